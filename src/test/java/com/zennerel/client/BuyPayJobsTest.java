/*
 * Drives the app's buying, booking and payment screens end to end under Robolectric, and checks
 * both what the screens show and what server.store records. Each test except the guest case logs
 * in first. It then opens a screen by intent or by tapping through the app, and works its dialogs
 * and list rows through helpers that wait for asynchronous data before acting. The tests read
 * server.store's JSON records (orders, users, coupons, bookings) to assert results, and write to
 * them to set up cases such as an expired pay deadline, a missing pay password or a low balance.
 * Private screen state is reached by reflection where no view shows it.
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
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zennerel.client.bean.NetEntity.DateListBean;
import com.zennerel.client.mvp.ui.aty.detail.DetailProjectActivity;
import com.zennerel.client.mvp.ui.aty.login.LoginActivity;
import com.zennerel.client.mvp.ui.aty.mine.MineRechargeAty;
import com.zennerel.client.mvp.ui.aty.mine.MineResetPayPassAty;
import com.zennerel.client.mvp.ui.aty.order.OrderDetailActivity;
import com.zennerel.client.mvp.ui.aty.order.OrderPaySuccessActivity;
import com.zennerel.client.mvp.ui.aty.order.OrderSureActivity;
import com.zennerel.client.mvp.ui.aty.reservation.PurchaseActivity;
import com.zennerel.client.mvp.ui.aty.reservation.ReserveActivity;
import com.zennerel.client.mvp.ui.aty.reservation.ServiceProjectActivity;
import com.zennerel.client.mvp.ui.aty.tab.TabActivity;
import com.zennerel.client.mvp.ui.dialog.ClipCouponDialog;
import com.zennerel.client.mvp.ui.dialog.CollectCouponDialog;
import com.zennerel.client.mvp.ui.dialog.CommonMsgDialog;
import com.zennerel.client.mvp.ui.dialog.DiscountCollocationDialog;
import com.zennerel.client.mvp.ui.dialog.PayDialog;
import com.zennerel.client.mvp.ui.dialog.ReserveTimeDialog;
import com.zennerel.client.mvp.ui.dialog.SelectMakeUpDialog;
import com.zennerel.client.mvp.ui.dialog.TechnicianTimeDialog;
import com.zennerel.client.mvp.ui.dialog.WalletPayNewDialog;
import com.zennerel.client.mvp.ui.frag.HomeFrag_DZ029;
import com.zennerel.client.mvp.ui.frag.MineFrag_DZ029;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Buying, booking and paying, against the stand-in server. */
public class BuyPayJobsTest extends AppTestCase {

    /** The unpaid purchase of the seed data: 深层补水护理 (101) at 198.00, store 1, technician 11. */
    private static final String UNPAID_ORDER = "901";

    /**
     * Opens the purchase screen for service 104 through its detail page and submits with the first
     * store and first technician. The new order is the last one in the store, and its bpId of "1"
     * is the store that submit picked.
     */
    @Test
    public void buyAServiceFromItsDetailPage() {
        login();
        OrderSureActivity sure = submit(openPurchase("104"), 0);

        JsonObject order = lastOrder();
        assertEquals("no_pay", str(order, "state"));
        assertEquals("104", str(item(order, 0), "serId"));
        assertEquals("1", str(order, "bpId"));
        // The total fills in only after the order loads, so the test waits until it equals the
        // stored paidAmount. Asserting 468.00 straight away could read the text from before the
        // load.
        waitUntil(() -> text(sure, R.id.tvMoney).equals("￥" + str(order, "paidAmount")));
        assertEquals("￥468.00", text(sure, R.id.tvMoney));
    }

    @Test
    public void buyADiscountedCombination() {
        login();
        // a video first: the looping banner shows the video slide in its own player
        server.store.find("services", "serId", "101").addProperty("serviceVideo", "{base}/video/ser_101.mp4");
        DetailProjectActivity detail = openDetail("101");
        // The player view exists only once the banner has built the video slide, so this waits for
        // it before tapping the combination row.
        waitUntil(() -> detail.findViewById(R.id.player) != null);
        detail.findViewById(R.id.rlCollocation).performClick();
        DiscountCollocationDialog match = dialog(detail, DiscountCollocationDialog.class);
        // the detail's recommended combination (withId 401: 肩颈舒缓按摩 at 99.00) comes ticked
        View content = match.getDialog().findViewById(android.R.id.content);
        // Two items are counted, the service and its ticked partner, and the total is 198.00 +
        // 99.00 = 297.00.
        assertEquals("已搭配2件", text(content, R.id.tv_match_sale_number));
        assertEquals("297.00", text(content, R.id.tv_compose_price_total));
        match.getDialog().findViewById(R.id.tv_comfig_pay).performClick();
        // Submits with the second technician (index 1), which exercises a choice other than the
        // default first row.
        submit(next(detail, PurchaseActivity.class), 1);

        JsonObject order = lastOrder();
        // The combination's partner is the order's second item, and it carries the withId and
        // combination price of the ticked combination.
        assertEquals("103", str(item(order, 1), "serId"));
        assertEquals("401", str(item(order, 1), "withId"));
        assertEquals("99.00", str(item(order, 1), "price"));
    }

