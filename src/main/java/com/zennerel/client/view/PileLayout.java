/*
 * Row layout for overlapping children. onMeasure and onLayout walk the visible children in the
 * same order, with the same margins and the same overlap rule, so the measured width matches the
 * space used at layout time. GONE children are skipped in both and never count as the first child.
 * The layout-params overrides ensure every child carries MarginLayoutParams, which both passes
 * cast to.
 */
package com.zennerel.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children (avatars) out in one row, each overlapping the one before it by a third of
 * its width; later children are drawn on top. Children are centred vertically; margins count.
 */
public class PileLayout extends ViewGroup {

    public PileLayout(Context context) {
        this(context, null);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The overlap comes from the later child's own measured width, with integer division; for
     * example, a 90 px avatar slides 30 px under the previous one.
     */
    private static int overlap(View child) {
        return child.getMeasuredWidth() / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        // Only the first visible child is not shifted left.
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Example: three 90 px children without margins give 90 + 60 + 60 = 210 px, before
            // padding.
            width += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin - (first ? 0 : overlap(child));
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            first = false;
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact parent size win and clamps the natural size to an at-most
        // limit.
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int innerTop = getPaddingTop();
        // Centring uses the height actually assigned, which can differ from the measured height
        // under an exact or larger parent.
        int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (!first) {
                left -= overlap(child);
            }
            int childLeft = left + lp.leftMargin;
            // The child plus its vertical margins is centred in the inner height; for example, an
            // inner height of 100 and a 60 px child without margins give a top of 20.
            int childTop = innerTop + (innerHeight - child.getMeasuredHeight() - lp.topMargin - lp.bottomMargin) / 2 + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            // The next child starts after this child's right margin, before its own overlap is
            // subtracted.
            left = childLeft + child.getMeasuredWidth() + lp.rightMargin;
            first = false;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params makes addView convert them through generateLayoutParams, so the
        // casts in onMeasure and onLayout never fail.
        return p instanceof MarginLayoutParams;
    }
}
