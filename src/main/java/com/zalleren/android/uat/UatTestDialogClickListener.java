/*
 * Lets one listener class serve two dialog buttons. The first constructor sets type 0, with the
 * installment adapter as data and the dialog as extra. The second sets type 1, with the option
 * names as data and a list as extra, and onClick casts both back according to type.
 */
package com.zalleren.android.uat;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

public final class UatTestDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object data;
    public final UatTestActivity activity;
    /**
     * Its meaning depends on type: a Dialog for type 0, an ArrayList for type 1.
     */
    public final Object extra;

    public UatTestDialogClickListener(UatTestActivity.UatCheckoutInstallmentAdapter installmentAdapter, UatTestActivity activity, Dialog dialog) {
        this.type = 0;
        this.data = installmentAdapter;
        this.activity = activity;
        this.extra = dialog;
    }

    public UatTestDialogClickListener(UatTestActivity activity, String[] options, ArrayList list) {
        this.type = 1;
        this.activity = activity;
        this.data = options;
        this.extra = list;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                UatTestActivity.UatCheckoutInstallmentAdapter installmentAdapter = (UatTestActivity.UatCheckoutInstallmentAdapter) this.data;
                Dialog dialog = (Dialog) this.extra;
                UatTestActivity.onInstallmentConfirmClick(installmentAdapter, this.activity, dialog, view);
                return;
            default:
                ArrayList list = (ArrayList) this.extra;
                UatTestActivity.onGrpcHostClick(this.activity, (String[]) this.data, list, view);
                return;
        }
    }
}
