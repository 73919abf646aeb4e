package com.zennerel.client.view.recyclerView.layoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out left to right and wraps to a new line when the next one does not fit, like
 * a flow of tags. {@link #setMaxLine(int)} limits the lines; items beyond them are not shown. The
 * list takes the height of its lines when wrap_content; with canScroll it scrolls vertically
 * when the lines are higher than the list.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private final boolean mCanScroll;
    private int mMaxLine = -1;
    private int mScrollOffset;
    private int mContentHeight;

    public FlowLayoutManager(Context context, boolean canScroll) {
        mCanScroll = canScroll;
    }

    /**
     * At most maxLine lines; -1 (or any value below 1) shows all.
     */
    public void setMaxLine(int maxLine) {
        mMaxLine = maxLine;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int line = 1;
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + width > available) {
                line++;
                if (mMaxLine > 0 && line > mMaxLine) {
                    removeAndRecycleView(child, recycler);
                    break;
                }
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y - mScrollOffset;
            layoutDecoratedWithMargins(child, left, top, left + width, top + height);
            x += width;
            lineHeight = Math.max(lineHeight, height);
        }
        mContentHeight = y + lineHeight;
        int maxOffset = maxScrollOffset();
        if (mScrollOffset > maxOffset) {
            offsetChildrenVertical(mScrollOffset - maxOffset);
            mScrollOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return mCanScroll;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(mScrollOffset + dy, maxScrollOffset()));
        int delta = target - mScrollOffset;
        offsetChildrenVertical(-delta);
        mScrollOffset = target;
        return delta;
    }

    private int maxScrollOffset() {
        int visible = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, mContentHeight - visible);
    }
}
