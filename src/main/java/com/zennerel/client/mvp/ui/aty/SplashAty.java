/*
 * Runs the startup screen. It first settles the user's city and waits for privacy-policy consent.
 * It then requests a start-up ad and, once a location is known, preloads the home data. The
 * location comes from the AMap helper, or from the platform's last known position plus a Geocoder
 * when GPS is off or AMap fails. Two flags, mAlreadyLoadedAdData and mAlreadyLoadedHomeData, gate
 * go2Aty. TabActivity therefore opens only after the home data has loaded and the ad stage has
 * ended, whether by skip, countdown timeout, or an empty or failed ad response.
 */
package com.zennerel.client.mvp.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.zennerel.baselib.utils.T;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.HomeDataBean;
import com.zennerel.client.bean.NetEntity.CityListBean;
import com.zennerel.client.bean.NetEntity.PhotoListBean;
import com.zennerel.client.bean.NetEntity.StartAdBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.presenter.impl.HomePresenter;
import com.zennerel.client.mvp.presenter.impl.StartAdPresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.aty.detail.DetailProjectActivity;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.aty.tab.TabActivity;
import com.zennerel.client.mvp.ui.controller.HomeDataController;
import com.zennerel.client.mvp.ui.controller.PrivacyPolicyController;
import com.zennerel.client.mvp.ui.controller.UniqueIDController;
import com.zennerel.client.mvp.ui.dialog.PrivacyPolicyDialog;
import com.zennerel.client.mvp.ui.interfaces.IHomeView;
import com.zennerel.client.mvp.ui.interfaces.IStartAdView;
import com.zennerel.client.mvp.ui.manager.OrderTimeCountManager;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;
import com.zennerel.client.utils.AMapLocationHelper;
import com.zennerel.client.view.convenientbanner.ConvenientBanner;
import com.zennerel.client.view.convenientbanner.holder.SplashWorkImageHolderView;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 启动页
 */
