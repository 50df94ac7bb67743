package com.zalleren.android.business.product.adapter;

import android.view.View;

import com.zalleren.android.business.product.detail.ProductDetailAdapter;
import com.zalleren.android.business.productitem.ProductListGridItemWithColor;
import com.zalleren.android.business.productitem.ProductListItemViewFeatureB;
import com.zalleren.android.business.productitem.ProductListVerticalItemWithColor;
import com.zalleren.android.business.productitem.SingleProductItemViewFeatureB;
import com.zalleren.android.business.webview.LitbWebViewActivity;
import com.zalleren.android.entity.product.EcologyInfoDto;
import com.zalleren.android.entity.product.SupplierCompanyInfoDto;
import com.zalleren.android.uat.UatTestActivity;
import com.zalleren.android.ui.view.CustomViewFlipper;
import com.zalleren.android.ui.widget.MessageCarouselLayout;
import com.zalleren.android.ui.widget.PhotoGridLayout;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

/**
 * One Function2 class shared by many callers. The mode picks the static target, and both arguments
 * are cast to that target's parameter types before the call.
 */
public final class ProductFunction2Dispatcher implements Function2 {

    public final int mode;


    /**
     * The mode is not range-checked. Values 0 to 28 select a named case, and any other value,
     * including negatives, runs the last target.
     */
    public ProductFunction2Dispatcher(int mode) {
        this.mode = mode;
    }


    @SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
    @androidx.annotation.Nullable
    @Override
    public Object invoke(Object o, Object o2) {
        switch (mode) {
            case 0:
                return ProductAdapter.joinStrings((String) o, (String) o2);
            case 1:
                return WhatIsHotProductAdapter.fastAddToCartNoOp((String) o, (String) o2);
            case 2:
                return ProductDetailAdapter.invokeSkuProcessTimeTipClick((List) o, (List) o2);
            case 3:
                return ProductDetailAdapter.ecologyInfoClick((EcologyInfoDto) o, (SupplierCompanyInfoDto) o2);
            case 4:
                return ProductDetailAdapter.invokeViewMoreClick((String) o, (String) o2);
            case 5:
                return ProductListGridItemWithColor.updateColorState((String) o, (Boolean) o2);
            case 6:
                return ProductListItemViewFeatureB.updateFeatureState((String) o, (Boolean) o2);
            case 7:
                return ProductListVerticalItemWithColor.updateColorState((String) o, (Boolean) o2);
            case 8:
                return SingleProductItemViewFeatureB.updateFeatureState((String) o, (Boolean) o2);
            case 9:
                return LitbWebViewActivity.onCheckInPermissionResult((Boolean) o, (List) o2);
            case 10:
                return UatTestActivity.onPushPermissionResult((Boolean) o, (List) o2);
            case 11:
                // The arguments are swapped here: o2 must be the Integer and o the View. Case 12
                // follows the same order.
                return CustomViewFlipper.onFlipped((Integer) o2, (View) o);
            case 12:
                return MessageCarouselLayout.onViewFlippedNoop((Integer) o2, (View) o);
            case 13:
                return PhotoGridLayout.PhotoGridAdapter.handlePhotoSelect((Integer) o, (String) o2);
            default:
                // Cases 14 to 28 and the default (from 29 up) called Stripe's synthetic internals
                // (financial connections, payment sheet, form and card field helpers), library
                // internals no served package exposes; their lines are dropped.
                throw new IllegalStateException("ProductFunction2Dispatcher: no case " + mode);
        }
    }

}
