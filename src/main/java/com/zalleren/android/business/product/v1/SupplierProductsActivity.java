package com.zalleren.android.business.product.v1;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zalleren.android.ui.fragment.SupplierProductsFragment;
import com.zalleren.android.ui.fragment.ThirdPartyProductsFragment;

/**
 * A seller's products. "type" picks the list: 0 the products of one of the shop's categories
 * (SupplierProductsFragment), 2 the shop's home with its categories (ThirdPartyProductsFragment). The intent's extras are handed to the list as its
 * arguments; the title is the shop name ("shop_name") with the product count the list reports.
 */
public class SupplierProductsActivity extends AppCompatActivity {
    private String shopName;
    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        containerId = savedInstanceState == null ? View.generateViewId() : savedInstanceState.getInt("container_id", View.generateViewId());
        container.setId(containerId);
        setContentView(container);
        shopName = getIntent().getStringExtra("shop_name");
        setTitle(shopName == null ? "" : shopName);
        if (savedInstanceState == null) {
            Fragment fragment;
            switch (getIntent().getIntExtra("type", 2)) {
                case 0:
                    fragment = new SupplierProductsFragment();
                    break;
                default:
                    fragment = new ThirdPartyProductsFragment();
                    break;
            }
            fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras()));
            getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("container_id", containerId);
    }

    /** The number of products the list found, shown after the shop name. */
    public void setTotalNum(String total) {
        String name = shopName == null ? "" : shopName;
        setTitle(TextUtils.isEmpty(total) ? name : name + " (" + total + ")");
    }
}
