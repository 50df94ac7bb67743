/*
 * Runs one of four static scroll adjustments on a captured HorizontalScrollView, chosen by kind:
 * two for the category menu and two for the filter category root.
 */
package com.zalleren.android.business.listing;

import android.widget.HorizontalScrollView;

public final class ScrollViewRunnable implements Runnable {

    // Selects which scroll handler is run.
    public final int kind;
    public final HorizontalScrollView view;

    public ScrollViewRunnable(HorizontalScrollView horizontalScrollView, int kind) {
        this.kind = kind;
        view = horizontalScrollView;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CategoryMenuAdapter.adjustMenuScroll(view);
                return;
            case 1:
                CategoryMenuAdapter.restoreMenuScroll(view);
                return;
            case 2:
                FilterCategoryRootProvider.scrollToEndOnReset(view);
                return;
            // Every kind outside 0 to 2 adjusts the category scroll.
            default:
                FilterCategoryRootProvider.adjustCategoryScroll(view);
                return;
        }
    }
}
