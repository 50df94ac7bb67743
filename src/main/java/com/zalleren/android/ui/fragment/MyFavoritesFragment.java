/*
 * Shows the user's favorite products in a waterfall list and lets them select and delete entries.
 * Favorites load page by page (10 per page) from a server request when logged in, or all at once
 * from LocalFavorites otherwise. Server results are handled in onRequestSucceeded, which updates
 * the action bar delete icon, appends the page and checks for the last page. Deletion moves
 * through the action bar delete/done buttons, onItemClickAt collecting picks into
 * mSelectedDataList, a confirm dialog and favoritesRemove, which for logged-in users removes at
 * most 100 products per request and sends the next batch when each succeeds. Two receivers feed
 * the same state: one drops a single product or flags a pending update, and the other reloads on
 * login or currency change or marks a language change.
 */
package com.zalleren.android.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zalleren.android.R;
import com.zalleren.android.analytics.TrackDataManager;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.business.product.v1.SkuContentActivity;
import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.common.track.TrackHooker;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.favorite.FavoriteRemoveRequest;
import com.zalleren.android.request.favorite.FavoritesGetRequest;
import com.zalleren.android.ui.activity.FavHistoryModeTabActivity;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.ui.adapter.HistoryAndMyFavProductAdapter;
import com.zalleren.android.ui.view.AlertDialog;
import com.zalleren.android.ui.widget.actionBarWrapper.LightNavActionBarWrapper;
import com.zalleren.android.ui.widget.waterfall.WaterfallPullRefreshListView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.android.util.LatestRecord;
import com.zalleren.android.util.LocalFavorites;
import com.zalleren.android.util.ProductReferenceManager;

import java.util.ArrayList;
import java.util.List;

public class MyFavoritesFragment extends BaseWaterFallFragment<ProductInfo> implements LightNavActionBarWrapper.ILeftButtonClickListener {

    /**
     * Actions handled by mBroadcastReceiver; REMOVE_FAVOURITE_PID is the extra key holding the id
     * of the product to drop.
     */
    public static String REMOVE_FAVOURITE = "remove";
    public static String REMOVE_FAVOURITE_PID = "remove_pid";
    public static String UPDATE_FAVOURITE = "update";

