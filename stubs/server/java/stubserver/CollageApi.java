/*
 * Part of the stand-in backend (stubs/server): group buying ("collage") and bargains. Data: collage.json.
 *
 * Group buying: an activity ("collageActs", collageType 1 plain, 2 ladder — the group size and price follow the
 * ladder step "cppId" the leader chose —, 3 lottery) sells its service at the group price. A group ("collages")
 * is made when its leader's order is made (Order/postOrder serCollage, collage_entity without collageId); the
 * user's part in a group is a "collageOrders" record, linked to the order (friends of the data have no order and
 * carry their pay time "paidAt"). A group counts its paid members: full = success (lottery: drawn "drawMinutes"
 * after it filled, winners picked by a fixed hash), past "groupHours" after the first payment without being
 * full = failed. The records' "state" (no_pay, grouping, success, fail, cancel; lottery drawing, won, lost) is
 * kept up to date by sync(), which the endpoints and OrderApi's payment run.
 *
 * Bargains: a bargain ("bargainOrders", made by Bargain/createOrder) starts at the activity's "startPrice"; the
 * helpers' cuts lower it to at most "reservePrice" within "hours". It is paid by an order (Order/postOrder
 * serBargain with order_id = bargainId) priced at the bargained price.
 * Seed times are relative: "-60m" is an hour before the server started, "+60m" an hour after.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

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
import static stubserver.Catalog.toDouble;
import static stubserver.Catalog.toInt;

final class CollageApi {

    private CollageApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        prepareSeeds(st);

        // ---- group buying -------------------------------------------------------------------------------

        s.register("Collage/collageActiInfo", req -> actInfo(st, req));

        s.register("Collage/checkCollage", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject act = requireAct(st, req.param("collage_act_id"));
            sync(st);
            checkJoin(st, user, act, req.param("collage_id"));
            JsonObject d = new JsonObject();
            d.addProperty("join", "1");
            return d;
        });

        s.register("Collage/collageService", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject act = requireAct(st, req.param("collage_act_id"));
            sync(st);
            String collageId = req.param("collage_id").trim();
            String cppId = req.param("cpp_id").trim();
            if (!collageId.isEmpty()) {
                cppId = str(checkJoin(st, user, act, collageId), "cppId");
            } else {
                checkStart(st, user, act, cppId);
            }
            JsonObject ser = service(st, act);
            if ("off".equals(str(ser, "state"))) throw new StubServer.ApiError("3006", "该项目已下架");
            if ("soldout".equals(str(ser, "state")) || toInt(str(ser, "purchase"), 0) <= 0) {
                throw new StubServer.ApiError("3003", "项目已售罄");
            }
            JsonObject o = Catalog.serviceItem(st, ser);
            String price = groupPrice(act, cppId);
            o.addProperty("sellingPrice", price);
            o.addProperty("sell_price", price);
            return o;
        });

        s.register("Collage/stepCollagePerPricd", req -> {
            JsonObject act = requireAct(st, req.param("collage_act_id"));
            JsonObject ser = service(st, act);
            JsonArray list = new JsonArray();
            for (JsonObject step : steps(act)) list.add(step.deepCopy());
            JsonObject d = new JsonObject();
            d.add("list", list);
            d.addProperty("priceMin", minPrice(act));
            d.addProperty("priceMax", maxPrice(act));
            d.addProperty("serCoverPic", str(ser, "serCoverPic"));
            d.addProperty("serId", str(ser, "serId"));
            return d;
        });

        s.register("Collage/stepCollageMore", req -> {
            JsonObject act = requireAct(st, req.param("collage_act_id"));
            sync(st);
            JsonArray out = new JsonArray();
            for (Group g : openGroups(st, act)) out.add(groupItem(st, g, Catalog.user(st, req.param("user_id"))));
            return out;
        });

        s.register("Collage/drawCollageMore", req -> {
            JsonObject act = requireAct(st, req.param("collage_act_id"));
            sync(st);
            JsonObject user = Catalog.user(st, req.param("user_id"));
            Group round = currentRound(st, act);
            JsonObject p = user == null || round == null ? null : participation(st, str(user, "userId"), str(round.group, "collageId"));
            String ps = p == null || "cancel".equals(str(p, "state")) ? "" : str(p, "state");
            int state;
            if (user == null) {
                state = 0;
            } else if (ps.isEmpty()) {
                state = round == null || "open".equals(round.status) ? 3 : 8;
            } else {
                switch (ps) {
                    case "no_pay":
                        state = 2;
                        break;
                    case "grouping":
                        state = 1;
                        break;
                    case "drawing":
                        state = 4;
                        break;
                    case "won":
                        state = 7;
                        break;
                    case "lost":
                        state = 5;
                        break;
                    default:
                        state = 6;
                }
            }
            JsonObject ser = service(st, act);
            JsonObject d = new JsonObject();
            d.addProperty("serviceCover", str(ser, "serCoverPic"));
            d.addProperty("collageName", str(act, "collageName"));
            d.addProperty("reservePrice", str(act, "collagePrice"));
            d.addProperty("state", state);
            d.addProperty("lackPersonNum", String.valueOf(round == null ? groupSize(act, "") : round.lack()));
            d.addProperty("collageTopicUrl", "");
            d.addProperty("serviceTime", str(ser, "serTime"));
            d.addProperty("drawNums", str(act, "drawNums"));
            d.addProperty("originalPrice", str(ser, "sellingPrice"));
            return d;
        });

        s.register("Collage/drawUserList", req -> {
            JsonObject act = requireAct(st, req.param("collage_act_id"));
            sync(st);
            Group round = currentRound(st, act);
            long now = nowSec();
            JsonObject d = new JsonObject();
            JsonArray users = new JsonArray();
            if (round == null) {
                d.addProperty("personNums", groupSize(act, ""));
                d.addProperty("finalPersonNums", 0);
                d.addProperty("endtime", "0");
                d.addProperty("drawtime", "0");
                d.addProperty("state", 1);
            } else {
                boolean drawn = round.drawn();
                d.addProperty("personNums", round.size);
                d.addProperty("finalPersonNums", round.members.size());
                d.addProperty("endtime", String.valueOf("open".equals(round.status) ? Math.max(round.deadline - now, 0) : 0));
                d.addProperty("drawtime", String.valueOf("full".equals(round.status) ? Math.max(round.drawAt - now, 0) : 0));
                d.addProperty("state", drawn ? 5 : "full".equals(round.status) ? 2 : "failed".equals(round.status) ? 6 : 1);
                List<String> winners = round.winners();
                for (JsonObject m : round.members) {
                    boolean winner = winners.contains(str(m, "user_id"));
                    if (drawn && !winner) continue;
                    JsonObject u = new JsonObject();
                    u.addProperty("headerimg", profile(st, m, "userAvatar"));
                    u.addProperty("mobile", maskMobile(profile(st, m, "userMobile")));
                    u.addProperty("createtime", fmt(paidAt(st, m), "MM-dd HH:mm"));
                    u.addProperty("type", winner ? 1 : 0);
                    users.add(u);
                }
            }
            d.add("userList", users);
            return d;
        });

        s.register("Collage/collageDetail", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            sync(st);
            JsonObject p = ownParticipation(st, user, req.param("orderId"));
            Group g = group(st, str(p, "collageId"));
            JsonObject act = act(st, str(p, "collageActId"));
            JsonObject ser = service(st, act);
            String ps = str(p, "state");
            JsonObject d = new JsonObject();
            d.addProperty("collageActName", str(act, "collageName"));
            d.addProperty("serviceCover", str(ser, "serCoverPic"));
            String price = groupPrice(act, str(g.group, "cppId"));
            d.addProperty("reservePrice", price);
            d.addProperty("peopleJoin", String.valueOf(peopleJoin(st, act)));
            d.addProperty("state", "grouping".equals(ps) || "no_pay".equals(ps) ? 1 : "fail".equals(ps) || "cancel".equals(ps) ? 3 : 2);
            d.addProperty("collageId", str(g.group, "collageId"));
            d.addProperty("servicePrice", str(ser, "sellingPrice"));
            d.addProperty("reduceMoney", money(Math.max(toDouble(str(ser, "sellingPrice"), 0) - toDouble(price, 0), 0)));
            d.addProperty("lackPersonNum", String.valueOf(g.lack()));
            d.addProperty("remainTime", String.valueOf("open".equals(g.status) ? Math.max(g.deadline - nowSec(), 0) : 0));
            d.addProperty("personNums", String.valueOf(g.size));
            d.addProperty("serviceTime", str(ser, "serTime"));
            d.add("currentCollPersHeaderArr", heads(st, g));
            return d;
        });

        s.register("Collage/myCollage", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            sync(st);
            boolean lottery = req.intParam("collageType", 1) == 2;
            List<String> states = tabStates(req.intParam("collageState", 1));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : st.filter("collageOrders", "user_id", str(user, "userId"))) {
                JsonObject act = act(st, str(p, "collageActId"));
                if (lottery == "3".equals(str(act, "collageType")) && states.contains(str(p, "state"))) list.add(p);
            }
            list.sort((a, b) -> str(b, "createtime").compareTo(str(a, "createtime")));
            JsonArray out = new JsonArray();
            for (JsonObject p : Store.page(list, req.intParam("pages", 0), req.intParam("nums", 10))) out.add(listItem(st, p));
            return out;
        });

        s.register("Collage/shareCollage", req -> {
            sync(st);
            Group g = group(st, req.param("collageId").trim());
            if (g == null) throw new StubServer.ApiError("9999", "分享信息不存在");
            JsonObject act = g.act;
            JsonObject d = new JsonObject();
            d.addProperty("url", str(settings(st), "shareUrl") + "?collageId=" + str(g.group, "collageId"));
            d.addProperty("serviceCover", str(service(st, act), "serCoverPic"));
            d.addProperty("collageActName", str(act, "collageName"));
            d.addProperty("collageContnet", g.lack() > 0 ? "我正在拼「" + str(act, "collageName") + "」，还差" + g.lack() + "人，快来一起拼吧！"
                    : "「" + str(act, "collageName") + "」已拼团成功");
            d.addProperty("shareType", "0");
            d.addProperty("appletsId", "");
            d.addProperty("appletsPath", "");
            d.addProperty("appletsType", 0);
            return d;
        });

        s.register("Collage/collageOrderDetail", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            sync(st);
            JsonObject p = ownParticipation(st, user, req.param("orderId"));
            JsonObject o = st.find("orders", "orderId", str(p, "orderId"));
            JsonObject act = act(st, str(p, "collageActId"));
            JsonObject ser = service(st, act);
            JsonObject bp = st.find("stores", "bpId", str(o, "bpId"));
            JsonObject bt = st.find("technicians", "btId", str(o, "btId"));
            JsonObject d = new JsonObject();
            d.addProperty("orderNumber", str(o, "orderNumber"));
            d.addProperty("state", str(p, "state"));
            d.addProperty("stateName", listState(str(p, "state"))[1]);
            d.addProperty("stateNote", "");
            d.addProperty("serviceId", str(ser, "serId"));
            d.addProperty("bpAddress", str(bp, "bpAddress"));
            d.addProperty("servicePhone", str(st.obj("home"), "servicePhone"));
            d.addProperty("sellingPrice", groupPrice(act, str(group(st, str(p, "collageId")).group, "cppId")));
            d.addProperty("serviceName", str(ser, "serName"));
            d.addProperty("orderPaidAmount", str(o, "paidAmount"));
            d.addProperty("serviceCover", str(ser, "serCoverPic"));
            d.addProperty("userName", str(o, "userName"));
            d.addProperty("userMobile", str(o, "userMobile"));
            d.addProperty("btName", str(bt, "btName"));
            d.addProperty("btTel", "");
            d.addProperty("btAvatar", str(bt, "btAvatar"));
            d.addProperty("bpName", str(bp, "bpName"));
            d.addProperty("remainTime", "0");
            d.addProperty("payMethod", str(o, "payMethod"));
            d.addProperty("expireTime", "");
            d.addProperty("isCoupon", str(o, "couponId").isEmpty() ? "0" : "1");
            d.addProperty("collageState", str(p, "state"));
            d.add("stateList", arr(o, "track").deepCopy());
            d.add("serviceList", new JsonArray());
            return d;
        });

        // ---- bargains -----------------------------------------------------------------------------------

        s.register("Bargain/detail", req -> {
            JsonObject act = requireBargainAct(st, req.param("ser_id"));
            JsonObject user = Catalog.user(st, req.param("user_id"));
            JsonObject b = user == null ? null : activeBargain(st, str(user, "userId"), str(act, "activityId"));
            JsonObject d = bargainDetail(st, act, b, req);
            if (!running(act)) throw new StubServer.ApiError("6604", "砍价活动已结束", d);
            return d;
        });

        s.register("Bargain/createOrder", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject act = requireBargainAct(st, req.param("ser_id"));
            if (!running(act)) throw new StubServer.ApiError("4002", "砍价活动已结束");
            if (activeBargain(st, str(user, "userId"), str(act, "activityId")) != null) {
                throw new StubServer.ApiError("4003", "您已发起过该砍价，快去邀请好友帮砍吧");
            }
            JsonObject b = new JsonObject();
            b.addProperty("bargainId", String.valueOf(st.nextId("bargain")));
            b.addProperty("user_id", str(user, "userId"));
            b.addProperty("activityId", str(act, "activityId"));
            b.addProperty("createtime", now());
            b.addProperty("endAt", fmt(nowSec() + toInt(str(act, "hours"), 24) * 3600L, "yyyy-MM-dd HH:mm:ss"));
            b.addProperty("orderId", "");
            b.add("helpers", new JsonArray());
            st.list("bargainOrders").add(b);
            JsonObject d = new JsonObject();
            d.addProperty("order_id", str(b, "bargainId"));
            d.addProperty("price", money(nowPrice(act, b)));
            d.addProperty("url", bargainUrl(st, b));
            return d;
        });

        s.register("Bargain/order", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            String tab = req.param("state").trim();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : st.filter("bargainOrders", "user_id", str(user, "userId"))) {
                String state = bargainState(st, b);
                boolean in = "3".equals(tab) ? "paid".equals(state) : "2".equals(tab) ? "expired".equals(state)
                        : !"paid".equals(state) && !"expired".equals(state);
                if (in) list.add(b);
            }
            list.sort((a, b) -> str(b, "createtime").compareTo(str(a, "createtime")));
            JsonArray out = new JsonArray();
            for (JsonObject b : Store.page(list, req.intParam("pages", 0), req.intParam("nums", 10))) out.add(bargainItem(st, b));
            return out;
        });

        s.register("Bargain/friendBargainRecord", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            String userId = str(user, "userId");
            List<JsonObject[]> list = new ArrayList<>();
            for (JsonObject b : objects(st.list("bargainOrders"))) {
                if (userId.equals(str(b, "user_id"))) continue;
                for (JsonObject h : objects(arr(b, "helpers"))) {
                    if (userId.equals(str(h, "user_id"))) list.add(new JsonObject[]{b, h});
                }
            }
            list.sort((a, b) -> str(b[1], "time").compareTo(str(a[1], "time")));
            JsonArray out = new JsonArray();
            for (JsonObject[] r : Store.page(list, req.intParam("pages", 0), req.intParam("nums", 10))) {
                JsonObject b = r[0];
                JsonObject act = st.find("bargainActs", "activityId", str(b, "activityId"));
                JsonObject ser = st.find("services", "serId", str(act, "serId"));
                boolean going = "bargaining".equals(bargainState(st, b));
                JsonObject o = new JsonObject();
                o.addProperty("serName", str(ser, "serName"));
                o.addProperty("serCoverPic", str(ser, "serCoverPic"));
                o.addProperty("marketPrice", str(act, "startPrice"));
                o.addProperty("reservePrice", money(nowPrice(act, b)));
                o.addProperty("url", bargainUrl(st, b));
                o.addProperty("buttonTxt", going ? "查看砍价" : "砍价已结束");
                o.addProperty("buttonTxtColor", going ? "2" : "1");
                o.addProperty("stateName", "已帮" + str(b, "userName") + "砍掉" + money(toDouble(str(r[1], "cut"), 0)) + "元");
                o.addProperty("stateNameColor", "2");
                out.add(o);
            }
            return out;
        });

        s.register("Bargain/getServiceInfo", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject b = ownBargain(st, user, req.param("order_id"));
            JsonObject act = st.find("bargainActs", "activityId", str(b, "activityId"));
            checkBargainPayable(st, act, b);
            JsonObject o = Catalog.serviceItem(st, st.find("services", "serId", str(act, "serId")));
            o.addProperty("sellingPrice", money(nowPrice(act, b)));
            o.addProperty("sell_price", money(nowPrice(act, b)));
            return o;
        });

        s.register("Bargain/orderDetail", req -> {
            JsonObject b = st.find("bargainOrders", "bargainId", req.param("order_id").trim());
            if (b == null) throw new StubServer.ApiError("9999", "砍价订单不存在");
            JsonObject act = st.find("bargainActs", "activityId", str(b, "activityId"));
            JsonObject o = st.find("orders", "orderId", str(b, "orderId"));
            JsonObject item = bargainItem(st, b);
            JsonObject d = new JsonObject();
            for (String k : new String[]{"operatState", "buttonTxt", "state", "stateName", "remainTime", "orderId"}) {
                d.addProperty(k, str(item, k));
            }
            JsonObject bp = st.find("stores", "bpId", str(o, "bpId"));
            JsonObject bt = st.find("technicians", "btId", str(o, "btId"));
            d.addProperty("userId", str(b, "user_id"));
            d.addProperty("reservePrice", str(act, "reservePrice"));
            d.addProperty("bargainPrice", money(nowPrice(act, b)));
            d.addProperty("orderPrice", str(o, "price"));
            d.addProperty("orderPaidAmount", str(o, "paidAmount"));
            d.addProperty("orderNumber", str(o, "orderNumber"));
            d.addProperty("payMethod", str(o, "payMethod"));
            d.addProperty("payMethodState", str(o, "payMethod"));
            d.addProperty("userName", str(o, "userName"));
            d.addProperty("userMobile", str(o, "userMobile"));
            d.addProperty("bpId", str(o, "bpId"));
            d.addProperty("bpName", str(bp, "bpName"));
            d.addProperty("bpAddress", str(bp, "bpAddress"));
            d.addProperty("telephone", str(bp, "bpTel"));
            d.addProperty("btId", str(o, "btId"));
            d.addProperty("btName", str(bt, "btName"));
            d.addProperty("btAvatar", str(bt, "btAvatar"));
            d.addProperty("btTel", "");
            d.addProperty("buttonState", str(item, "operatState"));
            d.addProperty("msg", "");
            d.add("stateList", arr(o, "track").deepCopy());
            d.add("serviceList", new JsonArray());
            return d;
        });
    }

    // ==== hooks for OrderApi ===============================================================================

    /**
     * Order/postOrder serCollage: the group the order starts (collageId empty) or joins, checked, and the order
     * priced at the group price.
     */
    static void joinOrder(Store st, JsonObject user, JsonObject o) throws StubServer.ApiError {
        JsonObject act = requireAct(st, str(o, "collageActId"));
        sync(st);
        String collageId = str(o, "collageId").trim();
        String cppId;
        if (collageId.isEmpty()) {
            cppId = str(o, "cppId").trim();
            checkStart(st, user, act, cppId);
            if (!"2".equals(str(act, "collageType"))) cppId = "0";
            collageId = String.valueOf(st.nextId("collage"));
            JsonObject g = new JsonObject();
            g.addProperty("collageId", collageId);
            g.addProperty("collageActId", str(act, "collageActId"));
            g.addProperty("cppId", cppId);
            g.addProperty("leaderId", str(user, "userId"));
            g.addProperty("createtime", now());
            st.list("collages").add(g);
        } else {
            cppId = str(checkJoin(st, user, act, collageId), "cppId");
        }
        if (!reprice(o, str(act, "serId"), toDouble(groupPrice(act, cppId), 0))) {
            throw new StubServer.ApiError("3002", "拼团项目有误");
        }
        o.addProperty("collageId", collageId);
        o.addProperty("cppId", cppId);
        JsonObject p = new JsonObject();
        p.addProperty("user_id", str(user, "userId"));
        p.addProperty("collageId", collageId);
        p.addProperty("collageActId", str(act, "collageActId"));
        p.addProperty("orderId", str(o, "orderId"));
        p.addProperty("createtime", now());
        p.addProperty("paidAt", "");
        p.addProperty("state", "no_pay");
        st.list("collageOrders").add(p);
    }

    /** Order/postOrder serBargain: the user's bargain (order_id) paid by this order, at the bargained price. */
    static void bargainOrder(Store st, JsonObject user, JsonObject o) throws StubServer.ApiError {
        JsonObject b = ownBargain(st, user, str(o, "bargainOrderId"));
        JsonObject act = st.find("bargainActs", "activityId", str(b, "activityId"));
        checkBargainPayable(st, act, b);
        if (!reprice(o, str(act, "serId"), nowPrice(act, b))) throw new StubServer.ApiError("3002", "砍价项目有误");
        b.addProperty("orderId", str(o, "orderId"));
    }

    /** The size of a group: its ladder step's, else its activity's. */
    static int groupSize(Store st, String collageId) {
        JsonObject g = st.find("collages", "collageId", collageId);
        return groupSize(act(st, str(g, "collageActId")), str(g, "cppId"));
    }

    /** The paid members of a group, first payer first: {user_id, payTime, state, userAvatar}. */
    static List<JsonObject> paidMembers(Store st, String collageId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : members(st, collageId)) {
            JsonObject o = new JsonObject();
            o.addProperty("user_id", str(m, "user_id"));
            o.addProperty("payTime", fmt(paidAt(st, m), "yyyy-MM-dd HH:mm:ss"));
            o.addProperty("state", "");
            o.addProperty("userAvatar", profile(st, m, "userAvatar"));
            out.add(o);
        }
        return out;
    }

    /** Brings every "collageOrders" record's state up to date with its order and group. */
    static void sync(Store st) {
        for (JsonObject p : objects(st.list("collageOrders"))) p.addProperty("state", stateOf(st, p));
    }

    // ==== group buying ======================================================================================

    /** A group and what its paid members make of it. */
    private static final class Group {
        JsonObject group;
        JsonObject act;
        List<JsonObject> members;
        int size;
        long deadline;
        long drawAt;
        String status; // pending (no one paid), open, full, failed

        int lack() {
            return Math.max(size - members.size(), 0);
        }

        boolean drawn() {
            return "3".equals(str(act, "collageType")) && "full".equals(status) && nowSec() >= drawAt;
        }

        /** The lottery's winners: the members with the lowest hash of group and user id. */
        List<String> winners() {
            List<String> ids = new ArrayList<>();
            if (!drawn()) return ids;
            for (JsonObject m : members) ids.add(str(m, "user_id"));
            String id = str(group, "collageId");
            ids.sort((a, b) -> md5(id + "|" + a).compareTo(md5(id + "|" + b)));
            return new ArrayList<>(ids.subList(0, Math.min(Math.max(toInt(str(act, "drawNums"), 1), 0), ids.size())));
        }
    }

    private static Group group(Store st, String collageId) {
        JsonObject g = collageId == null || collageId.isEmpty() ? null : st.find("collages", "collageId", collageId);
        if (g == null) return null;
        Group r = new Group();
        r.group = g;
        r.act = act(st, str(g, "collageActId"));
        r.members = members(st, collageId);
        r.size = groupSize(r.act, str(g, "cppId"));
        long first = r.members.isEmpty() ? 0 : paidAt(st, r.members.get(0));
        r.deadline = first + toInt(str(r.act, "groupHours"), 24) * 3600L;
        if (r.members.size() >= r.size) {
            r.status = "full";
            r.drawAt = paidAt(st, r.members.get(r.size - 1)) + toInt(str(r.act, "drawMinutes"), 0) * 60L;
        } else if (r.members.isEmpty()) {
            r.status = "pending";
        } else {
            r.status = nowSec() >= r.deadline ? "failed" : "open";
        }
        return r;
    }

    /** The paid parts of a group, in order of payment. */
    private static List<JsonObject> members(Store st, String collageId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.filter("collageOrders", "collageId", collageId)) {
            if (paidAt(st, p) > 0) out.add(p);
        }
        out.sort((a, b) -> Long.compare(paidAt(st, a), paidAt(st, b)));
        return out;
    }

    /** When the part was paid (seconds), 0 when not (or no longer) paid. */
    private static long paidAt(Store st, JsonObject p) {
        String orderId = str(p, "orderId");
        if (orderId.isEmpty()) return epoch(str(p, "paidAt"));
        JsonObject o = st.find("orders", "orderId", orderId);
        String s = str(o, "state");
        if (o == null || "cancel".equals(s) || s.startsWith("refund")) return 0;
        return epoch(str(o, "payTime"));
    }

    private static String stateOf(Store st, JsonObject p) {
        String orderId = str(p, "orderId");
        if (!orderId.isEmpty()) {
            JsonObject o = st.find("orders", "orderId", orderId);
            String s = str(o, "state");
            if (o == null || "cancel".equals(s) || s.startsWith("refund") || "1".equals(str(o, "deleted"))) return "cancel";
            if ("no_pay".equals(s)) return "no_pay";
        }
        Group g = group(st, str(p, "collageId"));
        if (g == null) return "cancel";
        switch (g.status) {
            case "full":
                if (!"3".equals(str(g.act, "collageType"))) return "success";
                return !g.drawn() ? "drawing" : g.winners().contains(str(p, "user_id")) ? "won" : "lost";
            case "failed":
                return "fail";
            default:
                return "grouping";
        }
    }

    private static JsonObject act(Store st, String id) {
        return st.find("collageActs", "collageActId", id);
    }

    private static JsonObject requireAct(Store st, String id) throws StubServer.ApiError {
        JsonObject act = act(st, id == null ? "" : id.trim());
        if (act == null) throw new StubServer.ApiError("4001", "拼团活动不存在");
        return act;
    }

    private static JsonObject service(Store st, JsonObject act) {
        return st.find("services", "serId", str(act, "serId"));
    }

    private static boolean running(JsonObject act) {
        long now = nowSec();
        return "on".equals(str(act, "state")) && epoch(str(act, "startTime")) <= now && now < epoch(str(act, "endTime"));
    }

    private static List<JsonObject> steps(JsonObject act) {
        List<JsonObject> out = new ArrayList<>();
        if ("2".equals(str(act, "collageType"))) return objects(arr(act, "steps"));
        JsonObject one = new JsonObject();
        one.addProperty("cppId", "0");
        one.addProperty("personNums", str(act, "personNums"));
        one.addProperty("sellingPrice", str(act, "collagePrice"));
        out.add(one);
        return out;
    }

    private static JsonObject step(JsonObject act, String cppId) {
        for (JsonObject s : objects(arr(act, "steps"))) {
            if (str(s, "cppId").equals(cppId)) return s;
        }
        return null;
    }

    private static int groupSize(JsonObject act, String cppId) {
        JsonObject s = "2".equals(str(act, "collageType")) ? step(act, cppId) : null;
        return Math.max(toInt(str(s != null ? s : act, "personNums"), 2), 1);
    }

    private static String groupPrice(JsonObject act, String cppId) {
        JsonObject s = "2".equals(str(act, "collageType")) ? step(act, cppId) : null;
        return str(s != null ? s : act, s != null ? "sellingPrice" : "collagePrice");
    }

    private static String minPrice(JsonObject act) {
        double min = Double.MAX_VALUE;
        for (JsonObject s : steps(act)) min = Math.min(min, toDouble(str(s, "sellingPrice"), 0));
        return money(min);
    }

    private static String maxPrice(JsonObject act) {
        double max = 0;
        for (JsonObject s : steps(act)) max = Math.max(max, toDouble(str(s, "sellingPrice"), 0));
        return money(max);
    }

    /** Groups of the activity that can still be joined, the soonest to close first. */
    private static List<Group> openGroups(Store st, JsonObject act) {
        List<Group> out = new ArrayList<>();
        for (JsonObject g : st.filter("collages", "collageActId", str(act, "collageActId"))) {
            Group r = group(st, str(g, "collageId"));
            if ("open".equals(r.status)) out.add(r);
        }
        out.sort((a, b) -> Long.compare(a.deadline, b.deadline));
        return out;
    }

    /** The lottery's current round: its latest group, or null before the first. */
    private static Group currentRound(Store st, JsonObject act) {
        JsonObject latest = null;
        for (JsonObject g : st.filter("collages", "collageActId", str(act, "collageActId"))) {
            if (latest == null || str(g, "createtime").compareTo(str(latest, "createtime")) >= 0) latest = g;
        }
        return latest == null ? null : group(st, str(latest, "collageId"));
    }

    /** The user's part in that group, or null. */
    private static JsonObject participation(Store st, String userId, String collageId) {
        JsonObject found = null;
        for (JsonObject p : st.filter("collageOrders", "collageId", collageId)) {
            if (userId.equals(str(p, "user_id")) && (found == null || !"cancel".equals(str(p, "state")))) found = p;
        }
        return found;
    }

    /** The user's latest part in the activity, or null. */
    private static JsonObject latestParticipation(Store st, String userId, JsonObject act) {
        JsonObject latest = null;
        for (JsonObject p : st.filter("collageOrders", "user_id", userId)) {
            if (!str(p, "collageActId").equals(str(act, "collageActId"))) continue;
            if (latest == null || str(p, "createtime").compareTo(str(latest, "createtime")) >= 0) latest = p;
        }
        return latest;
    }

    /** The user's part that is still under way in the activity (to pay, grouping, awaiting the draw), or null. */
    private static JsonObject activeParticipation(Store st, String userId, JsonObject act) {
        for (JsonObject p : st.filter("collageOrders", "user_id", userId)) {
            String s = str(p, "state");
            if (str(p, "collageActId").equals(str(act, "collageActId"))
                    && ("no_pay".equals(s) || "grouping".equals(s) || "drawing".equals(s))) {
                return p;
            }
        }
        return null;
    }

    private static JsonObject ownParticipation(Store st, JsonObject user, String orderId) throws StubServer.ApiError {
        JsonObject p = orderId == null || orderId.trim().isEmpty() ? null : st.find("collageOrders", "orderId", orderId.trim());
        if (p == null || !str(p, "user_id").equals(str(user, "userId"))) throw new StubServer.ApiError("9999", "拼团订单不存在");
        return p;
    }

    /** Whether the user may start a group of the activity (ladder: with that step). */
    private static void checkStart(Store st, JsonObject user, JsonObject act, String cppId) throws StubServer.ApiError {
        if (!running(act)) throw new StubServer.ApiError("4002", "拼团活动已结束");
        if (activeParticipation(st, str(user, "userId"), act) != null) {
            throw new StubServer.ApiError("4003", "您已参与该拼团活动，请到我的拼团查看");
        }
        if ("2".equals(str(act, "collageType")) && step(act, cppId) == null) {
            throw new StubServer.ApiError("4004", "请选择参团人数");
        }
        if ("1".equals(str(act, "limitGroup"))) {
            int made = 0;
            for (JsonObject g : st.filter("collages", "collageActId", str(act, "collageActId"))) {
                if (!"pending".equals(group(st, str(g, "collageId")).status)) made++;
            }
            if (made >= toInt(str(act, "groupStock"), 0)) throw new StubServer.ApiError("4004", "开团名额已满");
        }
    }

    /** Whether the user may join that group of the activity; returns the group. */
    private static JsonObject checkJoin(Store st, JsonObject user, JsonObject act, String collageId) throws StubServer.ApiError {
        if (!running(act)) throw new StubServer.ApiError("4002", "拼团活动已结束");
        Group g = group(st, collageId == null ? "" : collageId.trim());
        if (g == null || !str(g.group, "collageActId").equals(str(act, "collageActId"))) {
            throw new StubServer.ApiError("4001", "该拼团不存在");
        }
        String userId = str(user, "userId");
        JsonObject mine = participation(st, userId, str(g.group, "collageId"));
        if (mine != null && !"cancel".equals(str(mine, "state"))) throw new StubServer.ApiError("4003", "您已在该团中");
        if ("full".equals(g.status)) throw new StubServer.ApiError("4002", "该团已满员，请参加其他团");
        if (!"open".equals(g.status)) throw new StubServer.ApiError("4002", "该团已结束，请参加其他团");
        if (activeParticipation(st, userId, act) != null) {
            throw new StubServer.ApiError("4003", "您已参与该拼团活动，请到我的拼团查看");
        }
        return g.group;
    }

    /** Sets the price of the order's item of that service and the order's totals; false when it has none. */
    private static boolean reprice(JsonObject o, String serId, double unit) {
        boolean found = false;
        double total = 0;
        for (JsonObject item : objects(arr(o, "items"))) {
            if (str(item, "serId").equals(serId)) {
                int nums = Math.max(toInt(str(item, "nums"), 1), 1);
                item.addProperty("price", money(unit));
                item.addProperty("amount", money(unit * nums));
                item.addProperty("spike", "0");
                found = true;
            }
            total += toDouble(str(item, "amount"), 0);
        }
        o.addProperty("allGoodsPrice", money(total));
        o.addProperty("price", money(total));
        o.addProperty("paidAmount", money(total));
        return found;
    }

    /** CollageProjectDetailBean: the activity's service at the group price, its groups and the user's state. */
    private static JsonObject actInfo(Store st, StubServer.Request req) throws StubServer.ApiError {
        JsonObject act = requireAct(st, req.param("collage_act_id"));
        sync(st);
        JsonObject ser = service(st, act);
        JsonObject user = Catalog.user(st, req.param("user_id"));
        String type = str(act, "collageType");
        boolean lottery = "3".equals(type);
        boolean running = running(act);
        long now = nowSec();

        JsonObject d = Catalog.serviceItem(st, ser);
        for (String k : new String[]{"serFunction", "useDesc", "serviceVideo"}) d.addProperty(k, str(ser, k));
        d.add("serBannerList", arr(ser, "serBannerList").deepCopy());
        d.add("serDescList", arr(ser, "serDescList").deepCopy());
        d.add("obtainCardList", new JsonArray());
        d.add("productList", new JsonArray());
        List<JsonObject> comments = Catalog.comments(st, "service", str(ser, "serId"));
        d.addProperty("serCommentNum", String.valueOf(comments.size()));
        d.addProperty("commentCount", String.valueOf(comments.size()));
        d.add("serCommentList", Catalog.commentItems(st, Store.page(comments, 0, 2)));
        d.addProperty("mMumber", 0);
        d.addProperty("mMumberPro", 0);
        d.addProperty("salProductTotal", String.valueOf(arr(ser, "salProductList").size()));
        d.addProperty("shareSerFunction", str(ser, "serDesc"));
        d.addProperty("isSale", "0");

        d.addProperty("collageActId", str(act, "collageActId"));
        d.addProperty("collageType", type);
        d.addProperty("collageName", str(act, "collageName"));
        d.addProperty("collageDesc", str(act, "collageDesc"));
        d.addProperty("collageDescUrl", "");
        d.addProperty("startTime", str(act, "startTime"));
        d.addProperty("endTime", String.valueOf(running ? Math.max(epoch(str(act, "endTime")) - now, 0) : 0));
        d.addProperty("startEndTime", fmt(epoch(str(act, "startTime")), "yyyy.MM.dd") + "-" + fmt(epoch(str(act, "endTime")), "yyyy.MM.dd"));
        d.addProperty("isStart", running ? "1" : "0");
        d.addProperty("peopleJoin", String.valueOf(peopleJoin(st, act)));
        d.addProperty("limitGroup", str(act, "limitGroup"));
        int made = 0;
        for (JsonObject g : st.filter("collages", "collageActId", str(act, "collageActId"))) {
            if (!"pending".equals(group(st, str(g, "collageId")).status)) made++;
        }
        d.addProperty("surpGroupNum", String.valueOf(Math.max(toInt(str(act, "groupStock"), 0) - made, 0)));
        d.addProperty("collagePersion", "2".equals(type) ? minPersons(act) + "~" + maxPersons(act) + "人团" : str(act, "personNums") + "人团");
        d.addProperty("sellingPrice", "2".equals(type) ? minPrice(act) : str(act, "collagePrice"));
        d.addProperty("collagePriceMin", minPrice(act));
        d.addProperty("collagePriceMax", maxPrice(act));
        // the price of buying alone
        d.addProperty("marketPrice", str(ser, "sellingPrice"));

        String userId = str(user, "userId");
        JsonArray current = new JsonArray();
        String state;
        String orderId = "";
        String collageId = "";
        String info = "";
        if (lottery) {
            Group round = currentRound(st, act);
            JsonObject p = user == null || round == null ? null : participation(st, userId, str(round.group, "collageId"));
            String ps = p == null || "cancel".equals(str(p, "state")) ? "" : str(p, "state");
            if (round != null) {
                collageId = str(round.group, "collageId");
                for (JsonObject m : round.members) current.add(memberItem(st, round, m));
                info = "已有" + round.members.size() + "人参团，还差" + round.lack() + "人";
            }
            if (!running) {
                state = "4";
            } else if (user == null) {
                state = "0";
            } else if (ps.isEmpty()) {
                state = round == null || "open".equals(round.status) ? "3" : "8";
            } else {
                orderId = str(p, "orderId");
                state = "no_pay".equals(ps) ? "2" : "grouping".equals(ps) ? "1" : "drawing".equals(ps) ? "6"
                        : "won".equals(ps) || "lost".equals(ps) ? "7" : "4";
            }
            d.addProperty("moreCollage", "0");
        } else {
            List<Group> open = openGroups(st, act);
            for (Group g : Store.page(open, 0, 2)) current.add(groupItem(st, g, user));
            d.addProperty("moreCollage", open.isEmpty() ? "0" : "1");
            JsonObject p = user == null ? null : latestParticipation(st, userId, act);
            String ps = str(p, "state");
            if (!running) {
                state = "8";
            } else if (user == null) {
                state = "0";
            } else if ("no_pay".equals(ps) || "grouping".equals(ps)) {
                orderId = str(p, "orderId");
                state = "no_pay".equals(ps) ? "2" : "1";
            } else {
                state = "3";
            }
        }
        d.add("currentCollage", current);
        d.addProperty("collageState", state);
        d.addProperty("orderId", orderId);
        d.addProperty("collageId", collageId);
        d.addProperty("currentCollageInfoStr", info);
        return d;
    }

    private static int minPersons(JsonObject act) {
        int min = Integer.MAX_VALUE;
        for (JsonObject s : steps(act)) min = Math.min(min, toInt(str(s, "personNums"), 2));
        return min;
    }

    private static int maxPersons(JsonObject act) {
        int max = 0;
        for (JsonObject s : steps(act)) max = Math.max(max, toInt(str(s, "personNums"), 2));
        return max;
    }

    /** How many took part in groups of the activity that filled. */
    private static int peopleJoin(Store st, JsonObject act) {
        int n = 0;
        for (JsonObject p : st.filter("collageOrders", "collageActId", str(act, "collageActId"))) {
            String s = str(p, "state");
            if ("success".equals(s) || "drawing".equals(s) || "won".equals(s) || "lost".equals(s)) n++;
        }
        return n;
    }

    /** An open group as CurrentCollageBean / StepCollageMoreBean: its leader, time left, price and who may join. */
    private static JsonObject groupItem(Store st, Group g, JsonObject user) {
        JsonObject leader = g.members.get(0);
        String canBuy;
        if (user == null) {
            canBuy = "2";
        } else {
            JsonObject mine = participation(st, str(user, "userId"), str(g.group, "collageId"));
            canBuy = mine != null && !"cancel".equals(str(mine, "state")) ? "0" : "1";
        }
        JsonObject o = new JsonObject();
        o.addProperty("collageId", str(g.group, "collageId"));
        o.addProperty("userId", str(leader, "user_id"));
        o.addProperty("userAvatar", profile(st, leader, "userAvatar"));
        o.addProperty("userMobile", maskMobile(profile(st, leader, "userMobile")));
        long left = Math.max(g.deadline - nowSec(), 0);
        o.addProperty("remainTime", String.format(Locale.US, "%02d:%02d:%02d", left / 3600, left % 3600 / 60, left % 60));
        o.addProperty("canBuy", canBuy);
        o.addProperty("personNum", String.valueOf(g.size));
        o.addProperty("reservePrice", groupPrice(g.act, str(g.group, "cppId")));
        o.addProperty("lackPersonNum", String.valueOf(g.lack()));
        return o;
    }

    /** A member of a lottery round, for the detail page's avatars. */
    private static JsonObject memberItem(Store st, Group g, JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("collageId", str(g.group, "collageId"));
        o.addProperty("userId", str(m, "user_id"));
        o.addProperty("userAvatar", profile(st, m, "userAvatar"));
        o.addProperty("userMobile", maskMobile(profile(st, m, "userMobile")));
        o.addProperty("remainTime", "");
        o.addProperty("canBuy", "0");
        o.addProperty("personNum", String.valueOf(g.size));
        o.addProperty("reservePrice", str(g.act, "collagePrice"));
        o.addProperty("lackPersonNum", String.valueOf(g.lack()));
        return o;
    }

    private static JsonArray heads(Store st, Group g) {
        JsonArray heads = new JsonArray();
        for (JsonObject m : g.members) {
            JsonObject h = new JsonObject();
            h.addProperty("headerimg", profile(st, m, "userAvatar"));
            h.addProperty("grouper", heads.size() == 0 ? "1" : "2");
            heads.add(h);
        }
        return heads;
    }

    /** The record states a tab of "my group-buys" shows (collageState 1..3 plain, 4..6 lottery). */
    private static List<String> tabStates(int collageState) {
        List<String> s = new ArrayList<>();
        switch (collageState) {
            case 1:
                s.add("no_pay");
                s.add("grouping");
                break;
            case 2:
                s.add("success");
                break;
            case 3:
                s.add("fail");
                s.add("cancel");
                break;
            case 4:
                s.add("no_pay");
                s.add("grouping");
                s.add("drawing");
                break;
            case 5:
                s.add("won");
                break;
            case 6:
                s.add("lost");
                s.add("fail");
                s.add("cancel");
                break;
            default:
                break;
        }
        return s;
    }

    /** The list's numeric state and its name for a record state. */
    private static String[] listState(String state) {
        switch (state) {
            case "no_pay":
                return new String[]{"2", "待支付"};
            case "grouping":
                return new String[]{"1", "拼团中"};
            case "success":
                return new String[]{"4", "拼团成功"};
            case "drawing":
                return new String[]{"3", "待开奖"};
            case "won":
                return new String[]{"7", "已中奖"};
            case "lost":
                return new String[]{"8", "未中奖"};
            case "cancel":
                return new String[]{"5", "已取消"};
            default:
                return new String[]{"5", "拼团失败"};
        }
    }

    /** One row of Collage/myCollage (CollageOrderListBean). */
    private static JsonObject listItem(Store st, JsonObject p) {
        JsonObject act = act(st, str(p, "collageActId"));
        JsonObject ser = service(st, act);
        Group g = group(st, str(p, "collageId"));
        JsonObject o = st.find("orders", "orderId", str(p, "orderId"));
        String[] state = listState(str(p, "state"));
        long now = nowSec();
        JsonObject d = new JsonObject();
        d.addProperty("orderId", str(p, "orderId"));
        d.addProperty("collageId", str(p, "collageId"));
        d.addProperty("collageActId", str(p, "collageActId"));
        d.addProperty("serCoverPic", str(ser, "serCoverPic"));
        d.addProperty("serName", str(act, "collageName"));
        d.addProperty("drawExpire", String.valueOf("drawing".equals(str(p, "state")) ? Math.max(g.drawAt - now, 0) : 0));
        d.addProperty("stateName", state[1]);
        d.addProperty("state", state[0]);
        d.addProperty("collageEndtime", String.valueOf("open".equals(g.status) ? Math.max(g.deadline - now, 0) : 0));
        d.addProperty("orderExpire", String.valueOf("no_pay".equals(str(p, "state"))
                ? Math.max(Catalog.toInt(str(o, "payDeadline"), 0) - now, 0) : 0));
        d.addProperty("lackPersonNum", String.valueOf(g.lack()));
        d.addProperty("sellingPrice", groupPrice(act, str(g.group, "cppId")));
        d.addProperty("collageType", str(act, "collageType"));
        return d;
    }

    // ==== bargains ==========================================================================================

    private static JsonObject requireBargainAct(Store st, String id) throws StubServer.ApiError {
        JsonObject act = st.find("bargainActs", "activityId", id == null ? "" : id.trim());
        if (act == null) throw new StubServer.ApiError("4001", "砍价活动不存在");
        return act;
    }

    private static double nowPrice(JsonObject act, JsonObject b) {
        double cut = 0;
        for (JsonObject h : objects(arr(b, "helpers"))) cut += toDouble(str(h, "cut"), 0);
        return Math.max(toDouble(str(act, "startPrice"), 0) - cut, toDouble(str(act, "reservePrice"), 0));
    }

    /** bargaining, done (at the lowest price), ordered (its order waits for payment), paid, expired. */
    private static String bargainState(Store st, JsonObject b) {
        JsonObject o = st.find("orders", "orderId", str(b, "orderId"));
        if (o != null) {
            String s = str(o, "state");
            if ("no_pay".equals(s)) return "ordered";
            if (!"cancel".equals(s)) return "paid";
        }
        JsonObject act = st.find("bargainActs", "activityId", str(b, "activityId"));
        if (nowSec() >= epoch(str(b, "endAt"))) return "expired";
        return nowPrice(act, b) <= toDouble(str(act, "reservePrice"), 0) ? "done" : "bargaining";
    }

    /** The user's bargain of the activity still under way (bargaining, done or ordered), or null. */
    private static JsonObject activeBargain(Store st, String userId, String activityId) {
        for (JsonObject b : st.filter("bargainOrders", "user_id", userId)) {
            String s = bargainState(st, b);
            if (str(b, "activityId").equals(activityId) && !"paid".equals(s) && !"expired".equals(s)) return b;
        }
        return null;
    }

    private static JsonObject ownBargain(Store st, JsonObject user, String bargainId) throws StubServer.ApiError {
        JsonObject b = st.find("bargainOrders", "bargainId", bargainId == null ? "" : bargainId.trim());
        if (b == null || !str(b, "user_id").equals(str(user, "userId"))) throw new StubServer.ApiError("9999", "砍价订单不存在");
        return b;
    }

    /** A bargain can be bought while it runs (a free one only once cut to 0) and has no order yet. */
    private static void checkBargainPayable(Store st, JsonObject act, JsonObject b) throws StubServer.ApiError {
        String s = bargainState(st, b);
        if ("expired".equals(s)) throw new StubServer.ApiError("4002", "砍价已结束");
        if ("paid".equals(s)) throw new StubServer.ApiError("6400", "该砍价已支付");
        if ("ordered".equals(s)) throw new StubServer.ApiError("9999", "该砍价已下单，请到我的砍价中支付");
        if ("2".equals(str(act, "reserveState")) && !"done".equals(s)) throw new StubServer.ApiError("4004", "还未砍到0元，继续邀请好友帮砍吧");
    }

    private static String bargainUrl(Store st, JsonObject b) {
        return str(settings(st), "bargainPageUrl") + "?order_id=" + str(b, "bargainId") + "&user_id=" + str(b, "user_id");
    }

    /** BargainDetailBean: the service, the bargain's prices and the user's bargain of it (orderState "1") if any. */
    private static JsonObject bargainDetail(Store st, JsonObject act, JsonObject b, StubServer.Request req) {
        JsonObject ser = st.find("services", "serId", str(act, "serId"));
        JsonObject d = Catalog.serviceItem(st, ser);
        for (String k : new String[]{"serFunction", "useDesc", "serviceVideo", "discount", "deposit", "deductPrice",
                "depositOverTime", "depositOverType", "isDeposit"}) {
            d.addProperty(k, str(ser, k));
        }
        d.add("serBannerList", arr(ser, "serBannerList").deepCopy());
        d.add("serDescList", arr(ser, "serDescList").deepCopy());
        d.add("stepList", arr(ser, "stepList").deepCopy());
        d.add("obtainCardList", new JsonArray());
        List<JsonObject> comments = Catalog.comments(st, "service", str(ser, "serId"));
        d.addProperty("serCommentNum", String.valueOf(comments.size()));
        d.add("serCommentList", Catalog.commentItems(st, Store.page(comments, 0, 2)));
        d.addProperty("serCollect", Catalog.collection(st, req.param("user_id"), "services", str(ser, "serId")) != null ? "1" : "0");
        d.addProperty("mMumber", 0);
        d.addProperty("mMumberPro", 0);
        d.addProperty("isDiscount", "0");
        d.addProperty("isSale", "0");
        d.addProperty("salePrice", "");
        d.addProperty("promotionId", str(act, "activityId"));
        d.addProperty("reserveState", str(act, "reserveState"));
        d.addProperty("marketPrice", str(act, "startPrice"));
        d.addProperty("reservePrice", str(act, "reservePrice"));
        d.addProperty("sellingPrice", str(act, "reservePrice"));
        d.addProperty("nowPrice", money(b == null ? toDouble(str(act, "startPrice"), 0) : nowPrice(act, b)));
        int paid = 0;
        for (JsonObject x : st.filter("bargainOrders", "activityId", str(act, "activityId"))) {
            if ("paid".equals(bargainState(st, x))) paid++;
        }
        d.addProperty("orderSuccessCount", String.valueOf(paid));
        d.addProperty("saleNum", String.valueOf(paid));
        d.addProperty("serSalesNumsStr", paid + "人砍价成功");
        d.addProperty("orderState", b == null ? "0" : "1");
        d.addProperty("orderId", b == null ? "" : str(b, "bargainId"));
        d.addProperty("url", b == null ? "" : bargainUrl(st, b));
        d.addProperty("descriptionUrl", str(settings(st), "bargainRuleUrl"));
        d.addProperty("withId", "");
        return d;
    }

    /** One row of Bargain/order (Net_BargainOrderListEntity). */
    private static JsonObject bargainItem(Store st, JsonObject b) {
        JsonObject act = st.find("bargainActs", "activityId", str(b, "activityId"));
        JsonObject ser = st.find("services", "serId", str(act, "serId"));
        JsonObject o = st.find("orders", "orderId", str(b, "orderId"));
        String s = bargainState(st, b);
        long now = nowSec();
        String[] v; // state, stateName, operatState, buttonTxt
        switch (s) {
            case "ordered":
                v = new String[]{"2", "待付款", "2", "去付款"};
                break;
            case "paid":
                v = new String[]{"4", "已支付", "1", "查看订单"};
                break;
            case "expired":
                v = new String[]{"5", "已失效", "0", "查看活动"};
                break;
            case "done":
                v = new String[]{"3", "砍价成功", "3", "去购买"};
                break;
            default:
                v = new String[]{"1", "砍价中", "3", "继续砍价"};
        }
        JsonObject d = new JsonObject();
        d.addProperty("orderId", o != null && ("ordered".equals(s) || "paid".equals(s)) ? str(o, "orderId") : str(b, "bargainId"));
        d.addProperty("serName", str(ser, "serName"));
        d.addProperty("serCoverPic", str(ser, "serCoverPic"));
        d.addProperty("marketPrice", str(act, "startPrice"));
        d.addProperty("reservePrice", money(nowPrice(act, b)));
        d.addProperty("state", v[0]);
        d.addProperty("stateName", v[1]);
        d.addProperty("operatState", v[2]);
        d.addProperty("buttonTxt", v[3]);
        d.addProperty("overTime", String.valueOf(Math.max(epoch(str(b, "endAt")) - now, 0)));
        d.addProperty("invalidTimestamp", str(b, "endAt"));
        d.addProperty("remainTime", String.valueOf("ordered".equals(s) ? Math.max(Catalog.toInt(str(o, "payDeadline"), 0) - now, 0) : 0));
        d.addProperty("payTimestamp", str(o, "payTime"));
        d.addProperty("url", bargainUrl(st, b));
        return d;
    }

    // ==== seeds and small helpers ===========================================================================

    /** Turns the seeds' relative times ("-60m", "+60m") into local times. */
    private static void prepareSeeds(Store st) {
        for (String[] list : new String[][]{{"collages", "createtime"}, {"collageOrders", "createtime", "paidAt"},
                {"bargainOrders", "createtime", "endAt"}}) {
            for (JsonObject o : objects(st.list(list[0]))) {
                for (int i = 1; i < list.length; i++) o.addProperty(list[i], absolute(str(o, list[i])));
                for (JsonObject h : objects(arr(o, "helpers"))) h.addProperty("time", absolute(str(h, "time")));
            }
        }
        sync(st);
    }

    private static String absolute(String t) {
        if (!t.matches("[+-]\\d+m")) return t;
        return fmt(nowSec() + Long.parseLong(t.substring(0, t.length() - 1).replace("+", "")) * 60, "yyyy-MM-dd HH:mm:ss");
    }

    private static JsonObject settings(Store st) {
        return st.obj("collageSettings");
    }

    /** A field of the person of a part: the registered user's, else the record's own (friends of the data). */
    private static String profile(Store st, JsonObject p, String field) {
        JsonObject u = Catalog.user(st, str(p, "user_id"));
        return u != null ? str(u, field) : str(p, field);
    }
}
