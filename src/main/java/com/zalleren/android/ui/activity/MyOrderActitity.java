/*
 * Opens the orders list for the order type the caller passes. The int extra "orderType" is read
 * from the launching intent and handed, under the same key, to a new OrdersFragment added to the
 * orders body. The back key closes the screen with a slide-out animation.
 */
package com.zalleren.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.zalleren.android.R;
import com.zalleren.android.ui.fragment.OrdersFragment;

public class MyOrderActitity extends SwipeBackBaseActivity {
    private int mOrderType = 0;
    private View mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myorder);
        mTitle = findViewById(R.id.order_status_title);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0, the same as the field's default, so the fragment always
            // receives a value.
            mOrderType = intent.getIntExtra("orderType", 0);
        }

        OrdersFragment accountFragment = new OrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("orderType", mOrderType);
        accountFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.orders_body, accountFragment);
        ft.commitAllowingStateLoss();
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
        // Returns false for every key. Keys other than back are not passed on to the superclass
        // here.
        boolean isToActivity = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            overridePendingTransition(R.anim.activity_slide_in_from_left, R.anim.activity_slide_out_to_right);
        }
        return isToActivity;
    }

}
