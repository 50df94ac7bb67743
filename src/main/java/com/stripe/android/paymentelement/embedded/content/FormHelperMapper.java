/*
 * Wraps one captured FormHelper so that a String-to-result Function1 can use it. On each invoke,
 * the selector picks which of three helpers receives the helper and the String input.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentsheet.FormHelper;
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;

import kotlin.jvm.functions.Function1;

public final class FormHelperMapper implements Function1 {

    public final int selector;

    /**
     * The same helper is passed on every call, so one instance always works against a single
     * FormHelper.
     */
    public final FormHelper helper;

    public FormHelperMapper(FormHelper helper, int selector) {
        this.selector = selector;
        this.helper = helper;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.selector) {
            case 0:
                return DefaultEmbeddedContentHelper.e(this.helper, (String) input);
            case 1:
                return DefaultPaymentMethodVerticalLayoutInteractor.Companion.c(this.helper, (String) input);
            // Covers selector 2 and any value outside 0 and 1.
            default:
                return DefaultPaymentMethodVerticalLayoutInteractor.Companion.g(this.helper, (String) input);
        }
    }
}
