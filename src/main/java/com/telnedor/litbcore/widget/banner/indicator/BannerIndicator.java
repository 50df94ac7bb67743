package com.telnedor.litbcore.widget.banner.indicator;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * The page indicator of a banner: follows the pager's page changes and is told the page count
 * and selected page whenever the data changes.
 */
public interface BannerIndicator extends ViewPager.OnPageChangeListener {

    /** The view to place on the banner; the indicator itself when it is a view. */
    @NonNull
    default View getIndicatorView() {
        return (View) this;
    }

    void onChanged(int dotsCount, int selectedPosition);
}
