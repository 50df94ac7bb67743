package com.zalleren.android.uat;

import android.content.DialogInterface;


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
        }
    }
}
