package com.zennerel.baselib.views.grid;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the cells of a {@link GridLayoutList}.
 */
public abstract class GridLayoutAdapter {

    protected abstract int getCount();

    /**
     * The cell at position; convertView is the cell the list showed there before (null if none)
     * and may be reused.
     */
    public abstract View getView(int position, View convertView, ViewGroup parent);
}
