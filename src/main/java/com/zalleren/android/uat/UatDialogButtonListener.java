/*
 * Dismisses one of two test dialogs when a dialog button is pressed, with the type chosen at
 * construction selecting the Zeus or Jupiter handler.
 */
package com.zalleren.android.uat;

import android.content.DialogInterface;


public final class UatDialogButtonListener implements DialogInterface.OnClickListener {
    public final int type;

    public UatDialogButtonListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Types other than 0 and 1 have no case, so such a click does nothing.
        switch (this.type) {
            case 0:
                UatTestActivity.dismissZeusDialog(which, dialog);
                return;
            case 1:
                UatTestActivity.dismissJupiterDialog(which, dialog);
                return;
        }
    }
}
