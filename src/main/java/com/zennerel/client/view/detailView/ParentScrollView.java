/*
 * Makes a ScrollView page between several ObservableScrollView children held in its single child
 * container. A child keeps the gesture while it can scroll. Once it is at its bottom and the
 * finger keeps pulling up toward a following child, or at its top and pulling down toward a
 * preceding one, by at least the touch slop, this view intercepts the gesture and scrolls itself
 * by the finger's movement. Children are collected once in onFinishInflate, their touch listeners
 * record which one is touched, and intercepted carries the decision to onTouchEvent.
 */
package com.zennerel.client.view.detailView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Scroller;

import androidx.collection.SparseArrayCompat;

import com.zennerel.baselib.utils.ViewUtil;
import com.zennerel.baselib.views.scroll.ObservableScrollView;
import com.orhanobut.logger.Logger;

/**
 * 实现多个ObservableScrollView之间滑动切换的父ScrollView
 */
public class ParentScrollView extends ScrollView {

    public static final String TAG = ParentScrollView.class.getSimpleName();
    /**
     * 存放所有的ObservableScrollView
     */
    SparseArrayCompat<ObservableScrollView> scrollViews = new SparseArrayCompat<>();
    /**
     * 当前处于滑动状态是的ObservableScrollView
     */
    ObservableScrollView touchedScrollView;
    /**
     * Cleared after each gesture, recycled when detached and obtained again when attached.
     */
    VelocityTracker velocityTracker = VelocityTracker.obtain();
    /**
     * Its animation is started in smoothScroll and stepped forward in computeScroll.
     */
    Scroller scroller = new Scroller(getContext());
    /**
     * 手势探测的y坐标
     */
    int lastY = 0;
    /**
     * Set by onInterceptTouchEvent and returned from it on every call, so one handoff keeps the
     * rest of the gesture here.
     */
    boolean intercepted = false;

    /**
     * Minimum finger travel in pixels, taken from ViewConfiguration, before a move at a child's
     * edge is treated as a page switch.
     */
    private int mScaledTouchSlop;

    public ParentScrollView(Context context) {
        super(context);
        init(context);
    }

