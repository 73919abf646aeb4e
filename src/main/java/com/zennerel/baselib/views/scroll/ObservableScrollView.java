/*
 * Passes scroll position changes of this vertical ScrollView on to at most one listener, and
 * answers whether the view sits at its top or bottom by asking the platform's canScrollVertically,
 * so callers need no offset arithmetic.
 */
package com.zennerel.baselib.views.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its scroll changes and whether it is at the top or bottom.
 */
public class ObservableScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl, int oldt);
    }

    private ScrollViewListener mScrollViewListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        mScrollViewListener = listener;
    }

    /**
     * Direction -1 means towards the top. Both this and isScrolledToBottom return true when the
     * content is no taller than the view, since it cannot scroll either way.
     */
    public boolean isScrolledToTop() {
        return !canScrollVertically(-1);
    }

    public boolean isScrolledToBottom() {
        return !canScrollVertically(1);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is optional; without one, changes reach only the base class.
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
