/*
 * Draws solid lines of one colour and thickness between the cells of a grid. getItemOffsets
 * reserves mSize pixels to the right of and below each cell, except in the last column and the
 * last row, and onDraw fills those same strips with mPaint. Both derive column and row from the
 * adapter position and the GridLayoutManager's span count. Builder collects the colour and size,
 * and build creates the decoration.
 */
package com.zennerel.client.view.recyclerView.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid lines of one colour between the cells of a GridLayoutManager grid: to the right of every
 * cell but the last column and below every cell but the last row. Made with {@link Builder}.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSize;

    private GridDividerItemDecoration(int color, int size) {
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mSize = size;
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any other layout manager counts as one column, so every item is in the last column and
        // only horizontal lines appear.
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    private boolean isLastColumn(int position, int spanCount) {
        // Assumes each item takes one span: with 3 columns, positions 2, 5 and 8 end a row.
        return (position + 1) % spanCount == 0;
    }

    private boolean isLastRow(int position, int spanCount, int count) {
        // Rows are rounded up: 7 items in 3 columns make 3 rows, so position 6 is in the last row,
        // and positions 3 to 5 still get a bottom line.
        int rows = (count + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = spanCount(parent);
        int right = isLastColumn(position, spanCount) ? 0 : mSize;
        int bottom = isLastRow(position, spanCount, state.getItemCount()) ? 0 : mSize;
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = spanCount(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - lp.leftMargin;
            int top = child.getTop() - lp.topMargin;
            int right = child.getRight() + lp.rightMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            if (!isLastColumn(position, spanCount)) {
                // The vertical line extends mSize below the cell so it meets the horizontal line
                // under it and fills the corner.
                c.drawRect(right, top, right + mSize, bottom + mSize, mPaint);
            }
            if (!isLastRow(position, spanCount, state.getItemCount())) {
                c.drawRect(left, bottom, right, bottom + mSize, mPaint);
            }
        }
    }

    public static class Builder {
        private final Context mContext;
        private int mColor;
        /**
         * Thickness defaults to one pixel; the colour stays 0 unless color is called.
         */
        private int mSize = 1;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder color(@ColorRes int colorRes) {
            mColor = ContextCompat.getColor(mContext, colorRes);
            return this;
        }

        /**
         * Line thickness in px.
         */
        public Builder size(int size) {
            mSize = size;
            return this;
        }

        public GridDividerItemDecoration build() {
            return new GridDividerItemDecoration(mColor, mSize);
        }
    }
}
