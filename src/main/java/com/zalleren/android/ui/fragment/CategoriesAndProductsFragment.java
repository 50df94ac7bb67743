package com.zalleren.android.ui.fragment;

import android.os.Bundle;

/** A home tab strip page: the products of the category given as the "CID" argument. */
public class CategoriesAndProductsFragment extends HomeWaterfallFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().getString("CID") != null) {
            setCategoryId(getArguments().getString("CID"));
        }
    }
}
