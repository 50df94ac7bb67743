/*
 * Adapts a stored content function to the Function2 shape that takes a Composer and a boxed int.
 * Each call forwards the content, the captured changed value, the composer and the unboxed int to
 * one of three static wrappers, chosen by mode.
 */
package androidx.compose.runtime;

import com.stripe.android.financialconnections.ui.theme.StripeThemeForConnectionsKt;
import com.stripe.android.uicore.StripeThemeKt;

import kotlin.jvm.functions.Function2;

/** Merged composable lambda; {@code a} selects which wrapper renders {@code b}. */
public final class k implements Function2 {
    public final int a;

    public final Function2 b;

    public final int c;

    public k(int changed, int mode, Function2 content) {
        this.a = mode;
        this.b = content;
        this.c = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int mode = this.a;
        Composer composer = (Composer) first;
        // Unboxing happens before the switch, so a null or non-Integer second argument fails
        // whatever the mode.
        int intValue = ((Integer) second).intValue();
        switch (mode) {
            case 0:
                return EffectsKt.a(this.b, this.c, composer, intValue);
            case 1:
                return StripeThemeForConnectionsKt.a(this.b, this.c, composer, intValue);
            default:
                // Every mode other than 0 and 1 lands here, so no mode value throws.
                return StripeThemeKt.e(this.b, this.c, composer, intValue);
        }
    }
}
