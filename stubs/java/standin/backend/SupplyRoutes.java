// Part of the stand-in for the app's server (see BackendServer): the supply side: its purchase
// prices (account data purchases: list, take off shelf, batch price change), its partner
// suppliers (the agreed cooperation applications) and their supply records, the logistics a
// supply company sees ("my logistics", account data supplierLogistics; their delete and detail
// are in FleetRoutes) and its cooperation applications (a supplier asks to cooperate; the
// signed-in company agrees or rejects); and the supplier's side: the purchase board of the supply
// companies (shared steelPurchases), applying to cooperate with one (account data
// supplyCooperations) and supplying to one it cooperates with (a delivery on its logistics).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class SupplyRoutes {

    private SupplyRoutes() {
    }

    static void register(BackendServer s) {
        // searchValue: part of the plate or of a company name; logisticsType: arrived / start;
        // supplyName / secondName: part of the supply company's / supplier's name; beginTime and
        // endTime: "yyyy-MM-dd", the loading day from beginTime on and before endTime.
        s.on("/api/v1.0/logisticsandqualitytesting/list", c -> {
            String search = c.text("searchValue");
            String type = c.text("logisticsType");
            String supplyName = c.text("supplyName");
            String secondName = c.text("secondName");
            String begin = c.text("beginTime");
            String end = c.text("endTime");
            JsonArray rows = Rows.filter(c.account().list("supplierLogistics"), l -> {
                String day = Rows.text(l, "loadingTime") == null ? "" : Rows.text(l, "loadingTime");
                return (search == null || search.isEmpty() || (Rows.text(l, "vehicleNo") + Rows.text(l, "secondName")
                        + Rows.text(l, "supply")).contains(search))
                        && (type == null || "arrived".equals(type) == (Rows.integer(l, "status", 0) >= 3))
                        && (supplyName == null || String.valueOf(Rows.text(l, "supply")).contains(supplyName))
                        && (secondName == null || String.valueOf(Rows.text(l, "secondName")).contains(secondName))
                        && (begin == null || day.compareTo(begin) >= 0)
                        && (end == null || day.compareTo(end) < 0);
            });
            JsonArray out = new JsonArray();
            for (com.google.gson.JsonElement e : rows) out.add(brief(e.getAsJsonObject()));
            return Rows.page(out, c);
        });
        // status: null = all, 0 = pending, 1 = agreed, 2 = rejected.
        s.on("/api/v1.0/cooperation/getapplicationlist", c -> {
            String status = c.text("status");
            JsonArray rows = Rows.filter(c.account().list("cooperationApplications"),
                    r -> status == null || status.equals(Rows.text(r, "status")));
            return Rows.page(rows, c);
        });
        // A logistics' quality test: grade and the ids of its pictures / videos ("id,url" each).
        s.on("/manage/getqualitytestinginfo", c -> {
            JsonObject l = Rows.find(c.account().list("supplierLogistics"), c.text("id"));
            if (l == null) l = Rows.need(c.account().list("logistics"), c.text("id"), "物流");
            JsonObject q = l.has("qualityTesting") ? l.getAsJsonObject("qualityTesting").deepCopy() : new JsonObject();
            if (!q.has("resourceUrls")) q.add("resourceUrls", new JsonArray());
            JsonObject r = new JsonObject();
            r.add("data", q);
            return r;
        });
        // Grading (收购定级) an arrived logistics: the weights and the quality test are kept.
        s.on("/manage/editLogistics", c -> {
            JsonObject l = Rows.find(c.account().list("supplierLogistics"), c.text("id"));
            if (l == null) l = Rows.need(c.account().list("logistics"), c.text("id"), "物流");
            for (String[] k : new String[][]{{"actualGrossWeight", "grossWeight"}, {"actualNetWeight", "pureWeight"}, {"actualTare", "tare"}}) {
                String v = c.text(k[0]);
                if (v != null && !v.isEmpty()) l.addProperty(k[1], v);
            }
            com.google.gson.JsonElement q = c.fields().get("quality");
            if (q != null && q.isJsonObject()) l.add("qualityTesting", q.deepCopy());
            l.addProperty("testType", "executed");
            return "SUCCESS";
        });
        // The steel mills the company buys for (the selection of "my purchases").
        s.on("/api/v1.0/relatedsteellistpurchase", c -> {
            c.account();
            JsonArray mills = new JsonArray();
            for (com.google.gson.JsonElement e : c.world.sharedList("steelMills")) {
                JsonObject m = new JsonObject();
                m.addProperty("id", Rows.text(e.getAsJsonObject(), "id"));
                m.addProperty("name", Rows.text(e.getAsJsonObject(), "name"));
                m.addProperty("select", false);
                mills.add(m);
            }
            JsonObject r = new JsonObject();
            r.add("data", mills);
            return r;
        });
        // type: begin (on the shelf) / stop (taken off).
        s.on("/manage/mypurchaseinfo/list", c -> {
            String steel = c.text("steelId");
            String type = c.text("type");
            return Rows.page(Rows.filter(c.account().list("purchases"), r ->
                    (steel == null || steel.equals(Rows.text(r, "steelId")))
                            && (type == null || type.equals(Rows.text(r, "type")))), c);
        });
        s.on("/manage/purchase/updatetype", c -> {
            JsonObject r = Rows.need(c.account().list("purchases"), c.text("id"), "采购信息");
            r.addProperty("type", c.text("type", "stop"));
            return "SUCCESS";
        });
        s.on("/api/v1.0/purchase/batchmodifyprice", c -> {
            JsonArray purchases = c.account().list("purchases");
            for (com.google.gson.JsonElement e : c.array("modifyPriceValues")) {
                JsonObject v = e.getAsJsonObject();
                Rows.need(purchases, Rows.text(v, "id"), "采购信息").addProperty("price", Rows.text(v, "newPrice"));
            }
            return "SUCCESS";
        });
        // Partners: the agreed applications; isHasBase: whether they have a base (area > 0);
        // cityId: an area of getarea (province or city) that holds the partner's city.
        s.on("/api/v1.0/cooperation/getcooperationsupplierlist", c -> {
            String hasBase = c.text("isHasBase");
            java.util.Set<String> cities = c.text("cityId") == null ? null
                    : areaNames(c.world.sharedList("areas"), c.text("cityId"), false, new java.util.HashSet<>());
            JsonArray partners = new JsonArray();
            for (com.google.gson.JsonElement e : c.account().list("cooperationApplications")) {
                JsonObject a = e.getAsJsonObject();
                if (Rows.integer(a, "status", 0) != 1) continue;
                JsonObject conf = a.has("configDefault") ? a.getAsJsonObject("configDefault") : new JsonObject();
                boolean base = Rows.number(conf, "areaBase") > 0;
                if (hasBase != null && Boolean.parseBoolean(hasBase) != base) continue;
                if (cities != null && !cities.contains(Rows.text(conf, "cityName"))) continue;
                JsonObject p = new JsonObject();
                p.addProperty("friendId", Rows.text(a, "friendId"));
                p.addProperty("friendName", Rows.text(a, "friendName"));
                for (String k : new String[]{"cityName", "location", "areaBase", "areaPicture", "description", "phoneNumber"}) {
                    p.addProperty(k, Rows.text(conf, k));
                }
                for (String k : new String[]{"vehicleCount", "deductRate", "cheatingRate", "actualNetWeight"}) {
                    p.addProperty(k, Rows.text(a, k));
                }
                partners.add(p);
            }
            JsonObject page = Rows.page(partners, c);
            JsonObject d = new JsonObject();
            d.addProperty("allTotal", String.valueOf(partners.size()));
            page.addProperty("maxSize", partners.size());
            d.add("responsePage", page);
            JsonObject r = new JsonObject();
            r.add("data", d);
            return r;
        });
        s.on("/api/v1.0/cooperation/getsuppliersupplyrecords", c -> {
            JsonObject a = Rows.find(c.account().list("cooperationApplications"), "friendId", c.text("userId"));
            JsonArray records = a != null && a.has("supplyRecords") ? a.getAsJsonArray("supplyRecords") : new JsonArray();
            return Rows.page(records, c);
        });
        s.on("/api/v1.0/cooperation/agreecooperation", c -> decide(c, 1));
        s.on("/api/v1.0/cooperation/rejectcooperation", c -> decide(c, 2));
        // The purchase board (shared steelPurchases: a mill's material, bought by supply companies
        // at their prices): search by name (material or mill), materialId and location (province).
        s.on("/manage/getSteelPriceComparisonListforapp/list", c -> {
            String name = c.text("name");
            String material = c.text("materialId");
            String location = c.text("location");
            JsonArray rows = new JsonArray();
            for (JsonElement e : Rows.filter(c.world.sharedList("steelPurchases"), p ->
                    (name == null || (Rows.text(p, "materialName") + Rows.text(p, "steelName")).contains(name))
                            && (material == null || material.equals(Rows.text(p, "secondMaterialId")))
                            && (location == null || location.equals(Rows.text(p, "provinceId"))))) {
                rows.add(priceRow(e.getAsJsonObject()));
            }
            return Rows.page(rows, c);
        });
        // One purchase with the supply companies buying it (their names from shared supplyCompanies).
        s.on("/manage/getassociatedpurchaseinfo/get", c -> {
            JsonObject p = Rows.find(c.world.sharedList("steelPurchases"), c.text("id"));
            if (p == null) p = Rows.find(c.world.sharedList("steelPurchases"), "secondMaterialId", c.text("secondMaterialId"));
            if (p == null) throw Reply.refuse(404, "采购信息不存在");
            JsonObject d = new JsonObject();
            for (String k : new String[]{"steelId", "steelName", "materialName", "specs", "remarks", "address"}) {
                d.addProperty(k, Rows.text(p, k));
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("enterprises")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.addProperty("supplyCompanyName", companyName(c, Rows.text(b, "supplyCompany")));
                b.addProperty("materialId", Rows.text(p, "secondMaterialId"));
                list.add(b);
            }
            d.add("purchaseEnterpriseList", list);
            return d;
        });
        // The mills buying (one per mill of the board): areaId "all", "other" (none of the app's
        // region chips) or province ids joined by commas; recommend; name: part of the mill's name.
        s.on("/manage/purchasingsteel/list", c -> {
            String area = c.text("areaId", "all");
            String name = c.text("name");
            boolean recommend = Boolean.parseBoolean(c.text("recommend"));
            java.util.List<String> regions = java.util.Arrays.asList(REGION_CHIPS.split(","));
            JsonArray mills = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonElement e : c.world.sharedList("steelPurchases")) {
                JsonObject p = e.getAsJsonObject();
                String province = Rows.text(p, "provinceId");
                boolean inArea = "all".equals(area) || ("other".equals(area) ? !regions.contains(province)
                        : java.util.Arrays.asList(area.split(",")).contains(province));
                if (!inArea || (recommend && !Boolean.parseBoolean(Rows.text(p, "recommend")))
                        || (name != null && !Rows.text(p, "steelName").contains(name)) || !seen.add(Rows.text(p, "steelId"))) {
                    continue;
                }
                JsonObject m = new JsonObject();
                m.addProperty("subName", Rows.text(p, "steelName"));
                m.addProperty("address", Rows.text(p, "address"));
                m.addProperty("photo", Rows.text(p, "photo"));
                mills.add(m);
            }
            JsonObject r = new JsonObject();
            r.add("data", mills);
            return r;
        });
        // The signed-in supplier's standing with a supply company (userId): agreed answers
        // "SUCCESS" (supply now); otherwise the form to apply with: the one refused before, or the
        // company's own fields (shared cooperationForms).
        s.on("/api/v1.0/cooperation/applyforcooperationdetail", c -> {
            String company = c.text("userId");
            companyName(c, company);
            JsonObject mine = Rows.find(c.account().list("supplyCooperations"), "companyId", company);
            int status = mine == null ? -1 : Rows.integer(mine, "status", 0);
            JsonObject r = new JsonObject();
            r.addProperty("message", status == 1 ? "SUCCESS" : status == 0 ? "审核中" : status == 2 ? "已拒绝" : "未合作");
            JsonElement form = status == 2 ? mine.get("configDetail") : c.world.sharedObject("cooperationForms").get(company);
            r.add("data", status != 1 && form != null && form.isJsonArray() ? form.deepCopy() : new JsonArray());
            return r;
        });
        // Applying to a supply company (userId): kept as pending; an agreed or pending one is refused.
        s.on("/api/v1.0/cooperation/applyforcooperation", c -> {
            String company = c.text("userId");
            String name = companyName(c, company);
            JsonArray mine = c.account().list("supplyCooperations");
            JsonObject row = Rows.find(mine, "companyId", company);
            if (row != null && Rows.integer(row, "status", 0) == 1) throw Reply.refuse(300, "已是合作企业");
            if (row != null && Rows.integer(row, "status", 0) == 0) throw Reply.refuse(300, "已提交申请，请等待审核");
            if (row == null) {
                row = new JsonObject();
                row.addProperty("id", c.world.newId("co"));
                Rows.prepend(mine, row);
            }
            row.addProperty("companyId", company);
            row.addProperty("companyName", name);
            row.addProperty("status", 0);
            row.addProperty("createTime", World.now());
            Rows.copy(c, row, "configDefault", "configDetail");
            return "SUCCESS";
        });
        // Supplying now to a purchase (id: the supply company's purchase row): a delivery on the
        // supplier's logistics. When the goods' value (price × net weight) is above the company's
        // deposit the app is asked to confirm (operationalOrder 1) and the delivery is kept aside
        // until it sends logisticsId with operationalOrder 2.
        s.on("/api/v1.0/supplymaterial", c -> {
            World.Account a = c.account();
            JsonArray pending = a.list("pendingSupplies");
            JsonObject out = new JsonObject();
            if (c.number("operationalOrder", 0) == 2) {
                JsonObject l = Rows.need(pending, c.text("logisticsId"), "供货");
                Rows.remove(pending, Rows.text(l, "id"));
                Rows.prepend(a.list("supplierLogistics"), l);
                out.addProperty("logisticsId", Rows.text(l, "id"));
                out.addProperty("operationalOrder", 2);
                return out;
            }
            JsonObject buyer = null;
            for (JsonElement e : c.world.sharedList("steelPurchases")) {
                JsonObject found = Rows.find(e.getAsJsonObject().getAsJsonArray("enterprises"), c.text("id"));
                if (found != null) buyer = found;
            }
            if (buyer == null) throw Reply.refuse(404, "采购信息不存在");
            JsonObject l = new JsonObject();
            l.addProperty("id", c.world.newId("sl"));
            l.addProperty("nature", "car");
            l.addProperty("status", 2);
            l.addProperty("testType", "driving");
            l.addProperty("vehicleNo", "");
            l.addProperty("mobile", Rows.text(a.userInfo(), "mobile"));
            l.addProperty("realName", c.text("supplierName"));
            l.addProperty("cargoId", c.text("goodsType"));
            l.addProperty("cargoType", c.text("goodsTypeName"));
            l.addProperty("pureWeight", c.text("pureWeight"));
            l.addProperty("grossWeight", c.text("grossWeight"));
            l.addProperty("steelId", c.text("steelId"));
            l.addProperty("factoryName", c.text("steelName"));
            l.addProperty("destination", c.text("destination"));
            l.addProperty("supplier", c.text("supplier"));
            l.addProperty("secondName", c.text("supplierName"));
            l.addProperty("supplyCompany", c.text("supplyCompany"));
            l.addProperty("supply", c.text("supplyCompanyName"));
            l.addProperty("starTime", World.now());
            l.addProperty("loadingTime", World.now());
            Rows.copy(c, l, "logisticsConfigId", "unloadingAddressId", "businessId", "shopPics", "pondPics");
            boolean ask = Rows.number(buyer, "price") * Rows.number(l, "pureWeight") > Rows.number(buyer, "cashDeposit");
            Rows.prepend(ask ? pending : a.list("supplierLogistics"), l);
            out.addProperty("logisticsId", Rows.text(l, "id"));
            out.addProperty("operationalOrder", ask ? 1 : 0);
            return out;
        });
    }

    /** The region chips of the purchase board's screen; "other" is every province outside them. */
    private static final String REGION_CHIPS = "130000,370000,320000,330000,310000,230000,220000,210000,"
            + "410000,420000,430000,440000,450000,460000,810000,820000";

    /** A supply company's name (shared supplyCompanies), or an error answer when there is none. */
    private static String companyName(Call c, String id) {
        JsonObject company = Rows.find(c.world.sharedList("supplyCompanies"), id);
        if (company == null) throw Reply.refuse(404, "企业不存在");
        return Rows.text(company, "name");
    }

    /**
     * A row of the purchase board (HomeSteelPriceComparisonBean.DataBean): the highest price the
     * companies pay and its change since lastPrice ("+40.00", "-20.00", "0").
     */
    private static JsonObject priceRow(JsonObject p) {
        double price = 0;
        for (JsonElement e : p.getAsJsonArray("enterprises")) {
            price = Math.max(price, Rows.number(e.getAsJsonObject(), "price"));
        }
        double change = price - Rows.number(p, "lastPrice");
        JsonObject r = new JsonObject();
        for (String k : new String[]{"id", "secondMaterialId", "steelName", "materialName", "specs", "taxIncluded", "address"}) {
            r.addProperty(k, Rows.text(p, k));
        }
        r.addProperty("price", Rows.money(price));
        r.addProperty("priceChanges", change == 0 ? "0" : (change > 0 ? "+" : "") + Rows.money(change));
        return r;
    }

    /**
     * The names of the area with that id and of all areas under it (inside: already under it).
     */
    private static java.util.Set<String> areaNames(JsonArray areas, String id, boolean inside, java.util.Set<String> out) {
        for (com.google.gson.JsonElement e : areas) {
            JsonObject area = e.getAsJsonObject();
            boolean in = inside || id.equals(Rows.text(area, "id"));
            if (in) out.add(Rows.text(area, "name"));
            if (area.has("subAreas")) areaNames(area.getAsJsonArray("subAreas"), id, in, out);
        }
        return out;
    }

    private static String decide(Call c, int status) {
        JsonObject a = Rows.need(c.account().list("cooperationApplications"), c.text("id"), "合作申请");
        if (Rows.integer(a, "status", 0) != 0) throw Reply.refuse(300, "该申请已处理");
        a.addProperty("status", status);
        return "SUCCESS";
    }

    /** A row of the supply side's logistics list (HomeMyLogisticBean.DataBean). */
    private static JsonObject brief(JsonObject l) {
        JsonObject b = new JsonObject();
        b.addProperty("id", Rows.text(l, "id"));
        b.addProperty("numberPlate", Rows.text(l, "vehicleNo"));
        b.addProperty("mobile", Rows.text(l, "mobile"));
        b.addProperty("goodsTypeName", Rows.text(l, "cargoType"));
        b.addProperty("netWeight", Rows.text(l, "pureWeight"));
        b.addProperty("supplierName", Rows.text(l, "secondName"));
        b.addProperty("supplyCompanyName", Rows.text(l, "supply"));
        b.addProperty("testType", Rows.text(l, "testType"));
        String end = FleetRoutes.epochMillis(Rows.text(l, "arrivalTime"));
        if (end != null && end.matches("\\d+")) b.addProperty("endTime", Long.parseLong(end));
        b.addProperty("netWeightDate", FleetRoutes.epochMillis(Rows.text(l, "loadingTime")));
        b.addProperty("actualGrossWeight", Rows.text(l, "grossWeight"));
        b.addProperty("actualNetWeight", Rows.text(l, "pureWeight"));
        b.addProperty("actualTare", FleetRoutes.tare(l));
        if (l.has("qualityTesting")) b.add("qualityTesting", l.get("qualityTesting").deepCopy());
        return b;
    }
}
