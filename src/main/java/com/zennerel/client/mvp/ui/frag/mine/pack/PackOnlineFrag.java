/*
 * Shows the user's unused package items in a paged, pull-to-refresh list and lets the user tick
 * items while their summed service minutes stay within each item's limit. A PackOnlinePresenter
 * created in onCreate fetches pages by user id. Page 0 comes from the first load, retry,
 * pull-to-refresh or a returning request, later pages from the adapter's load-more, and every
 * reply lands in bundData. Ticks go through onItemChildClick, which keeps mTotalTime and
 * mUpPackList in step with the checked rows and toggles the commit button. A page-0 reply clears
 * both and disables the button.
 */
package com.zennerel.client.mvp.ui.frag.mine.pack;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.utils.ConvertUtil;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.R;
import com.zennerel.client.bean.AppEntity.AppPackEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IAppPackEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IPackListOlEntity;
import com.zennerel.client.mvp.presenter.impl.PackOnlinePresenter;
import com.zennerel.client.mvp.presenter.interfaces.IPackOnlinePresenter;
import com.zennerel.client.mvp.ui.adapter.PackOnlineAdapter;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshStateFrag;
import com.zennerel.client.mvp.ui.interfaces.IPackOnlineView;
import com.zennerel.client.view.decoration.LinearlayoutDecoration;
import com.zennerel.client.view.recyclerView.CusLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * 套餐-未使用
 *
 */
public class PackOnlineFrag extends BaseRefreshStateFrag implements IPackOnlineView, OnRefreshListener, OnItemChildClickListener {

    /**
     * These three fields are set by PackOnlineFrag_ViewBinding from the layout ids and set back to
     * null when it unbinds.
     */
    @BindView(R.id.online_recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.online_SrlMain)
    SmartRefreshLayout mSrlMain;
    @BindView(R.id.online_commit)
    Button mBtnCommit;


    private PackOnlineAdapter mPackOnlineAdapter;
    private IPackOnlinePresenter mPackOnlinePresenter;
    /**
     * Index of the last page handed to bundData; pages count from 0 and load-more asks for mPageNo
     * + 1.
     */
    private int mPageNo = 0;
    /**
     * Only a RESULT_OK reply carrying this request code makes onActivityResult reload from page 0.
     */
    private static final int REQ_CODE_FORM_PACK = 20;
    /**
     * Sum of the parsed getPackageTime values of the ticked rows, kept beside mUpPackList.
     */
    private int mTotalTime = 0;
    //选择的打包列表
    private ArrayList<IAppPackEntity> mUpPackList = new ArrayList<>();

