/*
 * Shows a paged list of help-bargain records. Each item opens its URL in WebAty when tapped.
 * loadData passes the user id, a page number and the page size to the presenter, and the presenter
 * reports back through bindData. Page 0 replaces the list, and later pages append to it. A page
 * with fewer rows than mPageSize closes load-more. Load-more asks for mPage + 1, and the refresh
 * hook reloadFirstPage asks for page 0.
 */
package com.zennerel.client.mvp.ui.aty.bargain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainRecordEntity;
import com.zennerel.client.mvp.presenter.impl.BargainRecordPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IBargainRecordPresenter;
import com.zennerel.client.mvp.ui.adapter.BargainRecordAdapter;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.interfaces.IBargainRecordView;
import com.zennerel.client.netwrok.HttpUtilV2;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe: 帮砍记录
 */
public class BargainRecordAty extends BaseRefreshAty implements IBargainRecordView, OnItemClickListener {

    @BindView(R.id.list_refresh_SrlMain)
    SmartRefreshLayout mSrlMain;
    @BindView(R.id.list_refresh_RvData)
    RecyclerView mRvData;

    private BargainRecordAdapter mBargainRecordAdapter;
    private IBargainRecordPresenter mBargainRecordPresenter;
    private int mPageSize = HttpUtilV2.PAGE_SIZE_DEF;
    /**
     * Last page number bound by bindData; it starts at 0, which onCreate loads first.
     */
    private int mPage = 0;

    private void initView() {
        titleBar.showBottomLine();

        mBargainRecordAdapter = new BargainRecordAdapter(new ArrayList<>());
        mBargainRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, after page 2 has been bound, this requests page 3; because mPage
                // changes only in bindData, a load-more that never binds repeats the same number
                // next time.
                int nextPage = mPage + 1;
                loadData(nextPage);
            }
        });
        mBargainRecordAdapter.setOnItemClickListener(this);
        mRvData.setHasFixedSize(true);
        mRvData.setLayoutManager(new LinearLayoutManager(this));
        mRvData.setAdapter(mBargainRecordAdapter);

        // Created last; loadData dereferences the presenter, so onCreate must call initView before
        // loadData.
        mBargainRecordPresenter = new BargainRecordPresenter(this);
    }

    private void loadData(int page) {
        // Integer.parseInt throws NumberFormatException when the stored user id is not a decimal
        // int.
        mBargainRecordPresenter.getBargainRecord(
                Integer.parseInt(UserInfoManager.Companion.getInstance().getInfo().getUserId()),
                page, mPageSize);
    }

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, BargainRecordAty.class));
    }

    @Override
    public void bindData(int page, List<IBargainRecordEntity> list) {
        mPage = page;
        // A page-0 result discards all appended pages, so a refresh starts the list over.
        if (0 == page) {
            mBargainRecordAdapter.setList(list);
        } else {
            mBargainRecordAdapter.addData(list);
        }
        // A short page means the end of the data: with a page size of 20, a page of 7 rows ends
        // load-more, while a full page of 20 leaves it open for the next request.
        if (list.size() < mPageSize) {
            mBargainRecordAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mBargainRecordAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    protected void reloadFirstPage(View view) {
        loadData(0);
    }

    @Override
    protected BaseQuickAdapter getListAdapter() {
        return mBargainRecordAdapter;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bargain_record, "帮砍记录");
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build();

        initView();
        loadData(mPage);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IBargainRecordEntity record = (IBargainRecordEntity) adapter.getItem(position);
        // getItem can return null for a position outside the list, so taps there do nothing.
        if (null != record) {
            WebAty.start(this, record.getUrl());
        }
    }
}
