/*
 * Shows a paged list of service items for one id, fetched from the Bp presenter when the type is
 * TYPE_BP and from the Btc presenter otherwise. initData creates only the presenter that type
 * needs, and getData routes requests by the same check. Every request carries the current user's
 * id and city name from UserInfoManager and a page size of 15. Both success callbacks replace the
 * list on page 0 and append on later pages. Tapping an item opens DetailProjectActivity for its
 * service id. The list is also exposed to HeaderScrollHelper as the scrollable view.
 */
package com.zennerel.client.mvp.ui.frag;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBpServiceEntity;
import com.zennerel.client.mvp.presenter.impl.BpServiceListPresenter;
import com.zennerel.client.mvp.presenter.impl.BtcServiceListPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IBpServiceListPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IBtcServiceListPresenter;
import com.zennerel.client.mvp.ui.adapter.DetailDirectAdapter;
import com.zennerel.client.mvp.ui.aty.detail.DetailProjectActivity;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.frag.base.BaseDetailFrag;
import com.zennerel.client.mvp.ui.interfaces.IBpServiceListView;
import com.zennerel.client.mvp.ui.interfaces.IBtcServiceView;
import com.zennerel.client.view.headerScrollView.HeaderScrollHelper;
import com.zennerel.client.view.recyclerView.CusLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 详情：直选项目
 */

public class DetailDirectFrag extends BaseDetailFrag implements IBpServiceListView, IBtcServiceView, HeaderScrollHelper.ScrollableContainer {

    public  static final String                   TYPE_BP      = "bp";
    public  static final String                   TYPE_BTC     = "btc";
    private static final String                   BUNDLE_TYPE  = "type";
    /**
     * The key under which newInstance stores the id and initData reads it back.
     */
    private static final String                   BUNDLE_ID    = "Id";
    @BindView(R.id.list_RvData)
    RecyclerView                                  mRvData;
    private              DetailDirectAdapter      mAdapter;
    /**
     * The last page delivered by a presenter; loadData resets it to 0, and load-more asks for one
     * more.
     */
    private              int                      mPages       = 0;
    private              IBpServiceListPresenter  mBpServiceListPresenter;
    private              IBtcServiceListPresenter mBtcServiceListPresenter;
    private              String                   mType;
    private              String                   mBpId;

    /**
     * TYPE_BP.equals(mType) is null-safe, so a null or unknown type goes to the Btc presenter.
     * UserInfoManager's getInfo() must be non-null here.
     */
    private void getData(int page) {
        if (TYPE_BP.equals(mType)) {
            mBpServiceListPresenter.getBpDirectSerList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), mBpId,
                    UserInfoManager.Companion.getInstance().getCityName(), page, 15);
        } else {
            mBtcServiceListPresenter.getBtcDirectSerList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), mBpId,
                    UserInfoManager.Companion.getInstance().getCityName(), page, 15);
        }
    }

    private void initData() {
        mType = getArguments().getString(BUNDLE_TYPE);
        mBpId = getArguments().getString(BUNDLE_ID);
        // Only the matching presenter is created and the other stays null; this works only because
        // getData uses the same check.
        if (TYPE_BP.equals(mType)) {
            mBpServiceListPresenter = new BpServiceListPresenter(this);
        } else {
            mBtcServiceListPresenter = new BtcServiceListPresenter(this);
        }
    }

    private void initView() {
        mAdapter = new DetailDirectAdapter(new ArrayList<>());
        mRvData.setAdapter(mAdapter);
        mRvData.addOnScrollListener(createScrollListener());

        mAdapter.getLoadMoreModule().setLoadMoreView(new CusLoadMoreView());
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, after page 1 has been delivered this requests page 2.
                int page = mPages + 1;
                getData(page);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every item is an IBpServiceEntity, which holds because both
                // callbacks only add that type.
                IBpServiceEntity entity = (IBpServiceEntity) adapter.getData().get(position);
                DetailProjectActivity.start(getContext(), entity.getSerId());
            }
        });
    }

    /**
     * Resets paging so the result comes back as page 0 and replaces the list.
     */
    private void loadData() {
        showLoadingView();
        mPages = 0;
        getData(mPages);
    }

    public static DetailDirectFrag newInstance(String type, String bpId) {
        Bundle             args = new Bundle();
        DetailDirectFrag t    = new DetailDirectFrag();
        args.putString(BUNDLE_TYPE, type);
        args.putString(BUNDLE_ID, bpId);
        t.setArguments(args);
        return t;
    }

    @Override
    public void BpSerSuccess(int pages, List<IBpServiceEntity> data) {
        // Page 0 replaces the list and shows the data view; any other page is appended after
        // earlier ones.
        mPages = pages;
        if (pages == 0) {
            mAdapter.setList(data);
            showDataView();
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    @NonNull
    protected BaseQuickAdapter getRefreshAdapter() {
        return mAdapter;
    }


    @Nullable
    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public View getScrollableView() {
        // Gives HeaderScrollHelper the list as the view whose scrolling it follows.
        return mRvData;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        setContentView(R.layout.fragment_detail_direct);
        // initView only creates the adapter and listeners; loadData must follow initData, which
        // sets mType and creates the presenter that getData calls.
        initView();
        initData();
        loadData();
    }

    @Override
    public void onBtcSuccess(int pages, List<IBpServiceEntity> data) {
        // Same handling as BpSerSuccess, for results from the Btc presenter.
        mPages = pages;
        if (pages == 0) {
            mAdapter.setList(data);
            showDataView();
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void reloadData(View view) {
        loadData();
    }

    /**
     * Reloads only after initView has created mAdapter; an earlier call does nothing.
     */
    public void update() {
        if (mAdapter != null) {
            loadData();
        }
    }
}
