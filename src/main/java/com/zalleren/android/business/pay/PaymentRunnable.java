/*
 * Binds the payment activity and a type so that one of two static tasks on the activity can run
 * later as a Runnable; type 0 runs the first task and any other type the second.
 */
package com.zalleren.android.business.pay;

// Runs one of the payment screen's tasks, chosen by type.
public final class PaymentRunnable implements Runnable {
    public final int type;
    public final PaymentActivity min;

    public PaymentRunnable(PaymentActivity paymentActivity, int type) {
        this.type = type;
        this.min = paymentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                PaymentActivity.runFirstTask(this.min);
                return;
            default:
                PaymentActivity.runSecondTask(this.min);
                return;
        }
    }
}