    @Test
    public void buyAServiceGroup() {
        login();
        DetailProjectActivity detail = openDetail("101");
        detail.findViewById(R.id.rlCompose).performClick();
        SelectMakeUpDialog groups = dialog(detail, SelectMakeUpDialog.class);
        // Picks the first group in the list; the confirm button below needs the group's services
        // to have loaded.
        row(groups.getDialog().findViewById(R.id.recyclerView), 0).performClick();
        // the group's services load before it can be bought
        waitUntil(() -> !((java.util.List<?>) field(groups, "mBeanEntity")).isEmpty());
        groups.getDialog().findViewById(R.id.tv_true).performClick();
        submit(next(detail, PurchaseActivity.class), 1);

        JsonObject order = lastOrder();
        // The group's price replaces the single service's price in the order, and both of the
        // group's services become order items.
        assertEquals("299.00", str(order, "price"));
        assertEquals(2, order.getAsJsonArray("items").size());
    }

    @Test
    public void confirmAnOrderWithACouponAndATime() {
        login();
        OrderSureActivity sure = openOrderSure(UNPAID_ORDER);
        sure.findViewById(R.id.rl_coupon).performClick();
        ClipCouponDialog coupons = dialog(sure, ClipCouponDialog.class);
        // Picks the first coupon offered for the unpaid order, which the stored order later shows
        // as coupon 900.
        row(coupons.getDialog().findViewById(R.id.recyclerView_coupon), 0).performClick();
        // the total in the bottom bar, not a row's amount of the same id
        View bar = (View) sure.findViewById(R.id.tvSubmit).getParent();
        // With the coupon, 198.00 − 39.60 = 158.40 shows as the bar total, and the coupon row
        // shows the 39.60 taken off.
        waitUntil(() -> text(bar, R.id.tvMoney).equals("￥158.40"));
        assertEquals("-￥39.60", text(sure, R.id.tvCouponNum));

        sure.findViewById(R.id.rl_reserve).performClick();
        ReserveTimeDialog times = dialog(sure, ReserveTimeDialog.class);
        // Keeps a reference to the time adapter so its data can be watched while the day changes
        // underneath it.
        BaseQuickAdapter<?, ?> slots = (BaseQuickAdapter<?, ?>) ((RecyclerView) times.getDialog().findViewById(R.id.rvTime)).getAdapter();
        View tomorrow = row(times.getDialog().findViewById(R.id.rvDay), 1);
        // Records today's first slot object, or null when today has none. The wait below then
        // tells a reload by identity, not by content.
        Object today = slots.getData().isEmpty() ? null : slots.getItem(0);
        tomorrow.performClick();
        // tomorrow's times, not today's still on show
        waitUntil(() -> !slots.getData().isEmpty() && slots.getItem(0) != today);
        row(times.getDialog().findViewById(R.id.rvTime), 0).performClick();
        // The first slot of the newly loaded day is 10:00, and the label ends with that time after
        // the day part.
        assertTrue(text(sure, R.id.tv_select_reserve_time).endsWith(" 10:00"));

        sure.findViewById(R.id.tvSubmit).performClick();
        PayDialog pay = dialog(sure, PayDialog.class);
        // The pay dialog shows the discounted amount without the currency sign. The stored order
        // already carries the coupon, the discounted amount and a non-empty reservation time, so
        // submitting saved them before payment.
        assertEquals("158.40", text(pay.getDialog().findViewById(android.R.id.content), R.id.tvMoney));
        JsonObject order = server.store.find("orders", "orderId", UNPAID_ORDER);
        assertEquals("900", str(order, "couponId"));
        assertEquals("158.40", str(order, "paidAmount"));
        assertFalse(str(order, "reserveAt").isEmpty());
    }

