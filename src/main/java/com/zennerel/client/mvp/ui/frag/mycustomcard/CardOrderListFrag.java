/*
 * Shows a paged list of consumption records for one user card, fetched through a presenter that is
 * given the current user id and the card id from the fragment arguments. onCreateView reads the
 * arguments, builds the presenter and adapter, then requests page 0. Scrolling to the end requests
 * the page after mPage, and pull-to-refresh or the base class reload hook requests page 0 again.
 * The presenter answers through showCustomList, refreshEmpty or refreshFail, each given the page
 * it was asked for. That page decides whether the whole view state changes or only the load-more
 * footer. Tapping a row opens the order detail screen for that record.
 */
package com.zennerel.client.mvp.ui.frag.mycustomcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardUsedDetailEntity;
import com.zennerel.client.mvp.presenter.impl.CustomCardUsedDetailPresenter;
import com.zennerel.client.mvp.presenter.interfaces.ICustomCardUsedDetailPresenter;
import com.zennerel.client.mvp.ui.adapter.CardServiceOrderListAdapter;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.aty.order.OrderDetailActivity;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshStateFrag;
import com.zennerel.client.mvp.ui.interfaces.ICustomCardOrderListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡项消耗记录列表
 */
public class CardOrderListFrag extends BaseRefreshStateFrag implements ICustomCardOrderListView, OnItemClickListener, OnRefreshListener {

    private ICustomCardUsedDetailPresenter presenter;
    private CardServiceOrderListAdapter adapter;
    /**
     * Card id read from the arguments in initData; it stays null if the fragment was created
     * without arguments.
     */
    private String mUserCardId;
    /**
     * Last page successfully shown, set only in showCustomList, so a failed or empty load-more
     * request leaves it unchanged and the next scroll asks for the same page again.
     */
    private int mPage = 0;

    /**
     * Argument key shared by getNewInstance and initData; both must use this same constant for the
     * card id to arrive.
     */
    private static final String BUNDLE_USER_CARD_ID = "";


    @BindView(R.id.list_refresh_SrlMain)
    SmartRefreshLayout mSrlMain;
    @BindView(R.id.list_refresh_RvData)
    RecyclerView rvCustomList;

    /**
     * Stores the card id in the arguments so it is restored with the fragment; the list is loaded
     * from it once the view is created.
     */
    public static CardOrderListFrag getNewInstance(String userCardId) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_USER_CARD_ID, userCardId);
        CardOrderListFrag fragment = new CardOrderListFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initData() {
        if (getArguments() != null) {
            this.mUserCardId = getArguments().getString(BUNDLE_USER_CARD_ID);
        }
    }

    private void initView() {
        this.presenter = new CustomCardUsedDetailPresenter(this);
        // The adapter starts empty and is filled only by showCustomList.
        adapter = new CardServiceOrderListAdapter(new ArrayList<>());
        adapter.addChildClickViewIds(R.id.custom_FlService);

        rvCustomList.setLayoutManager(new LinearLayoutManager(mContext));
        rvCustomList.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is derived from the last shown page: after pages 0 and 1 have been
                // shown, mPage is 1 and this asks for page 2.
                int page = mPage + 1;
                loadData(page);
            }
        });

        //头部
        View view = LayoutInflater.from(mContext).inflate(R.layout.header_top_view, null);
        // Inflated without a parent and added as the adapter's header above the records.
        adapter.addHeaderView(view);
    }

    /**
     * Requests one page for the logged-in user's id and this card; it is skipped until initView
     * has created the presenter.
     */
    private void loadData(int page) {
        if (presenter != null) {
            presenter.getCardOrderList(page, UserInfoManager.Companion.getInstance().getInfo().getUserId(), mUserCardId);
        }
    }

    @Override
    protected BaseQuickAdapter getRefreshAdapter() {
        return adapter;
    }

    @Override
    protected void loadData3(View v) {
        // Base class reload hook, which restarts from page 0.
        loadData(0);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_order_custom);
        // Order matters: initData sets the card id and initView creates the presenter before the
        // first request, otherwise loadData would do nothing or send a null card id.
        this.initData();
        this.initView();

        loadData(0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ICustomCardUsedDetailEntity item = (ICustomCardUsedDetailEntity) adapter.getItem(position);
        // A null item is ignored, so no detail screen opens without an order id.
        if (item != null) {
            OrderDetailActivity.Companion.start(getActivity(), item.getOrderId(), false, "");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(0);
    }

    @Override
    public void refreshEmpty(int page, String message) {
        // An empty first page replaces the list with the empty view; an empty later page only
        // marks load-more as finished, so earlier rows remain.
        if (page == 0) {
            showEmptyView(message);
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void refreshFail(int page, String message) {
        // A failed first page shows the full error view; a failed later page only flags the
        // load-more footer, keeping the rows already loaded.
        if (page == 0) {
            showErrorView(message);
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void showCustomList(int page, List<ICustomCardUsedDetailEntity> data) {
        // Page 0 replaces the rows and later pages append. Load-more ends only when a page with no
        // rows arrives here; any non-empty page, however short, leaves it open for another
        // request.
        mPage = page;
        if (mPage == 0) {
            adapter.setList(data);
        } else {
            adapter.addData(data);
        }
        if (data.size() == 0) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        showDataView();
    }

}
