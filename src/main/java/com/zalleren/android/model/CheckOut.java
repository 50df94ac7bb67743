package com.zalleren.android.model;

import com.zalleren.android.model.Order.OrderItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Types of the classic (Vela) checkout screens, each read from its JSON answer.
 */
public class CheckOut {

    /**
     * The server's answer that the client must call another method first (api names it), with the
     * ids that call needs.
     */
    public static class CallbackModel implements Serializable {
        public String api;
        public String unique_preorder_id;
        public String order_id;
        public String pre_order_id;
    }

    /** A finished checkout: the order it made, read from "checkout_success_detail". */
    public static class CheckoutSuccessDetail implements Serializable {
        public InternalCheckoutSuccessDetail checkout_success_detail;

        public static CheckoutSuccessDetail parseSuccessResult(JSONObject json) {
            CheckoutSuccessDetail detail = new CheckoutSuccessDetail();
            JSONObject inner = json.optJSONObject("checkout_success_detail");
            detail.checkout_success_detail = new InternalCheckoutSuccessDetail(inner != null ? inner : json);
            return detail;
        }

        public static class InternalCheckoutSuccessDetail implements Serializable {
            public String order_id;
            public String display_order_id;
            public String pre_order_id;
            public String order_total;
            public String order_items_count;
            public String order_ecommerce;
            public ArrayList<OrderItem> mOrderItemList = new ArrayList<>();

            public InternalCheckoutSuccessDetail(JSONObject json) {
                order_id = json.optString("order_id");
                display_order_id = json.optString("display_order_id", order_id);
                pre_order_id = json.optString("unique_preorder_id", null);
                JSONObject totals = json.optJSONObject("totals");
                order_total = json.optString("order_total",
                        totals != null ? String.valueOf(totals.optDouble("total", 0)) : "0");
                order_ecommerce = json.optString("order_ecommerce", "");
                JSONArray items = json.optJSONArray("order_items");
                if (items == null) {
                    items = json.optJSONArray("items");
                }
                int count = 0;
                for (int i = 0; items != null && i < items.length(); i++) {
                    OrderItem item = new OrderItem(items.optJSONObject(i));
                    mOrderItemList.add(item);
                    try {
                        count += Integer.parseInt(item.item_qty);
                    } catch (NumberFormatException e) {
                        count += 1;
                    }
                }
                order_items_count = json.optString("order_items_count", String.valueOf(count));
            }
        }
    }
}
