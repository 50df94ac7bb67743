// Stand-in for Google Analytics' ecommerce Product (play-services-analytics is not served): the
// product's measurement-protocol fields.
package com.google.android.gms.analytics.ecommerce;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stores each setter's value as text under its short field key, and build puts the given hit
 * prefix before every key, so "id" becomes "&pr1id".
 */
public class Product {
    final Map<String, String> fields = new LinkedHashMap<>();

    private Product put(String key, Object value) {
        fields.put(key, String.valueOf(value));
        return this;
    }

    public Product setId(String id) { return put("id", id); }
    public Product setName(String name) { return put("nm", name); }
    public Product setBrand(String brand) { return put("br", brand); }
    public Product setCategory(String category) { return put("ca", category); }
    public Product setVariant(String variant) { return put("va", variant); }
    public Product setPrice(double price) { return put("pr", price); }
    public Product setQuantity(int quantity) { return put("qt", quantity); }
    public Product setPosition(int position) { return put("ps", position); }

    /** The fields with the given hit prefix, e.g. "&pr1". */
    public Map<String, String> build(String prefix) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            out.put(prefix + e.getKey(), e.getValue());
        }
        return out;
    }
}
