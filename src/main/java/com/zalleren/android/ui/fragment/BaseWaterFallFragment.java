/*
 * Drives a paged, pull-to-refresh waterfall product list inside a fragment. onCreateView builds
 * the views and list, then loads page one when items is empty or when the stored currency changed
 * since onCreate. loadListData(boolean) resets or advances pageIndex and currentPageSize before
 * calling the subclass's loadListData(); responses come back through onSuccess or onFailure to
 * onRequestSucceeded or onRequestFailed. Helpers such as onDataLoaded, handleEmptyResult and
 * onLoadFailed then update items and switch among the loading, empty, error and list views. Scroll
 * callbacks share isLoading, isNoMoreData and isLoadMoreEnabled to request the next page near the
 * end, and also drive isBarVisible, the scroll-to-top button and Glide preloading.
 */
package com.zalleren.android.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.ListPreloader;
import com.telnedor.litbcore.glide.EzGlideApp;
import com.zalleren.android.R;
import com.zalleren.android.analytics.viewutils.IViewVisibility;
import com.zalleren.android.business.mine.MyFavoritesActivity;
import com.zalleren.android.model.IType;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.ui.activity.BrowseHistoryActivity;
import com.zalleren.android.ui.activity.DeepLinkProductListActivity;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.ui.adapter.BaseGroupAdapter;
import com.zalleren.android.ui.view.PullToRefreshFrameLayout;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.ui.widget.waterfall.OnBeefedScrollListener;
import com.zalleren.android.ui.widget.waterfall.PLA_AbsListView;
import com.zalleren.android.ui.widget.waterfall.PLA_AdapterView;
import com.zalleren.android.ui.widget.waterfall.ProductDetailFooter;
import com.zalleren.android.ui.widget.waterfall.WaterfallNoMoreFooterView;
import com.zalleren.android.ui.widget.waterfall.WaterfallPullRefreshListView;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.ToastUtil;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base for waterfall product lists. Subclasses supply setupListView, initAdapter, loadListData(),
 * onRequestSucceeded, onRequestFailed and onItemClickAt. Paging starts at pageIndex 1: the first
 * page asks for firstPageSize items and each later page asks for pageSize.
 */
public abstract class BaseWaterFallFragment<T extends IType> extends BaseFragment {
    /**
     * Fallback preload count for the Glide preloader, used when the stored "pre_a_picnum" value is
     * not positive.
     */
    private static final int ROWS_TO_PRELOAD = 2;
    /**
     * Built once at class load from FIELDS; for example the first three names alone would give
     * "item_id,masterCategoryId,cate_item_img_shape".
     */
    public static final String joinedFields;
    private static final String[] FIELDS;

    static {

        FIELDS = new String[]{"item_id", "masterCategoryId", "cate_item_img_shape",
                "cate_show_imgs", "item_img_shape", "item_status",
                "currency", "sale_price", "original_price",
                "discount", "is_discount", "favorite_times",
                "is_freeshipping", "has_freegifts", "has_simple_video",
                "positionIcons", "specialPromotionIcons", "display_text",
                "item_name", "is_show_name", "super_sale",
                "specialPromotionIconsUrl", "is_groupbuying", "group_type",
                "groupbuy_promotion_end_timestamp", "groupbuying_price", "item_images_info",
                "is_cash_on_delivery", "is_made_to_order", "item_imgs_small"
        };
        StringBuilder builder = new StringBuilder(FIELDS.length);
        builder.append(FIELDS[0]);
        // Starting at index 1 and writing the comma before each name leaves no leading or trailing
        // comma.
        for (int i = 1; i < FIELDS.length; i++ ) {
            builder.append(",").append(FIELDS[i]);
        }
        joinedFields = builder.toString();
    }

    public WaterfallPullRefreshListView listView;
    public BaseGroupAdapter adapter;
    public String categoryId = "0"; // 首页是0
    public String categoryName;
    public String extraData;
    public HashMap<String, String> requestParams = new HashMap<>();
    /**
     * One-based: a reset sets it to 1, each load-more adds one, and onLoadFailed takes one back
     * when a later page fails.
     */
    public int pageIndex = 1;
    /**
     * Size asked for by the request in flight: firstPageSize after a reset, pageSize for each
     * later page.
     */
    public int currentPageSize = 18;
    /**
     * At Integer.MAX_VALUE the scroll listener never shows the button; initScrollToTopBtn lowers
     * it to 24 and initCompactScrollToTopBtn to 12.
     */
    private int mDisplayScrollToTopBtnCont = Integer.MAX_VALUE;
    /**
     * Touch slop in pixels, read in initListView; the touch listener ignores vertical moves no
     * larger than this.
     */
    private int mTouchShop;
    /**
     * Overwritten in initListView from a stored preference; the next page is requested once the
     * last visible position plus this count exceeds the total item count.
     */
    public int preloadTriggerNum = 18; // 达到18的时候开始预加载
    public int firstPageSize = 18;
    public int pageSize = 18;
    /**
     * Lives as long as the fragment, so it survives view recreation; onDestroy clears it.
     */
    public final ArrayList<T> items = new ArrayList<>();
    /**
     * Raw list of Views, added as list headers in insertion order only inside initListView, so
     * headers added after the view exists show up only on the next view creation.
     */
    public ArrayList listHeaderViews;
    public ProductDetailFooter detailFooter;
    /**
     * 标记分页是否还有数据
     */
    public boolean isNoMoreData;
    /**
     * Besides choosing the request, it decides whether a reset shows the loading view and which
     * icon the empty-favorites view uses.
     */
    public RequestType requestType = RequestType.TYPE_HOMEPAGES_LATEST_GET;

