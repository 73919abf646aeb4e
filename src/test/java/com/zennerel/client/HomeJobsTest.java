/*
 * Walks home-page and discovery journeys: the home sections, a city change, the golden-egg popup,
 * search, the catalogues, the flash sale, service, store and technician details, collections,
 * shares and coupons. Each test checks the screen that a tap starts or what `server.store` holds
 * afterwards. Tests often edit the store's data first, such as extra services or technicians, a
 * popup type or coupon stock, to set up paging or an edge case. The helpers act like a user. tap
 * clicks and drains the main looper, item scrolls a row into layout, and choose picks from a
 * single-choice dialog. started takes the next started intent and checks its class, so each check
 * sees only what the last tap started.
 */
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
import com.zennerel.client.mvp.ui.aty.AppraiseListActivity;
import com.zennerel.client.mvp.ui.aty.HomeProductActivity;
import com.zennerel.client.mvp.ui.aty.NursingProjectNewActivity;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.detail.DetailProjectActivity;
import com.zennerel.client.mvp.ui.aty.detail.HotProjectListActivity;
import com.zennerel.client.mvp.ui.aty.detail.ProjectListActivity;
import com.zennerel.client.mvp.ui.aty.detail.StoreDetailActivity;
import com.zennerel.client.mvp.ui.aty.detail.StoreListActivity;
import com.zennerel.client.mvp.ui.aty.detail.TechnicianDetailActivity;
import com.zennerel.client.mvp.ui.aty.detail.TechnicianListActivity;
import com.zennerel.client.mvp.ui.aty.login.LoginActivity;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.aty.mine.MineCollectListAty;
import com.zennerel.client.mvp.ui.aty.search.SearchActivity;
import com.zennerel.client.mvp.ui.aty.tab.HomeMoreFlashSaleAty;
import com.zennerel.client.mvp.ui.aty.tab.TabActivity;
import com.zennerel.client.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Home and discovery, from the home tab to the screens it opens. */
public class HomeJobsTest extends AppTestCase {

    // ---- the home tab ---------------------------------------------------------------------------

    @Test
    public void browseHomeOpensEachSectionAndPullRefreshes() {
        TabActivity tabs = startApp();
        // closeGoldenEgg dismisses the large popup that home shows on start, so later taps reach
        // the home views beneath it.
        closeGoldenEgg();

        // banner: the first page is a service
        tap(currentBannerPage(tabs.findViewById(R.id.home_bannerMain)));
        assertEquals("101", started(tabs, DetailProjectActivity.class).getStringExtra("DETAIL_SERVICE_ID"));
        // technicians, most booked first
        RecyclerView bts = tabs.findViewById(R.id.home_RvBeu);
        // Position 0 of home_RvBeu is technician 11.
        tap(item(bts, 0));
        assertEquals("11", started(tabs, TechnicianDetailActivity.class).getStringExtra("DETAIL_BT_ID"));
        // flash sale and recommended
        tap(item(tabs.findViewById(R.id.home_rlvFlash), 0));
        assertEquals("101", started(tabs, DetailProjectActivity.class).getStringExtra("DETAIL_SERVICE_ID"));
        // Position 1 of the recommended list is service 102.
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
    public void changeCityReloadsHomeForTheNewCity() {
        TabActivity tabs = startApp();
        closeGoldenEgg();
        tap(tabs.findViewById(R.id.home_TvCity));
        // The city list opens as a Dialog, which latestDialog returns.
        Dialog cities = latestDialog();
        RecyclerView list = cities.findViewById(R.id.rvSelectCity);
        // The wait is on the adapter count because the cities load after the dialog shows.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("深圳市", text(item(list, 1), R.id.tvCityName));
        tap(item(list, 1));

        // After 深圳市 is chosen, home reloads with the one Shenzhen store, and both the city and its
        // app code are kept in UserInfoManager.
        RecyclerView stores = tabs.findViewById(R.id.home_bp_RvBeautyParlor);
        waitUntil(() -> stores.getAdapter().getItemCount() == 1);
        assertEquals("悦颜美容(福田店)", text(item(stores, 0), R.id.home_bp_name));
        assertEquals("深圳市", text(tabs, R.id.home_TvCity));
        assertEquals("SZJLF003", UserInfoManager.getAppCode());
        assertEquals("深圳市", UserInfoManager.getInstance().getCityName());
    }

    @Test
    public void goldenEggOpensTheLotteryPageForTheUser() {
        // The user logs in before the start, so the popup's page carries the user id as users_id.
        login();
        TabActivity tabs = startApp();
        // The first dialog shown on start is the golden-egg popup.
        Dialog egg = latestDialog();
        tap(egg.findViewById(R.id.popUp_IvLargePopup));
        Intent page = started(tabs, WebAty.class);
        String lottery = server.baseUrl() + "/h5/lottery.html?lottery_id=1&users_id=" + USER_ID;
        assertEquals(lottery, page.getStringExtra(WebAty.BUNDLE_BASE_URL));
        // Opening the page also closes the popup.
        assertTrue(!egg.isShowing());

        // the small popup icon stays on home and opens the same page
        View little = tabs.findViewById(R.id.popUp_IvLittlePopup);
        assertEquals(View.VISIBLE, little.getVisibility());
        tap(little);
        assertEquals(lottery, started(tabs, WebAty.class).getStringExtra(WebAty.BUNDLE_BASE_URL));

        // the lottery page asks the app to share; the share dialog opens
        WebAty web = launch(WebAty.class, page);
        // Launching WebAty with the intent it was given makes it load that URL into its WebView.
        WebView wv = web.findViewById(R.id.web_WvMain);
        assertEquals(lottery, shadowOf(wv).getLastLoadedUrl());
        // Feeding a mddapp link with code 35 and JSON params to the WebViewClient stands for the
        // page asking the app to share. The JSON is encoded with Uri.encode.
        shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, "mddapp://app?code=35&params="
                + android.net.Uri.encode("{\"shareTitle\":\"砸金蛋\",\"shareUrl\":\"" + lottery + "\",\"sharePic\":\"\",\"shareSubtitle\":\"再抽一次\",\"shareLottery\":\"1\"}"));
        // Idling lets the share dialog show before latestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // the extra draw follows a WeChat share only; this device has no WeChat
        tap(latestDialog().findViewById(R.id.tvWeChat));
        assertEquals("您还没有安装微信", latestToast());
        // No draw is recorded because no share took place.
        assertEquals(0, server.store.list("lotteryDraws").size());
    }

