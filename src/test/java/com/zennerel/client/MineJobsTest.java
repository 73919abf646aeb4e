/*
 * Robolectric tests that drive the app's personal-area screens from end to end against a test
 * server whose in-memory store the tests read and, at points, change before acting. Each test logs
 * in or stays a guest, taps views, waits for lists and screens that fill asynchronously, and then
 * checks the started intents, toasts, dialogs and the records left in the store. The helpers at
 * the bottom find list rows by their text after forcing a full layout, type into fields, turn
 * date-picker wheels by hand, and build the app's own-scheme links with URL-encoded JSON so the
 * WebView client can be called directly. Intents are first peeked and then taken, so a wait never
 * consumes the intent that the next line reads.
 */
package com.zennerel.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zennerel.client.bean.NetEntity.ServiceProjectList;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.detail.BargainDetailActivity;
import com.zennerel.client.mvp.ui.aty.detail.DetailProjectActivity;
import com.zennerel.client.mvp.ui.aty.diary.DiaryDetailAty;
import com.zennerel.client.mvp.ui.aty.diary.DiaryEditAty;
import com.zennerel.client.mvp.ui.aty.diary.DiaryListAty;
import com.zennerel.client.mvp.ui.aty.login.LoginActivity;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.aty.mine.MineActionRecordNewActivity;
import com.zennerel.client.mvp.ui.aty.mine.MineFeedbackAty;
import com.zennerel.client.mvp.ui.aty.mine.MineMyCouponAty;
import com.zennerel.client.mvp.ui.aty.mine.MineMyExclusiveHousekeeperActivity;
import com.zennerel.client.mvp.ui.aty.mine.MinePackListAty;
import com.zennerel.client.mvp.ui.aty.mine.MinePackRecordAty;
import com.zennerel.client.mvp.ui.aty.mine.MineServiceListAty;
import com.zennerel.client.mvp.ui.aty.mine.MineServicesAty;
import com.zennerel.client.mvp.ui.aty.mine.MineUsageRecordAty;
import com.zennerel.client.mvp.ui.aty.mine.MineWalletAty;
import com.zennerel.client.mvp.ui.aty.reservation.PurchaseActivity;
import com.zennerel.client.mvp.ui.aty.reservation.ReserveActivity;
import com.zennerel.client.mvp.ui.aty.stock.MineProductAty;
import com.zennerel.client.mvp.ui.aty.stock.MineProductDetailAty;
import com.zennerel.client.mvp.ui.aty.stock.PickupDetailAty;
import com.zennerel.client.mvp.ui.aty.stock.PickupRecordAty;
import com.zennerel.client.mvp.ui.aty.stock.PickupSearchAty;
import com.zennerel.client.mvp.ui.aty.tab.TabActivity;
import com.zennerel.client.mvp.ui.aty.user.SettingAty;
import com.zennerel.client.mvp.ui.dialog.ShareDialog;
import com.zennerel.client.service.UpdateVersionService;
import com.zennerel.client.view.titlebar.TitleBar;
import com.zennerel.jlfty001.android.client.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** My services, packs, products and pick-ups, the diary, feedback, records, manager, settings, shop, web pages. */
public class MineJobsTest extends AppTestCase {

    // ---- one test a job ---------------------------------------------------------------------------------------

    @Test
    public void myServiceItemsAndBookingFromThem() {
        login();
        // Opens the Mine tab only after login, so the service tile leads to the service categories
        // and not to the login screen.
        TabActivity tabs = mineTab();
        tap(tabs.findViewById(R.id.mine_LlService));
        // The category screen is reached through the tile tap, and a row tap in it leads on to the
        // services of that category.
        MineServiceListAty categories = follow(tabs, MineServiceListAty.class);
        tap(rowWith(list(categories, R.id.rv_category_list), "面部护理").findViewById(R.id.ll_layout_list));
        MineServicesAty services = follow(categories, MineServicesAty.class);

        // usable: the treatment course bought in order 902, booked through its item
        View course = rowWith(list(services, R.id.recyclerView_comment), "焕肤美白疗程");
        // The store record is changed before the purchase row is tapped, so the dialog's fetch
        // sees the store mode and shows the amount to pay; it is set to online again before the
        // dialog is closed, so the later steps see that mode.
        server.store.find("services", "serId", "102").addProperty("serMode", "direct"); // taken at a store
        tap(course.findViewById(R.id.tv_check_project)); // its purchase
        Dialog purchase = latestDialog();
        String orderNumber = server.store.find("orders", "orderId", "902").get("orderNumber").getAsString();
        // The dialog fills after its request returns, so the wait compares its number with the one
        // that order 902 has in the store, not with a literal.
        waitUntil(() -> orderNumber.equals(text(purchase.getWindow().getDecorView(), R.id.order_TvNumber)));
        assertEquals("焕肤美白疗程", text(purchase.getWindow().getDecorView(), R.id.tv_project_name));
        assertTrue(purchase.findViewById(R.id.tv_pay_amount).isShown()); // the price to pay there
        server.store.find("services", "serId", "102").addProperty("serMode", "online");
        tap(purchase.findViewById(R.id.ib_true));
        // Tapping the child row chooses that item of the course; without a choice the booking
        // button only shows a toast, as a later test checks.
        tap(rowWith(course.findViewById(R.id.recyclerView_child), "深层补水护理"));
        tap(services.findViewById(R.id.tv_new_subscribe));
        // Peeking leaves the intent queued, so the next line can still take it.
        waitUntil(() -> shadowOf(services).peekNextStartedActivity() != null);
        Intent reserve = shadowOf(services).getNextStartedActivity();
        assertEquals(ReserveActivity.class.getName(), reserve.getComponent().getClassName());
        // getIntExtra falls back to 0 when the extra is absent, so a missing order type fails this
        // check instead of throwing.
        assertEquals(2, reserve.getIntExtra("INTENT_ORDER_TYPE", 0)); // booking own items
        // Only the chosen child's id is passed on; 101 is the id the store gives that item, as the
        // diagnosis flow in a later test also shows.
        assertEquals(Collections.singletonList("101"), reserve.getStringArrayListExtra("RESERVATION_SERVICE_ID"));

        // used: the massage used up, and from there the usage records of the served bookings
        assertNotNull(rowWith(list(services, R.id.rv_RecyclerView), "肩颈舒缓按摩"));
        // childWithId returns the first history button found in the used list, which here belongs
        // to the used-up row checked just above.
        tap(childWithId(list(services, R.id.rv_RecyclerView), R.id.tv_check_history));
        MineUsageRecordAty records = follow(services, MineUsageRecordAty.class);
        // Rows are matched by substring, so the technician label together with the name picks out
        // one record.
        View record = rowWith(list(records, R.id.recyclerView), "服务技师：王芳");
        assertEquals("2024.06.15 15:00", text(record, R.id.tv_service_time));
        assertNotNull(rowWith(list(records, R.id.recyclerView), "服务技师：李娜"));
    }

