/*
 * Spaces RecyclerView items horizontally when layoutMode is 0, keeping the outer edges of the
 * first and last items flush. Any other mode sets only zero top and bottom offsets.
 */
package com.zennerel.client.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能：RecyclerView 水平两边间距
 */
public class GirdPicDecoration extends RecyclerView.ItemDecoration {
    /**
     * 横竖向布局
     */
    int layoutMode = 1;

    /**
     * item 间距
     */
    int itemSpacing;

    public GirdPicDecoration(int itemSpacing, int layoutMode) {
        this.itemSpacing = itemSpacing;
        this.layoutMode = layoutMode;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemCount = parent.getAdapter().getItemCount();
        int position = parent.getChildAdapterPosition(view);
        outRect.top = 0;
        outRect.bottom = 0;
        if (0 == layoutMode) {
            // A list with a single item matches position 0 here, so that item gets only a right
            // offset of half the spacing. The last-item branch is never reached for it.
            if (position == 0) {
                outRect.left = 0;
                outRect.right = itemSpacing / 2;
            } else if (position == itemCount - 1) {
                outRect.right = 0;
                outRect.left = itemSpacing / 2;
            } else {
                outRect.left = itemSpacing / 2;
                outRect.right = itemSpacing / 2;
            }
        }
    }

}
