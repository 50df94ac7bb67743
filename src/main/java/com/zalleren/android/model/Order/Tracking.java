package com.zalleren.android.model.Order;

import org.json.JSONObject;

import java.io.Serializable;

/** One checkpoint of a parcel: the tracking number, when ("yyyy-MM-ddTHH:mm:ss") and what happened. */
public class Tracking implements Serializable {
    public String tracking_number = "";
    public String checkpoint_time = "";
    public String message;

    public Tracking(JSONObject json) {
        if (json == null) {
            return;
        }
        tracking_number = json.optString("tracking_number");
        checkpoint_time = json.optString("checkpoint_time");
        message = json.optString("message");
    }
}
