/*
 * Robolectric tests that drive the app's account screens as a user would, one test per job and
 * then one per group of input checks. Each test opens activities through the AppTestCase helpers
 * (launch, follow, startApp, login), types into fields and taps, and waits on the main looper
 * until a toast, a finishing screen or a view shows the outcome. The results are checked on three
 * sides: the app's UserInfoManager and MMKV, the views, and the test server's store and log. SMS
 * codes are read from that server log, so each send must be confirmed by its toast before the code
 * is read.
 */
package com.zennerel.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mmkv.MMKV;
import com.zennerel.client.mvp.ui.aty.login.BindAccountActivity;
import com.zennerel.client.mvp.ui.aty.login.LoginActivity;
import com.zennerel.client.mvp.ui.aty.login.RegisterActivity;
import com.zennerel.client.mvp.ui.aty.login.ResetPwdActivity;
import com.zennerel.client.mvp.ui.aty.login.SetPwdActivity;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.aty.mine.MineResetNameAty;
import com.zennerel.client.mvp.ui.aty.mine.MineRevisePassAty;
import com.zennerel.client.mvp.ui.aty.tab.TabActivity;
import com.zennerel.client.mvp.ui.aty.user.SettingAty;
import com.zennerel.client.mvp.ui.aty.user.UserInfoActivity;
import com.zennerel.client.view.titlebar.TitleBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The account jobs — log in, register, passwords, log out, delete, the Mine dashboard and the profile. */
public class AccountJobsTest extends AppTestCase {

    /**
     * A phone that is not registered when a test starts: the register test creates it, and the
     * mismatch check asserts that no user with it exists.
     */
    private static final String NEW_MOBILE = "13900139000";

    // ---- one test a job ---------------------------------------------------------------------------------------

    @Test
    public void guestLogsInFromTheMineTabWithTheSmsCode() {
        // Starts from the launcher as a guest, and tab position 3 is the Mine tab; waiting for the
        // login link confirms no user is logged in yet.
        TabActivity tabs = startApp();
        tapTab(tabs, 3);
        waitUntil(() -> tabs.findViewById(R.id.mine_TvLogin).isShown());
        tap(tabs.findViewById(R.id.mine_TvLogin));
        // follow fails unless the tap asked for LoginActivity, then launches it with that same
        // intent.
        LoginActivity login = follow(tabs, LoginActivity.class);

        type(login, R.id.etAccount, USER_MOBILE);
        tap(login.findViewById(R.id.btnSendCode));
        // The code request reaches the server asynchronously; reading the log before this toast
        // appears would find no entry and smsCode would throw.
        waitUntil(() -> "验证码发送成功".equals(latestToast()));
        type(login, R.id.etMsgCode, smsCode(USER_MOBILE, "login"));
        tap(login.findViewById(R.id.btnSubmit));

        // The submit goes through the server, so the screen finishes only after the answer
        // arrives, and the toast and user are checked once it has.
        waitUntil(login::isFinishing);
        assertEquals("登录成功", latestToast());
        assertEquals(USER_ID, UserInfoManager.getInstance().getInfo().getUserId());
        // The server removes the verify code once it has been accepted, so none remain for this
        // phone.
        assertEquals(0, server.store.filter("verifyCodes", "mobile", USER_MOBILE).size()); // the code is used up
        // LOGIN_SUCCESS makes the Mine tab load the user's data
        waitUntil(() -> "小美".equals(text(tabs, R.id.mine_tvName)));
        // Once the user is known, the guest's login link is hidden.
        assertEquals(View.GONE, tabs.findViewById(R.id.mine_TvLogin).getVisibility());
    }

    @Test
    public void logInWithPhoneAndPassword() {
        // Opened directly, without the tab screen, since only the login itself is checked here.
        LoginActivity login = launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        passwordLogin(login, USER_MOBILE, USER_PASSWORD);

        waitUntil(login::isFinishing);
        assertEquals("登录成功", latestToast());
        assertEquals("小美", UserInfoManager.getInstance().getInfo().getUserName());
        // the server holds only the MD5 and accepted it: the MD5 was sent; the app keeps it for its header
        assertEquals(md5(USER_PASSWORD), user(USER_MOBILE).get("password").getAsString());
        assertEquals(md5(USER_PASSWORD), UserInfoManager.getInstance().getUserPwd());
        // The logged-in user is also persisted in MMKV under this key.
        assertNotNull(MMKV.defaultMMKV().decodeString("KEY_SAVE_USER_DATA"));
    }