    public boolean allowDelete = true;
    public RefreshActionBarListener refreshActionBarListener;
    public PullToRefreshFrameLayout pullRefreshLayout;
    public RelativeLayout favoritesDeleteLayout;
    public RelativeLayout favoritesDeleteBtn;
    public TextView nullTipView;
    private RelativeLayout mNoResultView;
    private RelativeLayout mNewHalfArcBgRl;
    public LoadingInfoView loadingInfoView;
    private ImageButton mScrollToTopBtn;
    /**
     * True while the scroll state is not 0 (idle).
     */
    public boolean isScrolling;
    /**
     * Flipped by both the touch listener and the scroll listener as the user moves up or down.
     */
    public boolean isBarVisible = true;
    public boolean mCategoryDataLoaded = true;
    public void resetDeleteBtn() {

    }

    private boolean mIsEnableImgPreLoad = true;
    /**
     * Created in initListView once the adapter exists; it stays null before that, so both scroll
     * callbacks check it.
     */
    private ListPreloader<T> mGlidePreloader;
    /**
     * setCategoryId turns this off for one category id; when false, scrolling near the end never
     * requests another page.
     */
    public boolean isLoadMoreEnabled = true;
    /**
     * Composite that fans each scroll event out to its listeners; either addScrollChangeListener
     * or initListView creates it on demand. It outlives the view and onDestroy empties it.
     */
    private OnBeefedScrollListener mOnScrollChangeListener;
    private LoadingInfoView.RefreshListener mHeaderRefreshListener;
    public ImageView mIvHeaderBg;
    public View mViewListBg;
    /**
     * While true a reset leaves the current items and views in place, and onDataLoaded replaces
     * items in one step.
     */
    public boolean isRefreshing;
    private View mRootView;

