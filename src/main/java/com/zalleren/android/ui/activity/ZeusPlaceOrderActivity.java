package com.zalleren.android.ui.activity;

/**
 * The place-order screen as the cart and PayPal express open it: "fromType" true with "paypal_ec_token" loads the checkout PayPal built, else the pre-order of "unique_preorder_id".
 */
public class ZeusPlaceOrderActivity extends PlaceOrderActivity {
}
