/*
 * Loads one saved address by id through the "vela.user.address.get" method. It builds an Address
 * from the reply's "address" object, or gives null to the listener.
 */
package com.zalleren.android.request.user;

import com.zalleren.android.model.Address;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONObject;

public class AddressRequest extends VelaJsonObjectRequest {

    public AddressRequest(RequestResultListener listener) {
        super(RequestType.TYPE_USER_ADDRESS_GET, listener);
        setSid();
    }

    public void get(String address_book_id) {
        addRequiredParam("address_book_id", address_book_id);

        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.user.address.get";
    }

    @Override
    protected Object parseSuccessResult(Object object) {
        Address address = null;
        try {
            JSONObject jsonObject = (JSONObject) object;

            JSONObject jsonAddress = jsonObject.optJSONObject("address");

            // A reply without an "address" object leaves the result null rather than producing an
            // empty Address.
            if (jsonAddress != null) {
                address = new Address(jsonAddress);
            }
        } catch (Exception jsonException) {
            jsonException.printStackTrace();
            address = null;
        }

        return address;
    }
}
