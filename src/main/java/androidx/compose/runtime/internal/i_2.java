/*
 * Bundles seven captured values, an int b and a selector. On invoke it forwards them, with the
 * given composer and int, to ComposableLambdaImpl.c for selector 0, to VerificationBodyKt.b for
 * selector 1, and to PaymentSheetScreenKt.h for any other selector. Values are cast only inside
 * the chosen branch, so a mismatch between selector and stored types surfaces as
 * ClassCastException at call time.
 */
package androidx.compose.runtime.internal;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.link.ui.verification.VerificationBodyKt;
import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.paymentsheet.model.MandateText;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.state.WalletsProcessingState;
import com.stripe.android.paymentsheet.state.WalletsState;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Forwards the composable call to the target selected by a, with the captured values c to i.
public final class i_2 implements Function2 {
    public final int a;
    public final int b;
    public final Object g;
    public final Object c;
    public final Object f;
    public final Object d;
    public final Object i;
    public final Object h;
    public final Object e;

    /**
     * Parameters map by position: captured1 to c, and so on through captured7 to i.
     */
    public i_2(Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, Object captured6, Object captured7, int changed, int kind) {
        this.a = kind;
        this.c = captured1;
        this.d = captured2;
        this.e = captured3;
        this.f = captured4;
        this.g = captured5;
        this.h = captured6;
        this.i = captured7;
        this.b = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            // Covers selectors such as 2 or -1. The slot types match the default branch of g_2
            // without its final Modifier.
            default: {
                return PaymentSheetScreenKt.h((BaseSheetViewModel)this.c, (ResolvableString)this.d, (WalletsState)this.e, (WalletsProcessingState)this.f, (ResolvableString)this.g, (PaymentSheetScreen)this.h, (MandateText)this.i, this.b, (Composer)p1, (Integer)p2);
            }
            // Here h must be an Android Context, and g and i must be Function0 callbacks.
            case 1: {
                return VerificationBodyKt.b((VerificationViewState)this.c, (FocusManager)this.d, (SoftwareKeyboardController)this.e, (FocusRequester)this.f, (Function0)this.g, (Context)this.h, (Function0)this.i, this.b, (Composer)p1, (Integer)p2);
            }
            // Empty label: selector 0 drops through to the return after the switch.
            case 0: 
        }
        return ComposableLambdaImpl.c((ComposableLambdaImpl)this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.b, (Composer)p1, (Integer)p2);
    }
}
