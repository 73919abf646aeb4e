/*
 * Shows one pickup order's details and lets the user confirm that the goods were collected.
 * onCreate builds an empty product adapter, reads the pickup id from the launching intent and asks
 * the presenter for the detail. The presenter answers through getProductPickUpDetailSuccess, which
 * fills the header views and the product list. The confirm button opens a two-button dialog whose
 * right button sends the confirmation through the same presenter. pickUpConfirmSuccess then
 * reloads the detail so the status text and the button visibility are refreshed.
 */
package com.zennerel.client.mvp.ui.aty.stock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.utils.TimeUtils;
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
import com.zennerel.client.mvp.ui.adapter.ProductPickupDetailListAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.dialog.SimpleDialog;
import com.zennerel.client.mvp.ui.interfaces.IProductView;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PickupDetailAty extends BaseRefreshAty implements IProductView {

    /**
     * Extra key shared by start, which writes the id, and initData, which reads it back.
     */
    private static final String PICKUP_ID = "mPickupId";
    @BindView(R.id.pick_up_detail_TvOrderNumber)
    TextView mTvOrderNumber;
    @BindView(R.id.pick_up_detail_TvOrderStatus)
    TextView mTvOrderStatus;
    @BindView(R.id.pick_up_detail_TvBpName)
    TextView mTvBpName;
    @BindView(R.id.pick_up_detail_TvPickupTime)
    TextView mTvPickupTime;
    @BindView(R.id.pick_up_detail_TvConfirmTime)
    TextView mTvConfirmTime;
    @BindView(R.id.pick_up_detail_RvProductList)
    ExRecyclerView mRvProductList;
    /**
     * Container of the confirm action: gone when recordState is "1" and visible for any other
     * state, including null or empty.
     */
    @BindView(R.id.pick_up_detail_FlConfirm)
    View mFlConfirm;//确认按钮

    /**
     * Starts empty and is filled only by setList in the detail callback.
     */
    ProductPickupDetailListAdapter productAdapter;
    private IProductPresenter mProductPresenter;
    /**
     * getStringExtra returns null when the extra is absent, for example when the activity is
     * launched without start, and that null is then passed on to the presenter.
     */
    private String mPickupId;

    /**
     * Must run before loadData, which uses both the presenter and the id set here.
     */
    private void initData() {
        mProductPresenter = new ProductPresenter(this);
        mPickupId = getIntent().getStringExtra(PICKUP_ID);
    }

    private void initView() {
        titleBar.showBottomLine();
        productAdapter = new ProductPickupDetailListAdapter(new ArrayList<>());
        mRvProductList.setAdapter(productAdapter);
    }

    /**
     * The answer comes back through getProductPickUpDetailSuccess, and a confirm reloads through
     * this same call.
     */
    private void loadData() {
        mProductPresenter.getProductPickUpDetail(mPickupId);
    }

    @Override
    protected BaseQuickAdapter getListAdapter() {
        return null;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    /**
     * Retry requests the same stored id again.
     */
    @Override
    protected void onRetry(View view) {
        loadData();
    }

    /**
     * The id check keeps other views out if this public method is called with them.
     */
    @OnClick(R.id.pick_up_detail_BtnConfirm)
    public void OnClick(View view) {
        if (view.getId() == R.id.pick_up_detail_BtnConfirm) {
            pickUpConfirm();
        }
    }
    /**
     * Cancel only closes the dialog. Confirm sends the request for the stored id and closes at
     * once, without waiting for the result.
     */
    private void pickUpConfirm() {
        SimpleDialog dialog = SimpleDialog.getInstance(this);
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
                mProductPresenter.ProductPickUpConfirm(mPickupId);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The views are built first, then the presenter and id are set up, and only then is the first
     * request sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build();
        setContentView(R.layout.activity_pick_up_detail, "取货单明细");

        initView();
        initData();
        loadData();
    }

    /**
     * Launch helper that puts the id under PICKUP_ID so that initData can find it.
     */
    public static void start(Context context,String id) {
        Intent starter = new Intent(context, PickupDetailAty.class);
        starter.putExtra(PICKUP_ID, id);
        context.startActivity(starter);
    }

    /**
     * This screen shows a single detail, so the list callbacks of the view interface do nothing
     * here.
     */
    @Override
    public void getProductListSuccess(int totalPage, MineProductResult result) {

    }

    @Override
    public void getProductPickUpListSuccess(int i, List<ProductPickUpListBean> dataList) {

    }

    @Override
    public void getProductPickUpListEmpty(int state, String msg) {

    }

    @Override
    public void getProductDetailSuccess(int totalPage, List<IProductDetailEntity.IProductSourceListEntity> list) {

    }

    /**
     * Timestamps are seconds and are multiplied by 1000 for millis, e.g. 1600000000 becomes
     * 1600000000000. A null or empty suretime is not parsed and leaves the confirm time hidden.
     */
    @Override
    public void getProductPickUpDetailSuccess(ProductPickUpDetailResult result) {
        mTvOrderNumber.setText(result.getOrderNumber());
        // Only recordState "1" shows as confirmed text, as for isSure below.
        mTvOrderStatus.setText("1".equals(result.getRecordState())?"已确认":"待确认");
        mTvBpName.setText(result.getBpName());
        mTvPickupTime.setText(TimeUtils.millis2String(Long.parseLong(result.getCreatetime())*1000));
        if (!TextUtil.isEmpty(result.getSuretime())) {
            mTvConfirmTime.setText(TimeUtils.millis2String(Long.parseLong(result.getSuretime())*1000));
        }
        // TextUtil.isEmpty is checked before equals is called on recordState. This uses the same
        // "1" rule as the status text above.
        boolean isSure = !TextUtil.isEmpty(result.getRecordState()) && result.getRecordState().equals("1");
        // The time is shown only when the record is confirmed and a suretime exists. For example,
        // state "0" with a suretime still leaves it gone.
        mTvConfirmTime.setVisibility(isSure && !TextUtil.isEmpty(result.getSuretime())?View.VISIBLE:View.GONE);
        mFlConfirm.setVisibility(isSure?View.GONE:View.VISIBLE);
        // Replaces the adapter's contents with the products returned for this order.
        productAdapter.setList(result.getList());
    }

    @Override
    public void pickUpConfirmSuccess(BaseEntity result) {
        showLoadingView();
        loadData();
    }
}
