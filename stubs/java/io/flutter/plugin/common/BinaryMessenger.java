/*
 * Stand-in for the Flutter embedding (io.flutter, stubs/): the messenger between the host and the
 * Dart side. With no Dart VM here, messages are method calls delivered in-process: a MethodChannel
 * registers its handler under the channel name, and invokeMethod (what the Dart side would send)
 * delivers a call to it.
 */
package io.flutter.plugin.common;

public interface BinaryMessenger {

    /** A null handler unregisters the channel. */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Delivers call to the handler of channel; with none registered, reply gets notImplemented(). */
    void invokeMethod(String channel, MethodCall call, MethodChannel.Result reply);
}
