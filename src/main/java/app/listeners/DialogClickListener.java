/*
 * Passes one captured dialog and the clicked view to ActivityDialog.onViewClick when kind is 0,
 * and to AdPopupUtil.onDialogViewClick for any other kind.
 */
package app.listeners;

import android.view.View;

import com.zalleren.android.business.activity.ActivityDialog;
import com.zalleren.android.business.activity.AdPopupUtil;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityDialog dialog;

    public DialogClickListener(final ActivityDialog activityDialog, final int kind) {
        this.kind = kind;
        this.dialog = activityDialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                AdPopupUtil.onDialogViewClick(this.dialog, view);
                return;
            }
            case 0: {
                ActivityDialog.onViewClick(this.dialog, view);
                return;
            }
        }
    }
}
