package com.zennerel.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.mvp.ui.aty.HomeProductActivity;
import com.zennerel.client.mvp.ui.aty.NursingProjectNewActivity;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.detail.DetailProjectActivity;
import com.zennerel.client.mvp.ui.aty.detail.HotProjectListActivity;
import com.zennerel.client.mvp.ui.aty.detail.StoreDetailActivity;
import com.zennerel.client.mvp.ui.aty.detail.StoreListActivity;
import com.zennerel.client.mvp.ui.aty.detail.TechnicianDetailActivity;
import com.zennerel.client.mvp.ui.aty.detail.TechnicianListActivity;
import com.zennerel.client.mvp.ui.aty.login.LoginActivity;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.aty.search.SearchActivity;
import com.zennerel.client.mvp.ui.aty.tab.HomeMoreFlashSaleAty;
import com.zennerel.client.mvp.ui.aty.tab.TabActivity;
import com.zennerel.client.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Jobs J03–J16: home and discovery, from the home tab to the screens it opens. */
public class HomeJobsTest extends AppTestCase {

    // ---- J03 – J06: the home tab ---------------------------------------------------------------------------

    @Test
    public void j03BrowseHomeOpensEachSectionAndPullRefreshes() {
        TabActivity tabs = startApp();
        closeGoldenEgg();

        // banner: the first page is a service
        tap(currentBannerPage(tabs.findViewById(R.id.home_bannerMain)));
        assertEquals("101", started(tabs, DetailProjectActivity.class).getStringExtra("DETAIL_SERVICE_ID"));
        // technicians, most booked first
        RecyclerView bts = tabs.findViewById(R.id.home_RvBeu);
        tap(item(bts, 0));
        assertEquals("11", started(tabs, TechnicianDetailActivity.class).getStringExtra("DETAIL_BT_ID"));
        // flash sale and recommended
        tap(item(tabs.findViewById(R.id.home_rlvFlash), 0));
        assertEquals("101", started(tabs, DetailProjectActivity.class).getStringExtra("DETAIL_SERVICE_ID"));
        tap(item(tabs.findViewById(R.id.home_RvRec), 1));
        assertEquals("102", started(tabs, DetailProjectActivity.class).getStringExtra("DETAIL_SERVICE_ID"));
        // stores
        tap(item(tabs.findViewById(R.id.home_bp_RvBeautyParlor), 1));
        assertEquals("1", started(tabs, StoreDetailActivity.class).getStringExtra("DETAIL_BP_ID"));
        // all services: "more" of the first industry
        tap(item(tabs.findViewById(R.id.home_RvServiceList), 0).findViewById(R.id.home_service_list_llMore));
        assertEquals("1", started(tabs, HotProjectListActivity.class).getStringExtra("KEY_INDUSTRY_ID"));
        // quick entries, search bar, more flash sales
        tap(tabs.findViewById(R.id.home_nearby_stores));
        started(tabs, StoreListActivity.class);
        tap(tabs.findViewById(R.id.home_technician));
        started(tabs, TechnicianListActivity.class);
        tap(tabs.findViewById(R.id.home_nursing_project));
        started(tabs, NursingProjectNewActivity.class);
        tap(tabs.findViewById(R.id.home_products));
        started(tabs, HomeProductActivity.class);
        tap(tabs.findViewById(R.id.rl_search));
        started(tabs, SearchActivity.class);
        tap(tabs.findViewById(R.id.home_TvFlashTime));
        started(tabs, HomeMoreFlashSaleAty.class);

        // pull to refresh shows what the server now holds
        server.store.obj("home").addProperty("userMsgContent", "周年庆全场八折");
        ((SmartRefreshLayout) tabs.findViewById(R.id.home_SrlMain)).autoRefresh();
        waitUntil(() -> "周年庆全场八折".equals(text(tabs, R.id.home_TvMessage)));
    }

    @Test
    public void j04ChangeCityReloadsHomeForTheNewCity() {
        TabActivity tabs = startApp();
        closeGoldenEgg();
        tap(tabs.findViewById(R.id.home_TvCity));
        Dialog cities = latestDialog();
        RecyclerView list = cities.findViewById(R.id.rvSelectCity);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("深圳市", text(item(list, 1), R.id.tvCityName));
        tap(item(list, 1));

        RecyclerView stores = tabs.findViewById(R.id.home_bp_RvBeautyParlor);
        waitUntil(() -> stores.getAdapter().getItemCount() == 1);
        assertEquals("悦颜美容(福田店)", text(item(stores, 0), R.id.home_bp_name));
        assertEquals("深圳市", text(tabs, R.id.home_TvCity));
        assertEquals("SZJLF003", UserInfoManager.getAppCode());
        assertEquals("深圳市", UserInfoManager.getInstance().getCityName());
    }

