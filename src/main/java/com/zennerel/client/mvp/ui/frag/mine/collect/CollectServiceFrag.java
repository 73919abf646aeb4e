/*
 * Shows the user's collected services in a two-column grid and opens a service's project detail
 * page on tap. A CollectSrPresenter built in onCreate is asked for the list with the user id and
 * city name from UserInfoManager. Requests come from the base class's getSubNetData and loadData3
 * hooks, from CollectCollectServiceEvent, and from pull-to-refresh, which this fragment handles
 * itself as the layout's OnRefreshListener. Answers arrive through ICollectSrView and either load
 * the MoreServiceAdapter or show the empty or error view. EventBus registration happens during
 * view creation and ends in onDestroy.
 */
package com.zennerel.client.mvp.ui.frag.mine.collect;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.event.CollectCollectServiceEvent;
import com.zennerel.client.mvp.presenter.impl.CollectSrPresenter;
import com.zennerel.client.mvp.presenter.interfaces.ICollectSrPresenter;
import com.zennerel.client.mvp.ui.adapter.MoreServiceAdapter;
import com.zennerel.client.mvp.ui.aty.detail.DetailProjectActivity;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshStateFrag;
import com.zennerel.client.mvp.ui.interfaces.ICollectSrView;
import com.zennerel.client.view.decoration.GridDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectServiceFrag extends BaseRefreshStateFrag implements ICollectSrView, OnRefreshListener {

    @BindView(R.id.list_refresh_SrlMain)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.service_recyclerview)
    RecyclerView mRecyclerview;

    /**
     * Null until initData runs, so getRefreshAdapter hands the base class null if asked before the
     * view is built.
     */
    private MoreServiceAdapter mCollectSrAdapter;
    private int mCollectType = 1;
    private ICollectSrPresenter mCollectlistPresenter;


    /**
     * Besides the two-span grid setup, registers this fragment as the refresh listener, so a pull
     * gesture lands in onRefresh.
     */
    private void initData() {
        mCollectSrAdapter = new MoreServiceAdapter(new ArrayList<>());
        mRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerview.addItemDecoration(new GridDecoration(AppUtil.dip2px(getActivity(), 12.0F), 0));
        mRecyclerview.addItemDecoration(new GridDecoration(AppUtil.dip2px(getActivity(), 12.0F), 1));
        mRecyclerview.setAdapter(mCollectSrAdapter);
        mSmartRefreshLayout.setOnRefreshListener(this);
    }

    public static CollectServiceFrag newInstance() {
        Bundle args = new Bundle();
        CollectServiceFrag fragment = new CollectServiceFrag();
        fragment.setArguments(args);
        return fragment;
    }

    private void setListener() {
        mCollectSrAdapter.setOnItemClickListener((adapter, view, position) -> {
            IServiceListEntity listBean = (IServiceListEntity) adapter.getData().get(position);
            // The tapped entry's getSerId selects the project DetailProjectActivity shows.
            DetailProjectActivity.start(getContext(), listBean.getSerId());
        });
    }

    @Override
    public void collectList(List<IServiceListEntity> services) {
        // Guards against a presenter reply arriving after the fragment is detached from its
        // activity.
        if (getActivity() == null) {
            return;
        }
        if (null != mCollectSrAdapter) {
            mCollectSrAdapter.setList(services);
        }

        // Replaces the loading state from onCreateView with the list, then reports the finished
        // refresh.
        showDataView();
        refreshSuccess();
    }


    @Override
    public void empty(String message) {
        if (getActivity() == null) {
            return;
        }
        showEmptyView(message);
    }

    @Override
    public void errot(String message) {
        if (getActivity() == null) {
            return;
        }
        showErrorView(message);
    }

    @Override
    protected BaseQuickAdapter getRefreshAdapter() {
        return mCollectSrAdapter;
    }


    @Override
    public void getSubNetData() {
        // The base hook runs first, and user id and city are read from UserInfoManager on every
        // call. onRefresh also comes through here, so a pull refresh repeats the base work too.
        super.getSubNetData();
        if (null != mCollectlistPresenter)
            mCollectlistPresenter.getCollectList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), UserInfoManager.Companion.getInstance().getCityName());
    }

    @Override
    protected void loadData3(View v) {
        if (null != mCollectlistPresenter) {
            mCollectlistPresenter.getCollectList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), UserInfoManager.Companion.getInstance().getCityName());
        }
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onCreateView registers with EventBus, so a sticky event delivered at
        // registration already reaches a presenter.
        mCollectlistPresenter = new CollectSrPresenter(this);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_collect_service);
        // Registration is tied to view creation but released only in onDestroy, so a rebuilt view
        // finds the same instance already registered and does not register it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initData runs only after registration, so a reply to an event-triggered request arriving
        // before it would find the adapter null, which collectList tolerates.
        showLoadingView();
        initData();
        setListener();
    }

    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, main-thread delivery. A CollectCollectServiceEvent posted before this fragment
     * registered still triggers one reload on registration, and each later event reloads the full
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(CollectCollectServiceEvent event) {
        if (null != mCollectlistPresenter)
            mCollectlistPresenter.getCollectList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), UserInfoManager.Companion.getInstance().getCityName());
    }


    /**
     * Called by SmartRefreshLayout on a pull. Delegating to getSubNetData keeps one request path
     * for base-driven and gesture refreshes.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getSubNetData();

    }
}
