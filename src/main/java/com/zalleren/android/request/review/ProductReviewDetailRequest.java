package com.zalleren.android.request.review;

import com.google.gson.Gson;
import com.zalleren.android.model.ReviewAllPhotosItemData;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import org.json.JSONObject;

/**
 * The review one customer wrote about one product, with its images and replies; the listener gets
 * a ReviewAllPhotosItemData.
 */
public class ProductReviewDetailRequest extends ZeusJsonObjectRequest {
    public ProductReviewDetailRequest(RequestResultListener listener) {
        super(RequestType.TYPE_PRODUCT_REVIEW, listener);
        setSid();
    }

    public void get(int productId, int customerId) {
        addRequiredParam("item_id", String.valueOf(productId));
        addRequiredParam("customer_id", String.valueOf(customerId));
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/reviews/detail";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        if (!(result instanceof JSONObject)) return null;
        return new Gson().fromJson(result.toString(), ReviewAllPhotosItemData.class);
    }
}
