/*
 * Builds a GET for one ad position and maps the reply into an Advertisement. setPositionId has to
 * come before get, because get adds the optional category, language and country and sends at once.
 * parseSuccessResult accepts either a bare ad array or an object holding the array under "ads".
 */
package com.zalleren.android.request.advertisement;

import com.zalleren.android.model.Advertisement;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.FileUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the ads of one ad position (setPositionId), optionally for a category; the reply becomes an
 * Advertisement whose main_carouselList holds the position's ads in server order.
 */
public class AdvertisementRequest extends ZeusJsonObjectRequest {

    public AdvertisementRequest(RequestResultListener listener) {
        super(RequestType.TYPE_AD_DETAIL_GET, listener);
    }

    public void setPositionId(String positionId) {
        addRequiredParam("positionId", positionId);
    }

    public void get() {
        get(null);
    }

    public void get(String cid) {
        addOptionalParam("cid", cid);
        // Language and country are read from the stored preferences when get runs, so the values
        // stored at that moment are sent.
        addRequiredParam("lang", FileUtil.loadString("pref_language"));
        addRequiredParam("country", FileUtil.loadString("pref_country"));
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "/advertisement/position/get";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        // Any other reply leaves ads null. The loop then adds nothing, and the listener gets an
        // empty Advertisement rather than null.
        JSONArray ads = result instanceof JSONArray ? (JSONArray) result
                : result instanceof JSONObject ? ((JSONObject) result).optJSONArray("ads") : null;
        Advertisement advertisement = new Advertisement();
        for (int i = 0; ads != null && i < ads.length(); i++) {
            JSONObject ad = ads.optJSONObject(i);
            if (ad == null) continue;
            Advertisement.AdvertisementItem item = new Advertisement.AdvertisementItem();
            item.ad_id = ad.optString("adId", null);
            // unique_id falls back to the ad id: {"adId":"7"} gives unique_id "7". Entries that
            // are not objects were already skipped, and the other fields are null when absent.
            item.unique_id = ad.optString("uniqueId", item.ad_id);
            item.ad_img_url = ad.optString("adImgUrl", null);
            item.ad_gif_url = ad.optString("adGifUrl", null);
            item.adUrl = ad.optString("adUrl", null);
            item.ad_text = ad.optString("adText", null);
            item.cid = ad.optString("cid", null);
            advertisement.main_carouselList.add(item);
        }
        return advertisement;
    }
}
