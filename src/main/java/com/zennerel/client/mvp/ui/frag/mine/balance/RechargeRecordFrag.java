/*
 * Shows a paged list of recharge records that grows only through the adapter's load-more footer.
 * There is no refresh layout here: getRefreshLayout returns null, and completedRefresh always ends
 * the load-more state whether or not the result was a refresh. The presenter is created in
 * onCreate, and onInitViews builds the list and requests page 0. bundData replaces the list for
 * page 0 and appends later pages. mPageNum records the last page delivered and is the base for the
 * next load-more request.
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
import com.zennerel.client.bean.UIEntity.interfaces.IRechRecordListEntity;
import com.zennerel.client.mvp.presenter.impl.RechRecordPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IRechRecordPresenter;
import com.zennerel.client.mvp.ui.adapter.RechargeRecordAdapter;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.controller.LoadingState;
import com.zennerel.client.mvp.ui.frag.base.BaseDetailFrag;
import com.zennerel.client.mvp.ui.interfaces.IRechRecordView;
import com.zennerel.client.view.recyclerView.CusLoadMoreView;
import com.zennerel.client.view.recyclerView.LoadingStateUtil;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordFrag extends BaseDetailFrag implements IRechRecordView,
        OnRefreshListener {
    @BindView(R.id.banlance_recyclerview)
    RecyclerView mRecyclerview;
    private RechargeRecordAdapter mRechargeRecordAdapter;
    private IRechRecordPresenter mRechRecordPresenter;

    /**
     * Set only in bundData, so it reflects the last page the presenter delivered, starting at 0.
     */
    private int mPageNum = 0;

    private void initData() {
        mRechargeRecordAdapter = new RechargeRecordAdapter(new ArrayList<>());
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setAdapter(mRechargeRecordAdapter);
    }

    private void initView() {
        //设置加载监听
        mRechargeRecordAdapter.getLoadMoreModule().setLoadMoreView(new CusLoadMoreView());
        mRechargeRecordAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mRechargeRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, after page 1 arrives this requests page 2. If a request fails,
                // mPageNum does not change, so the same page is requested again.
                int mNextPageNum = mPageNum + 1;
                if (mRechRecordPresenter != null) {
                    mRechRecordPresenter.getRechRecord(UserInfoManager.Companion.getInstance().getInfo().getUserId(), mNextPageNum);
                }
            }
        });
    }

    public static RechargeRecordFrag newInstance() {
        Bundle args = new Bundle();
        RechargeRecordFrag fragment = new RechargeRecordFrag();
        fragment.setArguments(args);
        return fragment;
    }

    //IRechRecordView
    @Override
    public void bundData(int mPageNum, List<IRechRecordListEntity> mList) {
        // The page number comes from the presenter's reply.
        this.mPageNum = mPageNum;
        if (mPageNum == 0) {
            if (mRechargeRecordAdapter != null) {
                mRechargeRecordAdapter.setList(mList);
                // The data view is shown only when page 0 arrives, which ends the loading view set
                // in onInitViews.
                showDataView();
            }
        } else {
            if (mRechargeRecordAdapter != null) {
                mRechargeRecordAdapter.addData(mList);
            }
        }
    }

    @Override
    public void completedRefresh(boolean isRefresh, LoadingState mState) {
        // isRefresh is ignored because this screen has no refresh layout to finish.
        if (mRechargeRecordAdapter != null) {
            LoadingStateUtil.loadMoreCompleted(mRechargeRecordAdapter, mState);
        }
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        // Null tells the base class that this screen has no refresh layout.
        return null;
    }

    @Override
    protected BaseQuickAdapter getRefreshAdapter() {
        return mRechargeRecordAdapter;
    }

    @Override
    public void getSubNetData() {
        super.getSubNetData();
        if (mRechRecordPresenter != null) {
            mRechRecordPresenter.getRechRecord(UserInfoManager.Companion.getInstance().getInfo().getUserId(), 0);
        }
    }

    @Override
    public boolean hasData() {
        // True only when the adapter exists and holds at least one record.
        return mRechargeRecordAdapter != null && mRechargeRecordAdapter.getData().size() > 0;
    }

    @Override
    protected void onInitViews(Bundle savedInstanceState) {
        super.onInitViews(savedInstanceState);
        // The layout comes first so mRecyclerview is bound before initData uses it, and initData
        // must run before initView.
        setContentView(R.layout.fragment_recharge_record);
        showLoadingView();
        initData();
        initView();
        getSubNetData();
    }

    @Override
    protected void loadData2(View view) {
        // Reloads from page 0, which replaces the current list.
        if (mRechRecordPresenter != null) {
            mRechRecordPresenter.getRechRecord(UserInfoManager.Companion.getInstance().getInfo().getUserId(), 0);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onInitViews, so the first getSubNetData already finds a presenter.
        mRechRecordPresenter = new RechRecordPresenter(this);
    }


    //OnRefreshListener
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mRechRecordPresenter != null) {
            mRechRecordPresenter.getRechRecord(UserInfoManager.Companion.getInstance().getInfo().getUserId(), 0);
        }
    }
}
