/*
 * Lists the user's collected beauty parlors in a single vertical column and opens a store's detail
 * page when one is tapped. A CollectBpPresenter made in onCreate is asked for the list with the
 * user id, city name, and current longitude and latitude from UserInfoManager. The request comes
 * from the base class's getSubNetData and loadData3 hooks and from CollectBeautyparlorEvent.
 * Results return through ICollectBpView, which loads the adapter or shows the empty or error view.
 * EventBus is registered while the view is built and unregistered in onDestroy.
 */
package com.zennerel.client.mvp.ui.frag.mine.collect;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.BeautyParlorBean;
import com.zennerel.client.event.CollectBeautyparlorEvent;
import com.zennerel.client.mvp.presenter.impl.CollectBpPresenter;
import com.zennerel.client.mvp.ui.adapter.CollectBpAdapter;
import com.zennerel.client.mvp.ui.aty.detail.StoreDetailActivity;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshStateFrag;
import com.zennerel.client.mvp.ui.interfaces.ICollectBpView;
import com.zennerel.client.view.decoration.LinearlayoutDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectBeautyparlorFrag extends BaseRefreshStateFrag implements ICollectBpView {

    @BindView(R.id.list_refresh_SrlMain)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.beauty_recyclerview)
    RecyclerView mRecyclerview;

    private CollectBpAdapter mCollectBpAdapter;
    private int mCollectType = 3;
    /**
     * Read once in onCreate. getSubNetData and loadData3 reuse this copy, whereas onEvent reads
     * the id afresh.
     */
    private String userID = "";
    private CollectBpPresenter mCollectBpPresenter;

    /**
     * Runs after setContentView so the bound RecyclerView exists. One LinearlayoutDecoration adds
     * spacing taken from AppUtil.dip2px with 12.0F.
     */
    private void initData() {
        mCollectBpAdapter = new CollectBpAdapter(new ArrayList());
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.addItemDecoration(new LinearlayoutDecoration(AppUtil.dip2px(getActivity(), 12.0F)));
        mRecyclerview.setAdapter(mCollectBpAdapter);

    }

    /**
     * Passes an empty argument Bundle; nothing here reads it.
     */
    public static CollectBeautyparlorFrag newInstance() {
        Bundle args = new Bundle();
        CollectBeautyparlorFrag fragment = new CollectBeautyparlorFrag();
        fragment.setArguments(args);
        return fragment;
    }

    private void setListener() {
        mCollectBpAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter's data only ever comes from collectList, so entries are BeautyParlorBean
            // and getBpId names the store to open.
            BeautyParlorBean listBean = (BeautyParlorBean) adapter.getData().get(position);
            StoreDetailActivity.start(getActivity(), listBean.getBpId());
        });
    }


    @Override
    protected BaseQuickAdapter getRefreshAdapter() {
        return mCollectBpAdapter;
    }


    @Override
    public void getSubNetData() {
        super.getSubNetData();
        // Location is read on every request, so the longitude and latitude sent are whatever
        // UserInfoManager holds at call time. The user id is the one cached in onCreate.
        mCollectBpPresenter.getCollectList(userID, UserInfoManager.Companion.getInstance().getCityName(),
                UserInfoManager.Companion.getInstance().getLocation().getLongitude(),
                UserInfoManager.Companion.getInstance().getLocation().getLatitude());
    }

    @Override
    protected void loadData3(View v) {
        mCollectBpPresenter.getCollectList(userID, UserInfoManager.Companion.getInstance().getCityName(),
                UserInfoManager.Companion.getInstance().getLocation().getLongitude(),
                UserInfoManager.Companion.getInstance().getLocation().getLatitude());
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter exists before onCreateView registers with EventBus, so a sticky event
        // delivered at registration can issue a request at once.
        mCollectBpPresenter = new CollectBpPresenter(this);
        userID = UserInfoManager.Companion.getInstance().getInfo().getUserId();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Registered with the view but unregistered only in onDestroy, so a view rebuilt while the
        // fragment lives keeps the existing registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // A sticky event delivered just above may already have started a request before this
        // layout and the adapter exist. collectList's adapter null check covers a reply that
        // arrives before initData.
        setContentView(R.layout.fragment_collect_beautyparlor);
        // The loading state stays until collectList, empty or error replaces it.
        showLoadingView();
        initData();
        setListener();
    }

    /**
     * Matches the guarded register in onCreateView, releasing the bus's reference once the
     * fragment is destroyed.
     */
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(CollectBeautyparlorEvent event) {
        // Reads user id, city and location afresh on each event rather than using the cached
        // userID.
        if (null != mCollectBpPresenter)
            mCollectBpPresenter.getCollectList(UserInfoManager.Companion.getInstance().getInfo().getUserId(),
                    UserInfoManager.Companion.getInstance().getCityName(),
                    UserInfoManager.Companion.getInstance().getLocation().getLongitude(),
                    UserInfoManager.Companion.getInstance().getLocation().getLatitude());

    }

    @Override
    public void collectList(List<BeautyParlorBean> parlors) {
        if (getActivity() == null) {
            return;
        }
        // A null list returns before the state switch, so whatever view was showing, such as
        // loading, remains.
        if (null == parlors) return;
        if (null != mCollectBpAdapter)
            mCollectBpAdapter.setList(parlors);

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
    public void error(String message) {
        if (getActivity() == null) {
            return;
        }
        showErrorView(message);
    }


}
