package com.zennerel.client.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Facts about the phone's screen.
 */
public class PhoneUtil {

    /**
     * Width of the activity's display in pixels.
     */
    public static int getWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
