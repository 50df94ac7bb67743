/*
 * Captures nine values, an int b and a selector. When invoked, it forwards them with the composer
 * and int to ComposableLambdaImpl.h for selector 0, to InstitutionPickerScreenKt.c for selector 1,
 * and to InstitutionPickerScreenKt.r otherwise.
 */
package androidx.compose.runtime.internal;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerState;
import com.stripe.android.financialconnections.presentation.Async;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Forwards the composable call to the target selected by a, with the captured values c to k.
public final class k implements Function2 {
    public final int a;
    public final int b;
    public final Object j;
    public final Object g;
    public final Object c;
    public final Object f;
    public final Object k;
    public final Object d;
    public final Object i;
    public final Object h;
    public final Object e;

    /**
     * captured1 to captured9 fill c to k in order; the constructor does not check their types.
     */
    public k(Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, Object captured6, Object captured7, Object captured8, Object captured9, int changed, int kind) {
        this.a = kind;
        this.c = captured1;
        this.d = captured2;
        this.e = captured3;
        this.f = captured4;
        this.g = captured5;
        this.h = captured6;
        this.i = captured7;
        this.j = captured8;
        this.k = captured9;
        this.b = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            default: {
                // Slot order differs from case 1: here d and e are Strings and g is an Async,
                // while case 1 wants d and e as Async and f and g as Strings. The caller must
                // build the value list to match the selector it passes.
                return InstitutionPickerScreenKt.r((LazyListState)this.c, (String)this.d, (String)this.e, (Function1)this.f, (Async)this.g, (Function2)this.h, (InstitutionPickerState.Payload)this.i, (Function0)this.j, (Function0)this.k, this.b, (Composer)p1, (Integer)p2);
            }
            case 1: {
                return InstitutionPickerScreenKt.c((LazyListState)this.c, (Async)this.d, (Async)this.e, (String)this.f, (String)this.g, (Function1)this.h, (Function2)this.i, (Function0)this.j, (Function0)this.k, this.b, (Composer)p1, (Integer)p2);
            }
            // Selector 0 falls out of the switch to the ComposableLambdaImpl call.
            case 0: 
        }
        return ComposableLambdaImpl.h((ComposableLambdaImpl)this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.b, (Composer)p1, (Integer)p2);
    }
}
