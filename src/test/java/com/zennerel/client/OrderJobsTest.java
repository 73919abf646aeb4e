/*
 * Drives the app's order screens under Robolectric against the test server, whose JSON store the
 * tests both seed and check. Each job reaches a list, detail, pay, refund or review screen, either
 * from the Mine tab or by launching an activity with an Intent from the helpers, then acts on
 * views and moves to the next screen through follow. Most checks go through waitUntil, since list
 * loads, dialogs and server replies land after the click that asks for them. The helpers at the
 * end find a tab fragment by its post type, read its adapter rows, bring a row into view and
 * gather every TextView text under a view. Jobs that need a paid order rewrite its store record
 * with paidByAlipay before logging in.
 */
package com.zennerel.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zennerel.client.bean.OrderAllListBean;
import com.zennerel.client.mvp.ui.aty.login.LoginActivity;
import com.zennerel.client.mvp.ui.aty.mine.MineOrderAppraiseActivity;
import com.zennerel.client.mvp.ui.aty.mine.MineOrderListActivity;
import com.zennerel.client.mvp.ui.aty.order.CommentSeeActivity;
import com.zennerel.client.mvp.ui.aty.order.OrderDetailActivity;
import com.zennerel.client.mvp.ui.aty.order.OrderPaySuccessActivity;
import com.zennerel.client.mvp.ui.aty.order.OrderRefundActivity;
import com.zennerel.client.mvp.ui.aty.order.OrderServiceDetailActivity;
import com.zennerel.client.mvp.ui.aty.order.RefundSuccessActivity;
import com.zennerel.client.mvp.ui.aty.tab.TabActivity;
import com.zennerel.client.mvp.ui.frag.mine.order.OrderListFragment;
import com.zennerel.client.view.gridpasswordview.GridPasswordView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The user's orders after purchase, from Mine's order tiles on. */
public class OrderJobsTest extends AppTestCase {

    @Test
    public void anOrderTileOpensTheListOfThatStateAfterLogin() {
        TabActivity tabs = startApp();
        // Tab index 3 is the one whose login prompt is awaited next; seeing that prompt shows no
        // user is logged in yet.
        tapTab(tabs, 3);
        waitUntil(() -> tabs.findViewById(R.id.mine_TvLogin).isShown());
        // a guest is sent to login first
        tabs.findViewById(R.id.rl_layout_commented).performClick();
        // As a guest the tile only starts LoginActivity; the test checks the started intent and
        // does not follow it.
        assertEquals(LoginActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());

        login();
        // After login the same tile opens the order list instead of login.
        tabs.findViewById(R.id.rl_layout_commented).performClick();
        MineOrderListActivity list = follow(tabs, MineOrderListActivity.class);
        OrderListFragment toReview = tab(list, "no_commented");
        waitUntil(() -> !rows(toReview).isEmpty());
        // Equal counts mean the tab shows every stored no_commented order, and with the per-row
        // check below, no other order.
        assertEquals(server.store.filter("orders", "state", "no_commented").size(), rows(toReview).size());
        for (OrderAllListBean row : rows(toReview)) {
            assertEquals("no_commented", order(row.getOrderId()).get("state").getAsString());
            assertEquals("去评价", text(rowView(toReview, row.getOrderId()), R.id.tv_order_pay));
        }
        // The state name shown comes from the row bean, not from the row view.
        assertEquals("待评价", rows(toReview).get(0).getStateName());
    }