    @Test
    public void myPacksAndTheirRecordsByTheirOwnStart() {
        login();
        // The screen is launched directly, with no menu path, since only its own lists and its
        // record screen are under test.
        MinePackListAty packs = launch(MinePackListAty.class, intent(MinePackListAty.class));
        assertNotNull(rowWith(list(packs, R.id.online_recyclerview), "补水护理3次卡"));
        assertNotNull(rowWith(list(packs, R.id.online_recyclerview), "肩颈放松5次卡"));
        // tapPage waits until the pager has scrolled onto the page, so the offline list is
        // attached and laid out before its rows are looked for.
        tapPage(packs, 1); // 店内项目
        assertNotNull(rowWith(list(packs, R.id.offline_recyclerview), "全身精油SPA"));
        tapPage(packs, 2); // 已用项目
        assertNotNull(rowWith(list(packs, R.id.used_recyclerview), "眼部精华护理"));

        // The right-hand text of the title bar opens the records, and follow takes the screen that
        // this tap starts.
        tap(packs.findViewById(R.id.view_title_bar_tvRight)); // 使用记录
        MinePackRecordAty records = follow(packs, MinePackRecordAty.class);
        View record = rowWith(list(records, R.id.record_recyclerview), "王芳");
        assertEquals("2024.06.15 15:00", text(record, R.id.item_record_TvTime));
    }

    @Test
    public void myProductsAndTheirSources() {
        login();
        MineProductAty products = launch(MineProductAty.class, intent(MineProductAty.class));
        RecyclerView rows = list(products, R.id.list_refresh_RvData);
        // The remaining count is the quantity bought less the quantity picked up, so 3 − 1 gives
        // 2.
        assertEquals("2", text(rowWith(rows, "玫瑰精华水"), R.id.item_product_list_tvRemainCount)); // 3 bought, 1 picked up
        // The unread marker on the pick-up entry is shown, since the store holds a pick-up that is
        // still waiting.
        assertEquals(View.VISIBLE, products.findViewById(R.id.mine_product_tvUnreadPickUp).getVisibility());

        type(products, R.id.mine_product_EtSearch, "套装");
        tap(products.findViewById(R.id.mine_product_TvSearch));
        // The same RecyclerView is refilled by the search, so the wait is for the non-matching row
        // to leave it.
        waitUntil(() -> findRow(rows, "玫瑰精华水") == null);
        tap(rowWith(rows, "玫瑰焕颜居家套装"));
        MineProductDetailAty detail = follow(products, MineProductDetailAty.class);
        // The source list holds one row for each order that the product came from, keyed by the
        // order number.
        RecyclerView sources = list(detail, R.id.product_detail_rvSourceList);
        assertNotNull(rowWith(sources, "S202406010003"));
        assertNotNull(rowWith(sources, "S202405200002"));
        assertEquals("玫瑰焕颜居家套装", text(detail, R.id.product_detail_tvName));
    }

    @Test
    public void pickUpRecordsSearchDetailAndConfirm() {
        login();
        MineProductAty products = launch(MineProductAty.class, intent(MineProductAty.class));
        tap(products.findViewById(R.id.mine_product_tvPickUpRecord));
        PickupRecordAty records = follow(products, PickupRecordAty.class);
        RecyclerView rows = list(records, R.id.list_refresh_RvData);
        // Each row's status is read from the row that shows its record number, so the order of the
        // rows does not matter.
        assertEquals("已确认", text(rowWith(rows, "T202406050001"), R.id.item_pickup_tvStatus));
        assertEquals("待确认", text(rowWith(rows, "T202406120001"), R.id.item_pickup_tvStatus));
        assertEquals("确认时间: 2024-06-05 16:00:00", text(rowWith(rows, "T202406050001"), R.id.item_pickup_tvTime));

        // search by the product's name
        tap(records.findViewById(R.id.view_title_bar_ivRight));
        PickupSearchAty search = follow(records, PickupSearchAty.class);
        // The search screen reuses the title bar's right-hand text as its search button.
        assertEquals("搜索", ((TitleBar) search.findViewById(R.id.pickup_search_titleBar)).getTvRight().getText().toString());
        RecyclerView found = list(search, R.id.list_refresh_RvData);
        rowWith(found, "T202406050001"); // its first list has come, so it can't follow the search's answer
        type(search, R.id.pickup_search_etSearch, "焕颜");
        tap(((TitleBar) search.findViewById(R.id.pickup_search_titleBar)).getTvRight());
        // Both conditions must hold together: the confirmed record is gone and the waiting one has
        // come back, so a list that is still loading does not pass.
        waitUntil(() -> findRow(found, "T202406050001") == null && findRow(found, "T202406120001") != null);

        // the detail of the waiting one: the set's contents, then the confirmation
        tap(rowWith(rows, "T202406120001"));
        // The row tapped belongs to the record list, not to the search results, so the detail
        // screen is followed from the record screen.
        PickupDetailAty detail = follow(records, PickupDetailAty.class);
        waitUntil(() -> "T202406120001".equals(text(detail, R.id.pick_up_detail_TvOrderNumber)));
        assertEquals("待确认", text(detail, R.id.pick_up_detail_TvOrderStatus));
        View set = rowWith(list(detail, R.id.pick_up_detail_RvProductList), "玫瑰焕颜居家套装");
        // The toggle appears only on rows that are sets, and tapping it expands the nested list of
        // the set's contents.
        TextView toggle = set.findViewById(R.id.item_pick_up_detail_list_TvShowOrHidePackageDetail);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        tap(toggle);
        assertEquals("收起套装内容", toggle.getText().toString());
        assertEquals(View.VISIBLE, set.findViewById(R.id.item_pick_up_detail_list_RvPackageList).getVisibility());
        // The nested list is a RecyclerView inside the row, and rowWith accepts any View for this
        // reason.
        assertNotNull(rowWith(set.findViewById(R.id.item_pick_up_detail_list_RvPackageList), "玫瑰面霜"));

        tap(detail.findViewById(R.id.pick_up_detail_BtnConfirm));
        assertEquals("请确认您已取到货物", title(latestDialog()));
        // In this dialog the right button confirms, and the left button cancels, as the pick-up
        // check below shows.
        tap(latestDialog().findViewById(R.id.btn_right));
        waitUntil(() -> "已确认".equals(text(detail, R.id.pick_up_detail_TvOrderStatus)));
        assertEquals("确认提货成功", latestToast());
        // Once confirmed, the confirm area is hidden and the store record moves from wait to sure.
        assertEquals(View.GONE, detail.findViewById(R.id.pick_up_detail_FlConfirm).getVisibility());
        assertEquals("sure", server.store.find("stockRecords", "recordId", "852").get("state").getAsString());
    }

