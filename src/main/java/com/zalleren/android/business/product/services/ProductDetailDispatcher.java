/*
 * Function1 bound to a ProductDetailViewModel that turns one incoming value into a call on one of
 * twelve static loaders of that view model, chosen by a fixed index, and returns the loader's
 * result. One class thus supplies the argument-to-result functions for recommendations, countdown,
 * description, prices, cart, favorite, detail, shipping, coupons and reviews.
 */
package com.zalleren.android.business.product.services;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ProductDetailDispatcher implements Function1 {
    public final int index;
    public final ProductDetailViewModel model;

    public ProductDetailDispatcher(ProductDetailViewModel model, int index) {
        this.index = index;
        this.model = model;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case casts the value to its loader's parameter type, so the index and the value
        // type must agree. Index 1 takes a Long, 6 a Boolean, and 2, 8 and 9 a String; 3 and 4
        // share price params. Index 11 and every other value go to picture reviews.
        switch (this.index) {
            case 0:
                return ProductDetailViewModel.loadRecommend(model, (Pair) value);
            case 1:
                return ProductDetailViewModel.loadCountdown(model, (Long) value);
            case 2:
                return ProductDetailViewModel.loadDescription(model, (String) value);
            case 3:
                return ProductDetailViewModel.loadPrice(model, (ProductItemPriceParams) value);
            case 4:
                return ProductDetailViewModel.loadPromotionPrice(model, (ProductItemPriceParams) value);
            case 5:
                return ProductDetailViewModel.addCart(model, (ProductAddCartParams) value);
            case 6:
                return ProductDetailViewModel.loadFavorite(model, (Boolean) value);
            case 7:
                return ProductDetailViewModel.loadDetail(model, (ProductDetailGetParams) value);
            case 8:
                return ProductDetailViewModel.loadShipping(model, (String) value);
            case 9:
                return ProductDetailViewModel.loadCoupon(model, (String) value);
            case 10:
                return ProductDetailViewModel.loadReviews(model, (ItemReviewsParams) value);
            default:
                return ProductDetailViewModel.loadPictureReviews(model, (ItemReviewsParams) value);
        }
    }
}
