// Part of the stand-in for the app's server (see BackendServer): the supply side: its purchase
// prices (account data purchases: list, take off shelf, batch price change), its partner
// suppliers (the agreed cooperation applications) and their supply records, the logistics a
// supply company sees ("my logistics", account data supplierLogistics; their delete and detail
// are in FleetRoutes) and its cooperation applications (a supplier asks to cooperate; the
// signed-in company agrees or rejects).
package standin.backend;

import com.google.gson.JsonArray;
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
