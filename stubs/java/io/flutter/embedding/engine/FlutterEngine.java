/*
 * Stand-in for the Flutter embedding (io.flutter, stubs/): the engine of a FlutterActivity. No
 * Dart code runs; it only owns the DartExecutor, which getDartExecutor() returns.
 */
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {

    private final DartExecutor mDartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    /** The engine's DartExecutor. */
    public DartExecutor getDartExecutor() {
        return mDartExecutor;
    }
}
