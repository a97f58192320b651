// Part of the stand-in for the app's server (see BackendServer): the data it keeps, loaded from the
// seed file and changed by the app's create/update/delete calls (in memory only): the accounts
// (each with its own profile, cars, ships, logistics, cards, orders...), the data shared by all
// (banners, tiles, freight sources, suppliers...), sign-in tokens and uploaded files.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class World {

    static final class Account {
        final String phone;
        String password;
        String payPassword;
        /**
         * The account's own data: userInfo, moment, cars, ships, logistics, bankCards, orders, ...
         */
        final JsonObject data;

        Account(String phone, String password, JsonObject data) {
            this.phone = phone;
            this.password = password;
            this.data = data;
        }

        JsonArray list(String name) {
            JsonElement e = data.get(name);
            if (e == null || !e.isJsonArray()) {
                e = new JsonArray();
                data.add(name, e);
            }
            return e.getAsJsonArray();
        }

        JsonObject object(String name) {
            JsonElement e = data.get(name);
            if (e == null || !e.isJsonObject()) {
                e = new JsonObject();
                data.add(name, e);
            }
            return e.getAsJsonObject();
        }

        JsonObject userInfo() {
            return object("userInfo");
        }
    }

    static final class Upload {
        final String id;
        final String name;
        final String contentType;
        final byte[] data;
        final String type;
        final long time;

        Upload(String id, String name, String contentType, byte[] data, String type) {
            this.id = id;
            this.name = name;
            this.contentType = contentType;
            this.data = data;
            this.type = type;
            this.time = System.currentTimeMillis();
        }
    }

    final JsonObject seed;
    final String smsCode;
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final JsonObject shared;
    final Map<String, String> tokens = new LinkedHashMap<>();
    final Map<String, Upload> files = new LinkedHashMap<>();
    /**
     * Every text of the seed: a new id is never one of them, so it never meets a seeded row's id.
     */
    private final java.util.Set<String> seededTexts = new java.util.HashSet<>();
    private int nextId = 1000;

    World(JsonObject seed) {
        resolveTimes(seed, System.currentTimeMillis());
        collectTexts(seed, seededTexts);
        this.seed = seed;
        this.smsCode = seed.has("smsCode") ? seed.get("smsCode").getAsString() : "246810";
        this.shared = seed.has("shared") ? seed.getAsJsonObject("shared").deepCopy() : new JsonObject();
        if (seed.has("accounts")) {
            for (JsonElement e : seed.getAsJsonArray("accounts")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject data = a.has("data") ? a.getAsJsonObject("data").deepCopy() : new JsonObject();
                Account account = new Account(a.get("phone").getAsString(), a.get("password").getAsString(), data);
                if (a.has("payPassword")) account.payPassword = a.get("payPassword").getAsString();
                accounts.put(account.phone, account);
            }
        }
    }

    static World load(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return new World(JsonParser.parseString(text).getAsJsonObject());
    }

    /**
     * A new account from the seed's template for registered users (no roles, not verified).
     */
    Account register(String phone, String password) {
        JsonObject data = seed.has("newAccount") ? seed.getAsJsonObject("newAccount").deepCopy() : new JsonObject();
        Account account = new Account(phone, password, data);
        JsonObject info = account.userInfo();
        String id = newId("u");
        info.addProperty("id", id);
        info.addProperty("userId", id);
        info.addProperty("mobile", phone);
        info.addProperty("mobileNumber", phone);
        if (!info.has("nickName")) info.addProperty("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        JsonObject moment = account.object("moment");
        moment.addProperty("id", id);
        moment.addProperty("userId", id);
        accounts.put(phone, account);
        return account;
    }

    String issueToken(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        return token;
    }

    Account accountOfToken(String token) {
        if (token == null) return null;
        String phone = tokens.get(token);
        return phone == null ? null : accounts.get(phone);
    }

    String newId(String prefix) {
        String id;
        do {
            id = prefix + (++nextId);
        } while (seededTexts.contains(id));
        return id;
    }

    private static void collectTexts(JsonElement e, java.util.Set<String> out) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) collectTexts(m.getValue(), out);
        } else if (e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) collectTexts(v, out);
        } else if (e.isJsonPrimitive()) {
            out.add(e.getAsString());
        }
    }

    JsonArray sharedList(String name) {
        JsonElement e = shared.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            shared.add(name, e);
        }
        return e.getAsJsonArray();
    }

    JsonObject sharedObject(String name) {
        JsonElement e = shared.get(name);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            shared.add(name, e);
        }
        return e.getAsJsonObject();
    }

    private static final java.util.regex.Pattern TIME = java.util.regex.Pattern.compile("@(ms|time|date|minute):([+-]\\d+)([mhd])");

    /**
     * Seed times are written relative to the start, so that the world stays current: "@ms:+48h" is
     * the epoch milliseconds 48 hours from now, "@time:-2d" the date and time two days ago
     * ("yyyy-MM-dd HH:mm:ss"), "@minute:-3h" the same without seconds, "@date:-1d" yesterday's date.
     */
    static void resolveTimes(JsonElement e, long now) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                JsonElement v = m.getValue();
                JsonElement r = timeOf(v, now);
                if (r != null) m.setValue(r);
                else resolveTimes(v, now);
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement r = timeOf(a.get(i), now);
                if (r != null) a.set(i, r);
                else resolveTimes(a.get(i), now);
            }
        }
    }

    private static JsonElement timeOf(JsonElement v, long now) {
        if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString()) return null;
        java.util.regex.Matcher m = TIME.matcher(v.getAsString());
        if (!m.matches()) return null;
        long unit = m.group(3).equals("m") ? 60_000L : m.group(3).equals("h") ? 3_600_000L : 86_400_000L;
        long t = now + Long.parseLong(m.group(2)) * unit;
        switch (m.group(1)) {
            case "ms":
                return new com.google.gson.JsonPrimitive(t);
            case "time":
                return new com.google.gson.JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(t)));
            case "minute":
                return new com.google.gson.JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(t)));
            default:
                return new com.google.gson.JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(t)));
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
