/*
 * Wraps one captured object and a selector, and forwards a two-argument call to a runtime
 * callback. Selector 0 goes to Recomposer$recompositionRunner$2.a, 1 to the snapshot-flow
 * callback, and anything else to ComposerKt.a.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Set;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.Channel;

// Forwards the call to the target selected by a, together with the captured b.
public final class z implements Function2 {
    public final int a;
    public final Object b;

    public z(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            default: {
                // Only this branch treats p1 as an Integer, and it passes p2 uncast.
                return ComposerKt.a((RememberManager)this.b, (Integer)p1, p2);
            }
            case 1: {
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.a((Channel)this.b, (Set)p1, (Snapshot)p2);
            }
            case 0: 
        }
        return Recomposer$recompositionRunner$2.a((Recomposer)this.b, (Set)p1, (Snapshot)p2);
    }
}
