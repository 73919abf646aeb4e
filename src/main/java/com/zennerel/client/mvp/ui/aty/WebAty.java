/*
 * An Android screen that shows one web page in a WebView and lets that page drive the app.
 * onCreate reads the page URL and options from the intent, registers for login and WeChat Pay
 * broadcasts and for EventBus, sets up the WebView and loads the page with extra HTTP headers.
 * Every URL the page navigates to is passed to UrlManager, and the numeric action codes it yields
 * are handled in handleApp: login, closing, sharing, payment, detail and purchase screens, and
 * photo pick and upload. Payment and upload results go back to the page by running JavaScript
 * functions in it. The mPhoto field decides whether a shared onSuccess callback reports a payment
 * or opens the photo picker.
 */
package com.zennerel.client.mvp.ui.aty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zennerel.baselib.manager.AppManager;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.utils.T;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.utils.pay.IPay;
import com.zennerel.baselib.utils.pay.PayUtil;
import com.zennerel.baselib.utils.pay.wxpay.WxPay;
import com.zennerel.baselib.utils.permission.PermissionHelper;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.app.MddApp;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.LoginBean;
import com.zennerel.client.bean.NetEntity.PayMsgWx;
import com.zennerel.client.bean.NetEntity.ServiceProjectList;
import com.zennerel.client.bean.NetEntity.ShareContentBean;
import com.zennerel.client.bean.UIEntity.interfaces.IConsultationGoodsListEntity;
import com.zennerel.client.constant.Constans;
import com.zennerel.client.event.EventMsg;
import com.zennerel.client.event.UpLoadConsultPhotoEvent;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.presenter.impl.LotteryIndexPresenter;
import com.zennerel.client.mvp.presenter.impl.UpFilePhotoPresenter;
import com.zennerel.client.mvp.presenter.interfaces.ILotteryIndexPresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.aty.detail.BargainDetailActivity;
import com.zennerel.client.mvp.ui.aty.detail.CollageProjectDetailActivity;
import com.zennerel.client.mvp.ui.aty.detail.DetailProjectActivity;
import com.zennerel.client.mvp.ui.aty.login.LoginActivity;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.aty.mine.MineMyCouponAty;
import com.zennerel.client.mvp.ui.aty.mine.MineWalletAty;
import com.zennerel.client.mvp.ui.aty.reservation.PurchaseActivity;
import com.zennerel.client.mvp.ui.aty.stock.MineProductAty;
import com.zennerel.client.mvp.ui.aty.tab.TabActivity;
import com.zennerel.client.mvp.ui.dialog.ShareDialog;
import com.zennerel.client.mvp.ui.interfaces.ILotteryIndexView;
import com.zennerel.client.mvp.ui.interfaces.IUpFilePhotoView;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.listener.OnLoginListener;
import com.zennerel.client.netwrok.receiver.LoginResultReceiver;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;
import com.zennerel.client.service.UpdateVersionService;
import com.zennerel.client.utils.GlideEngine;
import com.zennerel.client.web.SimpleActionHandler;
import com.zennerel.client.web.SimpleWebChromeClient;
import com.zennerel.client.web.SimpleWebViewClient;
import com.zennerel.client.web.UrlManager;
import com.zennerel.client.web.UrlOperation;
import com.zennerel.client.wx.WxPayRespReceiver;
import com.zennerel.jlfty001.android.client.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One onSuccess()/onFailure() pair serves both IPay.Callback and
 * PermissionHelper.PermissionListener, so a permission grant and a payment success arrive at the
 * same method.
 */
public class WebAty extends BaseStateTitleAty implements ILotteryIndexView, IPay.Callback, PermissionHelper.PermissionListener, IUpFilePhotoView {
    /**
     * Intent extra keys read back in initData and onCreate; the start helpers below are the only
     * shown writers.
     */
    public static final String BUNDLE_BASE_URL = "baseUrl";
    public static final String BUNDLE_IS_FORCE = "isForce";
    public static final String BUNDLE_APK_URL = "apkUrl";
    public static final String BUNDLE_VERSION = "version";
    public static final String BUNDLE_TITLE = "title";
    public static final String BUNDLE_SOURCE_TYPE = "sourceType";


