package com.zalleren.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A grid inside a scrolling list row: as tall as all its rows.
 */
public class InbuildGridView extends AutoHeightGridView {

    public InbuildGridView(Context context) {
        super(context);
    }

    public InbuildGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InbuildGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
