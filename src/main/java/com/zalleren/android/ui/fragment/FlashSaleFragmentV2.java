/*
 * Shows a flash-sale deals screen with a horizontal category tab strip, a header holding a banner
 * carousel and two toggle labels, and a pull-to-refresh product list. On view creation it seeds
 * the tabs with a single all-events entry, then requests the sale listing, the banner ad for the
 * current category and the category menu. Responses come back through onSuccess and onFailure,
 * keyed by RequestType. The listing is cached in mFlashSalesCategory, and mCurrentSelect decides
 * which of its lists fills the adapter. Tab picks, title-menu picks and the loading view's retry
 * all reload through requestNewFlashSales; currency and language broadcasts only set flags that
 * are applied when the fragment is shown again.
 */
package com.zalleren.android.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telnedor.litbcore.glide.EzGlideApp;
import com.zalleren.android.R;
import com.zalleren.android.analytics.TrackDataManager;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.ui.activity.DealsActivity;
import com.zalleren.android.deeplink.ParseDeepLinkActivity;
import com.zalleren.android.entity.deals.DealsDetailsItemModel;
import com.zalleren.android.entity.deals.DealsGroupBuyModel;
import com.zalleren.android.entity.deals.DealsGroupBuyPopupWindowModel;
import com.zalleren.android.entity.deals.DealsSalesCategoryModel;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.Advertisement;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.request.FlashSaleAdDetailGet;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.flashSales.newRequest.FlashSalesNewRequest;
import com.zalleren.android.request.flashSales.newRequest.NewSalesProductCategoryRequest;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.model.Category;
import com.zalleren.android.ui.adapter.DealsPopupMenuListViewAdapter;
import com.zalleren.android.ui.adapter.FlashSaleRecyclerAdapterV2;
import com.zalleren.android.ui.adapter.FlashSaleTopTabRecyclerViewAdapter;
import com.zalleren.android.ui.adapter.HomeBannerAdapter;
import com.zalleren.android.ui.view.SwipeRefreshLayout;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.ui.widget.viewflow.CircleFlowIndicator;
import com.zalleren.android.ui.widget.viewflow.ViewFlow;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.JupiterLogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends DealsBaseFragment, which supplies the activity and loadingImage fields used here; the
 * fragment passes itself to every request, so results for the listing, menu and banner ad all come
 * back to its onSuccess and onFailure.
 */
public class FlashSaleFragmentV2 extends DealsBaseFragment {

    /**
     * Read once when the class loads. It is the id of the all-events tab, the root id for the
     * category menu request, and the only category for which mCPid is sent.
     */
    public static final String DEALS_CATEGORY_ID = MatchInterfaceFactory.getMatchInterface().getDealsCid();

    public static final String EXTRA_CATEGORY_ID = "cid";
    public static final String EXTRA_DEALS_TITLE = "title";
    /**
     * The two values mCurrentSelect can hold; they pick which lists of the cached listing are
     * shown.
     */
    public static final int NEW_ARRIVAL_SELECTED = 0;
    public static final int ENDING_SOON_SELECTED = 1;

    private ViewFlow mViewFlow;
    private HomeBannerAdapter mFlashSaleBannerAdapter;
    private CircleFlowIndicator viewFlowIndic;
    /**
     * Kept so the carousel switch listener, which is registered only once, can map looped
     * positions onto the latest item list.
     */
    private ArrayList<Advertisement.AdvertisementItem> mBannerItems;

    private DealsActivity.OnActionBarUiChangeListener mOnActionBarUiChangeListener;
    private String mTitle;
    private RecyclerView mFlashSaleTabRecyclerView;
    private RecyclerView mFlashSaleRecyclerView;
    private FlashSaleRecyclerAdapterV2 mFlashSaleAdapter;
    private FlashSaleTopTabRecyclerViewAdapter mTabAdapter;
    private LinearLayoutManager mLayoutManager;
    private LinearLayoutManager mTabLayoutManager;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LoadingInfoView mLoadingView;
    private LinearLayout mLayoutResultEmpty;
    private TextView mNewArrivalLabel;
    private TextView mEndingSoonLabel;
    private int mCurrentSelect = NEW_ARRIVAL_SELECTED;

