/*
 * Holds a view holder and its product so one OnLongClickListener class serves four holder types;
 * onLongClick casts the holder for the chosen kind and forwards the product and pressed view.
 */
package com.zalleren.android.business.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.model.ProductInfo;

// Dispatches a long click on a product to the view holder type selected by kind.
public final class ProductLongClickListener implements View.OnLongClickListener {
    public final int kind;
    /**
     * Typed as the base ViewHolder; its concrete class must match kind or the cast in onLongClick
     * throws.
     */
    public final RecyclerView.ViewHolder holder;
    public final ProductInfo info;

    public ProductLongClickListener(RecyclerView.ViewHolder viewHolder, int kind, ProductInfo productInfo) {
        this.kind = kind;
        this.holder = viewHolder;
        this.info = productInfo;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The handler's boolean is returned as is, and Android treats true as consuming the long
        // click; any kind other than 0 to 2 falls to NormalProductViewHolder.
        switch (this.kind) {
            case 0:
                return GridInvaildProductViewHolder.onProductLongClick((GridInvaildProductViewHolder) this.holder, this.info, view);
            case 1:
                return GridProductViewHolder.onProductLongClick((GridProductViewHolder) this.holder, this.info, view);
            case 2:
                return InvalidProductViewHolder.onProductLongClick((InvalidProductViewHolder) this.holder, this.info, view);
            default:
                return NormalProductViewHolder.onProductLongClick((NormalProductViewHolder) this.holder, this.info, view);
        }
    }
}
