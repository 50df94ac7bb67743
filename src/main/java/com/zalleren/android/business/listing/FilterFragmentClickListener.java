/*
 * Turns a click into a call on one of three static ProductListSideFilterFragment handlers (reset,
 * confirm or close), chosen by kind, passing the captured fragment and the clicked view.
 */
package com.zalleren.android.business.listing;

import android.view.View;

public final class FilterFragmentClickListener implements View.OnClickListener {

    // Selects which fragment handler the click is forwarded to.
    public final int kind;
    public final ProductListSideFilterFragment fragment;

    public FilterFragmentClickListener(ProductListSideFilterFragment productListSideFilterFragment, int kind) {
        this.kind = kind;
        fragment = productListSideFilterFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ProductListSideFilterFragment.onResetClick(fragment, view);
                return;
            case 1:
                ProductListSideFilterFragment.onConfirmClick(fragment, view);
                return;
            // Any kind other than 0 and 1 closes, so only three values lead to different
            // behaviour.
            default:
                ProductListSideFilterFragment.onCloseClick(fragment, view);
                return;
        }
    }
}
