/*
 * Forwards a click to the list-aware reset or confirm handler of ProductListFilterOptFragment.
 * Selector 0 resets and any other value confirms.
 */
package com.zalleren.android.business.listing;

import android.view.View;

import java.util.ArrayList;

public final class FilterOptFragmentListClickListener implements View.OnClickListener {
    /**
     * Only the reference is stored, so the handler sees the list's contents as they are when the
     * click happens, not as they were at construction.
     */
    public final ArrayList list;
    public final ProductListFilterOptFragment fragment;
    // Picks which fragment click handler is invoked.
    public final int selector;

    public FilterOptFragmentListClickListener(ProductListFilterOptFragment fragment, ArrayList list, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                ProductListFilterOptFragment.onListResetClick(fragment, list, v);
                break;
            default:
                ProductListFilterOptFragment.onListConfirmClick(fragment, list, v);
                break;
        }
    }
}
