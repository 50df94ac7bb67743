/*
 * Adapts a Kotlin one-argument function to two AppUtil dialog-confirmation handlers. The type code
 * fixed at construction picks the handler, which receives the captured dialog and context along
 * with the clicked dialog.
 */
package com.zalleren.android.util;

import android.content.Context;

import com.telnedor.litbcore.widget.ezdialog.EzDialog;

import kotlin.jvm.functions.Function1;

public final class EzDialogFunction implements Function1 {
    public final int type;
    public final EzDialog dialog;
    public final Context context;

    public EzDialogFunction(EzDialog dialog, Context context, int type) {
        this.type = type;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final Object invoke(Object clicked) {
        // Type 0 routes to onUpdateConfirmed; every other value falls through to
        // onTipsUpdateConfirmed.
        switch (this.type) {
            case 0:
                return AppUtil.onUpdateConfirmed(this.dialog, this.context, (EzDialog) clicked);
            default:
                return AppUtil.onTipsUpdateConfirmed(this.dialog, this.context, (EzDialog) clicked);
        }
    }
}
