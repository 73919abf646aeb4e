/*
 * Drag-to-reorder support for a RecyclerView: getMovementFlags allows dragging only (swipe flags
 * 0), in four directions on a grid and up or down otherwise, and onMove reorders the list given to
 * setNewData and tells the adapter. setNewData must be called with the adapter's list before
 * dragging, or onMove refuses every move.
 */
package com.zennerel.client.view.recyclerView.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * ItemTouchHelper callback for reordering a list by long-press drag (no swipe). A drag swaps the
 * items in the list given to {@link #setNewData(List)}, which must be the adapter's own list, and
 * moves the rows.
 */
public class ItemCallback extends ItemTouchHelper.Callback {

    private List<?> mData;

    public void setNewData(List<?> data) {
        mData = data;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // getAdapterPosition returns -1 for holders being removed or not yet bound; rejecting
        // those and anything past the list keeps swap from throwing.
        if (mData == null || from < 0 || to < 0 || from >= mData.size() || to >= mData.size()) {
            return false;
        }
        // Adjacent swaps shift each item in between by one, like a remove and insert: moving from
        // 1 to 3 in [A,B,C,D] gives [A,C,D,B].
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mData, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(mData, i, i - 1);
            }
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemMoved(from, to);
        }
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
