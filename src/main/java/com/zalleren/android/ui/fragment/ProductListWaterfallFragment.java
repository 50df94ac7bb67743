package com.zalleren.android.ui.fragment;

import android.text.TextUtils;

import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.model.NarrowCategory;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.narrowSearch.NarrowSearchRequest;
import com.zalleren.android.ui.adapter.WaterfallProductListAdapter;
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
        NativeJumper.jumpProductDetail(getActivity(), items.get(position).item_id);
    }

    @Override
    public void onRequestSucceeded(RequestType type, Object info) {
        if (!(info instanceof NarrowSearchResult)) {
            onLoadFailed();
            return;
        }
        ArrayList<ProductInfo> products = ((NarrowSearchResult) info).productItems;
        if (handleEmptyResult(type, products)) {
            return;
        }
        onDataLoaded(products);
        // A page shorter than asked for is the last one.
        if (products.size() < currentPageSize) {
            isNoMoreData = true;
            removeNoMoreFooter();
        }
    }

    @Override
    public void onRequestFailed(RequestType type, Object error) {
        onLoadFailed();
    }
}
