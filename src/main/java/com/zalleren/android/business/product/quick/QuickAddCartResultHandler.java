/*
 * Function1 that passes an incoming value to a static callback on a QuickAddCartDialogFragment,
 * picked by a fixed index. It returns Unit.INSTANCE after each call and discards anything the
 * callback returns.
 */
package com.zalleren.android.business.product.quick;

import com.telnedor.litbcore.http.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuickAddCartResultHandler implements Function1 {
    public final int index;
    public final QuickAddCartDialogFragment fragment;

    public QuickAddCartResultHandler(QuickAddCartDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Index 0 casts the value to a Resource for the add-to-cart result; any other index casts
        // it to a String message.
        switch (this.index) {
            case 0:
                QuickAddCartDialogFragment.onAddCartResult(fragment, (Resource) value);
                return Unit.INSTANCE;
            default:
                QuickAddCartDialogFragment.onMessageChanged(fragment, (String) value);
                return Unit.INSTANCE;
        }
    }
}
