/*
 * Builds a description for one product of the captured order through one of two adapters' static
 * builders, each given the order and the product passed to invoke.
 */
package com.zalleren.android.business.communityv2;

import com.zalleren.android.business.home.adapter.HomeCommunityFloorAdapter;

import kotlin.jvm.functions.Function1;

/**
 * Maps a product of the captured order to the value built by the adapter selected by {@code kind}.
 */
public final class OrderProductFunction1 implements Function1 {
    public final int kind;
    public final CommunityExploreData.OrderProductDto orderProduct;

    public OrderProductFunction1(CommunityExploreData.OrderProductDto orderProductDto, int kind) {
        this.kind = kind;
        this.orderProduct = orderProductDto;
    }

    @Override
    public final Object invoke(Object product) {
        // Kind 0 uses CommunityExploreAdapter's builder and any other value uses
        // HomeCommunityFloorAdapter's. The argument is cast to ProductDto, so any other type
        // throws ClassCastException, while null reaches the builder as it is.
        switch (this.kind) {
            case 0:
                return CommunityExploreAdapter.buildProductDescription(this.orderProduct,
                        (CommunityExploreData.OrderProductDto.ProductDto) product);
            default:
                return HomeCommunityFloorAdapter.buildProductDescription(this.orderProduct,
                        (CommunityExploreData.OrderProductDto.ProductDto) product);
        }
    }
}