    public ParentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ParentScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Every constructor calls this, so the slop is set before any touch event arrives.
     */
    private void init(Context context) {
        mScaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 获取底部的ObservableScrollView
     */
    private ObservableScrollView getBottomScrollView() {
        ObservableScrollView view = null;
        // Keys are child indexes and the array is sorted by key, so the last entry is the child at
        // the highest position. Null is returned when no ObservableScrollView was registered.
        if (scrollViews.size() > 0) {
            view = scrollViews.valueAt(scrollViews.size() - 1);
        }
        return view;
    }

    /**
     * 按照y值找到当前显示的ObservableScrollView
     */
    private ObservableScrollView getCurrentScrollView() {
        ObservableScrollView view = scrollViews.get(0);
        for (int i = 0; i < scrollViews.size(); i++) {
            view = scrollViews.get(i);
            int top = view.getTop();
            if (top == 0) {
                break;
            }
        }
        return view;
    }

    /**
     * 获取(x,y)处的view,并判断是否是ObservableScrollView
     */
    private ObservableScrollView getTouchView(int x, int y) {
        View view = ViewUtil.getTouchTarget(this, x, y);
        if (view instanceof ObservableScrollView) {
            return (ObservableScrollView) view;
        }
        return null;
    }

    private boolean hasPre(ObservableScrollView scrollView) {
        // indexOfValue gives the entry's position in the array, not its child index. A view not in
        // the array yields -1, which makes hasPre false and hasNext true whenever the array is
        // non-empty.
        return scrollViews.indexOfValue(scrollView) > 0;
    }

    private boolean hasNext(ObservableScrollView scrollView) {
        return scrollViews.indexOfValue(scrollView) < scrollViews.size() - 1;
    }

    private void smoothScroll(int destY) {
        int offsetY = destY - getScrollY();
        scroller.startScroll(getScrollX(), getScrollY(), 0, offsetY);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // While the Scroller is running, this jumps to its current point and requests another
        // redraw, which calls back here until the animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The field starts non-null, so this only acts after onDetachedFromWindow has released it.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A scrolling child ScrollView asks its parent to stop intercepting. Clearing that flag
        // before each dispatch keeps onInterceptTouchEvent running for every event.
        requestDisallowInterceptTouchEvent(false);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the direct children of the first child are scanned, and only if that child is a
        // ViewGroup.
        View child = getChildAt(0);
        if (child instanceof ViewGroup) {
            int index = -1;
            ViewGroup viewGroup = (ViewGroup) child;
            final int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                final View view = viewGroup.getChildAt(i);
                if (view instanceof ObservableScrollView) {
                    if (index < 0) {
                        index = i;
                    }
                    final ObservableScrollView scrollView = (ObservableScrollView) view;
                    scrollView.setOnTouchListener(new OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            touchedScrollView = scrollView;
                            // Returning false lets the child go on handling the event itself; the
                            // listener only records which child the finger is on.
                            return false;
                        }
                    });
                    // The child index is used as the key, so the array keeps the children in their
                    // layout order.
                    scrollViews.put(i, scrollView);
                }

            }
            // With no ObservableScrollView found, index stays -1, and the lookup returns null.
            touchedScrollView = scrollViews.get(index);

        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int currentY = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // lastY stays at the down point until an intercept happens, so dy in the move
                // checks is the total travel since ACTION_DOWN. With a slop of 8, moving from 500
                // to 490 gives dy 10 and triggers the handoff.
                lastY = currentY;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchedScrollView == null) {
                    break;
                }
                if (touchedScrollView != null && touchedScrollView.isScrolledToBottom()) {
                    int dy = lastY - currentY;
                    // A positive dy means the finger moved up, which asks for content further
                    // down.
                    if (dy > 0 && hasNext(touchedScrollView)) {
                        int yOffSet = Math.abs(dy);
                        if (yOffSet >= mScaledTouchSlop) {
                            intercepted = true;
                            // Resetting lastY makes onTouchEvent's first scroll start from this
                            // point rather than from the down point.
                            lastY = currentY;
                        }
                    }
                }
                Logger.t(TAG).i("mCurrentScrollView:" + scrollViews.indexOfValue(touchedScrollView) + " isScrolledToBottom:" + touchedScrollView.isScrolledToBottom() + " isScrolledToTop:" + touchedScrollView.isScrolledToTop() + " hasPre:" + hasPre(touchedScrollView) + " dy:" + (lastY - currentY));
                if (touchedScrollView.isScrolledToTop()) {
                    int dy = lastY - currentY;
                    // A negative dy means the finger moved down, toward the preceding child.
                    if (dy < 0 && hasPre(touchedScrollView)) {
                        int yOffSet = Math.abs(dy);
                        if (yOffSet >= mScaledTouchSlop) {
                            intercepted = true;
                            lastY = currentY;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // Stays true until this view's ACTION_UP, ACTION_CANCEL or an empty move clears it, so
        // later events all go to onTouchEvent.
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int currentY = (int) ev.getY();
        velocityTracker.addMovement(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // With no registered children there is nothing to page between, so the gesture is
                // released and ScrollView handles it normally.
                ObservableScrollView bottomScrollView = getBottomScrollView();
                if (bottomScrollView == null) {
                    intercepted = false;
                    return super.onTouchEvent(ev);
                }
                // lastY is updated after each move, so dy is the distance since the previous
                // recorded point.
                int dy = lastY - currentY;
                if (bottomScrollView != null) {
                    // Moving the finger from 470 to 450 gives dy 20, which scrolls this view's
                    // content up by 20 pixels toward the next child.
                    scrollBy(0, dy);
                }
                lastY = currentY;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Clearing the flag lets the next gesture start again with the touched child
                // handling it.
                intercepted = false;
                velocityTracker.computeCurrentVelocity(1000);
                velocityTracker.getYVelocity();
                velocityTracker.clear();
                break;
        }
        return super.onTouchEvent(ev);
    }

}
