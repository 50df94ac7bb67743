/*
 * Forwards a click on a return entrance to one of two static LogisticsEntranceHolder handlers,
 * passing the holder, the ReturnEntrance data and the clicked view.
 */
package app.order.click;

import android.view.View;

import com.zalleren.android.business.order.bean.ReturnEntrance;
import com.zalleren.android.business.order.v2.viewholder.LogisticsEntranceHolder;

public final class ReturnEntranceClickListener implements View.OnClickListener {
    public final int action;
    public final ReturnEntrance returnEntrance;
    public final LogisticsEntranceHolder holder;

    public ReturnEntranceClickListener(LogisticsEntranceHolder logisticsEntranceHolder, ReturnEntrance returnEntrance, int i) {
        this.action = i;
        this.holder = logisticsEntranceHolder;
        this.returnEntrance = returnEntrance;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 reaches the primary handler; every other action value, including negatives, falls
        // to the secondary one.
        switch (this.action) {
            case 0:
                LogisticsEntranceHolder.onReturnEntranceClick(this.holder, this.returnEntrance, view);
                return;
            default:
                LogisticsEntranceHolder.onReturnEntranceSecondaryClick(this.holder, this.returnEntrance, view);
                return;
        }
    }
}
