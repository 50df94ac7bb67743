/*
 * Forwards a click on a payment result text to one of three static PaymentResultAdapter handlers,
 * passing the Spanned text, the adapter and the clicked view.
 */
package app.pay.click;

import android.text.Spanned;
import android.view.View;

import com.zalleren.android.business.pay.adapter.PaymentResultAdapter;

public final class PaymentSpannedClickListener implements View.OnClickListener {
    public final int action;
    public final Spanned spanned;
    public final PaymentResultAdapter adapter;

    /**
     * The two-argument form fixes action 2, which onClick sends through the default branch to the
     * tertiary handler.
     */
    public PaymentSpannedClickListener(Spanned spanned, PaymentResultAdapter paymentResultAdapter) {
        this.action = 2;
        this.spanned = spanned;
        this.adapter = paymentResultAdapter;
    }

    /**
     * Any action value works here: 0 is primary, 1 is secondary, and all others are tertiary.
     */
    public PaymentSpannedClickListener(PaymentResultAdapter paymentResultAdapter, Spanned spanned, int i) {
        this.action = i;
        this.spanned = spanned;
        this.adapter = paymentResultAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PaymentResultAdapter.onSpannedTextClick(this.spanned, this.adapter, view);
                return;
            case 1:
                PaymentResultAdapter.onSpannedTextSecondaryClick(this.spanned, this.adapter, view);
                return;
            default:
                PaymentResultAdapter.onSpannedTextTertiaryClick(this.spanned, this.adapter, view);
                return;
        }
    }
}
