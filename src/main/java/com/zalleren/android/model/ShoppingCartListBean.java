package com.zalleren.android.model;

import com.zalleren.android.model.Order.OrderTotal;

import java.io.Serializable;
import java.util.ArrayList;

/** The classic shopping cart: its lines, special offers, messages, totals and item count. */
public class ShoppingCartListBean implements Serializable {
    public ArrayList<CartItem> cart_items = new ArrayList<>();
    public ArrayList<CartItem> special_offers = new ArrayList<>();
    public ArrayList<String> messages = new ArrayList<>();
    public ArrayList<OrderTotal> cart_totals = new ArrayList<>();
    public int total_results;
}
