/*
 * Shows a paged list of services for one id inside a detail screen, choosing its data source by a
 * type argument. newInstance stores the type and id as fragment arguments. onCreateContent then
 * builds the list and adapter, picks the bp presenter for "bp" and the btc presenter for anything
 * else, and requests page 0. The presenters answer through BpSerSuccess or onBtcSuccess, which
 * record the page number that the load-more listener advances from. The RecyclerView is also
 * handed to the header scroll helper as the scrolling child.
 */
package com.zennerel.client.mvp.ui.frag;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBpServiceEntity;
import com.zennerel.client.mvp.presenter.impl.BpServiceListPresenter;
import com.zennerel.client.mvp.presenter.impl.BtcServiceListPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IBpServiceListPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IBtcServiceListPresenter;
import com.zennerel.client.mvp.ui.adapter.DetailServiceAdapter;
import com.zennerel.client.mvp.ui.aty.detail.DetailProjectActivity;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.frag.base.BaseDetailFrag;
import com.zennerel.client.mvp.ui.interfaces.IBpServiceListView;
import com.zennerel.client.mvp.ui.interfaces.IBtcServiceView;
import com.zennerel.client.view.headerScrollView.HeaderScrollHelper;
import com.zennerel.client.view.recyclerView.CusLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class DetailServiceFrag extends BaseDetailFrag implements IBpServiceListView, IBtcServiceView, HeaderScrollHelper.ScrollableContainer {

    /**
     * Filled by the generated view binding before onCreateContent uses it, so initView can attach
     * the adapter to it.
     */
    @BindView(R.id.list_RvData)
    RecyclerView mRvData;
    private DetailServiceAdapter mAdapter;
    public static final String TYPE_BP = "bp";
    public static final String TYPE_BTC = "btc";

    /**
     * Holds the type argument; only the exact value "bp" selects the bp path in both initData and
     * getData.
     */
    private String mType;

    private static final String BUNDLE_TYPE = "type";
    private static final String BUNDLE_ID = "id";

    private IBpServiceListPresenter mBpServiceListPresenter;
    private IBtcServiceListPresenter mBtcSerListPresenter;
    private String mBpId;
    /**
     * Last page the presenter reported as loaded, so load-more asks for mPageNo + 1: after pages 0
     * and 1 arrive, the next request is page 2.
     */
    private int mPageNo = 0;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.fragment_detail_service);
        // The order matters: initView creates mAdapter, initData creates the presenter, and only
        // then can loadData send a request whose results go into the adapter.
        initView();
        initData();
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    /**
     * Use this rather than the constructor, since initData reads the type and id back from these
     * arguments and fails if they are absent.
     */
    public static DetailServiceFrag newInstance(String type, String id) {
        Bundle bundle = new Bundle();
        DetailServiceFrag frag = new DetailServiceFrag();
        bundle.putString(BUNDLE_TYPE, type);
        bundle.putString(BUNDLE_ID, id);
        frag.setArguments(bundle);
        return frag;
    }

    private void initData() {
        mType = getArguments().getString(BUNDLE_TYPE);
        mBpId = getArguments().getString(BUNDLE_ID);
        // Only one of the two presenters is created, and getData tests the same condition, so it
        // never reaches the null one.
        if (TYPE_BP.equals(mType)) {
            mBpServiceListPresenter = new BpServiceListPresenter(this);
        } else {
            mBtcSerListPresenter = new BtcServiceListPresenter(this);
        }
    }

    private void initView() {
        mAdapter = new DetailServiceAdapter(new ArrayList<>());
        mRvData.setAdapter(mAdapter);
        mRvData.addOnScrollListener(createScrollListener());
        mAdapter.getLoadMoreModule().setLoadMoreView(new CusLoadMoreView());
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData(mPageNo + 1);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both success callbacks supply IBpServiceEntity lists, so the cast holds for bp
                // and btc data alike.
                IBpServiceEntity entity = (IBpServiceEntity) adapter.getData().get(position);
                DetailProjectActivity.start(getContext(), entity.getSerId());
            }
        });
    }

    /**
     * The first load shows the loading view; BpSerSuccess or onBtcSuccess switches to the data
     * view when page 0 arrives.
     */
    private void loadData() {
        showLoadingView();
        getData(0);
    }

    private void getData(int page) {
        if (TYPE_BP.equals(mType)) {
            // Requests 15 items per page for the current user, this fragment's id and the stored
            // city name.
            mBpServiceListPresenter.getBpOnLineSerList(UserInfoManager.getInstance().getInfo().getUserId(), mBpId,
                    UserInfoManager.getInstance().getCityName(), page, 15);
        } else {
            mBtcSerListPresenter.getBtcOnLineSerList(UserInfoManager.getInstance().getInfo().getUserId(), mBpId,
                    UserInfoManager.getInstance().getCityName(), page, 15);
        }
    }

    @Override
    protected BaseQuickAdapter getRefreshAdapter() {
        return mAdapter;
    }

    @Override
    protected void loadData2(View view) {
        getData(0);
    }


    @Override
    public void BpSerSuccess(int page, List<IBpServiceEntity> list) {
        // Page 0 replaces the whole list and reveals the data view, while any other page is
        // appended to the rows already shown.
        mPageNo = page;
        if (page == 0) {
            mAdapter.setList(list);
            showDataView();
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void onBtcSuccess(int page, List<IBpServiceEntity> data) {
        mPageNo = page;
        if (page == 0) {
            mAdapter.setList(data);
            showDataView();
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public View getScrollableView() {
        return mRvData;
    }

    /**
     * Does nothing until onCreateContent has created the adapter; after that it repeats the full
     * first-page load.
     */
    public void update() {
        if (mAdapter != null) {
            loadData();
        }
    }
}