    @Test
    public void messagesTopicsAndMineLinksOpenTheirPages() {
        login();
        TabActivity tabs = startApp();
        closeGoldenEgg();
        String base = server.baseUrl();
        // The message bar opens the message page in WebAty.
        tap(tabs.findViewById(R.id.home_VMessage));
        assertEquals(base + "/h5/message.html", started(tabs, WebAty.class).getStringExtra(WebAty.BUNDLE_BASE_URL));
        // Row 1 of recycler_saleTop opens the SPA topic page.
        tap(item(tabs.findViewById(R.id.recycler_saleTop), 1));
        assertEquals(base + "/h5/topic_spa.html", started(tabs, WebAty.class).getStringExtra(WebAty.BUNDLE_BASE_URL));

        tapTab(tabs, 3);
        // The mine tab is ready once the group text starts with 已成团 and the member-code icon
        // shows.
        waitUntil(() -> text(tabs, R.id.tv_my_group).startsWith("已成团") && tabs.findViewById(R.id.iv_code).isShown());
        RecyclerView menu = tabs.findViewById(R.id.mine_RvMenuSecond);
        String[][] links = {{"美丽资讯", "/h5/articles.html"}, {"分享有礼", "/h5/share_gift.html"}, {"分享收入", "/h5/share_income.html"}};
        for (String[] link : links) {
            View row = menuRow(menu, link[0]);
            tap(row);
            // The menu title is used as the assertion message, so a failure names the row.
            assertEquals(link[0], base + link[1], started(tabs, WebAty.class).getStringExtra(WebAty.BUNDLE_BASE_URL));
        }
        tap(menuRow(tabs.findViewById(R.id.mine_RvMenuFirst), "检测报告"));
        assertEquals(base + "/h5/skin_report.html", started(tabs, WebAty.class).getStringExtra(WebAty.BUNDLE_BASE_URL));
        tap(tabs.findViewById(R.id.iv_beautiful));
        assertEquals(base + "/h5/consultation.html", started(tabs, WebAty.class).getStringExtra(WebAty.BUNDLE_BASE_URL));
        tap(tabs.findViewById(R.id.iv_code));
        // The member code shows in a dialog's WebView, and its URL carries the user id.
        WebView code = latestDialog().findViewById(R.id.mWebView);
        assertEquals(base + "/h5/member_code.html?user_id=" + USER_ID, shadowOf(code).getLastLoadedUrl());
    }

    // ---- search, catalogues, flash sale ---------------------------------------------------------

