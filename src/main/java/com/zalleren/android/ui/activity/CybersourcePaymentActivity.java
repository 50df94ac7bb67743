package com.zalleren.android.ui.activity;

/**
 * The card payment form (cybersource, also wordpay and ebanx cards) as place-order opens it: "pm_code" and "unique_preorder_id".
 */
public class CybersourcePaymentActivity extends CheckoutActivity {
}
