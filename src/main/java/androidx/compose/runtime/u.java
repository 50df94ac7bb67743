/*
 * Turns a captured receiver plus one argument into a call to one of eleven static methods chosen
 * by mode. Each call casts the receiver, and for most modes the argument too, to the types that
 * method takes. Modes 6 to 9 unbox the argument to a primitive, so a null argument there throws
 * NullPointerException.
 */
package androidx.compose.runtime;

import androidx.collection.MutableScatterSet;

import kotlin.jvm.functions.Function1;

/** Merged lambda; {@code a} selects the body, {@code b} is its capture. */
public final class u implements Function1 {
    public final int a;

    public final Object b;

    public u(Object receiver, int mode) {
        this.a = mode;
        this.b = receiver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.a) {
            case 0:
                return NestedContentMap.a((MovableContentStateReference) this.b, (NestedMovableContent) value);
            case 1:
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.b((MutableScatterSet) this.b, value);
            case 2:
                // Mode 2 is the only case that passes both receiver and argument on without a
                // cast.
                return ComposerImpl.c(this.b, value);
            case 3:
                return MovableContentState.a((MovableContentState) this.b, (MovableContentStateReference) value);
            case 4:
                return Recomposer.a((ControlledComposition) this.b, value);
            case 5:
                return Recomposer.g((Recomposer) this.b, (Throwable) value);
            case 6:
                return SnapshotMutableDoubleStateImpl.a((SnapshotMutableDoubleStateImpl) this.b, ((Double) value).doubleValue());
            case 7:
                return SnapshotMutableFloatStateImpl.a((SnapshotMutableFloatStateImpl) this.b, ((Float) value).floatValue());
            case 8:
                return SnapshotMutableIntStateImpl.a((SnapshotMutableIntStateImpl) this.b, ((Integer) value).intValue());
            case 9:
                return SnapshotMutableLongStateImpl.a((SnapshotMutableLongStateImpl) this.b, ((Long) value).longValue());
            // Mode 10, higher modes and negative modes all reach this branch, so an unknown mode
            // never throws.
            default:
                return SnapshotMutableStateImpl.a((SnapshotMutableStateImpl) this.b, value);
        }
    }
}
