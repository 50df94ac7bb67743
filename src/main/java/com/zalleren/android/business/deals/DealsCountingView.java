/*
 * Counts down a remaining time and shows it as days, hours, minutes and seconds.
 * setCountingSeconds stores the amount, cancels any pending tick and posts one; each run then
 * subtracts 1000, redraws the fields and reposts itself one second later, until less than 1000
 * remains or the stopped flag is set. The stored amount is divided by 1000 to get seconds, so it
 * is counted in milliseconds despite its name.
 */
package com.zalleren.android.business.deals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.ui.view.countingView.BaseCountingView;

public class DealsCountingView extends BaseCountingView {
    private Context mContext;
    private LayoutInflater mInflater = null;
    private long mSeconds;
    private TextView mDayTv;
    private TextView mHourTv;
    private TextView mMinTv;
    private TextView mSecTv;
    private ImageView mDivider;

    public DealsCountingView(Context context) {
        super(context);
        init(context);
    }

    public DealsCountingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DealsCountingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override
    public final void init(Context context) {
        // Cleared first so a repeated call to init does not stack a second copy of the layout.
        this.removeAllViews();
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mInflater.inflate(R.layout.deals_counting_view, DealsCountingView.this);
        mDayTv = findViewById(R.id.daytv);
        mDivider = findViewById(R.id.day_divider);
        mHourTv = findViewById(R.id.hourtv);
        mMinTv = findViewById(R.id.minutetv);
        mSecTv = findViewById(R.id.secondtv);
    }

    @Override
    public void run() {
        if (stopped) return;
        // Below 1000 the tick cancels itself without a final redraw, so the last shown value stays
        // on screen.
        if (mSeconds < 1000) {
            removeCallbacks(this);
            return;
        }
        mSeconds = mSeconds - 1000;
        // Example: 90,061,000 becomes 90,060,000, so 90,060 seconds: day 1, leaving 3,660; hour 1,
        // leaving 60; minute 1; second 0, shown as 1D 01:01:00.
        long seconds = mSeconds / 1000;
        long day, hour, minute, second;
        day = seconds / (3600 * 24);
        hour = (seconds -= 3600 * 24 * day) / 3600;
        minute = (seconds -= 3600 * hour) / 60;
        second = seconds - 60 * minute;
        String dayString = day + "D";
        if (dayString.equals("0D")) {
            mDayTv.setVisibility(GONE);
            mDivider.setVisibility(GONE);
        } else {
            mDayTv.setVisibility(View.VISIBLE);
            mDivider.setVisibility(View.VISIBLE);
        }
        mDayTv.setText(dayString);
        String hourString = hour + "";
        // Single digits get a leading zero; the day count is not padded.
        if (hourString.length() < 2) {
            hourString = "0" + hourString;
        }
        mHourTv.setText(hourString);
        String minuteString = minute + "";
        if (minuteString.length() < 2) {
            minuteString = "0" + minuteString;
        }
        mMinTv.setText(minuteString);
        String secondString = second + "";
        if (secondString.length() < 2) {
            secondString = "0" + secondString;
        }
        mSecTv.setText(secondString);
        postDelayed(this, 1000);
    }

    public void setCountingSeconds(long seconds) {
        this.mSeconds = seconds;
        // Removing first keeps a single tick loop running when the time is reset.
        this.removeCallbacks(this);
        this.post(this);
        // Checked on the new amount before the first tick runs; under a full day the day field is
        // hidden but keeps its space, then the tick switches it to GONE.
        if (mSeconds / 1000 / (3600 * 24) > 0) {
            mDayTv.setVisibility(View.VISIBLE);
            mDivider.setVisibility(View.VISIBLE);
        } else {
            mDayTv.setVisibility(View.INVISIBLE);
            mDivider.setVisibility(View.INVISIBLE);
        }
    }
}
