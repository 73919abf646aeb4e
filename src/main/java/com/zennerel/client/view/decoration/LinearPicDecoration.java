/*
 * Adds vertical gaps between RecyclerView items when layoutMode is 1, leaving no space above the
 * first item or below the last. Other modes only zero the left and right offsets.
 */
package com.zennerel.client.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能：RecyclerView 垂直间距
 */
public class LinearPicDecoration extends RecyclerView.ItemDecoration {
    /**
     * 横竖向布局 0-横向  1-竖向
     */
    int layoutMode = 1;

    /**
     * item 间距
     */
    int itemSpacing;

    public LinearPicDecoration(int itemSpacing, int layoutMode) {
        this.itemSpacing = itemSpacing;
        this.layoutMode = layoutMode;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemCount = parent.getAdapter().getItemCount();
        int position = parent.getChildAdapterPosition(view);
        outRect.left = 0;
        outRect.right = 0;
        if (1 == layoutMode) {
            // Half the spacing is applied above and half below each gap, so 20 gives 10 + 10
            // between rows. A single-item list takes this first branch and gets 10 below it.
            if (position == 0) {
                outRect.top = 0;
                outRect.bottom = itemSpacing / 2;
            } else if (position == itemCount - 1) {
                outRect.top = itemSpacing / 2;
                outRect.bottom = 0;
            } else {
                outRect.top = itemSpacing / 2;
                outRect.bottom = itemSpacing / 2;
            }
        }
    }

}
