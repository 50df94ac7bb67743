// Stand-in for the Places SDK's Place (not served): a place's address parts.
package com.google.android.libraries.places.api.model;

public final class Place {
    public enum Field { ID, ADDRESS, ADDRESS_COMPONENTS }

    private final AddressComponents addressComponents;

    private Place(AddressComponents addressComponents) {
        this.addressComponents = addressComponents;
    }

    public static Place newInstance(AddressComponents addressComponents) {
        return new Place(addressComponents);
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }
}
