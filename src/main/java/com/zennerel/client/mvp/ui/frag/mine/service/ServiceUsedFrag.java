/*
 * Shows a paged list of service items for the current user, fetched through
 * ServiceUsableProjectPresenter with the fixed type argument 2, plus a footer that opens the usage
 * record screen. Pull-to-refresh, first view creation, the first visible-hint path and loadData3
 * all request page 0, while the adapter's load-more requests mPageNo + 1. Replies come back
 * through binServiceUsableList, which records the page and then either replaces or appends the
 * items. A sticky EventBus message keyed "SERVICE_USER" empties the list. Each request path checks
 * the presenter for null and does nothing without it.
 */
package com.zennerel.client.mvp.ui.frag.mine.service;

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
import com.zennerel.client.bean.NetEntity.V4_0_0.New_ServiceSerInfoListEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.ServiceUserListBean;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceTypeListEntity;
import com.zennerel.client.event.EventMsg;
import com.zennerel.client.mvp.presenter.impl.ServiceUsableProjectPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IServiceUsableProjectPresenter;
import com.zennerel.client.mvp.ui.adapter.ServiceUsabelProjectAdapter;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.aty.mine.MineUsageRecordAty;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshStateFrag;
import com.zennerel.client.mvp.ui.interfaces.IServiceUsableProjectView;
import com.zennerel.client.view.decoration.LinearlayoutDecoration;
import com.zennerel.client.view.recyclerView.CusLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceUsedFrag extends BaseRefreshStateFrag implements IServiceUsableProjectView, OnRefreshListener {
    /**
     * Last page index reported by binServiceUsableList; it starts at 0, so the first load-more
     * asks for page 1.
     */
    private int mPageNo = 0;
    /**
     * Page size sent with every request, whichever page is asked for.
     */
    private int mPageNum = 10;
    private IServiceUsableProjectPresenter mServiceUsableProjectPresenter;
    @BindView(R.id.orderqk_SrlMain)
    SmartRefreshLayout mSrlMain;
    private ServiceUsabelProjectAdapter projectAdapter;
    @BindView(R.id.rv_RecyclerView)
    RecyclerView rvRecyclerView;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (this.mServiceUsableProjectPresenter != null) {
            // Refresh always restarts at page 0 with the same arguments as the first load, so its
            // reply replaces the list instead of appending to it; the user id is read from
            // UserInfoManager at call time.
            this.mServiceUsableProjectPresenter.getServiceUsableProjectList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), null, 0, this.mPageNum, 2, "", "");
        }
    }

    public static ServiceUsedFrag newInstance() {
        Bundle bundle = new Bundle();
        ServiceUsedFrag serviceUsedFrag = new ServiceUsedFrag();
        serviceUsedFrag.setArguments(bundle);
        return serviceUsedFrag;
    }

    @Override
    public void getSubNetData() {
        super.getSubNetData();
        if (this.mServiceUsableProjectPresenter != null) {
            this.mServiceUsableProjectPresenter.getServiceUsableProjectList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), null, 0, this.mPageNum, 2, "", "");
        }
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return this.mSrlMain;
    }

    @Override
    protected BaseQuickAdapter getRefreshAdapter() {
        return this.projectAdapter;
    }

    @Override
    protected void loadData3(View view) {
        // Issues the same page-0 request as a refresh; the view argument is not used.
        if (this.mServiceUsableProjectPresenter != null) {
            this.mServiceUsableProjectPresenter.getServiceUsableProjectList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), null, 0, this.mPageNum, 2, "", "");
        }
    }

    @Override
    protected void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);
        setContentView(R.layout.fragment_service_usable_project);
        initView();
        initRecycleView();
        // Registered here and unregistered in onDestroy, so events can still arrive after the view
        // is gone; onEvent touches projectAdapter, which is set in initRecycleView above, so a
        // sticky event delivered on registering finds it. A rebuilt view finds the instance
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The initial page-0 load is issued only after initRecycleView, so projectAdapter exists
        // when binServiceUsableList receives the reply.
        getSubNetData();
    }

    private void initView() {
        // Creates a new presenter that calls back into this fragment, replacing the one made in
        // onCreate each time the view is built.
        this.mServiceUsableProjectPresenter = new ServiceUsableProjectPresenter(this);
    }

    private void loadData() {
        if (this.mServiceUsableProjectPresenter != null) {
            this.mServiceUsableProjectPresenter.getServiceUsableProjectList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), null, 0, this.mPageNum, 2, "", "");
        }
    }

    private void initRecycleView() {
        this.rvRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        this.projectAdapter = new ServiceUsabelProjectAdapter(new ArrayList());
        // The spacing between items is 6dp, converted to pixels for the current display.
        this.rvRecyclerView.addItemDecoration(new LinearlayoutDecoration(AppUtil.dip2px(getActivity(), 6.0f)));
        // Inflated without a parent because the adapter attaches it as a footer view.
        View footer = getActivity().getLayoutInflater().inflate(R.layout.item_check_usable_history, null, false);
        footer.findViewById(R.id.tv_check_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineUsageRecordAty.start(ServiceUsedFrag.this.getActivity());
            }
        });
        this.projectAdapter.addFooterView(footer);
        this.rvRecyclerView.setAdapter(this.projectAdapter);
        // Paging is driven by the adapter's load-more module below, so SmartRefreshLayout's own
        // load-more is switched off and it handles only pull-to-refresh.
        this.mSrlMain.setEnableLoadmore(false);
        this.mSrlMain.setOnRefreshListener(this);
        this.projectAdapter.getLoadMoreModule().setLoadMoreView(new CusLoadMoreView());
        this.projectAdapter.getLoadMoreModule().setEnableLoadMore(true);
        this.projectAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: once pages 0 and 1 have been bound, mPageNo is 1 and this asks for page
                // 2. mPageNo changes only when the reply arrives, so a repeat trigger before then
                // asks for the same page again.
                int nextPage = ServiceUsedFrag.this.mPageNo + 1;
                if (ServiceUsedFrag.this.mServiceUsableProjectPresenter != null) {
                    ServiceUsedFrag.this.mServiceUsableProjectPresenter.getServiceUsableProjectList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), null, nextPage, ServiceUsedFrag.this.mPageNum, 2, "", "");
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created here so that a presenter exists even before the view is built.
        this.mServiceUsableProjectPresenter = new ServiceUsableProjectPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads when the fragment first becomes visible while resumed; with isFirstOpen false,
        // this method does not load again on later visibility changes.
        if (isVisibleToUser && this.isFirstOpen && isResumed()) {
            this.isFirstOpen = false;
            getSubNetData();
        }
    }

    @Override
    public void showUpServiceList(int code) {
    }

    @Override
    public void getServiceSerInfoList(New_ServiceSerInfoListEntity newServiceSerInfoListEntity) {
    }

    @Override
    public void getServiceTypeList(List<IServiceTypeListEntity> list) {
    }

    @Override
    public void error(String msg) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView, so events stop only when the fragment itself is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void binServiceUsableList(int page, List<ServiceUserListBean> list) {
        // Recorded before the null check, so a null list still moves the page that the next
        // load-more counts from. Example: page 2 arriving with a null list sets mPageNo to 2, and
        // the next load-more asks for 3.
        this.mPageNo = page;
        if (list != null) {
            // Page 0 replaces the adapter's contents and calls showDataView; later pages only
            // append and leave the shown state unchanged.
            if (page == 0) {
                this.projectAdapter.setList(list);
                showDataView();
                return;
            }
            this.projectAdapter.addData(list);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg eventMsg) {
        // Only the SERVICE_USER key is handled, by emptying the list, and all other keys are
        // ignored. Sticky delivery on the main thread means a message posted before registration
        // still arrives, and arrives on the UI thread.
        if (eventMsg.getKey().equals("SERVICE_USER")) {
            this.projectAdapter.setList(new ArrayList());
            showDataView();
        }
    }
}
