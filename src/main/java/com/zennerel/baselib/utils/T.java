package com.zennerel.baselib.utils;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.zennerel.baselib.app.BaseApp;

/**
 * Toast helper.
 */
public class T {

    /**
     * Shows a short toast with the application context.
     */
    public static void s(String message) {
        Toast.makeText(BaseApp.instance, message, Toast.LENGTH_SHORT).show();
    }

    public static void s(@StringRes int resId) {
        s(BaseApp.instance.getString(resId));
    }
}
