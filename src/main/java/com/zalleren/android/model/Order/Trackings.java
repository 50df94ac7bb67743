/*
 * Parses a parcel's JSON into the courier slug and one Tracking per checkpoint, kept in the order
 * received.
 */
package com.zalleren.android.model.Order;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** The tracking of one parcel: the courier (slug) and its checkpoints, oldest first. */
public class Trackings implements Serializable {
    public String slug;
    public ArrayList<Tracking> packageTrackingList = new ArrayList<>();

    public Trackings(JSONObject json) {
        if (json == null) {
            return;
        }
        slug = json.optString("slug");
        String number = json.optString("tracking_number");
        JSONArray checkpoints = json.optJSONArray("checkpoints");
        for (int i = 0; checkpoints != null && i < checkpoints.length(); i++) {
            Tracking tracking = new Tracking(checkpoints.optJSONObject(i));
            // A checkpoint without its own number (Tracking leaves "" then) takes the parcel's
            // tracking_number, so its entries share the parcel number.
            if (tracking.tracking_number.isEmpty()) {
                tracking.tracking_number = number;
            }
            packageTrackingList.add(tracking);
        }
    }
}
