/*
 * Produces one of three objects for HomeTabFragmentV2 on demand through Function0, chosen by type.
 * Code 0 gives the presenter, 1 the recommend adapter, and any other code the header adapter.
 * invoke keeps no result, so each call runs the factory method again.
 */
package com.zalleren.android.business.home;

import kotlin.jvm.functions.Function0;

public final class HomeTabFragmentSupplier
implements Function0 {
    public final int type;
    public final HomeTabFragmentV2 fragment;

    public HomeTabFragmentSupplier(HomeTabFragmentV2 homeTabFragmentV2, int type) {
        this.type = type;
        this.fragment = homeTabFragmentV2;
    }

    public final Object invoke() {
        switch (this.type) {
            default: {
                return HomeTabFragmentV2.createHeaderAdapter(this.fragment);
            }
            case 1: {
                return HomeTabFragmentV2.createRecommendAdapter(this.fragment);
            }
            case 0: 
        }
        return HomeTabFragmentV2.createPresenter(this.fragment);
    }
}
