package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * The one place that wraps answers of the stand-in server. The app's callers read
 * {@code result == "success"}, {@code info}, {@code code} and {@code error_msg} (BaseResultEntity and
 * the Zeus request classes); JSON-RPC answers carry the same fields plus {@code id}/{@code jsonrpc}.
 * Adjust here if the app's envelope changes.
 */
final class Envelope {
    private Envelope() {}

    static JsonObject ok(JsonElement info) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("result", "success");
        o.add("info", info == null ? JsonNull.INSTANCE : info);
        o.addProperty("error_msg", "");
        return o;
    }

    static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("result", "fail");
        o.add("info", JsonNull.INSTANCE);
        o.addProperty("error_msg", message);
        return o;
    }

    /** An answer of the upload pages (*.php): {@code status} 1 and the stored files' URLs in {@code info}. */
    static JsonObject upload(JsonElement info) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.add("info", info);
        return o;
    }

    /** A JSON-RPC answer: the same body as a REST answer, plus the request's id. */
    static JsonObject rpc(JsonElement id, JsonObject body) {
        body.addProperty("jsonrpc", "2.0");
        body.add("id", id == null ? JsonNull.INSTANCE : id);
        return body;
    }

    /** A failure the handlers throw; the server turns it into {@link #fail}. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
