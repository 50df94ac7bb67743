/*
 * Forwards a view click to one of FilterFragment's static confirm, reset or back handlers. The
 * mode fixed at construction picks the handler, and each handler receives the fragment and the
 * clicked view.
 */
package com.zalleren.android.business.listing.filter;

import android.view.View;

public final class FilterFragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final FilterFragment fragment;

    public FilterFragmentClickListener(FilterFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                FilterFragment.onConfirmClick(fragment, view);
                break;
            case 1:
                FilterFragment.onResetClick(fragment, view);
                break;
            // Any mode except 0 and 1 reaches this branch, so mode 2 and mode -1 both trigger the
            // back handler.
            default:
                FilterFragment.onBackClick(fragment, view);
                break;
        }
    }
}
