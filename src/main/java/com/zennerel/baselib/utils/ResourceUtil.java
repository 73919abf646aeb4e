/*
 * Thin wrappers over ContextCompat that load drawables and colors by resource id for the given
 * context.
 */
package com.zennerel.baselib.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Theme-aware resource look-ups.
 */
public class ResourceUtil {

    /**
     * The result can be null if the drawable cannot be loaded.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
