package com.zalleren.android.ui.activity;

import android.os.Bundle;

import com.zalleren.android.ui.fragment.WalletTabFragment;

/**
 * The wallet screen (rewards and coupons of the signed-in user): WalletTabFragment fills it.
 */
public class WalletActivity extends SwipeBackBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new WalletTabFragment())
                    .commit();
        }
    }
}
