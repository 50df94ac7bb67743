/*
 * Binds a click on a product row to the item adapter, together with the row's holder and product,
 * all fixed at construction. Which constructor runs sets kind and so the handler. The
 * adapter-holder-product order gives 0 and item clicks, and the adapter-product-holder order gives
 * 1 and child clicks.
 */
package com.zalleren.android.business.communityv2;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Forwards clicks on a product row to the item adapter; the constructor used selects the handler.
 */
public final class ProductItemClickListener implements View.OnClickListener {
    public final int kind;
    public final CommunityExploreAdapter.CommunityExploreItemAdapter itemAdapter;
    public final BaseViewHolder holder;
    public final CommunityExploreData.OrderProductDto.ProductDto product;

    public ProductItemClickListener(CommunityExploreAdapter.CommunityExploreItemAdapter communityExploreItemAdapter,
            BaseViewHolder baseViewHolder, CommunityExploreData.OrderProductDto.ProductDto productDto) {
        // Holder before product marks the item-click case.
        this.kind = 0;
        this.itemAdapter = communityExploreItemAdapter;
        this.holder = baseViewHolder;
        this.product = productDto;
    }

    @Override
    public final void onClick(View view) {
        // kind can only be 0 or 1, because each constructor sets it once and the field is final; 1
        // takes the default branch.
        switch (this.kind) {
            case 0:
                CommunityExploreAdapter.CommunityExploreItemAdapter.onItemClick(this.itemAdapter, this.holder,
                        this.product, view);
                break;
            default:
                CommunityExploreAdapter.CommunityExploreItemAdapter.onItemChildClick(this.itemAdapter, this.holder,
                        this.product, view);
                break;
        }
    }

    public ProductItemClickListener(CommunityExploreAdapter.CommunityExploreItemAdapter communityExploreItemAdapter,
            CommunityExploreData.OrderProductDto.ProductDto productDto, BaseViewHolder baseViewHolder) {
        // Product before holder marks the child-click case.
        this.kind = 1;
        this.itemAdapter = communityExploreItemAdapter;
        this.product = productDto;
        this.holder = baseViewHolder;
    }
}
