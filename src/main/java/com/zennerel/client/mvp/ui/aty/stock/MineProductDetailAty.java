/*
 * Shows one product passed in from the product list. The screen has a header with name, count,
 * code and model, plus included products or a meal description depending on stock type. Below the
 * header is a paged list of source records loaded through ProductPresenter.getProductDetail.
 * onCreate reads the entity, fills the bound views, then builds a header from a separate layout by
 * the same rules and adds it to the source adapter. Refresh loads page 0 and load-more loads mPage
 * + 1. getProductDetailSuccess and refreshEmpty update the rows, the load-more state, and the
 * container of the no-records title.
 */
package com.zennerel.client.mvp.ui.aty.stock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.R;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.MineProductBean;
import com.zennerel.client.bean.NetEntity.MineProductResult;
import com.zennerel.client.bean.NetEntity.ProductPickUpDetailResult;
import com.zennerel.client.bean.NetEntity.ProductPickUpListBean;
import com.zennerel.client.bean.UIEntity.interfaces.IProductDetailEntity;
import com.zennerel.client.mvp.presenter.impl.ProductPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IProductPresenter;
import com.zennerel.client.mvp.ui.adapter.ProductDetailIncludeProAdapter;
import com.zennerel.client.mvp.ui.adapter.ProductDetailSourceAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.interfaces.IProductView;
import com.zennerel.client.view.recyclerView.ExRecyclerView;
import com.zennerel.client.view.textview.FormatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc    我的产品详情
 */
public class MineProductDetailAty extends BaseRefreshAty implements IProductView, OnRefreshListener {

