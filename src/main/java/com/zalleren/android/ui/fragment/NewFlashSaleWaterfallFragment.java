/*
 * Shows a paged waterfall of flash-sale products, which can be headed by category tiles and a
 * clearance tile, and keeps each product's favorite flag in step with the user's favorites.
 * loadItemsData picks one of four request kinds from categoryId and mFromType, and each response
 * comes back to onRequestSucceeded or onRequestFailed tagged with its RequestType. Product pages
 * pass through addDataList: for a logged-in user a favorites lookup is sent first, and the page is
 * shown only when that lookup answers. Floor and category-tree responses prepend tiles to items,
 * and sizeOfCategory and haveTagEnter decide where the clearance tile goes and whether it is
 * added. The inner adapter binds rows, reports display and click tracking, and filters redraw
 * requests.
 */
package com.zalleren.android.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.telnedor.litbcore.utils.StringUtil;
import com.zalleren.android.R;
import com.zalleren.android.analytics.TrackDataManager;
import com.zalleren.android.analytics.viewutils.IViewVisibility;
import com.zalleren.android.business.category.CategoryWebViewActivity;
import com.zalleren.android.business.listing.common.ProductListParams;
import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.CategoryPath;
import com.zalleren.android.model.CategorySecondThreeFloorRequestBean;
import com.zalleren.android.model.CategoryTreeBean;
import com.zalleren.android.model.IType;
import com.zalleren.android.model.NarrowCategory;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.PriceInterval;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.favorite.FavoritesSearchRequest;
import com.zalleren.android.request.index.BestDealsRequest;
import com.zalleren.android.request.index.FreeShippingRequest;
import com.zalleren.android.request.index.NewArrivalRequest;
import com.zalleren.android.request.item.ItemQueryRequest;
import com.zalleren.android.ui.activity.NewFlashSaleProductListActivity;
import com.zalleren.android.ui.adapter.BaseGroupAdapter;
import com.zalleren.android.ui.adapter.viewholder.homeNewV3.BaseNewHomeViewHolder;
import com.zalleren.android.ui.adapter.viewholder.homeNewV3.NewFlashSaleWaterfallHolder;
import com.zalleren.android.ui.view.CustomDialog;
import com.zalleren.android.ui.widget.FavoriteButtonView;
import com.zalleren.android.ui.widget.waterfall.WaterfallPullRefreshListView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.android.util.LocalFavorites;
import com.zalleren.android.util.ProductReferenceManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Names used here but not declared in this class, such as items, adapter, context, categoryId,
 * pageIndex, retryCount and mCategoryDataLoaded, come from BaseWaterFallFragment, which this class
 * extends with ProductInfo rows.
 */
public class NewFlashSaleWaterfallFragment extends BaseWaterFallFragment<ProductInfo> {

    /**
     * Sent as the query text only on the search route; setParams replaces it.
     */
    private String mQuery = "";
    /**
     * When null, empty strings go out as the min and max price of a search.
     */
    private PriceInterval mPriceInterval;
    private final boolean isFilter = false;
    /**
     * Becomes true only through setTag; until then no tag is set on ItemQueryRequest, so the -1 in
     * mTag is never sent.
     */
    private boolean isTag = false;
    private int mTag = -1;

    /**
     * Stays at Integer.MAX_VALUE until a response reports a total that parses to a non-negative
     * number.
     */
    private int mTotalNum = Integer.MAX_VALUE;

    /**
     * Null or empty means the default sort. loadItemsData writes the default back ("2d" for
     * search, "6d" otherwise), so later pages and onWaterfallItemClick see a concrete code.
     */
    private String mSortCode = null;
    /**
     * Holds "&a=key_group" pairs built by getSelectedAttributes. categoryRequestUrlReport appends
     * them to the reported URL.
     */
    private String mSelectedAttributes; // 已选中的类别

    /**
     * Set to the number of floor tiles built from the last floor response.
     */
    private int scrollPosition = 0;

    /**
     * -1 until a floor response arrives. After that it counts the floor tiles, which is also the
     * index of the clearance tile that the TYPE_NS_DETAIL_GET handler updates.
     */
    private int sizeOfCategory = -1;

    /**
     * -1 until a product page reports it. A value above zero lets the clearance tile be created.
     */
    private int countOfClearance = -1;

    /**
     * The value "search" routes loadItemsData to ItemQueryRequest.query, unless categoryId already
     * matched one of the fixed ids.
     */
    private String mFromType;

    /**
     * Set once a clearance tile has been placed by the product-page handler or the floor handler,
     * so the first of them to run stops the other from adding one on its own.
     */
    private boolean haveTagEnter = false;

    /**
     * Set by updataSort and cleared by categoryRequestUrlReport, so a sort change is reported on
     * the next load only.
     */
    private boolean mHasSortByClicked = false;// 是否点击了sortby 推荐接口JupiterLog上报用

    private final ArrayList<CategoryPath> mPathList = new ArrayList<CategoryPath>();
    /**
     * Read by getSelectedAttributes and emptied in onDestroy.
     */
    private final ArrayList<NarrowCategory> resultListCategory = new ArrayList<NarrowCategory>();
    /**
     * Holds a page that is waiting for its favorites lookup. It is handed to onDataLoaded and then
     * emptied, both on success and on failure of TYPE_FAVORITES_SEARCH.
     */
    private final ArrayList<ProductInfo> mFavoriteSearchDataList = new ArrayList<ProductInfo>();

    /**
     * Stores the new sort code, which takes effect on the next loadItemsData. A non-empty code
     * marks the sort as clicked; null or empty clears the mark, and the default code is filled in
     * again at load time.
     */
    public void updataSort(String code, int type) {

        this.mSortCode = code;
        mHasSortByClicked = !AppUtil.isEmptyString(code);
    }

