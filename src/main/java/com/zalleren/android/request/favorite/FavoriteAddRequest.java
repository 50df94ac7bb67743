/*
 * Adds one or more items to the user's favorites and announces each addition. addItem and addItems
 * queue the request and then post an ADD FavActionEvent both on the EventBus and to FavLiveData,
 * whatever the reply turns out to be. addRecommendID only adds a parameter, so it must be called
 * before addItem or addItems to be sent. A successful reply parses into a FavoriteAddStatus.
 */
package com.zalleren.android.request.favorite;

import android.text.TextUtils;

import com.zalleren.android.analytics.Track;
import com.zalleren.android.base.impl.FavActionEvent;
import com.zalleren.android.base.impl.FavActionType;
import com.zalleren.android.base.impl.FavLiveData;
import com.zalleren.android.business.gdpr.GDPRHelper;
import com.zalleren.android.model.FavoriteAddStatus;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class FavoriteAddRequest extends VelaJsonObjectRequest {
    public FavoriteAddRequest() {
        this(null);
    }

    public FavoriteAddRequest(RequestResultListener listener) {
        super(RequestType.TYPE_USER_FAVORITE_ADD, listener);
        setSid();
    }

    public void addItem(String itemId) {
        addRequiredParam("item_id", itemId);
        HttpManager.getInstance().get(this);
        // The screen track is sent on every call, while the add-to-wishlist app event below is
        // logged only when GDPRHelper reports the technical cookie as open.
        Track.getSingleton().GAScreenTrack(40, "add_to_wishlist");

        if (GDPRHelper.INSTANCE.isTechnicalCookieOpen()) {
            Track.getSingleton().getAppEventsLogger().logEvent("fb_mobile_add_to_wishlist");
        }

        FavActionEvent event = new FavActionEvent(FavActionType.ADD, itemId);
        EventBus.getDefault().post(event);
        FavLiveData.Companion.getInstance().postValue(event);
    }

    public void addItems(String pIds) {
        addRequiredParam("item_ids", pIds);
        HttpManager.getInstance().get(this);

        // pIds is comma-separated, so "12,34" posts events for "12" and "34". Parts are not
        // trimmed, which means "12, 34" yields " 34".
        for (String id : pIds.split(",")) {
            FavActionEvent event = new FavActionEvent(FavActionType.ADD, id);
            EventBus.getDefault().post(event);
            FavLiveData.Companion.getInstance().postValue(event);
        }
    }

    public void addRecommendID(String recommendIds) {
        // An empty value, null or the literal text "null" in any case is sent as 0 instead.
        if ((!TextUtils.isEmpty(recommendIds)) && (!"null".equalsIgnoreCase(recommendIds))) {
            addRequiredParam("recommend_ids", recommendIds);
            return;
        }
        addRequiredParam("recommend_ids", 0);
    }

    @Override
    public final String getRequestMethod() {
        return "vela.user.favorite.add";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        JSONObject json = (JSONObject) result;
        FavoriteAddStatus favoriteAddStatus = new FavoriteAddStatus();
        // optInt and optBoolean fall back to 0 and false when a key is missing.
        favoriteAddStatus.favorite_times = json.optInt("favorite_times");
        favoriteAddStatus.add_status = json.optBoolean("add_status");
        return favoriteAddStatus;
    }
}