public class SplashAty extends BaseStateTitleAty implements IStartAdView,
        PrivacyPolicyDialog.onPrivacyPolicyConfirmedListener, IHomeView {
    /**
     * Request code for the poster WebAty; onActivityResult uses it to retry go2Aty when that page
     * returns.
     */
    private static final int REQ_SPLASH_CODE = 0x22b;
    /**
     * Ad duration parsed from StartAdBean.getSecond and handed to each new countdown in timeCount.
     */
    private long mAdSecond;
    /**
     * go2Aty needs both flags true; the ad flag is set by skip, countdown timeout, or an empty or
     * failed ad response, and reset to false when an ad arrives.
     */
    private boolean mAlreadyLoadedAdData;
    private boolean mAlreadyLoadedHomeData;
    @BindView(R.id.splash_IvMain)
    ImageView mIvMain;
    @BindView(R.id.splash_IvSkip)
    ImageView mIvSkip;
    @BindView(R.id.splash_StubGuidePager)
    ViewStub mStubGuidePager;
    private View mVGuidePager;
    private View mVBanner;
    private ConvenientBanner<PhotoListBean> mBannerMain;
    /**
     * Set true when the city list request fails and false when it succeeds; only when true may a
     * located city fill an empty saved city name.
     */
    private boolean setCity = false;

    private StartAdPresenter mStartAdPresenter;
    private OrderTimeCountManager mOrderTimeCountManager;
    private HomePresenter mHomePresenter;

    private UserInfoManager userInfo;

    /**
     * 绑定广告数据
     */
    private void bindBannerData(List<PhotoListBean> mList) {
        // While the splash image still covers the banner, swiping is disabled; the delayed task in
        // showStartAdPage enables it one second later.
        if (mIvMain.getVisibility() == View.VISIBLE) {
            mBannerMain.setManualPageable(false);
        }

        List<PhotoListBean> data = mList;
        // With no pages the banner is hidden and no countdown starts, so moving on then depends on
        // the skip button.
        if (data == null || data.size() == 0) {
            mVBanner.setVisibility(View.GONE);
            return;
        }

        if (data.size() == 1) {
            mBannerMain.setPointViewVisible(View.INVISIBLE);
        }
        mBannerMain.setPages(() -> new SplashWorkImageHolderView(), data)
                .setPointViewsBackGround(R.drawable.bg_shape_6c_6600000)
                .setPageIndicator(new int[]{R.drawable.ic_shape_rect_white_8, R.drawable.ic_shape_rect_d9d9d9}, 7, 0, 7, 0)
                .setOnItemClickListener((position) -> {
                    PhotoListBean bean = data.get(position);
                    if (bean == null) {
                        return;
                    }
                    // isService "1" opens the service detail by its ID and "0" opens the poster
                    // URL in WebAty; other values, or an empty ID or URL, do nothing. The
                    // countdown is cancelled first so its timeout can't jump to TabActivity while
                    // the opened page is showing.
                    if ("1".equals(bean.isService())) {
                        // 服务详情
                        if (TextUtil.isEmpty(bean.getSerId())) {
                            return;
                        }
                        timeCancel();
                        DetailProjectActivity.start(SplashAty.this, bean.getSerId());
                    } else if ("0".equals(bean.isService())) {
                        /**
                         * 海报
                         */
                        if (TextUtil.isEmpty(bean.getStartUrl())) {
                            return;
                        }
                        timeCancel();
                        WebAty.start(SplashAty.this, bean.getStartUrl(), REQ_SPLASH_CODE);
                    }
                }).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Each scroll callback cancels and recreates the countdown, so the full ad time
                // runs again from the latest swipe.
                timeCount();
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mVBanner.setVisibility(View.VISIBLE);
        mBannerMain.setCanLoop(data);
        timeCount();
    }

    /**
     * 城市列表
     */
    private void getCityList() {
        String userId = "";
        if (userInfo.isLogin()) {
            userId = userInfo.getInfo().getUserId();
        }
        HttpUtilV2.getCityList(userId).subscribe(new SimpleNetSubscriberAdapter(new SimpleAbsCallback<BaseEntity<CityListBean>>() {
            @Override
            public void onSuccess(BaseEntity<CityListBean> entity) {
                setCity = false;
                String defaultCityName = entity.getData().getDefaultCityName();
                String defaultCityId = entity.getData().getDefaultCityId();
                // The whole city data goes to MMKV, while name and ID reach userInfo only when
                // non-empty, so an empty server value keeps any earlier one.
                MMKV.defaultMMKV().encode("SAVE_CITY_BEAN_KEY", entity.getData());
                if (!TextUtils.isEmpty(defaultCityName)){
                    userInfo.saveCityName(defaultCityName);
                }
                if (!TextUtils.isEmpty(defaultCityId)){
                    userInfo.setCityID(defaultCityId);
                }
            }

            @Override
            public void onFinish(int code, String message, Object data) {
                super.onFinish(code, message, data);
                // After the city request ends, startup continues through the same privacy gate
                // that onCreate uses when a city is already saved.
                if (PrivacyPolicyController.hasConfirmed()) {
                    onConfirmed();
                } else {
                    showPolicyDialog();
                }
            }

            @Override
            public void onError(int code, String message, Object data) {
                super.onError(code, message, data);
                setCity = true;
            }
        }));
    }

    /**
     * 跳转到主界面
     */
    private void go2Aty() {
        // Every completion path calls this; it does nothing until both flags are true, then
        // finishes the splash so back doesn't return to it.
        if (mAlreadyLoadedHomeData && mAlreadyLoadedAdData) {
            TabActivity.Companion.start(this);
            this.finish();
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mStartAdPresenter = new StartAdPresenter(this);
        mHomePresenter = new HomePresenter(this);
    }

    /**
     * 加载启动页加载
     */
    private void loadData() {
        // The ad request and the home data path start together; home data first waits for a
        // location unless one was already resolved.
        mStartAdPresenter.getStartAd();

        if (initedLocation) {
            loadHomeData();
        } else {
            initLocation();
        }
    }

    /**
     * 加载首页数据
     */
    private void loadHomeData() { // 首页预加载
        // mHomePresenter exists only after initData, so before consent this does nothing.
        if (mHomePresenter != null) {
            String userId = "";
            if (userInfo.isLogin()) {
                userId = userInfo.getInfo().getUserId();
            }
            // Coordinates come from the location saved by resolveLocationData or setSDkLocation;
            // the city is the stored user city, not the located one.
            mHomePresenter.getHomeData_PT018(userId, userInfo.getCityName(), userInfo.getLocation().getLongitude(),
                    userInfo.getLocation().getLatitude());
        }
    }

    private AMapLocationHelper mAMapLocationHelper;
    private boolean initedLocation;

    private void resolveLocationData(String city, double longitude, double latitude) {
        // The guard makes repeated AMap success callbacks save the location and load home data
        // only once.
        if (!initedLocation) {
            initedLocation = true;

            // Coordinates are stored as strings, e.g. 113.26 becomes "113.26".
            UserInfoManager.UserLocation location = new UserInfoManager.UserLocation(longitude + "", latitude + "");
            userInfo.saveLocation(location);
            if (setCity && TextUtils.isEmpty(userInfo.getCityName())) {
                userInfo.saveCityName(city);
            }

            userInfo.saveLocationCityName(city);
            loadHomeData();
        }
    }

    private void setSDkLocation() {
        LocationUtils gpsLocationUtils = LocationUtils.getInstance(this);
        Location lastKnownLocation = gpsLocationUtils.showLocation();
        // Fallback city, kept when there is no position, no geocoding result or an empty locality.
        String city = "广州市";

        boolean showDialog = false;

        if (lastKnownLocation != null) {
            // 获取经纬度
            double latitude = lastKnownLocation.getLatitude();// 纬度
            double longitude = lastKnownLocation.getLongitude();// 经度
            // 获取地址描述
            List<Address> result = null;
            try {
                // Asks for at most one address; SHOW_DIALOG becomes true only when an address came
                // back, and an IOException keeps the default city while the coordinates are still
                // saved.
                result = new Geocoder(this, Locale.getDefault()).getFromLocation(
                        lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), 1);
                if (result != null && result.size() > 0) {
                    city = result.get(0).getLocality();
                    if (TextUtils.isEmpty(city)){
                        city = "广州市";
                    }
                    showDialog = true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            UserInfoManager.UserLocation location = new UserInfoManager.UserLocation(longitude + "", latitude + "");
            userInfo.saveLocation(location);
        } else {
            // With no last known position, the default city fills the saved name only when the
            // city list request failed and no name is stored.
            if (setCity && TextUtils.isEmpty(userInfo.getCityName())) {
                userInfo.saveCityName("广州市");
            }
        }
        // Every path here stores SHOW_DIALOG and the location city name and loads home data, even
        // without a position.
        MMKV.defaultMMKV().encode("SHOW_DIALOG", showDialog);
        userInfo.saveLocationCityName(city);
        loadHomeData();
    }

    public void initLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // On API 23 and above with GPS off, the user is warned and the platform fallback runs
            // instead of AMap.
            if (!gps && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                T.s("未打开位置开关，可能导致定位失败或定位不准");
                setSDkLocation();
                return;
            }
        }
        // The helper is created once; its failure also falls back to setSDkLocation, and its
        // success marks SHOW_DIALOG true.
        if (mAMapLocationHelper == null) {
            mAMapLocationHelper = new AMapLocationHelper(new AMapLocationHelper.LocationListener() {
                @Override
                public void onError(AMapLocation aMapLocation) {
                    Log.e("定位失败---->onError", "");
                    setSDkLocation();
                }

                @Override
                public void onSuccess(AMapLocation aMapLocation, double longitude, double latitude) {
                    MMKV.defaultMMKV().encode("SHOW_DIALOG", true);
                    resolveLocationData(aMapLocation.getCity(), longitude, latitude);
                    Log.e("定位成功---->", "");
                }
            });
            mAMapLocationHelper.start(this);
        }
    }

    /**
     * 展示广告页
     */
    private void showStartAdPage(List<PhotoListBean> mList) {
        // A ViewStub can be inflated only once, so the inflated view is kept and reused on later
        // calls.
        if (mVGuidePager == null) {
            mVGuidePager = mStubGuidePager.inflate();
        }
        mVBanner = mVGuidePager.findViewById(R.id.splash_VBanner);
        mBannerMain = mVGuidePager.findViewById(R.id.home_bannerMain);

        // After one second the splash image is hidden, the skip button is shown and banner swiping
        // is enabled.
        new Handler().postDelayed(() -> {
            mIvMain.setVisibility(View.GONE);
            mIvSkip.setVisibility(View.VISIBLE);
            mBannerMain.setManualPageable(true);
        }, 1000);

        bindBannerData(mList);
    }

    private void showPolicyDialog() {
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog();
        dialog.initDialog(this);
        dialog.setOnPrivacyPolicyConfirmedListener(this);
        dialog.show();
    }

    /**
     * 取消计时
     */
    private void timeCancel() {
        if (mOrderTimeCountManager != null) {
            mOrderTimeCountManager.timeCancel();
        }
    }

    /**
     * 启动计时
     */
    private void timeCount() {
        // Cancelling first keeps at most one countdown running.
        timeCancel();
        mOrderTimeCountManager = new OrderTimeCountManager();
        mOrderTimeCountManager.timeCount(mAdSecond);
        mOrderTimeCountManager.setOnTimeCount(new OrderTimeCountManager.TimeCountCallback() {
            @Override
            public void timeOut() {
                // Timeout ends the ad stage, so go2Aty proceeds as soon as home data is also in.
                mAlreadyLoadedAdData = true;
                go2Aty();
            }

            @Override
            public void timeCountDown(String time) {
            }
        });
    }

    @OnClick({R.id.splash_IvSkip})
    public void onViewClicked() {
        // Skip stops the countdown so its timeout can't call go2Aty again.
        timeCancel();
        mAlreadyLoadedAdData = true;
        go2Aty();
    }

    @Override
    public void empty(String msg) {
        showErrorView(msg);
    }

    @Override
    public void error(String msg) {
        showErrorView(msg);
    }

    @Override
    public void homeData(HomeDataBean result) {
        HomeDataController.saveHomeData(result);
        mAlreadyLoadedHomeData = true;
        go2Aty();
    }

    @Override
    protected void onContentReady(View root) {
        // loadData dereferences mStartAdPresenter, so initData must have run before this.
        showDataView();
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the poster page restarts the countdown cancelled on the click and retries
        // navigation; go2Aty still waits for both flags.
        if (requestCode == REQ_SPLASH_CODE) {
            timeCount();
            go2Aty();
        }
    }

    @Override
    public void onConfirmed() {
        // Reached after consent, either directly or from the dialog; UniqueIDController is
        // initialised only after the user has confirmed.
        initData();
        loadData();
        UniqueIDController.init(SplashAty.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        showDataView();
        StatusBarManager.newBuilder(this)
                .lightRes(R.color.transparent)
                .immersive()
                .build();
       // userInfo is assigned here and used by every later step; with no saved city name, the city
       // list is fetched first and the privacy gate runs from its onFinish.
       if (TextUtils.isEmpty(
               (userInfo = UserInfoManager.getInstance()).getCityName())){
            getCityList();
       }else {
           if (PrivacyPolicyController.hasConfirmed()) {
               onConfirmed();
           } else {
               showPolicyDialog();
           }
       }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown and releasing both location sources keeps their callbacks from
        // reaching the destroyed activity.
        timeCancel();
        if (mAMapLocationHelper != null) {
            mAMapLocationHelper.destroy();
        }
        LocationUtils.getInstance(SplashAty.this).removeLocationUpdatesListener();
    }

    @Override
    public void onGetStartAdEmpty(String msg) {
        Log.e("====---->StartAct", "onGetStartAdEmpty");
        mAlreadyLoadedAdData = true;
        go2Aty();
    }

    @Override
    public void onGetStartAdError(String code) {
        Log.e("====---->StartAct", "onGetStartAdError");
        mAlreadyLoadedAdData = true;
        go2Aty();
    }

    @Override
    public void onGetStartAdSuccess(StartAdBean startAdBean) {
        Log.e("====---->StartAct", "onGetStartAdSuccess");
        // An arriving ad resets the ad flag, so navigation now waits for skip or the countdown;
        // for example "5" becomes 5 as the duration, while a non-numeric value throws
        // NumberFormatException.
        mAlreadyLoadedAdData = false;
        mAdSecond = Long.parseLong(startAdBean.getSecond());
        showStartAdPage(startAdBean.getPhotoList());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the splash; returning false leaves the key unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
