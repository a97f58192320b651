// Part of the stand-in for the app's server (see BackendServer): sign-in, registration, SMS codes,
// passwords, the user's profile (user info, moment info, avatar), feedback, real-name verification
// (with its own verification page), the real-name details of the users and companies a logistics
// names, and the confirmation of a web page's QR login code.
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
        // Real-name verification: the submitted form is kept and the answer is the address of the
        // stand-in's own verification page (the e-sign / face step), which ends in the callback the
        // app's WebView waits for (js://tsignRealBack?...); only then does the result pass.
        s.on("/api/v1.0/esign/psn/authresult", c -> authResult(c.account(), "personAuth"));
        s.on("/api/v1.0/esign/org/authresult", c -> authResult(c.account(), "orgAuth"));
        s.on("/api/v1.0/personalverified", c -> submitAuth(c, "personAuth"));
        s.on("/api/v1.0/businesslverified", c -> submitAuth(c, "orgAuth"));
        s.on("/api/v1.0/esign/authurl", c -> {
            World.Account a = c.account();
            String key = "person".equals(c.text("verifyType")) ? "personAuth" : "orgAuth";
            JsonObject auth = a.object(key);
            if (Rows.integer(auth, "code", 100) == 200) throw Reply.refuse(300, "已完成认证");
            if (!auth.has("form")) throw Reply.refuse(300, "请先提交认证资料");
            return verifyRequest(c, auth);
        });
        s.on("/esign/verify", AccountRoutes::verifyPage);
        s.on("/esign/verify/done", AccountRoutes::verifyDone);
        s.on("/api/manage/getLoginUserVerifiedInfo", c -> verifiedInfo(c, c.account()));
        // The real-name details of a user or company that a logistics names (its driver, supplier,
        // supply company or steel mill).
        s.on("/manage/getuserinfo", AccountRoutes::userInfoOf);
        s.on("/manage/getEnterpriseInfo", AccountRoutes::enterpriseInfoOf);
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

    /**
     * The code is only printed to the console next to the phone number and is never sent. The
     * app's server texts it to the phone instead, so testers must read it from this log.
     */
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
        // Every phone and every step is checked against the one shared world.smsCode, not against
        // a code issued to that phone as an SMS service would issue it.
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
        auth.addProperty("code", 401);
        auth.addProperty("message", "人脸识别未完成");
        auth.addProperty("desc", "资料已提交，请完成人脸识别");
        auth.add("form", c.fields().deepCopy());
        return verifyRequest(c, auth);
    }

    /**
     * A new verification request for the kept form: its id and the address of its page.
     */
    private static JsonObject verifyRequest(Call c, JsonObject auth) {
        String requestId = c.world.newId("auth");
        auth.addProperty("requestId", requestId);
        JsonObject r = new JsonObject();
        r.addProperty("redirect", c.url("/esign/verify?requestId=" + requestId));
        r.addProperty("requestId", requestId);
        return r;
    }

    /**
     * The account and its personAuth / orgAuth whose open request has this id, or null.
     */
    private static Object[] request(Call c) {
        String requestId = c.text("requestId");
        for (World.Account a : c.world.accounts.values()) {
            for (String key : new String[]{"personAuth", "orgAuth"}) {
                JsonObject auth = a.object(key);
                if (requestId != null && requestId.equals(Rows.text(auth, "requestId"))) return new Object[]{a, key, auth};
            }
        }
        return null;
    }

    /** A plain HTML page of the stand-in (its e-sign pages). */
    static Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head><body>"
                + body + "</body></html>";
        return Reply.bytes("text/html; charset=utf-8", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * The verification page (opened in the app's WebView, without its sign-in): who is verified,
     * a link that completes the face step and one that cancels.
     */
    private static Object verifyPage(Call c) {
        Object[] r = request(c);
        if (r == null) return html("实名认证", "<p>认证请求不存在或已完成</p><p><a href=\"js://tsignRealBack\">返回</a></p>");
        JsonObject form = ((JsonObject) r[2]).getAsJsonObject("form");
        boolean person = r[1].equals("personAuth");
        String who = person ? Rows.text(form, "userName") + " " + Rows.text(form, "idCard")
                : Rows.text(form, "companyName") + " " + Rows.text(form, "socialCreditCode");
        return html("实名认证", "<h3>" + (person ? "个人实名认证" : "企业实名认证") + "：人脸识别</h3><p>" + who + "</p>"
                + "<p><a href=\"" + c.url("/esign/verify/done?requestId=" + c.text("requestId")) + "\">确认本人，完成认证</a></p>"
                + "<p><a href=\"js://tsignRealBack\">取消</a></p>");
    }

    /**
     * The face step done: the verification passes, and the page hands back to the app through its
     * callback.
     */
    private static Object verifyDone(Call c) {
        Object[] r = request(c);
        if (r == null) return html("实名认证", "<p>认证请求不存在</p><p><a href=\"js://tsignRealBack\">返回</a></p>");
        World.Account a = (World.Account) r[0];
        JsonObject auth = (JsonObject) r[2];
        JsonObject form = auth.getAsJsonObject("form");
        // Opening this address with an open request id is all it takes to pass, and no face
        // recognition runs. The e-sign step it imitates checks the person's face before it reports
        // success.
        auth.addProperty("code", 200);
        if (r[1].equals("personAuth")) {
            auth.addProperty("message", "已实名认证");
            auth.addProperty("desc", "个人实名认证已通过");
            a.userInfo().addProperty("realName", Rows.text(form, "userName"));
            a.userInfo().addProperty("idCard", Rows.text(form, "idCard"));
        } else {
            auth.addProperty("message", "已认证");
            auth.addProperty("desc", "企业认证已通过");
            a.userInfo().addProperty("enterpriseName", Rows.text(form, "companyName"));
        }
        String back = "js://tsignRealBack?requestId=" + c.text("requestId") + "&passed=true";
        return html("认证完成", "<p>认证完成</p><p><a href=\"" + back + "\">返回应用</a></p>");
    }

    /**
     * What the verification forms are filled with again: the kept personal form (userBaseData) or
     * company form (enterpriseInfo), by verifyType personal_info / business_info.
     */
    private static JsonObject verifiedInfo(Call c, World.Account a) {
        JsonObject r = new JsonObject();
        JsonObject info = a.userInfo();
        if ("business_info".equals(c.text("verifyType"))) {
            JsonObject auth = a.object("orgAuth");
            JsonObject form = auth.has("form") ? auth.getAsJsonObject("form") : new JsonObject();
            JsonObject e = new JsonObject();
            e.addProperty("id", Rows.text(info, "enterpriseId"));
            e.addProperty("name", Rows.text(form, "companyName"));
            e.addProperty("subName", Rows.text(form, "subName"));
            e.addProperty("legalPerson", Rows.text(form, "legalPerson"));
            e.addProperty("legalPersonIdNo", Rows.text(form, "legalPersonIdNo"));
            e.addProperty("unifiedSocialCreditCode", Rows.text(form, "socialCreditCode"));
            e.addProperty("telephone", Rows.text(form, "mobile"));
            e.addProperty("address", Rows.text(form, "address"));
            e.add("areas", area(c.world, Rows.text(form, "areaId")));
            e.addProperty("operatorName", Rows.text(form, "operatorName"));
            e.addProperty("operatorIdNo", Rows.text(form, "operatorIdNo"));
            String pic = Rows.text(form, "businessLicenses");
            e.addProperty("businessLicensePics", pic == null ? null : pic + "," + OfficeRoutes.fileUrl(c, pic));
            e.addProperty("supplierType", Rows.text(form, "companyType"));
            e.add("industry", form.has("industry") ? form.get("industry").deepCopy() : new JsonArray());
            e.addProperty("status", String.valueOf(Rows.integer(auth, "code", 100)));
            r.add("enterpriseInfo", e);
        } else {
            JsonObject auth = a.object("personAuth");
            JsonObject form = auth.has("form") ? auth.getAsJsonObject("form") : new JsonObject();
            JsonObject u = new JsonObject();
            u.addProperty("id", Rows.text(info, "id"));
            u.addProperty("realName", form.has("userName") ? Rows.text(form, "userName") : Rows.text(info, "realName"));
            u.addProperty("idCard", form.has("idCard") ? Rows.text(form, "idCard") : Rows.text(info, "idCard"));
            u.addProperty("identity", Rows.text(form, "identity"));
            String pic = Rows.text(form, "idPhotoId");
            if (pic != null) u.add("identityPhotoId", strings(pic + "," + OfficeRoutes.fileUrl(c, pic)));
            u.addProperty("mobile", a.phone);
            u.addProperty("status", Rows.integer(auth, "code", 100));
            r.add("userBaseData", u);
        }
        return r;
    }

    /**
     * An area with its two parent levels (province, city, district), from the seed's areas; null when
     * unknown.
     */
    static JsonObject area(World world, String id) {
        if (id == null) return null;
        for (JsonElement p : world.sharedList("areas")) {
            JsonObject province = p.getAsJsonObject();
            for (JsonElement ci : province.has("subAreas") ? province.getAsJsonArray("subAreas") : new JsonArray()) {
                JsonObject city = ci.getAsJsonObject();
                for (JsonElement d : city.has("subAreas") ? city.getAsJsonArray("subAreas") : new JsonArray()) {
                    JsonObject district = d.getAsJsonObject();
                    if (!id.equals(Rows.text(district, "id"))) continue;
                    JsonObject top = named(province, null);
                    JsonObject mid = named(city, top);
                    return named(district, mid);
                }
            }
        }
        return null;
    }

    private static JsonObject named(JsonObject area, JsonObject parent) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Rows.text(area, "id"));
        o.addProperty("name", Rows.text(area, "name"));
        if (parent != null) o.add("parentArea", parent);
        return o;
    }

    /**
     * The company (supplier, supply company, steel mill) of the seed with this id, or null.
     */
    private static JsonObject company(World world, String id) {
        for (String list : new String[]{"suppliers", "supplyCompanies", "steelMills"}) {
            JsonObject o = Rows.find(world.sharedList(list), id);
            if (o != null) return o;
        }
        return null;
    }

    private static World.Account accountOfCompany(World world, String id) {
        for (World.Account a : world.accounts.values()) {
            if (id.equals(Rows.text(a.userInfo(), "enterpriseId"))) return a;
        }
        return null;
    }

    /**
     * A user's real-name details by user id; for a company id, those of the account that holds
     * the company, or the company alone.
     */
    private static Object userInfoOf(Call c) {
        c.account();
        String id = c.text("id");
        if (id == null) throw Reply.refuse(300, "缺少用户");
        World.Account a = byUserId(c.world, id);
        if (a == null) a = accountOfCompany(c.world, id);
        JsonObject r = new JsonObject();
        if (a != null) {
            JsonObject info = a.userInfo();
            JsonObject form = a.object("personAuth").has("form") ? a.object("personAuth").getAsJsonObject("form") : new JsonObject();
            r.addProperty("id", Rows.text(info, "id"));
            r.addProperty("mobile", a.phone);
            r.addProperty("nickName", Rows.text(info, "nickName"));
            r.addProperty("realName", Rows.text(info, "realName"));
            r.addProperty("idCard", form.has("idCard") ? Rows.text(form, "idCard") : Rows.text(info, "idCard"));
            r.addProperty("email", Rows.text(info, "email"));
            r.addProperty("companyId", Rows.text(info, "enterpriseId"));
            r.addProperty("companyName", Rows.text(info, "enterpriseName"));
            return r;
        }
        JsonObject company = company(c.world, id);
        if (company == null) throw Reply.refuse(404, "用户不存在");
        r.addProperty("id", id);
        r.addProperty("companyId", id);
        r.addProperty("companyName", Rows.text(company, "name"));
        return r;
    }

    /**
     * A company's verified details: from the company form of the account that holds it, or the
     * seed's company.
     */
    private static Object enterpriseInfoOf(Call c) {
        c.account();
        String id = c.text("id");
        World.Account a = id == null ? null : accountOfCompany(c.world, id);
        JsonObject company = id == null ? null : company(c.world, id);
        if (a == null && company == null) throw Reply.refuse(404, "企业不存在");
        JsonObject e = new JsonObject();
        if (a != null && a.object("orgAuth").has("form")) {
            JsonObject form = a.object("orgAuth").getAsJsonObject("form");
            e.addProperty("name", Rows.text(form, "companyName"));
            e.addProperty("subName", Rows.text(form, "subName"));
            e.addProperty("unifiedSocialCreditCode", Rows.text(form, "socialCreditCode"));
            e.addProperty("legalPerson", Rows.text(form, "legalPerson"));
            String address = Rows.text(form, "address");
            e.addProperty("address", address == null ? null : address.substring(address.indexOf(' ') + 1));
            e.add("areas", area(c.world, Rows.text(form, "areaId")));
        } else {
            e.addProperty("name", company != null ? Rows.text(company, "name") : Rows.text(a.userInfo(), "enterpriseName"));
            e.addProperty("unifiedSocialCreditCode", company == null ? null : Rows.text(company, "idCard"));
            e.addProperty("address", company == null ? null : Rows.text(company, "location"));
        }
        JsonObject r = new JsonObject();
        r.add("enterpriseInfo", e);
        return r;
    }

    static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }
}
