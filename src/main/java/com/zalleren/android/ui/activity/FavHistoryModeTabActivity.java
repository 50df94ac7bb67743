package com.zalleren.android.ui.activity;

import android.os.Bundle;

import com.zalleren.android.R;
import com.zalleren.android.ui.fragment.FavHistoryModeTabFragment;

/**
 * Favorites and browse history as two tabs under the light navigation bar (root_title) the
 * fragments set: FavHistoryModeTabFragment fills it.
 */
public class FavHistoryModeTabActivity extends SwipeBackBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_history_mode_tab);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, new FavHistoryModeTabFragment())
                    .commit();
        }
    }
}