    @Test
    public void weChatIsMissingSoTheWeChatUserBindsAnExistingAccount() {
        LoginActivity login = launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // No WeChat client exists under Robolectric, so this tap only shows the not-installed
        // toast.
        tap(login.findViewById(R.id.ivWeChat));
        assertEquals("未安装微信客户端", latestToast());

        // What LoginActivity opens on 1001 ("微信未绑定账号") with the WeChat user the server names.
        Intent intent = new Intent(login, BindAccountActivity.class).putExtra(BindAccountActivity.KEY_WECHAT_USERID, "wx1");
        BindAccountActivity bind = launch(BindAccountActivity.class, intent);
        type(bind, R.id.etPhone, USER_MOBILE);
        type(bind, R.id.etPwd2, USER_PASSWORD);
        tap(bind.findViewById(R.id.btnSubmit));

        waitUntil(bind::isFinishing);
        // After binding, the bind screen opens the tab screen before it finishes.
        assertEquals(TabActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        assertEquals(USER_ID, UserInfoManager.getInstance().getInfo().getUserId());
        // The server record now carries the WeChat id from the intent, and its isWechat flag is
        // set to "1".
        assertEquals("wx1", user(USER_MOBILE).get("weixin_user_id").getAsString());
        assertEquals("1", user(USER_MOBILE).get("isWechat").getAsString());
    }

    @Test
    public void registerWithTheSmsCodeAndAPassword() {
        LoginActivity login = launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        tap(login.findViewById(R.id.tvRegister));
        RegisterActivity register = follow(login, RegisterActivity.class);
        // The scene must be the one the server logs for registration codes; otherwise smsCode
        // finds no matching entry and throws.
        SetPwdActivity setPwd = passCode(register, NEW_MOBILE, "mobileReg");
        // SetPwdActivity labels its button according to the flow that opened it; here it is the
        // registration label.
        assertEquals("注册", text(setPwd, R.id.btnSubmit));

        type(setPwd, R.id.etPwd1, "abc123");
        type(setPwd, R.id.etPwd2, "abc123");
        tap(setPwd.findViewById(R.id.btnSubmit));

        waitUntil(setPwd::isFinishing);
        assertEquals("注册成功,请登录!", latestToast());
        assertTrue(register.isFinishing()); // SET_PWD_SUCCESS
        JsonObject user = user(NEW_MOBILE);
        // The chosen password reaches the server as an MD5 hash, just as with login.
        assertEquals(md5("abc123"), user.get("password").getAsString());
        assertEquals("广州市", user.get("cityName").getAsString());
    }

    @Test
    public void resetAForgottenPassword() {
        LoginActivity login = launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        tap(login.findViewById(R.id.tvForgetPwd));
        ResetPwdActivity reset = follow(login, ResetPwdActivity.class);
        // The reset flow uses the forgetPw scene and an already registered phone.
        SetPwdActivity setPwd = passCode(reset, USER_MOBILE, "forgetPw");
        assertEquals("确定", text(setPwd, R.id.btnSubmit));

        type(setPwd, R.id.etPwd1, "newpass1");
        type(setPwd, R.id.etPwd2, "newpass1");
        tap(setPwd.findViewById(R.id.btnSubmit));

        waitUntil(setPwd::isFinishing);
        assertEquals("重置密码成功", latestToast());
        // Like registration, the reset screen under SetPwdActivity finishes together with it.
        assertTrue(reset.isFinishing());
        assertEquals(md5("newpass1"), user(USER_MOBILE).get("password").getAsString());
    }

    @Test
    public void changeTheLoginPasswordFromTheSettings() {
        // Logs in first, because a guest's settings hide the password row (see settingsChecks).
        login();
        SettingAty settings = openSettings();
        tap(settings.findViewById(R.id.set_rlRevise));
        MineRevisePassAty revise = follow(settings, MineRevisePassAty.class);

        type(revise, R.id.revise_EtNowPass, USER_PASSWORD);
        type(revise, R.id.revise_EtNewPass, "654321");
        type(revise, R.id.revise_EtComfirmPass, "654321");
        tap(revise.findViewById(R.id.revise_BtnCommit));

        // The change is answered by the server, so the test waits for the toast before checking
        // the stored hash.
        waitUntil(() -> "修改密码成功".equals(latestToast()));
        assertEquals(md5("654321"), user(USER_MOBILE).get("password").getAsString());
    }

    @Test
    public void logOutFromTheSettingsOfTheMineTab() {
        login();
        TabActivity tabs = startApp();
        tapTab(tabs, 3);
        waitUntil(() -> "小美".equals(text(tabs, R.id.mine_tvName)));
        // In this layout the settings screen is reached from mine_TvChangeName.
        tap(tabs.findViewById(R.id.mine_TvChangeName));
        SettingAty settings = follow(tabs, SettingAty.class);

        tap(settings.findViewById(R.id.set_logout));

        // Logging out finishes the settings screen with RESULT_OK and clears the user.
        waitUntil(settings::isFinishing);
        assertFalse(UserInfoManager.getInstance().isLogin());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        // Robolectric does not route the result back by itself; receiveResult hands RESULT_OK to
        // the tab screen as its activity result.
        shadowOf(tabs).receiveResult(new Intent(tabs, SettingAty.class), Activity.RESULT_OK, null);
        waitUntil(() -> tabs.findViewById(R.id.mine_TvLogin).isShown()); // the logout broadcast
        // The guest view shows no coupons.
        assertEquals("0", text(tabs, R.id.mine_tvCouponNum));
    }

    @Test
    public void deleteTheAccountLocallySoItsLoginIsRefused() {
        login();
        SettingAty settings = openSettings();
        tap(settings.findViewById(R.id.rl_delete));
        // tvLeft is the confirm button of the delete dialog, as its label check shows.
        TextView confirm = deleteDialogButton(R.id.tvLeft);
        assertEquals("确认删除", confirm.getText().toString());
        tap(confirm);

        waitUntil(settings::isFinishing);
        assertFalse(UserInfoManager.getInstance().isLogin());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        // The deletion is only a local flag keyed by user id: for id "1" the key is "1delete", set
        // to 1.
        assertEquals(1, MMKV.defaultMMKV().decodeInt(USER_ID + "delete"));
        assertNotNull(user(USER_MOBILE)); // no delete endpoint: the server keeps the account

        LoginActivity again = launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        passwordLogin(again, USER_MOBILE, USER_PASSWORD);
        // The server still accepts the password, but the app sees the delete flag and refuses the
        // login.
        waitUntil(() -> "登录失败，账号已删除！".equals(latestToast()));
        assertFalse(UserInfoManager.getInstance().isLogin());
        // The refused login leaves the login screen open.
        assertFalse(again.isFinishing());
    }

    @Test
    public void theMineDashboardOfTheLoggedInUser() {
        login();
        TabActivity tabs = startApp();
        tapTab(tabs, 3);
        // The user's data arrives asynchronously, so the name is awaited before the other fields
        // are read.
        waitUntil(() -> "小美".equals(text(tabs, R.id.mine_tvName)));
        assertEquals(USER_MOBILE, text(tabs, R.id.mine_tvPhone));
        assertEquals("金卡会员", text(tabs, R.id.mine_tvGrade));
        assertEquals("￥500.00", text(tabs, R.id.tv_money_total));
        // Only the unused coupon is counted.
        assertEquals("1", text(tabs, R.id.mine_tvCouponNum)); // the unused coupon of users.json
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.mine_ClAccountInfo).getVisibility());
        assertEquals(View.GONE, tabs.findViewById(R.id.mine_TvLogin).getVisibility());
        // the header leads to the profile
        tap(tabs.findViewById(R.id.mine_ClAccountInfo));
        // Tapping the header only requests UserInfoActivity, which is read from the shadow instead
        // of being launched.
        assertEquals(UserInfoActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editTheProfile() throws Exception {
        login();
        UserInfoActivity profile = launch(UserInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class));
        // The profile loads from the server; the nickname confirms the load finished.
        waitUntil(() -> "小美".equals(text(profile, R.id.tvNickName)));
        assertEquals(USER_MOBILE, text(profile, R.id.tvAccount));
        // An account without WeChat shows the bind prompt.
        assertEquals("点击绑定微信号", text(profile, R.id.tvMicroMsg));

        // nickname
        tap(profile.findViewById(R.id.tvNickName));
        MineResetNameAty rename = follow(profile, MineResetNameAty.class);
        type(rename, R.id.resetName_EtName, "美美");
        tap(rename.findViewById(R.id.resetName_BtnSave));
        waitUntil(rename::isFinishing);
        // Passes the rename screen's result code to the profile as its activity result, which
        // makes it show the new name.
        shadowOf(profile).receiveResult(new Intent(profile, MineResetNameAty.class), shadowOf(rename).getResultCode(), null);
        assertEquals("美美", text(profile, R.id.tvNickName));
        assertEquals("美美", user(USER_MOBILE).get("userName").getAsString());

        // avatar: the picker cannot run here; the app gets the picked (compressed) file through its callback
        tap(profile.findViewById(R.id.rvSelectImage));
        // The tap requests the picker activity, which is only checked here, not run.
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        // A small file in the cache directory gives the upload an existing file to send.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        // Both the path and the compressed path point at the file, so the upload finds it
        // whichever one it reads.
        media.setCompressPath(picked.getPath());
        // The avatar URL before the upload, compared after it to show the server stored a new one.
        String before = user(USER_MOBILE).get("userAvatar").getAsString();
        // The picker reports its selection through this static listener; calling it hands the file
        // to the app as a real pick would.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        waitUntil(() -> "上传成功".equals(latestToast()));
        assertFalse(before.equals(user(USER_MOBILE).get("userAvatar").getAsString()));

        // bind WeChat: the SDK reports WeChat missing here
        tap(profile.findViewById(R.id.tvMicroMsg));
        // As on the login screen, the missing WeChat client ends the bind with a toast.
        assertEquals("未安装微信客户端", latestToast());
    }

