/*
 * Places children in rows. onMeasure walks the visible children in order, measures each with its
 * margins, and starts a new row when adding a child would pass the inner width. It records the
 * rows and row heights in mLines and mLineHeights, and onLayout positions children from those
 * lists alone, so it depends on a prior measure. Rows past the max-line limit are dropped during
 * measure, and their children get zero-size bounds during layout.
 */
package com.zennerel.client.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right and starts a new line when the next child does not fit
 * the width. Child margins are honoured. {@link #setMaxLines(int)} limits the number of lines;
 * children that fall beyond it are not shown, and {@link #getShowMore()} then says so.
 */
public class FlowLayout extends ViewGroup {

    /**
     * -1 means no limit, and any value below 1 acts the same, because every check requires
     * mMaxLines > 0.
     */
    private int mMaxLines = -1;
    private boolean mShowMore;
    /**
     * The children of each shown line and the line heights, from the last measure.
     */
    private final List<List<View>> mLines = new ArrayList<>();
    private final List<Integer> mLineHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * At most maxLines lines are shown; -1 (or any value below 1) shows all.
     */
    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        requestLayout();
    }

    /**
     * Whether, at the last measure, the children needed more lines than maxLines, so some of
     * them are not shown.
     */
    public boolean getShowMore() {
        return mShowMore;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an unspecified width, no child ever wraps, so all children stay on one row.
        int available = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        mLines.clear();
        mLineHeights.clear();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        int maxLineWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full parent spec with no used space, so it is not
            // shrunk to fit the room left on its row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 check puts an over-wide child on a row of its own instead of
            // leaving an empty row before it. Example: with 300 available and widths 120, 120 and
            // 100, the third child makes 340, so it opens row two.
            if (lineWidth > 0 && lineWidth + childWidth > available) {
                mLines.add(line);
                mLineHeights.add(lineHeight);
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                line = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(child);
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        if (!line.isEmpty()) {
            mLines.add(line);
            mLineHeights.add(lineHeight);
            maxLineWidth = Math.max(maxLineWidth, lineWidth);
        }
        // Set before trimming, so it records that rows were cut. Example: 5 rows with maxLines 3
        // gives true and keeps rows 0 to 2.
        mShowMore = mMaxLines > 0 && mLines.size() > mMaxLines;
        while (mMaxLines > 0 && mLines.size() > mMaxLines) {
            mLines.remove(mLines.size() - 1);
            mLineHeights.remove(mLineHeights.size() - 1);
        }

        int height = getPaddingTop() + getPaddingBottom();
        for (int lineH : mLineHeights) {
            height += lineH;
        }
        // An exact width is used as given. Otherwise the width is the widest row plus padding,
        // capped by the spec size under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY
                ? widthSize : maxLineWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        List<View> shown = new ArrayList<>();
        int top = getPaddingTop();
        for (int i = 0; i < mLines.size(); i++) {
            int left = getPaddingLeft();
            for (View child : mLines.get(i)) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin;
                // Children are top-aligned in their row; a shorter child is not centred within the
                // row height.
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                shown.add(child);
            }
            // Rows stack with no gap between them; spacing comes only from child margins.
            top += mLineHeights.get(i);
        }
        // Children beyond the last shown line get no room.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Laying a cut child out at 0,0,0,0 hides it while it stays VISIBLE, so bounds from an
            // earlier layout do not linger.
            if (child.getVisibility() != GONE && !shown.contains(child)) {
                child.layout(0, 0, 0, 0);
            }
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
        // Anything that fails this check is converted by generateLayoutParams when added, so the
        // MarginLayoutParams casts in measure and layout hold.
        return p instanceof MarginLayoutParams;
    }
}
