/*
 * Forwards one argument either to the view screen as a ReturnLogisticsResponse or to
 * ReturnTicketNodeAdapter as a clicked URLSpan. The target is held as Object and cast on invoke.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import android.text.style.URLSpan;

import com.zalleren.android.business.order.bean.ReturnLogisticsResponse;

import kotlin.jvm.functions.Function1;

public final class ReturnTicketOrViewFunction implements Function1 {
    public final Object target;
    public final int selector;

    public ReturnTicketOrViewFunction(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // Selector 0 needs a ReturnRelatedInfoViewActivity target and a ReturnLogisticsResponse
        // value. Any other selector needs a ReturnTicketNodeAdapter target and a URLSpan value.
        switch (this.selector) {
            case 0:
                return ReturnRelatedInfoViewActivity.handleLogistics((ReturnRelatedInfoViewActivity) this.target, (ReturnLogisticsResponse) value);
            default:
                return ReturnTicketNodeAdapter.onUrlSpanClick((ReturnTicketNodeAdapter) this.target, (URLSpan) value);
        }
    }
}