    /**
     * Pays the seeded unpaid order from the wallet using the default pay method and the correct
     * password.
     */
    @Test
    public void payAnOrderFromTheWallet() {
        login();
        OrderSureActivity sure = openOrderSure(UNPAID_ORDER);
        sure.findViewById(R.id.tvSubmit).performClick();
        PayDialog pay = dialog(sure, PayDialog.class);
        pay.getDialog().findViewById(R.id.btnCommit).performClick();
        WalletPayNewDialog wallet = dialog(sure, WalletPayNewDialog.class);
        typePayPassword(wallet, "123456");
        OrderPaySuccessActivity done = next(sure, OrderPaySuccessActivity.class);

        // The wallet drops from 500.00 to 500.00 − 198.00 = 302.00. The order moves from no_pay to
        // no_served with payMethod "4".
        assertEquals("302.00", str(server.store.find("users", "userId", USER_ID), "balance"));
        JsonObject order = server.store.find("orders", "orderId", UNPAID_ORDER);
        assertEquals("no_served", str(order, "state"));
        assertEquals("4", str(order, "payMethod"));
        assertEquals("订单编号：" + str(order, "orderNumber"), text(done, R.id.tvOrderNumber));
        // After a successful payment the confirmation screen closes itself, so going back does not
        // return to a paid order.
        assertTrue(sure.isFinishing());
    }

    /**
     * Tries the second and third pay methods in the list, which both end without paying.
     */
    @Test
    public void payByWeChatOrAlipayLeavesTheOrderUnpaid() {
        login();
        OrderSureActivity sure = openOrderSure(UNPAID_ORDER);
        sure.findViewById(R.id.tvSubmit).performClick();
        PayDialog pay = dialog(sure, PayDialog.class);
        // Moves the clock 400 ms forward; after that the screen's loading dialog is expected to be
        // up.
        advance(Duration.ofMillis(400));
        assertTrue(loadingShown(sure));
        // Rows 1, 2 and 3 of this list are the methods tried by this test and the in-store test
        // below. Row 0 is the default the wallet test uses.
        RecyclerView methods = pay.getDialog().findViewById(R.id.recyclerView);

        // WeChat is not installed here: the SDK says so and the app asks for another way
        row(methods, 1).performClick();
        pay.getDialog().findViewById(R.id.btnCommit).performClick();
        waitUntil(() -> "调用微信支付失败，请使用其他方式支付".equals(latestToast()));

        // Alipay answers unpaid (status 4000): the app ends its wait and keeps the pay dialog open
        row(methods, 2).performClick();
        pay.getDialog().findViewById(R.id.btnCommit).performClick();
        waitUntil(() -> !loadingShown(sure));
        // The pay dialog is still showing and no new screen was asked for, so the user can pick
        // another method.
        assertTrue(pay.getDialog().isShowing());
        assertNull(shadowOf(sure).peekNextStartedActivity());
        JsonObject order = server.store.find("orders", "orderId", UNPAID_ORDER);
        // The order still records no payment. str turns a missing or null payTime into "", so the
        // last check passes whether the field is absent, null or empty.
        assertEquals("2", str(order, "payRequested"));
        assertEquals("no_pay", str(order, "state"));
        assertEquals("", str(order, "payTime"));
    }

    /**
     * Picks the fourth pay method (index 3). The order is recorded with payMethod "6" and stays
     * unpaid until settled in the store.
     */
    @Test
    public void payInStoreThenSeeTheOrder() {
        login();
        OrderSureActivity sure = openOrderSure(UNPAID_ORDER);
        sure.findViewById(R.id.tvSubmit).performClick();
        PayDialog pay = dialog(sure, PayDialog.class);
        RecyclerView methods = pay.getDialog().findViewById(R.id.recyclerView);
        row(methods, 3).performClick();
        pay.getDialog().findViewById(R.id.btnCommit).performClick();
        OrderPaySuccessActivity done = next(sure, OrderPaySuccessActivity.class);
        assertEquals("您的订单未支付，请尽快到店完成支付。", text(done, R.id.tvHintText));
        JsonObject order = server.store.find("orders", "orderId", UNPAID_ORDER);
        assertEquals("6", str(order, "payMethod"));

        // The success screen's button leads on to the order's detail screen, started from the
        // success screen.
        done.findViewById(R.id.tvSubmit).performClick();
        OrderDetailActivity detail = next(done, OrderDetailActivity.class);
        assertNotNull(detail);
    }

