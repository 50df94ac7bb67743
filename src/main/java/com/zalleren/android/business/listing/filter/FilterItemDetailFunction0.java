/*
 * A no-argument Kotlin function bound to a FilterItemDetailFragment: mode 0 returns the result of
 * readFilterArgument, and every other mode returns the result of createLayout, both static helpers
 * on the fragment class.
 */
package com.zalleren.android.business.listing.filter;

import kotlin.jvm.functions.Function0;

public final class FilterItemDetailFunction0 implements Function0 {
    public final int mode;
    public final FilterItemDetailFragment fragment;

    public FilterItemDetailFunction0(FilterItemDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return FilterItemDetailFragment.readFilterArgument(fragment);
            default:
                return FilterItemDetailFragment.createLayout(fragment);
        }
    }
}
