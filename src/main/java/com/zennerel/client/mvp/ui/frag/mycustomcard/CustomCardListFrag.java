/*
 * Shows one of two paged lists of the user's custom cards, available or unavailable, chosen by an
 * index passed in the arguments. The index is mapped to a card type and sent with the user id,
 * page number and page size to a presenter, which reports back through showCustomCardList. Loading
 * waits until the fragment is both visible and created: onCreateView and setUserVisibleHint each
 * check isFirstOpen and clear it, so getSubNetData runs once per instance. Pull-to-refresh and the
 * base class reload hook restart from page 0, and scrolling to the end asks for the page after
 * mPage.
 */
package com.zennerel.client.mvp.ui.frag.mycustomcard;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.MyCustomCardListBean;
import com.zennerel.client.mvp.presenter.impl.CustomCardListPresenter;
import com.zennerel.client.mvp.presenter.interfaces.ICustomCardListPresenter;
import com.zennerel.client.mvp.ui.adapter.MyCustomCardListAdapter;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.aty.mycustomcard.CustomCardDetailAty;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshStateFrag;
import com.zennerel.client.mvp.ui.interfaces.ICustomCardListView;
import com.zennerel.client.netwrok.HttpUtilV2;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的卡项
 *
 */
public class CustomCardListFrag extends BaseRefreshStateFrag implements ICustomCardListView, OnItemClickListener, OnRefreshListener {

    private ICustomCardListPresenter customCardListPresenter;
    private MyCustomCardListAdapter myCustomCardListAdapter;

    /**
     * Card type values sent to the presenter; getCardType maps index 0 to AVAILABLE_CARD and index
     * 1 to DISABLE_CARD.
     */
    public static final int AVAILABLE_CARD = 0x1;  //可用卡项
    public static final int DISABLE_CARD = 0x2;   //不可用卡项

    private final static String BUNDLE_INDEX = "index";


    @BindView(R.id.list_refresh_SrlMain)
    SmartRefreshLayout mSrlMain;

    @BindView(R.id.list_refresh_RvData)
    RecyclerView mRecyclerView;

    /**
     * 页码
     */
    private int mPage = 0;

    /**
     * 页大小
     */
    private int mPageSize = HttpUtilV2.PAGE_SIZE_DEF;

    /**
     * 类型
     * 0 可用卡项列表
     * 1 不可用卡项列表
     */
    private int mIndex = -1;

    /**
     * Stores the list index in the arguments; 0 and 1 are the values getCardType and onItemClick
     * act on.
     */
    public static CustomCardListFrag getNewInstance(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_INDEX, index);
        CustomCardListFrag fragment = new CustomCardListFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mIndex = bundle.getInt(BUNDLE_INDEX);
        }
    }

    private void initView() {
        // The adapter also receives mIndex, so initData must run before this.
        myCustomCardListAdapter = new MyCustomCardListAdapter(new ArrayList<MyCustomCardListBean>(), mIndex);

        // The next page comes from the last shown page: once page 0 is shown, mPage is 0 and this
        // asks for page 1.
        myCustomCardListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadData(mPage + 1));
        myCustomCardListAdapter.setOnItemClickListener(this);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(myCustomCardListAdapter);

        customCardListPresenter = new CustomCardListPresenter(this);

        // Paging is left to the adapter's load-more module; the refresh layout only handles
        // pull-to-refresh.
        mSrlMain.setEnableLoadmore(false);
        mSrlMain.setOnRefreshListener(this);
    }

    @Override
    protected BaseQuickAdapter getRefreshAdapter() {
        return myCustomCardListAdapter;
    }

    @Override
    public void getSubNetData() {
        // Shows the loading view, then fetches page 0; it is called from onCreateView or
        // setUserVisibleHint, whichever first sees the fragment visible and ready.
        super.getSubNetData();
        this.showLoadingView();
        //加载数据
        loadData(0);
    }

    @Override
    protected void loadData3(View v) {
        // Base class reload hook; it requests page 0 directly with the same arguments loadData
        // would send.
        customCardListPresenter.getCardList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), getCardType(mIndex), 0, mPageSize);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    public void loadData(int pageNum) {
        // Does nothing until initView has created the presenter, so a call before the view exists
        // is dropped.
        if (customCardListPresenter != null) {
            customCardListPresenter.getCardList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), getCardType(mIndex), pageNum, mPageSize);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        this.setContentView(R.layout.frag_custom_card_list);
        this.initData();
        this.initView();
        this.showLoadingView();

        // Covers the case where the fragment is already visible when its view is built; otherwise
        // setUserVisibleHint starts the load later.
        if (getUserVisibleHint() && isFirstOpen) {
            isFirstOpen = false;
            getSubNetData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the available-card list opens the detail screen; rows in any other list ignore
        // taps.
        if (mIndex != 0) {
            return;
        }

        MyCustomCardListBean myCustomCardListBean = myCustomCardListAdapter.getItem(position);
        CustomCardDetailAty.start(this, myCustomCardListBean.getUserCardId());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isResumed keeps this from loading before the view exists; if the hint arrives too early,
        // onCreateView performs the first load instead.
        if (isVisibleToUser && isFirstOpen && isResumed()) {
            isFirstOpen = false;
            getSubNetData();
        }
    }


    @Override
    public void showCustomCardList(int pageNum, List<MyCustomCardListBean> data) {
        // Page 0 replaces the rows and switches to the data view; later pages append. A page
        // shorter than mPageSize ends load-more: with a page size of 10, a page of 10 rows keeps
        // it open and a page of 7 ends it.
        this.mPage = pageNum;
        if (mPage == 0) {
            if (myCustomCardListAdapter != null) {
                myCustomCardListAdapter.setList(data);
            }
            showDataView();
        } else {
            if (myCustomCardListAdapter != null) {
                myCustomCardListAdapter.addData(data);
            }
        }

        if (data.size() < mPageSize) {
            myCustomCardListAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            myCustomCardListAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * 获取卡类型
     */
    private int getCardType(int index) {
        // Any index other than 0 or 1, including the default -1 when no arguments were given,
        // yields -1.
        int cardType = -1; //卡类型，1属于可用，2属于不可用
        switch (index) {
            case 0:
                cardType = AVAILABLE_CARD;
                break;
            case 1:
                cardType = DISABLE_CARD;
                break;
        }
        return cardType;
    }

}
