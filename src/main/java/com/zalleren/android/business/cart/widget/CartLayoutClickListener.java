/*
 * Routes a view click to one of five static handlers in cart, listing, search, carousel and review
 * code, bundling a position with two captured objects. Three constructors fill the same fields
 * with parameters in different orders. The third fixes selector 3 for the carousel case, while the
 * other two take the selector from the caller.
 */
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

public final class CartLayoutClickListener implements View.OnClickListener {
    public final int selector;
    /**
     * The meaning of item and owner changes by case: in case 2 owner holds the RecommendKeyword
     * and item the SearchWordsActivity, and in case 3 owner holds a Function2 callback and item a
     * LinearLayout.
     */
    public final Object item;
    public final Object owner;
    public final int position;

    /**
     * Only Serializable items fit this overload, so a LinearLayout for case 3 cannot be passed
     * here and goes through the third constructor.
     */
    public CartLayoutClickListener(int position, int selector, Serializable serializable, Object owner) {
        this.selector = selector;
        this.position = position;
        this.owner = owner;
        this.item = serializable;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                CartProductLayout.onProductDetailClick(this.position, (CartProductLayout) this.owner, (CartEntity.CartItem) this.item, view);
                return;
            case 1:
                CategoryMenuAdapter.onFilterValueClick(this.position, (CategoryMenuAdapter) this.owner, (FilterValue) this.item, view);
                return;
            case 2:
                SearchWordsActivity.onTopKeywordClick((RecommendKeyword) this.owner, this.position, (SearchWordsActivity) this.item, view);
                return;
            case 3:
                MessageCarouselLayout.notifyItemClick((Function2) this.owner, (LinearLayout) this.item, this.position, view);
                return;
            // Selector 4 and any other unlisted value reach SizeOptionsAdapter, which needs item
            // to be a String.
            default:
                SizeOptionsAdapter.handleItemClick((SizeOptionsAdapter) this.owner, this.position, (String) this.item, view);
                return;
        }
    }

    /**
     * Same fields in a general order, owner first and selector last, with item accepting any
     * Object.
     */
    public CartLayoutClickListener(Object owner, int position, Object item, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    public CartLayoutClickListener(Function2 function2, LinearLayout linearLayout, int position) {
        this.selector = 3;
        this.owner = function2;
        this.item = linearLayout;
        this.position = position;
    }
}
