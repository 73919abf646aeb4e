package com.zennerel.client.web;

import android.webkit.WebViewClient;

/**
 * WebViewClient the app's pages extend; they route links through {@link UrlManager} in
 * shouldOverrideUrlLoading and keep the platform behaviour for everything else.
 */
public class SimpleWebViewClient extends WebViewClient {
}
