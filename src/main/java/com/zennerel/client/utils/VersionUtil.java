/*
 * Reads the FLAG_DEBUGGABLE bit of the app's ApplicationInfo to tell debuggable builds from
 * release builds.
 */
package com.zennerel.client.utils;

import android.content.Context;

public class VersionUtil {

    /**
     * 是否debug
     *
     */
    public static boolean isDebug(Context context) {
        return (context.getApplicationInfo() != null && (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    /**
     * 是否release
     *
     */
    public static boolean isRelease(Context context) {
        // A null ApplicationInfo makes both this and isDebug return false.
        return (context.getApplicationInfo() != null && (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) == 0);
    }

}
