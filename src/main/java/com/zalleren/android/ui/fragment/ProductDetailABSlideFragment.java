package com.zalleren.android.ui.fragment;

/**
 * The product page of the A/B test's slide layout: the same page and title bar fading as
 * ProductDetailFragment, hosted by ProductDetailABActivity.
 */
public class ProductDetailABSlideFragment extends ProductDetailFragment {

    public interface OnTitleBarAlphaChangeListener extends ProductDetailFragment.OnTitleBarAlphaChangeListener {
    }
}
