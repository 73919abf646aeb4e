package com.zennerel.baselib.views.grid;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

/**
 * A non-scrolling grid filled from a {@link GridLayoutAdapter}, for use inside scrolling pages.
 * Columns come from android:columnCount (1 if not set) and share the width equally.
 */
public class GridLayoutList extends GridLayout {

    public GridLayoutList(Context context) {
        this(context, null);
    }

    public GridLayoutList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridLayoutList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.columnCount});
        setColumnCount(Math.max(1, a.getInt(0, 1)));
        a.recycle();
    }

    /**
     * Lays out one cell per adapter position, reusing the cells shown before.
     */
    public void setAdapter(GridLayoutAdapter adapter) {
        int count = adapter.getCount();
        View[] cells = new View[count];
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            cells[i] = adapter.getView(i, old, this);
        }
        removeAllViews();
        for (View cell : cells) {
            LayoutParams params = new LayoutParams();
            params.width = 0;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.columnSpec = spec(UNDEFINED, 1f);
            addView(cell, params);
        }
    }
}
