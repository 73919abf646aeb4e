/*
 * Drives the app from its launcher screen through the shared AppTestCase helpers and checks what
 * each way of starting, and each tab, shows. Two tests reach TabActivity through startApp and
 * compare its views with the server store's home data. One launches SplashAty alone and answers
 * its privacy dialog with the left button.
 */
package com.zennerel.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.zennerel.client.mvp.ui.aty.SplashAty;
import com.zennerel.client.mvp.ui.aty.login.LoginActivity;
import com.zennerel.client.mvp.ui.aty.tab.TabActivity;

import org.junit.Test;

/** From the launcher to the tab screen and its four tabs. */
public class StartTest extends AppTestCase {

    @Test
    public void acceptingThePrivacyPolicyReachesHomeWithTheServedData() {
        TabActivity tabs = startApp();
        assertEquals("广州市", text(tabs, R.id.home_TvCity));
        // The expected message is read from the server store's home object, so changing the stored
        // text does not break this check.
        assertEquals(server.store.obj("home").get("userMsgContent").getAsString(), text(tabs, R.id.home_TvMessage));
        assertEquals("未打开位置开关，可能导致定位失败或定位不准", latestToast());
    }

    @Test
    public void decliningThePrivacyPolicyClosesTheApp() {
        SplashAty splash = launch(SplashAty.class, null);
        waitUntil(() -> latestDialog() != null && latestDialog().isShowing());
        // Clicking btn_left declines the policy, and the splash screen must then be finishing.
        latestDialog().findViewById(R.id.btn_left).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachTabShowsItsScreen() {
        TabActivity tabs = startApp();

        // As the checks after each tap show, tab index 2 shows the web shop, 3 shows mine, 0 shows
        // home, and 1 starts LoginActivity for a guest.
        tapTab(tabs, 2);
        WebView shop = tabs.findViewById(R.id.webView);
        waitUntil(() -> shop.isShown());
        assertTrue(shadowOf(shop).getLastLoadedUrl().contains("Html/walkChannel?appcode=GZJLF002"));

        tapTab(tabs, 3);
        waitUntil(() -> tabs.findViewById(R.id.mine_TvLogin).isShown());
        assertEquals("0", text(tabs, R.id.mine_tvCouponNum));

        tapTab(tabs, 0);
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.home_TvCity).getVisibility());

        // A guest who taps the reserve tab is asked to log in first.
        tapTab(tabs, 1);
        assertEquals(LoginActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }
}
