/*
 * Makes a FrameLayout in code under a runtime-generated id and adds the fragment to it only on a
 * fresh start; after recreation the fragment manager puts the restored fragment back into the view
 * carrying the saved id.
 */
package com.zalleren.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.zalleren.android.ui.fragment.RewardsAndCreditFragment;

/** The rewards and credit screen: hosts a RewardsAndCreditFragment. */
public class RewardsAndCreditActivity extends BaseActivity {
    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The saved id must be reused: a restored fragment is placed by its container id, so a
        // newly generated one would leave it with no view.
        containerId = savedInstanceState == null ? View.generateViewId() : savedInstanceState.getInt("container_id", View.generateViewId());
        container.setId(containerId);
        setContentView(container);
        // On recreation the fragment is restored by the fragment manager, so adding one again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), new RewardsAndCreditFragment())
                    .commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("container_id", containerId);
    }
}
