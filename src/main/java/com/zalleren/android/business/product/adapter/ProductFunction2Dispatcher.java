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
import com.stripe.android.financialconnections.di.FinancialConnectionsSingletonSharedModule;
import com.stripe.android.financialconnections.features.streamlinedconsent.IDConsentContentState;
import com.stripe.android.financialconnections.features.streamlinedconsent.IDConsentContentViewModel;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;
import com.stripe.android.paymentsheet.forms.FormViewModel;
import com.stripe.android.paymentsheet.forms.PlaceholderHelper;
import com.stripe.android.paymentsheet.state.CustomerState;
import com.stripe.android.paymentsheet.utils.TestMetadataKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.ui.core.elements.CardBillingAddressElement$cardBillingAddressElementSectionErrorController$1;
import com.stripe.android.ui.core.elements.CvcController;
import com.stripe.android.ui.core.elements.DefaultCardNumberController;
import com.stripe.android.ui.core.elements.FormItemSpec;
import com.stripe.android.uicore.elements.TextFieldState;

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
            case 14:
                return FinancialConnectionsSingletonSharedModule.a((String) o, (Throwable) o2);
            case 15:
                return IDConsentContentViewModel.d((IDConsentContentState) o, (Async) o2);
            case 16:
                return IDConsentContentViewModel.b((IDConsentContentState) o, (Async) o2);
            case 17:
                return DefaultEmbeddedContentHelper.j((Boolean) o, (Boolean) o2);
            case 18:
                return CustomerStateHolder.a((CustomerState) o, (CustomerMetadata.Permissions) o2);
            case 19:
                return CustomerStateHolder.d((List) o, (CustomerMetadata.Permissions) o2);
            case 20:
                return SavedPaymentMethodMutator.h((CustomerState) o, (PaymentMethodMetadata) o2);
            case 21:
                return FormViewModel.b((Set) o, (Set) o2);
            case 22:
                // The arguments are swapped here: o2 is the List and o the Set.
                return FormViewModel.a((List) o2, (Set) o);
            case 23:
                return PlaceholderHelper.a((FormItemSpec) o, (FormItemSpec) o2);
            case 24:
                return TestMetadataKt.a((String) o, (String) o2);
            case 25:
                return BaseSheetViewModel.e((Boolean) o, (Boolean) o2);
            case 26:
                return CardBillingAddressElement$cardBillingAddressElementSectionErrorController$1.b((List) o, (Set) o2);
            case 27:
                return CvcController.d((Boolean) o, (TextFieldState) o2);
            case 28:
                // The arguments are swapped here: o2 is the String and o the Boolean. In case 27,
                // o is the Boolean.
                return CvcController.b((String) o2, (Boolean) o);
            // Mode 29 lands here, and so does any value above 28 or below 0. An unintended mode
            // still casts o to Boolean and o2 to TextFieldState.
            default:
                return DefaultCardNumberController.l((Boolean) o, (TextFieldState) o2);
        }
    }

}
