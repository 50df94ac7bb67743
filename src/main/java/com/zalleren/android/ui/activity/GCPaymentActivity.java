package com.zalleren.android.ui.activity;

/**
 * The payment form of a bank payment method ("pm_code", e.g. realtimebank), for the pre-order of "unique_preorder_id".
 */
public class GCPaymentActivity extends CheckoutActivity {
}
