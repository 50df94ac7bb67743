/*
 * Dispatches a click with a captured position to one of four static handlers: a category menu
 * attribute item, a tiled SKU image holder, a tiled SKU info holder, or a new-user banner. Five
 * captured values sit in untyped slots whose meaning depends on kind. The first constructor fixes
 * kind 0 for the category menu, while the general one lets the caller choose.
 */
package com.zalleren.android.business.listing;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.business.home.main.floor.HomeNewUserBannerCard;
import com.zalleren.android.business.product.widget.ProductTiledSkuLayout;
import com.zalleren.android.entity.home.HomeFloorEntity;
import com.zalleren.android.entity.product.SkuInfoValue;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class MultiTargetClickListener implements View.OnClickListener {

    // Selects which target the click is forwarded to.
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    /**
     * Index forwarded unchanged to every handler, just before the view.
     */
    public final int position;
    public final Object third;

    public MultiTargetClickListener(CategoryMenuAdapter categoryMenuAdapter, RecyclerView recyclerView, TextView textView, int position, FilterMenuAttrAdapter filterMenuAttrAdapter) {
        kind = 0;
        this.owner = categoryMenuAdapter;
        this.first = recyclerView;
        this.second = textView;
        this.position = position;
        this.third = filterMenuAttrAdapter;
    }

    /**
     * Argument order here puts position after third, unlike the typed constructor; for kinds 1 and
     * 2, owner must be a SkuInfoValue, first a Function1 and second a Function5.
     */
    public MultiTargetClickListener(Object owner, Object first, Object second, Object third, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CategoryMenuAdapter.onAttrItemClick((CategoryMenuAdapter) owner, (RecyclerView) first, (TextView) second, position, (FilterMenuAttrAdapter) third, view);
                return;
            case 1:
                ProductTiledSkuLayout.SkuImageViewHolder.onSkuImageClick((SkuInfoValue) owner, (Function1) first, (Function5) second, (ProductTiledSkuLayout.SkuImageViewHolder) third, position, view);
                return;
            case 2:
                ProductTiledSkuLayout.SkuInfoViewHolder.onSkuInfoClick((SkuInfoValue) owner, (Function1) first, (Function5) second, (ProductTiledSkuLayout.SkuInfoViewHolder) third, position, view);
                return;
            // Kind 3 and any other unmatched value treat owner as a List and third as a String.
            default:
                HomeNewUserBannerCard.onBannerClick((List) owner, (HomeNewUserBannerCard) first, (HomeFloorEntity) second, (String) third, position, view);
                return;
        }
    }
}
