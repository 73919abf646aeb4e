/*
 * Abstract base for pageable list adapters built from a layout and a data list. It stores the
 * RecyclerView it is attached to once the library's own attach handling has run.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class  BaseHomeAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {

    private RecyclerView mRecyclerView;
    public BaseHomeAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The superclass runs first so the library finishes its setup before the view is stored.
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }
}