    @Test
    public void j05GoldenEggOpensTheLotteryPageForTheUser() {
        login();
        TabActivity tabs = startApp();
        Dialog egg = latestDialog();
        tap(egg.findViewById(R.id.popUp_IvLargePopup));
        Intent page = started(tabs, WebAty.class);
        String lottery = server.baseUrl() + "/h5/lottery.html?lottery_id=1&users_id=" + USER_ID;
        assertEquals(lottery, page.getStringExtra(WebAty.BUNDLE_BASE_URL));
        assertTrue(!egg.isShowing());

        // the small popup icon stays on home and opens the same page
        View little = tabs.findViewById(R.id.popUp_IvLittlePopup);
        assertEquals(View.VISIBLE, little.getVisibility());
        tap(little);
        assertEquals(lottery, started(tabs, WebAty.class).getStringExtra(WebAty.BUNDLE_BASE_URL));

        // the lottery page asks the app to share; the share dialog opens
        WebAty web = launch(WebAty.class, page);
        WebView wv = web.findViewById(R.id.web_WvMain);
        assertEquals(lottery, shadowOf(wv).getLastLoadedUrl());
        shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, "mddapp://app?code=35&params="
                + android.net.Uri.encode("{\"shareTitle\":\"砸金蛋\",\"shareUrl\":\"" + lottery + "\",\"sharePic\":\"\",\"shareSubtitle\":\"再抽一次\",\"shareLottery\":\"1\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(latestDialog().findViewById(R.id.tvWeChat));
    }

    @Test
    public void j06MessagesTopicsAndMineLinksOpenTheirPages() {
        login();
        TabActivity tabs = startApp();
        closeGoldenEgg();
        String base = server.baseUrl();
        tap(tabs.findViewById(R.id.home_VMessage));
        assertEquals(base + "/h5/message.html", started(tabs, WebAty.class).getStringExtra(WebAty.BUNDLE_BASE_URL));
        tap(item(tabs.findViewById(R.id.recycler_saleTop), 1));
        assertEquals(base + "/h5/topic_spa.html", started(tabs, WebAty.class).getStringExtra(WebAty.BUNDLE_BASE_URL));

        tapTab(tabs, 3);
        waitUntil(() -> tabs.findViewById(R.id.iv_code).isShown());
        RecyclerView menu = tabs.findViewById(R.id.mine_RvMenuSecond);
        String[][] links = {{"美丽资讯", "/h5/articles.html"}, {"分享有礼", "/h5/share_gift.html"}, {"分享收入", "/h5/share_income.html"}};
        for (String[] link : links) {
            View row = menuRow(menu, link[0]);
            tap(row);
            assertEquals(link[0], base + link[1], started(tabs, WebAty.class).getStringExtra(WebAty.BUNDLE_BASE_URL));
        }
        tap(menuRow(tabs.findViewById(R.id.mine_RvMenuFirst), "检测报告"));
        assertEquals(base + "/h5/skin_report.html", started(tabs, WebAty.class).getStringExtra(WebAty.BUNDLE_BASE_URL));
        tap(tabs.findViewById(R.id.iv_beautiful));
        assertEquals(base + "/h5/consultation.html", started(tabs, WebAty.class).getStringExtra(WebAty.BUNDLE_BASE_URL));
        tap(tabs.findViewById(R.id.iv_code));
        WebView code = latestDialog().findViewById(R.id.mWebView);
        assertEquals(base + "/h5/member_code.html?user_id=" + USER_ID, shadowOf(code).getLastLoadedUrl());
    }

    // ---- J07 – J09: search, catalogues, flash sale ---------------------------------------------------------

    @Test
    public void j07SearchFindsServicesPagesThemAndKeepsTheHistory() {
        // eleven massages: more than one page of ten
        com.google.gson.JsonObject massage = server.store.find("services", "serId", "103");
        for (int i = 1; i <= 10; i++) {
            com.google.gson.JsonObject copy = massage.deepCopy();
            copy.addProperty("serId", String.valueOf(800 + i));
            copy.addProperty("serName", "按摩体验" + i);
            server.store.list("services").add(copy);
        }
        ActivityController<SearchActivity> first = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity search = first.get();
        EditText box = search.findViewById(R.id.et_search);
        waitUntil(() -> "补水".contentEquals(box.getHint()));
        box.setText("按摩");
        tap(search.findViewById(R.id.btn_search));
        RecyclerView results = search.findViewById(R.id.rvSearch);
        waitUntil(() -> results.getAdapter().getItemCount() >= 10);
        assertEquals("肩颈舒缓按摩", text(item(results, 0), R.id.tvTitle));
        // scrolling to the end loads the next page
        results.scrollToPosition(results.getAdapter().getItemCount() - 1);
        waitUntil(() -> results.getAdapter().getItemCount() > 11);
        tap(item(results, 0));
        assertEquals("103", started(search, DetailProjectActivity.class).getStringExtra("DETAIL_SERVICE_ID"));

        // the next visit offers the keyword as history, and tapping it searches again
        first.pause().stop().destroy();
        SearchActivity again = launch(SearchActivity.class, null);
        TagFlowLayout history = again.findViewById(R.id.tagHistory);
        assertEquals(1, history.getChildCount());
        assertEquals("按摩", ((TextView) ((ViewGroup) history.getChildAt(0)).getChildAt(0)).getText().toString());
        tap(history.getChildAt(0));
        RecyclerView results2 = again.findViewById(R.id.rvSearch);
        waitUntil(() -> results2.getAdapter().getItemCount() >= 10);
    }

    @Test
    public void j08CataloguesAndProductColumnsOpenTheServices() {
        TabActivity tabs = startApp();
        closeGoldenEgg();

        // the two-pane catalogue from the home data
        tap(tabs.findViewById(R.id.home_nursing_project));
        NursingProjectNewActivity catalogue = follow(tabs, NursingProjectNewActivity.class);
        RecyclerView left = catalogue.findViewById(R.id.rvLeft);
        assertEquals(5, left.getAdapter().getItemCount());
        assertEquals("舒缓按摩", text(item(left, 4), R.id.tv_title));
        RecyclerView right = catalogue.findViewById(R.id.rvRight);
        tap(item(item(right, 2).findViewById(R.id.rvProject), 1));
        assertEquals("104", started(catalogue, DetailProjectActivity.class).getStringExtra("DETAIL_SERVICE_ID"));

        // the services of one industry ("more" of 身体护理)
        tap(item(tabs.findViewById(R.id.home_RvServiceList), 1).findViewById(R.id.home_service_list_llMore));
        HotProjectListActivity industry = follow(tabs, HotProjectListActivity.class);
        RecyclerView services = industry.findViewById(R.id.recyclerView);
        waitUntil(() -> services.getAdapter().getItemCount() >= 2);
        assertEquals("肩颈舒缓按摩", text(item(services, 0), R.id.tvName));
        tap(item(services, 1));
        assertEquals("104", started(industry, DetailProjectActivity.class).getStringExtra("DETAIL_SERVICE_ID"));

        // the products with their banner
        tap(tabs.findViewById(R.id.home_products));
        HomeProductActivity products = follow(tabs, HomeProductActivity.class);
        RecyclerView list = products.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals("玫瑰焕颜精华套装", text(item(list, 1), R.id.tvTitle).substring(2));
        tap(item(list, 1));
        assertEquals("106", started(products, DetailProjectActivity.class).getStringExtra("DETAIL_SERVICE_ID"));
    }

    @Test
    public void j09FlashSaleCountsDownAndOpensAServiceOnSale() {
        HomeMoreFlashSaleAty sale = launch(HomeMoreFlashSaleAty.class, null);
        RecyclerView list = sale.findViewById(R.id.homemore_recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() >= 3);
        // the daily sale runs all day: the header counts down to its end
        View header = item(list, 0);
        assertEquals("距离活动结束", text(header, R.id.home_more_flash_sale_header_TvLeft));
        String before = text(header, R.id.home_more_flash_sale_header_TvRight);
        advance(java.time.Duration.ofSeconds(2));
        assertTrue(!before.equals(text(header, R.id.home_more_flash_sale_header_TvRight)));

        View onSale = item(list, 1), soldOut = item(list, 2);
        assertEquals("深层补水护理", text(onSale, R.id.home_more_flash_sale_TvName));
        assertEquals("99.0", text(onSale, R.id.home_more_flash_sale_TvOldPrice).replace("¥", ""));
        assertEquals(View.GONE, onSale.findViewById(R.id.home_more_flash_sale_SrivState).getVisibility());
        assertEquals(View.VISIBLE, soldOut.findViewById(R.id.home_more_flash_sale_SrivState).getVisibility());
        tap(onSale);
        Intent detail = started(sale, DetailProjectActivity.class);
        assertEquals("101", detail.getStringExtra("DETAIL_SERVICE_ID"));
        assertEquals("spike", detail.getStringExtra("DETAIL_SERVICE_TYPE"));
    }

    // ---- helpers --------------------------------------------------------------------------------------------

    private void closeGoldenEgg() {
        Dialog egg = latestDialog();
        assertNotNull(egg.findViewById(R.id.popUp_IvLargePopup));
        tap(egg.findViewById(R.id.popUp_IvLargePopupClose));
    }

    private View menuRow(View menu, String title) {
        RecyclerView rv = (RecyclerView) menu;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = item(rv, i);
            if (title.equals(text(row, R.id.item_mine_menu_TvTitle))) return row;
        }
        throw new AssertionError("no menu " + title);
    }

    /** A user's tap; the app's debounced click listeners take the next one only after the looper ran. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at the position, laid out. */
    private View item(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        if (rv.findViewHolderForAdapterPosition(position) == null) rv.scrollToPosition(position);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The page the banner shows now. */
    private static View currentBannerPage(ViewGroup banner) {
        ViewGroup pager = (ViewGroup) banner.getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) return page;
        }
        throw new AssertionError("no current banner page");
    }

    /** The intent of the screen the activity started last, checked to be of the given class. */
    private static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("expected " + expected.getSimpleName() + " to start", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }
}
