/*
 * Routes one callback argument to one of many static handlers across home, listing, filter and
 * favourites screens, chosen by a code fixed at construction. Unlike the capturing dispatchers
 * nearby, it holds no target object, so each branch only casts value and returns the handler's
 * result. Codes 1 to 28 have their own case. Code 0 falls through to clearDefaultSearchKeyword
 * after the switch, and every other value reaches MineFavouriteAdapter.onItemAction.
 */
package com.zalleren.android.business.home;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.telnedor.litbcore.http.Resource;
import com.zalleren.android.api.LitbError;
import com.zalleren.android.business.home.agglist.AggListActivity;
import com.zalleren.android.business.listing.CategoryMenuAdapter;
import com.zalleren.android.business.listing.DoubleProductItemHolder;
import com.zalleren.android.business.listing.DoubleProductListAdapter;
import com.zalleren.android.business.listing.FilterAttrChildProvider;
import com.zalleren.android.business.listing.FilterSortAdapter;
import com.zalleren.android.business.listing.ProductListPresenter;
import com.zalleren.android.business.listing.ProductListSideFilterFragment;
import com.zalleren.android.business.listing.main.ProductListActivityV2;
import com.zalleren.android.business.listing.main.ProductListViewModelV2;
import com.zalleren.android.business.mine.FavouriteBActivity;
import com.zalleren.android.business.mine.GridInvaildProductViewHolder;
import com.zalleren.android.business.mine.GridProductViewHolder;
import com.zalleren.android.business.mine.InvalidProductViewHolder;
import com.zalleren.android.business.mine.MineFavouriteAdapter;
import com.zalleren.android.business.productitem.ProductItemEntity;
import com.zalleren.android.entity.listing.FilterValue;
import com.zalleren.android.entity.listing.SearchResp;

import java.util.HashSet;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

// Stateless callback holder: type selects which static callback receives the argument.
public final class HomeDispatchFunction
implements Function1 {
    /**
     * The only state, so two instances with the same code behave identically.
     */
    public final int type;

    public HomeDispatchFunction(int type) {
        this.type = type;
    }

    /**
     * Each cast matches its handler: String for item clicks, Integer for positions and counts,
     * FilterValue for filter callbacks, and Resource, SearchResp, LitbError, HashSet, Pair or
     * Boolean elsewhere. A value of another type throws ClassCastException. A null value passes
     * any of these casts unchanged.
     */
    public final Object invoke(Object value) {
        switch (this.type) {
            // Reached by any code outside 0 to 28, including negative ones.
            default: {
                return MineFavouriteAdapter.onItemAction((String)value);
            }
            // Codes 22 to 28 cover per-item actions in the favourites view holders, each receiving
            // only a String. The code, not the value, decides which holder method runs.
            case 28: {
                return InvalidProductViewHolder.onDeleteClick((String)value);
            }
            case 27: {
                return InvalidProductViewHolder.onFindSimilarClick((String)value);
            }
            case 26: {
                return GridProductViewHolder.onAddCartClick((String)value);
            }
            case 25: {
                return GridProductViewHolder.onDeleteClick((String)value);
            }
            case 24: {
                return GridInvaildProductViewHolder.onAddCartClick((String)value);
            }
            case 23: {
                return GridInvaildProductViewHolder.onDeleteClick((String)value);
            }
            case 22: {
                return GridInvaildProductViewHolder.onFindSimilarClick((String)value);
            }
            case 21: {
                return FavouriteBActivity.onCountChanged((Integer)value);
            }
            case 20: {
                return FavouriteBActivity.onFavouriteResource((Resource)value);
            }
            case 19: {
                return ProductListViewModelV2.ignoreProductListResult((SearchResp)value);
            }
            case 18: {
                return ProductListActivityV2.onResourceIgnored((Resource)value);
            }
            // Codes 10 to 17 all feed ProductListSideFilterFragment, with differing argument
            // types. A FilterValue code (11, 13, 17) cannot take an Integer (10, 14, 15) without
            // ClassCastException, and 16 and 12 need a BaseExpandNode and a HashSet.
            case 17: {
                return ProductListSideFilterFragment.onFilterValueRemoved((FilterValue)value);
            }
            case 16: {
                return ProductListSideFilterFragment.onNodeExpand((BaseExpandNode)value);
            }
            case 15: {
                return ProductListSideFilterFragment.onGroupExpand((Integer)value);
            }
            case 14: {
                return ProductListSideFilterFragment.onPositionClick((Integer)value);
            }
            case 13: {
                return ProductListSideFilterFragment.onFilterValueChecked((FilterValue)value);
            }
            case 12: {
                return ProductListSideFilterFragment.onSelectedSetChanged((HashSet)value);
            }
            case 11: {
                return ProductListSideFilterFragment.onFilterValueClick((FilterValue)value);
            }
            case 10: {
                return ProductListSideFilterFragment.onSelectedCountChanged((Integer)value);
            }
            case 9: {
                return ProductListPresenter.ignoreError((LitbError)value);
            }
            // Codes 8, 6 and 3 all take a FilterValue but reach different adapters. Code 7 pairs
            // with 6 on FilterAttrChildProvider, but with an Integer position.
            case 8: {
                return FilterSortAdapter.onSortValueClick((FilterValue)value);
            }
            case 7: {
                return FilterAttrChildProvider.onPositionClick((Integer)value);
            }
            case 6: {
                return FilterAttrChildProvider.onFilterValueClick((FilterValue)value);
            }
            case 5: {
                return DoubleProductListAdapter.onProductItemClick((ProductItemEntity)value);
            }
            case 4: {
                return DoubleProductItemHolder.onTextClick((String)value);
            }
            case 3: {
                return CategoryMenuAdapter.onFilterValueClick((FilterValue)value);
            }
            case 2: {
                // The cast is to the raw Pair type, so the element types are not checked here.
                return AggListActivity.onPairLoaded((Pair)value);
            }
            case 1: {
                return HomeFragment.onLoadPopupResult((Boolean)value);
            }
            // The empty case 0 falls out of the switch to the call below, the only route to it.
            case 0: 
        }
        return HomeFragment.clearDefaultSearchKeyword((String)value);
    }
}
