package com.zennerel.baselib.views.smartrefresh.layout.api;

import com.zennerel.baselib.views.smartrefresh.layout.constant.RefreshState;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A pull-to-refresh layout.
 */
public interface RefreshLayout {

    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Whether pulling down refreshes (default true). */
    RefreshLayout setEnableRefresh(boolean enable);

    /**
     * Load-more switch. This layout has no footer (lists load more through their adapter), so
     * the flag is only kept.
     */
    RefreshLayout setEnableLoadmore(boolean enable);

    /** Automatic load-more switch; kept like setEnableLoadmore. */
    RefreshLayout setEnableAutoLoadmore(boolean enable);

    /** Theme colours, passed on to the header. */
    RefreshLayout setPrimaryColors(int... colors);

    /** Theme colours as colour resources. */
    RefreshLayout setPrimaryColorsId(int... colorIds);

    /** Ends a refresh successfully, at once. */
    RefreshLayout finishRefresh();

    /** Ends a refresh successfully after delay ms. */
    RefreshLayout finishRefresh(int delay);

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishRefresh(int delay, boolean success);

    /**
     * Opens the header and starts a refresh as if pulled; false if refresh is disabled or the
     * layout is not at rest.
     */
    boolean autoRefresh();

    /** Current state (None when at rest). */
    RefreshState getState();
}
