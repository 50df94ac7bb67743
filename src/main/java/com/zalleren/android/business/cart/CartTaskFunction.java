/*
 * Completes a one-argument call by joining captured values with the argument supplied at invoke
 * time, either for a CartFragmentV2 action that needs a Context or for a check-in task that
 * receives its CheckTaskInfo.
 */
package com.zalleren.android.business.cart;

import android.content.Context;

import com.zalleren.android.request.checkIn.CheckTaskInfo;
import com.zalleren.android.util.CheckInTask;

import kotlin.jvm.functions.Function1;

public final class CartTaskFunction implements Function1 {
    public final int selector;
    public final long number;
    /**
     * Held as Object so both constructors can share it; invoke casts it back to String or
     * CheckInTask according to the selector.
     */
    public final Object payload;

    /**
     * Selector 0 is set only here: payload is a String and invoke must then be given a Context.
     */
    public CartTaskFunction(long number, String payload) {
        this.selector = 0;
        this.number = number;
        this.payload = payload;
    }

    /**
     * Selector 1 is set only here: payload is a CheckInTask and invoke must then be given a
     * CheckTaskInfo.
     */
    public CartTaskFunction(CheckInTask payload, long number) {
        this.selector = 1;
        this.payload = payload;
        this.number = number;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 0:
                return CartFragmentV2.runWithContext(this.number, (String) this.payload, (Context) value);
            default:
                return CheckInTask.onCheckTaskFinished((CheckInTask) this.payload, this.number, (CheckTaskInfo) value);
        }
    }
}
