/*
 * A per-element callback that carries a captured list. Kind 0 passes a CartTips value with the
 * list to CartFragmentV2. Kind 1 passes an AppCompatImageView to ProductAdapter. Any other kind
 * passes the image view to HomeBanner1FloorCard.
 */
package com.zalleren.android.business.cart;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalleren.android.business.home.main.floor.HomeBanner1FloorCard;
import com.zalleren.android.business.product.adapter.ProductAdapter;
import com.zalleren.android.model.CartTopTipsEntity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListMapFunction implements Function1 {
    public final int kind;
    public final List items;

    public ListMapFunction(List list, int kind) {
        this.kind = kind;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return CartFragmentV2.matchCartTip(this.items, (CartTopTipsEntity.CartTips) value);
            case 1:
                return ProductAdapter.loadImages(this.items, (AppCompatImageView) value);
            default:
                return HomeBanner1FloorCard.loadBannerImage(this.items, (AppCompatImageView) value);
        }
    }
}
