package com.zalleren.android.business.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.model.ProductInfo

/** A favourite no longer on sale, as a list row: a long press hands it to [onRemove] (the screen asks whether to remove it). */
class InvalidProductViewHolder(itemView: View, private val onRemove: (ProductInfo) -> Unit) : RecyclerView.ViewHolder(itemView) {

    companion object {
        @JvmStatic
        fun onProductLongClick(holder: InvalidProductViewHolder, info: ProductInfo, view: View): Boolean {
            holder.onRemove(info)
            return true
        }
    }
}
