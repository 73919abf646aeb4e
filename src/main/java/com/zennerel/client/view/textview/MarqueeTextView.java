/*
 * Reports itself as focused at all times, whatever its real focus state, so TextView behaviour
 * that checks isFocused, such as marquee scrolling, acts as if it held focus.
 */
package com.zennerel.client.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context) {
        super(context);
    }

    @Override
    public boolean isFocused() {
        // Real focus is never consulted, so several of these views can all act focused at once.
        return true;
    }
}
