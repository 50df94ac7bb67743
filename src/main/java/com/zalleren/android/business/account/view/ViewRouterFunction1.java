/*
 * Kotlin one-argument callback bound to a MyLitbNewFragmentFeatureBV2, dispatching by kind to one
 * of eleven static handlers on that class and returning their result. Most kinds take a clicked
 * View, kind 1 takes an advertisement item, and kind 8 and the default branch take a Boolean
 * state.
 */
package com.zalleren.android.business.account.view;

import android.view.View;

import com.zalleren.android.model.Advertisement;

import kotlin.jvm.functions.Function1;

// Single-argument callback on the account page, dispatching to the handler selected by kind.
public final class ViewRouterFunction1 implements Function1 {
    public final int kind;
    public final MyLitbNewFragmentFeatureBV2 owner;

    public ViewRouterFunction1(MyLitbNewFragmentFeatureBV2 receiver, int kind) {
        this.kind = kind;
        this.owner = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast must match the kind: invoking a View kind with a Boolean, or the reverse,
        // throws ClassCastException before the handler runs.
        switch (kind) {
            case 0: {
                View target = (View) value;
                return MyLitbNewFragmentFeatureBV2.onAvatarClick(owner, target);
            }
            case 1: {
                Advertisement.AdvertisementItem target = (Advertisement.AdvertisementItem) value;
                return MyLitbNewFragmentFeatureBV2.onAdvertisementItemClick(owner, target);
            }
            case 2: {
                View target = (View) value;
                return MyLitbNewFragmentFeatureBV2.onOrdersClick(owner, target);
            }
            case 3: {
                View target = (View) value;
                return MyLitbNewFragmentFeatureBV2.onWishlistClick(owner, target);
            }
            case 4: {
                View target = (View) value;
                return MyLitbNewFragmentFeatureBV2.onCouponsClick(owner, target);
            }
            case 5: {
                View target = (View) value;
                return MyLitbNewFragmentFeatureBV2.onPointsClick(owner, target);
            }
            case 6: {
                View target = (View) value;
                return MyLitbNewFragmentFeatureBV2.onViewedClick(owner, target);
            }
            case 7: {
                View target = (View) value;
                return MyLitbNewFragmentFeatureBV2.onVipClick(owner, target);
            }
            case 8: {
                // Unboxing throws NullPointerException on a null value; the same holds in the
                // default branch.
                boolean target = (Boolean) value;
                return MyLitbNewFragmentFeatureBV2.onSignInStateChanged(owner, target);
            }
            case 9: {
                View target = (View) value;
                return MyLitbNewFragmentFeatureBV2.onMessagesClick(owner, target);
            }
            // Reached for 10 and any value outside 0 to 9, so a wrong kind paired with a View
            // fails here with a ClassCastException.
            default: {
                boolean target = (Boolean) value;
                return MyLitbNewFragmentFeatureBV2.onVisibilityChanged(owner, target);
            }
        }
    }
}
