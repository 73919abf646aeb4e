/*
 * Adds paged refresh reporting and a touch flag on top of the lazy state-switching fragment.
 * Subclasses supply the refresh layout and its adapter. refreshEmpty, refreshFail and
 * refreshSuccess treat page 0 as a pull-to-refresh result, which ends the refresh on the layout
 * and may swap the full-page state view. Any other page is a load-more result, reported on the
 * adapter and with a tip from showTips. The listener from createScrollListener keeps
 * childTouchEnabled current, and canChildTouch reads it back.
 */
package com.zennerel.client.mvp.ui.frag.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.mvp.ui.listener.DetailScrollStateListener;
import com.zennerel.client.view.recyclerView.divider.RefreshUtil;

public abstract class BaseDetailFrag extends BaseLazyStateFrag {

    /**
     * Starts true and changes only through setChildTouchEnabled, which the scroll listener calls
     * on every scroll event.
     */
    protected boolean childTouchEnabled = true;//recyclerView 是否可以拦截事件？

    /**
     * recyclerView 是否可以拦截事件？
     */

    public boolean canChildTouch() {
        return childTouchEnabled;
    }

    /**
     * 重写onCreate方法；
     * 判断当前Activity是否实现了DetailScrollStateListener接口。
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof DetailScrollStateListener) {
            DetailScrollStateListener listener = (DetailScrollStateListener) getActivity();
        }
    }

    /**
     * 初始化RecyclerView的滑动监听
     */

    protected RecyclerView.OnScrollListener createScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false once the list cannot move further toward its
                // start, that is, when it sits at the top. Only the top combined with dy < 0
                // clears the flag: dy = -12 at the top gives false, while dy = 5 at the top or any
                // dy lower down gives true.
                if (!recyclerView.canScrollVertically(-1)) { // 到顶部了
                    if (dy < 0) {//在顶部还向上滑动
                        setChildTouchEnabled(false);
                    } else {
                        setChildTouchEnabled(true);
                    }
                } else {
                    setChildTouchEnabled(true);
                }
            }
        };
    }

    /**
     * With page 0 and blank tips the refresh simply ends and the current state view stays. On
     * later pages load-more is ended as having no more items even when tips is blank.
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

    public void refreshFail(int page, String errMsg) {
        if (page == 0) {
            RefreshUtil.onRefreshFail(getRefreshLayout());
            if (!TextUtil.isEmpty(errMsg)) showErrorView(errMsg);
        } else {
            if (!TextUtil.isEmpty(errMsg)) showTips(errMsg);
            RefreshUtil.loadMoreFail(getRefreshAdapter());
        }
    }

    /**
     * page and totalCount go to RefreshUtil, which works out from them how load-more should end;
     * page 0 ends the pull-to-refresh first.
     */
    public void refreshSuccess(int page, int totalCount) {
        if (page == 0) {
            RefreshUtil.onRefreshSuccess(getRefreshLayout());
            RefreshUtil.loadMoreNoMore(getRefreshAdapter(), page, totalCount);
        } else {
            RefreshUtil.loadMoreSuccess(getRefreshAdapter(), page, totalCount);
        }
    }

    protected void setChildTouchEnabled(boolean enable) {
        childTouchEnabled = enable;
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
     * 默认加载的数据回调
     */
    @Override
    protected void loadData2(View view) {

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
