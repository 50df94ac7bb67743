/*
 * Routes a view click to either the positive or the negative static handler on
 * PushPermissionDialog, handing over the captured dialog and the clicked view.
 */
package app.push;

import android.view.View;

import com.zalleren.android.push.PushPermissionDialog;

// Forwards a click to one of the dialog's two click handlers, chosen by handlerIndex.
public final class PushPermissionClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the positive handler; any other value, whether negative or large, falls to
     * the negative one.
     */
    public final int handlerIndex;
    public final PushPermissionDialog dialog;

    public PushPermissionClickListener(PushPermissionDialog pushPermissionDialog, int i) {
        this.handlerIndex = i;
        this.dialog = pushPermissionDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.handlerIndex;
        PushPermissionDialog pushPermissionDialog = this.dialog;
        switch (i) {
            case 0:
                PushPermissionDialog.onPositiveClick(pushPermissionDialog, view);
                return;
            default:
                PushPermissionDialog.onNegativeClick(pushPermissionDialog, view);
                return;
        }
    }
}
