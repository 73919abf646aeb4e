/*
 * Part of the stand-in backend (stubs/server): the "mine" area — the user's coupons and coupon codes, wallet
 * (balance, recharge, balance codes, records), custom cards, packs, stock products and pick-ups, diary, behaviour
 * records, exclusive manager, help / service-centre texts and the consultation upload. Data in mine.json; the
 * balance lives in the users.json user record and claimed coupons in users.json "userCoupons".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.Catalog.arr;
import static stubserver.Catalog.md5;
import static stubserver.Catalog.now;
import static stubserver.Catalog.objects;
import static stubserver.Catalog.str;
import static stubserver.Catalog.strings;
import static stubserver.Catalog.toInt;

final class MineApi {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private MineApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        // ---- coupons -----------------------------------------------------------------------------------------

        s.register("Coupon/getConList", req -> {
            String userId = str(Catalog.requireUser(st, req.param("user_id")), "userId");
            int type = req.intParam("type", 1);
            if (type != 1 && type != 2) throw new StubServer.ApiError("9999", "操作失败");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject uc : st.filter("userCoupons", "user_id", userId)) {
                if ((type == 1) == "1".equals(couponEffect(uc))) list.add(uc);
            }
            list.sort(newestFirst("createtime"));
            JsonArray out = new JsonArray();
            for (JsonObject uc : Store.page(list, req.intParam("pages", 0), req.intParam("nums", 10))) {
                out.add(couponItem(st, uc));
            }
            return out;
        });

        // No envelope: MineCouponListEntity {respCode, respContent, pageNum, list}; the user is "uid".
        s.register("Coupon/clist", req -> {
            JsonObject user = Catalog.user(st, req.param("uid"));
            JsonObject o = new JsonObject();
            if (user == null) {
                o.addProperty("respCode", "1008");
                o.addProperty("respContent", "请先登录");
                o.addProperty("pageNum", "0");
                o.add("list", new JsonArray());
                return new StubServer.Raw(o);
            }
            int type = req.intParam("type", 1);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject uc : st.filter("userCoupons", "user_id", str(user, "userId"))) {
                if ((type == 1) == "1".equals(couponEffect(uc))) all.add(uc);
            }
            all.sort(newestFirst("createtime"));
            JsonArray list = new JsonArray();
            for (JsonObject uc : Store.page(all, req.intParam("pages", 0), 10)) {
                JsonObject c = new JsonObject();
                c.addProperty("id", str(uc, "ucId"));
                c.addProperty("couponTitle", str(uc, "couponTitle"));
                c.addProperty("discount", "3".equals(str(uc, "type")) ? str(uc, "discount") : str(uc, "moneyAmount"));
                c.addProperty("expiresTime", str(uc, "expiry"));
                c.addProperty("type", str(uc, "type"));
                c.addProperty("term", Catalog.toDouble(str(uc, "minAmount"), 0) > 0 ? "满" + str(uc, "minAmount") + "元可用" : "无门槛");
                c.addProperty("cType", couponCType(uc));
                c.addProperty("state", couponEffect(uc));
                list.add(c);
            }
            o.addProperty("respCode", "1000");
            o.addProperty("respContent", "成功");
            o.addProperty("respTime", String.valueOf(System.currentTimeMillis() / 1000));
            o.addProperty("pageNum", String.valueOf((all.size() + 9) / 10));
            o.add("list", list);
            return new StubServer.Raw(o);
        });

        s.register("Account/postCouponExchange", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject code = findCode(st, "couponCodes", req.param("code"));
            if (code == null) throw new StubServer.ApiError("6101", "兑换码无效");
            if ("1".equals(str(code, "used"))) throw new StubServer.ApiError("6102", "该兑换码已被使用");
            if (expired(str(code, "expiry"))) throw new StubServer.ApiError("6101", "兑换码已过期");
            JsonObject c = st.find("coupons", "cId", str(code, "cId"));
            if (c == null) throw new StubServer.ApiError("6101", "兑换码无效");
            JsonObject uc = new JsonObject();
            uc.addProperty("ucId", String.valueOf(st.nextId("userCoupon")));
            uc.addProperty("user_id", str(user, "userId"));
            for (String k : new String[]{"cId", "couponTitle", "type", "moneyAmount", "discount", "minAmount", "expiry"}) {
                uc.addProperty(k, str(c, k));
            }
            uc.add("serIds", arr(c, "serIds").deepCopy());
            uc.addProperty("createtime", now());
            uc.addProperty("state", "unused");
            uc.addProperty("source", "exchange");
            st.list("userCoupons").add(uc);
            code.addProperty("used", "1");
            code.addProperty("usedBy", str(user, "userId"));
            // Success with an empty list: the app toasts "兑换成功" when the reply ends as "no data" (1003).
            throw new StubServer.ApiError("1000", "兑换成功", new JsonArray());
        });

        // ---- wallet ----------------------------------------------------------------------------------------------

        s.register("Account/getBalance", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject o = new JsonObject();
            o.addProperty("balance", money(balance(user)));
            o.addProperty("existPayPsw", str(user, "payPassword").isEmpty() ? "N" : "Y");
            return o;
        });

        s.register("Account/getBalanceRechargeRecord", req -> {
            String userId = str(Catalog.requireUser(st, req.param("user_id")), "userId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : st.filter("rechargeRecords", "user_id", userId)) {
                if ("paid".equals(str(r, "state"))) list.add(r);
            }
            list.sort(newestFirst("paytime"));
            JsonArray out = new JsonArray();
            for (JsonObject r : Store.page(list, req.intParam("pages", 0), req.intParam("nums", 10))) {
                boolean exchange = "exchange".equals(str(r, "kind"));
                JsonObject o = new JsonObject();
                o.addProperty("payAmount", str(r, "price"));
                o.addProperty("rechargeAmount", str(r, "amount"));
                o.addProperty("payDate", epoch(str(r, "paytime")));
                o.addProperty("payMsg", exchange ? str(r, "title") : "");
                o.addProperty("payTypeTitle", exchange ? "兑换码兑换" : "1".equals(str(r, "payMethod")) ? "微信充值" : "支付宝充值");
                o.addProperty("payTypeTitleMsg", exchange ? "余额兑换" : "余额充值");
                out.add(o);
            }
            return out;
        });

        s.register("Account/postBalanceRecharge", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            BigDecimal price = amount(req.param("price"));
            if (price == null) throw new StubServer.ApiError("9999", "请输入大于0的金额");
            String method = req.param("pay_method").trim();
            if (!"1".equals(method) && !"2".equals(method)) throw new StubServer.ApiError("9999", "请选择支付方式");
            int id = st.nextId("recharge");
            String number = "R" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id;
            JsonObject r = new JsonObject();
            r.addProperty("rechargeId", String.valueOf(id));
            r.addProperty("user_id", str(user, "userId"));
            r.addProperty("rechargeNumber", number);
            r.addProperty("kind", "recharge");
            r.addProperty("payMethod", method);
            r.addProperty("price", money(price));
            r.addProperty("amount", money(price));
            r.addProperty("state", "pending");
            r.addProperty("createtime", now());
            r.addProperty("paytime", "");
            st.list("rechargeRecords").add(r);

            JsonObject pay = st.obj("walletPay");
            JsonObject o = new JsonObject();
            o.addProperty("rechargeId", String.valueOf(id));
            o.addProperty("rechargeNum", number);
            JsonObject msg = new JsonObject();
            if ("1".equals(method)) {
                // the fields WeChat's SDK takes for an app payment, signed as WeChat Pay signs them (MD5, key)
                Map<String, String> f = new TreeMap<>();
                f.put("appid", str(pay, "wxAppId"));
                f.put("partnerid", str(pay, "wxMchId"));
                // The prepay id is made up here from the recharge number. With the real WeChat Pay
                // service, a prepay id is issued by WeChat's unified order call, and the WeChat
                // SDK would not accept one built this way. Only the field set and the signing
                // follow WeChat's app payment form.
                f.put("prepayid", "wx" + number);
                f.put("noncestr", md5(number + System.nanoTime()).substring(0, 16));
                f.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                f.put("package", "Sign=WXPay");
                StringBuilder sb = new StringBuilder();
                for (Map.Entry<String, String> e : f.entrySet()) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
                msg.addProperty("appid", f.get("appid"));
                msg.addProperty("mch_id", f.get("partnerid"));
                msg.addProperty("prepay_id", f.get("prepayid"));
                msg.addProperty("nonce_str", f.get("noncestr"));
                msg.addProperty("timestamp", f.get("timestamp"));
                msg.addProperty("sign", md5(sb + "key=" + str(pay, "wxKey")).toUpperCase());
            } else {
                // Alipay's real app payment order string must carry a sign_type (RSA or RSA2) and
                // a signature made with the merchant's private key, with that signature
                // URL-encoded. This stub sends no sign_type and appends a plain, unencoded MD5 of
                // the string, so the real Alipay SDK would reject the order.
                String biz = "{\"out_trade_no\":\"" + number + "\",\"total_amount\":\"" + money(price)
                        + "\",\"subject\":\"余额充值\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
                String info = "app_id=" + str(pay, "aliAppId") + "&biz_content=" + enc(biz) + "&charset=utf-8"
                        + "&method=alipay.trade.app.pay&timestamp=" + enc(now()) + "&version=1.0";
                msg.addProperty("orderInfo", info + "&sign=" + md5(info));
            }
            o.add("payMsg", msg);
            return o;
        });

        s.register("Account/rechargePay", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject r = null;
            for (JsonObject x : st.filter("rechargeRecords", "rechargeNumber", req.param("recharge_number").trim())) {
                if (str(x, "user_id").equals(str(user, "userId"))) r = x;
            }
            if (r == null) throw new StubServer.ApiError("9999", "充值单不存在");
            if (!"9000".equals(req.param("pay_code").trim())) throw new StubServer.ApiError("9999", "支付未完成");
            if ("paid".equals(str(r, "state"))) throw new StubServer.ApiError("1000", "充值已到账");
            BigDecimal price = amount(req.param("price"));
            if (price == null || price.compareTo(new BigDecimal(str(r, "price"))) != 0) {
                throw new StubServer.ApiError("9999", "充值金额不符");
            }
            r.addProperty("state", "paid");
            r.addProperty("paytime", now());
            user.addProperty("balance", money(balance(user).add(new BigDecimal(str(r, "amount")))));
            throw new StubServer.ApiError("1000", "充值成功");
        });

        s.register("Account/postBalanceExchange", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            if (req.param("code").trim().length() < 8) throw new StubServer.ApiError("9999", "请输入正确的兑换码");
            JsonObject code = findCode(st, "exchangeCodes", req.param("code"));
            if (code == null) throw new StubServer.ApiError("6101", "兑换码无效");
            if ("1".equals(str(code, "used"))) throw new StubServer.ApiError("6102", "该兑换码已被使用");
            if (expired(str(code, "expiry"))) throw new StubServer.ApiError("6101", "兑换码已过期");
            BigDecimal add = new BigDecimal(str(code, "amount"));
            user.addProperty("balance", money(balance(user).add(add)));
            code.addProperty("used", "1");
            code.addProperty("usedBy", str(user, "userId"));
            JsonObject r = new JsonObject();
            r.addProperty("rechargeId", String.valueOf(st.nextId("recharge")));
            r.addProperty("user_id", str(user, "userId"));
            r.addProperty("rechargeNumber", str(code, "code"));
            r.addProperty("kind", "exchange");
            r.addProperty("title", str(code, "title"));
            r.addProperty("payMethod", "");
            r.addProperty("price", "0.00");
            r.addProperty("amount", money(add));
            r.addProperty("state", "paid");
            r.addProperty("createtime", now());
            r.addProperty("paytime", now());
            st.list("rechargeRecords").add(r);
            throw new StubServer.ApiError("1000", "兑换成功，余额增加" + money(add) + "元");
        });

        // ---- custom cards --------------------------------------------------------------------------------------

        s.register("Card/userCardList", req -> {
            String userId = str(Catalog.requireUser(st, req.param("user_id")), "userId");
            int type = req.intParam("type", 1);
            if (type != 1 && type != 2) throw new StubServer.ApiError("9999", "操作失败");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.filter("userCards", "user_id", userId)) {
                if ((type == 1) == (cardLoss(c) == 0)) list.add(c);
            }
            list.sort(newestFirst("createtime"));
            JsonArray out = new JsonArray();
            for (JsonObject c : Store.page(list, req.intParam("pages", 0), req.intParam("nums", 10))) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"userCardId", "cardId", "cardName", "cardType", "cardTypeName", "expiryTime", "discountStrength"}) {
                    o.addProperty(k, str(c, k));
                }
                o.addProperty("cardAccount", cardAccount(c));
                o.addProperty("lossType", String.valueOf(cardLoss(c)));
                out.add(o);
            }
            return out;
        });

        s.register("Card/userCardDetail", req -> {
            JsonObject c = ownCard(st, req);
            JsonObject o = new JsonObject();
            for (String k : new String[]{"userCardId", "cardName", "cardType", "cardTypeName", "cardPrice", "discountStrength",
                    "expiryTime", "createtime", "userDesc"}) {
                o.addProperty(k, str(c, k));
            }
            boolean hasMoney = "2".equals(str(c, "cardType")) || "3".equals(str(c, "cardType"));
            o.addProperty("cardAccount", cardAccount(c));
            o.addProperty("cardMoney", hasMoney ? str(c, "cardMoney") : "");
            o.addProperty("cardRemainMoneyHint", hasMoney ? "卡内剩余" + str(c, "cardMoney") + "元，可在门店消费时抵扣" : "");
            o.addProperty("lossType", String.valueOf(cardLoss(c)));
            JsonObject discounts = c.has("serDiscounts") ? c.getAsJsonObject("serDiscounts") : new JsonObject();
            JsonArray services = new JsonArray();
            for (String serId : strings(c, "serIds")) {
                JsonObject ser = st.find("services", "serId", serId);
                if (ser == null) continue;
                JsonObject item = new JsonObject();
                item.addProperty("serName", str(ser, "serName"));
                item.addProperty("serType", str(ser, "serTypeTag"));
                item.addProperty("serTime", str(ser, "serTime"));
                // "0" means the card's own discount applies (the detail screen fills it in)
                item.addProperty("discountStrength", discounts.has(serId) ? discounts.get(serId).getAsString() : "0");
                services.add(item);
            }
            o.add("serviceList", services);
            return o;
        });

        s.register("Card/cardRechargeRecord", req -> {
            JsonObject c = ownCard(st, req);
            List<JsonObject> list = st.filter("cardRechargeRecords", "userCardId", str(c, "userCardId"));
            list.sort(newestFirst("createTime"));
            JsonArray out = new JsonArray();
            for (JsonObject r : Store.page(list, req.intParam("pages", 0), 10)) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"createTime", "paymentAmount", "increaseAmount", "orderNumber"}) o.addProperty(k, str(r, k));
                out.add(o);
            }
            return out;
        });

        s.register("Card/cardOrderList", req -> {
            JsonObject c = ownCard(st, req);
            List<JsonObject> list = st.filter("cardOrders", "userCardId", str(c, "userCardId"));
            list.sort(newestFirst("createtime"));
            JsonArray out = new JsonArray();
            for (JsonObject r : Store.page(list, req.intParam("pages", 0), 10)) {
                JsonObject bt = st.find("technicians", "btId", str(r, "btId"));
                JsonObject o = new JsonObject();
                o.addProperty("orderId", str(r, "orderId"));
                o.addProperty("bpName", str(st.find("stores", "bpId", str(r, "bpId")), "bpName"));
                o.addProperty("btName", str(bt, "btName"));
                o.addProperty("btAvatar", str(bt, "btAvatar"));
                o.addProperty("stateName", str(r, "stateName"));
                o.addProperty("paidAmount", str(r, "paidAmount"));
                o.addProperty("orderPaidAmount", str(r, "orderPaidAmount"));
                JsonArray lines = new JsonArray();
                for (JsonObject it : objects(arr(r, "items"))) {
                    JsonObject ser = st.find("services", "serId", str(it, "serId"));
                    boolean product = "product".equals(str(ser, "kind"));
                    JsonObject line = new JsonObject();
                    line.addProperty("serId", str(it, "serId"));
                    line.addProperty("serName", str(ser, "serName"));
                    line.addProperty("serCoverPic", str(ser, "serCoverPic"));
                    line.addProperty("serTime", str(ser, "serTime"));
                    line.addProperty("serNums", str(it, "nums"));
                    line.addProperty("orderNums", str(it, "nums"));
                    line.addProperty("sellingPrice", str(it, "price"));
                    line.addProperty("expiryTime", "");
                    line.addProperty("source", "card");
                    line.addProperty("type", product ? "2" : "1");
                    line.addProperty("typeName", product ? "商品" : "项目");
                    lines.add(line);
                }
                o.add("serviceList", lines);
                out.add(o);
            }
            return out;
        });

        // ---- packs -------------------------------------------------------------------------------------------

        s.register("User/getPackageList", req -> {
            String userId = str(Catalog.requireUser(st, req.param("user_id")), "userId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : st.filter("userPackages", "user_id", userId)) {
                if ("online".equals(str(p, "kind")) && "1".equals(packState(p))) list.add(p);
            }
            return packItems(st, list, req);
        });

        s.register("User/getUsedPackageList", req -> {
            String userId = str(Catalog.requireUser(st, req.param("user_id")), "userId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : st.filter("userPackages", "user_id", userId)) {
                if (!"1".equals(packState(p))) list.add(p);
            }
            return packItems(st, list, req);
        });

        s.register("User/getQuickList", req -> {
            String userId = str(Catalog.requireUser(st, req.param("user_id")), "userId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : st.filter("userPackages", "user_id", userId)) {
                if ("store".equals(str(p, "kind")) && "1".equals(packState(p))) list.add(p);
            }
            list.sort(newestFirst("payDate"));
            JsonArray out = new JsonArray();
            for (JsonObject p : Store.page(list, req.intParam("pages", 0), req.intParam("nums", 10))) {
                JsonObject ser = st.find("services", "serId", str(p, "serId"));
                JsonObject o = new JsonObject();
                o.addProperty("serName", str(ser, "serName"));
                o.addProperty("serTime", str(ser, "serTime"));
                o.addProperty("payDate", str(p, "payDate"));
                o.addProperty("effectTime", str(p, "effectTime"));
                o.addProperty("serviceRemain", str(p, "serviceRemain"));
                o.addProperty("total", str(p, "total"));
                out.add(o);
            }
            return out;
        });

        // ---- stock products and pick-ups ---------------------------------------------------------------------

        s.register("Stock/getUserStockList", req -> {
            String userId = str(Catalog.requireUser(st, req.param("user_id")), "userId");
            String keyword = req.param("keyword").trim();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject stock : st.filter("userStocks", "user_id", userId)) {
                if (keyword.isEmpty() || str(stock, "stockName").contains(keyword) || str(stock, "stockSn").contains(keyword)
                        || str(stock, "stockModel").contains(keyword)) {
                    list.add(stock);
                }
            }
            JsonArray items = new JsonArray();
            for (JsonObject stock : Store.page(list, req.intParam("pages", 0), 10)) {
                JsonObject o = stockItem(stock);
                o.addProperty("stockId", str(stock, "stockId"));
                o.addProperty("stockNum", String.valueOf(stockRemain(st, stock)));
                items.add(o);
            }
            boolean waiting = false;
            for (JsonObject r : st.filter("stockRecords", "user_id", userId)) {
                if ("wait".equals(str(r, "state"))) waiting = true;
            }
            JsonObject o = new JsonObject();
            o.add("list", items);
            o.addProperty("stockPoint", waiting ? "1" : "0");
            return o;
        });

        s.register("Stock/getUserStockDetail", req -> {
            String userId = str(Catalog.requireUser(st, req.param("user_id")), "userId");
            JsonObject stock = st.find("userStocks", "stockId", req.param("stock_id").trim());
            if (stock == null || !str(stock, "user_id").equals(userId)) throw new StubServer.ApiError("3004", "产品不存在");
            List<JsonObject> sources = objects(arr(stock, "sources"));
            sources.sort(newestFirst("createtime"));
            JsonArray out = new JsonArray();
            for (JsonObject src : Store.page(sources, req.intParam("pages", 0), 10)) {
                JsonObject o = new JsonObject();
                o.addProperty("createtime", str(src, "createtime"));
                o.addProperty("stockNum", str(src, "stockNum"));
                o.addProperty("bpName", str(st.find("stores", "bpId", str(src, "bpId")), "bpName"));
                o.addProperty("orderNumber", str(src, "orderNumber"));
                out.add(o);
            }
            return out;
        });

        s.register("Stock/getUserStockRecordList", req -> {
            String userId = str(Catalog.requireUser(st, req.param("user_id")), "userId");
            String keyword = req.param("keyword").trim();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : st.filter("stockRecords", "user_id", userId)) {
                if (keyword.isEmpty() || recordMatches(st, r, keyword)) list.add(r);
            }
            list.sort(newestFirst("createtime"));
            JsonArray out = new JsonArray();
            for (JsonObject r : Store.page(list, req.intParam("pages", 0), 10)) {
                JsonObject o = new JsonObject();
                o.addProperty("recordId", str(r, "recordId"));
                o.addProperty("orderNumber", str(r, "orderNumber"));
                o.addProperty("bpName", str(st.find("stores", "bpId", str(r, "bpId")), "bpName"));
                o.addProperty("createtime", epoch(str(r, "createtime")));
                o.addProperty("recordState", "sure".equals(str(r, "state")) ? "1" : "0");
                out.add(o);
            }
            return out;
        });

        s.register("Stock/getUserStockRecordDetail", req -> {
            JsonObject r = ownRecord(st, req);
            JsonObject o = new JsonObject();
            o.addProperty("orderNumber", str(r, "orderNumber"));
            o.addProperty("bpName", str(st.find("stores", "bpId", str(r, "bpId")), "bpName"));
            o.addProperty("createtime", epoch(str(r, "createtime")));
            boolean sure = "sure".equals(str(r, "state"));
            o.addProperty("recordState", sure ? "1" : "0");
            // the screen parses the confirm time as a number even before confirmation
            o.addProperty("suretime", sure ? epoch(str(r, "suretime")) : "0");
            JsonArray lines = new JsonArray();
            for (JsonObject it : objects(arr(r, "items"))) {
                JsonObject stock = st.find("userStocks", "stockId", str(it, "stockId"));
                if (stock == null) continue;
                JsonObject line = stockItem(stock);
                line.addProperty("stockNum", str(it, "stockNum"));
                lines.add(line);
            }
            o.add("list", lines);
            return o;
        });

        s.register("Stock/userRecordSure", req -> {
            JsonObject r = ownRecord(st, req);
            if ("sure".equals(str(r, "state"))) throw new StubServer.ApiError("9999", "该提货单已确认，请勿重复操作");
            r.addProperty("state", "sure");
            r.addProperty("suretime", now());
            throw new StubServer.ApiError("1000", "确认提货成功");
        });

        // ---- diary ---------------------------------------------------------------------------------------------

        s.register("BeautifulDiary/getUserDiaryList", req -> {
            String userId = str(Catalog.requireUser(st, req.param("user_id")), "userId");
            List<JsonObject> list = st.filter("diaries", "user_id", userId);
            list.sort(newestFirst("createtime"));
            JsonArray out = new JsonArray();
            for (JsonObject d : Store.page(list, req.intParam("pages", 0), req.intParam("nums", 10))) {
                JsonObject o = new JsonObject();
                o.addProperty("diaryId", str(d, "diaryId"));
                o.addProperty("userId", str(d, "user_id"));
                o.addProperty("createTime", epoch(str(d, "createtime")));
                o.addProperty("diaryContent", str(d, "diaryContent"));
                JsonArray photos = new JsonArray();
                for (String url : strings(d, "photos")) {
                    JsonObject p = new JsonObject();
                    p.addProperty("photo", url);
                    p.addProperty("photoThumb", url);
                    photos.add(p);
                }
                o.add("photoList", photos);
                out.add(o);
            }
            return out;
        });

        s.register("BeautifulDiary/getDiaryDetail", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject d = ownDiary(st, user, req.param("diaryId"));
            JsonObject o = new JsonObject();
            o.addProperty("nickname", str(user, "nickName"));
            o.addProperty("mobile", str(user, "userMobile"));
            o.addProperty("headerImg", str(user, "userAvatar"));
            o.addProperty("createtime", epoch(str(d, "createtime")));
            o.addProperty("diaryContent", str(d, "diaryContent"));
            o.add("photoList", arr(d, "photos").deepCopy());
            return o;
        });

        s.register("BeautifulDiary/postUserDiary", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            String content = req.param("diaryContent").trim();
            List<String> parts = uploads(req, "up_img_diary_");
            if (content.isEmpty() && parts.isEmpty()) throw new StubServer.ApiError("9999", "请输入日记内容或添加照片");
            if (content.codePointCount(0, content.length()) > 500) throw new StubServer.ApiError("9999", "日记内容不能超过500字");
            String id = String.valueOf(st.nextId("diary"));
            JsonArray photos = new JsonArray();
            for (int n = 1; n <= parts.size(); n++) photos.add("{base}/img/diary_" + id + "_" + n + ".png");
            JsonObject d = new JsonObject();
            d.addProperty("diaryId", id);
            d.addProperty("user_id", str(user, "userId"));
            d.addProperty("createtime", now());
            d.addProperty("diaryContent", content);
            d.add("photos", photos);
            st.list("diaries").add(d);
            throw new StubServer.ApiError("1000", "提交成功");
        });

        s.register("BeautifulDiary/userDelDiary", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            st.list("diaries").remove(ownDiary(st, user, req.param("diaryId")));
            throw new StubServer.ApiError("1000", "日记删除成功");
        });

        // ---- behaviour records, exclusive manager ----------------------------------------------------------

        s.register("User/actionList", req -> {
            String userId = str(Catalog.requireUser(st, req.param("uid")), "userId");
            String date = req.param("select_date").trim();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : st.filter("actionRecords", "user_id", userId)) {
                if (date.isEmpty() || str(a, "paytime").startsWith(date)) list.add(a);
            }
            list.sort(newestFirst("paytime"));
            JsonArray out = new JsonArray();
            for (JsonObject a : Store.page(list, req.intParam("pages", 0), req.intParam("nums", 10))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(a, "id"));
                o.addProperty("type", str(a, "type"));
                o.addProperty("bpName", str(st.find("stores", "bpId", str(a, "bpId")), "bpName"));
                o.addProperty("btName", str(st.find("technicians", "btId", str(a, "btId")), "btName"));
                o.addProperty("paytime", str(a, "paytime").length() > 16 ? str(a, "paytime").substring(0, 16) : str(a, "paytime"));
                out.add(o);
            }
            return out;
        });

        s.register("User/exclusiveManager", req -> {
            String userId = str(Catalog.requireUser(st, req.param("uid")), "userId");
            JsonArray out = new JsonArray();
            for (JsonObject m : objects(st.list("managers"))) {
                if (!strings(m, "userIds").contains(userId)) continue;
                JsonObject bp = st.find("stores", "bpId", str(m, "bpId"));
                JsonObject o = new JsonObject();
                for (String k : new String[]{"manageId", "manageType", "manageTypeName", "staffName", "mobile", "profileImg"}) {
                    o.addProperty(k, str(m, k));
                }
                o.addProperty("bpName", str(bp, "bpName"));
                o.addProperty("bpTel", str(bp, "bpTel"));
                out.add(o);
            }
            return out;
        });

        s.register("User/contactExclusiveManager", req -> {
            String userId = str(Catalog.requireUser(st, req.param("uid")), "userId");
            JsonObject m = st.find("managers", "manageId", req.param("manage_id").trim());
            if (m == null || !strings(m, "userIds").contains(userId)) throw new StubServer.ApiError("3004", "专属顾问不存在");
            String feedback = req.param("feedback").trim();
            if (feedback.isEmpty()) throw new StubServer.ApiError("9999", "请输入留言内容");
            JsonObject msg = new JsonObject();
            msg.addProperty("id", String.valueOf(st.nextId("managerMessage")));
            msg.addProperty("uid", userId);
            msg.addProperty("manage_id", str(m, "manageId"));
            msg.addProperty("feedback", feedback);
            msg.addProperty("createtime", now());
            st.list("managerMessages").add(msg);
            throw new StubServer.ApiError("1000", "留言成功，" + str(m, "staffName") + "会尽快与您联系");
        });

        // ---- help and service-centre texts ---------------------------------------------------------------------

        // No envelope: HelpCentreEntity {respCode, respContent, list[{title, content}]}.
        s.register("Sysarticle/helpCenter", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("respCode", "1000");
            o.addProperty("respContent", "成功");
            o.addProperty("respTime", String.valueOf(System.currentTimeMillis() / 1000));
            o.add("list", st.list("helpCenter").deepCopy());
            return new StubServer.Raw(o);
        });

        s.register("Html/getServiceCenter", req -> {
            JsonObject c = st.find("serviceCenter", "scene", req.param("scene").trim());
            if (c == null) throw new StubServer.ApiError("3004", "内容不存在");
            JsonObject o = new JsonObject();
            o.addProperty("cenTitle", str(c, "cenTitle"));
            o.addProperty("cenDesc", str(c, "cenDesc"));
            return o;
        });

        // ---- consultation (web page scheme 52) ---------------------------------------------------------------

        s.register("Consultation/uploadConsultationPhoto", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            List<String> parts = uploads(req, "up_img_com_");
            if (parts.isEmpty()) throw new StubServer.ApiError("9999", "请选择照片");
            String id = String.valueOf(st.nextId("consultation"));
            JsonArray photos = new JsonArray();
            for (int n = 1; n <= parts.size(); n++) photos.add("{base}/img/consult_" + id + "_" + n + ".png");
            JsonObject c = new JsonObject();
            c.addProperty("id", id);
            c.addProperty("user_id", str(user, "userId"));
            c.addProperty("city_name", req.param("city_name"));
            c.add("photos", photos);
            c.addProperty("createtime", now());
            st.list("consultations").add(c);
            // the app hands the data to the web page as JSON
            return photos.deepCopy();
        });

        s.register("Consultation/consultationGoodsList", req -> Catalog.serviceItems(st,
                Catalog.servicesByIds(st, Catalog.ids(req.param("goods_sell_id_str")), Catalog.city(st, req.param("city_name")))));
    }

    // ---- coupons --------------------------------------------------------------------------------------------

    /** "1" usable, "2" expired, "3" used. */
    private static String couponEffect(JsonObject uc) {
        if (!"unused".equals(str(uc, "state"))) return "3";
        return expired(str(uc, "expiry")) ? "2" : "1";
    }

    /** 1 when the coupon has a spending threshold (the list then shows "满…使用"), else 0. */
    private static String couponCType(JsonObject uc) {
        return Catalog.toDouble(str(uc, "minAmount"), 0) > 0 ? "1" : "0";
    }

    /** A user coupon as MyCouponBean. */
    private static JsonObject couponItem(Store st, JsonObject uc) {
        String type = str(uc, "type");
        JsonObject o = new JsonObject();
        o.addProperty("cid", str(uc, "cId"));
        o.addProperty("type", type);
        o.addProperty("cType", couponCType(uc));
        o.addProperty("itemType", "2".equals(type) ? "2" : "1");
        o.addProperty("typeName", "1".equals(type) ? "满减券" : "2".equals(type) ? "现金券" : "3".equals(type) ? "折扣券" : "免单券");
        o.addProperty("couponTitle", str(uc, "couponTitle"));
        o.addProperty("money", str(uc, "moneyAmount"));
        String created = str(uc, "createtime");
        o.addProperty("starttime", created.length() >= 10 ? created.substring(0, 10) : created);
        o.addProperty("expiry", str(uc, "expiry"));
        o.addProperty("isCity", "0");
        o.addProperty("isBeautyparlor", "0");
        o.addProperty("isService", strings(uc, "serIds").isEmpty() ? "0" : "1");
        o.addProperty("isItemtype", "0");
        o.addProperty("moneyMax", str(uc, "minAmount"));
        o.addProperty("moneyReduce", "3".equals(type) ? str(uc, "discount") : str(uc, "moneyAmount"));
        o.addProperty("reduceMax", str(uc, "discount"));
        o.addProperty("freeNum", "1");
        o.add("item", new JsonArray());
        o.addProperty("effectType", couponEffect(uc));
        o.add("city", new JsonArray());
        o.add("beautyparlor", new JsonArray());
        JsonArray names = new JsonArray();
        for (String serId : strings(uc, "serIds")) {
            JsonObject ser = st.find("services", "serId", serId);
            if (ser != null) names.add(str(ser, "serName"));
        }
        o.add("service", names);
        return o;
    }

    /** The code record of that list (couponCodes / exchangeCodes), letter case ignored, or null. */
    private static JsonObject findCode(Store st, String listKey, String code) {
        String c = code.trim();
        if (c.isEmpty()) return null;
        for (JsonObject o : objects(st.list(listKey))) {
            if (str(o, "code").equalsIgnoreCase(c)) return o;
        }
        return null;
    }

    // ---- wallet -------------------------------------------------------------------------------------------------

    private static BigDecimal balance(JsonObject user) {
        return new BigDecimal(str(user, "balance").isEmpty() ? "0" : str(user, "balance"));
    }

    /** A positive amount with at most two decimals, or null. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal v = new BigDecimal(text.trim());
            return v.signum() > 0 && v.scale() <= 2 ? v : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- cards --------------------------------------------------------------------------------------------------

    /** The card the request names (user_card_id) when it belongs to the user, else 3004. */
    private static JsonObject ownCard(Store st, StubServer.Request req) throws StubServer.ApiError {
        String userId = str(Catalog.requireUser(st, req.param("user_id")), "userId");
        JsonObject c = st.find("userCards", "userCardId", req.param("user_card_id").trim());
        if (c == null || !str(c, "user_id").equals(userId)) throw new StubServer.ApiError("3004", "卡项不存在");
        return c;
    }

    /** 0 usable, 1 used up, 2 expired. */
    private static int cardLoss(JsonObject c) {
        if ("1".equals(str(c, "lossType"))) return 1;
        return expired(str(c, "expiryTime")) ? 2 : 0;
    }

    /** What the card holds: the remaining money of recharge cards, the value of gift cards. */
    private static String cardAccount(JsonObject c) {
        return "1".equals(str(c, "cardType")) ? str(c, "cardPrice") : str(c, "cardMoney");
    }

    // ---- packs ----------------------------------------------------------------------------------------------------

    /** "1" usable, "2" used up, "3" expired. */
    private static String packState(JsonObject p) {
        if ("2".equals(str(p, "state")) || toInt(str(p, "serviceRemain"), 0) <= 0) return "2";
        return "3".equals(str(p, "state")) || expired(str(p, "effectTime")) ? "3" : "1";
    }

    /** A page of packs as Net_PackListOlEntity. */
    private static JsonArray packItems(Store st, List<JsonObject> list, StubServer.Request req) {
        list.sort(newestFirst("payDate"));
        JsonArray out = new JsonArray();
        for (JsonObject p : Store.page(list, req.intParam("pages", 0), req.intParam("nums", 10))) {
            JsonObject ser = st.find("services", "serId", str(p, "serId"));
            JsonObject o = new JsonObject();
            for (String k : new String[]{"upackageId", "packageId", "packageName", "packagePrice", "packageCoverPic", "serId",
                    "total", "serviceRemain", "payDate", "effectTime", "finishDate"}) {
                o.addProperty(k, str(p, k));
            }
            o.addProperty("serName", str(ser, "serName"));
            o.addProperty("serCoverPic", str(ser, "serCoverPic"));
            o.addProperty("serTime", str(ser, "serTime"));
            o.addProperty("serviceTimeEnd", "");
            o.addProperty("state", packState(p));
            out.add(o);
        }
        return out;
    }

    // ---- stock ----------------------------------------------------------------------------------------------------

    /** The product fields shared by the stock list and the pick-up detail lines. */
    private static JsonObject stockItem(JsonObject stock) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"stockName", "stockSn", "stockModel", "stockType", "stockMealDesc"}) o.addProperty(k, str(stock, k));
        o.add("stockList", arr(stock, "stockList").deepCopy());
        return o;
    }

    /** Bought quantity less everything picked up. */
    private static int stockRemain(Store st, JsonObject stock) {
        int n = 0;
        for (JsonObject src : objects(arr(stock, "sources"))) n += toInt(str(src, "stockNum"), 0);
        for (JsonObject r : st.filter("stockRecords", "user_id", str(stock, "user_id"))) {
            for (JsonObject it : objects(arr(r, "items"))) {
                if (str(it, "stockId").equals(str(stock, "stockId"))) n -= toInt(str(it, "stockNum"), 0);
            }
        }
        return Math.max(n, 0);
    }

    private static boolean recordMatches(Store st, JsonObject r, String keyword) {
        if (str(r, "orderNumber").contains(keyword)) return true;
        if (str(st.find("stores", "bpId", str(r, "bpId")), "bpName").contains(keyword)) return true;
        for (JsonObject it : objects(arr(r, "items"))) {
            if (str(st.find("userStocks", "stockId", str(it, "stockId")), "stockName").contains(keyword)) return true;
        }
        return false;
    }

    private static JsonObject ownRecord(Store st, StubServer.Request req) throws StubServer.ApiError {
        String userId = str(Catalog.requireUser(st, req.param("user_id")), "userId");
        JsonObject r = st.find("stockRecords", "recordId", req.param("recordId").trim());
        if (r == null || !str(r, "user_id").equals(userId)) throw new StubServer.ApiError("3004", "提货记录不存在");
        return r;
    }

    // ---- diary ----------------------------------------------------------------------------------------------------

    private static JsonObject ownDiary(Store st, JsonObject user, String diaryId) throws StubServer.ApiError {
        JsonObject d = st.find("diaries", "diaryId", diaryId.trim());
        if (d == null || !str(d, "user_id").equals(str(user, "userId"))) throw new StubServer.ApiError("3004", "日记不存在");
        return d;
    }

    /** Names of the uploaded files whose part name starts with the prefix, by their number (prefix1, prefix2...). */
    private static List<String> uploads(StubServer.Request req, String prefix) {
        List<String> names = new ArrayList<>();
        for (String name : req.files.keySet()) {
            if (name.startsWith(prefix)) names.add(name);
        }
        names.sort(Comparator.comparingInt(n -> toInt(n.substring(prefix.length()), 0)));
        return names;
    }

    // ---- time -----------------------------------------------------------------------------------------------------

    /** A date before today ("yyyy-MM-dd..."); an empty date never expires. */
    private static boolean expired(String date) {
        return !date.isEmpty() && date.substring(0, Math.min(10, date.length())).compareTo(LocalDate.now().toString()) < 0;
    }

    /** "yyyy-MM-dd HH:mm:ss" (or a date) as Unix seconds text, the form the app's time fields parse. */
    private static String epoch(String dateTime) {
        if (dateTime.isEmpty()) return "0";
        LocalDateTime t = dateTime.length() <= 10 ? LocalDate.parse(dateTime).atStartOfDay()
                : LocalDateTime.parse(dateTime.length() == 16 ? dateTime + ":00" : dateTime, DATE_TIME);
        return String.valueOf(t.atZone(ZoneId.systemDefault()).toEpochSecond());
    }

    private static Comparator<JsonObject> newestFirst(String field) {
        return (a, b) -> str(b, field).compareTo(str(a, field));
    }
}
