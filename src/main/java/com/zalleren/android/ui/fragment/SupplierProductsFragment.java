/*
 * Shows a supplier's products in a waterfall list, with category tiles placed ahead of the paged
 * products. On view creation and on refresh it requests the category floors, and loadListData
 * requests each product page using the top category id and supplier id read from the fragment
 * arguments. Responses come back through onRequestSucceeded and onRequestFailed, keyed by request
 * type. For a logged-in user, a product page is first parked in mFavoriteSearchDataList while a
 * favorites lookup sets each item's flag, and only then passed to onDataLoaded. The
 * mCategoryDataLoaded flag decides when the first page is shown, so the category and product
 * responses can arrive in either order, and onResume resyncs favorite flags from LocalFavorites.
 */
package com.zalleren.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.telnedor.litbcore.utils.StringUtil;
import com.zalleren.android.R;
import com.zalleren.android.analytics.TrackDataManager;
import com.zalleren.android.business.category.CategoryWebViewActivity;
import com.zalleren.android.business.product.v1.SupplierProductsActivity;
import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.model.CategorySecondThreeFloorRequestBean;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.category.CategorySecondThreeFloorZeusRequest;
import com.zalleren.android.request.favorite.FavoritesSearchRequest;
import com.zalleren.android.request.item.SupplierProductsZeusRequest;
import com.zalleren.android.ui.adapter.WaterfallProductListAdapter;
import com.zalleren.android.ui.widget.waterfall.WaterfallPullRefreshListView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.android.util.LocalFavorites;
import com.zalleren.android.util.ProductReferenceManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class SupplierProductsFragment extends BaseWaterFallFragment<ProductInfo> {
    /**
     * Holds a logged-in product page between addDataList and the favorites response. Both the
     * success and failure paths of that lookup pass it to onDataLoaded and then clear it, so it is
     * empty again before the next page is parked.
     */
    private final ArrayList<ProductInfo> mFavoriteSearchDataList = new ArrayList<>();
    private String mTopCategoryId;
    private int mSupplierId;
    private int scrollPosition = 0;
    /**
     * Starts at Integer.MAX_VALUE so the first non-negative total from the server always differs
     * and is pushed to the activity. Later pages push the total only when it changes.
     */
    private int mTotalNum = Integer.MAX_VALUE;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setIsEnableImgPreLoad(false);
        initCompactScrollToTopBtn();
        setListPullRefreshEnable(true, true);
        // Reset before requesting categories so that onDataLoaded keeps page one hidden until a
        // category response, success or failure, sets the flag again.
        mCategoryDataLoaded = false;
        loadCategoryData();
    }

    @Override
    public final boolean isProductListFragment() {
        return true;
    }

    @Override
    public void loadCache() {

    }

    @Override
    public void loadListData() {
        // The response to this request returns through onRequestSucceeded or onRequestFailed with
        // TYPE_ITEMS_SUPPLIER_PRODUCTS.
        setListRequestType(RequestType.TYPE_ITEMS_SUPPLIER_PRODUCTS);
        // Pages with the base class's pageIndex and currentPageSize; the last argument is passed
        // exactly as written.
        new SupplierProductsZeusRequest(this)
                .get(mTopCategoryId, mSupplierId, pageIndex,
                        currentPageSize, "7d");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments the category id stays null and the supplier id stays 0, so
            // onResume shows the no-result view instead of syncing favorites.
            mTopCategoryId = bundle.getString("top_category_id");
            mSupplierId = bundle.getInt("supplier_id");
        }
    }

    @Override
    public void onDestroy() {
        mFavoriteSearchDataList.clear();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Clears items before the base refresh so that both category tiles and products are
        // rebuilt, and loadCategoryData then prepends fresh tiles at index 0.
        items.clear();
        super.onRefresh();
        loadCategoryData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A usable supplier needs a non-empty top category id and a positive supplier id.
        if (!TextUtils.isEmpty(mTopCategoryId) && mSupplierId > 0) {
            refreshFavoriteList();
        } else {
            showNoResultView();
        }
    }

    @Override
    public final void setupListView(WaterfallPullRefreshListView pullRefreshListView) {
        setListPullRefreshEnable(false);
    }

    private void loadCategoryData() {
        new CategorySecondThreeFloorZeusRequest(this).get(mSupplierId, mTopCategoryId);
    }

    /**
     * Passes the total to the activity only when it is non-negative and the host is
     * SupplierProductsActivity; the count is sent as a string.
     */
    public void setTotalNum(int total) {
        if (total >= 0 &&
                getActivity() != null &&
                getActivity() instanceof SupplierProductsActivity) {
            ((SupplierProductsActivity) getActivity()).setTotalNum(String.valueOf(total));
        }
    }

    /**
     * Does nothing until listView exists.
     */
    public void smoothScrollBy(int distance, int duration) {
        if (listView != null) {
            listView.smoothScrollBy(distance, duration);
        }
    }

    @Override
    public final void initAdapter() {
        // The adapter is built over the shared items list, so every change to items needs a
        // notifyDataSetChanged call before it appears on screen.
        adapter = new WaterfallProductListAdapter(context, items);
        ((WaterfallProductListAdapter) adapter).setTrackPage("Supplier");
    }

    @Override
    public final void onRequestFailed(RequestType requestType, Object data) {
        switch (requestType) {
            case TYPE_CATEGORY_SECOND_THREE_FLOOR:
                // A failed category request still marks categories as loaded, so a first product
                // page that arrived earlier is not left hidden and the list shows products only.
                mCategoryDataLoaded = true;
                showListView();
                adapter.notifyDataSetChanged();
                break;
            case TYPE_ITEMS_SUPPLIER_PRODUCTS:
                onLoadFailed();
                break;
            case TYPE_FAVORITES_SEARCH:
                // If the favorites lookup fails, the parked page is still shown, with favorite
                // flags as the server sent them.
                onDataLoaded(mFavoriteSearchDataList);
                mFavoriteSearchDataList.clear();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onRequestSucceeded(RequestType requestType, Object data) {
        switch (requestType) {
            case TYPE_CATEGORY_SECOND_THREE_FLOOR:
                // Each category floor becomes a ProductInfo tile, and entries whose category_id is
                // null or empty are dropped.
                List<CategorySecondThreeFloorRequestBean> orignItems = (List<CategorySecondThreeFloorRequestBean>) data;
                ArrayList<ProductInfo> categoryItems = new ArrayList<>();
                for (int i = 0; i < orignItems.size(); i++) {
                    ProductInfo info = new ProductInfo();
                    if (!StringUtil.isStringNull(orignItems.get(i).category_id)) {
                        info.mCategoryId = Integer.parseInt(orignItems.get(i).category_id);
                        info.mCategoryName = orignItems.get(i).category_name;
                        info.mCategoryUrl = orignItems.get(i).link_url;
                        // With no link URL the tile uses the multi-image list, and a tile with
                        // neither a link nor images is skipped by the continue.
                        if (StringUtil.isStringNull(info.mCategoryUrl)) {
                            if (orignItems.get(i).category_muti_images_url == null) {
                                continue;
                            }
                            for (int j = 0; j < orignItems.get(i).category_muti_images_url.length; j++) {
                                info.mCategoryImage[j] = orignItems.get(i).category_muti_images_url[j];
                            }
                            // Fills an empty slot among the first three images from the slot
                            // before it, so images [a, "", ""] become [a, a, a]; slot 0 is never
                            // filled this way.
                            for (int j = 0; j < 3; j++) {
                                if (StringUtil.isStringNull(info.mCategoryImage[j]) && j > 0) {
                                    info.mCategoryImage[j] = info.mCategoryImage[j - 1];
                                }
                            }
                        } else {
                            // With a link URL, only the single category image is used.
                            info.mCategoryImage[0] = orignItems.get(i).category_image_url;
                        }
                        categoryItems.add(info);
                    }
                }
                // Records how many tiles are being prepended.
                scrollPosition = categoryItems.size();
                mCategoryDataLoaded = true;
                if (scrollPosition >= 0) {
                    // Checked before the insert: the adapter is notified only if products were
                    // already in the list.
                    boolean isNotEmpty = items != null && !items.isEmpty();
                    // Inserting at index 0 keeps the tiles ahead of any products that loaded
                    // first.
                    items.addAll(0, categoryItems);
                    if (isNotEmpty) {
                        adapter.notifyDataSetChanged();
                    }
                }
                showListView();
                break;
            case TYPE_ITEMS_SUPPLIER_PRODUCTS:
                NarrowSearchResult narrowSearchResult = (NarrowSearchResult) data;
                if (narrowSearchResult != null) {
                    final ArrayList<ProductInfo> productInfoArrayList = narrowSearchResult.productItems;

                    //get total num
                    int total;
                    try {
                        // A missing or non-numeric total is caught and logged, and the page is
                        // still passed on below.
                        total = Integer.valueOf(((NarrowSearchResult) data).total);
                        if (total >= 0 && mTotalNum != total) {
                            mTotalNum = total;
                            setTotalNum(total);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    updateSupplierProducts(productInfoArrayList);
                }
                break;
            case TYPE_FAVORITES_SEARCH:
                // The favorites response is a set of favorited item ids; a null or empty set
                // leaves the parked items' flags unchanged.
                HashSet<String> favoritesData = (HashSet<String>) data;
                if (favoritesData != null && favoritesData.size() > 0) {
                    for (ProductInfo info : mFavoriteSearchDataList) {
                        info.is_favorited = favoritesData.contains(info.item_id);
                    }
                }
                onDataLoaded(mFavoriteSearchDataList);
                // onDataLoaded has already added these elements to items, so clearing this list
                // leaves them in items.
                mFavoriteSearchDataList.clear();
                break;
            default:
                break;
        }
    }

    private void updateSupplierProducts(ArrayList<ProductInfo> productInfoArrayList) {
        // A non-empty page is logged with the supplier id and page index, then gets its favorite
        // flags set.
        if (productInfoArrayList != null && productInfoArrayList.size() > 0) {
            JupiterLogUtil.getInstance().sendMsgJupiterLog("supplier/%s/%s",
                    mSupplierId + "", pageIndex + "", "");
            addDataList(productInfoArrayList);
        } else {
            // An empty first page clears everything, category tiles included, and shows the
            // no-result view. An empty later page marks the end of paging.
            if (pageIndex == 1) {
                items.clear();
                adapter.notifyDataSetChanged();
                showNoResultView();
            } else {
                isNoMoreData = true;
                removeNoMoreFooter();
            }
            // Reset here because onDataLoaded, which also clears isLoading, is not reached on this
            // path.
            isLoading = false;
        }
    }

    private void addDataList(ArrayList<ProductInfo> dataList) {
        if (adapter != null) {
            // For a logged-in user, all item ids of the page are joined with commas for a server
            // lookup, so ids 11, 12 and 13 give "11,12,13". The method then returns, and the page
            // is shown later from the favorites callback.
            if (AppUtil.isLogin(context)) {
                mFavoriteSearchDataList.addAll(dataList);
                // dataList is non-empty here because updateSupplierProducts calls this method only
                // with a non-empty list.
                StringBuilder paramsBuilder = new StringBuilder(dataList.get(0).item_id);
                for (int i = 1; i < dataList.size(); i++) {
                    paramsBuilder.append(",").append(dataList.get(i).item_id);
                }
                new FavoritesSearchRequest(this).get(paramsBuilder.toString());
                return;
            }
            // For a logged-out user, flags are read from the local favorites store right away.
            for (ProductInfo info : dataList) {
                info.is_favorited = LocalFavorites.getInstance().contains(info.item_id);
            }
        }
        // Also reached when adapter is null, in which case no flags are set.
        onDataLoaded(dataList);
    }

    @Override
    public final void onDataLoaded(ArrayList dataList) {
        // Handles three cases: a pull refresh appends, redraws and scrolls to the top; page one
        // appends but waits for category data before showing; later pages append and hide the
        // load-more footer.
        isLoading = false;
        if (dataList == null || items == null) {
            return;
        }
        if (refreshActionBarListener != null) {
            refreshActionBarListener.onRefresh(true);
        }
        if (isRefreshing) {
            refreshComplete();
            items.addAll(dataList);
            adapter.notifyDataSetChanged();
            // Deferred to a later turn of the message loop, after the data-change notification
            // above.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    listView.scrollToTopDirect();
                }
            });
        } else if (pageIndex == 1) {
            items.addAll(dataList);
            // If categories have not arrived yet, the products wait in items, and the category
            // success path then notifies because items is no longer empty.
            if (mCategoryDataLoaded) {
                adapter.notifyDataSetChanged();
                showListView();
            }
        } else {
            items.addAll(dataList);
            adapter.notifyDataSetChanged();
            listView.hideLoadingMore();
        }
    }

    @Override
    public final void onItemClickAt(int position) {
        // Positions index into items, which holds both category tiles and products.
        ProductInfo info = items.get(position);
        if (info != null) {
            // The adapter decides the item type; the case labels mark 0 as a product, 1 as a
            // category with a web link and 2 as a supplier category.
            switch (((WaterfallProductListAdapter) adapter).getItemType(position)) {
                case 0: // product
                    // A product click opens the detail page and records a click track entry. Its
                    // price is the group-buying price when the item is in group buying, otherwise
                    // the sale price.
                    String prmCode = ProductReferenceManager.getInstance()
                            .getPagePrmCode("-3.3.731.", 0);
                    if (getActivity() != null) {
                        NativeJumper.INSTANCE.jumpProductDetail(context,
                                info.item_id, "", "", "", "", prmCode);
                    }
                    // save product browse data
                    TrackDataManager.getInstance().insertTrackData(
                            80,
                            "track_type_enhancement",
                            "Supplier",
                            TrackDataManager.getInstance().generateProductTrackData(
                                    "Supplier",
                                    info.item_id,
                                    info.item_name,
                                    info.mCategoryName,
                                    info.brand_name,
                                    null,
                                    position,
                                    "Supplier_" + categoryId,
                                    TrackDataManager.ACTION.ACTION_CLICK
                            ),
                            TrackDataManager.getInstance().generateProductLogData(
                                    info.item_id,
                                    info.item_name,
                                    info.mCategoryName,
                                    info.brand_name,
                                    null,
                                    position,
                                    (info.is_group_buying ? info.group_buying_price.doubleValue() :
                                            info.sale_price) + "",
                                    TrackDataManager.ACTION.ACTION_CLICK
                            )
                    );
                    break;
                case 1: // category with a web link
                    String url = info.mCategoryUrl;
                    // Opens the in-app web view only when shouldJumpActivity returns false for
                    // this URL.
                    if (!CategoryWebViewActivity.shouldJumpActivity
                            (getActivity(), url)) {
                        Intent intent = new Intent(getActivity(),
                                CategoryWebViewActivity.class);
                        intent.putExtra("url", info.mCategoryUrl);
                        intent.putExtra("title", "");
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.push_left_in,
                                R.anim.push_left_out);
                    }
                    break;
                case 2: // supplier category
                    Intent supplier_intent = new Intent(context,
                            SupplierProductsActivity.class);
                    // Reopens the supplier screen with the tapped category's id as the top
                    // category, keeping the current supplier.
                    supplier_intent.putExtra("type", 2);
                    supplier_intent.putExtra("top_category_id",
                            "" + info.mCategoryId);
                    supplier_intent.putExtra("supplier_id", mSupplierId);

                    if (getActivity() != null) {
                        getActivity().startActivity(supplier_intent);
                        getActivity().overridePendingTransition(
                                R.anim.push_left_in, R.anim.push_left_out);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void refreshFavoriteList() {
        // An empty list has nothing to sync.
        if (items != null && items.size() != 0) {
            if (AppUtil.isLogin(context)) {
                // For a logged-in user, temporary add and remove sets change the flags, so a
                // favorited item in the remove set becomes false. The sets are cleared afterwards
                // so each change is applied only once.
                HashSet<String> addListSet = LocalFavorites.getInstance().getTmpAddFavoritesList();
                HashSet<String> removeListSet = LocalFavorites.getInstance().getTmpRemoveFavoritesList();
                for (ProductInfo info : items) {
                    if (info.is_favorited) {
                        if (removeListSet.contains(info.item_id)) {
                            info.is_favorited = false;
                        }
                    } else {
                        if (addListSet.contains(info.item_id)) {
                            info.is_favorited = true;
                        }
                    }
                }
                LocalFavorites.getInstance().tmpClearAll();
            } else {
                // For a logged-out user, the local favorites map is the source: items absent from
                // it are unfavorited, and the others copy the stored flag.
                ConcurrentHashMap<String, ProductInfo> favoriteMap = LocalFavorites.getInstance().getFavoriteMap();
                for (ProductInfo info : items) {
                    ProductInfo tempInfo = null;
                    if (info != null && info.item_id != null) {
                        tempInfo = favoriteMap.get(info.item_id);
                    }
                    if (tempInfo == null) {
                        if (info.is_favorited) {
                            info.is_favorited = false;
                        }
                    } else {
                        info.is_favorited = tempInfo.is_favorited;
                    }
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
