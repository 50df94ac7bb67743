/*
 * Puts a SettingsFragmentV2 into the window's content view; closing by swipe comes from the base
 * class.
 */
package com.zalleren.android.ui.activity;

import android.os.Bundle;

import com.zalleren.android.ui.fragment.SettingsFragmentV2;

/**
 * The settings screen (country, currency, language, account, sign-out): SettingsFragmentV2 fills it.
 */
public class SettingsActivity extends SwipeBackBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment, so adding it again would show
        // two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragmentV2())
                    .commit();
        }
    }
}
