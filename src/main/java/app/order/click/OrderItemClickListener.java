/*
 * Forwards a click on an order list row to one of three static ListItemViewHolder handlers. Each
 * handler receives the holder, the row's OrderItemInfo and the clicked view, and the action passed
 * at construction fixes which one runs.
 */
package app.order.click;

import android.view.View;

import com.zalleren.android.business.order.bean.OrderItemInfo;
import com.zalleren.android.business.order.v2.viewholder.ListItemViewHolder;

public final class OrderItemClickListener implements View.OnClickListener {
    public final int action;
    public final ListItemViewHolder holder;
    public final OrderItemInfo orderItemInfo;

    public OrderItemClickListener(ListItemViewHolder listItemViewHolder, OrderItemInfo orderItemInfo, int i) {
        this.action = i;
        this.holder = listItemViewHolder;
        this.orderItemInfo = orderItemInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 picks the primary handler and 1 the secondary; every other value, such as 2 or -1,
        // goes to the tertiary handler.
        switch (this.action) {
            case 0:
                ListItemViewHolder.onOrderItemClick(this.holder, this.orderItemInfo, view);
                return;
            case 1:
                ListItemViewHolder.onOrderItemSecondaryClick(this.holder, this.orderItemInfo, view);
                return;
            default:
                ListItemViewHolder.onOrderItemTertiaryClick(this.holder, this.orderItemInfo, view);
                return;
        }
    }
}
