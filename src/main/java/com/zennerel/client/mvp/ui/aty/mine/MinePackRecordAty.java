/*
 * Shows a paged list of the user's pack usage records, with pull-to-refresh and load-more at the
 * bottom. Refresh resets to page 0, and load-more asks for the page after the last one delivered.
 * Both go through loadData to the presenter, which answers via packRecordList. That method stores
 * the delivered page number, replaces or appends the adapter data, and ends load-more when a page
 * comes back short.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IPackRecordEntity;
import com.zennerel.client.mvp.presenter.impl.PackRecordListPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IPackRecordListPresenter;
import com.zennerel.client.mvp.ui.adapter.PackRecordAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.interfaces.IPackRecordListView;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.view.recyclerView.CusLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 使用记录
 *
 */
public class MinePackRecordAty extends BaseRefreshAty implements IPackRecordListView {

    @BindView(R.id.record_recyclerview)
    RecyclerView     mRecyclerview;
    @BindView(R.id.record_SrlMain)
    SmartRefreshLayout mSrlMain;

    IPackRecordListPresenter mPresenter;
    PackRecordAdapter mAdapter;

    /**
     * The index of the last page the presenter delivered. It is set in packRecordList rather than
     * when a request is sent, so a load-more that returns nothing asks for the same next page
     * again.
     */
    private int mPage = 0;

    public static void start(Context context) {
        Intent it = new Intent(context, MinePackRecordAty.class);
        context.startActivity(it);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    @Override
    protected BaseQuickAdapter getListAdapter() {
        return mAdapter;
    }

    /**
     * The base refresh activity's first-page hook. It always requests page 0.
     */
    @Override
    protected void loadFirstPage(View emptyView) {
        loadData(true, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_pack_record, "使用记录");
        initView();
        // The refresh listener is already installed by initView. loadData does nothing until
        // initData, on the next line, has created mPresenter.
        mSrlMain.autoRefresh();
        initData();
        showDataView();
    }

    private void initView() {
        StatusBarManager.newBuilder(this)
                .darkRes(R.color.white)
                .build();

        titleBar.showBottomLine();

        // This must run before autoRefresh in onCreate so the refresh listener exists when the
        // refresh starts.
        initRefresh();
    }

    private void initData() {
        mPresenter = new PackRecordListPresenter(this);
        mAdapter = new PackRecordAdapter(new ArrayList<>());
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);
        // Paging is done by the adapter's load-more module, not by the refresh layout, which has
        // its own load-more turned off in initRefresh.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CusLoadMoreView());
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: after page 2 has been delivered, mPage is 2, so scrolling to the end
                // requests page 3.
                loadData(false, mPage + 1);
            }
        });
    }

    private void initRefresh() {
        // Turns off the refresh layout's own load-more so that only the adapter's load-more module
        // triggers paging.
        mSrlMain.setEnableLoadmore(false);
        mSrlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 0;
                loadData(false, mPage);
            }
        });
    }

    private void loadData(boolean isFirst, int page) {
        if(mPresenter != null) {
            // The user id is read at request time from the UserInfoManager singleton, and the page
            // number is passed through unchanged.
            mPresenter.getPackRecord(UserInfoManager.Companion.getInstance().getInfo().getUserId(), page);
        }
    }

    @Override
    public void packRecordList(int page, List<IPackRecordEntity> dataNew) {
        // The page number echoed back by the presenter becomes the new base for the next
        // load-more.
        this.mPage = page;
        if (page == 0) {
            // Page 0 replaces the whole list, so a refresh drops rows from earlier pages. Any
            // later page is appended.
            mAdapter.setNewData(dataNew);
        } else {
            mAdapter.addData(dataNew);
        }

        // A page shorter than PAGE_SIZE_DEF, an empty one included, is taken as the last:
        // loadMoreEnd stops further requests. A full page calls loadMoreComplete, so reaching the
        // bottom fires onLoadMore again.
        if (dataNew.size() < HttpUtilV2.PAGE_SIZE_DEF) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
