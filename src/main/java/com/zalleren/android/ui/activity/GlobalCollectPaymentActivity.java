package com.zalleren.android.ui.activity;

/**
 * The card payment form of the GlobalCollect method ("pm_code" globalcollect), for the pre-order of "unique_preorder_id".
 */
public class GlobalCollectPaymentActivity extends CheckoutActivity {
}
