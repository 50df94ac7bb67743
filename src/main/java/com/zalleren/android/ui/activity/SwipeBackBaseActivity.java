/*
 * Watches every touch before the views get it: a press near the left edge starts tracking, a
 * mostly vertical drag stops it, and a lift far enough to the right of the press calls
 * onBackPressed. Subclasses can also turn swiping off by answering false from isSwipeBackEnabled,
 * and can hook initBackEvent, which onPostCreate calls.
 */
package com.zalleren.android.ui.activity;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A screen that closes when the user swipes right from its left edge, unless turned off with
 * {@link #setSwipeBackEnable(boolean)}.
 */
public class SwipeBackBaseActivity extends BaseActivity {
    /**
     * Both are in dp, scaled by the screen density at each event: at density 2.0 the edge zone is
     * 48px and the swipe must cover 192px.
     */
    private static final float EDGE_DP = 24f;
    private static final float DISTANCE_DP = 96f;

    private boolean mSwipeBackEnable = true;
    private boolean mTracking;
    private float mDownX;
    private float mDownY;

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
        // Drops a half-made swipe so it cannot fire once swiping is turned back on.
        mTracking = false;
    }

    public boolean isSwipeBackEnable() {
        return mSwipeBackEnable;
    }

    /** Whether the swipe may close the screen; screens that must handle leaving themselves answer false. */
    public boolean isSwipeBackEnabled() {
        return mSwipeBackEnable;
    }

    /** Wires the screen's own back control; runs once the screen's content is set up. */
    public void initBackEvent() {
    }

    @Override
    protected void onPostCreate(android.os.Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initBackEvent();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event still goes on to the views below unless the swipe closes the screen, so
        // ordinary taps and scrolls work as usual.
        if (isSwipeBackEnabled()) {
            float density = getResources().getDisplayMetrics().density;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    mTracking = mDownX <= EDGE_DP * density;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mTracking) {
                        float dx = ev.getX() - mDownX;
                        float dy = Math.abs(ev.getY() - mDownY);
                        // A drag is treated as vertical once it passes the touch slop and outruns
                        // the horizontal distance; a leftward drag has a negative dx, so any
                        // vertical drift beyond the slop ends it.
                        if (dy > ViewConfiguration.get(this).getScaledTouchSlop() && dy > dx) {
                            mTracking = false;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // For example at density 2.0: press at x=30 (inside 48), lift at x=250, so dx
                    // is 220, at least 192, and back runs.
                    if (mTracking && ev.getX() - mDownX >= DISTANCE_DP * density) {
                        mTracking = false;
                        onBackPressed();
                        // Returning true keeps this lift from the views, so the swipe does not
                        // also count as a tap on whatever lies under the finger.
                        return true;
                    }
                    mTracking = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mTracking = false;
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
