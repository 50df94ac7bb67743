/*
 * Holds sixteen captured values, two ints b and c and a selector, and when invoked with a composer
 * and an int forwards all of them to one of four static targets. Selector 0 passes the values
 * uncast to ComposableLambdaImpl.d, 1 goes to LinkScreenContentKt.b, 2 to FullScreenContentKt.a,
 * and any other value to WalletScreenKt.j. The composer and int are unpacked once before the
 * switch and shared by every branch. All fields are final, so repeated invocations forward the
 * same captured references.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.link.LinkScreen;
import com.stripe.android.link.LinkScreenContentKt;
import com.stripe.android.link.ScreenState;
import com.stripe.android.link.ui.FullScreenContentKt;
import com.stripe.android.link.ui.LinkAppBarState;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.link.ui.wallet.WalletUiState;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.ui.core.elements.CvcController;
import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

// Forwards the composable call to the target selected by a, with the captured values d to s.
public final class l_2 implements Function2 {
    /**
     * Selector: for example 2 picks the full-screen target and 7 picks the wallet default.
     */
    public final int a;
    /**
     * b and c go out as the two trailing captured ints of every target, separate from the int
     * received by invoke.
     */
    public final int b;
    public final int c;
    public final Object k;
    public final Object n;
    public final Object r;
    public final Object h;
    public final Object d;
    public final Object q;
    public final Object g;
    public final Object l;
    public final Object e;
    public final Object j;
    public final Object s;
    public final Object i;
    public final Object m;
    public final Object f;
    public final Object p;
    public final Object o;

    /**
     * captured1 through captured16 become d through s in that order; the declaration order of the
     * fields above has no effect.
     */
    public l_2(Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, Object captured6, Object captured7, Object captured8, Object captured9, Object captured10, Object captured11, Object captured12, Object captured13, Object captured14, Object captured15, Object captured16, int changed, int changed1, int kind) {
        this.a = kind;
        this.d = captured1;
        this.e = captured2;
        this.f = captured3;
        this.g = captured4;
        this.h = captured5;
        this.i = captured6;
        this.j = captured7;
        this.k = captured8;
        this.l = captured9;
        this.m = captured10;
        this.n = captured11;
        this.o = captured12;
        this.p = captured13;
        this.q = captured14;
        this.r = captured15;
        this.s = captured16;
        this.b = changed;
        this.c = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.a;
        Composer composer = (Composer)p1;
        // Unboxing throws NullPointerException if p2 is null, before any branch runs.
        int changed = (Integer)p2;
        switch (kind) {
            default: {
                return WalletScreenKt.j((WalletUiState)this.d, (TextFieldController)this.e, (CvcController)this.f, (Function1)this.g, (Function1)this.h, (Function1)this.i, (Function0)this.j, (Function0)this.k, (Function0)this.l, (Function0)this.m, (Function1)this.n, (Function1)this.o, (Function1)this.p, (Function0)this.q, (Function1)this.r, (Function1)this.s, this.b, this.c, composer, changed);
            }
            // This branch and case 1 both take a bottom sheet state, a LinkAppBarState, an
            // EventReporter and a SharedFlow, but in different slots. For example, the sheet state
            // is e here and d in case 1.
            case 2: {
                return FullScreenContentKt.a((Modifier)this.d, (StripeBottomSheetState)this.e, (LinkScreen)this.f, (LinkAppBarState)this.g, (EventReporter)this.h, (Function0)this.i, (Function1)this.j, (Function0)this.k, (Function1)this.l, (SharedFlow)this.m, (Function1)this.n, (Function2)this.o, (Function0)this.p, (Function1)this.q, (Function0)this.r, (Function0)this.s, this.b, this.c, composer, changed);
            }
            case 1: {
                return LinkScreenContentKt.b((StripeBottomSheetState)this.d, (ScreenState)this.e, (LinkAppBarState)this.f, (EventReporter)this.g, (SharedFlow)this.h, (Function1)this.i, (Function0)this.j, (Function0)this.k, (Function2)this.l, (Function0)this.m, (Function1)this.n, (Function0)this.o, (Function1)this.p, (Function1)this.q, (Function0)this.r, (Function0)this.s, this.b, this.c, composer, changed);
            }
            // Empty label: selector 0 continues past the switch.
            case 0: 
        }
        return ComposableLambdaImpl.d((ComposableLambdaImpl)this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p, this.q, this.r, this.s, this.b, this.c, composer, changed);
    }
}
