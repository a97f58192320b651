// Part of the stand-in for the app's server (see BackendServer): one request as the handlers see it:
// its path, its fields (JSON body, form fields or the text parts of a multipart body), its files,
// and the signed-in account of its Authorization header.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Call {

    final String method;
    final String path;
    final Map<String, String> query;
    /**
     * The JSON body as sent (object, array, string...), or the form / text fields as an object.
     */
    final JsonElement body;
    final List<Multipart.Part> files = new ArrayList<>();
    final String token;
    final World world;
    final String baseUrl;
    final ApiCatalog.Endpoint endpoint;

    Call(String method, String path, Map<String, String> query, JsonElement body, String token, World world,
         String baseUrl, ApiCatalog.Endpoint endpoint) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.body = body == null ? JsonNull.INSTANCE : body;
        this.token = token;
        this.world = world;
        this.baseUrl = baseUrl;
        this.endpoint = endpoint;
    }

    /**
     * The body as an object (an empty one when it is not an object).
     */
    JsonObject fields() {
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /**
     * A field as text: strings as they are, numbers and booleans as text, null when absent or empty.
     */
    String text(String name) {
        JsonElement e = fields().get(name);
        if (e == null || e.isJsonNull()) return null;
        String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return s.isEmpty() ? null : s;
    }

    String text(String name, String fallback) {
        String s = text(name);
        return s == null ? fallback : s;
    }

    /**
     * The first of several field names that is present.
     */
    String anyText(String... names) {
        for (String n : names) {
            String s = text(n);
            if (s != null) return s;
        }
        return null;
    }

    JsonArray array(String name) {
        JsonElement e = fields().get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    int number(String name, int fallback) {
        String s = text(name);
        if (s == null) return fallback;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * The signed-in account; an expired or missing sign-in answers code 802 (login expired).
     */
    World.Account account() {
        World.Account a = world.accountOfToken(token);
        if (a == null) throw Reply.error(401, 802, "登录信息已失效，请重新登录");
        return a;
    }

    World.Account accountOrNull() {
        return world.accountOfToken(token);
    }

    /**
     * The URL on the stand-in of one of its own paths, e.g. url("/files/f1001").
     */
    String url(String ownPath) {
        return baseUrl + ownPath;
    }
}
