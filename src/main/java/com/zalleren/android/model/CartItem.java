/*
 * Represents one line of the classic cart, built by the static parseCartItem from the cart JSON
 * and read through public fields or a few getters. Parsing supplies defaults for missing keys and
 * flattens the SKU array into one display string. Master item keys go into a list that starts
 * empty, so that list is never null.
 */
package com.zalleren.android.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** A line of the classic shopping cart, read from the cart's JSON. */
public class CartItem implements Serializable {
    public String item_id;
    public String item_name;
    public String display_text;
    public String cart_item_key;
    public String currency;
    public String thumbnail_img_url;
    public String display_skus;
    public String productDetailId;
    public int item_qty;
    public int qty_order_min;
    public int qty_order_max;
    public double sale_price;
    public double original_price;
    public double save_price;
    public boolean is_free_gift;
    public boolean is_show_all_skus;
    public ArrayList<String> master_item_keys = new ArrayList<>();

    public String getItemId() {
        return item_id;
    }

    public String getItemName() {
        return item_name;
    }

    public int getItemQty() {
        return item_qty;
    }

    public double getSalePrice() {
        return sale_price;
    }

    /** Reads one cart line; a null object gives an empty item. */
    public static CartItem parseCartItem(JSONObject json) {
        // Each call makes a fresh item. For a null object it comes back with null strings, zero
        // prices and quantities, and an empty key list.
        CartItem item = new CartItem();
        if (json == null) {
            return item;
        }
        item.item_id = json.optString("item_id");
        item.item_name = json.optString("item_name");
        item.display_text = json.optString("display_text");
        item.cart_item_key = json.optString("cart_item_key");
        item.currency = json.optString("currency");
        item.thumbnail_img_url = json.optString("thumbnail_img_url");
        // A missing "products_detail_id" falls back to item_id, which therefore has to be read
        // first, as it is just above.
        item.productDetailId = json.optString("products_detail_id", item.item_id);
        item.item_qty = json.optInt("item_qty");
        // Missing order limits default to a minimum of 1 and a maximum of 99, and missing prices
        // default to 0.
        item.qty_order_min = json.optInt("qty_order_min", 1);
        item.qty_order_max = json.optInt("qty_order_max", 99);
        item.sale_price = json.optDouble("sale_price", 0);
        item.original_price = json.optDouble("original_price", 0);
        item.save_price = json.optDouble("save_price", 0);
        item.is_free_gift = json.optBoolean("is_free_gift");
        // SKUs are joined with "; ", so ["Red","XL"] gives "Red; XL". Without the array
        // display_skus stays null, and an empty array gives an empty string.
        JSONArray skus = json.optJSONArray("display_skus");
        if (skus != null) {
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < skus.length(); i++) {
                if (i > 0) {
                    text.append("; ");
                }
                text.append(skus.optString(i));
            }
            item.display_skus = text.toString();
        }
        JSONArray masters = json.optJSONArray("master_item_keys");
        if (masters != null) {
            for (int i = 0; i < masters.length(); i++) {
                item.master_item_keys.add(masters.optString(i));
            }
        }
        return item;
    }
}
