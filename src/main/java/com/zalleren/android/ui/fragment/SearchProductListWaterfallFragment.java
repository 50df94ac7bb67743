package com.zalleren.android.ui.fragment;

/** The product waterfall of the older search results page: the products matching a keyword or a category. */
public class SearchProductListWaterfallFragment extends ProductListWaterfallFragment {
}
