/*
 * Shows a one-column list of hot-selection products for a chosen category and sort key, fetched
 * page by page from the hot-selection item query. setCurrentCid and setCurrentSort reset the
 * shared items list and paging flags, then reload. loadListData sends requestHotSelection, and
 * onRequestSucceeded receives the result. That result is de-duplicated against ids recorded in
 * requestParams and then merged into items by onDataLoaded, which tells refresh, first page and
 * later pages apart. HotSelectionViewHolder draws each row's name, price, discount and image.
 * HotSelectionAdapter builds the rows and supplies preload requests and sizes derived from the
 * measured image width.
 */
package com.zalleren.android.ui.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.zalleren.android.R;
import com.zalleren.android.analytics.TrackDataManager;
import com.zalleren.android.business.gift.module.SimplifyProductInfo;
import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.extensions.CountryExtKt;
import com.zalleren.android.model.IType;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.item.ItemQueryRequest;
import com.zalleren.android.ui.adapter.BaseGroupAdapter;
import com.zalleren.android.ui.widget.waterfall.PLA_AbsListView;
import com.zalleren.android.ui.widget.waterfall.WaterfallPullRefreshListView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.android.util.ProductReferenceManager;

import java.util.ArrayList;
import java.util.List;

public class HotSelectionFragment extends BaseWaterFallFragment<ProductInfo> {
    private String mCurrentCid;
    private String mCurrentCName;
    /**
     * Sort key passed unchanged to getHotSelection on every request; only setCurrentSort replaces
     * it.
     */
    private String mSort = "6d";
    private GlideImageLoader mImageLoader;

    /**
     * Static accessor the inner view holder uses to reach the loader; it returns null until
     * initViews has run.
     */
    public static GlideImageLoader getImageLoader(HotSelectionFragment fragment) {
        return fragment.mImageLoader;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        // The loader is created per view creation with a fixed placeholder drawable, and every row
        // image goes through it.
        mImageLoader = new GlideImageLoader(getActivity(), R.drawable.cateloading);
        listView.setColumNumber(1);
        setTransparentBackground();
        initScrollToTopBtn();
        // A blank header, 1 pixel wide and as tall as the dip_size_110px dimension, so the first
        // product row starts that far down the list.
        View headerView = new View(getActivity());
        PLA_AbsListView.LayoutParams filerLayoutParams = new PLA_AbsListView.LayoutParams(1, getResources().getDimensionPixelSize(R.dimen.dip_size_110px));
        headerView.setLayoutParams(filerLayoutParams);
        addListHeaderView(headerView);
    }

    @Override
    public final void setupListView(WaterfallPullRefreshListView listView) {
    }

    @Override
    public final void initAdapter() {
        // The adapter is built over the same items list that the load callbacks mutate, so each
        // notifyDataSetChanged after a mutation redraws from it.
        adapter = new HotSelectionAdapter(getActivity(), items);
    }

    @Override
    public void loadListData() {
        requestHotSelection();
    }

    @Override
    public void loadCache() {

    }

    /**
     * Switching category drops any in-flight requests tagged with this fragment, so a late page
     * for the old category cannot be appended. It then empties the list, clears the end flag and
     * reloads from a loading state.
     */
    public void setCurrentCid(String cid, String cName) {
        mCurrentCid = cid;
        mCurrentCName = cName;
        HttpManager.getInstance().cancelAll(this);
        items.clear();
        isNoMoreData = false;
        adapter.notifyDataSetChanged();
        showLoadingView();
        loadListData(true);
    }

    /**
     * Same reset and reload as setCurrentCid, but it keeps the current category and changes only
     * the sort key sent with the next request.
     */
    public void setCurrentSort(String mSort) {
        this.mSort = mSort;
        items.clear();
        isNoMoreData = false;
        adapter.notifyDataSetChanged();
        HttpManager.getInstance().cancelAll(this);
        showLoadingView();
        loadListData(true);
    }

    @Override
    public final void onItemClickAt(int position) {
        // position indexes items directly, and a null entry is ignored with no navigation and no
        // tracking.
        ProductInfo info = items.get(position);
        if (info != null) {
            String pageCode = "-3.1.718.";
            // The reference code combines a fixed page code with the clicked position.
            String prm = ProductReferenceManager.getInstance().getPagePrmCode(pageCode, position);
            if (getActivity() != null) {
                NativeJumper.INSTANCE.jumpProductDetail(activity, info.item_id, "", "", "", "", prm);
            }

            // Click event 80; the logged price is the group-buying price when is_group_buying is
            // set, else sale_price, which matches the display event in bind.
            TrackDataManager.getInstance().insertTrackData(
                    80,
                    "track_type_enhancement",
                    "Hot Selection",
                    TrackDataManager.getInstance().generateProductTrackData(
                            "Hot Selection",
                            info.item_id,
                            info.item_name,
                            info.mCategoryName,
                            info.brand_name,
                            null,
                            position,
                            "Hot Selection_" + info.item_id,
                            TrackDataManager.ACTION.ACTION_CLICK),
                    TrackDataManager.getInstance().generateProductLogData(
                            info.item_id,
                            info.item_name,
                            info.mCategoryName,
                            info.brand_name,
                            null,
                            position,
                            (info.is_group_buying ? info.group_buying_price.doubleValue() : info.sale_price) + "",
                            TrackDataManager.ACTION.ACTION_CLICK)
            );
        }
    }

