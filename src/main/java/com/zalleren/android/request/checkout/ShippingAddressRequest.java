package com.zalleren.android.request.checkout;

import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;

/** Ships the pre-order to another address of the address book; answers with the re-priced checkout. */
public class ShippingAddressRequest extends CheckOutDetailRequest {

    public ShippingAddressRequest(RequestResultListener listener) {
        super(RequestType.TYPE_CHANGE_ADDRESS_GET, listener);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.checkout.shippingaddress.update";
    }

    public void get(int uniquePreorderId, int shipInsurance, int dutyInsurance, String addressBookId) {
        update(uniquePreorderId, shipInsurance, dutyInsurance, "address_book_id", addressBookId);
    }
}
