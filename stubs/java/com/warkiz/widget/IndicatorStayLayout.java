/*
 * Stand-in for warkiz IndicatorStayLayout (stubs/): the vertical container the app wraps its
 * IndicatorSeekBar in. The stand-in seek bar always draws its own indicator, so this is a plain
 * vertical LinearLayout.
 */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class IndicatorStayLayout extends LinearLayout {

    public IndicatorStayLayout(Context context) {
        this(context, null);
    }

    public IndicatorStayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
