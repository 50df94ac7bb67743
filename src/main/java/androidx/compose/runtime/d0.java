/*
 * Wraps a one-argument block as a two-argument function over a node and a value, passing the
 * block, the node and the value to one of two static Updater methods; mode 0 picks the first, any
 * other mode the second.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Merged lambda; {@code a} selects which updater body runs. */
public final class d0 implements Function2 {
    public final int a;

    public final Function1 b;

    public d0(Function1 block, int mode) {
        this.a = mode;
        this.b = block;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object node, Object value) {
        switch (this.a) {
            case 0:
                // The value is cast to Unit, so a non-null value of another type throws
                // ClassCastException.
                return Updater.a(this.b, node, (Unit) value);
            default:
                return Updater.b(this.b, node, (Unit) value);
        }
    }
}
