package com.zalleren.android.ui.fragment;

/** The product waterfall of the three-floor category page: a category's products, its subcategories on top. */
public class CategoryThreeFloorWaterfallFragment extends ProductListWaterfallFragment {
}
