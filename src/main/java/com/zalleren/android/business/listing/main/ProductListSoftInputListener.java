/*
 * Receives soft-keyboard height changes from KeyboardUtils and forwards the height to one of two
 * static ProductListActivityV2 handlers chosen by the construction-time mode: mode 0 goes to
 * onPriceFilterChanged and every other mode to onPriceFilterSelected.
 */
package com.zalleren.android.business.listing.main;

import com.telnedor.litbcore.utils.KeyboardUtils;

public final class ProductListSoftInputListener implements KeyboardUtils.OnSoftInputChangedListener {
    public final int mode;
    public final ProductListActivityV2 activity;

    public ProductListSoftInputListener(ProductListActivityV2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSoftInputChanged(int height) {
        switch (mode) {
            case 0:
                ProductListActivityV2.onPriceFilterChanged(activity, height);
                break;
            default:
                ProductListActivityV2.onPriceFilterSelected(activity, height);
                break;
        }
    }
}
