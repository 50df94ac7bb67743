/*
 * Wraps a zero-argument callback that, when invoked, runs one of twenty-three fixed static calls
 * chosen by mode and returns that call's result. Target and argument fill the two parameters of
 * the chosen call. All three fields are final and are set once by the constructor, so an instance
 * runs the same call each time it is invoked. Modes 3 through 25 each have a call; every other
 * mode reaches the default branch and throws.
 */
package androidx.compose.runtime;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.recaptcha.RecaptchaAction;
import com.zalleren.android.application.RecaptchaHelper;
import com.zalleren.android.business.address.v2.AddressPresenter;
import com.zalleren.android.business.cart.CartAdapterV2;
import com.zalleren.android.business.cart.CartFragmentV2;
import com.zalleren.android.business.checkout.CheckoutActivity;
import com.zalleren.android.business.checkout.CheckoutParams;
import com.zalleren.android.business.flash.alias.FlashSaleActivity;
import com.zalleren.android.business.flash.alias.category.FlashSaleFragment;
import com.zalleren.android.business.gift.view.GiftItemLayout;
import com.zalleren.android.business.listing.ProductListActivity;
import com.zalleren.android.business.listing.ProductListPresenter;
import com.zalleren.android.business.listing.main.ProductListActivityV2;
import com.zalleren.android.business.mine.MyAccountActivity;
import com.zalleren.android.business.order.v2.AllOrderFragment;
import com.zalleren.android.business.order.v2.adapter.LogisticsAdapter;
import com.zalleren.android.business.order.v2.adapter.OrderListAdapter;
import com.zalleren.android.business.pay.widget.PaymentLayout;
import com.zalleren.android.business.pay.widget.paymethod.AbsPayMethodLayout;
import com.zalleren.android.business.product.adapter.RecommendTabsAdapter;
import com.zalleren.android.business.product.beans.VipRuleBean;
import com.zalleren.android.business.product.detail.ProductDetailActivity;
import com.zalleren.android.business.product.detail.ProductDetailAdapter;
import com.zalleren.android.business.product.services.ProductDetailViewModel;
import com.zalleren.android.business.signin.LoginHelper;
import com.zalleren.android.business.toplist.AddCartListener;
import com.zalleren.android.entity.flash.FlashDealProductInfoItem;
import com.zalleren.android.entity.product.ProductAddCartEntity;
import com.zalleren.android.entity.product.ProductRecommendEntity;
import com.zalleren.android.model.Country;
import com.velsatia.protoapi.order.GetCheckoutFakeResp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Merged lambda; {@code mode} selects which captured call runs with {@code target} and
 * {@code argument}.
 */
public final class CapturedPairFunction0Dispatcher implements Function0 {
    /**
     * Only the values 3 to 25 select a call. For example, mode 14 calls
     * MyAccountActivity.onAvatarModified with target as the activity and argument as the String.
     */
    public final int mode;

    /**
     * The required type depends on mode. A mismatched pair is not caught at construction; it throws
     * ClassCastException only when invoke runs.
     */
    public final Object target;

    /**
     * Holds the second parameter of the chosen call in every mode except 25, where it fills the
     * first.
     */
    public final Object argument;

