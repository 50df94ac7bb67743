package com.zalleren.android.util;

import android.content.Context;

import com.telnedor.litbcore.widget.ezdialog.EzDialog;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches a dialog callback by type. 0 runs onUpdateConfirmed and any other value runs
 * onTipsUpdateConfirmed. The argument must be an EzDialog, or the cast throws.
 */
public final class EzDialogFunction implements Function1 {
    public final int type;
    public final EzDialog dialog;
    public final Context context;

    public EzDialogFunction(EzDialog dialog, Context context, int i) {
        this.type = i;
        this.dialog = dialog;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object onUpdateConfirmed;
        switch (this.type) {
            case 0:
                Context context = this.context;
                EzDialog it = (EzDialog) obj;
                onUpdateConfirmed = AppUtil.onUpdateConfirmed(this.dialog, context, it);
                return onUpdateConfirmed;
            default:
                Context context2 = this.context;
                EzDialog it2 = (EzDialog) obj;
                onUpdateConfirmed = AppUtil.onTipsUpdateConfirmed(this.dialog, context2, it2);
                return onUpdateConfirmed;
        }
    }
}
