/*
 * Adds horizontal gaps between RecyclerView items when layoutMode is 0, with no gap before the
 * first item or after the last. Any other layoutMode only zeroes the top and bottom offsets.
 */
package com.zennerel.client.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能：RecyclerView 水平两边间距
 */
public class CommentPicDecoration extends RecyclerView.ItemDecoration {

    /**
     * 横竖向布局
     */
    int layoutMode = 1;

    /**
     * item 间距
     */
    int itemSpacing;

    public CommentPicDecoration(int itemSpacing, int layoutMode) {
        this.itemSpacing = itemSpacing;
        this.layoutMode = layoutMode;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemCount = parent.getAdapter().getItemCount();
        int position = parent.getChildAdapterPosition(view);
        outRect.top = 0;
        outRect.bottom = 0;
        // Each side of a gap gets half of itemSpacing, so neighbouring items end up one full
        // spacing apart. A spacing of 10 gives 5 + 5, and an odd 9 gives 4 + 4 because of integer
        // division.
        if (0 == layoutMode) {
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
