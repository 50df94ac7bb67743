package com.zalleren.android.ui.activity;

import android.os.Bundle;

import com.zalleren.android.R;
import com.zalleren.android.ui.fragment.ShoppingCartFragment;

/**
 * The classic cart on its own screen (opened from web checkout and PayPal), with a back bar
 * instead of the home tabs; the intent's extras are handed to the cart fragment.
 */
public class ShoppingCartActivity extends SwipeBackBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        if (savedInstanceState == null) {
            ShoppingCartFragment fragment = new ShoppingCartFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment).commit();
        }
    }
}
