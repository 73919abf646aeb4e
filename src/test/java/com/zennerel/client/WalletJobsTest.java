/*
 * Robolectric tests that drive the coupon, wallet and custom-card screens against a local test
 * server, then read `server.store` to check what the server kept. Most tests log in, launch a
 * screen and poll with `waitUntil` until its lists or texts have loaded. They then click through,
 * following each started activity and checking its intent extras, toasts, result codes and the
 * changed store records. The private helpers below count adapter rows, find the bound view of a
 * row, locate the coupon screen's exchange button, type into the pay-password grid and reach a
 * pager's fragment views by index.
 */
package com.zennerel.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zennerel.client.mvp.ui.aty.login.LoginActivity;
import com.zennerel.client.mvp.ui.aty.mine.MineBalanceRecordAty;
import com.zennerel.client.mvp.ui.aty.mine.MineExchangeAty;
import com.zennerel.client.mvp.ui.aty.mine.MineMyCouponAty;
import com.zennerel.client.mvp.ui.aty.mine.MineRechargeAty;
import com.zennerel.client.mvp.ui.aty.mine.MineResetPayPassAty;
import com.zennerel.client.mvp.ui.aty.mine.MineWalletAty;
import com.zennerel.client.mvp.ui.aty.mycustomcard.CustomCardDetailAty;
import com.zennerel.client.mvp.ui.aty.mycustomcard.CustomCardRechargeRecordAty;
import com.zennerel.client.mvp.ui.aty.mycustomcard.CustomCardServiceListAty;
import com.zennerel.client.mvp.ui.aty.mycustomcard.CustomCardUsedDetailAty;
import com.zennerel.client.mvp.ui.aty.mycustomcard.MyCustomCardAty;
import com.zennerel.client.mvp.ui.aty.order.OrderDetailActivity;
import com.zennerel.client.mvp.ui.aty.reservation.PurchaseActivity;
import com.zennerel.client.mvp.ui.aty.reservation.PurchaseSelectActivity;
import com.zennerel.client.mvp.ui.aty.tab.TabActivity;
import com.zennerel.jlfty001.android.client.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Objects;

/** Coupons, wallet and custom cards. */
public class WalletJobsTest extends AppTestCase {

    /**
     * Taken from the `com.zennerel.jlfty001.android.client` R class rather than this package's R.
     * The coupon lists and the exchange sheet's confirm button are looked up with these ids.
     */
    private static final int JLF_RECYCLER = com.zennerel.jlfty001.android.client.R.id.recyclerView;
    private static final int JLF_TRUE = com.zennerel.jlfty001.android.client.R.id.ib_true;

    /** Lets the app's last posted tasks run (ButterKnife re-enables its clicks in one). */
    @After
    public void settle() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void myUsableCouponLeadsToTheProjectChoiceAndOnToThePurchase() {
        login();
        MineMyCouponAty coupons = open(MineMyCouponAty.class);
        RecyclerView list = fragmentView(coupons, 0).findViewById(JLF_RECYCLER);
        // The list fills after its request returns, so the test polls the adapter's row count
        // instead of asserting at once.
        waitUntil(() -> rows(list) == 1);
        assertEquals("护理8折券", text(row(list, 0), R.id.tv_coupon_name));
        // the other tab lists the used one, without the exchange entry
        ((androidx.viewpager.widget.ViewPager) coupons.findViewById(R.id.viewPage)).setCurrentItem(1);
        // Fragment index 1 is the used-coupon page; its list is looked up in that fragment's view
        // because both pages reuse the same recycler id.
        RecyclerView invalid = fragmentView(coupons, 1).findViewById(JLF_RECYCLER);
        waitUntil(() -> rows(invalid) == 1);
        assertEquals("新人立减20", text(row(invalid, 0), R.id.tv_coupon_name_invalid));
        // The screen's own exchange button is hidden while the used page is showing.
        assertEquals(View.GONE, exchangeEntry(coupons).getVisibility());
        ((androidx.viewpager.widget.ViewPager) coupons.findViewById(R.id.viewPage)).setCurrentItem(0);

        // The use button of the one usable coupon opens the project choice for that coupon.
        row(list, 0).findViewById(R.id.tv_make_user).performClick();

        PurchaseSelectActivity select = follow(coupons, PurchaseSelectActivity.class);
        RecyclerView services = select.findViewById(R.id.recyclerView);
        waitUntil(() -> services.getChildCount() > 0);
        // Picks the first listed service before submitting; the purchase intent then carries that
        // service's id as the first entry of `RESERVATION_SERVICE_ID`.
        row(services, 0).findViewById(R.id.ll_layout_select).performClick();
        select.findViewById(R.id.tvSubmit).performClick();
        Intent purchase = shadowOf(select).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals("202", purchase.getStringExtra("RESERVATION_CID"));
        assertEquals("101", purchase.getStringArrayListExtra(PurchaseActivity.RESERVATION_SERVICE_ID).get(0));
    }

