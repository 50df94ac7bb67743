/*
 * Makes the horizontal ViewPager act vertically. Before the pager's own touch handling, each touch
 * point's y is scaled onto the x axis and x onto the y axis. A page transformer cancels each
 * page's sideways offset and moves the page down by the same fraction of its height.
 */
package com.zalleren.android.ui.widget.verticletablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A view pager whose pages slide up and down: touches are turned sideways for the pager, and
 * each page is drawn moved vertically instead of horizontally.
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // For example, the page at position 1 is moved back left by one width and down by
                // one height, so the next page sits below the current one.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        });
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float w = getWidth();
        float h = getHeight();
        if (w > 0 && h > 0) {
            // For example, in a 400x800 view a touch at (100, 600) becomes (300, 200); swapping
            // again gives back (100, 600).
            ev.setLocation(ev.getY() / h * w, ev.getX() / w * h);
        }
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping a second time restores the original point, because the same event object is
        // passed on to the children when the pager does not intercept.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