    /**
     * Current category: starts at the default id, is replaced by the argument in onViewCreated and
     * by tab or menu picks, and drives the requests, the page log and the menu's selected row.
     */
    private String mCategoryId = DEALS_CATEGORY_ID;

    /**
     * Handles a tab pick: stores the id and reloads with the full-screen loader. Tabs are disabled
     * so a second pick can't start while loading; onSuccess (through
     * onPopupWindowSalesCategoryChanged) or onFailure turns them back on.
     */
    public final FlashSaleTopTabRecyclerViewAdapter.FlashSaleTopTabClickListener topTabClickListener = new FlashSaleTopTabRecyclerViewAdapter.FlashSaleTopTabClickListener() {

        @Override
        public void onSalesCategoryChanged(final String categoryId, final String cName) {
            mCategoryId = categoryId;
            requestNewFlashSales();
            // The old category's banner is hidden until refreshBannerHeaderData shows the ad
            // fetched for the new category.
            mViewFlow.setVisibility(View.GONE);
            viewFlowIndic.setVisibility(View.GONE);
            if (mTabAdapter != null)
                mTabAdapter.setTabClickEnable(Boolean.FALSE);
            JupiterLogUtil.getInstance().sendMsgJupiterLog("flash-sales/list?cid=%s", mCategoryId, "", "");
        }
    };
    /**
     * Backs the tab strip and the title menu. Index 0 is always the all-events entry built in
     * handleSalesCategory, so a size of 1 or less means the category menu has not loaded. Menu
     * positions equal tab positions.
     */
    private final List<DealsGroupBuyPopupWindowModel> mDealsProductCategoryList = new ArrayList<>();
    /**
     * Last listing received; label toggles re-filter it without a new request. Null until the
     * first success, and a response without flash_sales_new keeps the previous value.
     */
    private DealsGroupBuyModel.FlashSalesNewBean mFlashSalesCategory;
    private DealsGroupBuyModel mDealsGroupBuyModel;

    /**
     * A click on the label that is already selected returns early; otherwise the styles are
     * swapped and the list is refilled from the cached listing, with no network call.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.select_item_new_arrival:
                    if (mCurrentSelect == NEW_ARRIVAL_SELECTED) {
                        return;
                    }
                    mCurrentSelect = NEW_ARRIVAL_SELECTED;
                    updateTwoLabelsStatus();
                    onPopupWindowSalesCategoryChanged();
                    break;

                case R.id.select_item_ending_soon:
                    if (mCurrentSelect == ENDING_SOON_SELECTED) {
                        return;
                    }
                    mCurrentSelect = ENDING_SOON_SELECTED;
                    updateTwoLabelsStatus();
                    onPopupWindowSalesCategoryChanged();
                    break;
            }
        }
    };
    /**
     * Set by mBroadcastReceiver and cleared in onHiddenChanged when the pending reload runs.
     */
    private boolean mLanguageChanged = false;
    private boolean mCurrencyChanged = false;
    private String mTitleExtra;
    private String mCategoryIdExtra;
    /**
     * Integer.MIN_VALUE when the argument is absent; requestNewFlashSales sends it only with the
     * default category.
     */
    private int mCPid;

