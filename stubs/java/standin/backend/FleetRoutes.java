// Part of the stand-in for the app's server (see BackendServer): the driver's cars and ships, their
// logistics (start, depart, pause, continue, arrive, unload photos, delete), the pickers of the
// start-transport form (suppliers, steel mills, unloading addresses, cargo types, process rules),
// the mileage subsidy and the track of a trip (the points the app adds and the fixes its Baidu trace
// uploads, read from the trace cloud stand-in com.baidu.trace.TraceCloud).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class FleetRoutes {

    /**
     * Subsidy per kilometre driven, in yuan.
     */
    private static final double SUBSIDY_PER_KM = 0.2;

    /**
     * The app's Baidu trace service; a trip's trace entity is its logistics id.
     */
    private static final long TRACE_SERVICE = 204744;

    private FleetRoutes() {
    }

    static void register(BackendServer s) {
        // --- cars ---
        s.on("/api/v1.0/getVehicle", c -> Rows.page(c.account().list("cars"), c));
        s.on("/api/v1.0/addVehicle", c -> {
            World.Account a = c.account();
            JsonArray cars = a.list("cars");
            String plate = c.text("numberPlate");
            if (plate == null) throw Reply.refuse(300, "请输入车牌号");
            plate = plate.toUpperCase(java.util.Locale.ROOT);
            if (Rows.find(cars, "numberPlate", plate) != null) throw Reply.refuse(300, "该车辆已存在");
            JsonObject car = new JsonObject();
            String id = c.world.newId("car");
            car.addProperty("id", id);
            car.addProperty("ID", id);
            car.addProperty("numberPlate", plate);
            car.addProperty("index", "-1");
            car.addProperty("userId", Rows.text(a.userInfo(), "id"));
            car.addProperty("vehicleUserName", Rows.text(a.userInfo(), "realName"));
            car.addProperty("mobileNumber", a.phone);
            car.addProperty("select", false);
            car.add("driverLicense", new JsonArray());
            applyCar(c, car);
            // isDefaultVehicle: "0" makes it the default car, "1" not.
            boolean makeDefault = "0".equals(c.text("isDefaultVehicle")) || cars.size() == 0;
            car.addProperty("isDefaultVehicle", false);
            cars.add(car);
            if (makeDefault) setDefault(cars, id);
            return AccountRoutes.ok("添加成功");
        });
        s.on("/api/v1.0/edVehicle", c -> {
            World.Account a = c.account();
            JsonArray cars = a.list("cars");
            JsonObject car = Rows.need(cars, c.text("id"), "车辆");
            String plate = c.text("numberPlate");
            if (plate != null) {
                JsonObject same = Rows.find(cars, "numberPlate", plate.toUpperCase(java.util.Locale.ROOT));
                if (same != null && same != car) throw Reply.refuse(300, "该车辆已存在");
                car.addProperty("numberPlate", plate.toUpperCase(java.util.Locale.ROOT));
            }
            applyCar(c, car);
            if ("0".equals(c.text("isDefaultVehicle"))) setDefault(cars, Rows.text(car, "id"));
            return AccountRoutes.ok("修改成功");
        });
        s.on("/api/v1.0/delVehicle", c -> {
            World.Account a = c.account();
            String id = c.text("id");
            JsonObject car = Rows.need(a.list("cars"), id, "车辆");
            String plate = Rows.text(car, "numberPlate");
            for (JsonElement e : a.list("logistics")) {
                JsonObject l = e.getAsJsonObject();
                int st = Rows.integer(l, "status", -9);
                if (plate != null && plate.equals(Rows.text(l, "vehicleNo")) && (st == 0 || st == 5)) {
                    throw Reply.refuse(300, "该车辆有进行中的物流，不能删除");
                }
            }
            Rows.remove(a.list("cars"), id);
            return AccountRoutes.ok("删除成功");
        });
        s.on("/api/v1.0/setDefaultVehicle", c -> {
            JsonArray cars = c.account().list("cars");
            JsonObject car = Rows.need(cars, c.text("id"), "车辆");
            setDefault(cars, Rows.text(car, "id"));
            return defaultCar(car);
        });
        s.on("/api/v1.0/cleanDefaultVehicle", c -> {
            JsonObject car = Rows.need(c.account().list("cars"), c.text("id"), "车辆");
            car.addProperty("isDefaultVehicle", false);
            return defaultCar(car);
        });
        s.on("/api/v1.0/getDefaultVehicle", c -> {
            for (JsonElement e : c.account().list("cars")) {
                JsonObject car = e.getAsJsonObject();
                if (car.has("isDefaultVehicle") && car.get("isDefaultVehicle").getAsBoolean()) return defaultCar(car);
            }
            return new JsonObject();
        });

        // --- ships ---
        s.on("/api/v1.0/driveinfo/list", c -> Rows.page(c.account().list("ships"), c));
        s.on("/api/v1.0/shipinfo/create", c -> {
            World.Account a = c.account();
            String name = c.text("shipName");
            String number = c.text("shipNumber");
            if (name == null || number == null) throw Reply.refuse(300, "请填写船舶名称和船舶编号");
            if (Rows.find(a.list("ships"), "shipName", name) != null) throw Reply.refuse(300, "该船舶已存在");
            JsonObject ship = new JsonObject();
            String id = c.world.newId("ship");
            ship.addProperty("id", id);
            ship.addProperty("ID", id);
            ship.addProperty("shipName", name);
            ship.addProperty("shipNumber", number);
            ship.add("shipStandardId", paths(c, c.array("shipStandardId")));
            ship.add("shipPhotoId", paths(c, c.array("shipPhotoId")));
            ship.addProperty("isDefaultShip", a.list("ships").size() == 0 ? "true" : "false");
            ship.addProperty("userId", Rows.text(a.userInfo(), "id"));
            ship.addProperty("mobileNumber", a.phone);
            ship.addProperty("select", false);
            a.list("ships").add(ship);
            return "SUCCESS";
        });
        s.on("/api/v1.0/shipinfo/delete", c -> {
            World.Account a = c.account();
            JsonObject ship = Rows.need(a.list("ships"), c.text("id"), "船舶");
            String name = Rows.text(ship, "shipName");
            for (JsonElement e : a.list("logistics")) {
                JsonObject l = e.getAsJsonObject();
                if (name != null && name.equals(Rows.text(l, "vehicleNo")) && Rows.integer(l, "status", -9) == 5) {
                    throw Reply.refuse(300, "该船舶有进行中的航运，不能删除");
                }
            }
            Rows.remove(a.list("ships"), Rows.text(ship, "id"));
            return "SUCCESS";
        });

        // --- logistics ---
        s.on("/api/v1.0/logisticslist", c -> {
            String nature = c.text("nature");
            return photosOrNull(Rows.page(Rows.filter(c.account().list("logistics"),
                    l -> nature == null || nature.equals(Rows.text(l, "nature"))), c));
        });
        // The home page's list: the logistics still under way.
        s.on("/api/v1.0/logisticsmixedlist", c -> {
            String nature = c.text("nature");
            return photosOrNull(Rows.page(Rows.filter(c.account().list("logistics"), l -> {
                int st = Rows.integer(l, "status", -9);
                return (nature == null || nature.equals(Rows.text(l, "nature"))) && st != 3 && st != 4;
            }), c));
        });
        s.on("/api/v1.0/savelogistics", FleetRoutes::startLogistics);
        s.on("/api/v1.0/depart", c -> {
            World.Account a = c.account();
            JsonObject l = Rows.need(a.list("logistics"), c.text("logisticsId"), "物流");
            if (Rows.integer(l, "status", -9) != 6) throw Reply.refuse(300, "该物流已发车");
            JsonObject car = Rows.find(a.list("cars"), c.text("vehicleId"));
            if (car != null) {
                l.addProperty("vehicleNo", Rows.text(car, "numberPlate"));
                l.addProperty("numberPlate", Rows.text(car, "numberPlate"));
            }
            busy(a, Rows.text(l, "vehicleNo"), Rows.text(l, "id"));
            l.addProperty("status", 5);
            l.addProperty("starTime", World.now());
            Rows.copy(c, l, "departurePoint");
            return Rows.text(l, "id");
        });
        s.on("/api/v1.0/parsevehicle", c -> move(c, 5, 0, "该物流不在行驶中"));
        s.on("/api/v1.0/continuevehicle", c -> move(c, 0, 5, "该物流不在暂停中"));
        s.on("/api/v1.0/confirmarrive", c -> {
            JsonObject l = Rows.need(c.account().list("logistics"), c.text("id"), "物流");
            int st = Rows.integer(l, "status", -9);
            if (st != 5 && st != 0) throw Reply.refuse(300, "该物流不在运输中");
            l.addProperty("status", 2);
            l.addProperty("arrivalTime", World.now());
            String way = c.text("waylength");
            if (way != null) l.addProperty("wayLength", way);
            Rows.copy(c, l, "point");
            return true;
        });
        s.on("/api/v1.0/uploadarrivepond", c -> {
            JsonObject l = Rows.need(c.account().list("logistics"), c.text("id"), "物流");
            if (Rows.integer(l, "status", -9) != 2) throw Reply.refuse(300, "该物流尚未到达");
            for (String k : PHOTOS) {
                if (c.array(k).size() > 0) l.add(k, paths(c, c.array(k)));
            }
            l.addProperty("status", "car".equals(Rows.text(l, "nature")) ? 3 : 4);
            l.addProperty("subsidy", Rows.money(Rows.number(l, "wayLength") * SUBSIDY_PER_KM));
            return true;
        });
        s.on("/api/v1.0/delogistics", c -> deleteLogistics(c));
        // The supply side deletes from the logistics it sees (supplierLogistics, see SupplyRoutes).
        s.on("/api/v1.0/supplier/delogistics", c -> Rows.find(c.account().list("supplierLogistics"), c.text("id")) != null
                ? Rows.remove(c.account().list("supplierLogistics"), c.text("id")) : deleteLogistics(c));
        s.on("/api/v2.0/getLogisticsInfo", c -> {
            JsonObject l = Rows.find(c.account().list("logistics"), c.text("id"));
            return logisticsInfo(c, l != null ? l : Rows.need(c.account().list("supplierLogistics"), c.text("id"), "物流"));
        });
        s.on("/api/v1.0/getsubsidy", c -> {
            JsonObject l = Rows.find(c.account().list("logistics"), c.text("id"));
            double km = Double.parseDouble(c.text("waylength", "0"));
            if (l != null) l.addProperty("wayLength", Rows.money(km));
            return Math.round(km * SUBSIDY_PER_KM * 100) / 100.0;
        });

        // --- the track of a trip (trace entity = logistics id) ---
        s.on("/api/v1.0/logistics/points/add", c -> {
            JsonObject l = Rows.need(c.account().list("logistics"), c.text("id"), "物流");
            JsonArray track = track(c, Rows.text(l, "id"));
            for (JsonElement e : c.array("points")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject kept = new JsonObject();
                kept.addProperty("latitude", Rows.number(p, "lat"));
                kept.addProperty("longitude", Rows.number(p, "lng"));
                kept.addProperty("locTime", p.has("time") && Rows.number(p, "time") > 0 ? (long) Rows.number(p, "time") : System.currentTimeMillis());
                kept.addProperty("source", Rows.text(p, "source"));
                track.add(kept);
            }
            return AccountRoutes.ok("添加成功");
        });
        s.on("/manage/logistics/points/read/{trackId}", c -> {
            World.Account a = c.account();
            String id = c.endpoint.variable(c.path, "trackId");
            JsonObject w = Rows.find(c.world.sharedList("waybills"), id);
            boolean mine = Rows.find(a.list("logistics"), id) != null || Rows.find(a.list("supplierLogistics"), id) != null
                    || (w != null && (a.phone.equals(Rows.text(w, "ownerPhone")) || a.phone.equals(Rows.text(w, "driverPhone"))));
            if (!mine) throw Reply.refuse(404, "轨迹不存在");
            // Kept times are epoch milliseconds; the trace's (and the answer's) are seconds.
            java.util.List<JsonObject> points = new java.util.ArrayList<>();
            for (JsonElement e : track(c, id)) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("locTime", (long) Rows.number(p, "locTime") / 1000);
                points.add(p);
            }
            for (com.baidu.trace.api.track.TrackPoint t : com.baidu.trace.TraceCloud.points(TRACE_SERVICE, id, 0, 0, null)) {
                JsonObject p = new JsonObject();
                p.addProperty("latitude", t.getLocation().latitude);
                p.addProperty("longitude", t.getLocation().longitude);
                p.addProperty("locTime", t.getLocTime());
                points.add(p);
            }
            points.sort(java.util.Comparator.comparingLong(p -> p.get("locTime").getAsLong()));
            JsonArray answer = new JsonArray();
            points.forEach(answer::add);
            return answer;
        });

        // --- factory queue (line-up) of a queue trip: check-in, then the driver confirms each step ---
        s.on("/api/v1.0/queue/notify", c -> {
            JsonObject l = Rows.need(c.account().list("logistics"), c.text("id"), "物流");
            if (Rows.integer(l, "lineup", 0) != 1) throw Reply.refuse(300, "该物流无需排队");
            if (Rows.integer(l, "inline", 0) == 0) {
                l.addProperty("inline", 1);
                queueAt(l, 2);
            }
            return true;
        });
        s.on("/api/v1.0/queue/process/info", c -> queueInfo(Rows.need(c.account().list("logistics"), c.text("id"), "物流")));
        s.on("/api/v1.0/queue/process/confirm", c -> {
            JsonObject l = Rows.need(c.account().list("logistics"), c.text("logisticsId"), "物流");
            int at = l.has("queueStep") ? l.get("queueStep").getAsInt() : -1;
            if (at < 2 || at >= QUEUE_STEPS.length || !QUEUE_STEPS[at][0].equals(c.text("processId"))) {
                throw Reply.refuse(300, "该步骤不是当前步骤");
            }
            queueAt(l, at + 1);
            return true;
        });
        s.on("/api/v1.0/queue/reline", c -> {
            JsonObject l = Rows.need(c.account().list("logistics"), c.text("logisticsId"), "物流");
            if (Rows.integer(l, "inline", 0) == 0) throw Reply.refuse(300, "尚未排队");
            queueAt(l, 2);
            return true;
        });

        // --- pickers of the start-transport form ---
        s.on("/api/v1.0/secondsupplierlist", c -> {
            String name = c.text("name");
            return Rows.page(Rows.filter(c.world.sharedList("suppliers"),
                    r -> name == null || String.valueOf(Rows.text(r, "name")).contains(name)), c);
        });
        s.on("/api/v1.0/supplierlist", c -> Rows.page(c.world.sharedList("supplyCompanies"), c));
        s.on("/api/v1.0/steelandsupplier/list", c -> {
            String junior = c.text("juniorId");
            JsonObject r = new JsonObject();
            r.add("data", Rows.filter(c.world.sharedList("steelMills"), m -> junior == null
                    || !m.has("juniorIds") || m.getAsJsonArray("juniorIds").contains(new com.google.gson.JsonPrimitive(junior))).deepCopy());
            return r;
        });
        s.on("/api/v1.0/steelfactorylist", c -> Rows.page(c.world.sharedList("steelMills"), c));
        s.on("/api/v1.0/unloadingaddress/list", c -> {
            String steelId = c.text("steelId");
            String nature = c.text("nature");
            JsonObject r = new JsonObject();
            r.add("data", Rows.filter(c.world.sharedList("unloadingAddresses"), u ->
                    (steelId == null || steelId.equals(Rows.text(u, "steelId")))
                            && (nature == null || !u.has("nature") || nature.equals(Rows.text(u, "nature")))).deepCopy());
            return r;
        });
        s.on("/api/v1.0/cargotypelist", c -> {
            String steelId = c.text("steelId");
            return Rows.page(Rows.filter(c.world.sharedList("cargoTypes"),
                    t -> steelId == null || !t.has("steelId") || steelId.equals(Rows.text(t, "steelId"))), c);
        });
        // The rule's variables have picList null, as before anything is uploaded (an explicit null in
        // the seed: a missing list would be answered as []); the supply form counts an image field
        // as filled once picList is set.
        s.on("/api/v1.0/logisticsprocess/bestmatch", c -> {
            String nature = c.text("nature", "car");
            JsonObject rule = Rows.find(c.world.sharedList("processRules"), "nature", nature);
            if (rule == null) throw Reply.refuse(404, "没有匹配的物流配置");
            return rule.deepCopy();
        });
        s.on("/api/v1.0/logisticsprocess/view", c -> {
            World.Account a = c.account();
            JsonObject l = Rows.find(a.list("logistics"), c.text("id"));
            String configId = l == null ? c.text("id") : Rows.text(l, "logisticsConfigId");
            JsonObject rule = Rows.find(c.world.sharedList("processRules"), configId);
            if (rule == null && l != null) rule = Rows.find(c.world.sharedList("processRules"), "nature", Rows.text(l, "nature"));
            if (rule == null) throw Reply.refuse(404, "没有匹配的物流配置");
            return rule.deepCopy();
        });
    }

    // ---------------------------------------------------------------------------------------------

    /**
     * The queue's steps: id, name, place. Check-in passes 排队 and the plant calls the number at
     * once (no plant here), so the driver's first step to confirm is 进厂.
     */
    private static final String[][] QUEUE_STEPS = {
            {"q-line", "排队", ""}, {"q-call", "叫号", ""}, {"q-enter", "进厂", "北门"},
            {"q-unload", "卸货", "北门料场"}, {"q-leave", "出厂", "北门"}};

    /** Moves the queue to step at (QUEUE_STEPS.length = done), stamping the steps passed. */
    private static void queueAt(JsonObject l, int at) {
        JsonObject times = l.has("queueTimes") ? l.getAsJsonObject("queueTimes") : new JsonObject();
        for (int i = 0; i < Math.min(at, QUEUE_STEPS.length); i++) {
            if (!times.has(QUEUE_STEPS[i][0])) times.addProperty(QUEUE_STEPS[i][0], World.now());
        }
        l.add("queueTimes", times);
        l.addProperty("queueStep", at);
    }

    /** QueueProcessInfo: callStatus 0 not queued, 2 called (at 进厂), 4 unloading, 5 leaving, 7 done. */
    private static JsonObject queueInfo(JsonObject l) {
        int at = l.has("queueStep") ? l.get("queueStep").getAsInt() : -1;
        JsonObject times = l.has("queueTimes") ? l.getAsJsonObject("queueTimes") : new JsonObject();
        JsonObject q = new JsonObject();
        q.addProperty("id", Rows.text(l, "id"));
        q.addProperty("nodeId", at >= 0 && at < QUEUE_STEPS.length ? QUEUE_STEPS[at][0] : null);
        q.addProperty("callStatus", at < 0 ? 0 : at >= QUEUE_STEPS.length ? 7 : at == 2 ? 2 : at + 1);
        q.addProperty("frontNum", 0);
        q.addProperty("numberPlate", Rows.text(l, "vehicleNo"));
        q.addProperty("goodsTypeName", Rows.text(l, "cargoType"));
        q.addProperty("purchaserName", Rows.text(l, "factoryName"));
        q.addProperty("tonnage", Rows.text(l, "pureWeight"));
        JsonArray nodes = new JsonArray();
        for (int i = 0; i < QUEUE_STEPS.length; i++) {
            JsonObject n = new JsonObject();
            n.addProperty("id", QUEUE_STEPS[i][0]);
            n.addProperty("name", QUEUE_STEPS[i][1]);
            n.addProperty("showName", QUEUE_STEPS[i][1]);
            n.addProperty("locale", QUEUE_STEPS[i][2]);
            n.addProperty("message", "");
            n.addProperty("step", i);
            String t = times.has(QUEUE_STEPS[i][0]) ? times.get(QUEUE_STEPS[i][0]).getAsString() : null;
            n.addProperty("status", t == null ? 0 : 1);
            n.addProperty("date", t == null ? null : t.substring(0, 10));
            n.addProperty("time", t == null ? null : t.substring(11));
            nodes.add(n);
        }
        q.add("nodeList", nodes);
        return q;
    }

    /**
     * The points kept for a trace entity (a logistics id): those the app added and the seeded ones.
     */
    private static JsonArray track(Call c, String id) {
        JsonObject tracks = c.world.sharedObject("tracks");
        if (!tracks.has(id)) tracks.add(id, new JsonArray());
        return tracks.getAsJsonArray(id);
    }

    private static void applyCar(Call c, JsonObject car) {
        String type = c.text("vehicleType");
        if (type != null) car.addProperty("vehicleModel", type);
        String length = c.text("vehicleLength");
        if (length != null) car.addProperty("vehicleLength", length);
        if (c.fields().has("drivingLicenseIds")) car.add("drivingLicens", paths(c, c.array("drivingLicenseIds")));
        if (c.fields().has("vehiclePhotoIds")) car.add("vehiclePhoto", paths(c, c.array("vehiclePhotoIds")));
        if (!car.has("drivingLicens")) car.add("drivingLicens", new JsonArray());
        if (!car.has("vehiclePhoto")) car.add("vehiclePhoto", new JsonArray());
    }

    /**
     * Picture ids as the server keeps them: an uploaded file's URL on the stand-in ("{base}/files/<id>").
     */
    static JsonArray paths(Call c, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ids) {
            if (e.isJsonNull()) continue;
            String id = e.getAsString();
            if (id.isEmpty()) continue;
            out.add(c.world.files.containsKey(id) ? c.url("/files/" + id) : id);
        }
        return out;
    }

    private static void setDefault(JsonArray cars, String id) {
        for (JsonElement e : cars) {
            JsonObject car = e.getAsJsonObject();
            car.addProperty("isDefaultVehicle", id.equals(Rows.text(car, "id")));
        }
    }

    private static JsonObject defaultCar(JsonObject car) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"id", "numberPlate", "vehicleModel", "vehicleUserName", "isDefaultVehicle",
                "drivingLicens", "vehiclePhoto", "driverLicense"}) {
            if (car.has(k)) d.add(k, car.get(k).deepCopy());
        }
        return d;
    }

    /**
     * Refuses when the vehicle (plate or ship name) already has a logistics on the road or paused.
     */
    private static void busy(World.Account a, String vehicleNo, String except) {
        if (vehicleNo == null) return;
        for (JsonElement e : a.list("logistics")) {
            JsonObject l = e.getAsJsonObject();
            int st = Rows.integer(l, "status", -9);
            if (vehicleNo.equals(Rows.text(l, "vehicleNo")) && (st == 0 || st == 5) && !Rows.text(l, "id").equals(except)) {
                throw Reply.refuse(300, vehicleNo + " 有进行中的物流");
            }
        }
    }

    private static Object startLogistics(Call c) {
        World.Account a = c.account();
        String vehicleId = c.text("vehicleId");
        JsonObject car = Rows.find(a.list("cars"), vehicleId);
        JsonObject ship = car == null ? Rows.find(a.list("ships"), vehicleId) : null;
        if (car == null && ship == null) {
            // A ship voyage may name no vehicle: the user's ship is used.
            JsonArray ships = a.list("ships");
            if (vehicleId == null && ships.size() > 0) ship = ships.get(0).getAsJsonObject();
            else throw Reply.refuse(300, "请选择车辆");
        }
        String nature = car != null ? "car" : "ferry";
        String vehicleNo = car != null ? Rows.text(car, "numberPlate") : Rows.text(ship, "shipName");
        busy(a, vehicleNo, "");
        String pure = c.text("pureWeight");
        if (pure == null) throw Reply.refuse(300, "请输入净重");
        double weight = Rows.number(c.fields(), "pureWeight");
        // A truck carries at most 200 t, a ship at most 20000 t (the limits the two start forms show).
        double most = car != null ? 200 : 20000;
        if (weight <= 0 || weight > most) throw Reply.refuse(300, "净重须在0到" + (int) most + "吨之间");

        JsonObject mill = Rows.find(c.world.sharedList("steelMills"), c.text("steelFactoryId"));
        JsonObject address = Rows.find(c.world.sharedList("unloadingAddresses"), c.text("unloadingAddressId"));
        JsonObject cargo = Rows.find(c.world.sharedList("cargoTypes"), c.text("cargoId"));
        JsonObject supplier = Rows.find(c.world.sharedList("suppliers"), c.text("secondUserId"));
        JsonObject company = null;
        if (mill != null && mill.has("supplierList")) company = Rows.find(mill.getAsJsonArray("supplierList"), c.text("supplyUserId"));

        JsonObject l = new JsonObject();
        String id = c.world.newId("lg");
        l.addProperty("id", id);
        l.addProperty("nature", nature);
        l.addProperty("status", 5);
        l.addProperty("source", "offline");
        l.addProperty("type", nature);
        l.addProperty("vehicleNo", vehicleNo);
        l.addProperty("numberPlate", vehicleNo);
        l.addProperty("steelId", c.text("steelFactoryId"));
        l.addProperty("factoryName", mill == null ? c.text("destination") : Rows.text(mill, "name"));
        l.addProperty("destination", address == null ? c.text("destination") : Rows.text(address, "location"));
        l.addProperty("unloadingAddressId", c.text("unloadingAddressId"));
        l.addProperty("destinationPoint", address == null ? null : Rows.text(address, "point"));
        l.addProperty("fenceDistance", address == null ? 5000 : Rows.number(address, "fenceDistance"));
        l.addProperty("cargoId", c.text("cargoId"));
        l.addProperty("cargoType", cargo == null ? c.text("cargoId") : Rows.text(cargo, "name"));
        l.addProperty("supplier", c.text("secondUserId"));
        l.addProperty("secondName", supplier == null ? null : Rows.text(supplier, "name"));
        l.addProperty("supplyCompany", c.text("supplyUserId"));
        l.addProperty("supply", company == null ? null : Rows.text(company, "name"));
        l.addProperty("pureWeight", pure);
        l.addProperty("grossWeight", c.text("grossWeight", ""));
        l.addProperty("businessNo", World.today().replace("-", "") + id.substring(2));
        l.addProperty("starTime", World.now());
        l.addProperty("loadingTime", World.now());
        l.addProperty("wayLength", "0");
        l.addProperty("subsidy", "0");
        l.addProperty("realName", Rows.text(a.userInfo(), "realName"));
        l.addProperty("mobile", a.phone);
        l.addProperty("logisticsConfigId", c.text("configLogisticId"));
        l.addProperty("departurePoint", c.text("departurePoint"));
        // An unloading address with a factory queue (lineup 1) makes the trip a queue trip; the app
        // checks the driver in once within lineRange km of the destination.
        l.addProperty("lineup", address != null && address.has("lineup") ? address.get("lineup").getAsInt() : 0);
        if (address != null && address.has("lineRange")) l.add("lineRange", address.get("lineRange").deepCopy());
        l.addProperty("inline", 0);
        for (String k : new String[]{"pcfPics", "shoppics", "pondpics", "uploadPics"}) {
            if (c.fields().has(k)) l.add(k, paths(c, c.array(k)));
        }
        Rows.prepend(a.list("logistics"), l);
        return id;
    }

    private static Object move(Call c, int from, int to, String refusal) {
        World.Account a = c.account();
        JsonObject l = Rows.need(a.list("logistics"), c.text("id"), "物流");
        if (Rows.integer(l, "status", -9) != from) throw Reply.refuse(300, refusal);
        if (to == 5) busy(a, Rows.text(l, "vehicleNo"), Rows.text(l, "id"));
        l.addProperty("status", to);
        return true;
    }

    private static Object deleteLogistics(Call c) {
        World.Account a = c.account();
        JsonObject l = Rows.need(a.list("logistics"), c.text("id"), "物流");
        int st = Rows.integer(l, "status", -9);
        if (st == 3 || st == 4) throw Reply.refuse(300, "已完成的物流不能删除");
        Rows.remove(a.list("logistics"), Rows.text(l, "id"));
        return true;
    }

    private static final String[] PHOTOS = {"livePhotoId", "dischargeVoucherUrl", "handPhotoUrl"};

    /**
     * The arrival photo fields a listed logistics never received go out as null (the upload screen
     * tests them for null), not as the empty lists the answer's type would be given.
     */
    private static JsonObject photosOrNull(JsonObject page) {
        for (JsonElement e : page.getAsJsonArray("data")) {
            JsonObject l = e.getAsJsonObject();
            for (String k : PHOTOS) {
                if (!l.has(k) || (l.get(k).isJsonArray() && l.getAsJsonArray(k).size() == 0)) l.add(k, com.google.gson.JsonNull.INSTANCE);
            }
        }
        return page;
    }

    /** "yyyy-MM-dd HH:mm[:ss]" as epoch milliseconds (text); other text as it is. */
    static String epochMillis(String time) {
        if (time == null) return null;
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                return String.valueOf(new java.text.SimpleDateFormat(f, java.util.Locale.CHINA).parse(time).getTime());
            } catch (java.text.ParseException ignored) {
                // next pattern
            }
        }
        return time;
    }

    /** The tare as graded (editLogistics), else gross less net weight. */
    static String tare(JsonObject l) {
        String kept = Rows.text(l, "tare");
        return kept != null ? kept : Rows.money(Math.max(0, Rows.number(l, "grossWeight") - Rows.number(l, "pureWeight")));
    }

    static JsonObject logisticsInfo(Call c, JsonObject l) {
        JsonObject k = new JsonObject();
        k.addProperty("id", Rows.text(l, "id"));
        k.addProperty("numberPlate", Rows.text(l, "vehicleNo"));
        k.addProperty("type", Rows.text(l, "nature"));
        k.addProperty("destination", Rows.text(l, "destination"));
        k.addProperty("destinationPoint", Rows.text(l, "destinationPoint"));
        k.addProperty("beginTime", Rows.text(l, "starTime"));
        k.addProperty("endTime", Rows.text(l, "arrivalTime"));
        k.addProperty("netWeight", Rows.text(l, "pureWeight"));
        k.addProperty("grossWeight", Rows.text(l, "grossWeight"));
        // The app reads the weighing date as epoch milliseconds (Long.parseLong).
        k.addProperty("netWeightDate", epochMillis(Rows.text(l, "loadingTime")));
        k.addProperty("actualNetWeight", Rows.text(l, "pureWeight"));
        k.addProperty("actualGrossWeight", Rows.text(l, "grossWeight"));
        k.addProperty("actualTare", tare(l));
        k.addProperty("distance", Rows.text(l, "wayLength"));
        k.addProperty("sdistance", Rows.text(l, "wayLength"));
        k.addProperty("cdistance", Rows.text(l, "wayLength"));
        k.addProperty("steelId", Rows.text(l, "steelId"));
        k.addProperty("steelName", Rows.text(l, "factoryName"));
        k.addProperty("supplier", Rows.text(l, "supplier"));
        k.addProperty("supplierName", Rows.text(l, "secondName"));
        k.addProperty("supplyCompany", Rows.text(l, "supplyCompany"));
        k.addProperty("supplyCompanyName", Rows.text(l, "supply"));
        k.addProperty("userId", Rows.text(c.account().userInfo(), "id"));
        k.addProperty("userName", Rows.text(l, "realName"));
        // The app's quality-test states: executed (graded), unexecuted (arrived), driving.
        k.addProperty("testType", l.has("testType") ? Rows.text(l, "testType") : l.has("qualityTesting") ? "executed"
                : Rows.integer(l, "status", 0) >= 3 ? "unexecuted" : "driving");
        k.addProperty("defaultTrackInfoType", "baidu");
        k.addProperty("baidu", Rows.text(l, "id"));
        for (String p : new String[]{"livePhotoId", "dischargeVoucherUrl", "weightPhotoUrl", "outVoucherUrl"}) {
            if (l.has(p)) k.add(p, l.get(p).deepCopy());
        }
        JsonObject r = new JsonObject();
        r.add("conversionLogistics", k);
        r.add("qualityTesting", l.has("qualityTesting") ? l.get("qualityTesting").deepCopy() : new JsonObject());
        JsonObject goods = new JsonObject();
        goods.addProperty("id", Rows.text(l, "cargoId"));
        goods.addProperty("name", Rows.text(l, "cargoType"));
        // Its two parent levels: the goods type of that name in the goods tree, and its category.
        for (JsonElement e : c.world.sharedList("goodsTypes")) {
            JsonObject category = e.getAsJsonObject();
            JsonObject sub = category.has("subGoodsTypes")
                    ? Rows.find(category.getAsJsonArray("subGoodsTypes"), "name", Rows.text(l, "cargoType")) : null;
            if (sub == null) continue;
            JsonObject parent = new JsonObject();
            parent.addProperty("id", Rows.text(sub, "id"));
            parent.addProperty("name", Rows.text(sub, "name"));
            JsonObject top = new JsonObject();
            top.addProperty("id", Rows.text(category, "id"));
            top.addProperty("name", Rows.text(category, "name"));
            parent.add("parentGoodsType", top);
            goods.add("parentGoodsType", parent);
            break;
        }
        r.add("goodsType", goods);
        JsonObject user = new JsonObject();
        user.addProperty("realName", Rows.text(l, "realName"));
        user.addProperty("mobile", Rows.text(l, "mobile"));
        r.add("userBaseData", user);
        return r;
    }
}
