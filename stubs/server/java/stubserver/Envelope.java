package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * The one place that wraps answers of the stand-in server (adjust here if the app's wire format
 * changes). REST: {@code {"code":0,"result":"success","info":...,"error_msg":""}} or
 * {@code {"code":n,"result":"failure","error_msg":"..."}}, as BaseResultEntity reads it. JSON-RPC 2.0:
 * {@code {"jsonrpc":"2.0","id":n,"result":...}} or {@code {"jsonrpc":"2.0","id":n,"error":{"code":n,"message":"..."}}},
 * which the app's HttpManager turns into the REST shape.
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
        o.addProperty("result", "failure");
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

    static JsonObject rpcOk(JsonElement id, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("jsonrpc", "2.0");
        o.add("id", id == null ? JsonNull.INSTANCE : id);
        o.add("result", result == null ? JsonNull.INSTANCE : result);
        return o;
    }

    static JsonObject rpcFail(JsonElement id, int code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.addProperty("jsonrpc", "2.0");
        o.add("id", id == null ? JsonNull.INSTANCE : id);
        o.add("error", e);
        return o;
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
