/*
 * Asks the JSON-RPC method "vela.items.newproducts.days.get" for the days with new products
 * between two dates and returns them as a list of date strings. get adds both dates and the
 * country parameters, then queues the request. parseSuccessResult reuses the date reader of
 * GetNewProductDateRequest.
 */
package com.zalleren.android.request;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** Every day ("yyyy-MM-dd") between two dates on which new products were added. */
public class GetNewProductDaysRequest extends VelaJsonObjectRequest {

    public GetNewProductDaysRequest(RequestResultListener listener) {
        super(RequestType.TYPE_ITEMS_GET_NEW_PRODUCTS_DAYS, listener);
    }

    public void get(String startDate, String endDate) {
        addRequiredParam("start_date", startDate);
        addRequiredParam("end_date", endDate);
        addCountryOptionalParams();
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "vela.items.newproducts.days.get";
    }

    @Override
    public final Object parseSuccessResult(Object pResult) {
        // The reply may be the array itself or an object holding it under "days". Any other reply
        // gives null, which readDates treats as no entries, so the result is an empty list and
        // never null.
        JSONArray days = pResult instanceof JSONArray ? (JSONArray) pResult
                : pResult instanceof JSONObject ? ((JSONObject) pResult).optJSONArray("days") : null;
        ArrayList<String> result = new ArrayList<>();
        GetNewProductDateRequest.readDates(days, result);
        return result;
    }
}
