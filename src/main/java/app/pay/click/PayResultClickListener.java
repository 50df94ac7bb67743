/*
 * Forwards a click on a payment result item to one of two static PaymentResultAdapter handlers,
 * passing the adapter, the PayResultInfoModel and the clicked view.
 */
package app.pay.click;

import android.view.View;

import com.zalleren.android.business.pay.adapter.PaymentResultAdapter;
import com.zalleren.android.business.pay.model.PayResultInfoModel;

public final class PayResultClickListener implements View.OnClickListener {
    public final int action;
    public final PaymentResultAdapter adapter;
    public final PayResultInfoModel model;

    public PayResultClickListener(PaymentResultAdapter paymentResultAdapter, PayResultInfoModel payResultInfoModel, int i) {
        this.action = i;
        this.adapter = paymentResultAdapter;
        this.model = payResultInfoModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 calls the primary handler; every other value, not just 1, calls the secondary.
        switch (this.action) {
            case 0:
                PaymentResultAdapter.onPayResultClick(this.adapter, this.model, view);
                return;
            default:
                PaymentResultAdapter.onPayResultSecondaryClick(this.adapter, this.model, view);
                return;
        }
    }
}
