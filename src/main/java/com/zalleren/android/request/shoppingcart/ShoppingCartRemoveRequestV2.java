/*
 * Removes items from the cart by sending a POST with the cart id, the ids to delete, a free-gift
 * subtotal flag and an optional JSON body of removal entries. Parsing of the reply is left
 * entirely to CartZeusRequest. trackRemoveFromCart is a separate static helper that records the
 * removal for analytics. post does not call it, so callers must invoke it themselves.
 */
package com.zalleren.android.request.shoppingcart;

import com.zalleren.android.analytics.TrackDataManager;
import com.zalleren.android.model.CartRemoveEntity;
import com.zalleren.android.model.PartialCheckoutCartItem;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.util.AppUtil;

import java.util.ArrayList;

public class ShoppingCartRemoveRequestV2 extends CartZeusRequest {

    public ShoppingCartRemoveRequestV2(RequestResultListener requestResultListener) {
        super(RequestType.TYPE_SHOPPINGCART_REMOVE_V2, requestResultListener);
    }

    @Override
    public String getRequestMethod() {
        return "/cartstore/items/delete";
    }

    /**
     * Drops the item from the added-product records, then inserts a RemoveFromCart event with
     * quantity 1 and the item's sale price. Both the track data and the log data are built from
     * the same item fields.
     */
    public static void trackRemoveFromCart(PartialCheckoutCartItem cartItem){
        TrackDataManager.getInstance().deleteAddedProduct(cartItem.item_id);
        TrackDataManager.getInstance().insertTrackData(80, "track_type_enhancement", "RemoveFromCart",
                TrackDataManager.getInstance().generateProductTrackData("RemoveFromCart", cartItem.item_id, cartItem.item_name, null, null, null, -1, cartItem.sale_price, 1, "RemoveFromCart_" + cartItem.item_id, TrackDataManager.ACTION.ACTION_REMOVE),
                TrackDataManager.getInstance().generateProductLogData(cartItem.item_id, cartItem.item_name, null, null, null , -1, cartItem.sale_price + "", TrackDataManager.ACTION.ACTION_REMOVE));
    }

    @Override
    public Object parseSuccessResult(Object jsonData) {
        return super.parseSuccessResult(jsonData);
    }

    public void post(String cartId, String deleteIds, ArrayList<CartRemoveEntity> deleteList){
        // An empty cart id is sent as "0".
        addRequiredParam("cart_id", AppUtil.isEmptyString(cartId) ? "0" : cartId);
        addRequiredParam("no_cart_items", deleteIds);
        addRequiredParam("needSubTotalFreeGift", "1");
        // The body is attached only when the list is non-null. The query parameters are sent
        // either way.
        if(deleteList != null) {
            addBody(deleteList);
        }
        addUseShippingDecoupleParam();
        // postWithBody sends the request right away, so every parameter and the body must already
        // be added.
        HttpManager.getInstance().postWithBody(this);
    }
}