    @Test
    public void anOrderOpensItsDetailFromTheList() {
        login();
        // Start index 0 opens the pager on the all tab.
        MineOrderListActivity list = orderList(0);
        OrderListFragment all = tab(list, "all");
        waitUntil(() -> !rows(all).isEmpty());

        // Order 902 opens OrderDetailActivity while 905 below opens OrderServiceDetailActivity, so
        // the list picks the detail screen by the kind of order.
        rowView(all, "902").findViewById(R.id.cv_main).performClick();
        OrderDetailActivity sell = follow(list, OrderDetailActivity.class);
        waitUntil(() -> !text(sell, R.id.tvOrderNum).isEmpty());
        assertEquals("S20240510000902", text(sell, R.id.tvOrderNum));
        assertEquals("待服务", text(sell, R.id.tvOrderType));
        JsonObject store = server.store.find("stores", "bpId", "1");
        JsonObject tech = server.store.find("technicians", "btId", "11");
        // The server name joins the store name and the technician name in parentheses: store A and
        // technician B give "A(B)".
        assertEquals(store.get("bpName").getAsString() + "(" + tech.get("btName").getAsString() + ")", text(sell, R.id.tvServerName));
        assertEquals(1, ((RecyclerView) sell.findViewById(R.id.rvProject)).getAdapter().getItemCount());
        // One project row and two track rows are what the seeded order 902 leads the screen to
        // show.
        assertEquals(2, ((RecyclerView) sell.findViewById(R.id.rvTrack)).getAdapter().getItemCount());
        // the phone button offers the store's number and the contact's
        Dialog call = tapForDialog(sell.findViewById(R.id.ivPhone));
        RecyclerView numbers = call.findViewById(R.id.recyclerView_coupon);
        // Exactly two numbers are expected: the store's phone and the user's mobile checked below.
        waitUntil(() -> numbers.getChildCount() == 2);
        assertTrue(textsOf(numbers).contains(store.get("bpTel").getAsString()));
        assertTrue(textsOf(numbers).contains(USER_MOBILE));

        // The list activity stays alive under the detail, so its rows can still be tapped.
        rowView(all, "905").findViewById(R.id.cv_main).performClick();
        OrderServiceDetailActivity booking = follow(list, OrderServiceDetailActivity.class);
        waitUntil(() -> !text(booking, R.id.tvOrderNum).isEmpty());
        assertEquals("待服务", text(booking, R.id.tvOrderType));
        assertEquals(store.get("bpName").getAsString(), text(booking, R.id.tvStoreName));
        assertEquals("服务技师：" + tech.get("btName").getAsString(), text(booking, R.id.tvSerName));
        // The service date shown is the first ten characters of the stored startAt value.
        assertEquals(order("905").get("startAt").getAsString().substring(0, 10), text(booking, R.id.tvServiceDate));
        assertEquals("预约变更", text(booking, R.id.tvSubmit));
    }

    @Test
    public void cancelAnUnpaidOrderThenDeleteItInItsDetailAndAnotherFromTheList() {
        login();
        // tab only sees fragments the manager already holds, so the start index must make the
        // wanted page one of them.
        MineOrderListActivity list = orderList(6);
        OrderListFragment unpaid = tab(list, "no_pay");
        waitUntil(() -> !rows(unpaid).isEmpty());
        rowView(unpaid, "901").findViewById(R.id.cv_main).performClick();
        OrderDetailActivity detail = follow(list, OrderDetailActivity.class);
        // Waiting on the operate label means the order has loaded as unpaid.
        waitUntil(() -> "取消订单".equals(text(detail, R.id.tvOperate)));

        Dialog confirm = tapForDialog(detail.findViewById(R.id.tvOperate));
        // Dialog texts are read from the dialog's content root, since text looks a view up under a
        // root.
        assertEquals("确定取消该订单吗？", text(confirm.findViewById(android.R.id.content), R.id.tvContent2));
        // tvLeft is the confirming button here; tvRight is the one that backs out, as the
        // next-to-last job shows.
        confirm.findViewById(R.id.tvLeft).performClick();
        waitUntil(() -> "已取消".equals(text(detail, R.id.tvOrderType)));
        assertEquals("cancel", order("901").get("state").getAsString());
        // the list of unpaid orders reloads: none is left, it shows its empty view
        waitUntil(() -> !unpaid.requireView().findViewById(R.id.recyclerView).isShown());
        // No no_pay order is left in the store, so 901 was the only unpaid one.
        assertEquals(0, server.store.filter("orders", "state", "no_pay").size());

        // the reloaded, cancelled order offers to delete it
        assertEquals("删除订单", text(detail, R.id.tvOperate));
        Dialog deleteIt = tapForDialog(detail.findViewById(R.id.tvOperate));
        assertEquals("确定删除该订单吗？", text(deleteIt.findViewById(android.R.id.content), R.id.tvContent2));
        deleteIt.findViewById(R.id.tvLeft).performClick();
        // Deleting from the detail closes it rather than reloading.
        waitUntil(detail::isFinishing);
        // A deleted order stays in the store with its deleted flag set to "1".
        assertEquals("1", order("901").get("deleted").getAsString());

        OrderListFragment cancelled = showTab(list, 8, "cancel");
        waitUntil(() -> contains(rows(cancelled), "908"));
        View row = rowView(cancelled, "908");
        assertEquals("删除订单", text(row, R.id.tv_order_cancel_invite));
        // On a cancelled row the cancel-invite slot carries the delete action.
        Dialog delete = tapForDialog(row.findViewById(R.id.tv_order_cancel_invite));
        assertEquals("删除订单", text(delete.findViewById(android.R.id.content), R.id.tvLeft));
        delete.findViewById(R.id.tvLeft).performClick();
        // The row leaves the cancelled tab once the delete succeeds.
        waitUntil(() -> !contains(rows(cancelled), "908"));
        assertEquals("1", order("908").get("deleted").getAsString());
    }