    // ---- the checks these jobs rest on ------------------------------------------------------------------------

    @Test
    public void loginChecks_badPhoneShortOrWrongCodeWrongPassword() {
        LoginActivity login = launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // a wrong phone gets no code; a short code keeps the button off; a wrong code is refused
        type(login, R.id.etAccount, "1380013");
        tap(login.findViewById(R.id.btnSendCode));
        assertEquals("请输入正确的手机号", latestToast());
        type(login, R.id.etAccount, USER_MOBILE);
        tap(login.findViewById(R.id.btnSendCode));
        waitUntil(() -> "验证码发送成功".equals(latestToast()));
        // A four-digit code keeps the submit button disabled.
        type(login, R.id.etMsgCode, "1234");
        assertFalse(login.findViewById(R.id.btnSubmit).isEnabled());
        String code = smsCode(USER_MOBILE, "login");
        // Picks a code that differs from the one sent: if it was "000000" the test types "111111",
        // otherwise "000000".
        type(login, R.id.etMsgCode, code.equals("000000") ? "111111" : "000000");
        tap(login.findViewById(R.id.btnSubmit));
        waitUntil(() -> "短信验证码错误".equals(latestToast()));
        assertFalse(UserInfoManager.getInstance().isLogin());

        // a wrong password
        switchToPassword(login);
        type(login, R.id.etPwd, "12345");
        // Five characters are too short for the password field, so submit stays disabled; the
        // seven characters typed next enable it but are wrong.
        assertFalse(login.findViewById(R.id.btnSubmit).isEnabled());
        type(login, R.id.etPwd, "1234567");
        tap(login.findViewById(R.id.btnSubmit));
        waitUntil(() -> "密码错误".equals(latestToast()));
        assertFalse(UserInfoManager.getInstance().isLogin());
    }

