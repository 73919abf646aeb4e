/*
 * Base for list screens that support pull-to-refresh and load-more. Subclasses supply the adapter
 * and the refresh layout, and the helpers below report request outcomes by page number. For page 0
 * they finish the pull-to-refresh and show a full-screen empty or error view. For any later page
 * they show a short tip and set the adapter's load-more state.
 */
package com.zennerel.client.mvp.ui.aty.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.view.recyclerView.divider.RefreshUtil;

/**
 * RecyclerView下拉刷新基类
 */
public abstract class BaseRefreshAty extends BaseStateTitleAty {

    /**
     * Must return the adapter whose load-more state the helpers update; it is called on each
     * later-page outcome, so it must not be null by then.
     */
    protected abstract BaseQuickAdapter getListAdapter();

    protected abstract SmartRefreshLayout getRefreshLayout();

    /**
     * 刷新为空时处理
     *
     * @param page 当前页码
     * @param tips 显示提示
     */
    public void refreshEmpty(int page, String tips) {
        // Page 0 is the refresh or first load, so the whole screen shows the empty state; a later
        // empty page only means the list has no more rows.
        if (0 == page) {
            RefreshUtil.onRefreshSuccess(getRefreshLayout());
            if (!TextUtil.isEmpty(tips)) {
                showEmptyView(tips);
            }
        } else {
            // An empty tips string skips the message but still ends load-more.
            if (!TextUtil.isEmpty(tips)) {
                showTips(tips);
            }
            RefreshUtil.loadMoreNoMore(getListAdapter());
        }
    }

    /**
     * 刷新失败处理
     *
     * @param page 当前页码
     * @param tips 显示提示
     */
    public void refreshFail(int page, String tips) {
        if (0 == page) {
            RefreshUtil.onRefreshFail(getRefreshLayout());
            if (!TextUtil.isEmpty(tips)) {
                showErrorView(tips);
            }
        } else {
            if (!TextUtil.isEmpty(tips)) {
                showTips(tips);
            }
            RefreshUtil.loadMoreFail(getListAdapter());
        }
    }

    /**
     * 刷新成功处理
     *
     * @param page     当前页
     * @param listSize 集合大小
     */
    public void refreshSuccess(int page, int listSize) {
        if (0 == page) {
            RefreshUtil.onRefreshSuccess(getRefreshLayout());
            // On the first page, the page and size decide whether load-more stays open after the
            // refresh.
            RefreshUtil.loadMoreNoMore(getListAdapter(), page, listSize);
        } else {
            RefreshUtil.loadMoreSuccess(getListAdapter(), page, listSize);
        }
    }

    /**
     * 刷新成功处理
     */
    public void refreshSuccess() {
        RefreshUtil.onRefreshSuccess(getRefreshLayout());
    }

    /**
     * 刷新失败处理
     */
    public void refreshFail() {
        RefreshUtil.onRefreshFail(getRefreshLayout());
    }

}
