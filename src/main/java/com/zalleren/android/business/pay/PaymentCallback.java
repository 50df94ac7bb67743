/*
 * Acts as a Kotlin one-argument function for the payment screen. invoke casts the argument to the
 * class the chosen case expects and returns the handler's result. The type fixed at construction
 * picks among twelve handlers for Resource results, integer changes, billing address detail, VIP
 * amount info and payment params.
 */
package com.zalleren.android.business.pay;

import com.telnedor.litbcore.http.Resource;
import com.zalleren.android.entity.pay.PaymentParams;
import com.velsatia.protoapi.address.GetBillingAddressDetailFakeResp;
import com.velsatia.protoapi.vip.VipOuterClass;

import kotlin.jvm.functions.Function1;

// Callback of the payment screen that forwards its argument to a handler chosen by type.
public final class PaymentCallback implements Function1 {
    public final int type;
    public final PaymentActivity min;

    public PaymentCallback(PaymentActivity paymentActivity, int type) {
        this.type = type;
        this.min = paymentActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                // Cases 0, 1 and 5 to 9 all cast to Resource, so only the type decides which
                // Resource handler runs.
                return PaymentActivity.onFirstResource(this.min, (Resource) value);
            case 1:
                return PaymentActivity.onSecondResource(this.min, (Resource) value);
            case 2:
                // This handler takes the integer before the activity, while the others in this
                // switch take the activity first.
                return PaymentActivity.onIntegerChanged((Integer) value, this.min);
            case 3:
                return PaymentActivity.onBillingAddressDetail(this.min, (GetBillingAddressDetailFakeResp) value);
            case 4:
                return PaymentActivity.onManageVipAmountInfo(this.min, (VipOuterClass.GetManageVipAmountInfoResp) value);
            case 5:
                return PaymentActivity.onThirdResource(this.min, (Resource) value);
            case 6:
                return PaymentActivity.onFourthResource(this.min, (Resource) value);
            case 7:
                return PaymentActivity.onFifthResource(this.min, (Resource) value);
            case 8:
                return PaymentActivity.onSixthResource(this.min, (Resource) value);
            case 9:
                return PaymentActivity.onSeventhResource(this.min, (Resource) value);
            case 10:
                return PaymentActivity.onPaymentParams(this.min, (PaymentParams) value);
            // Type 11 and any other unlisted type send the integer to PaymentActivityOnCreate1
            // instead of to the activity's own integer handler.
            default:
                return PaymentActivityOnCreate1.onIntegerChanged((Integer) value, this.min);
        }
    }
}
