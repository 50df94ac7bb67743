/*
 * Adapts two-argument Kotlin callbacks to static handlers in product list, product detail, web
 * view, test and widget classes. Each instance serves one callback: invoke casts the two raw
 * arguments to the types the selected handler takes and returns whatever that handler returns.
 * Mode is fixed at construction and picks the handler. Modes 0 to 13 are mapped; any other value
 * throws IllegalStateException when invoke is called, not when the instance is created.
 */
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

public final class ProductFunction2Dispatcher implements Function2 {

    /**
     * Must match the argument types the callback will actually receive, since a mismatch surfaces
     * only as ClassCastException inside invoke.
     */
    public final int mode;


    public ProductFunction2Dispatcher(int mode) {
        this.mode = mode;
    }


    @SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
    @androidx.annotation.Nullable
    @Override
    public Object invoke(Object first, Object second) {
        // Every case casts without checking. For example, mode 5 expects (String, Boolean), so
        // invoking it with (String, String) throws ClassCastException on the Boolean cast. A null
        // argument passes any cast and reaches the handler as null.
        switch (mode) {
            case 0:
                return ProductAdapter.joinStrings((String) first, (String) second);
            case 1:
                return WhatIsHotProductAdapter.fastAddToCartNoOp((String) first, (String) second);
            case 2:
                return ProductDetailAdapter.invokeSkuProcessTimeTipClick((List) first, (List) second);
            case 3:
                return ProductDetailAdapter.ecologyInfoClick((EcologyInfoDto) first, (SupplierCompanyInfoDto) second);
            case 4:
                return ProductDetailAdapter.invokeViewMoreClick((String) first, (String) second);
            case 5:
                // Cases 5 to 8 all take (String, Boolean) but call four different item views, so
                // the number alone decides which view's state is updated.
                return ProductListGridItemWithColor.updateColorState((String) first, (Boolean) second);
            case 6:
                return ProductListItemViewFeatureB.updateFeatureState((String) first, (Boolean) second);
            case 7:
                return ProductListVerticalItemWithColor.updateColorState((String) first, (Boolean) second);
            case 8:
                return SingleProductItemViewFeatureB.updateFeatureState((String) first, (Boolean) second);
            case 9:
                // Cases 9 and 10 take the permission outcome first as a Boolean and a List second;
                // they reach different activities for the same argument shape.
                return LitbWebViewActivity.onCheckInPermissionResult((Boolean) first, (List) second);
            case 10:
                return UatTestActivity.onPushPermissionResult((Boolean) first, (List) second);
            case 11:
                // The arguments are swapped here: second must be the Integer and first the View. Case 12
                // follows the same order.
                return CustomViewFlipper.onFlipped((Integer) second, (View) first);
            case 12:
                return MessageCarouselLayout.onViewFlippedNoop((Integer) second, (View) first);
            case 13:
                return PhotoGridLayout.PhotoGridAdapter.handlePhotoSelect((Integer) first, (String) second);
            default:
                // Cases 14 to 28 and the default (from 29 up) called Stripe's synthetic internals
                // (financial connections, payment sheet, form and card field helpers), library
                // internals no served package exposes; their lines are dropped.
                throw new IllegalStateException("ProductFunction2Dispatcher: no case " + mode);
        }
    }

}
