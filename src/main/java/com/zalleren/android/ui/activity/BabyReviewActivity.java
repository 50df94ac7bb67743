/*
 * Lists the reviews of one product page by page, and lets the user like a review or open the
 * write-review screen from the list header. onCreate reads a UserReview, from saved state first
 * and then the intent, and sends two requests: the user's own review of product pid, and the first
 * page of product reviews. Their results come back through onSuccess and onFailure, switched on
 * RequestType. These append pages, switch the header between write and update, and apply likes.
 * Like responses are matched to rows through likeList, taking the first queued index each time.
 * Results from the write, reply and login screens trigger reloads and local broadcasts.
 */
package com.zalleren.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.model.BabyReview;
import com.zalleren.android.model.UserReview;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.item.ItemReviewsGetRequest;
import com.zalleren.android.request.review.ReviewLikeRequest;
import com.zalleren.android.request.review.UserReviewsGetRequest;
import com.zalleren.android.ui.adapter.ReviewsAdapterV2;
import com.zalleren.android.ui.view.MyIOSListView;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.NoDoubleClickListener;
import com.zalleren.android.util.ToastUtil;

import java.util.ArrayList;

public class BabyReviewActivity extends SwipeBackBaseActivity implements MyIOSListView.IOSListViewListener, LoadingInfoView.RefreshListener {

    /**
     * Rows shown by the adapter. Pages are appended here, and the adapter is built on this same
     * list.
     */
    private ArrayList<BabyReview> mDataList = new ArrayList<>();

    private MyIOSListView mListView;
    private ReviewsAdapterV2 mBabyReviewsAdapter;
    private LoadingInfoView mLoadingInfoView;

    private UserReview mUserReview;
    /**
     * Whether the request in flight is a load-more, so that a failure can roll back mPageNo.
     */
    private boolean mIsLoadMore;
    /**
     * Row indexes of like requests that are sent but not yet answered. Each like success, and each
     * String-payload like failure, removes the first entry.
     */
    private ArrayList<Integer> likeList = new ArrayList<>();

