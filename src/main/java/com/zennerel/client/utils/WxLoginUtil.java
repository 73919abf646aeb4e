/*
 * Keeps the login object made by the latest requestAuth in a static field, so handleResult can
 * later hand it the error code and auth code.
 */
package com.zennerel.client.utils;

import android.app.Activity;

import com.zennerel.client.utils.wxlogin.IWxLogin;
import com.zennerel.client.utils.wxlogin.WxLogin;

public class WxLoginUtil {

    private static IWxLogin iWxLogin;

    public static void handleResult(int errcode, String code) {
        IWxLogin login = iWxLogin;
        // Cleared before delivery, so each request gets at most one result.
        iWxLogin = null;
        if (login != null) {
            login.handleReuslt(errcode, code);
        }
    }

    public static IWxLogin requestAuth(Activity activity, IWxLogin.Callback callback) {
        iWxLogin = WxLogin.newInstance(activity, callback);
        iWxLogin.requestAuth();
        return iWxLogin;
    }
}
