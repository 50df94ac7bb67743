package com.zalleren.android.business.address.v2.layouts;

import com.google.android.libraries.places.api.model.AddressComponent;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument Kotlin callback; both arguments are always cast to AddressComponent.
 */
public final class AddAddressComponentFunctionAdapter implements Function2 {
    public final int action;
    public final AddAddressLayout addressLayout;

    public AddAddressComponentFunctionAdapter(AddAddressLayout addAddressLayout, int i) {
        this.action = i;
        this.addressLayout = addAddressLayout;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.action) {
            case 0:
                return AddAddressLayout.onAddressComponentPair(this.addressLayout, (AddressComponent) obj, (AddressComponent) obj2);
            // Every code other than 0 goes to the matched-components handler.
            default:
                return AddAddressLayout.onMatchedAddressComponents(this.addressLayout, (AddressComponent) obj, (AddressComponent) obj2);
        }
    }
}
