package com.zennerel.client.view.recyclerView.divider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;

/**
 * Ends pull-to-refresh and the adapters' load-more for the refresh base classes. Adapters without
 * load-more (or none at all) are left alone.
 */
public class RefreshUtil {

    private RefreshUtil() {
    }

    public static void onRefreshSuccess(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
        }
    }

    public static void onRefreshFail(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(false);
        }
    }

    /**
     * There is no more data: the footer shows the end state and loading more stops.
     */
    public static void loadMoreNoMore(BaseQuickAdapter adapter) {
        if (hasLoadMore(adapter)) {
            adapter.getLoadMoreModule().loadMoreEnd(false);
        }
    }

    /**
     * After page (0-based) of pageSize items: ends load-more when the adapter holds fewer items
     * than full pages would give (the last page was short), otherwise completes it so the next
     * page can load.
     */
    public static void loadMoreNoMore(BaseQuickAdapter adapter, int page, int pageSize) {
        if (!hasLoadMore(adapter)) {
            return;
        }
        if (adapter.getData().size() < (page + 1) * pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * A later page loaded; same rule as {@link #loadMoreNoMore(BaseQuickAdapter, int, int)}.
     */
    public static void loadMoreSuccess(BaseQuickAdapter adapter, int page, int pageSize) {
        loadMoreNoMore(adapter, page, pageSize);
    }

    public static void loadMoreFail(BaseQuickAdapter adapter) {
        if (hasLoadMore(adapter)) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    private static boolean hasLoadMore(BaseQuickAdapter adapter) {
        return adapter instanceof LoadMoreModule;
    }
}
