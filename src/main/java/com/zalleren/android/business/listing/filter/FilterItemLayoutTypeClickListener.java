/*
 * Handles the list-view and grid-view clicks of a FilterItemLayout: mode 0 calls onListViewClick
 * and any other mode calls onGridViewClick, each receiving the layout, the callback given at
 * construction and the clicked view.
 */
package com.zalleren.android.business.listing.filter;

import android.view.View;

public final class FilterItemLayoutTypeClickListener implements View.OnClickListener {
    public final int mode;
    public final FilterItemLayout layout;
    /**
     * Passed unchanged to the static handler; this class never calls it itself.
     */
    public final FilterItemLayout.OnViewTypeClickListener listener;

    public FilterItemLayoutTypeClickListener(FilterItemLayout layout, FilterItemLayout.OnViewTypeClickListener listener, int mode) {
        this.mode = mode;
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                FilterItemLayout.onListViewClick(layout, listener, view);
                break;
            default:
                FilterItemLayout.onGridViewClick(layout, listener, view);
                break;
        }
    }
}
