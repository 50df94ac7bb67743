/*
 * Captures no objects: kind alone picks one of five static five-argument handlers across cart,
 * community, recommendation and SKU adapters. The five arguments are cast to that handler's
 * parameter types. Because the only field is a final int, an instance behaves the same wherever it
 * is reused.
 */
package com.zalleren.android.business.cart;

import android.view.View;

import com.zalleren.android.business.cart.widget.CartItemModifyType;
import com.zalleren.android.business.communityv2.CommunityExploreAdapter;
import com.zalleren.android.business.product.adapter.RecommendTabsAdapter;
import com.zalleren.android.business.product.services.ProductDetailGetParams;
import com.zalleren.android.business.product.widget.ProductSkuLayout;
import com.zalleren.android.business.product.widget.ProductTiledSkuLayout;
import com.zalleren.android.entity.product.SkuInfoValue;

import java.util.List;

import kotlin.jvm.functions.Function5;

public final class FiveArgFunction implements Function5 {
    public final int kind;

    public FiveArgFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        switch (this.kind) {
            case 0:
                // second and fourth are cast to Boolean without unboxing, so a null reaches the
                // handler as null instead of throwing.
                return CartAdapterV2.onCartItemModified((CartItemModifyType) first, (Boolean) second, (List) third, (Boolean) fourth, (View) fifth);
            case 1:
                return CommunityExploreAdapter.onExploreItemChanged((Boolean) first, (Integer) second, (Integer) third, (Integer) fourth, (CommunityExploreAdapter.CommunityExploreItemAdapter) fifth);
            case 2:
                return RecommendTabsAdapter.openRecommendedProduct((String) first, (String) second, (Integer) third, (ProductDetailGetParams) fourth, (String) fifth);
            case 3:
                return ProductSkuLayout.SkuAbsAdapter.onSkuValueSelected((SkuInfoValue) first, (Boolean) second, (Integer) third, (String) fourth, (String) fifth);
            // Kind 3 and every other kind take identical argument shapes but reach different
            // classes: kind 3 the plain SKU layout adapter, the rest the tiled one.
            default:
                return ProductTiledSkuLayout.SkuAbsV2Adapter.onSkuValueSelected((SkuInfoValue) first, (Boolean) second, (Integer) third, (String) fourth, (String) fifth);
        }
    }
}
