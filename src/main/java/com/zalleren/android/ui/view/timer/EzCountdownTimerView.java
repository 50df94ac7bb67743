/*
 * start fixes an end time on the elapsedRealtime clock, so changes to the wall clock do not move
 * the deadline. mTick redraws the text and reposts itself until the time runs out or stop is
 * called. Detaching removes the pending tick, and reattaching resumes against the same end time.
 */
package com.zalleren.android.ui.view.timer;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A text view that counts down to an end time, once a second, as "HH:MM:SS" (with a leading
 * "Nd " past a day), and stops at 00:00:00.
 */
public class EzCountdownTimerView extends AppCompatTextView {

    private long mEndElapsed;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long left = mEndElapsed - SystemClock.elapsedRealtime();
            setText(format(left));
            if (left > 0 && mRunning) {
                // Waits until the next whole-second boundary, so the shown second changes on time.
                // With 2300 ms left the wait is 300 ms, and with 2000 ms left it is 1000 ms.
                postDelayed(this, Math.min(1000, left % 1000 == 0 ? 1000 : left % 1000));
            } else {
                // Clearing the flag at zero keeps a later reattach from restarting the ticks.
                mRunning = false;
            }
        }
    };

    public EzCountdownTimerView(Context context) {
        this(context, null);
    }

    public EzCountdownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public EzCountdownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts counting down the given time left. */
    public void start(long millisLeft) {
        // Removes any pending tick first, so repeated starts never run two chains.
        removeCallbacks(mTick);
        // A negative time becomes 0, so the first tick shows 00:00:00 and stops.
        mEndElapsed = SystemClock.elapsedRealtime() + Math.max(0, millisLeft);
        mRunning = true;
        mTick.run();
    }

    public void stop() {
        mRunning = false;
        removeCallbacks(mTick);
    }

    static String format(long millisLeft) {
        // Rounds up to whole seconds, so 1 ms left shows 00:00:01. For example, 90061000 ms gives
        // s=90061, which formats as "1d 01:01:01".
        long s = (Math.max(0, millisLeft) + 999) / 1000;
        long days = s / 86400;
        String hms = String.format(Locale.US, "%02d:%02d:%02d", (s / 3600) % 24, (s / 60) % 60, s % 60);
        return days > 0 ? days + "d " + hms : hms;
    }

    @Override
    protected void onDetachedFromWindow() {
        // mRunning stays true here, so onAttachedToWindow can resume the countdown.
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) {
            mTick.run();
        }
    }
}
