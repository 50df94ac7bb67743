/*
 * List signal entry keyed by ListOnlyKind; its status is always PRESENT, even for an empty list.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class ListOnlySignal extends SignalEntry {
    public ListOnlySignal(List values) {
        super(ListOnlyKind.INSTANCE.key(), values, EntryStatus.PRESENT);
    }
}
