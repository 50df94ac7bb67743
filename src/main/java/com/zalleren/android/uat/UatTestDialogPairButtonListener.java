package com.zalleren.android.uat;

import android.content.DialogInterface;

import java.util.List;

/**
 * Type 0 forwards the selection to the Zeus handler and any other value to the Jupiter handler.
 * names and items are passed on unchanged with the chosen index.
 */
public final class UatTestDialogPairButtonListener implements DialogInterface.OnClickListener {
    public final int type;
    public final String[] names;
    public final List items;
    public final UatTestActivity activity;

    public UatTestDialogPairButtonListener(String[] names, List items, UatTestActivity activity, int i) {
        this.type = i;
        this.names = names;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0: {
                UatTestActivity target = this.activity;
                UatTestActivity.onZeusHostSelected(this.names, this.items, target, dialogInterface, i);
                return;
            }
            default: {
                UatTestActivity target = this.activity;
                UatTestActivity.onJupiterHostSelected(this.names, this.items, target, dialogInterface, i);
                return;
            }
        }
    }
}
