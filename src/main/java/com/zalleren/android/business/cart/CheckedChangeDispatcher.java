package com.zalleren.android.business.cart;

import android.widget.CompoundButton;

import com.zalleren.android.business.cart.vm.CartLimitItemModel;
import com.zalleren.android.business.listing.filter.FilterItemDetailLayout;
import com.zalleren.android.business.listing.filter.FilterItemLayout;
import com.zalleren.android.business.mine.NormalProductViewHolder;
import com.zalleren.android.business.productitem.ProductItemEntity;
import com.zalleren.android.entity.listing.FilterValue;
import com.zalleren.android.model.CartEntity;
import com.zalleren.android.model.ProductInfo;

/**
 * What the three captured objects are depends on the selector. Read each case's casts for the real
 * types, because the field names fit the first case but not the last.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int selector;
    public final Object holder;
    public final Object model;
    public final Object owner;

    /**
     * Arguments are not in field order: the first becomes owner, the second the selector, then
     * holder and model.
     */
    public CheckedChangeDispatcher(Object obj, int i10, Object obj2, Object obj3) {
        this.selector = i10;
        this.owner = obj;
        this.holder = obj2;
        this.model = obj3;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i10 = this.selector;
        Object obj = this.owner;
        switch (i10) {
            case 0:
                CartLimitItemViewHolder.onItemCheckedChange((CartEntity.CartItem) obj, (CartLimitItemViewHolder) this.holder, (CartLimitItemModel) this.model, compoundButton, z);
                return;
            case 1:
                FilterItemLayout.dispatchCheckedChange((FilterItemDetailLayout.OnFilterItemCheckedChangeListener) obj, (FilterItemLayout) this.holder, (FilterValue) this.model, compoundButton, z);
                return;
            default:
                // Here owner is the view holder and holder is a ProductInfo. Selector 2 and any
                // unlisted value arrive here.
                NormalProductViewHolder.onProductCheckedChange((NormalProductViewHolder) obj, (ProductInfo) this.holder, (ProductItemEntity) this.model, compoundButton, z);
                return;
        }
    }
}
