/*
 * Shows a paged waterfall list of products tied to one product ID, resolving each page's favorite
 * flags before the page reaches onDataLoaded. loadListData asks for a page of mProductID, so
 * setProductID must be called first. The success callback hands non-empty pages to addDataList;
 * for logged-in users, that method parks the page in mFavoriteSearchDataList and starts a
 * favorites search, whose success or failure callback delivers the page. An empty or failed first
 * page broadcasts ACTION_NO_PRODUCTS and stops paging, and onResume reconciles the shown favorite
 * flags with LocalFavorites.
 */
package com.zalleren.android.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zalleren.android.R;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.business.product.v1.SupplierProductsActivity;
import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.favorite.FavoritesSearchRequest;
import com.zalleren.android.request.item.ItemUltimatelyBuyGetRequest;
import com.zalleren.android.ui.adapter.WaterfallProductListAdapter;
import com.zalleren.android.ui.widget.waterfall.ProductDetailFooter;
import com.zalleren.android.ui.widget.waterfall.WaterfallPullRefreshListView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.LocalFavorites;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public class ProductDetailUltiBuyListFragmentV2 extends BaseWaterFallFragment<ProductInfo> {
	private String mProductID;
	private String mTopCategoryId;
	private int mSupplierId;
	/**
	 * Holds a page between the start of a favorites search and its callback; both callbacks
	 * deliver it and then clear it.
	 */
	private final ArrayList<ProductInfo> mFavoriteSearchDataList = new ArrayList<>();
	private boolean mDataFromBabyProductDetailPage = false;

	@Override
	public void setSupplierId(int mSupplierId) {
		this.mSupplierId = mSupplierId;
	}

	private void addDataList(ArrayList<ProductInfo> arrayList) {
		// Without an adapter the page is delivered as received, with no favorite lookup.
		if (adapter != null) {
			if (AppUtil.isLogin(context)) {
				mFavoriteSearchDataList.addAll(arrayList);
				// Callers pass only a non-empty list, so index 0 exists; ids are joined by commas,
				// e.g. items 11, 12 and 13 give "11,12,13".
				StringBuilder stringBuilder = new StringBuilder(
						arrayList.get(0).item_id);
				for (int i = 1; i < arrayList.size(); i++) {
					stringBuilder.append(",");
					stringBuilder.append(arrayList.get(i).item_id);
				}
				FavoritesSearchRequest req = new FavoritesSearchRequest(this);
				req.get(stringBuilder.toString());
				// No onDataLoaded here; the favorites search callback delivers the page.
				return;
			} else {
				for (ProductInfo info : arrayList) {
					// Guests get their flags from the local favorites store instead of from a
					// request.
					boolean isFavorited = LocalFavorites.getInstance().contains(
							info.item_id);
					info.is_favorited = isFavorited;
				}
			}
		}
		onDataLoaded(arrayList);
	}

	@Override
	public final void initAdapter() {
		adapter = new WaterfallProductListAdapter(context, items);
		((WaterfallProductListAdapter) adapter).setDataFromBabyProductDetailPage(mDataFromBabyProductDetailPage);
    ((WaterfallProductListAdapter) adapter).setTrackPage("product.detail");
	}

	@Override
	public final void setupListView(WaterfallPullRefreshListView listView) {
		setListPullRefreshEnable(false);
		listView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
	}

	@Override
	public void loadCache() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

  @Override
	public final void onItemClickAt(int position) {
		ProductInfo productInfo = items.get(position);
		// A null entry is ignored rather than opening a detail page.
		if (productInfo != null) {
			NativeJumper.INSTANCE.jumpProductDetail(context, productInfo.item_id);
		}
	}

	@Override
	public final void onRequestFailed(RequestType requestType, Object result) {
		switch (requestType) {
		case TYPE_ITEM_ULTIMATELY_BUY_GET:
			isLoading = false;
			// A failed first page leaves nothing to show: ACTION_NO_PRODUCTS goes out through the
			// local broadcast manager, paging stops and the load-more footer is removed.
			if (pageIndex == 1) {
				Intent intent = new Intent();
				intent.setAction("ACTION_NO_PRODUCTS");
				BoxApplication.getLocalBroadcastManager().sendBroadcast(intent);
				if (listView != null) {
					listView.hideLoadingMore();
				}
				isNoMoreData = true;
				if (context != null && listView != null) {
					listView.removeLoadMoreView(detailFooter);
				}
			} else {
				if (listView != null) {
					listView.hideLoadingMore();
				}
				// A failed later page keeps what is already shown and steps the page counter back,
				// e.g. from 3 to 2.
				pageIndex--;
			}
			break;
		case TYPE_FAVORITES_SEARCH:
			// If the favorite lookup fails, the page is still shown, with the flags it arrived
			// with.
			onDataLoaded(mFavoriteSearchDataList);
			mFavoriteSearchDataList.clear();
			break;
		}
	}

  @Override
  public void loadListData() {
    setListRequestType(RequestType.TYPE_ITEM_ULTIMATELY_BUY_GET);
    ItemUltimatelyBuyGetRequest req = new ItemUltimatelyBuyGetRequest(this);
    req.get(mProductID, pageIndex, currentPageSize, false);
  }

	@Override
	public final void onRequestSucceeded(RequestType requestType, Object result) {
		switch (requestType) {
      case TYPE_ITEM_ULTIMATELY_BUY_GET:
			if (result instanceof ItemUltimatelyBuyGetRequest.UltimatelyBuy) {
				setBottomFinallyBuyDatas((ItemUltimatelyBuyGetRequest.UltimatelyBuy) result);
			}
			break;
		case TYPE_FAVORITES_SEARCH: {
			// The result is a set of favorited item ids; when it is null or empty, flags stay as
			// they came rather than being set to false.
			HashSet<String> favoriteIdsSet = (HashSet<String>) result;
			if (favoriteIdsSet != null && favoriteIdsSet.size() > 0) {
				for (ProductInfo productInfo : mFavoriteSearchDataList) {
					productInfo.is_favorited = favoriteIdsSet.contains(productInfo.item_id);
				}
			}
			onDataLoaded(mFavoriteSearchDataList);
			mFavoriteSearchDataList.clear();
		}
			break;
		}
	}

	private void setBottomFinallyBuyDatas(ItemUltimatelyBuyGetRequest.UltimatelyBuy ultimatelyBuy) {
		if (ultimatelyBuy != null) {
			// Only a non-null response with at least one item goes on to addDataList, which relies
			// on this for its first index.
			if (ultimatelyBuy.items != null && ultimatelyBuy.items.size() > 0) {
				addDataList(ultimatelyBuy.items);
				return;
			}
		}
		// 给的都不是正确的规范数据
		if (pageIndex == 1) {
			// An empty first page clears any shown items and broadcasts ACTION_NO_PRODUCTS; an
			// empty later page only ends paging.
			items.clear();
			adapter.notifyDataSetChanged();
			Intent intent = new Intent();
			intent.setAction("ACTION_NO_PRODUCTS");
			BoxApplication.getLocalBroadcastManager().sendBroadcast(intent);
			listView.hideLoadingMore();
			isNoMoreData = true;
		} else {
			isNoMoreData = true;
		}
		// In both cases loading ends and the load-more footer is removed.
		isLoading = false;
		if (context != null && listView != null) {
			listView.removeLoadMoreView(detailFooter);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setIsEnableImgPreLoad(false);
		initCompactScrollToTopBtn();

		// A tap on the footer's supplier area opens SupplierProductsActivity, passing type 2 and
		// the top category and supplier ids as extras.
		detailFooter.setOnSupplierProductLayoutListener(new ProductDetailFooter.OnSupplierProductLayoutListener() {
			@Override
			public void onClick() {
				Intent intent = new Intent(context, SupplierProductsActivity.class);
				intent.putExtra("type", 2);
				intent.putExtra("top_category_id", mTopCategoryId);
				intent.putExtra("supplier_id", mSupplierId);
				startActivity(intent);
				getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
	}

	public void setProductName(String mProductName) {
	}

	public void setProductID(String mProductID) {
		this.mProductID = mProductID;
	}

	public void smoothScrollBy(int distanceY, int duration) {
		if (listView != null) {
			listView.smoothScrollBy(distanceY, duration);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Favorite flags are synced again each time the fragment comes back to the foreground.
		refreshFavoriteList();
	}

	@Override
	public void onDestroy() {
		mFavoriteSearchDataList.clear();
		super.onDestroy();
	}

	private void refreshFavoriteList() {
		// With no loaded items there is nothing to reconcile.
		if (items == null || items.size() == 0) {
			return;
		}
		if (AppUtil.isLogin(context)) {
			// For logged-in users, an unfavorited item whose id is in the temporary add set
			// becomes favorited, and a favorited item whose id is in the temporary remove set
			// becomes unfavorited.
			HashSet<String> tmpAddFavoritesList = LocalFavorites.getInstance().getTmpAddFavoritesList();
			HashSet<String> tmpMoveFavoritesList = LocalFavorites.getInstance().getTmpRemoveFavoritesList();
			for (ProductInfo productInfo : items) {
				if (productInfo.is_favorited) {
					if (tmpMoveFavoritesList.contains(productInfo.item_id)) {
						productInfo.is_favorited = false;
					}
				} else {
					if (tmpAddFavoritesList.contains(productInfo.item_id)) {
						productInfo.is_favorited = true;
					}
				}
			}
			// Clearing the temporary sets afterwards stops the same changes from being applied
			// again on the next resume.
			LocalFavorites.getInstance().tmpClearAll();
		} else {
			ConcurrentHashMap<String, ProductInfo> favoriteMap = LocalFavorites.getInstance().getFavoriteMap();
			for (ProductInfo productInfo : items) {
				// For guests, entries without an id are skipped; an id missing from the local map
				// becomes unfavorited, and any other id copies its flag from the map entry.
				if (productInfo == null || TextUtils.isEmpty(productInfo.item_id)) {
					continue;
				}
				ProductInfo productInfoInFavoriteMap = favoriteMap.get(productInfo.item_id);
				if (productInfoInFavoriteMap == null) {
					if (productInfo.is_favorited) {
						productInfo.is_favorited = false;
					}
				} else {
					productInfo.is_favorited = productInfoInFavoriteMap.is_favorited;
				}

			}
		}
		if (null != adapter) {
			adapter.notifyDataSetChanged();
		}
	}
}
