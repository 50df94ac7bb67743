/*
 * One-argument callback shared by the checkout, app icon and sign-in screens. Each instance
 * captures two objects and a flag, and invoke passes them with its argument to the handler that
 * index selects, returning that handler's result. Three constructors take the same data in
 * different orders, and indexes 4 and up throw IllegalStateException.
 */
package com.zalleren.android.business.checkout;

import android.content.Context;


import com.telnedor.litbcore.widget.ezdialog.EzDialog;
import com.zalleren.android.business.mine.ApplicationIconActivity;
import com.zalleren.android.business.signin.LoginRegisterOptimizeActivity;
import com.zalleren.android.business.signin.SignInActivity;
import com.zalleren.android.model.User;
import com.zalleren.android.request.RequestType;
import com.velsatia.protoapi.vip.VipOuterClass;

import java.util.List;

import kotlin.jvm.functions.Function1;


public final class CheckoutMultiFunction implements Function1 {
    public final int index;
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * Parameter order is index, first, flag, second; first becomes the owning activity in cases 0
     * to 3.
     */
    public CheckoutMultiFunction(int n, Object first, boolean bl, Object second) {
        this.index = n;
        this.flag = bl;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.index) {
            case 0:
                // Here the call argument is the dialog, and the captured second value is a list.
                return CheckoutActivity.onRemoveItemsDialogConfirm((CheckoutActivity)this.first,this.flag,(List)this.second,(EzDialog)object);
            case 1:
                return ApplicationIconActivity.onVipInfoLoaded(this.flag,(ApplicationIconActivity)this.first,(String)this.second,(VipOuterClass.GetVipInfoResp)object);
            case 2:
                // For the account check the call argument is a String, passed last after the
                // captured flag.
                return LoginRegisterOptimizeActivity.onAccountChecked((LoginRegisterOptimizeActivity)this.first,(String)this.second,this.flag,(String)object);
            case 3:
                return SignInActivity.onSignInSuccess((SignInActivity)this.first,this.flag,(RequestType)this.second,(User)object);
            default:
                // Cases 4 to 6 and the default (from 7 up) called Stripe's compose helpers (inline
                // sign-up focus, Google Pay button, text field semantics, html text), library
                // internals no served package exposes; their lines are dropped.
                throw new IllegalStateException("CheckoutMultiFunction: no case " + this.index);
        }
    }

    /**
     * Fills the same fields as above, with the Context first and the index last; the index still
     * decides how first is cast.
     */
    public CheckoutMultiFunction(Context context, boolean bl, Object second, int n) {
        this.index = n;
        this.first = context;
        this.flag = bl;
        this.second = second;
    }

    /**
     * Fixes the index to 2 so this instance always reaches the account check case, whose casts
     * match these parameter types.
     */
    public CheckoutMultiFunction(LoginRegisterOptimizeActivity loginRegisterOptimizeActivity, String string, boolean bl) {
        this.index = 2;
        this.first = loginRegisterOptimizeActivity;
        this.second = string;
        this.flag = bl;
    }
}
