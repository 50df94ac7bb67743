/*
 * Builds one centred text view whose message comes from the two extras start() writes; a tap on it
 * closes the screen.
 */
package com.zalleren.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.zalleren.android.R;

/**
 * Tells the user how a campaign reward request ended: received, or why not (the status codes of
 * the reward reply: -1 no such reward, 2 run out, 3 already received).
 */
public class RewardResultActivity extends BaseActivity {
    private static final String EXTRA_SUCCESS = "success";
    private static final String EXTRA_STATUS = "status";

    /**
     * Opening the screen through this keeps the extra keys in step with what onCreate reads.
     */
    public static void start(Context context, boolean success, int status) {
        Intent intent = new Intent(context, RewardResultActivity.class);
        intent.putExtra(EXTRA_SUCCESS, success);
        intent.putExtra(EXTRA_STATUS, status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean success = getIntent().getBooleanExtra(EXTRA_SUCCESS, false);
        // With no status extra, -1 stands and leads to the not-exist message.
        int status = getIntent().getIntExtra(EXTRA_STATUS, -1);
        int message;
        // Success wins over any status. Otherwise 3 and 2 get their own messages and every other
        // code, including -1 and 0, falls to not-exist: success false with status 2 shows the
        // run-out message.
        if (success) {
            message = R.string.reward_get_status_success;
        } else if (status == 3) {
            message = R.string.reward_get_status_already_got;
        } else if (status == 2) {
            message = R.string.reward_get_status_run_out;
        } else {
            message = R.string.reward_get_status_not_exist;
        }
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(message);
        text.setOnClickListener(v -> finish());
        setContentView(text);
    }
}