    @Test
    public void acceptAnInvitationFromTheListAndCancelABookingInItsDetail() {
        login();
        // Start index 3 makes the no_confirmed tab one of the held fragments.
        MineOrderListActivity list = orderList(3);
        OrderListFragment invitations = tab(list, "no_confirmed");
        waitUntil(() -> contains(rows(invitations), "907"));
        View row = rowView(invitations, "907");
        assertEquals("确认邀约", text(row, R.id.tv_order_pay));
        assertEquals("取消邀约", text(row, R.id.tv_order_cancel_invite));
        // On an invitation the pay-slot button confirms it with no dialog in between; the order
        // moves to no_served and out of this tab.
        row.findViewById(R.id.tv_order_pay).performClick();
        waitUntil(() -> !contains(rows(invitations), "907"));
        assertEquals("no_served", order("907").get("state").getAsString());

        OrderListFragment toServe = showTab(list, 1, "no_served");
        waitUntil(() -> contains(rows(toServe), "905"));
        rowView(toServe, "905").findViewById(R.id.cv_main).performClick();
        OrderServiceDetailActivity detail = follow(list, OrderServiceDetailActivity.class);
        waitUntil(() -> "待服务".equals(text(detail, R.id.tvOrderType)));
        // The used count of package 701's first item is read before the cancel so the return of
        // one use can be checked.
        int usedBefore = usedOf701();
        Dialog confirm = tapForDialog(detail.findViewById(R.id.tv_cancel));
        assertEquals("取消本次预约吗？", text(confirm.findViewById(android.R.id.content), R.id.tvContent2));
        confirm.findViewById(R.id.tvLeft).performClick();
        waitUntil(() -> "已取消".equals(text(detail, R.id.tvOrderType)));
        assertEquals("订单已取消", latestToast());
        assertEquals("cancel", order("905").get("state").getAsString());
        // the booked use goes back to the user's item
        assertEquals(usedBefore - 1, usedOf701());

        // a served booking that awaits its review is deleted from its detail, not cancelled
        OrderListFragment toReview = showTab(list, 4, "no_commented");
        waitUntil(() -> contains(rows(toReview), "904"));
        rowView(toReview, "904").findViewById(R.id.cv_main).performClick();
        OrderServiceDetailActivity served = follow(list, OrderServiceDetailActivity.class);
        // The review label on tvSubmit shows the served booking has loaded; the same tv_cancel
        // button then deletes instead of cancelling.
        waitUntil(() -> "去评价".equals(text(served, R.id.tvSubmit)));
        Dialog deleteIt = tapForDialog(served.findViewById(R.id.tv_cancel));
        assertEquals("确定删除该订单吗？", text(deleteIt.findViewById(android.R.id.content), R.id.tvContent2));
        deleteIt.findViewById(R.id.tvLeft).performClick();
        // As with a sell order, deleting from the detail finishes the screen.
        waitUntil(served::isFinishing);
        assertEquals("1", order("904").get("deleted").getAsString());
    }

