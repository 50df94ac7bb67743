// Stand-in for Google Analytics' ecommerce Promotion (play-services-analytics is not served):
// the promotion's measurement-protocol fields.
package com.google.android.gms.analytics.ecommerce;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps promotion fields under short keys; build prepends the prefix to each key, so prefix "p1"
 * turns "id" into "p1id".
 */
public class Promotion {
    public static final String ACTION_CLICK = "click";
    public static final String ACTION_VIEW = "view";

    final Map<String, String> fields = new LinkedHashMap<>();

    public Promotion setId(String id) { fields.put("id", id); return this; }
    public Promotion setName(String name) { fields.put("nm", name); return this; }
    public Promotion setCreative(String creative) { fields.put("cr", creative); return this; }
    public Promotion setPosition(String position) { fields.put("ps", position); return this; }

    public Map<String, String> build(String prefix) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            out.put(prefix + e.getKey(), e.getValue());
        }
        return out;
    }
}
