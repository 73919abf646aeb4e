package com.zennerel.baselib.views.smartrefresh.layout.listener;

import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when a pull (or autoRefresh) starts a refresh; end it with finishRefresh.
 */
public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
