package com.zalleren.android.ui.activity;

/**
 * Card payment of a placed order through Astropay: the checkout card screen, opened with the
 * order's unique_preorder_id, pm_code "astropay" and its grand_total.
 */
public class AstropayPaymentActivity extends CheckoutActivity {
}
