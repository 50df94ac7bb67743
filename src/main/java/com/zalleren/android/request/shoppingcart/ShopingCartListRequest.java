/*
 * Requests the cart of a pre-order id and turns the JSON reply into a ShoppingCartListBean through
 * the static parseCart. Like parseMessage, parseCart works on plain JSON without sending anything.
 * The package-private constructor lets the update request reuse this parsing under another request
 * type.
 */
package com.zalleren.android.request.shoppingcart;

import com.zalleren.android.model.CartItem;
import com.zalleren.android.model.Order.OrderTotal;
import com.zalleren.android.model.ShoppingCartListBean;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the classic cart (vela.shoppingcart.get) of the current pre-order, 0 for the plain cart.
 */
public class ShopingCartListRequest extends VelaJsonObjectRequest {

    /** A server message about the cart (an item sold out...), kept raw in the bean. */
    public static class Message {
        /**
         * Left null when the message was plain text; an object without a type gives an empty
         * string.
         */
        public String type;
        public String text;
    }

    public ShopingCartListRequest(RequestResultListener listener) {
        this(RequestType.TYPE_SHOPPINGCART_GET, listener);
    }

    ShopingCartListRequest(RequestType type, RequestResultListener listener) {
        super(type, listener);
        setSid();
    }

    @Override
    protected String getRequestMethod() {
        return "vela.shoppingcart.get";
    }

    public void get(int uniquePreorderId) {
        addRequiredParam("unique_preorder_id", uniquePreorderId);
        HttpManager.getInstance().get(this);
    }

    /** Reads one message kept as JSON text ({type, text}); plain text becomes the text itself. */
    public static Message parseMessage(String raw) {
        Message message = new Message();
        try {
            // Parsing throws for null or non-JSON text, and the catch then keeps the raw text as
            // the message text, or an empty string for null.
            JSONObject json = new JSONObject(raw);
            message.type = json.optString("type");
            message.text = json.optString("text");
        } catch (Exception e) {
            message.text = raw == null ? "" : raw;
        }
        return message;
    }

    /** The cart in the reply: lines, special offers, messages, totals and item count. */
    public static ShoppingCartListBean parseCart(JSONObject json) {
        ShoppingCartListBean bean = new ShoppingCartListBean();
        if (json == null) {
            return bean;
        }
        // Each list is filled only when its array is present; elements that are not objects still
        // reach CartItem.parseCartItem, as null.
        JSONArray a = json.optJSONArray("cart_items");
        for (int i = 0; a != null && i < a.length(); i++) {
            bean.cart_items.add(CartItem.parseCartItem(a.optJSONObject(i)));
        }
        a = json.optJSONArray("special_offers");
        for (int i = 0; a != null && i < a.length(); i++) {
            bean.special_offers.add(CartItem.parseCartItem(a.optJSONObject(i)));
        }
        a = json.optJSONArray("messages");
        for (int i = 0; a != null && i < a.length(); i++) {
            // Each message element is stored as its string form, so an object element becomes its
            // JSON text, which parseMessage can read back into type and text.
            bean.messages.add(String.valueOf(a.opt(i)));
        }
        // A missing total_results reads as 0.
        bean.total_results = json.optInt("total_results");
        a = json.optJSONArray("cart_totals");
        for (int i = 0; a != null && i < a.length(); i++) {
            bean.cart_totals.add(new OrderTotal(a.optJSONObject(i)));
        }
        return bean;
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        return result instanceof JSONObject ? parseCart((JSONObject) result) : null;
    }
}
