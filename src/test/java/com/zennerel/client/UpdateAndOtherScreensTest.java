/*
 * Exercises the update flow, the WeChat answer screens, the Flutter host's platform channel, and
 * screens launched on their own, against the AppTestCase server, whose store each test reads or
 * edits. Update tests rewrite the store's appVersion object through newVersion and latest. They
 * then drive either the UpDateDialogFragment, found by its fragment tag, or the WebAty update
 * page, whose download goes through the shadowed DownloadManager. Channel tests send MethodCalls
 * on the Flutter engine's binary messenger and collect the answers in a Reply. A @Before step
 * empties FileProvider's static root cache, so each test's files resolve under that test's own
 * directories.
 */
package com.zennerel.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtBookTimeEntity;
import com.zennerel.client.mvp.ui.adapter.ReserveDateTimeAdapter;
import com.zennerel.client.mvp.ui.aty.LoadResAty;
import com.zennerel.client.mvp.ui.aty.NursingProjectActivity;
import com.zennerel.client.mvp.ui.aty.detail.TalentDetailActivity;
import com.zennerel.client.mvp.ui.aty.mine.MineActionRecordActivity;
import com.zennerel.client.mvp.ui.aty.mine.MineAgreeAty;
import com.zennerel.client.mvp.ui.aty.mine.MineCouponListAty;
import com.zennerel.client.mvp.ui.aty.mine.MineExclusiveHousekeeperActivity;
import com.zennerel.client.mvp.ui.aty.mine.MineHelperAty;
import com.zennerel.client.mvp.ui.aty.mine.MineOrderDetailDrCustomAty;
import com.zennerel.client.mvp.ui.aty.tab.HomeMoreServiceAty;
import com.zennerel.client.mvp.ui.frag.BeauticianInfoFrag;
import com.zennerel.client.mvp.ui.frag.DetailCommentFrag;
import com.zennerel.client.mvp.ui.frag.DetailDirectFrag;
import com.zennerel.client.mvp.ui.frag.DetailServiceFrag;
import com.zennerel.client.mvp.ui.frag.HomeFrag_PT018_new;
import com.zennerel.client.mvp.ui.frag.HomeProductFragment;
import com.zennerel.client.mvp.ui.frag.home.WebFragment;
import com.zennerel.client.mvp.ui.frag.tab.HomeMoreServiceFrag;
import com.zennerel.client.mvp.ui.frag.mine.order.OrderDirectSubCustomFrag;
import com.zennerel.client.mvp.ui.popwindow.ChoseTimePop;
import stubserver.StubServer;
import android.widget.TextView;

import com.example.mddclient.MainActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.login.LoginActivity;
import com.zennerel.client.mvp.ui.aty.mine.MineRechargeAty;
import com.zennerel.client.mvp.ui.aty.tab.TabActivity;
import com.zennerel.client.mvp.ui.aty.user.SettingAty;
import com.zennerel.client.mvp.ui.dialog.UpDateDialogFragment;
import com.zennerel.client.service.UpdateVersionService;
import com.zennerel.client.view.convenientbanner.ConvenientBanner;
import com.zennerel.jlfty001.android.client.wxapi.WXEntryActivity;
import com.zennerel.jlfty001.android.client.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Checking for and taking an app update, the screens WeChat opens with its answers, and the Flutter host of
 * another version of the app.
 */
public class UpdateAndOtherScreensTest extends AppTestCase {