    /**
     * Posts the parsed deep-link data as a bus event for another component to navigate, then
     * records a click. The carousel loops, so the raw position is reduced to the item's real
     * index: with 3 items, position 3001 gives 3001 % 3 = 1.
     */
    public final HomeBannerAdapter.OnItemClickListener bannerItemClickListener = new HomeBannerAdapter.OnItemClickListener() {

        @Override
        public void onItemClicked(int position, Advertisement.AdvertisementItem item) {
            if (item == null) {
                return;
            }
            Uri uri = Uri.parse(item.adUrl);
            String[] deepLinkData = ParseDeepLinkActivity.parseUri(uri);
            Intent intent = new Intent();
            intent.putExtra("deep_link_data", deepLinkData);
            BusEvent burBusEvent = new BusEvent("busevent_jumpto_deeplink");
            burBusEvent.setData(intent);
            EventBus.getDefault().post(burBusEvent);

            int realPoi = position % mFlashSaleBannerAdapter.getRealCount();
            TrackDataManager.getInstance().insertTrackData(80, "track_type_enhancement",
                    "flashsale",
                    TrackDataManager.getInstance().generatePromotionTrackData(item.ad_id,
                            new StringBuilder().append("flashsale_Banner_").append(realPoi).append("_").append(item.ad_id).toString(),
                            "Banner", String.valueOf(realPoi), TrackDataManager.ACTION.ACTION_CLICK),
                    TrackDataManager.getInstance().generatePromotionLogData(item.ad_id,
                            new StringBuilder().append("flashsale_Banner_").append(realPoi).append("_").append(item.ad_id).toString(),
                            "Banner", String.valueOf(realPoi), TrackDataManager.ACTION.ACTION_CLICK));
        }
    };

