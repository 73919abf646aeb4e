/*
 * Bridges a Flutter app to Android features over one named platform channel: when the engine is
 * configured, a single handler receives each Dart method call, switches on its method name and
 * answers through the result object. Most branches delegate to PlatformHelper with this activity
 * as context, while dialing, opening URLs, app settings and the device identifier are handled
 * inline with intents or system settings. Unknown method names are answered as not implemented, so
 * the Dart side gets a defined response for each call.
 */
package com.example.mddclient

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import channel.PlatformChannel
import helper.PlatformHelper
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine

class MainActivity : FlutterActivity() {

    @JvmField
    val channelName: String = "platform_channel"
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        // Runs before the channel is registered, so the default engine configuration still happens
        // in this override.
        super.configureFlutterEngine(flutterEngine)
        PlatformChannel(flutterEngine.dartExecutor.binaryMessenger, channelName).setCallHandler { call, result ->
            when (call.method) {

                "apkUpdateInstall" -> {
                    // Expects the argument to be a String path or URI; success is sent as soon as
                    // the helper returns, not when installation finishes.
                    PlatformHelper.installApk(this, call.arguments as String)
                    result.success(true)
                }
                "cleanByteCache" -> {
                    PlatformHelper.cleanCache(this)
                    // Replies with the size measured after cleaning, so Dart gets the new cache
                    // size in one round trip.
                    result.success(PlatformHelper.getCacheSize(this))
                }
                "byteCache" -> {
                    result.success(PlatformHelper.getCacheSize(this))
                }
                "locationPermissionRequest" -> {
                    PlatformHelper.requestLocationPermission(this)
                    // Replies true once the request is made, not when permission is granted;
                    // locationPermission reports the actual state.
                    result.success(true)
                }
                "locationPermission" -> {
                    result.success(PlatformHelper.hasLocationPermission(this))
                }
                "tel" -> {
                    startActivity(
                        Intent(Intent.ACTION_DIAL, Uri.parse(call.arguments as? String))
                    )
                    // ACTION_DIAL only opens the dialer with the number filled in, and the
                    // argument is echoed back to Dart.
                    result.success(call.arguments as? String)
                }
                "getAndroidUUID" -> {
                    // From API 26 the ANDROID_ID secure setting is returned; older levels return
                    // Build.SERIAL.
                    val UUID: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                    } else {
                        Build.SERIAL
                    }
                    result.success(UUID)
                }
                "openSettings" -> {
                    val intent = Intent()
                    // Both branches use the same action constant. API 26 and above add a package:
                    // URI; older levels add the default category and a parsed package: URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", applicationContext.packageName, null)
                    } else {
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        intent.data = Uri.parse("package:" + applicationContext.packageName)
                    }
                    startActivity(intent)
                    result.success(true)
                }
                "checkIfAppInstalled" -> {
                    // Any argument that is not a List gets null, e.g. a single package name String
                    // replies null instead of a result.
                    result.success(
                        if (call.arguments is List<*>) PlatformHelper.checkAppsInstalled(
                            context,
                            call.arguments as List<*>
                        ) else null
                    )
                }
                "simInfoPermission" -> {
                    PlatformHelper.requestSimInfoPermission(this)
                    result.success(true)
                }
                "photoLibraryPermissionRequest" -> {
                    PlatformHelper.requestPhotoLibraryPermission(this)
                    result.success(true)
                }
                "cameraPermissionRequest" -> {
                    PlatformHelper.requestCameraPermission(this)
                    result.success(true)
                }
                "photoLibraryPermission" -> {
                    result.success(PlatformHelper.hasPhotoLibraryPermission(this))
                }
                "cameraPermission" -> {
                    result.success(PlatformHelper.hasCameraPermission(this))
                }
                "openUrl" -> {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(call.arguments as? String))
                    )
                    // Replies with the URL string once the view intent has been started.
                    result.success(call.arguments as? String)
                }
                else -> result.notImplemented()
            }
        }
    }
}
