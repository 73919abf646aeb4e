/*
 * Divider decoration that also skips the item at position 0, so with 4 items only positions 1 and
 * 2 get a line; the last item still gets none.
 */
package com.zennerel.client.view.recyclerView.divider;

import android.content.Context;

/**
 * {@link DividerItemDecoration} without the divider after the first item.
 */
public class DividerItemDecorationWithoutFirstLine extends DividerItemDecoration {

    public DividerItemDecorationWithoutFirstLine(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    protected boolean hasDivider(int position, int count) {
        return position > 0 && super.hasDivider(position, count);
    }
}
