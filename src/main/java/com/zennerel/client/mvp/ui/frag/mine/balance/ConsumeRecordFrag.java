/*
 * Shows a paged list of consumption records that the user extends by scrolling. The presenter is
 * created in onCreate. onCreateView then shows the loading state, builds the adapter, sets up
 * load-more and requests page 0 for the current user. The presenter answers through bundData,
 * where page 0 replaces the list and shows the data view and any other page is appended, and
 * through completedRefresh, which ends either the refresh or the load-more state. mPageNum holds
 * the last page delivered, and load-more asks for the page after it.
 */
package com.zennerel.client.mvp.ui.frag.mine.balance;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IConsuRecordListEntity;
import com.zennerel.client.mvp.presenter.impl.ConsRecordPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IConsRecordPresenter;
import com.zennerel.client.mvp.ui.adapter.ConsumeRecordAdapter;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.controller.LoadingState;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshStateFrag;
import com.zennerel.client.mvp.ui.interfaces.IConsRecordView;
import com.zennerel.client.view.recyclerView.CusLoadMoreView;
import com.zennerel.client.view.recyclerView.LoadingStateUtil;

import java.util.ArrayList;
import java.util.List;

public class ConsumeRecordFrag extends BaseRefreshStateFrag implements IConsRecordView,
        OnRefreshListener {
    @BindView(R.id.banlance_recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.banlance_SrlMain)
    SmartRefreshLayout mSrlMain;
    /**
     * Stays null until initData runs in onCreateView, which is why the view callbacks check it.
     */
    private ConsumeRecordAdapter mConsumeRecordAdapter;
    private IConsRecordPresenter mConsRecordPresenter;
    /**
     * Updated only from bundData, so it always names the last page the presenter delivered,
     * starting at 0.
     */
    private int mPageNum = 0;

    /**
     * Must run before initView, which uses the adapter it creates.
     */
    private void initData() {
        mConsumeRecordAdapter = new ConsumeRecordAdapter(new ArrayList<>());
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setAdapter(mConsumeRecordAdapter);
    }

    /**
     * Both SmartRefreshLayout gestures are turned off, so paging comes only from the adapter's
     * load-more module.
     */
    private void initView() {
        // 是否启用上拉加载功能
        mSrlMain.setEnableLoadmore(false);
        // 是否启用下拉刷新功能
        mSrlMain.setEnableRefresh(false);
        //设置加载监听
        mConsumeRecordAdapter.getLoadMoreModule().setLoadMoreView(new CusLoadMoreView());
        mConsumeRecordAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mConsumeRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, once bundData has delivered page 2, this requests page 3. Because
                // mPageNum changes only when data arrives, a failed request repeats the same page
                // on the next attempt.
                int mNextPageNum = mPageNum + 1;
                if (mConsRecordPresenter != null) {
                    mConsRecordPresenter.getConsRecord(UserInfoManager.Companion.getInstance().getInfo().getUserId(), mNextPageNum);
                }
            }
        });
        //防止首页无数据时触发上拉加载更多
        mConsumeRecordAdapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
    }

    public static ConsumeRecordFrag newInstance() {
        Bundle args = new Bundle();
        ConsumeRecordFrag fragment = new ConsumeRecordFrag();
        fragment.setArguments(args);
        return fragment;
    }

    //IConsRecordView
    @Override
    public void bundData(int mPageNum, List<IConsuRecordListEntity> mList) {
        // The page number is taken from the presenter's reply rather than counted here.
        this.mPageNum = mPageNum;
        // Page 0 replaces the whole list, so refreshing or reloading never duplicates records.
        if (mPageNum == 0) {
            if (mConsumeRecordAdapter != null) {
                mConsumeRecordAdapter.setList(mList);
                showDataView();
            }
        } else {
            if (mConsumeRecordAdapter != null) {
                mConsumeRecordAdapter.addData(mList);
            }
        }
    }

    @Override
    public void completedRefresh(boolean isRefresh, LoadingState mState) {
        if (isRefresh) {
            if (mSrlMain != null) {
                // The refresh finishes after a 1000 ms delay and is marked failed only for
                // LoadingState.ERROR; every other state counts as success.
                mSrlMain.finishRefresh(1000, mState != LoadingState.ERROR);
            }
        } else {
            if (mConsumeRecordAdapter != null) {
                // For load-more, LoadingStateUtil maps the state onto the adapter's load-more
                // footer.
                LoadingStateUtil.loadMoreCompleted(mConsumeRecordAdapter, mState);
            }
        }

    }

    @Override
    protected BaseQuickAdapter getRefreshAdapter() {
        return mConsumeRecordAdapter;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    @Override
    public void getSubNetData() {
        super.getSubNetData();
        if (mConsRecordPresenter != null) {
            // Initial load: always requests page 0 for the current user.
            mConsRecordPresenter.getConsRecord(UserInfoManager.Companion.getInstance().getInfo().getUserId(), 0);
        }

    }

    @Override
    public boolean hasData() {
        // True only when at least one record is shown; an empty first page counts as no data.
        return mConsumeRecordAdapter != null && mConsumeRecordAdapter.getData().size() > 0;
    }

    //刷新
    @Override
    protected void loadData3(View view) {
        // Reloads from page 0, the same request as the initial load.
        if (mConsRecordPresenter != null) {
            mConsRecordPresenter.getConsRecord(UserInfoManager.Companion.getInstance().getInfo().getUserId(), 0);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onCreateView, so getSubNetData in onCreateView already finds a presenter.
        mConsRecordPresenter = new ConsRecordPresenter(this);
    }


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_consume_record);
        // The loading view is shown until bundData receives page 0 and switches to the data view.
        showLoadingView();
        initData();
        initView();
        getSubNetData();
    }


    //OnRefreshListener
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mConsRecordPresenter != null) {
            mConsRecordPresenter.getConsRecord(UserInfoManager.Companion.getInstance().getInfo().getUserId(), 0);
        }
    }
}
