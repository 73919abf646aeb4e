/*
 * Reports this layout's height changes to a listener, marking each one by whether the height
 * shrank. onSizeChanged compares the new and old heights, and setOnSizeChangedListener stores the
 * single callback it notifies.
 */
package com.zennerel.client.view.relativelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class KeyboardListenLayout extends RelativeLayout {
    private onSizeChangedListener mChangedListener;

    public KeyboardListenLayout(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The first layout pass has old sizes of 0, so it is skipped and only resizes of an
        // already laid-out view are reported. With no listener set, nothing happens.
        if (mChangedListener != null && oldw != 0 && oldh != 0) {
            // isShow is true only when the height shrinks. For example, going from 1800 to 1000
            // gives true, and going from 1000 to 1800 gives false. An equal height gives false.
            boolean isShow = h < oldh ? true : false;
            mChangedListener.onChanged(isShow, h, oldh);
        }
    }

    public void setOnSizeChangedListener(onSizeChangedListener changedListener) {
        mChangedListener = changedListener;
    }

    /**
     * Replaced, not added to, by each setOnSizeChangedListener call. Passing null stops the
     * callbacks.
     */
    public static interface onSizeChangedListener {
        public void onChanged(boolean isShow, int newh, int oldh);
    }

    public KeyboardListenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardListenLayout(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
    }
}
