/*
 * Serves as the click listener for several HomeFragment controls. It passes the captured fragment
 * and the clicked view to the static handler chosen by type. Code 0 reaches onFavouriteClick after
 * the switch, codes 1 to 5 have their own cases, and any other code runs onBackToTopClick.
 */
package com.zalleren.android.business.home;

import android.view.View;

public final class HomeFragmentClickListener
implements View.OnClickListener {
    public final int type;
    public final HomeFragment fragment;

    public HomeFragmentClickListener(HomeFragment homeFragment, int type) {
        this.type = type;
        this.fragment = homeFragment;
    }

    /**
     * Each branch returns right after its call, so one click runs exactly one handler.
     */
    public final void onClick(View view) {
        switch (this.type) {
            default: {
                HomeFragment.onBackToTopClick(this.fragment, view);
                return;
            }
            case 5: {
                HomeFragment.onNotificationClick(this.fragment, view);
                return;
            }
            case 4: {
                HomeFragment.onRefreshClick(this.fragment, view);
                return;
            }
            case 3: {
                HomeFragment.onLoginClick(this.fragment, view);
                return;
            }
            case 2: {
                HomeFragment.onSearchClick(this.fragment, view);
                return;
            }
            case 1: {
                HomeFragment.onCheckInClick(this.fragment, view);
                return;
            }
            case 0: 
        }
        HomeFragment.onFavouriteClick(this.fragment, view);
    }
}
