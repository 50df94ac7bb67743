/*
 * Supplies objects for two home fragments through Function0, casting the stored VisibilityFragment
 * by type. Code 0 calls HomeJustForYouFragment.createPresenter, 1 its createHomeRecommendAdapter,
 * and any other code HomeFragment.getPresenterFor.
 */
package com.zalleren.android.business.home;

import com.zalleren.android.base.VisibilityFragment;

import kotlin.jvm.functions.Function0;

public final class VisibilityFragmentSupplier
implements Function0 {
    public final int type;
    public final VisibilityFragment fragment;

    /**
     * Nothing ties the fragment's class to type here. A mismatch throws ClassCastException when
     * invoke casts it.
     */
    public VisibilityFragmentSupplier(VisibilityFragment visibilityFragment, int type) {
        this.type = type;
        this.fragment = visibilityFragment;
    }

    public final Object invoke() {
        switch (this.type) {
            default: {
                return HomeFragment.getPresenterFor((HomeFragment)this.fragment);
            }
            case 1: {
                return HomeJustForYouFragment.createHomeRecommendAdapter((HomeJustForYouFragment)this.fragment);
            }
            case 0: 
        }
        return HomeJustForYouFragment.createPresenter((HomeJustForYouFragment)this.fragment);
    }
}
