package com.zalleren.android.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Types of the classic order and cart screens.
 */
public class Order {

    /** One total line (subtotal, shipping, grand total...) with its title and amount. */
    public static class OrderTotal implements Serializable {
        public String title;
        public String text;
        public String code;
        public String currency;
        public double price;

        public OrderTotal(JSONObject json) {
            if (json == null) {
                return;
            }
            title = json.optString("title");
            text = json.optString("text");
            code = json.optString("code", json.optString("ot_code"));
            currency = json.optString("currency");
            price = json.optDouble("price", json.optDouble("value", 0));
        }
    }
}
