/*
 * Sets up process-wide defaults when the app starts. A static block installs the refresh-header
 * factory when the class loads. attachBaseContext then stops a runtime watchdog thread on two
 * device models. onCreate stores the application context in a static field, records the screen
 * size and runs a series of init steps. Most of those steps write static defaults into other
 * helpers, so later code reads whatever these steps set. MMKV is initialised last.
 */
package com.zennerel.client.app;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import com.chad.library.adapter.base.module.LoadMoreModuleConfig;
import com.zennerel.baselib.app.BaseApp;
import com.zennerel.baselib.utils.DeviceUtil;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.baselib.views.loadsir.core.LoadSir;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.BuildConfig;
import com.zennerel.client.R;
import com.zennerel.client.mvp.ui.controller.HomeDataController;
import com.zennerel.client.mvp.ui.controller.PrivacyPolicyController;
import com.zennerel.client.mvp.ui.controller.UnreadController;
import com.zennerel.client.utils.ImageHelper;
import com.zennerel.client.view.loadSir.callback.EmptyCallback;
import com.zennerel.client.view.loadSir.callback.ErrorCallback;
import com.zennerel.client.view.loadSir.callback.LoadingCallback;
import com.zennerel.client.view.recyclerView.CusLoadMoreHView;
import com.zennerel.client.view.recyclerView.CusLoadMoreView;
import com.zennerel.client.view.smartRefresh.header.RefreshHeaderView;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MddApp extends BaseApp {

    static {
        // Runs once when the class loads, before any instance exists, so the header factory is in
        // place for every SmartRefreshLayout created afterwards; the lambda runs once per layout,
        // tints it with colorPrimary on white and returns a fresh RefreshHeaderView.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        //设置全局默认刷新头
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(
                // 下拉刷新头
                (context, layout) -> {
                    //全局设置 主题色
                    layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
                    return new RefreshHeaderView(context);
                });
    }

    /**
     * Application context, null until onCreate assigns it.
     */
    public static Context mCxt;
    private String mDeviceRatio;

    /**
     * Only acts when Build.MODEL contains one of two model strings; it then uses reflection to
     * fetch the FinalizerWatchdogDaemon singleton and call the stop method declared on its
     * superclass, halting that watchdog thread. Any Throwable, such as a missing class or method
     * on another runtime, is only printed, so startup carries on.
     */
    private void fixOppoAssetManager() {
        String deviceModel = Build.MODEL;
        if (!TextUtils.isEmpty(deviceModel) && (deviceModel.contains("OPPO R9") || deviceModel.contains("OPPO A5"))) {
            try {
                Class clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                Method method = clazz.getSuperclass().getDeclaredMethod("stop");
                method.setAccessible(true);
                Field field = clazz.getDeclaredField("INSTANCE");
                field.setAccessible(true);
                Object obj = field.get(null);
                method.invoke(obj);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static MddApp getInstance(){
        return (MddApp)instance;
    }

    private void initConfig() {
        // Reads the context through getInstance, so the inherited instance must already be set
        // when this runs; onCreate calls it only after super.onCreate.
        int width = DeviceUtil.getDeviceWidth(getInstance().getApplicationContext());
        int height = DeviceUtil.getDeviceHeight(getInstance().getApplicationContext());
        // Height comes first: a screen 1080 wide and 1920 high gives "1920*1080". getDeviceRatio
        // returns null until this runs.
        mDeviceRatio = height + "*" + width;
    }

    private void initGlideDef(){
        // These are static fields, so every later ImageHelper caller uses these app-specific
        // placeholder resources.
        ImageHelper.BG_DEF = android.R.color.white;
        ImageHelper.USER_EEF = R.drawable.icon_user;
        ImageHelper.BT_EEF = R.drawable.icon_beautician;

        ImageHelper.BG_DEF_1VS1 = R.drawable.default1vs1;
        ImageHelper.BG_BEF_4VS3 = R.drawable.default4vs3;

        ImageHelper.BG_BEF_BANNER = R.drawable.details_beautician_store;
        ImageHelper.BG_BEF_LIST_STORE = R.drawable.list_store;
    }

    private void initLoadSir(){
        //初始化LoadService,先注册,然后才可以显示状态
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())//添加各种状态页面
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .commit();
    }

    private void initSp(){
        UnreadController.init(this);
        PrivacyPolicyController.init(this);
        HomeDataController.init(this);
    }

    private void initStateBarDef(){
        // Overwrites StatusBarManager's static defaults with an opaque colour and half alpha.
        StatusBarManager.DEFAULT_COLOR = 0xFFF6F6F6;
        StatusBarManager.DEFAULT_ALPHA = 0.5f;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after the base context is attached and before onCreate, so the watchdog is stopped
        // before any of the init steps.
        fixOppoAssetManager();
    }

    public String getDeviceRatio() {
        return mDeviceRatio;
    }

    @Override
    public void onCreate(){
        super.onCreate();
        mCxt=getApplicationContext();
        // Copies this build's flag, which is false here, into the inherited DEBUG field.
        DEBUG = BuildConfig.DEBUG;
        LoadMoreModuleConfig.setDefLoadMoreView(new CusLoadMoreView());
        LoadMoreModuleConfig.setDefLoadMoreView(new CusLoadMoreHView());

        // initConfig depends on getInstance, which is why it runs after super.onCreate;
        // MMKV.initialize comes after all the controller init calls.
        initConfig();
        initStateBarDef();
        initSp();
        initLoadSir();
        initGlideDef();

        MMKV.initialize(this);
    }

}
