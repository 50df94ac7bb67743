/*
 * Wraps a target object and an int selector as a Kotlin no-argument function, so one class can
 * stand for many zero-argument callbacks. On each call, invoke uses the selector to pick a static
 * handler, casts the stored target to that handler's parameter type, calls it and returns its
 * result unchanged. Both fields are set once in the constructor and never change, so an instance
 * routes to the same handler every time it is invoked.
 */
package app.callbacks2;


import com.telnedor.litbcore.widget.ezdialog.EzDialog;
import com.zalleren.android.application.PackCustWebViewActivity;
import com.zalleren.android.business.account.view.MyLitbNewFragmentFeatureBV2;
import com.zalleren.android.business.address.v2.layouts.AddAddressLayout;
import com.zalleren.android.business.cart.CartAdapterV2;
import com.zalleren.android.business.cart.InvisibleAddCartFragment;
import com.zalleren.android.business.cart.coupons.CartCouponsDialog;
import com.zalleren.android.business.cart.widget.PurchaseLimitDialogFragment;
import com.zalleren.android.business.checkout.product.CheckoutProductItemsDialog;
import com.zalleren.android.business.communityv2.CommunityRecommendAdapter;
import com.zalleren.android.business.flash.alias.category.FlashSaleFragment;
import com.zalleren.android.business.gift.view.GiftItemLayout;
import com.zalleren.android.business.gift.view.GiftLayout;
import com.zalleren.android.business.login.BaseLogInRegisterFragment;
import com.zalleren.android.business.order.v2.presenter.OrderPresenter;
import com.zalleren.android.business.pay.googlepay.GooglePaymentUtils;
import com.zalleren.android.business.pay.viewmodel.PaymentViewModel;
import com.zalleren.android.business.pay.widget.AbsCreditCardLayout;
import com.zalleren.android.business.pay.widget.BillAddressLayout;
import com.zalleren.android.business.pay.widget.ChooseBankLayout;
import com.zalleren.android.business.pay.widget.ChooseCreditTypeLayout;
import com.zalleren.android.business.pay.widget.paymethod.AbsPayMethodLayout;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The selector and the runtime type of the target must agree, because nothing checks the pair
 * before invoke runs.
 */
public final class DispatchingFunction0 implements Function0 {
    /**
     * Passed to the chosen handler as its only argument. Its required type depends on selector:
     * for example, 0 needs a PaymentViewModel and 25 a GooglePaymentUtils.
     */
    public final Object target;
    /**
     * Read on each invoke to choose the case. It is not range-checked when it is stored.
     */
    public final int selector;

    /**
     * Stores both values without validation, so a mismatched pair fails only later, on the first
     * invoke, with a ClassCastException at the cast.
     */
    public DispatchingFunction0(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Takes no input. An exception thrown by the chosen handler passes straight through to the
     * caller. A null target passes every cast, so whether a null target fails depends on the
     * handler.
     */
    @Override
    public final Object invoke() {
        // Values 0 to 28 have explicit cases. Every other int, including a negative one, runs the
        // default branch.
        // Cases 1 to 8 called Room, Compose, savedstate and Stripe internals that no served package exposes: dropped.
        switch (selector) {
            // For example, with selector 0 the target is cast to PaymentViewModel, handed to
            // onVipRuleInfoCleared, and that call's return value becomes the result.
            case 0: {
                java.lang.Object r;
                r = PaymentViewModel.onVipRuleInfoCleared((PaymentViewModel) target);
                return r;
            }
            case 9: {
                java.lang.Object r;
                r = AbsPayMethodLayout.createContentView((AbsPayMethodLayout) target);
                return r;
            }

            case 10: {
                java.lang.Object r;
                r = EzDialog.resolveFloatingBackgroundColor((EzDialog) target);
                return r;
            }
            case 11: {
                java.lang.Object r;
                r = PackCustWebViewActivity.findWebView((PackCustWebViewActivity) target);
                return r;
            }
            case 12: {
                java.lang.Object r;
                // Here the target is a Function2, not an instance of the class that owns the
                // handler; the handler receives that function as its argument.
                r = MyLitbNewFragmentFeatureBV2.runCallback((Function2) target);
                return r;
            }
            case 13: {
                java.lang.Object r;
                r = AddAddressLayout.initAddressForm((AddAddressLayout) target);
                return r;
            }
            case 14: {
                java.lang.Object r;
                r = CartAdapterV2.createDelegate((CartAdapterV2) target);
                return r;
            }
            case 15: {
                java.lang.Object r;
                r = InvisibleAddCartFragment.readParams((InvisibleAddCartFragment) target);
                return r;
            }
            case 16: {
                java.lang.Object r;
                r = CartCouponsDialog.createAdapter((CartCouponsDialog) target);
                return r;
            }
            case 17: {
                java.lang.Object r;
                r = PurchaseLimitDialogFragment.createDialog((PurchaseLimitDialogFragment) target);
                return r;
            }
            case 18: {
                java.lang.Object r;
                r = CheckoutProductItemsDialog.createRvAdapter((CheckoutProductItemsDialog) target);
                return r;
            }
            case 19: {
                java.lang.Object r;
                r = CommunityRecommendAdapter.createItemHelper((CommunityRecommendAdapter) target);
                return r;
            }
            case 20: {
                java.lang.Object r;
                r = FlashSaleFragment.createPagerAdapter((FlashSaleFragment) target);
                return r;
            }
            case 21: {
                java.lang.Object r;
                r = GiftItemLayout.autoGiftOnPayResult((GiftItemLayout) target);
                return r;
            }
            case 22: {
                java.lang.Object r;
                r = GiftLayout.createGiftAdapter((GiftLayout) target);
                return r;
            }
            case 23: {
                java.lang.Object r;
                r = BaseLogInRegisterFragment.fetchParams((BaseLogInRegisterFragment) target);
                return r;
            }
            case 24: {
                java.lang.Object r;
                r = OrderPresenter.createRepository((OrderPresenter) target);
                return r;
            }
            case 25: {
                java.lang.Object r;
                // The target must be a GooglePaymentUtils instance, since the handler takes it as
                // its parameter.
                r = GooglePaymentUtils.resolvePaymentsClient((GooglePaymentUtils) target);
                return r;
            }
            case 26: {
                java.lang.Object r;
                r = AbsCreditCardLayout.getAppCompatActivity((AbsCreditCardLayout) target);
                return r;
            }
            case 27: {
                java.lang.Object r;
                r = BillAddressLayout.createAddressDialog((BillAddressLayout) target);
                return r;
            }
            case 28: {
                java.lang.Object r;
                r = ChooseBankLayout.createBankAdapter((ChooseBankLayout) target);
                return r;
            }
            // A selector with no case of its own, such as 29 or -1, lands here and needs a
            // ChooseCreditTypeLayout target, or the cast throws ClassCastException before the
            // handler runs.
            default: {
                java.lang.Object r;
                r = ChooseCreditTypeLayout.createCreditTypeAdapter((ChooseCreditTypeLayout) target);
                return r;
            }
        }
    }
}
