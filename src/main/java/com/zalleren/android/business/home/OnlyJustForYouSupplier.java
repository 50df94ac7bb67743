/*
 * Builds objects on demand for HomeOnlyJustForYouFragment via Function0. Type 0 calls
 * createPresenter and every other code calls createRecommendAdapter. Nothing is cached, so each
 * invoke runs the factory again.
 */
package com.zalleren.android.business.home;

import kotlin.jvm.functions.Function0;

public final class OnlyJustForYouSupplier
implements Function0 {
    public final int type;
    public final HomeOnlyJustForYouFragment fragment;

    public OnlyJustForYouSupplier(HomeOnlyJustForYouFragment homeOnlyJustForYouFragment, int type) {
        this.type = type;
        this.fragment = homeOnlyJustForYouFragment;
    }

    public final Object invoke() {
        switch (this.type) {
            default: {
                return HomeOnlyJustForYouFragment.createRecommendAdapter(this.fragment);
            }
            case 0: 
        }
        return HomeOnlyJustForYouFragment.createPresenter(this.fragment);
    }
}