    @Test
    public void writeADiaryEntryWithAPhotoFromTheMineMenu() throws IOException {
        login();
        TabActivity tabs = mineTab();
        // The second menu of the Mine tab is a RecyclerView, so the entry is found by its label
        // and not by an id.
        tap(rowWith(list(tabs, R.id.mine_RvMenuSecond), "护理日记"));
        DiaryListAty diaries = follow(tabs, DiaryListAty.class);
        RecyclerView rows = list(diaries, R.id.diary_RvList);
        assertNotNull(rowWith(rows, "第二次做补水护理"));
        tap(rows.getChildAt(0)); // the "写日记" row
        DiaryEditAty edit = follow(diaries, DiaryEditAty.class);

        type(edit, R.id.et_content, "第三次护理，面膜后皮肤很亮。");
        // The counter shows characters typed over the 500 limit: 5 + 1 + 7 + 1 characters, both
        // punctuation marks included, make 14.
        assertEquals("14/500", text(edit, R.id.tv_count));
        // the picker cannot run here; the app gets the picked (compressed) file through its callback
        tap(edit.findViewById(R.id.iv_add));
        // The picker screen only gets started and never runs, so the test hands the result to the
        // static listener on the next line.
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        // picked writes a real file, so the upload on save has bytes to send for both the path and
        // the compressed path.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(picked("diary.png"))));
        tap(edit.findViewById(R.id.view_title_bar_tvRight)); // 保存

        // Saving ends the edit screen once the server has answered, so the finishing flag marks
        // the end of the upload.
        waitUntil(edit::isFinishing);
        assertEquals("提交成功", latestToast());
        List<JsonObject> saved = server.store.filter("diaries", "diaryContent", "第三次护理，面膜后皮肤很亮。");
        assertEquals(1, saved.size());
        // Exactly one diary carries the new text and it holds one photo, matching the single
        // picked file.
        assertEquals(1, saved.get(0).getAsJsonArray("photos").size());
        // The edit screen's result is handed to the list by hand, since Robolectric does not
        // deliver results between activities; the list then reloads and shows the entry.
        shadowOf(diaries).receiveResult(new Intent(diaries, DiaryEditAty.class), shadowOf(edit).getResultCode(), null);
        assertNotNull(rowWith(rows, "第三次护理"));
    }

    @Test
    public void readAndDeleteADiaryEntry() {
        login();
        DiaryListAty diaries = launch(DiaryListAty.class, intent(DiaryListAty.class));
        RecyclerView rows = list(diaries, R.id.diary_RvList);
        tap(rowWith(rows, "第二次做补水护理"));
        DiaryDetailAty detail = follow(diaries, DiaryDetailAty.class);
        // The detail screen fills asynchronously, so the wait is on the content's start, before
        // the other fields are read.
        waitUntil(() -> text(detail, R.id.tv_content).startsWith("第二次做补水护理"));
        assertEquals("小美", text(detail, R.id.tv_name));
        assertEquals("2024/06", text(detail, R.id.tv_year_month));
        assertEquals("03", text(detail, R.id.tv_date));
        // The picture list is checked through its adapter count, which does not depend on how many
        // rows are laid out.
        assertEquals(2, list(detail, R.id.rcv_pic).getAdapter().getItemCount());

        tap(detail.findViewById(R.id.view_title_bar_ivRight));
        assertEquals("是否删除日记?", title(latestDialog()));
        // In the delete dialog the right button deletes, whereas in the unsaved-diary dialog below
        // the right button cancels.
        tap(latestDialog().findViewById(R.id.btn_right)); // 删除
        waitUntil(detail::isFinishing);
        assertEquals("日记删除成功", latestToast());
        // RESULT_OK is what makes the list reload once the result is handed back on the line after
        // next.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertNull(server.store.find("diaries", "diaryId", "501"));
        shadowOf(diaries).receiveResult(new Intent(diaries, DiaryDetailAty.class), shadowOf(detail).getResultCode(), null);
        // The deleted entry leaves the list only after that reload, so the wait is needed.
        waitUntil(() -> findRow(rows, "第二次做补水护理") == null);
    }

    @Test
    public void sendFeedback() {
        login();
        MineFeedbackAty feedback = launch(MineFeedbackAty.class, intent(MineFeedbackAty.class));
        type(feedback, R.id.feedback_EtContent, "  希望周末能多排几位技师  ");
        // The counter counts the trimmed text: two spaces, 11 characters and two spaces give 11,
        // not 15.
        assertEquals("11/500", text(feedback, R.id.feedback_TvCount));
        tap(feedback.findViewById(R.id.feedback_BtnCommit));
        waitUntil(() -> "非常感谢您的宝贵意见,我们会尽快处理".equals(latestToast()));
        // The screen is still open right after the toast, because it only closes after a delay.
        assertFalse(feedback.isFinishing());
        advance(java.time.Duration.ofMillis(500));
        // After 500 ms of the test clock the screen is finishing, so the close delay is no longer
        // than that.
        assertTrue(feedback.isFinishing());
        // The stored content is trimmed as well, and it is keyed to the logged-in user's id.
        assertEquals("希望周末能多排几位技师", server.store.find("feedbacks", "user_id", USER_ID).get("content").getAsString());
    }