    @Test
    public void searchFindsServicesPagesThemAndKeepsTheHistory() {
        // eleven massages: more than one page of ten
        com.google.gson.JsonObject massage = server.store.find("services", "serId", "103");
        for (int i = 1; i <= 10; i++) {
            // Each copy is a deep copy with its own id (801 to 810) and name, so service 103
            // itself is left unchanged.
            com.google.gson.JsonObject copy = massage.deepCopy();
            copy.addProperty("serId", String.valueOf(800 + i));
            copy.addProperty("serName", "按摩体验" + i);
            server.store.list("services").add(copy);
        }
        // A controller is used instead of launch so the test can take this first screen through
        // its lifecycle before the second visit.
        ActivityController<SearchActivity> first = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity search = first.get();
        EditText box = search.findViewById(R.id.et_search);
        // The hint 补水 appears once the screen's first load is done.
        waitUntil(() -> "补水".contentEquals(box.getHint()));
        box.setText("按摩");
        tap(search.findViewById(R.id.btn_search));
        RecyclerView results = search.findViewById(R.id.rvSearch);
        // The first page holds ten results, with service 103 first.
        waitUntil(() -> results.getAdapter().getItemCount() >= 10);
        assertEquals("肩颈舒缓按摩", text(item(results, 0), R.id.tvTitle));
        // scrolling to the end loads the next page
        results.scrollToPosition(results.getAdapter().getItemCount() - 1);
        // The first page is at most ten rows plus any footer, so the count passes 11 only once the
        // second page has been appended.
        waitUntil(() -> results.getAdapter().getItemCount() > 11);
        tap(item(results, 0));
        assertEquals("103", started(search, DetailProjectActivity.class).getStringExtra("DETAIL_SERVICE_ID"));

        // the next visit offers the keyword as history, and tapping it searches again
        first.pause().stop().destroy();
        SearchActivity again = launch(SearchActivity.class, null);
        TagFlowLayout history = again.findViewById(R.id.tagHistory);
        // Exactly one history tag is shown, the keyword just searched.
        assertEquals(1, history.getChildCount());
        assertEquals("按摩", ((TextView) ((ViewGroup) history.getChildAt(0)).getChildAt(0)).getText().toString());
        tap(history.getChildAt(0));
        RecyclerView results2 = again.findViewById(R.id.rvSearch);
        waitUntil(() -> results2.getAdapter().getItemCount() >= 10);
    }

    @Test
    public void cataloguesAndProductColumnsOpenTheServices() {
        TabActivity tabs = startApp();
        closeGoldenEgg();

        // the two-pane catalogue from the home data
        tap(tabs.findViewById(R.id.home_nursing_project));
        NursingProjectNewActivity catalogue = follow(tabs, NursingProjectNewActivity.class);
        RecyclerView left = catalogue.findViewById(R.id.rvLeft);
        // The left pane lists five categories from the home data; the fifth is 舒缓按摩.
        assertEquals(5, left.getAdapter().getItemCount());
        assertEquals("舒缓按摩", text(item(left, 4), R.id.tv_title));
        RecyclerView right = catalogue.findViewById(R.id.rvRight);
        // Row 2 of the right pane holds a nested list, whose row 1 is service 104.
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
        // substring(2) drops the two characters the title view shows before the name.
        assertEquals("玫瑰焕颜精华套装", text(item(list, 1), R.id.tvTitle).substring(2));
        tap(item(list, 1));
        assertEquals("106", started(products, DetailProjectActivity.class).getStringExtra("DETAIL_SERVICE_ID"));
    }

    @Test
    public void flashSaleCountsDownAndOpensAServiceOnSale() {
        HomeMoreFlashSaleAty sale = launch(HomeMoreFlashSaleAty.class, null);
        RecyclerView list = sale.findViewById(R.id.homemore_recyclerview);
        // At least three rows are present: the countdown header, an item on sale and a sold-out
        // item.
        waitUntil(() -> list.getAdapter().getItemCount() >= 3);
        // the daily sale runs all day: the header counts down to its end
        View header = item(list, 0);
        assertEquals("距离活动结束", text(header, R.id.home_more_flash_sale_header_TvLeft));
        String before = text(header, R.id.home_more_flash_sale_header_TvRight);
        // Advancing the clock by two seconds must change the countdown text.
        advance(java.time.Duration.ofSeconds(2));
        assertTrue(!before.equals(text(header, R.id.home_more_flash_sale_header_TvRight)));

        View onSale = item(list, 1), soldOut = item(list, 2);
        assertEquals("深层补水护理", text(onSale, R.id.home_more_flash_sale_TvName));
        // The old price is compared with its ¥ sign removed.
        assertEquals("99.0", text(onSale, R.id.home_more_flash_sale_TvOldPrice).replace("¥", ""));
        // The state image is hidden for the item on sale and shown for the sold-out one.
        assertEquals(View.GONE, onSale.findViewById(R.id.home_more_flash_sale_SrivState).getVisibility());
        assertEquals("每人限购2份", text(onSale, R.id.home_more_flash_sale_TvLimit));
        assertEquals(View.VISIBLE, soldOut.findViewById(R.id.home_more_flash_sale_SrivState).getVisibility());
        tap(onSale);
        Intent detail = started(sale, DetailProjectActivity.class);
        assertEquals("101", detail.getStringExtra("DETAIL_SERVICE_ID"));
        // The sale opens the detail with the spike type, not the "all" type that detailIntent
        // uses.
        assertEquals("spike", detail.getStringExtra("DETAIL_SERVICE_TYPE"));
    }

    // ---- a service, stores, technicians ---------------------------------------------------------

