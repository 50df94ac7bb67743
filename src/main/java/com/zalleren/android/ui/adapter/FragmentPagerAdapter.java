package com.zalleren.android.ui.adapter;

import androidx.fragment.app.FragmentManager;

/**
 * Pager adapter base of the tab fragments (categories, community, wallet, favourites): each page
 * is a fragment kept in the given manager.
 */
public abstract class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public FragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
