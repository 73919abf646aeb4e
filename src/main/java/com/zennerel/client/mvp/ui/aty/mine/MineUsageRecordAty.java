/*
 * Shows the signed-in user's usage records in a paged list with pull-to-refresh and scroll-to-end
 * loading. onCreate binds the views, creates the presenter and refresh listener, starts a refresh,
 * then builds the adapter. Both refresh and load-more go through loadData, which asks the
 * presenter for one page. The presenter answers through packRecordList, which replaces the list
 * for page 0 and appends for any later page. The shared mPage field records the last page
 * delivered, so the next load-more asks for the one after it.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.zennerel.client.mvp.ui.adapter.ServiceUsageRecordAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.interfaces.IPackRecordListView;
import com.zennerel.client.view.recyclerView.CusLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用记录
 */
public class MineUsageRecordAty extends BaseRefreshAty implements IPackRecordListView {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(com.zennerel.jlfty001.android.client.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.record_SrlMain)
    SmartRefreshLayout mSrlMain;

    private ServiceUsageRecordAdapter recordAdapter;
    IPackRecordListPresenter packRecordPresenter;
    /**
     * Last page number delivered by packRecordList. Refresh resets it to 0, and load-more requests
     * mPage + 1.
     */
    private int mPage = 0;

    // 初始化数据
    private void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new ServiceUsageRecordAdapter(new ArrayList<IPackRecordEntity>());
        recyclerView.setAdapter(recordAdapter);
        // 加载更多
        recordAdapter.getLoadMoreModule().setEnableLoadMore(true);
        recordAdapter.getLoadMoreModule().setLoadMoreView(new CusLoadMoreView());
        // Scrolling to the end asks for the page after the last one delivered. For example, after
        // page 2 has arrived this requests page 3.
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(false,  mPage+1);
            }
        });
    }

    private void initRefresh() {
        // The layout's own load-more is turned off because paging is driven by the adapter's
        // load-more module set up in initData.
        mSrlMain.setEnableLoadmore(false);
        mSrlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes packRecordList replace the list rather than append.
                mPage = 0;
                loadData(false, mPage);
            }
        });
    }

    private void initView() {
        // The presenter and refresh listener must exist before onCreate calls autoRefresh, because
        // the listener calls loadData and loadData does nothing while the presenter is null.
        packRecordPresenter = new PackRecordListPresenter(this);

       initRefresh();
    }

    @Override
    protected void onRetry(View view) {
        // Retry always reloads from the first page.
        loadData(true, 0);
    }

    // 请求使用记录
    private void loadData(boolean showLoading, int page) {
        if (packRecordPresenter != null) {
            // Sends the current user's id and the requested page number. The result comes back
            // asynchronously through packRecordList.
            packRecordPresenter.getPackRecord(UserInfoManager.Companion.getInstance().getInfo().getUserId(), page);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MineUsageRecordAty.class);
        context.startActivity(intent);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    @Override
    protected BaseQuickAdapter getListAdapter() {
        return recordAdapter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usage_recor_list,"使用记录");
        ButterKnife.bind(this);

        StatusBarManager.newBuilder(this).darkRes(R.color.white)
                .build();

        initView();
        mSrlMain.autoRefresh();
        initData();



        showDataView();
    }

    @Override
    public void packRecordList(int page, List<IPackRecordEntity> list) {
        // mPage is updated even when the list is null or empty, and in that case the adapter is
        // left unchanged.
        mPage = page;
        if (list != null && list.size() > 0) {
            // Page 0 replaces all rows, so a refresh drops earlier pages. Any other page is
            // appended to the rows already shown.
            if (mPage == 0) {
                recordAdapter.setNewData(list);
                showDataView();
            } else {
                recordAdapter.addData(list);
            }
        }

    }

}
