/*
 * Extends ViewPager with one switch that can make it ignore touch. When the switch is off, both
 * the intercept handler and the touch handler return false, so swipes pass to other views while
 * code can still change the page.
 */
package com.zennerel.client.view.convenientbanner.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager inside {@link com.zennerel.client.view.convenientbanner.ConvenientBanner}; swiping
 * by hand can be switched off while the banner keeps turning by itself.
 */
public class CBLoopViewPager extends ViewPager {

    /**
     * Starts true, so the pager behaves as a plain ViewPager until setCanScroll(false) is called.
     */
    private boolean mCanScroll = true;

    public CBLoopViewPager(Context context) {
        super(context);
    }

    public CBLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With scrolling off, the && short-circuits, so super never sees the event and no drag
        // starts.
        return mCanScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mCanScroll && super.onInterceptTouchEvent(ev);
    }
}