    @Test
    public void freeOrderThenBookNow() {
        login();
        // the free trial coupon of 肩颈舒缓按摩 (103), claimed on its detail page
        DetailProjectActivity detail = openDetail("103");
        detail.findViewById(R.id.rlCoupon).performClick();
        CollectCouponDialog claim = dialog(detail, CollectCouponDialog.class);
        row(claim.getDialog().findViewById(R.id.recyclerView_coupon), 0).performClick();
        // Claiming writes a userCoupons record for coupon 203, and the test waits for it before
        // closing the dialog and buying.
        waitUntil(() -> server.store.find("userCoupons", "cId", "203") != null);
        claim.getDialog().findViewById(R.id.ib_close).performClick();
        detail.findViewById(R.id.btnCommit).performClick();
        OrderSureActivity sure = submit(next(detail, PurchaseActivity.class), 0);
        // The submit label changes only once the order confirmation has loaded, so picking a
        // coupon earlier could act on an empty screen.
        waitUntil(() -> text(sure, R.id.tvSubmit).equals("确定支付"));
        sure.findViewById(R.id.rl_coupon).performClick();
        row(dialog(sure, ClipCouponDialog.class).getDialog().findViewById(R.id.recyclerView_coupon), 0).performClick();
        // The claimed coupon covers the whole price, so the total falls to 0.00 and submitting
        // needs no pay dialog.
        waitUntil(() -> text(sure, R.id.tvMoney).equals("￥0.00"));

        sure.findViewById(R.id.tvSubmit).performClick();
        OrderPaySuccessActivity done = next(sure, OrderPaySuccessActivity.class);
        JsonObject order = lastOrder();
        // A free order is recorded with payMethod "5", goes straight to no_served, and marks
        // coupon 203 as used.
        assertEquals("5", str(order, "payMethod"));
        assertEquals("no_served", str(order, "state"));
        assertEquals("used", str(server.store.find("userCoupons", "cId", "203"), "state"));
        // For an order needing service, the success screen offers booking, and its button opens
        // the reserve screen.
        assertEquals("现在预约", text(done, R.id.tvSubmit));

        done.findViewById(R.id.tvSubmit).performClick();
        ReserveActivity reserve = next(done, ReserveActivity.class);
        assertEquals("预约", text(reserve, R.id.tv_title_name));
    }

    @Test
    public void bookATechnicianFromTheReserveTab() {
        login();
        // Goes to the user's tab (index 3) and then taps the reserve tab (index 1). The reserve
        // tab starts a separate screen instead of switching pages.
        TabActivity tabs = startApp();
        tapTab(tabs, 3);
        tapTab(tabs, 1);
        ReserveActivity reserve = next(tabs, ReserveActivity.class);
        assertEquals("悦颜美容(天河店)", text(reserve, R.id.tvStoreName));
        // the tabs go back to home, its page as well as the bar: the user's page is hidden again
        FragmentManager pages = tabs.getSupportFragmentManager();
        waitUntil(() -> pages.getFragments().stream().anyMatch(f -> f instanceof MineFrag_DZ029 && f.isHidden()));
        assertTrue(pages.getFragments().stream().anyMatch(f -> f instanceof HomeFrag_DZ029 && !f.isHidden()));

        reserve.findViewById(R.id.ll_select).performClick();
        ServiceProjectActivity items = next(reserve, ServiceProjectActivity.class);
        // Takes the first owned package, then taps the first item in that package's nested list to
        // choose what to book.
        View pack = row(items.findViewById(R.id.recyclerView), 0);
        row(pack.findViewById(R.id.rvChildView), 0).performClick();
        items.findViewById(R.id.tvSubmit).performClick();

        reserve.findViewById(R.id.rlTechnicianTime).performClick();
        TechnicianTimeDialog time = dialog(reserve, TechnicianTimeDialog.class);
        // Called without a tap, only to wait until the first day's times have loaded. The later
        // day's times then cannot be overwritten by that first load.
        row(time.getDialog().findViewById(R.id.rvTimeList), 0);
        row(time.getDialog().findViewById(R.id.rvTimeTab), 1).performClick();
        // The dialog shows rlLoading while the chosen day's times load; once it is gone the list
        // holds that day's slots.
        waitUntil(() -> time.getDialog().findViewById(R.id.rlLoading).getVisibility() == View.GONE);
        row(time.getDialog().findViewById(R.id.rvTimeList), 0).performClick();
        time.getDialog().findViewById(R.id.btnCommit).performClick();

        reserve.findViewById(R.id.btnSubmit).performClick();
        OrderPaySuccessActivity done = next(reserve, OrderPaySuccessActivity.class);
        JsonObject booking = lastOrder();
        assertEquals("reserve", str(booking, "type"));
        // startAt has the form yyyy-MM-dd HH:mm. Characters 5 to 9 are the MM-dd pair, which
        // becomes MM月dd, and the hint then adds 日 and the time.
        String day = str(booking, "startAt").substring(5, 10).replace("-", "月");
        assertEquals("请在" + day + "日10:00完成到店服务。", text(done, R.id.tvHintText));
        assertTrue(str(booking, "startAt").endsWith(" 10:00"));
        // The booking writes its own record and a technician booking keyed by its orderId. It also
        // raises the first item of package 701 to "4" used.
        assertNotNull(server.store.find("btBookings", "orderId", str(booking, "orderId")));
        assertEquals("4", str(server.store.find("userItems", "packageId", "701").getAsJsonArray("items").get(0).getAsJsonObject(), "used"));
    }

