/*
 * Shows the user's purchased service items as a paged list above three rows of category tags, and
 * starts a reservation from the items the user ticks. initView turns the flat category list from
 * the arguments into level-one, level-two and level-three tag lists, each headed by a synthetic
 * "全部" entry. initRecyclerView wires the tag taps so that each tap narrows the lower rows and
 * reloads page 0 through the presenter for the chosen category. The presenter answers through
 * binServiceUsableList and getServiceSerInfoList. mGoodsCatId holds the active filter that
 * refresh, retry and load-more all reuse, and mPageNo tracks the last page delivered.
 */
package com.zennerel.client.mvp.ui.frag.mine.service;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.utils.SpannableStringUtils;
import com.zennerel.baselib.utils.T;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.R;
import com.zennerel.client.bean.AppEntity.AppServiceCategoryLevelEntity;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.QuickAuthorityBean;
import com.zennerel.client.bean.NetEntity.SubServiceBean;
import com.zennerel.client.bean.NetEntity.V4_0_0.New_ServiceSerInfoListEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.ServiceUserListBean;
import com.zennerel.client.bean.UIEntity.interfaces.IAppServiceCategoryEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceTypeListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.presenter.impl.ServiceUsableProjectPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IServiceUsableProjectPresenter;
import com.zennerel.client.mvp.ui.adapter.ServiceUsableCheckDetialAdapter;
import com.zennerel.client.mvp.ui.adapter.ServiceUsableNewAdapter;
import com.zennerel.client.mvp.ui.adapter.ServiceUsableThreeTypeAdapter;
import com.zennerel.client.mvp.ui.adapter.ServiceUsableTwoTypeAdapter;
import com.zennerel.client.mvp.ui.adapter.ServiceUsableTypeAdapter;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.aty.reservation.ReserveActivity;
import com.zennerel.client.mvp.ui.aty.reservation.adapter.ReserveAdapterBean;
import com.zennerel.client.mvp.ui.dialog.SimpleDialog;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshStateFrag;
import com.zennerel.client.mvp.ui.interfaces.IServiceUsableProjectView;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.constants.RespCode;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;
import com.zennerel.client.utils.ImageHelper;
import com.zennerel.client.view.decoration.LinearlayoutDecoration;
import com.zennerel.client.view.recyclerView.divider.SpacesItemDecoration;
import com.zennerel.client.view.recyclerView.layoutmanager.FlowLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class ServiceUsableFrag extends BaseRefreshStateFrag implements IServiceUsableProjectView, OnRefreshListener {
    // 可用服务项目列表

    private static final String BUNDLE_INDEX = "index";
    /**
     * Key for the category list; newInstance stores it as Serializable and initView casts it back
     * to ArrayList.
     */
    private static final String BUNDLE_DATA = "data";
    private static final String BUNDLE_POSITION = "position";
    private static final String BUNDLE_GOODS_CAT_ID = "goodCatId";

    /**
     * Response code on which the reservation check shows the "no project" dialog instead of a
     * plain tip.
     */
    private static final int QUICK_START_ERROR_NO_PROJECT = RespCode.CODE_NO_STORE;
    /**
     * The annotated view fields below are filled by ButterKnife from
     * R.layout.fragment_service_usable, so they are null until binding has run.
     */
    @BindView(R.id.recyclerView_label)
    RecyclerView recyclerViewLabel;

    @BindView(R.id.recyclerView_twoLabel)
    RecyclerView mRvTwoLabel;

    @BindView(R.id.recyclerView_threeLabel)
    RecyclerView mRvThreeLabel;

    @BindView(R.id.recyclerView_comment)
    RecyclerView recyclerViewComment;

    @BindView(R.id.tv_new_subscribe)
    TextView tvNewSubscribe;

    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;

    @BindView(R.id.orderqk_SrlMain)
    SmartRefreshLayout mSrlMain;

    @BindView(R.id.service_detail_TvCommentMore)//更多
            TextView mTvCommentMore;

    @BindView(R.id.rl_layout_more)//更多布局
            RelativeLayout rlLayoutMore;

    /**
     * Page index of the last list page delivered to binServiceUsableList; load-more asks for this
     * value plus one.
     */
    private int mPageNo = 0;

    /**
     * Page size sent with every list request.
     */
    private int mPageNum = 10;

    /**
     * Index of the level-one tag passed in by the caller, before the leading "全部" tag is counted.
     */
    private int mPosition;

    /**
     * Goods category id of the last level-one tag tapped; while it is empty, initRecyclerView
     * preselects the tag at mPosition + 1.
     */
    private String mTypeId = null;

    /**
     * Goods category id of the last level-two tag tapped; while it is empty, the level-two row
     * starts with no selection.
     */
    private String mTypeTwoId = null;

    /**
     * Goods category id of the last level-three tag tapped; while it is empty, the level-three row
     * starts with no selection.
     */
    private String mTypeThreeId = null;

    /**
     * True while the level-two and level-three rows are expanded; serviceProductExpand flips it.
     */
    private boolean mIsOpenOrClose = false;

    /**
     * Category filter for refresh, retry and load-more; "" (or null) means all categories, and
     * each tag tap overwrites it.
     */
    private String mGoodsCatId = null;

    /**
     * Kept so that showNoMemberDataDialog can skip opening a second copy while one is still
     * showing.
     */
    private SimpleDialog mNoMemberDialog;

    private ServiceUsableTypeAdapter typeAdapter;

    private ServiceUsableTwoTypeAdapter twoTypeAdapter;

    private ServiceUsableThreeTypeAdapter threeTypeAdapter;

    private IServiceUsableProjectPresenter mServiceUsableProjectPresenter;


    /**
     * Bottom sheet that showCheckDetialDialog builds anew on each "check project" tap.
     */
    private AlertDialog detailDialog;

    private SelectableRoundedImageView ivPic;

    /**
     * Views inside the detail dialog; showCheckDetialDialog assigns them and getServiceSerInfoList
     * writes into them.
     */
    private TextView tvProjectName, tvPayAmount, tv_name, orderTvNumber, orderTvAdd, orderTvTime;

    private ServiceUsableCheckDetialAdapter checkDetialAdapter;


    /**
     * Level-one tags: "全部" at index 0, followed by every entry with cat_level "1" and parent_id
     * "0".
     */
    private ArrayList<AppServiceCategoryLevelEntity> oneBeanList = new ArrayList<>();

    /**
     * Full level-two list including "全部"; tapping the level-one "全部" tag restores the level-two
     * row from this list.
     */
    private ArrayList<AppServiceCategoryLevelEntity.CategoryLevelTwoBean> mAllTwoList = new ArrayList<>();

    /**
     * Scratch list that getIsOneLevel refills with the level-two children of the tapped level-one
     * tag.
     */
    private List<AppServiceCategoryLevelEntity.CategoryLevelTwoBean> twoBeanListOne = new ArrayList<>();

    /**
     * Level-two entries as built in initView; getIsOneLevel filters this list by parent id.
     */
    private List<AppServiceCategoryLevelEntity.CategoryLevelTwoBean> twoBeanList = new ArrayList<>();

    /**
     * Level-three entries as built in initView; getIsTwoLevel filters this list by parent id.
     */
    private List<AppServiceCategoryLevelEntity.CategoryLevelTwoBean.CategoryLevelThreeBean> threeBeanList = new ArrayList<>();

    /**
     * Scratch list that getIsTwoLevel refills with the level-three children of the tapped
     * level-two tag.
     */
    private List<AppServiceCategoryLevelEntity.CategoryLevelTwoBean.CategoryLevelThreeBean> threeBeanListOne = new ArrayList<>();

    /**
     * Full level-three list with its "全部" head; it is empty when no level-three category exists,
     * and the size checks in the tap handlers rely on that.
     */
    private ArrayList<AppServiceCategoryLevelEntity.CategoryLevelTwoBean.CategoryLevelThreeBean> mAllThreeList = new ArrayList<>();

    /**
     * Adapter for the service item list; each bean's selectItem flag, and the flags of its
     * sub-services, hold the user's ticks.
     */
    private ServiceUsableNewAdapter usableAdapter;

    /**
     * 获取新的实例
     */
    public static ServiceUsableFrag newInstance(int index,List<IServiceTypeListEntity> list,int position,String goodsCatId) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_INDEX, index);
        bundle.putSerializable(BUNDLE_DATA, (Serializable) list);
        bundle.putInt(BUNDLE_POSITION,position);
        bundle.putString(BUNDLE_GOODS_CAT_ID,goodsCatId);
        ServiceUsableFrag fragment = new ServiceUsableFrag();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mServiceUsableProjectPresenter = new ServiceUsableProjectPresenter(this);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_service_usable);
        initView();
        initRecyclerView();
        // 判断是否是 第一次 打开的Fragment
        if (getUserVisibleHint() && isFirstOpen) {
            isFirstOpen = false;
             getSubNetData();
        }
    }

    /**
     * Routes the expand/collapse link and the new-reservation button.
     */
    @OnClick({R.id.tv_new_subscribe, R.id.service_detail_TvCommentMore,})
    public void onClick(View view) {

        switch (view.getId()) {
            //更多
            case R.id.service_detail_TvCommentMore:
                serviceProductExpand();
                break;
            //新预约
            case R.id.tv_new_subscribe:

                // Builds the reservation lines and a list of distinct service ids from the ticked
                // items. A ticked item without sub-services adds one line for itself. A ticked
                // item with sub-services adds one line for each ticked sub-service and passes on
                // the parent's packageId. Example: item A with no subs ticked, and item B ticked
                // with subs b1 ticked and b2 not, gives lines [A, b1].
                ArrayList<ReserveAdapterBean> listCheck = new ArrayList<>();
                ArrayList<String> listCheckId = new ArrayList<>();
                for (ServiceUserListBean bean : usableAdapter.getData()) {
                    if (bean.getSelectItem()) {
                        if (bean.getSubServiceList() == null || bean.getSubServiceList().isEmpty()) {
                            listCheck.add(new ReserveAdapterBean(bean.getSerCoverPic(), bean.getSerName(), bean.getSerTime(), bean.getSerId(), bean.getPackageId()));
                            // Ids are kept distinct, but listCheck is not, so the same service can
                            // appear twice among the lines while its id appears only once.
                            if (!listCheckId.contains(bean.getSerId())) {
                                listCheckId.add(bean.getSerId());
                            }
                        } else {
                            for (SubServiceBean subBean : bean.getSubServiceList()) {
                                if (subBean.getSelectItem()) {
                                    listCheck.add(new ReserveAdapterBean(subBean.getSerCoverPic(), subBean.getSerName(), subBean.getSerTime(), subBean.getSerId(), bean.getPackageId()));
                                    if (!listCheckId.contains(subBean.getSerId())) {
                                        listCheckId.add(subBean.getSerId());
                                    }
                                }
                            }
                        }
                    }
                }
                // Nothing ticked means no server check and only a toast.
                if (listCheck.size() > 0) {
                    checkQuickType(listCheckId, listCheck);
                } else {
                    T.s("请先选择项目后再预约");
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 函数功能： 初始化页面视图
     */
    private void initView() {
        // Reads the caller's arguments; getArguments() must be non-null, which holds when the
        // fragment comes from newInstance.
        mPosition = getArguments().getInt(BUNDLE_POSITION);
        mGoodsCatId = getArguments().getString(BUNDLE_GOODS_CAT_ID);
        ArrayList<IServiceTypeListEntity> typeList = null;
        Serializable serializable = getArguments().getSerializable(BUNDLE_DATA);
        if (serializable != null) {
            // If the stored value is not an ArrayList, the ClassCastException is caught, typeList
            // stays null, and every tag list stays empty.
            try {
                typeList = (ArrayList<IServiceTypeListEntity>) serializable;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (typeList != null && typeList.size() > 0) {
            for (IServiceTypeListEntity iServiceTypeEntity : typeList) {
                // Each entry must have non-null cat_level and parent_id here, because equals is
                // called on them; only top-level entries (parent "0") become level-one tags.
                if (iServiceTypeEntity.getCat_level().equals("1") && iServiceTypeEntity.getParent_id().equals("0")) {
                    AppServiceCategoryLevelEntity bean = new AppServiceCategoryLevelEntity();
                    bean.setCat_level(iServiceTypeEntity.getCat_level());
                    bean.setParentId(iServiceTypeEntity.getParent_id());
                    bean.setGoodsCatAlias(iServiceTypeEntity.getGoods_cat_alias());
                    bean.setGoodsCatId(iServiceTypeEntity.getGoods_cat_id());
                    bean.setGoodsCatName(iServiceTypeEntity.getGoods_cat_name());
                    oneBeanList.add(bean);
                }

            }
            // Index 0 is the "全部" tag. Its id "001" is the marker that the level-one tap handler
            // reads as "no category filter".
            AppServiceCategoryLevelEntity oneBean = new AppServiceCategoryLevelEntity();
            oneBean.setGoodsCatName("全部");
            oneBean.setGoodsCatId("001");
            oneBean.setParentId("0011");
            oneBeanList.add(0, oneBean);
        }

        if (typeList != null && typeList.size() > 0) {
            for (IServiceTypeListEntity iServiceTypeEntity : typeList) {
                // A bean is built for every entry but only kept for cat_level "2"; both lists get
                // the same instances.
                AppServiceCategoryLevelEntity.CategoryLevelTwoBean bean = new AppServiceCategoryLevelEntity.CategoryLevelTwoBean();
                if (iServiceTypeEntity.getCat_level().equals("2")) {
                    bean.setCat_level(iServiceTypeEntity.getCat_level());
                    bean.setGoods_cat_id(iServiceTypeEntity.getGoods_cat_id());
                    bean.setParent_id(iServiceTypeEntity.getParent_id());
                    bean.setGoodsCatName(iServiceTypeEntity.getGoods_cat_name());
                    bean.setGoodsCatAlias(iServiceTypeEntity.getGoods_cat_alias());
                    twoBeanList.add(bean);
                    mAllTwoList.add(bean);
                }
            }
            // The level-two lists always get a leading "全部" entry with id "002", even when no
            // level-two category exists, so each list has at least one item whenever typeList has
            // data.
            AppServiceCategoryLevelEntity.CategoryLevelTwoBean bean = new AppServiceCategoryLevelEntity.CategoryLevelTwoBean();
            bean.setGoodsCatName("全部");
            bean.setGoods_cat_id("002");
            bean.setParent_id("0021");
            twoBeanList.add(0, bean);
            mAllTwoList.add(0, bean);
        }
        // Level-three entries are gathered the same way, but "全部" (id "003") is added only when at
        // least one level-three entry exists.
        if (typeList != null && typeList.size() > 0) {
            AppServiceCategoryLevelEntity.CategoryLevelTwoBean.CategoryLevelThreeBean bean;
            for (IServiceTypeListEntity iServiceTypeEntity : typeList) {
                if (iServiceTypeEntity.getCat_level().equals("3")) {
                    bean = new AppServiceCategoryLevelEntity.CategoryLevelTwoBean.CategoryLevelThreeBean();
                    bean.setCat_level(iServiceTypeEntity.getCat_level());
                    bean.setParent_id(iServiceTypeEntity.getParent_id());
                    bean.setGoods_cat_id(iServiceTypeEntity.getGoods_cat_id());
                    bean.setGoodsCatAlias(iServiceTypeEntity.getGoods_cat_alias());
                    bean.setGoodsCatName(iServiceTypeEntity.getGoods_cat_name());
                    threeBeanList.add(bean);
                    mAllThreeList.add(bean);
                }
            }

            if (threeBeanList != null && threeBeanList.size() > 0) {
                bean = new AppServiceCategoryLevelEntity.CategoryLevelTwoBean.CategoryLevelThreeBean();
                bean.setGoodsCatName("全部");
                bean.setGoods_cat_id("003");
                bean.setParent_id("0031");
                threeBeanList.add(0, bean);
                mAllThreeList.add(0, bean);
            }
        }

        // The expand row shows whenever level-one tags exist. Because "全部" is always added when
        // typeList has data, this is the same as typeList having data.
        if (oneBeanList != null && oneBeanList.size() > 0){
            rlLayoutMore.setVisibility(View.VISIBLE);
        }else {
            rlLayoutMore.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        // Each tag row uses a FlowLayoutManager with 15dp spacing, so the tags wrap onto new lines
        // instead of scrolling.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(getActivity(), false);
        recyclerViewLabel.setLayoutManager(flowLayoutManager);
        //设置分割线
        recyclerViewLabel.addItemDecoration(new SpacesItemDecoration(AppUtil.dip2px(15), LinearLayoutManager.HORIZONTAL, true));
        //设置适配器
        if (oneBeanList != null && oneBeanList.size() > 0) {
            typeAdapter = new ServiceUsableTypeAdapter(new ArrayList<>());
        } else {
            typeAdapter = new ServiceUsableTypeAdapter(null);
        }
        typeAdapter.addChildClickViewIds(R.id.comment_detail_TvTag);
        recyclerViewLabel.setAdapter(typeAdapter);

        if (oneBeanList != null && oneBeanList.size() > 0) {
            typeAdapter.setList(AppServiceCategoryLevelEntity.parseList(oneBeanList));
        }

        // Both lower rows start hidden because mIsOpenOrClose starts false.
        mRvTwoLabel.setVisibility(mIsOpenOrClose ? View.VISIBLE : View.GONE);
        mRvThreeLabel.setVisibility(mIsOpenOrClose ? View.VISIBLE : View.GONE);

        // mPosition counts only real level-one tags, so it is shifted by one past "全部"; for
        // example position 0 selects adapter index 1, the first real tag.
        if (TextUtil.isEmpty(mTypeId)) {
            typeAdapter.selectSingle(mPosition + 1);
        }

        FlowLayoutManager flowLayoutManagerTwo = new FlowLayoutManager(getActivity(), false);
        mRvTwoLabel.setLayoutManager(flowLayoutManagerTwo);

        mRvTwoLabel.addItemDecoration(new SpacesItemDecoration(AppUtil.dip2px(15f), LinearLayoutManager.HORIZONTAL, true));

        if (twoBeanList != null && twoBeanList.size() > 0) {
            twoTypeAdapter = new ServiceUsableTwoTypeAdapter(new ArrayList<>());
        } else {
            twoTypeAdapter = new ServiceUsableTwoTypeAdapter(null);
        }
        twoTypeAdapter.addChildClickViewIds(R.id.comment_detail_TvTag);
        mRvTwoLabel.setAdapter(twoTypeAdapter);

        if (twoBeanList != null && twoBeanList.size() > 0) {
            twoTypeAdapter.setList(AppServiceCategoryLevelEntity.parseTwoList(twoBeanList));
            if (TextUtil.isEmpty(mTypeTwoId)) {
                // -1 selects no tag, so no level-two tag starts highlighted.
                twoTypeAdapter.selectSingle(-1);
            }
        }

        FlowLayoutManager flowLayoutManagerThree = new FlowLayoutManager(getActivity(), false);

        mRvThreeLabel.setLayoutManager(flowLayoutManagerThree);

        mRvThreeLabel.addItemDecoration(new SpacesItemDecoration(AppUtil.dip2px(15f), LinearLayoutManager.HORIZONTAL, true));

        if (threeBeanList != null && threeBeanList.size() > 0) {
            threeTypeAdapter = new ServiceUsableThreeTypeAdapter(new ArrayList<>());
        } else {
            threeTypeAdapter = new ServiceUsableThreeTypeAdapter(null);
        }
        threeTypeAdapter.addChildClickViewIds(R.id.comment_detail_TvTag);
        mRvThreeLabel.setAdapter(threeTypeAdapter);
        if (threeBeanList != null && threeBeanList.size() > 0) {
            threeTypeAdapter.setList(AppServiceCategoryLevelEntity.parseThreeList(threeBeanList));
            if (TextUtil.isEmpty(mTypeThreeId)) {
                threeTypeAdapter.selectSingle(-1);
            }
        }

        // Level-one tap: highlights the tag, clears the level-two and level-three selection,
        // rebuilds the lower rows for the tag, and reloads page 0. "001" ("全部") restores the full
        // level-two and level-three lists and clears the filter. Any other id narrows the
        // level-two row to that id's children and filters the list by that id.
        typeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.comment_detail_TvTag) {
                IAppServiceCategoryEntity bean = (IAppServiceCategoryEntity) adapter.getItem(position);
                if (bean != null) {
                    mTypeId = bean.getGoodsCatId();
                }

                typeAdapter.selectSingle(position);
                twoTypeAdapter.selectSingle(-1);
                // The level-three adapter is only touched when level-three categories exist.
                if (mAllThreeList != null && mAllThreeList.size() > 0) {
                    threeTypeAdapter.selectSingle(-1);
                    threeTypeAdapter.notifyDataSetChanged();
                }
                typeAdapter.notifyDataSetChanged();

                twoTypeAdapter.notifyDataSetChanged();
                twoTypeAdapter.setCatId(bean.getGoodsCatId());
                if (!TextUtil.isEmpty(bean.getGoodsCatId()) && bean.getGoodsCatId().equals("001")) {
                    getIsAllOneLevel(bean.getGoodsCatId());
                    getIsAllTouchOneLevel();
                } else {
                    getIsOneLevel(bean.getGoodsCatId());
                }
                if (!TextUtil.isEmpty(bean.getGoodsCatId()) && bean.getGoodsCatId().equals("001")) {
                    loadData("");
                    mGoodsCatId = "";
                } else {
                    loadData(bean.getGoodsCatId());
                    mGoodsCatId = bean.getGoodsCatId();
                }
            }
        });

        // Level-two tap: highlights the tag, shows the level-three row only when mAllThreeList
        // holds more than its "全部" head (so size > 1), and rebuilds it. "002" restores every
        // level-three tag and clears the filter; any other id keeps only that id's children and
        // filters the list by it.
        twoTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.comment_detail_TvTag) {
                IAppServiceCategoryEntity.ICategoryLevelTwoEntity bean = (IAppServiceCategoryEntity.ICategoryLevelTwoEntity) adapter.getItem(position);
                if (bean != null) {
                    mTypeTwoId = bean.getGoods_cat_id();
                }

                twoTypeAdapter.selectSingle(position);
                // This sets the row's visibility directly, whatever state the expand toggle is in.
                if (mAllThreeList != null && mAllThreeList.size() > 1) {
                    mRvThreeLabel.setVisibility(View.VISIBLE);
                    threeTypeAdapter.selectSingle(-1);
                } else {
                    mRvThreeLabel.setVisibility(View.GONE);
                }


                twoTypeAdapter.notifyDataSetChanged();
                threeTypeAdapter.notifyDataSetChanged();
                threeTypeAdapter.setCatId(bean.getGoods_cat_id());
                if (!TextUtil.isEmpty(bean.getGoods_cat_id()) && bean.getGoods_cat_id().equals("002")) {
                    getIsAllTwoLevel(bean.getGoods_cat_id());
                } else {
                    getIsTwoLevel(bean.getGoods_cat_id());
                }
                if (!TextUtil.isEmpty(bean.getGoods_cat_id()) && bean.getGoods_cat_id().equals("002")) {
                    loadData("");
                    mGoodsCatId = "";
                } else {
                    loadData(bean.getGoods_cat_id());
                    mGoodsCatId = bean.getGoods_cat_id();
                }
            }
        });

        // Level-three tap: only highlights the tag and reloads. "003" ("全部") clears the filter;
        // any other id becomes the filter.
        threeTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.comment_detail_TvTag) {
                IAppServiceCategoryEntity.ICategoryLevelTwoEntity.ICategoryLevelThreeEntity bean = (IAppServiceCategoryEntity.ICategoryLevelTwoEntity.ICategoryLevelThreeEntity) adapter.getItem(position);
                if (bean != null) {
                    mTypeThreeId = bean.getGoods_cat_id();
                }
                threeTypeAdapter.selectSingle(position);
                threeTypeAdapter.notifyDataSetChanged();
                if (!TextUtil.isEmpty(bean.getGoods_cat_id()) && bean.getGoods_cat_id().equals("003")) {
                    loadData("");
                    mGoodsCatId = "";
                } else {
                    loadData(bean.getGoods_cat_id());
                    mGoodsCatId = bean.getGoods_cat_id();
                }
            }
        });
        recyclerViewComment.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerViewComment.addItemDecoration(new LinearlayoutDecoration(AppUtil.dip2px(getActivity(), 6)));
        usableAdapter = new ServiceUsableNewAdapter(new ArrayList<ServiceUserListBean>());
        // Only these two child views in a list row report taps to the listener set below.
        usableAdapter.addChildClickViewIds(R.id.tv_check_project);
        usableAdapter.addChildClickViewIds(R.id.ll_layout_checkBox);
        recyclerViewComment.setAdapter(usableAdapter);

        // Paging goes through the adapter's load-more module instead, and the refresh layout only
        // handles pull-to-refresh.
        mSrlMain.setEnableLoadmore(false);
        mSrlMain.setOnRefreshListener(this);
        // Asks for the page after the last one delivered, with the current filter; the response
        // appends rows through binServiceUsableList because its page is not 0.
        usableAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            int nextPage = mPageNo + 1;
            if (mServiceUsableProjectPresenter != null) {
                if (!TextUtil.isEmpty(mGoodsCatId)) {
                    mServiceUsableProjectPresenter.getServiceUsableProjectList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), mGoodsCatId, nextPage, mPageNum, 1, "", "");
                } else {
                    mServiceUsableProjectPresenter.getServiceUsableProjectList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), "", nextPage, mPageNum, 1, "", "");
                }
            }
        });

        // A tap reported through the adapter's layout listener only recomputes the total duration.
        usableAdapter.setOnLayoutClickListener((view, position) -> {
            updateTotalStr();
        });
        usableAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ServiceUserListBean bean = usableAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_check_project:
                    // Asks for the item's detail and then builds the dialog. getServiceSerInfoList
                    // writes into the views assigned in showCheckDetialDialog, so it depends on
                    // that method having run.
                    mServiceUsableProjectPresenter.getServiceSerInfoList(usableAdapter.getItem(position).getOrderId(), bean.getSerId(), bean.getPackageId());
                    showCheckDetialDialog();
                    break;
                case R.id.ll_layout_checkBox:
                    // Builds the region codes that the ticked items share. The first ticked item
                    // seeds the list and each later one intersects it. Example: ticked items with
                    // codes [a,b] and [b,c] leave [b].
                    List<String> listAppCode = new ArrayList<>();
                    for (ServiceUserListBean item : usableAdapter.getData()) {
                        if (item.getSelectItem()) {
                            if (listAppCode.size() == 0) {
                                listAppCode.addAll(item.getAppcode());
                            } else {
                                listAppCode.retainAll(item.getAppcode());
                            }
                        }
                    }
                    // 与已选项目有一个共同区域即可选择
                    boolean canAdd = true;
                    for (String appCode : listAppCode) {
                        if (bean.getAppcode().contains(appCode)) {
                            canAdd = true;
                            break;
                        }
                        canAdd = false;
                    }
                    if (canAdd) {
                        // The same check also runs when unticking. A ticked row is part of the
                        // intersection, so it holds all the shared codes and can always be
                        // unticked.
                        bean.setSelectItem(!bean.getSelectItem());
                        usableAdapter.notifyItemChanged(position);
                        updateTotalStr();
                    } else {
                        T.s("不同区域的项目不能同一单预约！");
                    }
                    break;
            }
        });
    }

    /**
     * Shows the loading view and requests page 0; an empty id asks for all categories. The callers
     * update mGoodsCatId themselves after this.
     */
    private void loadData(String goodsCatId) {
        showLoadingView();
        if (!TextUtil.isEmpty(goodsCatId)) {
            mServiceUsableProjectPresenter.getServiceUsableProjectList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), goodsCatId, 0, mPageNum, 1, "", "");
        } else {
            mServiceUsableProjectPresenter.getServiceUsableProjectList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), "", 0, mPageNum, 1, "", "");
        }
    }


    /**
     * 服务项目展开
     */
    private void serviceProductExpand() {
        // Toggles both lower rows together and switches the arrow icon and label to match the new
        // state.
        if (mIsOpenOrClose) {
            mRvTwoLabel.setVisibility(View.GONE);
            mRvThreeLabel.setVisibility(View.GONE);
            mIsOpenOrClose = false;
            mTvCommentMore.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_arrow_dow), null);
            mTvCommentMore.setText("点击展开全部分类");
        } else {
            mRvTwoLabel.setVisibility(View.VISIBLE);
            mRvThreeLabel.setVisibility(View.VISIBLE);
            mIsOpenOrClose = true;
            mTvCommentMore.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_arrow_up), null);
            mTvCommentMore.setText("点击收起全部分类");
        }
    }

    /**
     * Refills the level-two row with copies of every entry in mAllTwoList, "全部" first. goodCatId
     * is only checked for emptiness, and the alias is not copied.
     */
    private void getIsAllOneLevel(String goodCatId) {
        if (TextUtil.isEmpty(goodCatId)) {
            return;
        }

        twoBeanListOne.clear();
        List<AppServiceCategoryLevelEntity.CategoryLevelTwoBean> list = new ArrayList<>();

        for (AppServiceCategoryLevelEntity.CategoryLevelTwoBean bean : mAllTwoList) {
            AppServiceCategoryLevelEntity.CategoryLevelTwoBean twoBean = new AppServiceCategoryLevelEntity.CategoryLevelTwoBean();
            twoBean.setCat_level(bean.getCat_level());
            twoBean.setGoods_cat_id(bean.getGoods_cat_id());
            twoBean.setGoodsCatName(bean.getGoodsCatName());
            twoBean.setParent_id(bean.getParent_id());
            list.add(twoBean);
        }

        if (list.size() > 0) {
            twoTypeAdapter.setList(AppServiceCategoryLevelEntity.parseTwoList(list));
        }
        twoTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Refills the level-three row with copies of every entry in mAllThreeList. It does nothing
     * when no level-three category exists, so the row keeps its current content.
     */
    private void getIsAllTwoLevel(String goodCatId) {
        if (TextUtil.isEmpty(goodCatId)) {
            return;
        }
        threeBeanListOne.clear();
        List<AppServiceCategoryLevelEntity.CategoryLevelTwoBean.CategoryLevelThreeBean> list = new ArrayList<>();

        if (mAllThreeList != null && mAllThreeList.size() > 0) {
            for (AppServiceCategoryLevelEntity.CategoryLevelTwoBean.CategoryLevelThreeBean bean : mAllThreeList) {
                AppServiceCategoryLevelEntity.CategoryLevelTwoBean.CategoryLevelThreeBean threeBean = new AppServiceCategoryLevelEntity.CategoryLevelTwoBean.CategoryLevelThreeBean();
                threeBean.setCat_level(bean.getCat_level());
                threeBean.setGoods_cat_id(bean.getGoods_cat_id());
                threeBean.setGoodsCatName(bean.getGoodsCatName());
                threeBean.setParent_id(bean.getParent_id());
                list.add(threeBean);
            }
            if (list.size() > 0) {
                threeTypeAdapter.setList(AppServiceCategoryLevelEntity.parseThreeList(list));
            }
            threeTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does the same as getIsAllTwoLevel without the id check; the level-one "全部" tap uses it to
     * reset the level-three row.
     */
    public void getIsAllTouchOneLevel() {

        threeBeanListOne.clear();
        List<AppServiceCategoryLevelEntity.CategoryLevelTwoBean.CategoryLevelThreeBean> list = new ArrayList<>();


        if (mAllThreeList != null && mAllThreeList.size() > 0) {
            for (AppServiceCategoryLevelEntity.CategoryLevelTwoBean.CategoryLevelThreeBean bean : mAllThreeList) {
                AppServiceCategoryLevelEntity.CategoryLevelTwoBean.CategoryLevelThreeBean threeBean = new AppServiceCategoryLevelEntity.CategoryLevelTwoBean.CategoryLevelThreeBean();
                threeBean.setCat_level(bean.getCat_level());
                threeBean.setGoods_cat_id(bean.getGoods_cat_id());
                threeBean.setGoodsCatName(bean.getGoodsCatName());
                threeBean.setParent_id(bean.getParent_id());
                list.add(threeBean);
            }
            if (list.size() > 0) {
                threeTypeAdapter.setList(AppServiceCategoryLevelEntity.parseThreeList(list));
            }
            threeTypeAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Keeps the level-two entries whose parent_id equals the tapped level-one id, copies them, and
     * puts "全部" first. Example: tapping id "12" with children x and y (parent "12") gives ["全部",
     * x, y]. With no children the row shows only "全部". The "全部" entry inside twoBeanList has
     * parent "0021" and is never matched.
     */
    private void getIsOneLevel(String goodCatId) {
        if (TextUtil.isEmpty(goodCatId)) {
            return;
        }
        twoBeanListOne.clear();
        for (IAppServiceCategoryEntity.ICategoryLevelTwoEntity bean : twoBeanList) {
            if (goodCatId.equals(bean.getParent_id())) {
                AppServiceCategoryLevelEntity.CategoryLevelTwoBean twoBean = new AppServiceCategoryLevelEntity.CategoryLevelTwoBean();
                twoBean.setCat_level(bean.getCat_level());
                twoBean.setGoods_cat_id(bean.getGoods_cat_id());
                twoBean.setGoodsCatName(bean.getGoodsCatName());
                twoBean.setParent_id(bean.getParent_id());
                twoBeanListOne.add(twoBean);
            }
        }

        AppServiceCategoryLevelEntity.CategoryLevelTwoBean twoBean = new AppServiceCategoryLevelEntity.CategoryLevelTwoBean();
        twoBean.setParent_id("0021");
        twoBean.setGoodsCatName("全部");
        twoBean.setGoods_cat_id("002");
        twoBeanListOne.add(0, twoBean);

        // "全部" was just inserted, so the list is never empty at this point and setList always
        // runs.
        if (twoBeanListOne != null && twoBeanListOne.size() > 0) {
            twoTypeAdapter.setList(AppServiceCategoryLevelEntity.parseTwoList(twoBeanListOne));
        }
        twoTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the level-three entries whose parent_id equals the tapped level-two id, copies them
     * with their alias (but not cat_level), and puts "全部" with id "003" first. With no children
     * the row holds only "全部".
     */
    private void getIsTwoLevel(String goodCatId) {
        if (TextUtil.isEmpty(goodCatId)) {
            return;
        }
        threeBeanListOne.clear();
        for (AppServiceCategoryLevelEntity.CategoryLevelTwoBean.CategoryLevelThreeBean bean : threeBeanList) {
            if (goodCatId.equals(bean.getParent_id())) {
                AppServiceCategoryLevelEntity.CategoryLevelTwoBean.CategoryLevelThreeBean threeBean = new AppServiceCategoryLevelEntity.CategoryLevelTwoBean.CategoryLevelThreeBean();
                threeBean.setParent_id(bean.getParent_id());
                threeBean.setGoodsCatName(bean.getGoodsCatName());
                threeBean.setGoodsCatAlias(bean.getGoodsCatAlias());
                threeBean.setGoods_cat_id(bean.getGoods_cat_id());
                threeBeanListOne.add(threeBean);
            }
        }

        AppServiceCategoryLevelEntity.CategoryLevelTwoBean.CategoryLevelThreeBean bean = new AppServiceCategoryLevelEntity.CategoryLevelTwoBean.CategoryLevelThreeBean();
        bean.setGoods_cat_id("003");
        bean.setParent_id("0031");
        bean.setGoodsCatName("全部");
        threeBeanListOne.add(0, bean);

        if (threeBeanListOne != null && threeBeanListOne.size() > 0) {
            threeTypeAdapter.setList(AppServiceCategoryLevelEntity.parseThreeList(threeBeanListOne));
        }
        threeTypeAdapter.notifyDataSetChanged();
    }

    /**
     * The presenter calls this with the category list. The expand row shows only when the list has
     * at least five entries, the level-one row is limited to five tags, and the link is reset to
     * its collapsed text and arrow.
     */
    @Override
    public void getServiceTypeList(List<IServiceTypeListEntity> list) {
        if (typeAdapter != null) {
            //返回的是遍历完的数量 然后判断 至少五个的话 显示更多
            rlLayoutMore.setVisibility(list.size()>=5 ? View.VISIBLE : View.GONE);
            typeAdapter.setShowItemCount(5);
            mTvCommentMore.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_arrow_dow), null);
            mTvCommentMore.setText("点击展开全部分类");
            showDataView();
        }
    }

    @Override
    public void binServiceUsableList(int page, List<ServiceUserListBean> serviceUserListBeans) {
        mPageNo = page;
        // 数据判空
        if (serviceUserListBeans == null) {
            return;
        }
        if (page == 0) {
            if (usableAdapter != null) {
                usableAdapter.setList(serviceUserListBeans);
                showDataView();
            }
            updateTotalStr();
        } else {
            if (usableAdapter != null) {
                usableAdapter.addData(serviceUserListBeans);
            }
        }
    }

    @Override
    public void showUpServiceList(int code) {

    }

    @Override
    public void getServiceSerInfoList(New_ServiceSerInfoListEntity entity) {
        orderTvNumber.setText(entity.getOrderNumber());
        orderTvAdd.setText(entity.getTypeName());
        orderTvTime.setText(entity.getServiceCreateTime());
        tvProjectName.setText(entity.getSerName());
        //显示到门店
        tvPayAmount.setText("￥" + entity.getSerAmount());
        // 1 shows the price and its label. Any other value hides them with INVISIBLE, which keeps
        // their space in the layout.
        if (entity.getIsStore() == 1) {
            //1：可到门店 0：不可到门店
            tv_name.setVisibility(View.VISIBLE);
            tvPayAmount.setVisibility(View.VISIBLE);
        } else {
            tv_name.setVisibility(View.INVISIBLE);
            tvPayAmount.setVisibility(View.INVISIBLE);
        }
        // Loads the cover image and lists the sub-services in the dialog's inner list.
        ImageHelper.display(ivPic, entity.getSerCoverPic());
        //显示单项目情况
        checkDetialAdapter.setList(entity.getSubServiceList());

    }

    @Override
    public void error(String error) {
        T.s(error);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    @Override
    protected BaseQuickAdapter getRefreshAdapter() {
        return usableAdapter;
    }


    /**
     * 加载子类网络数据
     */
    @Override
    public void getSubNetData() {
        // Shows the loading view, then loads page 0 with the current filter; the first-open logic
        // calls this once.
        super.getSubNetData();
        showLoadingView();
        if (mServiceUsableProjectPresenter != null) {
            if (!TextUtil.isEmpty(mGoodsCatId)) {
                mServiceUsableProjectPresenter.getServiceUsableProjectList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), mGoodsCatId, 0, mPageNum, 1, "", "");
            } else {
                mServiceUsableProjectPresenter.getServiceUsableProjectList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), "", 0, mPageNum, 1, "", "");
            }
        }
    }

    /**
     * 重新加载网络数据
     */
    @Override
    protected void loadData3(View view) {
        // Retries page 0 with the current filter, without showing the loading view.
        if (mServiceUsableProjectPresenter != null) {
            if (!TextUtil.isEmpty(mGoodsCatId)) {
                mServiceUsableProjectPresenter.getServiceUsableProjectList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), mGoodsCatId, 0, mPageNum, 1, "", "");
            } else {
                mServiceUsableProjectPresenter.getServiceUsableProjectList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), "", 0, mPageNum, 1, "", "");
            }
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads page 0 with the current filter.
        if (mServiceUsableProjectPresenter != null) {
            if (!TextUtil.isEmpty(mGoodsCatId)) {
                mServiceUsableProjectPresenter.getServiceUsableProjectList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), mGoodsCatId, 0, mPageNum, 1, "", "");
            } else {
                mServiceUsableProjectPresenter.getServiceUsableProjectList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), "", 0, mPageNum, 1, "", "");
            }
        }
    }

    /**
     * 快速预约 检测 会员状态
     */
    private void checkQuickType(ArrayList<String> listCheckId, ArrayList<ReserveAdapterBean> listCheck) {
        // Checks reservation rights for the user's id and city, and handles the answer on the main
        // thread. If the check passes, it opens ReserveActivity with the returned data, the
        // reservation lines and the distinct ids, and saves a "1" reserve flag. If the check fails
        // with the no-store code, it shows the purchase dialog; any other failure shows the server
        // message.
        HttpUtilV2.checkRevType(UserInfoManager.Companion.getInstance().getInfo().getUserId(), UserInfoManager.Companion.getInstance().getCityName(), "").observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleNetSubscriberAdapter<BaseEntity<QuickAuthorityBean>>(new SimpleAbsCallback<BaseEntity<QuickAuthorityBean>>() {
            @Override
            public void onEmpty(int code, String message, Object objects) {
                // An empty result is handled the same way as an error.
                super.onEmpty(code, message, objects);
                if (code == QUICK_START_ERROR_NO_PROJECT) {
                    showNoMemberDataDialog("未检测到店内项目", "很抱歉！您还未有服务项目\n请先购买再预约");
                } else {
                    showTips(message);
                }
            }

            @Override
            public void onError(int code, String message, Object objects) {
                super.onError(code, message, objects);
                if (code == QUICK_START_ERROR_NO_PROJECT) {
                    showNoMemberDataDialog("未检测到店内项目", "很抱歉！您还未有服务项目\n请先购买再预约");
                } else {
                    showTips(message);
                }
            }

            @Override
            public void onSuccess(BaseEntity<QuickAuthorityBean> result) {
                //直接跳到预约
                ReserveActivity.start(getActivity(), result.getData(), listCheck, 2, listCheckId,"");
                UserInfoManager.Companion.getInstance().saveReserve("1");

            }
        }));
    }

    /**
     * 显示无服务项目的提示弹窗
     */
    private void showNoMemberDataDialog(String title, String sub) {
        // Returns early if the dialog is already on screen, so repeated taps do not stack copies.
        if (mNoMemberDialog != null && mNoMemberDialog.isShowing()) {
            return;
        }
        mNoMemberDialog = SimpleDialog.getInstance(getActivity());
        mNoMemberDialog.setTitle(title);
        mNoMemberDialog.setContent(sub);
        mNoMemberDialog.setRightmsg("我知道了");
        mNoMemberDialog.showRightOnly();
        mNoMemberDialog.setImageCheck(false);
        mNoMemberDialog.setOnDialogClick(new SimpleDialog.OnDialogClickListener() {
            @Override
            public void SimDialogRightClick() {
                // The right button is the only action; it calls toNull on the dialog.
                mNoMemberDialog.toNull();
            }

            @Override
            public void SimDialogLeftClick() {
            }
        });
        mNoMemberDialog.show();
    }


    /**
     * 懒加载函数
     *
     * @param isVisibleToUser 是否显示
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 判断是否是 第一次 打开的Fragment
        if (isVisibleToUser && isFirstOpen && isResumed()) {
            isFirstOpen = false;
            getSubNetData();
        }
    }

    private void showCheckDetialDialog() {
        // Builds a new full-width dialog at the bottom of the screen on each call. show() comes
        // first so the window exists, and setContentView then replaces the default dialog content
        // with the inflated layout. The width is set to the display width.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.mine_service_detail_look_dialog, null, false);
        detailDialog = new AlertDialog.Builder(getActivity()).create();
        detailDialog.show();
        Window window = detailDialog.getWindow();
        // A null background removes the default dialog frame so the layout's own background shows.
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        window.setContentView(view);
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        lp.width = display.getWidth();
        window.setAttributes(lp);
        // These views are stored in fields because getServiceSerInfoList fills them later; each
        // call replaces them with the views of the new dialog.
        ivPic = view.findViewById(R.id.date_chose_SrivHead);
        tvProjectName = view.findViewById(com.zennerel.jlfty001.android.client.R.id.tv_project_name);
        tvPayAmount = view.findViewById(R.id.tv_pay_amount);
        tv_name = view.findViewById(R.id.tv_name);

        TextView tvCancel = view.findViewById(com.zennerel.jlfty001.android.client.R.id.ib_true);
        RecyclerView rv_product_list = view.findViewById(R.id.rv_project_list);
        orderTvNumber = view.findViewById(R.id.order_TvNumber);
        orderTvAdd = view.findViewById(R.id.order_TvAdd);
        orderTvTime = view.findViewById(R.id.order_TvTime);
        rv_product_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        checkDetialAdapter = new ServiceUsableCheckDetialAdapter(new ArrayList<>());
        rv_product_list.setAdapter(checkDetialAdapter);

        tvCancel.setOnClickListener(v -> detailDialog.dismiss());
    }

    /**
     * Writes "总时长：" at 14sp followed by the total in minutes at 16sp.
     */
    private void updateTotalStr() {
        tvTotalTime.setText(new SpannableStringUtils.Builder().append("总时长：").setFontSize(AppUtil.sp2px(getActivity(), 14)).setForegroundColor(ContextCompat.getColor(getActivity(), R.color.color_222)).append(getTotalServiceTime() + "分钟").setFontSize(AppUtil.sp2px(getActivity(), 16)).setForegroundColor(ContextCompat.getColor(getActivity(), R.color.color_222)).create());
    }

    /**
     * Adds up the minutes of the ticked work. A ticked item without sub-services counts its own
     * serTime; a ticked item with sub-services counts only its ticked sub-services. Example: A
     * (30) ticked, and B ticked with subs 20 ticked and 15 not, gives 50. Each counted serTime
     * must be a decimal integer string, or Integer.parseInt throws.
     */
    private int getTotalServiceTime(){
        int time = 0;
        for (ServiceUserListBean bean : usableAdapter.getData()) {
            if (bean.getSelectItem()) {
                if (bean.getSubServiceList() == null || bean.getSubServiceList().isEmpty()){
                    time += Integer.parseInt(bean.getSerTime());
                } else {
                    for (SubServiceBean subBean : bean.getSubServiceList()) {
                        if (subBean.getSelectItem()){
                            time += Integer.parseInt(subBean.getSerTime());
                        }
                    }
                }
            }
        }
        return time;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the total on each resume; usableAdapter already exists because
        // initRecyclerView runs in onCreateView.
        updateTotalStr();

    }
}
