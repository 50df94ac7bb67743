/*
 * Removes a cart item by key, quantity and preorder id through the "vela.shoppingcart.remove"
 * method, and parses the reply into a ShoppingCartListBean. The constructor calls setSid before
 * get adds the parameters and hands the request to HttpManager. The VelaJsonObjectRequest base
 * then passes the reply to parseSuccessResult, which rebuilds the cart contents, special offers,
 * messages, result count and totals from the reply.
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

public class ShopingCartRemoveRequest extends VelaJsonObjectRequest {

    public ShopingCartRemoveRequest(RequestResultListener listener) {
        super(RequestType.TYPE_SHOPPINGCART_REMOVE, listener);
        setSid();
    }

    @Override
    protected String getRequestMethod() {
        return "vela.shoppingcart.remove";
    }

    @Override
    protected Object parseSuccessResult(Object object) {
        ShoppingCartListBean shoppingCartListBean = new ShoppingCartListBean();
        // Any exception is caught and the bean is returned with only the sections filled before
        // it. A missing array is skipped. Sections fill in this order: cart_items,
        // special_offers, messages, total_results, cart_totals.
        try {
            JSONObject jsonObject = (JSONObject) object;
            // cart_items
            JSONArray cart_items = jsonObject.optJSONArray("cart_items");
            // The null check sits in the loop condition, so a missing array simply runs zero
            // iterations.
            for (int i = 0; cart_items != null && i < cart_items.length(); i++) {
                JSONObject jsonCartItem = cart_items.optJSONObject(i);
                CartItem cartItem = CartItem.parseCartItem(jsonCartItem);
                shoppingCartListBean.cart_items.add(cartItem);
            }
            // special_offers
            JSONArray special_offers = jsonObject.optJSONArray("special_offers");
            for (int i = 0; special_offers != null && i < special_offers.length(); i++) {
                JSONObject jsonSpecialOffer = special_offers.optJSONObject(i);
                // Special offers are parsed with the same CartItem parser as regular cart items.
                CartItem cartItem = CartItem.parseCartItem(jsonSpecialOffer);
                shoppingCartListBean.special_offers.add(cartItem);
            }
            // messages
            JSONArray messages = jsonObject.optJSONArray("messages");
            for (int i = 0; messages != null && i < messages.length(); i++) {
                JSONObject message = messages.optJSONObject(i);
                // Each message is kept as the JSON text of its object rather than as a parsed
                // field.
                shoppingCartListBean.messages.add(message.toString());
            }
            // optInt yields 0 when "total_results" is absent or not a number.
            shoppingCartListBean.total_results = jsonObject.optInt("total_results");

            JSONArray cart_totals = jsonObject.optJSONArray("cart_totals");
            for (int i = 0; cart_totals != null && i < cart_totals.length(); i++) {
                JSONObject orderTotalJson = cart_totals.optJSONObject(i);
                // Each totals element becomes an OrderTotal built straight from its JSON object.
                OrderTotal orderTotal = new OrderTotal(orderTotalJson);
                if (orderTotal != null) {
                    shoppingCartListBean.cart_totals.add(orderTotal);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shoppingCartListBean;
    }

    /**
     * All three values are sent as required parameters. unique_preorder_id is sent as given,
     * including 0.
     */
    public void get(String id, int quantity, int unique_preorder_id) {
        addRequiredParam("cart_item_key", id);
        addRequiredParam("qty", quantity);
        addRequiredParam("unique_preorder_id", unique_preorder_id);
        HttpManager.getInstance().get(this);
    }
}
