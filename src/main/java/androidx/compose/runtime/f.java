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

/** Merged lambda; {@code a} selects which captured call runs with {@code b} and {@code c}. */
public final class f implements Function0 {
    /**
     * Selects the call that invoke makes. Values 0 to 28 each pick one case, and every other
     * value, including 29, falls to the default case.
     */
    public final int a;

    /**
     * The required type depends on a. A mismatched pair is not caught at construction; it throws
     * ClassCastException only when invoke runs.
     */
    public final Object b;

    public final Object c;

    /**
     * Nothing checks that target and argument fit mode. In modes 25 and 27 the roles are reversed,
     * so the call receives argument first and target second.
     */
    public f(Object target, Object argument, int mode) {
        this.a = mode;
        this.b = target;
        this.c = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case casts its captures just before the call, so a wrong type surfaces here. Modes
        // 16 and 17 expect a ViewHolder in b and the adapter in c. Mode 24 expects a Context in b.
        switch (this.a) {
            case 3:
                return RecaptchaHelper.executeAction((RecaptchaAction) this.b, (Function1) this.c);
            case 4:
                return AddressPresenter.handleCountry((AddressPresenter) this.b, (Country) this.c);
            case 5:
                return CartFragmentV2.handleCheckoutParams((CartFragmentV2) this.b, (CheckoutParams) this.c);
            case 6:
                return CartFragmentV2.handleCartAdapter((CartFragmentV2) this.b, (CartAdapterV2) this.c);
            case 7:
                return CheckoutActivity.handleCheckoutFakeResp((CheckoutActivity) this.b, (GetCheckoutFakeResp) this.c);
            case 8:
                return FlashSaleActivity.handleAddCartEntity((FlashSaleActivity) this.b, (ProductAddCartEntity) this.c);
            case 9:
                return FlashSaleFragment.handleFlashDealProduct((FlashSaleFragment) this.b, (FlashDealProductInfoItem) this.c);
            case 10:
                return GiftItemLayout.onGiftInfoLoaded((GiftItemLayout) this.b, (Function0) this.c);
            case 11:
                return ProductListActivity.handleAddCartEntity((ProductListActivity) this.b, (ProductAddCartEntity) this.c);
            case 12:
                return ProductListPresenter.invokeCallback((ProductListPresenter) this.b, (Function0) this.c);
            case 13:
                return ProductListActivityV2.onAddCartSuccessCallback((ProductListActivityV2) this.b, (ProductAddCartEntity) this.c);
            case 14:
                return MyAccountActivity.onAvatarModified((MyAccountActivity) this.b, (String) this.c);
            case 15:
                return AllOrderFragment.handleAddCartEntity((AllOrderFragment) this.b, (ProductAddCartEntity) this.c);
            case 16:
                return LogisticsAdapter.removeOpenPushRemind((RecyclerView.ViewHolder) this.b, (LogisticsAdapter) this.c);
            case 17:
                return OrderListAdapter.handleViewHolder((RecyclerView.ViewHolder) this.b, (OrderListAdapter) this.c);
            case 18:
                return PaymentLayout.handlePayMethodLayout((PaymentLayout) this.b, (AbsPayMethodLayout) this.c);
            case 19:
                return RecommendTabsAdapter.handleRecommendItem((RecommendTabsAdapter) this.b, (ProductRecommendEntity.RecommendItem) this.c);
            case 20:
                return ProductDetailActivity.handleAddCartSuccess((ProductDetailActivity) this.b, (ProductAddCartEntity) this.c);
            case 21:
                return ProductDetailActivity.onTitleBarIconClick((ProductDetailActivity) this.b, (View) this.c);
            case 22:
                return ProductDetailActivity.onMAdapterReady((ProductDetailActivity) this.b, (ProductDetailAdapter) this.c);
            case 23:
                return ProductDetailViewModel.handleVipRule((ProductDetailViewModel) this.b, (VipRuleBean) this.c);
            case 24:
                return LoginHelper.logoutWithCallback((Context) this.b, (Function0) this.c);
            case 25:
                // Reads c before b, unlike the cases above. For this mode, b must be the
                // ProductAddCartEntity and c the AddCartListener.
                return AddCartListener.handleAddCartEntity((AddCartListener) this.c, (ProductAddCartEntity) this.b);
            // Cases 0 to 2 and 26 to 29 called compose runtime and Stripe internals no served
            // package exposes: dropped.
            default:
                throw new IllegalStateException("mode " + this.a);
        }
    }
}
