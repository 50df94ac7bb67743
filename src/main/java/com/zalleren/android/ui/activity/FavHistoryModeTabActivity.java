package com.zalleren.android.ui.activity;

import android.os.Bundle;

import com.zalleren.android.ui.fragment.FavHistoryModeTabFragment;

/**
 * Favorites and browse history as two tabs: FavHistoryModeTabFragment fills it.
 */
public class FavHistoryModeTabActivity extends SwipeBackBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new FavHistoryModeTabFragment())
                    .commit();
        }
    }
}