    /**
     * Nothing is checked here, so a mode with no case, such as 2 or 26, is accepted and only fails
     * when invoke runs.
     */
    public CapturedPairFunction0Dispatcher(Object target, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The called method's return value is passed back unchanged; the dispatcher adds no value of
     * its own.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case casts its captures just before the call, so a wrong type surfaces here. Modes
        // 16 and 17 expect a ViewHolder in target and the adapter in argument. Mode 24 expects a
        // Context in target.
        switch (this.mode) {
            // A null target or argument passes any of these casts, so what happens on null is up
            // to the called method. Mode 3 is the only mode whose argument is a Function1; modes
            // 10, 12 and 24 take a Function0 instead.
            case 3:
                return RecaptchaHelper.executeAction((RecaptchaAction) this.target, (Function1) this.argument);
            case 4:
                return AddressPresenter.handleCountry((AddressPresenter) this.target, (Country) this.argument);
            case 5:
                return CartFragmentV2.handleCheckoutParams((CartFragmentV2) this.target, (CheckoutParams) this.argument);
            case 6:
                return CartFragmentV2.handleCartAdapter((CartFragmentV2) this.target, (CartAdapterV2) this.argument);
            case 7:
                return CheckoutActivity.handleCheckoutFakeResp((CheckoutActivity) this.target, (GetCheckoutFakeResp) this.argument);
            // Modes 8, 11, 13, 15 and 20 each take a ProductAddCartEntity as argument, with a
            // different screen as target. Mode 25 also takes one, but in target.
            case 8:
                return FlashSaleActivity.handleAddCartEntity((FlashSaleActivity) this.target, (ProductAddCartEntity) this.argument);
            case 9:
                return FlashSaleFragment.handleFlashDealProduct((FlashSaleFragment) this.target, (FlashDealProductInfoItem) this.argument);
            case 10:
                // The Function0 in argument is handed on to the layout's method, not called here.
                return GiftItemLayout.onGiftInfoLoaded((GiftItemLayout) this.target, (Function0) this.argument);
            case 11:
                return ProductListActivity.handleAddCartEntity((ProductListActivity) this.target, (ProductAddCartEntity) this.argument);
            case 12:
                return ProductListPresenter.invokeCallback((ProductListPresenter) this.target, (Function0) this.argument);
            case 13:
                return ProductListActivityV2.onAddCartSuccessCallback((ProductListActivityV2) this.target, (ProductAddCartEntity) this.argument);
            case 14:
                return MyAccountActivity.onAvatarModified((MyAccountActivity) this.target, (String) this.argument);
            case 15:
                return AllOrderFragment.handleAddCartEntity((AllOrderFragment) this.target, (ProductAddCartEntity) this.argument);
            // Modes 16 and 17 keep the usual order of the casts, but here target is the ViewHolder
            // and the adapter comes second.
            case 16:
                return LogisticsAdapter.removeOpenPushRemind((RecyclerView.ViewHolder) this.target, (LogisticsAdapter) this.argument);
            case 17:
                return OrderListAdapter.handleViewHolder((RecyclerView.ViewHolder) this.target, (OrderListAdapter) this.argument);
            case 18:
                return PaymentLayout.handlePayMethodLayout((PaymentLayout) this.target, (AbsPayMethodLayout) this.argument);
            case 19:
                return RecommendTabsAdapter.handleRecommendItem((RecommendTabsAdapter) this.target, (ProductRecommendEntity.RecommendItem) this.argument);
            case 20:
                return ProductDetailActivity.handleAddCartSuccess((ProductDetailActivity) this.target, (ProductAddCartEntity) this.argument);
            // Modes 20, 21 and 22 all use a ProductDetailActivity as target. They differ only in
            // argument: the add-cart entity, the clicked View, or the adapter.
            case 21:
                return ProductDetailActivity.onTitleBarIconClick((ProductDetailActivity) this.target, (View) this.argument);
            case 22:
                return ProductDetailActivity.onMAdapterReady((ProductDetailActivity) this.target, (ProductDetailAdapter) this.argument);
            case 23:
                return ProductDetailViewModel.handleVipRule((ProductDetailViewModel) this.target, (VipRuleBean) this.argument);
            case 24:
                // Unlike the other modes, target here can be any Context, not one particular
                // screen.
                return LoginHelper.logoutWithCallback((Context) this.target, (Function0) this.argument);
            case 25:
                // Reads argument before target, unlike the cases above. For this mode, target must be
                // the ProductAddCartEntity and argument the AddCartListener.
                return AddCartListener.handleAddCartEntity((AddCartListener) this.argument, (ProductAddCartEntity) this.target);
            // Cases 0 to 2 and 26 to 29 called compose runtime and Stripe internals no served
            // package exposes: dropped.
            default:
                // The message carries the number that was rejected; for example, mode 2 gives
                // "mode 2". The throw happens on every invoke of such an instance, not just the
                // first one.
                throw new IllegalStateException("mode " + this.mode);
        }
    }
}
