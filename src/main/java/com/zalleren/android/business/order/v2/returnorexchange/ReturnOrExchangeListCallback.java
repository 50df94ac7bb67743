/*
 * Acts as a Kotlin one-argument function for the list screen. invoke casts its untyped argument to
 * the class the chosen handler expects and returns that handler's result unchanged. The int type,
 * fixed at construction with the activity, selects among eight handlers covering URL span clicks,
 * ticket pop and list responses, product ticket actions and integer results.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import android.text.style.URLSpan;

import com.zalleren.android.business.order.bean.ProductTicketEntity;
import com.zalleren.android.business.order.bean.TicketListResponseEntity;
import com.zalleren.android.business.order.bean.TicketPopResponse;

import kotlin.jvm.functions.Function1;

// Callback of the list screen that forwards its argument to a handler chosen by type.
public final class ReturnOrExchangeListCallback implements Function1 {
    public final int type;
    public final ReturnOrExchangeListActivity activity;

    public ReturnOrExchangeListCallback(ReturnOrExchangeListActivity returnOrExchangeListActivity, int type) {
        this.type = type;
        this.activity = returnOrExchangeListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Each case casts value before the call, so an argument of the wrong class throws
        // ClassCastException; type 7 and any type outside 0 to 6 use the third integer handler.
        switch (this.type) {
            case 0:
                return ReturnOrExchangeListActivity.onUrlSpanClick(this.activity, (URLSpan) value);
            case 1:
                return ReturnOrExchangeListActivity.onTicketPopResponse(this.activity, (TicketPopResponse) value);
            case 2:
                return ReturnOrExchangeListActivity.onTicketListResponse(this.activity, (TicketListResponseEntity) value);
            case 3:
                return ReturnOrExchangeListActivity.onFirstProductTicketAction(this.activity, (ProductTicketEntity) value);
            case 4:
                return ReturnOrExchangeListActivity.onSecondProductTicketAction(this.activity, (ProductTicketEntity) value);
            case 5:
                // A cast of null to Integer succeeds, so a null argument reaches the handler as
                // null.
                return ReturnOrExchangeListActivity.onFirstIntegerResult(this.activity, (Integer) value);
            case 6:
                return ReturnOrExchangeListActivity.onSecondIntegerResult(this.activity, (Integer) value);
            default:
                return ReturnOrExchangeListActivity.onThirdIntegerResult(this.activity, (Integer) value);
        }
    }
}
