/*
 * Fetches a page of orders via "vela.orders.get", optionally narrowed to pending ones, and
 * converts each array entry into an Order. The pending flag is fixed at construction and applied
 * each time get builds the parameters.
 */
package com.zalleren.android.request.order;

import com.zalleren.android.model.Order.Order;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** One page of the signed-in user's orders (only those awaiting payment when pendingOnly); answers an ArrayList of Order. */
public class OrdersGetRequest extends VelaJsonObjectRequest {
    /**
     * Set once in the constructor; when true, get adds order_status=pending.
     */
    private final boolean mPendingOnly;

    public OrdersGetRequest(RequestResultListener listener, boolean pendingOnly) {
        super(RequestType.TYPE_ORDER_ORDERS_GET, listener);
        mPendingOnly = pendingOnly;
        setSid();
    }

    public void get(int pageNo, int pageSize) {
        addRequiredParam("page_no", pageNo);
        addRequiredParam("page_size", pageSize);
        if (mPendingOnly) {
            addRequiredParam("order_status", "pending");
        }
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.orders.get";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        ArrayList<Order> orders = new ArrayList<>();
        // Accepts either an object carrying an "orders" array or a bare array. Anything else, or
        // an object without that array, yields an empty list rather than null.
        JSONArray array = result instanceof JSONObject ? ((JSONObject) result).optJSONArray("orders")
                : result instanceof JSONArray ? (JSONArray) result : null;
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // Non-object entries are dropped, so the returned list can be shorter than the page
            // size.
            if (item != null) {
                orders.add(new Order(item));
            }
        }
        return orders;
    }
}
