package com.zalleren.android.ui.fragment;

import android.os.Bundle;

/**
 * The full-screen list of what customers who viewed a product ("product_id" argument) ultimately
 * bought: the product page's list on a page of its own.
 */
public class ViewAllUltiBuyProductFragment extends ProductDetailUltiBuyListFragmentV2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            setProductID(args.getString("product_id"));
        }
    }
}
