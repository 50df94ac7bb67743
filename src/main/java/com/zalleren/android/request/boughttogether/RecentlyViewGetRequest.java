package com.zalleren.android.request.boughttogether;

import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.ui.fragment.BaseWaterFallFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Product cards for given item ids ("/boughttogethers/recentlyView/get"): items is a JSON array
 * such as [{"item_id":5},{"item_id":9}], fields the product fields wanted. info is the product
 * array (or {"items":[...]}); the listener gets an ArrayList of ProductInfo in that order.
 */
public class RecentlyViewGetRequest extends ZeusJsonObjectRequest {
    /** A product list page (BaseWaterFallFragment) takes the cards as a NarrowSearchResult page. */
    private final boolean forListPage;

    public RecentlyViewGetRequest(RequestResultListener listener) {
        super(RequestType.TYPE_BOUGHTTOGETHERS_RECENTLYVIEW_GET, listener);
        forListPage = listener instanceof BaseWaterFallFragment;
        setSid();
        addCountryOptionalParams();
    }

    public void get(String items, String fields) {
        addRequiredParam("items", items);
        if (fields != null) addOptionalParam("fields", fields);
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/boughttogethers/recentlyView/get";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        ArrayList<ProductInfo> products = parseProducts(result);
        return forListPage ? asPage(products) : products;
    }

    /** The product cards of an answer: a product array, or {"items":[...]}. */
    public static ArrayList<ProductInfo> parseProducts(Object result) {
        JSONArray array = result instanceof JSONArray ? (JSONArray) result
                : result instanceof JSONObject ? ((JSONObject) result).optJSONArray("items") : null;
        ArrayList<ProductInfo> products = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ProductInfo info = ProductInfo.parseItem(array.optJSONObject(i));
                if (info != null) products.add(info);
            }
        }
        return products;
    }

    /** The cards as one product list page. */
    public static NarrowSearchResult asPage(ArrayList<ProductInfo> products) {
        NarrowSearchResult page = new NarrowSearchResult();
        page.productItems = products;
        page.total = String.valueOf(products.size());
        return page;
    }
}
