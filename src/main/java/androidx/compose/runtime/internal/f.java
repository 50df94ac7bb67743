/*
 * Stores five captured values, one int b and a selector. On invoke it casts the values to the
 * parameter types of the chosen target and calls that target with the composer and int it
 * receives. Selector 0 goes to ComposableLambdaImpl.n uncast, selectors 1 to 5 go to the screen
 * and row functions named in the switch, and anything else goes to PaymentMethodRowButtonKt.a.
 * Casts happen only at invoke time, so a selector paired with values of the wrong types fails with
 * ClassCastException then, not at construction.
 */
package androidx.compose.runtime.internal;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState;
import com.stripe.android.link.LinkAppearance;
import com.stripe.android.link.onramp.ui.OnrampKYCRefreshScreenKt;
import com.stripe.android.link.onramp.ui.VerifyKYCInfo;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.link.ui.wallet.WalletUiState;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Forwards the composable call to the target selected by a, with the captured values c to g.
public final class f implements Function2 {
    /**
     * Selector: for example 5 reaches PaymentMethodRowButtonKt.j, while 6 or -3 reach the default
     * branch.
     */
    public final int a;
    public final int b;
    public final Object c;
    public final Object g;
    public final Object f;
    public final Object d;
    public final Object e;

    /**
     * captured1 to captured5 fill c, d, e, f and g in that order, whatever order the fields are
     * declared in above.
     */
    public f(Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, int changed, int kind) {
        this.a = kind;
        this.c = captured1;
        this.d = captured2;
        this.e = captured3;
        this.f = captured4;
        this.g = captured5;
        this.b = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            default: {
                return PaymentMethodRowButtonKt.a((PaddingValues)this.c, (Function3)this.d, (Modifier)this.e, (Function3)this.f, (Function3)this.g, this.b, (Composer)p1, (Integer)p2);
            }
            // Takes the same slots as the default branch, except that f must be a
            // FlatWithDisclosure row style instead of a Function3.
            case 5: {
                return PaymentMethodRowButtonKt.j((PaddingValues)this.c, (Function3)this.d, (Modifier)this.e, (PaymentSheet.Appearance.Embedded.RowStyle.FlatWithDisclosure)this.f, (Function3)this.g, this.b, (Composer)p1, (Integer)p2);
            }
            // Expects c to f to be Strings and g to be the Modifier.
            case 4: {
                return UpdatePaymentMethodUIKt.i((String)this.c, (String)this.d, (String)this.e, (String)this.f, (Modifier)this.g, this.b, (Composer)p1, (Integer)p2);
            }
            case 3: {
                return WalletScreenKt.p((WalletUiState)this.c, (Function1)this.d, (Function1)this.e, (Function0)this.f, (Function0)this.g, this.b, (Composer)p1, (Integer)p2);
            }
            case 2: {
                return OnrampKYCRefreshScreenKt.b((LinkAppearance)this.c, (VerifyKYCInfo)this.d, (Function0)this.e, (Function0)this.f, (Function0)this.g, this.b, (Composer)p1, (Integer)p2);
            }
            case 1: {
                return NetworkingLinkSignupScreenKt.a((NetworkingLinkSignupState)this.c, (Function1)this.d, (Function1)this.e, (Function0)this.f, (Function0)this.g, this.b, (Composer)p1, (Integer)p2);
            }
            // No statements, so selector 0 falls out of the switch to the call below.
            case 0: 
        }
        return ComposableLambdaImpl.n((ComposableLambdaImpl)this.c, this.d, this.e, this.f, this.g, this.b, (Composer)p1, (Integer)p2);
    }
}
