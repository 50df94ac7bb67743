/*
 * Shows one supplier's products in a waterfall list, with category tiles built from a separate
 * response placed in front of them. onCreate reads the arguments and starts the category request,
 * and loadListData asks for product pages; every response comes back through onRequestSucceeded or
 * onRequestFailed, keyed by RequestType. A product page goes through updateSupplierProducts and
 * addDataList, which marks favorites from the server when logged in or from LocalFavorites
 * otherwise, then onDataLoaded appends it. mCategoryDataLoaded holds back the first page's refresh
 * until the category response has either inserted its tiles or failed. onResume then brings the
 * favorite flags up to date.
 */
package com.zalleren.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.telnedor.litbcore.utils.StringUtil;
import com.zalleren.android.R;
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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 第三方
 */
public class ThirdPartyProductsFragment extends BaseWaterFallFragment<ProductInfo> {

    /**
     * Holds a logged-in page while its favorite lookup is pending; the favorites success and
     * failure branches both pass it to onDataLoaded and then clear it, so the page still shows if
     * the lookup fails.
     */
    private final ArrayList<ProductInfo> mFavoriteSearchDataList = new ArrayList<>();    // 收藏检索
    /**
     * Number of category tiles the last category response placed at the front of items.
     */
    private int scrollPosition = 0;
    private String mTopCategoryId;
    private int mSupplierId;
    private String mShopName;
    /**
     * Last total pushed to the host; starting at Integer.MAX_VALUE makes the first non-negative
     * total always count as a change.
     */
    private int mTotalNum = Integer.MAX_VALUE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (null != bundle) {
            mTopCategoryId = bundle.getString("top_category_id");
            mSupplierId = bundle.getInt("supplier_id");
            mShopName = bundle.getString("shop_name");
        }
        // Cleared before the category request so that a first product page arriving earlier is
        // appended without a refresh until the tiles are in place.
        mCategoryDataLoaded = false;
        // Sent even when no arguments were given, in which case the supplier id is 0 and the
        // category id is null.
        new CategorySecondThreeFloorZeusRequest(this).get(mSupplierId, mTopCategoryId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setIsEnableImgPreLoad(false);
        initCompactScrollToTopBtn();
    }

    @Override
    public final void initAdapter() {
        WaterfallProductListAdapter productListAdapter = new WaterfallProductListAdapter(context, items);
        adapter = productListAdapter;
        productListAdapter.setTrackPage("ThirdParty");
    }

    @Override
    public void loadCache() {
    }

    @Override
    public void loadListData() {
        setListRequestType(RequestType.TYPE_ITEMS_SUPPLIER_PRODUCTS);
        SupplierProductsZeusRequest requestBean = new SupplierProductsZeusRequest(this);
        // Page number and page size come from the base class's paging state.
        requestBean.get(mTopCategoryId, mSupplierId, pageIndex, currentPageSize, "6d");
    }

    @Override
    public final void setupListView(WaterfallPullRefreshListView listView) {
        setListPullRefreshEnable(false);
    }

    @Override
    public final boolean isProductListFragment() {
        return true;
    }

