package com.zalleren.android.business.home;

import android.view.View;

public final class HomeFragmentClickListener
implements View.OnClickListener {
    /**
     * Values 1 to 5 and 0 pick a named handler; any other value opens back-to-top.
     */
    public final int type;
    public final HomeFragment fragment;

    public HomeFragmentClickListener(HomeFragment homeFragment, int type) {
        this.type = type;
        this.fragment = homeFragment;
    }

    /**
     * Every branch passes the same fragment and the clicked view. Type 0 falls out of the switch
     * to the favourite handler at the end.
     */
    public final void onClick(View view) {
        switch (this.type) {
            default: {
                HomeFragment homeFragment = this.fragment;
                HomeFragment.onBackToTopClick(homeFragment, view);
                return;
            }
            case 5: {
                HomeFragment homeFragment = this.fragment;
                HomeFragment.onNotificationClick(homeFragment, view);
                return;
            }
            case 4: {
                HomeFragment homeFragment = this.fragment;
                HomeFragment.onRefreshClick(homeFragment, view);
                return;
            }
            case 3: {
                HomeFragment homeFragment = this.fragment;
                HomeFragment.onLoginClick(homeFragment, view);
                return;
            }
            case 2: {
                HomeFragment homeFragment = this.fragment;
                HomeFragment.onSearchClick(homeFragment, view);
                return;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                HomeFragment.onCheckInClick(homeFragment, view);
                return;
            }
            case 0: 
        }
        // Only type 0 reaches here.
        HomeFragment homeFragment = this.fragment;
        HomeFragment.onFavouriteClick(homeFragment, view);
    }
}