    /**
     * Opens the page with a title, which makes onCreate use the titled layout.
     */
    public static void start(Context context, String baseUrl, String title) {
        Intent intent = new Intent(context, WebAty.class);
        intent.putExtra(BUNDLE_BASE_URL, baseUrl);
        intent.putExtra(BUNDLE_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Opens the page without a title; onCreate then uses the plain layout.
     */
    public static void start(Context context, String baseUrl) {
        Intent intent = new Intent(context, WebAty.class);
        intent.putExtra(BUNDLE_BASE_URL, baseUrl);
        context.startActivity(intent);
    }

    /**
     * Entry used by the lottery screen: it tags the launch with SOURCE_LOTTERY_GOLDEN_EGG so that
     * a share from the page can report back through the lottery presenter.
     */
    public static void startFromGoldenEgg(Activity context, String baseUrl) {
        Intent intent = new Intent(context, WebAty.class);
        if (UserInfoManager.getInstance().isLogin()) {
            LoginBean loginBean = UserInfoManager.getInstance().getInfo();
            // The parameter is appended with "&", so the URL is expected to already carry a query
            // string; for example "page?a=1" and user id 42 give "page?a=1&users_id=42".
            final String uId = UID_KEY + "=" + loginBean.getUserId();
            // The plain substring check stops a second copy of the parameter when the URL already
            // has "users_id=42".
            if (!baseUrl.contains(uId)) {
                baseUrl += "&" + UID_KEY + "=" + loginBean.getUserId();
            }
        }
        // Set even for logged-out users; only mSourceType in the share case reads it.
        intent.putExtra(BUNDLE_SOURCE_TYPE, SOURCE_LOTTERY_GOLDEN_EGG);
        intent.putExtra(BUNDLE_BASE_URL, baseUrl);
        context.startActivity(intent);
    }

    /**
     * Same as the plain start, but the caller gets onActivityResult with requestCode when this
     * screen closes.
     */
    public static void start(Activity context, String baseUrl, int requestCode) {
        Intent intent = new Intent(context, WebAty.class);
        intent.putExtra(BUNDLE_BASE_URL, baseUrl);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Update launch: apkUrl and version are used by action code 36, and isForce turns back and
     * close into app exit.
     */
    public static void startFromUpdate(Activity context, String baseUrl, boolean isForce, String apkUrl, String version) {
        Intent intent = new Intent(context, WebAty.class);
        intent.putExtra(BUNDLE_BASE_URL, baseUrl);
        intent.putExtra(BUNDLE_APK_URL, apkUrl);
        intent.putExtra(BUNDLE_IS_FORCE, isForce);
        intent.putExtra(BUNDLE_VERSION, version);
        context.startActivity(intent);
    }


    /**
     * Bound from the layout by ButterKnife, so it can be used only after setContentView in
     * onCreate.
     */
    @BindView(R.id.web_WvMain)
    WebView mWebView;

    private final static String HTML_ERROR = "file:///android_asset/ShoppingMallNoConnection.html";

    private ILotteryIndexPresenter mLotteryIndexPresenter;
    /**
     * The page loaded by loadData; onBackPressed compares the current URL against it, and login
     * handling rewrites it with the user id before reloading.
     */
    private String mBaseUrl;
    /**
     * When true, back and action 32 exit the whole app instead of finishing this screen.
     */
    private boolean mIsForceUpdate;
    private String mApkUrl;
    private String mVersion;
    /**
     * Both receivers are registered in initBroadcastReceiver and released in onDestroy.
     */
    private BroadcastReceiver mLoginResultReceiver;
    private WxPayRespReceiver mWxPayRespReceiver;

    /**
     * Query parameter name that carries the logged-in user's id to the page.
     */
    private static final String UID_KEY = "users_id";
    /**
     * -1 is the default when the launch did not come from startFromGoldenEgg.
     */
    private int mSourceType = -1;
    /**
     * Compared against mSourceType in the share action.
     */
    private static int SOURCE_LOTTERY_GOLDEN_EGG = 1;

    /**
     * The order matters: EventBus and the receivers are registered before the first load, and
     * initData must fill mBaseUrl before loadData reads it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarManager.newBuilder(this).darkRes(com.zennerel.client.R.color.white).build();
        if (TextUtil.isEmpty(getIntent().getStringExtra(BUNDLE_TITLE))) {
            setContentView(com.zennerel.client.R.layout.activity_web);

        } else {
            setContentView(com.zennerel.client.R.layout.activity_web, getIntent().getStringExtra(BUNDLE_TITLE));
        }
        // Paired with the unregister in onDestroy; without it, onEvent and
        // onUpLoadConsultPhotoEvent never fire.
        EventBus.getDefault().register(this);
        initData();
        initBroadcastReceiver();
        initWebView();
        loadData();
        showDataView();
    }

    /**
     * Retry only switches back to the content view; it does not reload the page.
     */
    @Override
    protected void onRetry(View view) {
        showDataView();
    }

    /**
     * Releases everything registered in onCreate; each of these calls expects that its matching
     * registration happened.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mLoginResultReceiver);
        WxPayRespReceiver.unRegister(this, mWxPayRespReceiver);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads every launch option; extras that are absent fall back to null, false or -1.
     */
    private void initData() {
        mLotteryIndexPresenter = new LotteryIndexPresenter(this);
        mBaseUrl = getIntent().getStringExtra(BUNDLE_BASE_URL);
        mIsForceUpdate = getIntent().getBooleanExtra(BUNDLE_IS_FORCE, false);
        mApkUrl = getIntent().getStringExtra(BUNDLE_APK_URL);
        mVersion = getIntent().getStringExtra(BUNDLE_VERSION);
        // -1 unless startFromGoldenEgg set the source type.
        mSourceType = getIntent().getIntExtra(BUNDLE_SOURCE_TYPE, -1);
        mPhotoPresenter = new UpFilePhotoPresenter(this);
    }

    /**
     * Applies settings, exposes InJavascriptLoginObject to page scripts as window.loginObj, and
     * installs the clients that route the page's navigations into app actions.
     */
    @SuppressLint("AddJavascriptInterface")
    private void initWebView() {
        initWvSettings();
        // WebView 与 JS 沟通的桥梁
        mWebView.addJavascriptInterface(new InJavascriptLoginObject(), "loginObj");

        // The chrome client receives this activity as its context.
        mWebView.setWebChromeClient(new SimpleWebChromeClient(this));
        // Anonymous client: after each page load it checks the body for a login-required response,
        // and it sends every navigation through UrlManager.
        mWebView.setWebViewClient(new SimpleWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 条件判断：JS原有的业务逻辑
                view.loadUrl("javascript:var body = document.getElementsByTagName('body')[0].innerHTML;" +
                        "if (body.indexOf('respCode') != -1) { var obj = JSON.parse(body); if (obj.respCode == 1008){" +
                        "window.loginObj.toLogin();" + "}" + "}");
            }


            // Runs for each navigation the page starts, not for the first loadUrl from loadData.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("进来的url==============" + url);
                // resolveUrl is called for every URL, and the handler reacts to what it parses;
                // the return value is decided separately below.
                UrlManager.resolveUrl(url, new SimpleActionHandler(MddApp.getInstance()) {
                    @Override
                    public void handle(String url, int flag, int code, Map maps) {
                        super.handle(url, flag, code, maps);
                    }

                    // Each case reads its own keys from params; a missing key makes toString()
                    // throw, and only the cases wrapped in try/catch catch that.
                    @Override
                    public void handleApp(int code, Map params) {
                        super.handleApp(code, params);
                        String orderId;
                        switch (code) {
                            // Loads the given "url" parameter in this same WebView through
                            // handleDef.
                            case 31:
                                try {
                                    handleDef(params.get("url").toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            // apk升级
                            case 36:
                                // Uses the apk URL and version passed by startFromUpdate; both are
                                // null for other launches.
                                update(mApkUrl, mVersion);
                                break;
                            // Both codes open login without finishing this page; a later login
                            // success reloads the page with the user id.
                            case 34:
                            case 47:
                                LoginActivity.start(WebAty.this, Boolean.FALSE);
                                break;
                            // 关闭整个webView
                            case 32:
                                // return rather than break, so a forced update exits the app and
                                // skips finish().
                                if (mIsForceUpdate) {
                                    AppManager.getAppManager().AppExit();
                                    return;
                                }
                                finish();
                                break;
                            // All four share keys are required; if one is missing, the
                            // NullPointerException is not caught in this case.
                            case 35: {
                                String shareTitle = params.get("shareTitle").toString();
                                String shareurl = params.get("shareUrl").toString();
                                String shareImg = params.get("sharePic").toString();
                                String shareSubTitle = params.get("shareSubtitle").toString();
                                ShareContentBean shareContentBean = new ShareContentBean(shareImg, "", shareSubTitle, shareTitle, shareurl, null, null, null, null);
                                // The listener reports the share to the lottery presenter only
                                // when the page also sent shareLottery.
                                if (mSourceType == SOURCE_LOTTERY_GOLDEN_EGG) { // 如果是从抽奖Activity过来的，需要告诉抽奖那边已经分享过了
                                    ShareDialog.newInstance(shareContentBean).setShareListener(() -> {
                                        if (params.containsKey("shareLottery")) {
                                            mLotteryIndexPresenter.lotteryAdditionalNum(params.get("shareLottery").toString(), 2, UserInfoManager.getInstance().getInfo().getUserId(), 1);
                                        }
                                    }).show(getSupportFragmentManager(), WebAty.class.getSimpleName());
                                } else {
                                    ShareDialog.newInstance(shareContentBean).show(getSupportFragmentManager(), WebAty.class.getSimpleName());
                                }
                                break;
                            }
                            // payment 2 goes to Alipay with payMsg.orderInfo, and any other value
                            // goes to WeChat Pay; any parse or cast failure is swallowed by the
                            // catch.
                            case 40:
                                try {
                                    // Parsing through double accepts both "2" and "2.0", which
                                    // both become 2.
                                    int payWay = (int) Double.parseDouble(params.get("payment").toString());
                                    if (payWay == 2) {
                                        //支付宝支付
                                        Map payMsg = (Map) params.get("payMsg");
                                        String orderInfo = payMsg.get("orderInfo").toString();
                                        payByAli(orderInfo);
                                    } else {
                                        // The payMsg map is serialized back to JSON and read into
                                        // PayMsgWx, so its keys must match that bean's fields.
                                        Map payMsg = (Map) params.get("payMsg");
                                        Gson gson = new GsonBuilder().serializeNulls().create();
                                        PayMsgWx payMsgWx = gson.fromJson(gson.toJson(payMsg), PayMsgWx.class);
                                        payByWx(payMsgWx);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            // Opens the coupon screen; the page stays underneath.
                            case 51:
                                MineMyCouponAty.start(WebAty.this);
                                break;
                            // Reloads the base URL with fresh headers.
                            case 43:
                                loadData();
                                break;
                            // Opens bargain detail for serviceId with the fixed mode "2".
                            case 45: {
                                String projectId = params.get("serviceId").toString();
                                BargainDetailActivity.start(WebAty.this, projectId, "2");
                                break;
                            }
                            // orderId is passed on as the service id of the bargain purchase
                            // lookup.
                            case 42: {
                                orderId = params.get("orderId").toString();
                                getBargainServiceInfo(orderId);
                                break;
                            }
                            case 44: {
                                MineWalletAty.start(WebAty.this);
                                break;
                            }
                            // The type is picked by number: "5" opens project detail, "4" opens
                            // bargain detail, and anything else opens collage detail with that
                            // number; an empty type opens nothing.
                            case 46: {
                                String serId = params.get("urlId").toString();
                                String serType = params.get("type").toString();
                                if (!TextUtil.isEmpty(serType)) {
                                    // ceil turns "4.0" into 4, but also turns "4.2" into 5, which
                                    // selects project detail.
                                    int typeCode = (int) Math.ceil(Double.valueOf(serType));
                                    if (typeCode == 5) {
                                        DetailProjectActivity.start(WebAty.this, serId);
                                    } else if (typeCode == 4) {
                                        BargainDetailActivity.start(WebAty.this, serId, "1");
                                    } else {
                                        CollageProjectDetailActivity.start(WebAty.this, serId, String.valueOf(typeCode));
                                    }
                                }
                                break;
                            }
                            // Restarts the tab screen on index 0 and closes this page.
                            case 48:
                                TabActivity.reStartTask(mActivity, 0);
                                finish();
                                break;
                            // Either value missing leaves it empty, and the case ends without
                            // opening anything.
                            case 49: {
                                String mOrderType = "", mOrderNumber = "";
                                try {
                                    mOrderNumber = params.get("orderId").toString();
                                    mOrderType = params.get("orderType").toString();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // A string that is present but empty also ends the case here.
                                if (TextUtil.isEmpty(mOrderType) || TextUtil.isEmpty(mOrderNumber)) {
                                    break;
                                }
                                // These are matched as exact strings, so "8.0" matches no case and
                                // nothing opens; "11" ignores the order number.
                                switch (mOrderType) {
                                    // 砍价
                                    case "8":
                                        BargainDetailActivity.start(WebAty.this, mOrderNumber, "1");
                                        break;
                                    // 团购
                                    case "9":
                                        CollageProjectDetailActivity.start(WebAty.this, mOrderNumber, "1");
                                        break;
                                    case "11":
                                        MineProductAty.start(WebAty.this);
                                        break;
                                }
                                break;
                            }
                            // Three page requests: take a photo, pick from the album, or buy the
                            // services of a diagnosis result.
                            case 52:
                                try {
                                    // Setting mPhoto makes the permission grant in onSuccess open
                                    // the picker; a null count selects the camera.
                                    if ("cameraImg".equals(params.get("page"))) {
                                        mPhoto = "1";
                                        count = null;
                                        getPhoto();
                                    } else if ("albumImg".equals(params.get("page"))) {
                                        mPhoto = "1";
                                        count = params.get("count").toString();
                                        getPhoto();
                                    } else if ("diagnosticResult".equals(params.get("page"))) {
                                        JSONArray jsonArray = new JSONArray(params.get("data").toString());
                                        List<String> serIdlist = new ArrayList<>();
                                        StringBuffer stringBuffer = new StringBuffer();
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject job = jsonArray.getJSONObject(i);
                                            String serId = job.getString("serId");
                                            String serNum = job.getString("serNum");
                                            serIdlist.add(serId);
                                            mSerNum.add(serNum);
                                        }
                                        for (String serId : serIdlist) {
                                            stringBuffer.append(serId);
                                            stringBuffer.append(",");
                                        }
                                        // Removes the trailing comma, so ["a","b"] gives "a,b"; an
                                        // empty array makes deleteCharAt(-1) throw, the catch ends
                                        // the case, and no request is sent.
                                        String ids = stringBuffer.deleteCharAt(stringBuffer.length() - 1).toString();
                                        mPhotoPresenter.getConsultationGoodsList(ids);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            default:
                                break;
                        }
                    }

                    // A close request from the page is handled like the back key, so the
                    // force-update and history rules of onBackPressed apply.
                    @Override
                    public void handleClose(String url) {
                        onBackPressed();
                    }

                    // view is the WebView of the enclosing shouldOverrideUrlLoading call.
                    @Override
                    public void handleDef(String url) {
                        super.handleDef(url);
                        view.loadUrl(url);
                    }
                });
                // URLs with a recognized app scheme are consumed here, so the WebView does not try
                // to load them; all others go through the base client's decision.
                if (UrlManager.matchScheme(url) != UrlManager.SCHEME_NONE) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
    }

    /**
     * post() runs the script on the WebView's thread, which lets payment callbacks call this from
     * any thread; the result must not contain a single quote, or it breaks the JavaScript string.
     */
    private void callJs(final String result) {
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // The page must define a global aa(result); "9000" is sent on success and "4001"
                // on cancel or error.
                mWebView.loadUrl("javascript:aa('" + result + "')");
            }
        });

    }

    /**
     * Reports to the page only while PAY_TYPE is "orderPayWeb", which payByWx sets; Alipay results
     * use their own callback in payByAli.
     */
    @Override
    public void onError(int errorCode, String msg) {
        if (Constans.PAY_TYPE.equals("orderPayWeb")) {
            showTips(msg);
            callJs("4001");
        }
    }

    /**
     * mPhoto set means a permission grant for the photo flow, and then the picker opens; mPhoto
     * empty with an "orderPayWeb" payment means a WeChat success reported to the page.
     */
    @Override
    public void onSuccess() {
        if (TextUtil.isEmpty(mPhoto) && Constans.PAY_TYPE.equals("orderPayWeb"))
            callJs("9000");
        else if (!TextUtil.isEmpty(mPhoto))
            pickPhoto();
    }

    @Override
    public void onFailure() {
    }

    /**
     * Same PAY_TYPE gate as onError; the page gets "4001" after the tip is shown.
     */
    @Override
    public void onCancel() {
        if (Constans.PAY_TYPE.equals("orderPayWeb")) {
            showTips("取消支付");
            callJs("4001");
        }

    }

    /**
     * Stores the order number and marks the payment as page-originated in shared Constans, so that
     * WeChat results arriving later are routed back to this page.
     */
    public void payByWx(PayMsgWx payMsgWx) {
        Constans.ORDER_NUMBER = payMsgWx.getOrderNumber();
        Constans.PAY_TYPE = "orderPayWeb";
        WxPay.PayConfig payConfig = new WxPay.PayConfig(payMsgWx.getAppid());
        payConfig.nonceStr(payMsgWx.getNonce_str());
        payConfig.prePayId(payMsgWx.getPrepay_id());
        payConfig.partnerId(payMsgWx.getMch_id());
        // The package value is a fixed string and is not taken from the server's message.
        payConfig.packageStr("Sign=WXPay");
        payConfig.sign(payMsgWx.getSign());
        payConfig.timestamp(payMsgWx.getTimestamp());
        PayUtil.payWx(this, payConfig);
    }

    /**
     * The Alipay result goes straight to the page through this inline callback, without the
     * PAY_TYPE check the activity's own callbacks use.
     */
    public void payByAli(String orderInfo) {
        PayUtil.payAli(this, orderInfo, new IPay.Callback() {
            @Override
            public void onSuccess() {
                callJs("9000");
            }

            @Override
            public void onCancel() {
                showTips("支付取消");
                callJs("4001");
            }

            @Override
            public void onError(int errorCode, String msg) {
                callJs("4001");
            }
        });
    }

    /**
     * Methods here are called by page JavaScript as window.loginObj.*, on a WebView binder thread
     * rather than the main thread.
     */
    public final class InJavascriptLoginObject {
        /**
         * description：跳转登录
         */
        @JavascriptInterface
        public void toLogin() {
            UserInfoManager.getInstance().clearUserInfo();
            // Starts login from whichever activity AppManager reports as current, and then closes
            // this page.
            LoginActivity.start(AppManager.getAppManager().currentActivity(), Boolean.FALSE);
            finish();
        }
    }

    /**
     * JavaScript and DOM storage are required by the page bridge and the injected login check;
     * file access and geolocation use the app cache directory.
     */
    private void initWvSettings() {
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        // 提高渲染优先级
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebSettings.setDefaultTextEncodingName("UTF-8");

        //开启缓存机制
        mWebSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        // 页面缩放百分比
        mWebSettings.setTextZoom(100);
        // 是否支持缩放
        mWebSettings.setSupportZoom(true);
        String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
        mWebSettings.setAppCachePath(cacheDirPath);
        mWebSettings.setGeolocationDatabasePath(cacheDirPath);
        // 允许访问文件
        mWebSettings.setAllowFileAccess(true);
        // 开启定位机制
        mWebSettings.setGeolocationEnabled(true);
        // 开启应用缓存
        mWebSettings.setAppCacheEnabled(true);

        // Lets HTTPS pages load some HTTP content on Lollipop and later; older versions keep their
        // own default.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * Does nothing when no base URL was passed; the headers are rebuilt on each call, so a reload
     * after login carries the new user.
     */
    private void loadData() {
        if (!TextUtil.isEmpty(mBaseUrl)) {
            mWebView.loadUrl(mBaseUrl, getAdditionHttpHeader());
        }
    }

    /**
     * These headers go only with this loadUrl request; links the page follows do not carry them. A
     * logged-out user gets only APPCODE.
     */
    private Map<String, String> getAdditionHttpHeader() {
        LoginBean loginBean = UserInfoManager.getInstance().getInfo();
        Map<String, String> map = new HashMap<>();
        if (loginBean != null) {
            map.put("userId", loginBean.getUserId());
            map.put("userMobile", loginBean.getUserMobile());
            // The password value comes from UserInfoManager, not from loginBean.
            map.put("userMD5Password", UserInfoManager.getInstance().getUserPwd());
        }
        map.put("APPCODE", "GZJLF002");
        return map;
    }

    /**
     * Login success rewrites mBaseUrl with the user id and reloads; the WeChat Pay receiver is
     * registered with this activity as its listener.
     */
    private void initBroadcastReceiver() {
        mLoginResultReceiver = LoginResultReceiver.registerReceiver(this, new OnLoginListener() {
            @Override
            public void onLoginSuccess(Intent intent) {
                // With no base URL there is nothing to reload, so the login is ignored here.
                if (!TextUtil.isEmpty(mBaseUrl)) {
                    UrlOperation mUrlOperation = new UrlOperation();
                    Map<String, Object> params = new HashMap<>();
                    if (UserInfoManager.getInstance().isLogin()) {
                        String uid = UserInfoManager.getInstance().getInfo().getUserId();
                        params.put(UID_KEY, uid);
                    }
                    // addParams is given the users_id entry only when a user is logged in;
                    // otherwise the map stays empty.
                    mBaseUrl = mUrlOperation.addParams(mBaseUrl, params);
                    loadData();
                }
            }

            @Override
            public void onLogout(Intent intent) {

            }
        });
        // Kept so that onDestroy can pass the same instance to unRegister.
        mWxPayRespReceiver = WxPayRespReceiver.registerReceiver(this, this);
    }

    /**
     * Rebuilt from scratch on each picker result, so only the latest picks are uploaded.
     */
    private ArrayList<String> mPaths = new ArrayList<>();
    private ArrayList<LocalMedia> mCheckedList = new ArrayList<>();
    /**
     * Non-empty only between a photo request in action 52 and the start of pickPhoto; it steers
     * onSuccess.
     */
    private String mPhoto;
    private UpFilePhotoPresenter mPhotoPresenter;
    /**
     * null selects the camera; otherwise it is the gallery limit as a numeric string such as "3".
     */
    private String count;
    /**
     * Filled from diagnosis results in action 52; each serNum is appended.
     */
    private List<String> mSerNum = new ArrayList<>();

    /**
     * Holds the static helper that hands upload results to the page; the constructor keeps neither
     * argument.
     */
    public final static class JSObject {

        public JSObject(Activity activity, WebAty webAty) {
        }


        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        private void selectImage(int path) {

        }

        /**
         * Calls the page's global imgmageCallback with path inside single quotes, so a JSON value
         * containing a single quote would break the script.
         */
        public static void selectImageCallback(WebView webView, String path) {
            System.out.println("转的json数据=================" + path);
            webView.loadUrl("javascript:imgmageCallback( '" + path + "' )");
            System.out.println("回调走了这里=======================");
        }
    }

    /**
     * The result comes back through this activity's onSuccess or onFailure listener methods.
     */
    private void getPhoto() {
        // 请求相机、存储权限
        PermissionHelper.reqCameraAndSDcard(this, WebAty.this);
    }

    /**
     * With the permission granted: the camera (cameraImg), or the gallery for at most count
     * images (albumImg); the picks go to onUpLoadConsultPhotoEvent for the upload. mPhoto is
     * cleared, so a later pay success reaches the page again.
     */
    private void pickPhoto() {
        mPhoto = null;
        PictureSelector selector = PictureSelector.create(this);
        // For example, count "3" becomes 3 through parseDouble, so at most three images can be
        // chosen; a non-numeric count throws here.
        PictureSelectionModel model = count == null ? selector.openCamera(PictureMimeType.ofImage())
                : selector.openGallery(PictureMimeType.ofImage()).maxSelectNum((int) Double.parseDouble(count));
        model.imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        mCheckedList.clear();
                        mCheckedList.addAll(result);
                        mPaths.clear();
                        for (LocalMedia media : result) {
                            // The compressed file is preferred, and the original path is used when
                            // compression left no path.
                            mPaths.add(TextUtil.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath());
                        }
                        EventBus.getDefault().post(new UpLoadConsultPhotoEvent(mPaths));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Reloads the current page, not mBaseUrl.
     */
    @Override
    public void success() {
        mWebView.reload();
    }

    @Override
    public void error(String message) {
        T.s(message);
    }

    /**
     * Turns every consultation item into a ServiceProjectList and opens a purchase screen for all
     * of them as type 9, then closes this page; a null or empty list does nothing.
     */
    @Override
    public void bingConsultGoodsSuccess(List<IConsultationGoodsListEntity> data) {
        if (data != null && data.size() > 0) {
            // Raw ArrayList, because PurchaseActivity.start receives it untyped.
            ArrayList serviceProjectListEntities = new ArrayList<>();
            ArrayList<String> serIdlist = new ArrayList<>();
            for (IConsultationGoodsListEntity temp : data) {
                serviceProjectListEntities.add(new ServiceProjectList(
                        false,
                        1,
                        0,
                        0,
                        temp.getSerId(),
                        temp.getSerName(),
                        temp.getSerCoverPic(),
                        temp.getMarketPrice(),
                        temp.getSellingPrice(),
                        temp.getSerType(),
                        temp.getGoodsType(),
                        temp.getSerTypeTag(),
                        temp.getSerSubType(),
                        temp.getSerShow(),
                        temp.getSerReserveNum(),
                        temp.getSerConsumeNum(),
                        temp.getPurchase() + "",
                        temp.getPurchasePop(),
                        Integer.parseInt(temp.getIsReserve()),
                        temp.getIsMselectN(),
                        temp.getMNumber() + "",
                        temp.getNNumber() + "",
                        temp.getIsMselectNPro(),
                        temp.getMNumberOfPro() + "",
                        temp.getMNumberOfPro() + "",
                        temp.getCardCount(),
                        temp.getRechargePrice(),
                        "",
                        temp.getSaleNum(),
                        "",
                        temp.getSaleNumType(),
                        "",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ""
                ));
                serIdlist.add(temp.getSerId());
            }
            // Only the id list and the entity list vary here; every other argument is a fixed
            // value.
            PurchaseActivity.start(this, null, null, 9, serIdlist, serviceProjectListEntities, "", "", "", 0, "", null);
            finish();
        }
    }

    /**
     * A null data payload still calls the page, with an empty string; otherwise data is sent as
     * JSON.
     */
    @Override
    public void onUpPhotoSuccess(BaseEntity data) {
        if (data.getData() != null) {
            String dataJson = new Gson().toJson(data.getData());
            JSObject.selectImageCallback(mWebView, dataJson);
        } else {
            JSObject.selectImageCallback(mWebView, "");
        }
    }

    /**
     * description：从网络获取砍团数据
     *
     * @param serviceId
     */
    private void getBargainServiceInfo(final String serviceId) {
        // A logged-out user is sent as an empty user id.
        final UserInfoManager userInfoManager = UserInfoManager.getInstance();
        // Called from action 42 with the page's orderId as serviceId.
        String userId = userInfoManager.isLogin() ? userInfoManager.getInfo().getUserId() : "";
        String cityName = userInfoManager.getCityName();
        HttpUtilV2.getBargainServiceInfo(serviceId, userId, cityName)
                .subscribe(new SimpleNetSubscriberAdapter(new SimpleAbsCallback<BaseEntity<ServiceProjectList>>() {
                    @Override
                    public void onSuccess(BaseEntity<ServiceProjectList> result) {
                        // A purchase always starts with quantity 1; a null data payload throws
                        // here.
                        result.getData().setSelectNum(1);
                        ArrayList<String> serIdlist = new ArrayList<>();
                        serIdlist.add(result.getData().getSerId());
                        PurchaseActivity.start(WebAty.this, null, result.getData(), 9, serIdlist, null, "", "", "", 0, serviceId, null);
                    }
                }));
    }

    /**
     * Asks for camera and storage permission first; the download starts only after a grant.
     */
    private void update(final String apkUrl, final String version) {
        PermissionHelper.reqCameraAndSDcard(this, new PermissionHelper.PermissionListener() {
            @Override
            public void onSuccess() {
                final Intent intent = new Intent(WebAty.this, UpdateVersionService.class);
                intent.putExtra("url", apkUrl);
                intent.putExtra("version", version);
                // Skips the start when the update service is already running, so a repeated click
                // starts no second download.
                if (!AppUtil.isServiceRunning(WebAty.this, UpdateVersionService.class.getName())) {
                    startService(intent);
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * Forced updates exit the app. On the base URL the screen closes; elsewhere it goes back in
     * web history, and it closes when there is none.
     */
    @Override
    public void onBackPressed() {
        if (mIsForceUpdate) {
            AppManager.getAppManager().AppExit();
            return;
        }
        // The comparison is exact, so a base URL that the server redirects never matches and back
        // walks the history instead.
        if (!TextUtil.isEmpty(mWebView.getUrl()) && mWebView.getUrl().equals(mBaseUrl))
            super.onBackPressed();
        else {    //webView没有网页可以返回了就直接finish
            if (mWebView.canGoBack())
                mWebView.goBack();
            else
                super.onBackPressed();
        }
    }

    /**
     * Sends the back key through onBackPressed, so the same rules apply to both paths.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            onBackPressed();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    /**
     * Keeps the WebView's own pause and resume state in step with the activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    /**
     * Runs on the main thread; the paths posted by pickPhoto arrive here and are passed to the
     * presenter for upload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpLoadConsultPhotoEvent(final UpLoadConsultPhotoEvent event) {
        mPhotoPresenter.getUpFilePhotoList(event.mFilePath);//上传照片
    }

    /**
     * Same effect as the login receiver, but it reads the user without checking isLogin or whether
     * mBaseUrl is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg event) {
        if ("LOGIN_SUCCESS".equals(event.getKey())) {
            UrlOperation mUrlOperation = new UrlOperation();
            Map<String, Object> params = new HashMap<>();
            // getInfo() is dereferenced directly, so it must be non-null when this event is
            // posted.
            params.put(UID_KEY, UserInfoManager.getInstance().getInfo().getUserId());
            mBaseUrl = mUrlOperation.addParams(mBaseUrl, params);
            loadData();
        }
    }

}
