/*
 * Kotlin one-argument callback with a receiver and one flag. It dispatches by kind to a static
 * handler on MyLitbNewFragmentFeatureBV2, OrderDetailActivityV2 or SignInChildFragment. Each
 * handler gets the receiver, the flag and the value cast to a String or a List.
 */
package com.zalleren.android.business.account.view;

import com.zalleren.android.business.order.v2.OrderDetailActivityV2;
import com.zalleren.android.business.signin.SignInChildFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Single-argument callback that dispatches to the handler selected by kind.
public final class RoutedFunction1 implements Function1 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public RoutedFunction1(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                String text = (String) value;
                return MyLitbNewFragmentFeatureBV2.onTextResult((MyLitbNewFragmentFeatureBV2) target, flag, text);
            }
            case 1: {
                OrderDetailActivityV2 activity = (OrderDetailActivityV2) target;
                List items = (List) value;
                // Argument order differs here: the flag comes before the activity, unlike kinds 0
                // and 2, where the receiver leads.
                return OrderDetailActivityV2.onListResult(flag, activity, items);
            }
            case 2: {
                SignInChildFragment fragment = (SignInChildFragment) target;
                String text = (String) value;
                return SignInChildFragment.onLoginSuccess(fragment, flag, text);
            }
            // The default branch called a Stripe Link internal no served package exposes: dropped.
            default:
                // Kinds outside 0 to 2 throw IllegalStateException with the kind in its message.
                throw new IllegalStateException("kind " + kind);
        }
    }

    /**
     * Shortcut for kind 1, the only branch expecting an OrderDetailActivityV2 receiver.
     */
    public RoutedFunction1(OrderDetailActivityV2 receiver, boolean flag) {
        this.kind = 1;
        this.target = receiver;
        this.flag = flag;
    }
}
