/*
 * Caps the height by rewriting the height measure spec before LinearLayout measures; a maximum of
 * 0 or less leaves measuring unchanged.
 */
package com.zalleren.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A linear layout that never grows taller than its maximum height (when one is set).
 */
public class LimitLinearLayout extends LinearLayout {

    private int mMaxHeight;

    public LimitLinearLayout(Context context) {
        super(context);
    }

    public LimitLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int maxHeightPx) {
        mMaxHeight = maxHeightPx;
        // A new layout pass is needed for the new cap to take effect.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMaxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            // An unbounded spec, as inside a scrolling parent, or one larger than the cap becomes
            // AT_MOST the cap: with a cap of 300, AT_MOST 500 and EXACTLY 500 both become AT_MOST
            // 300, while EXACTLY 200 is kept.
            if (mode == MeasureSpec.UNSPECIFIED || size > mMaxHeight) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
