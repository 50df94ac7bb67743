package com.zalleren.android.business.address.v2;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Indices 0 and 2 expect a List, and 1 and 3 expect a String. Index 3 and any unlisted value go to
 * onSecondStringResult, so p1 must be a String there or the cast throws.
 */
public final class AddressListActivityFunction1 implements Function1 {
    public final int index;
    public final AddressListActivity activity;

    public AddressListActivityFunction1(AddressListActivity addressListActivity, int i) {
        this.index = i;
        this.activity = addressListActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (index) {
            case 0:
                return AddressListActivity.onFirstListResult(this.activity, (List) p1);
            case 1:
                return AddressListActivity.onFirstStringResult(this.activity, (String) p1);
            case 2:
                return AddressListActivity.onSecondListResult(this.activity, (List) p1);
            default:
                return AddressListActivity.onSecondStringResult(this.activity, (String) p1);
        }
    }
}