    private LightNavActionBarWrapper mLightNavActionBarWrapper;
    /**
     * Items ticked in select mode; each has is_selected true while it sits here, and removal
     * batches are taken from the front of this list.
     */
    private final ArrayList<ProductInfo> mSelectedDataList = new ArrayList<>(); // 选中的
    private final ArrayList<ProductInfo> mFavoriteSearchDataList = new ArrayList<>();
    /**
     * Server-reported total. MAX_VALUE means not yet known, so only the first parsed total is kept
     * until refreshData resets it.
     */
    private int mTotalCount = Integer.MAX_VALUE;
    /**
     * Set false in onCreate and kept current by onHiddenChanged; while hidden, loaded pages do not
     * change the delete icon.
     */
    public boolean isFragmentHidden = true;
    /**
     * Makes the next initRootActivityTitle rebuild pageTag from resources or arguments.
     */
    private boolean mLanguageChanged = false;
    /**
     * Set by an UPDATE_FAVOURITE broadcast so resetDeleteBtn reloads the list instead of only
     * resetting the delete UI; refreshData clears it.
     */
    private boolean mHasUpdate = false;

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals(action, REMOVE_FAVOURITE)) {
                String productId = intent.getStringExtra(REMOVE_FAVOURITE_PID);
                // Stops at the first product with a matching id, so at most one entry is removed
                // per broadcast.
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).item_id.equals(productId)) {
                        items.remove(i);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
                // Runs even when no id matched, so an already empty list still shows the empty
                // view and hides the delete icon.
                if (items.size() == 0) {
                    showEmptyFavoritesView();
                    if (getNavActionBarWrapper() != null) {
                        getNavActionBarWrapper().setIconFavoritesDeleteVisibility(View.GONE);
                    }
                    return;
                }
            } else if (TextUtils.equals(action, UPDATE_FAVOURITE)) {
                // Only flags the change; the reload is deferred to resetDeleteBtn.
                mHasUpdate = true;
            }
        }
    };

    /**
     * Cart icon handler: opens SkuContentActivity with the go-to-cart selection dialog flag for
     * the product stored in the view's tag.
     */
    private final View.OnClickListener mAddToCartClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ProductInfo item = (ProductInfo) v.getTag();
            // Position stays 0 when the integer tag is missing or not an Integer; the resulting
            // cast or unboxing exception is caught.
            int pos = 0;
            try {
                pos = (Integer) v.getTag(R.id.view_tag_key_integer);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Without a product id nothing opens and nothing is logged.
            if (item != null && !TextUtils.isEmpty(item.item_id)) {
                Intent intent = new Intent(activity, SkuContentActivity.class);
                intent.putExtra("extra_show_go_to_cart_selection_dialog", true);
                intent.putExtra("productId", item.item_id);
                intent.putExtra("bundle_key_productinfo", item);
                intent.putExtra("bundle_key_position", pos);
                intent.putExtra("from_page_name", screenName());
                SkuContentActivity.setTrackSection("Favorite");
                getActivity().startActivity(intent);
                JupiterLogUtil.getInstance().sendMsgJupiterLog("sku/%s_%s?page=%s", item.item_name, item.item_id, "MyFavoritesFragment");
            }
        }
    };

    @NonNull
    @Override
    public String screenName() {
        return "account.favourite";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFragmentHidden = false;
        setListRequestType(RequestType.TYPE_USER_FAVORITES_GET);
        IntentFilter filter = new IntentFilter();
        filter.addAction(REMOVE_FAVOURITE);
        filter.addAction(UPDATE_FAVOURITE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The flags overload of registerReceiver exists from API 26; RECEIVER_NOT_EXPORTED stops
        // broadcasts from other apps from reaching this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.registerReceiver(mBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(mBroadcastReceiver, filter);
        }

        // Language, login and currency events arrive through the app-wide LocalBroadcastManager,
        // not through the activity.
        IntentFilter localFilter = new IntentFilter();
        localFilter.addAction("action.change.language");
        localFilter.addAction("action.user.login");
        localFilter.addAction("action.change.currency");
        localFilter.addCategory(Intent.CATEGORY_DEFAULT);
        BoxApplication.getLocalBroadcastManager().registerReceiver(mLocalBroadcast, localFilter);
        // The wrapper is only obtained in FavHistoryModeTabActivity; elsewhere it stays null, and
        // every step guarded by it is skipped, including all delete wiring in initListener.
        if (getActivity() instanceof FavHistoryModeTabActivity) {
            FavHistoryModeTabActivity favActivity = (FavHistoryModeTabActivity) getActivity();
            mLightNavActionBarWrapper = favActivity.getLightNavActionBar();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters both receivers from onCreate; the activity receiver is skipped when the
        // activity reference is already null.
        mSelectedDataList.clear();
        mFavoriteSearchDataList.clear();
        dismissLoading();
        if (activity != null) {
            activity.unregisterReceiver(mBroadcastReceiver);
        }
        BoxApplication.getLocalBroadcastManager().unregisterReceiver(mLocalBroadcast);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isFragmentHidden = hidden;
        if ((activity instanceof FavHistoryModeTabActivity || activity instanceof RootActivity) && isAdded()) {
            if (hidden) {
                if (mLightNavActionBarWrapper != null) {
                    mLightNavActionBarWrapper.setIconFavoritesDeleteVisibility(View.GONE);
                    mLightNavActionBarWrapper.setTvFavoritesDoneVisibility(View.GONE);
                }
                favoritesDeleteLayout.setVisibility(View.GONE);
                clearSelection();
                setSelectViewStatus(false);
                adapter.notifyDataSetChanged();
            } else {
                refreshData();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setNullTipMsg(activity.getResources().getString(R.string.YouHaventFavoriteAnyProductnDoitNow));
        initListener();
    }

    /**
     * Requires a non-null mLightNavActionBarWrapper; loadListData only calls it in that case.
     * Inside RootActivity the back button is hidden; elsewhere it shows and routes to
     * onLeftButtonClick.
     */
    private void initRootActivityTitle() {
        String title = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
        }

        mLightNavActionBarWrapper.resetActionBar();
        if (activity instanceof RootActivity) {
            ((RootActivity) activity).setFrgContentMarginTopTitleBarHeight();
            mLightNavActionBarWrapper.setActionBarVisible(View.VISIBLE);
            mLightNavActionBarWrapper.setLeftButtonVisible(View.GONE);
            ((RootActivity) activity).setFrgContentMarginBottomTabHeight();
        } else {
            mLightNavActionBarWrapper.setLeftButtonVisible(View.VISIBLE);
            mLightNavActionBarWrapper.setLeftButtonImg(R.drawable.back_button);
            mLightNavActionBarWrapper.setOnLeftButtonClickListener(this);
        }

        // pageTag is built once and reused; an argument "title" wins over the default string,
        // which depends on the host activity.
        if (AppUtil.isEmptyString(pageTag) || mLanguageChanged) {
            mLanguageChanged = false;
            if (AppUtil.isEmptyString(title)) {
                if (activity instanceof FavHistoryModeTabActivity) {
                    pageTag = activity.getResources().getString(R.string.my_favorites_and_history);
                } else {
                    pageTag = activity.getResources().getString(R.string.Favorites);
                }
            } else {
                pageTag = title;
            }
        }
        mLightNavActionBarWrapper.setTitle(pageTag);
        mLightNavActionBarWrapper.setTitleVisible(View.VISIBLE);
        if (mLightNavActionBarWrapper != null) {
            // Shows the delete icon when there are items but never hides it here.
            if (adapter.getCount() > 0) {
                mLightNavActionBarWrapper.setIconFavoritesDeleteVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onLeftButtonClick() {
        if (activity instanceof FavHistoryModeTabActivity) {
            ((FavHistoryModeTabActivity) activity).finish();
            ((FavHistoryModeTabActivity) activity).overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }

    @Override
    public final void setupListView(WaterfallPullRefreshListView listView) {
        setListPullRefreshEnable(false);
    }

    @Override
    public final void initAdapter() {
        adapter = new HistoryAndMyFavProductAdapter(activity, items);
        ((HistoryAndMyFavProductAdapter) adapter).setDisplayFavoriteView(true);
        ((HistoryAndMyFavProductAdapter) adapter).setmShowCartIc(true);
        ((HistoryAndMyFavProductAdapter) adapter).setmIsFavoriteFragment(true);
        ((HistoryAndMyFavProductAdapter) adapter).setmCartIcOnClickListener(mAddToCartClickListener);
    }

    /**
     * Wires the action bar done/delete buttons and the bottom delete button; with no wrapper none
     * of these handlers are set.
     */
    private void initListener() {
        if (mLightNavActionBarWrapper != null) {
            mLightNavActionBarWrapper.setOnFavoritesListener(new LightNavActionBarWrapper.IFavoritesDeleteClickListener() {
                @Override
                public void onClickDone() {
                    // Done leaves select mode and drops the selection; nothing happens unless
                    // allowDelete is true.
                    if (!allowDelete) {
                        return;
                    }
                    clearSelection();
                    setSelectViewStatus(false);
                    favoritesDeleteLayout.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onClickDelete() {
                    if (!allowDelete) {
                        return;
                    }
                    setSelectViewStatus(true);
                    favoritesDeleteLayout.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
            });
            favoritesDeleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirm dialog appears only when at least one item is selected.
                    if (hasDeleteData()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setDialogMessage(getString(R.string.delete_confirm));
                        builder.setPositiveBut(getString(R.string.Delete), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming restores the delete icon and hides the done label and
                                // delete bar before removal starts.
                                favoritesDeleteLayout.setVisibility(View.GONE);
                                getNavActionBarWrapper().setIconFavoritesDeleteVisibility(View.VISIBLE);
                                getNavActionBarWrapper().setTvFavoritesDoneVisibility(View.GONE);
                                deleteListData();
                            }
                        });
                        builder.setNegativeBut(getString(R.string.Cancel), null);
                        builder.create().show();
                    }
                }
            });
        }
    }

    private LightNavActionBarWrapper getNavActionBarWrapper() {
        return mLightNavActionBarWrapper;
    }

    /**
     * Resets each product's flag so the adapter stops drawing it as checked, then empties the
     * list.
     */
    private void clearSelection() {
        for (ProductInfo info : mSelectedDataList) {
            info.is_selected = false;
        }
        mSelectedDataList.clear();
    }

    @Override
    public void resetDeleteBtn() {
        if (adapter != null && adapter instanceof HistoryAndMyFavProductAdapter) {
            if (mLightNavActionBarWrapper != null) {
                mLightNavActionBarWrapper.setTitle(pageTag);
                mLightNavActionBarWrapper.setTitleVisible(View.VISIBLE);
            }
            clearSelection();
            if (mHasUpdate) {
                refreshData();
                return;
            }
            if (mLightNavActionBarWrapper != null) {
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
            }
        }
    }

    @Override
    public void loadCache() {
    }

    @Override
    public void loadListData() {
        if (pageIndex == 1 && mLightNavActionBarWrapper != null) {
            initRootActivityTitle();
        }
        favoritesGet();
        JupiterLogUtil.getInstance().sendMsgJupiterLog("favorites/%s", "" + pageIndex, "", "");
    }

    private void favoritesGet() {
        // Logged-in users page through the server with page size 10. Otherwise every local
        // favorite is delivered at once, so isNoMoreData is set first.
        if (AppUtil.isLogin(activity)) {
            currentPageSize = 10;
            setListRequestType(RequestType.TYPE_USER_FAVORITES_GET);
            new FavoritesGetRequest(this).get(pageIndex, currentPageSize, BaseWaterFallFragment.joinedFields, true);
        } else {
            isNoMoreData = true;
            // A null local list is reported as a null result, the delete icon is hidden and the
            // empty view is shown.
            if (LocalFavorites.getInstance().getFavoriteList() == null) {
                if (mLightNavActionBarWrapper != null) {
                    mLightNavActionBarWrapper.setIconFavoritesDeleteVisibility(View.GONE);
                }
                onSuccess(RequestType.TYPE_USER_FAVORITES_GET, null);
                showEmptyFavoritesView();
            } else {
                List<ProductInfo> list = LocalFavorites.getInstance().getFavoriteList();
                if (list != null) {
                    NarrowSearchResult result = new NarrowSearchResult();
                    result.productItems.addAll(list);
                    onSuccess(RequestType.TYPE_USER_FAVORITES_GET, result);
                    removeNoMoreFooter();
                }
            }
        }
    }

    @Override
    public final void onRequestSucceeded(RequestType requestType, Object result) {
        switch (requestType) {
            case TYPE_USER_FAVORITES_GET: {
                NarrowSearchResult mResult = (NarrowSearchResult) result;
                if (mResult != null) {
                    ArrayList<ProductInfo> list = mResult.productItems;
                    int total = 0;
                    try {
                        total = Integer.valueOf(((NarrowSearchResult) result).total);
                        if (mTotalCount == Integer.MAX_VALUE) {
                            mTotalCount = total;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // When handleEmptyResultWithMin reports the result as handled, the rest of
                    // this case is skipped.
                    if (handleEmptyResultWithMin(requestType, list, total)) {
                        break;
                    }
                    if (allowDelete && !isFragmentHidden && mLightNavActionBarWrapper != null) {
                        if (list != null && list.size() > 0) {
                            if (favoritesDeleteLayout.getVisibility() != View.VISIBLE) {
                                mLightNavActionBarWrapper.setIconFavoritesDeleteVisibility(View.VISIBLE);
                            }
                        } else {
                            // An empty later page keeps the icon, since earlier pages still hold
                            // items; only an empty first page hides it.
                            if (pageIndex == 1) {
                                mLightNavActionBarWrapper.setIconFavoritesDeleteVisibility(View.GONE);
                            }
                        }
                    }
                    onDataLoaded(list);
                    // Only server paging needs the end check; the local path already set
                    // isNoMoreData.
                    if (AppUtil.isLogin(activity)) {
                        checkEnd();
                    }
                }
                break;
            }
            // Drops from items the same front batch of up to 100 that favoritesRemove sent.
            // Example: 250 selected gives batches of 100, 100 and 50. Loading stays up until the
            // last batch succeeds.
            case TYPE_USER_FAVORITE_REMOVE:
                int count = mSelectedDataList.size();
                if (count > 100) {
                    count = 100;
                }
                for (int i = 0; i < count; i++) {
                    if (mSelectedDataList.size() > 0) {
                        items.remove(mSelectedDataList.get(0));
                        mSelectedDataList.remove(0);
                    } else {
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                if (mSelectedDataList.size() == 0) {
                    dismissLoading();
                    if (items.size() == 0) {
                        showEmptyFavoritesView();
                        if (mLightNavActionBarWrapper != null) {
                            mLightNavActionBarWrapper.setIconFavoritesDeleteVisibility(View.GONE);
                        }
                        break;
                    }
                } else {
                    favoritesRemove();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Example: page 3, size 10, total 25 gives 30 >= 25, so loading more stops and the footer is
     * removed.
     */
    private void checkEnd() {
        if (pageIndex * currentPageSize >= mTotalCount) {
            isNoMoreData = true;
            removeNoMoreFooter();
        }
    }

    @Override
    public final void onRequestFailed(RequestType requestType, Object result) {
        switch (requestType) {
            case TYPE_USER_FAVORITES_GET:
                onLoadFailed();
                break;
            case TYPE_USER_FAVORITE_REMOVE: {
                dismissLoading();
                Toast.makeText(activity, context.getString(R.string.SorryYournetworkisnotavailabe), Toast.LENGTH_SHORT)
                        .show();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public final void onItemClickAt(int position) {
        ProductInfo item = items.get(position);
        if (item != null) {
            if (adapter != null && ((HistoryAndMyFavProductAdapter) adapter).isDisplaySelectView()) {
                if (item.is_selected) {
                    item.is_selected = false;
                    if (mSelectedDataList != null) {
                        mSelectedDataList.remove(item);
                    }
                } else {
                    item.is_selected = true;
                    if (mSelectedDataList != null) {
                        mSelectedDataList.add(item);
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                String prmCode = ProductReferenceManager.getInstance().getPagePrmCode("-3.19.760.", position);
                NativeJumper.INSTANCE.jumpProductDetail(activity, item.item_id, "", "", "", "", prmCode);

                TrackDataManager trackDataManager = TrackDataManager.getInstance();
                trackDataManager.insertTrackData(80,
                        "track_type_enhancement",
                        "account.favourite",
                        trackDataManager.generateProductTrackData("account.favourite",
                                item.item_id, item.item_name,
                                item.mCategoryName,
                                item.brand_name,
                                null, position,
                                "account.favourite_Water Fall",
                                TrackDataManager.ACTION.ACTION_CLICK),
                        TrackDataManager.getInstance().generateProductLogData(item.item_id,
                                item.item_name,
                                item.mCategoryName,
                                item.brand_name,
                                null,
                                position,
                                "" + (item.is_group_buying ? item.group_buying_price : item.sale_price),
                                TrackDataManager.ACTION.ACTION_CLICK));
                TrackHooker.INSTANCE.tracePageId(getContext(), "0");
            }
        }
    }

    /**
     * True only when at least one product is selected.
     */
    public boolean hasDeleteData() {
        if (mSelectedDataList != null && mSelectedDataList.size() != 0) {
            return true;
        }
        return false;
    }


    /**
     * Starts removal, then leaves select mode. For logged-in users the selection stays until the
     * server replies, so batching can continue.
     */
    public void deleteListData() {
        favoritesRemove();
        setSelectViewStatus(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * Logged in: joins the ids of the first 100 or fewer selected products with commas (for
     * example "a,b,c"), marks each removed in LocalFavorites and sends one request. Logged out:
     * removes every selected product from LocalFavorites, LatestRecord and items at once.
     */
    private void favoritesRemove() {
        int count = mSelectedDataList.size();
        if (count == 0) {
            return;
        }
        if (AppUtil.isLogin(activity)) {
            if (count > 100) {
                count = 100;
            }
            ProductInfo productInfo = mSelectedDataList.get(0);
            StringBuilder ids = new StringBuilder(productInfo.item_id);
            LocalFavorites.getInstance().tmpRemove(productInfo.item_id);
            for (int i = 1; i < count; i++) {
                productInfo = mSelectedDataList.get(i);
                ids.append(",").append(productInfo.item_id);
                // 从本地删除
                LocalFavorites.getInstance().tmpRemove(productInfo.item_id);
            }
            new FavoriteRemoveRequest(this).removeItems(ids.toString());
            showLoading();
        } else {
            for (ProductInfo informationTmp : mSelectedDataList) {
                LocalFavorites.getInstance().remove(informationTmp.item_id);
                LatestRecord.getInstance().removeFav(informationTmp.item_id);
            }
            // Here count is the full selection size; when it equals the list size, every item was
            // selected and the list is cleared in one step.
            if (items.size() == count) {
                items.clear();
                showEmptyFavoritesView();
            } else {
                items.removeAll(mSelectedDataList);
            }
            mSelectedDataList.clear();

            if (mLightNavActionBarWrapper != null) {
                if (items.size() <= 0) {
                    mLightNavActionBarWrapper.setIconFavoritesDeleteVisibility(View.GONE);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * True shows the adapter's selection checkboxes and false hides them; nothing happens for any
     * other adapter type.
     */
    public void setSelectViewStatus(boolean status) {
        if (adapter != null && adapter instanceof HistoryAndMyFavProductAdapter) {
            if (status) {
                ((HistoryAndMyFavProductAdapter) adapter).displaySelectView();
            } else {
                ((HistoryAndMyFavProductAdapter) adapter).hideSelectView();
            }
        }
    }

    /**
     * A language change only sets a flag for the next title build. Login always reloads, and a
     * currency change reloads only when logged in.
     */
    private final BroadcastReceiver mLocalBroadcast = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals(action, "action.change.language")) {
                mLanguageChanged = true;
            } else if (TextUtils.equals(action, "action.user.login")) {
                refreshData();
            } else if (TextUtils.equals(action, "action.change.currency")
                    && AppUtil.isLogin(activity)) {
                refreshData();
            }
        }
    };

    /**
     * Resets paging to page one and clears the known total so the next response's total is
     * accepted. It also re-adds the load-more view and jumps to the top before loading.
     */
    private void refreshData() {
        mHasUpdate = false;
        pageIndex = 1;
        isNoMoreData = false;
        mTotalCount = Integer.MAX_VALUE;
        if (listView != null) {
            listView.addLoadMoreView();
            listView.scrollToTopDirect();
        }
        loadListData();
    }
}