    @Test
    public void payAPendingOrderFromTheListWithTheWallet() {
        login();
        MineOrderListActivity list = orderList(6);
        OrderListFragment unpaid = tab(list, "no_pay");
        waitUntil(() -> contains(rows(unpaid), "901"));
        View row = rowView(unpaid, "901");
        assertEquals("去支付", text(row, R.id.tv_order_pay));
        Dialog pay = tapForDialog(row.findViewById(R.id.tv_order_pay));
        // 198.00 is the price of order 901 as the pay dialog shows it.
        assertEquals("198.00", text(pay.findViewById(android.R.id.content), R.id.tvMoney));
        // The dialog's commit opens a second, wallet dialog, and the password is typed into its
        // grid.
        typePayPassword(tapForDialog(pay.findViewById(R.id.btnCommit)), USER_PASSWORD);

        // Payment ends by starting a new activity, so the test waits for one before following it.
        waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        OrderPaySuccessActivity success = follow(list, OrderPaySuccessActivity.class);
        assertEquals("订单编号：" + order("901").get("orderNumber").getAsString(), text(success, R.id.tvOrderNumber));
        assertEquals("no_served", order("901").get("state").getAsString());
        // 302.00 is the 500.00 balance that aWrongPayPasswordLeavesTheOrderUnpaid finds untouched,
        // less the 198.00 just paid.
        assertEquals("302.00", server.store.find("users", "userId", USER_ID).get("balance").getAsString());
    }

    @Test
    public void askForARefundOfAPaidOrderAndSeeItsDetail() {
        // The record is rewritten as paid before login so the detail loads with its refund button.
        paidByAlipay("901");
        login();
        OrderDetailActivity detail = launch(OrderDetailActivity.class, detailIntent("901"));
        // Both the order number and the refund button must be on screen before tapping.
        waitUntil(() -> !text(detail, R.id.tvOrderNum).isEmpty() && detail.findViewById(R.id.tvRefund).isShown());
        detail.findViewById(R.id.tvRefund).performClick();
        OrderRefundActivity refund = follow(detail, OrderRefundActivity.class);
        waitUntil(() -> !text(refund, R.id.tvMoney).isEmpty() && refund.findViewById(R.id.rl_input_msg).isShown());
        // The refund amount carries a currency sign in front of the same 198.00.
        assertEquals("￥198.00", text(refund, R.id.tvMoney));
        ((EditText) refund.findViewById(R.id.et_ckr)).setText("小美");
        ((EditText) refund.findViewById(R.id.et_kh)).setText("6222020200112233445");
        ((EditText) refund.findViewById(R.id.et_yh)).setText("中国工商银行");
        // The holder, card number and bank are all filled, so the form passes the checks that
        // theRefundForm test walks through.
        refund.findViewById(R.id.tvSubmit).performClick();

        waitUntil(() -> shadowOf(refund).peekNextStartedActivity() != null);
        RefundSuccessActivity done = follow(refund, RefundSuccessActivity.class);
        waitUntil(() -> !text(done, R.id.tvOrderNum).isEmpty());
        assertEquals("申请成功", text(done, R.id.tvTitle));
        // The success screen repeats the remarks text shown on the refund form.
        assertEquals(text(refund, R.id.tvRemarks), text(done, R.id.tvOrderHint));
        assertEquals("中国工商银行", text(done, R.id.tvBlack));
        assertEquals("refunding", order("901").get("state").getAsString());
        // The refund request is stored as its own record keyed by orderId.
        JsonObject record = server.store.find("refunds", "orderId", "901");
        assertEquals("6222020200112233445", record.get("cardNumber").getAsString());
        // The refund form finishes once the success screen starts.
        assertTrue(refund.isFinishing());
    }

