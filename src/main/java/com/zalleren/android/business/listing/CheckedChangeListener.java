/*
 * Forwards a compound button's check change to one of several static handlers chosen by kind: the
 * side filter attribute root, four product view holder variants, two shipping method layouts, or
 * the member layout. The owner and item slots are untyped and are cast per kind in
 * onCheckedChanged. The pair passed to the constructor must therefore match the types that kind
 * expects, and a mismatch shows up as a ClassCastException only when the button is toggled.
 */
package com.zalleren.android.business.listing;

import android.widget.CompoundButton;

import com.zalleren.android.business.checkout.bean.MemberData;
import com.zalleren.android.business.checkout.layouts.CheckoutShippingMethodLayout;
import com.zalleren.android.business.checkout.layouts.CheckoutShippingMethodLayoutV2;
import com.zalleren.android.business.checkout.layouts.MemberLayout;
import com.zalleren.android.business.mine.GridInvaildProductViewHolder;
import com.zalleren.android.business.mine.GridProductViewHolder;
import com.zalleren.android.business.mine.InvalidProductViewHolder;
import com.zalleren.android.business.mine.NormalProductViewHolder;
import com.zalleren.android.model.ProductInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    // Selects which target the check change is forwarded to.
    public final int kind;
    /**
     * Holds the handler's first argument, which is a provider, view holder, shipping listener or
     * Kotlin function depending on kind.
     */
    public final Object owner;
    /**
     * Holds the entity the change applies to, such as a ProductInfo, a root node or a layout.
     */
    public final Object item;

    public CheckedChangeListener(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // buttonView and isChecked are passed through unchanged as the last two arguments of every
        // handler.
        switch (kind) {
            case 0:
                FilterAttrRootProvider.onRootCheckedChanged((FilterAttrRootProvider) owner, (FilterSideAttrRootNode) item, buttonView, isChecked);
                return;
            case 1:
                GridInvaildProductViewHolder.onProductCheckedChanged((GridInvaildProductViewHolder) owner, (ProductInfo) item, buttonView, isChecked);
                return;
            case 2:
                GridProductViewHolder.onProductCheckedChanged((GridProductViewHolder) owner, (ProductInfo) item, buttonView, isChecked);
                return;
            case 3:
                InvalidProductViewHolder.onProductCheckedChanged((InvalidProductViewHolder) owner, (ProductInfo) item, buttonView, isChecked);
                return;
            case 4:
                NormalProductViewHolder.onProductCheckedChanged((NormalProductViewHolder) owner, (ProductInfo) item, buttonView, isChecked);
                return;
            // Kind 5 called the Kotlin-compiled body of the coupon row's own check lambda
            // (CouponListFragment's inner CouponViewHolder, which holds no static members in
            // source; the row's lambda does that work): dropped.
            case 6:
                CheckoutShippingMethodLayout.onShippingMethodChecked((CheckoutShippingMethodLayout.OnCheckedChangeListener) owner, (CheckoutShippingMethodLayout) item, buttonView, isChecked);
                return;
            case 7:
                CheckoutShippingMethodLayoutV2.onShippingMethodChecked((Function2) owner, (CheckoutShippingMethodLayoutV2) item, buttonView, isChecked);
                return;
            // Member check changes take the default branch, where owner must be a Function1 and
            // item a MemberData.
            default:
                MemberLayout.onMemberChecked((Function1) owner, (MemberData) item, buttonView, isChecked);
                return;
        }
    }
}