    @Test
    public void exchangingACouponCodeAddsTheCoupon() {
        login();
        MineMyCouponAty coupons = open(MineMyCouponAty.class);
        RecyclerView list = fragmentView(coupons, 0).findViewById(JLF_RECYCLER);
        waitUntil(() -> rows(list) == 1);
        exchangeEntry(coupons).performClick();
        // The click opens the exchange sheet as a dialog, taken here as the most recent one.
        android.app.Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.et_please_input_coupon)).setText("YYQ2024A1");
        dialog.findViewById(JLF_TRUE).performClick();
        // Success shows as a toast and closes the sheet; the store must then hold a coupon with
        // cId 201 for the user and mark the code's `used` as "1".
        waitUntil(() -> "兑换成功".equals(latestToast()));
        assertFalse(dialog.isShowing());
        JsonObject added = server.store.find("userCoupons", "cId", "201");
        assertEquals(USER_ID, added.get("user_id").getAsString());
        assertEquals("1", server.store.find("couponCodes", "code", "YYQ2024A1").get("used").getAsString());

        // the list shows the new coupon when the screen is opened again
        MineMyCouponAty again = open(MineMyCouponAty.class);
        RecyclerView listed = fragmentView(again, 0).findViewById(JLF_RECYCLER);
        // A freshly opened screen loads two rows, and the exchanged coupon comes first.
        waitUntil(() -> rows(listed) == 2);
        assertEquals("满200减50", text(row(listed, 0), R.id.tv_coupon_name));
    }

    @Test
    public void walletShowsTheBalanceAndBothRecordLists() {
        login();
        MineWalletAty wallet = open(MineWalletAty.class);
        waitUntil(() -> text(wallet, R.id.wallet_tvMoney).length() > 0);
        assertEquals("¥500.00", text(wallet, R.id.wallet_tvMoney));
        assertEquals("重置支付密码", text(wallet, R.id.wallet_tvSetPayPsw));
        // Both record pages use the id `banlance_recyclerview`, so each lookup goes through its
        // own fragment's view: index 0 holds the income rows and index 1 the spending rows.
        RecyclerView income = fragmentView(wallet, 0).findViewById(R.id.banlance_recyclerview);
        RecyclerView spent = fragmentView(wallet, 1).findViewById(R.id.banlance_recyclerview);
        // Waits for both lists together, because each loads on its own request.
        waitUntil(() -> rows(income) == 2 && rows(spent) == 3);
        assertEquals("+¥200.00", text(row(income, 0), R.id.balance_TvPrice));
        assertEquals("支付宝充值", text(row(income, 0), R.id.balance_TvRechPrice));
        assertEquals("玫瑰焕颜精华套装", text(row(spent, 0), R.id.balance_TvDes));

        // The balance row opens the record screen, whose first page lists two recharges.
        wallet.findViewById(R.id.wallet_rlBalance).performClick();
        MineBalanceRecordAty records = follow(wallet, MineBalanceRecordAty.class);
        RecyclerView recharges = fragmentView(records, 0).findViewById(R.id.banlance_recyclerview);
        waitUntil(() -> rows(recharges) == 2);
        assertEquals("+¥300.00", text(row(recharges, 1), R.id.balance_TvPrice));
    }

    @Test
    public void rechargeByAlipayEndsUnpaidAndTheBalanceStays() {
        login();
        MineWalletAty wallet = open(MineWalletAty.class);
        wallet.findViewById(R.id.wallet_rlRecharge).performClick();
        MineRechargeAty recharge = follow(wallet, MineRechargeAty.class);
        ((EditText) recharge.findViewById(R.id.recharge_EtMoney)).setText("100");
        recharge.findViewById(R.id.recharge_BtnCommit).performClick();
        // The payment choice is a PopupWindow, taken from the application shadow as the latest one
        // shown.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // Keeps the current toast so that the wait below ends on any new toast, whatever it says.
        String before = latestToast();
        pop.getContentView().findViewById(R.id.pop_RlAli).performClick();
        // Alipay answers unpaid: the recharge stays open and unpaid, the balance stays
        waitUntil(() -> !Objects.equals(latestToast(), before));
        // The typed "100" is stored as a recharge record priced "100.00"; it stays "pending" and
        // the balance keeps its seeded 500.00.
        JsonObject record = server.store.find("rechargeRecords", "price", "100.00");
        assertEquals("pending", record.get("state").getAsString());
        assertEquals("500.00", server.store.find("users", "userId", USER_ID).get("balance").getAsString());
        assertFalse(recharge.isFinishing());
        assertEquals("¥500.00", text(wallet, R.id.wallet_tvMoney));
    }

    @Test
    public void rechargeByWeChatIsCreditedWhenWeChatAnswersPaid() {
        login();
        MineWalletAty wallet = open(MineWalletAty.class);
        // Waits for the seeded balance to show before starting, so the recharge begins from
        // ¥500.00.
        waitUntil(() -> "¥500.00".equals(text(wallet, R.id.wallet_tvMoney)));
        wallet.findViewById(R.id.wallet_rlRecharge).performClick();
        MineRechargeAty recharge = follow(wallet, MineRechargeAty.class);
        rechargeByWeChat(recharge, "88");

        // A `PayResp` with `ERR_OK`, handed to `WXPayEntryActivity` as WeChat would, marks the
        // pending recharge paid.
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        launch(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, paid));
        // On success the recharge screen finishes with `RESULT_OK`, and the store balance becomes
        // 500.00 + 88.00 = 588.00.
        waitUntil(recharge::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(recharge).getResultCode());
        assertEquals("paid", server.store.find("rechargeRecords", "price", "88.00").get("state").getAsString());
        assertEquals("588.00", server.store.find("users", "userId", USER_ID).get("balance").getAsString());
    }

    @Test
    public void exchangingABalanceCodeRaisesTheBalance() {
        login();
        MineWalletAty wallet = open(MineWalletAty.class);
        waitUntil(() -> text(wallet, R.id.wallet_tvMoney).length() > 0);
        wallet.findViewById(R.id.wallet_rlExchange).performClick();
        // Peeking leaves the started intent queued. The intent is kept so it can be handed back
        // with `receiveResult` below.
        Intent asked = shadowOf(wallet).peekNextStartedActivityForResult().intent;
        MineExchangeAty exchange = follow(wallet, MineExchangeAty.class);
        ((EditText) exchange.findViewById(R.id.exchange_EtNumber)).setText("YYCZ20240001");
        exchange.findViewById(R.id.exchange_BtnCommit).performClick();
        waitUntil(exchange::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(exchange).getResultCode());
        // The code adds 100.00 to the seeded 500.00.
        assertEquals("600.00", server.store.find("users", "userId", USER_ID).get("balance").getAsString());
        // Robolectric does not pass a finished activity's result back to its caller by itself, so
        // the wallet is given `RESULT_OK` here; it reloads and shows ¥600.00.
        shadowOf(wallet).receiveResult(asked, Activity.RESULT_OK, null);
        waitUntil(() -> "¥600.00".equals(text(wallet, R.id.wallet_tvMoney)));
    }

    @Test
    public void resettingThePayPasswordStoresTheNewOne() {
        login();
        MineWalletAty wallet = open(MineWalletAty.class);
        waitUntil(() -> text(wallet, R.id.wallet_tvSetPayPsw).equals("重置支付密码"));
        wallet.findViewById(R.id.wallet_rlSetpass).performClick();
        MineResetPayPassAty reset = follow(wallet, MineResetPayPassAty.class);
        assertEquals("请输入6位数字支付密码", text(reset, R.id.resetPayPass_TvTip));
        // The first entry of six digits only moves the tip to the confirmation prompt; the second,
        // matching entry saves the password and closes the screen.
        typePassword(reset, "135790");
        assertEquals("请再次输入支付密码", text(reset, R.id.resetPayPass_TvTip));
        typePassword(reset, "135790");
        waitUntil(reset::isFinishing);
        assertEquals("重置支付密码成功", latestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
        // The store keeps the pay password as the MD5 of the digits, not the digits themselves.
        assertEquals(md5("135790"), server.store.find("users", "userId", USER_ID).get("payPassword").getAsString());
    }

    @Test
    public void myCardsOpenTheirDetailServicesRechargesAndUsage() {
        login();
        MyCustomCardAty cards = open(MyCustomCardAty.class);
        RecyclerView usable = fragmentView(cards, 0).findViewById(R.id.list_refresh_RvData);
        waitUntil(() -> rows(usable) == 2);
        assertEquals("金卡折扣卡", text(row(usable, 0), R.id.item_custom_card_TvCardName));
        assertEquals("悦颜储值卡", text(row(usable, 1), R.id.item_custom_card_TvCardName));

        // The first usable card is a discount card; its detail shows the type and the discount
        // 8.5.
        row(usable, 0).performClick();
        CustomCardDetailAty discountCard = follow(cards, CustomCardDetailAty.class);
        waitUntil(() -> text(discountCard, R.id.custom_card_TvCardType).length() > 0);
        assertEquals("充值折扣卡", text(discountCard, R.id.custom_card_TvCardType));
        assertEquals("8.5", text(discountCard, R.id.custom_card_TvCardDiscount));
        discountCard.findViewById(R.id.tv_look_project).performClick();
        CustomCardServiceListAty services = follow(discountCard, CustomCardServiceListAty.class);
        RecyclerView serviceRows = services.findViewById(R.id.custom_card_recycler_view);
        // The card's service list has three rows, each with its own discount: 8 on the first and
        // 8.5 on the second.
        waitUntil(() -> rows(serviceRows) == 3);
        assertEquals("深层补水护理", text(row(serviceRows, 0), R.id.card_service_list_info));
        assertEquals("8", text(row(serviceRows, 0), R.id.card_service_list_discount));
        assertEquals(View.VISIBLE, row(serviceRows, 1).findViewById(R.id.card_service_list_discount).getVisibility());
        assertEquals("8.5", text(row(serviceRows, 1), R.id.card_service_list_discount));

        // Goes back to the card list, which is still alive, and opens the second card, a
        // stored-value card with 820.00.
        row(usable, 1).performClick();
        CustomCardDetailAty storedCard = follow(cards, CustomCardDetailAty.class);
        waitUntil(() -> text(storedCard, R.id.custom_card_TvCardMoney).length() > 0);
        assertEquals("820.00", text(storedCard, R.id.custom_card_TvCardMoney));
        storedCard.findViewById(R.id.tv_recharge_record).performClick();
        CustomCardRechargeRecordAty recharges = follow(storedCard, CustomCardRechargeRecordAty.class);
        RecyclerView rechargeRows = recharges.findViewById(R.id.custom_card_recharge_record_recyclerview);
        waitUntil(() -> rows(rechargeRows) == 1);
        assertEquals("CR202403100001", text(row(rechargeRows, 0), R.id.recharge_record_order_number));

        // The usage page lists one order of ¥180.00; tapping it opens `OrderDetailActivity` with
        // id "903", an order present in the store.
        storedCard.findViewById(R.id.tv_usage_details).performClick();
        CustomCardUsedDetailAty usage = follow(storedCard, CustomCardUsedDetailAty.class);
        RecyclerView orders = usage.findViewById(R.id.list_refresh_RvData);
        waitUntil(() -> rows(orders) == 1);
        View order = row(orders, 0);
        assertEquals("¥180.00", text(order, R.id.custom_TvPrice));
        order.performClick();
        Intent detail = shadowOf(usage).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("903", detail.getStringExtra("INTENT_ORDER_ID"));
        assertTrue(server.store.find("orders", "orderId", "903") != null);
    }

    @Test
    public void couponChecks() {
        // a coupon "满200" asks for projects worth at least 200
        server.store.list("userCoupons").add(com.google.gson.JsonParser.parseString("{\"ucId\": \"950\", \"user_id\": \"1\", "
                + "\"cId\": \"201\", \"couponTitle\": \"满200减50\", \"type\": \"1\", \"moneyAmount\": \"50\", \"discount\": \"\", "
                + "\"minAmount\": \"200\", \"serIds\": [\"101\", \"102\"], \"expiry\": \"2030-12-31\", "
                + "\"createtime\": \"2024-06-03 09:00:00\", \"state\": \"unused\", \"source\": \"claim\"}"));
        // The coupon is inserted before login, so the usable list loads two rows, with the
        // inserted one first.
        login();
        MineMyCouponAty coupons = open(MineMyCouponAty.class);
        View usable = fragmentView(coupons, 0);
        RecyclerView list = usable.findViewById(JLF_RECYCLER);
        waitUntil(() -> rows(list) == 2);
        row(list, 0).findViewById(R.id.tv_make_user).performClick();
        PurchaseSelectActivity select = follow(coupons, PurchaseSelectActivity.class);
        RecyclerView services = select.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(services) == 2);
        // Only one of the two services is picked; the screen refuses its total against the
        // coupon's 200 minimum with a toast and starts nothing.
        row(services, 0).findViewById(R.id.ll_layout_select).performClick();
        select.findViewById(R.id.tvSubmit).performClick();
        assertEquals("选择项目总金额不满足券的满200进行使用", latestToast());
        assertEquals(null, shadowOf(select).getNextStartedActivity());

        // the exchange sheet of the usable list: confirm stays off while the code is empty
        usable.findViewById(R.id.fl_coupon).performClick();
        android.app.Dialog sheet = latestDialog();
        EditText code = sheet.findViewById(R.id.et_please_input_coupon);
        View confirm = sheet.findViewById(JLF_TRUE);
        assertFalse(confirm.isEnabled());
        // Typing and then clearing the code must turn confirm back off, not only its first state.
        code.setText("Y");
        code.setText("");
        assertFalse(confirm.isEnabled());
        // an expired code (6101)
        code.setText("YYQ2023OLD");
        confirm.performClick();
        waitUntil(() -> "兑换码已过期".equals(latestToast()));
        // a code already used (6102)
        server.store.find("couponCodes", "code", "YYQ2024F4").addProperty("used", "1");
        // Each refusal needs a fresh sheet, so it is opened again and looked up through
        // `latestDialog` again.
        usable.findViewById(R.id.fl_coupon).performClick();
        EditText code2 = latestDialog().findViewById(R.id.et_please_input_coupon);
        code2.setText("YYQ2024F4");
        latestDialog().findViewById(JLF_TRUE).performClick();
        waitUntil(() -> "该兑换码已被使用".equals(latestToast()));
        // The count is still three: the two seeded coupons plus the one inserted above. Neither
        // refused code added a coupon.
        assertEquals(3, server.store.filter("userCoupons", "user_id", USER_ID).size());
    }

    @Test
    public void theMineTabOpensWalletCouponsAndCardsOnlyAfterLogin() {
        TabActivity tabs = startApp();
        // Tab index 3 is the one whose layout holds the wallet, coupon and card entries.
        tapTab(tabs, 3);
        tabs.findViewById(R.id.mine_LlMddWallet).performClick();
        // Before login the wallet entry leads to `LoginActivity` instead of the wallet.
        assertEquals(LoginActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());

        login();
        // Idling the main looper lets the tab's queued tasks run after login, including the one in
        // which ButterKnife enables clicks again. Without it the next click would be dropped.
        ShadowLooper.idleMainLooper();
        tabs.findViewById(R.id.mine_LlMddWallet).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MineWalletAty.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        tabs.findViewById(R.id.mine_LlCoupon).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MineMyCouponAty.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        tabs.findViewById(R.id.ll_mine_Llcard).performClick();
        assertEquals(MyCustomCardAty.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void walletChecks() {
        login();
        MineWalletAty wallet = open(MineWalletAty.class);
        waitUntil(() -> text(wallet, R.id.wallet_tvSetPayPsw).equals("重置支付密码"));

        // no amount, no recharge; "0" is refused
        wallet.findViewById(R.id.wallet_rlRecharge).performClick();
        MineRechargeAty recharge = follow(wallet, MineRechargeAty.class);
        View pay = recharge.findViewById(R.id.recharge_BtnCommit);
        // The pay button stays disabled while no amount is typed; "0" enables it but is refused
        // with a toast.
        assertFalse(pay.isEnabled());
        ((EditText) recharge.findViewById(R.id.recharge_EtMoney)).setText("0");
        pay.performClick();
        assertEquals("请输入大于0的金额", latestToast());

        // the button waits for 8 characters; an expired code is refused (6101)
        wallet.findViewById(R.id.wallet_rlExchange).performClick();
        MineExchangeAty exchange = follow(wallet, MineExchangeAty.class);
        EditText number = exchange.findViewById(R.id.exchange_EtNumber);
        View commit = exchange.findViewById(R.id.exchange_BtnCommit);
        // Seven characters keep commit off; the twelve-character code turns it on.
        number.setText("YYCZ202");
        assertFalse(commit.isEnabled());
        number.setText("YYCZ20230009");
        assertTrue(commit.isEnabled());
        commit.performClick();
        waitUntil(() -> "兑换码已过期".equals(latestToast()));
        // A refused code leaves the exchange screen open.
        assertFalse(exchange.isFinishing());

        // the login password cannot become the pay password (2102)
        wallet.findViewById(R.id.wallet_rlSetpass).performClick();
        MineResetPayPassAty reset = follow(wallet, MineResetPayPassAty.class);
        // Both entries are the login password, so the server refuses the pair and the screen goes
        // back to the first prompt.
        typePassword(reset, USER_PASSWORD);
        typePassword(reset, USER_PASSWORD);
        waitUntil(() -> "支付密码与登录密码相同".equals(latestToast()));
        assertEquals("请输入6位数字支付密码", text(reset, R.id.resetPayPass_TvTip));
        assertFalse(reset.isFinishing());

        // None of the refused actions changed the user record: the balance and the pay-password
        // hash are as before.
        JsonObject user = server.store.find("users", "userId", USER_ID);
        assertEquals("500.00", user.get("balance").getAsString());
        assertEquals(md5(USER_PASSWORD), user.get("payPassword").getAsString());
    }

    @Test
    public void anExpiredCardIsListedButOpensNothing() {
        login();
        MyCustomCardAty cards = open(MyCustomCardAty.class);
        ((androidx.viewpager.widget.ViewPager) cards.findViewById(R.id.my_cus_card_ViewPager)).setCurrentItem(1);
        RecyclerView expired = fragmentView(cards, 1).findViewById(R.id.list_refresh_RvData);
        waitUntil(() -> rows(expired) == 1);
        assertEquals("新客体验赠送卡", text(row(expired, 0), R.id.item_custom_card_TvCardName));
        row(expired, 0).performClick();
        assertEquals(null, shadowOf(cards).getNextStartedActivity());
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data, not child views, so header rows and rows not laid out are
        // left out or counted as data requires. It gives 0 while no adapter is set, so `waitUntil`
        // can poll before the list loads.
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The view of the list's item at that position (after any header). */
    private View row(RecyclerView list, int position) {
        // Adapter positions count header views, so a data position of 0 with one header is adapter
        // position 1.
        int at = position + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        // The holder exists only once the RecyclerView has laid the row out, so the lookup is
        // polled before it is used.
        waitUntil(() -> list.findViewHolderForAdapterPosition(at) != null);
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    /** The screen's own exchange button, drawn over the list's (both are fl_coupon). */
    private static View exchangeEntry(MineMyCouponAty coupons) {
        // Two parents above the ViewPager is the screen's root. Its last child is drawn on top,
        // and the id check fails the test if the layout order changes.
        ViewGroup root = (ViewGroup) coupons.findViewById(R.id.viewPage).getParent().getParent();
        View entry = root.getChildAt(root.getChildCount() - 1);
        assertEquals(R.id.fl_coupon, entry.getId());
        return entry;
    }

    private static void typePassword(Activity screen, String digits) {
        ViewGroup grid = screen.findViewById(R.id.resetPayPass_GpvPass);
        // The grid's last child is the EditText that takes the typed digits. Setting the whole
        // string at once stands for the six key presses.
        EditText input = (EditText) grid.getChildAt(grid.getChildCount() - 1);
        input.setText(digits);
    }

    private static String md5(String s) {
        return com.zennerel.baselib.utils.encryption.MD5Utils.encryptMD5(s);
    }

    private static View fragmentView(androidx.fragment.app.FragmentActivity a, int index) {
        // The index follows the order of the fragment manager's list; the tests use 0 for the
        // pager's first page and 1 for its second.
        return a.getSupportFragmentManager().getFragments().get(index).getView();
    }

    private <T extends Activity> T open(Class<T> type) {
        // Launches the screen with a plain explicit intent and no extras.
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }
}
