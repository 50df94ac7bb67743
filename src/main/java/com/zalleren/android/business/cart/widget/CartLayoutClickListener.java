package com.zalleren.android.business.cart.widget;

import android.view.View;
import android.widget.LinearLayout;

import com.zalleren.android.business.listing.CategoryMenuAdapter;
import com.zalleren.android.business.review.v2.adapter.SizeOptionsAdapter;
import com.zalleren.android.business.searchv2.RecommendKeyword;
import com.zalleren.android.business.searchv2.SearchWordsActivity;
import com.zalleren.android.entity.listing.FilterValue;
import com.zalleren.android.model.CartEntity;
import com.zalleren.android.ui.widget.MessageCarouselLayout;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

/**
 * Captures a position and two objects whose types depend on the selector. In case 2 owner is the
 * keyword and item is the activity, the reverse of how the other cases use them.
 */
public final class CartLayoutClickListener implements View.OnClickListener {
    public final int selector;
    public final Object item;
    public final Object owner;
    public final int position;

    /**
     * Parameter order is position, selector, item, owner. Item must be Serializable, which the
     * String used in case 4 satisfies.
     */
    public CartLayoutClickListener(int i10, int i11, Serializable serializable, Object obj) {
        this.selector = i11;
        this.position = i10;
        this.owner = obj;
        this.item = serializable;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.selector;
        int i11 = this.position;
        Object obj = this.item;
        Object obj2 = this.owner;
        switch (i10) {
            case 0:
                CartProductLayout.onProductDetailClick(i11, (CartProductLayout) obj2, (CartEntity.CartItem) obj, view);
                return;
            case 1:
                CategoryMenuAdapter.onFilterValueClick(i11, (CategoryMenuAdapter) obj2, (FilterValue) obj, view);
                return;
            case 2:
                SearchWordsActivity.onTopKeywordClick((RecommendKeyword) obj2, i11, (SearchWordsActivity) obj, view);
                return;
            case 3:
                MessageCarouselLayout.notifyItemClick((Function2) obj2, (LinearLayout) obj, i11, view);
                return;
            // Selector 4 and any unlisted value land here.
            default:
                SizeOptionsAdapter.handleItemClick((SizeOptionsAdapter) obj2, i11, (String) obj, view);
                return;
        }
    }

    /**
     * Same fields in a different order: owner, position, item, selector. Here item may be any
     * object.
     */
    public CartLayoutClickListener(Object obj, int i10, Object obj2, int i11) {
        this.selector = i11;
        this.owner = obj;
        this.position = i10;
        this.item = obj2;
    }

    /**
     * Fixes the selector at 3, storing the callback as owner and the layout as item.
     */
    public CartLayoutClickListener(Function2 function2, LinearLayout linearLayout, int i10) {
        this.selector = 3;
        this.owner = function2;
        this.item = linearLayout;
        this.position = i10;
    }
}
