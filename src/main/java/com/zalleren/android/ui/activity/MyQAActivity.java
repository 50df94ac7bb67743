/*
 * Shows the user's questions and answers as a paged list with load-more. loadUserQa sends a page
 * request, and results come back through onSuccess and onFailure, keyed by RequestType. mPageNo
 * and mIsLoadMore link each request to its callback. A page of 1 replaces the list, while later
 * pages append to it. After each successful page, a second request fetches product details for
 * that page's items and merges them into matching rows. The list is reloaded from page 1 on resume
 * and whenever the refresh broadcast arrives.
 */
package com.zalleren.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.UserQa;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.boughttogether.RecentlyViewGetRequest;
import com.zalleren.android.request.qa.UserQAsRequest;
import com.zalleren.android.ui.adapter.MyQasAdapter;
import com.zalleren.android.ui.widget.IOSListView;
import com.zalleren.android.ui.widget.LoadingInfoView;

import java.util.ArrayList;

public class MyQAActivity extends SwipeBackBaseActivity implements
        View.OnClickListener, IOSListView.IOSListViewListener, LoadingInfoView.RefreshListener {

    private IOSListView mListView;
    private LoadingInfoView mLoadingInfoView;
    private MyQasAdapter mQaAdapter;
    /**
     * A page with fewer rows than this turns off load-more.
     */
    private final int PAGE_SIZE = 10;
    private int mPageNo = 1;
    private boolean mIsLoadMore;
    private RelativeLayout mNoQasLayout;

    private ArrayList<UserQa> mDataList = new ArrayList<UserQa>();
    private final String FIELDS = "item_id,display_text,item_icons,imageUrlDto";

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate on first launch, so page 1 is requested both there and
        // here.
        onRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qa);
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(R.string.myQa);
        findViewById(R.id.back).setOnClickListener(mBackListener1);
        findViewById(R.id.my_qa_edit).setVisibility(View.INVISIBLE);
        mListView = (IOSListView) findViewById(R.id.qa_list);
        mListView.setIOSListViewListener(this);
        mListView.setPullRefreshEnable(false);
        mListView.setPullLoadEnable(true);
        mQaAdapter = new MyQasAdapter(this, mDataList);
        mListView.setAdapter(mQaAdapter);
        mNoQasLayout = (RelativeLayout) findViewById(R.id.no_user_qa);
        mLoadingInfoView = (LoadingInfoView) findViewById(R.id.loading_info);
        mLoadingInfoView.setRefreshListener(this);
        mLoadingInfoView.showLoading();
        loadUserQa(mPageNo);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zalleren.ACTION_REFRESH_QA_ANSWER");
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        // Registered with the local broadcast manager and removed again in onDestroy.
        BoxApplication.getLocalBroadcastManager().registerReceiver(
                mQaRefreshReceiver, intentFilter);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BoxApplication.getLocalBroadcastManager().unregisterReceiver(
                mQaRefreshReceiver);
        // Clears the field after unregistering, so this instance holds no receiver once destroyed.
        mQaRefreshReceiver = null;
    }

    private void loadUserQa(int pageNo) {
        // The callbacks read this flag to choose between replacing and appending, and to decide
        // whether a failure rolls back mPageNo. It holds the value of the most recent request.
        if (pageNo == 1) {
            mIsLoadMore = false;
        } else {
            mIsLoadMore = true;
        }

        UserQAsRequest userQAsRequest = new UserQAsRequest(this);
        userQAsRequest.get(pageNo);
    }

    @Override
    public void onLoadMore() {
        // The page number moves forward before the request. onFailure moves it back if the load
        // fails.
        mPageNo++;
        mListView.stopRefresh();
        loadUserQa(mPageNo);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onRefresh() {
        // Starts again from the first page: scrolls to the top, turns load-more back on and stops
        // any load-more indicator.
        mPageNo = 1;
        mListView.setSelection(0);
        mListView.setPullLoadEnable(true);
        mListView.stopLoadMore();
        loadUserQa(mPageNo);
    }

    @Override
    public void onSuccess(RequestType requestType, Object result) {
        switch (requestType) {
        case TYPE_USER_QA_GET:
            @SuppressWarnings("unchecked")
            ArrayList<UserQa> userQaList = (ArrayList<UserQa>) result;

            if (!mIsLoadMore) {
                mDataList.clear();
            }
            mDataList.addAll(userQaList);
            // If the list is empty after merging, the empty-state layout is shown. The break skips
            // the product-details request and the load-more shutoff.
            if(mDataList == null || mDataList.size() == 0){
                mLoadingInfoView.hide();
                mListView.setVisibility(View.GONE);
                mNoQasLayout.setVisibility(View.VISIBLE);
                break;
            }
            mListView.setVisibility(View.VISIBLE);
            mNoQasLayout.setVisibility(View.GONE);
            mQaAdapter.notifyDataSetChanged();

            // request product details for the items of the page just loaded
            RecentlyViewGetRequest recentlyViewGetRequest = new RecentlyViewGetRequest(
                    this);
            // The JSON array is built by hand. For example, item ids 5 and 7 give
            // [{"item_id":5},{"item_id":7}].
            StringBuilder jsonArr = new StringBuilder("[");
            // If a load-more page came back empty while earlier rows remain, the first existing
            // row is used, so the array always has at least one entry.
            UserQa qa = userQaList.isEmpty() ? mDataList.get(0) : userQaList.get(0);
            jsonArr.append("{\"item_id\":").append(qa.mQAItem.item_id)
                    .append("}");
            UserQa q;
            for (int i = 1; i < userQaList.size(); i++) {
                q = userQaList.get(i);
                jsonArr.append(",");
                jsonArr.append("{\"item_id\":").append(q.mQAItem.item_id)
                        .append("}");
            }
            jsonArr.append("]");
            recentlyViewGetRequest.get(jsonArr.toString(), FIELDS);
            // Example: a full page of 10 keeps load-more on, while a page of 7 turns it off.
            if (userQaList.size() < PAGE_SIZE) {
                mListView.setPullLoadEnable(false);
            }
            break;
        case TYPE_BOUGHTTOGETHERS_RECENTLYVIEW_GET:
            // The loading view is first hidden here on the normal path, once product details
            // arrive.
            mLoadingInfoView.hide();
            @SuppressWarnings("unchecked")
            ArrayList<ProductInfo> productInfos = (ArrayList<ProductInfo>) result;
            if (productInfos != null) {
                // Each result is applied to every row whose item id equals the result's. Rows
                // whose id matches no result keep their old details.
                for (ProductInfo info : productInfos) {
                    for (UserQa row : mDataList) {
                        if (row.mQAItem.item_id.equals(info.item_id)) {
                            row.productDetail = info.display_text;
                            row.productSmallImageUrl = info.small_image_url;
                        }
                    }
                }
                mQaAdapter.notifyDataSetChanged();
            }
            break;
        default:
            break;
        }
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {
        switch (requestType) {
        case TYPE_USER_QA_GET:
            mListView.stopLoadMore();
            mLoadingInfoView.hide();
            if (mIsLoadMore) {
                // Rolls back the page that failed. If page 3 fails, mPageNo returns to 2, so the
                // next onLoadMore asks for page 3 again.
                mPageNo--;
            }
            if (mDataList.size() == 0) {
                // The error view appears only when nothing is listed. If rows are already shown, a
                // failure leaves them in place.
                mLoadingInfoView.showError(true);
            }
            break;
        case TYPE_BOUGHTTOGETHERS_RECENTLYVIEW_GET:
            mListView.stopLoadMore();
            mLoadingInfoView.hide();
            break;
        default:
            break;
        }

    }

    BroadcastReceiver mQaRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any broadcast with this action reloads from page 1 through onRefresh.
            if (action.equals("com.zalleren.ACTION_REFRESH_QA_ANSWER")) {
                onRefresh();
            }
        }
    };
}
