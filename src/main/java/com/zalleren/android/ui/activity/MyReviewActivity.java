/*
 * Shows a paged list of UserReview items and fills each one with product details from a second
 * request. loadUserReview fetches a page of reviews, and onSuccess stores them in mDataList, which
 * the adapter shares. It then sends the page's pids to RecentlyViewGetRequest and merges the
 * returned ProductInfo into the matching reviews. Paging state lives in mPageNo and mIsLoadMore.
 * onLoadMore moves forward one page; onRefresh starts again from page 1 and is triggered by two
 * local broadcasts, by an OK result for request code 60001, and by the loading view's refresh
 * listener.
 */
package com.zalleren.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import com.zalleren.android.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.UserReview;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.boughttogether.RecentlyViewGetRequest;
import com.zalleren.android.request.review.UserReviewsGetRequest;
import com.zalleren.android.ui.adapter.MyReviewsAdapterV2;
import com.zalleren.android.ui.widget.IOSListView;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.BabyTextUtil;

import java.util.ArrayList;

public class MyReviewActivity extends SwipeBackBaseActivity implements View.OnClickListener,
        IOSListView.IOSListViewListener, LoadingInfoView.RefreshListener {

    private IOSListView mListView;
    private RelativeLayout mNoReviewsLayout;
    private LoadingInfoView mLoadingInfoView;

    /**
     * A reviews response shorter than this is treated as the last page, and load-more is turned
     * off.
     */
    private final int PAGE_SIZE = 10;
    /**
     * Pages count from 1. onLoadMore raises it, onRefresh resets it, and a failed load-more lowers
     * it again.
     */
    private int mPageNo = 1;
    /**
     * Derived from the page number in loadUserReview. onSuccess reads it to decide whether to
     * replace the list or append to it.
     */
    private boolean mIsLoadMore;

    private MyReviewsAdapterV2 mMyReviewsAdapter;
    /**
     * This same list instance is handed to the adapter, so it is changed in place and then
     * followed by notifyDataSetChanged.
     */
    private ArrayList<UserReview> mDataList = new ArrayList<UserReview>();
    /**
     * Field list sent with the product-details request; it includes the display_text, currency and
     * sale_price that onSuccess merges.
     */
    private final String FIELDS = "item_id,currency,display_text,sale_price,item_icons,item_name,imageUrlDto";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2130903258);

        ((TextView) findViewById(R.id.title)).setText(2131230960);
        findViewById(2131755284).setOnClickListener(mBackListener1);
        findViewById(2131755290).setVisibility(View.INVISIBLE);

        mListView = (IOSListView) findViewById(2131755988);
        mListView.setIOSListViewListener(this);
        // Pull-to-refresh stays off; reloads come only from the broadcasts, the activity result or
        // the loading view's retry.
        mListView.setPullRefreshEnable(false);
        mListView.setPullLoadEnable(true);

        mNoReviewsLayout = (RelativeLayout) findViewById(2131755987);
        mLoadingInfoView = (LoadingInfoView) findViewById(2131755986);
        mLoadingInfoView.setRefreshListener(this);
        // Hidden again by the product-details response, by an empty result, or by either request
        // failing.
        mLoadingInfoView.showLoading();

        mMyReviewsAdapter = new MyReviewsAdapterV2(this, mDataList, this);
        mListView.setAdapter(mMyReviewsAdapter);

        IntentFilter refreshRateFilter = new IntentFilter();
        refreshRateFilter.addAction("ACTION_REFRESH_USER_REVIEW");
        refreshRateFilter.addAction("ACTION_REFRESH_RATE");
        BoxApplication.getLocalBroadcastManager().registerReceiver(mRefreshReceiver, refreshRateFilter);

        loadUserReview(mPageNo);
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before the field is cleared, so the manager never keeps a
        // reference to a receiver that is gone.
        BoxApplication.getLocalBroadcastManager().unregisterReceiver(mRefreshReceiver);
        mRefreshReceiver = null;

        super.onDestroy();
    }

    private BroadcastReceiver mRefreshReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String tag = intent.getAction();

            if (tag.equals("ACTION_REFRESH_USER_REVIEW") || tag.equals("ACTION_REFRESH_RATE")) {
                onRefresh();
            }
        }
    };

    /**
     * Page 1 replaces the list and any higher page appends to it; the result arrives in onSuccess
     * or onFailure.
     */
    private void loadUserReview(int pageNo) {
        if (pageNo == 1) {
            mIsLoadMore = false;
        } else {
            mIsLoadMore = true;
        }

        UserReviewsGetRequest userReviewsGetRequest = new UserReviewsGetRequest(this);
        userReviewsGetRequest.get(pageNo);
    }

    @Override
    public void onSuccess(RequestType requestType, Object object) {
        switch (requestType) {
            case TYPE_REVIEW_USER_REVIEWS: {
                ArrayList<UserReview> reviews = (ArrayList<UserReview>) object;
                // A first-page result replaces whatever was shown before, so a refresh never
                // duplicates rows.
                if (!mIsLoadMore) {
                    mDataList.clear();
                }

                mDataList.addAll(reviews);
                mMyReviewsAdapter.notifyDataSetChanged();

                // When the merged list is empty, the empty-state layout is shown instead of the
                // list.
                if (mDataList == null || mDataList.size() == 0) {
                    mLoadingInfoView.hide();
                    mListView.setVisibility(View.GONE);
                    mNoReviewsLayout.setVisibility(View.VISIBLE);
                } else {
                    mListView.setVisibility(View.VISIBLE);
                    mNoReviewsLayout.setVisibility(View.GONE);
                }

                if (reviews != null && reviews.size() > 0) {
                    RecentlyViewGetRequest mHistoryReq = new RecentlyViewGetRequest(this);
                    // Builds a JSON array of item ids. For pids 5 and 9 it yields
                    // [{"item_id":5},{"item_id":9}]. The first entry is added outside the loop so
                    // commas appear only between entries.
                    StringBuilder recentlyViewIds = new StringBuilder("[");
                    UserReview review;

                    review = reviews.get(0);
                    recentlyViewIds.append("{\"item_id\":").append(review.pid).append("}");

                    for (int i = 1; i < reviews.size(); i++) {
                        review = reviews.get(i);
                        recentlyViewIds.append(",").append("{\"item_id\":").append(review.pid).append("}");
                    }
                    recentlyViewIds.append("]");

                    mHistoryReq.get(recentlyViewIds.toString(), FIELDS);
                }

                // For example, 7 reviews against a page size of 10 means no further pages, so
                // load-more is disabled.
                if (reviews.size() < PAGE_SIZE) {
                    mListView.setPullLoadEnable(false);
                }
                break;
            }

            case TYPE_BOUGHTTOGETHERS_RECENTLYVIEW_GET: {
                mLoadingInfoView.hide();

                ArrayList<ProductInfo> mProducts = (ArrayList<ProductInfo>) object;
                if (mProducts != null) {
                    // Every review whose pid equals a product's item_id is updated. The price text
                    // is the currency, a space, the currency symbol and the formatted sale price.
                    for (int j = 0; j < mProducts.size(); j++) {
                        for (int i = 0; i < mDataList.size(); i++) {
                            if (mDataList.get(i).pid.equals(mProducts.get(j).item_id)) {
                                mDataList.get(i).productDetail = mProducts.get(j).display_text;
                                mDataList.get(i).productImgUrl = mProducts.get(j).small_image_url;

                                mDataList.get(i).productPrice = mProducts.get(j).currency + " " +
                                        AppConfigUtil.getInstance().getSymbold(mProducts.get(j).currency) +
                                        BabyTextUtil.getPriceText(mProducts.get(j).currency, mProducts.get(j).sale_price);
                            }
                        }
                    }

                    // Drop reviews whose product details were not returned
                    int x = 0;
                    // The index is advanced only when nothing is removed, because a removal shifts
                    // the next review down into slot x.
                    while (x < mDataList.size()) {
                        if (TextUtils.isEmpty(mDataList.get(x).productDetail)) {
                            mDataList.remove(x);
                            continue;
                        }
                        x++;
                    }
                }

                mMyReviewsAdapter.notifyDataSetChanged();
                break;
            }
        }

        // Runs for both request types, so any running list indicator ends once either response
        // arrives.
        mListView.stopLoadMore();
        mListView.stopRefresh();
    }

    @Override
    public void onFailure(RequestType requestType, Object object) {
        switch (requestType) {
            case TYPE_REVIEW_USER_REVIEWS: {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again. For example, if page 3 fails, mPageNo drops back to 2 and the next
                // load-more requests 3.
                if (mIsLoadMore) {
                    mPageNo--;
                }
                mListView.stopLoadMore();
                mLoadingInfoView.hide();
                // The full error view appears only when there are no reviews left to show.
                if (mDataList.size() == 0) {
                    mLoadingInfoView.showError(true);
                }
                break;
            }

            case TYPE_BOUGHTTOGETHERS_RECENTLYVIEW_GET: {
                mListView.stopLoadMore();
                mLoadingInfoView.hide();
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 60001:
                    onRefresh();
                    break;
            }
        }
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request; onFailure lowers it again if the request
        // fails.
        mPageNo++;

        mListView.stopRefresh();
        loadUserReview(mPageNo);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onRefresh() {
        // Load-more is enabled again here because an earlier short page may have turned it off.
        mPageNo = 1;

        mListView.setSelection(0);
        mListView.setPullLoadEnable(true);
        mListView.stopLoadMore();

        loadUserReview(mPageNo);
    }
}