    // ---- the checks these jobs rest on ------------------------------------------------------------------

    @Test
    public void buyingAsksForATechnicianAndAnItem() {
        // Checks the purchase screen's own guards, which stop the order before anything reaches
        // the server.
        login();
        PurchaseActivity buy = openPurchase("104");
        // the detail page hands on its store; the technician is still to choose
        buy.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请选择技师", latestToast());

        chooseTechnician(buy, 0);
        // Deletes the first item row with its delete icon, so the list holds no item when
        // submitting with a technician chosen.
        row(buy.findViewById(R.id.rvProject), 0).findViewById(R.id.ivDel).performClick();
        // Counts the orders before submitting, so the last check proves the rejected submit
        // created no order.
        int orders = server.store.list("orders").size();
        buy.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请选择项目", latestToast());
        assertEquals(orders, server.store.list("orders").size());
    }

    @Test
    public void groupAndCombinationNeedAChoice() {
        login();
        DetailProjectActivity detail = openDetail("101");
        detail.findViewById(R.id.rlCompose).performClick();
        SelectMakeUpDialog groups = dialog(detail, SelectMakeUpDialog.class);
        // Confirms without picking a group, which only raises a toast and leaves the dialog open
        // for the close button.
        groups.getDialog().findViewById(R.id.tv_true).performClick();
        assertEquals("选择商品后再确定", latestToast());
        groups.getDialog().findViewById(R.id.ib_close).performClick();

        detail.findViewById(R.id.rlCollocation).performClick();
        DiscountCollocationDialog match = dialog(detail, DiscountCollocationDialog.class);
        // The first combination row comes ticked, so this tap leaves none chosen, as the toast
        // after confirming shows. No purchase screen is asked for.
        row(match.getDialog().findViewById(R.id.recyclerView_coupon), 0).performClick();
        match.getDialog().findViewById(R.id.tv_comfig_pay).performClick();
        assertEquals("选择搭配项目后再购买", latestToast());
        assertNull(shadowOf(detail).peekNextStartedActivity());
    }

    @Test
    public void aBookedTimeCannotBePicked() {
        login();
        OrderSureActivity sure = openOrderSure(UNPAID_ORDER);
        sure.findViewById(R.id.rl_reserve).performClick();
        // Keeps the reservation label as it is before any pick, to show below that the blocked tap
        // leaves it as it was.
        String none = text(sure, R.id.tv_select_reserve_time);
        ReserveTimeDialog times = dialog(sure, ReserveTimeDialog.class);
        // order 905 holds 李娜's 14:00 the day after tomorrow
        String taken = server.store.find("orders", "orderId", "905").getAsJsonArray("nodeTimes").get(0).getAsString();
        RecyclerView slots = times.getDialog().findViewById(R.id.rvTime);
        row(times.getDialog().findViewById(R.id.rvDay), 2).performClick();
        // Switches to the third day (index 2) and waits until its fifth slot is the time held by
        // order 905. The tap then lands on the booked slot and not on a stale list.
        waitUntil(() -> taken.equals(((DateListBean) ((BaseQuickAdapter<?, ?>) slots.getAdapter()).getItem(4)).getNodeTime()));
        row(slots, 4).performClick();
        // Tapping a taken slot neither closes the dialog nor changes the label on the confirmation
        // screen.
        assertTrue(times.getDialog().isShowing());
        assertEquals(none, text(sure, R.id.tv_select_reserve_time));
    }

