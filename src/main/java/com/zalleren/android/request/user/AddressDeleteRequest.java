/*
 * Removes a saved address by its address_book_id through the "vela.user.address.remove" method and
 * returns the reply's "delete_status" string to the listener.
 */
package com.zalleren.android.request.user;

import android.text.TextUtils;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONObject;

public class AddressDeleteRequest extends VelaJsonObjectRequest {

    public AddressDeleteRequest(RequestResultListener listener) {
        super(RequestType.TYPE_USER_ADDRESS_REMOVE, listener);
        setSid();
    }

    public void get(String addressBookId) {
        // A null or empty id leaves the parameter out, but the request is still sent.
        if (!TextUtils.isEmpty(addressBookId))
            addRequiredParam("address_book_id", addressBookId);

        HttpManager.getInstance().get(this);
    }

    @Override
    protected Object parseSuccessResult(Object object) {
        // The cast is not guarded here, so a reply that is not a JSONObject throws out of this
        // method.
        JSONObject jsonObject = (JSONObject) object;
        String deleteStatus = jsonObject.optString("delete_status");
        return deleteStatus;
    }

    @Override
    protected String getRequestMethod() {
        return "vela.user.address.remove";
    }
}
