/*
 * Shows the category home screen: a title bar above a CategoryMainFragment. initView reuses a
 * fragment already attached to the container, as after recreation, and adds a new one only when
 * none is found, so no duplicate is stacked. Back finishes the screen with a custom transition.
 */
package com.zalleren.android.ui.activity;

import android.os.Bundle;
import com.zalleren.android.R;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalleren.android.ui.fragment.CategoryMainFragment;

/**
 * 分类的主页
 */

public class CategoriesMainActivity extends SwipeBackBaseActivity {

    private ImageView mBackBtn;

    private CategoryMainFragment mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903077);
        initView();
    }


    private void initView() {
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(getString(2131230825));
        findViewById(2131755334).setVisibility(View.GONE);

        mBackBtn = (ImageView) findViewById(2131755328);
        mBackBtn.setOnClickListener(mBackListener1);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the fragment; adding another
        // would place two in the same container.
        if (fragmentManager.findFragmentById(2131755303) instanceof CategoryMainFragment) {
            mListView = (CategoryMainFragment) fragmentManager.findFragmentById(2131755303);
            return;
        }
        mListView = new CategoryMainFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(2131755303, mListView);
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost of the add not being kept if that state is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press (repeat count 0) finishes, so holding the key does
        // not call finish again.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            overridePendingTransition(2130968604, 2130968605);
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

}
