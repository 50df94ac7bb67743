/*
 * Shows a filter screen of category headers, each opening into a list of selectable child options,
 * and hands the edited selections back to the caller. The list comes from saved state or the
 * launching Intent under "result_price"; when it is absent, it is fetched by a NarrowSearchRequest
 * keyed by the "CID" extra, and onSuccess or onFailure pick the loading, error, result or
 * no-result view. Item clicks toggle a child and recount its header, Clear all resets every flag,
 * and Apply returns the changed list with RESULT_OK. createListener must run before initView,
 * because initView passes the refresh listener to the loading view.
 */
package com.zalleren.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.model.NarrowCategory;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.narrowSearch.NarrowSearchRequest;
import com.zalleren.android.ui.adapter.NarrowSearchExpandStickyLvAdapter;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.ui.widget.slideExpandablelistview.NarrowSearchStickyExpandListView;
import com.zalleren.android.ui.widget.stickylistview.StickyListHeadersListView;

import java.util.ArrayList;

public class NarrowSearchFilterActivity extends BaseActivity implements View.OnClickListener,
        RequestResultListener {

    private static final ILogger logger = LoggerFactory.getLogger("NarrowSearchFilterActivity");
    /**
     * Header items, each holding its options in subItemList; the click handlers change is_selected
     * and count on these objects in place, and Apply returns this same list.
     */
    private ArrayList<NarrowCategory> mResultListCategory;
    /**
     * Launch source read from "from_type"; only an empty value, "category_type" in any case, or an
     * exact "deal_type" or "search" lets the filter list show.
     */
    public String mFromType;
    /**
     * Category id for loadFilterData; an empty value means no request and the no-result view.
     */
    private String mCId;
    private NarrowSearchExpandStickyLvAdapter mNarrowSearchExpandableLvAdapter;
    private NarrowSearchStickyExpandListView mStickyListView;
    private LoadingInfoView mLoadingInfoView;
    private View mNoResultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the listeners first; initView reads mRefreshListener, so swapping these calls
        // would give the loading view a null listener.
        createListener();
        setContentView(R.layout.activity_narrow_search_filter);
        initView();
        // Saved state is preferred, so a recreated screen keeps the selections made before rather
        // than the ones it was launched with.
        if (savedInstanceState != null) {
            mCId = savedInstanceState.getString("CID");
            mFromType = savedInstanceState.getString("from_type");
            mResultListCategory = (ArrayList<NarrowCategory>) savedInstanceState
                    .getSerializable("result_price");
        } else {
            mCId = getIntent().getStringExtra("CID");
            mFromType = getIntent().getStringExtra("from_type");
            mResultListCategory = (ArrayList<NarrowCategory>) getIntent().getSerializableExtra(
                    "result_price");
        }

        if (TextUtils.isEmpty(mFromType) || "category_type".equalsIgnoreCase(mFromType)
                || "deal_type".equals(mFromType) || "search".equals(mFromType)) {
            // A list that was handed in is shown at once, while a missing one starts a network
            // load.
            if (mResultListCategory != null) {
                setFilterAdapter(mResultListCategory);
            } else {
                loadFilterData();
            }
        } else {
            showNoResultView();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // A new ArrayList of the same items is saved because onDestroy empties
            // mResultListCategory itself; a null list stays null, so a restore falls back to
            // loading.
            outState.putSerializable("result_price", mResultListCategory == null ? null
                    : new ArrayList<NarrowCategory>(mResultListCategory));
            outState.putString("CID", mCId);
            outState.putString("from_type", mFromType);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Releases the adapter, empties the list and cancels requests made for this activity, all
        // before the base class teardown.
        if (mNarrowSearchExpandableLvAdapter != null){
            mNarrowSearchExpandableLvAdapter.releaseResource();
        }

        if (mResultListCategory != null) {
            mResultListCategory.clear();
        }
        HttpManager.getInstance().cancelAll(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event acts, so a held key does not finish twice; false is returned
        // in every case, so the event is not reported as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            performBackClick();
        }
        return false;
    }

    private void performBackClick() {
        // Sets no result itself, so a plain back gives the caller no data, while Apply calls
        // setResult just before coming here.
        finish();
        overridePendingTransition(R.anim.fake, R.anim.slide_right_out);
    }

    private void initTitleBarView() {
        ImageView backBtn = (ImageView) findViewById(R.id.title_bar_back);
        backBtn.setOnClickListener(this);
        TextView titleTv = (TextView) findViewById(R.id.title_bar_title);
        titleTv.setText(getResources().getString(R.string.ns_filter_activity_title));
    }

    private void initView() {
        initTitleBarView();
        mNoResultView = findViewById(R.id.rl_no_result_container);
        mLoadingInfoView = (LoadingInfoView) findViewById(R.id.narrow_search_loading_infoview);
        mLoadingInfoView.setRefreshListener(mRefreshListener);
        mStickyListView = (NarrowSearchStickyExpandListView) findViewById(R.id.filter_StickyListView);
        TextView clearTv = (TextView) findViewById(R.id.tv_clear_all);
        clearTv.setOnClickListener(this);
        TextView applyTv = (TextView) findViewById(R.id.tv_apply);
        applyTv.setOnClickListener(this);
    }

    private void createListener() {
        mRefreshListener = new LoadingInfoView.RefreshListener() {
            @Override
            public void onRefresh() {
                // Retry from the loading view reruns the same load with the same cid.
                loadFilterData();
            }
        };
        mOnCategoryItemClickLsn = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the children of the section the adapter reports as expanded,
                // not the whole list; a negative expand index or one past the end skips the click.
                if (mResultListCategory != null) {
                    int expandPos = mNarrowSearchExpandableLvAdapter.getExpandSectionIndex();
                    if (position >= 0 && expandPos >= 0 && expandPos < mResultListCategory.size()) {
                        NarrowCategory headerItem = mResultListCategory.get(expandPos);
                        ArrayList<NarrowCategory> childList = mResultListCategory.get(expandPos).subItemList;
                        NarrowCategory childItem = childList.get(position);
                        childItem.is_selected = !childItem.is_selected;
                        // the header shows how many of its children are selected
                        boolean isHeaderHasSelecteItem = false;
                        int headerSelectCount = 0;
                        // Counts every child again after the toggle instead of adding or
                        // subtracting one; e.g. with options A, B and C where A and C are
                        // selected, count becomes "2" and the header is selected.
                        for (int i = 0; i < childList.size(); i++) {
                            if (childList.get(i).is_selected) {
                                headerSelectCount++;
                                isHeaderHasSelecteItem = true;
                            }
                        }
                        if (isHeaderHasSelecteItem) {
                            headerItem.is_selected = true;
                            headerItem.count = String.valueOf(headerSelectCount);
                        } else {
                            // With no child selected, the header is unselected and its count
                            // blanked, not set to "0".
                            headerItem.is_selected = false;
                            headerItem.count = "";
                        }
                        if (mNarrowSearchExpandableLvAdapter != null) {
                            mNarrowSearchExpandableLvAdapter.notifyDataSetChanged();
                        }
                    }

                }
            }
        };
        mOnHeaderClickListener = new StickyListHeadersListView.OnHeaderClickListener(){

            @Override
            public void onHeaderClick(StickyListHeadersListView l, View header,
                                      int itemPosition, long headerId, boolean currentlySticky) {
                if (mStickyListView != null){
                    // Header taps go to the list view, which opens or closes that header's
                    // section.
                    mStickyListView.performExpandToggleViewClick(l,header,itemPosition);
                }
            }
        };
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                performBackClick();
                break;
            case R.id.tv_clear_all:
                // Resets every header and child and blanks each count; a null or empty list makes
                // the button do nothing.
                if (mResultListCategory != null && mResultListCategory.size() != 0) {
                    for (NarrowCategory headerItem : mResultListCategory) {
                        headerItem.is_selected = false;
                        headerItem.count = "";
                        for (NarrowCategory childItem : headerItem.subItemList) {
                            childItem.is_selected = false;
                        }
                    }
                    if (mNarrowSearchExpandableLvAdapter != null) {
                        mNarrowSearchExpandableLvAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.tv_apply:
                // Returns the list under "result_price", the same key read on launch; with no list
                // there is nothing to return, so the screen stays open.
                if (mResultListCategory != null && mResultListCategory.size() != 0) {
                    Intent intent = new Intent();
                    intent.putExtra("result_price", mResultListCategory);
                    setResult(Activity.RESULT_OK, intent);
                    performBackClick();
                }
                break;
        }
    }

    private void loadFilterData() {
        // Without a cid there is nothing to query. Otherwise the request is built with this
        // activity, whose onSuccess and onFailure handle TYPE_NS_DETAIL_GET, and the loading view
        // covers the list until then.
        if (TextUtils.isEmpty(mCId)) {
            showNoResultView();
        } else {
            NarrowSearchRequest request = new NarrowSearchRequest(this);
            request.get(mCId, 1, 20, null, "6d", false, null);
            showLoadingView();
        }
    }

    private void setFilterAdapter(ArrayList<NarrowCategory> resultListCategory) {

        // A list with at least one header gets a new adapter wired to the item and header
        // listeners; null or empty shows the no-result view instead.
        if (resultListCategory != null && resultListCategory.size() > 0) {
            mNarrowSearchExpandableLvAdapter = new NarrowSearchExpandStickyLvAdapter(this, resultListCategory);
            mNarrowSearchExpandableLvAdapter
                    .setOnItemClickListener(mOnCategoryItemClickLsn);
            mStickyListView.setAdapter(mNarrowSearchExpandableLvAdapter);
            mStickyListView.setOnHeaderClickListener(mOnHeaderClickListener);
        } else {
            showNoResultView();
        }
    }


    private void showErrorView(String msg) {
        // Each show method leaves exactly one of the loading view, no-result view and list
        // visible; here the loading view switches to its error state, and it keeps the refresh
        // listener that reruns loadFilterData.
        mLoadingInfoView.setVisibility(View.VISIBLE);
        mLoadingInfoView.showError(true);
        mNoResultView.setVisibility(View.GONE);
        mStickyListView.setVisibility(View.GONE);
    }

    private void showLoadingView() {
        mLoadingInfoView.setVisibility(View.VISIBLE);
        mLoadingInfoView.showLoading();
        mNoResultView.setVisibility(View.GONE);
        mStickyListView.setVisibility(View.GONE);
    }

    private void showResultView() {
        mLoadingInfoView.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.GONE);
        mStickyListView.setVisibility(View.VISIBLE);
    }

    private void showNoResultView() {
        mLoadingInfoView.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.VISIBLE);
        mStickyListView.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(RequestType requestType, Object result) {
        switch (requestType) {
            case TYPE_NS_DETAIL_GET:
                // A result of another class keeps the previous list in place.
                if (result != null && result instanceof NarrowSearchResult) {
                    NarrowSearchResult nrs = (NarrowSearchResult) result;
                    mResultListCategory = nrs.resultList;
                }
                // showResultView runs before setFilterAdapter, so an empty result can still switch
                // to the no-result view afterwards.
                showResultView();
                setFilterAdapter(mResultListCategory);
                break;
        }
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {
        switch (requestType) {
            case TYPE_NS_DETAIL_GET:
                showErrorView(null);
                break;
        }
    }

    /**
     * Assigned in createListener, which onCreate calls before any view is bound.
     */
    private StickyListHeadersListView.OnHeaderClickListener mOnHeaderClickListener;
    private AdapterView.OnItemClickListener mOnCategoryItemClickLsn;
    private LoadingInfoView.RefreshListener mRefreshListener;
}
