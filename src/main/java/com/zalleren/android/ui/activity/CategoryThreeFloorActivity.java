/*
 * Shows the products of one category id, with a sort bar, a promotional banner and a filter
 * button. The id, title and count come from the Intent or saved state. onCreate starts the banner
 * and narrow-search requests, whose results arrive in onSuccess; the filter button is shown only
 * when the narrow search returns attribute groups. The waterfall fragment is created in
 * onPostCreate and again once the banner loads, each time with a blank header that leaves room for
 * the sort bar and banner, which are registered with an AutoHideableViewHelper bound to the
 * fragment. Sort-bar clicks and results from NarrowSearchFilterActivity both reload the fragment's
 * list.
 */
package com.zalleren.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalleren.android.model.NarrowCategory;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.SlimBanner;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.narrowSearch.NarrowSearchRequest;
import com.zalleren.android.request.promotion.SlimBannerByCatetoryRequest;
import com.zalleren.android.request.system.SysSortsRequest;
import com.zalleren.android.ui.fragment.CategoryThreeFloorWaterfallFragment;
import com.zalleren.android.ui.view.CustomMarqueeTextView;
import com.zalleren.android.ui.widget.AutoHideableViewHelper;
import com.zalleren.android.ui.widget.HomeTopNavigationScrollView;
import com.zalleren.android.ui.widget.ProductNavigationScrollView;
import com.zalleren.android.ui.widget.waterfall.PLA_AbsListView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.Track;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 品类三层页
 */
public class CategoryThreeFloorActivity extends SwipeBackBaseActivity implements View.OnClickListener {
    private String               mCid;
    private String               mTitle;
    private String               mCount;
    private CategoryThreeFloorWaterfallFragment        mListView;
    private RelativeLayout       mBannerLayout;
    private CustomMarqueeTextView mSlimBanner;
    private ProductNavigationScrollView mHeaderScroll;
    public  ImageView            mRightButton;
    private AutoHideableViewHelper mAutoHideViewHelper;

    /**
     * Attribute groups with is_selected flags; null until the narrow search succeeds or a filter
     * result arrives, and that null check stops loadPriceIntervals and onSuccess from replacing
     * it.
     */
    private ArrayList<NarrowCategory> resultListCategory;

