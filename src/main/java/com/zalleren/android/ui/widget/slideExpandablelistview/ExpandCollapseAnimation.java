/*
 * Animates a view's layout height frame by frame. The constructor fixes the target height,
 * measuring the view when no height above zero is given, and for an expand it starts the view at
 * height 0 and makes it visible. applyTransformation then scales that height by the interpolated
 * time, settles the final state on the last frame, and requests a new layout each time.
 */
package com.zalleren.android.ui.widget.slideExpandablelistview;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Opens (EXPAND) a view from 0 to the given height, or closes (COLLAPSE) it from that height to
 * 0 and then hides it.
 */
public class ExpandCollapseAnimation extends Animation {

    public static final int EXPAND = 0;
    public static final int COLLAPSE = 1;

    private final View mView;
    private final int mType;
    private final int mHeight;

    public ExpandCollapseAnimation(View view, int type, int height) {
        mView = view;
        mType = type;
        // A height of 0 or less means the view's own height, measured with no limits in either
        // direction.
        mHeight = height > 0 ? height : measured(view);
        if (type == EXPAND) {
            view.getLayoutParams().height = 0;
            view.setVisibility(View.VISIBLE);
        }
    }

    private static int measured(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    @Override
    protected void applyTransformation(float t, Transformation transformation) {
        ViewGroup.LayoutParams lp = mView.getLayoutParams();
        if (t < 1f) {
            // For example, with mHeight 200 at t = 0.25 the height is 50 while expanding and 150
            // while collapsing.
            lp.height = (int) (mType == EXPAND ? mHeight * t : mHeight * (1f - t));
        } else if (mType == EXPAND) {
            // When an expand finishes, the view switches to WRAP_CONTENT so its height follows its
            // content again.
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            lp.height = 0;
            mView.setVisibility(View.GONE);
        }
        mView.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
