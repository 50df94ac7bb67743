package com.zalleren.android.request;

import com.zalleren.android.model.NewProductsAddedDateResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The dates on which new products were added, newest first, grouped by day, week, month and year
 * (each entry "yyyy-MM-dd"; a week or month entry is its first day).
 */
public class GetNewProductDateRequest extends VelaJsonObjectRequest {

    public GetNewProductDateRequest(RequestResultListener listener) {
        super(RequestType.TYPE_ITEMS_GET_NEW_PRODUCTS_DATE, listener);
    }

    public void get() {
        addCountryOptionalParams();
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "vela.items.newproducts.dates.get";
    }

    @Override
    public final Object parseSuccessResult(Object pResult) {
        if (!(pResult instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) pResult;
        NewProductsAddedDateResult result = new NewProductsAddedDateResult();
        readDates(json.optJSONArray("by_day"), result.newProductAddedDateByDay);
        readDates(json.optJSONArray("by_week"), result.newProductAddedDateByWeek);
        readDates(json.optJSONArray("by_month"), result.newProductAddedDateByMonth);
        readDates(json.optJSONArray("by_year"), result.newProductAddedDateByYear);
        // The screens start from the newest day, so a reply without days counts as a failure.
        return result.newProductAddedDateByDay.isEmpty() ? null : result;
    }

    static void readDates(JSONArray array, ArrayList<String> into) {
        if (array == null) return;
        for (int i = 0; i < array.length(); i++) {
            String date = array.optString(i, "");
            if (!date.isEmpty()) into.add(date);
        }
    }
}
