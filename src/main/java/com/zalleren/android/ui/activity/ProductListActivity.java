/*
 * Shows a product list for a category, a deal, a search or a plain query, built from a
 * serializable ProductListData read from the saved state or the launching intent. init copies that
 * data into fields and starts the category requests. A waterfall list fragment shows the products
 * beneath an overlaid sort menu, title bar and slim banner, which hide as the list scrolls.
 * Replies reach onSuccess and onFailure by request type and fill the subcategory popup, the title,
 * the banner and the filter button. The filter screen's result and the category popup both change
 * mCId or the filters and reload the list.
 */
package com.zalleren.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zalleren.android.R;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.model.CategoryMenuListBean;
import com.zalleren.android.model.CategoryTreeBean;
import com.zalleren.android.model.CategoryTreeItem;
import com.zalleren.android.model.NarrowCategory;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.ProductListData;
import com.zalleren.android.model.SlimBanner;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.category.CategoryDataRequest;
import com.zalleren.android.request.category.CategoryTreeRequest;
import com.zalleren.android.request.narrowSearch.NarrowSearchRequest;
import com.zalleren.android.request.promotion.SlimBannerByCatetoryRequest;
import com.zalleren.android.request.system.SysSortsRequest;
import com.zalleren.android.ui.fragment.ProductListWaterfallFragment;
import com.zalleren.android.ui.view.CustomMarqueeTextView;
import com.zalleren.android.ui.view.TableHorizonMenuView;
import com.zalleren.android.ui.widget.AutoHideableViewHelper;
import com.zalleren.android.ui.widget.HomeTopNavigationScrollView;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.ui.widget.ProductNavigationScrollView;
import com.zalleren.android.ui.widget.waterfall.PLA_AbsListView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.Constants;
import com.zalleren.android.util.Track;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 商品列表页，显示样式由{@link #init(ProductListData)}初始化
 * </p>
 */
public class ProductListActivity extends SwipeBackBaseActivity {

    /**
     * End-time parameter from ProductListData, passed unchanged to each new list fragment through
     * setParams.
     */
    private String endtimes = null;

    private ImageView mLeftButton;
    private ImageView mRightButton;
    private CustomMarqueeTextView mTitleView;
    private ImageView mTitleDrawableRight;
    private RelativeLayout mMiddleView;
    /**
     * productlist&品类 商品列表
     */
    private ProductListWaterfallFragment mListView;

    /**
     * 排序菜单
     */
    private ProductNavigationScrollView mHeaderScroll;

    private View mHeaderView;
    private TableHorizonMenuView mTabMenuView;
    private RelativeLayout mBannerLayout;
    private CustomMarqueeTextView mSlimBanner;

    private AutoHideableViewHelper mAutoHideViewHelper;

    /**
     * Category id shown now; init turns null into "", and picking a subcategory in the popup
     * replaces it.
     */
    private String mCId;
    /**
     * Filter groups for the current category; null means "not loaded yet", so loadPriceIntervals
     * requests them and onSuccess stores only the first non-empty reply.
     */
    private ArrayList<NarrowCategory> resultListCategory;

    /**
     * 选中品类  取决于菜单点击时品类id，默认为mCId
     */
    private String mSelectedCategoryCid;

    private int mCidPathIndex = 0;

    private String mFromType;
    private String mQuery;
    private String mTitle;

    /**
     * Data that built the page; onSaveInstanceState saves it under "data", the key onCreate reads
     * back.
     */
    private ProductListData mProductListData;

    /**
     * 排序相关
     */
    private ArrayList<SysSortsRequest.SortItem> sortItems;

    //google api client for app indexing
    private GoogleApiClient mClient;

    private Action mViewAction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views are looked up before init runs, because init and initTitleBar use mHeaderView,
        // mBannerLayout and the tab menu.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        initView();

        mClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

        Intent intent = getIntent();
        // Saved state comes before the intent, so a recreated activity keeps what it last showed
        // even when the intent carries other data.
        if (savedInstanceState != null) {
            mProductListData = (ProductListData) savedInstanceState.getSerializable("data");
        } else if (intent != null) {
            mProductListData = (ProductListData) intent.getSerializableExtra("data");
        }

        // init runs even when the data is null; the fields then keep their defaults and the empty
        // cid skips every category request.
        init(mProductListData);
        registReceiver();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // The fragment and auto-hide wiring are set up here, after onCreate has run init, so the
        // fragment gets the final cid, query and type.
        super.onPostCreate(savedInstanceState);
        setWaterfallListFragment();
        initAutoHideView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent rebuilds the whole page in this instance: fields, title bar, sort menu,
        // requests and a fresh list fragment.
        super.onNewIntent(intent);

        if (intent != null) {
            mProductListData = (ProductListData) intent.getSerializableExtra("data");
        }

        init(mProductListData);
        setWaterfallListFragment();
        initAutoHideView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saving the data object lets onCreate rebuild the same page after the process is
        // recreated.
        if (outState != null) {
            outState.putSerializable("data", mProductListData);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Indexing runs only for a category id. onStop ends the same action, so each start call is
        // matched by an end call and a disconnect.
        if (!TextUtils.isEmpty(mCId)) {
            mClient.connect();
            Action viewAction = Action.newAction(
                    Action.TYPE_VIEW,
                    mTitle,
                    null,
                    Uri.parse("android-app://com.zalleren.android/litb/category/" + mCId));
            AppIndex.AppIndexApi.start(mClient, viewAction);
            mViewAction = viewAction;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The slim banner belongs only to category pages, so any other type hides it on each
        // resume.
        if (!"category_type".equals(mFromType)){
            mBannerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * True only for the "category_type" source, the same check the tracking calls and the banner
     * use.
     */
    public boolean isTypeCategory(){
        return "category_type".equals(mFromType);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mViewAction != null) {
            AppIndex.AppIndexApi.end(mClient, mViewAction);
            mViewAction = null;
            mClient.disconnect();
        }
    }

    @Override
    public void onDestroy() {
        // The receiver goes first because its callback writes to mTabMenuView, which is hidden
        // just below.
        unRegistReceiver();
        mTitleDrawableRight.setImageResource(0);
        mTabMenuView.setVisibility(View.GONE);

        // Dismissing before dropping the reference keeps a shown popup from staying attached to a
        // destroyed window.
        if (mPopupCategoryPannel != null) {
            mPopupCategoryPannel.dismiss();
            mPopupCategoryPannel = null;
        }

        if (sortItems != null) {
            sortItems.clear();
        }
        if (resultListCategory != null) {
            resultListCategory.clear();
        }

        if (mAutoHideViewHelper != null) {
            mAutoHideViewHelper.releaseResource();
        }
        // The listener fields are anonymous inner classes holding this activity; clearing them
        // drops those references from the views they were handed to.
        mRefreshListener = null;
        mOnCategoryItemClickListener = null;
        mOnTitleClickListener = null;
        mLeftBtnClickLsn = null;
        mRightBtnClickLsn = null;
        super.onDestroy();
    }

    private void initView() {
        mHeaderView = findViewById(R.id.header_bar);
        mTabMenuView = (TableHorizonMenuView) findViewById(R.id.table_menu);
        mTabMenuView.setRecentViewOnClickListener(mTabMenuItemClickListener);
        mTabMenuView.setMyFavoriteViewOnClickListener(mTabMenuItemClickListener);
        mTabMenuView.setCartViewOnClickListener(mTabMenuItemClickListener);
        mTabMenuView.setVisibility(View.GONE);
        // The cart badge starts from the shared count; later changes come through mReceiver.
        mTabMenuView.setAddedCartNum(Constants.CART_COUNT);

        mBannerLayout = (RelativeLayout) findViewById(R.id.layout_banner);
        mSlimBanner = (CustomMarqueeTextView) findViewById(R.id.text_banner);
        // Banner text may fill at most 90% of the screen width, e.g. 972px on a 1080px screen.
        int maxWidth = (int) (AppUtil.getScreenWidth() * 0.9);
        mSlimBanner.setMaxWidth(maxWidth);
    }

    /**
     * The parameter hides the field of the same name. A null argument leaves every field as it
     * was, so onNewIntent without data keeps the current page.
     */
    private void init(ProductListData mProductListData) {
        if (mProductListData != null) {
            endtimes = mProductListData.endtimes;
            mCId = mProductListData.mCId;
            // The popup highlight starts on the page's own category; this copy is taken before an
            // empty cid turns into "".
            mSelectedCategoryCid = mCId;
            mFromType = mProductListData.mFromType;
            mQuery = mProductListData.mQuery;
            mTitle = mProductListData.mTitle;
        }
        if (TextUtils.isEmpty(mQuery)) {
            mQuery = "";
        }
        if (TextUtils.isEmpty(mCId)) {
            mCId = "";
        }
        // Clearing the filters makes loadPriceIntervals below fetch them again for the new page
        // instead of keeping the old page's groups.
        resultListCategory = null;

        initTitleBar();
        initHeaderScrollView();

        // Category and deal pages with a cid load filters and the slim banner; only category pages
        // also load the subcategory tree and the title. resultListCategory is cleared above, so
        // loadPriceIntervals requests the filters again for the page.
        if (mFromType != null
                && (mFromType.equals("category_type") || mFromType.equals("deal_type"))
                && !TextUtils.isEmpty(mCId)) {
            loadPriceIntervals();
            if (mFromType.equals("category_type")) {
                loadCategoryData(mCId);
                loadCategoryTitle(mCId);
            }
            loadSlimBanner(mCId);
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The count arrives as a string extra under the same key as the action and goes
            // straight to the tab menu badge.
            if (intent.getAction().equals("ACTION_REFRESH_CART_DATA")) {
                String cString = intent.getStringExtra("ACTION_REFRESH_CART_DATA");
                if (mTabMenuView != null) {
                    mTabMenuView.setAddedCartNum(cString);
                }
            }
        }
    };


    private void registReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_REFRESH_CART_DATA");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Registered with the application's local broadcast manager in onCreate and removed from
        // it in onDestroy, so cart updates arrive only while the activity exists.
        BoxApplication.getLocalBroadcastManager().registerReceiver(mReceiver, filter);
    }

    private void unRegistReceiver() {
        BoxApplication.getLocalBroadcastManager().unregisterReceiver(mReceiver);
    }

    /**
     * 加载品类标题
     */
    private void loadCategoryTitle(String cid) {
        // The title reply is cached for two hours; onSuccess sets the title from the first entry
        // of a category menu result.
        CategoryDataRequest request = new CategoryDataRequest(this);
        request.setHoursCache(2);
        request.get(cid, "category_name");
    }

    private void initAutoHideView() {
        // Both the sort menu and the list fragment must exist; init creates the first and
        // setWaterfallListFragment the second, so onPostCreate and onNewIntent call this after
        // both.
        if (mHeaderScroll == null
                || mListView == null) {
            return;
        }
        // One helper is kept across calls; each rebuilt fragment registers the banner and the sort
        // menu again and ties them to the new list.
        if (mAutoHideViewHelper == null) {
            mAutoHideViewHelper = new AutoHideableViewHelper();
        }
        mAutoHideViewHelper.registerHideableView(mBannerLayout);
        mAutoHideViewHelper.registerHideableView(mHeaderScroll);
        mAutoHideViewHelper.enableViewAutoHide(mListView);
    }

    /**
     * 更新productListFragment
     */
    private void setWaterfallListFragment() {
        // A new fragment each time means a new list with no leftover items or scroll position; it
        // takes the current cid, query, type and end time.
        mListView = new ProductListWaterfallFragment();
        mListView.setHeaderRefreshListener(mRefreshListener);
        mListView.setCategoryId(mCId);
        mListView.setParams(mQuery, mFromType, endtimes);
        /* add PlaceholderHeaderView*/
        initPlaceholderHeaderView();

        //更换fragment  使listfragment重新加载数据
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.listfragment_container, mListView);
        // Commit allowing state loss lets this run from onSuccess after state has been saved, at
        // the price of losing the change if the activity is then recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 初始化占位header view
     */
    private void initPlaceholderHeaderView() {
        if (mListView == null) {
            return;
        }
        // The blank header reserves the space covered by the overlaid header bars so the first
        // products start below them.
        View mPlaceHolderView = new View(this);
        int heightOfHeader = (int) getResources().getDimension(R.dimen.header_bar_height);
        // With the category banner visible the reserved space is two bar heights, e.g. 48dp
        // becomes 96dp, which is why the banner reply rebuilds the fragment.
        if (mBannerLayout.getVisibility() == View.VISIBLE && mFromType.equals("category_type")) {
            heightOfHeader += heightOfHeader;
        }
        PLA_AbsListView.LayoutParams lp = new PLA_AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightOfHeader);
        mPlaceHolderView.setLayoutParams(lp);
        mListView.addListHeaderView(mPlaceHolderView);
    }


    /**
     * 初始化菜单
     */
    private void initHeaderScrollView() {
        mHeaderScroll = (ProductNavigationScrollView) findViewById(R.id.container_horizontal_scroller);
        mHeaderScroll.setOnItemClickListener(mHScrollClick);

        // Items are added before the scroll view's own init runs, so init sees the full set of
        // sort buttons.
        refreshHeaderScroll();
        mHeaderScroll.init();
    }

    /**
     * 刷新滚动菜单
     */
    private void refreshHeaderScroll() {
        loadSortTypes();

        mHeaderScroll.removeAllViews();
        // loadSortTypes always adds four items, so the 25% branch applies here; the other widths
        // cover other counts.
        int size = sortItems.size();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.height = (int) getResources().getDimension(R.dimen.header_bar_height);
        // Up to three items take a third of the screen each; four take a quarter, e.g. 270px on a
        // 1080px screen; more take 28.57% so about three and a half fit and the row scrolls.
        if (size <= 3) { //平均分配
            params.width = (int) (AppUtil.getScreenWidth() * 0.3333); //屏幕宽度33%
        } else if (size == 4) {
            params.width = (int) (AppUtil.getScreenWidth() * 0.25);
        } else {
            params.width = (int) (AppUtil.getScreenWidth() * 0.2857);
        }
        //动态创建view add
        for (int i = 0; i < size; i++) {
            SysSortsRequest.SortItem item = sortItems.get(i);
            ViewGroup headerItem = (ViewGroup) mInflater.inflate(R.layout.item_header_scroll, null);
            headerItem.setLayoutParams(params);

            TextView txt = (TextView) headerItem.findViewById(R.id.text);
            txt.setText(item.text);

            // The id is the item's position and the tag its sort code; mHScrollClick reads the tag
            // to choose the sort.
            headerItem.setId(i);
            headerItem.setTag(item.code);

            mHeaderScroll.addItemView(headerItem);
        }
    }

    private void loadSortTypes() {
        // The list is cleared and refilled rather than replaced, so a new intent rebuilds the same
        // instance.
        if (sortItems == null) {
            sortItems = new ArrayList<SysSortsRequest.SortItem>();
        } else {
            sortItems.clear();
        }
        //排序
        if ("search".equalsIgnoreCase(mFromType)) {
            sortItems.add(new SysSortsRequest.SortItem(getString(R.string.sort_best_match), "2d"));
        } else {
            sortItems.add(new SysSortsRequest.SortItem(getString(R.string.sort_price), "6d"));
        }
        sortItems.add(new SysSortsRequest.SortItem(getString(R.string.sort_popular), "7d"));
        sortItems.add(new SysSortsRequest.SortItem(getString(R.string.sort_lowest_price), "4"));
        sortItems.add(new SysSortsRequest.SortItem(getString(R.string.sort_new), "5d"));
    }


    private void refreshList(String cid) {
        // Does nothing until setWaterfallListFragment has created the fragment; otherwise it
        // points the list at the cid and reloads from the start.
        if (mListView != null) {
            mListView.setCategoryId(cid);
            mListView.loadListData(true);
        }
    }

    private void initTitleBar() {
        mLeftButton = (ImageView) mHeaderView.findViewById(R.id.actionbar_iv_left);
        mLeftButton.setOnClickListener(mLeftBtnClickLsn);

        mRightButton = (ImageView) mHeaderView.findViewById(R.id.actionbar_iv_right);
        mRightButton.setOnClickListener(mRightBtnClickLsn);
        mRightButton.setVisibility(View.GONE);

        // The left frame of the action bar opens search; the tracking event is sent only from
        // category pages.
        mHeaderView.findViewById(R.id.fl_actionbar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductListActivity.this, SearchActivity.class);
                startActivity(intent);

                if ("category_type".equals(mFromType)) {
                    Track.getSingleton().GAEventTrack(ProductListActivity.this, "categories", "search_button", "search", "品类页搜索按钮点击", null);
                }
            }
        });

        mTitleView = (CustomMarqueeTextView) mHeaderView.findViewById(R.id.actionbar_tv);
        // The title may use at most 40% of the screen width, e.g. 432px on 1080px.
        int maxWidth = (int) (AppUtil.getScreenWidth() * 0.4);
        mTitleView.setMaxWidth(maxWidth);
        mTitleView.setVisibility(View.VISIBLE);
        mTitleView.setText(mTitle);
        mMiddleView = (RelativeLayout) mHeaderView.findViewById(R.id.rl_actionbar_middle);
        mTitleDrawableRight = (ImageView) mHeaderView.findViewById(R.id.actionbar_iv_right_drawable);
        // The dropdown arrow stays hidden until a subcategory tree arrives and initPopupWindowView
        // shows it.
        mTitleDrawableRight.setVisibility(View.GONE);

        updateNarrowIcon();
    }

    private PopupWindow mPopupCategoryPannel;
    private ListView mProductCategoryLv;

    private void initPopupWindowView() {
        // Called only when the tree reply has at least one subcategory, so the title becomes
        // clickable just for categories that have children.
        mTitleDrawableRight.setVisibility(View.VISIBLE);
        mTitleDrawableRight.setImageResource(R.drawable.actionbar_title_icon_down_selector);
        mMiddleView.setOnClickListener(mOnTitleClickListener);

        RelativeLayout mPopupLayout = (RelativeLayout) mInflater.inflate(R.layout.popup_city, null);
        mProductCategoryLv = (ListView) mPopupLayout.findViewById(R.id.lv_city);

        int popWindowWidth = (int) (AppUtil.getScreenWidth() * 0.6);
        // The popup is 60% of the screen wide, sizes its height to the list and is focusable, so
        // it takes key and touch input while shown.
        mPopupCategoryPannel = new PopupWindow(mPopupLayout, popWindowWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupCategoryPannel.setTouchable(true);
        mPopupCategoryPannel.setOutsideTouchable(true);
        // A background drawable, even one with no bitmap, is what lets PopupWindow close on
        // touches outside it.
        mPopupCategoryPannel.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupCategoryPannel.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // However the popup closes, the title arrow returns to pointing down.
                mTitleDrawableRight.setImageResource(R.drawable.actionbar_title_icon_down_selector);
            }
        });
    }

    /**
     * 加载品类层级
     */
    private void loadCategoryData(String requestCid) {
        CategoryTreeRequest request = new CategoryTreeRequest(this);
        // The tree is cached for a day and asked for one level below the cid; onSuccess handles it
        // as the categories tree.
        request.setDaysCache(1);
        request.get(requestCid, 1);
    }

    /**
     * 加载品类横幅
     */
    private void loadSlimBanner(String categoryId) {
        SlimBannerByCatetoryRequest request = new SlimBannerByCatetoryRequest(this);
        request.get(categoryId);
    }

    /**
     * A new adapter on each reply replaces the popup's old entries; more than seven entries cap
     * the visible height at seven rows.
     */
    private void refreshCategoryData(ArrayList<CategoryTreeItem> list) {
        MyCategoryListAdapter adapter = new MyCategoryListAdapter(list);
        mProductCategoryLv.setAdapter(adapter);
        if (adapter.getCount() > 7) {
            setListViewHeightBasedOnChild(mProductCategoryLv, 7);
        }
        mProductCategoryLv.setOnItemClickListener(mOnCategoryItemClickListener);
    }

    /**
     * The height is measured from the first maxCount rows plus one divider per row, e.g. seven
     * 48px rows and 2px dividers give 336 + 14 = 350px. Returns the rows' height without dividers,
     * or -1 with no adapter, and expects at least maxCount items.
     */
    private int setListViewHeightBasedOnChild(ListView listview, int maxCount) {
        BaseAdapter listAdapter = (BaseAdapter) listview.getAdapter();
        if (listAdapter == null) {
            return -1;
        }
        int totalHeight = 0;

        for (int i = 0; i < maxCount; i++) {
            View listItem = listAdapter.getView(i, null, listview);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listview.getLayoutParams();
        params.height = totalHeight + (listview.getDividerHeight() * maxCount);
        listview.setLayoutParams(params);

        return totalHeight;
    }

    /**
     * adapter
     */
    private class MyCategoryListAdapter extends BaseAdapter {
        private ArrayList<CategoryTreeItem> mGroupList;

        public MyCategoryListAdapter(ArrayList<CategoryTreeItem> mGroupList) {
            this.mGroupList = mGroupList;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the popup simply shows nothing.
            return mGroupList == null ? 0 : mGroupList.size();
        }

        @Override
        public Object getItem(int position) {
            return mGroupList == null ? null : mGroupList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder hoder;
            // New rows are inflated and get a holder in their tag; recycled rows reuse the holder
            // and skip the lookup.
            if (convertView == null) {
                hoder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_category_list, null);
                hoder.mTitleView = (TextView) convertView.findViewById(R.id.tv_category);
                convertView.setTag(hoder);
            } else {
                hoder = (ViewHolder) convertView.getTag();
            }

            CategoryTreeItem category = (CategoryTreeItem) getItem(position);
            hoder.mTitleView.setText(category.display_text);
            // The row whose cid equals mSelectedCategoryCid uses the title color; the rest use
            // black. notifyDataSetChanged after a pick moves the highlight.
            if (mSelectedCategoryCid != null && mSelectedCategoryCid.equals(category.cid)) {
                hoder.mTitleView.setTextColor(getResources().getColor(R.color.ab_title));
            } else {
                hoder.mTitleView.setTextColor(getResources().getColor(R.color.text_black));
            }
            return convertView;
        }


        /**
         * holder
         */
        class ViewHolder {
            public TextView mTitleView;
        }
    }

    /**
     * 品类层级点击事件
     */
    private AdapterView.OnItemClickListener mOnCategoryItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            BaseAdapter adapter = (BaseAdapter) parent.getAdapter();
            // Positions are shifted by the header count so they index the adapter; anything
            // outside it is ignored.
            position -= mProductCategoryLv.getHeaderViewsCount();
            if (position < 0 || position >= adapter.getCount()) {
                return;
            }
            CategoryTreeItem item = (CategoryTreeItem) adapter.getItem(position);
            if (item == null) {
                return;
            }
            // Picking the category already shown only closes the popup and sends no requests.
            if (mSelectedCategoryCid != null && item.cid != null && mSelectedCategoryCid.equals(item.cid)) {
                mPopupCategoryPannel.dismiss();
                return;
            }

            //清空narrow
            updataNarrowCategory(null);
            updateNarrowIcon();

            mSelectedCategoryCid = item.cid;
            ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();

            // The list is reloaded for the new cid, and the title changes to the subcategory's
            // name.
            mCId = item.cid;
            loadPriceIntervals();
            refreshList(mCId);

            mTitle = item.category_name;
            mTitleView.setText(mTitle);
            mPopupCategoryPannel.dismiss();
        }
    };

    /**
     * 排序菜单点击事件
     */
    private HomeTopNavigationScrollView.OnItemClickListener mHScrollClick = new HomeTopNavigationScrollView.OnItemClickListener() {
        @Override
        public void onItemClickListener(HorizontalScrollView scrollView, View v) {
            if (mListView != null) {
                String code = (String) v.getTag();
                // Each tap on price flips the direction kept by the sort menu, so "4" is sent as
                // "4a" or "4d" and the list can be re-sorted the other way.
                if (code.equalsIgnoreCase("4")) {
                    if (mHeaderScroll.isPriceUp) {
                        code = "4a";
                    } else {
                        code = "4d";
                    }
                    if ("category_type".equals(mFromType)) {
                        Track.getSingleton().GAEventTrack(ProductListActivity.this, "categories", "sort", "price", "品类页价格排序", null);
                    }
                } else if (code.equalsIgnoreCase("2d") || code.equalsIgnoreCase("7d") || code.equalsIgnoreCase("8d")) {

                } else if (code.equalsIgnoreCase("6d")) {
                    if ("category_type".equals(mFromType)) {
                        Track.getSingleton().GAEventTrack(ProductListActivity.this, "categories", "sort", "popular", "品类页热度排序", null);
                    }
                } else if (code.equalsIgnoreCase("5d")) {
                    if ("category_type".equals(mFromType)) {
                        Track.getSingleton().GAEventTrack(ProductListActivity.this, "categories", "sort", "new", "品类页新上架排序", null);
                    }
                }

                // The sort is stored in the fragment first, then the list reloads from the first
                // page with it.
                mListView.updataSort(code, 0);
                mListView.loadListData(true);
            }
        }
    };

    /**
     * 刷新事件
     */
    private LoadingInfoView.RefreshListener mRefreshListener = new LoadingInfoView.RefreshListener() {
        @Override
        public void onRefresh() {
            // On a category page a pull-to-refresh reloads the subcategory tree; the filter
            // request goes out only if no filters are stored yet.
            if (mFromType != null && mFromType.equals("category_type") && !TextUtils.isEmpty(mCId)) {
                loadCategoryData(mCId);
                loadPriceIntervals();
            }
        }
    };

    /**
     * 标题点击事件
     */
    private View.OnClickListener mOnTitleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            View popmneu;
            int yoffset = 0;
            float density = getResources().getDisplayMetrics().density;

            popmneu = mTitleView;
            // The popup drops 3dp below the title, e.g. 9px at density 3, and is centered on it: a
            // 400px title and a 648px popup give an x offset of (400 − 648) / 2 = −124.
            yoffset = (int) (3.0f * density);
            // The popup exists only after a tree reply, so before that a title tap does nothing.
            if (mPopupCategoryPannel != null && popmneu != null) {
                mPopupCategoryPannel.showAsDropDown(popmneu, ((popmneu.getWidth() - mPopupCategoryPannel.getWidth()) / 2), yoffset);
                mTitleDrawableRight.setImageResource(R.drawable.actionbar_title_icon_up_selector);
            }
        }
    };
    private View.OnClickListener mLeftBtnClickLsn = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    @Override
    public void onSuccess(RequestType requestType, Object result) {
        switch (requestType) {
            case TYPE_CATEGORIES_TREE_GET:
                // The reply's second-level list feeds the popup; an empty list leaves the title
                // without a dropdown.
                if (result != null && result instanceof CategoryTreeBean) {
                    CategoryTreeBean bean = (CategoryTreeBean) result;
                    ArrayList<CategoryTreeItem> list = bean.mSecondMenuList;
                    if (list != null && list.size() > 0) {
                        initPopupWindowView();

                        // An "all products" entry with the page's own cid and title goes first, so
                        // the user can return from a subcategory to the parent.
                        CategoryTreeItem item = new CategoryTreeItem();
                        item.cid = mCId;
                        item.category_name = mTitle;
                        item.display_text = getResources().getString(R.string.drop_down_all_products);
                        list.add(0, item);

                        refreshCategoryData(list);
                    }
                }
                break;
            case TYPE_CATEGORY_MENU_GET:
                if (result instanceof CategoryMenuListBean) {
                    CategoryMenuListBean bean = (CategoryMenuListBean) result;
                    // Only the first menu entry's name is used, and an empty name keeps the title
                    // already shown.
                    if (bean != null && bean.mMenuList != null && bean.mMenuList.size() > 0) {
                        mTitle = bean.mMenuList.get(0).category_name;
                        if (!TextUtils.isEmpty(mTitle)) {
                            mTitleView.setText(mTitle);
                        }
                    }
                }
                break;
            case TYPE_SLIMBANNER_BYCATEGORY_GET:
                if (result != null && result instanceof SlimBanner) {
                    final SlimBanner slimBanner = (SlimBanner) result;
                    // Empty banner content, or a page other than a category page, returns from
                    // onSuccess, leaving the banner and the list unchanged.
                    if (TextUtils.isEmpty(slimBanner.content) || !"category_type".equals(mFromType)) {
                        return;
                    }
                    mBannerLayout.setVisibility(View.VISIBLE);
                    // Bold tags are rewritten as red font tags before HTML parsing, so highlighted
                    // words show in red; text without "<b>" is set as plain text.
                    if (slimBanner.content.contains("<b>")){
                        String text = slimBanner.content.replaceAll("<b>", "<font color=\"#FF0000\">").replaceAll("</b>", "</font>");
                        mSlimBanner.setText(Html.fromHtml(text));
                    }else {
                        mSlimBanner.setText(slimBanner.content);
                    }
                    // The fragment is rebuilt so the placeholder header is measured again with the
                    // banner now visible.
                    setWaterfallListFragment();
                    initAutoHideView();
                }
                break;
            case TYPE_NS_DETAIL_GET:
                // Only the first reply after a reset is kept; later ones are ignored until
                // resultListCategory is set back to null.
                if (resultListCategory == null && result != null && result instanceof NarrowSearchResult) { //获取品类筛选项
                    if ("category_type".equals(mFromType)) {
                        ArrayList<NarrowCategory> rel = ((NarrowSearchResult) result).resultList;
                        if (rel != null && rel.size() > 0) {
                            resultListCategory = rel;
                            // The filter button shows only when the category has filter groups.
                            mRightButton.setVisibility(View.VISIBLE);
                        } else {
                            mRightButton.setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {
        switch (requestType) {
            case TYPE_NS_DETAIL_GET:
                // A failed filter request hides the filter button; failures of other request types
                // change nothing here.
                mRightButton.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 加载价格区间
     */
    private void loadPriceIntervals() {
        // Filters are asked for only with a cid and none already stored; page 1, 20 items, sort
        // "6d".
        if (!TextUtils.isEmpty(mCId) && resultListCategory == null) {
            String attributes = null;
            JSONObject sa = getSelectedAttributes();
            // A selection is serialized to JSON text for the request; without one no attribute
            // filter is sent.
            if (sa != null) {
                if (!(sa instanceof JSONObject)) {
                    attributes = sa.toString();
                } else {
                    attributes = JSONObjectInstrumentation.toString((JSONObject) sa);
                }
            }
            NarrowSearchRequest request = new NarrowSearchRequest(this);
            request.get(mCId, 1, 20, attributes, "6d", false, null);
        }
    }

    /**
     * Builds one entry per selected group, mapping the group name to an array of
     * {"attributesValuesId": key} for its selected children; e.g. a selected group with keys 12
     * and 15 selected gives {"group":[{"attributesValuesId":12},{"attributesValuesId":15}]}. A
     * selected group with no selected children gets an empty array.
     */
    private JSONObject getSelectedAttributes() {
        if (resultListCategory == null || resultListCategory.size() == 0) {
            return null;
        }
        JSONObject js = new JSONObject();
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


    /**
     * Updates the filter icon and reloads the list for the current cid; onActivityResult calls it
     * after the filter screen.
     */
    public void onRefresh() {
        updateNarrowIcon();
        refreshList(mCId);
    }

    private void updateNarrowIcon() {
        if (mRightButton != null) {
            // The selected icon shows only while the fragment reports an active filter; with no
            // fragment yet, the plain icon is used.
            if (mListView != null && mListView.isFilter()) {
                mRightButton.setImageResource(R.drawable.actionbar_btn_right_icon_filter_selected_selector);
            } else {
                mRightButton.setImageResource(R.drawable.actionbar_btn_right_icon_filter_selector);
            }
        }
    }

    /**
     * Keeps the activity's and the fragment's filter lists the same; null clears both.
     */
    private void updataNarrowCategory(ArrayList<NarrowCategory> mResultListCategory) {
        this.resultListCategory = mResultListCategory;
        if (null != mListView) {
            mListView.updataNarrowCategory(mResultListCategory);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 120 is the request code from mRightBtnClickLsn; new filters are applied only when
        // the screen returned some, but the list reloads either way.
        if (requestCode == 120 && resultCode == RESULT_OK) {
            ArrayList<NarrowCategory> resultListCategory = (ArrayList<NarrowCategory>) data.getSerializableExtra("result_price");
            if (resultListCategory != null){
                updataNarrowCategory(resultListCategory);
            }
            onRefresh();
        }
    }

    private View.OnClickListener mRightBtnClickLsn = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            Intent intent = new Intent(ProductListActivity.this, NarrowSearchFilterActivity.class);
            // The filter screen gets the cid, the current filter groups (null if none loaded) and
            // the page type, and returns its choice under "result_price".
            intent.putExtra("CID", mCId);
            intent.putExtra("result_price", resultListCategory);
            intent.putExtra("from_type", mFromType);
            startActivityForResult(intent, 120);
            overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_top_out);
            if ("category_type".equals(mFromType)) {
                Track.getSingleton().GAEventTrack(ProductListActivity.this, "categories", "filter", "filter", "品类页筛选按钮点击", null);
            }
        }
    };

    private View.OnClickListener mTabMenuItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each tab item opens its screen with the same left slide; clicks on other ids are
            // ignored.
            switch (v.getId()) {
                case R.id.nav_recentlyviewed:
                    Intent intent1 = new Intent(ProductListActivity.this, BrowseHistoryActivity.class);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out);
                    break;
                case R.id.nav_favorite:
                    Intent intent2 = new Intent(ProductListActivity.this, MyFavoritesActivity.class);
                    startActivity(intent2);
                    overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out);
                    break;
                case R.id.nav_cart:
                    Intent intent3 = new Intent(ProductListActivity.this, ShoppingCartActivity.class);
                    startActivity(intent3);
                    overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out);
                    break;
            }
        }
    };

}
