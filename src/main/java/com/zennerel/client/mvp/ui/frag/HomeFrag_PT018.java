/*
 * Builds a home screen that renders a HomeDataBean into a banner and a set of list sections, each
 * hidden when it has no rows. onCreate creates the presenter and registers the login receiver, and
 * onDestroy unregisters it. onCreateView shows the stored city, creates every adapter in initView,
 * then initData renders what HomeDataController.getHomeData returns. loadData asks the presenter
 * for fresh data using the user id, city and location kept in UserInfoManager. homeData stores
 * each bean it receives in mHomeEntity and passes it on to the bind methods. Choosing a city in
 * the dialog or accepting the location prompt updates UserInfoManager, resets ApiManager and
 * reloads.
 */
package com.zennerel.client.mvp.ui.frag;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zennerel.android.ui.adapter.HomeBargainAdapter;
import com.zennerel.android.ui.adapter.HomeBeauAceAdapter;
import com.zennerel.android.ui.adapter.HomeFlashSaleAdapter;
import com.zennerel.android.ui.adapter.HomeRecAdapter;
import com.zennerel.android.ui.adapter.HomeServiceListAdapter;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.R;
import com.zennerel.client.bean.HomeDataBargainBean;
import com.zennerel.client.bean.HomeDataBean;
import com.zennerel.client.bean.HomeDataBeanBanner;
import com.zennerel.client.bean.HomeDataBeanBp;
import com.zennerel.client.bean.HomeDataBeanBt;
import com.zennerel.client.bean.HomeDataBeanSeckill;
import com.zennerel.client.bean.HomeDataIndexSpecialColumn;
import com.zennerel.client.bean.HomeDataServiceBean;
import com.zennerel.client.bean.HomeDataServiceEntity;
import com.zennerel.client.bean.NetEntity.CityBean;
import com.zennerel.client.bean.NetEntity.CityListBean;
import com.zennerel.client.bean.SpecialColumnBean;
import com.zennerel.client.mvp.presenter.impl.HomePresenter;
import com.zennerel.client.mvp.presenter.interfaces.IHomePresenter;
import com.zennerel.client.mvp.ui.adapter.HomeBeautyParlorAdapter;
import com.zennerel.client.mvp.ui.adapter.LeftTitleBean;
import com.zennerel.client.mvp.ui.adapter.NursingProjectLeftAdapter;
import com.zennerel.client.mvp.ui.adapter.NursingProjectRightAdapter;
import com.zennerel.client.mvp.ui.aty.HomeProductActivity;
import com.zennerel.client.mvp.ui.aty.NursingProjectNewActivity;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.detail.BargainDetailActivity;
import com.zennerel.client.mvp.ui.aty.detail.CollageProjectDetailActivity;
import com.zennerel.client.mvp.ui.aty.detail.DetailProjectActivity;
import com.zennerel.client.mvp.ui.aty.detail.StoreDetailActivity;
import com.zennerel.client.mvp.ui.aty.detail.StoreListActivity;
import com.zennerel.client.mvp.ui.aty.detail.TechnicianDetailActivity;
import com.zennerel.client.mvp.ui.aty.detail.TechnicianListActivity;
import com.zennerel.client.mvp.ui.aty.login.LoginActivity;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.aty.search.SearchActivity;
import com.zennerel.client.mvp.ui.controller.HomeDataController;
import com.zennerel.client.mvp.ui.dialog.SelectCityDialog;
import com.zennerel.client.mvp.ui.dialog.SimpleDialog;
import com.zennerel.client.mvp.ui.frag.base.BaseStateFrag;
import com.zennerel.client.mvp.ui.interfaces.IHomeView;
import com.zennerel.client.netwrok.ApiManager;
import com.zennerel.client.netwrok.listener.OnLoginListener;
import com.zennerel.client.netwrok.receiver.LoginResultReceiver;
import com.zennerel.client.view.TopItemDecoration;
import com.zennerel.client.view.convenientbanner.ConvenientBanner;
import com.zennerel.client.view.convenientbanner.holder.HomeWorkImageHolderView;
import com.zennerel.client.view.smartRefresh.header.IndexRefreshHeaderView;
import com.zennerel.client.view.textview.LocationTextView;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Besides being the presenter's view, this fragment handles pull-to-refresh, item clicks for the
 * flash sale, bargain, recommended and store adapters, and login or logout broadcasts.
 */
