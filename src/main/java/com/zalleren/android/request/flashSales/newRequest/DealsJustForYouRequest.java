/*
 * Builds a paged deals query and turns the JSON reply into a JustForYouBean. get adds the
 * category, paging, a fixed 190 by 190 image size and optional visit and litb_from values, then
 * sends the request as a GET through HttpManager. parseSuccessResult reads each element of "items"
 * into a DealsDetailsItemModel with Gson, copies the total count, and records when the deals were
 * last refreshed.
 */
package com.zalleren.android.request.flashSales.newRequest;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalleren.android.application.AppInfoManager;
import com.zalleren.android.entity.deals.DealsDetailsItemModel;
import com.zalleren.android.model.checkIn.JustForYouBean;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.LatestRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DealsJustForYouRequest extends ZeusJsonObjectRequest {
    public DealsJustForYouRequest(RequestResultListener requestResultListener) {
        super(RequestType.TYPE_DEALS_JUST_FOR_YOU, requestResultListener);
    }

    /**
     * deals_type is sent as catid_1. The request is sent at the end of this call, so every
     * parameter must be added before the final line.
     */
    public void get(int page_no, int page_size , String deals_type) {

        addRequiredParam("catid_1", deals_type);
        addRequiredParam("page_no", page_no);
        addRequiredParam("page_size", page_size);
        addRequiredParam("img_h", 190);
        addRequiredParam("img_w", 190);

        // The visit history goes out only when LatestRecord yields a non-null string.
        String visits = LatestRecord.getInstance().toString();
        if (visits != null) {
            addOptionalParam("visitList", visits);
        }
        String litb_from = AppInfoManager.Companion.getInstance().getLitb_from();
        // litb_from is added only when it is neither null nor empty.
        if ( !TextUtils.isEmpty(litb_from)) {
            addRequiredParam("litb_from", litb_from);
        }
        HttpManager.getInstance().get(this);
    }

    @Override
    public String getRequestMethod() {
        return "/homepages/deals";
    }

    @Override
    public Object parseSuccessResult(Object jsonData) {
        JSONObject json = (JSONObject) jsonData;
        Gson gson = new Gson();
        JustForYouBean dealsForYou = new JustForYouBean();
        // optJSONArray gives null when "items" is missing or not an array. optInt leaves
        // totalResults at 0 when "total_results" is absent.
        JSONArray itemsJsonArray = json.optJSONArray("items");
        dealsForYou.totalResults = json.optInt("total_results");

        if (itemsJsonArray != null && itemsJsonArray.length() > 0) {
            for (int i = 0; i < itemsJsonArray.length(); i++) {
                try {
                    // Each element is turned back into a string and parsed by Gson. A
                    // JSONException on one element is printed and skipped, so with three items
                    // where the second fails, the list ends up holding two.
                    DealsDetailsItemModel item = gson.fromJson(itemsJsonArray.getJSONObject(i).toString(), DealsDetailsItemModel.class);
                    if (item != null) {
                        dealsForYou.dealsItemList.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        // The refresh time is saved on every successful parse, even when no items came back.
        FileUtil.saveString("pref_last_refresh_deals_time", String.valueOf(System.currentTimeMillis()));
        return dealsForYou;
    }
}