    @Override
    public final void onDataLoaded(ArrayList resultData) {
        // The loading flag is cleared first, so a further request can start even when the list
        // turns out to be null.
        isLoading = false;
        ArrayList<ProductInfo> dataList = (ArrayList<ProductInfo>) items;
        if (dataList == null) {
            return;
        }

        if (refreshActionBarListener != null) {
            refreshActionBarListener.onRefresh(true);
        }

        // Three cases. A pull-to-refresh replaces the whole list, a first page appends and reveals
        // the list, and any later page appends and hides the loading-more footer.
        if (isRefreshing) {
            // 下拉刷新
            showListView();
            refreshComplete();
            dataList.clear();
            dataList.addAll(resultData);
            adapter.notifyDataSetChanged();
            // Posted so the jump to the top runs after the list has handled the data change, not
            // before it.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    listView.scrollToTopDirect();
                }
            });
        } else if (pageIndex == 1) {
            // 首次加载
            dataList.addAll(resultData);
            adapter.notifyDataSetChanged();
            showListView();
        } else {
            // 新增分页
            dataList.addAll(resultData);
            adapter.notifyDataSetChanged();
            listView.hideLoadingMore();
        }
    }

    @Override
    public final void onRequestFailed(RequestType type, Object errorResp) {
        // Only these two request types count as load failures; failures of any other type are
        // ignored.
        switch (type) {
            case TYPE_ITEMS_GET:
            case TYPE_NEW_HOME_PAGES_CATEGORIES_GET:
                onLoadFailed();
                break;
        }
    }

    @Override
    public final void onRequestSucceeded(RequestType type, Object resp) {
        switch (type) {
            // Only item query results are handled; responses of any other type fall through and
            // change nothing.
            case TYPE_ITEMS_GET: {
                if (resp != null && resp instanceof NarrowSearchResult) {
                    NarrowSearchResult tmhData = (NarrowSearchResult) resp;
                    if (tmhData != null) {
                        ArrayList<ProductInfo> productList = tmhData.productItems;
                        ArrayList<ProductInfo> tmpProductList = new ArrayList<ProductInfo>();
                        tmpProductList.addAll(productList);

                        int totalCount;
                        // A missing or non-numeric total drops to 0 through the catch, since
                        // Integer.valueOf throws for both.
                        try {
                            totalCount = Integer.valueOf(tmhData.total);
                        } catch (Exception e) {
                            e.printStackTrace();
                            totalCount = 0;
                        }
                        // When this returns true the method stops, so nothing is appended and
                        // checkEnd does not run.
                        boolean noError = handleEmptyResultWithMin(type, productList, totalCount);
                        if(noError) return;

                        // addDataList filters duplicates out of productList in place, so checkEnd
                        // sees the filtered list. For example, a page whose items were all shown
                        // before ends up empty and marks the end of data.
                        addDataList(productList);
                        checkEnd(productList);
                    }
                }
            }
            break;
        }
    }

    private void addDataList(ArrayList<ProductInfo> dataList) {
        // The non-empty check happens before filtering, so a page made only of duplicates still
        // reaches onDataLoaded, with an empty list.
        if (dataList != null
                && dataList.size() > 0 && adapter != null) {
            ArrayList<ProductInfo> products = dataList;
            filterRepeatedProduct(products);
            onDataLoaded(products);
        }
        // Pull-to-refresh is switched on after any first-page response that gets this far, even
        // when it added nothing.
        if (pageIndex == 1) {
            setListPullRefreshEnable(true, true);
        }
    }

    /**
     * requestParams serves as the record of ids already seen, and this list is edited in place.
     * The first sighting of an id is recorded and kept, and later sightings are removed. Items
     * with an empty id are always kept. Because the check tests the stored name, an item whose
     * name is empty is stored as empty and is kept again the next time it appears.
     */
    private void filterRepeatedProduct(ArrayList<ProductInfo> productList) {
        if (productList == null || productList.size() == 0) {
            return;
        }
        ArrayList<ProductInfo> tempList = new ArrayList<ProductInfo>();
        for (SimplifyProductInfo product : productList) {
            if (TextUtils.isEmpty(product.item_id)) {
                continue;
            } else {
                if (TextUtils.isEmpty(requestParams.get(product.item_id))) {
                    requestParams.put(product.item_id, product.item_name);
                    continue;
                } else {
                    tempList.add((ProductInfo) product);
                }
            }
        }
        if (tempList.size() > 0) {
            productList.removeAll(tempList);
        }
    }

    /**
     * An empty page, either from the server or after de-duplication, marks the end and removes the
     * footer.
     */
    private void checkEnd(ArrayList<ProductInfo> productList) {
        if (productList == null || productList.size() == 0) {
            isNoMoreData = true;
            removeNoMoreFooter();
        }
    }

    private void requestHotSelection() {
        ItemQueryRequest request = new ItemQueryRequest(this);
        // With no category selected, the request is sent with cid "0".
        String cid = "0";
        if (!AppUtil.isEmptyString(mCurrentCid)) {
            cid = mCurrentCid;
        }

        request.getHotSelection(cid, pageIndex, currentPageSize, mSort);
        // Logging runs only when a category name is set. Page 1 passes name and cid for the
        // two-placeholder key, and later pages also pass the page number for the third
        // placeholder, so page 3 of a category logs a separate key from page 1.
        if(!TextUtils.isEmpty(this.mCurrentCName)){
            if(pageIndex==1) {
                JupiterLogUtil.getInstance().sendMsgJupiterLog("hot/%1$s_%2$s", this.mCurrentCName, cid, "");
            }else{
                String rname = "hot/%1$s_%2$s/%3$s";
                JupiterLogUtil.getInstance().sendMsgJupiterLog(rname, this.mCurrentCName, cid, pageIndex+"");
            }
        }
    }

    public class HotSelectionViewHolder {

        public ImageView mIvImg;
        public TextView mTvName;
        public TextView mTvSalePrice;
        public TextView mTvOriginalPrice;
        public TextView mTvPriceOff;

        /**
         * Looks up the five row views once per inflated row; getView then reuses the holder
         * through the view tag.
         */
        public HotSelectionViewHolder(View view) {
            mIvImg = (ImageView) view
                    .findViewById(R.id.fsiv_item_hotselection_img);
            mTvName = (TextView) view
                    .findViewById(R.id.tv_item_hotselection_name);
            mTvSalePrice = (TextView) view
                    .findViewById(R.id.tv_item_hotselection_saleprice);
            mTvOriginalPrice = (TextView) view
                    .findViewById(R.id.tv_item_hotselection_originalprice);

            mTvPriceOff = (TextView) view
                    .findViewById(R.id.tv_item_hotselection_priceoff);

        }

        public void bind(int pos, ProductInfo info) {
            if (info != null) {
                mTvName.setText(info.item_name);
                // A pay-zero item shows 0 whatever its prices are; otherwise the group-buying
                // price wins over sale_price.
                double price = info.is_pay_zero? 0 : (info.is_group_buying ? info.group_buying_price : info.sale_price);
                String priceStr = CountryExtKt.textSymbolLeftPrice(price, info.currency);

                mTvSalePrice.setText(priceStr);

                // Both views are hidden first because rows are recycled, so a row that once showed
                // a discount must not keep it.
                mTvOriginalPrice.setVisibility(View.GONE);
                mTvPriceOff.setVisibility(View.GONE);
                double original_price = info.original_price;
                // For example, price 30 and original price 40 give round((1 - 0.75) * 100) = 25,
                // shown as "25% " followed by the upper-cased OFF string. A zero price never shows
                // a discount, and this also prevents division by zero.
                if (price != 0 && original_price > price) {
                    CountryExtKt.textSymbolPrice(mTvOriginalPrice, info.currency, original_price);
                    mTvOriginalPrice.getPaint().setFlags(
                            Paint.STRIKE_THRU_TEXT_FLAG
                                    | Paint.ANTI_ALIAS_FLAG);
                    mTvOriginalPrice.setVisibility(View.VISIBLE);
                    long off = Math.round((1 - (price / original_price)) * 100);
                    mTvPriceOff.setText(off + "% " + activity.getString(R.string.OFF).toUpperCase());
                    mTvPriceOff.setVisibility(View.VISIBLE);
                }

                float imgScale = info.image_scale;
                String imgShape = info.item_img_shape;
                // With a negative scale, any shape other than "rectangle", including null, becomes
                // "square"; with a non-negative scale the shape is left unchanged.
                if (imgScale < 0 && !TextUtils.equals("rectangle", imgShape)) {
                    imgShape = "square";
                }

                String imageUrl = null;
                // Without a server image path, the grid entry of cateShapeImgs is used for the
                // chosen shape. Otherwise the URL is host + image_scale_text + "/" + path. If
                // neither source is available, a null URL goes to the loader.
                if (TextUtils.isEmpty(info.server_image_url)) {
                    if (info.cateShapeImgs != null && info.cateShapeImgs.get("grid") != null) {
                        imageUrl = info.cateShapeImgs.get("grid").getImgUrl(imgShape);
                    }
                } else {
                    String imageSize = info.image_scale_text;
                    if (imageSize != null) {
                        imageUrl = info.server_image_host + imageSize + "/" + info.server_image_url;
                    }
                }

                getImageLoader(HotSelectionFragment.this)
                        .loadImage(imageUrl, mIvImg);

                // Display event 101 is logged on every bind, so a row scrolled out and back in is
                // logged again.
                TrackDataManager.getInstance().insertTrackData(
                        101,
                        "track_type_enhancement",
                        "Hot Selection",
                        TrackDataManager.getInstance().generateProductTrackData(
                                "Hot Selection",
                                info.item_id,
                                info.item_name,
                                info.mCategoryName,
                                info.brand_name,
                                null,
                                pos,
                                "Hot Selection_" + info.item_id,
                                TrackDataManager.ACTION.ACTION_DISPLAY),
                        TrackDataManager.getInstance().generateProductLogData(
                                info.item_id,
                                info.item_name,
                                info.mCategoryName,
                                info.brand_name,
                                null,
                                pos,
                                (info.is_group_buying ? info.group_buying_price.doubleValue() : info.sale_price) + "",
                                TrackDataManager.ACTION.ACTION_DISPLAY)
                );
            }
        }

    }

    public class HotSelectionAdapter extends BaseGroupAdapter<ProductInfo>
            implements View.OnClickListener {
        /**
         * Height-to-width ratio used for rectangle items that carry no explicit image scale.
         */
        private static final float SCALE = 1.34F;
        /**
         * Sentinel meaning the row image width has not been measured yet.
         */
        private int mItemWidth = Integer.MIN_VALUE;

        public HotSelectionAdapter(Context context, List<ProductInfo> itemList) {
            super(context, itemList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HotSelectionViewHolder viewHolder = null;
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                convertView = inflater.inflate(R.layout.layout_item_hotselection, null);
                viewHolder = new HotSelectionViewHolder(convertView);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (HotSelectionViewHolder) convertView.getTag();
            }
            viewHolder.bind(position, (ProductInfo) getItem(position));

            // Until a width has been measured, each bound row posts a read of its image width
            // after layout. Several posts can queue before the first one runs, and the width read
            // can be 0 if the view has not been laid out.
            if (mItemWidth == Integer.MIN_VALUE) {
                final ImageView ivImg = viewHolder.mIvImg;
                ivImg.post(new Runnable() {
                    @Override
                    public void run() {
                        int imageW = ivImg.getWidth();
                        setItemWidth(imageW);
                    }
                });
            }
            return convertView;
        }

        private void setItemWidth(int imageW) {
            mItemWidth = imageW;
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public final RequestBuilder buildPreloadRequest(IType item) {
            ProductInfo info = (ProductInfo) item;
            if (info == null) {
                // A null item still yields a request, built with an empty URL.
                return imageLoader.beginImageLoad("", null, false);
            }
            RequestBuilder mResult;
            // Items with a nonzero category id preload their first category image instead of a
            // product image.
            if (info.mCategoryId != 0) {
                mResult =  imageLoader.beginImageLoad(info.mCategoryImage[0], null, false);
            } else {
                // Unlike bind, this ignores image_scale: every shape other than "rectangle"
                // becomes "square".
                String itemShape = "rectangle".equals(info.item_img_shape) ? info.item_img_shape : "square";

                String imageUrl = "";
                if (info.cateShapeImgs != null && info.cateShapeImgs.get("grid") != null) {
                    imageUrl = info.cateShapeImgs.get("grid").getImgUrl(itemShape);
                    if (imageUrl == null) {
                        imageUrl = "";
                    }
                }

                mResult =  imageLoader.beginImageLoad(imageUrl, null, false);
            }
            return mResult;
        }

        /**
         * Before measurement, width and height stay at the sentinel. With a measured width of 300,
         * a rectangle item with negative scale gets 300 x 402 (1.34), a non-rectangle item with
         * negative scale gets 300 x 300, and an item with scale 0.5 gets 300 x 150.
         */
        @Override
        public final int[] getPreloadSize2(IType item) {
            ProductInfo info = (ProductInfo) item;
            int width = mItemWidth;
            int height = mItemWidth;
            if (info != null) {
                float imgScale = info.image_scale;
                if (imgScale < 0) {
                    if ("rectangle".equals(info.item_img_shape)) {
                        height = (int) (width * SCALE);
                    }
                } else {
                    height = ((int) (width * imgScale));
                }
            }
            return new int[]{width, height};
        }
    }

}
