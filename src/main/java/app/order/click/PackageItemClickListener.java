/*
 * Forwards a click on a package entry inside an order row to one of two static ListItemViewHolder
 * handlers, passing the order, the package, the holder and the clicked view. Both constructors
 * take the same three objects; only their order differs, and that order alone fixes the action.
 */
package app.order.click;

import android.view.View;

import com.zalleren.android.business.order.bean.OrderItemInfo;
import com.zalleren.android.business.order.bean.PackageItem;
import com.zalleren.android.business.order.v2.viewholder.ListItemViewHolder;

public final class PackageItemClickListener implements View.OnClickListener {
    public final int action;
    public final ListItemViewHolder holder;
    public final PackageItem packageItem;
    public final OrderItemInfo orderItemInfo;

    /**
     * The order, package, holder sequence sets action 0, the primary package click.
     */
    public PackageItemClickListener(OrderItemInfo orderItemInfo, PackageItem packageItem, ListItemViewHolder listItemViewHolder) {
        this.action = 0;
        this.orderItemInfo = orderItemInfo;
        this.packageItem = packageItem;
        this.holder = listItemViewHolder;
    }

    /**
     * The package, holder, order sequence sets action 1, handled by the secondary handler; the
     * order of field assignments here has no effect.
     */
    public PackageItemClickListener(PackageItem packageItem, ListItemViewHolder listItemViewHolder, OrderItemInfo orderItemInfo) {
        this.action = 1;
        this.holder = listItemViewHolder;
        this.packageItem = packageItem;
        this.orderItemInfo = orderItemInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ListItemViewHolder.onPackageItemClick(this.orderItemInfo, this.packageItem, this.holder, view);
                return;
            default:
                ListItemViewHolder.onPackageItemSecondaryClick(this.orderItemInfo, this.packageItem, this.holder, view);
                return;
        }
    }
}
