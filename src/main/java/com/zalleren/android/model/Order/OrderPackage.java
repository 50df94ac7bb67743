/*
 * Parses one shipment's JSON object into its fields, its OrderItem list and a ShippedPackageInfo;
 * Order.getOrderItems joins the items of all packages when the order has no flat item list.
 */
package com.zalleren.android.model.Order;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** One shipment of an order: its items, whether it has shipped or been received, and its tracking. */
public class OrderPackage implements Serializable {
    public String order_id;
    public String package_id;
    public String package_message;
    public String display_shipping_method;
    public String delivery_vendor;
    public boolean is_status_shipped;
    public boolean is_package_received;
    public ArrayList<OrderItem> package_items = new ArrayList<>();
    /** Never null: unshipped packages carry empty shipping fields. */
    public ShippedPackageInfo shipped_package_info = new ShippedPackageInfo();

    /**
     * A null object leaves the strings null and the booleans false, but the item list empty and
     * the shipping info present with empty strings.
     */
    public OrderPackage(JSONObject json) {
        if (json == null) {
            return;
        }
        order_id = json.optString("order_id");
        package_id = json.optString("package_id");
        package_message = json.optString("package_message");
        display_shipping_method = json.optString("display_shipping_method");
        delivery_vendor = json.optString("delivery_vendor");
        is_status_shipped = json.optBoolean("is_status_shipped");
        is_package_received = json.optBoolean("is_package_received");
        JSONArray items = json.optJSONArray("package_items");
        // An element that is not an object still adds an OrderItem whose fields stay null.
        for (int i = 0; items != null && i < items.length(); i++) {
            package_items.add(new OrderItem(items.optJSONObject(i)));
        }
        JSONObject info = json.optJSONObject("shipped_package_info");
        // Filled only when the object is present; inside it a missing key gives an empty string,
        // so the three fields are never null.
        if (info != null) {
            shipped_package_info.tracking_number = info.optString("tracking_number");
            shipped_package_info.shipped_date = info.optString("shipped_date");
            shipped_package_info.estimate_arrived_date = info.optString("estimate_arrived_date");
        }
    }

    /** The carrier's tracking number and the ship and expected arrival dates. */
    public static class ShippedPackageInfo implements Serializable {
        /**
         * Empty rather than null, so an unshipped package reads as three empty strings.
         */
        public String tracking_number = "";
        public String shipped_date = "";
        public String estimate_arrived_date = "";
    }
}
