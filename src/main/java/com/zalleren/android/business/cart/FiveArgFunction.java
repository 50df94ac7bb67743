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

/**
 * Stateless five-argument callback. The kind picks the static handler, and each argument is cast
 * to that handler's parameter types.
 */
public final class FiveArgFunction implements Function5 {
    public final int kind;

    public FiveArgFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Boolean and Integer arguments are passed still boxed, so a null reaches the handler
        // rather than failing here.
        switch (this.kind) {
            case 0:
                return CartAdapterV2.onCartItemModified((CartItemModifyType) obj, (Boolean) obj2, (List) obj3, (Boolean) obj4, (View) obj5);
            case 1:
                return CommunityExploreAdapter.onExploreItemChanged((Boolean) obj, (Integer) obj2, (Integer) obj3, (Integer) obj4, (CommunityExploreAdapter.CommunityExploreItemAdapter) obj5);
            case 2:
                return RecommendTabsAdapter.openRecommendedProduct((String) obj, (String) obj2, (Integer) obj3, (ProductDetailGetParams) obj4, (String) obj5);
            case 3:
                return ProductSkuLayout.SkuAbsAdapter.onSkuValueSelected((SkuInfoValue) obj, (Boolean) obj2, (Integer) obj3, (String) obj4, (String) obj5);
            // Kind 4 and every unmatched kind go to the tiled SKU adapter, which takes the same
            // argument types as case 3.
            default:
                return ProductTiledSkuLayout.SkuAbsV2Adapter.onSkuValueSelected((SkuInfoValue) obj, (Boolean) obj2, (Integer) obj3, (String) obj4, (String) obj5);
        }
    }
}
