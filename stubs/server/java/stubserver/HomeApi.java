/*
 * Part of the stand-in backend (stubs/server): discovery endpoints — service lists, search, product columns,
 * service / store / technician details, comments, booking times, collections, sharing, service coupons and the
 * lottery's extra draw.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import static stubserver.Catalog.arr;
import static stubserver.Catalog.now;
import static stubserver.Catalog.objects;
import static stubserver.Catalog.str;
import static stubserver.Catalog.strings;
import static stubserver.Catalog.toInt;

final class HomeApi {

    private HomeApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        // ---- service lists ---------------------------------------------------------------------------------

        s.register("Services/getServiceList", req -> {
            // a store or technician names the place itself; otherwise the services of the city
            boolean anyCity = !req.param("bp_id").isEmpty() || !req.param("bt_id").isEmpty();
            String serType = req.param("ser_type");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject ser : anyCity ? objects(st.list("services")) : Catalog.servicesIn(st, Catalog.city(st, req.param("city_name")))) {
                if (Catalog.listed(ser) && matches(st, ser, req)) list.add(ser);
            }
            // preselected services (PurchaseSelectActivity) come first
            List<String> selected = Catalog.ids(req.param("selectedIds"));
            list.sort((a, b) -> Boolean.compare(!selected.contains(str(a, "serId")), !selected.contains(str(b, "serId"))));
            List<JsonObject> page = Store.page(list, req.intParam("pages", 0), req.intParam("nums", 10));
            if ("spike".equals(serType)) {
                long[] times = Catalog.spikeTimes(st);
                JsonObject o = new JsonObject();
                o.addProperty("spikeSetting", str(st.obj("spike"), "setting"));
                o.addProperty("spikeStartTime", times == null || times[0] < 0 ? "" : String.valueOf(times[0]));
                o.addProperty("spikeEndTime", times == null || times[1] < 0 ? "" : String.valueOf(times[1]));
                JsonArray data = new JsonArray();
                if (times != null) {
                    for (JsonObject ser : page) data.add(Catalog.spikeItem(st, ser));
                }
                o.add("data", data);
                return o;
            }
            return Catalog.serviceItems(st, page);
        });

        s.register("Services/getHotGoods", req -> {
            JsonObject search = st.obj("search");
            JsonObject o = new JsonObject();
            o.addProperty("defaultKwd", str(search, "defaultKwd"));
            o.add("kwdList", arr(search, "kwdList").deepCopy());
            o.add("hotGoods", Catalog.serviceItems(st, Catalog.servicesByIds(st, strings(st.root, "hotGoodsIds"),
                    Catalog.city(st, req.param("city_name")))));
            return o;
        });

        s.register("Services/getProBanner", req -> {
            List<JsonObject> products = new ArrayList<>();
            for (JsonObject ser : Catalog.servicesIn(st, Catalog.city(st, req.param("city_name")))) {
                if ("product".equals(str(ser, "kind"))) products.add(ser);
            }
            JsonObject o = new JsonObject();
            o.add("bannerList", st.list("proBanners").deepCopy());
            o.addProperty("message", "");
            o.add("proList", Catalog.serviceItems(st, Store.page(products, req.intParam("pages", 0), req.intParam("nums", 10))));
            return o;
        });

        s.register("Services/getColumnList", req -> {
            JsonArray columns = new JsonArray();
            for (JsonObject c : objects(st.list("columns"))) {
                JsonObject o = new JsonObject();
                o.addProperty("cId", str(c, "cId"));
                o.addProperty("title", str(c, "title"));
                columns.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("columnList", columns);
            o.addProperty("message", "");
            return o;
        });

        s.register("Services/getColumnProList", req -> {
            JsonObject column = st.find("columns", "cId", req.param("column_id"));
            List<JsonObject> list = column == null ? new ArrayList<>()
                    : Catalog.servicesByIds(st, strings(column, "serIds"), Catalog.city(st, req.param("city_name")));
            return Catalog.serviceItems(st, Store.page(list, req.intParam("pages", 0), req.intParam("nums", 10)));
        });

        s.register("Services/getBtServiceList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject ser : objects(st.list("services"))) {
                if (Catalog.listed(ser) && strings(ser, "btIds").contains(req.param("bt_id")) && modeMatches(ser, req.param("ser_type"))) {
                    list.add(ser);
                }
            }
            return Catalog.serviceItems(st, Store.page(list, req.intParam("pages", 0), req.intParam("nums", 10)));
        });

        s.register("Services/getBpServiceList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject ser : objects(st.list("services"))) {
                if (Catalog.listed(ser) && strings(ser, "bpIds").contains(req.param("bp_id")) && modeMatches(ser, req.param("ser_type"))) {
                    list.add(ser);
                }
            }
            return Catalog.serviceItems(st, Store.page(list, req.intParam("pages", 0), req.intParam("nums", 10)));
        });

        // ---- service detail ------------------------------------------------------------------------------

        s.register("Services/getServiceDetail", req -> serviceDetail(st, req));

        s.register("Services/checkServiceState", req -> {
            JsonObject ser = st.find("services", "serId", req.param("ser_id"));
            if (ser == null) throw new StubServer.ApiError("3001", "无此项目");
            if ("off".equals(str(ser, "state"))) throw new StubServer.ApiError("3006", "该项目已下架");
            if ("soldout".equals(str(ser, "state")) || toInt(str(ser, "purchase"), 0) <= 0) {
                throw new StubServer.ApiError("3003", "项目已售罄");
            }
            JsonObject city = Catalog.city(st, req.param("city_name"));
            if (!Catalog.serviceInCity(st, ser, city)) throw new StubServer.ApiError("3002", "当前城市暂无此项目");
            return null;
        });

        s.register("Services/servicesWithList", req -> {
            JsonObject ser = st.find("services", "serId", req.param("ser_id"));
            if (ser == null) throw new StubServer.ApiError("3001", "无此项目");
            JsonArray out = new JsonArray();
            for (JsonObject w : objects(arr(ser, "withList"))) {
                JsonObject add = st.find("services", "serId", str(w, "serId"));
                if (add == null || !Catalog.listed(add)) continue;
                JsonObject item = Catalog.serviceItem(st, add);
                item.addProperty("withId", str(w, "withId"));
                item.addProperty("withPrice", str(w, "withPrice"));
                item.addProperty("withNums", str(w, "withNums"));
                item.add("obtainCardList", new JsonArray());
                out.add(item);
            }
            return out;
        });

        s.register("Services/getGroupServiceDe", req -> {
            JsonObject group = st.find("groups", "groupId", req.param("group_id"));
            if (group == null) throw new StubServer.ApiError("3001", "该组合不存在");
            return Catalog.serviceItems(st, Catalog.servicesByIds(st, Catalog.ids(str(group, "groSerIdArr")), null));
        });

        // ---- comments -------------------------------------------------------------------------------------

        s.register("Comment/getCommentTagList", req -> {
            List<JsonObject> all = Catalog.comments(st, req.param("group"), req.param("group_id"));
            JsonArray out = new JsonArray();
            if (all.isEmpty()) return out;
            out.add(tag("all", "全部", all.size()));
            out.add(tag("new", "最新", all.size()));
            int withPics = 0;
            for (JsonObject c : all) {
                if (arr(c, "cmntThumb").size() > 0) withPics++;
            }
            if (withPics > 0) out.add(tag("pic", "有图", withPics));
            for (JsonObject t : objects(st.list("commentTags"))) {
                int n = 0;
                for (JsonObject c : all) {
                    if (strings(c, "cmntTag").contains(str(t, "tagName"))) n++;
                }
                if (n > 0) out.add(tag(str(t, "typeId"), str(t, "tagName"), n));
            }
            return out;
        });

        s.register("Comment/getCommentList", req -> {
            List<JsonObject> all = Catalog.comments(st, req.param("group"), req.param("group_id"));
            String typeId = req.param("typeId");
            List<JsonObject> list = new ArrayList<>();
            JsonObject tag = st.find("commentTags", "typeId", typeId);
            for (JsonObject c : all) {
                if ("pic".equals(typeId) ? arr(c, "cmntThumb").size() > 0
                        : tag == null || strings(c, "cmntTag").contains(str(tag, "tagName"))) {
                    list.add(c);
                }
            }
            if (!"new".equals(typeId)) {
                // "全部" puts the best rated first; "最新" keeps the newest first
                list.sort((a, b) -> Double.compare(Catalog.toDouble(str(b, "avgScore"), 0), Catalog.toDouble(str(a, "avgScore"), 0)));
            }
            return Catalog.commentItems(st, Store.page(list, req.intParam("pages", 0), req.intParam("nums", 10)));
        });

        // ---- stores ---------------------------------------------------------------------------------------

        s.register("Common/getDistrict", req -> {
            JsonObject city = Catalog.city(st, req.param("city_name"));
            JsonArray districts = new JsonArray();
            if (city.has("cityId")) {
                districts.add(district(st, city, "全部"));
                for (String name : strings(city, "districts")) districts.add(district(st, city, name));
            }
            JsonObject o = new JsonObject();
            o.add("districtList", districts);
            o.add("sortList", st.list("sortList").deepCopy());
            return o;
        });

        s.register("Beautyparlor/getBpList", req -> {
            JsonObject city = Catalog.city(st, req.param("city_name"));
            String district = req.param("district");
            List<String> serIds = Catalog.ids(req.param("ser_id"));
            String lat = req.param("latitude"), lng = req.param("longitude");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject bp : Catalog.storesIn(st, city)) {
                if (!district.isEmpty() && !"全部".equals(district) && !district.equals(str(bp, "district"))) continue;
                boolean offersAll = true;
                for (String id : serIds) {
                    JsonObject ser = st.find("services", "serId", id);
                    if (ser == null || !strings(ser, "bpIds").contains(str(bp, "bpId"))) offersAll = false;
                }
                if (offersAll) list.add(bp);
            }
            switch (req.param("order_type")) {
                case "distance":
                    list.sort((a, b) -> Double.compare(Catalog.distanceKm(a, lat, lng), Catalog.distanceKm(b, lat, lng)));
                    break;
                case "score":
                    list.sort((a, b) -> Double.compare(Catalog.toDouble(str(b, "bpScore"), 0), Catalog.toDouble(str(a, "bpScore"), 0)));
                    break;
                case "reserve":
                    list.sort((a, b) -> toInt(str(b, "bpReserveNum"), 0) - toInt(str(a, "bpReserveNum"), 0));
                    break;
                default:
                    break;
            }
            JsonArray out = new JsonArray();
            for (JsonObject bp : list) out.add(Catalog.storeItem(st, bp, lat, lng));
            return out;
        });

        s.register("Beautyparlor/getBpDetail", req -> {
            JsonObject bp = st.find("stores", "bpId", req.param("bp_id"));
            if (bp == null) throw new StubServer.ApiError("3004", "门店不存在");
            String bpId = str(bp, "bpId");
            JsonObject o = Catalog.storeItem(st, bp, req.param("latitude"), req.param("longitude"));
            for (String k : new String[]{"bpTel", "openWeeks", "bpDesc", "bpEnvironment"}) o.addProperty(k, str(bp, k));
            JsonObject city = st.find("cities", "cityId", str(bp, "cityId"));
            o.addProperty("province", str(city, "province"));
            o.addProperty("bpCollect", Catalog.collection(st, req.param("user_id"), "beauty", bpId) != null ? "1" : "0");
            List<JsonObject> comments = Catalog.comments(st, "bp", bpId);
            o.addProperty("cmntCount", String.valueOf(comments.size()));
            o.add("cmntList", Catalog.commentItems(st, Store.page(comments, 0, 3)));
            List<JsonObject> services = new ArrayList<>();
            for (JsonObject ser : objects(st.list("services"))) {
                if (Catalog.listed(ser) && strings(ser, "bpIds").contains(bpId)) services.add(ser);
            }
            o.add("serList", Catalog.serviceItems(st, services));
            JsonArray bts = new JsonArray();
            for (JsonObject bt : st.filter("technicians", "bpId", bpId)) bts.add(Catalog.technicianItem(st, bt, "", ""));
            o.add("btList", bts);
            o.add("bpHonorList", arr(bp, "bpHonorList").deepCopy());
            return o;
        });

        s.register("Beautyparlor/getBpHonor", req -> {
            JsonObject bp = st.find("stores", "bpId", req.param("bp_id"));
            if (bp == null) throw new StubServer.ApiError("3004", "门店不存在");
            JsonObject o = new JsonObject();
            o.addProperty("bpName", str(bp, "bpName"));
            o.addProperty("bpAddress", str(bp, "bpAddress"));
            o.addProperty("bpTel", str(bp, "bpTel"));
            o.add("bpHonorList", arr(bp, "bpHonorList").deepCopy());
            return o;
        });

        // No envelope: the app parses AgreementEntity {content} directly.
        s.register("Beautyparlor/barticle", req -> {
            JsonObject a = st.find("articles", "type", req.param("type"));
            JsonObject o = new JsonObject();
            o.addProperty("title", str(a, "title"));
            o.addProperty("content", str(a, "content"));
            return new StubServer.Raw(o);
        });

        // ---- technicians ------------------------------------------------------------------------------------

        s.register("Beautician/getBtBanner", req -> {
            JsonObject city = Catalog.city(st, req.param("city_name"));
            String district = req.param("district");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject bt : technicians(st, city, req.param("bp_id"), Catalog.ids(req.param("ser_id")))) {
                JsonObject bp = st.find("stores", "bpId", str(bt, "bpId"));
                if (district.isEmpty() || "全部".equals(district) || district.equals(str(bp, "district"))) list.add(bt);
            }
            int page = req.intParam("pages", 0), size = req.intParam("nums", 10);
            JsonArray bts = new JsonArray();
            for (JsonObject bt : Store.page(list, page, size)) {
                bts.add(Catalog.technicianItem(st, bt, req.param("latitude"), req.param("longitude")));
            }
            JsonObject o = new JsonObject();
            o.add("bannerList", st.list("btBanners").deepCopy());
            o.add("btList", bts);
            // the hot goods close the list: they come with its last page
            boolean last = (long) (Math.max(page, 0) + 1) * (size <= 0 ? 10 : size) >= list.size();
            o.add("hotGoods", last ? Catalog.serviceItems(st, Catalog.servicesByIds(st, strings(st.root, "hotGoodsIds"), city))
                    : new JsonArray());
            return o;
        });

        s.register("Beautician/getBtList", req -> {
            JsonObject city = Catalog.city(st, req.param("city_name"));
            List<JsonObject> list = technicians(st, city, req.param("bp_id"), Catalog.ids(req.param("ser_id")));
            JsonArray out = new JsonArray();
            for (JsonObject bt : Store.page(list, req.intParam("pages", 0), req.intParam("nums", 10))) {
                out.add(Catalog.technicianItem(st, bt, "", ""));
            }
            return out;
        });

        s.register("Beautician/getBtDetail", req -> {
            JsonObject bt = st.find("technicians", "btId", req.param("bt_id"));
            if (bt == null) throw new StubServer.ApiError("3004", "技师不存在");
            String btId = str(bt, "btId");
            String lat = req.param("latitude"), lng = req.param("longitude");
            JsonObject o = Catalog.technicianItem(st, bt, lat, lng);
            for (String k : new String[]{"btProfessionalScore", "btPunctualityScore", "btCommunicationScore"}) {
                o.addProperty(k, str(bt, k));
            }
            o.addProperty("btCollect", Catalog.collection(st, req.param("user_id"), "beautician", btId) != null ? 1 : 0);
            JsonObject bp = st.find("stores", "bpId", str(bt, "bpId"));
            JsonObject bpInfo = Catalog.storeItem(st, bp, lat, lng);
            o.add("bpInfo", bpInfo);
            for (String k : new String[]{"bpAppcode", "bpName", "bpCoverPic", "bpScore", "longitude", "latitude", "bpDistance"}) {
                o.addProperty(k, str(bpInfo, k));
            }
            o.addProperty("bpTel", str(bp, "bpTel"));
            List<JsonObject> comments = Catalog.comments(st, "bt", btId);
            o.addProperty("cmntCount", String.valueOf(comments.size()));
            o.add("cmntList", Catalog.commentItems(st, Store.page(comments, 0, 3)));
            List<JsonObject> services = new ArrayList<>();
            for (JsonObject ser : objects(st.list("services"))) {
                if (Catalog.listed(ser) && strings(ser, "btIds").contains(btId)) services.add(ser);
            }
            o.add("serList", Catalog.serviceItems(st, services));
            o.add("btCertificateList", arr(bt, "btCertificateList").deepCopy());
            o.add("btWorkList", arr(bt, "btWorkList").deepCopy());
            return o;
        });

        s.register("Beautician/getBtData", req -> {
            JsonObject bt = st.find("technicians", "btId", req.param("bt_id"));
            if (bt == null) throw new StubServer.ApiError("3004", "技师不存在");
            JsonObject o = new JsonObject();
            o.addProperty("btDesc", str(bt, "staffDesc"));
            o.add("btWorkList", arr(bt, "btWorkList").deepCopy());
            o.add("btCertificateList", arr(bt, "btCertificateList").deepCopy());
            return o;
        });

        s.register("Beautician/getBtBookTime", req -> bookTime(st, req));

        // ---- collections ------------------------------------------------------------------------------------

        s.register("User/postCollection", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            String scene = req.param("scene"), id = req.param("scene_id");
            if (target(st, scene, id) == null) throw new StubServer.ApiError("3004", "关注目标不存在");
            JsonObject existing = Catalog.collection(st, str(user, "userId"), scene, id);
            if ("add".equals(req.param("action"))) {
                if (existing != null) throw new StubServer.ApiError("3005", "不能重复关注");
                JsonObject c = new JsonObject();
                c.addProperty("user_id", str(user, "userId"));
                c.addProperty("scene", scene);
                c.addProperty("scene_id", id);
                c.addProperty("createtime", now());
                st.list("collections").add(c);
                // success with its own message: the app toasts respContent
                throw new StubServer.ApiError("1000", "收藏成功");
            }
            if ("cancel".equals(req.param("action"))) {
                if (existing == null) throw new StubServer.ApiError("3004", "尚未收藏");
                st.list("collections").remove(existing);
                throw new StubServer.ApiError("1000", "已取消收藏");
            }
            throw new StubServer.ApiError("9999", "操作失败");
        });

        s.register("User/getCollectionList", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            String scene = req.param("scene");
            if (!scene.equals("services") && !scene.equals("beautician") && !scene.equals("beauty")) {
                throw new StubServer.ApiError("9999", "操作失败");
            }
            JsonArray out = new JsonArray();
            List<JsonObject> mine = st.filter("collections", "user_id", str(user, "userId"));
            mine.sort((a, b) -> str(b, "createtime").compareTo(str(a, "createtime")));
            for (JsonObject c : mine) {
                if (!str(c, "scene").equals(scene)) continue;
                JsonObject t = target(st, scene, str(c, "scene_id"));
                if (t == null) continue;
                switch (scene) {
                    case "services":
                        out.add(Catalog.serviceItem(st, t));
                        break;
                    case "beautician":
                        out.add(Catalog.technicianItem(st, t, "", ""));
                        break;
                    default:
                        out.add(Catalog.storeItem(st, t, req.param("latitude"), req.param("longitude")));
                        break;
                }
            }
            return out;
        });

        // ---- sharing -----------------------------------------------------------------------------------------

        s.register("Share/postShareContent", req -> {
            String scene = req.param("scene"), id = req.param("scene_id");
            JsonObject t = target(st, scene, id);
            if (t == null) throw new StubServer.ApiError("3004", "分享内容不存在");
            JsonObject o = new JsonObject();
            switch (scene) {
                case "services":
                    o.addProperty("shareTitle", str(t, "serName"));
                    o.addProperty("shareSubtitle", str(t, "effect"));
                    o.addProperty("sharePic", str(t, "serCoverPic"));
                    break;
                case "beautician":
                    o.addProperty("shareTitle", str(t, "btName") + " · " + str(t, "btLevel"));
                    o.addProperty("shareSubtitle", str(t, "staffDesc"));
                    o.addProperty("sharePic", str(t, "btAvatar"));
                    break;
                default:
                    o.addProperty("shareTitle", str(t, "bpName"));
                    o.addProperty("shareSubtitle", str(t, "bpAddress"));
                    o.addProperty("sharePic", str(t, "bpCoverPic"));
                    break;
            }
            String url = str(st.obj("shareLinks"), "base") + "?scene=" + scene + "&id=" + id;
            o.addProperty("shareUrl", url);
            o.addProperty("shareQQUrl", url);
            o.addProperty("shareType", "0");
            o.addProperty("appletsId", "");
            o.addProperty("appletsPath", "");
            o.addProperty("appletsType", 0);
            return o;
        });

        // ---- coupons of a service ------------------------------------------------------------------------------

        s.register("Coupon/getGoodsCouponList", req -> {
            JsonObject user = Catalog.user(st, req.param("user_id"));
            JsonArray out = new JsonArray();
            for (JsonObject c : couponsOf(st, req.param("goods_id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("cId", str(c, "cId"));
                o.addProperty("couponTitle", str(c, "couponTitle"));
                o.addProperty("createtime", str(c, "createtime"));
                o.addProperty("type", str(c, "type"));
                o.addProperty("cType", str(c, "type"));
                o.addProperty("moneyAmount", str(c, "moneyAmount"));
                o.addProperty("discount", str(c, "discount"));
                o.addProperty("expiry", str(c, "expiry"));
                boolean used = user != null && claimed(st, str(user, "userId"), str(c, "cId")) >= toInt(str(c, "perUser"), 1);
                o.addProperty("state", used ? "2" : "1");
                out.add(o);
            }
            return out;
        });

        s.register("Coupon/getGoodsCoupon", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject c = st.find("coupons", "cId", req.param("coupon_id"));
            if (c == null) throw new StubServer.ApiError("4002", "活动已结束");
            String serId = req.param("ser_id");
            if (!serId.isEmpty() && !strings(c, "serIds").isEmpty() && !strings(c, "serIds").contains(serId)) {
                throw new StubServer.ApiError("9999", "该优惠券不适用于此项目");
            }
            if (expired(c)) throw new StubServer.ApiError("4001", "活动已过期");
            String userId = str(user, "userId");
            if (claimed(st, userId, str(c, "cId")) >= toInt(str(c, "perUser"), 1)) {
                throw new StubServer.ApiError("4101", "您已领取过该优惠券");
            }
            int stock = toInt(str(c, "stock"), 0);
            if (stock <= 0) throw new StubServer.ApiError("4002", "优惠券已领完");
            c.addProperty("stock", String.valueOf(stock - 1));
            JsonObject uc = new JsonObject();
            uc.addProperty("ucId", String.valueOf(st.nextId("userCoupon")));
            uc.addProperty("user_id", userId);
            for (String k : new String[]{"cId", "couponTitle", "type", "moneyAmount", "discount", "minAmount", "expiry"}) {
                uc.addProperty(k, str(c, k));
            }
            uc.add("serIds", arr(c, "serIds").deepCopy());
            uc.addProperty("createtime", now());
            uc.addProperty("state", "unused");
            uc.addProperty("source", "claim");
            st.list("userCoupons").add(uc);
            throw new StubServer.ApiError("1000", "领取成功"); // success; the app toasts respContent
        });

        // ---- lottery (other host, WechatBaseEntity envelope) ---------------------------------------------------

        s.register("lottery/Index/additional_num", req -> {
            JsonObject o = new JsonObject();
            JsonObject user = Catalog.user(st, req.param("users_id"));
            JsonObject lottery = st.find("lotteries", "lotteryId", req.param("lottery_id"));
            String today = LocalDate.now().toString();
            if (user == null) return wechat(o, "0", "请先登录", "");
            if (lottery == null) return wechat(o, "0", "活动不存在", "");
            int todays = 0, total = 0;
            for (JsonObject d : st.filter("lotteryDraws", "user_id", str(user, "userId"))) {
                if (!str(d, "lottery_id").equals(str(lottery, "lotteryId"))) continue;
                total++;
                if (str(d, "date").equals(today) && str(d, "type").equals(req.param("type"))) todays++;
            }
            if (todays >= toInt(str(lottery, "shareTimesPerDay"), 1)) return wechat(o, "0", "今日次数已用完", String.valueOf(total));
            JsonObject d = new JsonObject();
            d.addProperty("user_id", str(user, "userId"));
            d.addProperty("lottery_id", str(lottery, "lotteryId"));
            d.addProperty("type", req.param("type"));
            d.addProperty("source", req.param("source"));
            d.addProperty("date", today);
            st.list("lotteryDraws").add(d);
            return wechat(o, "1", "成功", String.valueOf(total + 1));
        });
    }

    private static StubServer.Raw wechat(JsonObject o, String code, String msg, String data) {
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("data", data);
        return new StubServer.Raw(o);
    }

    /** The Services/getServiceList filters other than the city. */
    private static boolean matches(Store st, JsonObject ser, StubServer.Request req) {
        String serType = req.param("ser_type");
        if ("spike".equals(serType) ? !ser.has("spike") : !modeMatches(ser, serType)) return false;
        String industryId = req.param("industryId");
        if (!industryId.isEmpty() && !industryId.equals(str(ser, "industryId"))) return false;
        if (!req.param("bp_id").isEmpty() && !strings(ser, "bpIds").contains(req.param("bp_id"))) return false;
        if (!req.param("bt_id").isEmpty() && !strings(ser, "btIds").contains(req.param("bt_id"))) return false;
        String keyword = req.param("keyword").trim();
        if (!keyword.isEmpty()) {
            JsonObject ind = st.find("industries", "industryId", str(ser, "industryId"));
            if (!str(ser, "serName").contains(keyword) && !strings(ser, "serTag").contains(keyword)
                    && !str(ind, "name").contains(keyword)) {
                return false;
            }
        }
        JsonObject coupon = st.find("coupons", "cId", req.param("cid"));
        return coupon == null || strings(coupon, "serIds").isEmpty() || strings(coupon, "serIds").contains(str(ser, "serId"));
    }

    /** ser_type "online" / "direct" selects services bought online or paid in store; anything else all. */
    private static boolean modeMatches(JsonObject ser, String serType) {
        return !("online".equals(serType) || "direct".equals(serType)) || serType.equals(str(ser, "serMode"));
    }

    /** Technicians of the store (bp_id), or else of the city, able to do all the given services. */
    private static List<JsonObject> technicians(Store st, JsonObject city, String bpId, List<String> serIds) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject bt : bpId.isEmpty() ? Catalog.techniciansIn(st, city) : st.filter("technicians", "bpId", bpId)) {
            boolean all = true;
            for (String id : serIds) {
                JsonObject ser = st.find("services", "serId", id);
                if (ser == null || !strings(ser, "btIds").contains(str(bt, "btId"))) all = false;
            }
            if (all) out.add(bt);
        }
        return out;
    }

    private static JsonObject tag(String typeId, String name, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("typeId", typeId);
        o.addProperty("tagName", name);
        o.addProperty("count", count);
        return o;
    }

    private static JsonObject district(Store st, JsonObject city, String name) {
        JsonArray bps = new JsonArray();
        for (JsonObject bp : Catalog.storesIn(st, city)) {
            if (!name.equals(str(bp, "district"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("bpId", str(bp, "bpId"));
            o.addProperty("bpAppcode", str(bp, "bpAppcode"));
            o.addProperty("bpName", str(bp, "bpName"));
            o.addProperty("appcode", str(city, "appcode"));
            bps.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("appcode", str(city, "appcode"));
        o.addProperty("district", name);
        // "全部" has no store list of its own: the technician list then keeps offering the stores it has
        o.add("bpList", "全部".equals(name) ? null : bps);
        return o;
    }

    /** The service, technician or store a collection / share scene names. */
    private static JsonObject target(Store st, String scene, String id) {
        switch (scene) {
            case "services":
                return st.find("services", "serId", id);
            case "beautician":
                return st.find("technicians", "btId", id);
            case "beauty":
                return st.find("stores", "bpId", id);
            default:
                return null;
        }
    }

    /** Coupons that apply to the service and have not expired. */
    private static List<JsonObject> couponsOf(Store st, String serId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : objects(st.list("coupons"))) {
            if (!expired(c) && (strings(c, "serIds").isEmpty() || strings(c, "serIds").contains(serId))) out.add(c);
        }
        return out;
    }

    private static boolean expired(JsonObject coupon) {
        String expiry = str(coupon, "expiry");
        return !expiry.isEmpty() && expiry.compareTo(LocalDate.now().toString()) < 0;
    }

    private static int claimed(Store st, String userId, String cId) {
        int n = 0;
        for (JsonObject uc : st.filter("userCoupons", "user_id", userId)) {
            if (str(uc, "cId").equals(cId)) n++;
        }
        return n;
    }

    /** Services/getServiceDetail. */
    private static JsonObject serviceDetail(Store st, StubServer.Request req) throws StubServer.ApiError {
        JsonObject ser = st.find("services", "serId", req.param("ser_id"));
        if (ser == null) throw new StubServer.ApiError("3001", "无此项目");
        String serId = str(ser, "serId");
        String userId = req.param("user_id").trim();
        JsonObject o = Catalog.serviceItem(st, ser);
        o.addProperty("accountState", !userId.isEmpty() && Catalog.user(st, userId) == null ? "1008" : "1000");
        for (String k : new String[]{"serFunction", "useDesc", "serviceVideo", "discount", "deposit", "deductPrice",
                "depositOverTime"}) {
            o.addProperty(k, str(ser, k));
        }
        o.addProperty("isDeposit", str(ser, "isDeposit").isEmpty() ? "0" : str(ser, "isDeposit"));
        o.addProperty("depositOverType", str(ser, "depositOverType").isEmpty() ? "0" : str(ser, "depositOverType"));
        o.addProperty("isDiscount", str(ser, "discount").isEmpty() ? "0" : "1");
        o.add("serBannerList", arr(ser, "serBannerList").deepCopy());
        o.add("serDescList", arr(ser, "serDescList").deepCopy());
        o.add("stepList", arr(ser, "stepList").deepCopy());
        o.add("obtainCardList", new JsonArray());

        // flash sale: the activity price shows while it runs
        boolean onSale = Catalog.onSpike(st, ser);
        o.addProperty("isSale", onSale ? "1" : "0");
        o.addProperty("salePrice", onSale ? str(ser.getAsJsonObject("spike"), "price") : "");

        int saleNum = toInt(str(ser, "saleNum"), 0);
        o.addProperty("saleTotalNum", String.valueOf(saleNum));
        o.addProperty("saleTotalNumType", str(ser, "saleNumType"));
        String saleWord = "1".equals(str(ser, "saleNumType")) ? "累计服务" : "2".equals(str(ser, "saleNumType")) ? "累计销量" : "已售";
        o.addProperty("serSalesNumsStr", saleWord + saleNum);
        o.addProperty("serCollect", Catalog.collection(st, userId, "services", serId) != null ? "1" : "0");

        List<JsonObject> comments = Catalog.comments(st, "service", serId);
        o.addProperty("serCommentNum", String.valueOf(comments.size()));
        o.add("serCommentList", Catalog.commentItems(st, Store.page(comments, 0, 2)));

        // the store: the nearest one of the city offering the service
        JsonObject city = Catalog.city(st, req.param("city_name"));
        String lat = req.param("latitude"), lng = req.param("longitude");
        JsonObject best = null;
        for (String bpId : strings(ser, "bpIds")) {
            JsonObject bp = st.find("stores", "bpId", bpId);
            if (Catalog.storeInCity(bp, city) && (best == null
                    || Catalog.distanceKm(bp, lat, lng) < Catalog.distanceKm(best, lat, lng))) {
                best = bp;
            }
        }
        if (best != null) {
            JsonObject bpData = Catalog.storeItem(st, best, lat, lng);
            o.add("bpDataList", bpData);
        }

        // coupons to claim
        JsonArray getCoupons = new JsonArray();
        for (JsonObject c : couponsOf(st, serId)) {
            JsonObject g = new JsonObject();
            g.addProperty("cId", str(c, "cId"));
            g.addProperty("couponTitle", str(c, "couponTitle"));
            getCoupons.add(g);
        }
        o.add("getCouponsList", getCoupons);
        o.addProperty("isGetCoupons", getCoupons.size() > 0 ? "1" : "0");

        // groups and collocations
        o.addProperty("isGroup", arr(o, "groupList").size() > 0 ? "1" : "0");
        JsonObject firstWith = null;
        for (JsonObject w : objects(arr(ser, "withList"))) {
            JsonObject add = st.find("services", "serId", str(w, "serId"));
            if (add != null && Catalog.listed(add)) {
                firstWith = w;
                break;
            }
        }
        o.addProperty("isWith", firstWith != null ? "1" : "0");
        o.addProperty("withId", firstWith == null ? "" : str(firstWith, "withId"));
        o.addProperty("withPrice", firstWith == null ? "" : str(firstWith, "withPrice"));
        o.addProperty("withSerName", firstWith == null ? ""
                : str(st.find("services", "serId", str(firstWith, "serId")), "serName"));
        return o;
    }

    /** Beautician/getBtBookTime: the technician's slots on the day of selectTime (seconds). */
    private static JsonObject bookTime(Store st, StubServer.Request req) throws StubServer.ApiError {
        JsonObject bt = st.find("technicians", "btId", req.param("bt_id"));
        if (bt == null) throw new StubServer.ApiError("9999", "请选择技师");
        ZoneId zone = ZoneId.systemDefault();
        long selected = req.param("selectTime").isEmpty() ? System.currentTimeMillis() / 1000
                : Long.parseLong(req.param("selectTime").trim().split("\\.")[0]);
        LocalDate day = Instant.ofEpochSecond(selected).atZone(zone).toLocalDate();
        long now = System.currentTimeMillis() / 1000;
        int slot = Math.max(toInt(str(bt, "slotMinutes"), 60), 1);
        String[] from = str(bt, "workStart").split(":"), to = str(bt, "workEnd").split(":");
        int start = toInt(from[0], 10) * 60 + toInt(from.length > 1 ? from[1] : "0", 0);
        int end = toInt(to[0], 21) * 60 + toInt(to.length > 1 ? to[1] : "0", 0);
        List<String> booked = new ArrayList<>();
        for (JsonObject b : st.filter("btBookings", "bt_id", str(bt, "btId"))) booked.add(str(b, "nodeTime"));
        JsonArray dates = new JsonArray();
        for (int m = start; m + slot <= end; m += slot) {
            long node = day.atStartOfDay(zone).plusMinutes(m).toEpochSecond();
            JsonObject d = new JsonObject();
            d.addProperty("times", String.format("%02d:%02d", m / 60, m % 60));
            d.addProperty("nodeTime", String.valueOf(node));
            d.addProperty("status", node > now && !booked.contains(String.valueOf(node)) ? "yes" : "no");
            d.addProperty("clickItem", false);
            d.addProperty("selectBg", 0);
            dates.add(d);
        }
        JsonObject o = new JsonObject();
        o.addProperty("bt_id", str(bt, "btId"));
        o.addProperty("btName", str(bt, "btName"));
        o.addProperty("btAvatar", str(bt, "btAvatar"));
        o.addProperty("btScore", str(bt, "btScore"));
        o.addProperty("btScoreAvg", str(bt, "btScore"));
        o.addProperty("btReserveNum", str(bt, "btReserveNum"));
        o.addProperty("day", toInt(str(bt, "bookDays"), 6));
        o.addProperty("timeSelect", toInt(str(bt, "timeSelect"), 1));
        o.addProperty("nowTime", String.valueOf(now));
        o.addProperty("unit", String.valueOf(slot));
        o.add("dateList", dates);
        return o;
    }
}
