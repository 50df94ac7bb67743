/*
 * Supplies a value on demand: invoke calls ToufuView.reportFirstCtr when mode is 0 and
 * reportSecondCtr for any other mode, both with the stored position, and returns that result
 * unchanged.
 */
package com.zalleren.android.business.communityv2.discover;

import kotlin.jvm.functions.Function0;

public final class ToufuValueSupplier implements Function0 {
    private final int position;
    private final int mode;

    public ToufuValueSupplier(int position, int mode) {
        this.mode = mode;
        this.position = position;
    }

    public final Object invoke() {
        switch (mode) {
            case 0:
                return ToufuView.reportFirstCtr(position);
            default:
                return ToufuView.reportSecondCtr(position);
        }
    }
}
