/*
 * Shared base for the personal-center fragment. It loads the user's page data through a presenter,
 * fills the header views and link fields from the result, and sends header taps and menu item
 * titles to other screens. onCreate registers with EventBus, creates the MinePresenter and
 * registers a login broadcast receiver, and onDestroy unregisters the receiver and EventBus.
 * Pull-to-refresh, becoming visible, login success and some EventBus keys all lead to loadData,
 * and the presenter answers through MineData, error or empty. Each of those answers calls the
 * subclass hook updateMenuState, and MineData also passes the entity to bindMineData, so
 * subclasses decide how the menus look.
 */
package com.zennerel.client.mvp.ui.frag;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zennerel.android.ui.adapter.MineMenuAdapter;
import com.zennerel.baselib.manager.DataCleanManager;
import com.zennerel.baselib.manager.FileManager;
import com.zennerel.baselib.utils.CallPhoneUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.utils.permission.PermissionHelper;
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;
import com.zennerel.baselib.views.scroll.ObservableScrollView;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.V2_0_0.UserPushMsgBean;
import com.zennerel.client.bean.UIEntity.interfaces.IMineEntity;
import com.zennerel.client.constant.Constans;
import com.zennerel.client.event.EventMsg;
import com.zennerel.client.mvp.presenter.impl.MinePresenter;
import com.zennerel.client.mvp.presenter.interfaces.IMinePresenter;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.bargain.BargainOrderListAty;
import com.zennerel.client.mvp.ui.aty.diary.DiaryListAty;
import com.zennerel.client.mvp.ui.aty.login.LoginActivity;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.aty.mine.CollageOrderListYFFAty;
import com.zennerel.client.mvp.ui.aty.mine.MineActionRecordNewActivity;
import com.zennerel.client.mvp.ui.aty.mine.MineCollectListAty;
import com.zennerel.client.mvp.ui.aty.mine.MineFeedbackAty;
import com.zennerel.client.mvp.ui.aty.mine.MineOrderListActivity;
import com.zennerel.client.mvp.ui.aty.mine.MinePackListAty;
import com.zennerel.client.mvp.ui.aty.mine.MineResetNameAty;
import com.zennerel.client.mvp.ui.aty.mine.MineWalletAty;
import com.zennerel.client.mvp.ui.aty.mycustomcard.MyCustomCardAty;
import com.zennerel.client.mvp.ui.aty.stock.MineProductAty;
import com.zennerel.client.mvp.ui.aty.user.SettingAty;
import com.zennerel.client.mvp.ui.aty.user.UserInfoActivity;
import com.zennerel.client.mvp.ui.frag.base.BaseStateFrag;
import com.zennerel.client.mvp.ui.interfaces.IMineView;
import com.zennerel.client.netwrok.listener.OnLoginListener;
import com.zennerel.client.netwrok.receiver.LoginResultReceiver;
import com.zennerel.client.task.ImgCompressTask;
import com.zennerel.client.utils.ImageHelper;
import com.zennerel.client.view.recyclerView.ExRecyclerView;
import com.zennerel.client.view.smartRefresh.header.MineRefreshHeaderView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 个人中心
 */
public abstract class MineFrag_Common extends BaseStateFrag implements IMineView, OnRefreshListener, ObservableScrollView.ScrollViewListener, PermissionHelper.PermissionListener, ImgCompressTask.OnCompressListener, OnItemClickListener, OnLoginListener {

