/*
 * Immutable holder for one list reference, set in the constructor.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class ListHolder {
    public final List items;

    public ListHolder(List items) {
        this.items = items;
    }
}
