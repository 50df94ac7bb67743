package com.zalleren.android.business.address.v2;

import com.velsatia.protoapi.address.Address;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 serves three AddressActivity callbacks. Index 0 expects a Boolean, 1 an Integer,
 * and any other index an Address. A p1 of another type throws ClassCastException at the cast.
 */
public final class AddressActivityFunction1 implements Function1 {
    public final int index;
    public final AddressActivity activity;

    public AddressActivityFunction1(AddressActivity addressActivity, int i) {
        this.index = i;
        this.activity = addressActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (index) {
            case 0:
                return AddressActivity.onBooleanChanged(this.activity, ((Boolean) p1).booleanValue());
            case 1:
                return AddressActivity.onIntegerChanged(this.activity, (Integer) p1);
            default:
                return AddressActivity.onAddressChanged(this.activity, (Address) p1);
        }
    }
}
