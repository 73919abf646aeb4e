/*
 * Settings screen that shows the app version and cache size, opens help, about, feedback,
 * agreement and privacy pages, and handles version checks, cache clearing, logout and account
 * deletion. Callers launch it through a start overload that packs three page URLs into the intent.
 * onCreate reads the login state once, initData reads the URLs and builds the home presenter, and
 * setupUI hides rows whose URL is empty or that need a login. Logout and deletion both clear the
 * stored user, set RESULT_OK and reload home data through the presenter. When homeData arrives it
 * saves the data, sends a logout broadcast and finishes, while empty or error replies show the
 * error view instead.
 */
package com.zennerel.client.mvp.ui.aty.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.utils.T;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.bean.HomeDataBean;
import com.zennerel.client.bean.UIEntity.interfaces.IUpdataEntity;
import com.zennerel.client.mvp.presenter.impl.HomePresenter;
import com.zennerel.client.mvp.presenter.interfaces.IHomePresenter;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.aty.login.LoginActivity;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.aty.mine.MineFeedbackAty;
import com.zennerel.client.mvp.ui.aty.mine.MineRevisePassAty;
import com.zennerel.client.mvp.ui.controller.HomeDataController;
import com.zennerel.client.mvp.ui.dialog.CommonMsgDialog;
import com.zennerel.client.mvp.ui.interfaces.ICheckView;
import com.zennerel.client.mvp.ui.interfaces.IHomeView;
import com.zennerel.client.mvp.ui.manager.AppVersionUpdateManager;
import com.zennerel.client.netwrok.receiver.LoginResultReceiver;
import com.tencent.mmkv.MMKV;

import java.util.Locale;

/**
 * Implements ICheckView for the version-check callbacks and IHomeView for the home-data request
 * that follows logout or deletion.
 */
public class SettingAty extends BaseStateTitleAty implements ICheckView, IHomeView {

    @BindView(R.id.set_rlCheck)     RelativeLayout mRlCheck;    //检查版本
    @BindView(R.id.set_tvVersion)   TextView mTvVersion;        //当前版本号

    @BindView(R.id.set_rlRevise)    RelativeLayout mRlRevise;   //账户修改
    @BindView(R.id.set_rlClear)     RelativeLayout mRlClear;    //清除缓存
    @BindView(R.id.set_tvCache)     TextView mTvCache;          //当前缓存

    @BindView(R.id.set_rlHelp)      RelativeLayout mRlHelp;     //帮助中心
    @BindView(R.id.set_rlfeedback)  RelativeLayout mRlFeedback; //意见反馈
    @BindView(R.id.set_rlAgree)     RelativeLayout mRlAgree;     //用户协议
    @BindView(R.id.set_rlAbout)     RelativeLayout mRlAbout;    //关于我们
    @BindView(R.id.rl_delete)       RelativeLayout rl_delete;    //账户删除


    @BindView(R.id.set_logout)      TextView mLogout;           //退出登录

    /**
     * Intent extra keys shared by both start overloads and initData; if one side changes without
     * the other, the URL fields read back as null.
     */
    private static final String BUNDLE_URL_HELP = "helpUrl";
    private static final String BUNDLE_URL_SERVICE = "serviceUrl";
    private static final String BUNDLE_URL_ABOUT = "aboutUrl";

    private String mHelpUrl;
    private String mServiceUrl;
    private String mAboutUrl;
    /**
     * Read once in onCreate and not refreshed anywhere in this class, so row visibility and the
     * login branches in onViewClicked reflect the state at creation.
     */
    private boolean isLogin = false;//是否登录

