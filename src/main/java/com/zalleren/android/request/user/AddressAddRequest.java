/*
 * Adds a new user address through the "vela.user.address.add" method and returns the new
 * address_book_id string to the listener. The constructor calls setSid. get then adds every field
 * as a required parameter and hands the request to HttpManager. The VelaJsonObjectRequest base
 * later passes the JSON reply to parseSuccessResult.
 */
package com.zalleren.android.request.user;

import android.text.TextUtils;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONObject;

public class AddressAddRequest extends VelaJsonObjectRequest {

    public AddressAddRequest(RequestResultListener listener) {
        super(RequestType.TYPE_USER_ADDRESS_ADD, listener);
        setSid();
    }

    public void get(String first_name, String last_name, String address_type, String address,
                    String address_extra, String city, String state, String country_id,
                    String zone_id, String tax_code_type, String tax_code, String postcode,
                    String phone_area_code, String phone_number) {
        addRequiredParam("firstname", first_name);
        addRequiredParam("lastname", last_name);
        addRequiredParam("address_type", address_type);
        addRequiredParam("address", address);
        addRequiredParam("address_extra", address_extra);
        addRequiredParam("city", city);
        addRequiredParam("state", state);
        addRequiredParam("country_id", country_id);
        // A null or empty zone_id is sent as "0", so the parameter is never blank. For example, an
        // empty string becomes "0", while "12" passes through unchanged.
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
        // The result variable is named deleteStatus, but it holds the address_book_id from the
        // reply.
        JSONObject jsonObject = null;
        String deleteStatus = null;

        try {
            jsonObject = (JSONObject) object;
            // optString returns the value as text. If the cast to JSONObject fails, the exception
            // is printed and null is returned instead.
            deleteStatus = jsonObject.optString("address_book_id");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return deleteStatus;
    }

    @Override
    protected String getRequestMethod() {
        return "vela.user.address.add";
    }
}
