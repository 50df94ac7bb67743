/*
 * Wraps a deferred action on a home fragment as a Runnable, holding the fragment as the common
 * VisibilityFragment and casting it per type. Code 0 runs HomeTabFragmentV2.onPostLayout, 1 runs
 * onPostRefresh, and any other code runs HomeFragment.showFloatImageIfHidden.
 */
package com.zalleren.android.business.home;

import com.zalleren.android.base.VisibilityFragment;

public final class VisibilityFragmentRunnable
implements Runnable {
    public final int type;
    public final VisibilityFragment fragment;

    /**
     * No check ties the fragment's class to the code. A mismatch throws ClassCastException only
     * when run executes.
     */
    public VisibilityFragmentRunnable(VisibilityFragment visibilityFragment, int type) {
        this.type = type;
        this.fragment = visibilityFragment;
    }

    public final void run() {
        switch (this.type) {
            default: {
                HomeFragment.showFloatImageIfHidden((HomeFragment)this.fragment);
                return;
            }
            case 1: {
                HomeTabFragmentV2.onPostRefresh((HomeTabFragmentV2)this.fragment);
                return;
            }
            case 0: 
        }
        HomeTabFragmentV2.onPostLayout((HomeTabFragmentV2)this.fragment);
    }
}
