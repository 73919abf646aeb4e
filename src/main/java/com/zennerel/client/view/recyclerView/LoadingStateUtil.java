/*
 * Maps a LoadingState onto the adapter's load-more module: NO_MORE ends loading, ERROR shows the
 * retry footer, and every other state completes the page so more can load.
 */
package com.zennerel.client.view.recyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.client.mvp.ui.controller.LoadingState;

/**
 * Ends an adapter's load-more according to a {@link LoadingState}.
 */
public class LoadingStateUtil {

    private LoadingStateUtil() {
    }

    public static void loadMoreCompleted(BaseQuickAdapter<?, ?> adapter, LoadingState state) {
        switch (state) {
            case NO_MORE:
                // With false the end footer stays visible.
                adapter.getLoadMoreModule().loadMoreEnd(false);
                break;
            case ERROR:
                adapter.getLoadMoreModule().loadMoreFail();
                break;
            default:
                adapter.getLoadMoreModule().loadMoreComplete();
                break;
        }
    }
}
