/*
 * Forwards a click on the order summary section to one of two static DetailSummaryInfoViewHolder
 * handlers, passing the holder, the SummaryInfo and the clicked view.
 */
package app.order.click;

import android.view.View;

import com.zalleren.android.business.order.bean.SummaryInfo;
import com.zalleren.android.business.order.v2.viewholder.DetailSummaryInfoViewHolder;

public final class SummaryInfoClickListener implements View.OnClickListener {
    public final int action;
    public final DetailSummaryInfoViewHolder holder;
    public final SummaryInfo summaryInfo;

    public SummaryInfoClickListener(DetailSummaryInfoViewHolder detailSummaryInfoViewHolder, SummaryInfo summaryInfo, int i) {
        this.action = i;
        this.holder = detailSummaryInfoViewHolder;
        this.summaryInfo = summaryInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 calls the primary handler and any other value calls the secondary, so a value
        // such as 5 behaves like 1.
        switch (this.action) {
            case 0:
                DetailSummaryInfoViewHolder.onSummaryInfoClick(this.holder, this.summaryInfo, view);
                return;
            default:
                DetailSummaryInfoViewHolder.onSummaryInfoSecondaryClick(this.holder, this.summaryInfo, view);
                return;
        }
    }
}
