package com.zalleren.android.ui.activity;

import android.os.Bundle;

import com.zalleren.android.R;

/**
 * A screen that slides in from the right when it opens and slides back out to the right when it
 * closes.
 */
public class TranslateAnimationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_push_right_in, R.anim.activity_no_anim);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_push_right_out);
    }
}
