package com.zennerel.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zennerel.client.mvp.ui.aty.SplashAty;
import com.zennerel.client.mvp.ui.aty.login.LoginActivity;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.aty.tab.TabActivity;
import com.zennerel.client.mvp.ui.controller.HomeDataController;
import com.zennerel.client.mvp.ui.controller.PrivacyPolicyController;
import com.zennerel.client.mvp.ui.controller.UniqueIDController;
import com.zennerel.client.mvp.ui.controller.UnreadController;
import com.zennerel.client.netwrok.ApiManager;

import com.luck.picture.lib.tools.DoubleUtils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against a fresh stand-in server (stubs/server) for each test, reached
 * through the app's own setting zennerel.server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** The one registered user of the stand-in server's data. */
    protected static final String USER_ID = "1";
    protected static final String USER_MOBILE = "13800138000";
    protected static final String USER_PASSWORD = "123456";

    protected StubServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("zennerel.server", server.host());
        ApiManager.resetRxNetWorkApiV2();
        UserInfoManager.getInstance().clearUserInfo();
        // The app's controllers keep their SharedPreferences in static fields, made once per process:
        // bind them to this test's fresh application.
        for (Class<?> c : new Class<?>[]{PrivacyPolicyController.class, HomeDataController.class,
                UnreadController.class, UniqueIDController.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == SharedPreferences.class && Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        // ButterKnife's click guard is a static flag re-enabled by a posted task, which a test that ends
        // right after a tap leaves pending: start each test with taps enabled.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // The picker's guard against a second call within 800 ms of real time is static too: clear it.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        Application app = RuntimeEnvironment.getApplication();
        PrivacyPolicyController.init(app);
        HomeDataController.init(app);
        UnreadController.init(app);
        // No GPS here: the start takes the app's platform fallback instead of the AMap location service.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    }

    @After
    public void stopServer() {
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        server.stop();
        System.clearProperty("zennerel.server");
    }

    /** The user's start: the launcher, the privacy policy accepted, on to the tab screen (home). */
    protected TabActivity startApp() {
        SplashAty splash = launch(SplashAty.class, null);
        waitUntil(() -> latestDialog() != null && latestDialog().isShowing());
        latestDialog().findViewById(R.id.btn_right).performClick();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        TabActivity tabs = follow(splash, TabActivity.class);
        waitUntil(() -> tabs.findViewById(R.id.home_TvCity) != null);
        return tabs;
    }

    /** Logs the registered user (stubs/server users.json) in through the app's own login screen, by password. */
    protected void login() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        LoginActivity login = launch(LoginActivity.class, intent);
        ((com.zennerel.client.view.titlebar.TitleBar) login.findViewById(R.id.titleBar_new)).getTvRight().performClick();
        ((EditText) login.findViewById(R.id.etAccount)).setText(USER_MOBILE);
        ((EditText) login.findViewById(R.id.etPwd)).setText(USER_PASSWORD);
        login.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> UserInfoManager.getInstance().isLogin());
        waitUntil(login::isFinishing);
    }

    /** Taps the bottom tab at the given position. */
    protected static void tapTab(TabActivity tabs, int position) {
        ((ViewGroup) tabs.findViewById(R.id.tab_BtlBottom)).getChildAt(position).performClick();
    }

    /** Starts the activity as the system would (create, start, resume, visible). */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        controllers.add(c);
        return c.setup().get();
    }

    /** Starts the activity that the given one asked to start last. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return launch(expected, next);
    }

    /** Lets time pass on the main looper (50 ms a step, timers included) until the condition holds or 30 s pass. */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            advance(Duration.ofMillis(50));
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lets the app's delayed tasks (timers, countdowns) run. */
    protected void advance(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Asks to recharge the amount by WeChat Pay; WeChat is not installed here, which the app tells once it has asked. */
    protected void rechargeByWeChat(Activity recharge, String amount) {
        ((EditText) recharge.findViewById(R.id.recharge_EtMoney)).setText(amount);
        recharge.findViewById(R.id.recharge_BtnCommit).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.pop_RlWeixin).performClick();
        waitUntil(() -> "调用微信支付失败，请使用其他方式支付".equals(latestToast()));
    }

    /** The intent WeChat sends to the app's entry screen with an answer: the SDK's bundle, token and checksum. */
    protected static Intent fromWeChat(Class<? extends Activity> entry, BaseResp resp) {
        Bundle b = new Bundle();
        resp.toBundle(b);
        return weChatIntent(entry, b);
    }

    protected static Intent weChatIntent(Class<? extends Activity> entry, Bundle sdkBundle) {
        String content = "weixin://sendresp?appid=" + BuildConfig.WX_APP_ID;
        String sender = "com.tencent.mm";
        return new Intent(RuntimeEnvironment.getApplication(), entry)
                .putExtras(sdkBundle)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", sender)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, sender));
    }
}
