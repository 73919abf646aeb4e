/*
 * Part of the stand-in backend (stubs/server): buying, booking and paying, and the orders after purchase —
 * order creation (purchases and bookings), order lists and details, coupons on an order, payment (wallet,
 * WeChat / Alipay pay messages, free and in-store), refunds, reviews, the user's purchased service items
 * ("userItems"), their usage records and the wallet's consumption records. Data: orders.json.
 *
 * An order record ("orders") is either a purchase (type "sell") or a booking (type "reserve"). Its "state" is
 * one of no_pay, no_served, paid, no_confirmed, no_commented, commented, cancel, refunding, refunded (the names
 * users.json "mineCounts" counts); replies turn it into the app's numeric states.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.Catalog.arr;
import static stubserver.Catalog.epoch;
import static stubserver.Catalog.fmt;
import static stubserver.Catalog.maskMobile;
import static stubserver.Catalog.md5;
import static stubserver.Catalog.money;
import static stubserver.Catalog.now;
import static stubserver.Catalog.nowSec;
import static stubserver.Catalog.objects;
import static stubserver.Catalog.str;
import static stubserver.Catalog.strings;
import static stubserver.Catalog.toDouble;
import static stubserver.Catalog.toInt;

final class OrderApi {

    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final String[] PAY_NAMES = {"", "微信支付", "支付宝支付", "", "钱包支付", "免费支付", "到店支付"};
    private static KeyPair aliKeys;

    private OrderApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        prepareSeeds(st);

        // ---- booking authority, order creation -----------------------------------------------------------

        s.register("Order/getCheckRevType", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            List<JsonObject> usable = usablePackages(st, str(user, "userId"));
            if (usable.isEmpty()) throw new StubServer.ApiError("6022", "未检测到店内项目");
            JsonObject city = Catalog.city(st, req.param("city_name"));
            // the store of the latest purchase when it is in the city, else the first store of the city offering an item
            JsonObject bp = null;
            for (int i = usable.size() - 1; i >= 0 && bp == null; i--) {
                JsonObject o = st.find("orders", "orderId", str(usable.get(i), "orderId"));
                JsonObject cand = o == null ? null : st.find("stores", "bpId", str(o, "bpId"));
                if (Catalog.storeInCity(cand, city)) bp = cand;
            }
            for (JsonObject cand : Catalog.storesIn(st, city)) {
                if (bp != null) break;
                for (JsonObject p : usable) {
                    for (String serId : itemSerIds(p)) {
                        if (strings(service(st, serId), "bpIds").contains(str(cand, "bpId"))) bp = cand;
                    }
                }
            }
            if (bp == null) throw new StubServer.ApiError("6023", "当前城市暂无可预约您项目的门店");
            JsonObject o = new JsonObject();
            o.addProperty("bpAddress", str(bp, "bpAddress"));
            o.addProperty("bpId", str(bp, "bpId"));
            o.addProperty("bpAppcode", str(bp, "bpAppcode"));
            o.addProperty("bpName", str(bp, "bpName"));
            o.addProperty("cityName", Catalog.cityName(st, str(bp, "cityId")));
            o.addProperty("setBp", "1");
            o.addProperty("isChangeBp", "1");
            return o;
        });

        s.register("Order/postOrder", req -> {
            expireUnpaid(st);
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            String serType = req.param("serType");
            if ("userPackage".equals(serType)) return book(st, user, req);
            if (serType.equals("serPackage") || serType.equals("serCollage") || serType.equals("serBargain")) {
                return purchase(st, user, req);
            }
            throw new StubServer.ApiError("9999", "下单类型有误");
        });

        // ---- lists and details ---------------------------------------------------------------------------

        s.register("Order/getOrderList", req -> {
            expireUnpaid(st);
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            String rtype = req.param("rtype").isEmpty() ? "all" : req.param("rtype");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : st.filter("orders", "user_id", str(user, "userId"))) {
                if (!"1".equals(str(o, "deleted")) && inTab(o, rtype)) list.add(o);
            }
            list.sort((a, b) -> str(b, "createtime").compareTo(str(a, "createtime")));
            JsonArray out = new JsonArray();
            for (JsonObject o : Store.page(list, req.intParam("pages", 0), req.intParam("nums", 10))) {
                out.add(listItem(st, o));
            }
            return out;
        });

        s.register("Order/sellOrderDetail", req -> {
            expireUnpaid(st);
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject o = userOrder(st, str(user, "userId"), req.param("order_id"));
            if (!isSell(o)) throw new StubServer.ApiError("9999", "该订单为预约订单");
            return sellDetail(st, o);
        });

        s.register("Order/reserveOrderDetail", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject o = userOrder(st, str(user, "userId"), req.param("order_id"));
            if (isSell(o)) throw new StubServer.ApiError("9999", "该订单不是预约订单");
            return reserveDetail(st, o);
        });

        s.register("Order/getOrderDetail", req -> {
            expireUnpaid(st);
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject o = userOrder(st, str(user, "userId"), req.param("order_id"));
            JsonObject d = isSell(o) ? sellDetail(st, o) : reserveDetail(st, o);
            // the older detail beans read these names
            JsonObject bp = st.find("stores", "bpId", str(o, "bpId"));
            d.addProperty("orderPrice", isSell(o) ? str(o, "price") : "");
            d.addProperty("orderPaidAmount", isSell(o) ? str(o, "paidAmount") : "");
            d.addProperty("bpAddress", str(bp, "bpAddress"));
            d.addProperty("userName", str(o, "userName"));
            d.addProperty("userMobile", str(o, "userMobile"));
            d.addProperty("orderTime", str(o, "createtime"));
            d.addProperty("payMethod", payName(str(o, "payMethod")));
            d.addProperty("couponId", str(o, "couponId"));
            d.addProperty("servicePhone", str(st.obj("home"), "servicePhone"));
            return d;
        });

        // ---- order actions --------------------------------------------------------------------------------

        s.register("Order/postOrderAction", req -> {
            expireUnpaid(st);
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject o = userOrder(st, str(user, "userId"), req.param("order_id"));
            switch (req.param("scene")) {
                case "cancel":
                    if (!"no_pay".equals(str(o, "state"))) throw new StubServer.ApiError("9999", "当前订单状态不能取消");
                    cancelUnpaid(st, o, "订单已取消");
                    throw new StubServer.ApiError("1000", "订单已取消");
                case "delete":
                    delete(o);
                    throw new StubServer.ApiError("1000", "订单已删除");
                case "sure":
                    if (!isSell(o) || !"paid".equals(str(o, "state"))) throw new StubServer.ApiError("9999", "当前订单状态不能确认");
                    o.addProperty("state", "no_commented");
                    addTrack(o, "已确认收货");
                    throw new StubServer.ApiError("1000", "确认成功");
                default:
                    throw new StubServer.ApiError("9999", "操作类型有误");
            }
        });

        s.register("Order/postReserveAction", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject o = userOrder(st, str(user, "userId"), req.param("order_id"));
            if (isSell(o)) throw new StubServer.ApiError("9999", "该订单不是预约订单");
            String state = str(o, "state");
            switch (req.param("scene")) {
                case "cancel":
                    if (!"no_served".equals(state) && !"no_confirmed".equals(state)) {
                        throw new StubServer.ApiError("9999", "当前预约不能取消");
                    }
                    cancelBooking(st, o);
                    throw new StubServer.ApiError("1000", "订单已取消");
                case "sure":
                    if (!"no_confirmed".equals(state)) throw new StubServer.ApiError("9999", "当前预约无需确认");
                    o.addProperty("state", "no_served");
                    addTrack(o, "已确认邀约");
                    throw new StubServer.ApiError("1000", "已确认邀约");
                case "change":
                    changeBooking(st, user, o, req.param("reserve_time"));
                    throw new StubServer.ApiError("1000", "预约时间已变更");
                case "delete":
                    delete(o);
                    throw new StubServer.ApiError("1000", "订单已删除");
                default:
                    throw new StubServer.ApiError("9999", "操作类型有误");
            }
        });

        // ---- coupons and totals ---------------------------------------------------------------------------

        s.register("Coupon/getUserOrderCouponList", req -> {
            expireUnpaid(st);
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject o = userOrder(st, str(user, "userId"), req.param("order_id"));
            JsonArray out = new JsonArray();
            for (JsonObject uc : Store.page(fittingCoupons(st, o), req.intParam("pages", 0), req.intParam("nums", 10))) {
                out.add(orderCouponItem(uc));
            }
            return out;
        });

        s.register("Order/getPriceAmount", req -> {
            expireUnpaid(st);
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject o = userOrder(st, str(user, "userId"), req.param("order_id"));
            double reduce = 0;
            String couponId = req.param("coupon_id").trim();
            if (!couponId.isEmpty() && !"0".equals(couponId)) {
                reduce = couponReduction(checkCoupon(st, o, couponId), o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("orderPaidAmount", money(Math.max(0, toDouble(str(o, "price"), 0) - reduce)));
            d.addProperty("reduceMoney", money(reduce));
            return d;
        });

        // ---- paying ---------------------------------------------------------------------------------------

        s.register("Order/postPayOrder", req -> {
            expireUnpaid(st);
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject o = payableOrder(st, str(user, "userId"), req.param("order_id"));
            // coupon_id: "" keeps the order's coupon, "0" takes it off, an id puts that coupon on
            String couponId = req.param("coupon_id").trim();
            if ("0".equals(couponId)) {
                setCoupon(st, o, null);
            } else if (!couponId.isEmpty()) {
                setCoupon(st, o, checkCoupon(st, o, couponId));
            }
            List<Long> times = longs(req.param("reserve_time"));
            if (!times.isEmpty()) {
                if (!reservable(st, o)) throw new StubServer.ApiError("6004", "该订单不支持预约时间");
                JsonObject bt = st.find("technicians", "btId", str(o, "btId"));
                checkSlots(st, bt, slotsFrom(bt, times.get(0), serviceMinutes(st, o)), str(o, "user_id"), "");
                o.addProperty("reserveAt", String.valueOf(times.get(0)));
            }
            double amount = toDouble(str(o, "paidAmount"), 0);
            JsonObject d = new JsonObject();
            d.addProperty("freePay", amount <= 0 ? 1 : 0);
            d.addProperty("orderPaidAmount", str(o, "paidAmount"));
            d.addProperty("orderId", str(o, "orderId"));
            d.addProperty("orderNumber", str(o, "orderNumber"));
            d.addProperty("isOfflinePay", 0);
            return d;
        });

        s.register("Order/getOrderPayMsg", req -> {
            expireUnpaid(st);
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject o = payableOrder(st, str(user, "userId"), req.param("order_id"));
            double amount = toDouble(str(o, "paidAmount"), 0);
            boolean walletEnough = toDouble(str(user, "balance"), 0) >= amount;
            JsonArray methods = new JsonArray();
            methods.add(payMethod(4, walletEnough));
            methods.add(payMethod(1, !walletEnough));
            methods.add(payMethod(2, false));
            if (offlineAllowed(st, o)) methods.add(payMethod(6, false));
            JsonObject d = new JsonObject();
            d.addProperty("balance", money(toDouble(str(user, "balance"), 0)));
            d.addProperty("downShow", "1");
            d.addProperty("orderId", str(o, "orderId"));
            d.addProperty("orderNumber", str(o, "orderNumber"));
            d.addProperty("orderPaidAmount", str(o, "paidAmount"));
            d.add("payMethodList", methods);
            d.addProperty("remainTime", String.valueOf(remainTime(o)));
            return d;
        });

        s.register("Order/postOrderPay", req -> {
            expireUnpaid(st);
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject o = payableOrder(st, str(user, "userId"), req.param("order_id"));
            int method = req.intParam("pay_method", 0);
            double amount = toDouble(str(o, "paidAmount"), 0);
            switch (method) {
                case 4:
                    if (str(user, "payPassword").isEmpty()) throw new StubServer.ApiError("2104", "未设置支付密码");
                    if (toDouble(str(user, "balance"), 0) < amount) throw new StubServer.ApiError("2105", "钱包余额不足");
                    break;
                case 1:
                case 2:
                    if (amount <= 0) throw new StubServer.ApiError("9999", "该订单无需支付");
                    break;
                case 5:
                    if (amount > 0) throw new StubServer.ApiError("9999", "该订单需支付" + money(amount) + "元");
                    break;
                case 6:
                    if (!offlineAllowed(st, o)) throw new StubServer.ApiError("9999", "该订单不支持到店支付");
                    break;
                default:
                    throw new StubServer.ApiError("9999", "请选择支付方式");
            }
            o.addProperty("payRequested", String.valueOf(method));
            JsonObject d = new JsonObject();
            if (method == 1) {
                d.add("payMsg", wxPayMsg(st, o));
            } else if (method == 2) {
                d.add("payMsg", aliPayMsg(st, o));
            } else {
                d.addProperty("freePay", amount <= 0 ? "1" : "0");
                d.addProperty("isOfflinePay", method == 6 ? "1" : "0");
                d.addProperty("orderId", str(o, "orderId"));
                d.addProperty("orderNumber", str(o, "orderNumber"));
                d.addProperty("orderPaidAmount", str(o, "paidAmount"));
            }
            return d;
        });

        s.register("Notify/appPayNotify", req -> {
            expireUnpaid(st);
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject o = payableOrder(st, str(user, "userId"), req.param("order_id"));
            if (!"9000".equals(req.param("pay_code")) || !"success".equals(req.param("pay_result"))) {
                throw new StubServer.ApiError("9999", "支付未成功");
            }
            int method = req.intParam("pay_method", 0);
            double amount = toDouble(str(o, "paidAmount"), 0);
            // in-store payment chosen in the pay dialog is notified directly, without Order/postOrderPay
            if (!String.valueOf(method).equals(str(o, "payRequested")) && !(method == 6 && offlineAllowed(st, o))) {
                throw new StubServer.ApiError("9999", "未发起该方式的支付，请重新支付");
            }
            if ((method == 4 || method == 1 || method == 2) && !req.param("price").trim().isEmpty()
                    && Math.abs(toDouble(req.param("price"), -1) - amount) > 0.005) {
                throw new StubServer.ApiError("9999", "支付金额有误，请重新下单");
            }
            if (method == 4) {
                if (str(user, "payPassword").isEmpty()) throw new StubServer.ApiError("2104", "未设置支付密码");
                if (!str(user, "payPassword").equalsIgnoreCase(req.param("pay_psw").trim())) {
                    throw new StubServer.ApiError("2101", "支付密码错误");
                }
                double balance = toDouble(str(user, "balance"), 0);
                if (balance < amount) throw new StubServer.ApiError("2105", "钱包余额不足");
                user.addProperty("balance", money(balance - amount));
            }
            return markPaid(st, o, method);
        });

        // ---- refunds ----------------------------------------------------------------------------------

        s.register("Order/getRefundMsg", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject o = userOrder(st, str(user, "userId"), req.param("order_id"));
            if (!refundable(st, o)) throw new StubServer.ApiError("9999", "该订单不支持退款");
            JsonObject d = new JsonObject();
            d.addProperty("createTime", str(o, "createtime"));
            d.addProperty("orderNumber", str(o, "orderNumber"));
            d.addProperty("orderPaidAmount", str(o, "paidAmount"));
            d.addProperty("payMethod", payName(str(o, "payMethod")));
            d.addProperty("payMethodState", toInt(str(o, "payMethod"), 0));
            d.addProperty("refundAmount", str(o, "paidAmount"));
            d.add("serviceList", sureServices(st, o));
            return d;
        });

        s.register("Order/postRefund", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject o = userOrder(st, str(user, "userId"), req.param("order_id"));
            if (!refundable(st, o)) throw new StubServer.ApiError("9999", "该订单不支持退款");
            String method = str(o, "payMethod");
            String scene = "1".equals(method) || "2".equals(method) ? "balance" : "4".equals(method) ? "pay" : "freepay";
            if (!scene.equals(req.param("scene"))) throw new StubServer.ApiError("9999", "退款方式有误");
            JsonObject r = new JsonObject();
            r.addProperty("orderId", str(o, "orderId"));
            r.addProperty("user_id", str(o, "user_id"));
            r.addProperty("scene", scene);
            r.addProperty("payMethod", method);
            r.addProperty("amount", str(o, "paidAmount"));
            if ("balance".equals(scene)) {
                for (String k : new String[]{"cardName", "cardNumber", "bankName"}) {
                    if (req.param(k).trim().isEmpty()) throw new StubServer.ApiError("9999", "请填写完整的银行卡信息");
                    r.addProperty(k, req.param(k).trim());
                }
            }
            r.addProperty("createtime", now());
            for (String id : strings(o, "packageIds")) {
                JsonObject p = st.find("userItems", "packageId", id);
                if (p != null) p.addProperty("state", "refunded");
            }
            addTrack(o, "申请退款");
            if ("pay".equals(scene)) {
                // wallet payments go straight back to the wallet
                JsonObject u = Catalog.user(st, str(o, "user_id"));
                u.addProperty("balance", money(toDouble(str(u, "balance"), 0) + toDouble(str(o, "paidAmount"), 0)));
                r.addProperty("refundTime", now());
                r.addProperty("state", "refunded");
                o.addProperty("state", "refunded");
                addTrack(o, "退款成功，已退回钱包");
            } else if ("freepay".equals(scene)) {
                r.addProperty("refundTime", now());
                r.addProperty("state", "refunded");
                o.addProperty("state", "refunded");
                addTrack(o, "退款成功");
            } else {
                r.addProperty("refundTime", "");
                r.addProperty("state", "refunding");
                o.addProperty("state", "refunding");
            }
            st.list("refunds").add(r);
            throw new StubServer.ApiError("1000", "退款申请已提交");
        });

        s.register("Order/getRefundDetail", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject o = userOrder(st, str(user, "userId"), req.param("order_id"));
            JsonObject r = st.find("refunds", "orderId", str(o, "orderId"));
            if (r == null) throw new StubServer.ApiError("9999", "暂无退款信息");
            JsonObject d = new JsonObject();
            d.addProperty("bankName", str(r, "bankName"));
            d.addProperty("carNumber", str(r, "cardNumber"));
            d.addProperty("createtime", str(r, "createtime"));
            d.addProperty("orderNumber", str(o, "orderNumber"));
            d.addProperty("orderPaidAmount", str(o, "paidAmount"));
            d.addProperty("payMethod", payName(str(r, "payMethod")));
            d.addProperty("payMethodState", toInt(str(r, "payMethod"), 0));
            d.addProperty("refundAmount", str(r, "amount"));
            boolean done = "refunded".equals(str(r, "state"));
            d.addProperty("refundContent", !done ? "退款申请已提交，款项将在7~12个工作日内退回您的银行账户"
                    : "pay".equals(str(r, "scene")) ? "退款已退回您的钱包" : "退款已完成");
            d.addProperty("refundTime", str(r, "refundTime"));
            d.addProperty("refundUrl", str(settings(st), "refundUrl"));
            d.addProperty("userName", str(r, "cardName").isEmpty() ? str(o, "userName") : str(r, "cardName"));
            d.add("serviceList", sureServices(st, o));
            return d;
        });

        // ---- group-buy order result ----------------------------------------------------------------------

        s.register("Order/orderFinish", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject o = userOrder(st, str(user, "userId"), req.param("order_id"));
            String collageId = str(o, "collageId");
            if (collageId.isEmpty()) throw new StubServer.ApiError("9999", "该订单不是拼团订单");
            JsonObject act = st.find("collageActs", "collageActId", str(o, "collageActId"));
            int persons = CollageApi.groupSize(st, collageId);
            JsonArray heads = new JsonArray();
            long firstPay = Long.MAX_VALUE;
            for (JsonObject m : CollageApi.paidMembers(st, collageId)) {
                if (str(m, "payTime").isEmpty() || "refunded".equals(str(m, "state"))) continue;
                firstPay = Math.min(firstPay, epoch(str(m, "payTime")));
                JsonObject h = new JsonObject();
                h.addProperty("grouper", heads.size() == 0 ? "1" : "2");
                h.addProperty("headerimg", str(m, "userAvatar"));
                heads.add(h);
            }
            int lack = Math.max(persons - heads.size(), 0);
            long end = firstPay == Long.MAX_VALUE ? 0 : firstPay + toInt(str(act, "groupHours"), 24) * 3600L;
            long remain = Math.max(end - nowSec(), 0);
            double reduce = 0;
            for (JsonObject item : objects(arr(o, "items"))) {
                JsonObject ser = service(st, str(item, "serId"));
                reduce += toDouble(str(ser, "sellingPrice"), 0) * toInt(str(item, "nums"), 1) - toDouble(str(item, "amount"), 0);
            }
            JsonObject d = new JsonObject();
            d.addProperty("collageId", collageId);
            d.addProperty("collageType", toInt(str(act, "collageType"), 1));
            d.add("currentCollPersHeaderArr", heads);
            d.addProperty("currentCollageInfoStr", lack == 0 ? "已成团" : "还差" + lack + "人成团");
            d.addProperty("lackPersonNum", lack);
            d.addProperty("orderId", str(o, "orderId"));
            d.addProperty("orderNumber", str(o, "orderNumber"));
            d.addProperty("personNums", persons);
            d.addProperty("reduceMoney", money(Math.max(reduce, 0)));
            d.addProperty("remainTime", remain);
            d.addProperty("state", lack == 0 ? 2 : remain > 0 ? 1 : 3);
            return d;
        });

        // ---- reviews --------------------------------------------------------------------------------------

        s.register("Comment/getCommentTag", req -> {
            JsonObject levels = st.obj("reviewTags");
            JsonObject d = new JsonObject();
            for (String level : new String[]{"bad", "general", "satisfaction", "verySatisfied", "perfect"}) {
                JsonArray tags = new JsonArray();
                for (String id : strings(levels, level)) {
                    JsonObject t = st.find("commentTags", "typeId", id);
                    if (t == null) continue;
                    JsonObject tag = new JsonObject();
                    tag.addProperty("tagId", str(t, "typeId"));
                    tag.addProperty("content", str(t, "tagName"));
                    tags.add(tag);
                }
                d.add(level, tags);
            }
            d.addProperty("tips", str(levels, "tips"));
            return d;
        });

        s.register("Comment/postComment", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject o = userOrder(st, str(user, "userId"), req.param("order_id"));
            if (!str(o, "commentId").isEmpty() || "commented".equals(str(o, "state"))) {
                throw new StubServer.ApiError("6301", "订单已评价");
            }
            if (!"no_commented".equals(str(o, "state"))) {
                throw new StubServer.ApiError("9999", "订单完成后才能评价");
            }
            String content = req.param("cmnt_content").trim();
            List<String> tagNames = new ArrayList<>();
            for (String id : Catalog.ids(req.param("tag"))) {
                JsonObject t = st.find("commentTags", "typeId", id);
                if (t != null) tagNames.add(str(t, "tagName"));
            }
            if (content.isEmpty() && tagNames.isEmpty()) throw new StubServer.ApiError("9999", "请填写评价内容或选择标签");
            String avg = score(req.param("avg_score"), "5");
            String cmntId = String.valueOf(st.nextId("comment"));
            JsonObject c = new JsonObject();
            c.addProperty("cmntId", cmntId);
            c.addProperty("serId", firstSerId(o));
            c.addProperty("btId", str(o, "btId"));
            c.addProperty("bpId", str(o, "bpId"));
            c.addProperty("user_id", str(user, "userId"));
            c.addProperty("userName", str(user, "nickName").isEmpty() ? str(user, "userName") : str(user, "nickName"));
            c.addProperty("userAvatar", str(user, "userAvatar"));
            c.addProperty("userMobile", maskMobile(str(user, "userMobile")));
            c.addProperty("orderType", isSell(o) ? "1" : "2");
            c.addProperty("avgScore", avg);
            c.addProperty("professionalScore", score(req.param("professional_score"), avg));
            c.addProperty("punctualityScore", score(req.param("punctuality_score"), avg));
            c.addProperty("communicationScore", score(req.param("communication_score"), avg));
            c.addProperty("cmntContent", content);
            c.addProperty("cmntCreatetime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            JsonArray thumbs = new JsonArray();
            for (int n = 1; n <= 9; n++) {
                if (req.files.containsKey("up_img_com_" + n)) thumbs.add("{base}/img/cmnt_" + cmntId + "_" + n + ".png");
            }
            c.add("cmntThumb", thumbs);
            JsonArray tags = new JsonArray();
            for (String t : tagNames) tags.add(t);
            c.add("cmntTag", tags);
            c.add("replyList", new JsonArray());
            st.list("comments").add(c);
            o.addProperty("commentId", cmntId);
            o.addProperty("state", "commented");
            addTrack(o, "已评价");
            throw new StubServer.ApiError("1000", "评价成功");
        });

        s.register("Comment/getCommentDetail", req -> {
            JsonObject o = st.find("orders", "orderId", req.param("order_id"));
            JsonObject c = o == null ? null : st.find("comments", "cmntId", str(o, "commentId"));
            if (c == null) throw new StubServer.ApiError("6304", "该订单暂无评价");
            JsonObject ser = service(st, str(c, "serId"));
            JsonObject d = new JsonObject();
            d.addProperty("serName", str(ser, "serName"));
            d.addProperty("serCoverPic", str(ser, "serCoverPic"));
            for (String k : new String[]{"userMobile", "userName", "userAvatar", "avgScore", "professionalScore",
                    "punctualityScore", "communicationScore", "cmntContent", "cmntCreatetime"}) {
                d.addProperty(k, str(c, k));
            }
            d.addProperty("btName", str(st.find("technicians", "btId", str(c, "btId")), "btName"));
            d.addProperty("bpName", str(st.find("stores", "bpId", str(c, "bpId")), "bpName"));
            d.add("cmntThumb", arr(c, "cmntThumb").deepCopy());
            d.add("cmntTag", arr(c, "cmntTag").deepCopy());
            d.add("replyList", arr(c, "replyList").deepCopy());
            JsonArray services = sureServices(st, o);
            // the review page shows serType as the number of times ("3次")
            for (JsonObject item : objects(services)) item.addProperty("serType", str(item, "nums"));
            d.add("serviceList", services);
            return d;
        });

        // ---- wallet consumption -----------------------------------------------------------------------

        s.register("Account/getConsumeRecord", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            List<JsonObject> list = st.filter("consumeRecords", "user_id", str(user, "userId"));
            list.sort((a, b) -> str(b, "payTime").compareTo(str(a, "payTime")));
            JsonArray out = new JsonArray();
            for (JsonObject r : Store.page(list, req.intParam("pages", 0), req.intParam("nums", 10))) {
                JsonObject o = new JsonObject();
                o.addProperty("payAmount", str(r, "payAmount"));
                o.addProperty("payDate", String.valueOf(epoch(str(r, "payTime"))));
                o.addProperty("orderNumber", str(r, "orderNumber"));
                o.addProperty("serviceName", str(r, "serviceName"));
                out.add(o);
            }
            return out;
        });

        // ---- my service items -----------------------------------------------------------------------------

        s.register("User/getSerType", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            List<String> ids = new ArrayList<>();
            for (JsonObject p : usablePackages(st, str(user, "userId"))) {
                String ind = str(service(st, str(p, "serId")), "industryId");
                if (!ids.contains(ind)) ids.add(ind);
            }
            JsonArray out = new JsonArray();
            for (JsonObject ind : objects(st.list("industries"))) {
                if (!ids.contains(str(ind, "industryId"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("cat_level", "1");
                o.addProperty("goods_cat_alias", str(ind, "name"));
                o.addProperty("goods_cat_id", str(ind, "industryId"));
                o.addProperty("goods_cat_name", str(ind, "name"));
                o.addProperty("parent_id", "0");
                out.add(o);
            }
            return out;
        });

        s.register("User/getSerList", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            boolean used = req.intParam("type", 1) == 2;
            String typeId = req.param("type_id"), bpId = req.param("bp_id"), btId = req.param("bt_id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : st.filter("userItems", "user_id", str(user, "userId"))) {
                if ("refunded".equals(str(p, "state"))) continue;
                if (used == (remaining(p) > 0 && !expired(p))) continue;
                JsonObject ser = service(st, str(p, "serId"));
                if (!typeId.isEmpty() && !typeId.equals(str(ser, "industryId"))) continue;
                JsonObject item = packageItem(st, p, bpId, btId);
                if (item != null) list.add(item);
            }
            list.sort((a, b) -> str(b, "serCreateTime").compareTo(str(a, "serCreateTime")));
            return Catalog.toArray(Store.page(list, req.intParam("pages", 0), req.intParam("nums", 10)));
        });

        s.register("User/getSerInfo", req -> {
            JsonObject p = st.find("userItems", "packageId", req.param("upackage_id"));
            if (p == null) {
                for (JsonObject c : st.filter("userItems", "orderId", req.param("order_id"))) {
                    if (str(c, "serId").equals(req.param("ser_id")) || itemSerIds(c).contains(req.param("ser_id"))) p = c;
                }
            }
            if (p == null) throw new StubServer.ApiError("3001", "无此项目");
            JsonObject ser = service(st, str(p, "serId"));
            JsonObject o = st.find("orders", "orderId", str(p, "orderId"));
            JsonObject d = new JsonObject();
            d.addProperty("isStore", "direct".equals(str(ser, "serMode")) ? 1 : 0);
            d.addProperty("serAmount", str(p, "price"));
            d.addProperty("serId", str(p, "serId"));
            d.addProperty("serCreateTime", str(p, "createtime"));
            d.addProperty("serName", str(ser, "serName"));
            d.addProperty("serCoverPic", str(ser, "serCoverPic"));
            d.addProperty("typeName", str(st.find("industries", "industryId", str(ser, "industryId")), "name"));
            d.addProperty("orderNumber", str(o, "orderNumber"));
            JsonArray subs = new JsonArray();
            for (JsonObject it : objects(arr(p, "items"))) {
                JsonObject sub = service(st, str(it, "serId"));
                JsonObject subItem = new JsonObject();
                subItem.addProperty("serId", str(it, "serId"));
                subItem.addProperty("sellingPrice", str(sub, "sellingPrice"));
                subItem.addProperty("serCoverPic", str(sub, "serCoverPic"));
                subItem.addProperty("serName", str(sub, "serName"));
                subItem.addProperty("serTime", str(sub, "serTime"));
                subItem.addProperty("serTotal", str(it, "total"));
                subItem.addProperty("isSelect", false);
                subs.add(subItem);
            }
            d.add("subServiceList", subs);
            return d;
        });

        s.register("User/getPackageRecordList", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : st.filter("orders", "user_id", str(user, "userId"))) {
                if (!isSell(o) && ("no_commented".equals(str(o, "state")) || "commented".equals(str(o, "state")))) list.add(o);
            }
            list.sort((a, b) -> str(b, "startAt").compareTo(str(a, "startAt")));
            JsonArray out = new JsonArray();
            for (JsonObject o : Store.page(list, req.intParam("pages", 0), req.intParam("nums", 10))) {
                JsonObject r = new JsonObject();
                r.addProperty("btName", str(st.find("technicians", "btId", str(o, "btId")), "btName"));
                r.addProperty("orderId", str(o, "orderId"));
                r.addProperty("orderNumber", str(o, "orderNumber"));
                r.addProperty("reserveTime", String.valueOf(epoch(str(o, "startAt"))));
                r.addProperty("state", "1");
                JsonArray services = new JsonArray();
                for (JsonObject it : reserveCounts(o)) {
                    JsonObject x = new JsonObject();
                    x.addProperty("serName", str(service(st, str(it, "serId")), "serName"));
                    x.addProperty("serNum", str(it, "nums"));
                    x.addProperty("serState", "1");
                    services.add(x);
                }
                r.add("serviceList", services);
                out.add(r);
            }
            return out;
        });
    }

    // ==== creating orders ====================================================================================

    /** The request's parameter as a JSON array; empty when absent or no array. */
    private static JsonArray jsonArray(StubServer.Request req, String name) {
        try {
            JsonElement e = JsonParser.parseString(req.param(name).trim());
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    /** Order/postOrder for a purchase (serPackage, serCollage, serBargain): a new unpaid order. */
    private static JsonObject purchase(Store st, JsonObject user, StubServer.Request req) throws StubServer.ApiError {
        JsonArray entity = jsonArray(req, "order_entity");
        if (entity.size() == 0) throw new StubServer.ApiError("3002", "请选择项目");
        JsonObject bp = st.find("stores", "bpId", req.param("bp_id"));
        if (bp == null) throw new StubServer.ApiError("3301", "请选择门店");
        JsonObject bt = st.find("technicians", "btId", req.param("bt_id"));
        String userId = str(user, "userId");

        String groupId = req.param("group_id").trim();
        boolean grouped = !groupId.isEmpty() && !"0".equals(groupId);
        List<String> goods = new ArrayList<>();
        for (JsonObject e : objects(entity)) goods.add(str(e, "goodsId"));
        JsonArray items = new JsonArray();
        double total = 0;
        for (JsonObject e : objects(entity)) {
            JsonObject ser = service(st, str(e, "goodsId"));
            if (ser == null) throw new StubServer.ApiError("3001", "无此项目");
            String name = str(ser, "serName");
            if ("off".equals(str(ser, "state"))) throw new StubServer.ApiError("3006", name + "已下架");
            if ("soldout".equals(str(ser, "state")) || toInt(str(ser, "purchase"), 0) <= 0) {
                throw new StubServer.ApiError("3003", name + "已售罄");
            }
            if (!strings(ser, "bpIds").contains(str(bp, "bpId"))) throw new StubServer.ApiError("3301", "该门店暂不提供" + name);
            if ("service".equals(str(ser, "kind")) && (bt == null || !str(bt, "bpId").equals(str(bp, "bpId"))
                    || !strings(ser, "btIds").contains(str(bt, "btId")))) {
                throw new StubServer.ApiError("3201", "所选技师不能提供" + name);
            }
            int nums = Math.max(toInt(str(e, "nums"), 1), 1);
            double unit = toDouble(str(ser, "sellingPrice"), 0);
            String withId = str(e, "withId");
            boolean with = false;
            if (!withId.isEmpty() && !"null".equals(withId)) {
                for (String main : goods) {
                    for (JsonObject w : objects(arr(service(st, main), "withList"))) {
                        if (w != null && str(w, "withId").equals(withId) && str(w, "serId").equals(str(ser, "serId"))) {
                            unit = toDouble(str(w, "withPrice"), unit);
                            with = true;
                        }
                    }
                }
            }
            // combination and collocation prices replace the flash-sale price
            boolean spike = !with && !grouped && Catalog.onSpike(st, ser);
            if (spike) {
                JsonObject sp = ser.getAsJsonObject("spike");
                unit = toDouble(str(sp, "price"), unit);
                int limit = toInt(str(sp, "purNum"), 0);
                if ("1".equals(str(sp, "isLimitCount")) && limit > 0 && spikeBought(st, userId, str(ser, "serId")) + nums > limit) {
                    throw new StubServer.ApiError("6001", limit == 1 ? "每人只能购买一次" : "该秒杀项目每人限购" + limit + "件");
                }
            }
            JsonArray subIds = new JsonArray();
            for (JsonObject sub : objects(arr(e, "serList"))) {
                if ("1".equals(str(sub, "serType"))) subIds.add(str(sub, "serId"));
            }
            JsonObject item = new JsonObject();
            item.addProperty("serId", str(ser, "serId"));
            item.addProperty("nums", String.valueOf(nums));
            item.addProperty("price", money(unit));
            item.addProperty("amount", money(unit * nums));
            item.addProperty("withId", with ? withId : "");
            item.addProperty("spike", spike ? "1" : "0");
            item.add("subIds", subIds);
            items.add(item);
            total += unit * nums;
        }

        // a combination ("group") sells its services together at the group price
        JsonArray discounts = new JsonArray();
        double discount = 0;
        if (grouped) {
            JsonObject group = st.find("groups", "groupId", groupId);
            if (group == null) throw new StubServer.ApiError("3002", "该组合不存在");
            double sum = 0;
            for (String id : Catalog.ids(str(group, "groSerIdArr"))) {
                JsonObject line = null;
                for (JsonObject it : objects(items)) {
                    if (str(it, "serId").equals(id)) line = it;
                }
                if (line == null) throw new StubServer.ApiError("3002", "组合项目不完整");
                sum += toDouble(str(line, "price"), 0);
            }
            discount = Math.max(sum - toDouble(str(group, "groupPrice"), sum), 0);
            if (discount > 0) {
                JsonObject dsc = new JsonObject();
                dsc.addProperty("serId", Catalog.ids(str(group, "groSerIdArr")).get(0));
                dsc.addProperty("osDiscountPrice", money(discount));
                dsc.addProperty("discountTag", str(group, "groupName"));
                discounts.add(dsc);
            }
        }

        String id = String.valueOf(st.nextId("order"));
        JsonObject o = new JsonObject();
        o.addProperty("orderId", id);
        o.addProperty("orderNumber", "S" + LocalDate.now(ZONE).format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%06d", Integer.parseInt(id)));
        o.addProperty("type", "sell");
        o.addProperty("serType", req.param("serType"));
        o.addProperty("user_id", userId);
        o.addProperty("state", "no_pay");
        o.addProperty("bpId", str(bp, "bpId"));
        o.addProperty("btId", bt == null ? "" : str(bt, "btId"));
        o.addProperty("userName", req.param("user_name"));
        o.addProperty("userMobile", req.param("user_mobile").isEmpty() ? str(user, "userMobile") : req.param("user_mobile"));
        o.addProperty("cityName", req.param("city_name"));
        o.addProperty("createtime", now());
        o.addProperty("payDeadline", String.valueOf(nowSec() + toInt(str(settings(st), "payMinutes"), 30) * 60L));
        o.add("items", items);
        o.add("discounts", discounts);
        o.addProperty("allGoodsPrice", money(total));
        o.addProperty("price", money(total - discount));
        o.addProperty("paidAmount", money(total - discount));
        o.addProperty("couponId", "");
        o.addProperty("couponName", "");
        o.addProperty("couponPrice", "0.00");
        o.addProperty("payMethod", "");
        o.addProperty("payTime", "");
        o.add("payAction", new JsonArray());
        o.add("packageIds", new JsonArray());
        o.addProperty("reserveOrderId", "");
        o.addProperty("commentId", "");
        o.add("track", new JsonArray());
        if ("serCollage".equals(req.param("serType"))) {
            // the group-buy the order joins: [{collageId, serId, collageActId, cppId}]
            try {
                JsonElement c = JsonParser.parseString(req.param("collage_entity"));
                JsonObject first = c.isJsonArray() && c.getAsJsonArray().size() > 0 ? c.getAsJsonArray().get(0).getAsJsonObject() : null;
                if (first != null) {
                    o.addProperty("collageId", str(first, "collageId"));
                    o.addProperty("collageActId", str(first, "collageActId"));
                    o.addProperty("cppId", str(first, "cppId"));
                }
            } catch (RuntimeException ignored) {
                // no collage entity: a plain purchase
            }
            // the group (CollageApi) and its price
            if (o.has("collageActId")) CollageApi.joinOrder(st, user, o);
        }
        if ("serBargain".equals(req.param("serType"))) {
            o.addProperty("bargainOrderId", req.param("order_id"));
            CollageApi.bargainOrder(st, user, o);
        }
        addTrack(o, "订单已提交");

        // a coupon chosen before buying (coupon list "use")
        String cid = req.param("cid").trim();
        if (!cid.isEmpty() && !"0".equals(cid)) setCoupon(st, o, checkCoupon(st, o, cid));
        st.list("orders").add(o);

        JsonObject d = successBean(o);
        d.addProperty("isReserve", "0");
        return d;
    }

    /** Order/postOrder for a booking (userPackage): books the user's items with a technician's time slots. */
    private static JsonObject book(Store st, JsonObject user, StubServer.Request req) throws StubServer.ApiError {
        String userId = str(user, "userId");
        JsonArray entity = jsonArray(req, "reserve_entity");
        if (entity.size() == 0) throw new StubServer.ApiError("3002", "请选择预约项目");
        JsonObject bp = st.find("stores", "bpId", req.param("bp_id"));
        if (bp == null) throw new StubServer.ApiError("3301", "请选择门店");
        JsonObject bt = st.find("technicians", "btId", req.param("bt_id"));
        if (bt == null || !str(bt, "bpId").equals(str(bp, "bpId"))) throw new StubServer.ApiError("3201", "请选择该门店的技师");

        // uses per package item
        Map<String, Integer> need = new LinkedHashMap<>();
        for (JsonObject e : objects(entity)) {
            String key = str(e, "packageId") + "|" + str(e, "serId");
            need.put(key, need.getOrDefault(key, 0) + Math.max(toInt(str(e, "nums"), 1), 1));
        }
        JsonArray reserveItems = new JsonArray();
        for (Map.Entry<String, Integer> n : need.entrySet()) {
            String[] k = n.getKey().split("\\|", -1);
            JsonObject p = st.find("userItems", "packageId", k[0]);
            if (p == null || !str(p, "user_id").equals(userId) || !"usable".equals(str(p, "state")) || expired(p)) {
                throw new StubServer.ApiError("3002", "预约项目不可用");
            }
            JsonObject it = packageEntry(p, k[1]);
            JsonObject ser = service(st, k[1]);
            if (it == null || ser == null) throw new StubServer.ApiError("3002", "预约项目不可用");
            if (toInt(str(it, "total"), 0) - toInt(str(it, "used"), 0) < n.getValue()) {
                throw new StubServer.ApiError("6011", str(ser, "serName") + "剩余次数不足");
            }
            if (!strings(ser, "bpIds").contains(str(bp, "bpId"))) throw new StubServer.ApiError("3301", "该门店暂不提供" + str(ser, "serName"));
            if (!strings(ser, "btIds").contains(str(bt, "btId"))) throw new StubServer.ApiError("3201", "该技师不能提供" + str(ser, "serName"));
            JsonObject r = new JsonObject();
            r.addProperty("serId", k[1]);
            r.addProperty("packageId", k[0]);
            r.addProperty("nums", String.valueOf(n.getValue()));
            reserveItems.add(r);
        }
        List<Long> nodes = longs(req.param("reserve_time"));
        checkSlots(st, bt, nodes, userId, "");

        String id = String.valueOf(st.nextId("order"));
        JsonObject o = new JsonObject();
        o.addProperty("orderId", id);
        o.addProperty("orderNumber", "R" + LocalDate.now(ZONE).format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%06d", Integer.parseInt(id)));
        o.addProperty("type", "reserve");
        o.addProperty("serType", "userPackage");
        o.addProperty("user_id", userId);
        o.addProperty("state", "no_served");
        o.addProperty("reserveType", "1");
        o.addProperty("bpId", str(bp, "bpId"));
        o.addProperty("btId", str(bt, "btId"));
        o.addProperty("userName", req.param("user_name"));
        o.addProperty("userMobile", req.param("user_mobile").isEmpty() ? str(user, "userMobile") : req.param("user_mobile"));
        o.addProperty("cityName", req.param("city_name"));
        o.addProperty("createtime", now());
        o.add("reserveItems", reserveItems);
        o.addProperty("commentId", "");
        o.addProperty("changeCount", "0");
        o.addProperty("startAtOld", "");
        o.add("track", new JsonArray());
        placeBooking(st, o, bt, nodes);
        for (JsonObject r : objects(reserveItems)) {
            JsonObject it = packageEntry(st.find("userItems", "packageId", str(r, "packageId")), str(r, "serId"));
            it.addProperty("used", String.valueOf(toInt(str(it, "used"), 0) + toInt(str(r, "nums"), 1)));
        }
        addTrack(o, "预约成功");
        st.list("orders").add(o);

        JsonObject d = successBean(o);
        d.addProperty("reserveTime", String.valueOf(nodes.get(0)));
        d.addProperty("reserveOrderId", id);
        d.addProperty("isReserve", "1");
        return d;
    }

    /** Marks the technician's slots taken for the booking and stores its time on the order. */
    private static void placeBooking(Store st, JsonObject o, JsonObject bt, List<Long> nodes) {
        int unit = Math.max(toInt(str(bt, "slotMinutes"), 60), 1);
        JsonArray times = new JsonArray();
        for (Long n : nodes) {
            times.add(String.valueOf(n));
            JsonObject b = new JsonObject();
            b.addProperty("bt_id", str(bt, "btId"));
            b.addProperty("nodeTime", String.valueOf(n));
            b.addProperty("orderId", str(o, "orderId"));
            st.list("btBookings").add(b);
        }
        o.add("nodeTimes", times);
        o.addProperty("unit", String.valueOf(unit));
        o.addProperty("slots", String.valueOf(nodes.size()));
        o.addProperty("startAt", fmt(nodes.get(0), "yyyy-MM-dd HH:mm"));
    }

    private static void freeBooking(Store st, JsonObject o) {
        JsonArray bookings = st.list("btBookings");
        for (int i = bookings.size() - 1; i >= 0; i--) {
            if (str(bookings.get(i).getAsJsonObject(), "orderId").equals(str(o, "orderId"))) bookings.remove(i);
        }
    }

    private static void cancelBooking(Store st, JsonObject o) {
        freeBooking(st, o);
        for (JsonObject r : objects(arr(o, "reserveItems"))) {
            JsonObject it = packageEntry(st.find("userItems", "packageId", str(r, "packageId")), str(r, "serId"));
            if (it != null) it.addProperty("used", String.valueOf(Math.max(toInt(str(it, "used"), 0) - toInt(str(r, "nums"), 1), 0)));
        }
        o.addProperty("state", "cancel");
        addTrack(o, "预约已取消");
    }

    /** Order/postReserveAction "change": moves the booking to the slots in reserve_time (a JSON array of slot times). */
    private static void changeBooking(Store st, JsonObject user, JsonObject o, String reserveTime) throws StubServer.ApiError {
        if (!"no_served".equals(str(o, "state")) && !"no_confirmed".equals(str(o, "state"))) {
            throw new StubServer.ApiError("9999", "当前预约不能变更");
        }
        if (toInt(str(o, "changeCount"), 0) >= toInt(str(settings(st), "maxReserveChanges"), 1)) {
            throw new StubServer.ApiError("6902", "超过改签次数");
        }
        JsonObject bt = st.find("technicians", "btId", str(o, "btId"));
        List<Long> nodes = longs(reserveTime);
        checkSlots(st, bt, nodes, str(user, "userId"), str(o, "orderId"));
        String old = str(o, "startAt");
        freeBooking(st, o);
        placeBooking(st, o, bt, nodes);
        o.addProperty("startAtOld", old);
        o.addProperty("changeCount", String.valueOf(toInt(str(o, "changeCount"), 0) + 1));
        addTrack(o, "预约时间已变更");
    }

    /**
     * Checks booking slots (seconds) against the technician's schedule: consecutive slots of one day on the
     * slot grid, at least timeSelect of them, in the future, within the bookable days, free, and not
     * overlapping the user's other bookings (excluding the order being changed).
     */
    private static void checkSlots(Store st, JsonObject bt, List<Long> nodes, String userId, String excludeOrderId)
            throws StubServer.ApiError {
        if (bt == null) throw new StubServer.ApiError("3201", "请选择技师");
        if (nodes.isEmpty()) throw new StubServer.ApiError("6004", "请选择预约时间");
        Collections.sort(nodes);
        int slot = Math.max(toInt(str(bt, "slotMinutes"), 60), 1);
        int start = minuteOfDay(str(bt, "workStart"), 600), end = minuteOfDay(str(bt, "workEnd"), 1260);
        LocalDate day = Instant.ofEpochSecond(nodes.get(0)).atZone(ZONE).toLocalDate();
        for (int i = 0; i < nodes.size(); i++) {
            LocalDateTime t = Instant.ofEpochSecond(nodes.get(i)).atZone(ZONE).toLocalDateTime();
            int m = t.getHour() * 60 + t.getMinute();
            if (!t.toLocalDate().equals(day) || t.getSecond() != 0 || m < start || m + slot > end || (m - start) % slot != 0
                    || (i > 0 && nodes.get(i) - nodes.get(i - 1) != slot * 60L)) {
                throw new StubServer.ApiError("6004", "预约时间不合法，请重新选择");
            }
        }
        if (nodes.size() < toInt(str(bt, "timeSelect"), 1)) throw new StubServer.ApiError("6004", "必须选择两个或两个以上的连续时间段");
        if (nodes.get(0) <= nowSec()) throw new StubServer.ApiError("6003", "预约时间已过，请重新选择");
        if (day.isAfter(LocalDate.now(ZONE).plusDays(toInt(str(bt, "bookDays"), 6)))) {
            throw new StubServer.ApiError("6002", "超出可预约的日期范围");
        }
        for (JsonObject b : st.filter("btBookings", "bt_id", str(bt, "btId"))) {
            if (!str(b, "orderId").equals(excludeOrderId) && nodes.contains(toLong(str(b, "nodeTime")))) {
                throw new StubServer.ApiError("6901", "该时间段技师已被预约，请选择其他时间");
            }
        }
        long from = nodes.get(0), to = nodes.get(nodes.size() - 1) + slot * 60L;
        for (JsonObject o : st.filter("orders", "user_id", userId)) {
            String s = str(o, "state");
            if (isSell(o) || str(o, "orderId").equals(excludeOrderId) || !("no_served".equals(s) || "no_confirmed".equals(s))) continue;
            long oFrom = epoch(str(o, "startAt"));
            long oTo = oFrom + toInt(str(o, "slots"), 1) * toInt(str(o, "unit"), 60) * 60L;
            if (oFrom < to && from < oTo) throw new StubServer.ApiError("6012", "该时间段您已有其他预约");
        }
    }

    /** The slots a booking of the given length starting at the time takes, at least the technician's timeSelect. */
    private static List<Long> slotsFrom(JsonObject bt, long startSec, int minutes) {
        int slot = Math.max(toInt(str(bt, "slotMinutes"), 60), 1);
        int n = Math.max(Math.max((minutes + slot - 1) / slot, 1), toInt(str(bt, "timeSelect"), 1));
        List<Long> out = new ArrayList<>();
        for (int i = 0; i < n; i++) out.add(startSec + i * slot * 60L);
        return out;
    }

    // ==== paying ============================================================================================

    /** The user's order that can still be paid: unpaid and within its payment time. */
    private static JsonObject payableOrder(Store st, String userId, String orderId) throws StubServer.ApiError {
        JsonObject o = userOrder(st, userId, orderId);
        if (!isSell(o)) throw new StubServer.ApiError("9999", "该订单无需支付");
        String state = str(o, "state");
        if ("cancel".equals(state)) throw new StubServer.ApiError("6202", "支付超时，请重新下单");
        if (!"no_pay".equals(state)) throw new StubServer.ApiError("6400", "订单已支付");
        return o;
    }

    /** Records a successful payment: state, pay record, service items, wallet record and a booking chosen at payment. */
    private static JsonObject markPaid(Store st, JsonObject o, int method) {
        String time = now();
        boolean hasService = false;
        for (JsonObject item : objects(arr(o, "items"))) {
            if ("service".equals(str(service(st, str(item, "serId")), "kind"))) hasService = true;
        }
        o.addProperty("state", hasService ? "no_served" : "paid");
        o.addProperty("payMethod", String.valueOf(method));
        o.addProperty("payTime", time);
        JsonObject pay = new JsonObject();
        pay.addProperty("payName", payName(String.valueOf(method)));
        pay.addProperty("price", str(o, "price"));
        pay.addProperty("couponName", str(o, "couponName"));
        pay.addProperty("couponPrice", str(o, "couponPrice"));
        pay.addProperty("paidAmount", method == 6 ? "0.00" : str(o, "paidAmount"));
        pay.addProperty("payTime", time);
        pay.add("cardInfo", new JsonArray());
        pay.addProperty("isCard", "0");
        arr(o, "payAction").add(pay);
        addTrack(o, method == 6 ? "下单成功，待到店支付" : "支付成功");

        // the purchased service items
        JsonArray packageIds = new JsonArray();
        for (JsonObject item : objects(arr(o, "items"))) {
            JsonObject ser = service(st, str(item, "serId"));
            if (!"service".equals(str(ser, "kind"))) continue;
            int nums = toInt(str(item, "nums"), 1);
            JsonArray entries = new JsonArray();
            List<String> chosen = strings(item, "subIds");
            for (JsonObject sub : objects(arr(ser, "subServiceList"))) {
                if (!chosen.isEmpty() && !chosen.contains(str(sub, "serId"))) continue;
                entries.add(entry(str(sub, "serId"), toInt(str(sub, "serTotal"), 1) * nums));
            }
            if (entries.size() == 0) entries.add(entry(str(ser, "serId"), nums));
            JsonObject p = new JsonObject();
            String id = String.valueOf(st.nextId("userPackage"));
            p.addProperty("packageId", id);
            p.addProperty("user_id", str(o, "user_id"));
            p.addProperty("orderId", str(o, "orderId"));
            p.addProperty("serId", str(ser, "serId"));
            p.addProperty("nums", String.valueOf(nums));
            p.addProperty("price", str(item, "amount"));
            p.addProperty("createtime", time);
            int days = toInt(str(ser, "expiryTime"), 0);
            p.addProperty("expireTime", days > 0 ? LocalDate.now(ZONE).plusDays(days).toString() : "");
            p.addProperty("state", "usable");
            p.addProperty("expireSoon", days > 0 && days <= 7 ? "1" : "0");
            p.add("items", entries);
            st.list("userItems").add(p);
            packageIds.add(id);
        }
        o.add("packageIds", packageIds);
        CollageApi.sync(st);

        if (method == 4) {
            JsonObject r = new JsonObject();
            r.addProperty("user_id", str(o, "user_id"));
            r.addProperty("orderId", str(o, "orderId"));
            r.addProperty("orderNumber", str(o, "orderNumber"));
            r.addProperty("serviceName", orderTitle(st, o));
            r.addProperty("payAmount", str(o, "paidAmount"));
            r.addProperty("payTime", time);
            st.list("consumeRecords").add(r);
        }

        JsonObject d = successBean(o);
        d.addProperty("payMethod", String.valueOf(method));
        d.addProperty("isReserve", "0");
        // a time chosen while paying books one use of each purchased item with the order's technician
        String at = str(o, "reserveAt");
        JsonObject bt = st.find("technicians", "btId", str(o, "btId"));
        if (!at.isEmpty() && bt != null && packageIds.size() > 0) {
            JsonArray reserveItems = new JsonArray();
            int minutes = 0;
            for (JsonElement pid : packageIds) {
                JsonObject p = st.find("userItems", "packageId", pid.getAsString());
                JsonObject it = objects(arr(p, "items")).get(0);
                JsonObject r = new JsonObject();
                r.addProperty("serId", str(it, "serId"));
                r.addProperty("packageId", str(p, "packageId"));
                r.addProperty("nums", "1");
                reserveItems.add(r);
                minutes += toInt(str(service(st, str(it, "serId")), "serTime"), 60);
            }
            List<Long> nodes = slotsFrom(bt, Long.parseLong(at), minutes);
            try {
                checkSlots(st, bt, nodes, str(o, "user_id"), "");
                String id = String.valueOf(st.nextId("order"));
                JsonObject r = new JsonObject();
                r.addProperty("orderId", id);
                r.addProperty("orderNumber", "R" + LocalDate.now(ZONE).format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%06d", Integer.parseInt(id)));
                r.addProperty("type", "reserve");
                r.addProperty("serType", "userPackage");
                r.addProperty("user_id", str(o, "user_id"));
                r.addProperty("state", "no_served");
                r.addProperty("reserveType", "1");
                for (String k : new String[]{"bpId", "btId", "userName", "userMobile", "cityName"}) r.addProperty(k, str(o, k));
                r.addProperty("createtime", time);
                r.add("reserveItems", reserveItems);
                r.addProperty("commentId", "");
                r.addProperty("changeCount", "0");
                r.addProperty("startAtOld", "");
                r.add("track", new JsonArray());
                placeBooking(st, r, bt, nodes);
                for (JsonObject ri : objects(reserveItems)) {
                    JsonObject it = packageEntry(st.find("userItems", "packageId", str(ri, "packageId")), str(ri, "serId"));
                    it.addProperty("used", String.valueOf(toInt(str(it, "used"), 0) + 1));
                }
                addTrack(r, "预约成功");
                st.list("orders").add(r);
                o.addProperty("reserveOrderId", id);
                d.addProperty("reserveTime", String.valueOf(nodes.get(0)));
                d.addProperty("reserveOrderId", id);
                d.addProperty("isReserve", "1");
            } catch (StubServer.ApiError e) {
                // the time was taken meanwhile: the purchase stands, the items stay to be booked
                addTrack(o, "预约时间已被占用，请重新预约");
            }
        }
        return d;
    }

    private static JsonObject payMethod(int method, boolean selected) {
        JsonObject m = new JsonObject();
        m.addProperty("payMethod", method);
        m.addProperty("payName", PAY_NAMES[method]);
        m.addProperty("payState", selected ? 1 : 0);
        return m;
    }

    /** In-store payment is offered when every ordered service is one paid in store (serMode "direct"). */
    private static boolean offlineAllowed(Store st, JsonObject o) {
        for (JsonObject item : objects(arr(o, "items"))) {
            if (!"direct".equals(str(service(st, str(item, "serId")), "serMode"))) return false;
        }
        return arr(o, "items").size() > 0;
    }

    /** WeChat Pay's app-pay request (PayReq fields), signed with the merchant key as WeChat defines it. */
    private static JsonObject wxPayMsg(Store st, JsonObject o) {
        JsonObject cfg = settings(st);
        String nonce = randomHex(16);
        String timestamp = String.valueOf(nowSec());
        // The prepay id is made up here from the clock and random hex; with WeChat Pay, a real
        // prepay_id is returned by WeChat's unified-order call. The WeChat SDK therefore cannot
        // complete an actual payment with this message, even though the sign is computed the way
        // WeChat defines it.
        String prepayId = "wx" + fmt(nowSec(), "ddHHmmss") + randomHex(12);
        TreeMap<String, String> fields = new TreeMap<>();
        fields.put("appid", str(cfg, "wxAppId"));
        fields.put("noncestr", nonce);
        fields.put("package", "Sign=WXPay");
        fields.put("partnerid", str(cfg, "wxMchId"));
        fields.put("prepayid", prepayId);
        fields.put("timestamp", timestamp);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        sb.append("key=").append(str(cfg, "wxApiKey"));
        JsonObject m = new JsonObject();
        m.addProperty("appid", str(cfg, "wxAppId"));
        m.addProperty("mch_id", str(cfg, "wxMchId"));
        m.addProperty("nonce_str", nonce);
        m.addProperty("orderNumber", str(o, "orderNumber"));
        m.addProperty("prepay_id", prepayId);
        m.addProperty("result_code", "SUCCESS");
        m.addProperty("return_code", "SUCCESS");
        m.addProperty("return_msg", "OK");
        m.addProperty("sign", md5(sb.toString()).toUpperCase(Locale.US));
        m.addProperty("timestamp", timestamp);
        m.addProperty("trade_type", "APP");
        m.addProperty("applets_id", "");
        m.addProperty("applets_path", "");
        m.addProperty("applets_type", 0);
        m.addProperty("wxpay_type", "0");
        return m;
    }

    /** Alipay's app-pay order string, RSA2-signed with this stand-in's own merchant key. */
    private static JsonObject aliPayMsg(Store st, JsonObject o) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", str(o, "orderNumber"));
        biz.addProperty("total_amount", str(o, "paidAmount"));
        biz.addProperty("subject", orderTitle(st, o));
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        TreeMap<String, String> fields = new TreeMap<>();
        fields.put("app_id", str(settings(st), "aliAppId"));
        fields.put("biz_content", biz.toString());
        fields.put("charset", "utf-8");
        fields.put("method", "alipay.trade.app.pay");
        fields.put("sign_type", "RSA2");
        fields.put("timestamp", fmt(nowSec(), "yyyy-MM-dd HH:mm:ss"));
        fields.put("version", "1.0");
        StringBuilder content = new StringBuilder(), query = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : fields.entrySet()) {
                if (content.length() > 0) {
                    content.append('&');
                    query.append('&');
                }
                content.append(e.getKey()).append('=').append(e.getValue());
                query.append(e.getKey()).append('=').append(java.net.URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            Signature sig = Signature.getInstance("SHA256withRSA");
            // The RSA key pair comes from aliKeys(), which generates it in memory on first use.
            // Alipay checks an app's order string against the public key the merchant registered
            // with it, so a real Alipay client will not accept this signature. Here it only gives
            // the string the shape of a signed request.
            sig.initSign(aliKeys().getPrivate());
            sig.update(content.toString().getBytes(StandardCharsets.UTF_8));
            query.append("&sign=").append(java.net.URLEncoder.encode(Base64.getEncoder().encodeToString(sig.sign()), "UTF-8"));
        } catch (java.io.UnsupportedEncodingException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        JsonObject m = new JsonObject();
        m.addProperty("orderInfo", query.toString());
        m.addProperty("orderNumber", str(o, "orderNumber"));
        return m;
    }

    private static synchronized KeyPair aliKeys() throws java.security.GeneralSecurityException {
        if (aliKeys == null) {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            aliKeys = g.generateKeyPair();
        }
        return aliKeys;
    }

    // ==== coupons ===========================================================================================

    /**
     * The user's coupon named by id: its own id (ucId) or, failing that, one of that coupon (cId) that is on
     * the order already or unused.
     */
    private static JsonObject userCoupon(Store st, JsonObject o, String id) {
        List<JsonObject> mine = st.filter("userCoupons", "user_id", str(o, "user_id"));
        for (JsonObject uc : mine) {
            if (str(uc, "ucId").equals(id)) return uc;
        }
        for (JsonObject uc : mine) {
            if (str(uc, "cId").equals(id) && str(uc, "ucId").equals(str(o, "couponId"))) return uc;
        }
        for (JsonObject uc : mine) {
            if (str(uc, "cId").equals(id) && "unused".equals(str(uc, "state"))) return uc;
        }
        return null;
    }

    /** The coupon if the order may use it, else the app's coupon error. */
    private static JsonObject checkCoupon(Store st, JsonObject o, String id) throws StubServer.ApiError {
        JsonObject uc = userCoupon(st, o, id);
        if (uc == null) throw new StubServer.ApiError("6102", "优惠券不存在或已使用");
        if (!"unused".equals(str(uc, "state")) && !str(uc, "ucId").equals(str(o, "couponId"))) {
            throw new StubServer.ApiError("6102", "优惠券已使用");
        }
        if (!str(uc, "expiry").isEmpty() && str(uc, "expiry").compareTo(LocalDate.now(ZONE).toString()) < 0) {
            throw new StubServer.ApiError("6101", "优惠券已过期");
        }
        double eligible = eligibleAmount(uc, o);
        if (eligible <= 0 || eligible < toDouble(str(uc, "minAmount"), 0)) throw new StubServer.ApiError("6103", "该订单不满足优惠券使用条件");
        return uc;
    }

    private static List<JsonObject> fittingCoupons(Store st, JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        if (!"no_pay".equals(str(o, "state"))) return out;
        for (JsonObject uc : st.filter("userCoupons", "user_id", str(o, "user_id"))) {
            if (!"unused".equals(str(uc, "state")) && !str(uc, "ucId").equals(str(o, "couponId"))) continue;
            try {
                checkCoupon(st, o, str(uc, "ucId"));
                out.add(uc);
            } catch (StubServer.ApiError e) {
                // not usable on this order
            }
        }
        return out;
    }

    private static double eligibleAmount(JsonObject uc, JsonObject o) {
        List<String> serIds = strings(uc, "serIds");
        double sum = 0;
        for (JsonObject item : objects(arr(o, "items"))) {
            if (serIds.isEmpty() || serIds.contains(str(item, "serId"))) sum += toDouble(str(item, "amount"), 0);
        }
        return Math.min(sum, toDouble(str(o, "price"), 0));
    }

    /** Money off: type 3 a discount ("8" = 80%), otherwise the amount (type 4 free up to the item price). */
    private static double couponReduction(JsonObject uc, JsonObject o) {
        double eligible = eligibleAmount(uc, o);
        double r;
        if ("3".equals(str(uc, "type"))) {
            double d = toDouble(str(uc, "discount"), 10);
            if (d > 10) d = d / 10;
            r = eligible * (1 - d / 10);
        } else {
            r = str(uc, "moneyAmount").isEmpty() ? eligible : toDouble(str(uc, "moneyAmount"), 0);
        }
        return Math.round(Math.min(Math.max(r, 0), eligible) * 100) / 100.0;
    }

    /** Puts the coupon on the order (marking it used) or takes the order's coupon off (null), releasing the old one. */
    private static void setCoupon(Store st, JsonObject o, JsonObject uc) {
        JsonObject old = str(o, "couponId").isEmpty() ? null : userCoupon(st, o, str(o, "couponId"));
        if (old != null && old != uc && str(old, "ucId").equals(str(o, "couponId"))) {
            old.addProperty("state", "unused");
            old.remove("orderId");
        }
        double reduce = uc == null ? 0 : couponReduction(uc, o);
        o.addProperty("couponId", uc == null ? "" : str(uc, "ucId"));
        o.addProperty("couponName", uc == null ? "" : str(uc, "couponTitle"));
        o.addProperty("couponPrice", money(reduce));
        o.addProperty("paidAmount", money(Math.max(toDouble(str(o, "price"), 0) - reduce, 0)));
        if (uc != null) {
            uc.addProperty("state", "used");
            uc.addProperty("orderId", str(o, "orderId"));
        }
    }

    private static JsonObject orderCouponItem(JsonObject uc) {
        String type = str(uc, "type");
        JsonObject c = new JsonObject();
        c.addProperty("cId", str(uc, "ucId"));
        c.addProperty("couponTitle", str(uc, "couponTitle"));
        double min = toDouble(str(uc, "minAmount"), 0);
        c.addProperty("coverDescribe", min > 0 ? "满" + money(min) + "元可用" : "无门槛");
        c.addProperty("coverTitle", "3".equals(type) ? str(uc, "discount") + "折" : "4".equals(type) ? "免费体验" : "￥" + str(uc, "moneyAmount"));
        c.addProperty("effectTime", str(uc, "expiry").isEmpty() ? "长期有效" : "有效期至" + str(uc, "expiry"));
        c.addProperty("moneyAmount", str(uc, "moneyAmount"));
        c.addProperty("reduceMax", "0.00");
        c.addProperty("type", type);
        return c;
    }

    // ==== replies ===========================================================================================

    private static JsonObject successBean(JsonObject o) {
        JsonObject d = new JsonObject();
        d.addProperty("orderId", str(o, "orderId"));
        d.addProperty("orderNumber", str(o, "orderNumber"));
        d.addProperty("reserveTime", "");
        d.addProperty("reserveOrderId", str(o, "reserveOrderId"));
        d.addProperty("isReserve", "0");
        d.addProperty("payMethod", str(o, "payMethod"));
        d.addProperty("depositCheck", "0");
        d.addProperty("content", "");
        return d;
    }

    /** One row of Order/getOrderList (OrderAllListBean): type 1 purchase, 2 booking. */
    private static JsonObject listItem(Store st, JsonObject o) {
        JsonObject bp = st.find("stores", "bpId", str(o, "bpId"));
        JsonObject d = new JsonObject();
        d.addProperty("address", str(bp, "bpAddress"));
        d.addProperty("balance", "");
        d.addProperty("bpName", str(bp, "bpName"));
        d.addProperty("btName", str(st.find("technicians", "btId", str(o, "btId")), "btName"));
        d.addProperty("depositOrderState", "");
        d.addProperty("depositPrice", "");
        d.addProperty("isChangePrice", 0);
        d.addProperty("isComment", isComment(o));
        d.addProperty("isDeposit", "0");
        d.addProperty("isFinalPayment", "0");
        d.addProperty("orderId", str(o, "orderId"));
        d.addProperty("orderNumber", str(o, "orderNumber"));
        d.addProperty("orderSellType", sellType(o));
        d.addProperty("paidAmount", isSell(o) ? str(o, "paidAmount") : "");
        JsonArray services = new JsonArray();
        if (isSell(o)) {
            for (JsonObject item : objects(arr(o, "items"))) {
                JsonObject ser = service(st, str(item, "serId"));
                JsonObject x = new JsonObject();
                x.addProperty("isCoupon", str(o, "couponId").isEmpty() ? "0" : "1");
                x.addProperty("sellingPrice", str(item, "price"));
                x.addProperty("serCoverPic", str(ser, "serCoverPic"));
                x.addProperty("serId", str(item, "serId"));
                x.addProperty("serName", str(ser, "serName"));
                x.addProperty("serNum", str(item, "nums"));
                x.addProperty("serType", str(ser, "serType"));
                x.addProperty("serTypeTag", str(ser, "serTypeTag"));
                services.add(x);
            }
        } else {
            for (JsonObject it : reserveCounts(o)) {
                JsonObject ser = service(st, str(it, "serId"));
                JsonObject x = new JsonObject();
                x.addProperty("isCoupon", "0");
                x.addProperty("sellingPrice", "");
                x.addProperty("serCoverPic", str(ser, "serCoverPic"));
                x.addProperty("serId", str(it, "serId"));
                x.addProperty("serName", str(ser, "serName"));
                x.addProperty("serNum", str(it, "nums"));
                x.addProperty("serType", str(ser, "serType"));
                x.addProperty("serTypeTag", str(ser, "serTypeTag"));
                services.add(x);
            }
        }
        d.add("serviceList", services);
        d.addProperty("state", numericState(o));
        if (isSell(o)) {
            d.addProperty("startTime", "");
            d.addProperty("startDay", "");
        } else {
            long from = epoch(str(o, "startAt"));
            d.addProperty("startTime", fmt(from, "HH:mm") + "~" + fmt(endOf(o), "HH:mm"));
            d.addProperty("startDay", fmt(from, "MM月dd日"));
        }
        d.addProperty("stateName", stateName(o));
        d.addProperty("type", isSell(o) ? 1 : 2);
        d.addProperty("reserveType", toInt(str(o, "reserveType"), 1));
        d.addProperty("canCoupon", "0");
        d.addProperty("userId", str(o, "user_id"));
        return d;
    }

    /** Order/sellOrderDetail (OrderDetailBean). */
    private static JsonObject sellDetail(Store st, JsonObject o) {
        JsonObject bp = st.find("stores", "bpId", str(o, "bpId"));
        String state = str(o, "state");
        boolean unpaid = "no_pay".equals(state);
        int fitting = unpaid ? fittingCoupons(st, o).size() : 0;
        JsonObject d = new JsonObject();
        d.addProperty("address", str(bp, "bpAddress"));
        d.addProperty("allGoodsPrice", str(o, "allGoodsPrice"));
        d.addProperty("balance", "");
        d.addProperty("balanceTime", "");
        d.addProperty("bpId", str(o, "bpId"));
        d.addProperty("bpAppcode", str(bp, "bpAppcode"));
        d.addProperty("bpName", str(bp, "bpName"));
        d.addProperty("btId", str(o, "btId"));
        d.addProperty("btName", str(st.find("technicians", "btId", str(o, "btId")), "btName"));
        d.addProperty("changePrice", "");
        d.addProperty("coupon", fitting > 0 || !str(o, "couponId").isEmpty() && unpaid ? "1" : "2");
        d.addProperty("couponNum", String.valueOf(fitting));
        d.addProperty("createtime", str(o, "createtime"));
        d.addProperty("deductPrice", "");
        d.addProperty("depositOrderState", "");
        d.addProperty("depositPrice", "");
        d.add("discountArr", arr(o, "discounts").deepCopy());
        d.addProperty("isCanChange", "0");
        d.addProperty("isChangePrice", "0");
        d.addProperty("isComment", isComment(o));
        d.addProperty("isDeposit", 0);
        d.addProperty("isFinalPayment", "0");
        d.addProperty("isOfflinePay", "6".equals(str(o, "payMethod")) ? "1" : "0");
        d.addProperty("isReduct", "0");
        d.addProperty("isRefund", refundable(st, o) ? 1 : 0);
        d.addProperty("isReply", "0");
        // 1: a time can be chosen while paying, or the purchase has a booking (reserveOrderId)
        d.addProperty("isReserve", !str(o, "reserveOrderId").isEmpty() || unpaid && reservable(st, o) ? 1 : 0);
        d.addProperty("lastPaidAmount", str(o, "paidAmount"));
        d.addProperty("mobile", str(o, "userMobile"));
        d.addProperty("nickname", str(o, "userName"));
        d.addProperty("orderId", str(o, "orderId"));
        d.addProperty("orderNumber", str(o, "orderNumber"));
        d.addProperty("orderSellType", sellType(o));
        d.addProperty("canCoupon", 0);
        d.addProperty("overTime", unpaid ? fmt(toLong(str(o, "payDeadline")), "yyyy-MM-dd HH:mm:ss") : "");
        d.addProperty("paidAmount", str(o, "paidAmount"));
        d.add("payAction", arr(o, "payAction").deepCopy());
        d.addProperty("payMethodState", str(o, "payMethod"));
        boolean paid = !str(o, "payTime").isEmpty() && !"6".equals(str(o, "payMethod"));
        d.addProperty("payState", paid ? "1" : "2");
        d.addProperty("payStateName", unpaid ? "待支付" : "6".equals(str(o, "payMethod")) ? "到店支付"
                : state.startsWith("refund") ? ("refunded".equals(state) ? "已退款" : "退款中") : paid ? "已支付" : "未支付");
        d.addProperty("payType", toInt(str(o, "payMethod"), 0));
        d.addProperty("price", str(o, "price"));
        d.addProperty("reductPrice", "0");
        d.addProperty("remainTime", unpaid ? String.valueOf(remainTime(o)) : "0");
        d.addProperty("remind", unpaid ? "请在" + fmt(toLong(str(o, "payDeadline")), "HH:mm") + "前完成支付，超时订单将自动取消" : "");
        d.addProperty("reserveOrderId", str(o, "reserveOrderId"));
        JsonObject booking = st.find("orders", "orderId", str(o, "reserveOrderId"));
        d.addProperty("reserveTime", booking == null ? "" : String.valueOf(epoch(str(booking, "startAt"))));
        d.add("serviceList", sureServices(st, o));
        d.addProperty("staffMobile", "");
        d.addProperty("state", numericState(o));
        d.add("stateList", arr(o, "track").deepCopy());
        d.addProperty("stateName", stateName(o));
        d.addProperty("subStateName", unpaid ? "待支付" : "");
        d.addProperty("telphone", str(bp, "bpTel"));
        d.addProperty("userCouponId", str(o, "couponId").isEmpty() ? "0" : str(o, "couponId"));
        d.addProperty("userId", str(o, "user_id"));
        d.addProperty("collageStateName", "");
        d.addProperty("reservePrice", "");
        d.addProperty("bargainPrice", "");
        d.addProperty("couponName", str(o, "couponName"));
        d.addProperty("couponPrice", str(o, "couponPrice"));
        return d;
    }

    /** Order/reserveOrderDetail (OrderDetailServiceBean). */
    private static JsonObject reserveDetail(Store st, JsonObject o) {
        JsonObject bp = st.find("stores", "bpId", str(o, "bpId"));
        long from = epoch(str(o, "startAt"));
        int minutes = 0;
        JsonArray services = new JsonArray();
        for (JsonObject it : reserveCounts(o)) {
            JsonObject ser = service(st, str(it, "serId"));
            minutes += toInt(str(ser, "serTime"), 0) * toInt(str(it, "nums"), 1);
            JsonObject x = new JsonObject();
            x.addProperty("serId", str(it, "serId"));
            x.addProperty("serName", str(ser, "serName"));
            x.addProperty("serTime", str(ser, "serTime"));
            x.addProperty("serNum", str(it, "nums"));
            x.addProperty("serType", str(ser, "serType"));
            x.addProperty("serTypeTag", str(ser, "serTypeTag"));
            services.add(x);
        }
        String useEnd = "";
        for (JsonObject r : objects(arr(o, "reserveItems"))) {
            JsonObject p = st.find("userItems", "packageId", str(r, "packageId"));
            if (p != null && !str(p, "expireTime").isEmpty()) useEnd = str(p, "expireTime");
        }
        String state = str(o, "state");
        JsonObject d = new JsonObject();
        d.addProperty("address", str(bp, "bpAddress"));
        d.addProperty("appcode", str(st.find("cities", "cityId", str(bp, "cityId")), "appcode"));
        d.addProperty("bpId", str(o, "bpId"));
        d.addProperty("bpAppcode", str(bp, "bpAppcode"));
        d.addProperty("bpName", str(bp, "bpName"));
        d.addProperty("btId", str(o, "btId"));
        d.addProperty("btName", str(st.find("technicians", "btId", str(o, "btId")), "btName"));
        d.addProperty("endTime", fmt(endOf(o), "HH:mm"));
        d.addProperty("isComment", isComment(o));
        d.addProperty("mobile", str(o, "userMobile"));
        d.addProperty("nickname", str(o, "userName"));
        d.addProperty("orderId", str(o, "orderId"));
        d.addProperty("orderNumber", str(o, "orderNumber"));
        d.addProperty("remind", "no_served".equals(state) || "no_confirmed".equals(state) ? str(settings(st), "reserveRemind") : "");
        d.addProperty("reserveType", toInt(str(o, "reserveType"), 1));
        d.add("serviceList", services);
        d.addProperty("serviceTime", String.valueOf(minutes));
        d.addProperty("staffMobile", "");
        d.addProperty("startDay", fmt(from, "yyyy-MM-dd"));
        d.addProperty("startTime", fmt(from, "HH:mm"));
        d.addProperty("startTimeOld", str(o, "startAtOld"));
        d.addProperty("state", numericState(o));
        d.add("stateList", arr(o, "track").deepCopy());
        d.addProperty("stateName", stateName(o));
        d.addProperty("telphone", str(bp, "bpTel"));
        d.addProperty("useEndTime", useEnd);
        return d;
    }

    /** The order's services as OrderSureService items (purchases: its lines; bookings: the booked items). */
    private static JsonArray sureServices(Store st, JsonObject o) {
        JsonArray out = new JsonArray();
        boolean sell = isSell(o);
        List<JsonObject> lines = sell ? objects(arr(o, "items")) : reserveCounts(o);
        for (JsonObject item : lines) {
            JsonObject ser = service(st, str(item, "serId"));
            JsonObject x = new JsonObject();
            x.addProperty("cardCount", "0");
            x.addProperty("cardPrice", "");
            x.addProperty("effect", str(ser, "effect"));
            x.add("giftList", arr(ser, "giftList").deepCopy());
            x.addProperty("goodsType", str(ser, "goodsType"));
            x.addProperty("isCanChange", "0");
            x.addProperty("isDiscount", "0");
            x.addProperty("isMselectN", "0");
            x.addProperty("isMselectNPro", "0");
            x.addProperty("isReserve", str(ser, "isReserve"));
            x.addProperty("mMumber", "0");
            x.addProperty("mMumberPro", "0");
            x.addProperty("nNumber", "0");
            x.addProperty("nNumberPro", "0");
            x.addProperty("nums", str(item, "nums"));
            x.addProperty("serNum", str(item, "nums"));
            x.add("obtainCardList", new JsonArray());
            x.add("obtainCouponList", new JsonArray());
            x.addProperty("obtainPrice", "0");
            x.addProperty("osDiscount", "");
            x.addProperty("osDiscountNums", "0");
            x.addProperty("osDiscountPrice", "0");
            x.addProperty("osIsDiscount", "0");
            x.addProperty("payMethod", "1");
            x.addProperty("rechargePrice", "0");
            JsonArray products = arr(ser, "salProductList").deepCopy();
            for (JsonElement p : products) p.getAsJsonObject().addProperty("selectItem", false);
            x.add("salProductList", products);
            x.addProperty("sellingPrice", sell ? str(item, "price") : str(ser, "sellingPrice"));
            x.addProperty("serCoverPic", str(ser, "serCoverPic"));
            // paid purchases show the items' expiry date, others the service time
            String expiry = "";
            if (sell) {
                for (String pid : strings(o, "packageIds")) {
                    JsonObject p = st.find("userItems", "packageId", pid);
                    if (p != null && str(p, "serId").equals(str(item, "serId"))) expiry = str(p, "expireTime");
                }
            }
            x.addProperty("serExpiry", expiry);
            x.addProperty("serId", str(item, "serId"));
            x.addProperty("serName", str(ser, "serName"));
            x.addProperty("serSubType", str(ser, "serSubType"));
            x.addProperty("serTime", str(ser, "serTime"));
            x.addProperty("serType", str(ser, "serType"));
            x.addProperty("serTypeTag", str(ser, "serTypeTag"));
            x.addProperty("simultaneous", "1");
            JsonArray subs = arr(ser, "subServiceList").deepCopy();
            for (JsonElement p : subs) p.getAsJsonObject().addProperty("selectItem", false);
            x.add("subServiceList", subs);
            out.add(x);
        }
        return out;
    }

    /** One purchased item (ServiceProjectBean / ServiceUserListBean), limited to what the store / technician offer; null when nothing is left. */
    private static JsonObject packageItem(Store st, JsonObject p, String bpId, String btId) {
        JsonObject ser = service(st, str(p, "serId"));
        JsonArray subs = new JsonArray();
        List<JsonObject> entries = objects(arr(p, "items"));
        boolean single = entries.size() == 1 && str(entries.get(0), "serId").equals(str(p, "serId"));
        int total = 0;
        for (JsonObject it : entries) {
            JsonObject sub = service(st, str(it, "serId"));
            if (!bpId.isEmpty() && !strings(sub, "bpIds").contains(bpId)) continue;
            if (!btId.isEmpty() && !strings(sub, "btIds").contains(btId)) continue;
            total += toInt(str(it, "total"), 0);
            if (single) continue;
            JsonObject x = new JsonObject();
            x.addProperty("selectItem", false);
            x.addProperty("serId", str(it, "serId"));
            x.addProperty("serCoverPic", str(sub, "serCoverPic"));
            x.addProperty("serName", str(sub, "serName"));
            x.addProperty("serTime", str(sub, "serTime"));
            x.addProperty("packageId", str(p, "packageId"));
            x.addProperty("type", 1);
            x.addProperty("serReserveNum", str(sub, "serReserveNum"));
            x.addProperty("sellingPrice", str(sub, "sellingPrice"));
            x.addProperty("serTotal", str(it, "total"));
            x.addProperty("withId", "");
            x.addProperty("itemId", "");
            subs.add(x);
        }
        if (total == 0) return null;
        // the cities whose stores offer every item
        List<String> appcodes = new ArrayList<>();
        List<String> regions = new ArrayList<>();
        for (JsonObject city : objects(st.list("cities"))) {
            for (JsonObject bp : Catalog.storesIn(st, city)) {
                boolean all = true;
                for (String id : itemSerIds(p)) {
                    if (!strings(service(st, id), "bpIds").contains(str(bp, "bpId"))) all = false;
                }
                if (all && !appcodes.contains(str(city, "appcode"))) {
                    appcodes.add(str(city, "appcode"));
                    regions.add(str(city, "cityName"));
                }
            }
        }
        int left = remaining(p);
        JsonObject x = new JsonObject();
        x.addProperty("selectItem", false);
        JsonArray codes = new JsonArray();
        for (String c : appcodes) codes.add(c);
        x.add("appcode", codes);
        x.addProperty("region", String.join("、", regions));
        x.addProperty("currentTotal", "0");
        x.addProperty("debt_money", "0");
        x.addProperty("goodsId", str(p, "serId"));
        x.addProperty("isDebt", "0");
        x.addProperty("isDebtTwo", "0");
        x.addProperty("orderId", str(p, "orderId"));
        x.addProperty("oriName", str(ser, "serName"));
        x.addProperty("packageId", str(p, "packageId"));
        x.addProperty("packagePrice", str(p, "price"));
        x.addProperty("serCoverPic", str(ser, "serCoverPic"));
        x.addProperty("serCreateTime", str(p, "createtime"));
        x.addProperty("serId", str(p, "serId"));
        x.addProperty("serName", str(ser, "serName"));
        x.addProperty("serOverTime", str(p, "expireTime").isEmpty() ? "长期有效" : str(p, "expireTime"));
        x.addProperty("serState", left > 0 && !expired(p) ? "1" : left > 0 ? "3" : "2");
        x.addProperty("serSurplus", String.valueOf(left));
        x.addProperty("serTime", str(ser, "serTime"));
        x.addProperty("serTotal", String.valueOf(total));
        x.addProperty("serviceRemain", "剩余" + left + "次");
        x.add("subServiceList", subs);
        x.addProperty("type", single ? "1" : "2");
        return x;
    }

    // ==== order states ======================================================================================

    private static boolean isSell(JsonObject o) {
        return "sell".equals(str(o, "type"));
    }

    /**
     * Purchases: 1 plain, 3 group-buy, 4 bargain (2, a store order paid after service, is never made here).
     * Bookings 0: the order list checks sell type 1 / 2 before an invitation's reserveType.
     */
    private static int sellType(JsonObject o) {
        if (!isSell(o)) return 0;
        switch (str(o, "serType")) {
            case "serCollage":
                return 3;
            case "serBargain":
                return 4;
            default:
                return 1;
        }
    }

    /** The app's numeric state: purchases 2 unpaid, 4 paid / done, 5 cancelled, 7 refunding, 8 refunded; bookings 2 invitation, 1 booked, 4 served, 0 cancelled. */
    private static int numericState(JsonObject o) {
        String s = str(o, "state");
        if (isSell(o)) {
            switch (s) {
                case "no_pay":
                    return 2;
                case "cancel":
                    return 5;
                case "refunding":
                    return 7;
                case "refunded":
                    return 8;
                default:
                    return 4;
            }
        }
        switch (s) {
            case "no_confirmed":
                return 2;
            case "no_served":
                return 1;
            case "cancel":
                return 0;
            default:
                return 4;
        }
    }

    private static String stateName(JsonObject o) {
        switch (str(o, "state")) {
            case "no_pay":
                return "待付款";
            case "no_served":
                return "待服务";
            case "paid":
                return "已付款";
            case "no_confirmed":
                return "待确认邀约";
            case "no_commented":
                return "待评价";
            case "commented":
                return "已完成";
            case "cancel":
                return "已取消";
            case "refunding":
                return "退款中";
            case "refunded":
                return "已退款";
            default:
                return "";
        }
    }

    /** 1 reviewed, 0 to review, 2 not reviewable yet. */
    private static int isComment(JsonObject o) {
        String s = str(o, "state");
        return "commented".equals(s) ? 1 : "no_commented".equals(s) ? 0 : 2;
    }

    /** Whether the order belongs to a tab of the order list (rtype). */
    private static boolean inTab(JsonObject o, String rtype) {
        String s = str(o, "state");
        switch (rtype) {
            case "served":
                // services done: bookings, and purchases of service items
                return ("no_commented".equals(s) || "commented".equals(s)) && (!isSell(o) || arr(o, "packageIds").size() > 0);
            case "paid":
                return isSell(o) && !str(o, "payTime").isEmpty() && !"6".equals(str(o, "payMethod"))
                        && ("no_served".equals(s) || "paid".equals(s) || "no_commented".equals(s) || "commented".equals(s));
            case "refund":
                return "refunding".equals(s) || "refunded".equals(s);
            case "all":
                return true;
            default:
                return rtype.equals(s);
        }
    }

    /** A paid purchase none of whose items has been used or booked. */
    private static boolean refundable(Store st, JsonObject o) {
        String s = str(o, "state");
        if (!isSell(o) || !("no_served".equals(s) || "paid".equals(s)) || "6".equals(str(o, "payMethod"))) return false;
        for (String pid : strings(o, "packageIds")) {
            JsonObject p = st.find("userItems", "packageId", pid);
            for (JsonObject it : objects(arr(p, "items"))) {
                if (toInt(str(it, "used"), 0) > 0) return false;
            }
        }
        return true;
    }

    /** A purchase of services only, with a technician, all of them bookable. */
    private static boolean reservable(Store st, JsonObject o) {
        if (str(o, "btId").isEmpty() || arr(o, "items").size() == 0) return false;
        for (JsonObject item : objects(arr(o, "items"))) {
            JsonObject ser = service(st, str(item, "serId"));
            if (!"service".equals(str(ser, "kind")) || !"1".equals(str(ser, "isReserve"))) return false;
        }
        return true;
    }

    private static void delete(JsonObject o) throws StubServer.ApiError {
        String s = str(o, "state");
        if (!("cancel".equals(s) || "refunded".equals(s) || "commented".equals(s) || "no_commented".equals(s))) {
            throw new StubServer.ApiError("9999", "只能删除已完成、已取消或已退款的订单");
        }
        o.addProperty("deleted", "1");
    }

    private static void cancelUnpaid(Store st, JsonObject o, String trackName) {
        setCoupon(st, o, null);
        o.addProperty("state", "cancel");
        addTrack(o, trackName);
    }

    /** Cancels unpaid orders whose payment time has run out. */
    private static void expireUnpaid(Store st) {
        long now = nowSec();
        for (JsonObject o : st.filter("orders", "state", "no_pay")) {
            long deadline = toLong(str(o, "payDeadline"));
            if (deadline > 0 && deadline <= now) cancelUnpaid(st, o, "超时未支付，订单已取消");
        }
    }

    private static long remainTime(JsonObject o) {
        return Math.max(toLong(str(o, "payDeadline")) - nowSec(), 0);
    }

    private static JsonObject userOrder(Store st, String userId, String orderId) throws StubServer.ApiError {
        JsonObject o = st.find("orders", "orderId", orderId);
        if (o == null || !str(o, "user_id").equals(userId) || "1".equals(str(o, "deleted"))) {
            throw new StubServer.ApiError("9999", "订单不存在");
        }
        return o;
    }

    private static void addTrack(JsonObject o, String name) {
        JsonObject t = new JsonObject();
        t.addProperty("stateName", name);
        t.addProperty("actionTime", now());
        if (!o.has("track")) o.add("track", new JsonArray());
        o.getAsJsonArray("track").add(t);
    }

    private static long endOf(JsonObject o) {
        return epoch(str(o, "startAt")) + toInt(str(o, "slots"), 1) * toInt(str(o, "unit"), 60) * 60L;
    }

    /** The booked items summed per service. */
    private static List<JsonObject> reserveCounts(JsonObject o) {
        Map<String, Integer> n = new LinkedHashMap<>();
        for (JsonObject r : objects(arr(o, "reserveItems"))) {
            n.put(str(r, "serId"), n.getOrDefault(str(r, "serId"), 0) + toInt(str(r, "nums"), 1));
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : n.entrySet()) {
            JsonObject x = new JsonObject();
            x.addProperty("serId", e.getKey());
            x.addProperty("nums", String.valueOf(e.getValue()));
            out.add(x);
        }
        return out;
    }

    private static String firstSerId(JsonObject o) {
        List<JsonObject> lines = objects(arr(o, isSell(o) ? "items" : "reserveItems"));
        return lines.isEmpty() ? "" : str(lines.get(0), "serId");
    }

    private static int serviceMinutes(Store st, JsonObject o) {
        int m = 0;
        for (JsonObject item : objects(arr(o, "items"))) {
            JsonObject ser = service(st, str(item, "serId"));
            JsonArray subs = arr(ser, "subServiceList");
            m += toInt(str(subs.size() > 0 ? service(st, str(subs.get(0).getAsJsonObject(), "serId")) : ser, "serTime"), 60);
        }
        return m;
    }

    private static String orderTitle(Store st, JsonObject o) {
        List<String> names = new ArrayList<>();
        for (JsonObject item : objects(arr(o, "items"))) names.add(str(service(st, str(item, "serId")), "serName"));
        return String.join("、", names);
    }

    private static int spikeBought(Store st, String userId, String serId) {
        int n = 0;
        for (JsonObject o : st.filter("orders", "user_id", userId)) {
            if (!isSell(o) || "cancel".equals(str(o, "state")) || str(o, "state").startsWith("refund")) continue;
            for (JsonObject item : objects(arr(o, "items"))) {
                if ("1".equals(str(item, "spike")) && serId.equals(str(item, "serId"))) n += toInt(str(item, "nums"), 1);
            }
        }
        return n;
    }

    private static String payName(String method) {
        int m = toInt(method, 0);
        return m > 0 && m < PAY_NAMES.length ? PAY_NAMES[m] : "";
    }

    // ==== purchased items ("userItems") =================================================================

    private static JsonObject entry(String serId, int total) {
        JsonObject e = new JsonObject();
        e.addProperty("serId", serId);
        e.addProperty("total", String.valueOf(total));
        e.addProperty("used", "0");
        return e;
    }

    private static JsonObject packageEntry(JsonObject p, String serId) {
        for (JsonObject it : objects(arr(p, "items"))) {
            if (str(it, "serId").equals(serId)) return it;
        }
        return null;
    }

    private static List<String> itemSerIds(JsonObject p) {
        List<String> out = new ArrayList<>();
        for (JsonObject it : objects(arr(p, "items"))) out.add(str(it, "serId"));
        return out;
    }

    private static int remaining(JsonObject p) {
        int n = 0;
        for (JsonObject it : objects(arr(p, "items"))) n += toInt(str(it, "total"), 0) - toInt(str(it, "used"), 0);
        return Math.max(n, 0);
    }

    private static boolean expired(JsonObject p) {
        String e = str(p, "expireTime");
        return !e.isEmpty() && e.compareTo(LocalDate.now(ZONE).toString()) < 0;
    }

    /** The user's items with uses left, oldest first. */
    private static List<JsonObject> usablePackages(Store st, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.filter("userItems", "user_id", userId)) {
            if ("usable".equals(str(p, "state")) && !expired(p) && remaining(p) > 0) out.add(p);
        }
        out.sort((a, b) -> str(a, "createtime").compareTo(str(b, "createtime")));
        return out;
    }

    // ==== seed data ==========================================================================================

    /**
     * Fills the seed orders' times that depend on today: an empty createtime / track time is now, an unpaid
     * order's payment time starts now, and a booking's "startAt" of "+Nd HH:mm" is N days from today; active
     * bookings take their technician's slots.
     */
    private static void prepareSeeds(Store st) {
        String now = now();
        for (JsonObject o : objects(st.list("orders"))) {
            if (str(o, "createtime").isEmpty()) o.addProperty("createtime", now);
            for (JsonObject t : objects(arr(o, "track"))) {
                if (str(t, "actionTime").isEmpty()) t.addProperty("actionTime", now);
            }
            if ("no_pay".equals(str(o, "state")) && str(o, "payDeadline").isEmpty()) {
                o.addProperty("payDeadline", String.valueOf(nowSec() + toInt(str(settings(st), "payMinutes"), 30) * 60L));
            }
            String at = str(o, "startAt");
            if (at.startsWith("+")) {
                String[] p = at.substring(1).split("d\\s*");
                LocalDate day = LocalDate.now(ZONE).plusDays(toInt(p[0], 1));
                o.addProperty("startAt", day + " " + (p.length > 1 ? p[1].trim() : "10:00"));
            }
            if (!isSell(o) && !o.has("nodeTimes")) {
                JsonArray nodes = new JsonArray();
                long from = epoch(str(o, "startAt"));
                for (int i = 0; i < toInt(str(o, "slots"), 1); i++) nodes.add(String.valueOf(from + i * toInt(str(o, "unit"), 60) * 60L));
                o.add("nodeTimes", nodes);
                String s = str(o, "state");
                if ("no_served".equals(s) || "no_confirmed".equals(s)) {
                    for (JsonElement n : nodes) {
                        JsonObject b = new JsonObject();
                        b.addProperty("bt_id", str(o, "btId"));
                        b.addProperty("nodeTime", n.getAsString());
                        b.addProperty("orderId", str(o, "orderId"));
                        st.list("btBookings").add(b);
                    }
                }
            }
        }
    }

    // ==== small helpers ======================================================================================

    private static JsonObject settings(Store st) {
        return st.obj("orderSettings");
    }

    private static JsonObject service(Store st, String serId) {
        return st.find("services", "serId", serId);
    }

    private static int minuteOfDay(String hhmm, int def) {
        try {
            LocalTime t = LocalTime.parse(hhmm.length() == 4 ? "0" + hhmm : hhmm);
            return t.getHour() * 60 + t.getMinute();
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static long toLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Numbers sent as a JSON array ("[\"1718000000\"]", "[1718000000]") or as "a,b". */
    private static List<Long> longs(String value) {
        List<Long> out = new ArrayList<>();
        for (String p : Catalog.ids(value.replace("\"", ""))) {
            long n = toLong(p.split("\\.")[0]);
            if (n > 0) out.add(n);
        }
        return out;
    }

    /** A score as "4.0", defaulting when missing or outside 0..5. */
    private static String score(String value, String def) {
        double d = toDouble(value, -1);
        if (d < 0 || d > 5) d = toDouble(def, 5);
        return String.format(Locale.US, "%.1f", d);
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        new SecureRandom().nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
