// Part of the stand-in for the app's server (see BackendServer): sign-in, registration, SMS codes,
// passwords, the user's profile (user info, moment info, avatar), feedback and real-name status,
// and the confirmation of a web page's QR login code.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(BackendServer s) {
        s.on("/api/token", AccountRoutes::login);
        s.on("/api/v1.0/logout", c -> {
            if (c.token != null) c.world.tokens.remove(c.token);
            return ok("退出成功");
        });
        s.on("/api/v1.0/getTokenCode", AccountRoutes::sendCode);
        s.on("/api/v1.0/findPwdToMobileCode", AccountRoutes::sendCode);
        s.on("/api/v1.0/saveUser", AccountRoutes::registerUser);
        s.on("/api/v1.0/setFindPwd", AccountRoutes::resetPassword);
        s.on("/api/v1.0/checkFindPwdAuthCode", c -> {
            checkCode(c, c.text("veriCode"));
            return "SUCCESS";
        });
        s.on("/api/v1.0/modifyPassword", c -> {
            World.Account a = c.account();
            String old = c.text("oldPassword");
            String password = c.text("password");
            if (old == null || !old.equals(a.password)) throw Reply.refuse(403, "原密码错误");
            if (password == null || password.length() < 6) throw Reply.refuse(300, "新密码至少6位");
            a.password = password;
            return ok("密码修改成功");
        });
        s.on("/api/v1.0/userInfo", c -> userInfo(c.account()));
        s.on("/api/v2.0/userinfo", c -> userInfo(c.account()));
        s.on("/api/v1.0/setNickName", c -> {
            World.Account a = c.account();
            String name = c.text("nickName");
            if (name == null) throw Reply.refuse(300, "昵称不能为空");
            a.userInfo().addProperty("nickName", name);
            return ok("修改成功");
        });
        s.on("/api/v1.0/usermomentinfo/list", c -> {
            World.Account a = c.account();
            String userId = c.text("userId");
            World.Account owner = userId == null ? a : byUserId(c.world, userId);
            return moment(owner == null ? a : owner);
        });
        s.on("/api/v1.0/usermomentinfo/update", AccountRoutes::updateMoment);
        s.on("/api/v1.0/saveFeedback", c -> {
            World.Account a = c.account();
            String content = c.text("content");
            if (content == null) throw Reply.refuse(300, "反馈内容不能为空");
            JsonObject f = new JsonObject();
            f.addProperty("id", c.world.newId("fb"));
            f.addProperty("content", content);
            f.addProperty("mobileNumber", c.text("mobileNumber", a.phone));
            f.addProperty("createTime", World.now());
            a.list("feedback").add(f);
            System.out.println("[backend] feedback from " + a.phone + ": " + content);
            return true;
        });
        s.on("/api/v1.0/steImages", c -> {
            World.Account a = c.account();
            World.Upload up = OfficeRoutes.store(c, c.text("apiType", "header"));
            if (up == null) throw Reply.refuse(300, "没有收到图片");
            String url = c.url("/files/" + up.id);
            a.userInfo().addProperty("photo", url);
            a.object("moment").addProperty("photoId", url);
            JsonObject r = new JsonObject();
            r.addProperty("imagePath", url);
            r.addProperty("message", "上传成功！");
            r.addProperty("status", "100001");
            r.addProperty("pictureId", up.id);
            return r;
        });
        // Pay password: an SMS code, then the new password.
        s.on("/api/v1.0/pay/password/tokencode", c -> {
            World.Account a = c.account();
            logCode(c, a.phone);
            return status(200, "验证码已发送");
        });
        s.on("/api/v1.0/pay/password/modify", c -> {
            World.Account a = c.account();
            if (!c.world.smsCode.equals(c.text("veriCode"))) return status(301, "验证码错误");
            String password = c.text("password");
            if (password == null || !password.matches("\\d{6}")) return status(300, "支付密码为6位数字");
            a.payPassword = password;
            return status(200, "支付密码设置成功");
        });
        // Real-name verification: the submitted form is kept and the status becomes "under review".
        s.on("/api/v1.0/esign/psn/authresult", c -> authResult(c.account(), "personAuth"));
        s.on("/api/v1.0/esign/org/authresult", c -> authResult(c.account(), "orgAuth"));
        s.on("/api/v1.0/personalverified", c -> submitAuth(c, "personAuth"));
        s.on("/api/v1.0/businesslverified", c -> submitAuth(c, "orgAuth"));
        s.on("/api/v1.0/userverystatus", c -> {
            World.Account a = c.account();
            JsonObject v = a.object("verifyStatus");
            if (!v.has("verifystatus")) v.addProperty("verifystatus", "-1");
            return v;
        });
        s.on("/api/v1.0/driverAuthentication", c -> {
            World.Account a = c.account();
            JsonObject v = a.object("verifyStatus");
            v.addProperty("verifystatus", "0");
            v.add("form", c.fields().deepCopy());
            return true;
        });
        // A web page's login code (shared webLogins: loginKey, status pending / confirmed), scanned
        // by the signed-in user, who confirms it once: an unknown or used code is refused.
        s.on("/api/v1.0/qrlogin/app/confirm", c -> {
            World.Account a = c.account();
            JsonObject w = Rows.find(c.world.sharedList("webLogins"), "loginKey", c.text("loginKey"));
            if (w == null) throw Reply.refuse(404, "二维码无效");
            if (!"pending".equals(Rows.text(w, "status"))) throw Reply.refuse(300, "二维码已使用，请刷新网页后重新扫描");
            w.addProperty("status", "confirmed");
            w.addProperty("userId", Rows.text(a.userInfo(), "userId"));
            w.addProperty("confirmTime", World.now());
            JsonObject r = new JsonObject();
            r.addProperty("status", 1);
            r.addProperty("message", Rows.text(w, "client") + "登录已授权");
            return r;
        });
        s.on("/manage/partner/applyqueue", c -> {
            // The partner requests sent to the signed-in user that still wait for an answer.
            int waiting = Rows.filter(c.account().list("partnerApplies"), p -> "APPLY".equals(Rows.text(p, "status"))).size();
            JsonObject r = new JsonObject();
            r.addProperty("status", waiting > 0);
            r.addProperty("number", waiting);
            return r;
        });
    }

    // ---------------------------------------------------------------------------------------------

    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject status(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.addProperty("rel", status == 200);
        return o;
    }

    /**
     * The token JSON the login call answers, or null when phone and password do not match.
     */
    static JsonElement tokenFor(World world, String phone, String password) {
        World.Account a = phone == null ? null : world.accounts.get(phone);
        if (a == null || password == null || !password.equals(a.password)) return null;
        return token(world, a);
    }

    private static JsonObject token(World world, World.Account a) {
        JsonObject t = new JsonObject();
        t.addProperty("access_token", world.issueToken(a.phone));
        t.addProperty("token_type", "Bearer");
        t.addProperty("refresh_token", world.issueToken(a.phone));
        t.addProperty("expires_in", 7200);
        t.addProperty("scope", "app");
        return t;
    }

    private static Object login(Call c) {
        String phone = c.anyText("username", "mobileNumber", "phone");
        String password = c.text("password");
        String code = c.text("third");
        World.Account a = phone == null ? null : c.world.accounts.get(phone);
        if (a != null && password == null && code != null && code.equals(c.world.smsCode)) {
            return token(c.world, a);
        }
        JsonElement t = tokenFor(c.world, phone, password);
        if (t == null) throw Reply.error(400, 403, "账号或密码错误");
        return t;
    }

    private static void logCode(Call c, String phone) {
        System.out.println("[backend] SMS code for " + phone + ": " + c.world.smsCode + " (not sent; the stand-in sends no SMS)");
    }

    private static Object sendCode(Call c) {
        String phone = c.anyText("mobileNumber", "mobile", "phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw Reply.refuse(300, "请输入正确的手机号");
        if (c.path.endsWith("findPwdToMobileCode") && !c.world.accounts.containsKey(phone)) {
            throw Reply.refuse(300, "该手机号未注册");
        }
        logCode(c, phone);
        return ok("验证码已发送");
    }

    private static void checkCode(Call c, String code) {
        if (code == null || !code.equals(c.world.smsCode)) throw Reply.error(400, 301, "验证码错误");
    }

    private static Object registerUser(Call c) {
        String phone = c.text("mobileNumber");
        String password = c.text("password");
        if (phone == null || !phone.matches("1\\d{10}")) throw Reply.refuse(300, "请输入正确的手机号");
        checkCode(c, c.text("veriCode"));
        if (c.world.accounts.containsKey(phone)) throw Reply.refuse(300, "该手机号已注册");
        if (password == null || password.length() < 6) throw Reply.refuse(300, "密码至少6位");
        c.world.register(phone, password);
        return ok("注册成功");
    }

    private static Object resetPassword(Call c) {
        String phone = c.text("mobileNumber");
        World.Account a = phone == null ? null : c.world.accounts.get(phone);
        if (a == null) throw Reply.refuse(300, "该手机号未注册");
        checkCode(c, c.text("veriCode"));
        String password = c.text("password");
        if (password == null || password.length() < 6) throw Reply.refuse(300, "密码至少6位");
        a.password = password;
        return ok("密码已重置");
    }

    static JsonObject userInfo(World.Account a) {
        JsonObject info = a.userInfo().deepCopy();
        if (!info.has("mobile")) info.addProperty("mobile", a.phone);
        return info;
    }

    static World.Account byUserId(World world, String userId) {
        for (World.Account a : world.accounts.values()) {
            JsonElement id = a.userInfo().get("id");
            if (id != null && userId.equals(id.getAsString())) return a;
        }
        return null;
    }

    private static JsonObject moment(World.Account a) {
        JsonObject m = a.object("moment").deepCopy();
        JsonObject info = a.userInfo();
        if (!m.has("id") && info.has("id")) m.add("id", info.get("id"));
        if (!m.has("userName") && info.has("realName")) m.add("userName", info.get("realName"));
        if (!m.has("photoId") && info.has("photo")) m.add("photoId", info.get("photo"));
        return m;
    }

    private static Object updateMoment(Call c) {
        World.Account a = c.account();
        JsonObject m = a.object("moment");
        JsonObject perfect = m.has("userPerfectInfo") && m.get("userPerfectInfo").isJsonObject()
                ? m.getAsJsonObject("userPerfectInfo") : new JsonObject();
        m.add("userPerfectInfo", perfect);
        for (java.util.Map.Entry<String, JsonElement> e : c.fields().entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (v == null || v.isJsonNull() || k.equals("userId")) continue;
            switch (k) {
                case "introduce":
                    m.add("introduce", v);
                    break;
                case "photoId": {
                    String photo = OfficeRoutes.fileUrl(c, v.getAsString());
                    m.addProperty("photoId", photo);
                    a.userInfo().addProperty("photo", photo);
                    break;
                }
                case "name":
                    m.add("userName", v);
                    perfect.add("name", v);
                    a.userInfo().add("nickName", v);
                    break;
                default:
                    perfect.add(k, v);
                    break;
            }
        }
        if (perfect.has("company") && perfect.has("position")) perfect.addProperty("perfect", true);
        return "SUCCESS";
    }

    private static JsonObject authResult(World.Account a, String key) {
        JsonObject auth = a.object(key);
        JsonObject r = new JsonObject();
        r.addProperty("rel", true);
        r.addProperty("status", 200);
        r.addProperty("message", "查询成功");
        JsonObject data = new JsonObject();
        data.addProperty("code", auth.has("code") ? auth.get("code").getAsInt() : 100);
        data.addProperty("message", auth.has("message") ? auth.get("message").getAsString() : "未认证");
        data.addProperty("desc", auth.has("desc") ? auth.get("desc").getAsString() : "");
        r.add("data", data);
        return r;
    }

    private static Object submitAuth(Call c, String key) {
        World.Account a = c.account();
        JsonObject auth = a.object(key);
        if (auth.has("code") && auth.get("code").getAsInt() == 200) throw Reply.refuse(300, "已完成认证");
        auth.addProperty("code", 300);
        auth.addProperty("message", "认证审核中");
        auth.addProperty("desc", "资料已提交，请等待审核");
        auth.add("form", c.fields().deepCopy());
        // The stand-in opens no e-sign or face page: its answer is the redirect by which the
        // server tells the app that no face step follows and the form is under review.
        String requestId = c.world.newId("auth");
        auth.addProperty("requestId", requestId);
        JsonObject r = new JsonObject();
        r.addProperty("redirect", "https://www.verify-host.example/api/redirect/esign/face?requestId=" + requestId);
        r.addProperty("requestId", requestId);
        return r;
    }

    static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }
}
