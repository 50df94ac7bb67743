/*
 * Turns a target object plus an int selector into a Kotlin one-argument function, so many
 * different callbacks can share one class. On invoke, the selector picks a static handler. That
 * handler usually receives the target first and the argument second, each cast to the types it
 * takes. Some cases unbox the argument to int or boolean first, and a few pair the handler with a
 * target that is not of the handler's own class. Both fields are final, so an instance keeps the
 * same routing for as long as it lives.
 */
package app.callbacks2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.telnedor.litbcore.http.Resource;
import com.telnedor.litbcore.utils.FilesExKt;
import com.telnedor.litbcore.widget.banner.BannerConfig;
import com.telnedor.litbcore.widget.banner.BannerExtKt;
import com.telnedor.litbcore.widget.banner.EzBannerAdapter;
import com.telnedor.litbcore.widget.banner.EzBannerView;
import com.telnedor.litbcore.widget.ezdialog.EzDialog;
import com.zalleren.android.business.address.v2.layouts.TitleEditTextView;
import com.zalleren.android.business.cart.AbsAddToCartFragment;
import com.zalleren.android.business.cart.vm.CartDataSource;
import com.zalleren.android.business.cart.widget.CartGroupLayout;
import com.zalleren.android.business.cart.widget.PurchaseLimitDialogFragment;
import com.zalleren.android.business.cart.widget.QuantityLayout;
import com.zalleren.android.business.checkout.CheckoutPresenter;
import com.zalleren.android.business.checkout.product.CheckoutProductItemsDialog;
import com.zalleren.android.business.communityv2.ViewAllProductsFragment;
import com.zalleren.android.business.home.push.EPushPriority;
import com.zalleren.android.business.home.push.PushRetainManager;
import com.zalleren.android.business.listing.CategoryMenuAdapter;
import com.zalleren.android.business.listing.DoubleProductItemHolder;
import com.zalleren.android.business.listing.filter.FilterItemDetailFragment;
import com.zalleren.android.business.login.OTPActivity;
import com.zalleren.android.business.order.v2.adapter.LogisticsAdapter;
import com.zalleren.android.business.order.v2.adapter.OrderDetailAdapter;
import com.zalleren.android.business.pay.viewmodel.PayPalViewModel;
import com.zalleren.android.business.pay.widget.BillAddressLayout;
import com.zalleren.android.business.pay.widget.GeneralMethodLayout;
import com.zalleren.android.business.pay.widget.paymethod.AbsPayMethodLayout;
import com.zalleren.android.entity.listing.FilterValue;
import com.zalleren.android.model.User;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction1 implements Function1 {
    /**
     * Its required type depends on selector. It is a StringBuilder for 9 and a FragmentManager for
     * 21; otherwise it is usually the class that owns the handler.
     */
    public final Object target;
    /**
     * Read on every invoke. No range check is made when it is stored.
     */
    public final int selector;

    /**
     * Nothing ties the selector to the target here. A wrong pairing surfaces only when invoke
     * casts.
     */
    public SwitchFunction1(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * The handler's result is returned unchanged. Each cast on value throws ClassCastException when
     * the argument does not have that case's type.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object value) {
        // Only 0 to 28 have their own case. Any other value, including a negative one, falls to
        // the default branch and fails there only if the casts do not match.
        // Cases 1 to 7 called Room and Compose internals that no served package exposes: dropped.
        switch (selector) {
            case 0: {
                java.lang.Object r;
                // The argument is cast to Long and passed boxed. Unlike the Integer cases below, a
                // null value therefore reaches the handler instead of failing here.
                r = PayPalViewModel.fetchPayPalStandStart((PayPalViewModel) target, (Long) value);
                return r;
            }
            case 8: {
                java.lang.Object r;
                // Unboxing a null value throws NullPointerException before the handler runs. The
                // same holds for the other Integer and Boolean cases.
                int unboxed = (Integer) value;
                r = AbsPayMethodLayout.onValueChanged((AbsPayMethodLayout) target, unboxed);
                return r;
            }
            case 9: {
                // Unlike most cases, target goes in as the second argument and value as the first.
                final StringBuilder builder = (StringBuilder) target;
                java.lang.Object r;
                r = FilesExKt.appendTo((String) value, builder);
                return r;
            }
            case 10: {
                java.lang.Object r;
                // The target is a BannerConfig, while the handler lives on BannerExtKt, so the
                // target's type differs from the handler's owning class.
                r = BannerExtKt.hideIndicatorLambda((BannerConfig) target, (View) value);
                return r;
            }
            case 11: {
                java.lang.Object r;
                // The handler belongs to the nested ItemHelper type, so the target must be an
                // ItemHelper, not the enclosing adapter.
                r = EzBannerAdapter.ItemHelper.bindView((EzBannerAdapter.ItemHelper) target, (View) value);
                return r;
            }
            case 12: {
                java.lang.Object r;
                r = EzBannerView.onNavigationChanged((EzBannerView) target, (View) value);
                return r;
            }
            case 13: {
                java.lang.Object r;
                r = TitleEditTextView.onInputChanged((TitleEditTextView) target, (String) value);
                return r;
            }
            case 14: {
                java.lang.Object r;
                r = AbsAddToCartFragment.onAddToCartResource((AbsAddToCartFragment) target, (Resource) value);
                return r;
            }
            case 15: {
                java.lang.Object r;
                int unboxed = (Integer) value;
                // A value such as 12 arrives as an Integer, is unboxed to the int 12 and is passed
                // as the padding input.
                r = CartGroupLayout.adjustSelectAllPadding((CartGroupLayout) target, unboxed);
                return r;
            }
            case 16: {
                java.lang.Object r;
                r = PurchaseLimitDialogFragment.onPurchaseLimitUpdated((PurchaseLimitDialogFragment) target, (CartDataSource) value);
                return r;
            }
            case 17: {
                java.lang.Object r;
                int unboxed = (Integer) value;
                r = QuantityLayout.onQuantityChanged((QuantityLayout) target, unboxed);
                return r;
            }
            case 18: {
                java.lang.Object r;
                // Any List passes this cast. Generics are erased at run time, so the element types
                // are not checked until the handler reads them.
                r = CheckoutPresenter.onListResult((CheckoutPresenter) target, (List) value);
                return r;
            }
            case 19: {
                java.lang.Object r;
                // Likewise, any Map passes this cast; its key and value types are not checked
                // here.
                r = CheckoutProductItemsDialog.onProductMapChanged((CheckoutProductItemsDialog) target, (Map) value);
                return r;
            }
            case 20: {
                java.lang.Object r;
                r = ViewAllProductsFragment.onFavoriteResource((ViewAllProductsFragment) target, (Resource) value);
                return r;
            }
            case 21: {
                java.lang.Object r;
                // The target is a FragmentManager and the value an EPushPriority, so the instance
                // is built around a fragment manager rather than a push manager.
                r = PushRetainManager.showPriorityDialog((FragmentManager) target, (EPushPriority) value);
                return r;
            }
            case 22: {
                java.lang.Object r;
                r = CategoryMenuAdapter.onFilterValueSelected((CategoryMenuAdapter) target, (FilterValue) value);
                return r;
            }
            case 23: {
                java.lang.Object r;
                r = DoubleProductItemHolder.applyText((DoubleProductItemHolder) target, (String) value);
                return r;
            }
            case 24: {
                java.lang.Object r;
                boolean unboxed = (Boolean) value;
                // Cases 24 and 26 take a primitive boolean, so only Boolean.TRUE or Boolean.FALSE
                // reach their handlers.
                r = FilterItemDetailFragment.onInitialStateChanged((FilterItemDetailFragment) target, unboxed);
                return r;
            }
            case 25: {
                java.lang.Object r;
                r = OTPActivity.onUserResult((OTPActivity) target, (User) value);
                return r;
            }
            case 26: {
                java.lang.Object r;
                boolean unboxed = (Boolean) value;
                r = LogisticsAdapter.toggleTrackExpand((LogisticsAdapter) target, unboxed);
                return r;
            }
            case 27: {
                java.lang.Object r;
                // This case and case 28 both take an EzDialog argument. The selector alone decides
                // which setup handler configures the dialog.
                r = OrderDetailAdapter.configureDialog((OrderDetailAdapter) target, (EzDialog) value);
                return r;
            }
            case 28: {
                java.lang.Object r;
                r = BillAddressLayout.setupDialog((BillAddressLayout) target, (EzDialog) value);
                return r;
            }
            default: {
                java.lang.Object r;
                // A selector with no case of its own, such as 29 or -1, needs a
                // GeneralMethodLayout target and a String value here.
                r = GeneralMethodLayout.onCurpTextChanged((GeneralMethodLayout) target, (String) value);
                return r;
            }
        }
    }
}
