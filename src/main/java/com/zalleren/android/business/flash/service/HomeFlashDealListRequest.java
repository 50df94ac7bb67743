/*
 * Builds and sends a GET for one page of flash-channel products, then turns the JSON array in the
 * success result into a FlashDealProductEntity. Callers fill a FlashProductParam and call get. The
 * listener is handed to the base request together with the fixed request type.
 */
package com.zalleren.android.business.flash.service;

import android.text.TextUtils;

import com.zalleren.android.entity.flash.FlashDealProductEntity;
import com.zalleren.android.entity.flash.FlashDealProductInfoItem;
import com.zalleren.android.entity.flash.FlashProductParam;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.util.GsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeFlashDealListRequest extends ZeusJsonObjectRequest {

    public HomeFlashDealListRequest(RequestResultListener listener) {
        super(RequestType.TYPE_HOME_PAGE_FLASH_DEAL_LIST, listener);
    }

    public void get(FlashProductParam flashProductParam){
        addRequiredParam("flashId", flashProductParam.getFlashId());
        addRequiredParam("cid", flashProductParam.getCid());
        addRequiredParam("pageSize", flashProductParam.getPageSize());
        // The page index is sent under the name offset, so the server receives whatever
        // getPageIndex returns, not a computed item offset.
        addRequiredParam("offset", flashProductParam.getPageIndex());
        // productIdList is added only when it is non-empty, so a null or empty value leaves the
        // parameter out of the request.
        if(!TextUtils.isEmpty(flashProductParam.getProductIdList())){
            addRequiredParam("productIdList", String.valueOf(flashProductParam.getProductIdList()));
        }
        // Always sent as true; this method gives callers no way to turn it off.
        addRequiredParam("isRecommendRelated", true);
        // Every parameter must be added before this call, because the request is dispatched here.
        HttpManager.getInstance().get(this);
    }



    @Override
    public final String getRequestMethod() {
        return "/flashChannel/productList";
    }

    @Override
    public final Object parseSuccessResult(Object responseResult) {
        try {
            // The cast expects the success payload to be a JSONArray; any other type throws and
            // falls into the catch below.
            JSONArray dataArray = (JSONArray) responseResult;

            if (dataArray != null && dataArray.length() > 0) {//判断是否有数据
                ArrayList<FlashDealProductInfoItem> items = new ArrayList<>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject object = dataArray.optJSONObject(i);
                    // Elements that are not JSON objects yield null and are skipped, so the list
                    // can be shorter than the array.
                    if(object !=null){
                        items.add(GsonUtils.getGsonInstance().fromJson(object.toString(), FlashDealProductInfoItem.class));
                    }
                }
                FlashDealProductEntity flashDealProductEntity = new FlashDealProductEntity();
                flashDealProductEntity.setInfo(items);
               return flashDealProductEntity;
            } else {
                // A null or empty array gives null rather than an entity with an empty list.
                return null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached only when parsing threw; the stack trace has been printed and the unparsed
        // response object is returned unchanged.
        return responseResult;
    }


}
