/*
 * Shows the signed-in user's products as a paged list, with a search box and a link to the pick-up
 * record screen. Pull-to-refresh, search and retry call loadData, and loadData sends
 * ProductPresenter.getProductList the page, the user id and the last search text. Results return
 * through getProductListSuccess. Page 0 replaces the list, later pages append to it, and an empty
 * page stops load-more. mPage is updated only there, so the adapter's load-more asks for the page
 * after the last one received. Tapping a row opens MineProductDetailAty with that row's item.
 */
package com.zennerel.client.mvp.ui.aty.stock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.MineProductResult;
import com.zennerel.client.bean.NetEntity.ProductPickUpDetailResult;
import com.zennerel.client.bean.NetEntity.ProductPickUpListBean;
import com.zennerel.client.bean.UIEntity.interfaces.IProductDetailEntity;
import com.zennerel.client.mvp.presenter.impl.ProductPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IProductPresenter;
import com.zennerel.client.mvp.ui.adapter.MineProductListAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.interfaces.IProductView;
import com.zennerel.client.view.recyclerView.divider.SpacesItemDecoration;
import com.zennerel.client.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc    我的产品
 */
public class MineProductAty extends BaseRefreshAty implements IProductView, OnItemClickListener {


    @BindView(R.id.mine_product_EtSearch)
    EditText mEtSearch;
    @BindView(R.id.list_refresh_RvData)
    RecyclerView mRecyclerview;
    @BindView(R.id.list_refresh_SrlMain)
    SmartRefreshLayout mSrlMain;
    @BindView(R.id.mine_product_titleBar)
    TitleBar titleBar;

    @BindView(R.id.mine_product_tvPickUpRecord) TextView mTvPickUpRecord;
    @BindView(R.id.mine_product_tvUnreadPickUp) TextView mTvUnreadPickUpIcon;

    /**
     * Created in initData and also handed to BaseRefreshAty through getListAdapter.
     */
    MineProductListAdapter adapter;
    IProductPresenter presenter;

    /**
     * Text last submitted with the search button. It stays null until the first search and is sent
     * with every later request, including pull-to-refresh and load-more.
     */
    private String mSearchText;


    /**
     * Page of the last successful response, set only in getProductListSuccess. Load-more asks for
     * mPage + 1, so after pages 0 and 1 arrive the next request is for page 2.
     */
    private int mPage = 0;  //待刷新页数

    private void initData(){
        presenter = new ProductPresenter(this);
        adapter = new MineProductListAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(this);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.addItemDecoration(new SpacesItemDecoration(AppUtil.dip2px(10), true));
        adapter.setEmptyView(R.layout.callback_empty);
        mRecyclerview.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadData(false, mPage + 1));
    }

    private void initRefresh() {
        // Pull-up loading on the refresh layout is turned off; further pages come from the
        // adapter's load-more module set up in initData.
        mSrlMain.setEnableLoadmore(false);
        mSrlMain.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts at page 0 but keeps the current search filter.
            mPage = 0;
            loadData(false, mPage);
        });
    }

    private void initView(){
        initRefresh();
    }

    private void loadData(boolean isShowLoadDialog, int page) {
        // Skips the request while presenter is still unset. The user id is read from
        // UserInfoManager each time a request is made.
        if (null != presenter) {
            presenter.getProductList(page, UserInfoManager.Companion.getInstance().getInfo().getUserId(),mSearchText);
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MineProductAty.class);
        context.startActivity(starter);
    }

    @Override
    protected BaseQuickAdapter getListAdapter() {
        return adapter;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    @Override
    public void getProductListSuccess(int page, MineProductResult result) {
        mPage = page;
        // A stockPoint of 1 shows the unread pick-up marker and any other value hides it,
        // rechecked on every page.
        mTvUnreadPickUpIcon.setVisibility(result.getStockPoint()==1?View.VISIBLE:View.GONE);
        // Page 0 replaces the rows and later pages append. For example, a search that returns 5
        // items on page 0 drops all earlier rows.
        if (mPage == 0) {
            adapter.setList(result.getList());
        } else {
            adapter.addData(result.getList());
        }
        // An empty page marks the end so load-more stops firing; a non-empty page lets it request
        // the next one.
        if (result.getList().size() == 0) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    protected void onRetry(View container) {
        loadData(true, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build();
        setContentView(R.layout.activity_mine_product);
        // The refresh listener is registered before autoRefresh is requested, but presenter and
        // adapter are created only afterwards in initData; loadData's null check covers a refresh
        // that fires before that.
        initView();
        mSrlMain.autoRefresh();

        initData();
        showDataView();
    }

    @OnClick({R.id.mine_product_TvSearch,R.id.mine_product_tvPickUpRecord})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_product_TvSearch:
                // Stored so that later refreshes and pages keep the same filter. An empty box is
                // sent as an empty string.
                mSearchText = mEtSearch.getText().toString();
                loadData(false, 0);
                break;
            case R.id.mine_product_tvPickUpRecord:
                PickupRecordAty.start(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The parameter shadows the field, so this.adapter names the list's own adapter, whose
        // item at position is passed to the detail screen.
        MineProductDetailAty.start(this, this.adapter.getItem(position));
    }

    /**
     * This screen calls only getProductList, so the other IProductView callbacks are left empty.
     */
    @Override
    public void getProductPickUpListSuccess(int page, List<ProductPickUpListBean> list) {

    }

    @Override
    public void getProductPickUpListEmpty(int page, String description) {

    }

    @Override
    public void getProductDetailSuccess(int page, List<IProductDetailEntity.IProductSourceListEntity> list) {

    }

    @Override
    public void getProductPickUpDetailSuccess(ProductPickUpDetailResult result) {

    }

    @Override
    public void pickUpConfirmSuccess(BaseEntity baseEntity) {

    }
}
