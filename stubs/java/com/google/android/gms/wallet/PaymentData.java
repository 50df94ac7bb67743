// Stand-in for Google Pay's PaymentData (play-services-wallet is not served): a payment's JSON;
// the stand-in PaymentsClient never produces one.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent intent) {
        String json = intent == null ? null : intent.getStringExtra("com.google.android.gms.wallet.PaymentData");
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
