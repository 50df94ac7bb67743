/*
 * Shows a filter screen for one category, letting the user change that category, toggle filter
 * options under expandable headers, and return both to the caller. The category id and shown name
 * come from a CategoryTreeBean, which prefers current_select_category, then
 * current_select_treeitem, then the tree's own cid and name. Tapping the category row opens
 * CategoriesFilterActivity, and its returned tree goes through onRefresh, which reloads filters
 * only when the resolved cid changed. The options load by NarrowSearchRequest into onSuccess or
 * onFailure, and both Apply and back return RESULT_OK with the tree and the haveFilter flag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.model.CategoryTreeBean;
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

public class NarrowSearchReUIFilterActivity extends BaseActivity implements View.OnClickListener,
        RequestResultListener {

    /**
     * Header items with their options in subItemList; the click handlers edit these objects in
     * place, and Apply returns this list as "result_data".
     */
    private ArrayList<NarrowCategory> mResultListCategory;
    public String mFromType;
    private String mCId;
    private String mCategoryName;
    /**
     * Category tree passed in and handed back; mCId and mCategoryName are derived from it, which
     * is why the cid itself is never saved.
     */
    private CategoryTreeBean mCategoryTreeBeen;
    private NarrowSearchExpandStickyLvAdapter mNarrowSearchExpandableLvAdapter;
    private NarrowSearchStickyExpandListView mStickyListView;
    private LoadingInfoView mLoadingInfoView;
    private View mNoResultView;
    private RelativeLayout mCategoryLine;
    private TextView mCurrenCategory;
    private boolean changeCategory =false;
    /**
     * True while the shown list has at least one header; returned to the caller as "have_filter".
     */
    private boolean haveFilter = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, which gives mRefreshListener to the loading view.
        createListener();
        setContentView(R.layout.activity_narrow_search_reui_filter);

        if (savedInstanceState != null) {
            mFromType = savedInstanceState.getString("from_type");
            mCategoryTreeBeen =  (CategoryTreeBean) savedInstanceState.getSerializable("category_tree_been");
            mResultListCategory = (ArrayList<NarrowCategory>) savedInstanceState
                    .getSerializable("result_data");
        } else {
            mFromType = getIntent().getStringExtra("from_type");
            mCategoryTreeBeen = (CategoryTreeBean) getIntent().getSerializableExtra("category_tree_been");
            mResultListCategory = (ArrayList<NarrowCategory>) getIntent().getSerializableExtra(
                    "result_data");
        }
        // Resolved before initView, which puts mCategoryName into the category row; with no tree
        // both stay null, so the row is blank and loadFilterData finds no cid.
        if (mCategoryTreeBeen != null){
            if (mCategoryTreeBeen.current_select_category != null){
                mCId = mCategoryTreeBeen.current_select_category.cid;
                mCategoryName = mCategoryTreeBeen.current_select_category.category_name;
            }else if (mCategoryTreeBeen.current_select_treeitem != null){
                mCId = mCategoryTreeBeen.current_select_treeitem.cid;
                mCategoryName = mCategoryTreeBeen.current_select_treeitem.category_name;
            }else{
                mCId = mCategoryTreeBeen.cid;
                mCategoryName = mCategoryTreeBeen.category_name;
            }
        }
        initView();
        // Only an empty from_type, "category_type" in any case, or an exact "deal_type" go on; any
        // other value shows the no-result view without a request.
        if (TextUtils.isEmpty(mFromType) || "category_type".equalsIgnoreCase(mFromType)
                || "deal_type".equals(mFromType) ) {
            if (mResultListCategory != null) {
                // Set for a list that was handed in; setFilterAdapter sets it again, or clears it
                // if that list is empty.
                haveFilter = true;
                setFilterAdapter(mResultListCategory);
            } else {
                loadFilterData();
            }
        } else {
            showNoResultView();
        }

    }

    private void initView() {
        initTitleBarView();
        mCategoryLine = (RelativeLayout) findViewById(R.id.rl_filter_category);
        mCategoryLine.setOnClickListener(this);
        mCurrenCategory = (TextView) findViewById(R.id.tv_filter_current_category);
        // Reads mCategoryName, which onCreate has already resolved from the tree.
        mCurrenCategory.setText(mCategoryName);
        mNoResultView = findViewById(R.id.rl_no_result_container);
        mLoadingInfoView = (LoadingInfoView) findViewById(R.id.narrow_search_loading_infoview);
        mLoadingInfoView.setRefreshListener(mRefreshListener);
        mStickyListView = (NarrowSearchStickyExpandListView) findViewById(R.id.filter_StickyListView);
        TextView clearTv = (TextView) findViewById(R.id.tv_clear_all);
        clearTv.setOnClickListener(this);
        TextView applyTv = (TextView) findViewById(R.id.tv_apply);
        applyTv.setOnClickListener(this);
    }

    private void initTitleBarView() {
        ImageView backBtn = (ImageView) findViewById(R.id.title_bar_back);
        backBtn.setOnClickListener(this);
        TextView titleTv = (TextView) findViewById(R.id.title_bar_title);
        titleTv.setText(getResources().getString(R.string.ns_filter_activity_title));
    }

    private void setFilterAdapter(ArrayList<NarrowCategory> resultListCategory) {

        // At least one header gives a new adapter and sets haveFilter; null or empty clears the
        // flag and shows the no-result view.
        if (resultListCategory != null && resultListCategory.size() > 0) {
            haveFilter = true;
            mNarrowSearchExpandableLvAdapter = new NarrowSearchExpandStickyLvAdapter(this, resultListCategory);
            mNarrowSearchExpandableLvAdapter
                    .setOnItemClickListener(mOnCategoryItemClickLsn);
            mStickyListView.setAdapter(mNarrowSearchExpandableLvAdapter);
            mStickyListView.setOnHeaderClickListener(mOnHeaderClickListener);
        } else {
            haveFilter = false;
            showNoResultView();
        }
    }

    private void createListener() {
        mRefreshListener = new LoadingInfoView.RefreshListener() {
            @Override
            public void onRefresh() {
                // Retry reloads with whatever mCId holds now, which may already be a newly picked
                // category.
                loadFilterData();
            }
        };
        mOnCategoryItemClickLsn = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mResultListCategory != null) {
                    // position indexes the children of the section the adapter reports as
                    // expanded; a negative or out-of-range expand index skips the click.
                    int expandPos = mNarrowSearchExpandableLvAdapter.getExpandSectionIndex();
                    if (position >= 0 && expandPos >= 0 && expandPos < mResultListCategory.size()) {
                        NarrowCategory headerItem = mResultListCategory.get(expandPos);
                        ArrayList<NarrowCategory> childList = mResultListCategory.get(expandPos).subItemList;
                        NarrowCategory childItem = childList.get(position);
                        childItem.is_selected = !childItem.is_selected;
                        // the header shows how many of its children are selected
                        boolean isHeaderHasSelecteItem = false;
                        int headerSelectCount = 0;
                        // Counts again after the toggle; e.g. toggling the second of four options
                        // while the first is already selected leaves two selected, so the header
                        // shows "2".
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
                            // No child selected means the header is unselected and its count is
                            // "", not "0".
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
                    // Header taps are passed to the list view, which opens or closes that section.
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
                // Clears every header and child selection and blanks each count; a null or empty
                // list makes this do nothing.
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
                // Returns the list, the tree and haveFilter together; with no list nothing happens
                // and the screen stays open.
                if (mResultListCategory != null && mResultListCategory.size() != 0) {
                    Intent intent = new Intent();
                    intent.putExtra("result_data", mResultListCategory);
                    intent.putExtra("category_tree_been", mCategoryTreeBeen);
                    intent.putExtra("have_filter",haveFilter);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    overridePendingTransition(R.anim.fake, R.anim.slide_right_out);
                }
                break;
            case R.id.rl_filter_category:
                // Opens the category picker with the current tree; its answer comes back to
                // onActivityResult under REQUEST_CODE.
                Intent intent = new Intent(this, CategoriesFilterActivity.class);
                intent.putExtra("category_tree_been",mCategoryTreeBeen);
                startActivityForResult(intent,REQUEST_CODE);
                overridePendingTransition(R.anim.slide_right_in, R.anim.fake);
                break;
        }
    }

    public void onRefresh(){
        // Resolves the cid with the same priority as onCreate and always refreshes the shown name,
        // but reloads only when that cid differs from mCId, so picking the same category again
        // keeps the current selections.
        String currentCid = mCId;
        if (mCategoryTreeBeen != null){
            if (mCategoryTreeBeen.current_select_category != null){
                currentCid = mCategoryTreeBeen.current_select_category.cid;
                mCategoryName = mCategoryTreeBeen.current_select_category.category_name;
            }else if (mCategoryTreeBeen.current_select_treeitem != null){
                currentCid = mCategoryTreeBeen.current_select_treeitem.cid;
                mCategoryName = mCategoryTreeBeen.current_select_treeitem.category_name;
            }else{
                currentCid = mCategoryTreeBeen.cid;
                mCategoryName = mCategoryTreeBeen.category_name;
            }
        }
        mCurrenCategory.setText(mCategoryName);
        // mCId may still be null here when no cid was resolved earlier.
        if (!TextUtils.equals(mCId, currentCid)){
            changeCategory = true;
            // loadFilterData reads mCId, so it is updated before the call.
            mCId = currentCid;
            loadFilterData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to the category request replaces the tree; a cancel keeps the
        // current category and options.
        if ((requestCode == REQUEST_CODE) && (resultCode == Activity.RESULT_OK))
        {
            mCategoryTreeBeen = (CategoryTreeBean) data.getSerializableExtra("category_tree_been");
            onRefresh();
        }
    }

    private void performBackClick() {
        // Back also answers RESULT_OK with the possibly changed tree and haveFilter but no option
        // list, so the caller can follow a category change without an Apply.
        Intent intent = new Intent();
        intent.putExtra("category_tree_been", mCategoryTreeBeen);
        intent.putExtra("have_filter", haveFilter);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.fake, R.anim.slide_right_out);
    }

    @Override
    protected void onDestroy() {
        // Releases the adapter, empties the list and cancels requests made for this activity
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // No cid is stored, since onCreate derives it again from the saved tree; with a null list
        // "result_data" is left out, so a restore loads afresh.
        outState.putString("from_type", mFromType);
        outState.putSerializable("category_tree_been", mCategoryTreeBeen);
        if (mResultListCategory != null) {
            // A copy, because onDestroy clears the live list.
            outState.putSerializable("result_data", new ArrayList<NarrowCategory>(mResultListCategory));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts once per press, not on repeats; the method returns false in every case.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            performBackClick();
        }
        return false;
    }

    private void loadFilterData() {
        // An empty cid shows the no-result view without a request; otherwise the request is built
        // with this activity as its listener and the loading view shows until an answer arrives.
        if (TextUtils.isEmpty(mCId)) {
            showNoResultView();
        } else {
            NarrowSearchRequest request = new NarrowSearchRequest(this);
            request.get(mCId, 1, 20, null, "6d", false, null);
            showLoadingView();
        }
    }

    private void showErrorView(String msg) {
        // Each show method leaves exactly one of the loading view, no-result view and list
        // visible; this one puts the loading view into its error state.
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
                // A result of another class keeps the previous list.
                if (result != null && result instanceof NarrowSearchResult) {
                    NarrowSearchResult nrs = (NarrowSearchResult) result;
                    mResultListCategory = nrs.resultList;
                }
                // Showing the list first lets setFilterAdapter switch to the no-result view
                // afterwards when the list is empty.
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

    private StickyListHeadersListView.OnHeaderClickListener mOnHeaderClickListener;
    private AdapterView.OnItemClickListener mOnCategoryItemClickLsn;
    private LoadingInfoView.RefreshListener mRefreshListener;

    /**
     * Ties the category picker's answer to onActivityResult.
     */
    private  static final int REQUEST_CODE = 110;
}
