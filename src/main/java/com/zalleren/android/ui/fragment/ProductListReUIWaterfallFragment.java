package com.zalleren.android.ui.fragment;

/** The product waterfall of the redesigned category page: a category's products, sorted and narrowed as picked. */
public class ProductListReUIWaterfallFragment extends ProductListWaterfallFragment {
}
