package com.zennerel.client.web;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Chrome client for the app's pages. The pages turn geolocation on, so their location requests
 * are granted (the app itself holds the location permission).
 */
public class SimpleWebChromeClient extends WebChromeClient {

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, true, false);
    }
}
