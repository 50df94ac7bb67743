/*
 * Lets many screens share one three-argument callback type. The constructor fixes a target object
 * and a kind, and invoke casts the target and the three arguments to the types that kind's handler
 * expects before calling it statically. The handler's return value is passed back unchanged, and
 * unknown kinds return Unit. Arguments must match the chosen case exactly, since nothing checks
 * the casts until the call.
 */
package com.telnedor.litbcore.widget.banner;

import android.view.View;
import android.widget.TextView;

import com.zalleren.android.business.account.view.MyLitbNewFragmentFeatureBV2;
import com.zalleren.android.business.account.view.ViewedFragment;
import com.zalleren.android.business.address.v2.layouts.TitleEditTextView;
import com.zalleren.android.business.cart.vm.CartLimitItemModel;
import com.zalleren.android.business.cart.widget.PurchaseLimitDialogFragment;
import com.zalleren.android.business.checkout.CheckoutActivity;
import com.zalleren.android.business.communityv2.CommunityRecommendFragment;
import com.zalleren.android.business.communityv2.ViewAllProductsFragment;
import com.zalleren.android.business.pay.widget.PayCreditCardLayout;
import com.zalleren.android.business.review.v2.WritePackageReviewActivity;
import com.zalleren.android.business.review.v2.layout.ProductReviewLayout;
import com.zalleren.android.business.similar.FindSimilarActivity;
import com.zalleren.android.config.LitbCardBrand;
import com.zalleren.android.model.Advertisement;
import com.velsatia.protoapi.address.Address;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/* Shared three-argument callback; kind selects which captured target handles the call. */
public final class ClickListener implements Function3 {

    /**
     * Fixed at construction. Values 0 to 10 pick their own case; any other value, negatives
     * included, does nothing.
     */
    public final int kind;

    /**
     * Its runtime type depends on kind: an adapter for 0, an advertisement for 1, a list for 3,
     * and a fragment, activity or layout for the other cases.
     */
    public final Object target;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // A wrong argument type throws ClassCastException, and a null where intValue or
        // booleanValue is called throws NullPointerException.
        switch (this.kind) {
            case 0:
                // Here the target and the first argument are both adapters, which need not be the
                // same instance.
                return EzBannerAdapter.handleItemClick((EzBannerAdapter) this.target, (EzBannerAdapter) first, (View) second, ((Integer) third).intValue());
            case 1:
                return MyLitbNewFragmentFeatureBV2.onBannerItemClick((Advertisement) this.target, (EzBannerAdapter) first, (View) second, ((Integer) third).intValue());
            case 2:
                return ViewedFragment.onFastAddToCart((ViewedFragment) this.target, (String) first, (View) second, (String) third);
            case 3:
                return TitleEditTextView.onOptionClick((List) this.target, (TextView) first, (View) second, ((Integer) third).intValue());
            case 4:
                // Case 4 unboxes both the first and the third argument, so neither may be null.
                return PurchaseLimitDialogFragment.onItemCheckedChanged((PurchaseLimitDialogFragment) this.target, ((Integer) first).intValue(), (CartLimitItemModel) second, ((Boolean) third).booleanValue());
            case 5:
                return CheckoutActivity.onAddressChanged((CheckoutActivity) this.target, ((Boolean) first).booleanValue(), (Address) second, (List) third);
            case 6:
                // Cases 6, 7 and 10 keep the third argument as a boxed Boolean, so a null reaches
                // the handler instead of failing on unboxing.
                return CommunityRecommendFragment.onFavoriteToggle((CommunityRecommendFragment) this.target, (String) first, ((Integer) second).intValue(), (Boolean) third);
            case 7:
                return ViewAllProductsFragment.onFavoriteToggle((ViewAllProductsFragment) this.target, (String) first, ((Integer) second).intValue(), (Boolean) third);
            case 8:
                return PayCreditCardLayout.onCardNumberChanged((PayCreditCardLayout) this.target, (LitbCardBrand) first, (String) second, ((Boolean) third).booleanValue());
            case 9:
                return WritePackageReviewActivity.onReviewChanged((WritePackageReviewActivity) this.target, ((Integer) first).intValue(), (String) second, (ProductReviewLayout) third);
            case 10:
                return FindSimilarActivity.onFavoriteToggle((FindSimilarActivity) this.target, (String) first, ((Integer) second).intValue(), (Boolean) third);
            // Kinds 11 to 15 and any other value were Stripe's payment-sheet and kotlinx's coroutine
            // internals, which no served package exposes: no handler.
            default:
                // Unit.INSTANCE is the value a Kotlin caller expects from a function that returns
                // nothing.
                return Unit.INSTANCE;
        }
    }
}
