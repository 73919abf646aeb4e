/*
 * Draws one divider drawable between the items of a LinearLayoutManager list. getItemOffsets
 * reserves the drawable's intrinsic height below each accepted item (vertical) or its width to the
 * right (horizontal), and onDraw paints the drawable into that strip for each visible child. Both
 * use the same hasDivider test, so the space and the drawing stay in step. Subclasses change which
 * items get a divider by overriding hasDivider(int, int).
 */
package com.zennerel.client.view.recyclerView.divider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider drawable between the items of a linear list: below each item of a VERTICAL list, to the
 * right of each item of a HORIZONTAL one; none after the last item. Without a drawable the
 * theme's android:listDivider is used.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final Drawable mDivider;

    /**
     * @param orientation LinearLayoutManager.VERTICAL (1) or HORIZONTAL (0)
     */
    public DividerItemDecoration(Context context, int orientation) {
        // The theme may define no listDivider, leaving mDivider null; then no space is reserved
        // and nothing is drawn.
        this(context, orientation, listDivider(context));
    }

    public DividerItemDecoration(Context context, int orientation, Drawable divider) {
        mOrientation = orientation;
        mDivider = divider;
    }

    private static Drawable listDivider(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable divider = a.getDrawable(0);
        // The TypedArray is recycled after its drawable has been read.
        a.recycle();
        return divider;
    }

    /**
     * Whether the item at position (of count items) gets a divider after it.
     */
    protected boolean hasDivider(int position, int count) {
        // With 5 items, positions 0 to 3 get a divider and position 4 does not.
        return position < count - 1;
    }

    private boolean hasDivider(View child, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);
        // Items with no adapter position, such as one being removed, get neither space nor a line.
        return position != RecyclerView.NO_POSITION && hasDivider(position, state.getItemCount());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null || !hasDivider(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // Adding the translation moves the line along with a row that is being animated;
                // the line sits at the bottom of the row's decorated bounds, inside the offset
                // reserved by getItemOffsets.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                mDivider.setBounds(parent.getPaddingLeft(), bottom - mDivider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = bounds.right + Math.round(child.getTranslationX());
                mDivider.setBounds(right - mDivider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
