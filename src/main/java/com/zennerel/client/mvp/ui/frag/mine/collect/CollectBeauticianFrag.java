/*
 * Shows the signed-in user's collected beauticians in a two-column grid and opens a beautician's
 * detail page when one is tapped. A CollectBtPresenter is built in onCreate and asked for the list
 * with the user id and city name from UserInfoManager. Three paths make that request: the base
 * class's getSubNetData and loadData3 hooks, and any CollectBeauticianEvent from EventBus. The
 * presenter answers through the ICollectBtView callbacks, which fill the adapter or switch to the
 * empty or error state. EventBus registration in onCreate is paired with unregistration in
 * onDestroy.
 */
package com.zennerel.client.mvp.ui.frag.mine.collect;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBeauticianEntity;
import com.zennerel.client.event.CollectBeauticianEvent;
import com.zennerel.client.mvp.presenter.impl.CollectBtPresenter;
import com.zennerel.client.mvp.presenter.interfaces.ICollectBtPresenter;
import com.zennerel.client.mvp.ui.adapter.CollectBtAdapter;
import com.zennerel.client.mvp.ui.aty.detail.TechnicianDetailActivity;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshStateFrag;
import com.zennerel.client.mvp.ui.interfaces.ICollectBtView;
import com.zennerel.client.view.decoration.GridDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectBeauticianFrag extends BaseRefreshStateFrag implements ICollectBtView {
    /**
     * Filled by CollectBeauticianFrag_ViewBinding from R.id.list_refresh_SrlMain and handed to the
     * base class by getRefreshLayout.
     */
    @BindView(R.id.list_refresh_SrlMain)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.beauti_recyclerview)
    RecyclerView mRecyclerview;

    /**
     * Created in initData during onCreateView, so it is null before the view exists; collectList
     * checks for that.
     */
    private CollectBtAdapter mCollectBtAdapter;

    /**
     * Created in onCreate, after EventBus registration; every request path checks it for null.
     */
    private ICollectBtPresenter mCollectlistPresenter;


    /**
     * Must run after setContentView so mRecyclerview is already bound. The grid has two spans, and
     * the two GridDecoration instances share one spacing value from AppUtil.dip2px with 12.0F,
     * differing only in their second argument.
     */
    private void initData() {
        mCollectBtAdapter = new CollectBtAdapter(new ArrayList<>());
        mRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerview.addItemDecoration(new GridDecoration(AppUtil.dip2px(getActivity(), 12.0F), 0));
        mRecyclerview.addItemDecoration(new GridDecoration(AppUtil.dip2px(getActivity(), 12.0F), 1));
        mRecyclerview.setAdapter(mCollectBtAdapter);
    }

    /**
     * Arguments are an empty Bundle; nothing in this fragment reads them.
     */
    public static CollectBeauticianFrag newInstance() {
        Bundle args = new Bundle();
        CollectBeauticianFrag fragment = new CollectBeauticianFrag();
        fragment.setArguments(args);
        return fragment;
    }

    private void setListener() {
        mCollectBtAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's own data list, which only collectList replaces,
                // so the entry is cast back to IBeauticianEntity to read its id.
                IBeauticianEntity listBean = (IBeauticianEntity) adapter.getData().get(position);
                TechnicianDetailActivity.Companion.start(getActivity(), listBean.getBtId());
            }
        });
    }

    @Override
    public void collectList(List<IBeauticianEntity> beauticians) {
        // The presenter can answer after the fragment has left its activity; returning early then
        // skips touching views.
        if (getActivity() == null) {
            return;
        }
        if (null != mCollectBtAdapter)
            mCollectBtAdapter.setList(beauticians);

        // Switches from the loading state set in onCreateView to the list, then reports a finished
        // refresh to the base class.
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

    /**
     * Hands the base class the adapter, which is null until initData has run.
     */
    @Override
    protected BaseQuickAdapter getRefreshAdapter() {
        return mCollectBtAdapter;
    }


    @Override
    public void getSubNetData() {
        // Runs the base hook first, then requests the list. User id and city are read from
        // UserInfoManager on each call, so a change of user or city is picked up.
        super.getSubNetData();
        if (mCollectlistPresenter != null)
            mCollectlistPresenter.getCollectList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), UserInfoManager.Companion.getInstance().getCityName());
    }

    @Override
    protected void loadData3(View v) {
        if (mCollectlistPresenter != null) {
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
        // A sticky CollectBeauticianEvent posted earlier is delivered on the main thread during
        // register(). That happens before the presenter is created on the next line, so onEvent's
        // null check turns this early delivery into a no-op.
        EventBus.getDefault().register(this);
        mCollectlistPresenter = new CollectBtPresenter(this);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_collect_beautician);
        showLoadingView();
        initData();
        setListener();
    }


    /**
     * Pairs with the register() in onCreate so the event bus drops its reference to this fragment.
     */
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky and delivered on the main thread. Each event, whatever it carries, reloads the whole
     * list with a freshly read user id and city.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(CollectBeauticianEvent event) {
        if (mCollectlistPresenter != null)
            mCollectlistPresenter.getCollectList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), UserInfoManager.Companion.getInstance().getCityName());
    }


}
