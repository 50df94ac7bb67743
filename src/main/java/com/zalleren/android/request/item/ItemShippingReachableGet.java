package com.zalleren.android.request.item;

import android.text.TextUtils;

import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;

import org.json.JSONObject;

/**
 * Asks whether an item ships to the current country, with its shipping, stock and prices; the
 * listener gets a ProductInfo without id or name (ProductInfo.parseItemReachable).
 */
public class ItemShippingReachableGet extends ZeusJsonObjectRequest {

    public ItemShippingReachableGet(RequestResultListener listener) {
        super(RequestType.TYPE_ZEUS_ITEM_SHIPPING_REACHABLE_GET, listener);
        setSid();
        addCountryOptionalParams();
    }

    /** skus: the chosen SKU value ids, empty for the item as a whole. */
    public void get(String itemId, String edmKey, String skus, boolean containFreeGifts) {
        addRequiredParam("itemId", itemId);
        if (!TextUtils.isEmpty(edmKey)) {
            addRequiredParam("edmdiscountkey", edmKey);
        }
        if (!TextUtils.isEmpty(skus)) {
            addRequiredParam("skus", skus);
        }
        addRequiredParam("isContainFreegifts", containFreeGifts ? 1 : 0);
        addRequiredParam("useConfig", 1);
        addUseShippingDecoupleParam();
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/items/shippingReachable";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        if (!(result instanceof JSONObject)) {
            return null;
        }
        return ProductInfo.parseItemReachable((JSONObject) result);
    }
}
