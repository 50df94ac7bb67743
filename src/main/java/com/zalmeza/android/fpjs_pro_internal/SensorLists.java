package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class SensorLists {
    public final List primary;
    public final List secondary;

    public SensorLists(List list, List secondaryList) {
        this.primary = list;
        this.secondary = secondaryList;
    }
}
