package com.zalleren.android.ui.activity;

import android.os.Bundle;

import com.zalleren.android.ui.fragment.BrowseHistoryFragment;

/**
 * The products viewed lately on this device: BrowseHistoryFragment fills it.
 */
public class BrowseHistoryActivity extends SwipeBackBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new BrowseHistoryFragment())
                    .commit();
        }
    }
}