    @Test
    public void aWrongPayPasswordIsRefused() {
        login();
        OrderSureActivity sure = openOrderSure(UNPAID_ORDER);
        sure.findViewById(R.id.tvSubmit).performClick();
        dialog(sure, PayDialog.class).getDialog().findViewById(R.id.btnCommit).performClick();
        WalletPayNewDialog wallet = dialog(sure, WalletPayNewDialog.class);
        // A wrong password leaves the wallet and the order untouched, and the dialog's hint text
        // turns into the error with a link to change it.
        typePayPassword(wallet, "654321");
        View content = wallet.getDialog().findViewById(android.R.id.content);
        waitUntil(() -> text(content, R.id.tvHint).equals("支付密码错误，去修改 >"));
        assertEquals("500.00", str(server.store.find("users", "userId", USER_ID), "balance"));
        assertEquals("no_pay", str(server.store.find("orders", "orderId", UNPAID_ORDER), "state"));
        // the balance runs short before the right password is typed: the recharge prompt shows
        server.store.find("users", "userId", USER_ID).addProperty("balance", "50.00");
        // The dialog stays open after the wrong try, so the right password can be typed into it
        // again. With 50.00 in the wallet against 198.00, the low-balance message shows instead of
        // a payment.
        typePayPassword(wallet, "123456");
        View low = dialog(sure, CommonMsgDialog.class).getDialog().findViewById(android.R.id.content);
        assertEquals("钱包余额不足", text(low, R.id.tvContent2));

        // Tapping the error hint opens the screen for resetting the pay password.
        content.findViewById(R.id.tvHint).performClick();
        assertEquals(MineResetPayPassAty.class.getName(), shadowOf(sure).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noPayPasswordOrTooLittleBalance() {
        login();
        JsonObject user = server.store.find("users", "userId", USER_ID);
        // An empty stored pay password makes the wallet path ask the user to set one, and the
        // dialog's right button opens the reset screen.
        user.addProperty("payPassword", "");
        OrderSureActivity sure = openOrderSure(UNPAID_ORDER);
        sure.findViewById(R.id.tvSubmit).performClick();
        PayDialog pay = dialog(sure, PayDialog.class);
        pay.getDialog().findViewById(R.id.btnCommit).performClick();
        CommonMsgDialog ask = dialog(sure, CommonMsgDialog.class);
        View content = ask.getDialog().findViewById(android.R.id.content);
        assertEquals("未设置支付密码", text(content, R.id.tvContent2));
        content.findViewById(R.id.tvRight).performClick();
        assertEquals(MineResetPayPassAty.class.getName(), shadowOf(sure).getNextStartedActivity().getComponent().getClassName());

        // Restores a non-empty pay password and lowers the balance to 50.00. The second attempt
        // then passes the password check and fails on the balance.
        user.addProperty("payPassword", "e14fcd72fc01736928c70c08a0328de5");
        user.addProperty("balance", "50.00");
        sure.findViewById(R.id.tvSubmit).performClick();
        // find returns only a showing dialog, so this waits until the first pay dialog is no
        // longer the showing one. dialog() then waits for the new one.
        waitUntil(() -> find(sure.getSupportFragmentManager(), PayDialog.class) != pay);
        PayDialog again = dialog(sure, PayDialog.class);
        row(again.getDialog().findViewById(R.id.recyclerView), 0).performClick();
        again.getDialog().findViewById(R.id.btnCommit).performClick();
        CommonMsgDialog low = dialog(sure, CommonMsgDialog.class);
        View lowContent = low.getDialog().findViewById(android.R.id.content);
        assertEquals("钱包余额不足", text(lowContent, R.id.tvContent2));
        lowContent.findViewById(R.id.tvRight).performClick();
        // The low-balance dialog's right button opens the recharge screen, and the order stays
        // unpaid.
        assertEquals(MineRechargeAty.class.getName(), shadowOf(sure).getNextStartedActivity().getComponent().getClassName());
        assertEquals("no_pay", str(server.store.find("orders", "orderId", UNPAID_ORDER), "state"));
    }

    @Test
    public void closingThePayDialogAsksFirstAndLeavesTheOrderUnpaid() {
        login();
        OrderSureActivity sure = openOrderSure(UNPAID_ORDER);
        sure.findViewById(R.id.tvSubmit).performClick();
        // Closing the pay dialog with its close icon asks for confirmation instead of closing at
        // once.
        dialog(sure, PayDialog.class).getDialog().findViewById(R.id.iv_finish).performClick();
        CommonMsgDialog ask = dialog(sure, CommonMsgDialog.class);
        View content = ask.getDialog().findViewById(android.R.id.content);
        assertEquals("确定取消支付？", text(content, R.id.tvTitle));
        // Confirming with the left button ends the confirmation screen without changing the
        // order's state.
        content.findViewById(R.id.tvLeft).performClick();
        assertTrue(sure.isFinishing());
        assertEquals("no_pay", str(server.store.find("orders", "orderId", UNPAID_ORDER), "state"));
    }

    @Test
    public void anOrderPastItsPayTimeCannotBePaid() {
        login();
        OrderSureActivity sure = openOrderSure(UNPAID_ORDER);
        // payDeadline is in Unix seconds: the current millis divided by 1000, minus 1, puts the
        // deadline one second in the past.
        server.store.find("orders", "orderId", UNPAID_ORDER).addProperty("payDeadline", String.valueOf(System.currentTimeMillis() / 1000 - 1));
        sure.findViewById(R.id.tvSubmit).performClick();
        waitUntil(() -> "支付超时，请重新下单".equals(latestToast()));
        // Submitting past the deadline cancels the order on the server, shows the timeout toast
        // and never opens a pay dialog.
        assertEquals("cancel", str(server.store.find("orders", "orderId", UNPAID_ORDER), "state"));
        assertNull(find(sure.getSupportFragmentManager(), PayDialog.class));
    }

    @Test
    public void noItemsToBookAndTooShortATime() {
        login();
        TabActivity tabs = startApp();
        JsonObject item = server.store.find("userItems", "packageId", "701").getAsJsonArray("items").get(0).getAsJsonObject();
        // Setting used equal to total leaves nothing in package 701 to book, so the reserve tab
        // shows a prompt instead of the reserve screen.
        item.addProperty("used", item.get("total").getAsString());
        tapTab(tabs, 1);
        // Waits for a showing dialog that has a title view, so the check does not read a dialog
        // that is still building.
        waitUntil(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.title) != null);
        assertEquals("未检测到店内项目", text(latestDialog().findViewById(R.id.title), R.id.title));
        assertNull(shadowOf(tabs).peekNextStartedActivity());

        // 王芳 (technician 12) books two 30-minute slots at least
        item.addProperty("used", "0");
        // The prompt's right button restarts the tab screen. Going to the home tab and back to the
        // reserve tab then retries with the item available again.
        latestDialog().findViewById(R.id.btn_right).performClick();
        assertEquals(TabActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        tapTab(tabs, 0);
        tapTab(tabs, 1);
        ReserveActivity reserve = next(tabs, ReserveActivity.class);
        reserve.findViewById(R.id.rlTechnicianTime).performClick();
        TechnicianTimeDialog time = dialog(reserve, TechnicianTimeDialog.class);
        // the first technician's times come in before the choice, and the chosen day's after it
        row(time.getDialog().findViewById(R.id.rvTimeList), 0);
        // Chooses the second technician in rvUser, then the second day, and waits for that day's
        // times to finish loading.
        row(time.getDialog().findViewById(R.id.rvUser), 1).performClick();
        row(time.getDialog().findViewById(R.id.rvTimeTab), 1).performClick();
        waitUntil(() -> time.getDialog().findViewById(R.id.rlLoading).getVisibility() == View.GONE);
        row(time.getDialog().findViewById(R.id.rvTimeList), 0).performClick();
        time.getDialog().findViewById(R.id.btnCommit).performClick();
        // A single slot is refused with the toast, and the technician time label stays empty.
        assertEquals("必须选择两个或两个以上的连续时间段", latestToast());
        assertEquals("", text(reserve, R.id.tvTechnicianTime));
    }

    @Test
    public void aGuestLogsInFirstAndThenReachesTheBooking() {
        // No login() here, so tapping the reserve tab first sends the guest to the login screen.
        TabActivity tabs = startApp();
        tapTab(tabs, 1);
        LoginActivity login = next(tabs, LoginActivity.class);
        ((com.zennerel.client.view.titlebar.TitleBar) login.findViewById(R.id.titleBar_new)).getTvRight().performClick();
        ((EditText) login.findViewById(R.id.etAccount)).setText(USER_MOBILE);
        ((EditText) login.findViewById(R.id.etPwd)).setText(USER_PASSWORD);
        login.findViewById(R.id.btnSubmit).performClick();
        // After login the reserve screen is started by the tab screen, not by the login screen, so
        // next watches the tabs.
        ReserveActivity reserve = next(tabs, ReserveActivity.class);
        assertEquals("悦颜美容(天河店)", text(reserve, R.id.tvStoreName));
    }

    // ---- helpers -----------------------------------------------------------------------------------------

    private DetailProjectActivity openDetail(String serId) {
        // Opens a service's detail page directly by intent, with the service id and type "all" as
        // extras.
        DetailProjectActivity detail = launch(DetailProjectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailProjectActivity.class)
                        .putExtra("DETAIL_SERVICE_ID", serId).putExtra("DETAIL_SERVICE_TYPE", "all"));
        // The title is empty until the service loads, so a non-empty title marks the page as ready
        // for taps.
        waitUntil(() -> !text(detail, R.id.tvProjectTitle).isEmpty());
        return detail;
    }

    private PurchaseActivity openPurchase(String serId) {
        // Reaches the purchase screen the way a user does, through the detail page's buy button,
        // so the purchase screen gets what the detail page hands on.
        DetailProjectActivity detail = openDetail(serId);
        detail.findViewById(R.id.btnCommit).performClick();
        return next(detail, PurchaseActivity.class);
    }

    /** The order confirmation as the order list's "去支付" opens it. */
    private OrderSureActivity openOrderSure(String orderId) {
        OrderSureActivity sure = launch(OrderSureActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderSureActivity.class)
                        .putExtra(OrderSureActivity.ORDER_ID, orderId));
        // the order's own data, not the button's default text
        waitUntil(() -> !text(sure, R.id.tvPhone).isEmpty());
        return sure;
    }

