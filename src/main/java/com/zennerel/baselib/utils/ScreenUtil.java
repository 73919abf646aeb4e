/*
 * Returns the display width in pixels from the context's resource metrics.
 */
package com.zennerel.baselib.utils;

import android.content.Context;

/**
 * Screen size in px.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
