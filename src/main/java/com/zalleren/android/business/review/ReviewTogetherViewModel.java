package com.zalleren.android.business.review;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telnedor.litbcore.http.Resource;
import com.zalleren.android.business.product.services.ItemReviewsParams;
import com.zalleren.android.entity.product.ReviewLikeResponse;
import com.zalleren.android.model.BabyReview;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** What the product's review list (ReviewTogetherActivity) has loaded; it outlives a rotation. */
public class ReviewTogetherViewModel extends ViewModel {
    final List<BabyReview> reviews = new ArrayList<>();
    final MutableLiveData<Resource<List<BabyReview>>> list = new MutableLiveData<>();
    final MutableLiveData<Resource<List<BabyReview>>> summary = new MutableLiveData<>();
    final MutableLiveData<Resource<Integer>> like = new MutableLiveData<>();
    int pageNo;
    boolean hasMore = true;
    String sort = "0";

    /**
     * A page of the reviews asked for with these parameters: a new sort starts again from the first
     * page (what was loaded under the old sort is dropped), and the list is loading.
     */
    public static Unit handleReviewsParams(ReviewTogetherViewModel model, ItemReviewsParams params) {
        if (!params.getSort().equals(model.sort)) {
            model.sort = params.getSort();
            model.reviews.clear();
            model.pageNo = 0;
            model.hasMore = true;
        }
        model.list.setValue(Resource.Companion.loading(null));
        return Unit.INSTANCE;
    }

    /** A failed call's message as the error the list's resources carry. */
    public static Throwable handleMessage(String message) {
        return new Exception(message);
    }

    /** A like's reply: the review's like count it reports (0 when it reports none). */
    public static int handleLikeResponse(ReviewLikeResponse response) {
        return response == null || response.getLikeCount() == null ? 0 : response.getLikeCount();
    }

    /** A word to narrow the reviews to, without surrounding blanks ("" for none). */
    public static String handleText(String keyword) {
        return keyword == null ? "" : keyword.trim();
    }
}
