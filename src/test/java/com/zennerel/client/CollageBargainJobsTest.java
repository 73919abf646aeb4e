/*
 * Drives group-buy (拼团) and bargain (砍价) journeys through the app's real screens, then checks both
 * what the screens show and what `server.store` records afterwards. Most tests log in, open a
 * screen or start the app, and tap through to a purchase or a payment. They then read the newest
 * order, group or bargain back from the store by its id. Where a test needs an order to exist
 * first, orderByRequest and payByRequest post the same form requests the app sends, through call,
 * and skip the screens. The private helpers find fragments, dialogs and tab lists by type and by
 * argument. Each helper waits for its target to appear, because the screens fill from asynchronous
 * replies.
 */
package com.zennerel.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.bargain.BargainOrderListAty;
import com.zennerel.client.mvp.ui.aty.bargain.BargainRecordAty;
import com.zennerel.client.mvp.ui.aty.collage.CollageProRuldActy;
import com.zennerel.client.mvp.ui.aty.collage.LotteryCampaignDetailAty;
import com.zennerel.client.mvp.ui.aty.collage.NormalCampaignDetailAty;
import com.zennerel.client.mvp.ui.aty.detail.BargainDetailActivity;
import com.zennerel.client.mvp.ui.aty.detail.BaseActDetailActivity;
import com.zennerel.client.mvp.ui.aty.detail.CollageProjectDetailActivity;
import com.zennerel.client.mvp.ui.aty.login.LoginActivity;
import com.zennerel.client.mvp.ui.aty.mine.CollageOrderListAty;
import com.zennerel.client.mvp.ui.aty.order.OrderPaySuccessActivity;
import com.zennerel.client.mvp.ui.aty.order.OrderSureActivity;
import com.zennerel.client.mvp.ui.aty.order.OrderTeamSuccessActivity;
import com.zennerel.client.mvp.ui.aty.reservation.PurchaseActivity;
import com.zennerel.client.mvp.ui.aty.tab.TabActivity;
import com.zennerel.client.bean.NetEntity.ServiceProjectList;
import com.zennerel.client.mvp.ui.dialog.OpenGroupDialog;
import com.zennerel.client.mvp.ui.dialog.PayDialog;
import com.zennerel.client.mvp.ui.dialog.PurchaseTechnicianDialog;
import com.zennerel.client.mvp.ui.dialog.ReservationStoreDialog;
import com.zennerel.client.mvp.ui.dialog.ShareDialog;
import com.zennerel.client.mvp.ui.dialog.WalletPayNewDialog;
import com.zennerel.client.mvp.ui.frag.bargain.BargainOrderListFrag;
import com.zennerel.client.mvp.ui.frag.collage.CollageCampaignSubFrag;
import com.zennerel.client.view.gridpasswordview.GridPasswordView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Group buying and bargains, through the app's screens against the stand-in server (collage.json). */
public class CollageBargainJobsTest extends AppTestCase {

    /**
     * The wallet password that payByWallet types into each input of the pay dialog's password
     * view.
     */
    private static final String PAY_PASSWORD = "123456";

