package com.zalleren.android.business.mine;

import android.os.Bundle;

import com.zalleren.android.ui.activity.SwipeBackBaseActivity;
import com.zalleren.android.ui.fragment.MyFavoritesFragment;

/**
 * The wish list: the signed-in user's favorites, page by page, with removal. MyFavoritesFragment
 * fills it.
 */
public class FavouriteBActivity extends SwipeBackBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new MyFavoritesFragment())
                    .commit();
        }
    }
}
