/*
 * Shows a paged waterfall list of new products for one category and date range, with an optional
 * Today / This Week tab header whose clicks are passed to the host activity. Each load cancels
 * this fragment's pending requests, fetches a page, and, on the first page, splits the leading
 * category entries into a list the host activity shows. For logged-in users a page is held in a
 * buffer until a favorites lookup returns and flags it; for guests it is flagged from local
 * favorites at once. Either way, items whose ids were already shown are dropped before they reach
 * the list.
 */
package com.zalleren.android.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telnedor.litbcore.utils.StringUtil;
import com.zalleren.android.R;
import com.zalleren.android.analytics.TrackDataManager;
import com.zalleren.android.business.search.NewProductsV2WaterfallActivity;
import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.GetNewProductsRequest;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.favorite.FavoritesSearchRequest;
import com.zalleren.android.ui.adapter.WaterfallProductListAdapter;
import com.zalleren.android.ui.widget.waterfall.WaterfallPullRefreshListView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.android.util.LocalFavorites;
import com.zalleren.android.util.ProductReferenceManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public class NewProductsFragment extends BaseWaterFallFragment<ProductInfo> {
    /**
     * Start of the date range sent with every product request and passed on to category screens;
     * set through setNewProductsInterval before the first load.
     */
    private String mNewProductsStartDate;
    private String mNewProductsEndDate;
    private TextView mTvToday;
    private TextView mTvThisWeek;

    /**
     * Holds the latest page for a logged-in user while the favorites lookup is pending; both
     * favorites callbacks display it and then empty it.
     */
    private final ArrayList<ProductInfo> mFavoriteSearchDataList = new ArrayList<>();
    /**
     * Category entries taken from the front of the first page; their images can be filled in later
     * by follow-up responses.
     */
    private final ArrayList<ProductInfo> mCategories = new ArrayList<>();

    private final View.OnClickListener mOnHeaderTabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Any view other than the Today tab counts as This Week, so the index is 0 or 1.
            int curIndex = (v == mTvToday) ? 0 : 1;
            if (getActivity() instanceof NewProductsV2WaterfallActivity) {
                ((NewProductsV2WaterfallActivity) getActivity()).onHeaderClick(curIndex);
            }
        }
    };

    private View mHeader;
    /**
     * Tab states: below 0 hides the tab, 0 is normal, above 0 is selected. Both start at -1, which
     * hides the whole header until new states are saved.
     */
    private int mCurTodayStatus = -1;
    private int mCurWeekStatus = -1;

    @Override
    public final void initAdapter() {
        // The adapter wraps the shared items list, so clearing items and notifying the adapter
        // empties the screen.
        adapter = new WaterfallProductListAdapter(context, items);
        ((WaterfallProductListAdapter) adapter).setTrackPage("New Products 2.0");
        ((WaterfallProductListAdapter) adapter).showFavoriteBtn(false);
    }

    @Override
    public final void setupListView(WaterfallPullRefreshListView listView) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Favorite changes made on other screens while this one was hidden are applied on return.
        refreshFavoriteList();
        setTransparentBackground();
    }

    @Override
    public void loadCache() {
    }

    @Override
    public void loadListData() {
        requestNewProducts();
    }

    private void requestNewProducts() {
        // Dropping earlier requests tagged with this fragment keeps a late response from an old
        // page or category from reaching the callbacks.
        HttpManager.getInstance().cancelAll(this);
        int cateId = 0;
        // "-400" stands for the root and is sent as category 0; any other value must parse as an
        // int, or parseInt throws.
        if (TextUtils.equals(categoryId, "-400")) {
            cateId = 0;
        } else {
            cateId = Integer.parseInt(categoryId);
        }
        new GetNewProductsRequest(this).get(true, false, cateId,
                mNewProductsStartDate, mNewProductsEndDate, pageIndex, currentPageSize);

        // An empty id or "-400" is logged under "root", for example "newproducts/root/1" for the
        // first page.
        if (!AppUtil.isEmptyString(categoryId) && !"-400".equals(categoryId)) {
            JupiterLogUtil.getInstance().sendMsgJupiterLog("newproducts/%s/%s", categoryId, "" + pageIndex, "");
        } else {
            JupiterLogUtil.getInstance().sendMsgJupiterLog("newproducts/%s/%s", "root", "" + pageIndex, "");
        }
    }

    @Override
    public final void onDataLoaded(ArrayList<ProductInfo> arrayList) {
        super.onDataLoaded(arrayList);
        // The base class adds the page first; the no-more footer is then removed so none appears
        // at the end of the list.
        if (isNoMoreData) {
            removeNoMoreFooter();
        }
    }

    @Override
    public final void onRequestSucceeded(RequestType type, Object userTag) {
        switch (type) {
            case TYPE_ITEMS_GET_NEW_PRODUCTS:
                if (userTag instanceof NarrowSearchResult) {
                    NarrowSearchResult narrowSearchResult = (NarrowSearchResult) userTag;
                    if (narrowSearchResult == null) {
                        break;
                    }
                    ArrayList<ProductInfo> productInfos = narrowSearchResult.productItems;
                    // The loop below removes categories from productInfos, so it walks this copy
                    // to keep its indices steady.
                    ArrayList<ProductInfo> productInfoClones = new ArrayList<>();
                    if (productInfos != null) {
                        productInfoClones.addAll(productInfos);
                    }
                    boolean hasNext = narrowSearchResult.hasNext;
                    if (productInfos != null && productInfos.size() > 0) {
                        // The end flag is set here, but the page is still added below.
                        if (!hasNext) {
                            isNoMoreData = true;
                        }
                        if (pageIndex == 1) { // categories, only when page = 1
                            mCategories.clear();
                            for (int i = 0; i < productInfoClones.size(); i++) {
                                ProductInfo curItem = productInfoClones.get(i);
                                // Categories sit at the front of the response; the first item with
                                // category id 0 ends them, and it and the rest stay as products.
                                if (curItem.mCategoryId == 0) {
                                    break;
                                } else {
                                    // A first image of "0" means the category has no images yet,
                                    // so a follow-up request for 3 items of that category is sent,
                                    // and the list branch below fills the images by category id.
                                    if ("0".equals(curItem.mCategoryImage[0])) {
                                        new GetNewProductsRequest(this).get(false, true, curItem.mCategoryId,
                                                mNewProductsStartDate, mNewProductsEndDate, 1, 3);
                                    }
                                    mCategories.add(curItem);
                                    productInfos.remove(curItem);
                                }
                            }
                            ((NewProductsV2WaterfallActivity) getActivity()).updateCategories(mCategories);
                        }

                        addDataList(productInfos);
                    } else {
                        // An empty first page clears the list and, for this request type, shows
                        // the no-results message; an empty later page only ends paging when no
                        // next page is flagged.
                        if (pageIndex == 1) {
                            items.clear();
                            adapter.notifyDataSetChanged();
                            if (type == RequestType.TYPE_USER_FAVORITES_GET
                                    || type == RequestType.TYPE_BOUGHTTOGETHERS_RECENTLYVIEW_GET) {
                                showEmptyFavoritesView();
                            } else {
                                if (type == RequestType.TYPE_ITEMS_GET_NEW_PRODUCTS) {
                                    showErrorMessage(getString(R.string.Sorryyoursearchreturnednoresults));
                                } else {
                                    showNoResultView();
                                }
                            }
                        } else {
                            if (!hasNext) {
                                isNoMoreData = true;
                            }
                        }
                        // This path never reaches addDataList, so the loading flag is reset here.
                        isLoading = false;
                    }
                } else if (userTag instanceof ArrayList) {
                    // The first entry is a category id and the rest are image strings for that
                    // category.
                    ArrayList<String> parse = (ArrayList<String>) userTag;
                    if (parse == null || mCategories == null) {
                        break;
                    }
                    // only the category id came back: drop that category
                    if (parse.size() == 1) {
                        for (int i = 0; i < mCategories.size(); i++) {
                            ProductInfo item = mCategories.get(i);
                            if (parse.get(0).equals("" + item.mCategoryId)) {
                                mCategories.remove(i);
                                ((NewProductsV2WaterfallActivity) getActivity()).updateCategories(mCategories);
                                return;
                            }
                        }
                    }

                    for (int i = 0; i < mCategories.size(); i++) {
                        ProductInfo item = mCategories.get(i);
                        // Entry k goes to slot k-1, so ["12","a","b"] sets slots 0 and 1 of
                        // category 12 and leaves slot 2 as it was; the array must hold at least
                        // three slots, since slot 2 is written below.
                        if (parse.get(0).equals("" + item.mCategoryId)) {
                            for (int k = 1; k < parse.size(); k++) {
                                item.mCategoryImage[k - 1] = parse.get(k);
                            }
                            if (parse.size() == 2) { // only one image returned, reuse it for all slots
                                item.mCategoryImage[2] = item.mCategoryImage[1] = item.mCategoryImage[0];
                            }
                            ((NewProductsV2WaterfallActivity) getActivity()).updateCategories(mCategories);
                            return;
                        }
                    }
                }
                break;
            case TYPE_FAVORITES_SEARCH:
                // An empty buffer has nothing to show, so only the loading flag is reset.
                if (mFavoriteSearchDataList.size() == 0) {
                    isLoading = false;
                    return;
                }

                HashSet<String> favoriteItems = (HashSet<String>) userTag;
                // An empty or null set leaves every flag as the server sent it.
                if (favoriteItems != null && favoriteItems.size() > 0) {
                    for (ProductInfo item : mFavoriteSearchDataList) {
                        item.is_favorited = favoriteItems.contains(item.item_id);
                    }
                }
                // show data
                if (pageIndex == 1) {
                    setListPullRefreshEnable(true, true);
                }
                // Runs after flagging so an item the user has already seen never reaches the list.
                filterRepeatedProduct(mFavoriteSearchDataList);
                onDataLoaded(mFavoriteSearchDataList);
                // Emptied after display so the next page starts with an empty buffer.
                mFavoriteSearchDataList.clear();
                break;
        }
    }

    @Override
    public final void onRequestFailed(RequestType requestType, Object userTag) {
        switch (requestType) {
            case TYPE_ITEMS_GET_NEW_PRODUCTS:
                onLoadFailed();
                break;
            case TYPE_FAVORITES_SEARCH:
                // A buffer whose first item belongs to another category is left unshown; otherwise
                // the page is shown without favorite flags.
                if (mFavoriteSearchDataList.size() == 0 || !(categoryId.equals(mFavoriteSearchDataList.get(0).cid))) {
                    isLoading = false;
                    return;
                }
                if (pageIndex == 1) {
                    setListPullRefreshEnable(true, true);
                }
                refreshComplete();
                filterRepeatedProduct(mFavoriteSearchDataList);
                onDataLoaded(mFavoriteSearchDataList);
                mFavoriteSearchDataList.clear();
                break;
        }
    }

    private void addDataList(ArrayList<ProductInfo> arrayList) {
        // An empty list or a missing adapter skips the favorites step and goes straight to
        // display.
        if (arrayList != null && arrayList.size() > 0 && adapter != null) {
            if (AppUtil.isLogin(context)) {
                // A refresh or first page replaces the buffer; later pages add to it.
                if (isRefreshing || pageIndex == 1) {
                    mFavoriteSearchDataList.clear();
                }

                mFavoriteSearchDataList.addAll(arrayList);

                StringBuilder commaSeparetedItemIds = new StringBuilder();
                for (int i = 0; i < arrayList.size(); i++) {
                    ProductInfo item = arrayList.get(i);
                    // Items without an id are left out of the lookup but stay in the buffer.
                    if (!AppUtil.isEmptyString(item.item_id)) {
                        commaSeparetedItemIds.append(arrayList.get(i).item_id).append(",");
                    }
                }
                // The trailing comma is cut off, so ids A and B are sent as "A,B"; with no ids an
                // empty string is sent.
                new FavoritesSearchRequest(this)
                        .get(!StringUtil.isStringNull(commaSeparetedItemIds.toString()) ?
                                        commaSeparetedItemIds.toString().substring(0, commaSeparetedItemIds.length() - 1) : "");
                // Display waits for the favorites callback, which shows the buffer.
                return;
            }
            // not login, refresh the data from local favorites
            for (ProductInfo curProductInfo : arrayList) {
                // Guests have no server lookup, so the local store decides each flag.
                curProductInfo.is_favorited = LocalFavorites.getInstance().contains(curProductInfo.item_id);
            }
        }
        if (pageIndex == 1) {
            setListPullRefreshEnable(true, true);
        }
        filterRepeatedProduct(arrayList);
        onDataLoaded(arrayList);
    }

    /**
     * Removes items whose id has already been shown, using requestParams as an id-to-name record
     * shared across pages; items without an id are kept.
     */
    private void filterRepeatedProduct(ArrayList<ProductInfo> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        ArrayList<ProductInfo> tempForRemovedItems = new ArrayList<>();
        for (ProductInfo item : list) {
            if (TextUtils.isEmpty(item.item_id)) {
                continue;
            }

            // An id whose stored name is empty counts as unseen, so a page holding "A" then a
            // later page holding "A" drops the second one only if the first had a name.
            if (TextUtils.isEmpty(requestParams.get(item.item_id))) {
                requestParams.put(item.item_id, item.item_name);
            } else {
                tempForRemovedItems.add(item);
            }
        }

        if (tempForRemovedItems.size() > 0) {
            // Removal waits until the loop ends so the list is not changed while it is iterated.
            list.removeAll(tempForRemovedItems);
        }
    }

    @Override
    public final void onItemClickAt(int index) {
        ProductInfo clickedProInfo = items.get(index);
        if (clickedProInfo != null) {
            onWaterfallItemClick(clickedProInfo, index);
        }
    }

    private void onWaterfallItemClick(ProductInfo clickedProInfo, int index) {
        // A nonzero category id marks a category entry: it opens another screen of this kind for
        // that category with the same date range, and a product opens its detail page.
        if (clickedProInfo.mCategoryId != 0) {
            Intent intent = new Intent(getActivity(), NewProductsV2WaterfallActivity.class);
            intent.putExtra("bundle_key_categoryid", clickedProInfo.mCategoryId + "");
            intent.putExtra("bundle_key_categoryname", clickedProInfo.mCategoryName);
            intent.putExtra("bundle_key_startdate", mNewProductsStartDate);
            intent.putExtra("bundle_key_enddate", mNewProductsEndDate);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        } else {
            ProductReferenceManager pm = ProductReferenceManager.getInstance();
            // The promotion code is built from this page's prefix and the item's position.
            String prmCod = pm.getPagePrmCode("-3.702.710.", index);
            NativeJumper.INSTANCE.jumpProductDetail(context, clickedProInfo.item_id, "", "", "", "", prmCod);
            // click tracking
            TrackDataManager.getInstance().insertTrackData(80, "track_type_enhancement", "New Products 2.0",
                    TrackDataManager.getInstance().generateProductTrackData(
                            "New Products 2.0", clickedProInfo.item_id, clickedProInfo.item_name, clickedProInfo.mCategoryName,
                            clickedProInfo.brand_name, null, index, "New Products 2.0_Water Fall", TrackDataManager.ACTION.ACTION_CLICK),
                    TrackDataManager.getInstance().generateProductLogData(clickedProInfo.item_id,
                            clickedProInfo.item_name, clickedProInfo.mCategoryName,
                            clickedProInfo.brand_name, null, index, (clickedProInfo.is_group_buying ?
                                    clickedProInfo.group_buying_price.doubleValue() : clickedProInfo.sale_price) + "",
                            TrackDataManager.ACTION.ACTION_CLICK));
        }
    }

    /**
     * Brings each shown item's favorite flag in line with changes made elsewhere; with an empty
     * list there is nothing to update.
     */
    private void refreshFavoriteList() {
        if (items == null || items.size() == 0) {
            return;
        }
        if (AppUtil.isLogin(context)) {
            // These temporary sets record favorite changes made while logged in; they are cleared
            // once applied so the same change is not applied twice.
            HashSet<String> addFavorites = LocalFavorites.getInstance().getTmpAddFavoritesList();
            HashSet<String> removeFavorites = LocalFavorites.getInstance().getTmpRemoveFavoritesList();
            for (ProductInfo productInfo : items) {
                if (productInfo.is_favorited) {
                    if (removeFavorites.contains(productInfo.item_id)) { // remove from favorite
                        productInfo.is_favorited = false;
                    }
                } else {
                    if (addFavorites.contains(productInfo.item_id)) { // add to favorite
                        productInfo.is_favorited = true;
                    }
                }
            }

            LocalFavorites.getInstance().tmpClear();
        } else {
            ConcurrentHashMap<String, ProductInfo> localFavorites = LocalFavorites.getInstance().getFavoriteMap();
            for (ProductInfo productInfo : items) {
                if (productInfo == null || productInfo.item_id == null) {
                    continue;
                }
                ProductInfo favoriteProductInfo = localFavorites.get(productInfo.item_id);
                // An item missing from the local map is not a favorite, so a set flag is cleared.
                if (favoriteProductInfo == null) {
                    if (productInfo.is_favorited) {
                        productInfo.is_favorited = false;
                    }
                } else {
                    productInfo.is_favorited = favoriteProductInfo.is_favorited;
                }
            }
        }
        // refresh whether logged in or not
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileUtil.loadBoolean("feature_ab_home_cache", true);

        // Inflated with no parent because it is added as a list header below, not into a
        // container.
        mHeader = LayoutInflater.from(context).inflate(R.layout.layout_new_arrival_tab, null);

        mTvToday = (TextView) mHeader.findViewById(R.id.tv_new_arrival_tab_today);
        mTvToday.setOnClickListener(mOnHeaderTabClickListener);

        mTvThisWeek = (TextView) mHeader.findViewById(R.id.tv_new_arrival_tab_thisweek);
        mTvThisWeek.setOnClickListener(mOnHeaderTabClickListener);

        // Applies any states saved before creation; with the defaults of -1 the header is hidden.
        setHeaderStatus(mCurTodayStatus, mCurWeekStatus);

        addListHeaderView(mHeader);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initScrollToTopBtn();
    }

    @Override
    public void onDestroy() {
        // Drops any page still waiting on a favorites response.
        mFavoriteSearchDataList.clear();
        super.onDestroy();
    }

    /**
     * Only stores the states; they take effect when onCreate builds the header, so call this
     * before onCreate and setHeaderStatus after.
     */
    public void saveHeaderStatus(int todayStatus, int weekStatus) {
        mCurTodayStatus = todayStatus;
        mCurWeekStatus = weekStatus;
    }

    public void setHeaderStatus(int todayStatus, int weekStatus) {
        if (mHeader == null) {
            return;
        }

        // A sum of -2, as with both at the default -1, hides the whole header; otherwise each tab
        // is handled alone.
        if (todayStatus + weekStatus == -2) { // GONE
            mHeader.setVisibility(View.GONE);
            return;
        }

        mHeader.setVisibility(View.VISIBLE);

        if (todayStatus < 0) { // GONE
            mTvToday.setVisibility(View.GONE);
        } else if (todayStatus == 0) { // normal state
            mTvToday.setVisibility(View.VISIBLE);
            mTvToday.setTextColor(getResources().getColor(R.color.white));
            mTvToday.setTypeface(Typeface.DEFAULT);
            mTvToday.setBackground(null);
        } else { // selected state
            mTvToday.setVisibility(View.VISIBLE);
            mTvToday.setTextColor(getResources().getColor(R.color.titlered));
            mTvToday.setTypeface(Typeface.DEFAULT_BOLD);
            mTvToday.setBackgroundResource(R.drawable.shape_bg_new_arrival_tab);
        }

        if (weekStatus < 0) { // GONE
            mTvThisWeek.setVisibility(View.GONE);
        } else if (weekStatus == 0) { // normal state
            mTvThisWeek.setVisibility(View.VISIBLE);
            mTvThisWeek.setTextColor(getResources().getColor(R.color.white));
            mTvThisWeek.setTypeface(Typeface.DEFAULT);
            mTvThisWeek.setBackground(null);
        } else { // selected state
            mTvThisWeek.setVisibility(View.VISIBLE);
            mTvThisWeek.setTextColor(getResources().getColor(R.color.titlered));
            mTvThisWeek.setTypeface(Typeface.DEFAULT_BOLD);
            mTvThisWeek.setBackgroundResource(R.drawable.shape_bg_new_arrival_tab);
        }
    }

    public void initHeader(String todayTabText, String thisWeekTabText) {
        // Before onCreate there is no header, so the texts are not kept.
        if (mHeader == null) {
            return;
        }

        mTvToday.setText(todayTabText);
        mTvThisWeek.setText(thisWeekTabText);
    }

    /**
     * The range is read on every product request and passed to category screens, so it must be set
     * before loadListData runs.
     */
    public void setNewProductsInterval(String startDate, String endDate) {
        this.mNewProductsStartDate = startDate;
        this.mNewProductsEndDate = endDate;
    }
}
