/*
 * Fetches one order through "vela.order.get" and builds an Order model from the reply. get adds
 * whichever of the two ids are usable. parseSuccessResult accepts the order either wrapped under
 * "order" or as the reply itself.
 */
package com.zalleren.android.request.order;

import com.zalleren.android.model.Order.Order;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONObject;

/** One order of the signed-in user, by order id or (for a draft) by its preorder id; answers an Order. */
public class OrderGetRequest extends VelaJsonObjectRequest {
    public OrderGetRequest(RequestResultListener listener) {
        super(RequestType.TYPE_ORDER_DETAIL_GET, listener);
        setSid();
    }

    public void get(String uniquePreorderId, String orderId) {
        // An id counts only when it is non-null, non-empty and not "-1", so "-1" is treated like a
        // missing id. If both ids pass, both are sent; if neither does, the request goes out with
        // no id at all.
        if (orderId != null && !orderId.isEmpty() && !"-1".equals(orderId)) {
            addRequiredParam("order_id", orderId);
        }
        if (uniquePreorderId != null && !uniquePreorderId.isEmpty() && !"-1".equals(uniquePreorderId)) {
            addRequiredParam("unique_preorder_id", uniquePreorderId);
        }
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.order.get";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        if (!(result instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) result;
        JSONObject order = json.optJSONObject("order");
        // A reply of {"order":{...}} uses the inner object; any other object reply is taken as the
        // order itself. A non-object reply has already returned null above.
        return new Order(order != null ? order : json);
    }
}
