/*
 * Forwards a dialog button press to the Zeus or Jupiter host handler of UatTestActivity, along
 * with the host names, item list, activity, dialog and chosen index.
 */
package com.zalleren.android.uat;

import android.content.DialogInterface;

import java.util.List;

public final class UatTestDialogPairButtonListener implements DialogInterface.OnClickListener {
    public final int type;
    public final String[] names;
    public final List items;
    public final UatTestActivity activity;

    public UatTestDialogPairButtonListener(String[] names, List items, UatTestActivity activity, int type) {
        this.type = type;
        this.names = names;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Type 0 picks the Zeus handler, and every other value picks Jupiter.
        switch (this.type) {
            case 0: {
                UatTestActivity.onZeusHostSelected(this.names, this.items, this.activity, dialog, which);
                return;
            }
            default: {
                UatTestActivity.onJupiterHostSelected(this.names, this.items, this.activity, dialog, which);
                return;
            }
        }
    }
}
