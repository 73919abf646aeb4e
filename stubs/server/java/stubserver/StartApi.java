/*
 * Part of the stand-in backend (stubs/server): the endpoints the app calls on start and for the home and mine
 * tabs — city list, start ad, home data, version check (and the new version's package, served by GET at
 * {base}/apk/NAME), start popup, user dashboard.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Catalog.arr;
import static stubserver.Catalog.objects;
import static stubserver.Catalog.str;

final class StartApi {

    private StartApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        s.register("Common/getCityList", req -> {
            JsonObject user = Catalog.user(st, req.param("user_id"));
            JsonObject def = user == null ? null : st.find("cities", "cityName", str(user, "cityName"));
            if (def == null) def = Catalog.defaultCity(st);
            JsonArray list = new JsonArray();
            for (JsonObject c : objects(st.list("cities"))) {
                JsonObject o = new JsonObject();
                o.addProperty("cityId", str(c, "cityId"));
                o.addProperty("cityName", str(c, "cityName"));
                o.addProperty("appcode", str(c, "appcode"));
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.addProperty("defaultCityId", str(def, "cityId"));
            data.addProperty("defaultCityName", str(def, "cityName"));
            data.add("list", list);
            return data;
        });

        s.register("Index/startAd", req -> {
            JsonObject city = Catalog.city(st, req.param("city_name"));
            for (JsonObject ad : objects(st.list("startAds"))) {
                String cityId = str(ad, "cityId");
                if ((cityId.isEmpty() || (city != null && cityId.equals(str(city, "cityId")))) && arr(ad, "photoList").size() > 0) {
                    JsonObject data = new JsonObject();
                    data.addProperty("second", str(ad, "second"));
                    data.addProperty("popId", str(ad, "popId"));
                    data.add("photoList", arr(ad, "photoList").deepCopy());
                    return data;
                }
            }
            throw new StubServer.ApiError("1003", "暂无广告");
        });

        s.register("Index/getIndexMsg", req -> homeData(st, req));

        s.register("Common/getCheckVer", req -> {
            JsonObject latest = st.obj("appVersion");
            int have = Catalog.toInt(req.param("version_code"), Integer.MAX_VALUE);
            if ("android".equals(req.param("phone_type")) && have < Catalog.toInt(str(latest, "versionCode"), 0)) {
                throw new StubServer.ApiError("8000", "发现新版本", latest.deepCopy());
            }
            throw new StubServer.ApiError("8001", "当前已是最新版本");
        });

        s.register("Index/startPopup", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : objects(st.list("popups"))) out.add(p.deepCopy());
            return out;
        });

        s.register("User/getUserInfo", req -> {
            String userId = req.param("user_id").trim();
            if (userId.isEmpty()) {
                // Not logged in: 2007 carries the links and phone the menus need (MinePresenter parses them).
                throw new StubServer.ApiError("2007", "请先登录", links(st, null));
            }
            return userInfo(st, Catalog.requireUser(st, userId));
        });
    }

    /** The package of a new version named in appVersion.updateUrl: 40 KB of stand-in bytes made from its name. */
    static byte[] apk(String name) {
        byte[] seed = name.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[40 * 1024];
        for (int i = 0; i < out.length; i++) out[i] = (byte) (seed[i % seed.length] + i / seed.length);
        return out;
    }

    /** Index/getIndexMsg: the home page of the city, for the user (or a guest). */
    static JsonObject homeData(Store st, StubServer.Request req) {
        JsonObject home = st.obj("home");
        JsonObject city = Catalog.city(st, req.param("city_name"));
        String lat = req.param("latitude"), lng = req.param("longitude");
        String userId = req.param("user_id").trim();
        JsonObject user = Catalog.user(st, userId);

        JsonObject d = new JsonObject();
        d.addProperty("accountState", !userId.isEmpty() && user == null ? "1008" : "1000");
        for (String k : new String[]{"appState", "name", "logo", "servicePhone", "downUrl", "dynamicUrl", "msgDetailUrl",
                "walkUrl", "userMsgContent", "userMsgUrl", "spikeNum"}) {
            d.addProperty(k, str(home, k));
        }
        d.addProperty("userMsgPoint", user == null ? "0" : str(user, "userMsgPoint"));
        d.add("bannerList", arr(home, "bannerList").deepCopy());
        d.add("salesTopic", arr(home, "salesTopic").deepCopy());
        d.add("messageList", arr(home, "messageList").deepCopy());
        d.add("bargainList", arr(home, "bargainList").deepCopy());

        // technicians of the city, most booked first
        List<JsonObject> bts = Catalog.techniciansIn(st, city);
        bts.sort((a, b) -> Catalog.toInt(str(b, "btReserveNum"), 0) - Catalog.toInt(str(a, "btReserveNum"), 0));
        JsonArray btList = new JsonArray();
        for (JsonObject bt : Store.page(bts, 0, 10)) btList.add(Catalog.technicianItem(st, bt, lat, lng));
        d.add("btList", btList);

        // stores of the city, nearest first when the position is known
        List<JsonObject> bps = Catalog.storesIn(st, city);
        bps.sort((a, b) -> Double.compare(Catalog.distanceKm(a, lat, lng), Catalog.distanceKm(b, lat, lng)));
        JsonArray bpList = new JsonArray();
        for (JsonObject bp : bps) bpList.add(Catalog.storeItem(st, bp, lat, lng));
        d.add("bpList", bpList);

        // flash sale
        JsonObject spike = st.obj("spike");
        long[] times = Catalog.spikeTimes(st);
        d.addProperty("spikeIsOpen", times == null ? "0" : "1");
        d.addProperty("spikeSetting", str(spike, "setting"));
        d.addProperty("spikeStartTime", times == null || times[0] < 0 ? "" : String.valueOf(times[0]));
        d.addProperty("spikeEndTime", times == null || times[1] < 0 ? "" : String.valueOf(times[1]));
        JsonArray seckill = new JsonArray();
        if (times != null) {
            for (JsonObject ser : Catalog.servicesIn(st, city)) {
                if (ser.has("spike")) seckill.add(Catalog.spikeItem(st, ser));
            }
        }
        d.add("seckillList", seckill);

        d.add("recServiceList", Catalog.serviceItems(st,
                Catalog.servicesByIds(st, Catalog.strings(home, "recServiceIds"), city)));

        // all services of the city by industry
        List<JsonObject> inCity = Catalog.servicesIn(st, city);
        JsonArray serviceList = new JsonArray();
        for (JsonObject ind : objects(st.list("industries"))) {
            List<JsonObject> of = new ArrayList<>();
            for (JsonObject ser : inCity) {
                if (str(ser, "industryId").equals(str(ind, "industryId"))) of.add(ser);
            }
            if (of.isEmpty()) continue;
            JsonObject e = new JsonObject();
            e.addProperty("serTitle", str(ind, "name"));
            e.addProperty("serTitleType", "1");
            e.addProperty("serTypeNumber", String.valueOf(of.size()));
            e.addProperty("industryId", str(ind, "industryId"));
            e.add("list", Catalog.serviceItems(st, of));
            serviceList.add(e);
        }
        d.add("serviceList", serviceList);

        // special columns: title > sub-columns > services of the city
        JsonArray columns = new JsonArray();
        for (JsonObject col : objects(arr(home, "specialColumns"))) {
            JsonArray subs = new JsonArray();
            for (JsonObject sub : objects(arr(col, "subs"))) {
                JsonArray serList = new JsonArray();
                for (JsonObject ser : Catalog.servicesByIds(st, Catalog.strings(sub, "serIds"), city)) {
                    JsonObject item = Catalog.serviceItem(st, ser);
                    item.addProperty("subTitle", str(ser, "serDesc"));
                    serList.add(item);
                }
                JsonObject o = new JsonObject();
                o.addProperty("subTitle", str(sub, "subTitle"));
                o.addProperty("subTitleId", str(sub, "subTitleId"));
                o.addProperty("titleId", str(col, "titleId"));
                o.add("serList", serList);
                subs.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("title", str(col, "title"));
            o.addProperty("titleId", str(col, "titleId"));
            o.add("cloumnList", subs);
            columns.add(o);
        }
        d.add("indexSpecialColumn", columns);
        return d;
    }

    /** The links and service phone of the mine page (common.json "userLinks"), with the user's code page. */
    static JsonObject links(Store st, JsonObject user) {
        JsonObject links = st.obj("userLinks");
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : links.entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
        o.addProperty("userInfoUrl", user == null ? "" : str(links, "userInfoUrl") + "?user_id=" + str(user, "userId"));
        return o;
    }

    /** User/getUserInfo: profile, balance and the dashboard counts ("mineCounts" in users.json). */
    static JsonObject userInfo(Store st, JsonObject user) {
        String userId = str(user, "userId");
        JsonObject o = links(st, user);
        o.addProperty("userId", userId);
        for (String k : new String[]{"userMobile", "userName", "userAvatar", "isVip", "memberShip", "tag", "tagName",
                "percent", "userMsgPoint", "newCouponPoint"}) {
            o.addProperty(k, str(user, k));
        }
        o.addProperty("balance", str(user, "balance"));
        o.addProperty("userBalance", str(user, "balance"));
        for (Map.Entry<String, JsonElement> e : st.obj("mineCounts").entrySet()) {
            JsonObject spec = e.getValue().getAsJsonObject();
            int n = 0;
            for (JsonObject item : st.filter(str(spec, "list"), "user_id", userId)) {
                boolean match = true;
                for (Map.Entry<String, JsonElement> w : spec.getAsJsonObject("where").entrySet()) {
                    if (!str(item, w.getKey()).equals(w.getValue().getAsString())) match = false;
                }
                if (match) n++;
            }
            o.addProperty(e.getKey(), String.valueOf(n));
        }
        o.addProperty("stockPoint", Catalog.toInt(str(o, "userStockOverNum"), 0) > 0 ? "1" : "0");
        o.addProperty("isMoreBelong", "0");
        o.add("pushMsgList", new JsonArray());
        for (String k : new String[]{"openCard", "openDiary", "openRed", "openCusSer", "openShare", "openCollage", "openBargain"}) {
            o.addProperty(k, "1");
        }
        o.addProperty("redPoint", "0");
        return o;
    }
}
