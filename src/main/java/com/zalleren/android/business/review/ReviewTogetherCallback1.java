/*
 * A Function1 adapter that routes its one argument to one of five ReviewTogetherActivity static
 * handlers, chosen by the index fixed at construction. The argument is cast to the type each
 * handler takes: String for sort type, filter and keyword, ProductReviewsInfoModel.ReviewItemInfo
 * for item clicks and Resource for page results. An index paired with the wrong value type fails
 * with ClassCastException.
 */
package com.zalleren.android.business.review;

import com.telnedor.litbcore.http.Resource;
import com.zalleren.android.business.review.itemview.ProductReviewsInfoModel;

import kotlin.jvm.functions.Function1;

public final class ReviewTogetherCallback1 implements Function1 {
    public final int index;
    public final ReviewTogetherActivity activity;

    public ReviewTogetherCallback1(ReviewTogetherActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                return ReviewTogetherActivity.onSortTypeSelected(this.activity, (String) value);
            case 1:
                return ReviewTogetherActivity.onReviewItemClick(this.activity, (ProductReviewsInfoModel.ReviewItemInfo) value);
            case 2:
                return ReviewTogetherActivity.onPageResource(this.activity, (Resource) value);
            case 3:
                return ReviewTogetherActivity.onFilterSelected(this.activity, (String) value);
            // Every index outside 0 to 3, negatives included, goes to onKeywordSelected.
            default:
                return ReviewTogetherActivity.onKeywordSelected(this.activity, (String) value);
        }
    }
}
