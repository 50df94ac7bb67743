package com.zalleren.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.zalleren.android.ui.fragment.CheckInFragment;

/** The daily check-in screen: hosts a CheckInFragment. */
public class CheckInActivity extends BaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CheckInActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), new CheckInFragment())
                    .commit();
        }
    }
}