    /** Buys at the first store with the given technician, and opens the order confirmation. */
    private OrderSureActivity submit(PurchaseActivity buy, int technician) {
        // The store is chosen before the technician, since the technician dialog lists people for
        // the chosen store.
        chooseStore(buy, 0);
        chooseTechnician(buy, technician);
        buy.findViewById(R.id.btnSubmit).performClick();
        return next(buy, OrderSureActivity.class);
    }

    private void chooseStore(FragmentActivity screen, int store) {
        screen.findViewById(R.id.rlStore).performClick();
        DialogFragment d = dialog(screen, com.zennerel.client.mvp.ui.dialog.ReservationStoreDialog.class);
        // Taps the sl_service view inside the store row instead of the row itself; that view takes
        // the choice.
        row(d.getDialog().findViewById(R.id.recyclerView), store).findViewById(R.id.sl_service).performClick();
    }

    private void chooseTechnician(FragmentActivity screen, int technician) {
        screen.findViewById(R.id.rlTechnicianTime).performClick();
        DialogFragment d = dialog(screen, com.zennerel.client.mvp.ui.dialog.PurchaseTechnicianDialog.class);
        // Tapping a row in the technician dialog's user list chooses that technician by position.
        row(d.getDialog().findViewById(R.id.rvUser), technician).performClick();
    }

