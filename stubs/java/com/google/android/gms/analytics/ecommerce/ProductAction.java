// Stand-in for Google Analytics' ecommerce ProductAction (play-services-analytics is not
// served): the action's measurement-protocol fields.
package com.google.android.gms.analytics.ecommerce;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the action and each setter's value as measurement-protocol fields in insertion order; put
 * turns values into strings with String.valueOf, so a null id becomes "null", and build returns a
 * copy.
 */
public class ProductAction {
    public static final String ACTION_ADD = "add";
    public static final String ACTION_CHECKOUT = "checkout";
    public static final String ACTION_CHECKOUT_OPTION = "checkout_option";
    public static final String ACTION_CLICK = "click";
    public static final String ACTION_DETAIL = "detail";
    public static final String ACTION_PURCHASE = "purchase";
    public static final String ACTION_REMOVE = "remove";

    final Map<String, String> fields = new LinkedHashMap<>();

    public ProductAction(String action) {
        fields.put("&pa", action);
    }

    private ProductAction put(String key, Object value) {
        fields.put(key, String.valueOf(value));
        return this;
    }

    public ProductAction setCheckoutStep(int step) { return put("&cos", step); }
    public ProductAction setCheckoutOptions(String options) { return put("&col", options); }
    public ProductAction setProductActionList(String list) { return put("&pal", list); }
    public ProductAction setTransactionId(String id) { return put("&ti", id); }
    public ProductAction setTransactionAffiliation(String affiliation) { return put("&ta", affiliation); }
    public ProductAction setTransactionRevenue(double revenue) { return put("&tr", revenue); }
    public ProductAction setTransactionTax(double tax) { return put("&tt", tax); }
    public ProductAction setTransactionShipping(double shipping) { return put("&ts", shipping); }

    public Map<String, String> build() {
        return new LinkedHashMap<>(fields);
    }
}
