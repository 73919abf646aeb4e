/*
 * Part of the stand-in backend (stubs/server): reads the shared catalogue (common.json, catalog.json, users.json)
 * and turns its records into the reply items the app's beans parse, and holds the small helpers every area
 * shares (fields, numbers, time, money, MD5). Used by StartApi and HomeApi; other areas
 * may use it for the same records (services, stores, technicians, comments, cities).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class Catalog {

    private Catalog() {
    }

    // ---- plain reading -------------------------------------------------------------------------------------

    /** The field as text, "" when absent or null. */
    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr(o, key)) out.add(e.getAsString());
        return out;
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    static int toInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double toDouble(String s, double def) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // ---- time, money, text ---------------------------------------------------------------------------------

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static long nowSec() {
        return System.currentTimeMillis() / 1000;
    }

    /** Seconds of a local "yyyy-MM-dd HH:mm[:ss]" time; 0 when empty or unreadable. */
    static long epoch(String text) {
        String t = text.trim();
        if (t.isEmpty()) return 0;
        try {
            return new SimpleDateFormat(t.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm").parse(t).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    static String fmt(long epochSec, String pattern) {
        return epochSec <= 0 ? "" : new SimpleDateFormat(pattern).format(new Date(epochSec * 1000));
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", Math.round(v * 100) / 100.0);
    }

    static String maskMobile(String m) {
        return m.length() == 11 ? m.substring(0, 3) + "****" + m.substring(7) : m;
    }

    /** Lower-case hex MD5 of the UTF-8 text. */
    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ids sent as "a,b" or as the text of a list, "[a, b]" (the app puts lists into form maps). */
    static List<String> ids(String value) {
        String s = value.trim();
        if (s.startsWith("[") && s.endsWith("]")) s = s.substring(1, s.length() - 1);
        List<String> out = new ArrayList<>();
        for (String p : s.split(",")) {
            if (!p.trim().isEmpty()) out.add(p.trim());
        }
        return out;
    }

    static JsonArray toArray(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    // ---- cities ----------------------------------------------------------------------------------------------

    static JsonObject defaultCity(Store st) {
        return st.find("cities", "cityId", str(st.root, "defaultCityId"));
    }

    /** The city of that name; an empty name means the default city; an unknown name gives a city without id or stores. */
    static JsonObject city(Store st, String name) {
        if (name == null || name.trim().isEmpty()) return defaultCity(st);
        JsonObject city = st.find("cities", "cityName", name.trim());
        if (city == null) {
            city = new JsonObject();
            city.addProperty("cityName", name.trim());
        }
        return city;
    }

    static String cityName(Store st, String cityId) {
        return str(st.find("cities", "cityId", cityId), "cityName");
    }

    // ---- stores, technicians, services ----------------------------------------------------------------------

    static boolean storeInCity(JsonObject store, JsonObject city) {
        return city != null && store != null && city.has("cityId") && str(store, "cityId").equals(str(city, "cityId"));
    }

    static List<JsonObject> storesIn(Store st, JsonObject city) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject bp : objects(st.list("stores"))) {
            if (storeInCity(bp, city)) out.add(bp);
        }
        return out;
    }

    /** A service can be bought (listed) unless it is off sale; sold-out services stay listed. */
    static boolean listed(JsonObject ser) {
        return !"off".equals(str(ser, "state"));
    }

    static boolean serviceInCity(Store st, JsonObject ser, JsonObject city) {
        for (String bpId : strings(ser, "bpIds")) {
            if (storeInCity(st.find("stores", "bpId", bpId), city)) return true;
        }
        return false;
    }

    /** Listed services offered by a store of the city, in data order. */
    static List<JsonObject> servicesIn(Store st, JsonObject city) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ser : objects(st.list("services"))) {
            if (listed(ser) && serviceInCity(st, ser, city)) out.add(ser);
        }
        return out;
    }

    static List<JsonObject> servicesByIds(Store st, List<String> ids, JsonObject city) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject ser = st.find("services", "serId", id);
            if (ser != null && listed(ser) && (city == null || serviceInCity(st, ser, city))) out.add(ser);
        }
        return out;
    }

    // ---- comments --------------------------------------------------------------------------------------------

    /** The field a comment group ("service", "bt", "bp") is matched on. */
    static String commentField(String group) {
        switch (group) {
            case "bt":
                return "btId";
            case "bp":
                return "bpId";
            default:
                return "serId";
        }
    }

    /** Comments of one service, technician or store, newest first. */
    static List<JsonObject> comments(Store st, String group, String id) {
        List<JsonObject> out = st.filter("comments", commentField(group), id);
        out.sort((a, b) -> str(b, "cmntCreatetime").compareTo(str(a, "cmntCreatetime")));
        return out;
    }

    static JsonObject commentItem(Store st, JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("cmntId", str(c, "cmntId"));
        o.addProperty("orderType", str(c, "orderType"));
        o.addProperty("avgScore", str(c, "avgScore"));
        o.addProperty("professionalScore", str(c, "professionalScore"));
        o.addProperty("punctualityScore", str(c, "punctualityScore"));
        o.addProperty("communicationScore", str(c, "communicationScore"));
        o.addProperty("cmntContent", str(c, "cmntContent"));
        o.addProperty("cmntCreatetime", str(c, "cmntCreatetime"));
        o.add("cmntThumb", arr(c, "cmntThumb").deepCopy());
        o.add("cmntTag", arr(c, "cmntTag").deepCopy());
        o.add("replyList", arr(c, "replyList").deepCopy());
        o.addProperty("serName", str(st.find("services", "serId", str(c, "serId")), "serName"));
        o.addProperty("userName", str(c, "userName"));
        o.addProperty("userAvatar", str(c, "userAvatar"));
        o.addProperty("userMobile", str(c, "userMobile"));
        return o;
    }

    static JsonArray commentItems(Store st, List<JsonObject> comments) {
        JsonArray a = new JsonArray();
        for (JsonObject c : comments) a.add(commentItem(st, c));
        return a;
    }

    // ---- users -----------------------------------------------------------------------------------------------

    static JsonObject user(Store st, String userId) {
        return userId == null || userId.trim().isEmpty() ? null : st.find("users", "userId", userId.trim());
    }

    /** The user the request names; fails with 1008 (the app then clears its login) when missing or unknown. */
    static JsonObject requireUser(Store st, String userId) throws StubServer.ApiError {
        JsonObject u = user(st, userId);
        if (u == null) {
            throw new StubServer.ApiError("1008", userId == null || userId.trim().isEmpty() ? "请先登录" : "账号信息已失效，请重新登录");
        }
        return u;
    }

    /** The user's collection record of that scene ("services", "beautician", "beauty") and id, or null. */
    static JsonObject collection(Store st, String userId, String scene, String id) {
        for (JsonObject c : st.filter("collections", "user_id", userId == null ? "" : userId)) {
            if (str(c, "scene").equals(scene) && str(c, "scene_id").equals(id)) return c;
        }
        return null;
    }

    // ---- distance and flash-sale time ---------------------------------------------------------------------

    /** Distance text from the request's position to the store, "" when the request has no position. */
    static String distance(JsonObject store, String lat, String lng) {
        double la = toDouble(lat == null ? "" : lat, 0), lo = toDouble(lng == null ? "" : lng, 0);
        if (la == 0 && lo == 0) return "";
        double km = km(la, lo, toDouble(str(store, "latitude"), 0), toDouble(str(store, "longitude"), 0));
        return km < 1 ? String.format(Locale.US, "%dm", Math.round(km * 1000)) : String.format(Locale.US, "%.1fkm", km);
    }

    /** Distance in km for sorting; unknown positions sort last. */
    static double distanceKm(JsonObject store, String lat, String lng) {
        double la = toDouble(lat == null ? "" : lat, 0), lo = toDouble(lng == null ? "" : lng, 0);
        if (la == 0 && lo == 0) return Double.MAX_VALUE;
        return km(la, lo, toDouble(str(store, "latitude"), 0), toDouble(str(store, "longitude"), 0));
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * The daily flash sale ("spike" in common.json): {seconds until it starts, seconds until it ends}, with -1 for
     * the one that does not apply (running: only the end counts; otherwise only the start), or null when closed.
     */
    static long[] spikeTimes(Store st) {
        JsonObject sp = st.obj("spike");
        if (!"1".equals(str(sp, "isOpen"))) return null;
        long start = secondOfDay(str(sp, "dailyStart")), end = secondOfDay(str(sp, "dailyEnd"));
        long now = LocalTime.now().toSecondOfDay();
        if (now < start) return new long[]{start - now, -1};
        if (now < end) return new long[]{-1, end - now};
        return new long[]{86400 - now + start, -1};
    }

    private static long secondOfDay(String hhmm) {
        String[] p = hhmm.split(":");
        return toInt(p[0], 0) * 3600L + (p.length > 1 ? toInt(p[1], 0) * 60L : 0);
    }

    static boolean spikeRunning(Store st) {
        long[] t = spikeTimes(st);
        return t != null && t[1] >= 0;
    }

    /** "1" running with stock, "2" sold out, "3" not running. */
    static String spikeState(Store st, JsonObject ser) {
        JsonObject sp = ser.getAsJsonObject("spike");
        if (toInt(str(sp, "stock"), 0) <= 0) return "2";
        return spikeTimes(st) == null ? "3" : "1";
    }

    /** The flash-sale price applies now: the sale runs and the service still has flash-sale stock. */
    static boolean onSpike(Store st, JsonObject ser) {
        return ser.has("spike") && spikeRunning(st) && toInt(str(ser.getAsJsonObject("spike"), "stock"), 0) > 0;
    }

    // ---- reply items -------------------------------------------------------------------------------------------

    /**
     * One service as a list item; the field names cover every list bean of the app (ServiceProjectList,
     * Net_ServiceListEntity, SearchHotBean, BannerHotGood, HomeData*Bean, GroupServiceBean, ...). Numbers are
     * numeric text, which parses both into String and into Int/Double fields; Kotlin defaults that Gson skips
     * (selectNum, ismajor, isWith) are sent with their default values.
     */
    static JsonObject serviceItem(Store st, JsonObject ser) {
        JsonObject o = new JsonObject();
        o.addProperty("selectItem", false);
        o.addProperty("selectNum", 1);
        o.addProperty("ismajor", 1);
        o.addProperty("isWith", 1);
        for (String k : new String[]{"serId", "serName", "serDesc", "serCoverPic", "marketPrice", "sellingPrice",
                "serType", "serSubType", "serTypeTag", "goodsType", "serTime", "serExpiry", "expiryTime", "saleNum",
                "saleNumType", "serReserveNum", "serConsumeNum", "isHot", "purchase", "purchasePop", "isReserve",
                "effect", "industryId"}) {
            o.addProperty(k, str(ser, k));
        }
        o.addProperty("sell_price", str(ser, "sellingPrice"));
        o.addProperty("originalPrice", str(ser, "marketPrice"));
        o.addProperty("goods_type_id", str(ser, "goodsType"));
        o.addProperty("serShow", "1");
        o.addProperty("isSelect", "0");
        o.addProperty("serCommentNum", String.valueOf(st.filter("comments", "serId", str(ser, "serId")).size()));
        for (String k : new String[]{"isMselectN", "mMumber", "nNumber", "isMselectNPro", "mMumberPro", "nNumberPro",
                "cardCount", "rechargePrice", "obtainPrice"}) {
            o.addProperty(k, "0");
        }
        o.add("serTag", arr(ser, "serTag").deepCopy());
        o.add("label", arr(ser, "serTag").deepCopy());
        o.add("subServiceList", withDefaults(arr(ser, "subServiceList")));
        o.add("salProductList", withDefaults(arr(ser, "salProductList")));
        o.add("giftList", arr(ser, "giftList").deepCopy());
        o.add("obtainCouponList", new JsonArray());
        o.add("groupList", groupItems(st, ser));
        return o;
    }

    private static JsonArray withDefaults(JsonArray items) {
        JsonArray a = items.deepCopy();
        for (JsonElement e : a) e.getAsJsonObject().addProperty("selectItem", false);
        return a;
    }

    static JsonArray serviceItems(Store st, List<JsonObject> services) {
        JsonArray a = new JsonArray();
        for (JsonObject ser : services) a.add(serviceItem(st, ser));
        return a;
    }

    /** A service in a flash-sale list: the flash-sale price as selling price, and its stock, state and limit. */
    static JsonObject spikeItem(Store st, JsonObject ser) {
        JsonObject o = serviceItem(st, ser);
        JsonObject sp = ser.getAsJsonObject("spike");
        o.addProperty("sellingPrice", str(sp, "price"));
        o.addProperty("sell_price", str(sp, "price"));
        o.addProperty("spikeNum", str(sp, "stock"));
        o.addProperty("spikeState", spikeState(st, ser));
        o.addProperty("isLimitCount", str(sp, "isLimitCount"));
        o.addProperty("spikePurNum", str(sp, "purNum"));
        o.addProperty("goodstype", str(ser, "goodsType"));
        return o;
    }

    /** The groups ("makeup" combinations) a service belongs to, as GroupBean items. */
    static JsonArray groupItems(Store st, JsonObject ser) {
        JsonArray a = new JsonArray();
        for (String gid : strings(ser, "groupIds")) {
            JsonObject g = st.find("groups", "groupId", gid);
            if (g != null) a.add(g.deepCopy());
        }
        return a;
    }

    /** A store as a list item (BeautyParlorBean, HomeDataBeanBp, BpDataList, BpListBean). */
    static JsonObject storeItem(Store st, JsonObject bp, String lat, String lng) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"bpId", "bpAppcode", "bpName", "bpAddress", "subwayAddress", "longitude",
                "latitude", "bpReserveNum", "bpCoverPic", "bpScore", "bpGoodScore", "cityId", "district"}) {
            o.addProperty(k, str(bp, k));
        }
        o.addProperty("cityName", cityName(st, str(bp, "cityId")));
        o.addProperty("bpCommentNum", String.valueOf(st.filter("comments", "bpId", str(bp, "bpId")).size()));
        o.addProperty("bpDistance", distance(bp, lat, lng));
        return o;
    }

    /** A technician as a list item (BeauticianBean, BtBeans, HomeDataBeanBt, BtListBean, Net_BeauticianEntity). */
    static JsonObject technicianItem(Store st, JsonObject bt, String lat, String lng) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"btId", "btName", "btAvatar", "btLevel", "btType", "appBrand", "btScore",
                "btGoodScore", "btReserveNum", "staffDesc", "bpId"}) {
            o.addProperty(k, str(bt, k));
        }
        JsonObject bp = st.find("stores", "bpId", str(bt, "bpId"));
        o.addProperty("bpName", str(bp, "bpName"));
        o.addProperty("distance", bp == null ? "" : distance(bp, lat, lng));
        o.add("btTag", arr(bt, "btTag").deepCopy());
        o.addProperty("select", 0);
        o.addProperty("usermanage", "");
        return o;
    }

    /** Technicians working at a store of the city, in data order. */
    static List<JsonObject> techniciansIn(Store st, JsonObject city) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject bt : objects(st.list("technicians"))) {
            if (storeInCity(st.find("stores", "bpId", str(bt, "bpId")), city)) out.add(bt);
        }
        return out;
    }
}
