package com.zalleren.android.request;

import org.json.JSONObject;

/**
 * Asks the extra price of an item's custom SKU (custom sizes); the listener gets the added amount
 * as text ("0" when nothing is added).
 */
public class ProductAddPriceRequest extends ZeusJsonObjectRequest {

    public ProductAddPriceRequest(RequestResultListener listener) {
        super(RequestType.TYPE_ZUES_ITEM_PRICE_FOR_CUSTOME_GET, listener);
        addCountryOptionalParams();
    }

    /** skus: the chosen attributes as a JSON object text. */
    public void get(String itemId, String skus) {
        addRequiredParam("itemId", itemId);
        addRequiredParam("skus", skus);
        addRequiredParam("quantity", 1);
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/price/itemPrice/get";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        if (result instanceof JSONObject) {
            return ((JSONObject) result).optString("custom_add_price", "0");
        }
        return result == null ? null : String.valueOf(result);
    }
}