    @Test
    public void bindAccountChecks_wrongPasswordBindsNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindAccountActivity.class)
                .putExtra(BindAccountActivity.KEY_WECHAT_USERID, "wx1");
        BindAccountActivity bind = launch(BindAccountActivity.class, intent);
        type(bind, R.id.etPhone, USER_MOBILE);
        // Too short a password keeps submit disabled; the longer wrong one then goes to the
        // server.
        type(bind, R.id.etPwd2, "12345");
        assertFalse(bind.findViewById(R.id.btnSubmit).isEnabled());
        type(bind, R.id.etPwd2, "wrong-password");
        tap(bind.findViewById(R.id.btnSubmit));
        waitUntil(() -> "密码错误".equals(latestToast()));
        // After the refused bind, the server record still has no WeChat id.
        assertEquals("", user(USER_MOBILE).get("weixin_user_id").getAsString());
        assertFalse(UserInfoManager.getInstance().isLogin());
    }

    @Test
    public void registerAndResetChecks_takenPhoneUnknownPhoneWrongCodeMismatch() {
        // a registered phone gets no registration code
        RegisterActivity register = launch(RegisterActivity.class, new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        type(register, R.id.etAccount, USER_MOBILE);
        tap(register.findViewById(R.id.btnSendCode));
        // The server refuses a registration code for a phone it already holds.
        waitUntil(() -> "手机号已注册过".equals(latestToast()));
        // a wrong code does not lead on
        type(register, R.id.etAccount, NEW_MOBILE);
        tap(register.findViewById(R.id.btnSendCode));
        waitUntil(() -> "验证码发送成功".equals(latestToast()));
        // Same choice as in the login check, so the typed code never matches the one sent.
        type(register, R.id.etMsgCode, smsCode(NEW_MOBILE, "mobileReg").equals("000000") ? "111111" : "000000");
        tap(register.findViewById(R.id.btnSubmit));
        waitUntil(() -> "短信验证码错误".equals(latestToast()));
        // With the code refused, the register screen opened nothing.
        assertNull(shadowOf(register).getNextStartedActivity());
        // the two passwords differ
        SetPwdActivity setPwd = launch(SetPwdActivity.class, new Intent(register, SetPwdActivity.class)
                .putExtra(SetPwdActivity.INTENT_TYPE_PWD, 1).putExtra(SetPwdActivity.INTENT_PHONE_NUM, NEW_MOBILE));
        type(setPwd, R.id.etPwd1, "abc123");
        type(setPwd, R.id.etPwd2, "abc124");
        tap(setPwd.findViewById(R.id.btnSubmit));
        // The mismatch is checked on the device, so the toast is there immediately, without
        // waiting.
        assertEquals("两次输入的密码输入不一致", latestToast());
        // Nothing was sent, so the server still has no user for the phone.
        assertNull(user(NEW_MOBILE));

        // an unknown phone gets no reset code
        ResetPwdActivity reset = launch(ResetPwdActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResetPwdActivity.class));
        type(reset, R.id.etAccount, "13700137000");
        tap(reset.findViewById(R.id.btnSendCode));
        // The reset flow needs a registered phone, which 13700137000 is not.
        waitUntil(() -> "手机号未注册".equals(latestToast()));
    }

    @Test
    public void settingsChecks_passwordRulesAndGuestRows() {
        // a guest's settings show no logout, delete or password rows
        SettingAty guest = openSettings();
        assertEquals(View.GONE, guest.findViewById(R.id.set_logout).getVisibility());
        assertEquals(View.GONE, guest.findViewById(R.id.rl_delete).getVisibility());
        assertEquals(View.GONE, guest.findViewById(R.id.set_rlRevise).getVisibility());

        // "考虑一下" keeps the account
        login();
        SettingAty settings = openSettings();
        tap(settings.findViewById(R.id.rl_delete));
        // tvRight keeps the account; the dialog closes without logging out.
        tap(deleteDialogButton(R.id.tvRight));
        assertTrue(UserInfoManager.getInstance().isLogin());
        // MMKV answers 0 for a key that was never written, so the delete flag was not set.
        assertEquals(0, MMKV.defaultMMKV().decodeInt(USER_ID + "delete"));
        assertFalse(settings.isFinishing());

        // the new password typed twice differently, then a wrong current password
        MineRevisePassAty revise = launch(MineRevisePassAty.class, new Intent(RuntimeEnvironment.getApplication(), MineRevisePassAty.class));
        type(revise, R.id.revise_EtNowPass, USER_PASSWORD);
        type(revise, R.id.revise_EtNewPass, "654321");
        type(revise, R.id.revise_EtComfirmPass, "654322");
        tap(revise.findViewById(R.id.revise_BtnCommit));
        // The mismatch between the two new passwords is caught on the device, before any request.
        assertEquals("新密码两次输入不一致", latestToast());
        // Once the confirmation matches, only the wrong current password is left, and the server
        // refuses it.
        type(revise, R.id.revise_EtNowPass, "1234567");
        type(revise, R.id.revise_EtComfirmPass, "654321");
        tap(revise.findViewById(R.id.revise_BtnCommit));
        waitUntil(() -> "旧密码不对".equals(latestToast()));
        // The stored hash is still that of the original password.
        assertEquals(md5(USER_PASSWORD), user(USER_MOBILE).get("password").getAsString());
    }

    @Test
    public void mineAndProfileChecks_guestSentToLoginEmptyNicknameBoundWeChat() {
        // a guest who taps the wallet is sent to log in
        TabActivity tabs = startApp();
        tapTab(tabs, 3);
        waitUntil(() -> tabs.findViewById(R.id.mine_TvLogin).isShown());
        // The guest's wallet total shows the zero amount.
        assertEquals("￥0", text(tabs, R.id.tv_money_total));
        // A guest who taps the wallet gets a request for the login screen instead of the wallet.
        tap(tabs.findViewById(R.id.mine_LlMddWallet));
        assertEquals(LoginActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());

        // an empty nickname is not sent
        login();
        MineResetNameAty rename = launch(MineResetNameAty.class, new Intent(RuntimeEnvironment.getApplication(), MineResetNameAty.class));
        // A nickname of two spaces is refused as empty, and the screen stays open.
        type(rename, R.id.resetName_EtName, "  ");
        tap(rename.findViewById(R.id.resetName_BtnSave));
        assertEquals("请填写昵称", latestToast());
        assertFalse(rename.isFinishing());
        assertEquals("小美", user(USER_MOBILE).get("userName").getAsString());

        // an account already bound to WeChat does not ask WeChat again
        user(USER_MOBILE).addProperty("isWechat", "1");
        user(USER_MOBILE).addProperty("wechatName", "小美的微信");
        UserInfoActivity profile = launch(UserInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class));
        waitUntil(() -> "小美的微信".equals(text(profile, R.id.tvMicroMsg)));
        // Counts the toasts so far: the tap must add none, which shows WeChat was not asked again.
        int toasts = ShadowToast.shownToastCount();
        tap(profile.findViewById(R.id.tvMicroMsg));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    // ---- helpers ----------------------------------------------------------------------------------------------

    /** A tap, and the moment after it (ButterKnife's click guard lets the next tap through only then). */
    private static void tap(View view) {
        // Clicks synchronously, and idling afterwards runs what the click posted.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Setting the text fires the field's watchers, which is how the screens enable or disable
     * their submit buttons.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The code of the last SMS the server "sent" to the phone for the scene (its log: "sms mobile scene code"). */
    private String smsCode(String mobile, String scene) {
        // The server log is read fresh on each call, so a code sent after an earlier call is
        // found.
        List<String> log = server.log();
        // Walks backwards so the newest code for the phone and scene wins when several were sent.
        for (int i = log.size() - 1; i >= 0; i--) {
            String[] p = log.get(i).split(" ");
            // Only entries of exactly four space-separated parts starting with "sms" count; the
            // fourth part is the code.
            if (p.length == 4 && p[0].equals("sms") && p[1].equals(mobile) && p[2].equals(scene)) return p[3];
        }
        // Fails the test instead of returning a code that was never sent.
        throw new AssertionError("no SMS sent to " + mobile + " for " + scene);
    }

    private JsonObject user(String mobile) {
        // Looks the user up by phone in the server's users table; the tests expect null for a
        // phone that was never registered.
        return server.store.find("users", "userMobile", mobile);
    }

    private static void switchToPassword(LoginActivity login) {
        // The login screen starts in SMS-code mode; the title bar's right text switches it to
        // password mode.
        tap(((TitleBar) login.findViewById(R.id.titleBar_new)).getTvRight());
    }

    /**
     * Switches mode first, since the password field is used only in password mode.
     */
    private void passwordLogin(LoginActivity login, String mobile, String password) {
        switchToPassword(login);
        type(login, R.id.etAccount, mobile);
        type(login, R.id.etPwd, password);
        tap(login.findViewById(R.id.btnSubmit));
    }

    /** Phone, SMS code and "next" on a register/reset screen; returns the SetPwdActivity it opens. */
    private SetPwdActivity passCode(Activity screen, String mobile, String scene) {
        // Same order as the SMS login: confirm the send by its toast, then read the code from the
        // log.
        type(screen, R.id.etAccount, mobile);
        tap(screen.findViewById(R.id.btnSendCode));
        waitUntil(() -> "验证码发送成功".equals(latestToast()));
        type(screen, R.id.etMsgCode, smsCode(mobile, scene));
        tap(screen.findViewById(R.id.btnSubmit));
        // Checking the code takes a round trip, so this waits until the screen has asked for the
        // next activity before following it.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return follow(screen, SetPwdActivity.class);
    }

    /** A button of the delete-account dialog the settings screen shows. */
    private static TextView deleteDialogButton(int id) {
        // Showing the dialog is posted to the main looper; idling it first makes it the latest
        // dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return latestDialog().findViewById(id);
    }

    /** The settings screen by its own intent (the Mine tab's settings icon adds the links it got). */
    private SettingAty openSettings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingAty.class);
        // A plain intent, with none of the extras the Mine tab would add.
        return launch(SettingAty.class, intent);
    }

    private static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            // Signum 1 reads the digest as a positive number, and %032x pads to 32 hex digits, so
            // a digest whose first byte is 0x0f still starts with "0f" and matches the stored
            // hash.
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            // An exception here means MD5 or UTF-8 is unavailable, which fails the test at once.
            throw new AssertionError(e);
        }
    }
}
