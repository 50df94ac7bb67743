/*
 * Turns a view click into a call to ProductListFilterOptFragment's reset or confirm handler for
 * the stored fragment. Selector 0 resets, and any other value, for example 1, confirms.
 */
package com.zalleren.android.business.listing;

import android.view.View;

public final class FilterOptFragmentClickListener implements View.OnClickListener {
    public final ProductListFilterOptFragment fragment;
    // Picks which fragment click handler is invoked.
    public final int selector;

    public FilterOptFragmentClickListener(ProductListFilterOptFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                ProductListFilterOptFragment.onResetClick(fragment, v);
                break;
            default:
                ProductListFilterOptFragment.onConfirmClick(fragment, v);
                break;
        }
    }
}
