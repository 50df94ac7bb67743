/*
 * Shows one category's products in a child waterfall list fragment, with a row of sort tabs above
 * it and a filter button that opens a separate filter screen. onCreate reads the category id,
 * title and count from saved state or the launch intent, builds the fixed sort tabs, and starts a
 * narrow-search request and two category requests, whose results come back through onSuccess. The
 * list fragment is only attached later, in onPostCreate. Sort tab clicks re-sort and reload that
 * fragment directly. A filter result replaces the stored category tree and attribute groups, then
 * onRefresh picks the selected category from the tree, updates the title, and reloads the list
 * when the category changed or a reload was forced.
 */
package com.zalleren.android.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.model.CategorySecondThreeFloorRequestBean;
import com.zalleren.android.model.CategoryTreeBean;
import com.zalleren.android.model.NarrowCategory;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.category.CategorySecondThreeFloorZeusRequest;
import com.zalleren.android.request.category.CategoryTreeRequest;
import com.zalleren.android.request.narrowSearch.NarrowSearchRequest;
import com.zalleren.android.request.system.SysSortsRequest;
import com.zalleren.android.ui.fragment.ProductListReUIWaterfallFragment;
import com.zalleren.android.ui.widget.HomeTopNavigationScrollView;
import com.zalleren.android.ui.widget.ProductNavigationScrollView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.Track;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryTreeMenuReUIActivity extends SwipeBackBaseActivity implements
        View.OnClickListener {
    private String title;
    private ImageView mLeft;
    private ImageView mRightBtn;
    private GlideImageLoader mImageLoader;
    /**
     * Current category id; onRefresh may replace it with the one chosen on the filter screen, and
     * each new value is pushed into the list fragment with setCid.
     */
    private String cid;
    /**
     * When true, the next onRefresh reloads the list even if the category id is unchanged;
     * onRefresh clears it after loading.
     */
    public boolean isRefrsh = false;
    /**
     * Reaches a newly created list fragment only as its "count" argument.
     */
    private String count;
    private TextView title_tv;
    /**
     * Attribute groups from the first narrow-search result or from the filter screen; null until
     * then and again after a filter is cleared, and sent to the filter screen on each open.
     */
    private ArrayList<NarrowCategory> resultListCategory;
    private AppBarLayout mAppbarLayout;
    private boolean isFilterLastTime = false;
    private ProductNavigationScrollView mHeaderScroll;
    private ProductListReUIWaterfallFragment listView;
    private ArrayList<SysSortsRequest.SortItem> sortItems;
    private String mSortCode = null;
    /**
     * Category tree from the tree request or, after filtering, from the filter screen; its current
     * selection decides the category in onRefresh.
     */
    private CategoryTreeBean mCategoryTreeBeen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.categorytree_menu_re_ui_activity);
        mLeft = (ImageView) findViewById(R.id.page_header_left_btn);
        mRightBtn = (ImageView) findViewById(R.id.filter);
        title_tv = (TextView) findViewById(R.id.search_tv_re_ui);
        mAppbarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        mImageLoader = new GlideImageLoader(this, R.drawable.default_product);

        if (savedInstanceState != null) {
            // Bundle.getString with a default value exists only from API 12 (HONEYCOMB_MR1), so
            // older releases turn a missing value into an empty string by hand; both branches give
            // the same result.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
                cid = savedInstanceState.getString("cid");
                cid = cid == null ? "" : cid;
                title = savedInstanceState.getString("title");
                title = title == null ? "" : title;
                count = savedInstanceState.getString("count");
                count = count == null ? "" : count;
            } else {
                cid = savedInstanceState.getString("cid", "");
                title = savedInstanceState.getString("title", "");
                count = savedInstanceState.getString("count", "");
            }
        } else {
            // A fresh start reads the launch extras, with no empty-string default applied.
            cid = getIntent().getStringExtra("cid");
            title = getIntent().getStringExtra("title");
            count = getIntent().getStringExtra("count");
        }
        // A list fragment restored with the state gets its category here, before its view is
        // made and loads; onPostCreate then adds none.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.activity_category_reui_fl);
        if (restored instanceof ProductListReUIWaterfallFragment) {
            listView = (ProductListReUIWaterfallFragment) restored;
            // cid reaches the fragment through a setter, not its arguments bundle, so every
            // restored instance is given it again here.
            listView.setCid(cid);
        }
        initTitleView();
        initHeaderScrollView();
        loadPriceIntervals();
        loadCategories();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys match those read in onCreate; title may have been changed by onRefresh, so a
        // restored header shows the last selected category.
        outState.putString("cid", cid);
        outState.putString("title", title);
        outState.putString("count", count);
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A new list fragment is attached only here, after all onCreate setup, so listView is null
        // until then; the null checks on listView elsewhere cover that window.
        if (listView == null) {
            setWaterfallListFragment();
        }
    }

    private void setWaterfallListFragment() {
        listView = new ProductListReUIWaterfallFragment();
        listView.setCid(cid);
        Bundle bundle = new Bundle();
        bundle.putString("count", count);
        listView.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.activity_category_reui_fl, listView);
        // commitAllowingStateLoss lets the add go through even after the activity state was saved,
        // where commit would throw.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void showAppBarLayout() {
        mAppbarLayout.setExpanded(true);
    }

    private void initTitleView() {
        title_tv.setText(title);
        mLeft.setOnClickListener(this);
        mRightBtn.setOnClickListener(this);
    }

    /**
     * Each tab's tag holds its sort code, set in refreshHeaderScroll. The price tab's "4" becomes
     * "4a" or "4d" from the scroll view's isPriceUp flag, for example "4d" when it is false; other
     * codes pass through unchanged. Price, 6d and 5d send a tracking event first, then the
     * fragment is re-sorted with the code and reloaded with loadListData(true).
     */
    private HomeTopNavigationScrollView.OnItemClickListener mHScrollClick = new HomeTopNavigationScrollView.OnItemClickListener() {
        @Override
        public void onItemClickListener(HorizontalScrollView v,
                                        View view) {
            // Tab clicks made before onPostCreate attaches the list are ignored.
            if (listView != null) {
                String code = (String) view.getTag();
                if (code.equalsIgnoreCase("4")) {
                    code = (mHeaderScroll.isPriceUp ? "4a" : "4d");
                    Track.getSingleton().GAEventTrack(CategoryTreeMenuReUIActivity.this, "categories", "sort", "price", "品类页价格排序", null);
                } else if (code.equalsIgnoreCase("2d")) {
                    // not tracked
                } else if (code.equalsIgnoreCase("6d")) {
                    Track.getSingleton().GAEventTrack(CategoryTreeMenuReUIActivity.this, "categories", "sort", "popular", "品类页热度排序", null);

                } else if (code.equalsIgnoreCase("5d")) {
                    Track.getSingleton().GAEventTrack(CategoryTreeMenuReUIActivity.this, "categories", "sort", "new", "品类页新上架排序", null);
                }
                listView.updataSort(code, 0);
                listView.loadListData(true);
            }
        }
    };

    private void initHeaderScrollView() {
        mHeaderScroll = (ProductNavigationScrollView) findViewById(R.id.header_scroll_view);
        mHeaderScroll.setOnItemClickListener(mHScrollClick);
        refreshHeaderScroll();
        mHeaderScroll.init();
    }

    /**
     * Removes and rebuilds every tab view from a freshly filled sortItems, so calling it again
     * does not duplicate tabs.
     */
    private void refreshHeaderScroll() {
        loadSortTypes();
        mHeaderScroll.removeAllViews();
        int size = sortItems.size();
        // One LayoutParams instance is shared by all tabs, so they all get the same size.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.height = (int) getResources().getDimension(R.dimen.recycler_item_height);
        // Up to three tabs each take a third of the screen width; more take 0.2857 of it, so a
        // 1080-pixel screen gives 308-pixel tabs and the four tabs built here span 1232 pixels,
        // wider than the screen.
        if (size <= 3) {
            params.width = (int) (AppUtil.getScreenWidth() * 0.3333);
        } else {
            params.width = (int) (AppUtil.getScreenWidth() * 0.2857);
        }
        for (int i = 0; i < size; i++) {
            SysSortsRequest.SortItem item = sortItems.get(i);
            ViewGroup mContainer = (ViewGroup) mInflater.inflate(
                    R.layout.product_list_scolltab_item, null);
            mContainer.setLayoutParams(params);
            TextView recycler_txt = (TextView) mContainer
                    .findViewById(R.id.recycler_item_txt);
            recycler_txt.setText(item.text);
            // The index becomes the view id and the sort code the tag, which the click listener
            // reads back.
            mContainer.setId(i);
            mContainer.setTag(item.code);
            mHeaderScroll.addItemView(mContainer);
        }
    }

    /**
     * Fills the list with four fixed tabs in display order, each carrying the code the list
     * fragment is sorted by; existing entries are cleared first.
     */
    private void loadSortTypes() {
        if (sortItems == null) {
            sortItems = new ArrayList<>();
        } else {
            sortItems.clear();
        }
        sortItems.add(new SysSortsRequest.SortItem(
                getString(R.string.sort_by_bestBuy), "6d"));
        sortItems.add(new SysSortsRequest.SortItem(getString(R.string.sort_by_new),
                "7d"));
        sortItems.add(new SysSortsRequest.SortItem(getString(R.string.sort_by_price),
                "4"));
        sortItems.add(new SysSortsRequest.SortItem(getString(R.string.sort_by_hot),
                "5d"));
    }

    /**
     * Two requests for the same category, the second also passing 2; of the result types handled
     * in onSuccess, only the category tree is kept.
     */
    private void loadCategories() {
        CategorySecondThreeFloorZeusRequest request = new CategorySecondThreeFloorZeusRequest(this);
        request.get(cid);
        CategoryTreeRequest request2 = new CategoryTreeRequest(this);
        request2.get(cid, 2);
    }

    private void performBackClick() {
        finish();
        // The slide animation is set right after finish so the page leaves toward the right.
        this.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    @Override
    public void onSuccess(RequestType requestType, Object result) {
        switch (requestType) {
            case TYPE_CATEGORY_SECOND_THREE_FLOOR:
                List<CategorySecondThreeFloorRequestBean> list = (List<CategorySecondThreeFloorRequestBean>) result;
                if (list != null && list.size() == 0) {
                }
                break;

            case TYPE_CATEGORIES_TREE_GET:
                mCategoryTreeBeen = (CategoryTreeBean) result;
                break;
            // Only the first narrow-search result is kept: once resultListCategory is set, later
            // ones are ignored. A result with no groups clears the narrow category here and in the
            // list fragment, if attached, and a result that is not a NarrowSearchResult changes
            // nothing.
            case TYPE_NS_DETAIL_GET:
                if (resultListCategory == null) {
                    if (result != null && result instanceof NarrowSearchResult) {
                        ArrayList<NarrowCategory> rel = ((NarrowSearchResult) result).resultList;
                        if (rel != null && rel.size() > 0) {
                            resultListCategory = rel;
                        } else {
                            updataNarrowCategory(null);
                        }
                    }
                }
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 120:
                //filter
                if (resultCode == RESULT_OK) {
                    this.mCategoryTreeBeen = (CategoryTreeBean) data.getSerializableExtra("category_tree_been");
                    // This local shadows the field, which changes only through
                    // updataNarrowCategory.
                    ArrayList<NarrowCategory> resultListCategory = (ArrayList<NarrowCategory>) data.getSerializableExtra("result_data");
                    boolean haveFilter = data.getBooleanExtra("have_filter", false);
                    if (haveFilter && (resultListCategory != null)) {
                        updataNarrowCategory(resultListCategory);
                        isRefrsh = true;
                    }
                    if (!haveFilter) {
                        updataNarrowCategory(null);
                    }
                    onRefresh();
                }
                break;
        }

    }

    /**
     * Keeps the field and the list fragment's copy in step; before the fragment exists only the
     * field is set.
     */
    private void updataNarrowCategory(ArrayList<NarrowCategory> mResultListCategory) {
        resultListCategory = mResultListCategory;
        if (listView != null)
            listView.updataNarrowCategory(mResultListCategory);
    }

    //核心刷新方法
    public void onRefresh() {
        // Category choice in priority order: the tree's selected category, else its selected tree
        // item, else the tree root; with no tree the current cid stays. For example, cid "10" with
        // selected category "25" sets cid to "25", retitles the header, and reloads even when
        // isRefrsh is false.
        updateNarrowIcon();
        String currentCid = cid;
        if (mCategoryTreeBeen != null) {
            if (mCategoryTreeBeen.current_select_category != null) {
                currentCid = mCategoryTreeBeen.current_select_category.cid;
                title = mCategoryTreeBeen.current_select_category.category_name;
            } else {
                if (mCategoryTreeBeen.current_select_treeitem != null) {
                    currentCid = mCategoryTreeBeen.current_select_treeitem.cid;
                    title = mCategoryTreeBeen.current_select_treeitem.category_name;
                } else {
                    currentCid = mCategoryTreeBeen.cid;
                    title = mCategoryTreeBeen.category_name;
                }
            }
        }
        title_tv.setText(title);
        if (!cid.equals(currentCid)) {
            cid = currentCid;
            listView.setCid(cid);
            isRefrsh = true;
        }

        // The flag is cleared after loading so a later call with the same category does not reload
        // again.
        if (isRefrsh) {
            listView.loadListData(true);
            isRefrsh = false;
        }
    }

    private void updateNarrowIcon() {
        if (mRightBtn != null) {
            // Red icon while the list fragment reports an active filter; grey otherwise, and
            // before the fragment is attached.
            if (listView != null && listView.isFilter()) {
                mRightBtn.setImageResource(R.drawable.narrone_redfilter);
            } else {
                mRightBtn.setImageResource(R.drawable.narrone_grayfilter);
            }
        }
    }


    /**
     * Builds one entry per selected group, keyed by its group and holding the keys of its selected
     * children: a selected group "color" with a selected child key 12 gives
     * {"color":[{"attributesValuesId":12}]}. A selected group with no selected children gets an
     * empty array, and a null or empty resultListCategory returns null. JSON errors are printed
     * and that entry is skipped.
     */
    private JSONObject getSelectedAttributes() {
        JSONObject js = null;
        if (this.resultListCategory != null && resultListCategory.size() != 0) {
            js = new JSONObject();
            for (NarrowCategory cat : this.resultListCategory) {
                if (cat.is_selected) {
                    JSONArray catList = new JSONArray();
                    for (NarrowCategory catChild : cat.subItemList) {
                        if (catChild.is_selected) {
                            JSONObject jsChild = new JSONObject();
                            try {
                                jsChild.put("attributesValuesId", catChild.key);
                                catList.put(jsChild);
                            } catch (JSONException e) {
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
        }
        return js;
    }

    /**
     * load price intervals
     */
    private void loadPriceIntervals() {
        // Runs only for a non-empty cid and while no attribute groups are held.
        if (!TextUtils.isEmpty(cid) && this.resultListCategory == null) {
            String attributes = null;
            JSONObject sa = getSelectedAttributes();
            if (sa != null) {
                if (!(sa instanceof JSONObject)) {
                    attributes = sa.toString();
                } else {
                    // Serialised through New Relic's JSONObjectInstrumentation.toString rather
                    // than calling toString directly.
                    attributes = JSONObjectInstrumentation.toString((JSONObject) sa);
                }
            }
            NarrowSearchRequest request = new NarrowSearchRequest(this);
            // Uses sort code "6d", the same code as the first sort tab.
            request.get(cid, 1, 20, attributes, "6d", false, null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event finishes the page, so holding the key does not repeat it;
        // false is returned for every key.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            performBackClick();
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.page_header_left_btn:
                performBackClick();
                break;
            case R.id.search_tv_re_ui: {
                Intent intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                Track.getSingleton().GAEventTrack(CategoryTreeMenuReUIActivity.this, "categories", "search_button", "search", "品类页搜索按钮点击", null);
                break;
            }
            // Hands the current tree and groups to the filter screen; request code 120 is the code
            // onActivityResult checks for its result.
            case R.id.filter: {
                Intent intent = new Intent(this, NarrowSearchReUIFilterActivity.class);
                intent.putExtra("category_tree_been", this.mCategoryTreeBeen);
                intent.putExtra("result_data", resultListCategory);
                startActivityForResult(intent, 120);
                overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
                break;
            }
        }

    }
}
