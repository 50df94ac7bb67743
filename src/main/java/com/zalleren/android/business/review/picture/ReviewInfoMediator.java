package com.zalleren.android.business.review.picture;

import androidx.lifecycle.MediatorLiveData;

import com.telnedor.litbcore.http.Resource;
import com.zalleren.android.entity.product.ReviewLikeResponse;

/**
 * The like state of the review shown: loading while the like call runs, then the stored like or
 * the error.
 */
public class ReviewInfoMediator extends MediatorLiveData<Resource<ReviewLikeResponse>> {

    public static ReviewInfoMediator createMediator() {
        return new ReviewInfoMediator();
    }
}
