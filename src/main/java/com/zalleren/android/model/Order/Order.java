/*
 * Parses one order's JSON object into plain fields, two addresses and four lists whose entries
 * OrderItem, OrderPackage, OrderTotal and OrderStatus build from their own JSON objects. Missing
 * keys leave the declared defaults or the empty strings of optString, and a null object leaves the
 * whole order at its defaults. getOrderItems then gives callers one item list, whichever of the
 * two item layouts the server sent.
 */
package com.zalleren.android.model.Order;

import com.zalleren.android.model.AddressFormat;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One order as the server sends it: ids, status and its history, totals, addresses, and its
 * items, either flat (order_items) or split into shipped packages (order_packages).
 * Ids are "-1" when absent; a draft has status id -1.
 */
public class Order implements Serializable {
    /**
     * "-1" stays when the key is absent or the JSON object is null, as does -1 for the status id.
     */
    public String order_id = "-1";
    public String unique_preorder_id = "-1";
    public String display_order_id;
    public String display_order_date;
    public int current_order_status_id = -1;
    public String current_order_status;
    public String current_order_status_title;
    public String current_order_status_estimate_time;
    public String display_payment_method;
    public String payment_method_code;
    public String display_shipping_method;
    public boolean allow_edit;
    public boolean allow_complete_checkout;
    public boolean allow_complete_payment;
    /** The offline payment instructions as sent (JSON text), or null when the order has none. */
    public String offline_payment_detail;
    public AddressFormat formated_shipping_address;
    public AddressFormat formated_billing_address;
    public ArrayList<OrderItem> order_items = new ArrayList<>();
    public ArrayList<OrderPackage> order_packages = new ArrayList<>();
    public ArrayList<OrderTotal> order_totals = new ArrayList<>();
    public ArrayList<OrderStatus> order_statuses_history = new ArrayList<>();

    /**
     * Leaves every field at its default: ids "-1", status id -1, empty lists and null addresses.
     */
    public Order() {
    }

    public Order(JSONObject json) {
        if (json == null) {
            return;
        }
        order_id = json.optString("order_id", "-1");
        unique_preorder_id = json.optString("unique_preorder_id", "-1");
        // Must run after order_id is read: when display_order_id is absent, the parsed order_id is
        // shown instead, e.g. {"order_id":"88"} gives "88" for both.
        display_order_id = json.optString("display_order_id", order_id);
        display_order_date = json.optString("display_order_date");
        current_order_status_id = json.optInt("current_order_status_id", -1);
        current_order_status = json.optString("current_order_status");
        current_order_status_title = json.optString("current_order_status_title");
        current_order_status_estimate_time = json.optString("current_order_status_estimate_time");
        display_payment_method = json.optString("display_payment_method");
        payment_method_code = json.optString("payment_method_code");
        display_shipping_method = json.optString("display_shipping_method");
        allow_edit = json.optBoolean("allow_edit");
        allow_complete_checkout = json.optBoolean("allow_complete_checkout");
        allow_complete_payment = json.optBoolean("allow_complete_payment");
        // Kept only when the value is a JSON object, stored as its text; any other value, or none,
        // gives null.
        JSONObject offline = json.optJSONObject("offline_payment_detail");
        offline_payment_detail = offline == null ? null : offline.toString();
        formated_shipping_address = parseAddress(json.optJSONObject("formated_shipping_address"));
        formated_billing_address = parseAddress(json.optJSONObject("formated_billing_address"));
        JSONArray array = json.optJSONArray("order_items");
        // A null array skips the loop; an element that is not an object still adds an entry, built
        // from null, whose fields stay at their defaults.
        for (int i = 0; array != null && i < array.length(); i++) {
            order_items.add(new OrderItem(array.optJSONObject(i)));
        }
        array = json.optJSONArray("order_packages");
        for (int i = 0; array != null && i < array.length(); i++) {
            order_packages.add(new OrderPackage(array.optJSONObject(i)));
        }
        array = json.optJSONArray("order_totals");
        for (int i = 0; array != null && i < array.length(); i++) {
            order_totals.add(new OrderTotal(array.optJSONObject(i)));
        }
        array = json.optJSONArray("order_statuses_history");
        for (int i = 0; array != null && i < array.length(); i++) {
            order_statuses_history.add(new OrderStatus(array.optJSONObject(i)));
        }
    }

    /** All items of the order: the flat list, or else the items of every package in turn. */
    public ArrayList<OrderItem> getOrderItems() {
        // The field itself is returned when it has items or when there are no packages, so the
        // result may be empty.
        if (!order_items.isEmpty() || order_packages.isEmpty()) {
            return order_items;
        }
        // A fresh list on each call, e.g. two packages of 2 and 3 items give 5 items in package
        // order; adding to it leaves the order's own lists unchanged.
        ArrayList<OrderItem> items = new ArrayList<>();
        for (OrderPackage orderPackage : order_packages) {
            items.addAll(orderPackage.package_items);
        }
        return items;
    }

    /**
     * Null when the order has no such address object; inside one, missing keys give empty strings
     * and is_valid false.
     */
    private static AddressFormat parseAddress(JSONObject json) {
        if (json == null) {
            return null;
        }
        AddressFormat address = new AddressFormat();
        address.address_book_id = json.optString("address_book_id");
        address.address_type = json.optString("address_type");
        address.full_name = json.optString("full_name");
        address.full_address = json.optString("full_address");
        address.full_address_extra = json.optString("full_address_extra");
        address.single_line_address = json.optString("single_line_address");
        address.country_title = json.optString("country_title");
        address.full_phone = json.optString("full_phone");
        address.postcode = json.optString("postcode");
        address.city = json.optString("city");
        address.is_valid = json.optBoolean("is_valid");
        return address;
    }
}
