/*
 * Lists one customer's reviews page by page and fills in product details for each review from a
 * second request. onCreate reads the customer's name and id from the intent, sets up a list that
 * loads more on pull-up, and requests page 1. Each page of reviews arrives in onSuccess, where it
 * replaces or extends mDataList, and its product ids are sent as a JSON array to the
 * recently-viewed request. That reply copies description, image and price onto matching reviews,
 * drops reviews left without a description, and refreshes the adapter. mPageNo and mIsLoadMore are
 * shared by the load, success and failure paths, so a failed load-more can step the page back.
 */
package com.zalleren.android.ui.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.UserReview;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.boughttogether.RecentlyViewGetRequest;
import com.zalleren.android.request.review.UserReviewsGetRequest;
import com.zalleren.android.ui.adapter.MyReviewsAdapter;
import com.zalleren.android.ui.widget.IOSListView;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.BabyTextUtil;

import java.util.ArrayList;

public class CustomerReviewActivity extends SwipeBackBaseActivity
        implements IOSListView.IOSListViewListener, LoadingInfoView.RefreshListener {

    /**
     * A page shorter than this is treated as the last one.
     */
    private final int PAGE_SIZE = 10;
    private int mPageNo = 1;
    private IOSListView mListView;
    private LoadingInfoView mLoadingInfoView;
    private RelativeLayout mNoReviewsLayout;
    private String mCustomerName = "";
    private int mCustomerId =0;
    private MyReviewsAdapter mMyReviewsAdapter;
    /**
     * Field list sent with the product request; onSuccess reads item_id, display_text, currency
     * and sale_price back from the results.
     */
    private final String FIELDS = "item_id,currency,display_text,sale_price,item_icons,item_name,imageUrlDto";

    /**
     * Set by loadUserReview for any page after the first; it tells onSuccess to append rather than
     * replace, and onFailure to roll the page number back.
     */
    private boolean mIsLoadMore;

    /**
     * The adapter is built over this same list, so changes made here show up after
     * notifyDataSetChanged.
     */
    private ArrayList<UserReview> mDataList = new ArrayList<UserReview>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jupiter_review_list_activity);

        TextView title = (TextView) findViewById(R.id.title);

        mCustomerName = getIntent().getStringExtra("user_name");
        // Falls back to 0 when the extra is absent.
        mCustomerId = getIntent().getIntExtra("customer_id",0);
        title.setText(mCustomerName);
        findViewById(R.id.header_left_back_button).setOnClickListener(mBackListener1);
        findViewById(R.id.header_right_shopping_cart_image_view).setVisibility(View.INVISIBLE);

        mListView = (IOSListView)findViewById(R.id.jupiter_list_view);
        mListView.setIOSListViewListener(this);
        // 设置下拉刷新是否可用
        mListView.setPullRefreshEnable(false);
        // 设置上拉刷新是否可用
        mListView.setPullLoadEnable(true);

        mNoReviewsLayout = (RelativeLayout) findViewById(R.id.list_no_item_layout);
        mLoadingInfoView = (LoadingInfoView)findViewById(R.id.jupiter_loading_view);
        mLoadingInfoView.setRefreshListener(this);
        mLoadingInfoView.showLoading();

        mMyReviewsAdapter = new MyReviewsAdapter(this, mDataList);
        mListView.setAdapter(mMyReviewsAdapter);

        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_REFRESH_USER_REVIEW");
        filter.addAction("ACTION_REFRESH_RATE");

        loadUserReview(mPageNo);
    }

    private void loadUserReview(int pageNo){
        if(pageNo == 1){
            mIsLoadMore = false;
        }else{
            mIsLoadMore = true;
        }
        UserReviewsGetRequest request = new UserReviewsGetRequest(this);

        // Sends the field mPageNo; every caller passes that same value as pageNo.
        request.get(mCustomerId, mPageNo);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; onFailure undoes this if the load fails.
        mPageNo++;
        mListView.stopRefresh();
        loadUserReview(mPageNo);
    }

    @Override
    public void onRefresh() {
        // Starts over at page 1 and re-enables load-more, which a short last page may have
        // switched off.
        mPageNo = 1;
        mListView.setSelection(0);
        mListView.setPullLoadEnable(true);
        mListView.stopLoadMore();
        loadUserReview(mPageNo);
    }

    @Override
    public void onSuccess(RequestType requestType, Object result) {
        switch(requestType){
            case TYPE_REVIEW_USER_REVIEWS:
                ArrayList<UserReview> reviews = (ArrayList<UserReview>)result;
                // A first page replaces the old contents, and later pages are appended.
                if(mIsLoadMore == false){
                    mDataList.clear();
                }
                mDataList.addAll(reviews);
                // With no reviews at all, the empty-state layout replaces the list.
                if (mDataList == null || mDataList.size() == 0) {
                    mLoadingInfoView.hide();
                    mListView.setVisibility(View.GONE);
                    mNoReviewsLayout.setVisibility(View.VISIBLE);
                }
                if(reviews != null && reviews.size() > 0){
                    RecentlyViewGetRequest request = new RecentlyViewGetRequest(this);
                    // Builds a JSON array of the page's ids. For example, pids 12 and 34 give
                    // [{"item_id":12},{"item_id":34}]; each pid is appended as is, without quotes.
                    StringBuilder viewItems = new StringBuilder("[");
                    UserReview item = reviews.get(0);
                    viewItems.append("{\"item_id\":");
                    viewItems.append(item.pid);
                    viewItems.append("}");
                    for(int i = 1; i < reviews.size(); i++){
                        item = reviews.get(i);
                        viewItems.append(",");
                        viewItems.append("{\"item_id\":");
                        viewItems.append(item.pid);
                        viewItems.append("}");
                    }
                    viewItems.append("]");

                    request.get(viewItems.toString(), FIELDS);
                }
                // For example, 7 reviews against a page size of 10 marks the last page, so
                // load-more is turned off.
                if(reviews.size() < PAGE_SIZE){
                    mListView.setPullLoadEnable(false);
                }
                break;
            case TYPE_BOUGHTTOGETHERS_RECENTLYVIEW_GET:
                mLoadingInfoView.hide();
                ArrayList<ProductInfo> productInfos = (ArrayList<ProductInfo>)result;
                if(productInfos != null){
                    for(int i = 0; i<productInfos.size(); i++){
                        // Compares every review in the whole list, not only the latest page,
                        // against each product by pid equals item_id. Price text is the currency
                        // code, a space, its symbol, then the formatted sale price.
                        for(int j=0;j<mDataList.size();j++){
                            if(mDataList.get(j).pid.equals(productInfos.get(i).item_id)){
                                mDataList.get(j).productDetail = productInfos.get(i).display_text;
                                mDataList.get(j).productImgUrl = productInfos.get(i).small_image_url;
                                mDataList.get(j).productPrice = productInfos.get(i).currency + " " + AppConfigUtil.getInstance().getSymbold(productInfos.get(i).currency) +
                                        BabyTextUtil.getPriceText(productInfos.get(i).currency, productInfos.get(i).sale_price);
                            }
                        }
                    }
                    // Reviews that still have no product description are removed. i-- makes the
                    // loop recheck the same index: removing index 2 of 5 shifts the old index 3
                    // into slot 2, which is examined next.
                    for(int i =0; i<mDataList.size();i++){
                        if(TextUtils.isEmpty(mDataList.get(i).productDetail)){
                            mDataList.remove(i);
                            i--;
                        }
                    }
                }
                mMyReviewsAdapter.notifyDataSetChanged();
                break;
        }
        // Both list indicators are stopped after either kind of reply.
        mListView.stopLoadMore();
        mListView.stopRefresh();
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {
        switch(requestType){
            case TYPE_REVIEW_USER_REVIEWS:
                // Undoes the increment from onLoadMore, so the next pull-up asks for the same page
                // again.
                if(mIsLoadMore){
                    mPageNo--;
                }
                mListView.stopLoadMore();
                mLoadingInfoView.hide();
                // The error view appears only when there is nothing to show; reviews already
                // loaded stay visible.
                if(mDataList.size() == 0){
                    mLoadingInfoView.showError(true);
                }
                break;
            case TYPE_BOUGHTTOGETHERS_RECENTLYVIEW_GET:
                mListView.stopLoadMore();
                mLoadingInfoView.hide();
                break;
        }
    }

}
