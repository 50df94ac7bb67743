/*
 * Stands in for many one-argument callbacks of the checkout screen. The index, fixed at
 * construction, picks which CheckoutActivity handler receives the activity and the single
 * argument, cast to the type that handler expects, and the handler's result is returned. Any index
 * above 12 falls through to onCheckoutUpdated.
 */
package com.zalleren.android.business.checkout;

import com.telnedor.litbcore.http.Resource;
import com.zalleren.android.entity.pay.PaymentParams;
import com.velsatia.protoapi.cashdesk.BankInfo;
import com.velsatia.protoapi.order.GetCheckoutFakeResp;

import kotlin.jvm.functions.Function1;

public final class CheckoutActionFunction implements Function1 {
    public final int index;
    public final CheckoutActivity activity;

    public CheckoutActionFunction(CheckoutActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.index) {
            case 0:
                // A value of the wrong type for the chosen index throws ClassCastException here,
                // so the creator and the caller must agree on both index and argument type.
                return CheckoutActivity.onCouponCodeApplied(this.activity, (String) object);
            case 1:
                return CheckoutActivity.onPaymentParamsReady(this.activity, (PaymentParams) object);
            case 2:
                return CheckoutActivity.onPlaceOrderResult(this.activity, (Resource) object);
            case 3:
                return CheckoutActivity.onCheckoutResult(this.activity, (Resource) object);
            case 4:
                return CheckoutActivity.onPayResult(this.activity, (Resource) object);
            case 5:
                return CheckoutActivity.onBankSelected(this.activity, (BankInfo) object);
            case 6:
                return CheckoutActivity.onTaxIdChanged(this.activity, (String) object);
            case 7:
                return CheckoutActivity.onCheckoutLoaded(this.activity, (GetCheckoutFakeResp) object);
            case 8:
                {
                    // Unboxing means a null Boolean throws NullPointerException before the handler
                    // runs.
                    boolean flag = (Boolean) object;
                    return CheckoutActivity.onPointsToggled(this.activity, flag);
                }
            case 9:
                {
                    boolean flag = (Boolean) object;
                    return CheckoutActivity.onWalletToggled(this.activity, flag);
                }
            case 10:
                {
                    boolean flag = (Boolean) object;
                    return CheckoutActivity.onInsuranceToggled(this.activity, flag);
                }
            case 11:
                return CheckoutActivity.onCheckoutRefreshed(this.activity, (GetCheckoutFakeResp) object);
            case 12:
                {
                    // The Integer is unboxed the same way, so null fails here too.
                    int n = (Integer) object;
                    return CheckoutActivity.onInstallmentSelected(this.activity, n);
                }
            // Also reached by negative indexes; this handler takes the same response type as cases
            // 7 and 11.
            default:
                return CheckoutActivity.onCheckoutUpdated(this.activity, (GetCheckoutFakeResp) object);
        }
    }
}
