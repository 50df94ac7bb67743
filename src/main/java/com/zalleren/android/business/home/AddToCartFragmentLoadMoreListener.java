/*
 * Forwards a load-more event to a static loader on the captured fragment, cast by type code. Code
 * 0 reaches HomeJustForYouFragment.loadMoreProducts, and any other code
 * HomeOnlyJustForYouFragment.onLoadMoreRequested.
 */
package com.zalleren.android.business.home;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zalleren.android.business.cart.AbsAddToCartFragment;

public final class AddToCartFragmentLoadMoreListener
implements OnLoadMoreListener {
    public final int type;
    public final AbsAddToCartFragment fragment;

    public AddToCartFragmentLoadMoreListener(AbsAddToCartFragment absAddToCartFragment, int type) {
        this.type = type;
        this.fragment = absAddToCartFragment;
    }

    public final void onLoadMore() {
        switch (this.type) {
            default: {
                HomeOnlyJustForYouFragment homeOnlyJustForYouFragment = (HomeOnlyJustForYouFragment)this.fragment;
                HomeOnlyJustForYouFragment.onLoadMoreRequested(homeOnlyJustForYouFragment);
                return;
            }
            // The empty case 0 falls out of the switch, so only code 0 reaches the call below.
            case 0: 
        }
        HomeJustForYouFragment homeJustForYouFragment = (HomeJustForYouFragment)this.fragment;
        HomeJustForYouFragment.loadMoreProducts(homeJustForYouFragment);
    }
}
