/*
 * Shows a paged list of NeedToReviewItem entries, loaded through UserShippedNeedReviewRequest and
 * drawn by NeedToReviewAdapter in an IOSListView. onCreate reads the user group, builds the views
 * and starts a refresh. loadData sends a page request, and onSuccess and onFailure handle the
 * result, either replacing or appending to the shared mNeedToReviewList. mIsFirstLoad,
 * isLoadingMore and mCurPage carry state between these calls: a refresh resets them to page 1,
 * while each load-more raises the page and blocks further load-more until a result arrives. Users
 * in group 1 or 2, or with the can_post flag, also get a header that opens the review editor.
 */
package com.zalleren.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.business.review.WriteReviewActivityV2;
import com.zalleren.android.model.NeedToReviewItem;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.UserReview;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.review.UserShippedNeedReviewRequest;
import com.zalleren.android.ui.adapter.NeedToReviewAdapter;
import com.zalleren.android.ui.widget.CircleImageView;
import com.zalleren.android.ui.widget.IOSListView;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.ui.widget.waterfall.WaterfallNoMoreFooterView;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.GlideImageLoader;

import java.util.ArrayList;

public class ChooseYourCollectionActivity extends SwipeBackBaseActivity implements LoadingInfoView.RefreshListener, IOSListView.IOSListViewListener {

    private RelativeLayout mHeader;
    private LoadingInfoView mLoadingInfoView;
    private NeedToReviewAdapter mAdapter;
    private IOSListView mListview;
    private GlideImageLoader mImageLoader;
    private View noResult;
    private TextView mTitle;
    /**
     * True while the current request came from a refresh rather than load-more; empty or failed
     * results then show the full-screen no-result or error state instead of changing the footer.
     */
    private boolean mIsFirstLoad = true;
    /**
     * Filled by onSuccess, which replaces it on a refresh and appends to it on load-more; the
     * adapter is given this list when it is built.
     */
    private final ArrayList<NeedToReviewItem> mNeedToReviewList = new ArrayList<>();
    private boolean isLoadingMore = false;
    /**
     * 1-based page index; onLoadMore raises it before sending, and onFailure lowers it again if
     * that page fails.
     */
    private int mCurPage = 1;
    private View noMoreFooter;

    /**
     * Overwritten in onCreate before initViews reads it; there it becomes true only for user
     * groups 1 and 2.
     */
    private boolean isNotNormalUser = true;

