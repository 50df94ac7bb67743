/*
 * Holds fifteen captured values, two captured ints b and c and a selector, and when the runtime
 * invokes it with a composer and an int, forwards everything to one of two static targets.
 * Selector 0 goes to ComposableLambdaImpl.k with the values passed uncast. Any other selector
 * casts each slot to a layout-screen argument type and calls LinkContentKt.i. Every field is
 * final, so each invocation forwards the same references.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.stripe.android.link.LinkScreen;
import com.stripe.android.link.ui.LinkAppBarState;
import com.stripe.android.link.ui.LinkContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Forwards the composable call to the target selected by a, with the captured values d to r.
public final class b implements Function2 {
    /**
     * Selector read once per invoke: 0 picks the ComposableLambdaImpl path, and every other value,
     * e.g. 3 or -1, falls to the default branch.
     */
    public final int a;
    public final int b;
    public final int c;
    public final Object d;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;
    public final Object q;
    public final Object r;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;

    /**
     * Arguments land in d, e, f and on through r in parameter order, so captured1 is d and
     * captured15 is r; the caller must order them to match the casts in invoke.
     */
    public b(Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, Object captured6, Object captured7, Object captured8, Object captured9, Object captured10, Object captured11, Object captured12, Object captured13, Object captured14, Object captured15, int changed, int changed1, int kind) {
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
        this.b = changed;
        this.c = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.a;
        Composer composer = (Composer)p1;
        // Unboxing p2 throws NullPointerException if the runtime passes null.
        int changed = (Integer)p2;
        switch (kind) {
            default: {
                return LinkContentKt.i((Modifier)this.d, (NavHostController)this.e, (LinkAppBarState)this.f, (Function3)this.g, (Function1)this.h, (Function1)this.i, (Function1)this.j, (Function2)this.k, (Function1)this.l, (Function0)this.m, (Function0)this.n, (Function1)this.o, (Function0)this.p, (Function0)this.q, (LinkScreen)this.r, this.b, this.c, composer, changed);
            }
            // The empty case 0 label ends the switch without returning, so control reaches the
            // ComposableLambdaImpl call below.
            case 0: 
        }
        return ComposableLambdaImpl.k((ComposableLambdaImpl)this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p, this.q, this.r, this.b, this.c, composer, changed);
    }
}