    /**
     * Built in initData; loadHomeData skips the request while this is null.
     */
    private IHomePresenter mHomePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting, "设置");
        isLogin = UserInfoManager.Companion.getInstance().isLogin();

        showDataView();
        // initData must run before setupUI, because setupUI decides row visibility from the URL
        // fields it fills.
        initData();
        initView();
        setupUI();
    }

    private void initData() {
        Intent intent = getIntent();
        mHelpUrl = intent.getStringExtra(BUNDLE_URL_HELP);
        mServiceUrl = intent.getStringExtra(BUNDLE_URL_SERVICE);
        mAboutUrl = intent.getStringExtra(BUNDLE_URL_ABOUT);
        // The activity is passed as the view, so replies come back through empty, error and
        // homeData.
        mHomePresenter = new HomePresenter(this);
    }

    private void initView() {
        StatusBarManager.newBuilder(this)
                .darkRes(R.color.white)
                .build();
        titleBar.showBottomLine();
    }

    /**
     * Deletion happens only from the dialog's left-button listener; no other button gets a
     * listener here.
     */
    private void confirmDeleteAccount(){
        CommonMsgDialog.newInstance("账号删除", "确定删除账号吗？删除账号无法登录App!", "确认删除", "考虑一下")
                .setOnLeftClickListener(v -> {
                    String userId=UserInfoManager.getInstance().getInfo().getUserId();
                    // Stores the value 1 in the default MMKV store under the user id plus
                    // "delete", e.g. id 42 gives key "42delete". The id is read first because the
                    // stored user is cleared just after.
                    MMKV.defaultMMKV().encode(userId+"delete",1);
                    // Same sequence as logout: result, clear user, then reload home data.
                    setResult(RESULT_OK);
                    UserInfoManager.getInstance().clearUserInfo();
                    loadHomeData();
                }).show(getSupportFragmentManager(),"setting");
    }

    private void setupUI() {
        mTvVersion.setText(AppUtil.getAppVersionName());
        String cacheSize = "";
        try {
            // If measuring the cache throws, the label shows the empty string instead.
            cacheSize = AppUtil.getCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTvCache.setText(cacheSize);

        // A row with a null or empty URL is hidden, so the user cannot open WebAty from it without
        // an address.
        mRlHelp.setVisibility(TextUtil.isEmpty(mHelpUrl) ? View.GONE : View.VISIBLE);
        mRlAbout.setVisibility(TextUtil.isEmpty(mAboutUrl) ? View.GONE : View.VISIBLE);

        // When logged out, the logout, revise and delete rows are hidden. The feedback row stays
        // visible either way.
        mLogout.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        mRlRevise.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        rl_delete.setVisibility(isLogin ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the screen for a result. The caller gets RESULT_OK after logout or deletion.
     */
    public static void start(Activity activity, String helpUrl, String serviceUrl, String aboutUrl, int requestCode) {
        Intent intent = new Intent(activity, SettingAty.class);
        intent.putExtra(BUNDLE_URL_HELP, helpUrl);
        intent.putExtra(BUNDLE_URL_SERVICE, serviceUrl);
        intent.putExtra(BUNDLE_URL_ABOUT, aboutUrl);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variant; the fragment's own startActivityForResult sends the result back to that
     * fragment rather than to its activity.
     */
    public static void start(Fragment fragment, String helpUrl, String serviceUrl, String aboutUrl, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), SettingAty.class);
        intent.putExtra(BUNDLE_URL_HELP, helpUrl);
        intent.putExtra(BUNDLE_URL_SERVICE, serviceUrl);
        intent.putExtra(BUNDLE_URL_ABOUT, aboutUrl);
        fragment.startActivityForResult(intent, requestCode);
    }


    /**
     * One handler for every clickable row. These ids must match the listeners installed in
     * SettingAty_ViewBinding.
     */
    @OnClick({R.id.set_rlCheck, R.id.set_rlRevise, R.id.set_Privacy,R.id.rl_delete,
            R.id.set_rlClear, R.id.set_rlHelp, R.id.set_rlfeedback, R.id.set_rlAgree, R.id.set_rlAbout, R.id.set_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_rlCheck://检查版本
                AppVersionUpdateManager.Companion.getInstance().checkUpdate(this,getSupportFragmentManager(),true);
                break;
            case R.id.set_rlRevise://账户修改
                if (isLogin) {
                    MineRevisePassAty.start(this);
                } else {
                    LoginActivity.start(this,false);
                }
                break;
            case R.id.set_rlClear://清除缓存
                AppUtil.clearCache(this);
                showTips("清理缓存成功！");
                // The label is set to zero rather than measured again: the format "%dB" with 0
                // gives "0B".
                mTvCache.setText(String.format(Locale.getDefault(), "%dB", 0));
                break;
            case R.id.set_rlHelp://帮助中心
                WebAty.start(this, mHelpUrl);
                break;
            case R.id.set_rlfeedback://意见反馈
                // The feedback row is shown even when logged out, so this branch sends such users
                // to login instead.
                if (isLogin) {
                    MineFeedbackAty.start(this);
                } else {
                    LoginActivity.start(this,false);
                }
                break;
            case R.id.set_Privacy://隐私声明服务条款
                // Privacy and service pages use fixed addresses, unlike help and about, which come
                // from the intent.
                WebAty.start(this, "http://api.client.example/index.php/v6.3.1/Html/getServiceCenter?appcode=GZJLF002&scene=privacy");
                break;
            case R.id.set_rlAgree://服务声明
                WebAty.start(this, "http://api.client.example/index.php/v6.3.1/Html/getServiceCenter?appcode=GZJLF002&scene=service");
                break;
            case R.id.set_rlAbout://关于我们
                WebAty.start(this, mAboutUrl);
                break;
            case R.id.set_logout://退出登录
                // The result is set before the reload, so it is already in place when homeData
                // calls finish.
                setResult(RESULT_OK);
                UserInfoManager.getInstance().clearUserInfo();
                loadHomeData();
                break;
            case R.id.rl_delete://账户删除
                confirmDeleteAccount();
                break;
        }
    }

    @Override
    public void checkTip(String result) {
        T.s(result);
    }

    @Override
    public void checkFinish(IUpdataEntity iUpdataEntity) {

    }

    @Override
    protected void onRetry(View view) {
        showDataView();
        loadHomeData();
    }

    /**
     * Shows a loading dialog that empty, error and homeData each dismiss. The user id stays empty
     * when getInfo returns null. City name and coordinates are sent with it.
     */
    private void loadHomeData() {
        showLoadDialog();
        UserInfoManager.Companion.getInstance().getInfo();
        if (mHomePresenter != null) {
            String userId = "";
            String longitude = "";
            String latitude = "";
            if(UserInfoManager.Companion.getInstance().getInfo()!=null){
                userId =UserInfoManager.Companion.getInstance().getInfo().getUserId();
            }
            String cityName = UserInfoManager.Companion.getInstance().getCityName();
            // getLocation is not null-checked here. The coordinates start empty and are always
            // overwritten.
            longitude = UserInfoManager.Companion.getInstance().getLocation().getLongitude();
            latitude = UserInfoManager.Companion.getInstance().getLocation().getLatitude();
            mHomePresenter.getHomeData_PT018(userId, cityName, longitude, latitude);
        }
    }

    @Override
    public void empty(String msg) {
        dismissDialog();
        showErrorView(msg);
    }

    @Override
    public void error(String msg) {
        dismissDialog();
        showErrorView(msg);
    }

    @Override
    public void homeData(HomeDataBean t) {
        dismissDialog();
        HomeDataController.saveHomeData(t);
        LoginResultReceiver.sendLogoutBroadcast(SettingAty.this,null);
        finish();
    }
}
