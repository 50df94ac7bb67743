/*
 * Kotlin one-argument function whose action code picks a static AddAddressLayout handler and also
 * the type the argument is cast to; it returns that handler's result.
 */
package com.zalleren.android.business.address.v2.layouts;

import com.google.android.libraries.places.api.net.FetchPlaceResponse;

import kotlin.jvm.functions.Function1;

public final class AddAddressFunctionAdapter implements Function1 {
    public final int action;
    public final AddAddressLayout addressLayout;

    public AddAddressFunctionAdapter(AddAddressLayout addAddressLayout, int action) {
        this.action = action;
        this.addressLayout = addAddressLayout;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Codes 0 and 1 expect a String and every other code expects a FetchPlaceResponse, so a
        // non-null value of the wrong type for the code throws ClassCastException.
        switch (this.action) {
            case 0:
                return AddAddressLayout.onAddressTextResult(this.addressLayout, (String) value);
            case 1:
                return AddAddressLayout.onAddressQueryResult(this.addressLayout, (String) value);
            default:
                return AddAddressLayout.onFetchPlaceResponse(this.addressLayout, (FetchPlaceResponse) value);
        }
    }
}