    /** Home's group-buy card, its rules, "发起拼团" and the purchase form make an order that opens a group at the group price. */
    @Test
    public void startsAGroupBuyFromHome() {
        // The user is logged in before startApp, so home loads for that user and the group this
        // order opens names USER_ID as its leader.
        login();
        TabActivity tabs = startApp();
        // In home_RvBargain the group-buy card sits at position 0 and the bargain card at position
        // 1, which startsABargainAndOpensItsPage uses.
        RecyclerView cards = tabs.findViewById(R.id.home_RvBargain);
        // Rows appear only after home's reply arrives, so a click made before this wait would find
        // no child to press.
        waitUntil(() -> cards.getChildCount() > 0);
        cards.getChildAt(0).performClick();
        CollageProjectDetailActivity detail = follow(tabs, CollageProjectDetailActivity.class);
        waitUntil(() -> text(detail, R.id.tvSerName).length() > 0);
        assertEquals("深层补水护理 3人拼团", text(detail, R.id.tvSerName));
        // The right button shows the group price and the left one the single price. 198.00 −
        // 128.00 = 70.00 is the saving that the group's pay-success page reports later.
        assertEquals("￥128.0\n发起拼团", text(detail, R.id.tv_right_buy));
        assertEquals("￥198.00\n单独购买", text(detail, R.id.tv_left_buy));

        detail.findViewById(R.id.tvRule).performClick();
        // The rule screen receives its text as an intent extra, so the check reads that extra
        // rather than a view.
        assertTrue(follow(detail, CollageProRuldActy.class).getIntent().getStringExtra(CollageProRuldActy.SAVE_COLLAGE_DESC)
                .contains("24小时内凑满3人即拼团成功"));

        // For this normal group the button goes straight to the purchase form. A ladder group
        // (type "2") asks for a size first; see aLadderGroupNeedsItsSizeChosenFirst.
        detail.findViewById(R.id.tv_right_buy).performClick();
        // followWhenStarted is used instead of follow because the form starts only after a server
        // reply, later than the click.
        PurchaseActivity purchase = followWhenStarted(detail, PurchaseActivity.class);
        chooseStoreAndTechnician(purchase);
        purchase.findViewById(R.id.btnSubmit).performClick();
        // Reaching the confirm screen means the order was posted, so lastOrder now returns it.
        followWhenStarted(purchase, OrderSureActivity.class);

        JsonObject order = lastOrder();
        assertEquals("serCollage", order.get("serType").getAsString());
        assertEquals("128.00", order.get("price").getAsString());
        // The order's collageId names the new group record. Its collageActId 501 ties it to the
        // campaign that was opened, and its leaderId shows the user opened the group rather than
        // joined one.
        JsonObject group = server.store.find("collages", "collageId", order.get("collageId").getAsString());
        assertEquals("501", group.get("collageActId").getAsString());
        assertEquals(USER_ID, group.get("leaderId").getAsString());
    }

    /** "查看更多" lists the open groups; joining 小丽's group orders the group-buy into that group. */
    @Test
    public void joinsSomeonesGroupFromTheOpenGroupsList() {
        login();
        // The detail is opened directly with campaign 501 and type "1", the same extras that
        // collageDetail builds for a normal group.
        CollageProjectDetailActivity detail = launch(CollageProjectDetailActivity.class, collageDetail("501", "1"));
        // The "more" row gets its listener only once the open groups have loaded, so a tap made
        // earlier would do nothing.
        waitUntil(() -> detail.findViewById(R.id.rl_more).hasOnClickListeners());
        detail.findViewById(R.id.rl_more).performClick();
        // The open groups show in a PopupWindow, not a screen, so the test reaches them through
        // Robolectric's record of the latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView groups = popup.getContentView().findViewById(R.id.rv_grouping_campaign);
        waitUntil(() -> groups.getChildCount() == 2);
        // The first of the two open groups is 小丽's. It shows a masked phone and two places still
        // open.
        assertEquals("139****0002", text(groups.getChildAt(0), R.id.tv_phone));
        assertEquals("还差2人拼成", text(groups.getChildAt(0), R.id.tv_quota_available));

        // Tapping a group row joins that group, so the order below carries its collageId 7001
        // instead of a new one.
        groups.getChildAt(0).performClick();
        PurchaseActivity purchase = followWhenStarted(detail, PurchaseActivity.class);
        chooseStoreAndTechnician(purchase);
        purchase.findViewById(R.id.btnSubmit).performClick();
        followWhenStarted(purchase, OrderSureActivity.class);

        JsonObject order = lastOrder();
        assertEquals("7001", order.get("collageId").getAsString());
        assertEquals("128.00", order.get("paidAmount").getAsString());
        // The user's place in the group is a collageOrders record keyed by orderId. It stays
        // no_pay until it is paid, which followsMyGroupBuyFromPayingToItsDetail goes on to do.
        JsonObject part = server.store.find("collageOrders", "orderId", order.get("orderId").getAsString());
        assertEquals("no_pay", part.get("state").getAsString());
    }

