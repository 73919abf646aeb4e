/*
 * Stand-in for the Flutter embedding (io.flutter, stubs/): the host activity of a Flutter app. In
 * onCreate it creates a FlutterEngine and passes it to configureFlutterEngine(FlutterEngine), the
 * hook where subclasses register their platform channels. No Flutter UI is drawn.
 */
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {

    private FlutterEngine mFlutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFlutterEngine = new FlutterEngine(this);
        configureFlutterEngine(mFlutterEngine);
    }

    /** Configures the engine; subclasses call super and then register their channels. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    /** Null before onCreate. */
    public FlutterEngine getFlutterEngine() {
        return mFlutterEngine;
    }

    /** This activity, as the Flutter host's context. */
    public Context getContext() {
        return this;
    }
}
