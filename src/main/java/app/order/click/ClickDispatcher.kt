/*
 * Turns a view click into a call to one static handler, either on an order-screen view holder or
 * on the coupon adapter's view holder. Each listener captures two values and an integer kind when
 * it is created. onClick casts both values to the types that the chosen handler takes and passes
 * the clicked view as the last argument.
 */
package app.order.click

import android.content.ClipboardManager
import android.view.View

import com.zalleren.android.business.order.bean.OrderInfo
import com.zalleren.android.business.order.bean.OrderItemInfo
import com.zalleren.android.business.order.bean.PackageItem
import com.zalleren.android.business.order.v2.LogisticsParams
import com.zalleren.android.business.order.v2.viewholder.DetailInfoViewHolder
import com.zalleren.android.business.order.v2.viewholder.DetailProductInfoViewHolder
import com.zalleren.android.business.order.v2.viewholder.DetailSummaryInfoViewHolder
import com.zalleren.android.business.order.v2.viewholder.ListItemViewHolder
import com.zalleren.android.business.order.v2.viewholder.TrackInfoViewHolder
import com.zalleren.android.ui.view.coupon.CouponAdapter
import com.velsatia.protoapi.order.DisplayText
import com.velsatia.protoapi.order.OrderItem
import com.velsatia.protoapi.order.OrderPackage

import kotlin.jvm.internal.Ref

// Shared click listener; kind selects which handler receives the two captured values.
class ClickDispatcher(val first: Any?, val second: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Kinds 0 through 5 each map to one handler, and every other kind, negative ones included,
        // goes to the coupon handler. If a captured value's type does not match its kind, the
        // ClassCastException happens only when the view is clicked, not when the listener is
        // built.
        when (kind) {
            0 -> DetailInfoViewHolder.copyOrderNo(first as ClipboardManager, second as OrderInfo, v)
            1 -> DetailProductInfoViewHolder.onProductInfoClick(first as OrderItem, second as DetailProductInfoViewHolder, v)
            2 -> DetailSummaryInfoViewHolder.onSummaryDisplayTextClick(first as DetailSummaryInfoViewHolder, second as DisplayText, v)
            3 -> ListItemViewHolder.onPackageItemClick(first as OrderItemInfo, second as PackageItem, v)
            4 -> TrackInfoViewHolder.onOrderDetailClick(first as LogisticsParams, second as TrackInfoViewHolder, v)
            5 -> TrackInfoViewHolder.onTrackingLinkClick(first as OrderPackage, second as Ref.ObjectRef<*>, v)
            else -> CouponAdapter.ViewHolder.onCouponViewHolderClick(first as CouponAdapter.ViewHolder, second as Function0<*>, v)
        }
    }
}
