/*
 * Lists one product collection's products. The static start methods pack collection id, source and
 * title into the intent. onCreate sets the title and back button and, on first creation only, adds
 * a ProductListFragment. The fragment extends BaseWaterFallFragment: it asks NarrowSearchRequest
 * for each page and feeds the replies to the base class's paging helpers. It marks the list
 * finished when a page comes back short.
 */
package com.zalleren.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.narrowSearch.NarrowSearchRequest;
import com.zalleren.android.ui.adapter.WaterfallProductListAdapter;
import com.zalleren.android.ui.fragment.BaseWaterFallFragment;
import com.zalleren.android.ui.widget.waterfall.WaterfallPullRefreshListView;

import java.util.ArrayList;

/**
 * The products of one product collection, opened by a "productcollection/{id}" deep link. The
 * collection is listed page by page in a waterfall.
 */
public class DeepLinkProductListActivity extends BaseActivity {

    public static final String EXTRA_COLLECTION_ID = "collection_id";
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_TITLE = "title";

    /**
     * Same as passing null for from.
     */
    public static void start(Context context, String collectionId, String title) {
        start(context, collectionId, null, title);
    }

    /** from is "push" when the link came with a notification. */
    public static void start(Context context, String collectionId, String from, String title) {
        Intent intent = new Intent(context, DeepLinkProductListActivity.class);
        intent.putExtra(EXTRA_COLLECTION_ID, collectionId);
        intent.putExtra(EXTRA_FROM, from);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_screen);
        findViewById(R.id.list_screen_back).setOnClickListener(mBackListener1);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        ((TextView) findViewById(R.id.list_screen_title)).setText(TextUtils.isEmpty(title) ? "" : title);
        // After re-creation the fragment manager restores the fragment, so it is only added the
        // first time.
        if (savedInstanceState == null) {
            ProductListFragment fragment = new ProductListFragment();
            fragment.setCategoryId(getIntent().getStringExtra(EXTRA_COLLECTION_ID));
            fragment.setListRequestType(RequestType.TYPE_NS_DETAIL_GET);
            // The add is allowed even after state was saved, in which case it may be lost when the
            // screen is restored.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.list_screen_container, fragment)
                    .commitAllowingStateLoss();
        }
    }

    /** The collection's products; categoryId holds the collection id. */
    public static class ProductListFragment extends BaseWaterFallFragment<ProductInfo> {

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
            // Sorted by popularity with no extra filter; categoryId holds the collection id, while
            // pageIndex and currentPageSize come from the base fragment.
            new NarrowSearchRequest(this).get(categoryId, pageIndex, currentPageSize, null, "popularity", false, joinedFields);
        }

        @Override
        public void onItemClickAt(int position) {
            // Positions outside items are ignored.
            if (position < 0 || position >= items.size()) return;
            ProductInfo info = (ProductInfo) items.get(position);
            NativeJumper.jumpProductDetail(getActivity(), info.item_id);
        }

        @Override
        public void onRequestSucceeded(RequestType type, Object info) {
            // A reply of any other type counts as a failed load.
            if (!(info instanceof NarrowSearchResult)) {
                onLoadFailed();
                return;
            }
            ArrayList<ProductInfo> products = ((NarrowSearchResult) info).productItems;
            // When handleEmptyResult returns true the page counts as handled and nothing is
            // appended.
            if (handleEmptyResult(type, products)) {
                return;
            }
            onDataLoaded(products);
            // A page shorter than asked for is the last one.
            if (products.size() < currentPageSize) {
                // For example, with a page size of 20 a reply of 12 products marks the list as
                // having no more data.
                isNoMoreData = true;
                removeNoMoreFooter();
            }
        }

        @Override
        public void onRequestFailed(RequestType type, Object error) {
            onLoadFailed();
        }
    }
}
