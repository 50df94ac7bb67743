/*
 * Keeps eight captured values, an int b and a selector, and when called with a composer and an int
 * forwards them to one of four static targets. Selector 0 passes the values uncast to
 * ComposableLambdaImpl.q. Selectors 1 and 2 cast them for the account picker screens, and every
 * other value takes the PaymentSheetScreenKt.n path. Each field is final and set once in the
 * constructor, so the same references go out on every invocation.
 */
package androidx.compose.runtime.internal;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerScreenKt;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerScreenKt;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.paymentsheet.model.MandateText;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.state.WalletsProcessingState;
import com.stripe.android.paymentsheet.state.WalletsState;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Forwards the composable call to the target selected by a, with the captured values c to j.
public final class g_2 implements Function2 {
    public final int a;
    public final int b;
    public final Object j;
    public final Object g;
    public final Object c;
    public final Object f;
    public final Object d;
    public final Object i;
    public final Object h;
    public final Object e;

    /**
     * captured1 maps to c and captured8 to j; kind becomes a and changed becomes b.
     */
    public g_2(Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, Object captured6, Object captured7, Object captured8, int changed, int kind) {
        this.a = kind;
        this.c = captured1;
        this.d = captured2;
        this.e = captured3;
        this.f = captured4;
        this.g = captured5;
        this.h = captured6;
        this.i = captured7;
        this.j = captured8;
        this.b = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            // Reached by any selector other than 0, 1 or 2, e.g. 9. Here j must be a Modifier,
            // while case 2 expects a TextResource and case 1 a Function1 in that same slot.
            default: {
                return PaymentSheetScreenKt.n((BaseSheetViewModel)this.c, (ResolvableString)this.d, (WalletsState)this.e, (WalletsProcessingState)this.f, (ResolvableString)this.g, (PaymentSheetScreen)this.h, (MandateText)this.i, (Modifier)this.j, this.b, (Composer)p1, (Integer)p2);
            }
            case 2: {
                return LinkAccountPickerScreenKt.k((LazyListState)this.c, (Async)this.d, (Async)this.e, (Function1)this.f, (Function0)this.g, (Function1)this.h, (Function0)this.i, (TextResource)this.j, this.b, (Composer)p1, (Integer)p2);
            }
            case 1: {
                return AccountPickerScreenKt.j((AccountPickerState)this.c, (Function1)this.d, (Function1)this.e, (Function0)this.f, (Function0)this.g, (Function0)this.h, (Function0)this.i, (Function1)this.j, this.b, (Composer)p1, (Integer)p2);
            }
            // No statements, so selector 0 leaves the switch and runs the call below.
            case 0: 
        }
        // The captured int b and the received composer and int are passed to every target in the
        // same trailing positions.
        return ComposableLambdaImpl.q((ComposableLambdaImpl)this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.b, (Composer)p1, (Integer)p2);
    }
}
