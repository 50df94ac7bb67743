/*
 * Forwards a click to FilterItemDetailFragment's static back, cancel or reset handler. The mode
 * set once in the constructor selects the handler, which receives the fragment and the clicked
 * view.
 */
package com.zalleren.android.business.listing.filter;

import android.view.View;

public final class FilterItemDetailClickListener implements View.OnClickListener {
    public final int mode;
    public final FilterItemDetailFragment fragment;

    public FilterItemDetailClickListener(FilterItemDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                FilterItemDetailFragment.onBackClick(fragment, view);
                break;
            case 1:
                FilterItemDetailFragment.onCancelClick(fragment, view);
                break;
            // Modes other than 0 and 1 all fall through to reset, for example mode 2 or mode 7.
            default:
                FilterItemDetailFragment.onResetClick(fragment, view);
                break;
        }
    }
}
