/*
 * Lists the recharge records of one card page by page, with page 0 as the first page.
 * Pull-to-refresh and retry request page 0, and the adapter's load-more module requests the page
 * after mPageNo. CustomCardRechargeRecordPresenter answers through the success, empty and error
 * callbacks. Each callback uses the page number it receives to choose between replacing the list
 * and finishing a load-more.
 */
package com.zennerel.client.mvp.ui.aty.mycustomcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardRechargeRecordEntity;
import com.zennerel.client.mvp.presenter.impl.CustomCardRechargeRecordPresenter;
import com.zennerel.client.mvp.presenter.interfaces.ICustomCardRechargeRecordPresenter;
import com.zennerel.client.mvp.ui.adapter.CustomCardRechargeRecordAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.interfaces.ICustomCardRechargeRecordView;
import com.zennerel.client.view.recyclerView.CusLoadMoreView;
import com.zennerel.client.view.recyclerView.divider.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CustomCardRechargeRecordAty extends BaseRefreshAty implements ICustomCardRechargeRecordView, OnRefreshListener {

    private static final String BUNDLE_CARD_ID = "cardId";

    @BindView(R.id.custom_card_recharge_record_SrlMain)
    SmartRefreshLayout mSrlMain;
    @BindView(R.id.custom_card_recharge_record_recyclerview)
    RecyclerView mRecyclerView;

    private String mCardId;
    /**
     * Last page shown successfully; only success updates it, so after a failed load-more the next
     * attempt asks for the same page again.
     */
    private int mPageNo = 0;
    private CustomCardRechargeRecordAdapter mAdapter;

    private ICustomCardRechargeRecordPresenter mCustomCardRechargeRecordPresenter;

    private void initData(){
        mCustomCardRechargeRecordPresenter = new CustomCardRechargeRecordPresenter(this);
        mCardId = getIntent().getStringExtra(BUNDLE_CARD_ID);
    }

    private void initView(){
        mAdapter= new CustomCardRechargeRecordAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        // The refresh layout's own load-more is switched off; paging comes from the adapter's
        // load-more module instead.
        mSrlMain.setEnableLoadmore(false);
        mSrlMain.setOnRefreshListener(this);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CusLoadMoreView());
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, after page 2 succeeded, reaching the end of the list requests page
                // 3.
                loadData(mPageNo+1);
            }
        });
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(AppUtil.dip2px(10.0F), RecyclerView.VERTICAL, true));
    }

    private void loadData(int pageNo){
        if(mCustomCardRechargeRecordPresenter != null){
            mCustomCardRechargeRecordPresenter.getRechargeRecord(UserInfoManager.Companion.getInstance().getInfo().getUserId(),mCardId,pageNo);
        }
    }

    public static void start(Context context,String id){
        Intent intent = new Intent(context,CustomCardRechargeRecordAty.class);
        intent.putExtra(BUNDLE_CARD_ID,id);
        context.startActivity(intent);
    }

    @Override
    public void getRechargeRecordEmpty(int pageNo, String message) {
        // On the first page, an empty result shows the empty view with the message and ends the
        // refresh. On later pages the list stays and load-more is marked finished.
        if(pageNo == 0){
            showEmptyView(message);
            refreshSuccess();
        }else{
            mAdapter.getLoadMoreModule().loadMoreEnd();
            showDataView();
        }
    }

    @Override
    public void getRechargeRecordError(int pageNo, String message) {
        // Same split as the empty case, but a later page marks load-more as failed so it can be
        // tried again.
        if(pageNo == 0){
            showEmptyView(message);
            refreshSuccess();
        }else{
            mAdapter.getLoadMoreModule().loadMoreFail();
            showDataView();
        }
    }

    @Override
    public void getRechargeRecordSuccess(int pageno, List<ICustomCardRechargeRecordEntity> data) {
        if(mAdapter == null){
            return;
        }

        mPageNo = pageno;
        // Page 0 replaces the list and ends the refresh; later pages are appended.
        if(mPageNo == 0){
            mAdapter.setList(data);
            refreshSuccess();
        }else{
            mAdapter.addData(data);
        }
        mAdapter.getLoadMoreModule().loadMoreComplete();
        showDataView();
    }

    @Override
    protected void onRetry(View view) {
        // Retry shows the loading state and starts over from page 0.
        showLoadingView();
        loadData(0);
    }

    @Override
    protected BaseQuickAdapter getListAdapter() {
        return mAdapter;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_custom_card_recharge_record,"充值记录");
        showLoadingView();
        initData();
        initView();
        loadData(0);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(0);
    }
}
