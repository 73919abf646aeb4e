package com.zennerel.baselib.utils;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * View styling helpers.
 */
public class ABViewUtil {

    /**
     * Strikes through the whole text of the view (for old prices).
     */
    public static void middleStrike(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
