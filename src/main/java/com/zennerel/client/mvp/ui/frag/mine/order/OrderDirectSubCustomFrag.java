/*
 * Shows the current user's direct custom orders page by page in a pull-to-refresh list, requested
 * with type "customService" and filter "all". onCreate creates the presenter, and onCreateView
 * then builds the adapter, registers the listeners and requests page 0. Pull to refresh and
 * loadData3 also request page 0, while scrolling to the end requests the page after mPageNum. The
 * presenter replies through bindData, which replaces the rows for page 0, appends them for other
 * pages and records the page. Tapping a row opens the order detail screen.
 */
package com.zennerel.client.mvp.ui.frag.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderListDrCustomEntity;
import com.zennerel.client.mvp.presenter.impl.OrderDrSubCustomPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IOrderDrSubCustomPresenter;
import com.zennerel.client.mvp.ui.adapter.OrderDirectSubCustomAdapter;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.aty.mine.MineOrderDetailDrCustomAty;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshStateFrag;
import com.zennerel.client.mvp.ui.interfaces.IOrderDrSubCustomView;
import com.zennerel.client.view.recyclerView.CusLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class OrderDirectSubCustomFrag extends BaseRefreshStateFrag implements IOrderDrSubCustomView ,
        OnRefreshListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * The same request code goes to the adapter and to the detail screen launch.
     */
    private static final int REQ_CODE_ORDER_DIRECT_CUSTOM = 0x5c;
    @BindView(R.id.list_refresh_RvData)
    RecyclerView mRecyclerview;
    @BindView(R.id.list_refresh_SrlMain)
    SmartRefreshLayout mSrlMain;

    private IOrderDrSubCustomPresenter mOrderDrSubCustomPresenter;
    private OrderDirectSubCustomAdapter mOrderDirectSubCustomAdapter;
    /**
     * This is the last page the presenter delivered, and load-more asks for the next one. For
     * example, after bindData(2, ...) the next scroll requests page 3.
     */
    private int mPageNum = 0;
    /**
     * This is sent with every request, and no method here changes it.
     */
    private String mOrderType = "all";
    /**
     * This is the list the adapter is built with. Later pages reach the adapter through setList
     * and addData.
     */
    private List<IOrderListDrCustomEntity> mData = new ArrayList<>();

    /**
     * The arguments bundle is empty, so the fragment takes no parameters.
     */
    public static OrderDirectSubCustomFrag newInstance() {
        Bundle args = new Bundle();
        OrderDirectSubCustomFrag fragment = new OrderDirectSubCustomFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_order_custom);
        initView();
        initListener();
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here because loadData, called from onCreateView, uses it
        // without a null check and so depends on onCreate having run first.
        mOrderDrSubCustomPresenter = new OrderDrSubCustomPresenter(this);
    }

    /**
     * 初始化View的代码写在这个方法中
     */
    private void initView() {
        if (getContext() != null) {
            mOrderDirectSubCustomAdapter = new OrderDirectSubCustomAdapter(this , mData, REQ_CODE_ORDER_DIRECT_CUSTOM);
        }
        // Registering these ids sends taps on those child views to onItemChildClick instead of
        // onItemClick.
        mOrderDirectSubCustomAdapter.addChildClickViewIds(R.id.custom_Tvpay,R.id.custom_FlService );
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setAdapter(mOrderDirectSubCustomAdapter);
        // The refresh layout's own load-more is off because paging is driven by the adapter's
        // load-more module below.
        mSrlMain.setEnableLoadmore(false);
        mSrlMain.setOnRefreshListener(this);
        mOrderDirectSubCustomAdapter.getLoadMoreModule().setLoadMoreView(new CusLoadMoreView());
        mOrderDirectSubCustomAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mOrderDirectSubCustomAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // mPageNum is not advanced here. It changes only when bindData reports a delivered
            // page, so if no page arrives the next scroll asks for the same page again.
            int tPageNum = mPageNum + 1;
            if (mOrderDrSubCustomPresenter != null) {
                mOrderDrSubCustomPresenter.getOrderList(UserInfoManager.Companion.getInstance().getInfo().getUserId() , mOrderType, "customService", tPageNum);
            }
        });
    }

    /**
     * 事件监听的代码写在这个方法中
     */
    private void initListener() {
        // This skips listener setup when initView built no adapter.
        if (mOrderDirectSubCustomAdapter == null) {
            return;
        }
        mOrderDirectSubCustomAdapter.setOnItemChildClickListener(this);
        mOrderDirectSubCustomAdapter.setOnItemClickListener(this);
    }

    private void loadData() {
        mOrderDrSubCustomPresenter.getOrderList(UserInfoManager.Companion.getInstance().getInfo().getUserId() , mOrderType, "customService", mPageNum);
    }

    @Override
    public void bindData(int pageNum, List<IOrderListDrCustomEntity> data) {
        // The page is stored before branching, so a refresh resets it to 0 and the next load-more
        // starts again at page 1.
        mPageNum = pageNum;
        if (pageNum == 0) {
            if (mOrderDirectSubCustomAdapter != null) {
                // setList replaces every row, so pages appended earlier are dropped on refresh.
                // showDataView then switches the state view to the list.
                mOrderDirectSubCustomAdapter.setList(data);
                showDataView();
            }
        } else {
            if (mOrderDirectSubCustomAdapter != null) {
                // Later pages are appended without changing the state view.
                mOrderDirectSubCustomAdapter.addData(data);
            }
        }
    }

    @Override
    protected void loadData3(View v) {
        if (mOrderDrSubCustomPresenter != null) {
            mOrderDrSubCustomPresenter.getOrderList(UserInfoManager.Companion.getInstance().getInfo().getUserId() , mOrderType, "customService", 0);
        }
    }

    @Override
    protected BaseQuickAdapter getRefreshAdapter() {
        return mOrderDirectSubCustomAdapter;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mOrderDrSubCustomPresenter != null) {
            mOrderDrSubCustomPresenter.getOrderList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), mOrderType, "customService", 0);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        IOrderListDrCustomEntity tItem = (IOrderListDrCustomEntity) adapter.getItem(position);
        // A position with no entity is ignored.
        if (tItem == null) {
            return;
        }
        // The detail screen is opened for this row's order id with this fragment's request code.
        MineOrderDetailDrCustomAty.start(this, tItem.getOrderId(), REQ_CODE_ORDER_DIRECT_CUSTOM);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
        int id = v.getId();
        // Only the pay view id is matched here. Taps on the service view id, which was also
        // registered in initView, fall through.
        if (id == R.id.custom_Tvpay) {
            IOrderListDrCustomEntity item = (IOrderListDrCustomEntity) adapter.getItem(position);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No request code is handled here; everything goes to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
