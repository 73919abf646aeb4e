/*
 * Lists the current user's offline packs page by page in a pull-to-refresh list with spaced rows.
 * Unlike the order list, onCreateView only builds the views and makes no request. Page 0 is
 * requested by getSubNetData, which first shows the loading view, and also by pull to refresh and
 * loadData3. Scrolling to the end requests the page after mPageNo. The presenter answers through
 * bundData, which replaces the rows for page 0, appends them for other pages and records the page
 * for the next load-more.
 */
package com.zennerel.client.mvp.ui.frag.mine.pack;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IPackListStoreEntity;
import com.zennerel.client.mvp.presenter.impl.PackOfflinePresenter;
import com.zennerel.client.mvp.presenter.interfaces.IPackOfflinePresenter;
import com.zennerel.client.mvp.ui.adapter.PackOfflineAdapter;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshStateFrag;
import com.zennerel.client.mvp.ui.interfaces.IPackOfflineView;
import com.zennerel.client.view.decoration.LinearlayoutDecoration;
import com.zennerel.client.view.recyclerView.CusLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class PackOfflineFrag extends BaseRefreshStateFrag implements IPackOfflineView ,
        OnRefreshListener {
    @BindView(R.id.offline_recyclerview)
        RecyclerView mRecyclerview;
    @BindView(R.id.offline_SrlMain)
        SmartRefreshLayout mSrlMain;

    private IPackOfflinePresenter mPackOfflinePresenter;
    /**
     * This is the last page delivered through bundData. For example, after page 1 arrives, the
     * next scroll requests page 2.
     */
    private int mPageNo = 0;
    private PackOfflineAdapter mPackOfflineAdapter;

    public static PackOfflineFrag newInstance() {
        Bundle args = new Bundle();
        PackOfflineFrag fragment = new PackOfflineFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_pack_offline);
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before the views so that any later request can use it.
        mPackOfflinePresenter = new PackOfflinePresenter(this);
    }



    /**
     * 初始化View的代码写在这个方法中
     */
    private void initView() {

        // The adapter starts empty, so no rows show until bundData delivers page 0.
        mPackOfflineAdapter = new PackOfflineAdapter(new ArrayList<>());
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The row spacing comes from AppUtil.dip2px applied to 12.0 with the activity as context.
        mRecyclerview.addItemDecoration(new LinearlayoutDecoration(AppUtil.dip2px(getActivity(), 12.0F)));
        mRecyclerview.setAdapter(mPackOfflineAdapter);
        // The refresh layout's own load-more is disabled, and paging runs through the adapter's
        // load-more module.
        mSrlMain.setEnableLoadmore(false);
        mSrlMain.setOnRefreshListener(this);
        mPackOfflineAdapter.getLoadMoreModule().setLoadMoreView(new CusLoadMoreView());
        mPackOfflineAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mPackOfflineAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // mPageNo is not advanced here. Only a delivered page moves it, so if no page
                // arrives the next scroll repeats the same request.
                int tPageNo = mPageNo + 1;
                if (mPackOfflinePresenter != null) {
                    mPackOfflinePresenter.getPackOffline(UserInfoManager.Companion.getInstance().getInfo().getUserId(), tPageNo);
                }
            }
        });
    }

    @Override
    public void bundData(int pageNo, List<IPackListStoreEntity> list) {
        // The page is recorded first, so a refresh that returns page 0 restarts load-more at page
        // 1.
        mPageNo = pageNo;
        if (pageNo == 0) {
            if (mPackOfflineAdapter != null) {
                // setList discards pages appended earlier, and showDataView switches the state
                // view to the list.
                mPackOfflineAdapter.setList(list);
                showDataView();
            }
        } else {
            if (mPackOfflineAdapter != null) {
                // Further pages are appended, and the state view is left as it is.
                mPackOfflineAdapter.addData(list);
            }
        }
    }

    @Override
    public void getSubNetData() {
        // The superclass runs first. The loading view is then shown before page 0 is requested, so
        // it covers the wait until bundData calls showDataView.
        super.getSubNetData();
        showLoadingView();
        if (mPackOfflinePresenter != null) {
            mPackOfflinePresenter.getPackOffline(UserInfoManager.Companion.getInstance().getInfo().getUserId() , 0);
        }
    }

    @Override
    protected void loadData3(View v) {
        if (mPackOfflinePresenter != null) {
            mPackOfflinePresenter.getPackOffline(UserInfoManager.Companion.getInstance().getInfo().getUserId() , 0);
        }
    }

    @Override
    protected BaseQuickAdapter getRefreshAdapter() {
        return mPackOfflineAdapter;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mPackOfflinePresenter != null) {
            mPackOfflinePresenter.getPackOffline(UserInfoManager.Companion.getInstance().getInfo().getUserId() , 0);
        }
    }
}
