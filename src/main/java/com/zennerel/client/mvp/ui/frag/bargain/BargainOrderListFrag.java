/*
 * Shows one tab of the user's bargain orders as a paged list, and starts the view, bargain or pay
 * flow for a tapped order. The tab index given to newInstance picks the state type sent to the
 * bargain-order presenter. Results come back through bindData(int, List), which replaces the list
 * for page 0 and appends later pages; the adapter's load-more asks for the next page and
 * pull-to-refresh asks for page 0. The confirm action asks the pay presenter for a pay message,
 * and bindData(OrderPayMsgBean) passes it to goPay, which runs PayOrderManager and then shows a
 * pay dialog or the success screen. onCreateView builds the adapter and presenters in initView
 * before the first loadData(0).
 */
package com.zennerel.client.mvp.ui.frag.bargain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zennerel.baselib.utils.T;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.OrderSuccessBean;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderListEntity;
import com.zennerel.client.bean.order.OrderPayMsgBean;
import com.zennerel.client.event.EventMsg;
import com.zennerel.client.mvp.presenter.impl.BargainOrderListPresenter;
import com.zennerel.client.mvp.presenter.impl.OrderPayPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IBargainOrderListPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IOrderPayPresenter;
import com.zennerel.client.mvp.ui.adapter.BargainOrderListAdapter;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.login.PayOrderManager;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.aty.order.OrderDetailActivity;
import com.zennerel.client.mvp.ui.aty.order.OrderPaySuccessActivity;
import com.zennerel.client.mvp.ui.aty.reservation.PurchaseActivity;
import com.zennerel.client.mvp.ui.dialog.PayDialog;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshStateFrag;
import com.zennerel.client.mvp.ui.interfaces.IBargainOrderListView;
import com.zennerel.client.mvp.ui.interfaces.IOrderPayMsgView;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.view.recyclerView.CusLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BargainOrderListFrag extends BaseRefreshStateFrag implements IBargainOrderListView, OnItemClickListener,
        OnItemChildClickListener, OnRefreshListener, IOrderPayMsgView {
    public static final String TAG = "BargainOrderListFrag";

    /**
     * Argument key for the tab index, written by newInstance and read back in initData.
     */
    private static final String FRAGMENT_INDEX = "fragment_index";
    /**
     * State type codes sent to the presenter; getStateType maps tabs 0, 1 and 2 to these.
     */
    private static final int TYPE_STATE_CURRENT = 1;
    private static final int TYPE_STATE_EXPIRED = 2;
    private static final int TYPE_STATE_PAYED = 3;
    /**
     * Request code checked in onActivityResult; a RESULT_OK result with this code reloads page 0.
     */
    public static final int REQ_BARGAIN_ORDER_LIST = 1001;

    @BindView(R.id.list_refresh_RvData)
    RecyclerView mRvData;
    @BindView(R.id.list_refresh_SrlMain)
    SmartRefreshLayout mSrlMain;

    /**
     * Operate-state codes compared with item.getOperatState() in onItemChildClick to choose where
     * the action button leads; onItemClick uses the same "1" and "2" literals.
     */
    public static final String ORDER_BARGAIN_OPERATE_STATE_CHECK_ORDER = "1";//查看砍价单
    public static final String ORDER_BARGAIN_OPERATE_STATE_ORDER_CONFIRM = "2";
    public static final String ORDER_BARGAIN_OPERATE_STATE_TO_BARGAIN = "3";//我要砍价
    public static final String ORDER_BARGAIN_OPERATE_STATE_TO_PAY = "4";//立即付款

    /**
     * Tab index from the arguments; it stays 0 when there are no arguments and becomes -1 when the
     * arguments lack the key.
     */
    private int mIndex;
    /**
     * Last page number delivered by bindData; load-more requests mPage + 1.
     */
    private int mPage = 0;
    private int mPageSize = HttpUtilV2.PAGE_SIZE_DEF;
    private IBargainOrderListPresenter mBargainOrderListPresenter;
    private BargainOrderListAdapter mBargainOrderListAdapter;

    public boolean isFirstOpen = true;

    private IOrderPayPresenter mOrderPayPresenter;

    /**
     * 根据页签索引获取订单状态类型
     */
    private String getStateType() {
        // Any index other than 0, 1 or 2, such as the -1 fallback, leaves type at 0, so "0" is
        // sent.
        int type = 0;
        switch (mIndex) {
            case 0:
                type = TYPE_STATE_CURRENT;
                break;
            case 1:
                type = TYPE_STATE_EXPIRED;
                break;
            case 2:
                type = TYPE_STATE_PAYED;
                break;
            default:
                break;
        }
        return String.valueOf(type);
    }

    /**
     * Starts payment for orderId through PayOrderManager. The paySuccess overload that takes an
     * OrderPayMsgBean opens a PayDialog. The overload that takes only a pay-method string goes
     * straight to the success screen with a bean built from orderId and endTime.
     */
    private void goPay(String orderId, String endTime) {
        new PayOrderManager(orderId, "", "", new PayOrderManager.OnPayOrderListener() {
            @Override
            public void payFail(@Nullable String msg) {
                T.s(msg);
            }

            @Override
            public void paySuccess(@NonNull OrderPayMsgBean reserveBean) {
                PayDialog payDialog =
                        PayDialog.Companion.newInstance(reserveBean, true)
                                .setOnWalletPayListener(new PayDialog.OnWalletPayListener() {
                                    @Override
                                    public void walletPayError(@Nullable String msg) {
                                        // The close-payment message posts PAY_SUCCESS with false,
                                        // the cancel message does nothing, and any other text is
                                        // passed to T.s.
                                        if ("关闭支付".equals(msg)) {
                                            EventBus.getDefault().post(new EventMsg("PAY_SUCCESS", false));
                                        } else if ("取消支付".equals(msg)) {

                                        } else {
                                            T.s(msg);
                                        }
                                    }

                                    @Override
                                    public void walletPaySuccess(@Nullable OrderSuccessBean bean) {
                                        // Opens the success screen with the pay method read from
                                        // bean, then posts PAY_SUCCESS with true.
                                        OrderPaySuccessActivity.Companion.start(getActivity(), bean,
                                                1, bean.getPayMethod(), "");
                                        EventBus.getDefault().post(new EventMsg("PAY_SUCCESS", true));
                                    }
                                });
                // The dialog is shown with the child fragment manager, so it belongs to this
                // fragment.
                payDialog.show(getChildFragmentManager(), "BargainOrderListFrag");
            }

            @Override
            public void paySuccess(@NonNull String pay_method) {
                // The received pay_method goes into the bean, but the success screen is started
                // with the literal 5 as its pay-method argument.
                OrderSuccessBean bean = new OrderSuccessBean(orderId,
                        pay_method, endTime, "", "", String.valueOf(5), "", "");
                OrderPaySuccessActivity.Companion.start(getActivity(), bean,
                        1, String.valueOf(5), "");
            }
        });
    }

    private void initData() {
        if (getArguments() != null) {
            // getInt falls back to -1 when arguments exist without the key; with no arguments
            // mIndex keeps its default of 0.
            mIndex = getArguments().getInt(FRAGMENT_INDEX, -1);
        }
    }

    private void initView() {
        // The adapter starts empty and is given the tab index and this fragment.
        mBargainOrderListAdapter = new BargainOrderListAdapter(new ArrayList<>(), mIndex, this);
        // Registers the action button so that its taps reach onItemChildClick.
        mBargainOrderListAdapter.addChildClickViewIds(R.id.tv_action);
        mBargainOrderListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // mPage advances only when bindData receives a result, so a failed request leaves
                // it unchanged and the next load-more asks for the same page again.
                int page = mPage + 1;
                BargainOrderListFrag.this.loadData(page);
            }
        });
        mBargainOrderListAdapter.setOnItemClickListener(this);
        mBargainOrderListAdapter.setOnItemChildClickListener(this);
        mRvData.setHasFixedSize(true);
        mRvData.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvData.setAdapter(mBargainOrderListAdapter);
        mBargainOrderListPresenter = new BargainOrderListPresenter(this);
        mOrderPayPresenter = new OrderPayPresenter(this);
        // Load-more is handled by the adapter's module, so the refresh layout's own load-more is
        // turned off and the layout only does pull-to-refresh.
        mSrlMain.setEnableLoadmore(false);
        mBargainOrderListAdapter.getLoadMoreModule().setLoadMoreView(new CusLoadMoreView());
        mSrlMain.setOnRefreshListener(this);
    }

    /**
     * Stores the tab index in the arguments, where initData reads it back during onCreateView.
     */
    public static BargainOrderListFrag newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt(FRAGMENT_INDEX, index);
        BargainOrderListFrag fragment = new BargainOrderListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindData(int page, List<IBargainOrderListEntity> data) {
        // Page 0 replaces the list and switches from the loading view to the data view; later
        // pages are appended.
        mPage = page;
        if (page == 0) {
            if (mBargainOrderListAdapter != null) {
                mBargainOrderListAdapter.setList(data);
            }
            showDataView();
        } else {
            if (mBargainOrderListAdapter != null) {
                mBargainOrderListAdapter.addData(data);
            }
        }

        // A page shorter than mPageSize marks the end. With a page size of 20, a page of 7 items
        // calls loadMoreEnd, while a full page of 20 lets load-more request the next page.
        if (data.size() < mPageSize) {
            mBargainOrderListAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mBargainOrderListAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void error(String msg) {
        // Failures reported by the presenters are passed to showTips.
        showTips(msg);
    }

    @Override
    protected BaseQuickAdapter getRefreshAdapter() {
        return mBargainOrderListAdapter;
    }

    @Override
    protected void loadData3(View view) {
        // Always requests page 0, and calls the presenter directly without the null check used in
        // loadData.
        mBargainOrderListPresenter.getBargainOrderList(
                UserInfoManager.Companion.getInstance().getInfo().getUserId(), getStateType(), 0,mPageSize);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    public void loadData(int page) {
        // The presenter is null until initView runs, so a call made before then is dropped.
        if (mBargainOrderListPresenter != null) {
            mBargainOrderListPresenter.getBargainOrderList(
                    UserInfoManager.Companion.getInstance().getInfo().getUserId(), getStateType(), page,mPageSize);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_BARGAIN_ORDER_LIST) {
            loadData(0);
        }
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.frag_bargain_order_list);
        // initData must run before initView because the adapter is built with mIndex.
        initData();
        initView();
        // The loading view stays up until bindData for page 0 calls showDataView.
        showLoadingView();
        loadData(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBargainOrderListAdapter.timeCancel();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        IBargainOrderListEntity item = ((IBargainOrderListEntity) adapter.getItem(position));
        // Items without an operate state are ignored.
        if (null == item || item.getOperatState() == null) return;
        switch (item.getOperatState()) {
            case ORDER_BARGAIN_OPERATE_STATE_CHECK_ORDER:
                OrderDetailActivity.Companion.start(mContext, item.getOrder_id(), false, "");
                break;
            case ORDER_BARGAIN_OPERATE_STATE_ORDER_CONFIRM:
                // The reply arrives in bindData(OrderPayMsgBean), which continues to goPay.
                mOrderPayPresenter.getOrderPayMsg(
                        UserInfoManager.Companion.getInstance().getInfo().getUserId(),
                        item.getOrder_id());
                break;
            case ORDER_BARGAIN_OPERATE_STATE_TO_BARGAIN:
                WebAty.start(mContext,item.getUrl());
                break;
            case ORDER_BARGAIN_OPERATE_STATE_TO_PAY: {
                // Opens the purchase screen with type 4, passing the order id and leaving the
                // other arguments null or empty.
                PurchaseActivity.Companion.start(getActivity(), null, null,
                        4, null, null, "", "","", 0,
                        item.getOrder_id(), null);
            }
            break;
            default:
                break;
        }
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        IBargainOrderListEntity item = ((IBargainOrderListEntity) adapter.getItem(position));
        if (item == null) return;
        // States "1" and "2" open the order detail; every other state, including null, opens the
        // item's web url.
        if ("1".equals(item.getOperatState()) || "2".equals(item.getOperatState())) {
            OrderDetailActivity.start(getActivity(), item.getOrder_id(), false, "");
        } else {
            WebAty.start(mContext,item.getUrl());
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads from page 0, so bindData replaces the list and resets mPage to
        // 0.
        loadData(0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }




    /**
     * Receives the pay message requested by the confirm action in onItemChildClick.
     */
    @Override
    public void bindData(OrderPayMsgBean reserveBean) {
        // The remaining time from the pay message is passed on as the end time of the free-pay
        // success bean.
        goPay(reserveBean.getOrderId(), reserveBean.getRemainTime());
    }

}
