/*
 * Shows the logged-in user's product pickup records in a paged list with pull-to-refresh, and lets
 * the user confirm a pickup or open a record's details. Every request goes through loadData, which
 * sends the page number, the user id and the stored search text to the product presenter. The
 * presenter answers through the IProductView callbacks: page 0 replaces the list, and any other
 * page is appended. Pull-to-refresh, the base class's loadData3 hook, onResume and a successful
 * pickup confirmation all reload page 0, while the adapter's load-more module asks for mPage + 1.
 * The presenter is created in onCreate, and loadData sends nothing while it is still null.
 */
package com.zennerel.client.mvp.ui.frag.stock;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.R;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.MineProductResult;
import com.zennerel.client.bean.NetEntity.ProductPickUpDetailResult;
import com.zennerel.client.bean.NetEntity.ProductPickUpListBean;
import com.zennerel.client.bean.UIEntity.interfaces.IProductDetailEntity;
import com.zennerel.client.mvp.presenter.impl.ProductPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IProductPresenter;
import com.zennerel.client.mvp.ui.adapter.PickupRecordListAdapter;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.aty.stock.PickupDetailAty;
import com.zennerel.client.mvp.ui.dialog.SimpleDialog;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshStateFrag;
import com.zennerel.client.mvp.ui.interfaces.IProductView;
import com.zennerel.client.view.recyclerView.divider.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @desction :商品提货记录列表
 */
public class PickupRecordListFrag extends BaseRefreshStateFrag implements IProductView , OnItemChildClickListener, OnRefreshListener, OnItemClickListener {

    /**
     * Holds the page number last reported by the presenter, not the last one requested, so after
     * page 0 arrives the next load-more asks for page 1.
     */
    private int         mPage = 0;
    /**
     * Sent with every request; loadData overwrites it with whatever it is given, and the refresh
     * paths pass the stored value back, so a search term survives refreshes.
     */
    private String searchText = "";


    private PickupRecordListAdapter mPickupRecordListAdapter;

    private IProductPresenter mProductPresenter;

    @BindView(R.id.list_refresh_RvData)
    RecyclerView mRvData;

    @BindView(R.id.list_refresh_SrlMain)
    SmartRefreshLayout mSrlMain;

    private void initView() {
        // The layout's own load-more is switched off, so paging at the end of the list comes only
        // from the adapter's load-more module.
        mSrlMain.setEnableLoadmore(false);
        mSrlMain.setOnRefreshListener(this);

        // The guard keeps repeated initView calls on the same RecyclerView from stacking a second
        // 10 dp spacing.
        if(mRvData.getItemDecorationCount() == 0) {
            mRvData.addItemDecoration(new SpacesItemDecoration(AppUtil.dip2px(10), true));
        }
        //商品拣货记录
        mPickupRecordListAdapter = new PickupRecordListAdapter(new ArrayList<>());
        // The adapter sends clicks to onItemChildClick only for registered ids; without this line,
        // the confirm button never reaches that handler.
        mPickupRecordListAdapter.addChildClickViewIds(R.id.item_pickup_tvPickupConfirm);
        mRvData.setAdapter(mPickupRecordListAdapter);
        //列表确认提货按钮点击事件
        mPickupRecordListAdapter.setOnItemChildClickListener(this);
        // Requests the page after the last one received, using the current search text.
        mPickupRecordListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadData(mPage + 1,searchText));
        //列表项点击事件
        mPickupRecordListAdapter.setOnItemClickListener(this);
    }


    /**
     * The argument bundle stays empty, and this class reads nothing from it.
     */
    public static PickupRecordListFrag newInstance() {
        Bundle args = new Bundle();
        PickupRecordListFrag fragment = new PickupRecordListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getRefreshAdapter() {
        return mPickupRecordListAdapter;
    }

    @Override
    protected void loadData3(View v) {
        loadData(0,searchText);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProductPresenter = new ProductPresenter(this);
    }

    @Override
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.frag_pickup_record);
        initView();
    }

    /**
     * RecyclerView 子view中的点击事件
     *
     * @param baseQuickAdapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {

        // The tapped row's record; the dialog listener below captures it.
        ProductPickUpListBean item = (ProductPickUpListBean) baseQuickAdapter.getItem(position);
        //没做判断，点击都是这个事件
        SimpleDialog dialog = SimpleDialog.getInstance(getActivity());
        // Two-button confirmation: the left button only closes the dialog, and the right one sends
        // the confirmation.
        dialog.setTitle("请确认您已取到货物");
        dialog.setLeftmsg("取消");
        dialog.setRightmsg("确定");
        dialog.setOnDialogClick(new SimpleDialog.OnDialogClickListener() {
            @Override
            public void SimDialogLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void SimDialogRightClick() {
                // Confirms by the captured record id; the list reloads only when the presenter
                // reports success through pickUpConfirmSuccess.
                mProductPresenter.ProductPickUpConfirm(item.getRecordId());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * RecyclerView 列表项的点击事件
     *
     * @param baseQuickAdapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
        // Opens the detail screen keyed by the tapped record's id.
        ProductPickUpListBean item = (ProductPickUpListBean) baseQuickAdapter.getItem(position);
        PickupDetailAty.start(getActivity(), item.getRecordId());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(0 ,searchText);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 0 every time the fragment resumes, so the list is fresh after returning
        // from another screen such as the detail screen.
        loadData(0,searchText);
    }

    public void loadData(int page, String searchText) {
        this.searchText = searchText;
        // The request is skipped while the presenter is null, which is the case before onCreate.
        if (mProductPresenter != null) {
            mProductPresenter.getProductPickUpList(page, UserInfoManager.Companion.getInstance().getInfo().getUserId() ,searchText);
        }
    }

    @Override
    public void getProductListSuccess(int pageNo, MineProductResult productList) {

    }

    @Override
    public void getProductDetailSuccess(int pageNo, List<IProductDetailEntity.IProductSourceListEntity> material) {
    }


    @Override
    public void getProductPickUpListSuccess(int pageNo, List<ProductPickUpListBean> beanList) {
        // Storing the reported page makes the next load-more request pageNo + 1.
        mPage = pageNo;
        //商品拣货记录
        if (mPage == 0){
            mPickupRecordListAdapter.setList(beanList);
        }else {
            mPickupRecordListAdapter.addData(beanList);
        }

        // Paging stops only after a page with no items; with pages of 10, 10 and 0 rows, load-more
        // fires twice more after page 0 and then ends.
        if (beanList.size() ==0){
            mPickupRecordListAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            mPickupRecordListAdapter.getLoadMoreModule().loadMoreComplete();//继续加载
        }
        // Stops the pull-to-refresh indicator for first pages and later pages alike.
        mSrlMain.finishRefresh();
    }

    @Override
    public void getProductPickUpListEmpty(int mPage, String hint) {
        // An empty first page clears the list, ends paging and shows the empty view with the
        // presenter's hint; an empty later page keeps the loaded rows and only ends paging.
        if (mPage == 0){
            mPickupRecordListAdapter.setList(new ArrayList<>());
            mPickupRecordListAdapter.getLoadMoreModule().loadMoreEnd();
            showEmptyView(hint);
        }else {
            mPickupRecordListAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void getProductPickUpDetailSuccess(ProductPickUpDetailResult result) {

    }

    /**
     * 拣货确认/提货成功
     *
     * @param entity
     */
    @Override
    public void pickUpConfirmSuccess(BaseEntity entity) {
        // Reloads page 0 through the same path as pull-to-refresh, so the whole list is replaced
        // with the updated records.
        onRefresh(mSrlMain);
    }
}