    @Test
    public void behaviourRecordsOfAPickedDayFromTheMineMenu() {
        login();
        TabActivity tabs = mineTab();
        tap(rowWith(list(tabs, R.id.mine_RvMenuSecond), "行为记录"));
        MineActionRecordNewActivity records = follow(tabs, MineActionRecordNewActivity.class);
        RecyclerView rows = list(records, R.id.recyclerView_list);
        // Before a day is picked, the list shows records of more than one day.
        assertNotNull(rowWith(rows, "2024-06-10 10:20"));
        assertNotNull(rowWith(rows, "2024-06-02 14:30"));

        tap(records.findViewById(R.id.mine_action_select_data));
        Dialog picker = latestDialog();
        // The wheels are set in year, month, day order, because the earlier wheels narrow the
        // range of the later ones.
        pickDay(picker, 2024, 6, 2);
        tap(picker.findViewById(R.id.tv_confirm));
        // The chosen day is shown on the screen at once, while the list reloads afterwards.
        assertEquals("2024-06-02", text(records, R.id.mine_action_time));
        // The wait is for a record of another day to leave the list, which proves the query ran
        // for the picked day.
        waitUntil(() -> findRow(rows, "2024-06-10 10:20") == null);
        assertEquals("悦颜美容(天河店)(李娜)", text(rowWith(rows, "2024-06-02 14:30"), R.id.tv_action_bp));
        assertNotNull(rowWith(rows, "2024-06-02 16:00"));
    }

    @Test
    public void leaveAMessageForMyExclusiveManagerAndCallThem() {
        login();
        MineMyExclusiveHousekeeperActivity managers = launch(MineMyExclusiveHousekeeperActivity.class, intent(MineMyExclusiveHousekeeperActivity.class));
        View manager = rowWith(list(managers, R.id.recyclerView_list), "周晓");
        assertEquals("专属美导", text(manager, R.id.tv_exclusive_name));

        tap(manager.findViewById(R.id.tv_phone_me));
        // Leave a message opens an inline panel in the layout, not a dialog, so it is looked for
        // on the activity.
        assertEquals(View.VISIBLE, managers.findViewById(R.id.rl_layout_feedback_dialog).getVisibility());
        type(managers, R.id.edit_feedback, "周六下午想预约面部护理");
        // The send button turns on as soon as there is text, while with no text it stays off, as a
        // later check shows.
        assertTrue(managers.findViewById(R.id.ib_true).isEnabled());
        tap(managers.findViewById(R.id.ib_true));
        waitUntil(() -> "留言成功，周晓会尽快与您联系".equals(latestToast()));
        assertEquals(View.GONE, managers.findViewById(R.id.rl_layout_feedback_dialog).getVisibility());
        // The message is stored under the manager's id 31 with the text in its feedback field.
        JsonObject message = server.store.find("managerMessages", "manage_id", "31");
        assertEquals("周六下午想预约面部护理", message.get("feedback").getAsString());

        tap(manager.findViewById(R.id.tv_call_me));
        Dialog call = latestDialog();
        // The number shown is read from store bpId 1 instead of being written into the test, so it
        // follows the store's data.
        assertEquals(server.store.find("stores", "bpId", "1").get("bpTel").getAsString(), text(call.findViewById(R.id.tv_phone_number), R.id.tv_phone_number));
        tap(call.findViewById(R.id.ll_layout_photo));
        // Tapping the number row starts a dial intent and closes the dialog, as the next line
        // checks.
        assertEquals(Intent.ACTION_DIAL, shadowOf(managers).getNextStartedActivity().getAction());
        assertFalse(call.isShowing());
    }

    @Test
    public void settingsClearTheCacheAndOpenTheirPages() {
        login();
        TabActivity tabs = mineTab();
        tap(tabs.findViewById(R.id.mine_TvChangeName));
        SettingAty settings = follow(tabs, SettingAty.class);

        tap(settings.findViewById(R.id.set_rlClear));
        assertEquals("清理缓存成功！", latestToast());
        // After clearing, the cache size is shown as 0B.
        assertEquals("0B", text(settings, R.id.set_tvCache));

        String base = server.baseUrl();
        // openedPage taps each row and takes the WebAty intent; the about and help pages sit under
        // the test server's base URL, while the privacy and service pages are checked only by
        // their ending.
        assertEquals(base + "/h5/about.html", page(openedPage(settings, R.id.set_rlAbout)));
        assertTrue(page(openedPage(settings, R.id.set_Privacy)).endsWith("Html/getServiceCenter?appcode=GZJLF002&scene=privacy"));
        assertTrue(page(openedPage(settings, R.id.set_rlAgree)).endsWith("Html/getServiceCenter?appcode=GZJLF002&scene=service"));
        Intent help = openedPage(settings, R.id.set_rlHelp);
        assertEquals(base + "/h5/help.html", page(help));
        WebAty page = launch(WebAty.class, help);
        // Launching WebAty with the help intent loads its URL extra into the screen's WebView
        // unchanged.
        assertEquals(base + "/h5/help.html", shadowOf((WebView) page.findViewById(R.id.web_WvMain)).getLastLoadedUrl());
    }

