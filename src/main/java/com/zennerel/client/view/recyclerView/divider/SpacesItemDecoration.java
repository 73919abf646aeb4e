package com.zennerel.client.view.recyclerView.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Empty space after every item: below it in a VERTICAL (1) list, to its right in a HORIZONTAL (0)
 * one. With includeEdge the first item also gets the space before it.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final int mOrientation;
    private final boolean mIncludeEdge;

    /**
     * Vertical list.
     */
    public SpacesItemDecoration(int space, boolean includeEdge) {
        this(space, LinearLayoutManager.VERTICAL, includeEdge);
    }

    public SpacesItemDecoration(int space, int orientation) {
        this(space, orientation, false);
    }

    public SpacesItemDecoration(int space, int orientation, boolean includeEdge) {
        mSpace = space;
        mOrientation = orientation;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean first = parent.getChildAdapterPosition(view) == 0;
        int before = mIncludeEdge && first ? mSpace : 0;
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, before, 0, mSpace);
        } else {
            outRect.set(before, 0, mSpace, 0);
        }
    }
}