    /**
     * The view binding class sets these fields from the fragment's root view and sets them back to
     * null on unbind, which is why later callbacks check mSrlMain for null.
     */
    @BindView(R.id.mine_SrlMain)
    SmartRefreshLayout mSrlMain;
    @BindView(R.id.mine_SvMain)
    ObservableScrollView mSvMain;
    @BindView(R.id.mine_IvHeader)
    SelectableRoundedImageView mIvHeader;
    @BindView(R.id.mine_tvName)
    TextView mTvName;
    @BindView(R.id.mine_tvPhone)
    TextView mTvPhone;
    @BindView(R.id.mine_tvGrade)
    TextView mTvGrade;
    @BindView(R.id.mine_RvMenuFirst)
    ExRecyclerView mRvMenuFirst;
    @BindView(R.id.mine_RvMenuSecond)
    ExRecyclerView mRvMenuSecond;
    @BindView(R.id.mine_RvMenuThird)
    ExRecyclerView mRvMenuThird;
    @BindView(R.id.mine_avatar_edit)
    View mIvAvatarEdit;
    /**
     * The link and phone fields are copied from the latest page entity by MineData and
     * error(IMineEntity), and onMenuAction reads them. They stay null until one of those has run.
     * msgUrl and consultationUrl are only set by MineData.
     */
    String shareGiftUrl;
    String helpUrl;
    String aboutUsUrl;
    String serviceUrl;
    String shareIncomeUrl;
    String couponUrl;
    String servicePhone;
    String beautifulInfoUrl;
    /**
     * Created in onCreate. loadData skips the fetch while this is null.
     */
    IMinePresenter presenter;
    String consultationUrl;
    String msgUrl;
    MineRefreshHeaderView refreshHeader;
    String userSkinUrl;

    /**
     * MineData calls this after it has filled the base views and link fields and before
     * showDataView, so subclasses can read those fields.
     */
    abstract void bindMineData(IMineEntity mineEntity);

    /**
     * Called by every presenter answer, by loadData when logged out, and by onLogout. The first
     * argument is the entity's hasOrderPoint value, or false when there is no entity.
     */
    abstract void updateMenuState(boolean hasOrderPoint, boolean isLogin);

    public int SCROLL_HEIGHT = 64;
    /**
     * Last entity received by MineData. loadData resets it to null when no user is logged in.
     */
    IMineEntity mineEntity;
    /**
     * Lets a logged-out fragment fetch once. The first logged-out loadData clears it, and the flag
     * is never set back to true.
     */
    private boolean mIsFirst = true;
    BroadcastReceiver loginReceiver;

    /**
     * Passed to the order list screen. It stays null here unless a subclass assigns it.
     */
    protected UserPushMsgBean userPushMsg = null;

