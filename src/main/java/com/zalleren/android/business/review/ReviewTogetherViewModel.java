package com.zalleren.android.business.review;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telnedor.litbcore.http.Resource;
import com.zalleren.android.entity.product.ReviewLikeResponse;
import com.zalleren.android.model.BabyReview;

import java.util.ArrayList;
import java.util.List;

/** What the product's review list (ReviewTogetherActivity) has loaded; it outlives a rotation. */
public class ReviewTogetherViewModel extends ViewModel {
    final List<BabyReview> reviews = new ArrayList<>();
    final MutableLiveData<Resource<List<BabyReview>>> list = new MutableLiveData<>();
    final MutableLiveData<Resource<List<BabyReview>>> summary = new MutableLiveData<>();
    final MutableLiveData<Resource<Integer>> like = new MutableLiveData<>();
    int pageNo;
    boolean hasMore = true;
    String sort = "0";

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
