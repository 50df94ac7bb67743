/*
 * Wraps one captured Function1 callback so it can be handed over as a plain Function1 of one
 * argument. The selector decides which CustomerSheetScreenKt helper receives the callback and the
 * input. Each case casts the input to the type its helper expects.
 */
package com.stripe.android.customersheet.ui;

import com.stripe.android.lpmfoundations.luxe.SupportedPaymentMethod;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.forms.FormFieldValues;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import kotlin.jvm.functions.Function1;

public final class CustomerSheetMapper implements Function1 {

    /**
     * Selectors 0 to 2 each name one case; any other value takes the PaymentSelection path.
     */
    public final int selector;

    public final Function1 function;

    public CustomerSheetMapper(Function1 function, int selector) {
        this.selector = selector;
        this.function = function;
    }

    @Override
    public final Object invoke(Object input) {
        // A mismatched input type, such as a PaymentSelection given to selector 0, fails with a
        // ClassCastException on the cast.
        switch (this.selector) {
            case 0:
                return CustomerSheetScreenKt$AddPaymentMethod$3.a(this.function, (SupportedPaymentMethod) input);
            case 1:
                return CustomerSheetScreenKt$AddPaymentMethod$3.b(this.function, (FormFieldValues) input);
            case 2:
                return CustomerSheetScreenKt.i(this.function, (DisplayableSavedPaymentMethod) input);
            // Covers selector 3 and any value outside 0 to 2.
            default:
                return CustomerSheetScreenKt.k(this.function, (PaymentSelection) input);
        }
    }
}
