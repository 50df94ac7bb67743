/*
 * Binds one cell of the flash sale waterfall, either a product or a category tile, depending on
 * whether mCategoryId is non-zero. The constructor finds the views once and wires both taps.
 * showData remembers the product in mProduct, which a later heart tap flips and saves. A cell tap
 * only forwards to the listener; a heart tap first updates the product and the button, then
 * forwards the button. Before showData has run with a product, a heart tap only forwards.
 */
package com.zalleren.android.ui.adapter.viewholder.homeNewV3;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.business.productitem.ProductItemView;
import com.zalleren.android.model.CateShapImg;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.ui.widget.FavoriteButtonView;
import com.zalleren.android.extensions.CountryExtKt;
import com.zalleren.android.util.GlideImageLoader;

/**
 * A cell of the flash sale waterfall (new_flash_sale_list_item): a product with its picture, name,
 * price and favourite button, or a category tile (non-zero mCategoryId) with its first picture and
 * name.
 */
public class NewFlashSaleWaterfallHolder extends BaseNewHomeViewHolder {
    private final View mContainer;
    private final ImageView mImage;
    private final TextView mName;
    private final TextView mPrice;
    private final FavoriteButtonView mFavorite;
    /**
     * One loader per holder, with cateloading as its placeholder picture.
     */
    private final GlideImageLoader mImageLoader;
    /**
     * The product last shown, shared between showData and the heart's click handler.
     */
    private ProductInfo mProduct;

    public NewFlashSaleWaterfallHolder(View itemView, Context context) {
        super(itemView, context);
        mContainer = itemView.findViewById(R.id.item_container);
        mImage = itemView.findViewById(R.id.iv_product_image);
        mName = itemView.findViewById(R.id.info_tv);
        mPrice = itemView.findViewById(R.id.tv_price);
        mFavorite = itemView.findViewById(R.id.fav_layout);
        mImageLoader = new GlideImageLoader(context, R.drawable.cateloading);
        mContainer.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick();
            }
        });
        mFavorite.setOnClickListener(v -> {
            // The heart flips the product's favourite and saves it as the list cards' hearts do,
            // with the shape of the picture the card shows (the favourites look the picture up by it).
            if (mProduct != null) {
                mProduct.is_favorited = !mProduct.is_favorited;
                // Any shape other than "rectangle", null included, is saved as "square". This is
                // the same rule showData uses to pick the picture.
                mProduct.item_img_shape = "rectangle".equals(mProduct.item_img_shape) ? "rectangle" : "square";
                ProductItemView.saveFavorite(mProduct.is_favorited, mProduct.item_id, mProduct);
                // The button is redrawn from the new flag right away, without waiting for
                // showData.
                mFavorite.changeButtonStatus(mProduct.is_favorited, false);
            }
            if (mListener != null) {
                mListener.onFavViewClick(mFavorite);
            }
        });
    }

    @Override
    public void showData(ProductInfo product) {
        // A null product keeps both the previous content and mProduct, so a later heart tap still
        // acts on the earlier product.
        if (product == null) {
            return;
        }
        mProduct = product;
        // An mCategoryId of 0 means a product; any other value means a category tile.
        boolean tile = product.mCategoryId != 0;
        String image;
        if (tile) {
            // Tiles show the first category picture, so a tile needs a non-empty mCategoryImage.
            image = product.mCategoryImage[0];
        } else {
            // Products take the "grid" entry of cateShapeImgs, in rectangle or square shape. A
            // missing map or entry gives "".
            CateShapImg grid = product.cateShapeImgs == null ? null : product.cateShapeImgs.get("grid");
            image = grid == null ? "" : grid.getImgUrl("rectangle".equals(product.item_img_shape) ? "rectangle" : "square");
        }
        // A null URL becomes "" before loading.
        mImageLoader.loadImage(image == null ? "" : image, mImage);
        mName.setText(tile ? product.mCategoryName : product.item_name);
        mPrice.setVisibility(tile ? View.GONE : View.VISIBLE);
        // Tiles and placeholder products hide the heart; the price is hidden only for tiles.
        mFavorite.setVisibility(tile || product.isPlaceHolderView ? View.GONE : View.VISIBLE);
        if (!tile) {
            // Price text and heart state are set only for products; for a tile, the hidden price
            // view keeps its earlier text.
            mPrice.setText(CountryExtKt.textSymbolLeftPrice(product.sale_price, product.currency));
            mFavorite.changeButtonStatus(product.is_favorited, true);
        }
    }
}
