package com.zalleren.android.ui.fragment;

/** The home tab strip's "Shopping Mall" page: the home product waterfall (category "0"). */
public class ShoppingMallFragment extends HomeWaterfallFragment {
}
