// Part of the stand-in for the app's server (see BackendServer): helpers over the JSON rows it
// keeps: paging as the app's list calls ask for it, finding, replacing and removing rows by id.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Predicate;

final class Rows {

    private Rows() {
    }

    /**
     * One page of rows, with the paging fields the app's list answers carry (currentPage, maxPage,
     * size, maxSize, start, end, data). The request's page {currentPage, size} counts from 1; a
     * missing page gives the first 20.
     */
    static JsonObject page(JsonArray rows, Call c) {
        int current = 1;
        int size = 20;
        JsonElement p = c.fields().get("page");
        if (p != null && p.isJsonObject()) {
            JsonObject page = p.getAsJsonObject();
            if (page.has("currentPage")) current = page.get("currentPage").getAsInt();
            if (page.has("size")) size = page.get("size").getAsInt();
        } else {
            current = c.number("currentPage", c.number("pageNum", 1));
            size = c.number("size", c.number("pageSize", 20));
        }
        return page(rows, current, size);
    }

    static JsonObject page(JsonArray rows, int current, int size) {
        if (current < 1) current = 1;
        if (size < 1) size = 20;
        int total = rows.size();
        int maxPage = Math.max(1, (total + size - 1) / size);
        int from = Math.min(total, (current - 1) * size);
        int to = Math.min(total, from + size);
        JsonArray data = new JsonArray();
        for (int i = from; i < to; i++) data.add(rows.get(i).deepCopy());
        JsonObject o = new JsonObject();
        o.addProperty("currentPage", current);
        o.addProperty("maxPage", maxPage);
        o.addProperty("size", data.size());
        o.addProperty("maxSize", size);
        o.addProperty("start", total == 0 ? 0 : from + 1);
        o.addProperty("end", to);
        o.addProperty("total", total);
        o.add("data", data);
        return o;
    }

    /**
     * Puts a row first (the newest first, as the app's lists show them).
     */
    static void prepend(JsonArray rows, JsonElement row) {
        rows.add(row);
        for (int i = rows.size() - 1; i > 0; i--) rows.set(i, rows.get(i - 1));
        rows.set(0, row);
    }

    static JsonArray filter(JsonArray rows, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            if (e.isJsonObject() && keep.test(e.getAsJsonObject())) out.add(e);
        }
        return out;
    }

    static JsonObject find(JsonArray rows, String id) {
        return find(rows, "id", id);
    }

    static JsonObject find(JsonArray rows, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : rows) {
            if (!e.isJsonObject()) continue;
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && value.equals(v.getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * The row with that id, or an error answer naming what was not found.
     */
    static JsonObject need(JsonArray rows, String id, String what) {
        JsonObject row = find(rows, id);
        if (row == null) throw Reply.refuse(404, what + "不存在");
        return row;
    }

    static boolean remove(JsonArray rows, String id) {
        for (int i = 0; i < rows.size(); i++) {
            JsonElement e = rows.get(i);
            if (e.isJsonObject()) {
                JsonElement v = e.getAsJsonObject().get("id");
                if (v != null && !v.isJsonNull() && v.getAsString().equals(id)) {
                    rows.remove(i);
                    return true;
                }
            }
        }
        return false;
    }

    static String text(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement v = o.get(key);
        if (v == null || v.isJsonNull()) return null;
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static double number(JsonObject o, String key) {
        String s = text(o, key);
        if (s == null) return 0;
        try {
            return Double.parseDouble(s.replace(",", "").replace("吨", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int integer(JsonObject o, String key, int fallback) {
        String s = text(o, key);
        if (s == null) return fallback;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Copies the listed fields of the request into the row, where the request has them.
     */
    static void copy(Call c, JsonObject row, String... keys) {
        JsonObject f = c.fields();
        for (String k : keys) {
            JsonElement v = f.get(k);
            if (v != null && !v.isJsonNull()) row.add(k, v.deepCopy());
        }
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }
}
