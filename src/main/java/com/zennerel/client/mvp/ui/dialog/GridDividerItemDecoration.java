/*
 * Spaces and paints the gaps between cells of a RecyclerView laid out by a GridLayoutManager or
 * StaggeredGridLayoutManager. getItemOffsets insets each item using its layout position, the span
 * count and the adapter's item count. onDraw then fills rectangles beside and below each attached
 * child with mPaint. getSpanCount and isLastRow serve both passes, so the space reserved and the
 * space painted agree on which items get no bottom gap. Two of the three constructors use a fully
 * transparent paint, which leaves only the spacing visible.
 */
package com.zennerel.client.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zennerel.baselib.utils.AppUtil;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Fill paint for the gap rectangles; only the constructors set its colour.
     */
    private Paint mPaint;
    /**
     * Gap between adjacent columns, taken from AppUtil.dip2px and used directly as pixels by
     * getItemOffsets and draw; mDividerHeight is the matching gap below each row.
     */
    private float mDividerWidth;
    private float mDividerHeight;
    private Context mContext;


    /**
     * Uses dividerSize for both gaps, and its transparent paint means the decoration only adds
     * space.
     */
    public GridDividerItemDecoration(Context context, float dividerSize) {
        mContext = context;
        mDividerWidth = AppUtil.dip2px(context, dividerSize);
        mDividerHeight = AppUtil.dip2px(context, dividerSize);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.TRANSPARENT);//分割线颜色
        mPaint.setStyle(Paint.Style.FILL);
    }

    public GridDividerItemDecoration(Context context, float dividerWidth, float dividerHeight) {
        mContext = context;
        mDividerWidth = AppUtil.dip2px(context, dividerWidth);
        mDividerHeight = AppUtil.dip2px(context, dividerHeight);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Alpha 0 makes this colour as invisible as Color.TRANSPARENT, so this constructor also
        // only adds space.
        mPaint.setColor(Color.argb(0, 255, 255, 255));//分割线颜色
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The only constructor whose paint colour comes from the caller.
     */
    public GridDividerItemDecoration(Context context, float dividerWidth, float dividerHeight, @ColorInt int color) {
        mContext = context;
        mDividerWidth = AppUtil.dip2px(context, dividerWidth);
        mDividerHeight = AppUtil.dip2px(context, dividerHeight);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);//分割线颜色
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int layoutPosition = ((RecyclerView.LayoutParams) view.getLayoutParams())
                .getViewLayoutPosition();
        int spanCount = getSpanCount(parent);
        // The adapter's total item count, not the attached-child count, is what the childCount
        // parameters of isLastRow and isLastColumn receive.
        int itemCount = parent.getAdapter().getItemCount();
        boolean isBottom = isLastRow(parent, layoutPosition, spanCount, itemCount);
        boolean isRight = isLastColumn(parent, layoutPosition, spanCount, itemCount);

        // Zero-based column, treating every item as one span wide; with 3 spans, position 7 is
        // column 1.
        int column = (layoutPosition) % spanCount;

        float dividerWidth;
        float dividerCount;
        // For a grid, each item gets a total left plus right inset of mDividerWidth·span/(span+1),
        // shifted right by mDividerWidth/(span+1) per column. With 3 spans and 40px the total is
        // 30, and columns 0, 1 and 2 get left/right 0/30, 10/20 and 20/10. Every inner gap
        // therefore sums to 40 and every cell shrinks by the same 30. With SPAN_TYPE_NONE, column
        // is 0 and the right inset becomes 2·mDividerWidth.
        if (spanCount != SPAN_TYPE_NONE) {
            dividerWidth = mDividerWidth * spanCount;
            dividerCount = spanCount + 1;
        } else {
            dividerWidth = mDividerWidth * (spanCount - 1);
            dividerCount = spanCount;
        }

        float currentViewLeftOffset = dividerWidth / dividerCount;
        float leftOffset = (mDividerWidth - currentViewLeftOffset) * column;

        int leftSideOffset = (int) leftOffset;
        int topSideOffset = 0;
        int rightSideOffset = (int) (currentViewLeftOffset - leftOffset);
        // Only the last row gets no bottom gap, and no item gets a top gap, so the first row sits
        // flush with the top edge.
        int bottomSideOffset = (int) (isBottom ? 0 : mDividerHeight);
        outRect.set(leftSideOffset, topSideOffset, rightSideOffset, bottomSideOffset);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        // onDraw runs before the children are drawn, so these rectangles appear beneath the items.
        draw(canvas, parent);
    }

    private void draw(Canvas canvas, RecyclerView parent) {
        // Only attached children are visited. The layout position and adapter item count are the
        // same ones used in getItemOffsets.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int layoutPosition = params.getViewLayoutPosition();
            boolean isBottom = isLastRow(parent, layoutPosition, getSpanCount(parent),
                    parent.getAdapter().getItemCount());
            float left = view.getLeft();
            float right = view.getRight();
            // The horizontal strip spans the child's own width just below its bottom margin; on
            // the last row it collapses to zero height, matching the missing bottom offset.
            float top = view.getBottom() + params.bottomMargin;
            float bottom = view.getBottom() + mDividerHeight + params.bottomMargin ;
            if (isBottom) {
                bottom = top;
            }
            if (mPaint != null) {
                //画水平分割线
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
            // The vertical strip starts past the right margin, is mDividerWidth wide and runs down
            // through the gap below, stopping at the child's bottom on the last row; it is drawn
            // for every column.
            float left1 = view.getRight() + params.rightMargin;
            float top1 = view.getTop();
            float right1 = left1 + mDividerWidth;
            float bottom1 = view.getBottom() + mDividerHeight;
            if (isBottom) {
                bottom1 = view.getBottom();
            }
            if (mPaint != null) {
                //画垂直分割线
                canvas.drawRect(left1, top1, right1, bottom1, mPaint);
            }
        }

    }

    /**
     * Returned by getSpanCount when the layout manager is neither grid type, and isLastRow is then
     * always false.
     */
    public static final int SPAN_TYPE_NONE = -1;

    private int getSpanCount(RecyclerView parent) {
        int spanCount = SPAN_TYPE_NONE;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    private boolean isFirstRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return pos / spanCount + 1 == 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                return pos >= childCount - childCount % spanCount;
            } else {
                return (pos + 1) % spanCount == 0;
            }
        }
        return false;
    }

    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // With 3 spans this holds for positions 2, 5, 8 and so on; the vertical staggered
            // branch uses the same rule.
            if ((pos + 1) % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            if (((StaggeredGridLayoutManager) layoutManager).getOrientation()
                    == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            } else {
                if (pos >= childCount - childCount % spanCount) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isLastRow(RecyclerView parent, int pos, int spanCount,
                              int childCount) {

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // The row count is the item count divided by spanCount, rounded up. With 7 items and 3
            // spans there are 3 rows and only position 6 matches. With 6 items, positions 3 to 5
            // match, and with 0 items none does.
            return (pos / spanCount + 1 == (childCount % spanCount == 0 ? childCount / spanCount : childCount / spanCount + 1));
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation =
                    ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // In a vertical staggered grid, the items past the last full multiple of spanCount
                // count as last row, or the last spanCount items when the count is an exact
                // multiple. With 7 items and 3 spans, that is position 6 only.
                return pos >= childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount);
            } else {
                return (pos + 1) % spanCount == 0;
            }
        }
        return false;
    }
}
