/*
 * Adapts two PaymentResultAdapter product view actions to a Kotlin two-argument function, binding
 * the adapter, a string and a HomeProductEntity at construction. invoke returns the chosen
 * handler's result.
 */
package app.pay.click;

import android.view.View;

import com.zalleren.android.business.pay.adapter.PaymentResultAdapter;
import com.zalleren.android.entity.home.HomeProductEntity;

import kotlin.jvm.functions.Function2;

public final class PaymentStringInvoker implements Function2 {
    public final int action;
    public final PaymentResultAdapter adapter;
    public final String text;
    public final HomeProductEntity product;

    public PaymentStringInvoker(PaymentResultAdapter paymentResultAdapter, String text, HomeProductEntity homeProductEntity, int action) {
        this.action = action;
        this.adapter = paymentResultAdapter;
        this.text = text;
        this.product = homeProductEntity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // In action 0 the arguments must arrive as a View then a String, or a cast throws
        // ClassCastException. Any non-zero action uses the reversed order handled below.
        switch (this.action) {
            case 0:
                return PaymentResultAdapter.onProductViewAction(this.adapter, this.text, this.product, (View) first, (String) second);
            default:
                // arguments arrive as (String, View) in this mode
                return PaymentResultAdapter.onProductViewSecondaryAction(this.adapter, this.text, this.product, (View) second, (String) first);
        }
    }
}
