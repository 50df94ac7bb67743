/*
 * Sends a GET for one item by id, always asking for free gifts and config, and parses a JSON
 * object reply with ProductInfo.parseItem. Any other reply gives null.
 */
package com.zalleren.android.request.item;

import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONObject;

/**
 * Loads one item (vela.item.get); the listener gets it as a ProductInfo.
 */
public class ItemGetRequest extends VelaJsonObjectRequest {

    public ItemGetRequest(RequestResultListener listener) {
        super(RequestType.TYPE_ITEM_GET, listener);
        // setSid runs once in the constructor, before get adds its parameters.
        setSid();
    }

    public void get(String itemId) {
        addRequiredParam("item_id", itemId);
        // Both flags are sent as 1 on every call; get offers no way to turn them off.
        addRequiredParam("is_contain_freegifts", 1);
        addRequiredParam("useConfig", 1);
        addUseShippingDecoupleParam();
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "vela.item.get";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        // A reply that is not a JSON object is reported as null.
        if (!(result instanceof JSONObject)) {
            return null;
        }
        return ProductInfo.parseItem((JSONObject) result);
    }
}
