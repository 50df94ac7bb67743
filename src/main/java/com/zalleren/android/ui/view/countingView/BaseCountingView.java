package com.zalleren.android.ui.view.countingView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base of the countdown rows: a horizontal layout that ticks itself as a Runnable posted to its
 * own queue. Ticking stops (stopped is set) while the view is off the window and resumes when it
 * comes back. Subclasses build their views in init and count in run.
 */
public abstract class BaseCountingView extends LinearLayout implements Runnable {

    protected boolean stopped;

    public BaseCountingView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public BaseCountingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BaseCountingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
    }

    public abstract void init(Context context);

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (stopped) {
            stopped = false;
            // A tick posted while detached (setCountingSeconds) runs on attach too: one chain.
            removeCallbacks(this);
            post(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopped = true;
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
