package com.zalleren.android.business.review.v2;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalleren.android.R;
import com.zalleren.android.ui.activity.BaseActivity;
import com.zalleren.android.util.AppUtil;

/** Shown once a review is posted: the thanks, and the points it earned ("points" extra). */
public class ReviewResultActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int points = getIntent().getIntExtra("points", 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = AppUtil.DensityUtil.dip2px(this, 24f);
        root.setPadding(pad, pad, pad, pad);
        TextView thanks = new TextView(this);
        thanks.setText(R.string.submit_success);
        root.addView(thanks);
        if (points > 0) {
            TextView earned = new TextView(this);
            earned.setText("+" + points + " " + getString(R.string.points).toLowerCase());
            root.addView(earned);
        }
        Button done = new Button(this);
        done.setText("OK");
        done.setOnClickListener(v -> finish());
        root.addView(done);
        setContentView(root);
    }
}
