/*
 * Kotlin one-argument callback that carries a receiver and two booleans. It passes all three, plus
 * the incoming value, to a static load handler on MyLitbNewFragmentFeatureBV2 or CartFragmentV2,
 * chosen by kind.
 */
package com.zalleren.android.business.account.view;

import com.zalleren.android.base.VisibilityFragment;
import com.zalleren.android.business.cart.CartFragmentV2;
import com.zalleren.android.business.cart.vm.CartDataSource;
import com.velsatia.protoapi.vip.VipOuterClass;

import kotlin.jvm.functions.Function1;

// Single-argument callback carrying two flags, dispatching to the handler selected by kind.
public final class FragmentRouterFunction1 implements Function1 {
    public final int kind;
    /**
     * Holds a VisibilityFragment from the four-argument constructor or a String from the
     * three-argument one, which is why it is typed Object and cast in each branch.
     */
    public final Object fragment;
    public final boolean flagOne;
    public final boolean flagTwo;

    public FragmentRouterFunction1(VisibilityFragment fragment, boolean flagOne, boolean flagTwo, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (kind) {
            case 0: {
                VipOuterClass.GetVipInfoResp resp = (VipOuterClass.GetVipInfoResp) value;
                return MyLitbNewFragmentFeatureBV2.onVipInfoLoaded((MyLitbNewFragmentFeatureBV2) fragment, flagOne, flagTwo, resp);
            }
            case 1: {
                CartDataSource data = (CartDataSource) value;
                return CartFragmentV2.onCartDataLoaded((CartFragmentV2) fragment, flagOne, flagTwo, data);
            }
            // Kind 2 (the String label) called a Stripe compose internal no served package
            // exposes: dropped.
            default:
                // Kinds other than 0 and 1 end here; the message is "kind " followed by the
                // number, for example "kind 5".
                throw new IllegalStateException("kind " + kind);
        }
    }

    /**
     * Maps flag to flagOne, label to fragment and enabled to flagTwo, and fixes kind at 2.
     */
    public FragmentRouterFunction1(boolean flag, String label, boolean enabled) {
        this.kind = 2;
        this.flagOne = flag;
        this.fragment = label;
        this.flagTwo = enabled;
    }
}
