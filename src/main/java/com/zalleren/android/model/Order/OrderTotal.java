package com.zalleren.android.model.Order;

import org.json.JSONObject;

import java.io.Serializable;

/** One total line (subtotal, shipping, grand total...) with its title and amount. */
public class OrderTotal implements Serializable {
    public String title;
    public String text;
    public String code;
    public String ot_id;
    public String currency;
    /** The amount as the server writes it ("12.50"); callers format it with BabyTextUtil.getPriceText. */
    public String price;

    public OrderTotal(JSONObject json) {
        if (json == null) {
            return;
        }
        title = json.optString("title");
        text = json.optString("text");
        code = json.optString("code", json.optString("ot_code"));
        ot_id = json.optString("ot_id", code);
        currency = json.optString("currency");
        price = json.optString("price", json.optString("value", "0"));
    }
}
