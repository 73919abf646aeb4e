/*
 * Stand-in for the Flutter embedding (io.flutter, stubs/): the engine's messenger. It keeps the
 * handler of each channel and delivers calls to it synchronously on the calling thread; tests
 * play the Dart side through invokeMethod.
 */
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, MethodChannel.MethodCallHandler> mHandlers = new HashMap<>();

    /** The messenger for this engine (the executor itself). */
    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public synchronized void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            mHandlers.remove(channel);
        } else {
            mHandlers.put(channel, handler);
        }
    }

    @Override
    public void invokeMethod(String channel, MethodCall call, MethodChannel.Result reply) {
        MethodChannel.MethodCallHandler handler;
        synchronized (this) {
            handler = mHandlers.get(channel);
        }
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMethodCall(call, reply);
        }
    }
}
