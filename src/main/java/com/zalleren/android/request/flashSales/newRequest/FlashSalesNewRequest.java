/*
 * Builds a GET for a category's flash sale detail and turns the JSON reply into a
 * DealsGroupBuyModel. get adds the category id, the stored currency and, when given, cpid, then
 * passes the request to HttpManager. parseSuccessResult reads the three lists under flash_sales
 * through items, which wraps each entry's FlashSalesDetail in a DealsDetailsItemModel.
 */
package com.zalleren.android.request.flashSales.newRequest;

import com.zalleren.android.entity.deals.DealsDetailsItemModel;
import com.zalleren.android.entity.deals.DealsGroupBuyModel;
import com.zalleren.android.model.FlashSalesDetail;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.FileUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the flash sales of a deals category, grouped into current, ending soon and arriving today;
 * the reply becomes a DealsGroupBuyModel.
 */
public class FlashSalesNewRequest extends ZeusJsonObjectRequest {

    public FlashSalesNewRequest(RequestResultListener listener) {
        super(RequestType.TYPE_FLASHSALE_DETAIL_GET, listener);
    }

    /** cpid is sent only when it is set (not Integer.MIN_VALUE). */
    public void get(String categoryId, int cpid) {
        addRequiredParam("cid", categoryId);
        addRequiredParam("currency", FileUtil.loadString("pref_currency"));
        // Integer.MIN_VALUE is the caller's "no cpid" marker, so get("12", Integer.MIN_VALUE)
        // sends only cid and currency.
        if (cpid != Integer.MIN_VALUE) {
            addRequiredParam("cpid", cpid);
        }
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "/flashsale/detail";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        // A reply that is not a JSON object yields null, not an empty model.
        if (!(result instanceof JSONObject)) {
            return null;
        }
        JSONObject sales = ((JSONObject) result).optJSONObject("flash_sales");
        DealsGroupBuyModel model = new DealsGroupBuyModel();
        // Without flash_sales the empty model is still returned, but flash_sales_new is left
        // unset.
        if (sales != null) {
            DealsGroupBuyModel.FlashSalesNewBean bean = new DealsGroupBuyModel.FlashSalesNewBean();
            bean.current_sales = items(sales.optJSONArray("current_sales"));
            bean.ending_soon = items(sales.optJSONArray("ending_soon"));
            bean.today_arrival = items(sales.optJSONArray("today_arrival"));
            model.flash_sales_new = bean;
        }
        return model;
    }

    private static List<DealsDetailsItemModel> items(JSONArray array) {
        List<DealsDetailsItemModel> list = new ArrayList<>();
        // A missing array gives an empty list, so all three lists exist whenever flash_sales does.
        // An entry that is not an object reaches FlashSalesDetail as null, because optJSONObject
        // returns null for it.
        for (int i = 0; array != null && i < array.length(); i++) {
            DealsDetailsItemModel item = new DealsDetailsItemModel();
            item.flashSalesDetail = new FlashSalesDetail(array.optJSONObject(i));
            list.add(item);
        }
        return list;
    }
}
