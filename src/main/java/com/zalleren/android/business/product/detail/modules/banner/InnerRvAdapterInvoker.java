/*
 * Function0 that holds a view and a BannerPhotoView from construction. Each time it is invoked, it
 * passes both to ProductBannerCard.clearPlaceholder and returns that call's result.
 */
package com.zalleren.android.business.product.detail.modules.banner;

import android.view.View;

import com.zalleren.android.ui.view.BannerPhotoView;

import kotlin.jvm.functions.Function0;

public final class InnerRvAdapterInvoker implements Function0 {
    public final View view;
    public final BannerPhotoView photoView;

    public InnerRvAdapterInvoker(View view, BannerPhotoView photoView) {
        this.view = view;
        this.photoView = photoView;
    }

    @Override
    public final Object invoke() {
        return ProductBannerCard.clearPlaceholder(view, photoView);
    }
}
