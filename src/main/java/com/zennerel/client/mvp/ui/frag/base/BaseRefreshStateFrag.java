/*
 * Gives the state-switching fragment paged refresh reporting. Page 0 is a pull-to-refresh outcome
 * that stops the refresh layout and may swap the full-page state view. Any other page is a
 * load-more outcome reported on the adapter. Subclasses provide the refresh layout and the
 * adapter.
 */
package com.zennerel.client.mvp.ui.frag.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.view.recyclerView.divider.RefreshUtil;

/**
 * @description：刷新状态帧
 */
public abstract class BaseRefreshStateFrag extends BaseStateFrag {
    /**
     * Blank tips on page 0 leave the current state view in place. Later pages always end load-more
     * as having no more items.
     */
    public void refreshEmpty(int page, String tips) {
        if (page == 0) {
            RefreshUtil.onRefreshSuccess(getRefreshLayout());
            if (!TextUtil.isEmpty(tips)) showEmptyView(tips);
        } else {
            if (!TextUtil.isEmpty(tips)) showTips(tips);
            RefreshUtil.loadMoreNoMore(getRefreshAdapter());
        }
    }

    /**
     * A failure on a later page only shows a tip, so items already loaded stay visible instead of
     * being replaced by the full-page error view.
     */
    public void refreshFail(int page, String errMsg) {
        if (page == 0) {
            RefreshUtil.onRefreshFail(getRefreshLayout());
            if (!TextUtil.isEmpty(errMsg)) showErrorView(errMsg);
        } else {
            if (!TextUtil.isEmpty(errMsg)) showTips(errMsg);
            RefreshUtil.loadMoreFail(getRefreshAdapter());
        }
    }

    public void refreshSuccess(int page, int totalCount) {
        if (page == 0) {
            RefreshUtil.onRefreshSuccess(getRefreshLayout());
            // Every first-page success re-enables the adapter's load-more module before
            // RefreshUtil sets the end state from page and totalCount. The null check skips this
            // step when no adapter is supplied.
            if (getRefreshAdapter() != null) {
               getRefreshAdapter().getLoadMoreModule().setEnableLoadMore(true);
            }
            RefreshUtil.loadMoreNoMore(getRefreshAdapter(), page, totalCount);
        } else {
            RefreshUtil.loadMoreSuccess(getRefreshAdapter(), page, totalCount);
        }
    }

    /**
     * 刷新状态：加载成功切隐藏刷新动画
     */
    public void refreshSuccess() {
        RefreshUtil.onRefreshSuccess(getRefreshLayout());
    }

    /**
     * 刷新状态：加载失败切隐藏刷新动画
     */
    public void refreshFail() {
        RefreshUtil.onRefreshFail(getRefreshLayout());
    }


    /**
     * 获取刷新布局
     */
    protected abstract SmartRefreshLayout getRefreshLayout();

    /**
     * 获取刷新布局Adapter
     */
    protected abstract BaseQuickAdapter getRefreshAdapter();
}
