package com.zalleren.android.request;

import com.zalleren.android.request.advertisement.AdvertisementRequest;

/** Loads the banner ads of a flash sale category (the deals page header). */
public class FlashSaleAdDetailGet extends AdvertisementRequest {

    public FlashSaleAdDetailGet(RequestResultListener listener) {
        super(listener);
    }

    public void getFlashSaleAd(String categoryId) {
        setPositionId("flashsale");
        get(categoryId);
    }
}