public class HomeFrag_PT018 extends BaseStateFrag implements IHomeView,
        OnRefreshListener, OnItemClickListener, OnLoginListener {
    @BindView(R.id.home_EtSearch) EditText mHomeEtSearch;
    @BindView(R.id.home_tvSearch) TextView mHomeTvSearch;
    @BindView(R.id.home_TvCity) LocationTextView mTvCity;
    @BindView(R.id.home_bannerMain) ConvenientBanner<HomeDataBeanBanner> mBannerMain;
    @BindView(R.id.home_rlvFlash) RecyclerView mRlvFlash;
    @BindView(R.id.home_SrlMain) SmartRefreshLayout mSrlMain;
    @BindView(R.id.home_RvBargain) RecyclerView mRvBargain;
    @BindView(R.id.home_RvBeu) RecyclerView mRvBeu;
    @BindView(R.id.home_bp_RvBeautyParlor) RecyclerView mRvBeautyParlor;
    @BindView(R.id.home_RvRec) RecyclerView mRvRec;
    @BindView(R.id.home_RvServiceList) RecyclerView mRvServiceList;
    /**
     * These two lists form the two-pane manager section and take their ids from the
     * com.zennerel.jlfty001.android.client R class rather than the R class used by the other
     * bindings.
     */
    @BindView(com.zennerel.jlfty001.android.client.R.id.rvLeft) RecyclerView rvLeft;
    @BindView(com.zennerel.jlfty001.android.client.R.id.rvRight) RecyclerView rvRight;
    @BindView(R.id.ll_left) LinearLayout llLeft;
    //项目管理
    private NursingProjectLeftAdapter leftAdapter;
    private NursingProjectRightAdapter rightAdapter;
    /**
     * Receives one subtitle per rightList entry, in the same order as the right adapter's rows.
     */
    private TopItemDecoration topItemDecoration;
    /**
     * leftList mixes group header rows with sub-column rows, while rightList holds only the
     * sub-columns, so a left index differs from the matching right index once headers are counted;
     * entries are matched by subtitle text.
     */
    private List<LeftTitleBean> leftList = new ArrayList<>();
    private List<SpecialColumnBean> rightList = new ArrayList<>();

    @BindView(R.id.home_IvMsg) ImageView mIvMsg;
    @BindView(R.id.home_IvMsgPoint) TextView mIvMsgPoint;

    @BindView(R.id.home_VServiceList) View mVServiceList;
    @BindView(R.id.home_VFlashSale) View mVFlashSale;
    @BindView(R.id.home_VBeautyParlor) View mVBeautyParlor;
    @BindView(R.id.home_VBeau) View mVBeau;
    @BindView(R.id.home_VBargain) View mVBargain;

    @BindView(R.id.home_VManager) View mVManager;//管理项目

    @BindView(R.id.home_VBanner) View mVBanner;
    @BindView(R.id.home_VRec) View mVRec;
    private HomeBeauAceAdapter mHomeBeauAceAdapter;

    /**
     * Created in onCreate; loadData does nothing while this is null.
     */
    private IHomePresenter mHomePresenter;
    /**
     * Set only in onCreateView; later city changes update mTvCity and UserInfoManager but not this
     * field.
     */
    private String mHomeCity;
    private HomeFlashSaleAdapter mFlashSaleAdapter;
    private HomeBargainAdapter mBargainAdapter;
    private HomeRecAdapter mHomeRecAdapter;
    private HomeBeautyParlorAdapter mHomeBeautyParlorAdapter;
    private HomeServiceListAdapter mHomeServiceListAdapter;
    private BroadcastReceiver mBroadcastReceiver;

    /**
     * The bean most recently passed to homeData; bindFlashData and the message click read it, so
     * it must be assigned before the bind calls run.
     */
    public HomeDataBean mHomeEntity;

    @BindView(R.id.rl_search)
    View mRlSearch;
    @BindView(R.id.home_view_mask)
    View mMask;
    @BindView(R.id.home_title_RlMain)
    View mTitleRlMain;

    /**
     * Arguments are set to an empty Bundle; nothing is read from them in this class.
     */
    public static HomeFrag_PT018 newInstance() {
        Bundle args = new Bundle();
        HomeFrag_PT018 fragment = new HomeFrag_PT018();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHomePresenter = new HomePresenter(this);
        // Registered here and unregistered in onDestroy, so the receiver spans the fragment's
        // whole life rather than its view's.
        mBroadcastReceiver = LoginResultReceiver.registerReceiver(getActivity(), this);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_home_pt018);
        mHomeCity = UserInfoManager.getInstance().getCityName();
        mTvCity.setText(String.format("%s", mHomeCity));
        // initView must run before initData, because the bind methods called from homeData
        // dereference adapters that only the init methods create.
        initView();
        initData();
    }

    /**
     * Renders whatever HomeDataController.getHomeData returns without any network request; a null
     * result shows the error view with the text 数据为空 ("data is empty").
     */
    public void initData() {
        HomeDataBean homeData = HomeDataController.getHomeData();
        if (homeData != null) {
            homeData(homeData);
        } else {
            showErrorView("数据为空");
        }
    }

    /**
     * Re-runs initData, so this hook re-renders the stored bean instead of requesting new data.
     */
    @Override
    protected void loadData3(View view) {
        initData();
    }

    @Override
    public void empty(String msg) {
        // The presenter may answer after the fragment has left its activity; returning early
        // avoids touching detached state views.
        if (getActivity() == null) {
            return;
        }
        showEmptyView(msg);
    }

    @Override
    public void error(String msg) {
        if (getActivity() == null) {
            return;
        }
        showErrorView(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; a null receiver skips the call.
        if (mBroadcastReceiver != null) getActivity().unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void homeData(HomeDataBean data) {
        if (getActivity() == null) {
            return;
        }
        // A null bean returns before finishRefresh, so the pull-down indicator is left as it is.
        if (data == null) return;
        if (mSrlMain != null) {
            mSrlMain.finishRefresh(true);
        }
        // Must precede bindFlashData, which reads the spike times and setting from this field
        // rather than from its argument.
        this.mHomeEntity = data;

        // Every rendered bean is handed on here, which is what a later initData reads back.
        HomeDataController.saveHomeData(data);

        bindBannerData(data.getBannerList());//banner

        bindBeauData(data.getBtList());//技师

        bindFlashData(data.getSeckillList());//限时秒杀

        bindRecData(data.getRecServiceList());//推荐项目

        bindBargainData(data.getBargainList());//超值特惠

        bindBeautyParlorData(data.getBpList());//门店

        bindServiceListData(data.getServiceList());//全部项目

        bindManagerListData(data.getIndexSpecialColumn());//管理数据


        // The badge is hidden only when the count string is exactly "0"; for example "3" shows a
        // badge reading 3, and any other value, including null, leaves it visible.
        mIvMsgPoint.setVisibility("0".equals(mHomeEntity.getUserMsgPoint()) ? View.GONE : View.VISIBLE);
        mIvMsgPoint.setText(mHomeEntity.getUserMsgPoint());
        showDataView();
        dismissDialog();
    }

    /**
     * 绑定banner数据
     */
    private void bindBannerData(List<HomeDataBeanBanner> data) {
        // An empty or null list hides the whole banner block and returns, leaving the banner's
        // earlier pages untouched.
        if (data == null || data.size() == 0) {
            mVBanner.setVisibility(View.GONE);
            return;
        }
        // With a single page the indicator dots are set INVISIBLE, which keeps their space in the
        // layout instead of collapsing it.
        if (data.size() == 1)
        {
            mBannerMain.setPointViewVisible(View.INVISIBLE);
        } else {
            mBannerMain.setPointViewVisible(View.VISIBLE);
        }
        // The click lambda captures this list, so a position always indexes the pages set here.
        // Type "url" opens the banner URL in WebAty, type "service" opens the project detail for
        // its serId, and any other type does nothing.
        mBannerMain.setPages(HomeWorkImageHolderView::new,  data).setPageIndicator(new int[]{
                R.drawable.ic_shape_home_banner_navi_unselect, R.drawable.ic_shape_home_banner_navi_selected_}).setOnItemClickListener(position -> {
            HomeDataBeanBanner homeDataBeanBanner = data.get(position);
            if ("url".equals(homeDataBeanBanner.getBannerType())) {
                WebAty.start(getActivity(), homeDataBeanBanner.getBannerUrl());
            } else if ("service".equals(homeDataBeanBanner.getBannerType())) {
                DetailProjectActivity.start(getContext(), homeDataBeanBanner.getSerId());
            }
        });
        mVBanner.setVisibility(View.VISIBLE);
        mBannerMain.setCanLoop(data);
        mBannerMain.setStartTurning(data);
    }

    /**
     * 绑定技师数据
     */
    private void bindBeauData(List<HomeDataBeanBt> data) {
        // Visibility follows the adapter's own data after setList rather than the argument, so the
        // adapter decides what counts as empty.
        mHomeBeauAceAdapter.setList(data);
        if (mHomeBeauAceAdapter.getData().isEmpty()) {
            mVBeau.setVisibility(View.GONE);
        } else {
            mVBeau.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 绑定秒杀数据
     */
    private void bindFlashData(List<HomeDataBeanSeckill> data) {
        // "0","0" is passed only when both times are empty; if just one is empty the raw values go
        // through. For example, start "" and end "" give ("0", "0", setting), while start "" and
        // end "1700" give ("", "1700", setting).
        if (TextUtil.isEmpty(mHomeEntity.getSpikeStartTime()) && TextUtil.isEmpty(mHomeEntity.getSpikeEndTime())) {
            mFlashSaleAdapter.setSpikeStartTimeAndEndTime("0", "0", mHomeEntity.getSpikeSetting());
        } else {
            mFlashSaleAdapter.setSpikeStartTimeAndEndTime(mHomeEntity.getSpikeStartTime(), mHomeEntity.getSpikeEndTime(), mHomeEntity.getSpikeSetting());
        }
        mFlashSaleAdapter.setList(data);
        if (mFlashSaleAdapter.getData().isEmpty()) {
            mVFlashSale.setVisibility(View.GONE);
        } else {
            mVFlashSale.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 绑定管理项目数据
     */
    private void bindManagerListData(List<HomeDataIndexSpecialColumn> data){
        // Both lists are cleared first so a smaller refresh drops old rows; in the empty branch
        // below the adapters are not reset, and the section is only hidden.
        leftList.clear();
        rightList.clear();
        if(data!=null&&data.size()>0){
            mVManager.setVisibility(View.VISIBLE);
            for (HomeDataIndexSpecialColumn parentColumnBean : data) {
                //每个分类下是否有项目
                if(parentColumnBean.getCloumnList()!=null&&parentColumnBean.getCloumnList().size()>0){
                    boolean hasService=false;
                    for (SpecialColumnBean specialColumnBean:parentColumnBean.getCloumnList()) {
                        if(specialColumnBean.getSerList()!=null&&specialColumnBean.getSerList().size()>0){
                            hasService=true;
                            break;
                        }
                    }
                    if(!hasService) continue;
                    leftList.add(new LeftTitleBean(parentColumnBean.getTitle(),true,false,false));
                    // lastIndex ends at the last sub-column with services. For sub-columns A (2
                    // services), B (0), C (1), it is 2, so only A and C are added, and C carries
                    // the flag.
                    int lastIndex=-1;
                    for (int j = 0; j <parentColumnBean.getCloumnList().size() ; j++) {
                        SpecialColumnBean lastBean=parentColumnBean.getCloumnList().get(j);
                        if(lastBean.getSerList()!=null&&lastBean.getSerList().size()>0) lastIndex=j;
                    }
                    for (int i = 0; i <parentColumnBean.getCloumnList().size() ; i++) {
                        SpecialColumnBean columnBean=parentColumnBean.getCloumnList().get(i);
                        if(columnBean.getSerList()!=null&&columnBean.getSerList().size()>0){
                            // The third flag marks the last column of the group that has
                            // services, so the last kept row gets the flag.
                            leftList.add(new LeftTitleBean(columnBean.getSubTitle(),false,i==lastIndex,false));
                            // Only sub-columns with services reach rightList, in the same order as
                            // their left rows, which is what the subtitle matching in
                            // initManagerList relies on.
                            rightList.add(columnBean);
                        }
                    }
                }
            }
            leftAdapter.setList(leftList);
            rightAdapter.setList(rightList);
            // Built from rightList after both loops, so tag i belongs to right row i.
            List<String> tagList=new ArrayList<>();
            for (SpecialColumnBean specialColumnBean:rightList){
                tagList.add(specialColumnBean.getSubTitle());
            }
            // The decoration's current list is cleared before the new one is set.
            topItemDecoration.getTagList().clear();
            topItemDecoration.setTagList(tagList);
        }else{
            mVManager.setVisibility(View.GONE);
        }
    }

    /**
     * 推荐项目数据
     */
    private void bindRecData(List<HomeDataServiceBean> data) {
        // Like the other bind methods, this hides its section when the adapter holds no rows after
        // the update.
        mHomeRecAdapter.setList(data);
        if (mHomeRecAdapter.getData().isEmpty()) {
            mVRec.setVisibility(View.GONE);
        } else {
            mVRec.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 超值推荐数据
     */
    private void bindBargainData(List<HomeDataBargainBean> data) {
        mBargainAdapter.setList(data);
        if (mBargainAdapter.getData().isEmpty()) {
            mVBargain.setVisibility(View.GONE);
        } else {
            mVBargain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 门店数据
     */
    private void bindBeautyParlorData(List<HomeDataBeanBp> data) {
        mHomeBeautyParlorAdapter.setList(data);
        if (mHomeBeautyParlorAdapter.getData().isEmpty()) {
            mVBeautyParlor.setVisibility(View.GONE);
        } else {
            mVBeautyParlor.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 全部项目数据
     */
    private void bindServiceListData(List<HomeDataServiceEntity> data) {
        mHomeServiceListAdapter.setList(data);
        if (mHomeServiceListAdapter.getData().isEmpty()) {
            mVServiceList.setVisibility(View.GONE);
        } else {
            mVServiceList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoginSuccess(Intent data) {
        // A login reloads from the network with the loading dialog, so user-specific fields such
        // as the message badge are fetched again.
        loadData(true);
    }

    @Override
    public void onLogout(Intent data) {
        // A logout only re-renders the stored bean through initData and makes no request.
        initData();
    }

    /**
     * isShowDialog chooses between the blocking loading dialog and a silent reload;
     * pull-to-refresh passes false because the refresh header already shows progress.
     */
    public void loadData(boolean isShowDialog) {
        if (mHomePresenter == null) return;
        if (isShowDialog) {
            showLoadDialogNow();
        }
        // Logged-out users send an empty user id, and the server returns data for guests.
        String userId = UserInfoManager.getInstance().isLogin() ? UserInfoManager.getInstance().getInfo().getUserId() : "";
        // The presenter was built with this fragment as its IHomeView, whose homeData, empty and
        // error methods are implemented in this class. City, longitude and latitude are read from
        // UserInfoManager at call time, so a city stored just before the call is used.
        mHomePresenter.getHomeData_PT018(userId, UserInfoManager.getInstance().getCityName(),
                UserInfoManager.getInstance().getLocation().getLongitude(),
                UserInfoManager.getInstance().getLocation().getLatitude());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof HomeRecAdapter) {//推荐项目
            HomeDataServiceBean item = ((HomeDataServiceBean) adapter.getItem(position));
            // Recommended items with no serId are ignored instead of opening an empty detail page.
            if (item != null && !TextUtil.isEmpty(item.getSerId())) {
                DetailProjectActivity.start(getContext(), item.getSerId());
            }
        } else if (adapter instanceof HomeFlashSaleAdapter) {//限时秒杀
            // Taps the flash sale adapter rejects for this view are dropped before any navigation.
            if (!mFlashSaleAdapter.canClick(view)) {
                return;
            }
            HomeDataBeanSeckill item = (HomeDataBeanSeckill) adapter.getItem(position);
            DetailProjectActivity.start(mContext, item.getSerId());
        } else if (adapter instanceof HomeBargainAdapter) {//超值特惠
            HomeDataBargainBean item = (HomeDataBargainBean) adapter.getItem(position);
            // Collage types "1" and "2" open the collage detail with that type; otherwise an empty
            // activityId opens the collage detail as type "3", and a set activityId opens the
            // bargain detail. For example, type "" with activityId "" gives collage "3", type ""
            // with "a9" gives bargain "2", and type "5" with "a9" gives bargain "5".
            if ("2".equals(item.getCollageType()) || "1".equals(item.getCollageType())) {
                CollageProjectDetailActivity.start(getActivity(), item.getCollageActId(), item.getCollageType());
            } else {
                String activityId = item.getActivityId();
                if (TextUtils.isEmpty(activityId)) {
                    CollageProjectDetailActivity.start(getActivity(), item.getCollageActId(), "3");
                } else {
                    String type = item.getCollageType();
                    // A null or empty collage type defaults to "2" for the bargain detail.
                    if(type == null || type.isEmpty()){
                        type = "2";
                    }
                    BargainDetailActivity.start(getActivity(), activityId, type);
                }
            }
        }else if (adapter instanceof HomeBeautyParlorAdapter) {//门店
            HomeDataBeanBp item = (HomeDataBeanBp) adapter.getItem(position);
            String bpId = item.getBpId();
            StoreDetailActivity.start(getActivity(), bpId);
        }
    }

    /**
     * One handler covers all listed ids; the more-stores and nearby-stores ids share one branch,
     * and so do both search ids.
     */
    @OnClick({R.id.home_IvMsg, R.id.home_TvCity, R.id.home_EtSearch, R.id.home_bp_ivMore,
            R.id.home_nearby_stores,R.id.home_technician,R.id.home_nursing_project,R.id.home_products,
            R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_bp_ivMore://更多门店
            case R.id.home_nearby_stores:
                StoreListActivity.start(mContext);
                break;
            case R.id.home_IvMsg://消息
                // Messages need a login: a guest is sent to LoginActivity, and a logged-in user
                // gets the message page only once homeData has set mHomeEntity with a non-empty
                // URL.
                if (!UserInfoManager.getInstance().isLogin()) {
                    LoginActivity.start(getActivity(),false);
                    break;
                }
                if (mHomeEntity != null && !TextUtil.isEmpty(mHomeEntity.getUserMsgUrl())) WebAty.start(getActivity(), mHomeEntity.getUserMsgUrl());
                break;
            case R.id.home_TvCity://选择城市
                homeSelectCity();
                break;
            case R.id.home_technician:
                // Opens the technician list with an empty first argument and the title 技师列表
                // ("technician list").
                TechnicianListActivity.start(mContext,"","技师列表");
                break;
            case R.id.home_nursing_project:
                NursingProjectNewActivity.start(mContext);
                break;
            case R.id.home_products:
                HomeProductActivity.start(mContext);
                break;
            case R.id.home_EtSearch://搜索
            case R.id.rl_search://搜索
                SearchActivity.start(mContext);
                break;
            default:
                break;
        }
    }

    /**
     * 选择城市
     */
    private void homeSelectCity() {
        // The dialog opens on the stored city name and id. On a pick, the app code, name and id
        // are stored first and ApiManager is reset, so loadData sends the new city.
        SelectCityDialog.newInstance(UserInfoManager.getInstance().getCityName(), UserInfoManager.getInstance().getCityID())
                .setOnSelectCityListener(data -> {
                    mTvCity.setText(String.format("%s", data.getCityName()));
                    UserInfoManager.setAppCode(data.getAppcode());
                    UserInfoManager.getInstance().saveCityName(data.getCityName());
                    UserInfoManager.getInstance().setCityID(data.getCityId());
                    ApiManager.resetRxNetWorkApiV2();
                    // The dialog is shown here directly, so it appears even when loadData returns
                    // early because there is no presenter.
                    showLoadDialogNow();
                    loadData(false);
                }).show(getChildFragmentManager(), "");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(false);//下拉
    }

    /**
     * 初始化视图
     */
    private void initView() {
        initRefreshView();
        initBeauView();
        initFlash();
        initBargain();
        initRec();
        initBeauParlor();
        initServiceList();
        initMaskView();
        initManagerList();
        UserInfoManager manager = UserInfoManager.getInstance();
        MMKV mmkv = MMKV.defaultMMKV();
        // The saved city list and the SHOW_DIALOG flag come from the default MMKV store; the flag
        // defaults to true when absent, and nothing in this class writes it.
        CityListBean cityListBean=mmkv.decodeParcelable("SAVE_CITY_BEAN_KEY", CityListBean.class);
        boolean show = mmkv.decodeBool("SHOW_DIALOG", true);
        Log.e("--->getLocationCityName", manager.getLocationCityName() + "----" + show);
        // The first listed city whose name is contained in the located name is used. For example,
        // a located "Hangzhou City" matches the entry "Hangzhou". The loop then stops whether or
        // not a prompt is shown.
        if(show&&cityListBean!=null&&cityListBean.getList()!=null){
            for (int i = 0; i <cityListBean.getList().size() ; i++) {
                CityBean cityBean=cityListBean.getList().get(i);
                if(!manager.getLocationCityName().contains(cityBean.getCityName()))continue;
                // The prompt appears only when the stored city name differs from the full located
                // name. This is an exact comparison, while the match above uses containment.
                if(!manager.getCityName().equals(manager.getLocationCityName())){
                    Log.e("--->city",cityBean.getAppcode());
                    showWantChangeCityDialog(cityBean.getCityId(),cityBean.getAppcode());
                }
                break;
            }
        }
    }

    /**
     * The title names the located city. Only the right button changes anything: it stores the
     * located name with the matched entry's id and app code, resets ApiManager, updates the label
     * and reloads with the dialog. The left button only dismisses.
     */
    private void showWantChangeCityDialog(String cityId,String appcode){
        SimpleDialog dialog = SimpleDialog.getInstance(getActivity());
        String cityName=UserInfoManager.getInstance().getLocationCityName();
        dialog.setTitle("您当前在"+cityName);
        dialog.setContent("是否切换到当前城市");
        dialog.setLeftmsg("不切换");
        dialog.setRightmsg("切换城市");
        dialog.setOnDialogClick(new SimpleDialog.OnDialogClickListener() {
            @Override
            public void SimDialogLeftClick() {
                dialog.toNull();
            }

            @Override
            public void SimDialogRightClick() {
                UserInfoManager.getInstance().saveCityName(cityName);
                UserInfoManager.getInstance().setCityID(cityId);
                UserInfoManager.setAppCode(appcode);
                mTvCity.setText(String.format("%s", cityName));
                ApiManager.resetRxNetWorkApiV2();
                loadData(true);
                dialog.toNull();
            }
        });
        dialog.show();
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshView() {
        // Load-more is turned off, so this layout only does pull-down refresh, which calls
        // onRefresh.
        mSrlMain.setRefreshHeader(new IndexRefreshHeaderView(getContext()));
        mSrlMain.setEnableLoadmore(false);
        mSrlMain.setOnRefreshListener(this);
    }

    /**
     * 初始化技师
     */
    private void initBeauView() {
        // Technician taps are handled by this lambda instead of the shared onItemClick, opening
        // the technician detail for the row's btId.
        mHomeBeauAceAdapter = new HomeBeauAceAdapter(new ArrayList<>());
        mRvBeu.setHasFixedSize(true);
        mRvBeu.setAdapter(mHomeBeauAceAdapter);
        mHomeBeauAceAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeDataBeanBt item = mHomeBeauAceAdapter.getItem(position);
            TechnicianDetailActivity.start(mContext, item.getBtId());
        });
    }

    /**
     * 初始化限时秒杀
     */
    private void initFlash() {
        mRlvFlash.setHasFixedSize(true);
        mFlashSaleAdapter = new HomeFlashSaleAdapter(new ArrayList<>());
        mRlvFlash.setAdapter(mFlashSaleAdapter);
        mFlashSaleAdapter.setOnItemClickListener(this);
    }

    /**
     * 初始化超值特惠
     */
    private void initBargain() {
        mRvBargain.setHasFixedSize(true);
        mBargainAdapter = new HomeBargainAdapter(new ArrayList<>());
        mRvBargain.setAdapter(mBargainAdapter);
        mBargainAdapter.setOnItemClickListener(this);
    }

    /**
     * 推荐项目
     */
    private void initRec() {
        mRvRec.setHasFixedSize(true);
        mHomeRecAdapter = new HomeRecAdapter(new ArrayList<>());
        mRvRec.setAdapter(mHomeRecAdapter);
        mHomeRecAdapter.setOnItemClickListener(this);
    }

    /**
     * 门店
     */
    private void initBeauParlor() {
        mHomeBeautyParlorAdapter = new HomeBeautyParlorAdapter(new ArrayList<>());
        mRvBeautyParlor.setAdapter(mHomeBeautyParlorAdapter);
        mHomeBeautyParlorAdapter.setOnItemClickListener(this);
    }

    /**
     * 全部项目
     */
    private void initServiceList() {
        mRvServiceList.setHasFixedSize(true);
        mHomeServiceListAdapter = new HomeServiceListAdapter(new ArrayList<>());
        mHomeServiceListAdapter.addChildClickViewIds(R.id.home_service_list_llMore);
        mRvServiceList.setAdapter(mHomeServiceListAdapter);
    }

    private void initMaskView(){
        // The mask starts hidden, and nothing else in this class changes it.
        mMask.setVisibility(View.GONE);
    }

    private void initManagerList(){
        // Sets up the two-pane manager section: tapping a left row scrolls the right list, and
        // scrolling the right list highlights the left row.
        leftAdapter=new NursingProjectLeftAdapter();
        rightAdapter =new NursingProjectRightAdapter();
        topItemDecoration = new TopItemDecoration(mContext,new ArrayList<>());
        rvRight.addItemDecoration(topItemDecoration);
        rvLeft.setAdapter(leftAdapter);
        rvRight.setAdapter(rightAdapter);
        // Caps the panel height at the screen height minus 230dp converted to pixels. For example,
        // a 2000 px screen at density 3 gives 2000 - 690 = 1310.
        int screenHeightWithOutStateBar= AppUtil.getScreenHeight(mContext)- UIUtil.dip2px(mContext,230);
        // Posted so it runs once after layout, when rvRight has a measured height. Both the left
        // panel and the right list then get the smaller of that height and the cap.
        llLeft.post(() -> {
            ViewGroup.LayoutParams llParams = llLeft.getLayoutParams();
            // For example, with a cap of 1310, a right list 1800 px tall sets both heights to
            // 1310, and one 900 px tall keeps both at 900.
            llParams.height=rvRight.getHeight()>screenHeightWithOutStateBar?
                    screenHeightWithOutStateBar:rvRight.getHeight();
            llLeft.setLayoutParams(llParams);
            ViewGroup.LayoutParams rvRParams = rvRight.getLayoutParams();
            rvRParams.height=rvRight.getHeight()<=screenHeightWithOutStateBar?
                    rvRight.getHeight():screenHeightWithOutStateBar;
            rvRight.setLayoutParams(rvRParams);
        });
        // Read once and captured by both listeners below; the cast throws if rvRight's layout
        // manager is not a LinearLayoutManager.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager)rvRight.getLayoutManager();
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            LeftTitleBean bean=leftAdapter.getItem(position);
            // Header rows ignore taps. A sub-column row becomes selected, and the right list jumps
            // so the first entry with the same subtitle sits at the top with offset 0.
            if(!bean.isHeader()){
                leftAdapter.setSelectPosition(position);
                String title=bean.getTitle();
                for (int i=0;i<rightList.size();i++){
                    if(title.equals(rightList.get(i).getSubTitle())){
                        linearLayoutManager.scrollToPositionWithOffset(i,0);
                        break;
                    }
                }
            }
        });
        //右侧滚动时同步左侧选中项
        rvRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //只需要检测第一个
                int position= linearLayoutManager.findFirstVisibleItemPosition();
                // position is a right-list index, checked against leftList's size. Its subtitle is
                // looked up among the non-header left rows. For example, with left [G1, A, C, G2,
                // D] and right [A, C, D], D at the top gives position 2, so left row 4 is
                // selected.
                if(position!=RecyclerView.NO_POSITION && position<=leftList.size()-1){
                    String subTitle=rightAdapter.getItem(position).getSubTitle();
                    for (int i=0;i<leftList.size();i++){
                        LeftTitleBean bean=leftList.get(i);
                        // The loop does not break, so if subtitles repeat, the last matching left
                        // row ends up selected.
                        if(!bean.isHeader()&&subTitle.equals(bean.getTitle())){
                            rvLeft.smoothScrollToPosition(i);
                            leftAdapter.setSelectPosition(i);
                        }
                    }
                }
            }
        });
    }
}
