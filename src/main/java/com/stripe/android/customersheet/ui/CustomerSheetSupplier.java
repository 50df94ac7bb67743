/*
 * Wraps one captured Function1 callback as a no-argument Function0. On invoke, the selector picks
 * which CustomerSheetScreenKt helper is called with that callback, and that helper's result is
 * returned.
 */
package com.stripe.android.customersheet.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CustomerSheetSupplier implements Function0 {

    public final int selector;

    public final Function1 function;

    public CustomerSheetSupplier(Function1 function, int selector) {
        this.selector = selector;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CustomerSheetScreenKt$CustomerSheetScreen$5.a(this.function);
            case 1:
                return CustomerSheetScreenKt$CustomerSheetScreen$5.b(this.function);
            case 2:
                return CustomerSheetScreenKt.j(this.function);
            case 3:
                return CustomerSheetScreenKt.m(this.function);
            case 4:
                return CustomerSheetScreenKt.f(this.function);
            case 5:
                return CustomerSheetScreenKt.a(this.function);
            // Reached for selector 6 and for any value outside 0 to 5, so every out-of-range
            // selector calls the g helper.
            default:
                return CustomerSheetScreenKt.g(this.function);
        }
    }
}