    @Override
    public final void onRequestSucceeded(RequestType type, Object data) {
        switch (type) {
            case TYPE_ITEMS_SUPPLIER_PRODUCTS: {
                NarrowSearchResult responseBean = (NarrowSearchResult) data;
                if (responseBean == null) {
                    return;
                }
                ArrayList<ProductInfo> items = responseBean.productItems;
                try {
                    // The total arrives as a string; a non-numeric value throws, is caught, and
                    // leaves the previous total, while the items are still handled. Example: "120"
                    // against MAX_VALUE is stored and pushed, and a later "120" is not pushed
                    // again.
                    int totalNum = Integer.valueOf(((NarrowSearchResult) data).total);
                    if (totalNum >= 0 && mTotalNum != totalNum) {
                        mTotalNum = totalNum;
                        setTotalNum(totalNum);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateSupplierProducts(items);
                break;
            }
            case TYPE_FAVORITES_SEARCH: {
                // Ids the server reports as favorited; a null or empty set leaves every flag as it
                // was.
                HashSet<String> result = (HashSet<String>) data;
                if (result != null && result.size() > 0) {
                    for (ProductInfo item : mFavoriteSearchDataList) {
                        item.is_favorited = result.contains(item.item_id);
                    }
                }
                // The buffered page is delivered first and cleared afterwards, so the next
                // logged-in page starts from an empty buffer.
                onDataLoaded(mFavoriteSearchDataList);
                mFavoriteSearchDataList.clear();
                break;
            }
            case TYPE_CATEGORY_SECOND_THREE_FLOOR: {
                List<CategorySecondThreeFloorRequestBean> rawList = (List<CategorySecondThreeFloorRequestBean>) data;
                List<ProductInfo> list = new ArrayList<ProductInfo>();
                for (int i = 0; i < rawList.size(); i++) {
                    ProductInfo productInfo = new ProductInfo();
                    // Entries with an empty category id are skipped; a non-numeric id makes
                    // parseInt throw.
                    if (!StringUtil.isStringNull(rawList.get(i).category_id)) {
                        productInfo.mCategoryId = Integer.parseInt(rawList.get(i).category_id);
                        productInfo.mCategoryName = rawList.get(i).category_name;
                        productInfo.mCategoryUrl = rawList.get(i).link_url;
                        // A tile with a link gets one image; otherwise up to several images are
                        // copied, and an entry with neither is dropped through continue.
                        if (!StringUtil.isStringNull(productInfo.mCategoryUrl)) {
                            productInfo.mCategoryImage[0] = rawList.get(i).category_image_url;
                        } else if (rawList.get(i).category_muti_images_url != null){
                            for (int j = 0; j < rawList.get(i).category_muti_images_url.length; j++) {
                                productInfo.mCategoryImage[j] = rawList.get(i).category_muti_images_url[j];
                            }
                            // Fills empty slots from the one before, so images ["a", empty, empty]
                            // become ["a", "a", "a"]; an empty first slot stays empty.
                            for (int img = 0; img < 3; img++) {
                                if (StringUtil.isStringNull(productInfo.mCategoryImage[img])) {
                                    if (img > 0) {
                                        productInfo.mCategoryImage[img] = productInfo.mCategoryImage[img - 1];
                                    }
                                }
                            }
                        } else {
                            continue;
                        }
                        list.add(productInfo);
                    }
                }
                scrollPosition = list.size();

                mCategoryDataLoaded = true;
                if (scrollPosition > 0) {
                    boolean smoothScroll = items != null && !items.isEmpty();
                    // Tiles go in at index 0 so they come before the products; the adapter is
                    // refreshed here only when products were already present, otherwise the first
                    // page refreshes later because mCategoryDataLoaded is now true.
                    items.addAll(0, list);
                    if (smoothScroll) {
                        adapter.notifyDataSetChanged();
                    }
                } else if (items != null && !items.isEmpty()) {
                    adapter.notifyDataSetChanged();
                }
                showListView();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onRequestFailed(RequestType type, Object data) {
        switch (type) {
            case TYPE_ITEMS_SUPPLIER_PRODUCTS:
                onLoadFailed();
                break;
            case TYPE_FAVORITES_SEARCH:
                onDataLoaded(mFavoriteSearchDataList);
                mFavoriteSearchDataList.clear();
                break;
            case TYPE_CATEGORY_SECOND_THREE_FLOOR:
                // A failed category request still counts as loaded, so the product list is not
                // held back.
                mCategoryDataLoaded = true;
                showListView();
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * A non-empty page is logged and passed on. An empty first page clears the list and shows the
     * no-result view, and an empty later page marks the end of the data. isLoading is reset here
     * because onDataLoaded is not reached on those paths.
     */
    private void updateSupplierProducts(ArrayList<ProductInfo> productItems) {
        if (null != productItems && productItems.size() > 0) {
            // The format has two placeholders, filled with the shop name and the page number.
            JupiterLogUtil.getInstance().sendMsgJupiterLog("soldby/%s/%s",
                    mShopName, new StringBuilder().append("").append(pageIndex).toString(), "");
            addDataList(productItems);
        } else {
            if (pageIndex == 1) {
                items.clear();
                adapter.notifyDataSetChanged();
                showNoResultView();
            } else {
                isNoMoreData = true;
                removeNoMoreFooter();
            }
            // 全部加载完毕
            isLoading = false;
        }
    }

    /**
     * A refresh replaces the whole list, a first page is appended, and any later page is appended
     * and the loading-more footer hidden. A first page refreshes the adapter only once the
     * category response has been handled.
     */
    @Override
    public final void onDataLoaded(ArrayList data) {
        isLoading = false;
        if(data != null && items != null) {
            if (null != refreshActionBarListener) {
                refreshActionBarListener.onRefresh(true);
            }

            if (isRefreshing) {
                refreshComplete();
                items.clear();
                items.addAll(data);
                adapter.notifyDataSetChanged();

                // Posted so the scroll runs after the list has processed the data change.
                new Handler().post(new Runnable() {

                    public void run() {
                        listView.scrollToTopDirect();
                    }
                });
            } else {
                if (pageIndex == 1) {
                    items.addAll(data);
                    // If the category data is still pending, the products are appended without a
                    // refresh; the category success branch later inserts the tiles before them and
                    // shows the list.
                    if (mCategoryDataLoaded) {
                        adapter.notifyDataSetChanged();
                        showListView();
                    }
                } else {
                    items.addAll(data);
                    adapter.notifyDataSetChanged();
                    listView.hideLoadingMore();
                }
            }
        }
    }

    /**
     * dataList must be non-empty because get(0) is read; updateSupplierProducts checks this. When
     * logged in, the ids are joined with commas (for example "11,12,13") and the method returns
     * early, with the page arriving later through TYPE_FAVORITES_SEARCH. When logged out, flags
     * come from LocalFavorites. With no adapter, the page goes straight to onDataLoaded.
     */
    private void addDataList(ArrayList<ProductInfo> dataList) {
        if(adapter != null){
            boolean isLogin = AppUtil.isLogin(context);
            if (isLogin) {
                mFavoriteSearchDataList.addAll(dataList);
                StringBuilder sb = new StringBuilder(dataList.get(0).item_id);
                for (int i = 1; i < dataList.size(); i++) {
                    sb.append(",").append(dataList.get(i).item_id);
                }
                FavoritesSearchRequest bean = new FavoritesSearchRequest(this);
                bean.get(sb.toString());
                return;
            } else {
                for (ProductInfo item : dataList) {
                    item.is_favorited = LocalFavorites.getInstance().contains(item.item_id);
                }
            }
        }

        onDataLoaded(dataList);
    }

    @Override
    public final void onItemClickAt(int position) {
        ProductInfo item = items.get(position);
        if (null != item) {
            // The adapter's item type picks the action: 0 opens product detail, 1 opens the
            // category link, and 2 opens a nested supplier product list for that category.
            int type = ((WaterfallProductListAdapter) adapter).getItemType(position);
            switch (type) {
            case 0:
                if (getActivity() != null) {
                    NativeJumper.INSTANCE.jumpProductDetail(context, item.item_id);
                }
                ((WaterfallProductListAdapter) adapter)
                        .setTrackPage("ThirdPart");
                break;

            case 1:
                String categoryUrl = item.mCategoryUrl;
                // When shouldJumpActivity returns true nothing more is done here; otherwise the
                // link opens in CategoryWebViewActivity with an empty title.
                if (!CategoryWebViewActivity.shouldJumpActivity(getActivity(), categoryUrl)) {
                    Intent intent = new Intent(getActivity(), CategoryWebViewActivity.class);
                    intent.putExtra("url", item.mCategoryUrl);
                    intent.putExtra("title", "");
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.push_left_in,
                            R.anim.push_left_out);
                }
                break;
            case 2: {
                Intent intent = new Intent(context, SupplierProductsActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("shop_name", item.mCategoryName);
                // Sent as a string, the same form this fragment reads from "top_category_id" in
                // its own arguments.
                intent.putExtra("top_category_id", "" + item.mCategoryId);
                intent.putExtra("supplier_id", mSupplierId);
                if (getActivity() != null) {
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.push_left_in,
                            R.anim.push_left_out);
                }
                break;
            }
            default:
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        mFavoriteSearchDataList.clear();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing category id or a non-positive supplier id shows the no-result view instead of
        // updating the favorites.
        if (TextUtils.isEmpty(mTopCategoryId) || mSupplierId <= 0) {
            showNoResultView();
        } else {
            refreshFavoriteList();
        }
    }

    /**
     * Logged in, the temporary add and remove sets are applied to each item and then cleared so
     * they apply only once. Logged out, each item copies the flag stored in the local favorite
     * map, and an item missing from the map is unfavorited. Does nothing on an empty list.
     */
    private void refreshFavoriteList() {
        boolean isLogin = AppUtil.isLogin(context);
        final ArrayList<ProductInfo> dataList = items;

        if (dataList == null || dataList.size() == 0)
            return;

        if (isLogin) {
            HashSet<String> addItems = LocalFavorites.getInstance().getTmpAddFavoritesList();
            HashSet<String> removeItems = LocalFavorites.getInstance().getTmpRemoveFavoritesList();
            for (ProductInfo item : dataList) {
                if (item.is_favorited) {
                    if (removeItems.contains(item.item_id)) {
                        item.is_favorited = false;
                    }
                } else if (addItems.contains(item.item_id)) {
                    item.is_favorited = true;
                }
            }
            LocalFavorites.getInstance().tmpClearAll();
        } else {
            ConcurrentHashMap<String, ProductInfo> lFavorites = LocalFavorites.getInstance().getFavoriteMap();
            for (ProductInfo item : dataList) {
                if (item == null || TextUtils.isEmpty(item.item_id))
                    continue;
                ProductInfo lInfo = lFavorites.get(item.item_id);
                if (null == lInfo) {
                    if (item.is_favorited) {
                        item.is_favorited = false;
                    }
                } else {
                    item.is_favorited = lInfo.is_favorited;
                }
            }
        }

        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setTotalNum(int num) {
        // The total only goes to the host when it is a SupplierProductsActivity.
        if (num >= 0 && getActivity() != null) {
            if (getActivity() instanceof SupplierProductsActivity) {
                ((SupplierProductsActivity) getActivity()).setTotalNum(String.valueOf(num));
            }
        }
    }

    public void smoothScrollBy(int distance, int duration) {
        if (listView != null) {
            listView.smoothScrollBy(distance, duration);
        }
    }
}
