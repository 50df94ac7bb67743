package com.zalleren.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager of the full-screen image gallery: pages slide sideways, and pinch gestures on a
 * zoomed picture that lose a pointer do not crash it.
 */
public class HorizontalViewPager extends LitbViewPager {

    public HorizontalViewPager(Context context) {
        super(context);
    }

    public HorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
