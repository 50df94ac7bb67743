/*
 * Holds shared cart state in static volatile fields: cart id, preorder id, cart count and a
 * cart-origin flag. The two ids are also saved to preferences when they change.
 */
package com.zalleren.android.util;

public class ShoppingCartUtil {

    private static volatile int cart_id = 0;

    private static volatile int unique_preorder_id = 0;

    private static volatile int cart_count = 0;

    private static volatile int from_cart = 1;

    public static volatile boolean callback_state = false;

    public static void reSetCartId(int new_cart_id) {
        // Reloads the saved id first, so cart_id matches storage even when the new id is equal and
        // nothing is written.
        cart_id = FileUtil.loadInt(AppUtil.getAppContext(), "cart_id", 0);
        if (cart_id == new_cart_id)
            return;
        cart_id = new_cart_id;
        FileUtil.saveInt(AppUtil.getAppContext(), "cart_id", cart_id);
    }

    public static void reSetUnPreorderId(int new_unique_preorder_id) {
        unique_preorder_id = FileUtil.loadInt(AppUtil.getAppContext(), "preorder_id", 0);
        if (unique_preorder_id == new_unique_preorder_id)
            return;
        unique_preorder_id = new_unique_preorder_id;
        // A non-zero preorder id sets from_cart to 0 and zero sets it back to 1, but only when the
        // id changes.
        if (unique_preorder_id!=0){
            from_cart = 0;
        }else{
            from_cart = 1;
        }
        FileUtil.saveInt(AppUtil.getAppContext(), "preorder_id", unique_preorder_id);
    }

    public static int getCartId() {
        return cart_id;

    }

    public static int getPreorderId() {
        return unique_preorder_id;
    }

    public static int getCartCount() {
        return cart_count;
    }

    public static void setFromCart(int cart_type){
        from_cart = cart_type;
    }

    /**
     * Unlike reSetUnPreorderId, this neither saves the id nor updates from_cart.
     */
    public static void setPreorderId(int preorder_id) {
        unique_preorder_id = preorder_id;
    }

    public static void setCartCount(int _cart_count) {
        cart_count = _cart_count;
    }
}
