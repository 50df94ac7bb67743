/*
 * Packs a one-argument callback together with up to three captured values, so handlers in the
 * sign-in, product card, routing and order code can share one Function1 type. The caller stores a
 * receiver and two extra arguments. invoke casts these, plus its runtime argument, to the types
 * the handler for this kind expects, then calls that handler. The role of each field changes by
 * kind: the receiver is an activity in some branches, and a Uri, a Function2 or a PackageItem in
 * others.
 */
package com.zalleren.android.business.signin;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalleren.android.business.cart.InvisibleAddCartFragment;
import com.zalleren.android.business.home.adapter.HomeBaseRecommendAdapter;
import com.zalleren.android.business.order.bean.OrderItemInfo;
import com.zalleren.android.business.order.bean.PackageItem;
import com.zalleren.android.business.order.bean.ProductInfo;
import com.zalleren.android.business.order.v2.viewholder.DetailProductInfoViewHolder;
import com.zalleren.android.business.order.v2.viewholder.ListItemViewHolder;
import com.zalleren.android.business.productitem.v2.NewProductItemLayout;
import com.zalleren.android.business.productitem.v2.RecommendFeatureBCardBinder;
import com.zalleren.android.common.router.LitbRouter;
import com.zalleren.android.model.ThirdPartSignInModel;
import com.velsatia.protoapi.order.OrderItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginMultiFunction implements Function1 {
    public final int kind;
    /**
     * The captured values are typed as Object, and only the kind fixes their real types. A
     * mismatch therefore shows up as a ClassCastException when invoke runs, not when the object is
     * built.
     */
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    public LoginMultiFunction(Object receiver, int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * This String overload fills the same three fields as the Object constructor, only in a
     * different order, so both constructors leave identical state.
     */
    public LoginMultiFunction(Object receiver, int kind, String firstArg, String secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return LoginRegisterOptimizeActivity.handleStrings((LoginRegisterOptimizeActivity) this.receiver, (String) this.firstArg, (String) this.secondArg, (String) value);
            case 1:
                // The argument order differs from kind 0: the two strings come first and the
                // SignInActivity receiver comes third.
                return SignInActivity.handleThirdPartSignIn((String) this.firstArg, (String) this.secondArg, (SignInActivity) this.receiver, (ThirdPartSignInModel) value);
            // Kinds 2 to 8 called Stripe internals that no served package exposes: dropped.
            case 9:
                // Here the receiver is a Function2 rather than a screen object, and the
                // NewProductItemLayout is captured in secondArg.
                return RecommendFeatureBCardBinder.handleProductItem((Function2) this.receiver, (String) this.firstArg, (NewProductItemLayout) this.secondArg, (NewProductItemLayout.ProductItemData) value);
            // Kind 10 called a coroutines-play-services internal that no served package exposes: dropped.
            case 11:
                return HomeBaseRecommendAdapter.handleProductItem((HomeBaseRecommendAdapter) this.receiver, (View) this.firstArg, (BaseViewHolder) this.secondArg, (NewProductItemLayout.ProductItemData) value);
            case 12:
                return LitbRouter.handleAddCartFragment((Uri) this.receiver, (String) this.firstArg, (FragmentActivity) this.secondArg, (InvisibleAddCartFragment) value);
            case 13:
                return DetailProductInfoViewHolder.handleProductClick((DetailProductInfoViewHolder) this.receiver, (ProductInfo) this.firstArg, (OrderItem) this.secondArg, (View) value);
            // Any kind not matched above ends here. The captured fields are used in a different
            // order: secondArg is the OrderItemInfo, receiver is the PackageItem and firstArg is
            // the ListItemViewHolder.
            default:
                return ListItemViewHolder.handleItemClick((OrderItemInfo) this.secondArg, (PackageItem) this.receiver, (ListItemViewHolder) this.firstArg, (View) value);
        }
    }
}