    /**
     * Needs the bound mSrlMain and mSvMain, so it runs only after the views are bound. Load-more
     * is turned off, leaving pull-to-refresh, which reaches loadData through onRefresh.
     */
    private void initRefreshView() {
        refreshHeader = new MineRefreshHeaderView(getContext());
        refreshHeader.setBackgroundColorRes(R.color.mine_bg_main);
        mSrlMain.setRefreshHeader(refreshHeader);
        mSrlMain.setEnableLoadmore(false);
        mSrlMain.setOnRefreshListener(this);
        mSvMain.setScrollViewListener(this);
    }


    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl, int oldt) {
    }


    /**
     * Avatar upload flow: onPreCompress shows the dialog, compressFinish or onCompressError posts
     * the first image, and the presenter answers here or in AvatarSuccess. Both answers delete the
     * cropped image cache and close the dialog.
     */
    @Override
    public void AvatarError(String msg) {
        showTips(msg);
        DataCleanManager.cleanCustomCache(FileManager.getCacheImageCutPath());
        dismissDialog();

    }

    @Override
    public void AvatarSuccess() {
        showTips("上传成功");
        DataCleanManager.cleanCustomCache(FileManager.getCacheImageCutPath());
        dismissDialog();
    }



    /**
     * 初始化登录用户的等级信息
     */
    public void initGradeInfo(TextView txtGrade,boolean isMember, String txtStr) {
        // Members get the given text on the member background. Everyone else gets a fixed label on
        // the no-member background.
        if (isMember) {
            mTvGrade.setBackgroundResource(R.drawable.bg_shape_member);
            mTvGrade.setText(txtStr);
            mTvGrade.setTextColor(getResources().getColor(R.color.color_font_1));
        } else {
            mTvGrade.setBackgroundResource(R.drawable.bg_shape_no_member);
            mTvGrade.setText("普通会员");
            mTvGrade.setTextColor(getResources().getColor(R.color.color_font_3));
        }
    }


    @Override
    public void compressFinish(List<String> pic) {
        // Only the first compressed path is uploaded, together with the current user's id. A null
        // or empty list uploads nothing.
        if (pic != null && pic.size() > 0) {
            presenter.postAvatar(UserInfoManager.Companion.getInstance().getInfo().getUserId(), pic.get(0));
        }

    }


    @Override
    public void empty(String msg){
        // 显示主菜单状态
        updateMenuState(false, UserInfoManager.Companion.getInstance().isLogin());
        // The menu state is updated before the attachment check, so the subclass hook runs even
        // when the fragment has no activity.
        if (getActivity() == null) return;
        showEmptyView(msg);
    }

    @Override
    public void error(IMineEntity data) {
        // 显示主菜单状态
        updateMenuState(data.hasOrderPoint(), UserInfoManager.Companion.getInstance().isLogin());
        if (getActivity() == null) return;
        // finishRefresh(0, true) stops the refresh header at once and marks the refresh as
        // successful.
        if (mSrlMain != null) mSrlMain.finishRefresh(0, true);
        // The fallback entity only refreshes the link and phone fields, so the menu actions keep
        // working. Name, phone, grade and avatar views are left as they were, and msgUrl and
        // consultationUrl keep their earlier values.
        userSkinUrl = data.getUserSkinUrl();
        couponUrl = data.getCouponUrl();
        shareGiftUrl = data.getShareGiftUrl();
        shareIncomeUrl = data.getShareIncomeUrl();
        beautifulInfoUrl = data.getBeautifulInfoUrl();
        helpUrl = data.getHelpUrl();
        aboutUsUrl = data.getAboutUsUrl();
        serviceUrl = data.getServiceUrl();
        servicePhone = data.getServicePhone();
        if (getActivity() == null) return;
        showDataView();
    }

    @Override
    public void error(String msg) {
        if (getActivity() == null)
            return;
        // Nothing else changes here, so the link fields keep the values from the last successful
        // load.
        if (mSrlMain != null) mSrlMain.finishRefresh(0, true);
        //显示主菜单状态
        updateMenuState(false, UserInfoManager.Companion.getInstance().isLogin());
        if (getActivity() == null) return;

        showDataView();
    }


    @Override
    public void MineData(IMineEntity data) {
        // The entity and the global Constans.HAS_CUS_SER flag are stored before the attachment
        // check, so both update even when the fragment is detached.
        mineEntity = data;
        //显示主菜单状态
        updateMenuState(data.hasOrderPoint(), UserInfoManager.Companion.getInstance().isLogin());
        Constans.HAS_CUS_SER = data.hasCusSer();
        if (getActivity() == null)
            return;
        if (mSrlMain != null) mSrlMain.finishRefresh(0, true);



        // TextUtils.isEmpty treats null and "" alike, so a missing name shows the prompt text.
        boolean isUserName = !TextUtils.isEmpty(data.getUserName());
        if (isUserName) {
            //显示用户名称
            mTvName.setText(data.getUserName());
        } else {
            mTvName.setText("点击修改名称");
        }



        mTvPhone.setText(data.getPhone());

        initGradeInfo(mTvGrade, data.isVip(), data.getMember());
        ImageHelper.displayUser(mIvHeader, data.getHeaderImgUrl());
        userSkinUrl = data.getUserSkinUrl();
        couponUrl = data.getCouponUrl();
        shareGiftUrl = data.getShareGiftUrl();
        shareIncomeUrl = data.getShareIncomeUrl();
        beautifulInfoUrl = data.getBeautifulInfoUrl();
        helpUrl = data.getHelpUrl();
        aboutUsUrl = data.getAboutUsUrl();
        serviceUrl = data.getServiceUrl();
        servicePhone = data.getServicePhone();
        msgUrl = data.getMsgUrl();
        consultationUrl = data.getConsultationUrl();
        // The subclass binds its own data last, just before the data view is shown.
        bindMineData(data);
        showDataView();
    }

    @Override
    protected void loadData3(View view) {
        loadData();
    }


    /**
     * onCreateView calls this after initContentView has bound the views.
     */
    public void initView() {
        initRefreshView();
    }


    /**
     * 处理功能项的点击
     */
    protected void onMenuAction(String menu) {
        // The title is the key for the action. An empty or null title does nothing.
        if (TextUtil.isEmpty(menu)) return;

        // These titles work without a login. For example, "客服电话" dials servicePhone even when
        // logged out, while "我的订单" from a logged-out user opens LoginActivity instead.
        if (menu.equals("联系客服") || menu.equals("设置") || menu.equals("客服电话")) {
            switch (menu) {
                case "联系客服":
                case "客服电话":
                    CallPhoneUtil.toCall(getContext(), servicePhone);
                    return;
                case "设置":
                    SettingAty.start(getActivity(), helpUrl, serviceUrl, aboutUsUrl, 11);
                    return;
            }
        }
        if (!UserInfoManager.Companion.getInstance().isLogin()) {
            LoginActivity.start(getActivity(), false);
            return;
        }
        // A title that matches no case does nothing. The message and skin-report entries only open
        // when their URL is not empty.
        switch (menu) {
            case "美丽资讯":
                WebAty.start(getContext(), beautifulInfoUrl);
                break;
            case "优惠券":
            case "我的优惠券":
                WebAty.start(getActivity(), couponUrl);
                break;
            case "消息中心":
                if (!TextUtil.isEmpty(msgUrl)) {
                    WebAty.start(getActivity(), msgUrl);
                }
                break;
            case "我的钱包":
            case "美滴滴钱包":
            case "钱包余额":
                MineWalletAty.start(getActivity());
                break;
            case "我的卡包":
            case "卡包":
                MyCustomCardAty.start(getContext());
                break;
            case "我的卡项":
                MyCustomCardAty.start(getContext());
                break;
            case "我的订单":
                MineOrderListActivity.start(getActivity(), -1,userPushMsg);
                break;
            case "我的砍价":
                BargainOrderListAty.start(getActivity());
                break;
            case "我的拼团":
                CollageOrderListYFFAty.start(getContext());
                break;
            case "我的收藏":
                MineCollectListAty.start(getActivity());
                break;
            case "护理日记":
                // The fragment itself is passed in, so a result from that screen comes back to
                // this fragment's onActivityResult.
                DiaryListAty.start(this);
                break;
            case "设置":
                SettingAty.start(getActivity(), helpUrl, serviceUrl, aboutUsUrl, 11);
                break;
            case "分享有礼":
                WebAty.start(getContext(), shareGiftUrl);
                break;
            case "分享收入":
                WebAty.start(getContext(), shareIncomeUrl);
                break;
            case "联系客服":
                CallPhoneUtil.toCall(getContext(), servicePhone);
                break;
            case "我的套餐":
                MinePackListAty.start(getActivity());
                break;
            case "我的产品":
                MineProductAty.start(getActivity());
                break;
            case "建议反馈":
                MineFeedbackAty.start(getActivity());
                break;
            case "行为记录":
                MineActionRecordNewActivity.start(getActivity());
                break;
            case "肌肤检测":
            case "检测报告":
                if (!TextUtil.isEmpty(userSkinUrl)) {
                    WebAty.start(getActivity(), userSkinUrl);
                }
                break;
        }
    }

    /**
     * 加载数据
     */
    void loadData() {
        // When logged out, the page is reset to its logged-out state and the presenter is called
        // only on the first such call. For example, the first call clears mIsFirst and fetches,
        // and every later logged-out call returns before the fetch. When logged in, it always
        // fetches if the presenter exists, and mIsFirst is left unchanged.
        if (!UserInfoManager.Companion.getInstance().isLogin()) {
            mSrlMain.finishRefresh();
            mineEntity = null;
            updateMenuState(false, false);
            showDataView();
            // 未登录时只在首次加载时继续拉取
            if (!mIsFirst) {
                return;
            }
            mIsFirst = false;
        }
        //拉取最新信息
        if (presenter != null) {
            presenter.getMineData();
        }
    }

    @OnClick({R.id.mine_ClAccountInfo, R.id.mine_IvHeader, R.id.mine_tvName, R.id.mine_tvGrade, R.id.mine_TvLogin,
            R.id.mine_avatar_edit})
    public void onViewClickedCommon(View view) {

        // Every bound header view needs a login. When logged out, any tap opens LoginActivity, and
        // so does mine_TvLogin when logged in.
        if (!UserInfoManager.Companion.getInstance().isLogin()) {
            LoginActivity.Companion.start(getActivity(), false);
            return;
        }
        switch (view.getId()) {
            case R.id.mine_ClAccountInfo:
            case R.id.mine_IvHeader:
            case R.id.mine_tvName:
            case R.id.mine_tvGrade: {
                //进入我的账户
                startActivity(new Intent(getContext(), UserInfoActivity.class));
                break;
            }
            case R.id.mine_TvLogin: {
                //进入登录
                LoginActivity.Companion.start(getActivity(), false);
                break;
            }

            case R.id.mine_avatar_edit: {
                // Started with the fragment, so onActivityResult gets the result and checks it
                // against REQUEST_CODE_RESET_NAME.
                MineResetNameAty.start(this);
                break;
            }

        }
    }





    @Override

    public void onFailure() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The rename request code with RESULT_OK updates only the name, taking it from the cached
        // user info. It does not reload the page.
        if (requestCode == MineResetNameAty.REQUEST_CODE_RESET_NAME && resultCode == Activity.RESULT_OK) {
            //刷新用户信息
            mTvName.setText(UserInfoManager.Companion.getInstance().getInfo().getUserName());


        }

    }

    @Override
    public void onCompressError(String errMsg, List<String> pic) {
        // A failed compression still uploads the first path in the list, so the avatar upload goes
        // ahead with what the compressor handed back.
        if (pic != null && pic.size() > 0) {

            presenter.postAvatar(UserInfoManager.Companion.getInstance().getInfo().getUserId(), pic.get(0));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again through show/hide, the page data is fetched again.
        if (!hidden) {
            loadData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter must hold MineMenuEntity items, or the cast fails. A null item is ignored,
        // and the item's title is what onMenuAction dispatches on.
        MineMenuAdapter.MineMenuEntity entity = (MineMenuAdapter.MineMenuEntity) adapter.getItem(position);
        if (entity != null) onMenuAction(entity.getTitle());
    }

    @Override
    public void onLoginSuccess(Intent intent) {
        // Called by the login broadcast receiver registered in onCreate.
        loadData();
    }

    @Override
    public void onLogout(Intent intent) {

        // Only the menus are updated on logout. The entity and header views keep their values
        // until the next loadData.
        updateMenuState(false, UserInfoManager.Companion.getInstance().isLogin());
    }

    @Override
    public void onPreCompress() {
        // AvatarSuccess or AvatarError closes this dialog.
        showLoadDialog();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        presenter = new MinePresenter(this);
        // The receiver reports to this fragment's onLoginSuccess and onLogout. It is registered on
        // the host activity, and onDestroy unregisters it through that activity.
        loginReceiver = LoginResultReceiver.registerReceiver(getActivity(), this);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The order matters: the subclass binds views in initContentView before initView uses
        // mSrlMain and mSvMain.
        setContentView(getLayoutId());
        initContentView();
        initView();
    }


    @LayoutRes
    protected int getLayoutId() {
        // Subclasses may override this. Any layout used must contain every id the view binding
        // requires, or binding fails.
        return R.layout.fragment_mine;
    }

    protected abstract void initContentView();


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() == null) return;
        if (loginReceiver != null) getActivity().unregisterReceiver(loginReceiver);
        EventBus.getDefault().unregister(this);
    }

    //以下部分为事件监听

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(EventMsg msg) {
        // Only these three keys trigger a reload, and other EventMsg keys are ignored. The
        // subscription is sticky and runs on the main thread, so a matching event posted before
        // registration is still delivered.
        if (msg.getKey().equals("LOGIN_SUCCESS") ||
                msg.getKey().equals("up_load_avatar") ||
                msg.getKey().equals("modify_userName")) {
            loadData();
        }
    }


}
