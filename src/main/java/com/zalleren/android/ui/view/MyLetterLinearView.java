/*
 * Draws 26 equal-height letter labels in a column and turns touches on the column into letter
 * reports for one listener. onTouchEvent maps the finger's vertical position to a letter index. It
 * reports only when that index changes, and it resets on lift or cancel, so the next touch reports
 * its first letter again.
 */
package com.zalleren.android.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalleren.android.ui.activity.CountrySelectActivity;

/**
 * The A-Z index bar beside a country list: touching or sliding over a letter reports it (and its
 * index), lifting the finger reports the end of the touch.
 */
public class MyLetterLinearView extends LinearLayout {

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private CountrySelectActivity.OnTouchLetterChangeListener mListener;
    /**
     * -1 means no letter has been reported in the current touch. Any real index differs from it,
     * so the first event of a touch always reports.
     */
    private int mLastIndex = -1;

    public MyLetterLinearView(Context context) {
        this(context, null);
    }

    public MyLetterLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < LETTERS.length(); i++) {
            TextView tv = new TextView(context);
            tv.setText(String.valueOf(LETTERS.charAt(i)));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tv.setTextColor(Color.parseColor("#666666"));
            tv.setGravity(Gravity.CENTER);
            // Height 0 with weight 1 gives each letter an equal 1/26 share of the bar's height.
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    public void setOnTouchLetterChangeListener(CountrySelectActivity.OnTouchLetterChangeListener listener) {
        mListener = listener;
    }

    /**
     * After this, touches are still consumed but reach no listener.
     */
    public void releaseResource() {
        mListener = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mLastIndex = -1;
            if (mListener != null) {
                mListener.onTouchLetterUp();
            }
            // Returning true for every event keeps the whole gesture, MOVE through UP, coming to
            // this view after the DOWN.
            return true;
        }
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout, or when the padding fills the view, the inner height is zero or less.
        // Skipping here avoids dividing by it.
        if (height <= 0) {
            return true;
        }
        // Example: with an inner height of 520 px and y = 110 px below the top padding, 110 × 26 /
        // 520 = 5.5, which truncates to 5, the letter "F".
        int index = (int) ((event.getY() - getPaddingTop()) * LETTERS.length() / height);
        // The clamp means a finger dragged above or below the bar reports "A" or "Z" rather than
        // going out of range.
        index = Math.max(0, Math.min(LETTERS.length() - 1, index));
        if (index != mLastIndex) {
            mLastIndex = index;
            if (mListener != null) {
                mListener.onTouchLetterChange(String.valueOf(LETTERS.charAt(index)), index);
            }
        }
        return true;
    }
}
