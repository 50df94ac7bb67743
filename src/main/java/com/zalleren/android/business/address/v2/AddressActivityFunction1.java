package com.zalleren.android.business.address.v2;

import com.velsatia.protoapi.address.Address;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 serves three AddressActivity callbacks. Index 0 expects a Boolean, 1 an Integer,
 * and any other index an Address. A value of another type throws ClassCastException at the cast.
 */
public final class AddressActivityFunction1 implements Function1 {
    public final int index;
    public final AddressActivity activity;

    public AddressActivityFunction1(AddressActivity addressActivity, int index) {
        this.index = index;
        this.activity = addressActivity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (index) {
            case 0:
                return AddressActivity.onBooleanChanged(this.activity, ((Boolean) value).booleanValue());
            case 1:
                return AddressActivity.onIntegerChanged(this.activity, (Integer) value);
            default:
                return AddressActivity.onAddressChanged(this.activity, (Address) value);
        }
    }
}
