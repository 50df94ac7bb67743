/*
 * Routes clicks on the GDPR consent screen to one of four GDPRActivity handlers, passing the
 * captured activity and the clicked view. Type 0 accepts all, 1 rejects all, and 2 opens
 * management. Any other value saves, so an unexpected type lands on the save handler.
 */
package ui.gdpr.click;

import android.view.View;

import com.zalleren.android.business.gdpr.view.GDPRActivity;

public final class GdprClickListener implements View.OnClickListener {
    // Selects which activity handler the click is forwarded to
    public final int type;
    public final GDPRActivity activity;

    public GdprClickListener(GDPRActivity gDPRActivity, int i) {
        this.type = i;
        this.activity = gDPRActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GDPRActivity.onAcceptAllClick(this.activity, view);
                return;
            case 1:
                GDPRActivity.onRejectAllClick(this.activity, view);
                return;
            case 2:
                GDPRActivity.onManageClick(this.activity, view);
                return;
            default:
                GDPRActivity.onSaveClick(this.activity, view);
                return;
        }
    }
}
