package com.zalleren.android.uat;

import android.content.DialogInterface;

import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity$setupBackButtonHandling$1;
import com.stripe.android.view.AlertDisplayer;

/**
 * Types 0 and 1 dismiss the Zeus and Jupiter dialogs. Type 2 and any other value pass the button
 * index and dialog on to static methods of Stripe library classes.
 */
public final class UatDialogButtonListener implements DialogInterface.OnClickListener {
    public final int type;

    public UatDialogButtonListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                UatTestActivity.dismissZeusDialog(i, dialogInterface);
                return;
            case 1:
                UatTestActivity.dismissJupiterDialog(i, dialogInterface);
                return;
            case 2:
                FinancialConnectionsSheetLiteActivity$setupBackButtonHandling$1.a(i, dialogInterface);
                return;
            default:
                AlertDisplayer.DefaultAlertDisplayer.a(i, dialogInterface);
                return;
        }
    }
}
