/*
 * Fetches products bought together for a country and turns the reply's "items" array into a list
 * of ProductInfo. The caller creates the request with a listener and then calls get, which adds
 * the parameters and hands the request to the shared HttpManager. The ZeusJsonObjectRequest base
 * later passes the JSON reply to parseSuccessResult. Products that AppUtil flags as nudity, out of
 * stock or sold out are dropped from the list.
 */
package com.zalleren.android.request.boughttogether;

import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

import java.util.ArrayList;

import org.apache.http.util.TextUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class BoughtTogetherGet extends ZeusJsonObjectRequest
{
    public BoughtTogetherGet(RequestResultListener listener)
    {
        super(RequestType.TYPE_BOUGHTTOGETHERS_GET, listener);
    }

    public void get(String countryIso2, String countryIso3, String fieldsList)
    {
        addOptionalParam("country_code", countryIso2);
        addOptionalParam("country", countryIso3);
        addOptionalParam("fields", fieldsList);
        // The session key is added only when it is non-empty, so a request without one is still
        // sent.
        String sesKey = AppUtil.handleSessionKey(null, 0, "");
        if (!TextUtils.isEmpty(sesKey))
        {
            addRequiredParam("sessionkey", sesKey);
        }
        HttpManager.getInstance().get(this);
    }

    @Override
    protected Object parseSuccessResult(Object object)
    {
        JSONObject result = (JSONObject) object;
        JSONArray items = result.optJSONArray("items");
        // A reply with no "items" array gives an empty list rather than null, so the listener
        // always receives a list.
        if (items == null)
        {
            return new ArrayList<ProductInfo>();
        }
        ArrayList<ProductInfo> wishlistBeans = new ArrayList<ProductInfo>(items.length());
        for (int i = 0; i < items.length(); i++)
        {
            JSONObject jItem = items.optJSONObject(i);
            ProductInfo item = ProductInfo.parseItem(jItem);
            // Each element is parsed first and then filtered, so the returned list can be shorter
            // than the items array.
            if(!AppUtil.isNudityProduct(item) && !AppUtil.isOutofStockOrSoldOut(item)) {
                wishlistBeans.add(item);
            }
        }
        return wishlistBeans;
    }

    @Override
    protected String getRequestMethod()
    {
        return "/boughttogethers/get";
    }

}
