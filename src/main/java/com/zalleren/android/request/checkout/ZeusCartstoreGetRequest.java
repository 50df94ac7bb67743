/*
 * Builds GET requests for the cart store at /cartstore/get. One form loads the cart for a given
 * pre-order with discount, free-gift and partial-checkout flags; the other asks the store to drop
 * items that are no longer valid. Both add the shipping-decouple parameter and hand the request to
 * HttpManager. A static helper rolls the savings of dependent items up onto their master item
 * after a list is loaded.
 */
package com.zalleren.android.request.checkout;

import com.telnedor.litbcore.utils.LogUtils;
import com.zalleren.android.veldeTro.VeldeTroValueManager;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.model.PartialCheckoutCartItem;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.shoppingcart.CartZeusRequest;
import com.zalleren.android.util.ShoppingCartUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class ZeusCartstoreGetRequest extends CartZeusRequest {
    private static final ILogger logger = LoggerFactory.getLogger("ZeusCartstoreGetRequest");

    public ZeusCartstoreGetRequest(RequestResultListener listener) {
        super(RequestType.TYPE_ZEUS_CARTSTORE_GET, listener);
    }

    // For each master item, sums the savings of the following slave items that point back to it.
    public static void sortCartItem ( ArrayList<PartialCheckoutCartItem> list ) {
        int num = 0;
        while ( num < list.size() ) {
            PartialCheckoutCartItem partialCheckoutCartItem = list.get(num);
            double subPrice = 0.0D;
            if (partialCheckoutCartItem.slave_item_keys.size() > 0) {
                // Only a window right after the master is scanned, one slot per slave key. For
                // example, a master at index 2 with 3 slave keys checks indexes 3, 4 and 5, and
                // indexes past the end of the list are skipped.
                int i = partialCheckoutCartItem.slave_item_keys.size();
                int j = num + 1;
                for (int m = num + 1; m < i + j; m += 1) {
                    if (m < list.size()) {
                        PartialCheckoutCartItem partialItem = list.get(m);
                        Iterator<String> keyIterator = partialItem.master_item_keys.iterator();
                        while (keyIterator.hasNext()) {
                            // Keys match case-insensitively, and free gifts add nothing. The break
                            // makes an item count at most once per master even if it lists the key
                            // twice. A match with save_price 2.5 and item_qty 2 adds 5.0.
                            if ( (partialCheckoutCartItem.cart_item_key.equalsIgnoreCase(keyIterator.next())) && (!partialItem.is_free_gift)) {
                                subPrice += partialItem.save_price * partialItem.item_qty;
                                break;
                            }
                        }
                    }
                }
                // A zero total is not written, so any earlier subSavePrice on the item stays as it
                // was.
                if (subPrice > 0.0D) {
                    partialCheckoutCartItem.subSavePrice = subPrice;
                }
            }
            num += 1;
        }
    }

    @Override
    public final String getRequestMethod() {
        return "/cartstore/get";
    }

    /**
     * partialCheckOut is sent as 1 or 0, while the unique pre-order id and the free-gift flag are
     * passed through as given.
     */
    public void get(int uniquePreorderId, String needSubTotalFreeGift, boolean partialCheckOut) {
        addRequiredParam("unique_preorder_id", uniquePreorderId);
        addRequiredParam("needSubTotalFreeGift", needSubTotalFreeGift);
        addRequiredParam("a69107998", VeldeTroValueManager.isCartDiscount());
        addRequiredParam("partial_check_out", partialCheckOut ? 1 : 0);
        addUseShippingDecoupleParam();
        HttpManager.getInstance().get(this);
        // This runs right after the request is handed to HttpManager, so the stored id is set to 0
        // without regard to the response.
        ShoppingCartUtil.reSetUnPreorderId(0);
        LogUtils.d("loadShoppingCartList get");
    }

    /** Reads the cart after the cart store takes out every line that can no longer be bought. */
    public void deleteAll() {
        // This uses the pre-order id held by ShoppingCartUtil, not one passed in by the caller.
        addRequiredParam("unique_preorder_id", ShoppingCartUtil.getPreorderId());
        addRequiredParam("delete_invalid_items", 1);
        addUseShippingDecoupleParam();
        HttpManager.getInstance().get(this);
    }

    /**
     * A serializable holder of three plain string fields, with no behaviour of its own.
     */
    public static class Message implements Serializable {
        public String params;
        public String strClass;
        public String text;
    }
}
