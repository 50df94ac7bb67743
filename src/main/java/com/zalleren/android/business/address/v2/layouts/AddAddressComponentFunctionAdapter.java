/*
 * Kotlin two-argument function that casts both arguments to AddressComponent and passes them, with
 * the layout, to one of two static AddAddressLayout methods, returning that method's result
 * unchanged.
 */
package com.zalleren.android.business.address.v2.layouts;

import com.google.android.libraries.places.api.model.AddressComponent;

import kotlin.jvm.functions.Function2;

public final class AddAddressComponentFunctionAdapter implements Function2 {
    public final int action;
    public final AddAddressLayout addressLayout;

    public AddAddressComponentFunctionAdapter(AddAddressLayout addAddressLayout, int action) {
        this.action = action;
        this.addressLayout = addAddressLayout;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Only code 0 reaches onAddressComponentPair; every other code reaches
        // onMatchedAddressComponents. A non-null argument of another type fails the cast with
        // ClassCastException.
        switch (this.action) {
            case 0:
                return AddAddressLayout.onAddressComponentPair(this.addressLayout, (AddressComponent) first, (AddressComponent) second);
            default:
                return AddAddressLayout.onMatchedAddressComponents(this.addressLayout, (AddressComponent) first, (AddressComponent) second);
        }
    }
}
