/*
 * A FrameLayout navigator that MagicIndicator can host as its child view. Of the pager events it
 * receives, it acts only on page selection, which it records in its NavigatorHelper. Callers reach
 * that helper through getNavigatorHelper to read the selected index or to set the tab count.
 */
package com.zalleren.android.ui.view.magicindicator;

import android.content.Context;
import android.widget.FrameLayout;

import com.zalleren.android.ui.view.magicindicator.abs.IPagerNavigator;

/** The usual navigator: its selected tab follows the pager's selected page. */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final NavigatorHelper mNavigatorHelper = new NavigatorHelper();

    public CommonNavigator(Context context) {
        super(context);
    }

    public NavigatorHelper getNavigatorHelper() {
        return mNavigatorHelper;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The position is stored without any check against the tab count. Only
        // NavigatorHelper.setTotalCount clamps it.
        mNavigatorHelper.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
    }
}
