/*
 * Posts a product review with the session key and reads the points earned from the reply. Every
 * nullable text value is sent as an empty string rather than dropped. The short get overload calls
 * the full one with no pictures, videos or sizes, so both share the same parameters and POST.
 */
package com.zalleren.android.request.item;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import org.json.JSONObject;

/**
 * Writes or edits (reviewId set) the user's review of a product: name, rating 1-5, text, and the uploaded pictures as a JSON list of {image, link} with their sizes joined by "|". The listener gets the points it earned as an Integer.
 */
public class ItemReviewSubmitRequest extends ZeusJsonObjectRequest {
    public ItemReviewSubmitRequest(RequestResultListener listener) {
        super(RequestType.TYPE_ITEM_REVIEW_SUBMIT, listener);
        // setSid is applied once here, before either get overload adds parameters.
        setSid();
    }

    public void get(String itemId, String reviewId, String name, int rating, String text, String images, String videos, boolean share, String imageWidths, String imageHeights, String orderId, String packageId) {
        addRequiredParam("item_id", itemId);
        // A null reviewId is sent as an empty string, so review_id is present on every call.
        addRequiredParam("review_id", reviewId == null ? "" : reviewId);
        addRequiredParam("nickname", name);
        addRequiredParam("rating", rating);
        addRequiredParam("review_text", text);
        addRequiredParam("images", images == null ? "" : images);
        addRequiredParam("videos", videos == null ? "" : videos);
        // The boolean is sent as 1 or 0.
        addRequiredParam("share", share ? 1 : 0);
        addRequiredParam("image_width", imageWidths == null ? "" : imageWidths);
        addRequiredParam("image_height", imageHeights == null ? "" : imageHeights);
        addRequiredParam("order_id", orderId == null ? "" : orderId);
        addRequiredParam("package_id", packageId == null ? "" : packageId);
        // The session key comes from AppUtil.handleSessionKey with null, 0 and null, as in the
        // package review request.
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        // The call is sent as a POST even though the method is named get.
        HttpManager.getInstance().post(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/reviews/submit";
    }

    /** The review without pictures. */
    public void get(String itemId, String reviewId, String name, int rating, String text, boolean share, String orderId, String packageId) {
        get(itemId, reviewId, name, rating, text, null, null, share, null, null, orderId, packageId);
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        // optInt gives 0 when points is missing or not numeric; {"points":10} gives 10.
        if (result instanceof JSONObject) return ((JSONObject) result).optInt("points");
        // A bare numeric reply is truncated by intValue, so 12.7 gives 12.
        if (result instanceof Number) return ((Number) result).intValue();
        // Any other reply, including null, counts as 0 points.
        return 0;
    }
}