    /**
     * Reads the title, category and id arguments, and registers the currency and language receiver
     * for the whole fragment lifetime; onDestroy unregisters it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitleExtra = bundle.getString(EXTRA_DEALS_TITLE);
            mCategoryIdExtra = bundle.getString(EXTRA_CATEGORY_ID);
            mCPid = bundle.getInt("budle_key_cpid", Integer.MIN_VALUE);
        }

        final IntentFilter filter = new IntentFilter();
        filter.addAction("action.change.currency");
        filter.addAction("action.change.language");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        BoxApplication.getLocalBroadcastManager().registerReceiver(mBroadcastReceiver, filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.flash_sale_fragment_v2, container, false);
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BoxApplication.getLocalBroadcastManager().unregisterReceiver(mBroadcastReceiver);
        // Released here; the carousel listeners check the adapter for null before using it.
        mFlashSaleBannerAdapter = null;
    }

    @Override
    public void onFailure(RequestType requestType, Object error) {
        super.onFailure(requestType, error);
        switch (requestType) {
            case TYPE_FLASHSALE_DETAIL_GET:
                onRequestFinished();
                mLoadingView.setVisibility(View.VISIBLE);
                mLoadingView.showError(true);
                mTabAdapter.setTabClickEnable(Boolean.TRUE);
                break;
            case TYPE_AD_DETAIL_GET:
                mViewFlow.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            boolean isRoot = activity instanceof RootActivity;
            return;
        } else {
            initTitleView();
        }
        // A language change rebuilds the tabs, menu and labels; a currency change only reloads the
        // listing, since the prices are in it.
        if (mLanguageChanged) {
            mLanguageChanged = false;
            onLanguageChanged();
        }
        if (mCurrencyChanged) {
            mCurrencyChanged = false;
            requestNewFlashSales();
        }
        JupiterLogUtil.getInstance().sendMsgJupiterLog("flash-sales", "", "", "");
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        requestNewFlashSales(false);
        if (mDealsProductCategoryList.size() <= 1) {
            requestSalesProductCategory();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        JupiterLogUtil.getInstance().sendMsgJupiterLog("flash-sales/list?cid=%s", mCategoryId, "", "");
    }

    @Override
    public void onSuccess(RequestType requestType, Object data) {
        switch (requestType) {
            case TYPE_FLASHSALE_DETAIL_GET:
                mDealsGroupBuyModel = (DealsGroupBuyModel) data;
                if (mDealsGroupBuyModel != null) {
                    if (mDealsGroupBuyModel.flash_sales_new != null) {
                        mFlashSalesCategory = mDealsGroupBuyModel.flash_sales_new;
                    }
                }
                // Runs even when the model is null, so the list, empty view, tabs and labels are
                // still brought up to date and clicks are re-enabled.
                onPopupWindowSalesCategoryChanged();
                onRequestFinished();
                // showLoadingView left the list INVISIBLE; it is shown again once data arrives.
                if (mSwipeRefreshLayout.getVisibility() != View.VISIBLE)
                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                break;

            case TYPE_FLASHSALE_MENU_GET:
                DealsSalesCategoryModel menuData = (DealsSalesCategoryModel) data;
                // Rebuilds the tabs from the menu and reselects the tab whose id matches
                // mCategoryId.
                handleSalesCategory(menuData);
                break;

            case TYPE_AD_DETAIL_GET:
                // Only the first carousel item decides whether the banner is shown. A missing or
                // literal "null" image URL falls back to the GIF URL; if that is missing too the
                // branch ends with no visibility change.
                if (data == null || !(data instanceof Advertisement)) {
                    mViewFlow.setVisibility(View.GONE);
                    viewFlowIndic.setVisibility(View.GONE);
                    break;
                }

                final Advertisement advertisement = (Advertisement) data;
                final ArrayList<Advertisement.AdvertisementItem> carouselList = advertisement.main_carouselList;
                if (carouselList == null || carouselList.isEmpty() || carouselList.get(0) == null) {
                    mViewFlow.setVisibility(View.GONE);
                    viewFlowIndic.setVisibility(View.GONE);
                    break;
                }

                final Advertisement.AdvertisementItem advertisementItem = advertisement.main_carouselList.get(0);
                final String ad_img_url = advertisementItem.ad_img_url;
                if (ad_img_url == null || "null".equalsIgnoreCase(ad_img_url)) {
                    final String ad_gif_url = advertisementItem.ad_gif_url;
                    if (ad_gif_url == null || "null".equalsIgnoreCase(ad_gif_url)) {
                        break;
                    } else {
                        // The banner refresh is posted to the UI thread; if posting or the refresh
                        // throws, the carousel and indicator are hidden instead.
                        new Thread() {
                            public void run() {
                                try {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            refreshBannerHeaderData(advertisement);
                                        }
                                    });
                                } catch (Exception ex){
                                    ex.printStackTrace();
                                    getActivity().runOnUiThread(new Runnable(){
                                        @Override
                                        public void run() {
                                            mViewFlow.setVisibility(View.GONE);
                                            viewFlowIndic.setVisibility(View.GONE);
                                        }
                                    });
                                }
                            }
                        }.start();
                    }
                } else {
                    // The first image is loaded as a bitmap only to confirm it is reachable: the
                    // carousel is built after it loads and hidden if loading fails. The bitmap
                    // itself is not passed on.
                    EzGlideApp.with(this).asBitmap().load(advertisementItem.ad_img_url).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            mViewFlow.setVisibility(View.GONE);
                            viewFlowIndic.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                refreshBannerHeaderData(advertisement);
                            }
                        }
                    });
                }

                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener();
        if (!AppUtil.isEmptyString(mCategoryIdExtra)) {
            mCategoryId = mCategoryIdExtra;
        }
        handleSalesCategory(null);
        requestNewFlashSales();
        requestSalesProductCategory();
    }


    @Override
    public void setOnActionBarUiChangeListener(DealsActivity.OnActionBarUiChangeListener listener) {
        mOnActionBarUiChangeListener = listener;
    }

    //处理分类
    private void handleSalesCategory(DealsSalesCategoryModel menuModel) {
        mDealsProductCategoryList.clear();
        DealsGroupBuyPopupWindowModel model;
        model = new DealsGroupBuyPopupWindowModel();
        model.itemLabel = getString(R.string.All_Events);
        model.categoryId = DEALS_CATEGORY_ID;
        mDealsProductCategoryList.add(model);
        if (menuModel != null) {
            List<DealsSalesCategoryModel.ValuesBean> list = menuModel.NavCategories;
            if (list != null && list != null) {
                int selectPosition = 1;
                for (DealsSalesCategoryModel.ValuesBean categoriesBean : list) {
                    if (categoriesBean == null) {
                        continue;
                    }
                    model = new DealsGroupBuyPopupWindowModel();
                    model.itemLabel = categoriesBean.categoryName;
                    // Ids are turned into strings so they compare with mCategoryId and the default
                    // id.
                    model.categoryId = String.valueOf(categoriesBean.categoryId);
                    mDealsProductCategoryList.add(model);
                    if (mCategoryId != null && mCategoryId.equals(model.categoryId)) {
                        mTabAdapter.setCurrentSelectedTag(selectPosition);
                    }
                    selectPosition++;
                }
            }
        }
        mTabAdapter.addData(mDealsProductCategoryList);
    }

    /**
     * Tabs start disabled and are first enabled when a listing response arrives in
     * onPopupWindowSalesCategoryChanged or onFailure.
     */
    private void initListener() {
        mTabAdapter.setFlashSaleTopTabClickListener(topTabClickListener);
        mTabAdapter.setTabClickEnable(Boolean.FALSE);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The retry shown by the error view reloads the listing with the full-screen loader.
        mLoadingView.setRefreshListener(new LoadingInfoView.RefreshListener() {
            @Override
            public void onRefresh() {
                requestNewFlashSales();

            }
        });
    }

