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
        // The title bar holds the edit box that the list hides while it is empty.
        setContentView(com.zalleren.android.R.layout.activity_browse_history);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(com.zalleren.android.R.id.browse_history_content, new BrowseHistoryFragment())
                    .commit();
        }
    }
}
