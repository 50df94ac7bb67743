package com.zalleren.android.ui.widget.verticletablayout;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * One tab of a VerticalTabLayout. isReported marks a tab whose exposure was already reported;
 * the layout's resetCtrData clears it.
 */
public abstract class TabView extends FrameLayout {

    public boolean isReported;

    public TabView(Context context) {
        super(context);
    }
}
