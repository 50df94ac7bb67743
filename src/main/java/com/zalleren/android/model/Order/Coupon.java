package com.zalleren.android.model.Order;

import org.json.JSONObject;

import java.io.Serializable;

/** A coupon applied to a checkout: its code, the amount it takes off (as text) and when it expires. */
public class Coupon implements Serializable {
    public String coupon_code;
    public String coupon_amount;
    public String coupon_expire_date;

    public Coupon(JSONObject json) {
        if (json == null) {
            return;
        }
        coupon_code = json.optString("coupon_code");
        coupon_amount = json.optString("coupon_amount");
        coupon_expire_date = json.optString("coupon_expire_date");
    }
}
