/*
 * Shows the user's used package records in a paged, pull-to-refresh list with no selection. It
 * shares PackOnlinePresenter and the IPackOnlineView callback with PackOnlineFrag but requests
 * getPackOlUsed. Page 0 comes from the first load, retry and refresh, and later pages come from
 * the adapter's load-more. Each reply reaches bundData, which replaces the list for page 0 and
 * appends rows for any other page.
 */
package com.zennerel.client.mvp.ui.frag.mine.pack;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IPackListOlEntity;
import com.zennerel.client.mvp.presenter.impl.PackOnlinePresenter;
import com.zennerel.client.mvp.presenter.interfaces.IPackOnlinePresenter;
import com.zennerel.client.mvp.ui.adapter.PackUsedAdapter;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshStateFrag;
import com.zennerel.client.mvp.ui.interfaces.IPackOnlineView;
import com.zennerel.client.view.decoration.LinearlayoutDecoration;
import com.zennerel.client.view.recyclerView.CusLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * 套餐订单已使用记录
 *
 */
public class PackUsedFrag extends BaseRefreshStateFrag implements IPackOnlineView, OnRefreshListener {

    /**
     * Both fields are set by PackUsedFrag_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R.id.used_SrlMain)
    SmartRefreshLayout mSrlMain;
    @BindView(R.id.used_recyclerview)
    RecyclerView mRecyclerview;

    private PackUsedAdapter mPackUsedAdapter;
    private IPackOnlinePresenter mPackOnlinePresenter;
    private int mNums = 10;
    /**
     * Index of the last page bound in bundData, counted from 0, so load-more asks for mPageNo + 1.
     */
    private int mPageNo = 0;

    public static PackUsedFrag newInstance() {
        PackUsedFrag frag = new PackUsedFrag();
        Bundle args = new Bundle();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter reports to this fragment through bundData, the same callback
        // PackOnlineFrag uses.
        mPackOnlinePresenter = new PackOnlinePresenter(PackUsedFrag.this);
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_pack_used);
        // The loading view is shown here as the layout is set, whereas getSubNetData below does
        // not show it.
        showLoadingView();
        initView();
    }

    /**
     * 初始化-页面数据
     */
    private void initView() {
        //ui
        mPackUsedAdapter = new PackUsedAdapter(new ArrayList<>());
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.addItemDecoration(new LinearlayoutDecoration(AppUtil.dip2px(getActivity(), 12)));
        mRecyclerview.setAdapter(mPackUsedAdapter);
        // The refresh layout handles only pull-to-refresh; paging goes through the adapter's
        // load-more module.
        mSrlMain.setEnableLoadmore(false);
        //事件
        mSrlMain.setOnRefreshListener(this);
        mPackUsedAdapter.getLoadMoreModule().setLoadMoreView(new CusLoadMoreView());
        mPackUsedAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mPackUsedAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With page 1 bound, this requests page 2; mPageNo moves only when the reply
                // arrives in bundData.
                int pageNo = mPageNo + 1;
                if (mPackOnlinePresenter != null) {
                    mPackOnlinePresenter.getPackOlUsed(UserInfoManager.Companion.getInstance().getInfo().getUserId(), pageNo);
                }
            }
        });
    }

    @Override
    public void bundData(int pageNo, List<IPackListOlEntity> packList) {
        // The page number comes from the reply, so the next load-more follows whatever page was
        // last received.
        mPageNo = pageNo;
        //加载第一页
        if (pageNo == 0) {
            if (mPackUsedAdapter != null) {
                // A page-0 reply replaces the rows and swaps the loading view for the data view.
                mPackUsedAdapter.setList(packList);
                showDataView();
            }
        } else {
            //加载更多
            if (mPackUsedAdapter != null) {
                // Later pages are appended to the rows already shown.
                mPackUsedAdapter.addData(packList);
            }
        }
    }

    @Override
    public void getSubNetData() {
        super.getSubNetData();
        if (mPackOnlinePresenter != null) {
            // The first request always asks for page 0 of the used records.
            mPackOnlinePresenter.getPackOlUsed(UserInfoManager.Companion.getInstance().getInfo().getUserId(), 0);
        }
    }

    @Override
    protected BaseQuickAdapter getRefreshAdapter() {
        return mPackUsedAdapter;
    }

    @Override
    protected void loadData3(View v) {
        //重试
        if (mPackOnlinePresenter != null) {
            // A retry starts again from page 0, so bundData replaces the list.
            mPackOnlinePresenter.getPackOlUsed(UserInfoManager.Companion.getInstance().getInfo().getUserId(), 0);
        }
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mPackOnlinePresenter != null) {
            // Pull-to-refresh reloads page 0 rather than the current page.
            mPackOnlinePresenter.getPackOlUsed(UserInfoManager.Companion.getInstance().getInfo().getUserId(), 0);
        }
    }
}
