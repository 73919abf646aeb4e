/*
 * Pads items by position parity when layoutMode is 0, treating even and odd positions as the left
 * and right members of a pair. Any other mode puts itemSpacing below every item and nothing
 * elsewhere.
 */
package com.zennerel.client.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能：RecyclerView 网格间距
 */
public class GridDecoration extends RecyclerView.ItemDecoration {
    /**
     * 横竖向布局
     */
    int layoutMode = 1;

    /**
     * item 间距
     */
    int itemSpacing;

    public GridDecoration(int itemSpacing, int layoutMode) {
        this.itemSpacing = itemSpacing;
        this.layoutMode = layoutMode;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        parent.getAdapter().getItemCount();
        int position = parent.getChildAdapterPosition(view);
        if (0 == layoutMode) {
            outRect.bottom = 0;
            outRect.top = 0;
            // Even items get the full spacing on the left, odd items on the right, and each gets
            // half on the inner side. With 12: the even item is 12|6 and the odd item is 6|12, so
            // the outer edges and the gap between them are all 12.
            if (position % 2 == 0) {
                outRect.right = itemSpacing / 2;
                outRect.left = itemSpacing;
            } else {
                outRect.left = itemSpacing / 2;
                outRect.right = itemSpacing;
            }
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = itemSpacing;
        }
    }
}
