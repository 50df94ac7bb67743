/*
 * Shows the stored browse history as a waterfall list of products, lets the user select and delete
 * entries, and keeps each product's favourite flag current. loadListData reads one page of history
 * records from the BrowseHistory singleton and sends them as a JSON array to a recently-viewed
 * request. onRequestSucceeded passes the returned products to addDataList. When logged in, that
 * page waits in mFavoriteSearchDataList while a favourites search marks which ids are favourited;
 * otherwise the flags come from LocalFavorites straight away. Edit mode is kept by the adapter's
 * select view, each item's is_selected flag and mSelectedDataList, and the three change together.
 */
package com.zalleren.android.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalleren.android.R;
import com.zalleren.android.analytics.TrackDataManager;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.business.product.v1.SkuContentActivity;
import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.model.BrowseHistoryData;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.boughttogether.RecentlyViewGetRequest;
import com.zalleren.android.request.favorite.FavoritesSearchRequest;
import com.zalleren.android.ui.activity.FavHistoryModeTabActivity;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.ui.adapter.HistoryAndMyFavProductAdapter;
import com.zalleren.android.ui.widget.actionBarWrapper.LightNavActionBarWrapper;
import com.zalleren.android.ui.widget.waterfall.PLA_AbsListView;
import com.zalleren.android.ui.widget.waterfall.WaterfallPullRefreshListView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.BrowseHistory;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.android.util.LocalFavorites;
import com.zalleren.android.util.ProductReferenceManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ConcurrentHashMap;

public class BrowseHistoryFragment extends BaseWaterFallFragment<ProductInfo> implements Observer {

    /**
     * The host is told onAllChecked(true) when the selection grows to cover every loaded item, and
     * onAllChecked(false) when a selection that did cover them shrinks below that.
     */
    public interface DeletAllCeckBoxChangedListener {
        void onAllChecked(boolean isAllChecked);
    }

    /**
     * Scroll state 0 (idle) hides the floating date label and any other state shows it. Each
     * scroll change recomputes the label from the first visible position.
     */
    private final PLA_AbsListView.OnWaterfallScrollChangeListener mOnScrollListener = new PLA_AbsListView.OnWaterfallScrollChangeListener() {
        @Override
        public void onScrollStateChanged(PLA_AbsListView view, int scrollState) {
            if (scrollState == 0) {
                mDateView.setVisibility(View.GONE);
            } else {
                showDateView();
            }
        }

        @Override
        public void onScrollToTopDirectly(PLA_AbsListView view) {

        }

        @Override
        public void onScrollChange(PLA_AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollY) {
            calcDate(firstVisibleItem);
        }
    };
    /**
     * mYesterdayDate and mTodayDate are "yyyy-MM-dd" strings set by initDateView. calcDate
     * compares visit dates against them as plain strings, which orders correctly only because this
     * zero-padded format sorts the same way as the dates.
     */
    private String mYesterdayDate;
    private String mTodayDate;
    private TextView mDateView;
    private LightNavActionBarWrapper mLightNavActionBarWrapper;
    /**
     * Items chosen in edit mode. onItemClickAt and setItemSelectStatus keep it in step with each
     * item's is_selected flag, and browseHistoryRemove empties it after every delete.
     */
    private final ArrayList<ProductInfo> mSelectedDataList = new ArrayList<>();
    private DeletAllCeckBoxChangedListener mDeletAllBtnCheckedListener;
    /**
     * Holds one page of products while the favourites search request is in flight. Both the
     * success and the failure branch hand it to onDataLoaded and then clear it.
     */
    private final ArrayList<ProductInfo> mFavoriteSearchDataList = new ArrayList<>();
    /**
     * Set to false in onCreate and then follows onHiddenChanged. onRequestSucceeded adjusts the
     * delete icon only while this is false.
     */
    public boolean hiddenState = true;

