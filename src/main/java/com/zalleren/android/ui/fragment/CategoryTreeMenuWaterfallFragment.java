package com.zalleren.android.ui.fragment;

/** The product waterfall of the category tree menu page: a category's products, its subcategories on top. */
public class CategoryTreeMenuWaterfallFragment extends ProductListWaterfallFragment {
}
