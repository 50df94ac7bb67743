/*
 * Removes favorites on the server and announces each removal locally. removeItem and removeItems
 * add the id parameter and send, then post one REMOVE event per id to both the default EventBus
 * and FavLiveData.
 */
package com.zalleren.android.request.favorite;

import com.zalleren.android.base.impl.FavActionEvent;
import com.zalleren.android.base.impl.FavActionType;
import com.zalleren.android.base.impl.FavLiveData;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Removes one or more items from the user's favorites ("vela.user.favorite.remove"); a REMOVE
 * event is posted for each id as the request is sent. The listener gets whether it was removed.
 */
public class FavoriteRemoveRequest extends VelaJsonObjectRequest {
    /**
     * Builds the request with a null listener; the REMOVE events are still posted.
     */
    public FavoriteRemoveRequest() {
        this(null);
    }

    public FavoriteRemoveRequest(RequestResultListener listener) {
        super(RequestType.TYPE_USER_FAVORITE_REMOVE, listener);
        setSid();
    }

    public void removeItem(String itemId) {
        addRequiredParam("item_id", itemId);
        HttpManager.getInstance().get(this);
        // The event is posted right after the request is handed to HttpManager, not from
        // parseSuccessResult, so it does not depend on the remove_status the server returns.
        post(itemId);
    }

    /** pIds is comma-separated. */
    public void removeItems(String pIds) {
        addRequiredParam("item_ids", pIds);
        HttpManager.getInstance().get(this);
        // Ids are split on commas without trimming, so "a,b" posts events for "a" and "b", while
        // "a, b" posts "a" and " b".
        for (String id : pIds.split(",")) {
            post(id);
        }
    }

    private static void post(String id) {
        FavActionEvent event = new FavActionEvent(FavActionType.REMOVE, id);
        EventBus.getDefault().post(event);
        FavLiveData.Companion.getInstance().postValue(event);
    }

    @Override
    public final String getRequestMethod() {
        return "vela.user.favorite.remove";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        // True only for a JSON object whose remove_status is true; any other reply gives false.
        return result instanceof JSONObject && ((JSONObject) result).optBoolean("remove_status");
    }
}
