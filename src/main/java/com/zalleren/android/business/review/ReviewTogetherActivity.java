package com.zalleren.android.business.review;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.material.motion.AnimatorUpdateDispatcher;

import com.zalleren.android.model.BabyReview;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.item.ItemReviewsGetRequest;
import com.zalleren.android.request.review.ReviewLikeRequest;
import com.zalleren.android.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * All the reviews of a product ("product_id" extra) in one list, page by page as it is scrolled to
 * its end. Tapping a review likes it, or takes the like back.
 */
public class ReviewTogetherActivity extends BaseActivity {
    private static final int PAGE_SIZE = 20;

    private final List<BabyReview> mReviews = new ArrayList<>();
    private final List<String> mRows = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private String mProductId;
    private int mPageNo;
    private boolean mLoading;
    private boolean mHasMore = true;
    private int mLikePosition = -1;
    private ListView mListView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProductId = getIntent().getStringExtra("product_id");
        ListView listView = mListView = new ListView(this);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mRows);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> like(position));
        listView.setOnScrollListener(new android.widget.AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(android.widget.AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(android.widget.AbsListView view, int first, int visible, int total) {
                if (total > 0 && first + visible >= total) loadPage();
            }
        });
        setContentView(listView);
        loadPage();
    }

    private void loadPage() {
        if (mLoading || !mHasMore || mProductId == null) return;
        mLoading = true;
        new ItemReviewsGetRequest(this).get(mProductId, mPageNo + 1, PAGE_SIZE, "0");
    }

    private void like(int position) {
        if (mLikePosition >= 0) return;
        BabyReview review = mReviews.get(position);
        mLikePosition = position;
        new ReviewLikeRequest(this).get(review.item_id, review.review_id, !review.isLike);
    }

    /** A frame of the first page's fade-in: the list takes the animated alpha. */
    public static void handleAnimatorUpdate(ReviewTogetherActivity activity, ValueAnimator animator) {
        activity.mListView.setAlpha((Float) animator.getAnimatedValue());
    }

    private void showRows() {
        mRows.clear();
        for (BabyReview review : mReviews) {
            mRows.add((review.customer_name == null ? "" : review.customer_name) + " (" + review.review_rating + ")\n"
                    + (review.review_text == null ? "" : review.review_text) + "\n" + (review.isLike ? "\u2665 " : "\u2661 ") + review.review_like);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(RequestType requestType, Object result) {
        if (requestType == RequestType.TYPE_ITEM_REVIEWS_GET) {
            mLoading = false;
            List<BabyReview> page = result instanceof List ? (List<BabyReview>) result : new ArrayList<>();
            mReviews.addAll(page);
            mPageNo++;
            mHasMore = page.size() >= PAGE_SIZE;
            showRows();
            if (mPageNo == 1) {
                ValueAnimator fadeIn = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
                fadeIn.addUpdateListener(new AnimatorUpdateDispatcher(this, 6));
                fadeIn.start();
            }
        } else if (requestType == RequestType.TYPE_ITEM_REVIEW_LIKE && mLikePosition >= 0) {
            BabyReview review = mReviews.get(mLikePosition);
            review.isLike = !review.isLike;
            review.review_like += review.isLike ? 1 : -1;
            mLikePosition = -1;
            showRows();
        }
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {
        if (requestType == RequestType.TYPE_ITEM_REVIEWS_GET) {
            mLoading = false;
        } else {
            mLikePosition = -1;
        }
        if (result instanceof String) Toast.makeText(this, (String) result, Toast.LENGTH_SHORT).show();
    }
}
