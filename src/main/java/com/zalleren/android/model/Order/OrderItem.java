package com.zalleren.android.model.Order;

import org.json.JSONObject;

import java.io.Serializable;

/** One ordered line: the item, its quantity and price (as the server sends them, as text). */
public class OrderItem implements Serializable {
    public String item_id;
    public String item_name;
    public String item_qty;
    public String sale_price;
    public String sale_price_usd;
    public String currency;
    public String thumbnail_img_url;
    /** Set by the order screen from the user's reviews; not part of the answer. */
    public boolean has_reviewed;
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
        thumbnail_img_url = json.optString("thumbnail_img_url", null);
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
