package com.zalleren.android.request.shoppingcart;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;

/**
 * Changes the quantity of one cart line (vela.shoppingcart.update), sending the new and the old
 * quantity; the reply is the re-priced cart.
 */
public class ShopingCartUpdateRequest extends ShopingCartListRequest {

    public ShopingCartUpdateRequest(RequestResultListener listener) {
        super(RequestType.TYPE_SHOPPINGCART_UPDATE, listener);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.shoppingcart.update";
    }

    public void get(String cartItemKey, int qty, int oldQty, int uniquePreorderId) {
        addRequiredParam("cart_item_key", cartItemKey);
        addRequiredParam("qty", qty);
        addRequiredParam("old_qty", oldQty);
        addRequiredParam("unique_preorder_id", uniquePreorderId);
        HttpManager.getInstance().get(this);
    }
}
