/*
 * Adapts two view-model handlers to a single-argument function. Kind 0 casts the incoming value to
 * PackageReviewInfo for handlePackageReviewInfo, and any other kind casts it to String for
 * handleText. A value of the wrong type throws ClassCastException, while null passes either cast
 * and reaches the handler.
 */
package com.zalleren.android.business.review.v2;

import kotlin.jvm.functions.Function1;

public final class PackageReviewViewModelAction implements Function1 {
    // Selects which handler of the view model is invoked
    public final int kind;
    public final PackageReviewViewModel viewModel;

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return PackageReviewViewModel.handlePackageReviewInfo(this.viewModel, (PackageReviewInfo) value);
            default:
                return PackageReviewViewModel.handleText(this.viewModel, (String) value);
        }
    }

    public PackageReviewViewModelAction(final PackageReviewViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