    @Override
    public final void initAdapter() {
        // The adapter is built over the same items list the handlers edit, so inserts at index 0
        // appear after the next notifyDataSetChanged.
        adapter = new FlashSaleWaterfallProductListAdapter(context, items);
    }

    private void categoryRequestUrlReport() {
        // Clearing the flag first means only the load right after a sort change sends this report.
        mHasSortByClicked = false;
        String sortCode = "";
        if (!AppUtil.isEmptyString(mSortCode)) {
            sortCode = mSortCode;
        } else {
            // With no sort chosen, "6d" is reported and also stored, which matches the default
            // loadItemsData uses for category lists.
            sortCode = "6d";
            mSortCode = sortCode;
        }

        String jupiterHost = MatchInterfaceFactory.getMatchInterface().getOldJupiterHost();

        String language = FileUtil.loadString("pref_language");
        // Five placeholders: host, language, an optional "/narrow" segment, the "name_id" key and
        // the sort code.
        String categoryRequestUrl = "https://%s/%s%s/%s?s=%s";

        final StringBuilder broadCastKey = new StringBuilder();
        broadCastKey.append(categoryName).append("_").append(categoryId);

        String narrowStr = "";
        if (!AppUtil.isEmptyString(mSelectedAttributes)) {
            narrowStr = "/narrow";
            categoryRequestUrl += mSelectedAttributes;
        }
        // A trailing "&" is appended whether or not filters exist.
        categoryRequestUrl += "&";

        categoryRequestUrl = String.format(categoryRequestUrl, jupiterHost, language, narrowStr,
                broadCastKey.toString(), sortCode);

        JupiterLogUtil.getInstance().sendCategoryRequestUrlReportMsgJupiterLog(categoryRequestUrl);
    }

