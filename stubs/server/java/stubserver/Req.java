/*
 * Merges a request's query string, its form body or JSON body, and any "params" member into the
 * one params object, where later sources overwrite earlier keys and a JSON array body or "params"
 * array gives only its first element. The JSON-RPC id prefers the body's top-level "id" over the
 * query's. The str and integer accessors skip null, empty and the text "null", and integer
 * truncates decimals, so "3.7" gives 3. Header names match case-insensitively.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * One request to the stand-in server: query, form and JSON body parameters merged into one object
 * (JSON-RPC "params" included), plus the headers the session is read from.
 */
final class Req {
    final String httpMethod;
    final String path;
    final String base;
    final JsonObject params = new JsonObject();
    final JsonElement body;
    final int bodyLength;
    /** The JSON-RPC id: the body's top-level "id", else the query's. */
    final JsonElement rpcId;
    final Map<String, List<String>> headers;
    /** The body's bytes as sent (uploads keep them). */
    byte[] raw;

    Req(String httpMethod, String path, String query, String contentType, String bodyText,
        Map<String, List<String>> headers, String base) {
        this.httpMethod = httpMethod;
        this.path = path;
        this.headers = headers;
        this.base = base;
        this.bodyLength = bodyText == null ? 0 : bodyText.length();
        parseForm(query);
        JsonElement parsed = null;
        if (bodyText != null && !bodyText.isBlank()) {
            String t = bodyText.trim();
            if (t.startsWith("{") || t.startsWith("[")) {
                try {
                    parsed = JsonParser.parseString(t);
                } catch (RuntimeException e) {
                    parsed = null;
                }
            } else if (contentType == null || contentType.contains("form") && !contentType.contains("multipart")) {
                parseForm(t);
            }
        }
        this.body = parsed;
        JsonElement id = params.get("id");
        if (parsed != null && parsed.isJsonArray() && parsed.getAsJsonArray().size() > 0) {
            parsed = parsed.getAsJsonArray().get(0);
        }
        if (parsed != null && parsed.isJsonObject()) {
            JsonObject o = parsed.getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (!e.getKey().equals("params")) params.add(e.getKey(), e.getValue());
            }
            mergeParams(o.get("params"));
        }
        mergeParams(textParam("params") == null ? null : parseLenient(textParam("params")));
        if (parsed != null && parsed.isJsonObject() && parsed.getAsJsonObject().has("id")) id = parsed.getAsJsonObject().get("id");
        this.rpcId = id;
    }

    private void mergeParams(JsonElement p) {
        if (p == null) return;
        if (p.isJsonArray() && p.getAsJsonArray().size() > 0) p = p.getAsJsonArray().get(0);
        if (p.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : p.getAsJsonObject().entrySet()) params.add(e.getKey(), e.getValue());
        }
    }

    private static JsonElement parseLenient(String s) {
        try {
            return JsonParser.parseString(s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void parseForm(String q) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = decode(i < 0 ? pair : pair.substring(0, i));
            String v = i < 0 ? "" : decode(pair.substring(i + 1));
            params.add(k, new JsonPrimitive(v));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private String textParam(String key) {
        JsonElement e = params.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    /** The first non-empty parameter among the keys, as text; null if none. */
    String str(String... keys) {
        for (String k : keys) {
            JsonElement e = params.get(k);
            if (e == null || e.isJsonNull()) continue;
            String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            if (!s.isEmpty() && !"null".equals(s)) return s;
        }
        return null;
    }

    String strOr(String key, String def) {
        String s = str(key);
        return s == null ? def : s;
    }

    int integer(String key, int def) {
        String s = str(key);
        if (s == null) return def;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
        }
        return null;
    }

    /** A value from the Cookie header, or null. */
    String cookie(String name) {
        String c = header("Cookie");
        if (c == null) return null;
        for (String part : c.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) return kv[1];
        }
        return null;
    }
}
