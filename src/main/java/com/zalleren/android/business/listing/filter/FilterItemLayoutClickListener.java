/*
 * Dispatches a click on a FilterItemLayout to its static view-more, multiple-button or
 * radio-button toggle, selected by the construction-time mode and given the layout and the clicked
 * view.
 */
package com.zalleren.android.business.listing.filter;

import android.view.View;

public final class FilterItemLayoutClickListener implements View.OnClickListener {
    public final int mode;
    public final FilterItemLayout layout;

    public FilterItemLayoutClickListener(FilterItemLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                FilterItemLayout.toggleViewMore(layout, view);
                break;
            case 1:
                FilterItemLayout.toggleMultipleButton(layout, view);
                break;
            // Every mode besides 0 and 1 toggles the radio button.
            default:
                FilterItemLayout.toggleRadioButton(layout, view);
                break;
        }
    }
}
