/*
 * Load-more footer for the BaseQuickAdapter lists: getRootView inflates the chosen layout, and the
 * four getters give the adapter's load-more module the child views for the loading, complete, end
 * and fail states, which the module switches between.
 */
package com.zennerel.client.view.recyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;

/**
 * Load-more footer of the lists: "loading", "failed, tap to retry" and "no more data".
 */
public class CusLoadMoreView extends BaseLoadMoreView {

    /**
     * Layout inflated by getRootView; it must hold all four view ids the getters look up, or
     * holder.getView cannot find them.
     */
    @LayoutRes
    private final int mLayoutId;

    public CusLoadMoreView() {
        this(R.layout.view_load_more);
    }

    /**
     * For footers with another layout holding the same four view ids.
     */
    CusLoadMoreView(@LayoutRes int layoutId) {
        mLayoutId = layoutId;
    }

    @Override
    public View getRootView(ViewGroup parent) {
        // Inflated with attachToRoot false, so the parent's layout params apply while the adapter
        // adds the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(R.id.view_load_more_loading);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.view_load_more_complete);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.view_load_more_end);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.view_load_more_fail);
    }
}
