package com.zalleren.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalleren.android.ui.fragment.WalletTabFragment;

/**
 * The wallet screen (rewards and coupons of the signed-in user): WalletTabFragment fills it.
 */
public class WalletActivity extends SwipeBackBaseActivity {

    /** Opens the wallet; rewardsTip (may be empty) is the invite-rewards hint its tab shows. */
    public static void openActivity(Activity activity, String rewardsTip) {
        if (activity == null) return;
        activity.startActivity(new Intent(activity, WalletActivity.class).putExtra("rewardsTip", rewardsTip));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, WalletTabFragment.getInstance(getIntent().getStringExtra("rewardsTip")))
                    .commit();
        }
    }
}