    @Test
    public void serviceDetailShowsItsPartsAndItsComments() {
        DetailProjectActivity detail = launch(DetailProjectActivity.class, detailIntent("101"));
        waitUntil(() -> "深层补水护理".equals(text(detail, R.id.tvProjectTitle)));
        assertEquals("99.00", text(detail, R.id.tvActPrice)); // the flash-sale price while the sale runs
        TagFlowLayout coupons = detail.findViewById(R.id.tagCoupon);
        assertEquals(2, coupons.getChildCount());
        assertEquals("满200减50", ((TextView) ((ViewGroup) coupons.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_project).getVisibility()); // no included services
        // three steps, the fourth on "look more"
        RecyclerView steps = detail.findViewById(R.id.rvInstructionsForUse);
        assertEquals(3, steps.getAdapter().getItemCount());
        tap(detail.findViewById(R.id.tvLookMore));
        assertEquals(4, steps.getAdapter().getItemCount());
        // the store row
        assertEquals("悦颜美容(越秀店)", text(detail, R.id.tvStoreName));
        tap(detail.findViewById(R.id.rl_bp_main));
        // The store row opens store 2.
        assertEquals("2", started(detail, StoreDetailActivity.class).getStringExtra("DETAIL_BP_ID"));

        // all comments, filtered by their tags
        assertEquals("用户评价(2)", text(detail, R.id.tvComment));
        tap(detail.findViewById(R.id.tvCommentMore));
        AppraiseListActivity all = follow(detail, AppraiseListActivity.class);
        RecyclerView comments = all.findViewById(R.id.rvAppraise);
        // There are two comments in all before any filter.
        waitUntil(() -> rows(comments) == 2);
        TagFlowLayout tags = all.findViewById(R.id.tag_layout);
        // Tags are read by position: 2 is 有图(1) and 5 is 服务热情(1).
        assertEquals("有图(1)", tagText(tags, 2));
        tap(tags.getChildAt(2));
        // The picture filter leaves one comment, which is 小美's.
        waitUntil(() -> rows(comments) == 1);
        assertEquals("小美", text(item(comments, 0), R.id.tvUser));
        assertEquals("服务热情(1)", tagText(tags, 5));
        tap(tags.getChildAt(5));
        // With the 服务热情 filter Amy's comment comes first; the wait covers the reload.
        waitUntil(() -> "Amy".equals(text(item(comments, 0), R.id.tvUser)));
    }

    @Test
    public void storesByDistrictAndOrderOpenAStoreWithItsServicesAndTechnicians() {
        StoreListActivity stores = launch(StoreListActivity.class, null);
        RecyclerView list = stores.findViewById(R.id.recyclerView);
        // The default order lists two stores with 天河店 first.
        waitUntil(() -> rows(list) == 2);
        assertEquals("悦颜美容(天河店)", text(item(list, 0), R.id.tvName));
        // Sorting by distance puts 越秀店 first; filtering to 天河区 then leaves only 天河店.
        choose(stores.findViewById(R.id.tv_sort), "距离最近");
        waitUntil(() -> "悦颜美容(越秀店)".equals(text(item(list, 0), R.id.tvName)));
        choose(stores.findViewById(R.id.tv_address), "天河区");
        waitUntil(() -> rows(list) == 1);
        assertEquals("悦颜美容(天河店)", text(item(list, 0), R.id.tvName));

        tap(item(list, 0));
        StoreDetailActivity store = follow(stores, StoreDetailActivity.class);
        waitUntil(() -> "悦颜美容(天河店)".equals(text(store, R.id.tvBpName)));
        // The phone shows with its label, while the call intent below carries the number alone.
        assertEquals("联系电话：020-88880001", text(store, R.id.tvPhone));
        // the call button dials the store's number alone
        tap(store.findViewById(R.id.tvCallPhone));
        assertEquals("tel:020-88880001", shadowOf(store).getNextStartedActivity().getDataString());
        RecyclerView technicians = store.findViewById(R.id.rvUser);
        assertEquals("李娜", text(item(technicians, 0), R.id.tvName));
        // all its services
        tap(store.findViewById(R.id.rl_all_shop));
        ProjectListActivity services = follow(store, ProjectListActivity.class);
        RecyclerView serviceList = services.findViewById(R.id.recyclerView);
        // Store 1 has five services; the first is 101.
        waitUntil(() -> rows(serviceList) == 5);
        tap(item(serviceList, 0));
        assertEquals("101", started(services, DetailProjectActivity.class).getStringExtra("DETAIL_SERVICE_ID"));
        // all its technicians
        tap(store.findViewById(R.id.rl_all_user));
        TechnicianListActivity team = follow(store, TechnicianListActivity.class);
        RecyclerView teamList = team.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(teamList) == 2);
        // The store has two technicians; the second is 王芳.
        assertEquals("王芳", text(item(teamList, 1), R.id.tvBtName));
    }

