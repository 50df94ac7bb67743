/*
 * Forwards snap-pager page changes to a banner indicator. A SnapPagerScrollListener calls
 * onSnapped with the settled page, and the mode fixed at construction decides whether
 * ProductAdapter or ProductDetailAdapter updates the indicator for that position.
 */
package com.zalleren.android.business.product.adapter;

import com.telnedor.litbcore.widget.banner.indicator.LineDotBannerIndicator;
import com.zalleren.android.business.product.detail.ProductDetailAdapter;
import com.zalleren.android.util.SnapPagerScrollListener;

final public class BannerIndicatorSnapListener implements SnapPagerScrollListener.OnChangeListener {

    public final int mode;

    public final LineDotBannerIndicator indicator;

    public BannerIndicatorSnapListener(LineDotBannerIndicator indicator, int mode) {
        this.indicator = indicator;
        this.mode = mode;
    }

    @Override
    public void onSnapped(int position) {
        // Only mode 0 routes to ProductAdapter; 1, -1 or any other value falls through to the
        // detail adapter's handler.
        switch (mode) {
            case 0:
                ProductAdapter.onBannerPageSelected(indicator, position);
                break;
            default:
                ProductDetailAdapter.invokeIndicatorPageSelected(indicator, position);
                break;
        }
    }
}
