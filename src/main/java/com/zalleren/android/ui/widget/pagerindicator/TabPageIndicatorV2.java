package com.zalleren.android.ui.widget.pagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * The tab row of the community page: like TabPageIndicator, with tabs sharing the row's width
 * equally when they fit.
 */
public class TabPageIndicatorV2 extends TabPageIndicator {

    public TabPageIndicatorV2(Context context) {
        super(context);
        setFillViewport(true);
    }

    public TabPageIndicatorV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
    }

    @Override
    protected View createTab(CharSequence title) {
        TextView tab = (TextView) super.createTab(title);
        tab.setMinWidth(getResources().getDisplayMetrics().widthPixels / 4);
        return tab;
    }
}
