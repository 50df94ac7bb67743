/*
 * Signal entry keyed by ListKind's key, holding the caller's ArrayList and signal source.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.ArrayList;

public final class ListSignal extends SignalEntry {
    public ListSignal(ArrayList values, SignalSource signalSource) {
        super(ListKind.INSTANCE.key(), values, signalSource);
    }
}
