/*
 * Builds and parses the paged address-list call for one of four request types: billing or
 * shipping, each as full Address models or as flat AddressFormat rows. The type given at
 * construction is kept in mRequestType and drives both sides of the call. get() turns it into the
 * address_type and format_address params before handing the request to HttpManager.
 * parseSuccessResult() later uses the same type to choose the parser and the JSON array key. All
 * four types share one method name, and either parser yields null rather than an empty list when
 * the expected array is absent or parsing throws.
 */
package com.zalleren.android.business.address.request;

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
     * Fixed for the object's life, so get() and the parsers always agree and one instance serves
     * one kind of listing.
     */
    private final RequestType mRequestType;

    public AddressesRequest(RequestType requestType, RequestResultListener requestResultListener) {
        super(requestType, requestResultListener);
        setSid();
        mRequestType = requestType;
    }

    /**
     * Reads billing_addresses for the billing type and shipping_addresses otherwise. Null entries
     * are skipped, but an entry that is not a JSONObject fails the cast and the whole result
     * becomes null. An empty array gives an empty list.
     */
    private Object parseAddress(Object result) {
        try {
            ArrayList<Address> data = new ArrayList<>();
            JSONObject jsonObject = (JSONObject) result;
            JSONArray jsonArray = null;

            if (mRequestType == RequestType.TYPE_USER_BILL_ADDRESSES_GET) {
                jsonArray = jsonObject.optJSONArray("billing_addresses");
            } else {
                jsonArray = jsonObject.optJSONArray("shipping_addresses");
            }

            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = (JSONObject) jsonArray.opt(i);
                    Address item = null;

                    if (json != null) {
                        item = new Address(json);
                        data.add(item);
                    }
                }

                return data;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Copies eleven fields per entry into AddressFormat; optString and optBoolean fill absent keys
     * with an empty string and false, so a sparse entry still yields an item.
     */
    private Object parseFormatAddress(Object result) {
        ArrayList<AddressFormat> data = null;

        try {
            data = new ArrayList<AddressFormat>();
            JSONObject jsonObject = (JSONObject) result;
            JSONArray jsonArray = null;

            if (mRequestType == RequestType.TYPE_USER_BILL_FORMAT_ADDRESSES_GET) {
                jsonArray = jsonObject.optJSONArray("billing_addresses");
            } else {
                jsonArray = jsonObject.optJSONArray("shipping_addresses");
            }
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    AddressFormat item = new AddressFormat();
                    JSONObject address_info = (JSONObject) jsonArray.opt(i);
                    if (address_info != null) {
                        item.address_book_id = address_info.optString("address_book_id");
                        item.address_type = address_info.optString("address_type");
                        item.full_name = address_info.optString("full_name");
                        item.full_address = address_info.optString("full_address");
                        item.full_address_extra = address_info.optString("full_address_extra");
                        item.country_title = address_info.optString("country_title");
                        item.full_phone = address_info.optString("full_phone");
                        item.postcode = address_info.optString("postcode");
                        item.city = address_info.optString("city");
                        item.single_line_address = address_info.optString("single_line_address");
                        item.is_valid = address_info.optBoolean("is_valid");
                        data.add(item);
                    }
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }

        return data;
    }

    /**
     * Only the two billing types send bill, and every other type sends ship. format_address is
     * true only for the two format types; for example, TYPE_USER_SHIP_FORMAT_ADDRESSES_GET sends
     * ship and true.
     */
    public void get(int pageNo, int pageSize) {
        if (mRequestType == RequestType.TYPE_USER_BILL_ADDRESSES_GET
                || mRequestType == RequestType.TYPE_USER_BILL_FORMAT_ADDRESSES_GET) {
            addRequiredParam("address_type", "bill");
        } else {
            addRequiredParam("address_type", "ship");
        }
        addRequiredParam("format_address", mRequestType == RequestType.TYPE_USER_BILL_FORMAT_ADDRESSES_GET || mRequestType == RequestType.TYPE_USER_SHIP_FORMAT_ADDRESSES_GET);
        addRequiredParam("page_no", pageNo);
        addRequiredParam("page_size", pageSize);
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "vela.user.addresses.get";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        switch (mRequestType) {
            case TYPE_USER_BILL_FORMAT_ADDRESSES_GET:
            case TYPE_USER_SHIP_FORMAT_ADDRESSES_GET:
                return parseFormatAddress(result);

            case TYPE_USER_BILL_ADDRESSES_GET:
            case TYPE_USER_SHIP_ADDRESSES_GET:
                return parseAddress(result);

            // Any type outside the four address types parses to null.
            default:
                return null;
        }
    }
}
