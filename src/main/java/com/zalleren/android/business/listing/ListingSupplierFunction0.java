/*
 * Wraps one of three no-argument callbacks: a filter child node selection, a recommendation item
 * exposure or a new-user coupon display. On invoke it passes its four captured values to the
 * matching static handler. The general constructor takes the kind and values in a fixed slot
 * order, while the two typed constructors set the kind themselves and place each argument in the
 * slot that branch reads.
 */
package com.zalleren.android.business.listing;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.business.product.adapter.RecommendTabsAdapter;
import com.zalleren.android.business.product.services.ProductMultiModel;
import com.zalleren.android.entity.listing.ListFilter;
import com.zalleren.android.entity.product.ProductRecommendEntity;
import com.zalleren.android.ui.view.coupon.HomeCouponView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.StateFlow;

public final class ListingSupplierFunction0 implements Function0 {

    // Selects which target the invocation is forwarded to.
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object model;
    public final Object holder;

    /**
     * Slot order is owner, item, model, holder, and handlers receive them reordered, so the caller
     * must place each value in the slot the chosen kind casts.
     */
    public ListingSupplierFunction0(int kind, Object owner, Object item, Object model, Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return FilterAttrChildProvider.onChildNodeSelected((ListFilter) owner, (FilterSideAttrChildNode) item, (FilterAttrChildProvider) model, (BaseViewHolder) holder);
            case 1:
                return RecommendTabsAdapter.onRecommendItemExposed((RecommendTabsAdapter) owner, (ProductRecommendEntity.RecommendItem) item, (BaseViewHolder) holder, (ProductMultiModel) model);
            // Kind 3, set by the coupon constructor, and any other unmatched kind arrive here.
            default:
                return HomeTabFragmentV2Adapter.onNewUserCouponShow((BaseViewHolder) holder, (HomeTabFragmentV2Adapter) owner, (HomeCouponView) item, (MultiItemEntity) model);
        }
    }

    /**
     * Uses kind 3, which falls to the default branch, so the four values land in the slots that
     * branch casts.
     */
    public ListingSupplierFunction0(BaseViewHolder baseViewHolder, HomeTabFragmentV2Adapter homeTabFragmentV2Adapter, HomeCouponView homeCouponView, MultiItemEntity multiItemEntity) {
        kind = 3;
        holder = baseViewHolder;
        owner = homeTabFragmentV2Adapter;
        item = homeCouponView;
        model = multiItemEntity;
    }

    public ListingSupplierFunction0(RecommendTabsAdapter recommendTabsAdapter, ProductRecommendEntity.RecommendItem recommendItem, BaseViewHolder baseViewHolder, ProductMultiModel productMultiModel) {
        kind = 1;
        owner = recommendTabsAdapter;
        item = recommendItem;
        holder = baseViewHolder;
        model = productMultiModel;
    }
}
