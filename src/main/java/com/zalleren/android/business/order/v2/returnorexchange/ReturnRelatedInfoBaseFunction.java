/*
 * Supplies a value from either ReturnRelatedInfoBaseActivity or ApologizeActivity. The host is
 * held as BaseActivityV2 and cast back to the concrete screen on each invoke.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import com.zalleren.android.base.BaseActivityV2;

import kotlin.jvm.functions.Function0;

public final class ReturnRelatedInfoBaseFunction implements Function0 {
    public final BaseActivityV2 host;
    public final int selector;

    public ReturnRelatedInfoBaseFunction(BaseActivityV2 baseActivityV2, int selector) {
        this.selector = selector;
        this.host = baseActivityV2;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 need a ReturnRelatedInfoBaseActivity host, and any other value needs
        // an ApologizeActivity. A mismatch throws ClassCastException when invoked, not when
        // constructed.
        switch (this.selector) {
            case 0:
                return ReturnRelatedInfoBaseActivity.provideValueFirst((ReturnRelatedInfoBaseActivity) this.host);
            case 1:
                return ReturnRelatedInfoBaseActivity.provideValueSecond((ReturnRelatedInfoBaseActivity) this.host);
            default:
                return ApologizeActivity.provideValue((ApologizeActivity) this.host);
        }
    }
}
