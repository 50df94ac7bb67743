package com.zalleren.android.model.Order;

import org.json.JSONObject;

import java.io.Serializable;

/** One step of an order's status history: the status name and when it was reached. */
public class OrderStatus implements Serializable {
    public String status_name = "";
    public String formated_date;

    public OrderStatus(JSONObject json) {
        if (json == null) {
            return;
        }
        status_name = json.optString("status_name");
        formated_date = json.optString("formated_date");
    }
}
