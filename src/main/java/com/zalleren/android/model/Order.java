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

    /** One ordered line: the item, its quantity and price (as the server sends them, as text). */
    public static class OrderItem implements Serializable {
        public String item_id;
        public String item_name;
        public String item_qty;
        public String sale_price;
        public String sale_price_usd;
        public String currency;
        public DisplaySkus display_skus;

        public OrderItem(JSONObject json) {
            if (json == null) {
                return;
            }
            item_id = json.optString("item_id");
            item_name = json.optString("item_name");
            item_qty = json.optString("item_qty", json.optString("qty"));
            sale_price = json.optString("sale_price");
            sale_price_usd = json.optString("sale_price_usd", sale_price);
            currency = json.optString("currency");
            JSONObject skus = json.optJSONObject("display_skus");
            if (skus != null) {
                display_skus = new DisplaySkus();
                display_skus.Color = skus.optString("Color", null);
                display_skus.Size = skus.optString("Size", null);
            }
        }

        /** The chosen colour and size of the line, when it has them. */
        public static class DisplaySkus implements Serializable {
            public String Color;
            public String Size;
        }
    }
}
