package com.zalleren.android.business.address.v2;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Indices 0 and 2 expect a List, and 1 and 3 expect a String. Index 3 and any unlisted value go to
 * onSecondStringResult, so value must be a String there or the cast throws.
 */
public final class AddressListActivityFunction1 implements Function1 {
    public final int index;
    public final AddressListActivity activity;

    public AddressListActivityFunction1(AddressListActivity addressListActivity, int index) {
        this.index = index;
        this.activity = addressListActivity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (index) {
            case 0:
                return AddressListActivity.onFirstListResult(this.activity, (List) value);
            case 1:
                return AddressListActivity.onFirstStringResult(this.activity, (String) value);
            case 2:
                return AddressListActivity.onSecondListResult(this.activity, (List) value);
            default:
                return AddressListActivity.onSecondStringResult(this.activity, (String) value);
        }
    }
}
