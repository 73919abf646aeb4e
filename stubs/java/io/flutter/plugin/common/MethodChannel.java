/*
 * Stand-in for the Flutter embedding (io.flutter, stubs/): a named channel whose handler receives
 * the method calls sent to that name through the BinaryMessenger.
 */
package io.flutter.plugin.common;

public class MethodChannel {

    private final BinaryMessenger mMessenger;
    private final String mName;

    public MethodChannel(BinaryMessenger messenger, String name) {
        mMessenger = messenger;
        mName = name;
    }

    /** Replaces the channel's handler; null removes it. */
    public void setMethodCallHandler(MethodCallHandler handler) {
        mMessenger.setMethodCallHandler(mName, handler);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** The reply to one call; exactly one of the three should be called. */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