    @Test
    public void reviewAServedBookingFromTheListAndReadTheReview() {
        login();
        MineOrderListActivity list = orderList(4);
        OrderListFragment toReview = tab(list, "no_commented");
        waitUntil(() -> contains(rows(toReview), "904"));
        // On a no_commented row the pay-slot button opens the review screen.
        rowView(toReview, "904").findViewById(R.id.tv_order_pay).performClick();
        MineOrderAppraiseActivity appraise = follow(list, MineOrderAppraiseActivity.class);
        ViewGroup tags = appraise.findViewById(R.id.tagLayout);
        waitUntil(() -> tags.getChildCount() > 0);
        // Choosing the first tag makes the comment carry exactly one tag, checked below.
        tags.getChildAt(0).performClick();
        ((EditText) appraise.findViewById(R.id.etContent)).setText("手法很专业");
        appraise.findViewById(R.id.btnCommit).performClick();

        waitUntil(() -> shadowOf(appraise).peekNextStartedActivity() != null);
        CommentSeeActivity see = follow(appraise, CommentSeeActivity.class);
        RecyclerView comments = see.findViewById(R.id.rvUserComment);
        waitUntil(() -> comments.getAdapter().getItemCount() > 0);
        JsonObject order = order("904");
        assertEquals("commented", order.get("state").getAsString());
        // The order links to its new comment through commentId.
        JsonObject comment = server.store.find("comments", "cmntId", order.get("commentId").getAsString());
        assertEquals("手法很专业", comment.get("cmntContent").getAsString());
        assertEquals(1, comment.getAsJsonArray("cmntTag").size());
        // The review screen's type label names the service item.
        assertTrue(text(see, R.id.tv_type_name).contains("服务项目"));
        assertTrue(textsOf(comments).contains("手法很专业"));
    }

    // ---- the checks these jobs rest on ----------------------------------------------------------

    @Test
    public void thinkingAgainLeavesTheOrderAsItWas() {
        login();
        // cancelling an unpaid order in its detail
        OrderDetailActivity detail = launch(OrderDetailActivity.class, detailIntent("901"));
        waitUntil(() -> "取消订单".equals(text(detail, R.id.tvOperate)));
        Dialog confirm = tapForDialog(detail.findViewById(R.id.tvOperate));
        // tvRight backs out: it must close the dialog and send no request.
        assertEquals("考虑一下", text(confirm.findViewById(android.R.id.content), R.id.tvRight));
        confirm.findViewById(R.id.tvRight).performClick();
        assertFalse(confirm.isShowing());
        // cancelling an invitation from the list
        MineOrderListActivity list = orderList(3);
        OrderListFragment invitations = tab(list, "no_confirmed");
        waitUntil(() -> contains(rows(invitations), "907"));
        Dialog cancelInvite = tapForDialog(rowView(invitations, "907").findViewById(R.id.tv_order_cancel_invite));
        assertEquals("取消本次邀约吗？", text(cancelInvite.findViewById(android.R.id.content), R.id.tvContent2));
        cancelInvite.findViewById(R.id.tvRight).performClick();
        // Half a second lets any late request reach the server before its log is read.
        advance(Duration.ofMillis(500));

        assertEquals("no_pay", order("901").get("state").getAsString());
        assertEquals("no_confirmed", order("907").get("state").getAsString());
        assertTrue(contains(rows(invitations), "907"));
        // Any log line naming an order or booking action would mean backing out still reached the
        // server.
        for (String line : server.log()) {
            assertFalse(line, line.contains("postOrderAction") || line.contains("postReserveAction"));
        }
    }

    @Test
    public void aWrongPayPasswordLeavesTheOrderUnpaid() {
        login();
        OrderDetailActivity detail = launch(OrderDetailActivity.class, detailIntent("901"));
        // The unpaid detail offers payment through tvSubmit, not through the list row.
        waitUntil(() -> "去支付".equals(text(detail, R.id.tvSubmit)));
        Dialog pay = tapForDialog(detail.findViewById(R.id.tvSubmit));
        Dialog wallet = tapForDialog(pay.findViewById(R.id.btnCommit));
        // "654321" differs from USER_PASSWORD, so the server refuses the payment.
        typePayPassword(wallet, "654321");
        waitUntil(() -> wallet.findViewById(R.id.tvHint).isShown()
                && "支付密码错误，去修改 >".equals(text(wallet.findViewById(android.R.id.content), R.id.tvHint)));
        assertEquals("no_pay", order("901").get("state").getAsString());
        // Balance and state both stay as seeded when the password is wrong.
        assertEquals("500.00", server.store.find("users", "userId", USER_ID).get("balance").getAsString());
    }