    private void typePayPassword(WalletPayNewDialog wallet, String password) {
        // The pay password grid holds its input as an EditText child. The loop keeps the last
        // EditText found, and setting the whole password at once fills every box.
        View grid = wallet.getDialog().findViewById(R.id.vPwd);
        EditText input = null;
        for (int i = 0; i < ((ViewGroup) grid).getChildCount(); i++) {
            if (((ViewGroup) grid).getChildAt(i) instanceof EditText) input = (EditText) ((ViewGroup) grid).getChildAt(i);
        }
        input.setText(password);
    }

    /** The showing dialog of the type, in the screen or nested in its dialogs, once it is there. */
    private <T extends DialogFragment> T dialog(FragmentActivity screen, Class<T> type) {
        // Waits until a showing instance exists, then looks it up again to return it.
        waitUntil(() -> find(screen.getSupportFragmentManager(), type) != null);
        return find(screen.getSupportFragmentManager(), type);
    }

    @SuppressWarnings("unchecked")
    private static <T extends DialogFragment> T find(FragmentManager fm, Class<T> type) {
        // Searches depth first: a showing match in this manager is returned before any nested one.
        // Each added fragment's child manager is searched so dialogs opened from inside dialogs
        // are found.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded() && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (T) f;
            }
            // getChildFragmentManager is only called on added fragments; AndroidX throws on a
            // fragment not yet attached.
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) return inner;
            }
        }
        // null means no showing dialog of the type anywhere in the tree, which the waits above
        // treat as not yet there.
        return null;
    }

    /** Waits for the screen to ask for the next one, and starts it. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        // Waits until the screen has asked to start another activity, then passes it to follow
        // with the expected screen type.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, type);
    }

    /** The row at the position once the list has it, laid out so that it can be tapped. */
    private View row(RecyclerView rv, int position) {
        // a list's footer counts as an item before its rows arrive: wait for the rows themselves
        waitUntil(() -> rv.getAdapter() instanceof BaseQuickAdapter
                ? ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() > position
                : rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        // A RecyclerView binds view holders only in a layout pass, so the list is measured and
        // laid out at a fixed 1080 by 4000 size before looking up the row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        // findViewHolderForAdapterPosition gives null for a position not laid out. The assertion
        // names the missing row instead of failing later on a null.
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    private static Object field(Object o, String name) {
        // getDeclaredField sees only a class's own fields, so the loop climbs through superclasses
        // until the field is found.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                // An access failure after setAccessible fails the test at once instead of trying
                // the superclass.
                throw new AssertionError(e);
            }
        }
        // Reached only when no class in the chain declares the field, so a renamed private field
        // fails loudly.
        throw new AssertionError("no field " + name);
    }

    /** Whether the screen's blocking loading dialog is up. */
    private static boolean loadingShown(Activity screen) {
        // Reads the screen's private mLoadManager and then its mDialog, since the loading state is
        // shown by no view.
        android.app.Dialog d = (android.app.Dialog) field(field(screen, "mLoadManager"), "mDialog");
        // A dialog that was never created counts as not shown.
        return d != null && d.isShowing();
    }

    private JsonObject lastOrder() {
        JsonArray orders = server.store.list("orders");
        // New orders are appended, so the last element is the one just created. On an empty list
        // the index is −1 and get throws.
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    private static JsonObject item(JsonObject order, int i) {
        return order.getAsJsonArray("items").get(i).getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        // Treats a missing key and a JSON null both as "", so checks for an empty value pass in
        // either case.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
