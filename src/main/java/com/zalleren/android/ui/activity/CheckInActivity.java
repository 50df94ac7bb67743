/*
 * Hosts a CheckInFragment in a frame built in code, not from a layout. The frame gets a generated
 * view id that is saved with the instance state and reused when the screen is re-created, so the
 * restored fragment finds a container with the same id.
 */
package com.zalleren.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.zalleren.android.ui.fragment.CheckInFragment;

/** The daily check-in screen: hosts a CheckInFragment. */
public class CheckInActivity extends BaseActivity {
    private int containerId;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CheckInActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // On re-creation the saved id is reused; a fresh id would leave the restored fragment
        // without its container. The generated fallback is only used if the key is missing.
        containerId = savedInstanceState == null ? View.generateViewId() : savedInstanceState.getInt("container_id", View.generateViewId());
        container.setId(containerId);
        setContentView(container);
        // Only on first creation; after re-creation the fragment manager restores the fragment
        // itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), new CheckInFragment())
                    .commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("container_id", containerId);
    }
}
