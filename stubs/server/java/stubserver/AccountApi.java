/*
 * Part of the stand-in backend (stubs/server): the account endpoints — SMS codes, log in (code, password, WeChat),
 * register, reset and change the password, the member profile (avatar, nickname, WeChat binding), feedback and
 * the pay password. Users are the "users" records of users.json; account.json holds the codes sent, the template
 * of a new user, the WeChat identities the server knows and the feedback received. Passwords are lower-case MD5
 * hex, as the app sends them.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Locale;

import static stubserver.Catalog.arr;
import static stubserver.Catalog.now;
import static stubserver.Catalog.objects;
import static stubserver.Catalog.str;

final class AccountApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        // ---- SMS codes ---------------------------------------------------------------------------------------

        s.register("Common/getVerifyCode", req -> {
            String mobile = req.param("user_mobile").trim();
            String scene = req.param("scene");
            if (!mobile.matches("1\\d{10}")) throw new StubServer.ApiError("1006", "请输入正确的手机号");
            boolean registered = userByMobile(st, mobile) != null;
            switch (scene) {
                case "mobileReg":
                    if (registered) throw new StubServer.ApiError("2002", "手机号已注册过");
                    break;
                case "login":
                case "forgetPw":
                case "payPw":
                    if (!registered) throw new StubServer.ApiError("2001", "手机号未注册");
                    break;
                default:
                    throw new StubServer.ApiError("9021", "短信验证码发送失败");
            }
            JsonObject sent = sentCode(st, mobile, scene);
            if (sent == null) {
                sent = new JsonObject();
                sent.addProperty("mobile", mobile);
                sent.addProperty("scene", scene);
                st.list("verifyCodes").add(sent);
            }
            // No SMS is sent by this stub: the six-digit code is only stored in verifyCodes with
            // its expiry and passed to s.log.
            String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
            long ttl = Catalog.toInt(str(st.root, "verifyCodeTtlSeconds"), 600);
            sent.addProperty("code", code);
            sent.addProperty("expires", String.valueOf(System.currentTimeMillis() / 1000 + ttl));
            s.log("sms " + mobile + " " + scene + " " + code);
            throw new StubServer.ApiError("1000", "验证码发送成功");
        });

        s.register("Common/postCheckCode", req -> {
            checkCode(st, req.param("user_mobile").trim(), req.param("scene"), req.param("verify_code").trim());
            throw new StubServer.ApiError("1000", "验证成功");
        });

        // ---- log in, register, passwords ---------------------------------------------------------------------

        s.register("Reg/postQuickLogin", req -> {
            String mobile = req.param("user_mobile").trim();
            JsonObject user = userByMobile(st, mobile);
            if (user == null) throw new StubServer.ApiError("2001", "手机号未注册");
            JsonObject sent = checkCode(st, mobile, "login", req.param("verify_code").trim());
            st.list("verifyCodes").remove(sent);
            throw new StubServer.ApiError("1000", "登录成功", loginBean(user));
        });

        s.register("Reg/postLogin", req -> {
            JsonObject user = userByMobile(st, req.param("user_mobile").trim());
            if (user == null) throw new StubServer.ApiError("2001", "手机号未注册");
            if (!str(user, "password").equalsIgnoreCase(req.param("user_psw").trim())) {
                throw new StubServer.ApiError("2004", "密码错误");
            }
            throw new StubServer.ApiError("1000", "登录成功", loginBean(user));
        });

        s.register("Reg/postRegister", req -> {
            String mobile = req.param("user_mobile").trim();
            String psw = req.param("user_psw").trim().toLowerCase(Locale.ROOT);
            if (!mobile.matches("1\\d{10}") || psw.isEmpty()) throw new StubServer.ApiError("2008", "注册失败");
            if (userByMobile(st, mobile) != null) throw new StubServer.ApiError("2002", "手机号已注册过");
            JsonObject user = st.obj("newUser").deepCopy();
            user.addProperty("userId", String.valueOf(st.nextId("user")));
            user.addProperty("userMobile", mobile);
            user.addProperty("password", psw);
            user.addProperty("province", req.param("province_name"));
            user.addProperty("cityName", req.param("city_name"));
            user.addProperty("createtime", now());
            st.list("users").add(user);
            throw new StubServer.ApiError("1000", "注册成功");
        });

        s.register("Reg/postResetPw", req -> {
            String psw = req.param("user_psw").trim();
            if (psw.isEmpty() || !psw.equalsIgnoreCase(req.param("user_repsw").trim())) {
                throw new StubServer.ApiError("2006", "两次密码不一致");
            }
            JsonObject user = userByMobile(st, req.param("user_mobile").trim());
            if (user == null) throw new StubServer.ApiError("2001", "手机号未注册");
            user.addProperty("password", psw.toLowerCase(Locale.ROOT));
            throw new StubServer.ApiError("1000", "重置密码成功");
        });

        s.register("User/postChangePw", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            if (!str(user, "password").equalsIgnoreCase(req.param("old_pw").trim())) {
                throw new StubServer.ApiError("2005", "旧密码不对");
            }
            String psw = req.param("new_pw").trim();
            if (psw.isEmpty() || !psw.equalsIgnoreCase(req.param("new_repw").trim())) {
                throw new StubServer.ApiError("2006", "两次密码不一致");
            }
            user.addProperty("password", psw.toLowerCase(Locale.ROOT));
            throw new StubServer.ApiError("1000", "修改密码成功");
        });

        s.register("Account/postChangePayPw", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            String psw = req.param("pay_psw").trim().toLowerCase(Locale.ROOT);
            if (psw.isEmpty()) throw new StubServer.ApiError("2103", "支付密码设置失败");
            if (psw.equalsIgnoreCase(str(user, "password"))) throw new StubServer.ApiError("2102", "支付密码与登录密码相同");
            user.addProperty("payPassword", psw);
            throw new StubServer.ApiError("1000", "支付密码设置成功");
        });

        // ---- profile -------------------------------------------------------------------------------------------

        s.register("User/getUserMemberDetail", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject o = new JsonObject();
            for (String k : new String[]{"userId", "userMobile", "userName", "userAvatar", "interg", "isWechat",
                    "wechatName", "levelRemark", "nextLevel", "percent", "star", "tag", "tagName"}) {
                o.addProperty(k, str(user, k));
            }
            // the stores the user is a member of, by industry
            JsonArray memberShip = new JsonArray();
            for (JsonObject m : objects(arr(user, "memberStores"))) {
                JsonObject store = st.find("stores", "bpId", str(m, "bpId"));
                if (store == null) continue;
                JsonObject industry = st.find("industries", "industryId", str(m, "industryId"));
                JsonObject e = new JsonObject();
                e.addProperty("bpName", str(store, "bpName"));
                e.addProperty("industryName", str(industry, "name"));
                memberShip.add(e);
            }
            o.add("memberShip", memberShip);
            return o;
        });

        s.register("User/postAvatar", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            // Only checks that a non-empty image arrived; the uploaded bytes are not kept, and the
            // avatar becomes a new {base} URL numbered by nextId("avatar").
            byte[] img = req.files.get("up_img_avatar");
            if (img == null || img.length == 0) throw new StubServer.ApiError("2201", "请选择头像");
            user.addProperty("userAvatar", "{base}/img/avatar_" + str(user, "userId") + "_" + st.nextId("avatar") + ".png");
            throw new StubServer.ApiError("1000", "上传成功");
        });

        s.register("User/postUserNickname", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            String name = req.require("user_name", "2201", "请填写昵称");
            user.addProperty("userName", name);
            user.addProperty("nickName", name);
            throw new StubServer.ApiError("1000", "修改成功");
        });

        s.register("User/postUserFeedback", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            String content = req.require("content", "9031", "请填写反馈内容");
            JsonObject f = new JsonObject();
            f.addProperty("feedbackId", String.valueOf(st.nextId("feedback")));
            f.addProperty("user_id", str(user, "userId"));
            f.addProperty("content", content);
            f.addProperty("createtime", now());
            st.list("feedbacks").add(f);
            throw new StubServer.ApiError("1000", "提交成功");
        });

        // ---- WeChat (second host) ------------------------------------------------------------------------------

        s.register("collage/login/app_weixin_login", req -> {
            String code = req.param("code").trim();
            if (code.isEmpty()) throw new StubServer.ApiError("9999", "微信授权失败");
            JsonObject wx = wechatUser(st, code);
            String wxId = str(wx, "weixin_user_id");
            JsonObject bound = st.find("users", "weixin_user_id", wxId);
            String userId = req.param("user_id").trim();
            if (!userId.isEmpty()) {
                // from the profile screen: bind this WeChat to the logged-in user
                JsonObject user = Catalog.requireUser(st, userId);
                bind(user, wx, bound);
                JsonObject data = new JsonObject();
                data.add("user_info", otherUserInfo(user, str(wx, "nickname"), str(wx, "headerimg")));
                data.addProperty("user_id", str(user, "userId"));
                data.addProperty("weixin_user_id", wxId);
                throw new StubServer.ApiError("1000", "绑定成功", data);
            }
            if (bound == null) {
                JsonObject data = new JsonObject();
                data.addProperty("weixin_user_id", wxId);
                throw new StubServer.ApiError("1001", "微信未绑定账号，请先绑定", data);
            }
            JsonObject data = new JsonObject();
            data.add("user_info", otherUserInfo(bound, str(bound, "userName"), str(bound, "userAvatar")));
            data.addProperty("user_id", str(bound, "userId"));
            data.addProperty("weixin_user_id", wxId);
            throw new StubServer.ApiError("1000", "登录成功", data);
        });

        s.register("collage/login/binding_account", req -> {
            JsonObject user = Catalog.requireUser(st, req.param("user_id"));
            JsonObject wx = st.find("wechatUsers", "weixin_user_id", req.param("weixin_user_id").trim());
            if (wx == null) throw new StubServer.ApiError("9999", "微信账号不存在");
            bind(user, wx, st.find("users", "weixin_user_id", str(wx, "weixin_user_id")));
            JsonObject data = new JsonObject();
            data.addProperty("userMobile", str(user, "userMobile"));
            data.addProperty("nickname", str(user, "userName"));
            data.addProperty("headerimg", str(user, "userAvatar"));
            data.addProperty("userPsw", "");
            throw new StubServer.ApiError("1000", "绑定成功", data);
        });
    }

    static JsonObject userByMobile(Store st, String mobile) {
        return mobile.isEmpty() ? null : st.find("users", "userMobile", mobile);
    }

    /** The code last sent to the phone for the scene, or null. */
    private static JsonObject sentCode(Store st, String mobile, String scene) {
        for (JsonObject c : st.filter("verifyCodes", "mobile", mobile)) {
            if (str(c, "scene").equals(scene)) return c;
        }
        return null;
    }

    /** The sent code the typed one matches; 9020 when none matches, 9022 when it has expired. */
    private static JsonObject checkCode(Store st, String mobile, String scene, String code) throws StubServer.ApiError {
        JsonObject sent = sentCode(st, mobile, scene);
        if (sent == null || code.isEmpty() || !str(sent, "code").equals(code)) {
            throw new StubServer.ApiError("9020", "短信验证码错误");
        }
        if (System.currentTimeMillis() / 1000 > Long.parseLong(str(sent, "expires"))) {
            throw new StubServer.ApiError("9022", "验证码已过期");
        }
        return sent;
    }

    /** LoginBean. */
    private static JsonObject loginBean(JsonObject user) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"userAvatar", "userId", "userMobile", "userName", "nickName"}) {
            o.addProperty(k, str(user, k));
        }
        return o;
    }

    /** OtherUserInfoBean of a WeChat reply; no password leaves the server. */
    private static JsonObject otherUserInfo(JsonObject user, String nickname, String headerimg) {
        JsonObject o = new JsonObject();
        o.addProperty("mobile", str(user, "userMobile"));
        o.addProperty("nickname", nickname);
        o.addProperty("headerimg", headerimg);
        o.addProperty("userPsw", "");
        return o;
    }

    /**
     * The WeChat identity an authorization code stands for. WeChat itself cannot be asked here: the codes the
     * server knows are in "wechatUsers"; a new code is a new WeChat user.
     */
    private static JsonObject wechatUser(Store st, String code) {
        JsonObject wx = st.find("wechatUsers", "code", code);
        if (wx == null) {
            int n = st.nextId("wechatUser");
            wx = new JsonObject();
            wx.addProperty("code", code);
            wx.addProperty("weixin_user_id", "wx" + n);
            wx.addProperty("nickname", "微信用户" + n);
            wx.addProperty("headerimg", "{base}/img/wx_avatar_" + n + ".png");
            st.list("wechatUsers").add(wx);
        }
        return wx;
    }

    /** Binds the WeChat identity to the user; bound is the user it is bound to now, if any. */
    private static void bind(JsonObject user, JsonObject wx, JsonObject bound) throws StubServer.ApiError {
        String wxId = str(wx, "weixin_user_id");
        if (bound != null && bound != user) throw new StubServer.ApiError("9999", "该微信已绑定其他账号");
        if (!str(user, "weixin_user_id").isEmpty() && !str(user, "weixin_user_id").equals(wxId)) {
            throw new StubServer.ApiError("9999", "该账号已绑定其他微信");
        }
        user.addProperty("weixin_user_id", wxId);
        user.addProperty("isWechat", "1");
        user.addProperty("wechatName", str(wx, "nickname"));
    }
}