    /**
     * "我的拼团" lists the unpaid group-buy; paying it from the list shows the group's pay-success page (share),
     * and the list then leads to the group's detail with the members so far.
     */
    @Test
    public void followsMyGroupBuyFromPayingToItsDetail() {
        login();
        // Posts the group-buy order directly, for service 101 with technician 11. The
        // collage_entity JSON puts it into the existing group 7001 of campaign 501, as joining
        // from the open-groups list does. The returned id is used for the store check after
        // payment.
        String orderId = orderByRequest("serCollage", "101", "11",
                "[{\"collageId\":\"7001\",\"serId\":\"101\",\"collageActId\":\"501\",\"cppId\":\"0\"}]", "0");
        CollageOrderListAty list = launch(CollageOrderListAty.class, new Intent(RuntimeEnvironment.getApplication(), CollageOrderListAty.class));
        // Tab 0 is 拼团中; the unpaid place is listed there with the state 待支付.
        RecyclerView going = collageTab(list, 0);
        waitUntil(() -> rows(going) == 1);
        assertEquals("待支付", text(going.getChildAt(0), R.id.collage_order_list_TvState));
        // On an unpaid row the action button opens the pay dialog inside the list screen, and
        // payByWallet then works that dialog.
        going.getChildAt(0).findViewById(R.id.collage_order_list_TvAction).performClick();
        payByWallet(list);

        // A paid group-buy leads to the group's success page, not to OrderPaySuccessActivity,
        // which the bargain payment reaches instead.
        OrderTeamSuccessActivity team = followWhenStarted(list, OrderTeamSuccessActivity.class);
        waitUntil(() -> text(team, R.id.tvTeamText).length() > 0);
        // After this payment one place is still open in the three-person group.
        assertEquals("拼团立省70.00,还差1人", text(team, R.id.tvTeamText));
        team.findViewById(R.id.tv_right).performClick();
        shown(team, ShareDialog.class);
        // Payment moves the place from no_pay to grouping in the store.
        assertEquals("grouping", server.store.find("collageOrders", "orderId", orderId).get("state").getAsString());

        // A fresh list screen is launched so that its rows reflect the state after payment.
        CollageOrderListAty again = launch(CollageOrderListAty.class, new Intent(RuntimeEnvironment.getApplication(), CollageOrderListAty.class));
        RecyclerView goingNow = collageTab(again, 0);
        waitUntil(() -> rows(goingNow) == 1);
        // For a paid place in an open group, the action becomes 邀请好友 and leads to the group's
        // detail rather than to payment.
        assertEquals("邀请好友", text(goingNow.getChildAt(0), R.id.collage_order_list_TvAction));
        goingNow.getChildAt(0).findViewById(R.id.collage_order_list_TvAction).performClick();
        NormalCampaignDetailAty group = follow(again, NormalCampaignDetailAty.class);
        waitUntil(() -> text(group, R.id.tv_action_button).equals("邀请好友参团"));
        assertEquals("仅剩1个名额", text(group, R.id.tv_grouping_remaining_info));
        // The adapter's item count is read, so every member entry is counted whether or not its
        // row has been laid out.
        assertEquals(3, ((RecyclerView) group.findViewById(R.id.rv_normal_campaign_members)).getAdapter().getItemCount());
    }

    /** Once the lottery group fills, the draw is made; its detail shows the result and the winners. */
    @Test
    public void seesTheLotteryWinnersOnceTheGroupIsFull() {
        login();
        // Posts an order into lottery group 7016 of campaign 503 with technician 12. Once it is
        // paid, this place fills the group and the draw can be seen.
        String orderId = orderByRequest("serCollage", "104", "12",
                "[{\"collageId\":\"7016\",\"serId\":\"104\",\"collageActId\":\"503\",\"cppId\":\"0\"}]", "0");
        // The order is paid by request, so this test needs no pay dialog.
        payByRequest(orderId);

        // Type "3" opens campaign 503 as a lottery group. The button reads 中奖名单 only once the draw
        // has been made.
        CollageProjectDetailActivity detail = launch(CollageProjectDetailActivity.class, collageDetail("503", "3"));
        waitUntil(() -> "中奖名单".equals(text(detail, R.id.tv_confirm_action)));
        detail.findViewById(R.id.tv_confirm_action).performClick();
        LotteryCampaignDetailAty lottery = follow(detail, LotteryCampaignDetailAty.class);
        waitUntil(() -> "恭喜您，已中奖".equals(text(lottery, R.id.tv_lottery_title)));
        assertEquals("查看项目", text(lottery, R.id.tv_lottery_action));
        RecyclerView winners = lottery.findViewById(R.id.rv_lottery_members);
        // The single winner row shows a masked phone, and the store records the user's place as
        // won.
        waitUntil(() -> winners.getChildCount() == 1);
        assertEquals("138****8000", text(winners.getChildAt(0), R.id.tv_phone));
        assertEquals("won", server.store.find("collageOrders", "orderId", orderId).get("state").getAsString());
    }

