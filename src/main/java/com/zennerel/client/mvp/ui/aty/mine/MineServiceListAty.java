/*
 * Lists the current user's service categories. On create it shows the loading view and asks a
 * ServiceUsableProjectPresenter for the user's type list. When the list arrives, the raw entities
 * are kept and the adapter is filled with categories parsed from them. Tapping a row opens
 * MineServicesAty with the whole raw list, the tapped position and that row's goods category id.
 * If the presenter reports the content-null code, this screen closes and MineServicesAty opens
 * with no list.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;
import com.zennerel.client.bean.AppEntity.AppServiceCategoryEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.New_ServiceSerInfoListEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.ServiceUserListBean;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceTypeListEntity;
import com.zennerel.client.mvp.presenter.impl.ServiceUsableProjectPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IServiceUsableProjectPresenter;
import com.zennerel.client.mvp.ui.adapter.ServiceCategoryListAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.interfaces.IServiceUsableProjectView;
import com.zennerel.client.netwrok.constants.RespCode;

import java.util.ArrayList;
import java.util.List;

/**
 * @Note 服务大类页
 * @Note 服务项目列表
 */
public class MineServiceListAty extends BaseRefreshAty implements IServiceUsableProjectView
{
    @BindView(R.id.rv_category_list)
    RecyclerView mRvCategoryList;
    @BindView(R.id.list_refresh_SrlMain)
    SmartRefreshLayout mSrlMain;

    /*定义*/
    private IServiceUsableProjectPresenter mProjectPresenter;
    private ServiceCategoryListAdapter mListAdapter;
    /**
     * Raw entities from the last response, passed on unparsed when a row is tapped; it starts
     * empty and is replaced, not appended to.
     */
    private List<IServiceTypeListEntity> entityList = new ArrayList<>();


    /*------------------ATy 基本逻辑 区域-----------------------*/

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initData must run before loadData, which needs the presenter; the adapter is only
        // created afterwards in initRecyclrView.
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.activity_service_list, "我的服务项目");
        ButterKnife.bind(this);
        initData();
        loadData();
        initRecyclrView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initData() {
        mProjectPresenter = new ServiceUsableProjectPresenter(this);
    }

    /**
     * @note 初始化所有Rv的方法
     */
    private void initRecyclrView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvCategoryList.setLayoutManager(mLayoutManager);
        mListAdapter = new ServiceCategoryListAdapter(new ArrayList<>());
        // Row taps arrive as child clicks on ll_layout_list, the one id the handler below reacts
        // to.
        mListAdapter.addChildClickViewIds(R.id.ll_layout_list);
        mRvCategoryList.setAdapter(mListAdapter);

        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_layout_list:
                    // position indexes the parsed adapter data, while entityList is the raw list;
                    // both are handed to MineServicesAty as they are.
                    MineServicesAty.start(this,(ArrayList<IServiceTypeListEntity>) entityList,position,mListAdapter.getGoodsCatId(position));
                    break;
            }
        });
    }

    private void initStatusBar() {
        StatusBarManager.newBuilder(this)
                .darkRes(R.color.white)
                .build();
    }


    /*加载数据*/
    private void loadData() {
        // The loading view stays until getServiceTypeList receives a non-null list.
        showLoadingView();

        if (mProjectPresenter != null) {
            // The request is keyed by the signed-in user's id from UserInfoManager.
            mProjectPresenter.getServiceTypeList(
                    UserInfoManager.Companion.getInstance().getInfo().getUserId());
        }
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, MineServiceListAty.class);
        context.startActivity(intent);
    }

    /*-----------------IRefreshView 区--------------------*/

    @Override
    public void refreshFail() {
    }

    @Override
    public void refreshFail(int totalPage, String msg) {
    }

    @Override
    public void refreshEmpty(int totalPage, String msg) {
    }

    @Override
    public void refreshSuccess(int totalPage, int page) {
    }

    @Override
    public void refreshSuccess() {
    }

    /*-----------------IServiceUsableProjectView 区--------------------*/

    @Override
    public void binServiceUsableList(int totalPage, List<ServiceUserListBean> list) {

    }

    @Override
    public void getServiceTypeList(List<IServiceTypeListEntity> list) {
        // A list is applied only when it and the adapter both exist; otherwise nothing changes and
        // the loading view stays up.
        if (list != null && mListAdapter != null){
            entityList = list;
            // The adapter shows parsed categories, while entityList keeps the originals for the
            // next screen.
            mListAdapter.setNewData(AppServiceCategoryEntity.parseCat(list));
            showDataView();

        }
    }

    @Override
    public void getServiceSerInfoList(New_ServiceSerInfoListEntity serviceSerInfoList) {

    }

    /**
     * @note 更新服务项目
     */
    @Override
    public void showUpServiceList(int code) {
        // The content-null code closes this list and opens the services screen directly with a
        // null list, position 0 and an empty category id.
        if (code == RespCode.CODE_CONTENT_NULL) {
            finish();
            MineServicesAty.start(this, null, 0, "");
        }

    }

    /*所有状态页，点击刷新按钮处理事件*/
    @Override
    protected void onRetry(View v) {
        // Retry repeats the whole load, including the loading view.
        loadData();
    }

    @Override
    protected BaseQuickAdapter getListAdapter() {
        // Supplies the base class with the adapter; it is null until initRecyclrView has run.
        return mListAdapter;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }


    @Override
    public void error(String err) {
    }

}
