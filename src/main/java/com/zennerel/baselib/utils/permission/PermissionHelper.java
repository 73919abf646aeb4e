package com.zennerel.baselib.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests. A request is made through the given activity; the answer reaches
 * the listener when that activity forwards its results here (BasePermissionAty does).
 */
public class PermissionHelper {

    public interface PermissionListener {
        /** Everything asked for is granted. */
        void onSuccess();

        /** At least one permission was refused. */
        void onFailure();
    }

    private static final int REQUEST_PERMISSIONS = 0x5A01;
    private static final int REQUEST_INSTALL_PACKAGES = 0x5A02;

    /** Listener of the request in flight; one request at a time, like the system dialog. */
    private static PermissionListener sPending;

    /**
     * Camera and shared storage. Storage permissions are only asked below Android 13, where they
     * still exist; from 13 on the app's own and picked files need none.
     */
    public static void reqCameraAndSDcard(Activity activity, PermissionListener listener) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        request(activity, listener, permissions);
    }

    /**
     * Permission to install packages (Android 8+): opens the system setting for this app when it
     * is not yet allowed.
     */
    public static void reqInstallPackage(Activity activity, PermissionListener listener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || activity.getPackageManager().canRequestPackageInstalls()) {
            listener.onSuccess();
            return;
        }
        sPending = listener;
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, REQUEST_INSTALL_PACKAGES);
    }

    /**
     * To be called from Activity.onRequestPermissionsResult.
     */
    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS || sPending == null) {
            return;
        }
        PermissionListener listener = sPending;
        sPending = null;
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }

    /**
     * To be called from Activity.onActivityResult; answers a pending install-package request.
     */
    public static void onActivityResult(Activity activity, int requestCode) {
        if (requestCode != REQUEST_INSTALL_PACKAGES || sPending == null) {
            return;
        }
        PermissionListener listener = sPending;
        sPending = null;
        if (activity.getPackageManager().canRequestPackageInstalls()) {
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }

    private static void request(Activity activity, PermissionListener listener, List<String> permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onSuccess();
            return;
        }
        sPending = listener;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
    }
}
