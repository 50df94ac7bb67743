/*
 * A ViewPager that keeps horizontal drags from its parent and can ignore touches entirely.
 * dispatchTouchEvent tracks the last raw pointer position to decide on each move who owns the
 * gesture. The scrollable flag gates both interception and handling.
 */
package com.zalleren.android.business.order.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BaseViewPager extends ViewPager {
    /**
     * Last raw screen coordinates seen on a down or move, starting at -1.
     */
    private int lastX = -1;
    private int lastY = -1;
    private boolean scrollable = true;

    public BaseViewPager(Context context) {
        super(context);
    }

    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // On down, the parent is first told not to intercept, so the pager holds the
                // gesture until a move shows it is vertical.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = x;
                lastY = y;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // Keep the touch for horizontal drags, let the parent take vertical ones.
                int deltaX = Math.abs(x - lastX);
                int deltaY = Math.abs(y - lastY);
                // Ties go to the pager: a move of 5 pixels across and 5 down keeps the parent out.
                getParent().requestDisallowInterceptTouchEvent(deltaX >= deltaY);
                lastX = x;
                lastY = y;
                break;
            }
        }
        // Tracking happens before the normal dispatch, whose result is returned unchanged.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scrolling off, returning false lets the events pass on to child views.
        if (!scrollable) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
