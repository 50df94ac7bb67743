/*
 * Builds a GET on the item SKU validation path and maps the answer into a SkuValidationInfo. The
 * constructor adds the country parameters, get adds the item id and SKU text and sends at once,
 * and parseSuccessResult reads the reply's flag, message and three prices.
 */
package com.zalleren.android.request;

import com.zalleren.android.model.SkuValidationInfo;

import org.json.JSONObject;

/**
 * Checks a chosen (possibly custom) SKU of an item and answers its prices as SkuValidationInfo.
 */
public class ZeusSkuValidationRequest extends ZeusJsonObjectRequest {

    public ZeusSkuValidationRequest(RequestResultListener listener) {
        super(RequestType.TYPE_ZEUS_SKU_VALIDATION_GET, listener);
        addCountryOptionalParams();
    }

    /** skus: the chosen attributes as a JSON object text, e.g. {"1":"2","404":"170cm"}. */
    public void get(String itemId, String skus) {
        addRequiredParam("itemId", itemId);
        addRequiredParam("skus", skus);
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/items/skuValidation";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        // Any reply that is not a JSON object, null included, gives the listener null instead of
        // an info.
        if (!(result instanceof JSONObject)) {
            return null;
        }
        JSONObject o = (JSONObject) result;
        SkuValidationInfo info = new SkuValidationInfo();
        // Each field tries the camel-case key first, then the snake-case one. With neither key
        // present, the SKU counts as valid and the message is "".
        info.isSkuValid = o.optBoolean("isSkuValid", o.optBoolean("is_sku_valid", true));
        info.skuValidMessage = o.optString("skuValidMessage", o.optString("sku_valid_message"));
        // A missing or non-numeric price reads as 0.
        info.price = o.optDouble("price", 0);
        info.promotional_price = o.optDouble("promotional_price", 0);
        info.group_buying_price = o.optDouble("group_buying_price", 0);
        return info;
    }
}
