/*
 * Adapts three one-argument MyFavouriteFragment callbacks to Kotlin's Function1. caseId picks the
 * callback, and the argument is cast to that callback's parameter type.
 */
package com.zalleren.android.business.mine;

import com.zalleren.android.api.LitbError;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FavouriteFragmentFunction1 implements Function1 {
    public final MyFavouriteFragment fragment;
    public final int caseId;

    public FavouriteFragmentFunction1(MyFavouriteFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The argument's type is not checked against caseId, so a value of the wrong class throws
        // ClassCastException at the cast, while null passes every cast.
        switch (this.caseId) {
            case 0:
                return MyFavouriteFragment.reportCartAddClick(this.fragment, (String) value);
            case 1:
                return MyFavouriteFragment.onRecommendLoaded(this.fragment, (List) value);
            // Every caseId besides 0 and 1 reaches loadRecommendFailure.
            default:
                return MyFavouriteFragment.loadRecommendFailure(this.fragment, (LitbError) value);
        }
    }
}
