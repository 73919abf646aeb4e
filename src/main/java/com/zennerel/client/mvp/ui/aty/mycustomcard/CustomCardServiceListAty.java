/*
 * Shows a list of services that the caller passes in through the launching Intent, without
 * fetching anything itself. start() packs the list as a Serializable extra, and onCreate unpacks
 * it in initData. initView then hands the list to a RecyclerView adapter and turns off every pull
 * and load-more gesture. onRetry and onRefresh both route to loadData. The presenter can replace
 * the whole list later through showCardDetail, and the base class reaches the same adapter and
 * refresh layout through getListAdapter and getRefreshLayout.
 */
package com.zennerel.client.mvp.ui.aty.mycustomcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardDetailEntity;
import com.zennerel.client.mvp.presenter.impl.CustomCardDetailPresenter;
import com.zennerel.client.mvp.presenter.interfaces.ICustomCardDetailPresenter;
import com.zennerel.client.mvp.ui.adapter.CustomCardServiceListAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.interfaces.ICustomCardDetailView;

import java.io.Serializable;
import java.util.List;

/**
 * 自定义卡-指定项目列表
 */
public class CustomCardServiceListAty extends BaseRefreshAty implements ICustomCardDetailView, OnRefreshListener {

    /**
     * Extra key that start() writes and initData() reads back, so the two must keep using this
     * same constant.
     */
    private static final String SERVICE_LIST = "serviceList";
    private static final String DISCOUNT = "discount";

    @BindView(R.id.custom_card_SrlMain)
    SmartRefreshLayout mSrlMain;
    @BindView(R.id.custom_card_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Built in initData with this activity as its view, so its results come back through
     * showCardDetail and showCardDetailHeader.
     */
    private ICustomCardDetailPresenter mCustomCardDetailPresenter;

    private CustomCardServiceListAdapter mServiceListAdapter;
    /**
     * 卡ID
     */
    private String mCardId;
    /**
     * Holds whatever list start() put in the Intent, or null when the activity is launched without
     * that extra; it is passed unchanged to the adapter.
     */
    private List<ICustomCardDetailEntity.IServiceList> mServiceList;

    private void initData() {
        mCustomCardDetailPresenter = new CustomCardDetailPresenter(this);
        // getSerializableExtra returns null for a missing key, and the unchecked cast assumes the
        // extra came from start(), which always stores a List.
        mServiceList = (List<ICustomCardDetailEntity.IServiceList>) getIntent().getSerializableExtra(SERVICE_LIST);
    }

    private void initView() {
        titleBar.showBottomLine();

        mServiceListAdapter = new CustomCardServiceListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView's own size does not depend on how many rows it holds, so item changes
        // can skip a full re-layout of the RecyclerView.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mServiceListAdapter);
        // The adapter must already be attached and mServiceList already read, which is why
        // initData runs before initView.
        mServiceListAdapter.setList(mServiceList);
        // Pull-up, pull-down and the adapter's own load-more are all off because the full list
        // arrives at once from the Intent; the refresh listener is still set, so re-enabling
        // refresh would reach loadData.
        mSrlMain.setEnableLoadmore(false);//禁用尾部加载
        mSrlMain.setEnableRefresh(false);//禁用头部刷新
        mServiceListAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mSrlMain.setOnRefreshListener(this);
        // Goes straight to the data view, with no loading state, since the rows are already in
        // hand.
        showDataView();
    }

    public static void start(Activity activity, List<ICustomCardDetailEntity.IServiceList> serviceList) {
        Intent intent = new Intent(activity, CustomCardServiceListAty.class);
        // The cast throws ClassCastException if the given List implementation is not Serializable,
        // and every element must be serializable for the extra to travel.
        intent.putExtra(SERVICE_LIST, (Serializable) serviceList);
        activity.startActivity(intent);
    }

    @Override
    protected void onRetry(View v) {
        loadData();
    }

    @Override
    protected BaseQuickAdapter getListAdapter() {
        return mServiceListAdapter;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be set before initView touches the bound views, and
        // initData must fill mServiceList before initView hands it to the adapter.
        setContentView(R.layout.activity_custom_card_service_list, "指定项目");
        initData();
        initView();
        loadData();
    }

    private void loadData() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void showCardDetail(ICustomCardDetailEntity data) {
        // Replaces every row with the entity's service list, then refreshSuccess ends the refresh
        // state.
        mServiceListAdapter.setList(data.serviceList());
        refreshSuccess();
    }

    @Override
    public void showCardDetailHeader(ICustomCardDetailEntity.ICardDetailHeader data) {

    }
}
