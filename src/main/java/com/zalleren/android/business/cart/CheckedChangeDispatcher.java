/*
 * Turns a CompoundButton checked-state change into a call to one of three static handlers, passing
 * three captured objects plus the button and its new state. The owner, holder and model fields are
 * typed Object and cast only in the matching case, so the constructor accepts any combination and
 * a type mismatch surfaces only when the button is toggled.
 */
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

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int selector;
    /**
     * Roles shift by selector: in case 0 owner is the cart item and holder the view holder, while
     * in the default case owner is the view holder and holder the product info.
     */
    public final Object holder;
    public final Object model;
    public final Object owner;

    public CheckedChangeDispatcher(Object owner, int selector, Object holder, Object model) {
        this.selector = selector;
        this.owner = owner;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.selector) {
            case 0:
                CartLimitItemViewHolder.onItemCheckedChange((CartEntity.CartItem) this.owner, (CartLimitItemViewHolder) this.holder, (CartLimitItemModel) this.model, buttonView, isChecked);
                return;
            case 1:
                FilterItemLayout.dispatchCheckedChange((FilterItemDetailLayout.OnFilterItemCheckedChangeListener) this.owner, (FilterItemLayout) this.holder, (FilterValue) this.model, buttonView, isChecked);
                return;
            // Selector 2 and any other unlisted value reach the product handler.
            default:
                NormalProductViewHolder.onProductCheckedChange((NormalProductViewHolder) this.owner, (ProductInfo) this.holder, (ProductItemEntity) this.model, buttonView, isChecked);
                return;
        }
    }
}
