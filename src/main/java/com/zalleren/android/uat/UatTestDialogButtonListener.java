/*
 * Handles host choice in two test dialogs by forwarding the stored data, the activity, the dialog
 * and the chosen index to a UatTestActivity handler.
 */
package com.zalleren.android.uat;

import android.content.DialogInterface;

import java.util.ArrayList;

public final class UatTestDialogButtonListener implements DialogInterface.OnClickListener {
    public final int type;
    /**
     * Must be an ArrayList when type is 0 and a String[] otherwise, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object data;
    public final UatTestActivity activity;

    public UatTestDialogButtonListener(Object data, UatTestActivity activity, int type) {
        this.type = type;
        this.data = data;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                UatTestActivity.onGrpcHostSelected((ArrayList) this.data, this.activity, dialog, which);
                return;
            default:
                UatTestActivity.onGoogleOfflineHostSelected((String[]) this.data, this.activity, dialog, which);
                return;
        }
    }
}