    /**
     * Must run after initViews has set mListview and noResult, and before setAdapter, because the
     * header is added to the list.
     */
    private void initHeader() {
        mHeader = (RelativeLayout) mInflater.inflate(
                R.layout.write_review_header, null);
        mListview.addHeaderView(mHeader);
        CircleImageView imageView = (CircleImageView) mHeader.findViewById(R.id.user_header_img);
        String urlString = FileUtil.loadString(this, "pref_header_img_url");
        // A remote avatar is loaded only when a URL is stored and pref_header_img_saved is false;
        // that flag defaults to true, so a missing flag falls back to the built-in drawable.
        if (!TextUtils.isEmpty(urlString) && !FileUtil.loadBoolean(this, "pref_header_img_saved", true)) {
            mImageLoader.loadImage(urlString, imageView);
        } else {
            imageView.setImageResource(R.drawable.user_center_head_ic);
        }
        mHeader.findViewById(R.id.write_a_post).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The review editor is opened with a new UserReview whose pid is "0",
                        // passed as the user_review extra, with a custom transition.
                        UserReview entity = new UserReview();
                        entity.pid = "0";
                        Intent intent = new Intent(ChooseYourCollectionActivity.this,
                                WriteReviewActivityV2.class);
                        intent.putExtra("user_review", entity);
                        ChooseYourCollectionActivity.this.startActivity(intent);
                        ChooseYourCollectionActivity.this.overridePendingTransition(R.anim.push_left_in,
                                R.anim.push_left_out);
                    }
                });
        // Pushes the no-result view down by dip_size_189px so the header does not cover it; this
        // depends on initViews finding noResult before calling here.
        if (noResult != null) {
            int height = (int) getResources().getDimension(R.dimen.dip_size_189px);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) noResult.getLayoutParams();
            params.topMargin = height;
            noResult.setLayoutParams(params);
        }
    }

    private void initViews() {
        noResult = findViewById(R.id.no_result);
        mLoadingInfoView = (LoadingInfoView) this.findViewById(R.id.refine_loading);
        mLoadingInfoView.setRefreshListener(this);
        mLoadingInfoView.showLoading();
        mListview = (IOSListView) this.findViewById(R.id.listView1);
        mListview.setIOSListViewListener(this);
        mListview.setPullRefreshEnable(false);
        mListview.setPullLoadEnable(true);
        noMoreFooter = new WaterfallNoMoreFooterView(this);
        mAdapter = new NeedToReviewAdapter(this, mNeedToReviewList);
        // The header is added only for group 1 or 2 users or when the stored can_post flag is
        // true, and it has to be added before setAdapter below.
        if (isNotNormalUser || FileUtil.loadBoolean("can_post", false)) {
            initHeader();
        }
        mListview.setAdapter(mAdapter);
        findViewById(R.id.rightbutton).setVisibility(View.GONE);
        findViewById(R.id.leftbutton).setOnClickListener(mBackClickListener);
    }

    /**
     * With isRefresh true it resets to page 1 and shows the loading view; with false it requests
     * the current mCurPage, which onLoadMore has already raised.
     */
    private void loadData(boolean isRefresh) {
        mIsFirstLoad = isRefresh;
        if (isRefresh) {
            noResult.setVisibility(View.GONE);
            mListview.setVisibility(View.GONE);
            ListView listview = mListview;
            // Removing the end-of-list footer and turning pull-to-load back on undo what an
            // earlier empty load-more page set up.
            if (listview != null) {
                if (noMoreFooter != null) {
                    listview.removeFooterView(noMoreFooter);
                }
            }
            mListview.setPullLoadEnable(true);
            mLoadingInfoView.setVisibility(View.VISIBLE);
            mLoadingInfoView.showLoading();
        }
        // Only a page number is passed here; the handlers below treat a
        // TYPE_REVIEW_USER_SHIPPED_REVIEW result as this page.
        UserShippedNeedReviewRequest params = new UserShippedNeedReviewRequest(ChooseYourCollectionActivity.this);
        if (!mIsFirstLoad) {
            params.get(mCurPage);
        } else {
            mCurPage = 1;
            isLoadingMore = false;
            params.get(1);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful return, whatever its request code, reloads the list from page 1.
        if (resultCode == RESULT_OK) {
            loadData(true);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_your_collection_layout);

        mTitle = (TextView) findViewById(R.id.title);
        mTitle.setText(R.string.writeareview);

        // A group id of 1 or 2 turns on the write-a-post header in initViews, so it must be read
        // before initViews runs.
        int groupId = FileUtil.loadInt(this, "pref_user_group_id");
        isNotNormalUser = ((groupId == 1) || (groupId == 2));
        mImageLoader = new GlideImageLoader(this, R.drawable.user_center_head_ic);
        initViews();
        loadData(true);
    }

    @Override
    public void onFailure(RequestType type, Object params) {
        switch (type) {
            case TYPE_ITEM_VIEW_GET:
                mListview.stopLoadMore();
                mLoadingInfoView.hide();
                // A failure to fetch product details shows the error view only when there are no
                // items to display.
                if (mNeedToReviewList.size() == 0) {
                    mLoadingInfoView.showError(true);
                }
                break;
            case TYPE_REVIEW_USER_SHIPPED_REVIEW:
                mListview.stopLoadMore();
                mLoadingInfoView.hide();
                if (isLoadingMore) {
                    // The failed page is requested again on the next load-more.
                    mCurPage--;
                    isLoadingMore = false;
                }
                // Errors cover the screen only for a refresh; a failed load-more just stops its
                // indicator and keeps the items already shown.
                if (mIsFirstLoad) {
                    mLoadingInfoView.showError(true);
                }
                break;
            default:
                mListview.stopLoadMore();
                mLoadingInfoView.hide();
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // Only one page request runs at a time. isLoadingMore is cleared by a refresh in
        // loadData and when a page request finishes.
        if (isLoadingMore) {
            return;
        } else {
            isLoadingMore = true;
            // Example: with page 1 shown, mCurPage becomes 2 and loadData(false) requests page 2.
            mCurPage++;
            mListview.stopRefresh();
            loadData(false);
        }
    }

    @Override
    public void onRefresh() {
        // loadData(true) also resets the page; any load-more indicator is stopped before the full
        // reload.
        mCurPage = 1;
        mListview.stopLoadMore();
        loadData(true);
    }

    @Override
    public void onSuccess(RequestType type, Object params) {
        super.onSuccess(type, params);
        switch (type) {
            case TYPE_REVIEW_USER_SHIPPED_REVIEW:
                mLoadingInfoView.hide();
                // A null result only releases the load-more lock; the list, the footer and the
                // visible views stay as they were.
                if (params == null) {
                    isLoadingMore = false;
                    break;
                }
                // isLoadingMore is still true here only for a load-more page, so its items are
                // appended; a refresh replaces the whole list.
                if (isLoadingMore) {
                    mNeedToReviewList.addAll((ArrayList<NeedToReviewItem>) params);
                } else {
                    mNeedToReviewList.clear();
                    mNeedToReviewList.addAll((ArrayList<NeedToReviewItem>) params);
                }
                isLoadingMore = false;
                ArrayList<NeedToReviewItem> productCode = new ArrayList<>();
                // After a refresh, an empty result shows the no-result view. During load-more an
                // empty page stops the indicators, shows the end-of-list footer and turns off
                // further pull-to-load.
                if (((ArrayList<NeedToReviewItem>) params).size() == 0) {
                    if (!mIsFirstLoad) {
                        mListview.stopLoadMore();
                        mListview.stopRefresh();
                        mListview.setPullLoadEnable(false);
                        mListview.setNoMoreData();
                        mListview.addFooterView(noMoreFooter);
                    } else {
                        mLoadingInfoView.hide();
                        mListview.setVisibility(View.VISIBLE);
                        noResult.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mNeedToReviewList == null || mNeedToReviewList.size() == 0) {
                        mLoadingInfoView.hide();
                        mListview.setVisibility(View.VISIBLE);
                        if (mIsFirstLoad) {
                            noResult.setVisibility(View.VISIBLE);
                        } else {
                            noResult.setVisibility(View.GONE);
                            mListview.setNoMoreData();
                            mListview.addFooterView(noMoreFooter);
                        }
                    } else {
                        // Normal case: the new items are drawn and both list indicators are
                        // stopped.
                        noResult.setVisibility(View.GONE);
                        mListview.setVisibility(View.VISIBLE);
                        mAdapter.notifyDataSetChanged();
                        mListview.stopLoadMore();
                        mListview.stopRefresh();
                    }

                }
                break;
            case TYPE_ITEM_VIEW_GET:
                mLoadingInfoView.hide();
                ArrayList<ProductInfo> proInfos = (ArrayList<ProductInfo>) params;
                // Attach fetched product details to the review items with the same product id
                if (null != proInfos) {
                    for (int i = 0; i < proInfos.size(); i++) {
                        for (int j = 0; j < mNeedToReviewList.size(); j++) {
                            if (mNeedToReviewList.get(j).productId.equals(proInfos.get(i).item_id)) {
                                mNeedToReviewList.get(j).productInfo = proInfos.get(i);
                            }
                        }
                    }
                }
                // The no-result view appears here only after a refresh that left no items;
                // otherwise the list is redrawn with the attached details.
                if ((mNeedToReviewList == null || mNeedToReviewList.size() == 0) && mIsFirstLoad) {
                    mLoadingInfoView.hide();
                    mListview.setVisibility(View.VISIBLE);
                    noResult.setVisibility(View.VISIBLE);
                } else {
                    noResult.setVisibility(View.GONE);
                    mListview.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                    mListview.stopLoadMore();
                    mListview.stopRefresh();
                }
                break;
            default:
                break;
        }
    }
}
