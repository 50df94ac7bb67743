/*
 * Reports exposure for the fragment's tab layout once a scrolling view comes to rest after the
 * user lifts a finger. Each ACTION_UP cancels any pending poll and starts a new one on the
 * handler, which keeps polling until scrollY stops changing.
 */
package com.zalleren.android.ui.fragment;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.zalleren.android.analytics.ViewExtensionKt;

// 手指抬起后轮询滚动位置，滚动停止时上报曝光
class CategoryTabTouchListener implements View.OnTouchListener {
    public final CategoriesVerticalFragment fragment;

    public CategoryTabTouchListener(CategoriesVerticalFragment fragment) {
        this.fragment = fragment;
        lastY = 0;
        touchEventId = -9983761;
        handler = new CategoryTabScrollStopHandler(this);
    }

    /**
     * Shared with the handler, which updates it between polls.
     */
    int lastY;
    final int touchEventId ;
    public final Handler handler;


    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            handler.removeMessages(touchEventId);
            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
        }

        // Returning false leaves the event to the view, so its own scrolling and tab clicks still
        // work.
        return false;
    }

    void handleStop(Object o) {
        ViewExtensionKt.visibleReport(fragment.getTabLayout());
    }
}
