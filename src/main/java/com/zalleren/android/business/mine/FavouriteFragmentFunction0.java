/*
 * Adapts one of two MyFavouriteFragment actions to Kotlin's no-argument Function0, and caseId,
 * fixed at construction, picks which one.
 */
package com.zalleren.android.business.mine;

import kotlin.jvm.functions.Function0;

public final class FavouriteFragmentFunction0 implements Function0 {
    public final MyFavouriteFragment fragment;
    public final int caseId;

    public FavouriteFragmentFunction0(MyFavouriteFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return MyFavouriteFragment.createAdapter(this.fragment);
            // Any caseId other than 0, negatives included, runs loginFromFavourite, and its return
            // value becomes the result.
            default:
                return MyFavouriteFragment.loginFromFavourite(this.fragment);
        }
    }
}