    @BindView(R.id.product_detail_tvName)
    TextView mTvName;
    @BindView(R.id.product_detail_tvAmount)
    TextView mTvAmount;
    @BindView(R.id.product_detail_tvCode)
    FormatTextView mTvCode;
    @BindView(R.id.product_detail_tvStandard)
    FormatTextView mTvStandard;
    @BindView(R.id.product_detail_rvIncludeProduct)
    ExRecyclerView mRvIncludeProduct;
    @BindView(R.id.product_detail_tvIncludeProductHint)
    TextView mTvIncludeProductHint;
    @BindView(R.id.product_detail_rvSourceList)
    ExRecyclerView mRvSourceList;
    @BindView(R.id.list_refresh_SrlMain)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.product_detail_tvStockMealDesc)
    TextView mTvStockMealDesc;  //描述
    @BindView(R.id.product_detail_tvSourceTitle)
    TextView mTvSourceTitle;  //领取头部-无数据时显示

    ProductDetailSourceAdapter adapter;

    /**
     * Product passed in by start. initData reads it once, and initView, initHeader and every
     * request for its stock ID use it.
     */
    private MineProductBean mEntity;

    /**
     * Intent extra key shared by start and initData; the two must match.
     */
    private static final String PRODUCT_DETAIL_ENTITY = "productDetailEntity";

    IProductPresenter presenter;

    /**
     * Last page received in getProductDetailSuccess. refreshEmpty leaves it unchanged, and
     * load-more requests mPage + 1.
     */
    private int mPage = 0;

    private void initData(){
        mEntity = getIntent().getParcelableExtra(PRODUCT_DETAIL_ENTITY);
        this.presenter = new ProductPresenter(this);
    }

    /**
     * Inflates the header from its own layout, which reuses the bound fields' IDs, and fills it
     * from mEntity. It is attached to the source adapter so it scrolls above the records. Existing
     * headers are removed first so a repeat call does not stack two.
     */
    private void initHeader(){
        adapter.removeAllHeaderView();
        View headerView = View.inflate(this,R.layout.activity_mine_product_detail_header,null);
        TextView mTvName = headerView.findViewById(R.id.product_detail_tvName);
        TextView mTvAmount = headerView.findViewById(R.id.product_detail_tvAmount);
        ExRecyclerView mRvIncludeProduct = headerView.findViewById(R.id.product_detail_rvIncludeProduct);
        TextView mTvIncludeProductHint = headerView.findViewById(R.id.product_detail_tvIncludeProductHint);
        TextView tv_stockMeal = headerView.findViewById(R.id.product_detail_tvStockMealDesc);;
        TextView tvCode = headerView.findViewById(R.id.product_detail_tvCode);;
        TextView tvStandard = headerView.findViewById(R.id.product_detail_tvStandard);;

        // Included products show only for stock type "3" with a non-empty stock list, and type "2"
        // shows the meal description; the hint shows for either. For example, type "2" gives a
        // visible hint and description and a hidden included list, while type "1" hides all three.
        boolean isShowIncludeProduct = !TextUtil.isEmpty(mEntity.getStockType()) && mEntity.getStockType().equals("3") && mEntity.getStockList() != null && !mEntity.getStockList().isEmpty();
        boolean isMeal = !TextUtil.isEmpty(mEntity.getStockType()) && mEntity.getStockType().equals("2");
        mTvIncludeProductHint.setVisibility(isShowIncludeProduct || isMeal ? View.VISIBLE : View.GONE);
        mRvIncludeProduct.setVisibility(isShowIncludeProduct ? View.VISIBLE : View.GONE);

        tv_stockMeal.setVisibility(isMeal?View.VISIBLE:View.GONE);  //tag---套餐描述
        tv_stockMeal.setText(mEntity.getStockMealDesc());

        mRvIncludeProduct.setAdapter(new ProductDetailIncludeProAdapter(mEntity.getStockList()));
        mTvName.setText(mEntity.getStockName());
        mTvAmount.setText(mEntity.getStockNum());
        tvCode.setText(mEntity.getStockSn());
        tvStandard.setText(mEntity.getStockModel());
        adapter.addHeaderView(headerView);
    }

    private void initView() {
        StatusBarManager.Theme.darkRes(this, R.color.white);
        mTitleBar.showBottomLine();

        // Pull-up on the refresh layout is off; further pages come from the adapter's load-more
        // module set just below.
        mSmartRefreshLayout.setEnableLoadmore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);

        adapter = new ProductDetailSourceAdapter(new ArrayList<>());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadData(mPage + 1));
        mRvSourceList.setAdapter(adapter);
        // Same visibility rules as initHeader, applied to the views bound in the main layout.
        boolean isShowIncludeProduct = !TextUtil.isEmpty(mEntity.getStockType()) && mEntity.getStockType().equals("3") && mEntity.getStockList() != null && !mEntity.getStockList().isEmpty();
        boolean isMeal = !TextUtil.isEmpty(mEntity.getStockType()) && mEntity.getStockType().equals("2");

        mTvIncludeProductHint.setVisibility(isShowIncludeProduct || isMeal ? View.VISIBLE : View.GONE);
        mRvIncludeProduct.setVisibility(isShowIncludeProduct ? View.VISIBLE : View.GONE);

        mTvStockMealDesc.setVisibility(isMeal?View.VISIBLE:View.GONE);
        mTvStockMealDesc.setText(mEntity.getStockMealDesc());

        adapter.setEmptyView(R.layout.callback_empty);
        mRvIncludeProduct.setAdapter(new ProductDetailIncludeProAdapter(mEntity.getStockList()));

        mTvName.setText(mEntity.getStockName());
        mTvAmount.setText(mEntity.getStockNum());
        mTvCode.setText(mEntity.getStockSn());
        mTvStandard.setText(mEntity.getStockModel());
    }

    /**
     * Requests one page of source records for this product and the current user. The null check
     * skips the request while presenter is unset.
     */
    private void loadData(int page) {
        if (null != presenter) {
            presenter.getProductDetail(mEntity.getStockId(), UserInfoManager.Companion.getInstance().getInfo().getUserId(),page);
        }
    }

    /**
     * The entity travels as a Parcelable extra under PRODUCT_DETAIL_ENTITY, and initData reads it
     * back.
     */
    public static void start(Context context, final MineProductBean entity) {
        Intent starter = new Intent(context, MineProductDetailAty.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(PRODUCT_DETAIL_ENTITY,entity);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected BaseQuickAdapter getListAdapter() {
        return adapter;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    public void refreshEmpty(int page, String description) {
        // Both branches end load-more, and only an empty first page also shows the container of
        // the no-records title. The refresh indicator is stopped in either case.
        if (page == 0) {
            adapter.getLoadMoreModule().loadMoreEnd();
            ((View)mTvSourceTitle.getParent()).setVisibility(View.VISIBLE);
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
        mSmartRefreshLayout.finishRefresh();
    }

    /**
     * This screen requests only getProductDetail, so the list and pick-up callbacks are left
     * empty.
     */
    @Override
    public void getProductListSuccess(int page, MineProductResult result) {

    }

    @Override
    public void getProductPickUpListSuccess(int page, List<ProductPickUpListBean> list) {

    }

    @Override
    protected void onRetry(View container) {
        loadData(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_product_detail,"产品详情");
        // initData must run first because initView and initHeader both read mEntity, and
        // initHeader adds its header to the adapter that initView creates.
        initData();
        initView();
        initHeader();
        // Through the listener set in initView, the refresh reaches onRefresh, which loads page 0.
        mSmartRefreshLayout.autoRefresh();
        showDataView();
    }

    @Override
    public void getProductPickUpListEmpty(int code, String description) {

    }


    @Override
    public void getProductDetailSuccess(int page, List<IProductDetailEntity.IProductSourceListEntity> list) {
        mPage = page;
        // Page 0 replaces the rows and later pages append; mPage follows the page just received.
        if (page == 0) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // Any non-empty page hides the no-records title container. An empty page here leaves it as
        // it is and only ends load-more.
        if (list.size() > 0) {
            ((View)mTvSourceTitle.getParent()).setVisibility(View.GONE);
        }
        if (list.size() == 0) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void getProductPickUpDetailSuccess(ProductPickUpDetailResult result) {

    }

    @Override
    public void pickUpConfirmSuccess(BaseEntity baseEntity) {

    }

    /**
     * Pull-to-refresh always reloads from page 0.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(0);
    }
}