    // 监听切换语言的广播
    private final BroadcastReceiver mLocalBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A language or a currency change each fetches the product data again through
            // loadListData(true).
            String action = intent.getAction();
            if (TextUtils.equals(action, "action.change.language") || TextUtils.equals(action, "action.change.currency")) {
                loadListData(true);
            }
        }
    };

    /**
     * The cart icon's view carries the ProductInfo as its plain tag and its list position under
     * R.id.view_tag_key_integer. It opens SkuContentActivity with the go-to-cart dialog flag set.
     */
    private final View.OnClickListener mAddToCartClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ProductInfo curItem = (ProductInfo) view.getTag();
            int index = 0;
            // A missing position tag fails the unboxing with NullPointerException, and a
            // non-Integer tag fails the cast with ClassCastException. Both are caught and position
            // 0 is sent.
            try {
                index = (Integer) view.getTag(R.id.view_tag_key_integer);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (curItem != null && !TextUtils.isEmpty(curItem.item_id)) {
                Intent intent = new Intent(activity, SkuContentActivity.class);
                intent.putExtra("extra_show_go_to_cart_selection_dialog", true);
                // the product id only, as the wish list hands it: the screen loads the product
                // itself (a ProductInfo through the intent's Parcel loses its SimplifyProductInfo
                // fields, item_id among them, which the processing time and the add then miss)
                intent.putExtra("productId", curItem.item_id);
                intent.putExtra("bundle_key_position", index);
                intent.putExtra("from_page_name", screenName());
                // The track section is a static setting, so it is set before the activity is
                // started.
                SkuContentActivity.setTrackSection("History");
                getActivity().startActivity(intent);

                JupiterLogUtil.getInstance().sendMsgJupiterLog("sku/%s_%s?page=%s", curItem.item_name, curItem.item_id, "BrowseHistoryFragment");
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hiddenState = false;

        IntentFilter filter = new IntentFilter();
        filter.addAction("action.change.language");
        filter.addAction("action.change.currency");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The receiver is registered per fragment instance and unregistered in onDestroy, so it
        // stays registered even while the fragment's view is gone.
        BoxApplication.getLocalBroadcastManager().registerReceiver(mLocalBroadcast, filter);

        // The BrowseHistory observer is added on every creation. onDestroy deletes it.
        BrowseHistory.getInstance().addObserver(this);

        // Only FavHistoryModeTabActivity supplies the action bar wrapper. Under any other host it
        // stays null, so initListener wires no delete handling and the delete-icon updates are
        // skipped.
        if (getActivity() instanceof FavHistoryModeTabActivity) {
            FavHistoryModeTabActivity activity = (FavHistoryModeTabActivity) getActivity();
            mLightNavActionBarWrapper = activity.getLightNavActionBar();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mDateView is found here before the scroll listener is added, because the listener's
        // callbacks use it without a null check.
        initDateView(view);
        addScrollChangeListener(mOnScrollListener);
        setNullTipMsg(activity.getResources().getString(R.string.you_have_not_viewed_any_products_yet));
        // initListener uses favoritesDeleteBtn and favoritesDeleteLayout, which are fields
        // inherited from BaseWaterFallFragment.
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Brings favourite flags up to date with changes made on other screens while this one was
        // in the background.
        refreshFavoriteList();
    }

    /**
     * Without an action bar wrapper nothing is wired. The delete icon enters edit mode by showing
     * the select marks and the delete bar, and Done leaves it. Both are ignored while allowDelete
     * is false.
     */
    private void initListener() {
        if (mLightNavActionBarWrapper != null) {
            mLightNavActionBarWrapper.setOnHistoryListener(new LightNavActionBarWrapper.IHistoryDeleteClickListener() {
                @Override
                public void onClickDelete() {
                    if (!allowDelete) {
                        return;
                    }
                    setSelectViewStatus(true);
                    favoritesDeleteLayout.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onClickDone() {
                    if (!allowDelete) {
                        return;
                    }
                    setSelectViewStatus(false);
                    favoritesDeleteLayout.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
            });
            favoritesDeleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button does nothing when no item is selected. Otherwise it asks for
                    // confirmation. Confirming hides the bar, brings back the delete icon, hides
                    // Done and then deletes.
                    if (hasDeleteData()) {
                        com.zalleren.android.ui.view.AlertDialog.Builder builder = new com.zalleren.android.ui.view.AlertDialog.Builder(activity);
                        builder.setDialogMessage(getString(R.string.delete_confirm));
                        builder.setPositiveBut(getString(R.string.Delete), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                favoritesDeleteLayout.setVisibility(View.GONE);
                                // The wrapper is non-null here, since this listener is only set
                                // inside the null check above.
                                mLightNavActionBarWrapper.setIconFavoritesDeleteVisibility(View.VISIBLE);
                                mLightNavActionBarWrapper.setTvFavoritesDoneVisibility(View.GONE);
                                deleteListData();
                            }
                        });
                        builder.setNegativeBut(getString(R.string.Cancel), null);
                        com.zalleren.android.ui.view.AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                }
            });
        }
    }

    // 显示删除view
    public void setSelectViewStatus(boolean isShow) {
        if (adapter != null && adapter instanceof HistoryAndMyFavProductAdapter) {
            if (isShow) {
                ((HistoryAndMyFavProductAdapter) adapter).displaySelectView();
            } else {
                ((HistoryAndMyFavProductAdapter) adapter).hideSelectView();
            }
        }
    }

    /**
     * 判断有没有选中的删除项
     **/
    public boolean hasDeleteData() {
        if (mSelectedDataList != null && mSelectedDataList.size() != 0) {
            return true;
        }
        return false;
    }

    /**
     * 删除操作
     **/
    public void deleteListData() {
        // Removes the selection from storage and from the list, then leaves edit mode.
        browseHistoryRemove();
        // 点完删除之后 已浏览无需显示删除 com项
        setSelectViewStatus(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * 处理已浏览的数据
     */
    private void browseHistoryRemove() {
        // datas is the same list object the adapter was built on in initAdapter, so clearing it or
        // removing from it changes what is shown.
        ArrayList<ProductInfo> datas = items;
        // 先处理 已经选中数据
        if (datas.size() == mSelectedDataList.size()) {
            datas.clear();
            BrowseHistory.getInstance().delete(mSelectedDataList);
            // Entries never loaded stay stored, so they are loaded; with none left the empty view
            // shows.
            if (BrowseHistory.getInstance().getTotalCount() > 0) {
                loadListData(true);
            } else {
                showEmptyFavoritesView();
            }
        } else {
            // removeAll drops every element that equals a selected product, and the same selection
            // is then deleted from storage.
            datas.removeAll(mSelectedDataList);
            BrowseHistory.getInstance().delete(mSelectedDataList);
        }
        mSelectedDataList.clear();
        if (mLightNavActionBarWrapper != null) {
            // Once no product is left on screen, the delete icon is hidden.
            if (datas.size() <= 0) {
                mLightNavActionBarWrapper.setIconFavoritesDeleteVisibility(View.GONE);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 全选选中状态
     **/
    public void setItemSelectStatus(boolean isAllCheck) {
        // Flags every loaded item, then makes mSelectedDataList mirror that choice: all of them or
        // none. Clearing before addAll avoids duplicates, which would upset the size comparisons
        // in browseHistoryRemove and onItemClickAt.
        ArrayList<ProductInfo> itemDatas = items;
        for (ProductInfo data : itemDatas) {
            data.is_selected = isAllCheck;
        }
        if (isAllCheck) {
            mSelectedDataList.clear();
            mSelectedDataList.addAll(itemDatas);
        } else {
            mSelectedDataList.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * In edit mode a tap toggles the item's selection. Otherwise the tap opens the product detail
     * and records a click track event.
     */
    @Override
    public final void onItemClickAt(int index) {
        final ArrayList<ProductInfo> productData = items;
        final ProductInfo productInfo = productData.get(index);
        if (productInfo == null) {
            return;
        }

        if (adapter != null && ((HistoryAndMyFavProductAdapter) adapter).isDisplaySelectView()) { // 处于编辑模式
            if (productInfo.is_selected) {
                productInfo.is_selected = false;

                if (mSelectedDataList != null) {
                    // The item is removed through a one-element list, so removeAll drops every
                    // entry equal to it, not just the first.
                    ArrayList<ProductInfo> singleDataList = new ArrayList<>();
                    singleDataList.add(productInfo);
                    mSelectedDataList.removeAll(singleDataList);
                    singleDataList.clear();
                    // 按完全选中按钮变为 不可用 状态
                    if (mSelectedDataList.size() < productData.size()) {
                        if (mDeletAllBtnCheckedListener != null) {
                            mDeletAllBtnCheckedListener.onAllChecked(false);
                        }
                    }
                }
            } else {
                productInfo.is_selected = true;
                if (mSelectedDataList != null) {
                    mSelectedDataList.add(productInfo);
                    // 按完全选中按钮变为 可用 状态
                    if (mSelectedDataList.size() == productData.size()) {
                        if (mDeletAllBtnCheckedListener != null) {
                            mDeletAllBtnCheckedListener.onAllChecked(true);
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            // The reference code is built from a fixed page prefix plus the tapped position.
            String prm = ProductReferenceManager.getInstance().getPagePrmCode("-3.700.760.", index);
            NativeJumper.INSTANCE.jumpProductDetail(activity, productInfo.item_id, "", "", "", "", prm);

            // The logged price is group_buying_price for group-buying items and sale_price
            // otherwise, turned into a string by concatenation. doubleValue() needs
            // group_buying_price to be non-null whenever is_group_buying is set.
            TrackDataManager.getInstance().insertTrackData(80, "track_type_enhancement",
                    "account.viewhistory",
                    TrackDataManager.getInstance().generateProductTrackData("account.viewhistory",
                            productInfo.item_id, productInfo.item_name, productInfo.mCategoryName, productInfo.brand_name, null,
                            index, "account.viewhistory_Water Fall", TrackDataManager.ACTION.ACTION_CLICK),
                    TrackDataManager.getInstance().generateProductLogData(productInfo.item_id, productInfo.item_name, productInfo.mCategoryName, productInfo.brand_name, null,
                            index, (productInfo.is_group_buying ? productInfo.group_buying_price.doubleValue() : productInfo.sale_price) + "", TrackDataManager.ACTION.ACTION_CLICK));
        }
    }

    @Override
    public final void setupListView(WaterfallPullRefreshListView listView) {
        // Pull-to-refresh is turned off for this list.
        setListPullRefreshEnable(false);
    }

    @NonNull
    @Override
    public String screenName() {
        return "account.viewhistory";
    }

    @Override
    public final void initAdapter() {
        // The adapter shares the items list. The cart icon is shown on each card and its taps go
        // to mAddToCartClickListener.
        adapter = new HistoryAndMyFavProductAdapter(activity, items);
        ((HistoryAndMyFavProductAdapter) adapter).setmShowCartIc(true);
        ((HistoryAndMyFavProductAdapter) adapter).setmCartIcOnClickListener(mAddToCartClickListener);
    }

    /**
     * Nothing is cached; every page is read from BrowseHistory in loadListData.
     */
    @Override
    public void loadCache() {

    }

    @Override
    public void loadListData() {
        // Pages are one-based: offset (pageIndex - 1) * currentPageSize. Example: page 3 with size
        // 20 reads records 40 to 59.
        List<BrowseHistoryData> browseHistoryList = BrowseHistory.getInstance().get((pageIndex - 1) * currentPageSize, currentPageSize);

        JupiterLogUtil.getInstance().sendMsgJupiterLog("history/%s", pageIndex + "", "", "");

        // No records on the first page shows the empty view. On a later page it marks that no more
        // data is left, and no request is sent.
        if (browseHistoryList == null || browseHistoryList.size() == 0) {
            if (pageIndex == 1) {
                showEmptyFavoritesView();
            } else {
                isNoMoreData = true;
                removeNoMoreFooter();
            }
            return;
        }

        // The JSON is built by hand, one object per record, and the values are appended as they
        // are with no quoting or escaping. Example with two records:
        // [{"item_id":A,"times":T,"visit_time":V},{...}].
        StringBuilder prodIds = new StringBuilder("[{\"item_id\":").append(browseHistoryList.get(0).item_id).append(",\"times\":").append(browseHistoryList.get(0).times).append(",\"visit_time\":").append(browseHistoryList.get(0).visit_time).append("}");
        for (int j = 1; j < browseHistoryList.size(); j++) {
            prodIds.append(",{\"item_id\":").append(browseHistoryList.get(j).item_id).append(",\"times\":").append(browseHistoryList.get(j).times).append(",\"visit_time\":").append(browseHistoryList.get(j).visit_time).append("}");
        }
        prodIds.append("]");

        setListRequestType(RequestType.TYPE_BOUGHTTOGETHERS_RECENTLYVIEW_GET);
        // The answer comes back through onRequestSucceeded or onRequestFailed with
        // TYPE_BOUGHTTOGETHERS_RECENTLYVIEW_GET.
        new RecentlyViewGetRequest(this).get(prodIds.toString(), BaseWaterFallFragment.joinedFields);
    }

    @Override
    public final void onRequestFailed(RequestType type, Object rsObj) {
        switch (type) {
            case TYPE_BOUGHTTOGETHERS_RECENTLYVIEW_GET:
                onLoadFailed();
                break;
            // When the favourites lookup fails, the waiting page is still shown, with the
            // favourite flags the products already had.
            case TYPE_FAVORITES_SEARCH:
                refreshComplete();
                onDataLoaded(mFavoriteSearchDataList);
                mFavoriteSearchDataList.clear();
                break;
            default:
        }
    }

    @Override
    public final void onRequestSucceeded(RequestType type, Object rsObj) {
        switch (type) {
            case TYPE_BOUGHTTOGETHERS_RECENTLYVIEW_GET:
                NarrowSearchResult newResult = (NarrowSearchResult) rsObj;
                // A null result is routed to onFailure instead of being treated as an empty page.
                if (newResult == null) {
                    onFailure(type, null);
                    return;
                }
                ArrayList<ProductInfo> dataList = newResult.productItems;
                // 处理 不显示编辑删除按钮的情况
                if (allowDelete && !hiddenState) {
                    if (mLightNavActionBarWrapper != null) {
                        if (dataList != null && dataList.size() > 0) {
                            if (favoritesDeleteLayout.getVisibility() != View.VISIBLE) {
                                mLightNavActionBarWrapper.setIconFavoritesDeleteVisibility(View.VISIBLE);
                            }
                        } else {
                            if (pageIndex == 1) {
                                mLightNavActionBarWrapper.setIconFavoritesDeleteVisibility(View.GONE);
                            }
                        }
                    }
                }
                // The icon is updated first; when handleEmptyResult returns true, the page is not
                // added.
                if (handleEmptyResult(type, dataList)) {
                    return;
                }
                addDataList(dataList);
                break;
            case TYPE_FAVORITES_SEARCH:
                // The result is the set of favourited ids. A null or empty set leaves every flag
                // as it came, rather than clearing them.
                HashSet<String> favoriteResult = (HashSet<String>) rsObj;
                if (favoriteResult != null && favoriteResult.size() > 0) {
                    for (ProductInfo info : mFavoriteSearchDataList) {
                        info.is_favorited = favoriteResult.contains(info.item_id);
                    }
                }
                onDataLoaded(mFavoriteSearchDataList);
                checkEnd();
                mFavoriteSearchDataList.clear();
                break;
            default:
        }
    }

    /**
     * Logged in, the page goes on only after the favourites search answers. Logged out, the flags
     * come from LocalFavorites and the page goes on at once. With no adapter, the page is passed
     * on with its flags unchanged.
     */
    private void addDataList(ArrayList<ProductInfo> dataList) {
        if (adapter != null) {
            if (AppUtil.isLogin(activity)) {
                mFavoriteSearchDataList.addAll(dataList);
                // Reads dataList.get(0), so the page must hold at least one product. The ids are
                // comma-joined, for example "11,12,13".
                StringBuilder prodIds = new StringBuilder(dataList.get(0).item_id);
                for (int j = 1; j < dataList.size(); j++) {
                    prodIds.append(",").append(dataList.get(j).item_id);
                }
                new FavoritesSearchRequest(this).get(prodIds.toString());
                return;
            } else {
                for (ProductInfo info : dataList) {
                    info.is_favorited = LocalFavorites.getInstance().contains(info.item_id);
                }
            }
        }
        onDataLoaded(dataList);
        checkEnd();
    }

    /**
     * Probes storage for the next page at offset pageIndex * currentPageSize. Example: page 2 with
     * size 20 asks for records 40 onward, and if none exist the list is marked finished.
     */
    private void checkEnd() {
        List<BrowseHistoryData> browseHistoryList = BrowseHistory.getInstance()
                .get(pageIndex * currentPageSize, currentPageSize);
        if (browseHistoryList == null || browseHistoryList.size() == 0) {
            isNoMoreData = true;
            removeNoMoreFooter();
        }
    }

    @Override
    public void onDestroy() {
        mSelectedDataList.clear();
        mFavoriteSearchDataList.clear();
        // Detaching here matches the addObserver and registerReceiver calls in onCreate.
        BrowseHistory.getInstance().deleteObserver(this);
        BoxApplication.getLocalBroadcastManager().unregisterReceiver(mLocalBroadcast);
        super.onDestroy();
    }

    public void setDeletAllCeckBoxChangedListener(DeletAllCeckBoxChangedListener mDeletAllBtnCheckedListener) {
        this.mDeletAllBtnCheckedListener = mDeletAllBtnCheckedListener;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Any notification from BrowseHistory reloads the list with loadListData(true).
        loadListData(true);
    }

    /**
     * Acts only for the two host activity types and while the fragment is added. Hiding leaves
     * edit mode and hides the delete bar; showing again brings favourite flags up to date.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        hiddenState = hidden;
        if (activity instanceof FavHistoryModeTabActivity || activity instanceof RootActivity) {
            if (isAdded()) {
                if (hidden) {
                    setSelectViewStatus(false);
                    adapter.notifyDataSetChanged();
                    favoritesDeleteLayout.setVisibility(View.GONE);
                } else {
                    refreshFavoriteList();
                }
            }
        }
    }

    /**
     * Today is recomputed only when the date string has changed. Yesterday comes from Calendar
     * arithmetic, so the first day of a month yields the last day of the previous month.
     */
    private void initDateView(View view) {
        mDateView = view.findViewById(R.id.dateView);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        String todayDate = simpleDateFormat.format(cal.getTime());
        if (!todayDate.equals(mTodayDate)) {
            mTodayDate = todayDate;
            cal.add(Calendar.DATE, -1);
            mYesterdayDate = simpleDateFormat.format(cal.getTime());
        }
    }

    /**
     * The label stays hidden while the list is empty. bringToFront keeps it drawn above the list.
     * If it has no text yet, it is filled from position 0.
     */
    private void showDateView() {
        if (adapter == null || adapter.getCount() == 0) {
            mDateView.setVisibility(View.GONE);
            return;
        }
        mDateView.setVisibility(View.VISIBLE);
        mDateView.bringToFront();
        if (TextUtils.isEmpty(mDateView.getText())) {
            calcDate(0);
        }
    }

    /**
     * An empty visit date shows "Yesterday". A date before yesterday is shown as it is, a date
     * before today shows "Yesterday", and anything else shows "Today". The string comparisons hold
     * only if getVisitDate uses the same yyyy-MM-dd form.
     */
    private void calcDate(int firstVisibleItem) {
        if (adapter == null) {
            mDateView.setVisibility(View.GONE);
            return;
        }
        ProductInfo item = (ProductInfo) adapter.getItem(firstVisibleItem);
        if (item == null) {
            mDateView.setVisibility(View.GONE);
            return;
        }

        String visitDate = BrowseHistory.getInstance().getVisitDate(item.item_id);
        if (TextUtils.isEmpty(visitDate)) {
            mDateView.setText(R.string.Yesterday);
            return;
        }

        if (visitDate.compareToIgnoreCase(mYesterdayDate) < 0) {
            mDateView.setText(visitDate);
            return;
        }
        if (visitDate.compareToIgnoreCase(mTodayDate) < 0) {
            mDateView.setText(R.string.Yesterday);
            return;
        }
        mDateView.setText(R.string.Today);
    }

    /**
     * Restores the title and hides Done and the delete bar. The delete icon is shown only when the
     * list has items. Then the fragment either leaves edit mode or, when not in it, updates
     * favourite flags.
     */
    @Override
    public void resetDeleteBtn() {
        if (adapter != null
                && adapter instanceof HistoryAndMyFavProductAdapter) {
            if (mLightNavActionBarWrapper != null) {
                mLightNavActionBarWrapper.setTitleVisible(View.VISIBLE);
                if (adapter.getCount() > 0) {
                    mLightNavActionBarWrapper.setIconFavoritesDeleteVisibility(View.VISIBLE);
                } else {
                    mLightNavActionBarWrapper.setIconFavoritesDeleteVisibility(View.GONE);
                }
                mLightNavActionBarWrapper.setTvFavoritesDoneVisibility(View.GONE);
            }
            favoritesDeleteLayout.setVisibility(View.GONE);
            if (((HistoryAndMyFavProductAdapter) adapter).isDisplaySelectView()) {
                setSelectViewStatus(false);
                adapter.notifyDataSetChanged();
            } else {
                refreshFavoriteList();
            }
        }
    }

    /**
     * Logged in, the pending add and remove id sets kept for history are applied and then cleared.
     * Logged out, the local favourites map decides: an id missing from it means not favourited,
     * and a present id copies its cached flag.
     */
    private void refreshFavoriteList() {
        ArrayList<ProductInfo> datas = items;
        // With an empty list, nothing is applied and the pending sets are left uncleared.
        if (datas == null || datas.size() == 0) {
            return;
        }
        if (AppUtil.isLogin(activity)) {
            HashSet<String> addSet = LocalFavorites.getInstance().getmTmpAddFavoritesListForHistory();
            HashSet<String> removeSet = LocalFavorites.getInstance().getmTmpRemoveFavoritesListForHistory();
            for (ProductInfo info : datas) {
                if (info.is_favorited) {
                    if (removeSet.contains(info.item_id)) {
                        info.is_favorited = false;
                    }
                } else {
                    if (addSet.contains(info.item_id)) {
                        info.is_favorited = true;
                    }
                }
            }
            // Both sets are cleared even for ids not on the loaded page, so each pending change is
            // applied at most once.
            LocalFavorites.getInstance().tmpClearForHistory();
        } else {
            ConcurrentHashMap<String, ProductInfo> favoriteMap = LocalFavorites.getInstance().getFavoriteMap();
            for (ProductInfo info : datas) {
                if (info != null && !TextUtils.isEmpty(info.item_id)) {
                    ProductInfo cache = favoriteMap.get(info.item_id);
                    if (cache == null) {
                        if (info.is_favorited) {
                            info.is_favorited = false;
                        }
                    } else {
                        info.is_favorited = cache.is_favorited;
                    }
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
