/*
 * Immutable pair of two sensor lists, primary and secondary, set once in the constructor.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class SensorLists {
    public final List primary;
    public final List secondary;

    public SensorLists(List primary, List secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
