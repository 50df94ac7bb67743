/*
 * Receives one value and forwards it with the stored activity to a FlashSaleActivity handler
 * picked by kind, returning that handler's result. The value is cast to the type its handler
 * takes, so kind 0 needs a CartDataSource, 1 a List, 2 a String and any other kind an EzDialog, or
 * the cast throws ClassCastException.
 */
package com.zalleren.android.business.flash.alias;

import com.telnedor.litbcore.widget.ezdialog.EzDialog;
import com.zalleren.android.business.cart.vm.CartDataSource;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FlashSaleInvokeDispatcher implements Function1 {
    private final FlashSaleActivity activity;
    private final int kind;

    public FlashSaleInvokeDispatcher(FlashSaleActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return FlashSaleActivity.onCartDataChanged(activity, (CartDataSource) value);
            case 1:
                return FlashSaleActivity.onListLoaded(activity, (List) value);
            case 2:
                return FlashSaleActivity.onTextReceived(activity, (String) value);
            default:
                return FlashSaleActivity.onDialogConfirm(activity, (EzDialog) value);
        }
    }
}
