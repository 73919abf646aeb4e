package com.zennerel.baselib.views.smartrefresh.layout.api;

/**
 * What a refresh layout offers to its header.
 */
public interface RefreshKernel {

    RefreshLayout getRefreshLayout();
}
