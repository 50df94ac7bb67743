package com.zalleren.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.zalleren.android.ui.fragment.HotSelectionFragment;

/** The hot-selling products screen: hosts a HotSelectionFragment. */
public class HotSelectionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), new HotSelectionFragment())
                    .commit();
        }
    }
}