    @Test
    public void theRefundFormAsksForTheCardHolderThenTheCardNumber() {
        paidByAlipay("901");
        login();
        OrderRefundActivity refund = launch(OrderRefundActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderRefundActivity.class).putExtra("INTENT_ORDER_ID", "901"));
        waitUntil(() -> !text(refund, R.id.tvMoney).isEmpty() && refund.findViewById(R.id.rl_input_msg).isShown());
        // With every field empty the form asks for the card holder first.
        refund.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请输入持卡人信息", latestToast());
        ((EditText) refund.findViewById(R.id.et_ckr)).setText("小美");
        // With only the holder filled it asks for the card number next; the bank field is not
        // reached.
        refund.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请输入银行卡号", latestToast());
        advance(Duration.ofMillis(500));
        assertEquals("no_served", order("901").get("state").getAsString());
        // Neither failed submit sends a refund request, and the order keeps the state paidByAlipay
        // gave it.
        assertTrue(server.log().stream().noneMatch(l -> l.contains("postRefund")));
    }

    @Test
    public void theReviewCommitWaitsForTextOrATagAndAReviewedOrderIsRefused() {
        login();
        // Type 1 and order 906 open a review of an order not yet reviewed.
        MineOrderAppraiseActivity appraise = launch(MineOrderAppraiseActivity.class, appraiseIntent("906", 1));
        View commit = appraise.findViewById(R.id.btnCommit);
        ViewGroup tags = appraise.findViewById(R.id.tagLayout);
        waitUntil(() -> tags.getChildCount() > 0);
        // Commit starts disabled, and is enabled while the content is not empty or a tag is
        // selected.
        assertFalse(commit.isEnabled());
        EditText content = appraise.findViewById(R.id.etContent);
        content.setText("好");
        assertTrue(commit.isEnabled());
        content.setText("");
        assertFalse(commit.isEnabled());
        tags.getChildAt(0).performClick();
        assertTrue(commit.isEnabled());
        // A second tap on the same tag deselects it, disabling commit again.
        tags.getChildAt(0).performClick();
        assertFalse(commit.isEnabled());

        // 903 has been reviewed already: 6301
        MineOrderAppraiseActivity again = launch(MineOrderAppraiseActivity.class, appraiseIntent("903", 2));
        ((EditText) again.findViewById(R.id.etContent)).setText("再评一次");
        again.findViewById(R.id.btnCommit).performClick();
        // The server refuses a second review of 903; the screen shows its message and stays open.
        waitUntil(() -> "订单已评价".equals(latestToast()));
        assertFalse(again.isFinishing());
        // The existing comment link of 903 is unchanged by the refused commit.
        assertEquals("501", order("903").get("commentId").getAsString());
    }

    // ---- helpers --------------------------------------------------------------------------------

    private MineOrderListActivity orderList(int index) {
        // The index extra chooses the pager page the list opens on.
        return launch(MineOrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineOrderListActivity.class).putExtra("index", index));
    }

    private static Intent detailIntent(String orderId) {
        return new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("INTENT_ORDER_ID", orderId).putExtra("ORDER_FRAGMENT_KEY", "");
    }

    private static Intent appraiseIntent(String orderId, int type) {
        // The type extra is passed as given; the tests use 1 and 2.
        return new Intent(RuntimeEnvironment.getApplication(), MineOrderAppraiseActivity.class)
                .putExtra("INTENT_ORDER_ID", orderId).putExtra("INTENT_ORDER_TYPE", type);
    }

    /** Taps the view and waits for the dialog it opens. */
    private Dialog tapForDialog(View view) {
        // The dialog showing before the tap is remembered so that a still-open older dialog is not
        // taken for the new one.
        Dialog before = latestDialog();
        view.performClick();
        waitUntil(() -> latestDialog() != null && latestDialog() != before && latestDialog().isShowing());
        return latestDialog();
    }

    /** Moves the list's pager to the tab, as a swipe or a tap on its title does. */
    private static OrderListFragment showTab(MineOrderListActivity list, int index, String type) {
        ((ViewPager) list.findViewById(R.id.order_viewpager)).setCurrentItem(index);
        // Turning the pager makes the page's fragment exist, which tab needs to find it.
        return tab(list, type);
    }

    private static OrderListFragment tab(MineOrderListActivity list, String type) {
        // The first held OrderListFragment whose post type matches is returned; no match fails the
        // test with the type asked for.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment && type.equals(((OrderListFragment) f).getPostType())) return (OrderListFragment) f;
        }
        throw new AssertionError("no tab " + type);
    }

    private static List<OrderAllListBean> rows(OrderListFragment tab) {
        List<OrderAllListBean> out = new ArrayList<>();
        // The adapter holds OrderDetailBean wrappers; each is unwrapped in adapter order, so an
        // index in the result is an adapter position, which rowView relies on.
        for (com.zennerel.client.bean.OrderDetailBean b : tab.getMAdapter().getData()) out.add(b.getData());
        return out;
    }

    /**
     * Matches by order id only, returning at the first hit.
     */
    private static boolean contains(List<OrderAllListBean> rows, String orderId) {
        for (OrderAllListBean r : rows) {
            if (orderId.equals(r.getOrderId())) return true;
        }
        return false;
    }

    private View rowView(OrderListFragment tab, String orderId) {
        List<OrderAllListBean> rows = rows(tab);
        for (int i = 0; i < rows.size(); i++) {
            if (orderId.equals(rows.get(i).getOrderId())) {
                // Only laid-out rows have a view holder, so the row is scrolled into view and
                // awaited before its view is returned.
                RecyclerView rv = tab.requireView().findViewById(R.id.recyclerView);
                // A copy of the loop index is needed because the lambda below may only capture
                // effectively final values.
                int pos = i;
                rv.scrollToPosition(pos);
                waitUntil(() -> rv.findViewHolderForAdapterPosition(pos) != null);
                return rv.findViewHolderForAdapterPosition(pos).itemView;
            }
        }
        // An order missing from the adapter fails the test, naming the tab's post type.
        throw new AssertionError("no row " + orderId + " in " + tab.getPostType());
    }

    private JsonObject order(String orderId) {
        // Orders are looked up in the store by orderId on each call, so the current state is read.
        return server.store.find("orders", "orderId", orderId);
    }

    private int usedOf701() {
        // Reads the used count of the first item in the user item for package 701.
        return server.store.find("userItems", "packageId", "701").getAsJsonArray("items").get(0).getAsJsonObject().get("used").getAsInt();
    }

    /** Sets the stand-in server's data: the unpaid order paid by Alipay, nothing of it used yet. */
    private void paidByAlipay(String orderId) {
        // Edits the object that order returns, with no separate write back.
        JsonObject o = order(orderId);
        o.addProperty("state", "no_served");
        o.addProperty("payMethod", "2");
        o.addProperty("payTime", "2024-06-20 10:00:00");
        JsonObject pay = new JsonObject();
        pay.addProperty("payName", "支付宝支付");
        // The pay action copies the order's own price and paid amount, so refund screens show the
        // same 198.00.
        pay.addProperty("price", o.get("price").getAsString());
        pay.addProperty("paidAmount", o.get("paidAmount").getAsString());
        pay.addProperty("payTime", "2024-06-20 10:00:00");
        JsonArray actions = new JsonArray();
        actions.add(pay);
        o.add("payAction", actions);
    }

    private static void typePayPassword(Dialog walletDialog, String password) {
        // The grid's child at index 1 is cast to EditText and the whole password is set at once.
        GridPasswordView grid = walletDialog.findViewById(R.id.vPwd);
        ((EditText) grid.getChildAt(1)).setText(password);
    }

    private static List<String> textsOf(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Visits the tree depth first and adds a TextView's text before its children's, so
        // subclasses such as EditText count too.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
