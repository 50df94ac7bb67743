/*
 * Updates an existing address through the "vela.user.address.update" method and returns the
 * address_book_id string from the reply. It takes the same fields as adding an address, with the
 * id first. The constructor calls setSid. get adds the parameters and hands the request to
 * HttpManager, and the VelaJsonObjectRequest base passes the reply to parseSuccessResult.
 */
package com.zalleren.android.request.user;

import android.text.TextUtils;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONObject;

public class AddressUpdateRequest extends VelaJsonObjectRequest {

    public AddressUpdateRequest(RequestResultListener listener) {
        super(RequestType.TYPE_USER_ADDRESS_UPDATE, listener);
        setSid();
    }

    public void get(String address_book_id, String first_name, String last_name, String address_type,
                    String address, String address_extra, String city, String state, String country_id,
                    String zone_id, String tax_code_type, String tax_code, String postcode,
                    String phone_area_code, String phone_number) {
        // When address_book_id is null or empty it is left out and the request is still sent;
        // every other field is always added.
        if (!TextUtils.isEmpty(address_book_id))
            addRequiredParam("address_book_id", address_book_id);
        addRequiredParam("firstname", first_name);
        addRequiredParam("lastname", last_name);
        addRequiredParam("address_type", address_type);
        addRequiredParam("address", address);
        addRequiredParam("address_extra", address_extra);
        addRequiredParam("city", city);
        addRequiredParam("state", state);
        addRequiredParam("country_id", country_id);
        // A null or empty zone_id is sent as "0", matching the add request. For example, ""
        // becomes "0", while "5" is sent unchanged.
        addRequiredParam("zone_id", TextUtils.isEmpty(zone_id)?"0":zone_id);
        addRequiredParam("tax_code_type", tax_code_type);
        addRequiredParam("tax_code", tax_code);
        addRequiredParam("postcode", postcode);
        addRequiredParam("phone_area_code", phone_area_code);
        addRequiredParam("phone_number", phone_number);

        HttpManager.getInstance().get(this);
    }

    @Override
    protected Object parseSuccessResult(Object object) {
        JSONObject jsonObject = null;
        String addressBookId = null;

        // If the cast fails, the exception is printed and null is returned. Otherwise optString
        // gives the reply's address_book_id as text.
        try {
            jsonObject = (JSONObject) object;
            addressBookId = jsonObject.optString("address_book_id");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return addressBookId;
    }

    @Override
    protected String getRequestMethod() {
        return "vela.user.address.update";
    }
}