    /**
     * Rebuilt by loadSortTypes; its order matches the sort bar, since each bar item gets its index
     * as view id.
     */
    private ArrayList<SysSortsRequest.SortItem> sortItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903139);
        mBannerLayout = (RelativeLayout) findViewById(2131755362);
        mSlimBanner = (CustomMarqueeTextView) findViewById(2131755363);
        // Banner text may use at most 90% of the screen, e.g. 972 px on a 1080 px screen.
        int maxW = (int)(AppUtil.getScreenWidth() * 0.9);
        mSlimBanner.setMaxWidth(maxW);
        if (savedInstanceState != null) {
            // Bundle.getString with a default value only exists from HONEYCOMB_MR1, so older
            // versions map null to "" by hand; both paths give "" for a missing key.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
                mCid = savedInstanceState.getString("cid");
                mCid = mCid == null ? "" : mCid;
                mTitle = savedInstanceState.getString("title");
                mTitle = mTitle == null ? "" : mTitle;
                mCount = savedInstanceState.getString("count");
                mCount = mCount == null ? "" : mCount;
            } else {
                mCid = savedInstanceState.getString("cid", "");
                mTitle = savedInstanceState.getString("title", "");
                mCount = savedInstanceState.getString("count", "");
            }
        } else {
            // Intent extras may be null; loadPriceIntervals and initTitleView check with
            // TextUtils.isEmpty.
            mCid = getIntent().getStringExtra("cid");
            mTitle = getIntent().getStringExtra("title");
            mCount = getIntent().getStringExtra("count");
        }
        loadSlimBanner(mCid);
        initTitleView();
        initHeaderScrollView();
        loadPriceIntervals();
    }

    private void loadPriceIntervals() {
        // Fetches the filter groups only once per screen: the request is skipped without a
        // category id or once a list is held. It asks for page 1 of 20 with sort code "6d", the
        // code of the first sort tab.
        if (!TextUtils.isEmpty(mCid) && resultListCategory == null) {
            String mSelectedAttributes = null;
            JSONObject selectedAttributes = getSelectedAttributes();
            if (selectedAttributes != null) {
                if (! (selectedAttributes instanceof JSONObject)) {
                    mSelectedAttributes = selectedAttributes.toString();
                } else {
                    mSelectedAttributes = JSONObjectInstrumentation.toString(selectedAttributes);
                }
            }
            NarrowSearchRequest request = new NarrowSearchRequest(this);
            request.get(mCid, 1, 20, mSelectedAttributes, "6d", false, null);
        }
    }


    /**
     * Builds {group: [{"attributesValuesId": key}, ...]} from the selected groups and their
     * selected children; group G with children A selected and B not gives {G:
     * [{"attributesValuesId": A's key}]}. A selected group with no selected children maps to an
     * empty array, and a null or empty list returns null.
     */
    private JSONObject getSelectedAttributes() {
        JSONObject js = null;
        if (resultListCategory == null || resultListCategory.size() == 0) {
            return js;
        }
        js = new JSONObject();
        for (NarrowCategory cat : resultListCategory) {
            if (cat.is_selected) {
                JSONArray catList = new JSONArray();
                for (NarrowCategory catChild : cat.subItemList) {
                    if (catChild.is_selected) {
                        JSONObject jsChild = new JSONObject();
                        try {
                            jsChild.put("attributesValuesId", catChild.key);
                            catList.put(jsChild);
                        } catch (JSONException e) {
                            // A failed put is only logged; that child is left out and the rest are
                            // still added.
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    js.put(cat.group, catList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return js;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate's views exist; the fragment must be set before initAutoHideView,
        // which returns early while mListView is null.
        setWaterfallListFragment();
        initAutoHideView();
    }

    private void setWaterfallListFragment() {
        // Each call makes a new fragment and replace swaps out any earlier one, so only the cid
        // and placeholder header are set on the new one.
        mListView = new CategoryThreeFloorWaterfallFragment();
        mListView.setCid(mCid);
        // The placeholder must be added before the transaction commits.
        initPlaceholderHeaderView();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(2131755606, mListView);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        if (sortItems != null) {
            sortItems.clear();
            sortItems = null;
        }
        if (mAutoHideViewHelper != null) {
            mAutoHideViewHelper.releaseResource();
            mAutoHideViewHelper = null;
        }
        super.onDestroy();
    }

    private void refreshHeaderScroll() {
        loadSortTypes();
        mHeaderScroll.removeAllViews();
        // loadSortTypes always adds four items, so the size == 4 branch applies and each item is
        // 25% wide, e.g. 270 px on a 1080 px screen.
        final int size = sortItems.size();
        RelativeLayout.LayoutParams params =
            new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.height = (int) getResources().getDimension(2131361836);
        if (size <= 3) {
            params.width = (int) (AppUtil.getScreenWidth() * 0.3333);// 屏幕的33.33%
        } else if (size == 4) {
            params.width = (int) (AppUtil.getScreenWidth() * 0.25);// 屏幕的25%
        } else { // 当>4 menu项时
            params.width = (int) (AppUtil.getScreenWidth() * 0.2857);// 屏幕的28.57%
        }
        for (int i = 0; i < size; i++) {
            SysSortsRequest.SortItem item = sortItems.get(i);
            ViewGroup headerItem = (ViewGroup) mInflater.inflate(2130903385, null);
            headerItem.setLayoutParams(params);
            TextView txt = (TextView) headerItem.findViewById(2131755242);
            txt.setText(item.text);
            // The index becomes the view id and the sort code the tag; mHScrollClick reads the tag
            // to pick the sort.
            headerItem.setId(i);
            headerItem.setTag(item.code);

            mHeaderScroll.addItemView(headerItem);
        }
    }

    private void loadSortTypes() {
        // Reuses the list when it exists, so repeated refreshes do not stack duplicate items.
        if (sortItems == null) {
            sortItems = new ArrayList<SysSortsRequest.SortItem>();
        } else {
            sortItems.clear();
        }

        sortItems.add(new SysSortsRequest.SortItem(getString(2131231345), "6d"));// popular
        sortItems.add(new SysSortsRequest.SortItem(getString(2131231303), "7d"));
        sortItems.add(new SysSortsRequest.SortItem(getString(2131231034), "4")); // price, direction toggled on click
        sortItems.add(new SysSortsRequest.SortItem(getString(2131230963), "5d"));// new in
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written under the same keys onCreate reads back.
        if (outState != null) {
            outState.putString("cid", mCid);
            outState.putString("title", mTitle);
            outState.putString("count", mCount);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    private void initTitleView() {
        CustomMarqueeTextView titleTv = (CustomMarqueeTextView) findViewById(2131755331);
        // Title text is limited to 55% of the screen width.
        int maxW = (int)(AppUtil.getScreenWidth() * 0.55);
        titleTv.setMaxWidth(maxW);
        if (!TextUtils.isEmpty(mTitle)) {
            titleTv.setText(mTitle);
        }

        findViewById(2131755328).setOnClickListener(this);
        findViewById(2131755607).setOnClickListener(this);
        mRightButton = (ImageView) findViewById(2131755334);
        // Stays hidden until onSuccess finds at least one attribute group for the filter screen.
        mRightButton.setVisibility(View.GONE);
        mRightButton.setOnClickListener(this);
    }

    private void initHeaderScrollView() {
        mHeaderScroll = (ProductNavigationScrollView) findViewById(2131755364);
        // The click listener is set before the items are built and the scroll view is initialised.
        mHeaderScroll.setOnItemClickListener(mHScrollClick);
        refreshHeaderScroll();
        mHeaderScroll.init();
    }

    private void loadSlimBanner(String categoryId) {
        // Its result arrives in onSuccess as TYPE_SLIMBANNER_BYCATEGORY_GET.
        SlimBannerByCatetoryRequest request = new SlimBannerByCatetoryRequest(this);
        request.get(categoryId);
    }

    // 列表滚动时自动隐藏横幅和排序栏
    private void initAutoHideView() {
        // mListView is null until the fragment is created. The helper is created once and reused,
        // and the views are registered only when it is created.
        if (mSlimBanner == null || mListView == null ||
            mHeaderScroll == null) {
            return;
        }
        if (mAutoHideViewHelper == null) {
            mAutoHideViewHelper = new AutoHideableViewHelper();
            mAutoHideViewHelper.registerHideableView(mBannerLayout);
            mAutoHideViewHelper.registerHideableView(mHeaderScroll);
        }
        mAutoHideViewHelper.enableViewAutoHide(mListView);
    }

    private void initPlaceholderHeaderView() {
        if (mListView != null) {
            View placeHolderView = new View(this);
            // One header height covers the sort bar and is doubled when the banner is visible,
            // e.g. 48 px becomes 96 px, so the first row of the list starts below both.
            int heightOfHeader = (int)getResources().getDimension(2131361836);
            if (mBannerLayout != null && mBannerLayout.getVisibility() == View.VISIBLE) {
                heightOfHeader = heightOfHeader + heightOfHeader;
            }
            PLA_AbsListView.LayoutParams lp = new PLA_AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                heightOfHeader);
            placeHolderView.setLayoutParams(lp);
            mListView.addListHeaderView(placeHolderView);
        }
    }

    private void performBackClick() {
        finish();
        overridePendingTransition(2130968604, 2130968605);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key event returns false without reaching super.onKeyDown; only the first event of
        // a back press closes the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            performBackClick();
        }

        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 120 is the request code onClick uses to open NarrowSearchFilterActivity.
        if (requestCode == 120 &&
            resultCode == Activity.RESULT_OK) {
            ArrayList<NarrowCategory> mResultListCategory =
                (ArrayList<NarrowCategory>) data.getSerializableExtra("result_price");
            // A missing extra keeps the previous attribute list, but the list is still reloaded.
            if (mResultListCategory != null) {
                updataNarrowCategory(mResultListCategory);
            }
            onRefresh();
        }
    }

    private void updataNarrowCategory(ArrayList<NarrowCategory> mResultListCategory) {
        // Kept here so the filter button can pass it on next time, and forwarded so the fragment
        // filters with it.
        this.resultListCategory = mResultListCategory;
        if (mListView != null) {
            mListView.updataNarrowCategory(mResultListCategory);
        }
    }

    public void onRefresh() {
        // The icon is updated before the reload so it matches the fragment's filter state.
        updateNarrowIcon();
        refreshList(mCid);
    }

    private void refreshList(String cid) {
        if (mListView != null) {
            mListView.setCategoryId(cid);
            mListView.loadListData(true);
            // Category data is reloaded only when no filter is active.
            if (!mListView.isFilter()) {
                mListView.loadCategoryData();
            }
        }
    }

    private void updateNarrowIcon() {
        if (mRightButton != null) {
            if (mListView != null && mListView.isFilter()) {
                // One image when the fragment reports an active filter, the other otherwise.
                mRightButton.setImageResource(2130838035);
            } else {
                mRightButton.setImageResource(2130838036);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The ids are the back, search and filter views wired in initTitleView.
        switch(view.getId()) {
            case 2131755328:
                performBackClick();
                break;
            case 2131755607:
                Intent intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                Track.getSingleton().GAEventTrack(this, "categories",
                    "search_button", "search", "\u54c1\u7c7b\u9875\u641c\u7d22\u6309\u94ae\u70b9\u51fb", null);
                break;
            case 2131755334:
                Intent j = new Intent(this, NarrowSearchFilterActivity.class);
                j.putExtra("CID", mCid);
                // Passes the current selections so the filter screen starts from them; the edited
                // list comes back under "result_price" in onActivityResult.
                j.putExtra("result_price",resultListCategory);
                j.putExtra("from_type", "category_type");
                startActivityForResult(j, 120);
                overridePendingTransition(2130968614, 2130968597);
                Track.getSingleton().GAEventTrack(this, "categories",
                    "filter", "filter", "\u54c1\u7c7b\u9875\u7b5b\u9009\u6309\u94ae\u70b9\u51fb", null);
                break;
        }
    }

    private HomeTopNavigationScrollView.OnItemClickListener mHScrollClick = new HomeTopNavigationScrollView.OnItemClickListener() {

        @Override
        public void onItemClickListener(HorizontalScrollView scroll, View imv) {
            if (mListView != null) {
                // The tag is the sort code set in refreshHeaderScroll. Code "4" becomes "4a" when
                // mHeaderScroll.isPriceUp is true and "4d" otherwise; "4", "6d" and "5d" send a
                // tracking event, "7d" sends none.
                String type = (String) imv.getTag();
                if (type.equalsIgnoreCase("4")) {
                    if(mHeaderScroll.isPriceUp) {
                        type = "4a";
                    }else{
                        type = "4d";
                    }
                    Track.getSingleton().GAEventTrack(CategoryThreeFloorActivity.this, "categories",
                        "sort", "price", "\u54c1\u7c7b\u9875\u4ef7\u683c\u6392\u5e8f", null);
                } else if (type.equalsIgnoreCase("2d")) {

                } else if (type.equalsIgnoreCase("6d")) {
                    Track.getSingleton().GAEventTrack(CategoryThreeFloorActivity.this, "categories",
                        "sort", "popular", "\u54c1\u7c7b\u9875\u70ed\u5ea6\u6392\u5e8f", null);
                } else if (type.equalsIgnoreCase("5d")) {
                    Track.getSingleton().GAEventTrack(CategoryThreeFloorActivity.this, "categories",
                        "sort", "new", "\u54c1\u7c7b\u9875\u65b0\u4e0a\u67b6\u6392\u5e8f", null);
                }

                // The list is reloaded from the start with the new sort, and category data again
                // only when no filter is active.
                mListView.updataSort(type, 0);
                mListView.loadListData(true);
                if (!mListView.isFilter()) {
                    mListView.loadCategoryData();
                }
            }
        }
    };

    @Override
    public void onSuccess(RequestType requestType, Object result) {
        switch (requestType) {
            case TYPE_NS_DETAIL_GET:
                // Only the first result is used; later lists come from the filter screen. A null
                // or empty group list hides the filter button.
                if (resultListCategory == null) {
                    if (result != null && result instanceof NarrowSearchResult) {
                        ArrayList<NarrowCategory> rel = ((NarrowSearchResult) result).resultList;
                        if (rel != null && rel.size() > 0) {
                            resultListCategory = rel;
                            mRightButton.setVisibility(View.VISIBLE);
                        } else {
                            mRightButton.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case TYPE_SLIMBANNER_BYCATEGORY_GET:
                if (result != null && result instanceof SlimBanner) {
                    SlimBanner slimBanner = (SlimBanner) result;
                    if (!TextUtils.isEmpty(slimBanner.content)) {
                        mBannerLayout.setVisibility(View.VISIBLE);
                        // Bold tags become red font tags and are rendered as HTML, so "a <b>b</b>"
                        // shows "b" in red; other text is set as-is. Empty content leaves the
                        // banner layout's visibility unchanged.
                        if (slimBanner.content.contains("<b>")) {
                            String text = slimBanner.content.replaceAll("<b>", "<font color=\"#FF0000\">");
                            text = text.replaceAll("</b>", "</font>");
                            mSlimBanner.setText(Html.fromHtml(text));
                        } else {
                            mSlimBanner.setText(slimBanner.content);
                        }
                    }
                    // The fragment is replaced after the banner becomes visible, so the new
                    // blank header's height accounts for the banner.
                    setWaterfallListFragment();
                    initAutoHideView();
                }
                break;
        }
    }
}
