/*
 * Shows a shop web page inside a fragment and turns the page's navigation into app actions. When
 * the view is created, initWebView applies the WebView settings, builds the page query from
 * UserInfoManager's login state and city, loads the page, and installs a client that passes each
 * navigation URL to UrlManager.resolveUrl with a SimpleActionHandler. The handler opens a
 * ShareDialog for action 35, reloads default URLs in the same WebView and ignores close requests.
 * The inherited isFirstOpen flag links onCreateView and setUserVisibleHint: onCreateView clears it
 * before loading, so the visibility path loads the page again only while the flag is true.
 */
package com.zennerel.client.mvp.ui.frag.home;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.app.MddApp;
import com.zennerel.client.bean.NetEntity.ShareContentBean;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.dialog.ShareDialog;
import com.zennerel.client.mvp.ui.frag.base.BaseStateFrag;
import com.zennerel.client.web.SimpleActionHandler;
import com.zennerel.client.web.SimpleWebViewClient;
import com.zennerel.client.web.UrlManager;
import com.zennerel.jlfty001.android.client.R;

import java.util.Map;

public class ShopJiaoFrag extends BaseStateFrag {
    private static final String TAG = "ShopJiaoFrag";
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Must run before the first loadUrl, which initWebView ensures by calling it first. JavaScript
     * and DOM storage are enabled here because pages report actions back through URL navigation
     * handled in the client below.
     */
    private void initWebSetting() {
        WebSettings webSettings = webView.getSettings();
        //自适应屏幕
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        //设置渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //设置默认文字编码 防止中文乱码
        webSettings.setDefaultTextEncodingName("UTF-8");
        //设置app 能缓存最大的尺寸
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        //设置字体缩放百分比 默认是100
        webSettings.setTextZoom(100);
        //设置支持缩放功能
        webSettings.setSupportZoom(true);
        //设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        //开启定位
        webSettings.setGeolocationEnabled(true);
        //设置支持缓存
        webSettings.setAppCacheEnabled(true);
        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //安卓5及以上允许加载混合内容
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }


    @SuppressLint("AddJavascriptInterface")
    private void initWebView() {
        initWebSetting();
        // Stays empty when the user is logged out or has an empty id, so the id parameter is
        // always present. For a logged-out user the query simply ends with an empty value.
        String userid = "";
        if (UserInfoManager.Companion.getInstance().isLogin()) {
            if (!TextUtil.isEmpty(UserInfoManager.Companion.getInstance().getInfo().getUserId())) {
                userid = UserInfoManager.Companion.getInstance().getInfo().getUserId();
            }

        }
        // City name and user id are appended as they stand, in the fixed order app code, city,
        // user.
        String params = "?appcode=GZJLF002&city_name=" + UserInfoManager.Companion.getInstance().getCityName() + "&uesr_id=" + userid;
        String finalUrl = "https://user.api.shop.example/index.php/v6.3.1/Html/walkChannel" + params;
        webView.loadUrl(finalUrl);
        // The client is installed right after loadUrl, and navigations the page triggers later go
        // through it.
        webView.setWebViewClient(new SimpleWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every URL, whatever its scheme, is first offered to UrlManager.resolveUrl, which
                // chooses which handler callback runs. The return value below is decided
                // separately from that.
                UrlManager.resolveUrl(url, new SimpleActionHandler(MddApp.getInstance()) {
                    @Override
                    public void handleApp(int actionType, Map params) {
                        // The base handling runs first, so action 35 adds the dialog on top of it
                        // rather than replacing it.
                        super.handleApp(actionType, params);
                        // Action 35 opens the share dialog. Every key read below must be present
                        // in params, and appletsType must parse as an int, or no dialog is shown.
                        if (actionType == 35) {
                            try {
                                String title = params.get("title").toString();
                                String shareTitle = params.get("shareTitle").toString();
                                String sharePic = params.get("sharePic").toString();
                                String shareUrl = params.get("shareUrl").toString();
                                String shareType = params.get("shareType").toString();

                                String appletsId = params.get("appletsId").toString();
                                String appletsPath = params.get("appletsPath").toString();
                                String appletsType = params.get("appletsType").toString();

                                ShareDialog shareDialog = ShareDialog.newInstance(new ShareContentBean(sharePic, null, title, shareTitle, shareUrl,
                                        shareType, appletsId, appletsPath, Integer.parseInt(appletsType)));
                                // The dialog goes on the child fragment manager, so it belongs to
                                // this fragment rather than to the activity.
                                shareDialog.show(getChildFragmentManager(), "ShopJiaoFrag");
                            } catch (NullPointerException | NumberFormatException e) {
                                // Incomplete share parameters: nothing to show.
                            }
                        }
                    }

                    @Override
                    public void handleDef(String url) {
                        super.handleDef(url);
                        webView.loadUrl(url);
                    }

                    // Close requests are ignored, so the fragment stays open.
                    @Override
                    public void handleClose(String url) {

                    }
                });
                // Only SCHEME_WEB is left to the default client behaviour; every other scheme is
                // reported as handled, so the WebView does not load it itself.
                int scheme = UrlManager.matchScheme(url);
                if (scheme == UrlManager.SCHEME_WEB) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                return true;
            }
        });
    }


    /**
     * The arguments bundle is empty because the page URL is built from UserInfoManager, not from
     * arguments.
     */
    public static ShopJiaoFrag newInstance() {

        Bundle args = new Bundle();

        ShopJiaoFrag fragment = new ShopJiaoFrag();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty because the page is reloaded only through initWebView.
     */
    @Override
    protected void loadData3(View view) {
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // The layout must be set before initWebView because webView is bound from R.id.webView in
        // that layout.
        super.onCreateView(savedInstanceState);
        setContentView(com.zennerel.client.R.layout.fragment_home_shop);
        // The page is loaded once on every view creation, whether or not the fragment is visible.
        isFirstOpen = false;
        initWebView();
        // The data view is shown at once, without waiting for the page to finish loading.
        showDataView();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible resets the status bar, with the white color resource passed
        // as its dark-style color.
        if (!hidden) {
            StatusBarManager.newBuilder(getActivity()).darkRes(com.zennerel.client.R.color.white).build();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the fragment becomes visible while isFirstOpen is still set. isResumed()
        // keeps it from running before the fragment is resumed, and clearing the flag first
        // prevents a second load.
        if (isVisibleToUser && isFirstOpen) {
            if (isResumed()) { //加上是否可见的判断
                isFirstOpen = false;
                initWebView();
            }
        }
    }
}