    /** Home's bargain card, "0元砍价" starts a bargain and opens its page; tapping again reopens the same page. */
    @Test
    public void startsABargainAndOpensItsPage() {
        login();
        TabActivity tabs = startApp();
        RecyclerView cards = tabs.findViewById(R.id.home_RvBargain);
        waitUntil(() -> cards.getChildCount() > 0);
        // The bargain card at position 1 may be off screen, so the list scrolls to it and waits
        // for its holder before the click.
        cards.scrollToPosition(1);
        waitUntil(() -> cards.findViewHolderForAdapterPosition(1) != null);
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        BargainDetailActivity detail = follow(tabs, BargainDetailActivity.class);
        // 0元砍价 is the button text on campaign 602. By contrast, guestsAreSentToLogIn sees 我要砍价 on
        // campaign 601.
        waitUntil(() -> "0元砍价".equals(text(detail, R.id.tv_confirm)));
        assertEquals("玫瑰焕颜精华套装", text(detail, R.id.tvSerName));

        detail.findViewById(R.id.tv_confirm).performClick();
        // Starting the bargain creates it on the server and opens its H5 page in WebAty.
        WebAty page = followWhenStarted(detail, WebAty.class);
        // The last bargainOrders entry is taken as the bargain just started, and its activityId
        // and user_id are checked.
        JsonObject bargain = server.store.list("bargainOrders").get(server.store.list("bargainOrders").size() - 1).getAsJsonObject();
        assertEquals("602", bargain.get("activityId").getAsString());
        assertEquals(USER_ID, bargain.get("user_id").getAsString());
        // The page URL is built from the server base, the new bargainId and user_id=1. It is
        // reused below to check the reopened page.
        String url = server.baseUrl() + "/h5/bargain.html?order_id=" + bargain.get("bargainId").getAsString() + "&user_id=1";
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_WvMain)).getLastLoadedUrl());

        // the detail again: the bargain exists, so the button reopens its page
        BargainDetailActivity again = launch(BargainDetailActivity.class, bargainDetail("602"));
        // A second detail screen is launched fresh, so the button works from what the server now
        // holds, which includes this bargain.
        waitUntil(() -> "0元砍价".equals(text(again, R.id.tv_confirm)));
        again.findViewById(R.id.tv_confirm).performClick();
        // This time the URL travels as the baseUrl extra of the started screen, and it is read
        // from that intent rather than from a loaded WebView.
        assertEquals(url, shadowOf(again).getNextStartedActivity().getStringExtra("baseUrl"));
        // Four bargains in all: the three that guestsAreSentToLogIn counts in the fixture, plus
        // the one started above. The second tap therefore created none.
        assertEquals(4, server.store.list("bargainOrders").size());
    }

    /**
     * "我的砍价": the bargain cut to its lowest price is bought from its page (pay link) at that price, then paid
     * from the list, and moves to "已支付"; "帮砍记录" lists the friend's bargain the user helped.
     */
    @Test
    public void buysAndPaysMyBargainFromTheList() {
        login();
        // The list opens with tab 0 (进行中) holding one bargain and tab 1 (已失效) holding one expired
        // bargain.
        BargainOrderListAty list = launch(BargainOrderListAty.class, new Intent(RuntimeEnvironment.getApplication(), BargainOrderListAty.class));
        RecyclerView going = bargainTab(list, 0);
        waitUntil(() -> rows(going) == 1);
        // The ongoing bargain shows 砍价成功 at ¥198.00, the price that becomes the order's paidAmount
        // below.
        assertEquals("砍价成功", text(going.getChildAt(0), R.id.tv_state));
        assertEquals("¥198.00", text(going.getChildAt(0), R.id.tv_amount));
        RecyclerView expired = bargainTab(list, 1);
        waitUntil(() -> rows(expired) == 1);
        assertEquals("已失效", text(expired.getChildAt(0), R.id.tv_state));

        // The row's action opens bargain 5001's page. Its URL is checked before the buy link
        // fires.
        going.getChildAt(0).findViewById(R.id.tv_action).performClick();
        WebAty page = follow(list, WebAty.class);
        WebView web = page.findViewById(R.id.web_WvMain);
        assertEquals(server.baseUrl() + "/h5/bargain.html?order_id=5001&user_id=1", shadowOf(web).getLastLoadedUrl());
        // the page's "buy" link
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mddapp://app?code=42&params=" + encode("{\"orderId\":\"5001\"}"));
        PurchaseActivity purchase = followWhenStarted(page, PurchaseActivity.class);
        chooseStoreAndTechnician(purchase);
        purchase.findViewById(R.id.btnSubmit).performClick();
        followWhenStarted(purchase, OrderSureActivity.class);
        JsonObject order = lastOrder();
        // The order is typed serBargain and is charged the cut price of 198.00.
        assertEquals("serBargain", order.get("serType").getAsString());
        assertEquals("198.00", order.get("paidAmount").getAsString());

        BargainOrderListAty again = launch(BargainOrderListAty.class, new Intent(RuntimeEnvironment.getApplication(), BargainOrderListAty.class));
        RecyclerView toPay = bargainTab(again, 0);
        // On a fresh list the one row must show 去付款 before its action is pressed.
        waitUntil(() -> rows(toPay) == 1 && "去付款".equals(text(toPay.getChildAt(0), R.id.tv_action)));
        toPay.getChildAt(0).findViewById(R.id.tv_action).performClick();
        payByWallet(again);
        // Paying a bargain leads to OrderPaySuccessActivity. The order becomes no_served and the
        // user's balance is read back as 302.00.
        followWhenStarted(again, OrderPaySuccessActivity.class);
        assertEquals("no_served", server.store.find("orders", "orderId", order.get("orderId").getAsString()).get("state").getAsString());
        assertEquals("302.00", server.store.find("users", "userId", USER_ID).get("balance").getAsString());

        BargainOrderListAty later = launch(BargainOrderListAty.class, new Intent(RuntimeEnvironment.getApplication(), BargainOrderListAty.class));
        // Tab 2 is 已支付, where the bargain now sits.
        RecyclerView paid = bargainTab(later, 2);
        waitUntil(() -> rows(paid) == 1);
        assertEquals("已支付", text(paid.getChildAt(0), R.id.tv_state));

        // The title bar's right text opens BargainRecordAty, the records of bargains the user
        // helped.
        later.getTitleBar().getTvRight().performClick();
        BargainRecordAty records = follow(later, BargainRecordAty.class);
        RecyclerView helped = records.findViewById(R.id.list_refresh_RvData);
        waitUntil(() -> rows(helped) == 1);
        // The one record is the user's help on 小丽's bargain, which cut 66.00.
        assertEquals("已帮小丽砍掉66.00元", text(helped.getChildAt(0), R.id.tv_state));
    }

    // ---- the checks these jobs rest on ---------------------------------------------------------------------

    /** A guest who would buy, join, bargain or open "my" lists is sent to log in first. */
    @Test
    public void guestsAreSentToLogIn() {
        // With no login, each tap below must open LoginActivity instead of acting.
        TabActivity tabs = startApp();
        // Tab 3 holds the my-group and my-bargain entries; the wait makes sure the tab is showing
        // before the tap.
        tapTab(tabs, 3);
        waitUntil(() -> tabs.findViewById(R.id.ll_layout_my_group).isShown());
        tabs.findViewById(R.id.ll_layout_my_group).performClick();
        follow(tabs, LoginActivity.class);
        tabs.findViewById(R.id.ll_layout_my_bargain).performClick();
        follow(tabs, LoginActivity.class);

        CollageProjectDetailActivity detail = launch(CollageProjectDetailActivity.class, collageDetail("501", "1"));
        // Waiting for the button text makes sure the tap reaches a loaded screen.
        waitUntil(() -> text(detail, R.id.tv_right_buy).contains("发起拼团"));
        detail.findViewById(R.id.tv_right_buy).performClick();
        follow(detail, LoginActivity.class);

        // A guest can still open the open-groups list; only joining a group sends the guest to log
        // in.
        detail.findViewById(R.id.rl_more).performClick();
        RecyclerView groups = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.rv_grouping_campaign);
        waitUntil(() -> groups.getChildCount() == 2);
        groups.getChildAt(0).performClick();
        follow(detail, LoginActivity.class);

        BargainDetailActivity bargain = launch(BargainDetailActivity.class, bargainDetail("601"));
        waitUntil(() -> "我要砍价".equals(text(bargain, R.id.tv_confirm)));
        bargain.findViewById(R.id.tv_confirm).performClick();
        follow(bargain, LoginActivity.class);
        // Nothing was created: the fixture's 3 bargains and 4 group places are unchanged.
        assertEquals(3, server.store.list("bargainOrders").size());
        assertEquals(4, server.store.list("collageOrders").size());
    }

    /** A ladder group: the size must be chosen before starting; the chosen size sets the group price. */
    @Test
    public void aLadderGroupNeedsItsSizeChosenFirst() {
        login();
        // Campaign 502 with type "2" is a ladder group, whose price depends on the size chosen.
        CollageProjectDetailActivity detail = launch(CollageProjectDetailActivity.class, collageDetail("502", "2"));
        waitUntil(() -> text(detail, R.id.tv_right_buy).contains("发起拼团"));
        // Before any size is chosen the screen shows 98.00, which differs from the 118.00 that the
        // chosen step sets below.
        assertEquals("98.00￥", text(detail, R.id.tvNewPrice_collage));
        detail.findViewById(R.id.tv_right_buy).performClick();
        // Starting a ladder group opens OpenGroupDialog to choose a size, rather than the purchase
        // form.
        OpenGroupDialog sizes = shown(detail, OpenGroupDialog.class);
        RecyclerView steps = sizes.requireView().findViewById(R.id.rvAmount);
        waitUntil(() -> steps.getChildCount() == 3);
        // Submitting with no step chosen only shows a toast.
        sizes.requireView().findViewById(R.id.tvSubmit).performClick();
        assertEquals("请选择参团人数", latestToast());

        // Step 1 of the three gives the price 118.00 and the group's cppId 2, both checked below.
        steps.getChildAt(1).performClick();
        sizes.requireView().findViewById(R.id.tvSubmit).performClick();
        PurchaseActivity purchase = followWhenStarted(detail, PurchaseActivity.class);
        // The form receives the service as a parcelable extra, whose selling price already holds
        // the chosen step's price.
        ServiceProjectList item = purchase.getIntent().getParcelableExtra(PurchaseActivity.RESERVATION_PURCHASE_BEAN);
        assertEquals("118.00", item.getSellingPrice());
        chooseStoreAndTechnician(purchase);
        purchase.findViewById(R.id.btnSubmit).performClick();
        followWhenStarted(purchase, OrderSureActivity.class);
        JsonObject group = server.store.find("collages", "collageId", lastOrder().get("collageId").getAsString());
        assertEquals("2", group.get("cppId").getAsString());
        assertEquals("118.00", lastOrder().get("price").getAsString());
    }

    /** A lottery place not yet paid: "我要参团" says the order must be paid first. */
    @Test
    public void anUnpaidLotteryPlaceAsksToPayFirst() {
        login();
        // Posts an unpaid order into lottery group 7016. In
        // seesTheLotteryWinnersOnceTheGroupIsFull, paying this same place fills the group.
        orderByRequest("serCollage", "104", "12", "[{\"collageId\":\"7016\",\"serId\":\"104\",\"collageActId\":\"503\",\"cppId\":\"0\"}]", "0");
        LotteryCampaignDetailAty lottery = launch(LotteryCampaignDetailAty.class, new Intent(RuntimeEnvironment.getApplication(),
                LotteryCampaignDetailAty.class).putExtra(LotteryCampaignDetailAty.COLLAGE_ID, "7016")
                .putExtra(LotteryCampaignDetailAty.COLLAGE_ACT_ID, "503"));
        // Both the action text and the title must be loaded before the tap.
        waitUntil(() -> "我要参团".equals(text(lottery, R.id.tv_lottery_action)) && text(lottery, R.id.tv_lottery_title).length() > 0);
        // The tap goes to the v_lottery_action view, not to the tv_lottery_action label.
        lottery.findViewById(R.id.v_lottery_action).performClick();
        assertEquals("订单未支付，请支付订单", latestToast());
        // One place is still missing, so the unpaid place does not count toward filling the group.
        assertEquals("还差1人，人满就有机会中奖", text(lottery, R.id.tv_lottery_title));
    }

    // ---- helpers ----------------------------------------------------------------------------------------

    private static Intent collageDetail(String collageActId, String collageType) {
        // Builds a group-buy detail intent, with the campaign id and type under the keys the
        // shared detail activity defines. In these tests "1" opens a normal group, "2" a ladder
        // group and "3" a lottery.
        return new Intent(RuntimeEnvironment.getApplication(), CollageProjectDetailActivity.class)
                .putExtra(BaseActDetailActivity.Companion.getCOLLAGE_ID(), collageActId)
                .putExtra(BaseActDetailActivity.Companion.getCOLLAGE_TYPE(), collageType);
    }

    private static Intent bargainDetail(String activityId) {
        // A bargain detail uses the same keys, with the type fixed at "2".
        return new Intent(RuntimeEnvironment.getApplication(), BargainDetailActivity.class)
                .putExtra(BaseActDetailActivity.Companion.getCOLLAGE_ID(), activityId)
                .putExtra(BaseActDetailActivity.Companion.getCOLLAGE_TYPE(), "2");
    }

    /**
     * Screens started after a server reply appear later than the tap, so this waits for a recorded
     * start before follow takes it. peekNextStartedActivity looks at that start without consuming
     * it.
     */
    private <T extends Activity> T followWhenStarted(Activity from, Class<T> type) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, type);
    }

    /** The rows a list holds (its adapter's data, without the load-more footer). */
    private static int rows(RecyclerView list) {
        // Comparing getItemCount with a row count could be off by the footer, so this reads
        // getData. The cast assumes the list uses a BaseQuickAdapter.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private JsonObject lastOrder() {
        // The last entry is taken as the newest order; this throws if the store has no orders.
        return server.store.list("orders").get(server.store.list("orders").size() - 1).getAsJsonObject();
    }

    /** The list of a tab of "我的拼团" (普通团): 0 拼团中, 1 拼团失败, 2 拼团成功. */
    private RecyclerView collageTab(CollageOrderListAty list, int index) {
        // A one-element array lets the lambda set the result, since a captured local must be
        // effectively final.
        CollageCampaignSubFrag[] tab = new CollageCampaignSubFrag[1];
        waitUntil(() -> {
            // Tabs are told apart by their FRAGMENT_INDEX argument, not by their place in the
            // manager, and the search repeats until that tab's fragment exists.
            for (CollageCampaignSubFrag f : all(list.getSupportFragmentManager(), CollageCampaignSubFrag.class)) {
                if (f.requireArguments().getInt(CollageCampaignSubFrag.FRAGMENT_INDEX) == index) tab[0] = f;
            }
            return tab[0] != null;
        });
        // requireView would throw if the fragment had no view yet.
        return tab[0].requireView().findViewById(R.id.collage_normal_recycler_view);
    }

    /** The list of a tab of "我的砍价": 0 进行中, 1 已失效, 2 已支付. */
    private RecyclerView bargainTab(BargainOrderListAty list, int index) {
        BargainOrderListFrag[] tab = new BargainOrderListFrag[1];
        waitUntil(() -> {
            for (BargainOrderListFrag f : all(list.getSupportFragmentManager(), BargainOrderListFrag.class)) {
                // The bargain tab is matched on the literal argument key "fragment_index".
                if (f.requireArguments().getInt("fragment_index") == index) tab[0] = f;
            }
            return tab[0] != null;
        });
        return tab[0].requireView().findViewById(R.id.list_refresh_RvData);
    }

    /** Picks the first store and the first technician of the purchase form through its two dialogs. */
    private void chooseStoreAndTechnician(PurchaseActivity purchase) {
        // The store is chosen first, then the technician. Each step waits for the form's label to
        // fill before it moves on.
        purchase.findViewById(R.id.rlStore).performClick();
        ReservationStoreDialog stores = shown(purchase, ReservationStoreDialog.class);
        RecyclerView list = stores.requireView().findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() > 0);
        // The click goes to the row's sl_service view, not to the row itself.
        list.getChildAt(0).findViewById(R.id.sl_service).performClick();
        waitUntil(() -> text(purchase, R.id.tvStoreName).length() > 0);
        purchase.findViewById(R.id.rlTechnicianTime).performClick();
        PurchaseTechnicianDialog technicians = shown(purchase, PurchaseTechnicianDialog.class);
        RecyclerView users = technicians.requireView().findViewById(R.id.rvUser);
        waitUntil(() -> users.getChildCount() > 0);
        users.getChildAt(0).performClick();
        waitUntil(() -> text(purchase, R.id.tvTechnicianTime).length() > 0);
    }

    /** In the pay dialog the screen opened: the wallet (chosen for a balance that covers the order) and the pay password. */
    private void payByWallet(FragmentActivity host) {
        PayDialog pay = shown(host, PayDialog.class);
        // Commit is pressed only once btnCommit is enabled; the dialog makes the wallet choice
        // itself.
        waitUntil(() -> pay.requireView().findViewById(R.id.btnCommit).isEnabled());
        pay.requireView().findViewById(R.id.btnCommit).performClick();
        // Pressing commit opens the password dialog in the same host.
        WalletPayNewDialog wallet = shown(host, WalletPayNewDialog.class);
        advance(Duration.ofMillis(400)); // the dialog focuses its input after 300 ms
        GridPasswordView pwd = wallet.requireView().findViewById(R.id.vPwd);
        // Every EditText child of the password view gets the whole password; children of any other
        // type are skipped.
        for (int i = 0; i < pwd.getChildCount(); i++) {
            if (pwd.getChildAt(i) instanceof EditText) ((EditText) pwd.getChildAt(i)).setText(PAY_PASSWORD);
        }
    }

    private <T extends Fragment> T shown(FragmentActivity host, Class<T> type) {
        // An Object[] holds the match so the lambda can set it; a later match in the list
        // overwrites an earlier one.
        Object[] found = new Object[1];
        waitUntil(() -> {
            for (T f : all(host.getSupportFragmentManager(), type)) {
                // A fragment counts as shown once it has a view, and a DialogFragment only once
                // its Dialog exists as well.
                if (f.getView() != null && (!(f instanceof DialogFragment) || ((DialogFragment) f).getDialog() != null)) found[0] = f;
            }
            return found[0] != null;
        });
        // type.cast checks the class at run time, so callers get the typed fragment out of the
        // untyped array.
        return type.cast(found[0]);
    }

    /** The fragments of that type among the manager's and their children's. */
    private static <T extends Fragment> java.util.List<T> all(FragmentManager fm, Class<T> type) {
        java.util.List<T> out = new java.util.ArrayList<>();
        // Walks the manager and then each added fragment's child manager, depth first. Fragments
        // that are not added are not searched further, because asking them for a child manager can
        // throw.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) out.add(type.cast(f));
            if (f.isAdded()) out.addAll(all(f.getChildFragmentManager(), type));
        }
        return out;
    }

    /** An order as the purchase form sends it (Order/postOrder), for the logged-in user at store 1; returns its id. */
    private String orderByRequest(String serType, String serId, String btId, String collageEntity, String orderId) {
        // Fields are name/value pairs: the logged-in user at store 1 (bp_id) with the given
        // technician, a fixed name and city, and one unit of the service in order_entity.
        JsonObject r = call("Order/postOrder", "user_id", USER_ID, "serType", serType, "bp_id", "1", "bt_id", btId,
                "user_name", "小美", "user_mobile", USER_MOBILE, "city_name", "广州市", "cid", "0", "group_id", "0",
                "is_with", "0", "is_deposit", "0", "order_id", orderId, "collage_entity", collageEntity,
                "order_entity", "[{\"goodsId\":\"" + serId + "\",\"nums\":\"1\",\"serList\":[]}]");
        // Fails unless respCode is "1000", and uses the full reply as the message so a failure
        // shows what the server sent.
        assertEquals(r.toString(), "1000", r.get("respCode").getAsString());
        // The new order's id is read from data.orderId.
        return r.getAsJsonObject("data").get("orderId").getAsString();
    }

    /** Pays the order from the wallet as the pay dialog does (Order/postOrderPay, then Notify/appPayNotify). */
    private void payByRequest(String orderId) {
        // The pay call's reply supplies data.orderPaidAmount, which the notify call sends back as
        // its price, so the two calls must run in this order.
        JsonObject msg = call("Order/postOrderPay", "user_id", USER_ID, "order_id", orderId, "pay_method", "4");
        assertEquals(msg.toString(), "1000", msg.get("respCode").getAsString());
        // pay_code, pay_result and pay_psw are sent as fixed values along with the amount returned
        // above.
        JsonObject r = call("Notify/appPayNotify", "user_id", USER_ID, "order_id", orderId, "pay_method", "4",
                "pay_code", "9000", "pay_result", "success", "pay_psw", "e10adc3949ba59abbe56e057f20f883e",
                "price", msg.getAsJsonObject("data").get("orderPaidAmount").getAsString());
        assertEquals(r.toString(), "1000", r.get("respCode").getAsString());
    }

    /** A request to the stand-in server as the app sends it (form POST); returns the reply envelope. */
    private JsonObject call(String path, String... fields) {
        try {
            StringBuilder form = new StringBuilder();
            // Fields are read two at a time, so their count must be even; an odd count throws
            // ArrayIndexOutOfBoundsException on the last name.
            for (int i = 0; i < fields.length; i += 2) {
                // '&' is written between pairs, never before the first one.
                if (form.length() > 0) form.append('&');
                form.append(encode(fields[i])).append('=').append(encode(fields[i + 1]));
            }
            // Every path is posted under /index.php/v6.3.1/ on the server's base URL.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/index.php/v6.3.1/" + path).openConnection();
            // setDoOutput makes the connection send a body, which HttpURLConnection sends as a
            // POST.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The try-with-resources closes the output stream before the reply is read, so the
            // whole form has been sent by then.
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // The reply is read whole as UTF-8 and parsed as a JSON object. An HTTP error status
            // makes getInputStream throw, which the catch below turns into a failure.
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            // Turning IOException into AssertionError fails the test without the helper declaring
            // checked exceptions.
            throw new AssertionError(e);
        }
    }

    private static String encode(String s) {
        try {
            // This overload names the charset and throws a checked exception, which is rethrown as
            // AssertionError. UTF-8 is always supported, so the catch is never expected to run.
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