    /**
     * The title comes from the argument, or else from the string resource with an English literal
     * as fallback if the lookup throws. The action bar is changed only inside DealsActivity with a
     * listener set, and there a title tap opens the category menu.
     */
    private void initTitleView() {
        if (TextUtils.isEmpty(mTitleExtra)) {
            try {
                mTitle = getResources().getString(R.string.flash_sale);
            } catch (Exception ex) {
                ex.printStackTrace();
                mTitle = "Flash Sale";
            }
        } else {
            mTitle = mTitleExtra;
        }

        if (getActivity() instanceof DealsActivity) {
            if (mOnActionBarUiChangeListener != null) {
                mOnActionBarUiChangeListener.setTitle(mTitle);
                mOnActionBarUiChangeListener.setTitleVisible(View.VISIBLE);
                // The title opens the category menu; its arrow says so.
                mOnActionBarUiChangeListener.setTitleDrawableRight(R.drawable.actionbar_title_icon_down_selector);
                mOnActionBarUiChangeListener.setTitleDrawableVisible(View.VISIBLE);
                mOnActionBarUiChangeListener.setOnCenterTextClickListener(this::showCategoryMenu);
            }
        }
    }

    /** The deals categories under the title: a pick lists that category's sales, as its tab does. */
    private void showCategoryMenu() {
        // Mirrors the tab list in order, so a menu row's position is also its tab position and can
        // be passed straight to the tab adapter.
        final ArrayList<Category> categories = new ArrayList<>();
        for (DealsGroupBuyPopupWindowModel model : mDealsProductCategoryList) {
            Category category = new Category();
            category.cid = model.categoryId;
            category.display_text = model.itemLabel;
            categories.add(category);
        }
        DealsPopupMenuListViewAdapter adapter = new DealsPopupMenuListViewAdapter(getActivity(), categories);
        adapter.setSelectedCid(mCategoryId);
        ListView list = new ListView(getActivity());
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(adapter);
        // Full width, as tall as its rows, and focusable.
        final PopupWindow menu = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            menu.dismiss();
            mTabAdapter.setCurrentSelectedTag(position);
            mTabAdapter.notifyDataSetChanged();
            // Reuses the tab handler so a menu pick reloads and logs exactly like a tab click.
            topTabClickListener.onSalesCategoryChanged(categories.get(position).cid, categories.get(position).display_text);
        });
        // Anchored below the action bar title; this method is only reached through that listener's
        // click callback, so the listener is set.
        menu.showAsDropDown(mOnActionBarUiChangeListener.getTitleView());
    }

    private void initView(View contentView) {
        // The title is set first; the header is attached before the tab adapter exists, and the
        // tab adapter has to exist before initListener and handleSalesCategory run.
        initTitleView();
        mLoadingView = (LoadingInfoView) contentView.findViewById(R.id.loading_view);
        loadingImage = (ImageView) contentView.findViewById(R.id.header_progressbar);
        mFlashSaleRecyclerView = (RecyclerView) contentView.findViewById(R.id.deals_recycler_view);
        mFlashSaleTabRecyclerView = (RecyclerView) contentView.findViewById(R.id.flash_sale_tab_recycler_view);
        mSwipeRefreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.deals_refresh_layout);
        mLayoutResultEmpty = (LinearLayout) contentView.findViewById(R.id.layout_result_empty);

        mLayoutManager = new LinearLayoutManager(activity, OrientationHelper.VERTICAL, false);
        mFlashSaleAdapter = new FlashSaleRecyclerAdapterV2(activity);
        mFlashSaleRecyclerView.setLayoutManager(mLayoutManager);
        mFlashSaleRecyclerView.setAdapter(mFlashSaleAdapter);
        mFlashSaleRecyclerView.setItemAnimator(new DefaultItemAnimator());

        addBannerHeader(mFlashSaleRecyclerView);

        mTabLayoutManager = new LinearLayoutManager(activity, OrientationHelper.HORIZONTAL, false);
        mTabAdapter = new FlashSaleTopTabRecyclerViewAdapter(activity);
        mFlashSaleTabRecyclerView.setAdapter(mTabAdapter);
        mFlashSaleTabRecyclerView.setLayoutManager(mTabLayoutManager);
        mFlashSaleTabRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * The header is inflated against the list only for its layout params and is handed to the
     * adapter as its header row. Both labels stay disabled until the first listing response, and
     * the carousel stays hidden until an ad loads.
     */
    private void addBannerHeader(RecyclerView recyclerView) {
        View headerView = LayoutInflater.from(activity).inflate(R.layout.new_flash_sales_header,
                recyclerView, false);
        mNewArrivalLabel = headerView.findViewById(R.id.select_item_new_arrival);
        mEndingSoonLabel = headerView.findViewById(R.id.select_item_ending_soon);
        viewFlowIndic = (CircleFlowIndicator) headerView.findViewById(R.id.home_circleflowindic);
        mNewArrivalLabel.setOnClickListener(mOnClickListener);
        mEndingSoonLabel.setOnClickListener(mOnClickListener);
        updateTwoLabelsStatus();
        updateTwoLabelsText();
        mNewArrivalLabel.setEnabled(false);
        mNewArrivalLabel.setClickable(false);
        mEndingSoonLabel.setEnabled(false);
        mEndingSoonLabel.setClickable(false);

        mViewFlow = (ViewFlow) headerView.findViewById(R.id.flash_sale_viewflow);
        mViewFlow.setNestedParentView(recyclerView);
        mViewFlow.setVisibility(View.GONE);

        mFlashSaleAdapter.setHeaderView(headerView);
    }

    /**
     * No-op until the header exists. The selected label gets the highlight background, red bold
     * text; the other has its background removed (resource 0) and plain white text.
     */
    private void updateTwoLabelsStatus() {
        if (mNewArrivalLabel != null && mEndingSoonLabel != null) {
            if (mCurrentSelect == NEW_ARRIVAL_SELECTED) {
                mNewArrivalLabel.setBackgroundResource(R.drawable.flash_sale_select_bg);
                mNewArrivalLabel.setTextColor(ContextCompat.getColor(activity, R.color.titlered));
                mNewArrivalLabel.setTypeface(Typeface.DEFAULT_BOLD);
                mEndingSoonLabel.setBackgroundResource(0);
                mEndingSoonLabel.setTextColor(ContextCompat.getColor(activity, R.color.white));
                mEndingSoonLabel.setTypeface(Typeface.DEFAULT);
            } else if (mCurrentSelect == ENDING_SOON_SELECTED) {
                mNewArrivalLabel.setBackgroundResource(0);
                mNewArrivalLabel.setTextColor(ContextCompat.getColor(activity, R.color.white));
                mNewArrivalLabel.setTypeface(Typeface.DEFAULT);
                mEndingSoonLabel.setBackgroundResource(R.drawable.flash_sale_select_bg);
                mEndingSoonLabel.setTextColor(ContextCompat.getColor(activity, R.color.titlered));
                mEndingSoonLabel.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
    }

    /**
     * Also called after a language change so the labels pick up strings in the new locale.
     */
    private void updateTwoLabelsText() {
        if (mNewArrivalLabel != null && mEndingSoonLabel != null) {
            mNewArrivalLabel.setText(R.string.newarrival);
            mEndingSoonLabel.setText(R.string.EndingSoon);
        }
    }

    /**
     * The list is made INVISIBLE rather than GONE, so its layout is kept; onSuccess makes it
     * visible again.
     */
    private void showLoadingView() {
        mLoadingView.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setVisibility(View.INVISIBLE);
        mLoadingView.showLoading();
    }

    /**
     * Safe to call in any state: it only stops a running refresh and hides a visible loading view.
     */
    private void onRequestFinished() {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.stopRefresh();
        }

        if (mLoadingView.getVisibility() == View.VISIBLE) {
            mLoadingView.hide();
            mLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * With showProgress the list is emptied behind the full-screen loader; pull-to-refresh passes
     * false to keep the rows. mCPid goes only with the default category, other categories send
     * Integer.MIN_VALUE. Every call also fetches the banner ad for the same category, and the two
     * responses are handled separately.
     */
    private void requestNewFlashSales(boolean showProgress) {
        if (showProgress) {
            showLoadingView();
            mFlashSaleAdapter.clearData();
            mFlashSaleAdapter.notifyDataSetChanged();
        }

        FlashSalesNewRequest request = new FlashSalesNewRequest(this);
        if (DEALS_CATEGORY_ID.equals(mCategoryId))
            request.get(mCategoryId, mCPid);
        else
            request.get(mCategoryId, Integer.MIN_VALUE);
        new FlashSaleAdDetailGet(this).getFlashSaleAd(mCategoryId);
    }

    /**
     * Full-screen reload used by tab and menu picks, retry, and currency or language changes.
     */
    private void requestNewFlashSales() {
        requestNewFlashSales(true);
    }

    //获得FlashSales 分类
    private void requestSalesProductCategory() {
        // The menu is always requested for the root deals id, whatever category is currently
        // selected.
        new NewSalesProductCategoryRequest(this).get(DEALS_CATEGORY_ID);
    }

    private void onLanguageChanged() {
        // Resets the tabs to the all-events entry in the new language before the listing and menu
        // reload.
        handleSalesCategory(null);
        requestNewFlashSales();
        requestSalesProductCategory();
        updateTwoLabelsText();
    }

    /**
     * Refills the list from the cached listing. New arrivals are today_arrival followed by
     * current_sales, so 2 and 3 items give 5 rows; ending soon is ending_soon, or an empty list
     * when absent. Without a cached listing the adapter is left as it is, but the empty view is
     * still updated and tabs and labels are re-enabled.
     */
    private void onPopupWindowSalesCategoryChanged() {
        if (mFlashSalesCategory != null) {
            if (mCurrentSelect == NEW_ARRIVAL_SELECTED) {
                List<DealsDetailsItemModel> dataList = new ArrayList<>();
                if (mFlashSalesCategory.today_arrival != null) {
                    dataList.addAll(mFlashSalesCategory.today_arrival);
                }
                if (mFlashSalesCategory.current_sales != null) {
                    dataList.addAll(mFlashSalesCategory.current_sales);
                }
                mFlashSaleAdapter.addAllData(dataList);
            } else if (mCurrentSelect == ENDING_SOON_SELECTED) {
                if (mFlashSalesCategory.ending_soon != null) {
                    mFlashSaleAdapter.addAllData(mFlashSalesCategory.ending_soon);
                } else {
                    mFlashSaleAdapter.clearData();
                    mFlashSaleAdapter.notifyDataSetChanged();
                }
            }
        }

        // The empty-result view follows the adapter's data size.
        if (mFlashSaleAdapter.getData().size() > 0) {
            mLayoutResultEmpty.setVisibility(View.GONE);
        } else {
            mLayoutResultEmpty.setVisibility(View.VISIBLE);
        }
        mTabAdapter.setTabClickEnable(Boolean.TRUE);
        mNewArrivalLabel.setEnabled(true);
        mNewArrivalLabel.setClickable(true);
        mEndingSoonLabel.setEnabled(true);
        mEndingSoonLabel.setClickable(true);
    }

    /**
     * Only records the change; the reload runs in onHiddenChanged when the fragment is shown, so
     * nothing is fetched while it is hidden.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (TextUtils.equals(action, "action.change.currency")) {
                mCurrencyChanged = true;
            } else if (TextUtils.equals(action, "action.change.language")) {
                mLanguageChanged = true;
            }
        }
    };

    /**
     * The side buffer is set to the item count, and the adapter is created once: later loads only
     * swap its items. The listeners are registered only on first creation and read mBannerItems,
     * so they always see the newest list.
     */
    private void refreshBannerHeaderData(Advertisement advertisement) {
        final ArrayList<Advertisement.AdvertisementItem> carouselList = advertisement.main_carouselList;
        if (carouselList == null) {
            mViewFlow.setVisibility(View.GONE);
            return;
        }

        int carouselCount = carouselList.size();
        if (carouselCount <= 0) {
            mViewFlow.setVisibility(View.VISIBLE);
            return;
        }

        mViewFlow.setSideBuffer(carouselCount);
        mBannerItems = carouselList;

        if (mFlashSaleBannerAdapter == null) {
            mFlashSaleBannerAdapter = new HomeBannerAdapter(activity, carouselList, bannerItemClickListener);
            mFlashSaleBannerAdapter.setmIsFlashSale(true);

            mViewFlow.setOnViewSwitchListener(new ViewFlow.ViewSwitchListener() {
                @Override
                public void onSwitched(View view, int position) {
                    // Display tracking runs only while the banner adapter reports itself visible.
                    // Example: with 4 items, switching to position 4001 records item 4001 % 4 = 1.
                    if (mFlashSaleBannerAdapter != null && mFlashSaleBannerAdapter.getViewVisibility() == View.VISIBLE) {
                        position = position % mBannerItems.size();
                        Advertisement.AdvertisementItem advLinkItem = mBannerItems.get(position);
                        TrackDataManager.getInstance().insertTrackData(80, "track_type_enhancement",
                                "flashsale",
                                TrackDataManager.getInstance().generatePromotionTrackData(advLinkItem.ad_id,
                                        new StringBuilder().append("flashsale_Banner_").append(position).append("_").append(advLinkItem.ad_id).toString(),
                                        "Banner", String.valueOf(position), TrackDataManager.ACTION.ACTION_DISPLAY),
                                TrackDataManager.getInstance().generatePromotionLogData(advLinkItem.ad_id,
                                        new StringBuilder().append("flashsale_Banner_").append(position).append("_").append(advLinkItem.ad_id).toString(),
                                        "Banner", String.valueOf(position), TrackDataManager.ACTION.ACTION_DISPLAY));
                    }
                }
            });

            mViewFlow.setmViewScrollChangeListener(new ViewFlow.ViewScrollChangeListener() {
                @Override
                public void onViewScrolingReset() {
                    if (mFlashSaleBannerAdapter != null) {
                        mFlashSaleBannerAdapter.setScrolling(false);
                    }
                }

                @Override
                public void onViewScrolling() {
                    if (mFlashSaleBannerAdapter != null) {
                        mFlashSaleBannerAdapter.setScrolling(true);
                    }
                }
            });

            mViewFlow.removeAllRecyclerViews();
            mViewFlow.setAdapter(mFlashSaleBannerAdapter, carouselCount);
        } else {
            mFlashSaleBannerAdapter.setItems(carouselList);
        }

        // Only more than one item gets the indicator and auto-advance. Starting at count * 1000
        // lands on item 0: with 3 items, 3000 % 3 = 0.
        if (carouselCount > 1) {
            mViewFlow.setFlowIndicator(viewFlowIndic);
            // start deep inside the looping carousel so it can be scrolled either way
            mViewFlow.setSelection(carouselCount * 1000);
            mViewFlow.startAutoFlowTimer();
            viewFlowIndic.setVisibility(View.VISIBLE);
            viewFlowIndic.requestLayout();
        } else {
            // A single item has nothing to page through, so the indicator is hidden.
            viewFlowIndic.setVisibility(View.GONE);
        }
        mViewFlow.setVisibility(View.VISIBLE);
    }
}
