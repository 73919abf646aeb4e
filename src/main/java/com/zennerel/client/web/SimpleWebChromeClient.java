package com.zennerel.client.web;

import android.app.AlertDialog;
import android.content.Context;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Chrome client for the app's pages. The pages turn geolocation on; a page that asks for the
 * location gets it only when the user allows it for that page's origin, each time it asks.
 */
public class SimpleWebChromeClient extends WebChromeClient {

    private final Context mContext;

    public SimpleWebChromeClient(Context context) {
        mContext = context;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        new AlertDialog.Builder(mContext)
                .setMessage(origin + " 请求获取您的位置")
                .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                .setCancelable(false)
                .show();
    }
}
