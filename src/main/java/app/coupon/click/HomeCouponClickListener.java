/*
 * Forwards clicks on a HomeCouponView to one of two static handlers, passing the coupon view, a
 * Kotlin no-argument callback and the clicked view. No action parameter is taken; the constructor
 * that is called decides the handler, so argument order matters.
 */
package app.coupon.click;

import android.view.View;

import com.zalleren.android.ui.view.coupon.HomeCouponView;

import kotlin.jvm.functions.Function0;

public final class HomeCouponClickListener implements View.OnClickListener {
    public final int action;
    public final HomeCouponView couponView;
    public final Function0 callback;

    /**
     * View-first order sets action 0, the primary coupon click.
     */
    public HomeCouponClickListener(HomeCouponView homeCouponView, Function0 function0) {
        this.action = 0;
        this.couponView = homeCouponView;
        this.callback = function0;
    }

    /**
     * Callback-first order sets action 1, which onClick sends to the secondary handler.
     */
    public HomeCouponClickListener(Function0 function0, HomeCouponView homeCouponView) {
        this.action = 1;
        this.couponView = homeCouponView;
        this.callback = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HomeCouponView.onCouponClick(this.couponView, this.callback, view);
                return;
            default:
                HomeCouponView.onCouponSecondaryClick(this.couponView, this.callback, view);
                return;
        }
    }
}
