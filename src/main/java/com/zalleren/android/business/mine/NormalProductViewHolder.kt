package com.zalleren.android.business.mine

import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.ReportUtils
import android.widget.CompoundButton
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.business.productitem.ProductItemEntity
import com.zalleren.android.model.ProductInfo

/** A favourite still on sale, as a list row: a long press hands it to [onRemove] (the screen asks whether to remove it). */
class NormalProductViewHolder(itemView: View, private val onRemove: (ProductInfo) -> Unit) : RecyclerView.ViewHolder(itemView) {

    /** Told when the card's check box changes in selection mode (the screen keeps the picked ones). */
    var onCheckedChange: ((ProductInfo, Boolean) -> Unit)? = null

    companion object {
        @JvmStatic
        fun trackItemClick(pid: String): Unit? = ReportUtils.sendReportEvent(CTRLogBean("favorite", "product", "list").apply { this.pid = pid }, ECtrLogAction.CLICK)

        @JvmStatic
        fun trackItemExposure(pid: String): Unit? = ReportUtils.sendReportEvent(CTRLogBean("favorite", "product", "list").apply { this.pid = pid }, ECtrLogAction.SHOW)

        /** The default heart callback (product id, favourite) before a screen sets one: nothing to do. */
        @JvmStatic
        fun onFavouriteChanged(pid: String?, favourite: Boolean?): Unit? = Unit

        @JvmStatic
        fun onProductCheckedChanged(holder: NormalProductViewHolder, info: ProductInfo, button: CompoundButton, checked: Boolean) {
            holder.onCheckedChange?.invoke(info, checked)
        }

        /** The same check change, from a card that also carries its list entity. */
        @JvmStatic
        fun onProductCheckedChange(holder: NormalProductViewHolder, info: ProductInfo, entity: ProductItemEntity, button: CompoundButton, checked: Boolean) =
            onProductCheckedChanged(holder, info, button, checked)

        @JvmStatic
        fun onProductLongClick(holder: NormalProductViewHolder, info: ProductInfo, view: View): Boolean {
            holder.onRemove(info)
            return true
        }
    }
}
