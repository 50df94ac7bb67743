package com.zalleren;

import android.net.Uri;

import java.util.Map;

/**
 * Forms the request URLs.
 * <ul>
 * <li>REST ("Zeus"): {@code <scheme><host><path>?<name>=<value>&...}, for example
 * {@code http://host:port/homepages/tab/list?tabId=1&sid=...}. Values are URL-encoded, booleans and
 * numbers are written as text, null values are left out.</li>
 * <li>JSON-RPC ("Vela"): {@code <scheme><host>/jsonrpc}; the method and its parameters travel in a
 * POST body (see HttpManager).</li>
 * </ul>
 */
public class UrlUtils {
    public static final String JSON_RPC_PATH = "/jsonrpc";

    public String restUrl(String scheme, String host, String path, Map<String, ?> query) {
        StringBuilder sb = new StringBuilder(scheme).append(host);
        if (path != null && !path.isEmpty()) {
            if (!path.startsWith("/")) sb.append('/');
            sb.append(path);
        }
        return appendQuery(sb.toString(), query);
    }

    public String jsonRpcUrl(String scheme, String host) {
        return scheme + host + JSON_RPC_PATH;
    }

    public String appendQuery(String url, Map<String, ?> query) {
        if (query == null || query.isEmpty()) return url;
        StringBuilder sb = new StringBuilder(url).append(url.indexOf('?') < 0 ? '?' : '&');
        boolean first = true;
        for (Map.Entry<String, ?> e : query.entrySet()) {
            if (e.getValue() == null) continue;
            if (!first) sb.append('&');
            first = false;
            sb.append(Uri.encode(e.getKey())).append('=').append(Uri.encode(String.valueOf(e.getValue())));
        }
        return sb.toString();
    }
}
