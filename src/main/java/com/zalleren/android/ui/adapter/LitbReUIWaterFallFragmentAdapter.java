/*
 * Wraps a list of fragments for a pager, held by reference. A null list gives no pages.
 */
package com.zalleren.android.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/** Pages over the given fragments, one page per fragment in list order. */
public class LitbReUIWaterFallFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public LitbReUIWaterFallFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance rather than a new one; the position must be below getCount.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
