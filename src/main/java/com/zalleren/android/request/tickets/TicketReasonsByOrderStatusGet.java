/*
 * Looks up the ticket reasons for one order. get() adds the order's status id and order id and
 * sends a GET through HttpManager. parseSuccessResult then turns the answer into TicketReasonItem
 * objects for the listener. The answer may be an object holding a "reasons" array or the array
 * itself; anything else gives an empty list.
 */
package com.zalleren.android.request.tickets;

import com.zalleren.android.model.ticket.TicketReasonItem;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** The reasons a ticket may be opened for an order in its current status; answers an ArrayList of TicketReasonItem. */
public class TicketReasonsByOrderStatusGet extends VelaJsonObjectRequest {
    public TicketReasonsByOrderStatusGet(RequestResultListener listener) {
        super(RequestType.TYPE_TICKET_REASONS_GET, listener);
        setSid();
    }

    public void get(int orderStatusId, String orderId) {
        addRequiredParam("order_status_id", orderStatusId);
        addRequiredParam("order_id", orderId);
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.ticket.reasons.get";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        ArrayList<TicketReasonItem> reasons = new ArrayList<>();
        // An object without a "reasons" array, or an answer of any other type, leaves array null.
        // The loop condition then fails at once and an empty list is returned.
        JSONArray array = result instanceof JSONObject ? ((JSONObject) result).optJSONArray("reasons")
                : result instanceof JSONArray ? (JSONArray) result : null;
        for (int i = 0; array != null && i < array.length(); i++) {
            // Entries that are not JSON objects are skipped, so the list can be shorter than the
            // array.
            JSONObject json = array.optJSONObject(i);
            if (json != null) {
                TicketReasonItem item = new TicketReasonItem();
                item.id = json.optInt("id");
                // display_name is used when present, otherwise name. When both are missing the
                // value is an empty string, which is what optString("name") gives for a missing
                // key.
                item.displayName = json.optString("display_name", json.optString("name"));
                item.msg = json.optString("msg");
                // A missing id reads as 0 and a missing is_continue reads as false.
                item.isContinue = json.optBoolean("is_continue");
                reasons.add(item);
            }
        }
        return reasons;
    }
}
