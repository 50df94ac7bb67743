/*
 * Binds a payment activity and an int so that one of two static tasks can later run with both. No
 * constructor takes the type as a parameter; the order of the arguments sets it.
 */
package com.zalleren.android.business.pay;

// Runs a payment task with an int value; the constructor used picks the task.
public final class PaymentDelayedRunnable implements Runnable {
    public final int type;
    public final int min;
    public final PaymentActivity activity;

    /**
     * Passing the int first sets type 1, whose run calls PaymentActivityOnCreate1.runWithValue.
     */
    public PaymentDelayedRunnable(int min, PaymentActivity paymentActivity) {
        this.type = 1;
        this.min = min;
        this.activity = paymentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                PaymentActivity.runTaskWithValue(this.min, this.activity);
                return;
            default:
                PaymentActivityOnCreate1.runWithValue(this.min, this.activity);
                return;
        }
    }

    /**
     * Passing the activity first sets type 0, which calls PaymentActivity.runTaskWithValue.
     */
    public PaymentDelayedRunnable(PaymentActivity paymentActivity, int min) {
        this.type = 0;
        this.activity = paymentActivity;
        this.min = min;
    }
}
