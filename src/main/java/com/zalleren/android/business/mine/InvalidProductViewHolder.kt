package com.zalleren.android.business.mine

import android.widget.CompoundButton
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.model.ProductInfo

/** A favourite no longer on sale, as a list row: a long press hands it to [onRemove] (the screen asks whether to remove it). */
class InvalidProductViewHolder(itemView: View, private val onRemove: (ProductInfo) -> Unit) : RecyclerView.ViewHolder(itemView) {

    /** Told when the card's check box changes in selection mode (the screen keeps the picked ones). */
    var onCheckedChange: ((ProductInfo, Boolean) -> Unit)? = null

    companion object {
        /** The default heart callback (product id, favourite) before a screen sets one: nothing to do. */
        @JvmStatic
        fun onFavouriteChanged(pid: String?, favourite: Boolean?): Unit? = Unit

        /** The row's product tapped: its page opens (it tells the product is off sale). */
        @JvmStatic
        fun onProductClick(holder: InvalidProductViewHolder, info: ProductInfo, view: View) {
            com.zalleren.android.business.product.ProductActivity.openActivity(view.context, info.item_id ?: "", "", "", holder.bindingAdapterPosition)
        }

        @JvmStatic
        fun onProductCheckedChanged(holder: InvalidProductViewHolder, info: ProductInfo, button: CompoundButton, checked: Boolean) {
            holder.onCheckedChange?.invoke(info, checked)
        }

        // Defaults of the card's option slots before a screen sets them: nothing to do.
        @JvmStatic fun onDeleteClick(pid: String): Any = Unit
        @JvmStatic fun onFindSimilarClick(pid: String): Any = Unit

        @JvmStatic
        fun onProductLongClick(holder: InvalidProductViewHolder, info: ProductInfo, view: View): Boolean {
            holder.onRemove(info)
            return true
        }
    }
}
