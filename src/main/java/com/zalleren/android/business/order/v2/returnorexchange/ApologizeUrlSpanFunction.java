/*
 * Turns one-argument callbacks on the apologize screen into calls on ApologizeHandlers or
 * ApologizeActivity. The selector, fixed at construction, decides both the target method and how
 * the untyped argument is cast. Whatever the chosen handler returns is handed back to the caller
 * unchanged.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import android.text.style.URLSpan;

import com.zalleren.android.business.order.bean.TicketPopResponse;

import kotlin.jvm.functions.Function1;

public final class ApologizeUrlSpanFunction implements Function1 {
    public final ApologizeActivity activity;
    public final int selector;

    public ApologizeUrlSpanFunction(ApologizeActivity apologizeActivity, int selector) {
        this.selector = selector;
        this.activity = apologizeActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Selectors 1, 2 and 5 expect a TicketPopResponse. Selectors 0, 3 and 4, and any value
        // from 6 up or below 0, expect a URLSpan. Passing the other type throws ClassCastException
        // at the cast.
        switch (this.selector) {
            case 0:
                return ApologizeHandlers.onUrlSpanClickFirst(this.activity, (URLSpan) value);
            case 1:
                return ApologizeHandlers.onTicketPopResponseFirst(this.activity, (TicketPopResponse) value);
            case 2:
                return ApologizeHandlers.onTicketPopResponseSecond(this.activity, (TicketPopResponse) value);
            case 3:
                return ApologizeHandlers.onUrlSpanClickSecond(this.activity, (URLSpan) value);
            case 4:
                return ApologizeHandlers.onUrlSpanClickThird(this.activity, (URLSpan) value);
            case 5:
                return ApologizeActivity.onTicketPopResponse(this.activity, (TicketPopResponse) value);
            default:
                return ApologizeActivity.onUrlSpanClick(this.activity, (URLSpan) value);
        }
    }
}
