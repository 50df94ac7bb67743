/*
 * Acts as a Kotlin one-argument function for the pay result screen, casting its argument per case
 * and returning the chosen handler's result. The type fixed at construction selects among two
 * Resource handlers, two String handlers and one ProductAddCartEntity handler.
 */
package com.zalleren.android.business.pay;

import com.telnedor.litbcore.http.Resource;
import com.zalleren.android.entity.product.ProductAddCartEntity;

import kotlin.jvm.functions.Function1;

// Callback of the pay result screen that forwards its argument to a handler chosen by type.
public final class PayResultCallback implements Function1 {
    public final int type;
    /**
     * The pay result activity, passed to each handler as its first argument.
     */
    public final PayResultActivity min;

    public PayResultCallback(PayResultActivity payResultActivity, int type) {
        this.type = type;
        this.min = payResultActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return PayResultActivity.onFirstResource(this.min, (Resource) value);
            case 1:
                return PayResultActivity.onSecondResource(this.min, (Resource) value);
            case 2:
                return PayResultActivity.onFirstString(this.min, (String) value);
            case 3:
                return PayResultActivity.onProductAddCart(this.min, (ProductAddCartEntity) value);
            // Type 4 and any unlisted type treat the argument as a String.
            default:
                return PayResultActivity.onSecondString(this.min, (String) value);
        }
    }
}
