/*
 * Lists a user's addresses page by page through the "vela.user.addresses.get" method. The
 * RequestType given to the constructor selects both the parameters and the parsing. Bill types
 * send address_type "bill" and read "billing_addresses"; the other types send "ship" and read
 * "shipping_addresses". Format types send format_address true and build AddressFormat records
 * field by field, while the plain types build Address objects. The constructor calls setSid, and
 * get adds the parameters and hands the request to HttpManager.
 */
package com.zalleren.android.request.user;

import com.zalleren.android.model.Address;
import com.zalleren.android.model.AddressFormat;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressesRequest extends VelaJsonObjectRequest {

    /**
     * The constructor keeps the type so that get and the parse methods can branch on it after the
     * request returns.
     */
    private RequestType mRequestType;

    public AddressesRequest(RequestType requestType, RequestResultListener listener) {
        super(requestType, listener);
        setSid();
        mRequestType = requestType;
    }

    public void get(int currentPage, int pageSize) {
        // Only the two bill types send "bill". Every other type, including one not handled by the
        // parser, sends "ship".
        if (mRequestType == RequestType.TYPE_USER_BILL_ADDRESSES_GET
                || mRequestType == RequestType.TYPE_USER_BILL_FORMAT_ADDRESSES_GET)
            addRequiredParam("address_type", "bill");
        else
            addRequiredParam("address_type", "ship");
        // Only the two format types set format_address to true. For example,
        // TYPE_USER_SHIP_FORMAT_ADDRESSES_GET sends "ship" and true.
        if (mRequestType == RequestType.TYPE_USER_BILL_FORMAT_ADDRESSES_GET
                || mRequestType == RequestType.TYPE_USER_SHIP_FORMAT_ADDRESSES_GET)
            addRequiredParam("format_address", true);
        else
            addRequiredParam("format_address", false);
        // The page number and size are passed through as given, with no range check here.
        addRequiredParam("page_no", currentPage);
        addRequiredParam("page_size", pageSize);

        HttpManager.getInstance().get(this);
    }

    @Override
    protected Object parseSuccessResult(Object object) {
        Object result = null;

        // The bill and ship cases share one parser each, and that parser picks the array from
        // mRequestType.
        switch (mRequestType) {
            /*Bill address*/
            case TYPE_USER_BILL_ADDRESSES_GET: {
                result = parseAddress(object);
                break;
            }
            /*Shipping address*/
            case TYPE_USER_SHIP_ADDRESSES_GET: {
                result = parseAddress(object);
                break;
            }
            /*Bill format address*/
            case TYPE_USER_BILL_FORMAT_ADDRESSES_GET: {
                result = parseFormatAddress(object);
                break;
            }
            /*Shipping format address*/
            case TYPE_USER_SHIP_FORMAT_ADDRESSES_GET: {
                result = parseFormatAddress(object);
                break;
            }
            // Any other request type yields null for the listener.
            default: {
                break;
            }
        }
        return result;
    }

    @Override
    protected String getRequestMethod() {
        return "vela.user.addresses.get";
    }

    // Bill address/shipping address
    private Object parseAddress(Object object) {
        try {
            ArrayList<Address> addresses = new ArrayList<Address>();

            JSONObject jsonObject = (JSONObject) object;

            JSONArray jsonArray = null;
            // Any type other than TYPE_USER_BILL_ADDRESSES_GET reads "shipping_addresses".
            if (mRequestType == RequestType.TYPE_USER_BILL_ADDRESSES_GET)
                jsonArray = jsonObject.optJSONArray("billing_addresses");
            else
                jsonArray = jsonObject.optJSONArray("shipping_addresses");

            // A missing array returns null, while a present but empty array returns an empty list.
            if (jsonArray != null) {
                int size = jsonArray.length();
                for (int i = 0; i < size; i++) {
                    // A non-object element fails the cast and throws, so the whole result becomes
                    // null. A null element is skipped.
                    JSONObject objItem = (JSONObject) jsonArray.opt(i);
                    if (objItem != null) {
                        Address address1 = new Address(objItem);
                        addresses.add(address1);
                    }
                }
                return addresses;
            }
        } catch (Exception jsonException) {
            jsonException.printStackTrace();
        }
        return null;
    }

    // Bill format address/ shipping format address
    private Object parseFormatAddress(Object object) {
        try {
            ArrayList<AddressFormat> addressFormats = new ArrayList<AddressFormat>();

            JSONObject jsonObject = (JSONObject) object;

            JSONArray jsonArray2 = null;
            // Only TYPE_USER_BILL_FORMAT_ADDRESSES_GET reads "billing_addresses"; every other type
            // reads "shipping_addresses".
            if (mRequestType == RequestType.TYPE_USER_BILL_FORMAT_ADDRESSES_GET) {
                jsonArray2 = jsonObject.optJSONArray("billing_addresses");
            } else {
                jsonArray2 = jsonObject.optJSONArray("shipping_addresses");
            }

            if (jsonArray2 != null) {
                int size = jsonArray2.length();
                for (int i = 0; i < size; i++) {
                    // An AddressFormat is created for each slot, but only filled and added when
                    // the element is a non-null object.
                    AddressFormat addressFormat = new AddressFormat();

                    JSONObject objItem = (JSONObject) jsonArray2.opt(i);
                    if (objItem != null) {
                        addressFormat.address_book_id = objItem.optString("address_book_id");
                        addressFormat.address_type = objItem.optString("address_type");
                        addressFormat.full_name = objItem.optString("full_name");
                        addressFormat.full_address = objItem.optString("full_address");
                        addressFormat.full_address_extra = objItem.optString("full_address_extra");
                        addressFormat.country_title = objItem.optString("country_title");
                        addressFormat.full_phone = objItem.optString("full_phone");
                        addressFormat.postcode = objItem.optString("postcode");
                        addressFormat.city = objItem.optString("city");
                        addressFormat.single_line_address = objItem.optString("single_line_address");
                        // optBoolean yields false when "is_valid" is absent, so such an address
                        // counts as invalid.
                        addressFormat.is_valid = objItem.optBoolean("is_valid");
                        addressFormats.add(addressFormat);
                    }
                }
                return addressFormats;
            }
        } catch (Exception jsonException) {
            jsonException.printStackTrace();
        }

        return null;
    }

}
