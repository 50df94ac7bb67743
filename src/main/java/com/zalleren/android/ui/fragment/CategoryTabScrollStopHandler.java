/*
 * Polls a view's scroll position after a touch ends. Each message compares scrollY with the last
 * value stored on the listener: if it is unchanged, a stop is reported through handleStop;
 * otherwise the message is posted again 5 ms later. Messages with any other what are ignored.
 */
package com.zalleren.android.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class CategoryTabScrollStopHandler extends Handler {
    public final CategoryTabTouchListener touchListener;


    public CategoryTabScrollStopHandler(CategoryTabTouchListener touchListener) {
        super();
        this.touchListener = touchListener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        View scrollView = (View) msg.obj;
        if (msg.what == touchListener.touchEventId) {

            if (touchListener.lastY == scrollView.getScrollY()) {
                touchListener.handleStop(scrollView);
            } else {
                // Example: with lastY 0 and scrollY 120, this re-polls and stores 120; if the next
                // poll still reads 120, the scroll has stopped.
                touchListener.handler.sendMessageDelayed(touchListener.handler.obtainMessage(touchListener.touchEventId, scrollView), 5);
                touchListener.lastY = scrollView.getScrollY();
            }
        }
    }
}
