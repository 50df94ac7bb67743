/*
 * Routes a two-argument function call to one of thirty static handler methods in the cart,
 * community, flash sale, home, listing, favourites, order and product packages. The handler is
 * picked by the integer fixed at construction, so each instance stands for exactly one handler.
 * Whoever later calls invoke must pass arguments whose runtime types match the casts in that
 * selector's case. The handler's return value goes straight back to the caller.
 */
package com.zalleren.android.business.cart;

import com.zalleren.android.business.cart.vm.CartLimitItemModel;
import com.zalleren.android.business.communityv2.CommunityExploreAdapter;
import com.zalleren.android.business.flash.alias.FlashSaleActivity;
import com.zalleren.android.business.home.HomeFragment;
import com.zalleren.android.business.listing.FilterAttrChildProvider;
import com.zalleren.android.business.listing.FilterAttrRootProvider;
import com.zalleren.android.business.listing.ProductListSideFilterAdapter;
import com.zalleren.android.business.listing.ProductListSideFilterFragment;
import com.zalleren.android.business.mine.GridInvaildProductViewHolder;
import com.zalleren.android.business.mine.GridProductViewHolder;
import com.zalleren.android.business.mine.InvalidProductViewHolder;
import com.zalleren.android.business.mine.MineFavouriteAdapter;
import com.zalleren.android.business.mine.MyFavouriteAdapter;
import com.zalleren.android.business.mine.NormalProductViewHolder;
import com.zalleren.android.business.order.v2.OrderDetailActivityV2;
import com.zalleren.android.business.order.v2.adapter.LogisticsAdapter;
import com.zalleren.android.business.order.v2.adapter.OrderDetailAdapter;
import com.zalleren.android.business.order.v2.adapter.OrderListAdapter;
import com.zalleren.android.business.product.adapter.MightAlsoLikeAdapter;
import com.zalleren.android.business.product.adapter.ProductAdapter;
import com.zalleren.android.entity.listing.ListFilter;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class CartFunction2Dispatcher implements Function2 {
    /**
     * Set once in the constructor and never changed, so an instance always dispatches to the same
     * handler; 0 to 28 select a named case and any other value, negatives included, falls to the
     * default branch.
     */
    public final int selector;

    public CartFunction2Dispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The class implements the raw Function2, so both arguments arrive as Object and each case
        // casts them; a caller passing the wrong types gets a ClassCastException at the cast,
        // before the handler runs.
        switch (this.selector) {
            case 0:
                return CartFragmentV2.onItemClick((Integer) first, (Long) second);
            case 1:
                return CartLimitItemViewHolder.onLimitItemClick((Integer) first, (CartLimitItemModel) second);
            case 2:
                return PurchaseLimitAdapter.onLimitItemClick((Integer) first, (CartLimitItemModel) second);
            case 3:
                return CommunityExploreAdapter.CommunityExploreItemAdapter.onItemClick((Integer) first, (String) second);
            case 4:
                // Cases 4, 5 and 21 share one argument shape, a Boolean followed by a raw List, so
                // the same call site form serves three permission-result handlers on different
                // screens.
                return FlashSaleActivity.onPermissionResult((Boolean) first, (List) second);
            case 5:
                return HomeFragment.onPushPermissionResult((Boolean) first, (List) second);
            case 6:
                return FilterAttrChildProvider.onMinPriceChange((String) first, (ListFilter) second);
            case 7:
                return FilterAttrChildProvider.onMaxPriceChange((String) first, (ListFilter) second);
            case 8:
                return FilterAttrRootProvider.onReviewScoreChecked((ListFilter) first, (Boolean) second);
            case 9:
                return FilterAttrRootProvider.onExpandClick((Integer) first, (ListFilter) second);
            case 10:
                // Cases 10 to 13 keep the argument shapes of cases 8, 6, 7 and 9 in turn, so a
                // caller built for the FilterAttr providers can be pointed at the side filter
                // adapter by changing only the selector.
                return ProductListSideFilterAdapter.ignoreReviewScoreChecked((ListFilter) first, (Boolean) second);
            case 11:
                return ProductListSideFilterAdapter.ignoreMinPriceChange((String) first, (ListFilter) second);
            case 12:
                return ProductListSideFilterAdapter.ignoreMaxPriceChange((String) first, (ListFilter) second);
            case 13:
                return ProductListSideFilterAdapter.ignoreExpandClick((Integer) first, (ListFilter) second);
            case 14:
                return ProductListSideFilterFragment.onReviewScoreChecked((ListFilter) first, (Boolean) second);
            case 15:
                // Cases 15 to 20 and 28 all take a String then a Boolean, the shape shared by
                // every favourite-change handler here.
                return GridInvaildProductViewHolder.onFavouriteChanged((String) first, (Boolean) second);
            case 16:
                return GridProductViewHolder.onFavouriteChanged((String) first, (Boolean) second);
            case 17:
                return InvalidProductViewHolder.onFavouriteChanged((String) first, (Boolean) second);
            case 18:
                return MineFavouriteAdapter.onFavouriteChanged((String) first, (Boolean) second);
            case 19:
                return MyFavouriteAdapter.onFavouriteChanged((String) first, (Boolean) second);
            case 20:
                return NormalProductViewHolder.onFavouriteChanged((String) first, (Boolean) second);
            case 21:
                return OrderDetailActivityV2.onPermissionResult((Boolean) first, (List) second);
            case 22:
                return LogisticsAdapter.noOpAddCart((String) first, (String) second);
            case 23:
                return OrderDetailAdapter.onAddCart((String) first, (String) second);
            case 24:
                return OrderDetailAdapter.onItemClick((Integer) first, (Long) second);
            case 25:
                // Only this case swaps its arguments: first must be the String and second the
                // Integer, and the handler receives them reversed, so invoke("tag", 3) on selector
                // 25 calls onItemLabelClick(3, "tag").
                return OrderDetailAdapter.onItemLabelClick((Integer) second, (String) first);
            case 26:
                return OrderListAdapter.onItemClick((Integer) first, (Long) second);
            case 27:
                return OrderListAdapter.onAddCart((String) first, (String) second);
            case 28:
                return MightAlsoLikeAdapter.onFavouriteChanged((String) first, (Boolean) second);
            // Every selector not listed above, not only 29, reaches this branch, which casts both
            // arguments to List.
            default:
                return ProductAdapter.onListsChanged((List) first, (List) second);
        }
    }
}
