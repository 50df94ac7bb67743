package com.zalleren.android.ui.widget.HomeAnimTools;

import android.view.View;

import com.zalleren.android.ui.widget.HomeAnimTools.scroll_controller.HomeAnimBuilder;

/** Entry to the home screen's scroll-driven header animations. */
public class HomeAnimTools {
    /** The title bar (may be null) slides away as the list scrolls down and returns on scroll up. */
    public static HomeAnimBuilder setupMotionControl(View titleBar) {
        return new HomeAnimBuilder(titleBar);
    }
}
