package com.zalleren.android.ui.fragment;

/**
 * The deals page (the hot-deals drawer entry and DealsActivity's content): the flash sales of the
 * deals category, as FlashSaleFragmentV2 lists them.
 */
public class DealsFragment extends FlashSaleFragmentV2 {
}
