/*
 * Routes single-argument callbacks of the return-or-exchange apply screen to the matching static
 * handler on ReturnOrExchangeApplyActivity and returns that handler's result. The argument can be
 * a Pair, a List, a clicked URLSpan, an order detail response or a chosen ReturnReasonEntity.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import android.text.style.URLSpan;

import com.zalleren.android.business.order.bean.ReturnReasonEntity;
import com.velsatia.protoapi.order.GetOrderDetailFakeResp;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ReturnOrExchangeApplyFunction implements Function1 {
    public final ReturnOrExchangeApplyActivity activity;
    public final int selector;

    public ReturnOrExchangeApplyFunction(ReturnOrExchangeApplyActivity returnOrExchangeApplyActivity, int selector) {
        this.selector = selector;
        this.activity = returnOrExchangeApplyActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Each selector fixes the expected argument type: 0 a Pair, 1 a List, 2 a URLSpan, 3 a
        // GetOrderDetailFakeResp, and anything else a ReturnReasonEntity. A value of another type
        // throws ClassCastException. The Pair and List casts are raw, so their element types are
        // not checked here.
        switch (this.selector) {
            case 0:
                return ReturnOrExchangeApplyActivity.handlePair(this.activity, (Pair) value);
            case 1:
                return ReturnOrExchangeApplyActivity.handleList(this.activity, (List) value);
            case 2:
                return ReturnOrExchangeApplyActivity.onUrlSpanClick(this.activity, (URLSpan) value);
            case 3:
                return ReturnOrExchangeApplyActivity.handleOrderDetail(this.activity, (GetOrderDetailFakeResp) value);
            default:
                return ReturnOrExchangeApplyActivity.handleReturnReason(this.activity, (ReturnReasonEntity) value);
        }
    }
}
