package com.zalleren.android.business.order.ui;

import com.telnedor.litbcore.http.Resource;
import com.zalleren.android.business.cart.InvisibleAddCartFragment;
import com.zalleren.android.entity.product.ProductAddCartEntity;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches one-argument callbacks to AddedSuccessfuActivity by id. Each case casts the argument
 * to its handler's type, so a mismatched argument throws ClassCastException.
 */
public final class AddedSuccessfuActivityFunction1 implements Function1 {
    public final int id;
    public final AddedSuccessfuActivity activity;

    public AddedSuccessfuActivityFunction1(AddedSuccessfuActivity addedSuccessfuActivity, int id) {
        this.id = id;
        this.activity = addedSuccessfuActivity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                return AddedSuccessfuActivity.configureQuickAddCart(this.activity, (InvisibleAddCartFragment) value);
            case 1:
                return AddedSuccessfuActivity.handleAddCartSuccess(this.activity, (ProductAddCartEntity) value);
            case 2:
                return AddedSuccessfuActivity.openQuickAddCart(this.activity, (String) value);
            case 3:
                return AddedSuccessfuActivity.loadProductCover(this.activity, (String) value);
            // Every id other than 0 to 3 lands here and must receive a Resource.
            default:
                return AddedSuccessfuActivity.handleHomeRecommendResource(this.activity, (Resource) value);
        }
    }
}
