/*
 * Shows a brand's products in a waterfall list, with category tiles placed ahead of them and a tag
 * bar that filters the list. When the view is created, a category request fetches tiles for the
 * top category and brand. Product pages come from an item query keyed by brand id, page index and
 * page size, narrowed by the selected tags. Each product page goes through addDataList; for a
 * logged-in user it waits for a favorites search before onDataLoaded appends or replaces the
 * items. Request results arrive in onRequestSucceeded and onRequestFailed, dispatched on request
 * type, and onResume brings the favorite flags back in line with the local favorite records.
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
import com.zalleren.android.business.listing.common.ProductListParams;
import com.zalleren.android.business.product.v1.SupplierProductsActivity;
import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.model.CategorySecondThreeFloorRequestBean;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.category.CategorySecondThreeFloorZeusRequest;
import com.zalleren.android.request.favorite.FavoritesSearchRequest;
import com.zalleren.android.request.item.ItemQueryRequest;
import com.zalleren.android.ui.adapter.WaterfallProductListAdapter;
import com.zalleren.android.ui.widget.waterfall.WaterfallPullRefreshListView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.LocalFavorites;
import com.zalleren.android.util.TagNavigationUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BrandProductsFragment extends BaseWaterFallFragment<ProductInfo> implements TagNavigationUtil.OnTagSelectedListener {

	/**
	 * A value of zero or below makes onResume show the no-result view instead of refreshing
	 * favorites.
	 */
	private int mBrandId;// 品牌Id
	/**
	 * Passed with the brand id to every category tile request; stays null when the arguments lack
	 * it.
	 */
	private String mTopCategoryId;
	private TagNavigationUtil mTagNavigationUtil;
	/**
	 * Tag ids from the tag bar; null or empty means no tag filter is sent.
	 */
	private String mSelectedTagIds;

	/**
	 * Holds one product page while a favorites search is pending; it is cleared after being handed
	 * to onDataLoaded, on success and on failure.
	 */
	private final ArrayList<ProductInfo> mFavoriteSearchDataList = new ArrayList<ProductInfo>();

	/**
	 * Set to the number of category tiles added at the top by the latest category response.
	 */
	private int scrollPosition = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			// getInt yields 0 when the key is missing, so a missing brand id ends in the no-result
			// view.
			mBrandId = bundle.getInt("brand_id");
			mTopCategoryId = bundle.getString("top_category_id");
		}

		mTagNavigationUtil = new TagNavigationUtil(context);

		mTagNavigationUtil.initTagNavigationHeader(this);
		// With this false, the first page-one response adds the tag header and registers this
		// fragment as the listener, instead of refreshing an existing header.
		mTagNavigationUtil.setIsRefreshTags(false);
	}

	@Override
	public void onDestroy() {
		mFavoriteSearchDataList.clear();
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mBrandId <= 0) {
			showNoResultView();
			return;
		}
		refreshFavoriteList();
	}

	@Override
	public void onTagSelected(String selectedIds) {
		mSelectedTagIds = selectedIds;
		refreshData();
	}

	private void refreshData() {
		// From now on, page-one responses refresh the existing tag header rather than adding a
		// second one.
		mTagNavigationUtil.setIsRefreshTags(true);
		this.mCategoryDataLoaded = false;
		// Category tiles are requested again with the same tag filter before the product list is
		// reloaded.
		final CategorySecondThreeFloorZeusRequest request = new CategorySecondThreeFloorZeusRequest(this);
		if (!TextUtils.isEmpty(mSelectedTagIds)) {
			request.setTags(mSelectedTagIds);
		}
		request.get(mTopCategoryId, mBrandId);
		loadListData(true);
	}

	@Override
	public void loadListData() {
		setListRequestType(RequestType.TYPE_ITEMS_GET);
		final ItemQueryRequest request = new ItemQueryRequest(this);
		if (!TextUtils.isEmpty(mSelectedTagIds)) {
			request.setTag(mSelectedTagIds);
		}
		request.get(mBrandId, pageIndex, currentPageSize);
	}

	private void refreshFavoriteList() {
		// With no items loaded there are no flags to reconcile.
		if (items == null || items.size() == 0) {
			return;
		}
		// A logged-in user's flags are changed only by the temporary add and remove sets: a
		// favorited item is unflagged if it is in the remove set, and an unflagged one is flagged
		// if it is in the add set.
		if (AppUtil.isLogin(context)) {
			final HashSet<String> addList = LocalFavorites.getInstance().getTmpAddFavoritesList();
			final HashSet<String> removeList = LocalFavorites.getInstance().getTmpRemoveFavoritesList();

			for (final ProductInfo item : items) {
				if (item.is_favorited) {// 判断已经收藏的商品是否在取消列表里
					if (removeList.contains(item.item_id)) {
						item.is_favorited = false;
					}
				} else {// 判断未收藏的商品是否在添加列表里
					if (addList.contains(item.item_id)) {
						item.is_favorited = true;
					}
				}

			}

			// The temporary sets are cleared so the same changes are not applied again on the next
			// resume.
			LocalFavorites.getInstance().tmpClearAll();
		} else {
			// Without a login the local favorite map decides: items absent from it lose their
			// flag, and the rest copy the stored flag.
			ProductInfo localItem;
			final ConcurrentHashMap<String, ProductInfo> favoritesList = LocalFavorites.getInstance().getFavoriteMap();
			for (final ProductInfo item : items) {
				localItem = item != null && item.item_id != null ? favoritesList.get(item.item_id) : null;
				if (localItem == null) {
					if (item.is_favorited) {
						item.is_favorited = false;
					}
				} else {
					item.is_favorited = localItem.is_favorited;
				}
			}

		}
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public final boolean isProductListFragment() {

		return true;
	}

	@Override
	public final void onItemClickAt(int position) {
		final ProductInfo item = items.get(position);
		if (item != null) {
			// The adapter's item type picks the action: 0 opens product detail and logs a click, 1
			// opens the category web page, 2 opens a product list for the category id, and other
			// types do nothing.
			final int itemType = ((WaterfallProductListAdapter) adapter).getItemType(position);
			switch (itemType) {
				case 0:
					if (getActivity() != null) {

						NativeJumper.INSTANCE.jumpProductDetail(context, item.item_id);
					}
					final TrackDataManager trackDataManager1 = TrackDataManager.getInstance();
					TrackDataManager trackDataManager11=TrackDataManager.getInstance();
					String item_id=item.item_id;
					String item_name=item.item_name;
					String dimension1=item.mCategoryName;
					String brand_name=item.brand_name;
					String dimension4="Brand_"+categoryId;
					TrackDataManager.ACTION action_click= TrackDataManager.ACTION.ACTION_CLICK;
					// Builds the click event under the page name "Brand", with the list position
					// and "Brand_" followed by categoryId.
					Map<String, String> eventContent=trackDataManager11.generateProductTrackData("Brand",item_id,item_name,dimension1,brand_name,null,position,dimension4,action_click);
					// The logged price is the group-buying price for group-buying items and the
					// sale price otherwise, turned into a string by concatenation.
					trackDataManager1.insertTrackData(80, "track_type_enhancement",
							"Brand",
							eventContent, TrackDataManager.getInstance().generateProductLogData(item.item_id, item.item_name, item.mCategoryName,
							item.brand_name, null, position, (item.is_group_buying ? item.group_buying_price.doubleValue() : item.sale_price) + "",action_click));
					break;
				case 1:
					final String categoryUrl = item.mCategoryUrl;
					// The web view activity starts only when shouldJumpActivity returns false for
					// this URL.
					if (!CategoryWebViewActivity.shouldJumpActivity(getActivity(), categoryUrl)) {
						final Intent intent = new Intent(getActivity(), CategoryWebViewActivity.class);
						intent.putExtra("url", item.mCategoryUrl);
						intent.putExtra("title", "");
						startActivity(intent);
						getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					}
					break;
				case 2:
					final ProductListParams params = new ProductListParams();
					params.setFromType("category_type");
					params.setCid(item.mCategoryId+"");
					NativeJumper.INSTANCE.jumpProductList(context, params);
					break;
			}

		}
	}

	@Override
	public final void onDataLoaded(ArrayList result) {
		// Loading is marked finished before the null check, so a null result still allows the next
		// load.
		isLoading = false;
		if (result == null || items == null) {
			return;
		}
		if (refreshActionBarListener != null) {
			refreshActionBarListener.onRefresh(true);
		}
		// A refresh replaces the list; the scroll to top is posted so it runs after the current
		// message has finished.
		if (isRefreshing) {
			refreshComplete();
			items.clear();
			items.addAll(result);
			adapter.notifyDataSetChanged();
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					listView.scrollToTopDirect();
				}
			});
		} else if (pageIndex == 1) {
			items.addAll(result);
			adapter.notifyDataSetChanged();
			showListView();
		} else {
			items.addAll(result);
			adapter.notifyDataSetChanged();
			listView.hideLoadingMore();
		}
	}

	public final void addDataList(final ArrayList<ProductInfo> dataList) {
		// Null or empty pages, or a missing adapter, skip the favorites lookup.
		if (dataList == null || dataList.size() <= 0 || adapter == null) {
			onDataLoaded(dataList);
		} else if (AppUtil.isLogin(context)) {
			mFavoriteSearchDataList.addAll(dataList);
			// Joins the item ids with commas, e.g. ids a, b and c give "a,b,c".
			final StringBuilder tempSB = new StringBuilder(dataList.get(0).item_id);
			for (int i = 1; i < dataList.size(); i++) {
				tempSB.append(",").append(dataList.get(i).item_id);
			}
			// The answer arrives as TYPE_FAVORITES_SEARCH, which flags and shows the pending page.
			new FavoritesSearchRequest(this).get(tempSB.toString());
		} else {
			for (final ProductInfo info : dataList) {
				// A logged-out user's flags come only from the local favorites.
				info.is_favorited = LocalFavorites.getInstance().contains(info.item_id);
			}
			onDataLoaded(dataList);
		}

	}

	@Override
	public final void onRequestFailed(final RequestType type, final Object result) {
		switch (type) {
			case TYPE_CATEGORY_SECOND_THREE_FLOOR:
				// A failed category request still marks the data loaded and shows the list, so
				// products appear without tiles.
				mCategoryDataLoaded = true;
				showListView();
				adapter.notifyDataSetChanged();
				break;
			case TYPE_ITEMS_GET:
				onLoadFailed();
				break;
			case TYPE_FAVORITES_SEARCH:
				// If the favorites search fails, the page is shown with the flags it came with.
				refreshComplete();
				onDataLoaded(mFavoriteSearchDataList);
				mFavoriteSearchDataList.clear();
				break;
			default: // 无响应
				break;
		}
	}

	@Override
	public final void onRequestSucceeded(final RequestType type, final Object results) {
		switch (type) {
			case TYPE_ITEMS_GET:
				final NarrowSearchResult narrowSearchResult = (NarrowSearchResult) results;
				if (narrowSearchResult != null) {
					if (1 == pageIndex) {
						// Tag info is handled only on page one; later pages leave the header
						// alone.
						if (mTagNavigationUtil.isRefreshTags()) {
							mTagNavigationUtil.refreshTagNavigationHeader(narrowSearchResult.tagsInfo);
						} else {
							mTagNavigationUtil.addTagNavigationHeader(narrowSearchResult.tagsInfo);
							mTagNavigationUtil.setOnTagSelectedListener(this);
						}
					}

					final ArrayList<ProductInfo> result = narrowSearchResult.productItems;// 获取波布列表数据
					int total = 0;
					try {
						// If the total cannot be parsed, total stays 0 for the empty-result check;
						// mTotalNum starts at Integer.MAX_VALUE, so the first valid smaller total
						// is always reported.
						total = Integer.valueOf(narrowSearchResult.total);
						if (total >= 0 && mTotalNum != total) {
							mTotalNum = total;
							setTotalNum(total);
						}
					} catch (final Exception e) {

						e.printStackTrace();
					}
					try {
						// The page is dropped when the empty-result handler consumes it, or when,
						// for the listed request types, the first product's cid differs from
						// categoryId.
						if (handleEmptyResultWithMin(type, result, total) || (type ==
								RequestType.TYPE_INDEX_FREESHIPPING_GET || type ==
								RequestType.TYPE_INDEX_BESTDEALS_GET || type ==
								RequestType.TYPE_RECOMMEND_NEWARRIVALS_GET) && result != null && result.size() != 0 && !result.get(0).cid.equals(categoryId)) {
							break;
						}
						addDataList(result);
						retryCount = 0;

					} catch (final ClassCastException e) {
						// A ClassCastException is retried twice: retryCount goes 0 to 1 to 2, and
						// the next one calls onFailure.
						if (retryCount < 2) {
							retryCount++;
							loadListData();
						} else {
							onFailure(type, null);
						}
					}
				} else {
					onFailure(type, null);
				}
				break;
			case TYPE_FAVORITES_SEARCH:
				@SuppressWarnings("unchecked") final HashSet<String> favoriteList = (HashSet<String>) results;
				// A null or empty set leaves the flags the items query returned.
				if (favoriteList != null && favoriteList.size() > 0) {
					for (final ProductInfo info : mFavoriteSearchDataList) {
						info.is_favorited = favoriteList.contains(info.item_id);
					}
				}
				onDataLoaded(mFavoriteSearchDataList);
				mFavoriteSearchDataList.clear();
				break;
			case TYPE_CATEGORY_SECOND_THREE_FLOOR:
				final List<CategorySecondThreeFloorRequestBean> catesRespone = (List<CategorySecondThreeFloorRequestBean>) results;
				final ArrayList<ProductInfo> categoryList = new ArrayList<ProductInfo>();
				ProductInfo category;

				for (int i = 0; i < catesRespone.size(); i++) {
					category = new ProductInfo();
					// Entries without a category id are skipped.
					if (StringUtil.isStringNull(catesRespone.get(i).category_id)) {
						continue;
					}
					category.mCategoryId = Integer.parseInt(catesRespone.get(i).category_id);
					category.mCategoryName = catesRespone.get(i).category_name;
					category.mCategoryUrl = catesRespone.get(i).link_url;
					// With a link URL only the first image slot is filled. Otherwise the
					// multi-image URLs are copied and empty slots 1 and 2 take the previous slot,
					// e.g. [a, "", ""] becomes [a, a, a]. Entries with neither are dropped.
					if (!StringUtil.isStringNull(category.mCategoryUrl)) {
						category.mCategoryImage[0] = catesRespone.get(i).category_image_url;
					} else if (catesRespone.get(i).category_muti_images_url != null) {
						for (int j = 0; j < catesRespone.get(i).category_muti_images_url.length; j++) {
							category.mCategoryImage[j] = catesRespone.get(i).category_muti_images_url[j];
						}
						for (int j = 0; j < 3; j++) {
							if (StringUtil.isStringNull(category.mCategoryImage[j]) && j > 0) {
								category.mCategoryImage[j] = category.mCategoryImage[j - 1];
							}
						}
					} else {
						continue;// 如果图片为空则取消更新数据
					}
					categoryList.add(category);
				}
				scrollPosition = categoryList.size();

				mCategoryDataLoaded = true;
				final int size = categoryList.size();
				if (size > 0) {
					// Tiles are inserted at index 0, ahead of any products already in the list.
					items.addAll(0, categoryList);
					adapter.notifyDataSetChanged();
				}
				showListView();
				break;
			default:
				break;
		}

	}

	@Override
	public final void setupListView(WaterfallPullRefreshListView listView) {

		// Pull-to-refresh is turned off for this list.
		setListPullRefreshEnable(false);
	}

	private int mTotalNum = Integer.MAX_VALUE;

	/**
	 * Negative totals are ignored; only a SupplierProductsActivity host receives the count, as a
	 * string.
	 */
	public void setTotalNum(int total) {
		if (total >= 0) {
			if (getActivity() != null && getActivity() instanceof SupplierProductsActivity) {
				final SupplierProductsActivity spAct = (SupplierProductsActivity) getActivity();
				spAct.setTotalNum(String.valueOf(total));
			}
		}
	}

	@Override
	public final void initAdapter() {
		final WaterfallProductListAdapter productAdapter = new WaterfallProductListAdapter(context, items);
		adapter = productAdapter;
		// Clicks are tracked under the "Brand" page name.
		productAdapter.setTrackPage("Brand");

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setIsEnableImgPreLoad(false);
		initCompactScrollToTopBtn();
		// Stays false until the category request succeeds or fails.
		this.mCategoryDataLoaded = false;
		new CategorySecondThreeFloorZeusRequest(this).get(mTopCategoryId, mBrandId);
	}

	@Override
	public void loadCache() {
	}
}
