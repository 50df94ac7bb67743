/*
 * Adapts two PaymentResultAdapter coupon actions to a Kotlin no-argument function, binding the
 * adapter and a HomeCouponView at construction. invoke returns whatever the selected action
 * returns.
 */
package app.pay.click;

import com.zalleren.android.business.pay.adapter.PaymentResultAdapter;
import com.zalleren.android.ui.view.coupon.HomeCouponView;

import kotlin.jvm.functions.Function0;

public final class PaymentCouponInvoker implements Function0 {
    public final int action;
    public final PaymentResultAdapter adapter;
    public final HomeCouponView couponView;

    public PaymentCouponInvoker(PaymentResultAdapter paymentResultAdapter, HomeCouponView homeCouponView, int i) {
        this.action = i;
        this.adapter = paymentResultAdapter;
        this.couponView = homeCouponView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Action 0 gives the primary coupon action; any other value gives the secondary.
        switch (this.action) {
            case 0:
                return PaymentResultAdapter.onCouponAction(this.adapter, this.couponView);
            default:
                return PaymentResultAdapter.onCouponSecondaryAction(this.adapter, this.couponView);
        }
    }
}
