/*
 * Builds the Retrofit and OkHttp stack for the backend and caches one RxNetWorkApiV2_0 service in
 * static state shared with lastUserId. Every build makes a new OkHttpClient with its own cookie
 * jar, body logging printed only in debug builds, an optional host override, and a network
 * interceptor carrying device and user values read at build time. Because those values are fixed
 * per client, getRxNetWorkApiV2 decides when to rebuild: it reuses the cache while the same user
 * stays logged in, rebuilds when the user id changes, and rebuilds on every call while logged out.
 * resetRxNetWorkApiV2 forces a rebuild on the next call.
 */
package com.zennerel.client.netwrok;

import android.os.Build;

import com.zennerel.baselib.utils.UnicodeUtil;
import com.zennerel.baselib.utils.netstate.NetWorkUtil;
import com.zennerel.client.app.MddApp;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.netwrok.api.ApiV2;
import com.zennerel.client.netwrok.converter.ResponseConverterFactory;
import com.zennerel.client.netwrok.interceptor.BasicParamsInterceptor;
import com.zennerel.client.netwrok.interfaces.RxNetWorkApiV2_0;
import com.zennerel.client.utils.VersionUtil;
import com.orhanobut.logger.Logger;

import java.net.CookieManager;
import java.util.concurrent.TimeUnit;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class ApiManager {

    public static final String TAG = "ApiManager";

    // 连接超时时长，单位:s
    private static final long TIME_OUT_CONNECT = 25;
    // 读取超时时长，单位:s
    private static final long TIME_OUT_READ = 30;

    /**
     * One factory instance is shared by every Retrofit built here, so rebuilding clients does not
     * recreate it.
     */
    private static final CallAdapter.Factory RXJAVA_CALL_ADAPTER_FACTORY = RxJavaCallAdapterFactory.create();

    /**
     * Cached service; null means the next getRxNetWorkApiV2 call builds a new client, and with it
     * fresh headers and an empty cookie store.
     */
    private static RxNetWorkApiV2_0 sRxNetWorkApiV2;

    // 上一个组册id
    private static String lastUserId = "";


    /**
     * Each call builds a fresh client, so user headers and cookies belong to that client alone.
     */
    private static OkHttpClient.Builder buildOkHttp(){
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        //添加Cookie管理类来实现Cookie的自动管理
        CookieManager cookieManager = new CookieManager();
        // A new in-memory CookieManager per build means cookies are dropped whenever the cached
        // service is rebuilt.
        httpClientBuilder.cookieJar(new JavaNetCookieJar(cookieManager));
        // Added first among application interceptors, so the log shows the URL before the server
        // override and without headers added by the network interceptor below.
        httpClientBuilder.addInterceptor(createHttpLog());
        // -Dzennerel.server=host:port points every backend host (the base URL and the absolute ones) at that server
        final String server = System.getProperty("zennerel.server");
        if (server != null) {
            // The property must be exactly host:port; without a colon the split has no second
            // part, and a non-numeric port makes parseInt throw, on every request. Path and query
            // are kept, only scheme, host and port change.
            httpClientBuilder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url().newBuilder().scheme("http").host(server.split(":")[0]).port(Integer.parseInt(server.split(":")[1])).build()).build()));
        }

        // Login state, user id, mobile and password are read once here, so later login changes
        // take effect only after a rebuild.
        UserInfoManager userInfoManager = UserInfoManager.Companion.getInstance();
        String appCode = UserInfoManager.getAppCode();
        // add basic parameters
        BasicParamsInterceptor basicPrams = new BasicParamsInterceptor.Builder()
                .addHeaderParam("PHONENAME", Build.BRAND)
                .addHeaderParam("SYSTEMVERSION", Build.VERSION.RELEASE) // 系统版本
                .addHeaderParam("NETWORKSTATUS", encodeHeadInfo(NetWorkUtil.getNetStr(NetWorkUtil.getAPNType(MddApp.getInstance().getApplicationContext()))))   // 网络状态
                .addHeaderParam("RATIO", MddApp.getInstance().getDeviceRatio())       // 屏幕尺寸
                .addHeaderParam("APPVERSION", "6.3.1.1") // app版本号
                .addHeaderParam("APPCODE", appCode) // app identifier
                .addParam("appcode",appCode)
                .addParam("appversion", "6.3.1")
                .addHeaderParam("PHONETYPE", "android") // cellphone type ,such as iphone,android device.
                .addHeaderParam("userId", userInfoManager.isLogin() ? userInfoManager.getInfo().getUserId() : "")
                .addHeaderParam("userMobile", userInfoManager.isLogin() ? userInfoManager.getInfo().getUserMobile() : "")
                .addHeaderParam("userMD5Password", userInfoManager.getUserPwd())
                .build();
        // Registered as a network interceptor, so it runs on each actual network request, after
        // the override and after redirects.
        httpClientBuilder.addNetworkInterceptor(basicPrams);
        return httpClientBuilder;
    }

    /**
     * The level is set regardless of build type; only the printing in log() is gated on the debug
     * check.
     */
    private static HttpLoggingInterceptor createHttpLog() {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                if(VersionUtil.isDebug(MddApp.getInstance())){
                    Logger.t("返回的数据").e(UnicodeUtil.decode(message));
                }
            }
        });

        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return  httpLoggingInterceptor;
    }

    /**
     * Builds a new client and Retrofit against Base_Url on every call, with timeouts.
     */
    public static <S> S createService(Class<S> serviceClass){
        return getRetrofit(ApiV2.Base_Url).create(serviceClass);
    }

    /**
     * Header不支持中文，需编码
     */
    private static String encodeHeadInfo(String info){
        StringBuffer sb = new StringBuffer();
        int len = info.length();
        for (int i=0; i<len; i++){
            char chr = info.charAt(i);
            /*32-126为可打印的ASCII字符，其余的控制字符、非ASCII字符转义为\\uXXXX*/
            if (chr > 31 && chr <127){
                sb.append(chr);
            }else{
                sb.append(String.format("\\u%04x", (int) chr));
            }
        }
        return sb.toString();
    }

    /**
     * Same as getRetrofit except that no connect or read timeout is set, so OkHttp's defaults
     * apply.
     */
    private static Retrofit getFileRetrofit(String baseUrl) {
        OkHttpClient okHttpClient = buildOkHttp().build();

        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(ResponseConverterFactory.create())
                .addCallAdapterFactory(RXJAVA_CALL_ADAPTER_FACTORY)
                .build();
    }



    private static Retrofit getRetrofit(String baseUrl) {

        OkHttpClient okHttpClient = buildOkHttp()
                .connectTimeout(TIME_OUT_CONNECT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT_READ, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(ResponseConverterFactory.create())
                .addCallAdapterFactory(RXJAVA_CALL_ADAPTER_FACTORY)
                .build();
    }


    /**
     * Example: user A logs in, first call sets lastUserId to A and builds; later calls reuse it;
     * user B logs in, ids differ, so the cache is cleared and rebuilt.
     */
    public static RxNetWorkApiV2_0 getRxNetWorkApiV2() {
        if(UserInfoManager.Companion.getInstance().isLogin()) {
            resetRxNetWorkApi();
        } else {
            // While logged out the cache is cleared on every call, so each call builds a new
            // client.
            sRxNetWorkApiV2 = null;
        }
        if (sRxNetWorkApiV2 == null) {
            sRxNetWorkApiV2 = createService(RxNetWorkApiV2_0.class);
        }
        return sRxNetWorkApiV2;
    }


    /**
     * Only acts when logged in; lastUserId starts empty, so the first logged-in check with a
     * non-empty id clears the cache and records that id.
     */
    public static void resetRxNetWorkApi() {
        UserInfoManager userInfoManager = UserInfoManager.Companion.getInstance();
        if(userInfoManager.isLogin()) {
            if(!lastUserId.equals(userInfoManager.getInfo().getUserId())) {
                sRxNetWorkApiV2 = null;
                lastUserId = userInfoManager.getInfo().getUserId();
            }
        }
    }

    /**
     * 重置api服务
     */
    public static void resetRxNetWorkApiV2() {
        // Unconditional clear; the next getRxNetWorkApiV2 call rebuilds even if the same user is
        // still logged in.
        sRxNetWorkApiV2 = null;
    }
}