    @Test
    public void theShopTabAndItsShareScheme() {
        TabActivity tabs = startApp();
        // Tab index 2 is the shop, whose WebView is only inflated once the tab is shown, hence the
        // wait.
        tapTab(tabs, 2);
        waitUntil(() -> tabs.findViewById(R.id.webView) != null);
        WebView web = tabs.findViewById(R.id.webView);
        String shop = shadowOf(web).getLastLoadedUrl();
        // The shop address carries the app code and the city name as query parameters.
        assertTrue(shop, shop.startsWith("https://user.api.shop.example/index.php/v6.3.1/Html/walkChannel?appcode=GZJLF002&city_name=广州市"));

        // an ordinary link loads in the tab
        String goods = "https://user.api.shop.example/index.php/v6.3.1/Html/goodsDetail?id=7";
        // For an ordinary https link the client returns false and loads the page itself, so it
        // shows up as the last loaded URL.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, goods));
        assertEquals(goods, shadowOf(web).getLastLoadedUrl());

        // the page's share button
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, app(35, "{\"title\":\"夏日焕肤\",\"shareTitle\":\"焕肤美白疗程限时特惠\","
                + "\"sharePic\":\"" + server.baseUrl() + "/img/share.png\",\"shareUrl\":\"" + server.baseUrl() + "/h5/share.html\","
                + "\"shareType\":\"0\",\"appletsId\":\"\",\"appletsPath\":\"\",\"appletsType\":\"0\"}")));
        // The share dialog is committed through a fragment transaction, and idling the looper runs
        // that commit before the lookup.
        ShadowLooper.idleMainLooper();
        Fragment shopTab = visibleFragmentWith(tabs, R.id.webView);
        // The dialog is a child of the shop fragment, found under its tag in that fragment's child
        // manager.
        DialogFragment share = (DialogFragment) shopTab.getChildFragmentManager().findFragmentByTag("ShopJiaoFrag");
        assertTrue(share instanceof ShareDialog);
        tap(share.getDialog().findViewById(R.id.tvWeChat));
        // The test device has no WeChat client, so the share is refused with a toast.
        assertEquals("您还没有安装微信", latestToast());
    }

    @Test
    public void webPageActions() {
        login();
        String page = server.baseUrl() + "/h5/activity.html";
        WebAty web = launch(WebAty.class, new Intent(RuntimeEnvironment.getApplication(), WebAty.class).putExtra(WebAty.BUNDLE_BASE_URL, page));
        WebView view = web.findViewById(R.id.web_WvMain);
        assertEquals(page, shadowOf(view).getLastLoadedUrl());

        // a page asks for the location: the user is asked first, and a refusal is what it gets
        List<Boolean> granted = new ArrayList<>();
        // The callback only records the allow flag, so an empty list proves the page gets no
        // answer before the user decides.
        shadowOf(view).getWebChromeClient().onGeolocationPermissionsShowPrompt(page, (origin, allow, retain) -> granted.add(allow));
        assertTrue(granted.isEmpty());
        // The negative button refuses, and the callback then receives false exactly once.
        tap(((android.app.AlertDialog) latestDialog()).getButton(Dialog.BUTTON_NEGATIVE));
        assertEquals(Arrays.asList(false), granted);

        // Each code maps to a screen: 34 login, 44 wallet, 51 coupons, 46 project detail, 45
        // bargain detail, 49 products; opened asserts the link was handled and waits for the
        // screen to start.
        assertEquals(LoginActivity.class, opened(web, view, app(34, null)));
        assertEquals(MineWalletAty.class, opened(web, view, app(44, null)));
        assertEquals(MineMyCouponAty.class, opened(web, view, app(51, null)));
        assertEquals(DetailProjectActivity.class, opened(web, view, app(46, "{\"urlId\":\"101\",\"type\":5}")));
        assertEquals(BargainDetailActivity.class, opened(web, view, app(45, "{\"serviceId\":\"301\"}")));
        assertEquals(MineProductAty.class, opened(web, view, app(49, "{\"orderId\":\"S202405100001\",\"orderType\":\"11\"}")));

        // share
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, app(35, "{\"shareTitle\":\"邀请好友\",\"shareUrl\":\""
                + server.baseUrl() + "/h5/share.html\",\"sharePic\":\"" + server.baseUrl() + "/img/share.png\",\"shareSubtitle\":\"一起变美\"}")));
        ShadowLooper.idleMainLooper();
        // The share dialog is added under WebAty's simple class name as its tag.
        assertTrue(web.getSupportFragmentManager().findFragmentByTag(WebAty.class.getSimpleName()) instanceof ShareDialog);

        // pay inside the page: the payment SDK answers unpaid, the page hears 4001
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, app(40, "{\"payment\":2,\"payMsg\":{\"orderInfo\":\"app_id=1&biz_content=x\"}}"));
        // The page learns the payment result through a call to its aa function, which arrives as a
        // javascript: URL load.
        waitUntil(() -> "javascript:aa('4001')".equals(shadowOf(view).getLastLoadedUrl()));

        // a link loads, "reload" goes back to the page's own address
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, app(31, "{\"url\":\"" + server.baseUrl() + "/h5/rule.html\"}"));
        // Code 31 loads the url parameter in the same WebView.
        assertEquals(server.baseUrl() + "/h5/rule.html", shadowOf(view).getLastLoadedUrl());
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, app(43, null));
        // Code 43 reloads the base page given in the screen's intent, not the last link loaded.
        assertEquals(page, shadowOf(view).getLastLoadedUrl());

        // home
        assertEquals(TabActivity.class, opened(web, view, app(48, null)));
        // Code 48 starts the tab screen and finishes this one.
        assertTrue(web.isFinishing());

        // the update page starts the download of the new version
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The APK URL and the version are passed as extras; code 36 hands the URL on to
        // UpdateVersionService under the key url.
        String apk = server.baseUrl() + "/apk/client-6.4.0.apk";
        WebAty update = launch(WebAty.class, intent(WebAty.class).putExtra(WebAty.BUNDLE_BASE_URL, page)
                .putExtra(WebAty.BUNDLE_APK_URL, apk).putExtra(WebAty.BUNDLE_VERSION, "6.4.0"));
        WebView updateView = update.findViewById(R.id.web_WvMain);
        assertTrue(shadowOf(updateView).getWebViewClient().shouldOverrideUrlLoading(updateView, app(36, null)));
        // The service is started from the application context, so it is read from the
        // application's shadow.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateVersionService.class.getName(), download.getComponent().getClassName());
        assertEquals(apk, download.getStringExtra("url"));

        // the diagnosis page's suggested services: the app fetches them and goes on to buy them
        Intent purchase = startedBy(update, updateView, app(52, "{\"page\":\"diagnosticResult\",\"data\":"
                + "[{\"serId\":\"101\",\"serNum\":\"1\"},{\"serId\":\"103\",\"serNum\":\"1\"}]}"));
        // The ids keep the order of the page's data array, and the chosen services are fetched
        // from the server in that same order.
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals(Arrays.asList("101", "103"), purchase.getStringArrayListExtra(PurchaseActivity.RESERVATION_SERVICE_ID));
        ArrayList<ServiceProjectList> chosen = purchase.getParcelableArrayListExtra(PurchaseActivity.RESERVATION_SELECT_DATA);
        assertEquals("深层补水护理", chosen.get(0).getSerName());
        assertEquals("肩颈舒缓按摩", chosen.get(1).getSerName());
        // Going on to the purchase finishes the web screen.
        assertTrue(update.isFinishing());

        // a WeChat payment in the page after that: the success reaches the page and opens no picker
        shadowOf(updateView).getWebViewClient().shouldOverrideUrlLoading(updateView, app(40, "{\"payment\":1,\"payMsg\":{\"appid\":\""
                + BuildConfig.WX_APP_ID + "\",\"orderNumber\":\"W1\",\"prepay_id\":\"p1\",\"mch_id\":\"m1\",\"nonce_str\":\"n1\",\"sign\":\"s1\",\"timestamp\":\"1\"}}"));
        // The first toast appears while the payment request is still being made, because the test
        // device has no WeChat client.
        waitUntil(() -> "调用微信支付失败，请使用其他方式支付".equals(latestToast()));
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // The entry activity gets the intent that fromWeChat builds for the successful response,
        // and the result is passed on to the open page.
        launch(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, paid));
        waitUntil(() -> "javascript:aa('9000')".equals(shadowOf(updateView).getLastLoadedUrl()));
        // Payment success only calls the page's aa function with 9000 and starts no screen from
        // the update page.
        assertNull(shadowOf(update).getNextStartedActivity());
    }

    @Test
    public void aPagesPhotosAreUploadedAndHandedBackToThePage() throws IOException {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WebAty web = launch(WebAty.class, intent(WebAty.class).putExtra(WebAty.BUNDLE_BASE_URL, server.baseUrl() + "/h5/activity.html"));
        WebView view = web.findViewById(R.id.web_WvMain);
        // the picker cannot run here; the app gets the picked files through its callback
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, app(52, "{\"page\":\"albumImg\",\"count\":2}"));
        // Code 52 with albumImg and count 2 starts the album picker with a limit of 2 picks.
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, PictureSelectionConfig.getInstance().maxSelectNum);
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Arrays.asList(picked("face.png"), picked("neck.png"))));
        // The upload finishes before the page gets its callback, so the wait is on the callback's
        // script.
        waitUntil(() -> shadowOf(view).getLastLoadedUrl().startsWith("javascript:imgmageCallback("));
        // The first consultation record holds the album upload, with the user's id and one entry
        // for each photo.
        JsonObject album = server.store.list("consultations").get(0).getAsJsonObject();
        assertEquals(USER_ID, album.get("user_id").getAsString());
        assertEquals(2, album.getAsJsonArray("photos").size());
        // The file names in the callback carry the record id, and end in _2 here and in _1 for the
        // single camera photo below.
        assertTrue(shadowOf(view).getLastLoadedUrl().contains("consult_" + album.get("id").getAsString() + "_2.png"));

        // the picker takes no second call within 800 ms of real time, as a double tap
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // Resetting the last click time to zero just before makes the earlier picker call look
        // long ago, so the double-tap guard lets this one through.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, app(52, "{\"page\":\"cameraImg\"}"));
        assertEquals(PictureSelectorCameraEmptyActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        // The URL is captured before the result is given, so the wait detects the new callback and
        // not the album's old one.
        String answered = shadowOf(view).getLastLoadedUrl();
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(picked("photo.png"))));
        waitUntil(() -> !answered.equals(shadowOf(view).getLastLoadedUrl()));
        // The camera upload makes a second consultation record, read by its position in the list.
        JsonObject camera = server.store.list("consultations").get(1).getAsJsonObject();
        assertEquals(1, camera.getAsJsonArray("photos").size());
        assertTrue(shadowOf(view).getLastLoadedUrl().contains("consult_" + camera.get("id").getAsString() + "_1.png"));
    }

    // ---- the checks these jobs rest on ------------------------------------------------------------------------

    @Test
    public void serviceChecks_bookingWithNothingChosenAndAGuestSentToLogin() {
        // 预约 with no item chosen
        login();
        MineServicesAty services = launch(MineServicesAty.class, intent(MineServicesAty.class));
        // The wait for a row makes sure the services have loaded before the button is tapped.
        rowWith(list(services, R.id.recyclerView_comment), "焕肤美白疗程");
        tap(services.findViewById(R.id.tv_new_subscribe));
        assertEquals("请先选择项目后再预约", latestToast());
        // Nothing is started, so the toast alone is the answer when no item is chosen.
        assertNull(shadowOf(services).getNextStartedActivity());

        // a guest's service and product tiles lead to login
        UserInfoManager.getInstance().clearUserInfo();
        // With the user info cleared, the restarted app shows the guest view of the Mine tab.
        TabActivity tabs = startApp();
        tapTab(tabs, 3);
        // The login button being shown marks the guest state, since a logged-in user sees their
        // name instead.
        waitUntil(() -> tabs.findViewById(R.id.mine_TvLogin).isShown());
        tap(tabs.findViewById(R.id.mine_LlService));
        // Both tiles are checked in turn, and each intent is taken so the next check reads a fresh
        // one.
        assertEquals(LoginActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        tap(tabs.findViewById(R.id.mine_LlProduct));
        assertEquals(LoginActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickUpChecks_aSecondConfirmIsRefusedAndCancelKeepsItWaiting() {
        login();
        PickupRecordAty records = launch(PickupRecordAty.class, intent(PickupRecordAty.class));
        RecyclerView rows = list(records, R.id.list_refresh_RvData);
        // The row is captured once and never refreshed, so it still shows the record waiting after
        // the detail screen confirms it.
        View waiting = rowWith(rows, "T202406120001");

        // cancel in the dialog changes nothing
        tap(waiting.findViewById(R.id.item_pickup_tvPickupConfirm));
        // Cancel leaves the store record in the wait state.
        tap(latestDialog().findViewById(R.id.btn_left));
        assertEquals("wait", server.store.find("stockRecords", "recordId", "852").get("state").getAsString());

        // confirmed on its detail screen while the list still shows it waiting; then confirmed again from the list
        PickupDetailAty detail = launch(PickupDetailAty.class, intent(PickupDetailAty.class).putExtra("mPickupId", "852"));
        // The detail screen is opened directly by the record id 852 under mPickupId.
        waitUntil(() -> "待确认".equals(text(detail, R.id.pick_up_detail_TvOrderStatus)));
        tap(detail.findViewById(R.id.pick_up_detail_BtnConfirm));
        tap(latestDialog().findViewById(R.id.btn_right));
        waitUntil(() -> "确认提货成功".equals(latestToast()));

        tap(waiting.findViewById(R.id.item_pickup_tvPickupConfirm));
        tap(latestDialog().findViewById(R.id.btn_right));
        // The server refuses the second confirm, the list screen stays open and the store keeps
        // sure.
        waitUntil(() -> "该提货单已确认，请勿重复操作".equals(latestToast()));
        assertFalse(records.isFinishing());
        assertEquals("sure", server.store.find("stockRecords", "recordId", "852").get("state").getAsString());
    }

    @Test
    public void diaryChecks_backWithUnsavedTextAsksFirstAndCancelledDeleteKeepsTheEntry() {
        login();
        DiaryEditAty edit = launch(DiaryEditAty.class, intent(DiaryEditAty.class));
        type(edit, R.id.et_content, "还没写完");
        // Going back with unsaved text asks first instead of closing the screen.
        edit.onBackPressed();
        Dialog ask = latestDialog();
        assertEquals("日记尚未保存，返回后将清空本次内容，是否退出?", title(ask));
        // In this dialog the right button keeps the user on the screen and the left button leaves.
        tap(ask.findViewById(R.id.btn_right)); // 取消
        assertFalse(edit.isFinishing());
        edit.onBackPressed();
        tap(latestDialog().findViewById(R.id.btn_left)); // 退出
        assertTrue(edit.isFinishing());
        // Leaving saves nothing, so the store still holds only its one diary.
        assertEquals(1, server.store.list("diaries").size());

        // The detail screen takes the diary id as an extra named diaryId.
        DiaryDetailAty detail = launch(DiaryDetailAty.class, intent(DiaryDetailAty.class).putExtra("diaryId", "501"));
        waitUntil(() -> text(detail, R.id.tv_content).startsWith("第二次"));
        tap(detail.findViewById(R.id.view_title_bar_ivRight));
        tap(latestDialog().findViewById(R.id.btn_left)); // 取消
        // Cancelling the delete leaves the screen open and diary 501 in the store.
        assertFalse(detail.isFinishing());
        assertNotNull(server.store.find("diaries", "diaryId", "501"));
    }

    @Test
    public void feedbackChecks_emptyTextKeepsTheButtonOffAndAGuestIsSentToLogin() {
        // No login has happened yet, so the settings screen runs as a guest.
        SettingAty guest = launch(SettingAty.class, intent(SettingAty.class));
        tap(guest.findViewById(R.id.set_rlfeedback));
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        login();
        MineFeedbackAty feedback = launch(MineFeedbackAty.class, intent(MineFeedbackAty.class));
        // The button is off on an empty field and stays off for whitespace, which also counts as 0
        // characters.
        assertFalse(feedback.findViewById(R.id.feedback_BtnCommit).isEnabled());
        type(feedback, R.id.feedback_EtContent, "   ");
        assertFalse(feedback.findViewById(R.id.feedback_BtnCommit).isEnabled());
        assertEquals("0/500", text(feedback, R.id.feedback_TvCount));
        // Nothing reaches the server while the button is off.
        assertEquals(0, server.store.list("feedbacks").size());
    }

    @Test
    public void recordAndManagerChecks_aDayWithoutRecordsAndAnEmptyMessage() {
        login();
        // a day with no records shows the empty state
        MineActionRecordNewActivity records = launch(MineActionRecordNewActivity.class, intent(MineActionRecordNewActivity.class));
        RecyclerView rows = list(records, R.id.recyclerView_list);
        // The first list must have loaded, so the empty state afterwards comes from the query for
        // the picked day.
        rowWith(rows, "2024-06-10 10:20");
        tap(records.findViewById(R.id.mine_action_select_data));
        Dialog picker = latestDialog();
        pickDay(picker, 2024, 6, 3);
        tap(picker.findViewById(R.id.tv_confirm));
        // The state view is shown when the picked day has no records.
        waitUntil(() -> records.findViewById(R.id.stateView).getVisibility() == View.VISIBLE);

        // the send button stays off until there is text
        MineMyExclusiveHousekeeperActivity managers = launch(MineMyExclusiveHousekeeperActivity.class, intent(MineMyExclusiveHousekeeperActivity.class));
        View manager = rowWith(list(managers, R.id.recyclerView_list), "周晓");
        tap(manager.findViewById(R.id.tv_phone_me));
        assertFalse(managers.findViewById(R.id.ib_true).isEnabled());
        type(managers, R.id.edit_feedback, "a");
        // Typing and then clearing the field turns the button off again, not just leaves it at its
        // first state.
        type(managers, R.id.edit_feedback, "");
        assertFalse(managers.findViewById(R.id.ib_true).isEnabled());
        // No message is sent while the button is off.
        assertEquals(0, server.store.list("managerMessages").size());
    }

    @Test
    public void webChecks_respCode1008SendsToLoginAndClosePageCloses() {
        login();
        String page = server.baseUrl() + "/h5/activity.html";
        WebAty web = launch(WebAty.class, new Intent(RuntimeEnvironment.getApplication(), WebAty.class).putExtra(WebAty.BUNDLE_BASE_URL, page));
        WebView view = web.findViewById(R.id.web_WvMain);
        // when a page finishes the app looks into its body; a body {"respCode":"1008"} makes the page call loginObj.toLogin()
        shadowOf(view).getWebViewClient().onPageFinished(view, page);
        String check = shadowOf(view).getLastLoadedUrl();
        assertTrue(check, check.startsWith("javascript:") && check.contains("obj.respCode == 1008") && check.contains("window.loginObj.toLogin()"));
        // No JavaScript runs under Robolectric, so the registered loginObj interface is called
        // directly by reflection.
        Object loginObj = shadowOf(view).getJavascriptInterface("loginObj");
        ReflectionHelpers.callInstanceMethod(loginObj, "toLogin");
        // toLogin logs the user out, finishes the page and starts the login screen from the
        // application context.
        assertFalse(UserInfoManager.getInstance().isLogin());
        assertTrue(web.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // mddapp://close closes the page
        WebAty other = launch(WebAty.class, new Intent(RuntimeEnvironment.getApplication(), WebAty.class).putExtra(WebAty.BUNDLE_BASE_URL, page));
        WebView otherView = other.findViewById(R.id.web_WvMain);
        // The close link is handled by the client, which returns true and finishes the screen.
        assertTrue(shadowOf(otherView).getWebViewClient().shouldOverrideUrlLoading(otherView, "mddapp://close"));
        assertTrue(other.isFinishing());
    }

    // ---- helpers ----------------------------------------------------------------------------------------------

    /** The Mine tab of the app's start, loaded for the logged-in user. */
    private TabActivity mineTab() {
        // Tab index 3 is Mine, and the user's name appears only after the profile has loaded.
        TabActivity tabs = startApp();
        tapTab(tabs, 3);
        waitUntil(() -> "小美".equals(text(tabs, R.id.mine_tvName)));
        return tabs;
    }

    private static Intent intent(Class<? extends Activity> type) {
        // The application context is used so that any activity can be launched without a running
        // one.
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** A tap, and the moment after it (ButterKnife's click guard lets the next tap through only then). */
    private static void tap(View view) {
        view.performClick();
        // Idling the main looper runs the work the click posted, such as dialogs, fragment commits
        // and started intents.
        ShadowLooper.idleMainLooper();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static RecyclerView list(Activity activity, int id) {
        // The generic findViewById casts to RecyclerView, so a wrong id fails with a
        // ClassCastException.
        return activity.findViewById(id);
    }

    /** The row of the list showing the text, once it is there. */
    private View rowWith(View list, String text) {
        // The parameter is a View so that nested lists found through a row's findViewById can be
        // passed, and it is cast back here.
        RecyclerView rv = (RecyclerView) list;
        waitUntil(() -> findRow(rv, text) != null);
        // The row is found again after the wait, since the wait's lambda cannot hand back a value.
        return findRow(rv, text);
    }

    /** The row of the list showing the text (the list laid out in full first), or null. */
    private static View findRow(RecyclerView rv, String text) {
        // Measuring with unbounded height lets the list lay out every item as a child, not only
        // those that fit in one screen.
        layOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Only direct children, the rows, are returned, and a row matches when any text in it
            // contains the string, so a prefix such as the new diary's opening words finds the
            // whole entry.
            if (hasText(rv.getChildAt(i), text)) return rv.getChildAt(i);
        }
        return null;
    }

    private View childWithId(RecyclerView rv, int id) {
        // Layout runs inside the wait, so rows that arrive later are created before each search.
        waitUntil(() -> {
            layOut(rv);
            return rv.findViewById(id) != null;
        });
        // findViewById searches depth-first, so the first row holding that id wins.
        return rv.findViewById(id);
    }

    private static void layOut(View v) {
        // A view that has not been laid out yet has width 0, so 1080 is used; the height is left
        // unbounded and taken from the measure.
        int width = v.getWidth() > 0 ? v.getWidth() : 1080;
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The view keeps its left and top and takes the measured size, which creates the
        // RecyclerView's children.
        v.layout(v.getLeft(), v.getTop(), v.getLeft() + width, v.getTop() + v.getMeasuredHeight());
    }

    private static boolean hasText(View v, String text) {
        // EditText is a TextView, so typed text counts as well as labels.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** A small picture file, as the picker hands it over (compressed copy included). */
    private static LocalMedia picked(String name) throws IOException {
        // The file goes in the app's cache directory, so it can be written without any storage
        // permission.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        // The same path serves as both the original and the compressed file, since the app may
        // read either one for the upload.
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        return media;
    }

    /** Turns the date picker's wheels as a user would (each turn tells the picker, which narrows the next wheel). */
    private static void pickDay(Dialog picker, int year, int month, int day) {
        List<NumberPicker> wheels = new ArrayList<>();
        // The wheels are collected in the order of the view tree, and the first three are taken as
        // year, month and day.
        collect(picker.getWindow().getDecorView(), wheels);
        int[] values = {year, month, day};
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            // NumberPicker.setValue does not notify the listener, so the listener is read from its
            // private field and called by hand, as a user's scroll would do.
            NumberPicker.OnValueChangeListener listener = ReflectionHelpers.getField(wheel, "mOnValueChangeListener");
            if (listener != null) listener.onValueChange(wheel, old, values[i]);
            // A value outside the wheel's current range does not stay as set, so a day that the
            // picker has ruled out fails here.
            assertEquals(values[i], wheel.getValue());
        }
    }

    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            // A NumberPicker is not searched further, so its own inner views are never collected.
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The WebAty the settings row opens. */
    private static Intent openedPage(SettingAty settings, int row) {
        tap(settings.findViewById(row));
        // Taking the intent removes it from the queue, so the next row's check reads its own page.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebAty.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String page(Intent web) {
        return web.getStringExtra(WebAty.BUNDLE_BASE_URL);
    }

    private static String title(Dialog dialog) {
        // Both the app's confirm dialogs and the date dialog keep their title in a TextView with
        // the id title.
        return ((TextView) dialog.findViewById(R.id.title)).getText().toString();
    }

    /** mddapp://app?code=N&params=<URL-encoded JSON> as a page links it. */
    private static String app(int code, String json) {
        // With no JSON only the code is sent: app(43, null) gives code=43. Otherwise the JSON is
        // form-encoded, so {"a":1} becomes %7B%22a%22%3A1%7D after params=.
        String url = "mddapp://app?code=" + code;
        try {
            return json == null ? url : url + "&params=" + URLEncoder.encode(json, StandardCharsets.UTF_8.name());
        } catch (java.io.UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this catch only satisfies the checked exception.
            throw new AssertionError(e);
        }
    }

    /** Lets the page open the link; returns the screen the app then starts. */
    private Class<?> opened(Activity web, WebView view, String url) {
        try {
            // The class name from the started intent is turned back into a Class, so the caller
            // can compare it with a screen class.
            return Class.forName(startedBy(web, view, url).getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the page open the link; returns the intent of the screen the app then starts. */
    private Intent startedBy(Activity web, WebView view, String url) {
        // The link must be handled by the app (true); a false here means the WebView would have
        // loaded it as a page.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url));
        waitUntil(() -> shadowOf(web).peekNextStartedActivity() != null);
        return shadowOf(web).getNextStartedActivity();
    }

    /** Taps the pack screen's tab and lets the pager's scroll run to its end, frame by frame. */
    private void tapPage(MinePackListAty packs, int index) {
        // Tapping the tab makes the pager scroll smoothly, which does not finish without frames.
        tap(((TabLayout) packs.findViewById(R.id.pack_ctablayout)).getTabAt(index).view);
        ViewPager pager = packs.findViewById(R.id.pack_viewpager);
        waitUntil(() -> {
            pager.computeScroll();
            // Each call to computeScroll advances the scroller by one step, and the target is
            // index × (width + margin): a pager 1080 wide with no margin reaches page 2 at 2160.
            return pager.getScrollX() == index * (pager.getWidth() + pager.getPageMargin());
        });
    }

    /** The shown fragment of the activity that holds the view. */
    private static Fragment visibleFragmentWith(FragmentActivity activity, int viewId) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The first fragment that has a view holding the id and is not hidden is returned,
            // which tells the shown tab apart from hidden ones that keep their views.
            if (f.getView() != null && f.getView().findViewById(viewId) != null && !f.isHidden()) return f;
        }
        throw new AssertionError("no fragment with the view");
    }
}
