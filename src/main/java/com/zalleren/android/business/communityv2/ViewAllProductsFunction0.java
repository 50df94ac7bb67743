/*
 * Yields one of three values of ViewAllProductsFragment on demand by handing the captured fragment
 * to a static helper. Kind 0 gives the products adapter, 1 reads the filter argument, and any
 * other value builds the page key.
 */
package com.zalleren.android.business.communityv2;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one of the lazily created values of ViewAllProductsFragment, chosen by {@code kind}.
 */
public final class ViewAllProductsFunction0 implements Function0 {
    public final int kind;
    public final ViewAllProductsFragment fragment;

    public ViewAllProductsFunction0(ViewAllProductsFragment viewAllProductsFragment, int kind) {
        this.kind = kind;
        this.fragment = viewAllProductsFragment;
    }

    @Override
    public final Object invoke() {
        // Results come back as Object, so callers must cast them to the expected type.
        switch (this.kind) {
            case 0:
                return ViewAllProductsFragment.createProductsAdapter(this.fragment);
            case 1:
                return ViewAllProductsFragment.readFilterArgument(this.fragment);
            default:
                return ViewAllProductsFragment.buildPageKey(this.fragment);
        }
    }
}
