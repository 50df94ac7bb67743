package com.zalleren.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The waterfall lists' pull-to-refresh frame: the classic header above the content, refreshing
 * when pulled past it (the PtrHandler says when the content can be pulled and starts the load).
 */
public class PullToRefreshFrameLayout extends PtrClassicFrameLayout {

    public PullToRefreshFrameLayout(Context context) {
        super(context);
    }

    public PullToRefreshFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
