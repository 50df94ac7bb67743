package com.zalleren.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/** The cart as the partial checkout reads it: its lines and item count. */
public class PartialCheckoutShoppingCartListBean implements Serializable {
    public ArrayList<PartialCheckoutCartItem> cart_items = new ArrayList<>();
    public int total_results;
}
