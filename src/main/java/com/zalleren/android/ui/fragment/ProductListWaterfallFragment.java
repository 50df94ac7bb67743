package com.zalleren.android.ui.fragment;

import android.text.TextUtils;

import com.zalleren.android.business.listing.ProductListActivity;
import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.model.CategoryTreeBean;
import com.zalleren.android.model.CategoryTreeItem;
import com.zalleren.android.model.NarrowCategory;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.category.CategoryTreeRequest;
import com.zalleren.android.request.narrowSearch.NarrowSearchRequest;
import com.zalleren.android.ui.adapter.WaterfallProductListAdapter;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.ui.widget.waterfall.WaterfallPullRefreshListView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The products of a category or a search on the older list page, in a waterfall: sorted as
 * picked and narrowed by the picked attribute values.
 */
public class ProductListWaterfallFragment extends BaseWaterFallFragment<ProductInfo> {

    private String mQuery;
    private String mFromType;
    private String mEndTimes;
    private String mSort = "6d";
    private ArrayList<NarrowCategory> mNarrowCategories;
    private LoadingInfoView.RefreshListener mHeaderRefreshListener;
    /** The subcategory entries shown above the products (from {@link #loadCategoryData()}). */
    private final ArrayList<ProductInfo> mCategoryEntries = new ArrayList<>();

    /** The category whose products are listed. */
    public void setCid(String cid) {
        setCategoryId(cid);
        mFromType = "category_type";
    }

    /** Told when the user pulls the list to refresh, so the page reloads what it shows above it. */
    public void setHeaderRefreshListener(LoadingInfoView.RefreshListener listener) {
        mHeaderRefreshListener = listener;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if (mHeaderRefreshListener != null) {
            mHeaderRefreshListener.onRefresh();
        }
    }

    /** Loads the subcategories of the category; they show as category entries before its products. */
    public void loadCategoryData() {
        new CategoryTreeRequest(this).get(categoryId, 1);
    }

    public void setFromType(String fromType) {
        mFromType = fromType;
    }

    public void setParams(String query, String fromType, String endTimes) {
        mQuery = query;
        mFromType = fromType;
        mEndTimes = endTimes;
    }

    /** The sort code of the next load; the second argument is the page to start from (0 = first). */
    public void updataSort(String code, int startPage) {
        mSort = TextUtils.isEmpty(code) ? "6d" : code;
        pageIndex = startPage + 1;
    }

    /** True while any attribute value is picked. */
    public boolean isFilter() {
        return !TextUtils.isEmpty(selectedAttributes());
    }

    /** New attribute picks (null clears them); the list loads again. */
    public void updataNarrowCategory(ArrayList<NarrowCategory> categories) {
        mNarrowCategories = categories;
        if (isAdded()) {
            loadListData(true);
        }
    }

    @Override
    public void setupListView(WaterfallPullRefreshListView listView) {
    }

    @Override
    public void initAdapter() {
        adapter = new WaterfallProductListAdapter(context, items);
    }

    @Override
    public void loadCache() {
    }

    @Override
    public void loadListData() {
        NarrowSearchRequest request = new NarrowSearchRequest(this);
        if (!TextUtils.isEmpty(mQuery) && !"category_type".equals(mFromType)) {
            request.addRequiredParam("keyword", mQuery);
        }
        request.get(categoryId, pageIndex, currentPageSize, selectedAttributes(), mSort, false, joinedFields);
    }

    /** {"Color":["Color:Red"],...} of the picked values, or null when none is picked. */
    private String selectedAttributes() {
        if (mNarrowCategories == null) return null;
        try {
            JSONObject json = new JSONObject();
            for (NarrowCategory group : mNarrowCategories) {
                JSONArray keys = new JSONArray();
                for (NarrowCategory value : group.subItemList) {
                    if (value.is_selected) keys.put(value.key);
                }
                if (keys.length() > 0) json.put(group.group, keys);
            }
            return json.length() == 0 ? null : json.toString();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onItemClickAt(int position) {
        if (position < 0 || position >= items.size()) return;
        if (items.get(position).mCategoryId != 0) {
            ProductListActivity.openCategoryActivity(String.valueOf(items.get(position).mCategoryId), getActivity(),
                    items.get(position).mCategoryName);
            return;
        }
        NativeJumper.jumpProductDetail(getActivity(), items.get(position).item_id);
    }

    @Override
    public void onRequestSucceeded(RequestType type, Object info) {
        if (info instanceof CategoryTreeBean) {
            showCategories(((CategoryTreeBean) info).mSecondMenuList);
            return;
        }
        if (!(info instanceof NarrowSearchResult)) {
            onLoadFailed();
            return;
        }
        ArrayList<ProductInfo> products = ((NarrowSearchResult) info).productItems;
        if (handleEmptyResult(type, products)) {
            return;
        }
        boolean lastPage = products.size() < currentPageSize;
        if (pageIndex == 1 || isRefreshing) {
            products.addAll(0, mCategoryEntries); // the first page keeps the subcategory entries on top
        }
        onDataLoaded(products);
        // A page shorter than asked for is the last one.
        if (lastPage) {
            isNoMoreData = true;
            removeNoMoreFooter();
        }
    }

    @Override
    public void onRequestFailed(RequestType type, Object error) {
        onLoadFailed();
    }

    private void showCategories(ArrayList<CategoryTreeItem> children) {
        items.removeAll(mCategoryEntries);
        mCategoryEntries.clear();
        for (CategoryTreeItem child : children) {
            ProductInfo entry = new ProductInfo();
            entry.mCategoryId = parseId(child.cid);
            if (entry.mCategoryId == 0) continue;
            entry.mCategoryName = child.display_text;
            String[] images = child.category_default_images;
            for (int i = 0; i < entry.mCategoryImage.length; i++) {
                entry.mCategoryImage[i] = images != null && images.length > 0 ? images[Math.min(i, images.length - 1)] : child.category_icon;
            }
            mCategoryEntries.add(entry);
        }
        items.addAll(0, mCategoryEntries);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private static int parseId(String cid) {
        try {
            return Integer.parseInt(cid);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
