/*
 * Shows a two-column grid of services for one industry, with pull-to-refresh and paging. The
 * factory method fixes the type, online or direct. initData reads the type and industry id from
 * the arguments, initView builds the grid and adapter, and loadData asks the service list
 * presenter for page 0 of the matching list. Load-more asks for mPageNo + 1 of the same list.
 * Results arrive through bundData, which replaces the grid on page 0, appends otherwise, and sets
 * initFirst. Until initFirst is set, the first load starts from whichever of onCreateView,
 * onHiddenChanged or setUserVisibleHint finds the fragment visible.
 */
package com.zennerel.client.mvp.ui.frag.tab;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IMoreSpikeEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceBuyProjectListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.mvp.presenter.impl.ServiceListPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IServiceListPresenter;
import com.zennerel.client.mvp.ui.adapter.MoreServiceAdapter;
import com.zennerel.client.mvp.ui.aty.detail.DetailProjectActivity;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshStateFrag;
import com.zennerel.client.mvp.ui.interfaces.IServiceListView;
import com.zennerel.client.view.decoration.GridDecoration;
import com.zennerel.client.view.recyclerView.CusLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class HomeMoreServiceFrag extends BaseRefreshStateFrag implements IServiceListView, OnRefreshListener {

    private static final String BUNDLE_SER_TYPE   = "serType";
    private static final String BUNDLE_INDUSTRY_ID   = "industryId";
    private static final int SER_TYPE_DIRECT = 1;
    private static final int SER_TYPE_ONLINE = 0;

    /**
     * Stays false until bundData first delivers data; after that, visibility changes no longer
     * start loads with the loading view.
     */
    private boolean                                                 initFirst;
    /**
     * Stays -1 until initData reads the arguments; any value other than SER_TYPE_ONLINE, including
     * -1, takes the direct branch everywhere.
     */
    private int                                                     mSerType  = -1;
    private String                                                  mIndustryId;
    /**
     * The page number last delivered to bundData; load-more asks for the next one.
     */
    private int                                                     mPageNo   = 0;
    private BaseQuickAdapter<IServiceListEntity, BaseViewHolder>    mMoreOnlineAdapter;
    private IServiceListPresenter                                   mServiceListPresenter;

    @BindView(R.id.homemore_recyclerview)
    RecyclerView    mRecyclerview;
    @BindView(R.id.homemore_SrlMain)
    SmartRefreshLayout mSrlMain;

    private void initData() {
        if (null != getArguments()) {
            // Falls back to -1 when the bundle has no type, which the code treats as direct.
            mSerType = getArguments().getInt(BUNDLE_SER_TYPE, -1);
            mIndustryId = getArguments().getString(BUNDLE_INDUSTRY_ID);
        }
    }

    private void initView() {
        // Both decorations use 12 dp spacing and differ only in their second argument.
        mRecyclerview.addItemDecoration(new GridDecoration(AppUtil.dip2px(getContext(), 12), 0));
        mRecyclerview.addItemDecoration(new GridDecoration(AppUtil.dip2px(getContext(), 12), 1));
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        mRecyclerview.setLayoutManager(manager);

        if (mSerType == SER_TYPE_ONLINE) {
            mMoreOnlineAdapter = new MoreServiceAdapter(new ArrayList<>());
        } else {
            mMoreOnlineAdapter = new MoreServiceAdapter(new ArrayList<>());
        }
        mRecyclerview.setAdapter(mMoreOnlineAdapter);
        // The layout's own load-more is off; paging is driven by the adapter's load-more module
        // set up below.
        mSrlMain.setEnableLoadmore(false);
        mSrlMain.setOnRefreshListener(this);

        mMoreOnlineAdapter.getLoadMoreModule().setLoadMoreView(new CusLoadMoreView());
        mMoreOnlineAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mMoreOnlineAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, once bundData has stored page 2, this asks for page 3 of the same
                // service type and industry.
                int nextPageNo = mPageNo + 1;
                if (null != mServiceListPresenter) {
                    if (mSerType == SER_TYPE_ONLINE) {
                        mServiceListPresenter.getServiceListOnlineWithIndustryId("", mIndustryId, nextPageNo);
                    } else {
                        mServiceListPresenter.getServiceListDirectWithIndustryId("", mIndustryId, nextPageNo);
                    }
                }
            }
        });
        mMoreOnlineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // A null item is ignored rather than opening the detail screen.
                IServiceListEntity data = (IServiceListEntity)baseQuickAdapter.getItem(i);
                if (null != data) {
                    DetailProjectActivity.start(getContext(), data.getSerId());
                }
            }
        });
    }

    /**
     * True for first loads and the base class's retry hook, which show the loading view;
     * pull-to-refresh passes false because its own indicator is already on screen.
     */
    private void loadData(boolean isShowLoadingView) {
        if(isShowLoadingView){
            showLoadingView();
        }
        if(mServiceListPresenter!=null){
            if (mSerType == SER_TYPE_ONLINE) {
                // Always asks for page 0; the empty first argument is passed the same way as in
                // the load-more request.
                mServiceListPresenter.getServiceListOnlineWithIndustryId("",mIndustryId,0);
            } else {
                mServiceListPresenter.getServiceListDirectWithIndustryId("",mIndustryId,0);
            }
        }
    }

    @Override
    protected BaseQuickAdapter getRefreshAdapter() {
        return mMoreOnlineAdapter;
    }

    @Override
    protected void loadData3(View v) {
        loadData(true);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    /**
     * Builds the fragment with the direct type and the industry id stored as arguments for
     * initData.
     */
    public static HomeMoreServiceFrag newInstanceDirect(String industryId) {
        HomeMoreServiceFrag fragment = new HomeMoreServiceFrag();
        Bundle args = new Bundle();
        args.putInt(BUNDLE_SER_TYPE, SER_TYPE_DIRECT);
        args.putString(BUNDLE_INDUSTRY_ID,industryId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the fragment with the online type and the industry id stored as arguments for
     * initData.
     */
    public static HomeMoreServiceFrag newInstanceOnline(String industryId) {
        HomeMoreServiceFrag fragment = new HomeMoreServiceFrag();
        Bundle args = new Bundle();
        args.putInt(BUNDLE_SER_TYPE, SER_TYPE_ONLINE);
        args.putString(BUNDLE_INDUSTRY_ID, industryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter exists from onCreate on; loadData sends nothing while it is null.
        mServiceListPresenter = new ServiceListPresenter(this);
    }

    @Override
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_more_direct);
        initData();
        initView();
        // getUserVisibleHint is true unless a pager has set it false, so a fragment shown directly
        // loads here, while a hidden pager page waits for setUserVisibleHint(true).
        if (getUserVisibleHint() && !initFirst) loadData(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers fragments switched with show and hide rather than a pager.
        if (!hidden && !initFirst) loadData(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !initFirst) loadData(true);
    }

    @Override
    public void bundData(int pageNo, List<IServiceListEntity> list) {
        // Records the delivered page so load-more continues from it.
        mPageNo = pageNo;
        if (mPageNo == 0) {
            if (null != mMoreOnlineAdapter) {
                mMoreOnlineAdapter.setList(list);
                // The data view is shown only when a first page arrives; appended pages leave the
                // current state view as it is.
                showDataView();
            }
        } else {
            if (null != mMoreOnlineAdapter) mMoreOnlineAdapter.addData(list);
        }
        // Set once and never cleared, so later visibility changes do not reload the grid.
        if (!initFirst) {
            initFirst = true;
        }
    }

    @Override
    public void bundData(int pageNo, IMoreSpikeEntity spikeEntity) {

    }

    @Override
    public void bingData(int pageNo, List<IServiceBuyProjectListEntity> proList) {
        
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads page 0 without the loading view, keeping the current grid visible under the
        // refresh indicator.
        loadData(false);
    }
}