    /**
     * 1-based page number of product reviews, requested 8 rows at a time.
     */
    private int mPageNo = 1;
    /**
     * True until the user-review request returns at least one review. It chooses which broadcast
     * follows a written review.
     */
    private boolean mWriteNewReview = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.baby_reviews_view);

        // Title
        TextView titleLabelTv = (TextView) findViewById(R.id.title);
        titleLabelTv.setText(R.string.reviews_label);

        findViewById(R.id.back).setOnClickListener(mBackListener1);
        findViewById(R.id.cart).setVisibility(View.INVISIBLE);

        mListView = (MyIOSListView) findViewById(R.id.listview);
        mListView.setIOSListViewListener(this);
        mListView.setHeaderClickListener(mOnClickListener);
        // The write/update header stays hidden until the user-review response arrives or, for
        // logged-out users, until the review list arrives.
        mListView.setHeaderVisibility(false);

        mLoadingInfoView = (LoadingInfoView) findViewById(R.id.loading_info_view);
        mLoadingInfoView.setRefreshListener(this);
        mLoadingInfoView.showLoading();

        Intent intent = getIntent();

        if (savedInstanceState != null) {
            mUserReview = savedInstanceState.getParcelable("user_review");
        } else if (intent != null) {
            mUserReview = intent.getParcelableExtra("user_review");
        }

        // mUserReview must be non-null here, because both requests use its pid.
        loadUserReview(mUserReview.pid);
        loadBabyReviews(false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putParcelable("user_review", mUserReview);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (likeList != null)
            likeList.clear();
    }

    private void loadBabyReviews(boolean more) {
        mIsLoadMore = more;
        // The full-screen loading view appears only on a first load with no rows yet. Load-more
        // keeps the list visible.
        if (!mIsLoadMore && (mBabyReviewsAdapter == null || mBabyReviewsAdapter.getCount() == 0)) {
            mLoadingInfoView.showLoading(getString(R.string.loading_reviews));
        }

        ItemReviewsGetRequest mItemReviewsGetRequest = new ItemReviewsGetRequest(this);
        // Requests page mPageNo with 8 rows. The response is handled in onSuccess or onFailure.
        mItemReviewsGetRequest.get(mUserReview.pid, mPageNo, 8);
    }

    private void loadUserReview(String pid) {
        UserReviewsGetRequest mUserReviewGetRequest = new UserReviewsGetRequest(this);
        mUserReviewGetRequest.get(pid);
    }

    @Override
    public void onSuccess(RequestType requestType, final Object result) {
        switch (requestType) {
            case TYPE_ITEM_REVIEWS_GET:
                mListView.stopLoadMore();
                mLoadingInfoView.hide();

                if (result != null) {
                    // Each page's rows are appended to mDataList.
                    mDataList.addAll((ArrayList<BabyReview>) result);
                }

                // The adapter is created on the first successful page and bound to mDataList.
                // Later pages only notify it.
                if (mBabyReviewsAdapter == null) {
                    mBabyReviewsAdapter = new ReviewsAdapterV2(this, mDataList, likeClickListener);
                    mListView.setAdapter(mBabyReviewsAdapter);
                    mListView.setOnItemClickListener(mBabyReviewsAdapter);
                }

                mBabyReviewsAdapter.notifyDataSetChanged();

                // Load-more is turned off when the returned page holds no rows.
                if (result == null || ((ArrayList<BabyReview>) result).isEmpty()) {
                    mListView.setPullLoadEnable(false);
                } else {
                    mListView.setPullLoadEnable(true);
                }

                // Logged-out users see the header once the list loads, without waiting for the
                // user-review response.
                if (!AppUtil.isLogin(this)) {
                    mListView.setHeaderVisibility(true);
                }

                break;
            case TYPE_REVIEW_USER_REVIEWS:
                // A non-empty result means the user already reviewed this product. The header
                // switches to the update label, and the first review's fields are copied into
                // mUserReview, which is later passed to the write screen.
                ArrayList<UserReview> userReviewList = (ArrayList<UserReview>) result;
                if (userReviewList.size() >= 1) {
                    mWriteNewReview = false;
                    mListView.setHeaderText(getString(R.string.review_update));
                    //update info
                    UserReview tempUserReview = userReviewList.get(0);
                    mUserReview.reviewId = tempUserReview.reviewId;
                    mUserReview.customerName = tempUserReview.customerName;
                    mUserReview.reviewRating = tempUserReview.reviewRating;
                    mUserReview.reviewText = tempUserReview.reviewText;
                    mUserReview.hasImgs = tempUserReview.hasImgs;
                    mUserReview.review_imgs = tempUserReview.review_imgs;
                }

                // The header is shown whether or not a review was found.
                mListView.setHeaderVisibility(true);
                break;
            case TYPE_ITEM_REVIEW_LIKE:
                // Takes the oldest pending like index, raises that row's like count by one, marks
                // it liked, and broadcasts its new counts and flag as ACTION_REFRESH_LIKE.
                if (likeList.size() > 0) {
                    final int index = likeList.get(0).intValue();
                    mDataList.get(index).review_like = mDataList.get(index).review_like + 1;
                    mDataList.get(index).isLike = true;
                    likeList.remove(0);
                    mBabyReviewsAdapter.notifyDataSetChanged();
                    final Intent i = new Intent();
                    i.setAction("ACTION_REFRESH_LIKE");
                    i.putExtra("reviewId", mDataList.get(index).review_id);
                    i.putExtra("reply", mDataList.get(index).reply_count);
                    i.putExtra("like", mDataList.get(index).review_like);
                    i.putExtra("isLike", mDataList.get(index).isLike);
                    BoxApplication.getLocalBroadcastManager().sendBroadcast(i);
                }
                break;
        }
    }

    @Override
    public void onFailure(RequestType requestType, Object object) {
        switch (requestType) {
            case TYPE_ITEM_REVIEWS_GET:
                mListView.stopLoadMore();
                // A failed load-more undoes the increment from onLoadMore, so the next attempt
                // asks for the same page. For example, a failure on page 3 sets mPageNo back to 2.
                if (mIsLoadMore && mPageNo > 1) {
                    mPageNo--;
                }
                // The error view appears only when no rows are shown. With rows present, the list
                // stays.
                if (mDataList.size() == 0) {
                    mLoadingInfoView.showError(true);
                }
                break;
            case TYPE_ITEM_REVIEW_LIKE:
                // Only a String failure payload consumes a pending like. The toast depends on
                // AppUtil.getNetWorkType and on the row's isLike flag.
                if (object != null && object instanceof String) {
                    if (likeList.size() > 0) {
                        final int index = likeList.get(0).intValue();
                        likeList.remove(0);
                        if (AppUtil.getNetWorkType().equalsIgnoreCase("")) {
                            ToastUtil.showMessage(this, getString(R.string.no_network));
                        } else if (mDataList.get(index).isLike) {
                            ToastUtil.showMessage(this, getString(R.string.Youhavenotliked));
                        } else
                            ToastUtil.showMessage(this, getString(R.string.no_network));
                    }
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1 and reloads both the user review and the product reviews.
        mPageNo = 1;
        mListView.stopLoadMore();
        loadUserReview(mUserReview.pid);
        loadBabyReviews(false);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, and onFailure steps it back. The user review is
        // fetched again as well.
        mPageNo++;
        mLoadingInfoView.setVisibility(View.GONE);
        loadUserReview(mUserReview.pid);
        loadBabyReviews(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Result from the write screen, started with code 1. The list is cleared and reloaded
            // from page 1. The broadcast action depends on whether the user had a review
            // before writing.
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // Clearing the rows and notifying the adapter empties the list before page 1
                    // is fetched, so fresh rows are not appended after old ones.
                    mDataList.clear();

                    if (mBabyReviewsAdapter != null) {
                        mBabyReviewsAdapter.notifyDataSetChanged();
                    }

                    mPageNo = 1;
                    loadBabyReviews(false);
                    loadUserReview(mUserReview.pid);

                    Intent intent = new Intent();
                    if (mWriteNewReview) {
                        intent.setAction("ACTION_REFRESH_USER_REVIEW");
                    } else {
                        intent.setAction("ACTION_REFRESH_RATE");
                    }
                    // The rating returned by the write screen is forwarded in the broadcast, or 0
                    // if the extra is missing.
                    int mRating = data.getIntExtra("Rating", 0);
                    intent.putExtra("Rating", mRating);
                    BoxApplication.getLocalBroadcastManager().sendBroadcast(intent);
                }
                break;
            // Result from a reply screen: adds the returned reply count to the row at the returned
            // index. A missing index (-1) skips the update, and an index past the end of the list
            // is caught and printed.
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    int index = data.getIntExtra("index", -1);
                    if (index >= 0) {
                        try {
                            int reply_count = data.getIntExtra("count", 0);
                            mDataList.get(index).reply_count += reply_count;
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                    mBabyReviewsAdapter.notifyDataSetChanged();
                }
                break;
            // Result of the login screen that the write button starts with code 6003. Reloading
            // the user review refreshes the header after login.
            case 6003:
                if (resultCode == Activity.RESULT_OK) {
                    loadUserReview(mUserReview.pid);
                }
                break;
        }
    }

    private View.OnClickListener likeClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The clicked view's tag is read as a row index. An index past the end of the list, or
            // a null row, sends nothing.
            int index = (int) v.getTag();
            if (mDataList != null && mDataList.size() > index) {
                if (mDataList.get(index) != null) {
                    ReviewLikeRequest reviewLikeRequest = new ReviewLikeRequest(BabyReviewActivity.this);
                    BabyReview br = mDataList.get(index);
                    reviewLikeRequest.get(br.item_id, br.review_id, true);
                    // The index is queued after the request is sent. Like responses take indexes
                    // in queue order, so two quick likes are matched first in, first out.
                    likeList.add(Integer.valueOf(index));
                }
            }
        }
    };

    /**
     * Header click handler that reacts only to the write button.
     */
    private NoDoubleClickListener mOnClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.write:
                    // When jumpLoginForResult returns false, the write screen opens with
                    // mUserReview and its image count under request code 1, which onActivityResult
                    // handles.
                    if (!AppUtil.jumpLoginForResult(BabyReviewActivity.this, "fromReviews", 6003)) {
                        Intent mIntent = new Intent(BabyReviewActivity.this, WriteReviewActivity.class);
                        mIntent.putExtra("user_review", mUserReview);
                        if (mUserReview.review_imgs != null)
                            mIntent.putExtra("image_count", mUserReview.review_imgs.length);
                        startActivityForResult(mIntent, 1);
                        overridePendingTransition(R.anim.translate_in_down, R.anim.translate_out_fast);
                    }
                    break;
            }
        }
    };
}
