/*
 * Reads the display width and height in pixels from the given context's resource metrics.
 */
package com.zennerel.baselib.utils;

import android.content.Context;

/**
 * Display size of the device in px.
 */
public class DeviceUtil {

    /**
     * The value comes from the context's resources, so it follows that context's current
     * configuration.
     */
    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDeviceHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