    @Test
    public void techniciansByDistrictAndStorePageAndOpenOne() {
        // ten more technicians at the Tianhe store: two pages
        com.google.gson.JsonObject li = server.store.find("technicians", "btId", "11");
        for (int i = 1; i <= 10; i++) {
            // Each copy is a deep copy given ids 901 to 910, its own name and a btReserveNum of
            // "1".
            com.google.gson.JsonObject copy = li.deepCopy();
            copy.addProperty("btId", String.valueOf(900 + i));
            copy.addProperty("btName", "技师" + i);
            copy.addProperty("btReserveNum", "1");
            server.store.list("technicians").add(copy);
        }
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TechnicianListActivity.class);
        // The list is opened with an empty DETAIL_BP_ID and a title.
        intent.putExtra("DETAIL_BP_ID", "");
        intent.putExtra("TECHNICIAN_LIST_TITLE", "技师列表");
        TechnicianListActivity team = launch(TechnicianListActivity.class, intent);
        RecyclerView list = team.findViewById(R.id.recyclerView);
        // The first page holds 10 rows. Scrolling to the end loads the rest, 13 in all, so three
        // technicians were there before the ten copies were added.
        waitUntil(() -> rows(list) == 10);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> rows(list) == 13);

        // The district and store pickers sit in the row at position 0, so while rows counts one
        // technician that technician is at position 1.
        choose(item(list, 0).findViewById(R.id.tv_address), "越秀区");
        waitUntil(() -> rows(list) == 1);
        assertEquals("陈静", text(item(list, 1), R.id.tvBtName));
        // Choosing the 越秀店 store keeps the same single technician.
        choose(item(list, 0).findViewById(R.id.tv_store), "悦颜美容(越秀店)");
        waitUntil(() -> rows(list) == 1);

        tap(item(list, 1));
        TechnicianDetailActivity technician = follow(team, TechnicianDetailActivity.class);
        waitUntil(() -> "陈静".equals(text(technician, R.id.tvBtName)));
        assertEquals("悦颜美容(越秀店)", text(technician, R.id.tvStoreName));
        // Her first service is 101, and her store row opens store 2.
        tap(item(technician.findViewById(R.id.rvCommodity), 0));
        assertEquals("101", started(technician, DetailProjectActivity.class).getStringExtra("DETAIL_SERVICE_ID"));
        tap(technician.findViewById(R.id.rl_bp_main));
        assertEquals("2", started(technician, StoreDetailActivity.class).getStringExtra("DETAIL_BP_ID"));
    }

    // ---- collections, sharing, coupons ----------------------------------------------------------

    @Test
    public void collectAndUncollectAServiceStoreAndTechnician() {
        login();
        DetailProjectActivity service = launch(DetailProjectActivity.class, detailIntent("101"));
        waitUntil(() -> "深层补水护理".equals(text(service, R.id.tvProjectTitle)));
        // Each tap toggles the state: the first collects and the second cancels. Each time both
        // the toast and the store's collections record are checked.
        tap(service.findViewById(R.id.ivFavorite));
        waitUntil(() -> "收藏成功".equals(latestToast()));
        assertNotNull(collection("services", "101"));
        tap(service.findViewById(R.id.ivFavorite));
        waitUntil(() -> "已取消收藏".equals(latestToast()));
        assertEquals(null, collection("services", "101"));

        Intent bt = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TechnicianDetailActivity.class);
        bt.putExtra("DETAIL_BT_ID", "11");
        TechnicianDetailActivity technician = launch(TechnicianDetailActivity.class, bt);
        // The technician detail shows its state as text, 收藏 before and 已收藏 after.
        waitUntil(() -> "收藏".equals(text(technician, R.id.tvCollection)));
        tap(technician.findViewById(R.id.tvCollection));
        waitUntil(() -> "已收藏".equals(text(technician, R.id.tvCollection)));
        assertNotNull(collection("beautician", "11"));

        // the Tianhe store is collected already: the heart cancels it
        Intent bp = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), StoreDetailActivity.class);
        bp.putExtra("DETAIL_BP_ID", "1");
        StoreDetailActivity store = launch(StoreDetailActivity.class, bp);
        waitUntil(() -> "悦颜美容(天河店)".equals(text(store, R.id.tvBpName)));
        tap(store.findViewById(R.id.ivFavorite));
        waitUntil(() -> "已取消收藏".equals(latestToast()));
        // The scene name differs by kind: services, beautician and beauty.
        assertEquals(null, collection("beauty", "1"));
    }

    @Test
    public void myCollectionsShowTheThreeKindsAndOpenThem() {
        login();
        MineCollectListAty mine = launch(MineCollectListAty.class, null);
        RecyclerView services = mine.findViewById(R.id.service_recyclerview);
        // One service is collected, service 102.
        waitUntil(() -> rows(services) == 1);
        assertEquals("焕肤美白疗程", text(item(services, 0), R.id.home_online_name));
        tap(item(services, 0));
        assertEquals("102", started(mine, DetailProjectActivity.class).getStringExtra("DETAIL_SERVICE_ID"));

        ViewGroup tabs = mine.findViewById(R.id.collect_ctablayout);
        // Tabs are tapped by title, and tapTabTitled also draws frames so the pager reaches the
        // page.
        tapTabTitled(tabs, "技师");
        RecyclerView technicians = mine.findViewById(R.id.beauti_recyclerview);
        waitUntil(() -> rows(technicians) == 1);
        tap(item(technicians, 0));
        assertEquals("13", started(mine, TechnicianDetailActivity.class).getStringExtra("DETAIL_BT_ID"));

        tapTabTitled(tabs, "门店");
        RecyclerView stores = mine.findViewById(R.id.beauty_recyclerview);
        waitUntil(() -> rows(stores) == 1);
        tap(item(stores, 0));
        assertEquals("1", started(mine, StoreDetailActivity.class).getStringExtra("DETAIL_BP_ID"));
    }

    @Test
    public void shareAServiceOrAStoreOpensTheShareDialog() {
        DetailProjectActivity service = launch(DetailProjectActivity.class, detailIntent("101"));
        waitUntil(() -> "深层补水护理".equals(text(service, R.id.tvProjectTitle)));
        tap(service.findViewById(R.id.ivShare));
        // Waits until a dialog with the WeChat entry is the latest one.
        waitUntil(() -> latestDialog() != null && latestDialog().findViewById(R.id.tvWeChat) != null);
        // no WeChat on this device
        tap(latestDialog().findViewById(R.id.tvWeChat));
        assertEquals("您还没有安装微信", latestToast());

        Intent bp = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), StoreDetailActivity.class);
        bp.putExtra("DETAIL_BP_ID", "2");
        StoreDetailActivity store = launch(StoreDetailActivity.class, bp);
        waitUntil(() -> "悦颜美容(越秀店)".equals(text(store, R.id.tvBpName)));
        // The service's share dialog stays the latest until the store's appears, so the wait
        // compares against it.
        Dialog before = latestDialog();
        tap(store.findViewById(R.id.ivShare));
        waitUntil(() -> latestDialog() != before && latestDialog().findViewById(R.id.tvPyq) != null);
        // The second share uses tvPyq, which gives the same toast.
        tap(latestDialog().findViewById(R.id.tvPyq));
        assertEquals("您还没有安装微信", latestToast());
    }

    @Test
    public void claimACouponOfAService() {
        login();
        DetailProjectActivity service = launch(DetailProjectActivity.class, detailIntent("101"));
        waitUntil(() -> "深层补水护理".equals(text(service, R.id.tvProjectTitle)));
        tap(service.findViewById(R.id.rlCoupon));
        waitUntil(() -> latestDialog() != null && latestDialog().findViewById(R.id.recyclerView_coupon) != null);
        RecyclerView coupons = latestDialog().findViewById(R.id.recyclerView_coupon);
        // Coupon row 0 (coupon 201) can be claimed, and row 1 was claimed earlier by this user.
        assertEquals("满200减50", text(item(coupons, 0), R.id.tv_type_name));
        assertEquals("点击领取", text(item(coupons, 0), R.id.tv_get_coupon));
        assertEquals("已领取", text(item(coupons, 1), R.id.tv_get_coupon)); // claimed before
        tap(item(coupons, 0));
        waitUntil(() -> "领取成功".equals(latestToast()));
        waitUntil(() -> "已领取".equals(text(item(coupons, 0), R.id.tv_get_coupon)));
        // After the claim there is exactly one userCoupons record for coupon 201, and its stock
        // reads 99.
        assertEquals(1, server.store.filter("userCoupons", "cId", "201").size());
        assertEquals("99", server.store.find("coupons", "cId", "201").get("stock").getAsString());
    }

    // ---- the checks these jobs rest on ------------------------------------------------------------------

    @Test
    public void homeChecks() {
        // This is set before startApp so the popup home shows at start is already image-only.
        server.store.list("popups").get(0).getAsJsonObject().addProperty("type", "2"); // an image-only popup
        login();
        TabActivity tabs = startApp();
        // tapping an image-only popup just closes it, with no page and no small icon left
        Dialog egg = latestDialog();
        tap(egg.findViewById(R.id.popUp_IvLargePopup));
        assertTrue(!egg.isShowing());
        // Nothing is started, and the small icon stays hidden.
        assertEquals(null, shadowOf(tabs).getNextStartedActivity());
        assertEquals(View.GONE, tabs.findViewById(R.id.popUp_IvLittlePopup).getVisibility());

        // picking the city already chosen only closes the list
        tap(tabs.findViewById(R.id.home_TvCity));
        Dialog cities = latestDialog();
        RecyclerView list = cities.findViewById(R.id.rvSelectCity);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Position 0 is 广州市, the city already chosen, so the code stays GZJLF002.
        tap(item(list, 0));
        assertTrue(!cities.isShowing());
        assertEquals("广州市", text(tabs, R.id.home_TvCity));
        assertEquals("GZJLF002", UserInfoManager.getAppCode());

        // once the server no longer knows the account, the next pull logs the user out
        server.store.list("users").remove(0);
        ((SmartRefreshLayout) tabs.findViewById(R.id.home_SrlMain)).autoRefresh();
        waitUntil(() -> !UserInfoManager.getInstance().isLogin());

        // a guest tapping the message bar is sent to log in
        tap(tabs.findViewById(R.id.home_VMessage));
        started(tabs, LoginActivity.class);
    }

    @Test
    public void discoveryChecks() {
        // a keyword nothing matches shows the empty state
        SearchActivity search = launch(SearchActivity.class, null);
        ((EditText) search.findViewById(R.id.et_search)).setText("美甲");
        tap(search.findViewById(R.id.btn_search));
        waitUntil(() -> search.findViewById(R.id.rl_state).isShown());
        // The results list is hidden while the empty state shows.
        assertEquals(View.GONE, search.findViewById(R.id.refreshLayout).getVisibility());

        // an industry without services in the city shows the empty page
        Intent industry = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HotProjectListActivity.class);
        // Industry 9 has no services in the city.
        industry.putExtra("KEY_INDUSTRY_ID", "9");
        HotProjectListActivity none = launch(HotProjectListActivity.class, industry);
        waitUntil(() -> shows(none, "—暂无数据—"));

        // a sold-out flash-sale item does not open
        HomeMoreFlashSaleAty sale = launch(HomeMoreFlashSaleAty.class, null);
        RecyclerView saleList = sale.findViewById(R.id.homemore_recyclerview);
        waitUntil(() -> saleList.getAdapter().getItemCount() >= 3);
        // Row 2 is the sold-out item, and tapping it starts nothing.
        tap(item(saleList, 2));
        assertEquals(null, shadowOf(sale).getNextStartedActivity());

        // a service that does not exist shows the empty page
        DetailProjectActivity missing = launch(DetailProjectActivity.class, detailIntent("999"));
        waitUntil(() -> shows(missing, "—暂无数据—"));

        // navigating to a store without a map app installed
        Intent bp = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), StoreDetailActivity.class);
        bp.putExtra("DETAIL_BP_ID", "1");
        StoreDetailActivity store = launch(StoreDetailActivity.class, bp);
        waitUntil(() -> "悦颜美容(天河店)".equals(text(store, R.id.tvBpName)));
        // tvDistance starts navigation; with no map app installed, only the toast appears.
        tap(store.findViewById(R.id.tvDistance));
        assertEquals("未检测到第三方地图，请下载地图后导航", latestToast());

        // a guest booking a technician is sent to log in
        Intent bt = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TechnicianDetailActivity.class);
        bt.putExtra("DETAIL_BT_ID", "11");
        TechnicianDetailActivity technician = launch(TechnicianDetailActivity.class, bt);
        waitUntil(() -> "李娜".equals(text(technician, R.id.tvBtName)));
        // tvSubscribe books the technician, which a guest cannot do.
        tap(technician.findViewById(R.id.tvSubscribe));
        started(technician, LoginActivity.class);
    }

    @Test
    public void collectionChecks() {
        // a guest's heart opens the login screen and collects nothing
        DetailProjectActivity guest = launch(DetailProjectActivity.class, detailIntent("101"));
        waitUntil(() -> "深层补水护理".equals(text(guest, R.id.tvProjectTitle)));
        tap(guest.findViewById(R.id.ivFavorite));
        started(guest, LoginActivity.class);
        assertEquals(null, collection("services", "101"));
        // so does a guest's coupon claim
        tap(guest.findViewById(R.id.rlCoupon));
        waitUntil(() -> latestDialog() != null && latestDialog().findViewById(R.id.recyclerView_coupon) != null);
        // Tapping a coupon row as a guest also opens login.
        tap(item(latestDialog().findViewById(R.id.recyclerView_coupon), 0));
        started(guest, LoginActivity.class);

        // a coupon all claimed: the server's 4002 message shows and nothing is claimed
        login();
        // Stock is set to 0 so the server refuses the claim.
        server.store.find("coupons", "cId", "201").addProperty("stock", "0");
        DetailProjectActivity user = launch(DetailProjectActivity.class, detailIntent("101"));
        waitUntil(() -> "深层补水护理".equals(text(user, R.id.tvProjectTitle)));
        // Kept so the wait below can tell the new coupon dialog from the guest's earlier one.
        Dialog before = latestDialog();
        tap(user.findViewById(R.id.rlCoupon));
        waitUntil(() -> latestDialog() != before && latestDialog().findViewById(R.id.recyclerView_coupon) != null);
        tap(item(latestDialog().findViewById(R.id.recyclerView_coupon), 0));
        waitUntil(() -> "优惠券已领完".equals(latestToast()));
        assertEquals(0, server.store.filter("userCoupons", "cId", "201").size());

        // with nothing collected the list says so
        server.store.list("collections").remove(0);
        MineCollectListAty mine = launch(MineCollectListAty.class, null);
        // The list shows 没有更多数据 once it has loaded.
        waitUntil(() -> shows(mine, "没有更多数据"));
    }

    // ---- helpers --------------------------------------------------------------------------------------------

    private void closeGoldenEgg() {
        // Asserts that the latest dialog is the large popup, then closes it with its close button
        // rather than the image, which would open the lottery page.
        Dialog egg = latestDialog();
        assertNotNull(egg.findViewById(R.id.popUp_IvLargePopup));
        tap(egg.findViewById(R.id.popUp_IvLargePopupClose));
    }

    private View menuRow(View menu, String title) {
        RecyclerView rv = (RecyclerView) menu;
        // Scans the adapter's rows by title, scrolling each one into layout; a missing title fails
        // with its name.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = item(rv, i);
            if (title.equals(text(row, R.id.item_mine_menu_TvTitle))) return row;
        }
        throw new AssertionError("no menu " + title);
    }

    private static Intent detailIntent(String serId) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DetailProjectActivity.class);
        intent.putExtra("DETAIL_SERVICE_ID", serId);
        // "all" is the service type used for a plain detail; the flash sale opens details as
        // spike.
        intent.putExtra("DETAIL_SERVICE_TYPE", "all");
        return intent;
    }

    /** The data rows a list holds (without its load-more footer). */
    private static int rows(RecyclerView list) {
        // The cast assumes every list passed in uses a BaseQuickAdapter.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static String tagText(TagFlowLayout tags, int position) {
        // Each tag is a group whose first child is the TextView holding the label.
        return ((TextView) ((ViewGroup) tags.getChildAt(position)).getChildAt(0)).getText().toString();
    }

    /** Taps the picker label and the entry of that name in the single-choice dialog it opens. */
    private void choose(View label, String entry) {
        tap(label);
        // The dialog the label opened is the latest one, and its list is R.id.recyclerView.
        RecyclerView entries = latestDialog().findViewById(R.id.recyclerView);
        for (int i = 0; i < entries.getAdapter().getItemCount(); i++) {
            View row = item(entries, i);
            // A row is either the TextView itself or a group searched in depth for an exact match.
            if (row instanceof TextView ? entry.contentEquals(((TextView) row).getText()) : hasText(row, entry)) {
                tap(row);
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /** Whether the screen shows the text. */
    private static boolean shows(Activity activity, String value) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches contained text without regard to case, so a longer text
        // that contains the value also counts; only views that are shown pass.
        activity.getWindow().getDecorView().findViewsWithText(found, value, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown()) return true;
        }
        return false;
    }

    private static boolean hasText(View view, String value) {
        // Unlike shows, this needs the whole text to equal the value and searches the children in
        // depth.
        if (view instanceof TextView) return value.contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), value)) return true;
            }
        }
        return false;
    }

    private com.google.gson.JsonObject collection(String scene, String id) {
        // Only the user's collections are scanned. A match needs both the scene and the scene_id,
        // and null means nothing is collected.
        for (com.google.gson.JsonObject c : server.store.filter("collections", "user_id", USER_ID)) {
            if (scene.equals(c.get("scene").getAsString()) && id.equals(c.get("scene_id").getAsString())) return c;
        }
        return null;
    }

    private void tapTabTitled(ViewGroup tabs, String title) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        tabs.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        // The first view with the title is a label, so the loop climbs to the nearest clickable
        // ancestor, which is the tab itself.
        View tab = found.get(0);
        while (!tab.isClickable() && tab.getParent() instanceof View) tab = (View) tab.getParent();
        tap(tab);
        // the pager scrolls to the page as the screen draws its frames
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 480, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            tabs.getRootView().draw(canvas);
            advance(java.time.Duration.ofMillis(16));
        }
    }

    /** A user's tap; the app's debounced click listeners take the next one only after the looper ran. */
    private static void tap(View view) {
        view.performClick();
        // Idling runs whatever the click posted, so its effects are in place when the next line
        // checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at the position, laid out. */
    private View item(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        // Scrolls only if the row is not laid out yet, then waits for its holder.
        if (rv.findViewHolderForAdapterPosition(position) == null) rv.scrollToPosition(position);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The page the banner shows now. */
    private static View currentBannerPage(ViewGroup banner) {
        ViewGroup pager = (ViewGroup) banner.getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The current page is the child whose left edge equals the pager's scroll offset; if
            // no child matches, the test fails.
            if (page.getLeft() == pager.getScrollX()) return page;
        }
        throw new AssertionError("no current banner page");
    }

    /** The intent of the screen the activity started last, checked to be of the given class. */
    private static Intent started(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent it returns, so each call reads each start only
        // once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("expected " + expected.getSimpleName() + " to start", next);
        // The full class names of the component are compared.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }
}
