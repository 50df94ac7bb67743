/*
 * Defers one of three progress actions on ReturnOrExchangeListAdapter until invoked. The adapter
 * and the specific ReturnWithProgress item are captured at construction, so the action runs on
 * that item whenever the function is called later.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import com.zalleren.android.business.order.bean.ReturnWithProgress;

import kotlin.jvm.functions.Function0;

public final class ReturnListAdapterFunction implements Function0 {
    public final ReturnOrExchangeListAdapter adapter;
    public final ReturnWithProgress progress;
    public final int selector;

    public ReturnListAdapterFunction(ReturnOrExchangeListAdapter returnOrExchangeListAdapter, ReturnWithProgress returnWithProgress, int selector) {
        this.selector = selector;
        this.adapter = returnOrExchangeListAdapter;
        this.progress = returnWithProgress;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 pick the first and second actions. Anything else, such as 2, runs the
        // third, and the action's result is returned as is.
        switch (this.selector) {
            case 0:
                return ReturnOrExchangeListAdapter.runProgressActionFirst(this.adapter, this.progress);
            case 1:
                return ReturnOrExchangeListAdapter.runProgressActionSecond(this.adapter, this.progress);
            default:
                return ReturnOrExchangeListAdapter.runProgressActionThird(this.adapter, this.progress);
        }
    }
}
