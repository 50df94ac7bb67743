/*
 * Forwards a click on the push-reminder prompt to one of two static OpenPushRemindHolder handlers,
 * passing the holder, a stored string and the clicked view.
 */
package app.order.click;

import android.view.View;

import com.zalleren.android.business.order.v2.viewholder.OpenPushRemindHolder;

public final class PushRemindClickListener implements View.OnClickListener {
    public final int action;
    public final OpenPushRemindHolder holder;
    public final String text;

    public PushRemindClickListener(OpenPushRemindHolder openPushRemindHolder, String text, int action) {
        this.action = action;
        this.holder = openPushRemindHolder;
        this.text = text;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 selects the primary handler; any other value, not only 1, selects the
        // secondary.
        switch (this.action) {
            case 0:
                OpenPushRemindHolder.onPushRemindClick(this.holder, this.text, view);
                return;
            default:
                OpenPushRemindHolder.onPushRemindSecondaryClick(this.holder, this.text, view);
                return;
        }
    }
}
