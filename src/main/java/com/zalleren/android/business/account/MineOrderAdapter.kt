package com.zalleren.android.business.account

import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.CapturedPairFunction1Dispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.glide.loadImage
import com.zalleren.android.R
import com.zalleren.android.business.account.view.MyLitbNewFragmentFeatureBV2
import com.zalleren.android.business.order.bean.OrderItemInfo
import com.zalleren.android.business.order.bean.PackageStatusType
import com.zalleren.android.business.pay.PaymentActivity

/**
 * An order row of the account tab (RoutedFunction0 1; the tab binds its header's pending-order cells as this row):
 * an unpaid order with its first product's picture,
 * state, item count and amount; the row opens the order (CapturedPairFunction1Dispatcher 12), its pay word the cashier.
 */
class MineOrderAdapter(private val fragment: MyLitbNewFragmentFeatureBV2) :
    BaseQuickAdapter<OrderItemInfo, BaseViewHolder>(R.layout.item_mine_pending_order) {

    @Suppress("UNCHECKED_CAST")
    public override fun convert(holder: BaseViewHolder, item: OrderItemInfo) {
        val context = holder.itemView.context
        holder.getView<ImageView>(R.id.ivPendingOrderCover).loadImage(context, item.packages?.firstOrNull()?.pItem?.firstOrNull()?.img)
        holder.setText(R.id.tvPendingOrderStatus, R.string.waiting_for_payment)
        holder.setText(R.id.tvPendingOrderItems, "${item.itemCount} ${context.getString(R.string.items)}")
        holder.setText(R.id.tvPendingOrderPrice, item.amount)
        val pay = item.packages?.firstOrNull()?.actionList?.firstOrNull { it.actionCode == PackageStatusType.TO_PAY.type }
        holder.setGone(R.id.tvPendingOrderToPay, pay == null)
        holder.setText(R.id.tvPendingOrderToPay, pay?.actionDesc ?: "")
        holder.getView<View>(R.id.tvPendingOrderToPay).setOnClickListener { PaymentActivity.openPaymentActivity(context, item.orderID) }
        holder.itemView.setOnClickListener(CapturedPairFunction1Dispatcher(fragment, item, 12) as (View) -> Unit)
    }
}
