package com.zalleren.android.request.review;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.util.AppUtil;

/**
 * The review one customer wrote about one product, with its images and replies; the listener gets
 * a ReviewAllPhotosItemData.
 */
public class ProductReviewDetailRequest extends GetReviewDetailRequest {
    public ProductReviewDetailRequest(RequestResultListener listener) {
        super(RequestType.TYPE_PRODUCT_REVIEW, listener);
    }

    public void get(int productId, int customerId) {
        addRequiredParam("item_id", String.valueOf(productId));
        addRequiredParam("customer_id", String.valueOf(customerId));
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }
}
