/*
 * Holds a Function0 until run is called, then passes it to one of two static helpers named a,
 * picked by caseIndex.
 */
package androidx.compose.ui.viewinterop;

import kotlin.jvm.functions.Function0;

/**
 * Runnable that hands its callback to one of two targets, chosen by {@code caseIndex}.
 */
public final class e_2 implements Runnable {
    public final int caseIndex;
    public final Function0 callback;

    public e_2(Function0 callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int caseIndex = this.caseIndex;
        Function0 callback = this.callback;
        // Only index 0 goes to the OnCommitAffectingUpdate helper; every other value, negatives
        // included, takes the AndroidViewHolder branch.
        switch (caseIndex) {
            case 0:
                AndroidViewHolder$Companion$OnCommitAffectingUpdate$1.a(callback);
                return;
            default:
                AndroidViewHolder.a(callback);
                return;
        }
    }
}
