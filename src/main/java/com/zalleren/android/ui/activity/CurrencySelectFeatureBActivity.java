package com.zalleren.android.ui.activity;

/**
 * The currency picker opened from the side menu, settings and the review form: the same list
 * and switch as CurrencySelectActivity.
 */
public class CurrencySelectFeatureBActivity extends CurrencySelectActivity {
}
