// Part of the stand-in for the app's server (see BackendServer): uploads and file records, banners
// and home tiles, electronic contracts, purchaser/supplier settlement records and the ERP forms.
// Contracts are signed on the stand-in's own signing page; the app version answered is the seed's,
// or the one the stand-in's operator published (system properties backend.version.*).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * register() maps request paths to handlers on the given server; many handlers first call
 * c.account() to require a signed-in account, then read or change JSON in the shared World or in
 * the account's data, and either answer a JSON value or throw Reply.refuse with a status and
 * message. Uploads are kept in world.files under a new "f" id, which fileDetail, fileUrl and
 * cellView later look up. Contract signing takes two requests: signElectronicContract stores a
 * signFlowId on the contract, and /esign/sign/done finds that contract across all accounts, marks
 * it signed and removes the id. ERP handlers go through erp() and table(), which add missing empty
 * containers before use.
 */
final class OfficeRoutes {

    private OfficeRoutes() {
    }

    static void register(BackendServer s) {
        // Uploads: the bytes are kept in memory and served from /files/<id>.
        s.on("/api/v1.0/uploadFile", c -> {
            c.account();
            World.Upload up = store(c, c.text("type", "file"));
            if (up == null) throw Reply.refuse(300, "没有收到文件");
            return fileRecord(c, up);
        });
        s.on("/api/v1.0/uploadFiles", c -> {
            c.account();
            String type = c.text("type", "file");
            JsonArray out = new JsonArray();
            for (Multipart.Part part : c.files) out.add(fileRecord(c, keep(c, part, type)));
            if (out.size() == 0) throw Reply.refuse(300, "没有收到文件");
            return out;
        });
        s.on("/api/v2.0/oss/read", c -> {
            JsonObject d = fileDetail(c, c.text("id"));
            if (d == null) throw Reply.refuse(404, "文件不存在");
            return d;
        });
        s.on("/api/v2.0/oss/reads", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : c.array("ids")) {
                JsonObject d = fileDetail(c, id.getAsString());
                if (d != null) out.add(d);
            }
            return out;
        });

        // Banners (bannerId "index") and the tiles of the apps (any other bannerId).
        s.on("/api/v1.0/banner", c -> {
            String which = c.text("bannerId", "index");
            return c.world.sharedList("index".equals(which) ? "banners" : "apps").deepCopy();
        });
        // The tiles the user keeps on the home page; before sign-in, the default ones.
        s.on("/api/v1.0/user/getbanner", c -> {
            World.Account a = c.accountOrNull();
            JsonArray ids = a != null && a.data.has("myApps") ? a.list("myApps") : c.world.sharedList("defaultApps");
            JsonArray out = new JsonArray();
            for (JsonElement id : ids) {
                JsonObject app = Rows.find(c.world.sharedList("apps"), id.getAsString());
                if (app != null) out.add(app.deepCopy());
            }
            return out;
        });
        s.on("/api/v1.0/user/addbanner", c -> {
            World.Account a = c.account();
            String ids = c.text("id", "");
            JsonArray mine = new JsonArray();
            for (String id : ids.split(",")) {
                // A third-party app's id is its URL, served with the stand-in's own address.
                String t = id.trim().replace(c.baseUrl, "{base}");
                if (t.isEmpty() || t.equals("null")) continue;
                if (Rows.find(c.world.sharedList("apps"), t) == null) throw Reply.refuse(404, "应用不存在: " + t);
                if (!mine.contains(new com.google.gson.JsonPrimitive(t))) mine.add(t);
            }
            a.data.add("myApps", mine);
            return true;
        });
        s.on("/api/v1.0/user/deletebanner", c -> {
            World.Account a = c.account();
            String id = c.text("id");
            JsonArray mine = a.data.has("myApps") ? a.list("myApps") : c.world.sharedList("defaultApps").deepCopy();
            mine.remove(new com.google.gson.JsonPrimitive(id == null ? "" : id.replace(c.baseUrl, "{base}")));
            a.data.add("myApps", mine);
            return true;
        });

        // Reference data: agreements, dictionaries, areas, the published app version.
        s.on("/api/v1.0/getWebProtocol", c -> {
            JsonElement p = c.world.sharedObject("protocols").get(c.text("protocolId", ""));
            if (p == null) throw Reply.refuse(404, "协议不存在");
            return p.deepCopy();
        });
        s.on("/api/v1.0/getDictInfo", c -> {
            JsonElement d = c.world.sharedObject("dicts").get(c.text("id", ""));
            if (d == null) throw Reply.refuse(404, "字典不存在");
            return d.deepCopy();
        });
        s.on("/api/v1.0/getarea", c -> c.world.sharedList("areas").deepCopy());
        s.on("/api/v1.0/checkVersion/driver", c -> {
            JsonObject published = published(c);
            return published != null ? published : c.world.sharedObject("version").deepCopy();
        });

        registerContracts(s);
        registerSettlements(s);
        registerErp(s);
    }

    // --- published version -----------------------------------------------------------------------

    /**
     * The app file the stand-in's operator published as a newer version (system property
     * backend.version.file, an existing file), or null.
     */
    static java.io.File publishedFile() {
        String path = System.getProperty("backend.version.file");
        if (path == null || path.isEmpty()) return null;
        java.io.File f = new java.io.File(path);
        return f.isFile() ? f : null;
    }

    /**
     * The version the operator published with the system properties backend.version.file (the app
     * file, served from /static/<its name>), backend.version.code, backend.version.name and
     * optionally backend.version.desc and backend.version.necessary; null when none is published.
     */
    private static JsonObject published(Call c) {
        java.io.File f = publishedFile();
        String code = System.getProperty("backend.version.code");
        if (f == null || code == null) return null;
        JsonObject v = c.world.sharedObject("version").deepCopy();
        v.addProperty("versionCode", Integer.parseInt(code.trim()));
        v.addProperty("version", System.getProperty("backend.version.name", code.trim()));
        v.addProperty("desc", System.getProperty("backend.version.desc", "新版本"));
        v.addProperty("isNecessary", Boolean.parseBoolean(System.getProperty("backend.version.necessary", "false")));
        v.addProperty("url", c.url("/static/" + f.getName()));
        return v;
    }

    // --- uploads ---------------------------------------------------------------------------------

    /**
     * Keeps the first file part of the request; null when it has none.
     */
    static World.Upload store(Call c, String type) {
        if (c.files.isEmpty()) return null;
        return keep(c, c.files.get(0), type);
    }

    private static World.Upload keep(Call c, Multipart.Part part, String type) {
        String id = c.world.newId("f");
        String mime = part.contentType;
        if (mime == null || mime.startsWith("multipart")) mime = mimeOf(part.fileName);
        World.Upload up = new World.Upload(id, part.fileName, mime, part.data, type);
        c.world.files.put(id, up);
        return up;
    }

    static String mimeOf(String name) {
        String n = name == null ? "" : name.toLowerCase(java.util.Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".zip")) return "application/zip";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private static JsonObject fileRecord(Call c, World.Upload up) {
        String date = World.today();
        String time = World.now().substring(11);
        World.Account a = c.accountOrNull();
        JsonObject r = new JsonObject();
        r.addProperty("id", up.id);
        r.addProperty("url", c.url("/files/" + up.id));
        r.addProperty("userId", a == null ? null : Rows.text(a.userInfo(), "id"));
        r.addProperty("type", up.type);
        r.addProperty("size", up.data.length);
        r.addProperty("isPrivate", false);
        r.addProperty("status", 1);
        r.addProperty("createDate", date);
        r.addProperty("createTime", time);
        r.addProperty("updateDate", date);
        r.addProperty("updateTime", time);
        return r;
    }

    private static JsonObject fileDetail(Call c, String id) {
        if (id == null) return null;
        World.Upload up = c.world.files.get(id);
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        if (up != null) {
            d.addProperty("url", c.url("/files/" + id));
            d.addProperty("thumbUrl", c.url("/files/" + id));
            d.addProperty("mimeType", up.contentType);
            d.addProperty("name", up.name);
            d.addProperty("size", up.data.length);
        } else {
            return null;
        }
        return d;
    }

    /**
     * The stand-in's URL of an uploaded file id; any other value is kept.
     */
    static String fileUrl(Call c, String idOrUrl) {
        if (idOrUrl != null && c.world.files.containsKey(idOrUrl)) return c.url("/files/" + idOrUrl);
        return idOrUrl;
    }

    // --- contracts -------------------------------------------------------------------------------

    private static void registerContracts(BackendServer s) {
        s.on("/api/v1.0/searchElectronicContractList", c -> {
            World.Account a = c.account();
            String status = c.text("contractStatus");
            JsonArray rows = Rows.filter(a.list("contracts"),
                    r -> status == null || status.equals(Rows.text(r, "contractStatus")));
            JsonObject page = Rows.page(rows, c);
            JsonArray brief = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("data")) {
                JsonObject r = e.getAsJsonObject();
                JsonObject b = r.deepCopy();
                b.remove("contractContent");
                b.remove("contractRelatedUsers");
                brief.add(b);
            }
            page.add("data", brief);
            return page;
        });
        s.on("/api/v1.0/searchElectronicContract", c -> contract(c).deepCopy());
        s.on("/api/v1.0/viewElectronicContract", c -> {
            JsonObject k = contract(c);
            JsonObject r = new JsonObject();
            r.addProperty("id", Rows.text(k, "id"));
            r.addProperty("pdfUrl", Rows.text(k, "pdfUrl"));
            JsonArray pics = k.has("pictures") ? k.getAsJsonArray("pictures").deepCopy() : new JsonArray();
            r.add("data", pics);
            r.add("pictures", pics.deepCopy());
            return r;
        });
        s.on("/api/v1.0/sendSignContractSms", c -> {
            World.Account a = c.account();
            contract(c);
            System.out.println("[backend] SMS code for " + a.phone + " (contract): " + c.world.smsCode);
            return "SUCCESS";
        });
        // Refusing (type -3, with the SMS code) is done here; signing answers the address of the
        // stand-in's own signing page (shortUrl), where the signature is given.
        s.on("/api/v1.0/signElectronicContract", c -> {
            World.Account a = c.account();
            JsonObject k = contract(c);
            if (Rows.integer(k, "contractStatus", 0) != -11) throw Reply.refuse(300, "该合同当前不能签署");
            String type = c.text("type", "0");
            JsonObject r = new JsonObject();
            r.addProperty("rel", true);
            r.addProperty("status", 200);
            if ("-3".equals(type)) {
                String code = c.text("code");
                if (code == null || !code.equals(c.world.smsCode)) throw Reply.refuse(301, "验证码错误");
                k.addProperty("contractStatus", -3);
                k.addProperty("refuseReason", c.text("description", ""));
                operate(k, a, "REFUSE");
                r.addProperty("message", "已拒签");
                r.add("data", com.google.gson.JsonNull.INSTANCE);
                return r;
            }
            String flowId = c.world.newId("flow");
            k.addProperty("signFlowId", flowId);
            k.addProperty("signFlowPhone", a.phone);
            JsonObject data = new JsonObject();
            data.addProperty("shortUrl", c.url("/esign/sign?flowId=" + flowId));
            data.addProperty("url", c.url("/esign/sign?flowId=" + flowId));
            r.addProperty("message", "请在签署页完成签署");
            r.add("data", data);
            return r;
        });
        // The signing page (opened in the app's web screen, without its sign-in) and its signature.
        s.on("/esign/sign", c -> {
            JsonObject k = signFlow(c);
            if (k == null) return AccountRoutes.html("签署合同", "<p>签署流程不存在或已结束</p>");
            return AccountRoutes.html("签署合同", "<h3>" + Rows.text(k, "name") + "</h3>"
                    + "<p><a href=\"" + c.url("/esign/sign/done?flowId=" + c.text("flowId")) + "\">确认签署</a></p>");
        });
        s.on("/esign/sign/done", c -> {
            JsonObject k = signFlow(c);
            if (k == null) return AccountRoutes.html("签署合同", "<p>签署流程不存在或已结束</p>");
            k.addProperty("contractStatus", 0);
            operate(k, c.world.accounts.get(Rows.text(k, "signFlowPhone")), "SIGNED");
            k.remove("signFlowId");
            return AccountRoutes.html("签署完成", "<p>签署完成</p>");
        });
        s.on("/api/v1.0/chat/contract/pdfurl", c -> Rows.text(contract(c), "pdfUrl"));
        s.on("/api/v1.0/chat/contract/forward", c -> {
            contract(c);
            return true;
        });
    }

    private static JsonObject contract(Call c) {
        return Rows.need(c.account().list("contracts"), c.text("id"), "合同");
    }

    /**
     * Marks the signer's row of the contract as signed or refused.
     */
    private static void operate(JsonObject k, World.Account a, String operateType) {
        for (JsonElement u : k.has("contractRelatedUsers") ? k.getAsJsonArray("contractRelatedUsers") : new JsonArray()) {
            JsonObject user = u.getAsJsonObject();
            if (a != null && a.phone.equals(Rows.text(user, "phone"))) {
                user.addProperty("operateType", operateType);
                user.addProperty("operateTime", World.now());
            }
        }
    }

    /**
     * The contract whose open signing flow has the request's flowId, or null.
     */
    private static JsonObject signFlow(Call c) {
        String flowId = c.text("flowId");
        for (World.Account a : c.world.accounts.values()) {
            JsonObject k = Rows.find(a.list("contracts"), "signFlowId", flowId);
            if (k != null) return k;
        }
        return null;
    }

    // --- settlements -----------------------------------------------------------------------------

    private static void registerSettlements(BackendServer s) {
        s.on("/api/v1.0/getsteelsettlementlist", c -> {
            c.account();
            return Rows.page(settlements(c), c);
        });
        s.on("/api/v1.0/getsteelsettlementmoney", c -> {
            c.account();
            double money = 0, paid = 0;
            for (JsonElement e : settlements(c)) {
                money += Rows.number(e.getAsJsonObject(), "money");
                paid += Rows.number(e.getAsJsonObject(), "payMoney");
            }
            JsonObject r = new JsonObject();
            r.addProperty("status", 200);
            r.addProperty("rel", true);
            r.addProperty("message", "查询成功");
            JsonObject d = new JsonObject();
            d.addProperty("money", Rows.money(money));
            d.addProperty("payMoney", Rows.money(paid));
            r.add("data", d);
            return r;
        });
        s.on("/api/v1.0/getsteelsettlementinfo", c -> {
            c.account();
            JsonObject row = Rows.need(c.world.sharedList("settlements"), c.text("id"), "结算单");
            JsonObject detail = row.has("detail") ? row.getAsJsonObject("detail").deepCopy() : new JsonObject();
            for (Map.Entry<String, JsonElement> e : row.entrySet()) {
                if (!e.getKey().equals("detail") && !detail.has(e.getKey())) detail.add(e.getKey(), e.getValue().deepCopy());
            }
            return detail;
        });
        // type STEEL: the purchasers (steel mills) of the STEEL settlements; SUPPLIER: the junior
        // suppliers of the SUPPLIER settlements; SUPPLYCOMPANY: the trade companies of all.
        s.on("/api/v1.0/getsupplierlist", c -> {
            c.account();
            String type = c.text("type", "SUPPLYCOMPANY");
            String key = "STEEL".equals(type) ? "steelId" : "SUPPLIER".equals(type) ? "juniorSupplierId" : "supplyCompany";
            String nameKey = "STEEL".equals(type) ? "steelName" : "SUPPLIER".equals(type) ? "juniorSupplierName" : "supplyCompanyName";
            JsonArray names = new JsonArray();
            for (JsonElement e : c.world.sharedList("settlements")) {
                JsonObject r = e.getAsJsonObject();
                if (!"SUPPLYCOMPANY".equals(type) && !type.equals(Rows.text(r, "settlementInfoType"))) continue;
                String id = Rows.text(r, key);
                if (id == null || Rows.find(names, id) != null) continue;
                JsonObject n = new JsonObject();
                n.addProperty("id", id);
                n.addProperty("name", Rows.text(r, nameKey));
                n.addProperty("select", false);
                names.add(n);
            }
            return Rows.page(names, 1, Math.max(1, names.size()));
        });
    }

    /**
     * Settlement records matching the request's filters (steel, steel mill, junior supplier, in
     * type a supply state or the billing state UN_BILLING / BILLING that the state filter sends,
     * side STEEL / SUPPLIER, and the start date "yyyy-MM-dd" from which on they were made).
     */
    private static JsonArray settlements(Call c) {
        String steelId = c.text("steelId");
        String company = c.text("supplyCompany");
        String junior = c.text("juniorSupplierId");
        String type = c.text("type");
        String side = c.text("settlementInfoType");
        String start = c.text("startTime");
        return Rows.filter(c.world.sharedList("settlements"), r ->
                (steelId == null || steelId.equals(Rows.text(r, "steelId")))
                        && (company == null || company.equals(Rows.text(r, "supplyCompany")))
                        && (junior == null || junior.equals(Rows.text(r, "juniorSupplierId")))
                        && (type == null || "ALL".equals(type) || type.equals(Rows.text(r, "supplyState"))
                        || type.equals(Rows.text(r, "type")))
                        && (side == null || side.equals(Rows.text(r, "settlementInfoType")))
                        && (start == null || Rows.text(r, "time") == null || Rows.text(r, "time").compareTo(start) >= 0));
    }

    // --- ERP forms -------------------------------------------------------------------------------

    private static void registerErp(BackendServer s) {
        s.on("/api/v1.0/erp/enterprise/getinstalledtemplatelist", c -> {
            c.account();
            return erp(c).getAsJsonArray("templates").deepCopy();
        });
        s.on("/api/v1.0/erp/auth/gettempmenu", c -> {
            c.account();
            JsonObject menus = erp(c).getAsJsonObject("menus");
            JsonElement m = menus.get(c.text("tempId", ""));
            if (m == null) throw Reply.refuse(404, "模板不存在");
            return m.deepCopy();
        });
        s.on("/api/v1.0/erp/auth/authority", c -> {
            c.account();
            JsonObject t = table(c);
            JsonObject r = new JsonObject();
            r.add("operatTypeList", t.has("permissions") ? t.get("permissions").deepCopy() : AccountRoutes.strings("read"));
            return r;
        });
        s.on("/api/v1.0/erp/user/dynamic/tabledata/list", c -> {
            c.account();
            JsonObject t = table(c);
            JsonArray rows = Rows.filter(t.getAsJsonArray("rows"), r -> matchesSearch(c, t, r));
            JsonObject page = Rows.page(rows, c);
            // The table draws each cell from the row's "<key>_view".
            for (JsonElement r : page.getAsJsonArray("data")) {
                for (JsonElement h : t.getAsJsonArray("headers")) {
                    String key = Rows.text(h.getAsJsonObject(), "key");
                    r.getAsJsonObject().addProperty(key + "_view", cellView(c, h.getAsJsonObject(), r.getAsJsonObject()));
                }
            }
            page.add("headers", t.getAsJsonArray("headers").deepCopy());
            return page;
        });
        s.on("/api/v1.0/erp/user/dynamic/tabledata/read", c -> {
            c.account();
            JsonObject t = table(c);
            JsonObject row = Rows.need(t.getAsJsonArray("rows"), c.text("id"), "记录");
            JsonArray fields = new JsonArray();
            for (JsonElement h : t.getAsJsonArray("headers")) {
                JsonObject f = h.getAsJsonObject().deepCopy();
                String key = Rows.text(f, "key");
                String value = Rows.text(row, key);
                f.addProperty("value", value == null ? "" : value);
                f.addProperty("view", cellView(c, f, row));
                fields.add(f);
            }
            JsonObject r = new JsonObject();
            r.add("data", fields);
            return r;
        });
        s.on("/api/v1.0/erp/user/dynamic/tabledata/init", c -> {
            c.account();
            JsonObject r = new JsonObject();
            JsonObject d = new JsonObject();
            d.add("controlInfos", table(c).getAsJsonArray("headers").deepCopy());
            r.add("data", d);
            return r;
        });
        s.on("/api/v1.0/erp/user/dynamic/usercustomconfig", c -> {
            c.account();
            JsonObject t = table(c);
            JsonObject r = new JsonObject();
            JsonObject d = new JsonObject();
            d.add("queryData", t.has("queryData") ? t.get("queryData").deepCopy() : new JsonArray());
            r.add("data", d);
            return r;
        });
        s.on("/api/v1.0/erp/user/dynamic/tabledata/create", c -> {
            World.Account a = c.account();
            JsonObject t = table(c);
            JsonObject row = rowFields(c);
            row.addProperty("id", c.world.newId("row"));
            row.addProperty("owner", Rows.text(a.userInfo(), "realName"));
            row.addProperty("edit_time", System.currentTimeMillis());
            t.getAsJsonArray("rows").add(row);
            return status(200, "保存成功");
        });
        s.on("/api/v1.0/erp/user/dynamic/tabledata/update", c -> {
            c.account();
            JsonObject t = table(c);
            JsonObject row = Rows.need(t.getAsJsonArray("rows"), c.text("id"), "记录");
            for (Map.Entry<String, JsonElement> e : rowFields(c).entrySet()) row.add(e.getKey(), e.getValue());
            row.addProperty("edit_time", System.currentTimeMillis());
            return status(200, "保存成功");
        });
        s.on("/api/v1.0/erp/user/dynamic/tabledata/delete", c -> {
            c.account();
            JsonObject t = table(c);
            if (!t.has("permissions") || !t.getAsJsonArray("permissions").contains(new com.google.gson.JsonPrimitive("delete"))) {
                throw Reply.refuse(403, "你没有删除的权限");
            }
            if (!Rows.remove(t.getAsJsonArray("rows"), c.text("id", ""))) throw Reply.refuse(404, "记录不存在");
            return status(200, "删除成功");
        });
        // sequence: a field's check "SQ:EL:<tableId>.<key>": the choices are the values that
        // column of that table holds.
        s.on("/api/v1.0/erp/user/dynamic/tabledata/sequence", c -> {
            c.account();
            String sequence = c.text("sequence", "");
            int at = sequence.indexOf("EL:");
            String[] source = at < 0 ? new String[0] : sequence.substring(at + 3).split("\\.", 2);
            if (source.length != 2) throw Reply.refuse(300, "选项来源不存在");
            JsonElement t = erp(c).getAsJsonObject("tables").get(source[0]);
            if (t == null || !t.isJsonObject()) throw Reply.refuse(404, "表单不存在");
            JsonArray found = new JsonArray();
            JsonArray rows = t.getAsJsonObject().has("rows") ? t.getAsJsonObject().getAsJsonArray("rows") : new JsonArray();
            for (JsonElement r : rows) {
                String v = Rows.text(r.getAsJsonObject(), source[1]);
                if (v != null && !found.contains(new com.google.gson.JsonPrimitive(v))) found.add(v);
            }
            JsonObject r = status(200, "查询成功");
            r.add("data", found);
            return r;
        });
        // The users a user field can take: the stand-in's accounts whose name or phone holds input.
        s.on("/api/v1.0/erp/user/usercontrol/search", c -> {
            c.account();
            String input = c.text("input", "");
            JsonArray users = new JsonArray();
            for (World.Account a : c.world.accounts.values()) {
                JsonObject info = a.userInfo();
                String name = Rows.text(info, "realName") != null ? Rows.text(info, "realName") : Rows.text(info, "nickName");
                if (name == null) name = a.phone;
                if (!name.contains(input) && !a.phone.contains(input)) continue;
                JsonObject u = new JsonObject();
                u.addProperty("id", Rows.text(info, "id"));
                u.addProperty("name", name);
                u.addProperty("mobile", a.phone);
                u.addProperty("viewName", name + "(" + a.phone + ")");
                users.add(u);
            }
            return Rows.page(users, c);
        });
    }

    /**
     * What a cell shows: a date field (type d, epoch milliseconds) in its header's format, a user
     * field its user's name, a picture field "id,url" for each of its file ids joined by "&", any
     * other its value.
     */
    private static String cellView(Call c, JsonObject header, JsonObject row) {
        String key = Rows.text(header, "key");
        String type = Rows.text(header, "type");
        if ("u".equals(type)) return Rows.text(row, key + "_name") == null ? "" : Rows.text(row, key + "_name");
        String value = Rows.text(row, key);
        if (value == null) return "";
        if ("d".equals(type) && value.matches("\\d+")) {
            String format = Rows.text(header, "format");
            return new java.text.SimpleDateFormat(format == null || format.isEmpty() ? "yyyy-MM-dd" : format, java.util.Locale.CHINA)
                    .format(new java.util.Date(Long.parseLong(value)));
        }
        if ("pic".equals(type)) {
            StringBuilder b = new StringBuilder();
            for (String id : value.split(",")) {
                if (id.isEmpty()) continue;
                if (b.length() > 0) b.append('&');
                b.append(id).append(',').append(fileUrl(c, id));
            }
            return b.toString();
        }
        return value;
    }

    private static JsonObject erp(Call c) {
        JsonObject erp = c.world.sharedObject("erp");
        if (!erp.has("templates")) erp.add("templates", new JsonArray());
        if (!erp.has("menus")) erp.add("menus", new JsonObject());
        if (!erp.has("tables")) erp.add("tables", new JsonObject());
        return erp;
    }

    private static JsonObject table(Call c) {
        JsonElement t = erp(c).getAsJsonObject("tables").get(c.text("tableId", ""));
        if (t == null || !t.isJsonObject()) throw Reply.refuse(404, "表单不存在");
        JsonObject table = t.getAsJsonObject();
        if (!table.has("rows")) table.add("rows", new JsonArray());
        if (!table.has("headers")) table.add("headers", new JsonArray());
        return table;
    }

    private static final java.util.Set<String> ERP_PARAMS = new java.util.HashSet<>(java.util.Arrays.asList(
            "enterpriseId", "installedTemplateId", "tableId", "page", "id"));

    private static JsonObject rowFields(Call c) {
        JsonObject row = new JsonObject();
        for (Map.Entry<String, JsonElement> e : c.fields().entrySet()) {
            if (ERP_PARAMS.contains(e.getKey()) || e.getValue().isJsonNull()) continue;
            JsonElement v = e.getValue();
            row.addProperty(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return row;
    }

    /**
     * A row matches when each search field the request sets (a header key) is contained in its value.
     */
    private static boolean matchesSearch(Call c, JsonObject table, JsonObject row) {
        for (JsonElement h : table.getAsJsonArray("headers")) {
            String key = Rows.text(h.getAsJsonObject(), "key");
            String wanted = key == null ? null : c.text(key);
            if (wanted == null) continue;
            String value = Rows.text(row, key);
            if (value == null || !value.contains(wanted)) return false;
        }
        return true;
    }

    private static JsonObject status(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.addProperty("rel", status == 200);
        return o;
    }
}
