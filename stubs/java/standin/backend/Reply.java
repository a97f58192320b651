// Part of the stand-in for the app's server (see BackendServer): one HTTP answer. Handlers may
// return one, or throw one to stop with an error status.
package standin.backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class Reply extends RuntimeException {

    final int status;
    final String contentType;
    final byte[] body;

    Reply(int status, String contentType, byte[] body) {
        super(null, null, false, false);
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /**
     * An error as the network library reads it: a non-2xx status whose body is {"code": N, "message": "..."}.
     */
    static Reply error(int status, int code, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        return new Reply(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A refused request with HTTP 400 and the given code.
     */
    static Reply refuse(int code, String message) {
        return error(400, code, message);
    }

    static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    @Override
    public String getMessage() {
        return status + " " + new String(body, StandardCharsets.UTF_8);
    }
}
