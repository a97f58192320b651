// Part of the stand-in for the app's server (see BackendServer): the freight marketplace. Shippers
// publish, edit and close freight sources; drivers grab one (fixed price) or quote a price
// (bargaining); the shipper accepts a quote; the driver loads and unloads; the shipper settles and
// pays. All of it lives in two shared lists: freightSources and waybills (one per driver per
// source), so that both sides see the same rows. A deposit (freezeMoney) is asked only when the
// seed's settings set one, and then the step stays unpaid, as every payment does here.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class FreightRoutes {

    private FreightRoutes() {
    }

    static void register(BackendServer s) {
        // --- driver side ---
        s.on("/api/v1.0/freightsource/search", c -> {
            World.Account a = c.account();
            long now = System.currentTimeMillis();
            JsonArray rows = Rows.filter(sources(c), f ->
                    "OPEN".equals(Rows.text(f, "status")) && number(f, "expireTime") > now
                            && !a.phone.equals(Rows.text(f, "userMobile"))
                            && same(c, f, "departureAreaId") && same(c, f, "destinationAreaId")
                            && same(c, f, "vehicleType") && same(c, f, "vehicleLength")
                            && same(c, f, "firstGoodsId") && same(c, f, "secondGoodsId"));
            JsonObject page = Rows.page(rows, c);
            for (JsonElement e : page.getAsJsonArray("data")) {
                JsonObject f = e.getAsJsonObject();
                f.remove("ownerPhone");
                // recordId is this driver's own grab or quote on the source (none: not yet dealt).
                f.remove("recordId");
                for (JsonElement we : waybills(c)) {
                    JsonObject w = we.getAsJsonObject();
                    if (Rows.text(f, "id").equals(Rows.text(w, "freightId")) && a.phone.equals(Rows.text(w, "driverPhone"))
                            && !"rejected".equals(Rows.text(w, "state"))) {
                        f.addProperty("recordId", Rows.text(w, "id"));
                    }
                }
            }
            return page;
        });
        s.on("/api/v1.0/freight/ordergrab", FreightRoutes::grab);
        s.on("/api/v1.0/freight/drivercancleoffer", c -> {
            World.Account a = c.account();
            JsonObject w = Rows.need(waybills(c), c.text("id"), "报价");
            if (!a.phone.equals(Rows.text(w, "driverPhone")) || !"offer".equals(Rows.text(w, "state"))) {
                throw Reply.refuse(300, "该订单不能取消");
            }
            Rows.remove(waybills(c), Rows.text(w, "id"));
            return true;
        });
        s.on("/api/v1.0/freight/driverrunning", c -> driverList(c, "transport"));
        s.on("/api/v1.0/freight/driveroffer", c -> driverList(c, "offer"));
        s.on("/api/v1.0/freight/presettle", c -> driverList(c, "presettle"));
        s.on("/api/v1.0/freight/finished", c -> driverList(c, "finished"));
        s.on("/api/v1.0/freight/freightdeparture", c -> {
            World.Account a = c.account();
            JsonObject w = myWaybill(c, a, c.text("logisticsId"));
            if (!"6".equals(Rows.text(w, "logisticStatus"))) throw Reply.refuse(300, "该订单已发货");
            w.addProperty("logisticStatus", "5");
            w.addProperty("loadingTime", World.now());
            w.add("departureRecord", c.fields().deepCopy());
            JsonObject l = Rows.find(a.list("logistics"), Rows.text(w, "id"));
            if (l != null) {
                l.addProperty("status", 5);
                l.addProperty("loadingTime", World.now());
                l.addProperty("starTime", World.now());
            }
            return true;
        });
        s.on("/api/v1.0/freight/discharecargo", c -> {
            World.Account a = c.account();
            JsonObject w = myWaybill(c, a, c.text("logisticsId"));
            String st = Rows.text(w, "logisticStatus");
            if (!"5".equals(st) && !"2".equals(st)) throw Reply.refuse(300, "该订单尚未发货");
            w.addProperty("logisticStatus", "2");
            w.addProperty("state", "presettle");
            w.addProperty("arrivalTime", World.now());
            w.addProperty("confirmed", false);
            w.add("arriveRecord", c.fields().deepCopy());
            JsonObject l = Rows.find(a.list("logistics"), Rows.text(w, "id"));
            if (l != null) {
                l.addProperty("status", 4);
                l.addProperty("arrivalTime", World.now());
            }
            return true;
        });
        s.on("/api/v1.0/freight/settlementbill", c -> {
            World.Account a = c.account();
            JsonObject w = Rows.need(waybills(c), c.text("id"), "订单");
            if (!a.phone.equals(Rows.text(w, "driverPhone")) && !a.phone.equals(Rows.text(w, "ownerPhone"))) {
                throw Reply.refuse(404, "订单不存在");
            }
            return bill(w);
        });
        s.on("/api/manage/dissent/add", c -> {
            World.Account a = c.account();
            JsonObject w = myWaybill(c, a, c.text("logisticsId"));
            String content = c.text("content");
            if (content == null || content.trim().isEmpty()) throw Reply.refuse(300, "请填写异议内容");
            JsonObject d = new JsonObject();
            d.addProperty("id", c.world.newId("dis"));
            d.addProperty("content", content);
            d.addProperty("createTime", World.now());
            if (!w.has("dissents")) w.add("dissents", new JsonArray());
            w.getAsJsonArray("dissents").add(d);
            w.addProperty("dissentEnable", false);
            return true;
        });
        s.on("/api/v1.0/goodstype/tree/list", c -> c.world.sharedList("goodsTypes").deepCopy());

        // --- shipper side ---
        s.on("/api/v1.0/freightsource/create", FreightRoutes::publish);
        s.on("/api/v1.0/freightsource/info", c -> {
            World.Account a = c.account();
            JsonObject f = Rows.need(sources(c), c.text("id"), "货源");
            JsonObject d = f.deepCopy();
            // The goods as named by the shipper, under its second- and first-level goods types.
            JsonObject goods = new JsonObject();
            goods.addProperty("id", Rows.text(f, "secondGoodsId"));
            goods.addProperty("name", Rows.text(f, "goodsTypeName"));
            JsonObject second = goodsType(c, Rows.text(f, "secondGoodsId"));
            JsonObject first = goodsType(c, Rows.text(f, "firstGoodsId"));
            JsonObject p2 = new JsonObject();
            p2.addProperty("id", Rows.text(f, "secondGoodsId"));
            p2.addProperty("name", second != null ? Rows.text(second, "name") : Rows.text(f, "goodsTypeName"));
            JsonObject p1 = new JsonObject();
            p1.addProperty("id", Rows.text(f, "firstGoodsId"));
            p1.addProperty("name", first != null ? Rows.text(first, "name") : "");
            p2.add("parentGoodsType", p1);
            goods.add("parentGoodsType", p2);
            d.add("goodsTypeObj", goods);
            if (!a.phone.equals(Rows.text(f, "ownerPhone"))) d.remove("targetDriveMobile");
            d.remove("ownerPhone");
            JsonObject r = new JsonObject();
            r.add("data", d);
            return r;
        });
        s.on("/api/v1.0/freightsource/close", c -> {
            World.Account a = c.account();
            JsonObject f = mySource(c, a, c.text("id"));
            if (!"OPEN".equals(Rows.text(f, "status"))) throw Reply.refuse(300, "该货源已关闭");
            f.addProperty("status", "CLOSED");
            for (JsonElement e : waybills(c)) {
                JsonObject w = e.getAsJsonObject();
                if (Rows.text(f, "id").equals(Rows.text(w, "freightId")) && "offer".equals(Rows.text(w, "state"))) {
                    w.addProperty("state", "rejected");
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("data", true);
            return r;
        });
        s.on("/api/v1.0/freight/unstart/list", c -> {
            World.Account a = c.account();
            JsonArray rows = new JsonArray();
            for (JsonElement e : sources(c)) {
                JsonObject f = e.getAsJsonObject();
                if (!a.phone.equals(Rows.text(f, "ownerPhone")) || !"OPEN".equals(Rows.text(f, "status"))) continue;
                JsonObject r = new JsonObject();
                // type is the source's deposit state for the list ("effective": published, editable).
                r.addProperty("type", "effective");
                for (String k : new String[]{"id", "priceType", "settlementMethod", "departure", "destination",
                        "goodsTypeName", "vehicleType", "loadingTime", "arrivalTime", "expireTime"}) {
                    if (f.has(k)) r.add(k, f.get(k).deepCopy());
                }
                r.addProperty("netWeight", Rows.text(f, "netWeight"));
                r.addProperty("vehicleLength", number(f, "vehicleLength"));
                r.addProperty("userName", Rows.text(f, "userName"));
                r.addProperty("open", number(f, "expireTime") > System.currentTimeMillis());
                JsonArray records = new JsonArray();
                for (JsonElement we : waybills(c)) {
                    JsonObject w = we.getAsJsonObject();
                    if (!Rows.text(f, "id").equals(Rows.text(w, "freightId")) || !"offer".equals(Rows.text(w, "state"))) continue;
                    JsonObject rec = new JsonObject();
                    rec.addProperty("id", Rows.text(w, "id"));
                    // An offer waits for the shipper's confirmation ("waitconfirm").
                    rec.addProperty("type", "waitconfirm");
                    rec.addProperty("numberPlate", Rows.text(w, "numberPlate"));
                    rec.addProperty("vehicleLength", Rows.text(w, "vehicleLength"));
                    rec.addProperty("vehicleType", Rows.text(w, "vehicleType"));
                    rec.addProperty("distance", number(w, "distance") * 1000);
                    rec.addProperty("freightFee", Rows.text(w, "price"));
                    records.add(rec);
                }
                r.add("freightRecords", records);
                rows.add(r);
            }
            return Rows.page(rows, c);
        });
        s.on("/api/v1.0/freight/cargoownerconfirm", c -> {
            World.Account a = c.account();
            JsonObject w = Rows.need(waybills(c), c.text("id"), "报价");
            JsonObject f = mySource(c, a, Rows.text(w, "freightId"));
            if (!"offer".equals(Rows.text(w, "state"))) throw Reply.refuse(300, "该报价已处理");
            if (!"OPEN".equals(Rows.text(f, "status"))) throw Reply.refuse(300, "该货源已关闭");
            JsonObject deposit = deposit(c, a, "confirmDeposit", Rows.text(w, "id"));
            if (deposit != null) return wrap(deposit);
            accept(c, f, w);
            return wrap(result("success", null, null));
        });
        s.on("/api/v1.0/freight/cargoownerrunning", c -> {
            World.Account a = c.account();
            return Rows.page(Rows.filter(waybills(c), w ->
                    a.phone.equals(Rows.text(w, "ownerPhone")) && "transport".equals(Rows.text(w, "state"))), c);
        });
        s.on("/api/v1.0/freight/cargoownersettle", c -> {
            World.Account a = c.account();
            return Rows.page(Rows.filter(waybills(c), w ->
                    a.phone.equals(Rows.text(w, "ownerPhone")) && "presettle".equals(Rows.text(w, "state"))
                            && !(w.has("confirmed") && w.get("confirmed").getAsBoolean())), c);
        });
        s.on("/api/v1.0/freight/settlement", c -> {
            World.Account a = c.account();
            JsonObject w = ownerWaybill(c, a, c.text("id"));
            JsonObject b = bill(w);
            b.addProperty("prompt", "请核对收货重量与扣款项后确认结算");
            JsonObject r = new JsonObject();
            r.add("data", b);
            return r;
        });
        s.on("/api/v1.0/freight/settlementconfirm", c -> {
            World.Account a = c.account();
            JsonObject w = ownerWaybill(c, a, c.text("logisticsId"));
            if (!"presettle".equals(Rows.text(w, "state"))) throw Reply.refuse(300, "该订单不在待结算");
            if (w.has("confirmed") && w.get("confirmed").getAsBoolean()) throw Reply.refuse(300, "该订单已结算");
            String weight = c.text("weight");
            String price = c.text("price");
            if (weight == null || price == null) throw Reply.refuse(300, "请填写结算重量和单价");
            double total = Double.parseDouble(weight) * Double.parseDouble(price);
            JsonArray deduction = c.array("deduction");
            for (JsonElement d : deduction) total -= Rows.number(d.getAsJsonObject(), "amount");
            w.addProperty("settlementWeight", weight);
            w.addProperty("settlementPrice", Rows.money(Math.max(0, total)));
            w.addProperty("singlePrice", price);
            w.add("deductionReason", deduction.deepCopy());
            w.addProperty("confirmed", true);
            return "SUCCESS";
        });
        s.on("/api/v1.0/freight/prepay", c -> {
            World.Account a = c.account();
            JsonArray rows = Rows.filter(waybills(c), w -> a.phone.equals(Rows.text(w, "ownerPhone"))
                    && "presettle".equals(Rows.text(w, "state")) && w.has("confirmed") && w.get("confirmed").getAsBoolean()
                    && !(w.has("paid") && w.get("paid").getAsBoolean()));
            JsonObject page = Rows.page(rows, c);
            for (JsonElement e : page.getAsJsonArray("data")) {
                JsonObject r = e.getAsJsonObject();
                r.addProperty("price", Rows.text(r, "settlementPrice"));
                r.addProperty("select", false);
            }
            return page;
        });
        s.on("/api/v1.0/freight/driverpayinit", c -> {
            World.Account a = c.account();
            double total = 0;
            JsonArray ids = c.array("logisticsIds");
            if (ids.size() == 0) throw Reply.refuse(300, "请选择要付款的订单");
            for (JsonElement id : ids) total += Rows.number(ownerWaybill(c, a, id.getAsString()), "settlementPrice");
            JsonObject pay = MoneyRoutes.newPayment(c, a, "driverpay", total);
            pay.add("logisticsIds", ids.deepCopy());
            JsonObject d = new JsonObject();
            d.addProperty("businessId", Rows.text(pay, "businessId"));
            JsonObject r = new JsonObject();
            r.add("data", d);
            return r;
        });
        s.on("/api/v1.0/freight/statistics", c -> {
            World.Account a = c.account();
            int delist = 0, transit = 0, preSettle = 0, prePay = 0;
            for (JsonElement e : sources(c)) {
                JsonObject f = e.getAsJsonObject();
                if (a.phone.equals(Rows.text(f, "ownerPhone")) && "OPEN".equals(Rows.text(f, "status"))) delist++;
            }
            for (JsonElement e : waybills(c)) {
                JsonObject w = e.getAsJsonObject();
                if (!a.phone.equals(Rows.text(w, "ownerPhone"))) continue;
                String st = Rows.text(w, "state");
                boolean confirmed = w.has("confirmed") && w.get("confirmed").getAsBoolean();
                if ("transport".equals(st)) transit++;
                else if ("presettle".equals(st) && !confirmed) preSettle++;
                else if ("presettle".equals(st) && !(w.has("paid") && w.get("paid").getAsBoolean())) prePay++;
            }
            JsonObject d = new JsonObject();
            d.add("delistNum", num(delist));
            d.add("transitNum", num(transit));
            d.add("preSettleNum", num(preSettle));
            d.add("prePayNum", num(prePay));
            JsonObject r = new JsonObject();
            r.add("data", d);
            return r;
        });
        s.on("/api/v1.0/logisticsPoint/track", c -> {
            World.Account a = c.account();
            JsonObject w = Rows.find(waybills(c), c.text("id"));
            JsonArray data = new JsonArray();
            if (w != null && (a.phone.equals(Rows.text(w, "ownerPhone")) || a.phone.equals(Rows.text(w, "driverPhone")))) {
                JsonObject t = new JsonObject();
                t.addProperty("id", Rows.text(w, "id"));
                data.add(t);
            }
            JsonObject r = new JsonObject();
            r.add("data", data);
            return r;
        });
        s.on("/api/v1.0/get/paying/billinfo", c -> {
            // The freight bills of the signed-in owner whose batch payment was started and not
            // completed (the stand-in completes none).
            JsonArray data = new JsonArray();
            for (JsonElement e : c.account().list("payments")) {
                JsonObject pay = e.getAsJsonObject();
                if (!"driverpay".equals(Rows.text(pay, "kind")) || "PAID".equals(Rows.text(pay, "status"))) continue;
                JsonObject bill = new JsonObject();
                bill.addProperty("businessId", Rows.text(pay, "businessId"));
                bill.addProperty("money", Rows.text(pay, "money"));
                bill.addProperty("createTime", Rows.text(pay, "createTime"));
                bill.add("logisticsIds", pay.get("logisticsIds").deepCopy());
                data.add(bill);
            }
            JsonObject r = new JsonObject();
            r.add("data", data);
            return r;
        });
    }

    // ---------------------------------------------------------------------------------------------

    private static JsonArray sources(Call c) {
        return c.world.sharedList("freightSources");
    }

    private static JsonArray waybills(Call c) {
        return c.world.sharedList("waybills");
    }

    private static double number(JsonObject o, String key) {
        return Rows.number(o, key);
    }

    private static boolean same(Call c, JsonObject row, String key) {
        String wanted = c.text(key);
        if (wanted == null) return true;
        String value = Rows.text(row, key);
        if (value == null) return false;
        try {
            return Double.parseDouble(value) == Double.parseDouble(wanted);
        } catch (NumberFormatException e) {
            return value.equals(wanted);
        }
    }

    private static JsonObject num(int n) {
        JsonObject o = new JsonObject();
        o.addProperty("num", n);
        o.addProperty("notViewed", 0);
        return o;
    }

    private static JsonObject goodsType(Call c, String id) {
        if (id == null) return null;
        for (JsonElement e : c.world.sharedList("goodsTypes")) {
            JsonObject g = e.getAsJsonObject();
            if (id.equals(Rows.text(g, "id"))) return g;
            if (g.has("subGoodsTypes")) {
                JsonObject sub = Rows.find(g.getAsJsonArray("subGoodsTypes"), id);
                if (sub != null) return sub;
            }
        }
        return null;
    }

    private static JsonObject myWaybill(Call c, World.Account a, String id) {
        JsonObject w = Rows.need(waybills(c), id, "订单");
        if (!a.phone.equals(Rows.text(w, "driverPhone"))) throw Reply.refuse(404, "订单不存在");
        return w;
    }

    private static JsonObject ownerWaybill(Call c, World.Account a, String id) {
        JsonObject w = Rows.need(waybills(c), id, "订单");
        if (!a.phone.equals(Rows.text(w, "ownerPhone"))) throw Reply.refuse(404, "订单不存在");
        return w;
    }

    private static JsonObject mySource(Call c, World.Account a, String id) {
        JsonObject f = Rows.need(sources(c), id, "货源");
        if (!a.phone.equals(Rows.text(f, "ownerPhone"))) throw Reply.refuse(403, "不是您发布的货源");
        return f;
    }

    private static JsonObject driverList(Call c, String state) {
        World.Account a = c.account();
        return Rows.page(Rows.filter(waybills(c), w ->
                a.phone.equals(Rows.text(w, "driverPhone")) && state.equals(Rows.text(w, "state"))), c);
    }

    private static JsonObject result(String type, String freezeInfoId, String freezeMoney) {
        JsonObject d = new JsonObject();
        d.addProperty("type", type);
        if (freezeInfoId != null) d.addProperty("freezeInfoId", freezeInfoId);
        if (freezeMoney != null) d.addProperty("freezeMoney", freezeMoney);
        return d;
    }

    private static JsonObject wrap(JsonObject data) {
        JsonObject r = new JsonObject();
        r.add("data", data);
        return r;
    }

    /**
     * When the seed's settings ask a deposit for this step, records an unpaid freeze and answers
     * "unpay" with its id and amount; null when no deposit is asked.
     */
    private static JsonObject deposit(Call c, World.Account a, String setting, String businessId) {
        JsonObject settings = c.world.sharedObject("settings");
        double money = settings.has(setting) ? settings.get(setting).getAsDouble() : 0;
        if (money <= 0) return null;
        JsonObject pay = MoneyRoutes.newPayment(c, a, "freeze", money);
        pay.addProperty("forBusiness", businessId);
        return result("unpay", Rows.text(pay, "businessId"), Rows.money(money));
    }

    private static Object grab(Call c) {
        World.Account a = c.account();
        if (!a.userInfo().has("driver") || !a.userInfo().get("driver").getAsBoolean()) {
            throw Reply.refuse(805, "当前账户无该模块权限");
        }
        JsonObject f = Rows.need(sources(c), c.text("freightId"), "货源");
        if (!"OPEN".equals(Rows.text(f, "status")) || number(f, "expireTime") <= System.currentTimeMillis()) {
            throw Reply.refuse(300, "该货源已失效");
        }
        if (a.phone.equals(Rows.text(f, "ownerPhone"))) throw Reply.refuse(300, "不能承运自己发布的货源");
        String target = Rows.text(f, "targetDriveMobile");
        if (target != null && !target.equals(a.phone)) throw Reply.refuse(300, "该货源已指定司机");
        JsonObject car = Rows.find(a.list("cars"), c.text("vehicleId"));
        if (car == null) throw Reply.refuse(300, "请选择车辆");
        for (JsonElement e : waybills(c)) {
            JsonObject w = e.getAsJsonObject();
            if (Rows.text(f, "id").equals(Rows.text(w, "freightId")) && a.phone.equals(Rows.text(w, "driverPhone"))
                    && !"rejected".equals(Rows.text(w, "state"))) {
                throw Reply.refuse(300, "您已承接或报价过该货源");
            }
        }
        boolean bargaining = "bargaining".equals(Rows.text(f, "priceType"));
        String price = bargaining ? c.text("freightFee") : Rows.text(f, "freightFee");
        if (bargaining && (price == null || Double.parseDouble(price) <= 0)) throw Reply.refuse(300, "请输入报价");

        JsonObject w = new JsonObject();
        String id = c.world.newId("wb");
        w.addProperty("id", id);
        w.addProperty("freightId", Rows.text(f, "id"));
        w.addProperty("driverPhone", a.phone);
        w.addProperty("driverName", Rows.text(a.userInfo(), "realName"));
        w.addProperty("driverMobile", a.phone);
        w.addProperty("ownerPhone", Rows.text(f, "ownerPhone"));
        w.addProperty("ownerName", Rows.text(f, "userName"));
        w.addProperty("ownerMobile", Rows.text(f, "userMobile"));
        w.addProperty("vehicleId", Rows.text(car, "id"));
        w.addProperty("numberPlate", Rows.text(car, "numberPlate"));
        w.addProperty("vehicleType", "半挂车".equals(Rows.text(car, "vehicleModel")) ? "1" : "0");
        w.addProperty("vehicleLength", Rows.text(car, "vehicleLength"));
        w.addProperty("price", price);
        w.addProperty("priceType", Rows.text(f, "priceType"));
        w.addProperty("settlementMethod", Rows.text(f, "settlementMethod"));
        w.addProperty("departure", Rows.text(f, "departure"));
        w.addProperty("destination", Rows.text(f, "destination"));
        w.addProperty("goodTypeName", Rows.text(f, "goodsTypeName"));
        w.addProperty("netWeigt", Rows.text(f, "netWeight"));
        w.addProperty("distance", number(f, "driveDistance") / 1000);
        w.addProperty("distanceTraveled", "0");
        w.addProperty("logisticsConfigId", c.world.sharedObject("settings").has("onlineProcessRule")
                ? c.world.sharedObject("settings").get("onlineProcessRule").getAsString() : null);
        w.addProperty("point", c.text("point"));
        w.addProperty("confirmed", false);
        w.addProperty("dissentEnable", true);
        w.addProperty("createTime", World.now());
        w.addProperty("state", "offer");
        waybills(c).add(w);

        JsonObject deposit = deposit(c, a, "grabDeposit", id);
        if (deposit != null) {
            // The offer waits for its deposit, which the stand-in never sees paid.
            w.addProperty("state", "unpaid");
            JsonObject r = new JsonObject();
            r.addProperty("type", "unpay");
            r.addProperty("freightId", Rows.text(f, "id"));
            r.addProperty("freezeInfoId", Rows.text(deposit, "freezeInfoId"));
            r.addProperty("freezeMoney", Rows.text(deposit, "freezeMoney"));
            return r;
        }
        if (!bargaining) accept(c, f, w);
        JsonObject r = new JsonObject();
        r.addProperty("type", "success");
        r.addProperty("freightId", Rows.text(f, "id"));
        r.addProperty("transMessage", bargaining ? "报价成功，等待货主确认" : "抢单成功");
        return r;
    }

    /**
     * The shipper's choice: this waybill goes to transport (waiting for loading), the source is
     * dealt, and the other quotes are turned down. The driver gets a logistics row for it.
     */
    private static void accept(Call c, JsonObject f, JsonObject w) {
        f.addProperty("status", "DEAL");
        for (JsonElement e : waybills(c)) {
            JsonObject other = e.getAsJsonObject();
            if (other != w && Rows.text(f, "id").equals(Rows.text(other, "freightId")) && "offer".equals(Rows.text(other, "state"))) {
                other.addProperty("state", "rejected");
            }
        }
        w.addProperty("state", "transport");
        w.addProperty("logisticStatus", "6");
        World.Account driver = c.world.accounts.get(Rows.text(w, "driverPhone"));
        if (driver == null) return;
        JsonObject l = new JsonObject();
        l.addProperty("id", Rows.text(w, "id"));
        l.addProperty("nature", "car");
        l.addProperty("source", "online");
        l.addProperty("type", "car");
        l.addProperty("status", 6);
        l.addProperty("vehicleNo", Rows.text(w, "numberPlate"));
        l.addProperty("numberPlate", Rows.text(w, "numberPlate"));
        l.addProperty("cargoType", Rows.text(w, "goodTypeName"));
        l.addProperty("pureWeight", Rows.text(w, "netWeigt"));
        l.addProperty("destination", Rows.text(f, "destination"));
        l.addProperty("factoryName", Rows.text(f, "destination"));
        l.addProperty("destinationPoint", Rows.text(f, "destinationPoint"));
        l.addProperty("fenceDistance", 5000);
        l.addProperty("wayLength", "0");
        l.addProperty("subsidy", "0");
        String loading = Rows.text(f, "loadingTimeText");
        if (loading == null && number(f, "loadingTime") > 0) {
            loading = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA)
                    .format(new java.util.Date((long) number(f, "loadingTime")));
        }
        l.addProperty("loadingTime", loading);
        w.addProperty("loadingTime", loading);
        l.addProperty("starTime", World.now());
        l.addProperty("realName", Rows.text(driver.userInfo(), "realName"));
        l.addProperty("mobile", driver.phone);
        l.addProperty("logisticsConfigId", Rows.text(w, "logisticsConfigId"));
        l.addProperty("businessNo", World.today().replace("-", "") + Rows.text(w, "id").substring(2));
        l.addProperty("lineup", 0);
        l.addProperty("inline", 0);
        Rows.prepend(driver.list("logistics"), l);
    }

    private static Object publish(Call c) {
        World.Account a = c.account();
        JsonObject info = a.userInfo();
        JsonArray identifies = info.has("identifies") && info.get("identifies").isJsonArray()
                ? info.getAsJsonArray("identifies") : new JsonArray();
        if (identifies.contains(new com.google.gson.JsonPrimitive("UNAUTH"))) throw Reply.refuse(805, "请先完成实名认证");
        String id = c.text("id");
        JsonObject f;
        if (id != null) {
            f = mySource(c, a, id);
            if (!"OPEN".equals(Rows.text(f, "status"))) throw Reply.refuse(300, "该货源已成交或关闭，不能修改");
        } else {
            f = new JsonObject();
            f.addProperty("id", c.world.newId("fs"));
            f.addProperty("status", "OPEN");
            f.addProperty("ownerPhone", a.phone);
            f.addProperty("userId", Rows.text(info, "id"));
            f.addProperty("userName", Rows.text(info, "realName"));
            f.addProperty("userMobile", a.phone);
            f.addProperty("distribute", false);
            f.addProperty("recordId", c.world.newId("rec"));
        }
        for (String k : new String[]{"source", "firstGoodsId", "secondGoodsId", "goodsTypeName", "vehicleType",
                "departure", "departurePoint", "departureAreaId", "sender", "senderMobile", "single",
                "destination", "destinationPoint", "destinationAreaId", "priceType", "settlementMethod",
                "targetDriveMobile"}) {
            Rows.copy(c, f, k);
        }
        for (String k : new String[]{"vehicleLength", "freightFee", "netWeight"}) {
            if (c.text(k) != null) f.addProperty(k, Double.parseDouble(c.text(k)));
        }
        for (String k : new String[]{"loadingTime", "arrivalTime"}) {
            if (c.text(k) != null) {
                long t = (long) Double.parseDouble(c.text(k));
                f.addProperty(k, t);
                f.addProperty(k + "Text", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA)
                        .format(new java.util.Date(t)));
            } else if (!f.has(k)) {
                // Not given: 0, which the app reads as no time.
                f.addProperty(k, 0L);
            }
        }
        if (Rows.text(f, "departure") == null || Rows.text(f, "destination") == null) throw Reply.refuse(300, "请选择起止地点");
        if (number(f, "netWeight") <= 0) throw Reply.refuse(300, "请输入货物净重");
        if (!"bargaining".equals(Rows.text(f, "priceType")) && number(f, "freightFee") <= 0) throw Reply.refuse(300, "请输入运费");
        if (!f.has("priceType")) f.addProperty("priceType", "order_grab");
        if (!f.has("settlementMethod")) f.addProperty("settlementMethod", "unit_price");
        f.addProperty("type", Rows.text(f, "priceType"));
        f.addProperty("goodsType", Rows.text(f, "secondGoodsId"));
        f.addProperty("departureCity", city(Rows.text(f, "departure")));
        f.addProperty("destinationCity", city(Rows.text(f, "destination")));
        // driveDistance in metres (the app shows it divided by 1000 as km); 60 km/h for driveTime.
        f.addProperty("driveDistance", distance(Rows.text(f, "departurePoint"), Rows.text(f, "destinationPoint")) * 1000);
        f.addProperty("driveTime", (long) (number(f, "driveDistance") / 1000 / 60 * 3600 * 1000));
        long loading = (long) number(f, "loadingTime");
        long expire = loading > System.currentTimeMillis() ? loading : System.currentTimeMillis() + 24L * 3600 * 1000;
        f.addProperty("expireTime", expire);
        if (id == null) {
            JsonObject deposit = deposit(c, a, "publishDeposit", Rows.text(f, "id"));
            if (deposit != null) {
                f.addProperty("status", "UNPAID");
                sources(c).add(f);
                return wrap(deposit);
            }
            sources(c).add(f);
        }
        return wrap(result("success", null, null));
    }

    private static String city(String place) {
        if (place == null) return null;
        int i = place.indexOf('市');
        if (i > 0) {
            int p = place.indexOf('省');
            return place.substring(p >= 0 && p < i ? p + 1 : 0, i + 1);
        }
        return place;
    }

    /**
     * Straight-line distance in km between two "lng,lat" points (0 when either is missing).
     */
    private static double distance(String from, String to) {
        try {
            String[] a = from.split(",");
            String[] b = to.split(",");
            double lng1 = Math.toRadians(Double.parseDouble(a[0])), lat1 = Math.toRadians(Double.parseDouble(a[1]));
            double lng2 = Math.toRadians(Double.parseDouble(b[0])), lat2 = Math.toRadians(Double.parseDouble(b[1]));
            double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                    + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lng2 - lng1) / 2), 2);
            return Math.round(2 * 6371 * Math.asin(Math.sqrt(h)) * 10) / 10.0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static JsonObject bill(JsonObject w) {
        JsonObject b = new JsonObject();
        b.addProperty("logisticsId", Rows.text(w, "id"));
        for (String k : new String[]{"departure", "destination", "goodTypeName", "netWeigt", "driverName", "numberPlate",
                "vehicleLength", "vehicleType", "price", "settlementMethod", "settlementWeight", "settlementPrice",
                "singlePrice"}) {
            if (w.has(k)) b.add(k, w.get(k).deepCopy());
        }
        b.addProperty("myOffer", Rows.text(w, "price"));
        // The weights the driver entered at loading and unloading (the source's net weight where the
        // rule asked for none).
        String loaded = Rows.text(w.getAsJsonObject("departureRecord"), "loadWeight");
        String unloaded = Rows.text(w.getAsJsonObject("arriveRecord"), "unloadWeight");
        b.addProperty("departureWeight", loaded != null ? loaded : Rows.text(w, "netWeigt"));
        b.addProperty("receiveWeight", unloaded != null ? unloaded : Rows.text(w, "netWeigt"));
        b.addProperty("settlementBase", "unit_price".equals(Rows.text(w, "settlementMethod")) ? "按单价结算" : "按车结算");
        b.add("deductionReason", w.has("deductionReason") ? w.get("deductionReason").deepCopy() : new JsonArray());
        JsonObject images = new JsonObject();
        for (String k : new String[]{"outVoucherUrl", "weightPhotoUrl", "dischargeVoucherUrl", "livePhotoId"}) {
            JsonArray list = new JsonArray();
            for (JsonObject rec : new JsonObject[]{w.getAsJsonObject("departureRecord"), w.getAsJsonObject("arriveRecord")}) {
                if (rec != null && rec.has(k) && rec.get(k).isJsonArray()) list.addAll(rec.getAsJsonArray(k));
            }
            images.add(k, list);
        }
        b.add("imageInfo", images);
        return b;
    }
}
