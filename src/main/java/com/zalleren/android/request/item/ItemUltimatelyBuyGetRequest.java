/*
 * Sends "vela.item.ultimatelybuy.get" for one item and parses the reply into an UltimatelyBuy that
 * holds a filtered ProductInfo list and a total count. The constructor calls setSid. Each get
 * overload then adds its parameters and sends the request through HttpManager. The parser accepts
 * items either under "ultimately_buy" or at the top level, and unwraps one level of nested array.
 */
package com.zalleren.android.request.item;

import android.text.TextUtils;

import com.zalleren.android.application.AppInfoManager;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Get ultimately buy items
 */
public class ItemUltimatelyBuyGetRequest extends VelaJsonObjectRequest {

    public ItemUltimatelyBuyGetRequest(RequestResultListener listener) {
        super(RequestType.TYPE_ITEM_ULTIMATELY_BUY_GET, listener);
        setSid();
    }

    /**
     * Basic overload: it sends the item id and paging, plus litb_from when AppInfoManager has a
     * non-empty value.
     */
    public void get(String itemId, int pageNo, int pageSize) {
        addRequiredParam("item_id", itemId);
        addRequiredParam("page_no", pageNo);
        addRequiredParam("page_size", pageSize);
        addUseShippingDecoupleParam();
        String litb_from = AppInfoManager.Companion.getInstance().getLitb_from();
        if (!TextUtils.isEmpty(litb_from)) {
            addRequiredParam("litb_from", litb_from);
        }
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "vela.item.ultimatelybuy.get";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        try {
            ArrayList<ProductInfo> items;
            final JSONObject jsonObject = (JSONObject) result;
            JSONObject ultimatelyJsonObject = jsonObject.optJSONObject("ultimately_buy");
            JSONArray jsonArray;

            // Falls back to the top-level items array when there is no "ultimately_buy" object.
            if (ultimatelyJsonObject == null) {
                jsonArray = jsonObject.optJSONArray("items");
            } else {
                jsonArray = ultimatelyJsonObject.optJSONArray("items");
            }
            // A missing or empty items array gives null, not an empty UltimatelyBuy.
            if (jsonArray == null || jsonArray.length() <= 0) {
                return null;
            }
            // If the first element is itself a non-empty array, that inner array replaces the
            // outer one. So [[{a},{b}]] yields two items, while [{a},{b}] is kept as is because
            // optJSONArray(0) on an object returns null.
            final JSONArray array = jsonArray.optJSONArray(0);
            if (array != null && array.length() > 0) {
                jsonArray = array;
            }

            UltimatelyBuy ultimatelyBuy = new UltimatelyBuy();
            items = new ArrayList<>(jsonArray.length());
            for (int j = 0; j < jsonArray.length(); j++) {
                final ProductInfo item = ProductInfo.parseItem(jsonArray.optJSONObject(j));
                // Filtered entries are dropped from items but are still counted in the server
                // total.
                if (AppUtil.isNudityProduct(item)) {
                    continue;
                }
                if (AppUtil.isOutofStockOrSoldOut(item)) {
                    continue;
                }
                items.add(item);
            }
            ultimatelyBuy.items = items;
            // Taken from the top-level total_results, not from the filtered list, so count can
            // exceed items.size().
            ultimatelyBuy.count = jsonObject.optInt("total_results");
            return ultimatelyBuy;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static class UltimatelyBuy {
        public int count;
        public ArrayList<ProductInfo> items;
    }

    /**
     * Product-page overload: the item id is sent both as item_id and as pcitem_ids, with newLike
     * and is_productpage set to 1.
     */
    public void get(String itemId, int pageNo, int pageSize, boolean newLike) {
        addRequiredParam("item_id", itemId);
        addRequiredParam("pcitem_ids", itemId);
        addRequiredParam("page_no", pageNo);
        addRequiredParam("page_size", pageSize);
        addRequiredParam("newLike", newLike);
        addRequiredParam("is_productpage", 1);
        String litb_from = AppInfoManager.Companion.getInstance().getLitb_from();
        if (!TextUtils.isEmpty(litb_from)) {
            addRequiredParam("litb_from", litb_from);
        }
        addUseShippingDecoupleParam();
        HttpManager.getInstance().get(this);
    }
}
