package com.zalleren.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalleren.android.R;

/**
 * A screen that slides in from the right when it opens and slides back out to the right when it
 * closes. While it is in front it tells {@link #onHomePressed()} and {@link #onHomeLongPressed()}
 * when the home or recent-apps key is pressed.
 */
public class TranslateAnimationActivity extends BaseActivity {

    /** Closes the screen (it slides out as it came in). */
    protected final View.OnClickListener mBackListener = v -> finish();

    private final BroadcastReceiver mHomeKeyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String reason = intent.getStringExtra("reason");
            if ("homekey".equals(reason)) {
                onHomePressed();
            } else if ("recentapps".equals(reason)) {
                onHomeLongPressed();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_push_right_in, R.anim.activity_no_anim);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ContextCompat.registerReceiver(this, mHomeKeyReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS),
                ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    protected void onPause() {
        unregisterReceiver(mHomeKeyReceiver);
        super.onPause();
    }

    /** The home key was pressed while this screen was in front. */
    public void onHomePressed() {
    }

    /** The recent-apps key (a long home press on older devices) was pressed. */
    public void onHomeLongPressed() {
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_push_right_out);
    }
}