    /**
     * The attached Bundle is empty, so the fragment takes no arguments.
     */
    public static PackOnlineFrag newInstance() {
        PackOnlineFrag frag = new PackOnlineFrag();
        Bundle args = new Bundle();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this fragment as its view, so its results come back through bundData.
        mPackOnlinePresenter = new PackOnlinePresenter(PackOnlineFrag.this);
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_pack_online);
        // initView uses the RecyclerView and refresh layout, so it runs after the layout is set.
        initView();
    }


    /**
     * 初始化-页面数据
     */
    private void initView() {
        //ui
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.addItemDecoration(new LinearlayoutDecoration(AppUtil.dip2px(getActivity(), 12)));
        mPackOnlineAdapter = new PackOnlineAdapter(new ArrayList<>());
        // Only clicks on the row's check_box are routed to onItemChildClick, along with the row
        // position.
        mPackOnlineAdapter.addChildClickViewIds(R.id.check_box);
        mRecyclerview.setAdapter(mPackOnlineAdapter);
        // The refresh layout handles only pull-to-refresh; paging is done by the adapter's
        // load-more module set up below.
        mSrlMain.setEnableLoadmore(false);
        //事件
        mSrlMain.setOnRefreshListener(this);
        mPackOnlineAdapter.getLoadMoreModule().setLoadMoreView(new CusLoadMoreView());
        mPackOnlineAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mPackOnlineAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After page 2 is bound, mPageNo is 2 and this asks for page 3; mPageNo itself
                // changes only when bundData receives the reply.
                int pageNo = mPageNo + 1;
                if (mPackOnlinePresenter != null) {
                    mPackOnlinePresenter.getPackOlNormal(UserInfoManager.Companion.getInstance().getInfo().getUserId(), pageNo);
                }
            }
        });
        mPackOnlineAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void getSubNetData() {
        super.getSubNetData();
        // The loading view covers only this first request; refresh and load-more show their own
        // indicators.
        showLoadingView();
        if (mPackOnlinePresenter != null) {
            mPackOnlinePresenter.getPackOlNormal(UserInfoManager.Companion.getInstance().getInfo().getUserId(), 0);
        }
    }

    @Override
    public void bundData(int pageNo, List<IPackListOlEntity> packList) {
        // The page number comes from the reply, so the current page advances only when its data
        // arrives.
        mPageNo = pageNo;
        //加载第一页
        if (pageNo == 0) {
            if (mPackOnlineAdapter != null) {
                // A page-0 reply replaces all rows instead of appending them.
                mPackOnlineAdapter.setList(packList);
                //提交按钮默认不能点击
                mBtnCommit.setEnabled(false);
                //清空提交的套餐数据
                mTotalTime = 0;
                // The old selection refers to rows that setList just replaced, so the total and
                // picked list start over with the commit button off.
                mUpPackList.clear();
                showDataView();
            }
        } else {
            //加载更多
            if (mPackOnlineAdapter != null) {
                // Later pages are appended to the rows already shown.
                mPackOnlineAdapter.addData(packList);
            }
        }
    }

    @OnClick({R.id.online_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match; other results leave the list as it
        // is.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_FORM_PACK) {
            getSubNetData();
        }
    }

    @Override
    protected BaseQuickAdapter getRefreshAdapter() {
        return mPackOnlineAdapter;
    }

    @Override
    protected void loadData3(View v) {
        //重试
        if (mPackOnlinePresenter != null) {
            // A retry starts again from page 0, so bundData replaces the list and clears the
            // selection.
            mPackOnlinePresenter.getPackOlNormal(UserInfoManager.Companion.getInstance().getInfo().getUserId(), 0);
        }
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mPackOnlinePresenter != null) {
            // Pull-to-refresh reloads page 0 rather than the current page.
            mPackOnlinePresenter.getPackOlNormal(UserInfoManager.Companion.getInstance().getInfo().getUserId(), 0);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        IPackListOlEntity packListEntity = (IPackListOlEntity) adapter.getItem(position);
        // Both values are strings parsed by ConvertUtil.stringToInt: selectTime is this row's
        // minutes and proTime is the limit named in the tip text.
        int selectTime = ConvertUtil.stringToInt(packListEntity.getPackageTime());
        int proTime = ConvertUtil.stringToInt(packListEntity.getPackageTimeEnd());
        switch (view.getId()) {
            case R.id.check_box:
                CheckBox checkBox = (CheckBox) view;
                // The CheckBox toggles itself before its click listener runs, so isChecked is the
                // new state the user just chose.
                if (checkBox.isChecked()) {
                    //校验时间
                    int total = mTotalTime + selectTime;
                    // With mTotalTime 60 and selectTime 30, a proTime of 80 gives total 90 > 80
                    // and the tick is refused; a proTime of 90 accepts it and mTotalTime becomes
                    // 90.
                    if (total > proTime) {
                        showTips("超过预约" + proTime + "分钟");
                        // Resetting the model and notifying the adapter redraws the box unchecked,
                        // undoing the toggle the user made.
                        packListEntity.setChecked(false);
                        mPackOnlineAdapter.notifyDataSetChanged();
                    } else {
                        mTotalTime = total;
                        //选中-保存选中的列表数据
                        AppPackEntity app = new AppPackEntity();
                        app.setUpackage_id(packListEntity.getPackageUpId());
                        app.setService_id(packListEntity.getPackageSerId());
                        app.setPackage_cover_pic(packListEntity.getImageUrl());
                        app.setPackage_name(packListEntity.getPackageName());
                        app.setPackage_price(packListEntity.getPackagePrice());
                        app.setSer_name(packListEntity.getServiceName());
                        app.setSer_time(packListEntity.getPackageTime());
                        app.setService_remain(packListEntity.getServiceRemain());
                        app.setEffectTime(packListEntity.getEffect());
                        app.setParentPackageCoverPic(packListEntity.getSerCoverPic());
                        mUpPackList.add(app);
                        packListEntity.setChecked(true);
                        mBtnCommit.setEnabled(true);
                        mPackOnlineAdapter.notifyDataSetChanged();
                    }
                } else {
                    //时间恢复-选中取消时候
                    mTotalTime = mTotalTime - selectTime;
                    //非选中 - 从选中的列表删除
                    for (int i = 0; i < mUpPackList.size(); i++) {
                        IAppPackEntity appPack = mUpPackList.get(i);
                        if (packListEntity.getPackageUpId().equals(appPack.getUpackage_id())//同一个套餐项目下
                                && packListEntity.getPackageSerId().equals(appPack.getService_id())) {
                            //删除
                            mUpPackList.remove(mUpPackList.get(i));
                            break;
                        } else {
                            continue;
                        }
                    }
                    packListEntity.setChecked(false);
                    // The button stays enabled while any ticked minutes remain.
                    if (mTotalTime == 0) {
                        mBtnCommit.setEnabled(false);
                    }
                    mPackOnlineAdapter.notifyDataSetChanged();
                }
                break;
        }

    }
}
