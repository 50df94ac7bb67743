package com.zalleren.android.ui.widget.viewflow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * A ViewFlow of pictures at the top of a scrolling page: once a swipe is clearly sideways the
 * page stops scrolling vertically until the finger lifts.
 */
public class XYViewFlow extends ViewFlow {

    private float mDownX;
    private float mDownY;
    private ViewGroup mViewGroup;

    public XYViewFlow(Context context) {
        super(context);
    }

    public XYViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The scrolling page around the flow, told too to leave a sideways swipe alone. */
    public void setViewGroup(ViewGroup viewGroup) {
        mViewGroup = viewGroup;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && getParent() != null
                && Math.abs(ev.getX() - mDownX) > Math.abs(ev.getY() - mDownY)) {
            getParent().requestDisallowInterceptTouchEvent(true);
            if (mViewGroup != null) mViewGroup.requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
