/*
 * Puts itemSpacing below every RecyclerView item and no other offset, whatever the item's
 * position.
 */
package com.zennerel.client.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能：RecyclerView 垂直间距
 */
public class VerticalDecoration extends RecyclerView.ItemDecoration {

    /**
     * 方向间距
     */
    int itemSpacing;

    public VerticalDecoration(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        parent.getAdapter().getItemCount();
        parent.getChildAdapterPosition(view);
        outRect.top = 0;
        // The last item gets the same bottom gap as the others, so the list ends with one spacing
        // of blank space.
        outRect.bottom = itemSpacing;
        outRect.left = 0;
        outRect.right = 0;
    }
}
