/*
 * Forwards a click on a package tracking entry to one of two static TrackInfoViewHolder handlers,
 * passing the holder, the OrderPackage and the clicked view.
 */
package app.order.click;

import android.view.View;

import com.zalleren.android.business.order.v2.viewholder.TrackInfoViewHolder;
import com.velsatia.protoapi.order.OrderPackage;

public final class TrackInfoClickListener implements View.OnClickListener {
    public final int action;
    public final TrackInfoViewHolder holder;
    public final OrderPackage orderPackage;

    public TrackInfoClickListener(TrackInfoViewHolder trackInfoViewHolder, OrderPackage orderPackage, int i) {
        this.action = i;
        this.holder = trackInfoViewHolder;
        this.orderPackage = orderPackage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 picks the primary tracking handler; any other action picks the secondary one.
        switch (this.action) {
            case 0:
                TrackInfoViewHolder.onTrackInfoClick(this.holder, this.orderPackage, view);
                return;
            default:
                TrackInfoViewHolder.onTrackInfoSecondaryClick(this.holder, this.orderPackage, view);
                return;
        }
    }
}