    /**
     * This is the MIME type of an Android package, and every install intent checked here must
     * carry it.
     */
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    /** FileProvider keeps its roots, made from the first test's directories, in a static cache: start afresh. */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        // The private static sCache field is reached by reflection. If the library has no field of
        // that name, getDeclaredField throws and every test in the class fails at setup.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void theTabScreenOffersTheNewVersionWhichDownloadsAndInstalls() throws IOException {
        // The offer is stored before startApp, so the version check made as the app starts already
        // sees 6.3.2 as the newest version.
        newVersion("N");
        TabActivity tabs = startApp();
        // The test waits for both the fragment and its view, because requireView throws while the
        // dialog fragment has no view.
        waitUntil(() -> updateDialog(tabs) != null && updateDialog(tabs).getView() != null);
        View dialog = updateDialog(tabs).requireView();
        assertEquals("6.3.2", text(dialog, R.id.tvVersion));
        assertEquals(latest().get("updateContent").getAsString(), text(dialog, R.id.tvContent));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tvUpDataNo).getVisibility());

        // The first tap downloads the package. When the file is written, the same button's text
        // turns to 更新完成, and the second tap below then installs it.
        dialog.findViewById(R.id.tvUpData).performClick();
        waitUntil(() -> "更新完成".equals(text(dialog, R.id.tvUpData)));
        // The package is found under the external cache dir by the version part of its file name.
        // It is then compared byte for byte with what the server serves at the update URL.
        File apk = downloaded(RuntimeEnvironment.getApplication().getExternalCacheDir(), "_v6.3.2_");
        assertArrayEquals(fetch(apkUrl()), Files.readAllBytes(apk.toPath()));

        dialog.findViewById(R.id.tvUpData).performClick();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(APK_TYPE, install.getType());
        // On this dialog path the install URI's authority ends in fileProvider. The service path
        // in the next test checks an authority ending in FileProvider, so the two expected strings
        // differ in case.
        assertEquals("com.zennerel.jlfty001.android.client.fileProvider", install.getData().getAuthority());
    }

    @Test
    public void settingsCheckOpensTheUpdatePageWhoseDownloadInstalls() throws IOException {
        // With isNative set to N, the settings check opens the update web page instead of the
        // native dialog, as the WebAty lookup below shows.
        newVersion("N").addProperty("isNative", "N");
        SettingAty settings = launch(SettingAty.class, new Intent(RuntimeEnvironment.getApplication(), SettingAty.class));
        settings.findViewById(R.id.set_rlCheck).performClick();
        waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        WebAty page = follow(settings, WebAty.class);
        WebView web = page.findViewById(R.id.web_WvMain);
        // The nativeUrl value holds a {base} placeholder. It is replaced with the server's base
        // URL to give the address the WebView must have loaded.
        assertEquals(latest().get("nativeUrl").getAsString().replace("{base}", server.baseUrl()), shadowOf(web).getLastLoadedUrl());

        // the page's "update" link (app code 36), the camera already allowed: the app starts its download service
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Handing the link to the page's WebViewClient acts as if the page had navigated to it,
        // with no HTML running.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mddapp://app?code=36");
        Intent start = shadowOf(page).getNextStartedService();
        assertEquals(UpdateVersionService.class.getName(), start.getComponent().getClassName());
        // Robolectric does not run a started service by itself. Building it from the captured
        // intent and calling startCommand runs its start logic, which queues the download request.
        Robolectric.buildService(UpdateVersionService.class, start).create().startCommand(0, 1);

        // the system's DownloadManager takes the request; here the test downloads it as the system would
        DownloadManager dm = RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class);
        long id;
        // The query has no filter, so the first row is taken as the service's request. moveToFirst
        // fails the test if nothing was queued.
        try (Cursor c = dm.query(new DownloadManager.Query())) {
            assertTrue(c.moveToFirst());
            id = c.getLong(c.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
        }
        // The shadow request gives the URI and the destination the service asked for. The URI must
        // equal the update URL with its base filled in.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(dm).getRequest(id));
        assertEquals(apkUrl(), request.getUri().toString());
        File target = new File(request.getDestination().getPath());
        Files.write(target.toPath(), fetch(request.getUri().toString()));
        // The status is marked successful before the broadcast, so the app sees a finished
        // download when it handles ACTION_DOWNLOAD_COMPLETE for this id.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // The app's reaction to the broadcast comes later, so the test waits until the page has
        // started an activity.
        waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);

        // installing needs the user's leave to install apps: the app asks for it in the system settings
        Intent ask = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, ask.getAction());
        // Allowing package installs before handing back RESULT_OK means canRequestPackageInstalls
        // is true when the page handles the result, and the install intent follows.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(page).receiveResult(ask, Activity.RESULT_OK, null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(APK_TYPE, install.getType());
        assertEquals("com.zennerel.jlfty001.android.client.FileProvider", install.getData().getAuthority());
        // The install URI must name the same file the download wrote, checked by the file name at
        // the end of its path.
        assertTrue(install.getData().getPath().endsWith(target.getName()));
    }

    @Test
    public void checks_noUpdateIsSilentOnStartAndToldInSettings_aForcedUpdateCannotBePutOff() {
        // 8001 (the app is current): the start shows nothing; the settings check says so
        TabActivity tabs = startApp();
        // Settings is launched while the tab screen is still alive, so the later checks can see
        // that closing the update page finishes both of them.
        SettingAty settings = launch(SettingAty.class, new Intent(RuntimeEnvironment.getApplication(), SettingAty.class));
        settings.findViewById(R.id.set_rlCheck).performClick();
        // The toast comes only after the server's answer, hence the wait. Afterwards neither
        // activity holds an update dialog under its tag.
        waitUntil(() -> "当前已是最新版本".equals(latestToast()));
        assertNull(updateDialog(settings));
        assertNull(updateDialog(tabs));

        // a forced update hides "以后再说"
        newVersion("Y");
        settings.findViewById(R.id.set_rlCheck).performClick();
        waitUntil(() -> updateDialog(settings) != null && updateDialog(settings).getView() != null);
        assertEquals(View.GONE, updateDialog(settings).requireView().findViewById(R.id.tvUpDataNo).getVisibility());
        // The dialog is dismissed so that the next check, with isNative now N, opens the web page
        // instead of finding this dialog.
        updateDialog(settings).dismiss();

        // and on the update page closing it leaves the app
        latest().addProperty("isNative", "N");
        settings.findViewById(R.id.set_rlCheck).performClick();
        waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        WebAty page = follow(settings, WebAty.class);
        WebView web = page.findViewById(R.id.web_WvMain);
        // isImportant is still Y here. Link code 32 then finishes the page and, as the three
        // checks show, the settings and tab screens too.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mddapp://app?code=32");
        assertTrue(page.isFinishing());
        assertTrue(settings.isFinishing());
        assertTrue(tabs.isFinishing());
    }

    // ---- WeChat entry screens -----------------------------------------------------------------------------

    @Test
    public void weChatLogin_aCancelledAuthorizationReachesTheLoginScreen_andAMessageOpensNothing() {
        LoginActivity login = launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.ivWeChat).performClick();
        // The toast count is taken after the login tap, so the check below proves the WeChat
        // answer adds exactly one toast.
        int toasts = ShadowToast.shownToastCount();

        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The cancelled answer carries the state app_wx_login. The entry screen must toast 授权被取消,
        // finish, and start no other activity.
        cancelled.state = "app_wx_login";
        WXEntryActivity entry = launch(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, cancelled));
        assertTrue(entry.isFinishing());
        assertEquals("授权被取消", latestToast());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertNull(shadowOf(entry).getNextStartedActivity());

        // a message WeChat shows for the app: noted and closed
        WXMediaMessage message = new WXMediaMessage(new WXAppExtendObject("ext-info", (String) null));
        message.description = "来自微信的消息";
        ShowMessageFromWX.Req show = new ShowMessageFromWX.Req();
        show.message = message;
        show.openId = "wx-open-1";
        Bundle b = new Bundle();
        show.toBundle(b);
        WXEntryActivity shown = launch(WXEntryActivity.class, weChatIntent(WXEntryActivity.class, b));
        assertTrue(shown.isFinishing());
        // The screen reports the request's openId in a toast and finishes, opening nothing.
        assertEquals("openid = wx-open-1", latestToast());
    }

    @Test
    public void weChatPay_cancelledAndFailedPaymentsReachTheRechargeScreen() {
        login();
        MineRechargeAty recharge = launch(MineRechargeAty.class, new Intent(RuntimeEnvironment.getApplication(), MineRechargeAty.class));
        // WeChat is not installed here, and its answer says the payment was not made
        rechargeByWeChat(recharge, "100");

        // Each PayResp goes to a fresh WXPayEntryActivity. That screen may finish only after
        // launch returns, hence the waits on isFinishing and on the toast.
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXPayEntryActivity entry = launch(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, cancelled));
        waitUntil(entry::isFinishing);
        waitUntil(() -> "取消支付".equals(latestToast()));

        PayResp failed = new PayResp();
        failed.errCode = BaseResp.ErrCode.ERR_COMM;
        failed.errStr = "支付失败";
        WXPayEntryActivity again = launch(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, failed));
        waitUntil(again::isFinishing);
        waitUntil(() -> "支付失败".equals(latestToast()));
        // The newest recharge record is the one rechargeByWeChat made for 100. After both answers
        // it is still pending, with its price stored as 100.00.
        JsonObject record = server.store.list("rechargeRecords").get(server.store.list("rechargeRecords").size() - 1).getAsJsonObject();
        assertEquals("pending", record.get("state").getAsString());
        assertEquals("100.00", record.get("price").getAsString());
    }

    // ---- Flutter host ---------------------------------------------------------------------------------------

    @Test
    public void flutterHost_answersEveryChannelMethod() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity host = launch(MainActivity.class, null);

        // With only this 1234-byte file in the cache dir, byteCache answers 1234 as a Long.
        // cleanByteCache deletes the file and answers 0.
        File cached = new File(app.getCacheDir(), "page.bin");
        Files.write(cached.toPath(), new byte[1234]);
        assertEquals(1234L, call(host, "byteCache", null));
        assertEquals(0L, call(host, "cleanByteCache", null));
        assertTrue(!cached.exists());

        // cameraPermission is false until CAMERA is granted. The request method answers true at
        // once, and the requested permission is recorded on the shadow activity.
        assertEquals(false, call(host, "cameraPermission", null));
        assertEquals(true, call(host, "cameraPermissionRequest", null));
        assertEquals(Manifest.permission.CAMERA, shadowOf(host).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(true, call(host, "cameraPermission", null));
        assertEquals(true, call(host, "locationPermission", null));
        assertEquals(true, call(host, "locationPermissionRequest", null));
        // photoLibraryPermission stays false with only CAMERA and ACCESS_FINE_LOCATION granted,
        // while its request method still answers true.
        assertEquals(false, call(host, "photoLibraryPermission", null));
        assertEquals(true, call(host, "photoLibraryPermissionRequest", null));
        // simInfoPermission answers true, and the request it makes is for READ_PHONE_STATE, the
        // last permission recorded.
        assertEquals(true, call(host, "simInfoPermission", null));
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(host).getLastRequestedPermission().requestedPermissions[0]);

        // tel answers with its own argument and starts ACTION_DIAL, whose data string is the bare
        // number.
        assertEquals("4008008888", call(host, "tel", "4008008888"));
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("4008008888", dial.getDataString());
        assertEquals("https://example.com/a", call(host, "openUrl", "https://example.com/a"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(host).getNextStartedActivity().getAction());
        assertEquals(true, call(host, "openSettings", null));
        // openSettings opens the app's own details page, addressed as package: followed by the
        // package name.
        Intent settings = shadowOf(host).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // ANDROID_ID is written through the shadowed Settings.Secure, so getAndroidUUID has a
        // known value to hand back.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        assertEquals("a1b2c3d4e5f60718", call(host, "getAndroidUUID", null));

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        // Given a list, checkIfAppInstalled maps each package name to whether the PackageManager
        // knows it. Given a single string instead of a list, it answers success with null.
        Map<?, ?> installed = (Map<?, ?>) call(host, "checkIfAppInstalled", Arrays.asList("com.tencent.mm", "com.eg.android.AlipayGphone"));
        assertEquals(true, installed.get("com.tencent.mm"));
        assertEquals(false, installed.get("com.eg.android.AlipayGphone"));
        assertNull(call(host, "checkIfAppInstalled", "com.tencent.mm"));

        // The file lies under the external files dir, so FileProvider can turn it into a content
        // URI under the authority ending in FileProvider.
        File apk = new File(app.getExternalFilesDir(null), "new.apk");
        Files.write(apk.toPath(), new byte[16]);
        assertEquals(true, call(host, "apkUpdateInstall", apk.getPath()));
        Intent install = shadowOf(host).getNextStartedActivity();
        assertEquals(APK_TYPE, install.getType());
        assertEquals("com.zennerel.jlfty001.android.client.FileProvider", install.getData().getAuthority());
    }

    @Test
    public void flutterHost_anUnknownMethodIsNotImplemented() {
        MainActivity host = launch(MainActivity.class, null);
        Reply reply = new Reply();
        // The method goes through the messenger directly rather than through call, because call
        // insists on a success.
        host.getFlutterEngine().getDartExecutor().getBinaryMessenger().invokeMethod("platform_channel", new MethodCall("shareToMoments", null), reply);
        assertEquals(Arrays.asList("notImplemented"), reply.calls);
    }

    // ---- screens nothing in the app opens: each by its own start, against the stand-in server ---------------

    @Test
    public void deadMineScreens_helpAgreementAndActionRecordsShowTheServersData() {
        login();
        MineHelperAty help = launch(MineHelperAty.class, new Intent(RuntimeEnvironment.getApplication(), MineHelperAty.class));
        ExpandableListView groups = help.findViewById(R.id.helper_ExpandListView);
        // The adapter appears only after the server answers. The check then requires three groups
        // from the stored help data.
        waitUntil(() -> groups.getExpandableListAdapter() != null && groups.getExpandableListAdapter().getGroupCount() == 3);

        MineAgreeAty agree = launch(MineAgreeAty.class, new Intent(RuntimeEnvironment.getApplication(), MineAgreeAty.class));
        waitUntil(() -> text(agree, R.id.agree_TvContent).contains("所有项目明码标价，不满意可申请退款。"));

        // the user's three behaviour records, newest first: an invitation confirmed at store 2 with technician 13
        MineActionRecordActivity actions = launch(MineActionRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(), MineActionRecordActivity.class));
        RecyclerView records = actions.findViewById(com.zennerel.jlfty001.android.client.R.id.recyclerView_list);
        // Waiting until the third child has its time view means all three rows are bound before
        // any of them is read.
        waitUntil(() -> records.getChildCount() > 2 && records.getChildAt(2).findViewById(R.id.tv_action_time) != null);
        assertEquals("2024-06-10 10:20", text(records.getChildAt(0), R.id.tv_action_time));
        assertEquals("主动邀约确认", text(records.getChildAt(0), R.id.tv_action_name));
        // The store column reads the store's bpName followed by the technician's btName in
        // brackets, both looked up in the server store.
        assertEquals(server.store.find("stores", "bpId", "2").get("bpName").getAsString() + "("
                + server.store.find("technicians", "btId", "13").get("btName").getAsString() + ")", text(records.getChildAt(0), R.id.tv_action_bp));
        assertEquals("2024-06-02 14:30", text(records.getChildAt(2), R.id.tv_action_time));
    }

    @Test
    public void deadCouponScreen_eachTabLoadsTheUsersCoupons() {
        login();
        MineCouponListAty coupons;
        // the screen asks for the usable coupons before its pages exist; on a device the answer is handled after the
        // first layout (the launch is one message): hold the server until the screen has been laid out
        synchronized (server.store) {
            // launch returns inside the block, so the server's answer can only be handled after
            // the screen has been created and laid out.
            coupons = launch(MineCouponListAty.class, new Intent(RuntimeEnvironment.getApplication(), MineCouponListAty.class));
        }
        // The tab fragments are taken by index: 0 is the tab shown first, and 1 is the tab reached
        // by moving the pager.
        List<Fragment> tabs = coupons.getSupportFragmentManager().getFragments();
        // each tab shows its page (no longer the loading one) when the server's answer comes, and toasts its code
        waitUntil(() -> ((ViewGroup) tabs.get(0).requireView()).getChildAt(0).getVisibility() == View.VISIBLE);
        // Each tab's load toasts the code from the server's answer, and both loads give the same
        // string.
        assertEquals("1000", latestToast());
        View expired = ((ViewGroup) tabs.get(1).requireView()).getChildAt(0);
        // The second tab has not asked for its data yet, so its first child stays INVISIBLE until
        // the pager moves to it.
        assertEquals(View.INVISIBLE, expired.getVisibility());
        ((ViewPager) coupons.findViewById(R.id.mineViewPage)).setCurrentItem(1);
        waitUntil(() -> expired.getVisibility() == View.VISIBLE);
        assertEquals("1000", latestToast());
    }

    @Test
    public void deadHousekeeperScreen_leavesAMessageForTheManager_notAnEmptyOne() {
        login();
        MineExclusiveHousekeeperActivity keeper = launch(MineExclusiveHousekeeperActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineExclusiveHousekeeperActivity.class));
        RecyclerView list = keeper.findViewById(R.id.recyclerView_list);
        // The wait needs one item in the adapter and its row laid out before the row's phone
        // button is tapped, which opens the feedback panel.
        waitUntil(() -> items(list) == 1 && list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.tv_phone_me).performClick();
        assertEquals(View.VISIBLE, keeper.findViewById(R.id.rl_layout_feedback_dialog).getVisibility());
        // The confirm button starts disabled, so an empty message cannot be sent. Typing text
        // below is what lets the click go through.
        assertTrue(!keeper.findViewById(R.id.ib_true).isEnabled());

        ((EditText) keeper.findViewById(R.id.edit_feedback)).setText("想预约周末的护理");
        keeper.findViewById(R.id.ib_true).performClick();
        waitUntil(() -> "留言成功，周晓会尽快与您联系".equals(latestToast()));
        // The first stored message carries the manager id 31 and the exact text typed into the
        // field.
        JsonObject message = server.store.list("managerMessages").get(0).getAsJsonObject();
        assertEquals("31", message.get("manage_id").getAsString());
        assertEquals("想预约周末的护理", message.get("feedback").getAsString());
    }

    @Test
    public void deadCatalogScreens_columnsIndustryServicesTalentBannerAndTheDexLoader() {
        NursingProjectActivity columns = launch(NursingProjectActivity.class, new Intent(RuntimeEnvironment.getApplication(), NursingProjectActivity.class));
        ViewPager2 pages = columns.findViewById(R.id.viewPager2);
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 3);
        // the first column's products (services 101, 102, 105)
        HomeProductFragment first = (HomeProductFragment) columns.getSupportFragmentManager().findFragmentByTag("f" + pages.getAdapter().getItemId(0));
        RecyclerView products = first.requireView().findViewById(R.id.recyclerView);
        // The wait needs three product rows bound, read in the order 101, 102, 105, and each name
        // must match the stored serName of that service.
        waitUntil(() -> products.getChildCount() > 2 && products.getChildAt(2).findViewById(R.id.tv_project_name) != null);
        for (int i = 0; i < 3; i++) {
            assertEquals(server.store.find("services", "serId", new String[]{"101", "102", "105"}[i]).get("serName").getAsString(),
                    text(products.getChildAt(i), R.id.tv_project_name));
        }

        // startAll opens the more-services screen for 面部护理 with id 1. follow returns that screen
        // as started from the columns activity.
        HomeMoreServiceAty.startAll(columns, "面部护理", "1");
        HomeMoreServiceAty more = follow(columns, HomeMoreServiceAty.class);
        ViewPager tabs = more.findViewById(R.id.home_more_service_VpContent);
        assertEquals(2, tabs.getAdapter().getCount());
        // its online tab lists the industry's online services from the server (only 102)
        RecyclerView online = ((HomeMoreServiceFrag) more.getSupportFragmentManager().getFragments().get(0)).requireView()
                .findViewById(R.id.homemore_recyclerview);
        waitUntil(() -> online.getChildCount() > 0 && online.getChildAt(0).findViewById(R.id.home_online_name) != null);
        assertEquals("焕肤美白疗程", text(online.getChildAt(0), R.id.home_online_name));
        // Either there is only one row or the second one is not bound, so the online tab shows the
        // single service.
        assertTrue(online.getChildCount() == 1 || online.getChildAt(1).findViewById(R.id.home_online_name) == null);
        // its direct tab, once shown, lists the industry's in-store services (101, 105), not the online one
        tabs.setCurrentItem(1);
        // Names are read from the adapter's data, in order, so both in-store services are checked
        // whether or not their rows are laid out.
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> direct = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                ((RecyclerView) ((HomeMoreServiceFrag) more.getSupportFragmentManager().getFragments().get(1)).requireView()
                        .findViewById(R.id.homemore_recyclerview)).getAdapter();
        waitUntil(() -> !direct.getData().isEmpty());
        List<String> names = new ArrayList<>();
        for (Object item : direct.getData()) names.add(((com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity) item).getSerName());
        assertEquals(Arrays.asList("深层补水护理", "眼部精华护理"), names);

        TalentDetailActivity talent = launch(TalentDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), TalentDetailActivity.class));
        // The counter shows the 1-based page number out of four pictures. Index 1 shows 2/4, and
        // index 0 shows 1/4 again.
        assertEquals("1/4", text(talent, R.id.tv_pic_number));
        ConvenientBanner<?> banner = talent.findViewById(R.id.iv_banner);
        banner.getViewPager().setCurrentItem(1);
        assertEquals("2/4", text(talent, R.id.tv_pic_number));
        banner.getViewPager().setCurrentItem(0); // back to a page already made
        assertEquals("1/4", text(talent, R.id.tv_pic_number));

        LoadResAty loader = launch(LoadResAty.class, new Intent(RuntimeEnvironment.getApplication(), LoadResAty.class));
        // After a back press the loader keeps running. The multidex_load preference then holds
        // this build's VERSION_CODE, where -1 would mean it was never written.
        loader.onBackPressed();
        assertTrue(!loader.isFinishing());
        assertEquals(BuildConfig.VERSION_CODE, RuntimeEnvironment.getApplication()
                .getSharedPreferences("multidex_load", 0).getInt("installed_version", -1));
    }

    @Test
    public void deadCustomOrderScreens_theListOpensAnOrdersDetail() {
        login();
        TalentDetailActivity host = launch(TalentDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), TalentDetailActivity.class));
        // The list fragment is hosted in TalentDetailActivity's content view. commitNow attaches
        // it at once, so requireView works on the next line.
        OrderDirectSubCustomFrag orders = OrderDirectSubCustomFrag.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        RecyclerView list = orders.requireView().findViewById(R.id.list_refresh_RvData);
        waitUntil(() -> items(list) > 0 && list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        MineOrderDetailDrCustomAty detail = follow(host, MineOrderDetailDrCustomAty.class);
        waitUntil(() -> !text(detail, R.id.custom_TvOrdernumber).isEmpty());
        // The expected order is found through the detail screen's own order_id extra, so the check
        // holds for whichever order the first row opened.
        JsonObject order = server.store.find("orders", "orderId", detail.getIntent().getStringExtra("order_id"));
        assertEquals(order.get("orderNumber").getAsString(), text(detail, R.id.custom_TvOrdernumber));
    }

    @Test
    public void deadFragmentsAndTimePop_attachedToAnActivity_showTheTechniciansData() throws IOException {
        login();
        TalentDetailActivity host = launch(TalentDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), TalentDetailActivity.class));
        BeauticianInfoFrag info = BeauticianInfoFrag.newInstance("11");
        DetailServiceFrag services = DetailServiceFrag.newInstance(DetailServiceFrag.TYPE_BTC, "11");
        DetailDirectFrag direct = DetailDirectFrag.newInstance(DetailServiceFrag.TYPE_BTC, "11");
        DetailCommentFrag comments = DetailCommentFrag.newInstance(DetailCommentFrag.TYPE_BTC, "11");
        WebFragment web = WebFragment.newInstance(server.baseUrl() + "/h5/update.html");
        HomeFrag_PT018_new home = HomeFrag_PT018_new.Companion.newInstance();
        // Each fragment is added with commitNow into android.R.id.content, so all six have views
        // before any check runs.
        for (Fragment f : new Fragment[]{info, services, direct, comments, web, home}) {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        }
        JsonObject bt = server.store.find("technicians", "btId", "11");
        assertNotNull(info.getView());
        // Each list waits for at least one item from the server for technician 11. Only the info
        // fragment's view is checked without waiting.
        waitUntil(() -> items(services.requireView().findViewById(R.id.list_RvData)) > 0);
        waitUntil(() -> items(direct.requireView().findViewById(R.id.list_RvData)) > 0);
        waitUntil(() -> items(comments.requireView().findViewById(R.id.list_RvData)) > 0);
        assertEquals(server.baseUrl() + "/h5/update.html",
                shadowOf((WebView) web.requireView().findViewById(R.id.web_WvMain)).getLastLoadedUrl());
        assertTrue(home.requireView().findViewById(R.id.home_SrlMain).isShown()); // the shell only lays out the home page

        // the time picker, with the technician's free times of tomorrow as the server gives them
        String today = post("Beautician/getBtBookTime", "bt_id=11");
        // 86400 seconds, one day, is added to the server's nowTime, and the second request asks
        // for the technician's times on that day.
        long tomorrow = StubServer.GSON.fromJson(today, JsonObject.class).getAsJsonObject("data").get("nowTime").getAsLong() + 86400;
        String json = post("Beautician/getBtBookTime", "bt_id=11&selectTime=" + tomorrow);
        // The answer's data object is parsed into Net_BtBookTimeEntity, the type that showBottom
        // takes.
        Net_BtBookTimeEntity times = StubServer.GSON.fromJson(
                StubServer.GSON.fromJson(json, JsonObject.class).get("data"), Net_BtBookTimeEntity.class);
        ChoseTimePop pop = new ChoseTimePop();
        pop.initPopWindow(host);
        List<Long> picked = new ArrayList<>();
        // The cell listener receives each picked slot's timestamp, and picked records the
        // timestamps in order.
        pop.setOnCellClickListener(picked::add);
        pop.showBottom(host.getWindow().getDecorView(), times);
        View content = pop.getContentView();
        // The popup's name line must end with the technician's stored btName.
        assertTrue(text(content, R.id.chose_time_TvBtName).endsWith(bt.get("btName").getAsString()));
        RecyclerView grid = content.findViewById(R.id.date_chose_GlTime);
        assertEquals(times.getTimeList().size(), items(grid));
        ((ReserveDateTimeAdapter) grid.getAdapter()).getOnItemClickListener().onItemClick((ReserveDateTimeAdapter) grid.getAdapter(), grid, 0);
        assertEquals(Arrays.asList(times.getTimeList().get(0).getTimestamp()), picked);
    }

    // ---- helpers ------------------------------------------------------------------------------------------

    private static int items(RecyclerView list) {
        // The result is 0 while no adapter is set, so a wait can poll a list before its screen has
        // data.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Sends a form-encoded POST to the server and returns the body decoded as UTF-8.
     * getInputStream throws IOException on an HTTP error status, which fails the test.
     */
    private String post(String path, String form) throws IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new URL(server.baseUrl() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /**
     * Tests edit the returned appVersion object to change what the server reports on the next
     * version check.
     */
    private JsonObject latest() {
        return server.store.obj("appVersion");
    }

    /** The server now offers version 6.3.2, forced or not. */
    private JsonObject newVersion(String important) {
        JsonObject v = latest();
        // isImportant Y makes the offer forced, so the 以后再说 button is hidden, while N leaves it
        // optional.
        v.addProperty("versionCode", "632000");
        v.addProperty("versionName", "6.3.2");
        v.addProperty("isImportant", important);
        return v;
    }

    private String apkUrl() {
        // The stored updateUrl carries the same {base} placeholder as nativeUrl and is filled in
        // the same way.
        return latest().get("updateUrl").getAsString().replace("{base}", server.baseUrl());
    }

    private static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static File downloaded(File dir, String part) {
        // Returns the first file, in listFiles order, whose name contains the given part. If none
        // matches, the AssertionError lists the directory's names.
        for (File f : dir.listFiles()) {
            if (f.getName().contains(part)) return f;
        }
        throw new AssertionError("no download with " + part + " in " + Arrays.toString(dir.list()));
    }

    private static UpDateDialogFragment updateDialog(androidx.fragment.app.FragmentActivity activity) {
        // The dialog is looked up under tag 111. null means no update dialog has been added to
        // that activity.
        return (UpDateDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("111");
    }

    /** What the Dart side gets back for one call on "platform_channel". */
    private static Object call(MainActivity host, String method, Object arguments) {
        Reply reply = new Reply();
        // invokeMethod hands the reply to the engine, and each channel method checked here answers
        // before the call returns, so reply is filled when it is read.
        host.getFlutterEngine().getDartExecutor().getBinaryMessenger().invokeMethod("platform_channel", new MethodCall(method, arguments), reply);
        // The method name is the assertion message, so a failure names the channel method.
        // Anything other than exactly one success fails.
        assertEquals(method, Arrays.asList("success"), reply.calls);
        return reply.value;
    }

    /**
     * Records every callback in calls, in order, and keeps the success value, so a test sees which
     * callbacks came and how many.
     */
    private static final class Reply implements MethodChannel.Result {
        final List<String> calls = new ArrayList<>();
        Object value;

        @Override
        public void success(Object result) {
            calls.add("success");
            value = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            // Only the error code is kept; the message and the details are dropped.
            calls.add("error " + errorCode);
        }

        @Override
        public void notImplemented() {
            calls.add("notImplemented");
        }
    }
}
