/*
 * Function0 bound to a QuickAddCartDialogFragment. Its index picks which static init method of the
 * fragment runs, and invoke returns that method's result unchanged. An instance always runs the
 * same method, so each setup step needs its own instance.
 */
package com.zalleren.android.business.product.quick;

import kotlin.jvm.functions.Function0;

public final class QuickAddCartInvoker implements Function0 {
    public final int index;
    public final QuickAddCartDialogFragment fragment;

    public QuickAddCartInvoker(QuickAddCartDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 6 each name one init method; 7 and every other value fall through to the
        // custom-design init.
        switch (this.index) {
            case 0:
                return QuickAddCartDialogFragment.initViewModel(fragment);
            case 1:
                return QuickAddCartDialogFragment.initArguments(fragment);
            case 2:
                return QuickAddCartDialogFragment.initSkuLayout(fragment);
            case 3:
                return QuickAddCartDialogFragment.initPriceView(fragment);
            case 4:
                return QuickAddCartDialogFragment.initImageView(fragment);
            case 5:
                return QuickAddCartDialogFragment.initQuantityView(fragment);
            case 6:
                return QuickAddCartDialogFragment.initAddCartButton(fragment);
            default:
                return QuickAddCartDialogFragment.initCustomDesign(fragment);
        }
    }
}
