/*
 * Forwards a view click to a static handler that also receives the Dialog captured at
 * construction, so the handler can act on that dialog. The kind chooses between two
 * LoginRegisterOptimizeActivity handlers and two UatTestActivity handlers, so both screens share
 * this listener type.
 */
package com.zalleren.android.business.signin;

import android.app.Dialog;
import android.view.View;

import com.zalleren.android.uat.UatTestActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 and 1 go to the login screen; kind 2 and every other value go to
        // UatTestActivity.
        switch (this.kind) {
            case 0:
                LoginRegisterOptimizeActivity.handleDialogClickOne(this.dialog, view);
                return;
            case 1:
                LoginRegisterOptimizeActivity.handleDialogClickTwo(this.dialog, view);
                return;
            case 2:
                UatTestActivity.handleDialogClickOne(this.dialog, view);
                return;
            default:
                UatTestActivity.handleDialogClickTwo(this.dialog, view);
                return;
        }
    }
}
