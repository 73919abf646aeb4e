/*
 * Gives every RecyclerView item the same horizontal padding of half itemSpacing on each side when
 * layoutMode is 0. Otherwise only the top and bottom offsets are zeroed.
 */
package com.zennerel.client.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能：RecyclerView 水平两边间距
 */
public class HomeFlashDecoration extends RecyclerView.ItemDecoration {

    /**
     * 横竖向布局
     */
    int layoutMode = 1;

    /**
     * item 间距
     */
    int itemSpacing;

    public HomeFlashDecoration(int itemSpacing, int layoutMode) {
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
            // All three branches set identical values, so position makes no difference. With 16,
            // items sit 8 + 8 = 16 apart, and 8 remains at both outer ends of the list.
            if (position == 0) {
                outRect.left = itemSpacing / 2;
                outRect.right = itemSpacing / 2;
            } else if (position == itemCount - 1) {
                outRect.right = itemSpacing / 2;
                outRect.left = itemSpacing / 2;
            } else {
                outRect.left = itemSpacing / 2;
                outRect.right = itemSpacing / 2;
            }
        }
    }

}