    /**
     * Turns the selected narrow groups into JSON keyed by group, each holding a list of
     * {"attributesValuesId": key} entries, and also builds the "&a=key_group" string. Example:
     * group "color" selected with sub-item key 5 selected gives
     * {"color":[{"attributesValuesId":5}]} and "&a=5_color". A selected group with no selected
     * sub-items still adds an empty list and makes the result non-null. Returns null when the list
     * is empty or no group is selected; in that case mSelectedAttributes keeps its previous value.
     */
    private JSONObject getSelectedAttributes() {

        if (resultListCategory == null || resultListCategory.size() == 0) {
            return null;
        }

        final JSONObject jsonObject = new JSONObject();
        boolean isNullObject = true;
        final StringBuilder sb = new StringBuilder();
        for (NarrowCategory narrowCategory : resultListCategory) {
            if (narrowCategory.is_selected) {

                final JSONArray ja = new JSONArray();
                for (NarrowCategory category : narrowCategory.subItemList) {
                    if (category.is_selected) {
                        sb.append("&a=").append(category.key).append("_").append(narrowCategory.group);
                        final JSONObject job = new JSONObject();
                        try {
                            job.put("attributesValuesId", category.key);
                            ja.put(job);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    jsonObject.put(narrowCategory.group, ja);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                isNullObject = false;
            }
        }

        if (isNullObject) {
            return null;
        } else {
            mSelectedAttributes = sb.toString();
            return jsonObject;
        }
    }

    /**
     * Paging and refresh in the base fragment come here, so every page load takes the same routing
     * as the first.
     */
    @Override
    public void loadListData() {
        loadItemsData();
    }

    /**
     * Nothing is restored from cache; onViewCreated requests the first page instead.
     */
    @Override
    public void loadCache() {
    }

    /**
     * Chooses the request from categoryId first and mFromType second, records its RequestType so
     * the response handlers can match it, and then logs the page view.
     */
    private void loadItemsData() {
        String sortCode = "";
        // HttpManager.cancelAll is given this fragment before any new request is made; the same
        // fragment is the listener passed to each request below.
        HttpManager.getInstance().cancelAll(this);
        // The fixed category ids are checked before mFromType, so a search whose categoryId is
        // "271", "66" or "272" still takes the matching fixed request.
        if ("271".equals(categoryId)) {
            setListRequestType(RequestType.TYPE_INDEX_BESTDEALS_GET);
            new BestDealsRequest(this).get(joinedFields);
        } else if ("66".equals(categoryId)) {
            setListRequestType(RequestType.TYPE_INDEX_FREESHIPPING_GET);
            new FreeShippingRequest(this).get(joinedFields);
        } else if ("272".equals(categoryId)) {
            setListRequestType(RequestType.TYPE_RECOMMEND_NEWARRIVALS_GET);
            // Of the three fixed-id requests, only this one passes pageIndex and currentPageSize.
            new NewArrivalRequest(this).get(categoryId, pageIndex, currentPageSize,
                    joinedFields);
        } else if ("search".equals(mFromType)) {
            setListRequestType(RequestType.TYPE_ITEMS_GET);
            // Search falls back to sort "2d", unlike the "6d" default of category lists, and
            // stores it so later pages keep the same order.
            if (!TextUtils.isEmpty(mSortCode)) {
                sortCode = mSortCode;
            } else {
                sortCode = "2d";
                mSortCode = sortCode;
            }

            ItemQueryRequest request = new ItemQueryRequest(this);
            // The tag set through setTag is forwarded only after setTag has been called.
            if (isTag) {
                request.setTag(String.valueOf(mTag));
            }
            final String endTime = null;
            if (!TextUtils.isEmpty(endTime)) {
                request.setTag(endTime);
            }
            // brandId -1 means no brand filter.
            if (brandId != -1) {
                request.setBrandId(brandId);
            }
            // Query, price bounds and sort are sent together; a missing price interval becomes two
            // empty strings.
            request.query(mQuery, mFromType, pageIndex, currentPageSize,
                    mPriceInterval == null ? "" : mPriceInterval.min_price, mPriceInterval == null ? "" : mPriceInterval.max_price,
                    sortCode, joinedFields);
        } else {
            setListRequestType(RequestType.TYPE_ITEMS_GET);

            ItemQueryRequest request = new ItemQueryRequest(this);
            if (isTag) {
                request.setTag(String.valueOf(mTag));
            }
            if (brandId != -1) {
                request.setBrandId(brandId);
            }
            if (!TextUtils.isEmpty(mSortCode)) {
                sortCode = mSortCode;
            } else {
                // Category lists default to sort "6d" and store it, as categoryRequestUrlReport
                // does.
                sortCode = "6d";
                mSortCode = sortCode;
            }
            request.get(categoryId,
                    pageIndex, currentPageSize, sortCode, joinedFields);

        }

        // The URL report is sent after the request is issued and only when a sort change is
        // pending.
        if (mHasSortByClicked) {
            categoryRequestUrlReport();
        }

        // Logs the page number as text together with categoryId against the flash-sales detail
        // pattern.
        JupiterLogUtil.getInstance().sendMsgJupiterLog("flash-sales/detail/%s?cid=%s", pageIndex + "", categoryId, "");
    }

    /**
     * Returns false whatever the filter state is.
     */
    public boolean isFilter() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Pull refresh starts disabled here; onViewCreated turns it back on only for one host
     * activity.
     */
    @Override
    public final void setupListView(WaterfallPullRefreshListView listview) {
        setListPullRefreshEnable(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initScrollToTopBtn();
        // Pull refresh is re-enabled, with the extra true flag, only when the host is
        // NewFlashSaleProductListActivity.
        if (getActivity() instanceof NewFlashSaleProductListActivity) {
            setListPullRefreshEnable(true, true);
        }

        showHalfArcBg();

        // The first page is requested each time the view is created.
        loadItemsData();
    }

    /**
     * Opens product detail with a reference code chosen from the current sort. Example: sort "5d"
     * at position 3 gives getPagePrmCode("-3.2.783.", 3); a null or unknown sort uses "-3.2.780.".
     * A null product is ignored, and nothing opens while the fragment is detached.
     */
    private void onWaterfallItemClick(int position) {
        ProductInfo product = items.get(position);
        if (product != null) {
            String prmCode;
            switch (mSortCode == null ? "" : mSortCode) {
                case "4a":
                case "4d":
                    prmCode = "-3.2.782.";
                    break;
                case "5d":
                    prmCode = "-3.2.783.";
                    break;
                case "7d":
                    prmCode = "-3.2.781.";
                    break;
                default:
                    prmCode = "-3.2.780.";
                    break;
            }
            String prm = ProductReferenceManager.getInstance().getPagePrmCode(prmCode, position);
            String url = "";
            if (getActivity() != null) {
                NativeJumper.INSTANCE.jumpProductDetail(context, product.item_id, url, "", "", "",prm);
            }
        }
    }

    /**
     * Reconciles favorite flags of loaded rows with changes made on other screens and then redraws
     * through the adapter's filtered notify.
     */
    @Override
    public void onResume() {
        super.onResume();
        // With no rows nothing is reconciled, and the temporary favorite sets are left uncleared.
        if (items == null || items.size() == 0) {
            return;
        }
        if (AppUtil.isLogin(context)) {
            // Logged in: a favorited row is unflagged only if its id is in the removed set, and an
            // unflagged row is flagged only if its id is in the added set.
            HashSet<String> favoriteSet = LocalFavorites.getInstance().getTmpAddFavoritesList();
            HashSet<String> removedFavoriteSet = LocalFavorites.getInstance().getTmpRemoveFavoritesList();

            ProductInfo product = null;
            for (int i = 0; i < items.size(); i++) {
                product = items.get(i);
                if (product.is_favorited) {
                    if (removedFavoriteSet.contains(product.item_id)) {
                        product.is_favorited = false;
                    }
                } else {
                    if (favoriteSet.contains(product.item_id)) {
                        product.is_favorited = true;
                    }
                }
            }
            // The pending add and remove sets are emptied so the same changes are not applied
            // again on the next resume.
            LocalFavorites.getInstance().tmpClearAll();
        } else {
            // Guest: the local favorites map decides. A row found there copies its flag, and a row
            // missing from it loses its favorited flag.
            final ConcurrentHashMap<String, ProductInfo> favoriteMap = LocalFavorites.getInstance().getFavoriteMap();

            ProductInfo product = null;
            for (int i = 0; i < items.size(); i++) {
                product = items.get(i);
                if (product == null || TextUtils.isEmpty(product.item_id)) {
                    continue;
                }
                final ProductInfo localProduct = favoriteMap.get(product.item_id);
                if (localProduct != null) {
                    product.is_favorited = localProduct.is_favorited;
                } else {
                    if (product.is_favorited) {
                        product.is_favorited = false;
                    }
                }
            }
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onRequestSucceeded(RequestType type, Object result) {
        switch (type) {
            case TYPE_ITEMS_GET:
            case TYPE_INDEX_BESTDEALS_GET:
            case TYPE_INDEX_FREESHIPPING_GET:
            case TYPE_RECOMMEND_NEWARRIVALS_GET: {
                NarrowSearchResult nsr = (NarrowSearchResult) result;
                if (nsr != null) {
                    ArrayList<ProductInfo> list = nsr.productItems;
                    int total = 0;
                    try {
                        // If total does not parse, it stays 0 for the empty-result check and
                        // mTotalNum keeps its old value.
                        total = Integer.valueOf(((NarrowSearchResult) result).total);
                        if (total >= 0 && mTotalNum != total) {
                            mTotalNum = total;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // The empty-result check applies to every later page, and to the first
                        // only while it is empty or the floors are still pending. If it reports
                        // the result as handled, the page is not added.
                        if ((items.isEmpty() || !mCategoryDataLoaded || pageIndex > 1)
                                && handleEmptyResultWithMin(type, list, total)) {
                            return;
                        }

                        // Refreshed from every product page, so the floor handler sees the latest
                        // clearance count.
                        countOfClearance = ((NarrowSearchResult) result).countOfClearance;
                        // Placed here only when floors have already arrived (sizeOfCategory set)
                        // and no clearance tile exists yet; otherwise the floor handler adds it
                        // once floors arrive.
                        if (countOfClearance > 0 && sizeOfCategory != -1 && !haveTagEnter) {
                            haveTagEnter = true;
                            final ProductInfo clearProduct = new ProductInfo();
                            clearProduct.mCategoryId = Integer.parseInt(categoryId);
                            clearProduct.mCategoryName = getString(R.string.Clearance);
                            clearProduct.category_tag_id = 4;
                            final String clearanceImg1 = FileUtil.loadString("Clearance1" + categoryId);
                            final String clearanceImg2 = FileUtil.loadString("Clearance2" + categoryId);
                            clearProduct.mCategoryImage[0] = clearanceImg1;
                            clearProduct.mCategoryImage[1] = clearanceImg2;

                            // Slots still empty after the two saved URLs receive a fixed
                            // placeholder string; slot 2 is never loaded from preferences here.
                            for (int i = 0; i < 3; i++) {
                                if (StringUtil.isStringNull(clearProduct.mCategoryImage[i])) {
                                    clearProduct.mCategoryImage[i] = "zheliyoukeng";
                                }
                            }
                            // Inserted right after the floor tiles, clamped to the list end.
                            // Example: sizeOfCategory 4 with only 2 items inserts at index 2.
                            items.add(Math.min(sizeOfCategory, items.size()), clearProduct);
                        }

                        // Ignore results whose first item belongs to another category
                        if ((type == RequestType.TYPE_INDEX_FREESHIPPING_GET
                                || type == RequestType.TYPE_INDEX_BESTDEALS_GET
                                || type == RequestType.TYPE_RECOMMEND_NEWARRIVALS_GET)
                                && list != null && list.size() != 0) {
                            // Returning here skips addDataList, so the page is not shown.
                            if (!list.get(0).cid.equals(categoryId)) {
                                return;
                            }
                        }

                        // Hands the page to addDataList, which may hold it back until a favorites
                        // lookup returns.
                        addDataList(list);
                    } catch (ClassCastException e) {
                        // A ClassCastException reloads the same page up to twice. retryCount goes
                        // 0 to 1 to 2, and a third failure reports onFailure.
                        if (retryCount < 2) {
                            retryCount += 1;
                            loadItemsData();
                            return;
                        } else {
                            onFailure(type, null);
                        }
                    }
                    // Reached after a handled page or after onFailure on the third cast error, so
                    // the retry budget starts fresh for the next page.
                    retryCount = 0;
                } else {
                    // A null result is treated as a failure.
                    onFailure(type, null);
                }
                break;
            }

            // The result is the set of favorited ids among the waiting page. A null or empty set
            // leaves the flags as the server sent them, and the page is shown either way and then
            // emptied from the pending list.
            case TYPE_FAVORITES_SEARCH: {
                HashSet<String> favoritesSet = (HashSet<String>) result;
                if (favoritesSet != null && favoritesSet.size() > 0) {
                    for (ProductInfo product : mFavoriteSearchDataList) {
                        product.is_favorited = favoritesSet.contains(product.item_id);
                    }
                }
                onDataLoaded(mFavoriteSearchDataList);
                mFavoriteSearchDataList.clear();
                break;
            }
            // Builds category floor tiles, optionally followed by a clearance tile, and puts them
            // at the head of the list.
            case TYPE_CATEGORY_SECOND_THREE_FLOOR:
                final List<CategorySecondThreeFloorRequestBean> categorySecondThreeFloors = (List<CategorySecondThreeFloorRequestBean>) result;
                final ArrayList<ProductInfo> exteraList = new ArrayList<ProductInfo>();
                // Captured before sizeOfCategory is overwritten below: true when a clearance tile
                // was already placed after an earlier floor response.
                final boolean manualFloorTag = sizeOfCategory != -1 && haveTagEnter;
                for (int i = 0; i < categorySecondThreeFloors.size(); i++) {
                    final ProductInfo product = new ProductInfo();
                    final String _categoryId = categorySecondThreeFloors.get(i).category_id;
                    // Entries without a usable id, or with id "0", produce no tile.
                    if (StringUtil.isStringNull(_categoryId) || TextUtils.equals("0", _categoryId)) {
                        continue;
                    }
                    product.mCategoryId = Integer.parseInt(_categoryId);
                    product.mCategoryName = categorySecondThreeFloors.get(i).category_name;
                    product.mCategoryUrl = categorySecondThreeFloors.get(i).link_url;

                    // Without a link, the tile uses the multi-image array, and an entry with no
                    // array is skipped; with a link, only the single category image is used.
                    if (StringUtil.isStringNull(product.mCategoryUrl)) {
                        if (categorySecondThreeFloors.get(i).category_muti_images_url == null) {
                            continue;
                        }
                        for (int k = 0; k < categorySecondThreeFloors.get(i).category_muti_images_url.length; k++) {
                            product.mCategoryImage[k] = categorySecondThreeFloors.get(i).category_muti_images_url[k];
                        }

                        // Fill missing images with the previous one
                        for (int m = 0; m < 3; m++) {
                            // Empty slots copy the slot before them, so [a, null, null] becomes
                            // [a, a, a] and [a, null, c] becomes [a, a, c]; an empty slot 0 stays
                            // empty.
                            if (StringUtil.isStringNull(product.mCategoryImage[m])) {
                                if (m > 0) {
                                    product.mCategoryImage[m] = product.mCategoryImage[m - 1];
                                }
                            }
                        }
                    } else {
                        product.mCategoryImage[0] = categorySecondThreeFloors.get(i).category_image_url;
                    }
                    exteraList.add(product);
                }

                // Both counts exclude the clearance tile appended below, so sizeOfCategory is the
                // clearance tile's index after the prepend.
                scrollPosition = exteraList.size();
                sizeOfCategory = exteraList.size();

                // A product page already reported clearance items but no tile was placed, so the
                // tile is appended after the floors and the flag is set.
                if (countOfClearance > 0 && sizeOfCategory != -1 && !haveTagEnter) {
                    haveTagEnter = true;
                    final ProductInfo clearProduct = new ProductInfo();
                    clearProduct.mCategoryId = Integer.parseInt(categoryId);
                    clearProduct.mCategoryName = context.getString(R.string.Clearance);
                    clearProduct.category_tag_id = 4;
                    final String clearanceImg1 = FileUtil.loadString("Clearance1" + categoryId);
                    final String clearanceImg2 = FileUtil.loadString("Clearance2" + categoryId);
                    clearProduct.mCategoryImage[0] = clearanceImg1;
                    clearProduct.mCategoryImage[1] = clearanceImg2;

                    for (int i = 0; i < 3; i++) {
                        if (StringUtil.isStringNull(clearProduct.mCategoryImage[i])) {
                            clearProduct.mCategoryImage[i] = "zheliyoukeng";
                        }
                    }
                    exteraList.add(clearProduct);

                } else {
                    // When a tile had been placed before this response, one is appended again at
                    // the end of the new floor tiles.
                    if (haveTagEnter && manualFloorTag) {
                        final ProductInfo clearProduct = new ProductInfo();
                        clearProduct.mCategoryId = Integer.parseInt(categoryId);
                        clearProduct.mCategoryName = context.getString(R.string.Clearance);
                        clearProduct.category_tag_id = 4;
                        final String clearanceImg1 = FileUtil.loadString("Clearance1" + categoryId);
                        final String clearanceImg2 = FileUtil.loadString("Clearance2" + categoryId);
                        clearProduct.mCategoryImage[0] = clearanceImg1;
                        clearProduct.mCategoryImage[1] = clearanceImg2;

                        for (int i = 0; i < 3; i++) {
                            if (StringUtil.isStringNull(clearProduct.mCategoryImage[i])) {
                                clearProduct.mCategoryImage[i] = "zheliyoukeng";
                            }
                        }
                        exteraList.add(clearProduct);
                    }
                }
                // Marked loaded even when no tiles were built, which changes when the empty-result
                // check applies to the first page.
                mCategoryDataLoaded = true;
                if (exteraList.size() > 0) {
                    showListView();
                    // Tiles go in at index 0, ahead of any products already loaded.
                    items.addAll(0,exteraList);
                    adapter.notifyDataSetChanged();
                }
                break;
            // Uses product images from this result as the clearance tile's pictures, but only
            // after floors have arrived and when the row at sizeOfCategory carries a category tag.
            case TYPE_NS_DETAIL_GET:
                NarrowSearchResult wsr = (NarrowSearchResult) result;
                if (wsr != null) {
                    ArrayList<ProductInfo> list = wsr.productItems;
                    if (sizeOfCategory != -1) {
                        if (list != null && list.size() >= 2) {
                            if (sizeOfCategory < items.size() && items.get(sizeOfCategory).category_tag_id != -1) {
                                // The first two products' grid images in their rectangle shape
                                // become image slots 0 and 1.
                                String clearanceImg1 = list.get(0).cateShapeImgs.get("grid")
                                                .getImgUrl("rectangle");
                                String clearanceImg2 = list.get(1).cateShapeImgs.get("grid")
                                        .getImgUrl("rectangle");
                                if (sizeOfCategory < items.size()) {
                                    if (items.get(sizeOfCategory).category_tag_id != -1) {
                                        items.get(sizeOfCategory).mCategoryImage[0] = clearanceImg1;
                                        items.get(sizeOfCategory).mCategoryImage[1] = clearanceImg2;
                                        if (!TextUtils.isEmpty(clearanceImg1)) {
                                            // Saved under the same keys that are read when a
                                            // clearance tile is built, so later tiles for this
                                            // category start with these images.
                                            FileUtil.saveString("Clearance1" + categoryId,
                                                    clearanceImg1);
                                        }
                                        if (!TextUtils.isEmpty(clearanceImg2)) {
                                            FileUtil.saveString("Clearance2" + categoryId,
                                                    clearanceImg2);
                                        }
                                        for (int i = 0; i < 3; i++) {
                                            if (StringUtil
                                                    .isStringNull(items.get(sizeOfCategory).mCategoryImage[i])) {
                                                items.get(sizeOfCategory).mCategoryImage[i] = "zheliyoukeng";
                                            }
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } else if (list != null && list.size() > 0) {
                            // With a single product, its image fills both slots.
                            if (sizeOfCategory < items.size() && items.get(sizeOfCategory).category_tag_id != -1) {
                                String clearanceImg1 = list.get(0).cateShapeImgs.get("grid")
                                        .getImgUrl("rectangle");
                                String clearanceImg2 = list.get(0).cateShapeImgs.get("grid")
                                        .getImgUrl("rectangle");
                                if (sizeOfCategory < items.size()) {
                                    if (items.get(sizeOfCategory).category_tag_id != -1) {
                                        items.get(sizeOfCategory).mCategoryImage[0] = clearanceImg1;
                                        items.get(sizeOfCategory).mCategoryImage[1] = clearanceImg2;
                                        if (!TextUtils.isEmpty(clearanceImg1)) {
                                            FileUtil.saveString("Clearance1" + categoryId,
                                                    clearanceImg1);
                                        }
                                        if (!TextUtils.isEmpty(clearanceImg2)) {
                                            FileUtil.saveString("Clearance2" + categoryId,
                                                    clearanceImg2);
                                        }
                                        for (int i = 0; i < 3; i++) {
                                            if (StringUtil
                                                    .isStringNull(items.get(sizeOfCategory).mCategoryImage[i])) {
                                                items.get(sizeOfCategory).mCategoryImage[i] = "zheliyoukeng";
                                            }
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            // Prepends one tile per second-level menu entry of the category tree and shows the
            // list.
            case TYPE_CATEGORY_FIRST_GET:
                final CategoryTreeBean categoryTreeBean = (CategoryTreeBean) result;
                final ArrayList<ProductInfo> extraList2 = new ArrayList<ProductInfo>();
                for (int i = 0; i < categoryTreeBean.mSecondMenuList.size(); i++) {
                    final ProductInfo product2 = new ProductInfo();
                    // The id text is parsed as an integer before the image check, so a tile's id
                    // must be numeric.
                    product2.mCategoryId = Integer.parseInt(categoryTreeBean.mSecondMenuList.get(i).cid);

                    if (categoryTreeBean.mSecondMenuList.get(i).category_default_images == null) {
                        // An entry without default images stops the loop, so later entries get no
                        // tile, while tiles built so far are kept.
                        break;
                    }
                    for (int j = 0; j < categoryTreeBean.mSecondMenuList.get(i).category_default_images.length; j++) {
                        product2.mCategoryImage[j] = categoryTreeBean.mSecondMenuList.get(i).category_default_images[j];
                    }
                    product2.mCategoryName = categoryTreeBean.mSecondMenuList.get(i).category_name;
                    extraList2.add(product2);
                }
                items.addAll(0,extraList2);
                adapter.notifyDataSetChanged();
                showListView();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onRequestFailed(RequestType type, Object result) {
        switch (type) {
            case TYPE_ITEMS_GET:
            case TYPE_INDEX_BESTDEALS_GET:
            case TYPE_INDEX_FREESHIPPING_GET:
            case TYPE_RECOMMEND_NEWARRIVALS_GET:
            case TYPE_NS_DETAIL_GET:
                // Each product-page failure, and a TYPE_NS_DETAIL_GET failure, goes to
                // onLoadFailed.
                onLoadFailed();
                break;

            case TYPE_FAVORITES_SEARCH:
                // If the favorites lookup fails, the waiting page is still shown with the server's
                // flags.
                refreshComplete();
                onDataLoaded(mFavoriteSearchDataList);
                mFavoriteSearchDataList.clear();
                break;

            case TYPE_CATEGORY_SECOND_THREE_FLOOR:
                // A failed floor request still counts as loaded, so the list is shown without
                // tiles.
                mCategoryDataLoaded = true;
                showListView();
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public final void onItemClickAt(int position) {
        // Base-fragment item clicks use the same detail navigation as adapter row clicks.
        onWaterfallItemClick(position);
    }

    @Override
    public void onDestroy() {
        // The sort code and pending lists are reset before the base teardown runs.
        mSortCode = null;
        resultListCategory.clear();
        mFavoriteSearchDataList.clear();
        super.onDestroy();
    }

    /**
     * Sets favorite flags on a page and passes it to onDataLoaded. A null or empty page, or a
     * missing adapter, goes straight to onDataLoaded. A logged-in user's page waits for a
     * favorites lookup, while a guest's page is flagged from LocalFavorites at once.
     */
    public final void addDataList(ArrayList<ProductInfo> dataList) {

        if (dataList != null && dataList.size() > 0) {

            String lang = FileUtil.loadString("pref_language");
            if (TextUtils.isEmpty(lang)) {
                lang = "en";
            }

            final ArrayList<String> normalProductList = new ArrayList<String>();
            for (ProductInfo product : dataList) {
                if (product == null) {
                    continue;
                }

                if (product.mCategoryId == 0) {
                    normalProductList.add(product.item_id + "_" + lang.toLowerCase());
                }
            }

            if (adapter != null) {
                if (AppUtil.isLogin(context)) {
                    mFavoriteSearchDataList.addAll(dataList);
                    // Item ids are joined with commas, e.g. ids "a", "b" and "c" give "a,b,c".
                    StringBuilder itemIdsStr = new StringBuilder(dataList.get(0).item_id);
                    for (int i = 1; i < dataList.size(); i++) {
                        itemIdsStr.append(",").append(dataList.get(i).item_id);
                    }
                    new FavoritesSearchRequest(this).get(itemIdsStr.toString());
                    // Returning here defers onDataLoaded to the TYPE_FAVORITES_SEARCH handlers,
                    // which release mFavoriteSearchDataList.
                    return;
                } else {
                    for (ProductInfo product : dataList) {
                        // Guest flags come only from the local favorites store.
                        product.is_favorited = LocalFavorites.getInstance().contains(product.item_id);
                    }
                }
            }
        }
        onDataLoaded(dataList);
    }

    public void setFromType(String fromType) {
        this.mFromType = fromType;
    }

    /**
     * Sets the query and the source type; a source type of "search" selects the query request.
     */
    public void setParams(String query, String fromType, String param) {
        mQuery = query;
        mFromType = fromType;
    }

    /**
     * After this call every load sends the tag on ItemQueryRequest.
     */
    public void setTag(int tag) {
        mTag = tag;
        isTag = true;
    }

    /**
     * Adapter for the waterfall rows. Each row is bound through NewFlashSaleWaterfallHolder and
     * reports click and display tracking events. It also overrides notifyDataSetChanged so the
     * list redraws only when a visible row or the number of items has changed.
     */
    public class FlashSaleWaterfallProductListAdapter extends BaseGroupAdapter<ProductInfo> implements View.OnClickListener, View.OnLongClickListener, IViewVisibility {

        /**
         * Used as the preload width for every row.
         */
        private final int mItemWidth = Integer.MIN_VALUE;
        /**
         * Height-to-width ratio for rectangle images whose product has a negative image_scale.
         */
        private static final float SCALE = 1.34f;
        private final LayoutInflater mInflater;

        /**
         * Display tracking in getView runs only while this is VISIBLE.
         */
        private int mVisibility = View.VISIBLE;

        /**
         * True only right after a change from INVISIBLE to VISIBLE.
         */
        private boolean mReAppear = false;
        /**
         * When false, getView sends no display tracking.
         */
        private boolean mReportable = true;
        // The item count the list view was last told of.
        private int mNotifiedCount = 0;

        public FlashSaleWaterfallProductListAdapter(Context context,
                                             ArrayList<ProductInfo> products) {
            super(context, products);
            mInflater = LayoutInflater.from(context);
        }

        /**
         * All rows share one layout, so any recycled view fits any position.
         */
        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        /**
         * The holder is stored as the view's tag so getView can reuse it when the view is
         * recycled.
         */
        private View initConvertView() {
            View view = mInflater.inflate(R.layout.new_flash_sale_list_item, null);
            NewFlashSaleWaterfallHolder holder = new NewFlashSaleWaterfallHolder(view,context);
            view.setTag(holder);

            return view;
        }

        /**
         * Returns {width, height} for preloading. Height is width times image_scale when that is
         * non-negative. A negative scale uses 1.34 for rectangle images, and otherwise height
         * stays at Integer.MIN_VALUE.
         */
        @Override
        public final int[] getPreloadSize2(IType iType) {
            ProductInfo product = (ProductInfo) iType;
            final int width = mItemWidth;
            int height = Integer.MIN_VALUE;

            if (product != null) {
                float scale = product.image_scale;
                if (scale < 0) {
                    if ("rectangle".equals(product.item_img_shape)) {
                        scale = SCALE;
                        height = (int) (width * scale);
                    }
                } else {
                    height = (int) (width * scale);
                }
            }

            return new int[]{width, height};
        }

        /**
         * Picks the image to preload: an empty URL for null, flash-sale or placeholder rows; the
         * first category image for tiles (mCategoryId non-zero); otherwise the product's grid
         * image in the "rectangle" shape when the item shape is rectangle, else in the "square"
         * shape.
         */
        @Override
        public final RequestBuilder buildPreloadRequest(IType iType) {
            ProductInfo product = (ProductInfo) iType;
            final GlideImageLoader imageLoader = this.imageLoader;
            if (product == null || product.isFlashSale || product.isPlaceHolderView) {
                return imageLoader.beginImageLoad("",null,false);
            } else {
                if (product.mCategoryId != 0) {
                    return imageLoader.beginImageLoad(product.mCategoryImage[0],null,false);
                } else {
                    String imgUrl = "square";
                    if ("rectangle".equals(product.item_img_shape)) {
                        imgUrl = product.item_img_shape;
                    }
                    return imageLoader.beginImageLoad(product.cateShapeImgs.get("grid")
                            .getImgUrl(imgUrl),null,false);
                }
            }
        }

        /**
         * Binds a row and attaches a new click listener that captures this position and product.
         * While visible and reportable, it also records a display event each time the row is
         * bound.
         */
        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            final ProductInfo productInfo = getItem(position);
            super.getView(position, view, parent);
            if (view == null) {
                view = initConvertView();
            }
            BaseNewHomeViewHolder holder = (BaseNewHomeViewHolder) view.getTag();
            holder.showData(productInfo);
            holder.setOnHomeViewClickListener(new BaseNewHomeViewHolder.OnHomeViewClickListener() {
                @Override
                public void onItemClick() {
                    // Placeholder rows neither navigate nor send click tracking.
                    if (!productInfo.isPlaceHolderView) {
                        onWaterfallItemClick(position);

                        TrackDataManager manager1 = TrackDataManager.getInstance();
                        TrackDataManager manager2 = TrackDataManager.getInstance();

                        Map<String, String> topRankCustomMap = manager1.generateProductTrackData("Deals 2.0", productInfo.item_id,
                                productInfo.item_name, productInfo.mCategoryName, productInfo.brand_name, null, position, "Deals 2.0_Water Fall", TrackDataManager.ACTION.ACTION_CLICK);

                        // The price reported is the group-buying price when is_group_buying is
                        // set, otherwise sale_price.
                        Map<String, String> topRankLogInfoJSON = manager2.generateProductLogData(productInfo.item_id, productInfo.item_name
                                , productInfo.mCategoryName, productInfo.brand_name, null, position, (productInfo.is_group_buying ? productInfo.group_buying_price.doubleValue() : productInfo.sale_price) + "", TrackDataManager.ACTION.ACTION_CLICK);
                        manager1.insertTrackData(80, "track_type_enhancement",
                                "Deals 2.0", topRankCustomMap, topRankLogInfoJSON);
                    }
                }

                @Override
                public void onFavViewClick(FavoriteButtonView view) {

                }
            });
            // Because this runs on every bind, a row scrolled back into view reports another
            // display event.
            if (reportable()){
                if (mVisibility == View.VISIBLE) {
                    TrackDataManager manager1 = TrackDataManager.getInstance();
                    TrackDataManager manager2 = TrackDataManager.getInstance();

                    Map<String, String> topRankCustomMap = manager1.generateProductTrackData("Deals 2.0", productInfo.item_id,
                            productInfo.item_name, productInfo.mCategoryName, productInfo.brand_name, null, position, "Deals 2.0_Water Fall", TrackDataManager.ACTION.ACTION_DISPLAY);

                    Map<String, String> topRankLogInfoJSON = manager2.generateProductLogData(productInfo.item_id, productInfo.item_name
                            , productInfo.mCategoryName, productInfo.brand_name, null, position, (productInfo.is_group_buying ? productInfo.group_buying_price.doubleValue() : productInfo.sale_price) + "", TrackDataManager.ACTION.ACTION_DISPLAY);
                    manager1.insertTrackData(101, "track_type_enhancement",
                            "Deals 2.0", topRankCustomMap, topRankLogInfoJSON);
                }
            }
            return view;
        }

        /**
         * Finds the row from the integer position tag; views without that tag are ignored.
         * Category tiles with a URL open CategoryWebViewActivity unless shouldJumpActivity returns
         * true, and product rows open product detail.
         */
        @Override
        public void onClick(View view) {
            final Object tag = view.getTag(R.id.view_tag_key_integer);
            if (tag == null) {
                return;
            }

            ProductInfo product = null;

            if (tag instanceof Integer) {
                product = getItem((Integer) tag);
            }


            switch (view.getId()) {
                case R.id.fav_layout:

                    break;

                case R.id.item_container:
                    if (product != null) {
                        if (product.mCategoryId != 0) {

                            String url = "";
                            if (!StringUtil.isStringNull(product.mCategoryUrl)) {
                                url = product.mCategoryUrl;
                                // When shouldJumpActivity returns true, nothing more is started
                                // from here.
                                if (!CategoryWebViewActivity.shouldJumpActivity(getActivity(), url)) {
                                    final Intent intent = new Intent(getActivity(), CategoryWebViewActivity.class);
                                    intent.putExtra("url", product.mCategoryUrl);
                                    intent.putExtra("title", "");
                                    NewFlashSaleWaterfallFragment.this.startActivity(intent);
                                    getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                }
                            } else {

                                if (getActivity() != null) {
                                    ProductListParams params = new ProductListParams();
                                    params.setFromType("category_type");
                                    params.setCid(product.mCategoryId + "");
                                    params.setKeywords(pageTag);
                                }
                            }
                        } else {
                            NativeJumper.INSTANCE.jumpProductDetail(context,product.item_id);
                        }
                    }
                    break;

                default:
                    break;
            }
        }

        /**
         * Long-pressing a row container shows the product's explain text in a dialog and consumes
         * the press; rows with no text, or with the literal "null", fall through and return false.
         */
        @Override
        public boolean onLongClick(View v) {
            switch (v.getId()) {
                case R.id.item_container:
                    final Object tag = v.getTag(R.id.view_tag_key_integer);
                    if (tag == null) {
                        return false;
                    }

                    ProductInfo product = null;

                    if (tag instanceof Integer) {
                        product = getItem((Integer) tag);
                    }

                    if (product == null || TextUtils.isEmpty(product.explain)
                            || "null".equals(product.explain)) {
                        return false;
                    }
                    final String content = product.explain;
                    showInfoDialog(content);
                    return true;
            }
            return false;
        }

        @Override
        public void setViewVisibility(int visibility) {
            // Example: INVISIBLE then VISIBLE sets mReAppear to true, while GONE then VISIBLE or
            // VISIBLE then VISIBLE sets it to false.
            mReAppear = mVisibility == View.INVISIBLE && visibility == View.VISIBLE;
            mVisibility = visibility;
        }

        @Override
        public int getViewVisibility() {
            return mVisibility;
        }

        @Override
        public boolean reAppear() {
            return mReAppear;
        }

        @Override
        public boolean reportable() {
            return mReportable;
        }

        @Override
        public void setReportable(boolean reportable) {
            this.mReportable = reportable;
        }

        /**
         * Shows the text in a CustomDialog; the OK button's listener does nothing of its own.
         */
        private void showInfoDialog(String content) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.place_order_reson_dialog, null);
            final TextView infoTV = (TextView) layout.findViewById(R.id.info_tv);
            infoTV.setText(content);
            final CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setContentView(layout);
            builder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.create().show();

        }

        /**
         * Redraws only if at least one currently visible row reports a change, and stops checking
         * at the first one found, or if items were added or removed. Changes to rows that are off
         * screen do not trigger a redraw otherwise.
         */
        @Override
        public void notifyDataSetChanged() {
            final BaseWaterFallFragment fragment = NewFlashSaleWaterfallFragment.this;
            // Only rows currently on screen are checked. Example: first visible position 5 with 4
            // children checks positions 5 to 8.
            int first = fragment.listView.getFirstVisiblePosition();
            int count = fragment.listView.getChildCount();
            boolean changed = false;
            for (int i = 0; i < count; i++) {
                changed = isItemChanged(first + i);
                if (changed) {
                    break;
                }
            }

            // The stored count is updated before the base notify, so the next call compares
            // against the count the list was just told of.
            if (changed || getCount() != mNotifiedCount) {
                mNotifiedCount = getCount();
                super.notifyDataSetChanged();
            }
        }
    }

}
