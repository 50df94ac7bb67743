/*
 * Lets CommunityViewModel's static handlers serve as one-argument callbacks. invoke casts the
 * value to a Pair or an Integer, as the handler picked by kind needs, hands it over together with
 * the captured view model, and returns the handler's result.
 */
package com.zalleren.android.business.communityv2;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a value to one of the CommunityViewModel handlers, chosen by {@code kind}.
 */
public final class CommunityViewModelFunction1 implements Function1 {
    public final int kind;
    public final CommunityViewModel viewModel;

    public CommunityViewModelFunction1(CommunityViewModel communityViewModel, int kind) {
        this.kind = kind;
        this.viewModel = communityViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return CommunityViewModel.onProductCountChanged(this.viewModel, (Pair) value);
            case 1:
                return CommunityViewModel.onMenuStateChanged(this.viewModel, (Integer) value);
            case 2:
                return CommunityViewModel.onFilterReset(this.viewModel, (Integer) value);
            // Kind 3 and any other unmatched number end here, so the value must then be a Pair.
            default:
                return CommunityViewModel.onTrackCountRemoved(this.viewModel, (Pair) value);
        }
    }
}
