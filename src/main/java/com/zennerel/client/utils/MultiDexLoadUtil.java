package com.zennerel.client.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennerel.client.BuildConfig;

/**
 * Records that the secondary dex files have been installed, for the version that installed them.
 */
public class MultiDexLoadUtil {

    private static final String PREFS_NAME = "multidex_load";
    private static final String KEY_INSTALLED_VERSION = "installed_version";

    /**
     * Stores the current app version as the one whose dex files are installed.
     */
    public static void installMultiDexFinish(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        prefs.edit().putInt(KEY_INSTALLED_VERSION, BuildConfig.VERSION_CODE).commit();
    }
}
