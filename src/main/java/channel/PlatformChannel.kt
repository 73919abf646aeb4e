package channel

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * A named method channel between the Flutter side and this activity; the handler receives each
 * call with the reply to send.
 */
class PlatformChannel(messenger: BinaryMessenger, name: String) {

    private val channel = MethodChannel(messenger, name)

    fun setCallHandler(handler: (MethodCall, MethodChannel.Result) -> Unit) {
        channel.setMethodCallHandler { call, result -> handler(call, result) }
    }
}