    /**
     * Compares the finger's travel since ACTION_DOWN with the touch slop: with slop 16, down at
     * 500 and a move to 470, 500 - 470 = 30 > 16 gives direction 1 and hides the bar. Moves within
     * the slop keep the previous direction. It always returns false, so the list still handles
     * every event.
     */
    private final View.OnTouchListener mOnWaterfallTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchMoveY = event.getY();
                    if (touchMoveY - touchDownY > mTouchShop) {
                        scrollDirection = 0;
                    } else if (touchDownY - touchMoveY > mTouchShop) {
                        scrollDirection = 1;
                    }
                    // 开始上滑动
                    if (scrollDirection == 1) {
                        if (isBarVisible) {
                            isBarVisible = !isBarVisible;
                            return false;
                        }
                    } else if (scrollDirection == 0) {
                        // 重新显示主栏
                        if (!isBarVisible) {
                            isBarVisible = !isBarVisible;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    break;
            }
            return false;
        }

    };
    /**
     * Handles built-in scroll behaviour: bar visibility, the scroll-to-top button, image
     * preloading and fetching the next page.
     */
    private final PLA_AbsListView.OnWaterfallScrollChangeListener mOnWaterfallScrollListener = new PLA_AbsListView.OnWaterfallScrollChangeListener() {
        @Override
        public void onScrollStateChanged(PLA_AbsListView view, int scrollState) {
            if (mIsEnableImgPreLoad && mGlidePreloader != null) {
                // The view argument is passed as null, so the preloader works only from the state
                // value.
                mGlidePreloader.onScrollStateChanged(null, scrollState);
            }
            // 滚动停止时
            isScrolling = scrollState != 0;
        }

        @Override
        public void onScrollChange(PLA_AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pos) {

            // Direction comes from the first visible position: moving from 10 to 12 hides the bar,
            // from 12 to 9 shows it again; the stored position is updated only while scrolling.
            if (isScrolling) {
                // Scrolling down: hide the bar
                if (firstVisibleItem > lastVisibleItemPosition) {
                    if (isBarVisible) {
                        isBarVisible = !isBarVisible;
                    }
                }
                // Scrolling up: show the bar again
                if (firstVisibleItem < lastVisibleItemPosition) {
                    if (!isBarVisible) {
                        isBarVisible = !isBarVisible;
                    }
                }
                if (firstVisibleItem != lastVisibleItemPosition) {
                    lastVisibleItemPosition = firstVisibleItem;
                }
            }
            // Integer.MIN_VALUE in pos hides the button and skips preloading and loading more for
            // this event.
            if (Integer.MIN_VALUE == pos) {
                if (mScrollToTopBtn != null) {
                    mScrollToTopBtn.setVisibility(View.GONE);
                }
                return;
            }
            if (mIsEnableImgPreLoad && mGlidePreloader != null) {
                mGlidePreloader.onScroll(null, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            // One past the last visible position: first 20 with 6 visible gives 26, which is above
            // 24 and shows the button once initScrollToTopBtn has run.
            int lastVisibleItem = firstVisibleItem + visibleItemCount;
            boolean shouldDisplay;
            shouldDisplay = lastVisibleItem > mDisplayScrollToTopBtnCont;
            if (shouldDisplay) {
                if (mScrollToTopBtn != null) {
                    mScrollToTopBtn.setVisibility(View.VISIBLE);
                }
            } else {
                if (mScrollToTopBtn != null) {
                    mScrollToTopBtn.setVisibility(View.GONE);
                }
            }
            // With preloadTriggerNum 18, a last position of 26 and a total of 40, 26 + 18 = 44 >
            // 40, so the next page is requested. loadListData sets isLoading at once, which blocks
            // repeat requests until the result clears it.
            if (!isNoMoreData && isLoadMoreEnabled && !isLoading) {
                if (lastVisibleItem + preloadTriggerNum > totalItemCount) {
                    ((WaterfallPullRefreshListView) view).showLoadingMore();
                    loadListData(false);
                }
            }
        }

        @Override
        public void onScrollToTopDirectly(PLA_AbsListView view) {

        }
    };
    /**
     * 0 after the finger moves down past the slop, 1 after it moves up; it keeps its last value
     * between gestures.
     */
    public int scrollDirection;
    public float touchDownY;
    public float touchMoveY;
    /**
     * With two header views, list position 5 maps to item 3; clicks on headers or on rows beyond
     * items are ignored.
     */
    private final PLA_AdapterView.OnItemClickListener mOnItemClickListener = new PLA_AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id) {
            // Convert the list position into an adapter position by skipping header views
            int headerCnt = ((WaterfallPullRefreshListView) parent).getHeaderViewsCount();
            int adapterPos = position - headerCnt;
            if (adapterPos >= 0 && items != null && adapterPos < items.size()) {
                onItemClickAt(adapterPos);
            }
        }
    };

    /**
     * Retry from the loading view: notifies any external listener first, then reloads page one
     * only if a "pref_sid" value is stored. Clearing isRefreshing makes the reset clear items and
     * show the loading view.
     */
    private final LoadingInfoView.RefreshListener mLoadingRefreshListener = new LoadingInfoView.RefreshListener() {

        @Override
        public void onRefresh() {
            if (mHeaderRefreshListener != null) {
                mHeaderRefreshListener.onRefresh();
            }
            String skey = FileUtil.loadString(context, "pref_sid");
            if (!TextUtils.isEmpty(skey)) {
                isRefreshing = false;
                loadListData(true);
            }
        }
    };
    public final boolean showLoadingOnLoad = true;

    public void setSupplierId(int supplierId) {
    }

    /**
     * 添加到headerList，创建列表时加入为header
     *
     * @param headerView
     */
    public void addListHeaderView(View headerView) {
        if (listHeaderViews == null) {
            listHeaderViews = new ArrayList();
        }
        listHeaderViews.add(headerView);
    }

    public abstract void onItemClickAt(int position);

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public int brandId = -1;

    /**
     * Safe to call before onCreateView, since the composite is created on demand and initListView
     * reuses it.
     */
    public void addScrollChangeListener(PLA_AbsListView.OnWaterfallScrollChangeListener l) {
        if (mOnScrollChangeListener == null) {
            mOnScrollChangeListener = new OnBeefedScrollListener();
        }
        mOnScrollChangeListener.addListener(l);
    }

    private int lastVisibleItemPosition;

    /**
     * Order matters here. Headers must be added before setAdapter. initAdapter must assign a
     * non-null adapter, because the preloader reads its model and size providers right after.
     */
    private void initListView(View root) {
        listView = (WaterfallPullRefreshListView) root.findViewById(R.id.listView);

        if (listHeaderViews != null) {
            for (View header : (ArrayList<View>) listHeaderViews) {
                listView.addHeaderView(header);
            }
        }
        // Needs context, which must still be set here.
        mTouchShop = ViewConfiguration.get(context).getScaledTouchSlop();
        // When the stored language preference is "ar", the column padding goes on the left instead
        // of the right.
        if ("ar".equals(FileUtil.loadString("pref_language"))) {
            listView.setColumnPaddingLeft((int) context.getResources().getDimension(R.dimen.dip_size_24px));
        } else {
            listView.setColumnPaddingRight((int) context.getResources().getDimension(R.dimen.dip_size_24px));
        }
        listView.setOnItemClickListener(mOnItemClickListener);
        listView.setSelector(R.color.transparent);
        if (mOnScrollChangeListener == null) {
            mOnScrollChangeListener = new OnBeefedScrollListener();
        }

        mOnScrollChangeListener.addListener(mOnWaterfallScrollListener);

        listView.setOnScrollChangeListener(mOnScrollChangeListener);
        // The touch listener that drives isBarVisible is attached only when the host is a
        // RootActivity.
        if (context instanceof RootActivity) {
            listView.setOnTouchListener(mOnWaterfallTouchListener);
        }
        // setupListView runs before the preferences below are read, so any preloadTriggerNum,
        // firstPageSize or pageSize it sets is overwritten.
        setupListView(listView);
        initAdapter();
        listView.setAdapter(adapter);
        // 分量预加载
        int n = FileUtil.loadInt("pre_a_picnum");
        // The stored count is halved with integer division before rounding, so 7 gives 3 and 1
        // gives 0; values of 0 or less fall back to ROWS_TO_PRELOAD.
        mGlidePreloader = new ListPreloader<T>(EzGlideApp.with(context), adapter.getGlideModelProvider(), adapter.getGlideSizeProvider(), n > 0 ? Math.round(n / 2) : ROWS_TO_PRELOAD);

        int k;
        // Each stored value of 0 or less falls back to 18.
        k = FileUtil.loadInt("pref_a_preload_trigger_num");
        preloadTriggerNum = k <= 0 ? 18 : k;
        k = FileUtil.loadInt("pref_a_pagesize_f");
        firstPageSize = k <= 0 ? 18 : k;
        k = FileUtil.loadInt("pref_a_pagesize");

        pageSize = k <= 0 ? 18 : k;

    }

    public abstract void setupListView(WaterfallPullRefreshListView listView);

    public abstract void initAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TextUtils.isEmpty also covers null, so a null or empty categoryId from setCategoryId
        // becomes "0" again.
        if(TextUtils.isEmpty(categoryId)){
            categoryId = "0";
        }
        pageIndex = 1;
        // Remembered so onCreateView can reload when the stored currency differs on a later view
        // creation.
        currencyCode = FileUtil.loadString(getActivity(), "pref_currency");
    }

    private void initView(View root) {
        mRootView = root.findViewById(R.id.layout_root_list);
        loadingInfoView = (LoadingInfoView) root.findViewById(R.id.loadingInfoView);
        loadingInfoView.setRefreshListener(mLoadingRefreshListener);
        mNoResultView = (RelativeLayout) root.findViewById(R.id.no_result);
        mNewHalfArcBgRl = (RelativeLayout) root.findViewById(R.id.new_flash_sale_bg_rl);
        nullTipView = (TextView) mNoResultView.findViewById(R.id.nullTipView);
        mScrollToTopBtn = (ImageButton) root.findViewById(R.id.scrollToTopBtn);
        pullRefreshLayout = (PullToRefreshFrameLayout) root.findViewById(R.id.fragment_ptr_header_with_waterfall_frame);
        // Pull-to-refresh stays off until setListPullRefreshEnable(true) is called after the view
        // exists.
        pullRefreshLayout.setEnabled(false);
        favoritesDeleteLayout = (RelativeLayout) root.findViewById(R.id.layout_favorites_delete);
        favoritesDeleteBtn = (RelativeLayout) root.findViewById(R.id.btn_favorites_delete);
        mIvHeaderBg = (ImageView) root.findViewById(R.id.iv_list_header_bg);
        mViewListBg = root.findViewById(R.id.ll_list_bg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Cleared on every view creation so that state left from a previous view does not block
        // the first load or scroll-triggered loads.
        isRefreshing = false;
        isLoading = false;
        isNoMoreData = false;

        View root = inflater.inflate(R.layout.list_fragment, container, false);
        initView(root);
        initNewHomePage();
        initListView(root);
        // Must follow initListView, since it checks the adapter that initAdapter assigned.
        initGATrack();
        // items outlive the view, so a recreated view shows them again and reloads only when the
        // stored currency changed.
        if (items.size() == 0) {
            loadListData(true);
        } else {
            // 币种切换逻辑
            String loadedCurrencyCode = FileUtil.loadString(context, "pref_currency");
            if (!TextUtils.equals(currencyCode, loadedCurrencyCode)) {
                this.loadListData(true);
                // Updated after the reload call so later view creations compare with the new
                // currency.
                currencyCode = loadedCurrencyCode;
            }
        }

        detailFooter = new ProductDetailFooter(context);
        return root;
    }

    public void initNewHomePage() {

    }

    public abstract void loadCache();

    private void initGATrack() {
        // Visibility tracking applies only to adapters implementing IViewVisibility. It registers
        // after initListView, so it runs after the built-in scroll listener. The shared composite
        // keeps it across view recreation, so it is added once per fragment.
        if (!(adapter instanceof IViewVisibility) || mGATrackAdded)
            return;
        // The composite is kept across view recreation, so this flag stops a second registration.
        mGATrackAdded = true;
        addScrollChangeListener(new PLA_AbsListView.OnWaterfallScrollChangeListener() {
            @Override
            public void onScrollChange(PLA_AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pos) {
                // Runs only when the last state seen was 1 (touch scroll) or 2 (fling). Reporting
                // is turned off only in the product-list fragment while touch velocity is above 10
                // or fling velocity above 5000, so a fling of 6000 there gives false; in any other
                // fragment it is always true.
                if (adapter != null) {
                    // touch scroll or fling
                    if (mListViewScrollState == 1 || mListViewScrollState == 2) {
                        // 用于显示类GA Track追踪可见性, 通知到adapter更新所有cell可见性.
                        ((IViewVisibility) adapter).setViewVisibility(View.VISIBLE);
                        // 用于显示类GA Track上报历史等Cell可见性上报控制
                        ((IViewVisibility) adapter).setReportable(isProductListFragment() && (listView.getTouchMoveVelocity() > 10 || listView.getFlingVelocity() > 5000) ? false : true);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(PLA_AbsListView view, int scrollState) {
                // Kept for the next onScrollChange call.
                mListViewScrollState = scrollState;
            }

            @Override
            public void onScrollToTopDirectly(PLA_AbsListView view) {
            }

        });
    }

    private int mListViewScrollState = 0;
    private boolean mGATrackAdded;

    /**
     * 检测列表是否可以下拉刷新
     */
    private boolean checkListCanDoPullRefresh(WaterfallPullRefreshListView list) {
        // Pull-to-refresh is allowed only when the list has children, no horizontal move is in
        // progress, the first visible position counting headers is 0 or less, and the first
        // child's top is not above the list's top padding; a top of -5 against padding 0 refuses
        // it.
        if (list == null) {
            return false;
        }
        int childCnt = list.getChildCount();
        if (childCnt > 0 && !list.isTouchMoveHorizonTal()) {
            // 当前列表滚动到最顶部时
            if (list.getFirstVisiblePositionWithHeaderCount() <= 0 && list.getChildAt(0).getTop() >= list.getListPaddingTop()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Once context is null, removeNoMoreFooter does nothing.
        if (context != null) {
            context = null;
        }
        if (items != null) {
            items.clear();
        }
        if (listHeaderViews != null) {
            listHeaderViews.clear();
        }
        // This also removes listeners added through addScrollChangeListener, including the
        // visibility tracker.
        if (mOnScrollChangeListener != null) {
            mOnScrollChangeListener.removeAllListener();
        }
        super.onDestroy();
    }

    public boolean isProductListFragment() {
        return this instanceof DeepLinkProductListActivity.ProductListFragment;
    }

    @Override
    public void onDestroyView() {
        if (listView != null) {
            listView.releaseResource();
        }
        if (mScrollToTopBtn != null) {
            mScrollToTopBtn.setOnClickListener(null);
        }
        super.onDestroyView();
    }

    /**
     * 默认刷新会请求第一页
     */
    public void onRefresh() {
        // A second pull while one is in flight is ignored.
        if (isRefreshing) {
            return;
        }
        // Set before loadListData so the reset keeps the current items on screen and skips the
        // loading view.
        isRefreshing = true;
        loadListData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshActionBarListener != null) {
            // Passes whether any items are loaded.
            refreshActionBarListener.onRefresh(items != null && items.size() > 0);
        }
    }

    @Override
    public void onFailure(RequestType type, Object error) {
        // These three error strings, compared case-insensitively, also show a network toast.
        if ((error != null) && (error instanceof String)) {
            String errorString = (String) error;
            if (("can't resolve host".equalsIgnoreCase(errorString) || "socket time out".equalsIgnoreCase(errorString) || "error, please try again".equalsIgnoreCase(errorString))) {


                // The network toast is shown, then the same onRequestFailed path runs as for any
                // other error.
                String message = resources.getString(R.string.SorryYournetworkisnotavailabe);

                ToastUtil.showMessage(context, message, Toast.LENGTH_LONG);
                onRequestFailed(type, error);
                return;
            }
        }
        onRequestFailed(type, error);
    }

    @Override
    public void onSuccess(RequestType type, Object info) {
        // A null result counts as failure except for TYPE_ITEMS_GET_NEW_PRODUCTS, which passes
        // null on to onRequestSucceeded. The resulting onFailure has a null error, so no toast
        // appears.
        if ((info == null)) {
            if (type != RequestType.TYPE_ITEMS_GET_NEW_PRODUCTS) {
                onFailure(type, null);
                return;
            }
        }

        onRequestSucceeded(type, info);
    }

    public boolean isLoading;

    public void loadListData(boolean reset) {
        // Cleared again by onDataLoaded, onLoadFailed, and handleEmptyResult or
        // handleEmptyResultWithMin when they return true.
        isLoading = true;
        if (reset) {
            // Parameters are cleared only on a reset; later pages reuse them.
            if (requestParams != null) {
                requestParams.clear();
            } else {
                requestParams = new HashMap();
            }
            this.pageIndex = 1;
            currentPageSize = firstPageSize;
            isNoMoreData = false;
            if (listView != null) {
                // Puts the load-more footer back in case a previous empty page removed it.
                listView.addLoadMoreView();
            }
            // Outside a pull-refresh, a reset empties the list, shows the loading view (except for
            // the two recommendation request types) and jumps to the top.
            if (!isRefreshing) {
                if (items != null && adapter != null) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }

                // 如果加载的数据类型是：为你推荐 的加载正在加载的样式是底部加载的样式。
                if (showLoadingOnLoad && RequestType.TYPE_ITEM_ULTIMATELY_BUY_GET != requestType
                        && RequestType.TYPE_SHOPPINGCART_RECOMMEND_GET != requestType) {
                    showLoadingView();
                }

                FileUtil.loadBoolean("feature_ab_home_cache", true);

                if (RequestType.TYPE_HOMEPAGES_LATEST_GET == requestType) {
                    FileUtil.loadString("cid=" + this.categoryId);
                }
                if (listView != null) {
                    listView.scrollToTopDirect();
                }

            }
        } else {
            // For example page 1 becomes 2 with pageSize items; if that request fails,
            // onLoadFailed moves pageIndex back to 1.
            this.pageIndex++;
            currentPageSize = pageSize;
        }
        loadListData();
    }

    public abstract void loadListData();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Makes the button show once the position past the last visible row exceeds 24.
     */
    public final void initScrollToTopBtn() {
        this.mDisplayScrollToTopBtnCont = 24;
        if (mScrollToTopBtn != null) {
            mScrollToTopBtn.setOnClickListener(new View.OnClickListener() {

                private long lastClickTime;

                @Override
                public void onClick(View v) {
                    // lastClickTime starts at 0, so the first click always passes; clicks within
                    // 250 ms of the last handled one are dropped.
                    if (System.currentTimeMillis() - lastClickTime <= 250)
                        return;
                    if (listView != null) {
                        // Beyond position 8 it smooth-scrolls to position 8 with offset 0 and
                        // duration 2000 instead of scrolling all the way; otherwise it scrolls to
                        // 0.
                        if (listView.getFirstVisiblePositionWithHeaderCount() > 8)
                            listView.smoothScrollToPositionFromTop(8, 0, 2000);
                        else
                            listView.smoothScrollToPosition(0);
                    }
                    mScrollToTopBtn.setVisibility(View.GONE);
                    lastClickTime = System.currentTimeMillis();
                }

            });
        }
    }

    public final void initCompactScrollToTopBtn() {
        initScrollToTopBtn();
        // Must come after initScrollToTopBtn, which sets 24.
        this.mDisplayScrollToTopBtnCont = 12;
    }

    public void setIsEnableImgPreLoad(boolean preLoadImg) {
        this.mIsEnableImgPreLoad = preLoadImg;
    }

    public void setAllowDelete(boolean allowDelete) {
        this.allowDelete = allowDelete;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        isLoadMoreEnabled = !TextUtils.equals(categoryId, "6829");
    }

    public void setCategoryName(String name) {
        // Spaces become underscores and then every underscore becomes a hyphen, so "Home Deco_r"
        // gives "Home-Deco-r"; a null name gives "null".
        categoryName = ("" + name).replace(" ", "_").replace("_", "-");
    }

    public void setListRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    public void setListPullRefreshEnable(boolean enable) {
        setListPullRefreshEnable(enable, false);
    }

    /**
     * Does nothing before onCreateView, when pullRefreshLayout is still null. Enabling installs a
     * handler that checks checkListCanDoPullRefresh and then calls onRefresh; disabling installs
     * one that refuses every pull, without calling setEnabled(false).
     */
    public void setListPullRefreshEnable(boolean enable, final boolean disableWhenHorizontal) {
        if (pullRefreshLayout != null) {
            if (enable) {
                pullRefreshLayout.setEnabled(true);
                pullRefreshLayout.setPtrHandler(new PtrHandler() {
                    @Override
                    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                        return checkListCanDoPullRefresh(listView);
                    }

                    @Override
                    public void onRefreshBegin(PtrFrameLayout frame) {
                        onRefresh();
                    }
                });
            } else {
                pullRefreshLayout.setPtrHandler(new PtrHandler() {
                    @Override
                    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                        // 不允许下拉刷新
                        return false;
                    }

                    @Override
                    public void onRefreshBegin(PtrFrameLayout frame) {
                    }
                });
            }
            pullRefreshLayout.disableWhenHorizontalMove(disableWhenHorizontal);
        }
    }

    public final void showLoadingView() {
        // Does nothing until all four views exist.
        if (mNoResultView != null && listView != null && loadingInfoView != null && pullRefreshLayout != null) {
            mNoResultView.setVisibility(View.GONE);
            listView.hideLoadingMore();
            pullRefreshLayout.setVisibility(View.VISIBLE);
            loadingInfoView.setVisibility(View.VISIBLE);
            loadingInfoView.showLoading();
        }
    }

    /**
     * Has no null checks, so it needs the views from onCreateView; it also tells the action bar
     * listener that no items are shown.
     */
    public final void showNoResultView() {
        loadingInfoView.hide();
        loadingInfoView.setVisibility(View.GONE);
        pullRefreshLayout.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.VISIBLE);
        if (mScrollToTopBtn != null) {
            mScrollToTopBtn.setVisibility(View.GONE);
        }
        if (refreshActionBarListener != null) {
            refreshActionBarListener.onRefresh(false);
        }
    }

    /**
     * 这里是当网络数据加载完的时候显示的状态.
     */
    public final void showEmptyFavoritesView() {
        // The icon follows requestType, and other types keep the layout's image; the shop-now text
        // gets a click listener, and the host's edit button is hidden in the browse-history and
        // favorites screens.
        loadingInfoView.hide();
        loadingInfoView.setVisibility(View.GONE);
        pullRefreshLayout.setVisibility(View.GONE);
        if (mScrollToTopBtn != null) {
            mScrollToTopBtn.setVisibility(View.GONE);
        }
        mNoResultView.setVisibility(View.VISIBLE);
        mNoResultView.findViewById(R.id.cart_img).setVisibility(View.VISIBLE);
        TextView noResultImg = ((TextView) mNoResultView.findViewById(R.id.no_result_img));
        noResultImg.setVisibility(View.VISIBLE);
        noResultImg.setOnClickListener(mOnShopNowClickListener);
        ImageView emptyImg = ((ImageView) mNoResultView.findViewById(R.id.cart_img));
        if (requestType == RequestType.TYPE_USER_FAVORITES_GET) {
            emptyImg.setImageResource(R.drawable.tip_like_ic);
        } else if (requestType == RequestType.TYPE_BOUGHTTOGETHERS_RECENTLYVIEW_GET) {
            emptyImg.setImageResource(R.drawable.do_it_now);
        }
        TextView textView = ((TextView) mNoResultView.findViewById(R.id.nullTipView));
        textView.setTextColor(context.getResources().getColor(R.color.text_color_4C00000));
        Activity activity = getActivity();
        if (activity != null && (activity instanceof BrowseHistoryActivity || activity instanceof MyFavoritesActivity)) {
            activity.findViewById(R.id.editBtn).setVisibility(View.GONE);
        }
    }

    public final void showListView() {
        loadingInfoView.hide();
        loadingInfoView.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.GONE);
        pullRefreshLayout.setVisibility(View.VISIBLE);
    }

    private final View.OnClickListener mOnShopNowClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Inside RootActivity it switches to bottom item 0; otherwise it starts RootActivity
            // with single-top, clear-top and new-task flags and the "go_home" extra.
            if (getActivity() == null) {
                return;
            }
            if (getActivity() instanceof RootActivity) {
                ((RootActivity) context).switchBottomItem(0);
            } else {
                Intent intent = new Intent(getActivity(), RootActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("on_new_intent", "go_home");
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        }

    };

    /**
     * 判断返回数据 list为空的情况 其中包括：加载第一页和加载更多页数据为空的情况进行不同处理。
     */
    public final boolean handleEmptyResult(RequestType type, ArrayList list) {
        // Returns false when the list has items, so the caller goes on to use them. An empty or
        // null list on page 1 clears items and shows an empty view; on a later page it marks that
        // no more data exists.
        if (list != null && list.size() > 0) {
            return false;
        }

        if (pageIndex == 1) {
            items.clear();
            adapter.notifyDataSetChanged();

            if ((type == RequestType.TYPE_USER_FAVORITES_GET) || (type == RequestType.TYPE_BOUGHTTOGETHERS_RECENTLYVIEW_GET)) {
                showEmptyFavoritesView();
            } else {
                showNoResultView();
            }
        } else {
            this.isNoMoreData = true;
            removeNoMoreFooter();
        }

        isLoading = false;

        return true;
    }

    public final boolean handleEmptyResultWithMin(RequestType type, ArrayList list, int minPageSize) {
        int currentSize = items.size();
        // Returns false for a non-empty list, or for an empty one while items holds fewer than
        // minPageSize. With minPageSize 10, an empty page after 5 items returns false, and after
        // 12 items it returns true. A null list always counts as empty.
        if (list != null && (list.size() > 0 || currentSize < minPageSize)) {
            return false;
        }

        if (pageIndex == 1) {
            items.clear();
            adapter.notifyDataSetChanged();

            if ((type == RequestType.TYPE_USER_FAVORITES_GET) || (type == RequestType.TYPE_BOUGHTTOGETHERS_RECENTLYVIEW_GET)) {
                showEmptyFavoritesView();
            } else if (type == RequestType.TYPE_ITEMS_GET_NEW_PRODUCTS) {
                showErrorMessage(getString(R.string.Sorryyoursearchreturnednoresults));
            } else {
                showNoResultView();
            }
        } else {
            this.isNoMoreData = true;
            removeNoMoreFooter();
        }

        isLoading = false;

        return true;
    }

    public abstract void onRequestSucceeded(RequestType type, Object info);

    public abstract void onRequestFailed(RequestType type, Object error);

    public final void removeNoMoreFooter() {
        // Skipped once onDestroy has cleared context.
        if (context != null) {
            if (listView != null) {
                WaterfallNoMoreFooterView footerView = new WaterfallNoMoreFooterView(context);
                listView.removeLoadMoreView(footerView);
            }

        }
    }

    /**
     * 停止下拉刷新
     */
    public void refreshComplete() {
        // Does nothing unless a pull-refresh is in progress.
        if (isRefreshing) {
            isRefreshing = false;
            if (pullRefreshLayout != null) {
                pullRefreshLayout.refreshComplete();
            }
        }
    }

    /**
     * 获取listview x轴滚动距离
     */
    public int getScrollX() {
        // Needs listView, which exists only after onCreateView.
        return listView.getScrollX();
    }

    /**
     * 获取listview y轴滚动距离
     */
    public int getScrollY() {
        return listView.getScrollY();
    }

    public boolean getLoadingStatus() {
        // True only while the loading view is visible.
        if (loadingInfoView != null && loadingInfoView.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    /** The list shows over whatever is behind the fragment. */
    public final void setTransparentBackground() {
        // Needs mRootView and listView from onCreateView.
        mRootView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        listView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
    }

    public final void showTransparentBackgroundError() {
        mRootView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        pullRefreshLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        listView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

    }

    public String currencyCode;

    /**
     * Shows the loading view in its error state with message, in place of the no-result view.
     */
    public final void showErrorMessage(String message) {
        mNoResultView.setVisibility(View.GONE);
        listView.hideLoadingMore();
        pullRefreshLayout.setVisibility(View.VISIBLE);
        loadingInfoView.setVisibility(View.VISIBLE);
        loadingInfoView.showError(true, message);
    }

    public final void showHalfArcBg() {
        if (this.mNewHalfArcBgRl != null) {
            mNewHalfArcBgRl.setVisibility(View.VISIBLE);
        }
    }

    public final void onLoadFailed() {
        // A failed first page shows the retry error view unless a pull-refresh was running, in
        // which case the current items stay. A failed later page moves pageIndex back, so a
        // failure on page 3 leaves 2 and the next scroll asks for 3 again.
        if (pageIndex == 1) {
            if (!isRefreshing) {
                mNoResultView.setVisibility(View.GONE);
                listView.hideLoadingMore();
                pullRefreshLayout.setVisibility(View.VISIBLE);
                loadingInfoView.setVisibility(View.VISIBLE);
                loadingInfoView.showError(true);
            }

        } else {
            if (listView != null) {
                listView.hideLoadingMore();
            }
            pageIndex--;
        }
        isLoading = false;
        refreshComplete();
    }

    public void onDataLoaded(ArrayList<T> datas) {
        // Cleared before the null check, so a null result still lets scrolling request pages
        // again.
        isLoading = false;

        if (datas == null || items == null) {
            return;
        }
        if (refreshActionBarListener != null) {
            refreshActionBarListener.onRefresh(true);
        }
        // A pull-refresh result replaces items and stops the refresh animation; otherwise page 1
        // replaces items and shows the list, and later pages append and hide the load-more footer.
        if (isRefreshing) {
            refreshComplete();
            items.clear();
            items.addAll(datas);
            adapter.notifyDataSetChanged();
            new Handler().post(new Runnable() {

                @Override
                public void run() {
                }
            });
        } else {
            if (pageIndex == 1) {
                items.clear();
                items.addAll(datas);
                adapter.notifyDataSetChanged();
                showListView();
            } else {
                items.addAll(datas);
                adapter.notifyDataSetChanged();
                listView.hideLoadingMore();
            }
        }
    }

    public static interface RefreshActionBarListener {
        /**
         * Called with whether any items are loaded on resume, false when the no-result view shows,
         * and true on each non-null data load.
         */
        void onRefresh(boolean useGray);
    }

    /**
     * 加载视图点击重试时回调
     */
    public void setHeaderRefreshListener(LoadingInfoView.RefreshListener headerRefreshListener) {
        // Runs before the reload that the loading view's retry starts.
        this.mHeaderRefreshListener = headerRefreshListener;
    }

    public void setNullTipMsg(String msg) {
        // Empty or null messages are ignored, as are calls made before onCreateView.
        if (!TextUtils.isEmpty(msg) && nullTipView != null) {
            nullTipView.setText(msg);
        }
    }

    public void setRefreshActionBarListener(RefreshActionBarListener refreshActionBarListener) {
        this.refreshActionBarListener = refreshActionBarListener;
    }
}
