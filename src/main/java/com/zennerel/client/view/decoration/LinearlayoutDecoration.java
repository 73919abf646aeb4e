/*
 * Pads every RecyclerView item by itemSpacing on its left, right and bottom, and by nothing on
 * top, whatever its position.
 */
package com.zennerel.client.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能：RecyclerView 每个item 底部及左右的间距
 */
public class LinearlayoutDecoration extends RecyclerView.ItemDecoration {
    
    /**
     * item 间距
     */
    int itemSpacing;

    public LinearlayoutDecoration(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        parent.getAdapter().getItemCount();
        parent.getChildAdapterPosition(view);
        outRect.top = 0;
        // Only the bottom is padded, so consecutive items are exactly one spacing apart and the
        // last item also keeps that spacing beneath it.
        outRect.bottom = itemSpacing;

        outRect.left = itemSpacing ;
        outRect.right = itemSpacing;
    }
}
