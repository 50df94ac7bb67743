/*
 * Checks one item against the user's favorites. get() adds the item id and sends, and
 * parseSuccessResult turns the reply into an IsMyFavorite.
 */
package com.zalleren.android.request.favorite;

import com.zalleren.android.model.IsMyFavorite;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONObject;

/**
 * Whether an item is among the user's favorites ("vela.user.favorite.isMy").
 */
public class FavoriteIsMyRequest extends VelaJsonObjectRequest {
    public FavoriteIsMyRequest(RequestResultListener listener) {
        super(RequestType.TYPE_USER_FAVORITE_ISMY, listener);
        setSid();
    }

    public void get(String itemId) {
        addRequiredParam("item_id", itemId);
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "vela.user.favorite.isMy";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        // An IsMyFavorite is returned even for a non-object reply, with is_favorited left as
        // constructed; a missing is_my reads as false.
        IsMyFavorite isMy = new IsMyFavorite();
        if (result instanceof JSONObject) {
            isMy.is_favorited = ((JSONObject) result).optBoolean("is_my");
        }
        return isMy;
    }
}
