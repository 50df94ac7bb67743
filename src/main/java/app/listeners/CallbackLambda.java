/*
 * Receives a loaded result and forwards it, with three captured values, to one of three static
 * handlers chosen by kind. Each constructor fixes kind and stores its arguments in different
 * fields, and invoke reads them back in the order its handler needs. Whatever the handler returns
 * becomes the result of invoke.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalleren.android.business.activity.ActivityDialog;
import com.zalleren.android.business.activity.AdPopupUtil;
import com.zalleren.android.business.cart.CartFragmentV2;
import com.zalleren.android.business.signin.LoginRegisterOptimizeActivity;
import com.zalleren.android.entity.pay.PayWebResultEntity;
import com.zalleren.android.model.AdvertisementCouponRewardsEntity;
import com.zalleren.android.model.AdvertisementPopupEntity;
import com.zalleren.android.model.User;
import com.zalleren.android.request.RequestType;
import com.velsatia.protoapi.account.LoginFakeResp;

import kotlin.jvm.functions.Function1;

public final class CallbackLambda implements Function1 {
    public final boolean flag;
    public final Object payload;
    public final int kind;
    public final Object value;
    /**
     * Holds the dialog, the cart fragment or the login activity, depending on kind; invoke casts
     * it back to that type.
     */
    public final View.OnCreateContextMenuListener activity;

    /**
     * Sets kind 0; here the dialog goes into the activity field and the activity goes into value.
     */
    public CallbackLambda(final AdvertisementPopupEntity payload, final boolean flag, final FragmentActivity value, final ActivityDialog activityDialog) {
        this.kind = 0;
        this.activity = activityDialog;
        this.value = value;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Sets kind 1; the login response is kept in value.
     */
    public CallbackLambda(final CartFragmentV2 activity, final LoginFakeResp loginResp, final boolean flag, final PayWebResultEntity payload) {
        this.kind = 1;
        this.activity = activity;
        this.value = loginResp;
        this.flag = flag;
        this.payload = payload;
    }

    /**
     * Sets kind 2, which invoke reaches only through its default branch.
     */
    public CallbackLambda(final LoginRegisterOptimizeActivity loginRegisterOptimizeActivity, final boolean flag, final String value, final RequestType payload) {
        this.kind = 2;
        this.activity = loginRegisterOptimizeActivity;
        this.flag = flag;
        this.value = value;
        this.payload = payload;
    }

    @Override
    public final Object invoke(final Object o) {
        // The constructors only set 0, 1 or 2, so the default branch handles exactly kind 2.
        switch (this.kind) {
            default: {
                // For kinds 1 and 2 the argument must be a User; any other type throws
                // ClassCastException.
                return LoginRegisterOptimizeActivity.onProfileLoaded((LoginRegisterOptimizeActivity)this.activity, this.flag, (String)this.value, (RequestType)this.payload, (User)o);
            }
            case 1: {
                return CartFragmentV2.onUserLoaded((CartFragmentV2)this.activity, (LoginFakeResp)this.value, this.flag, (PayWebResultEntity)this.payload, (User)o);
            }
            case 0: {
                // For kind 0 the argument must instead be an AdvertisementCouponRewardsEntity.
                return AdPopupUtil.onCouponRewardsLoaded((ActivityDialog)this.activity, (FragmentActivity)this.value, (AdvertisementPopupEntity)this.payload, this.flag, (AdvertisementCouponRewardsEntity)o);
            }
        }
    }
}
