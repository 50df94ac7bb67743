package com.zalleren.android.business.order.v2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AllOrderFunction1 implements Function1 {
    public final int id;
    public final AllOrderFragment fragment;

    public AllOrderFunction1(AllOrderFragment allOrderFragment, int id) {
        this.id = id;
        this.fragment = allOrderFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Case 0 and the default both take a List. The id alone decides between orders and
        // recommendations, and likewise between error and toast for the two String cases.
        switch (this.id) {
            case 0:
                return AllOrderFragment.onOrdersLoaded(this.fragment, (List) value);
            case 1:
                return AllOrderFragment.onErrorMessage(this.fragment, (String) value);
            case 2:
                return AllOrderFragment.onToastMessage(this.fragment, (String) value);
            default:
                return AllOrderFragment.onRecommendsLoaded(this.fragment, (List) value);
        }
    }
}
