package com.zalleren.android.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.zalleren.android.R;

/** Explains the check-in awards: points for each day, a reward when the week is complete. */
public class CheckInAwardDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(R.string.check_in_award_details);
        setContentView(text);
    }
}
