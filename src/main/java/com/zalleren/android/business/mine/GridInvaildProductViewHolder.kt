package com.zalleren.android.business.mine

import android.widget.CompoundButton
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.model.ProductInfo
import com.zalleren.android.business.productitem.ProductItemEntity
import com.zalleren.android.business.similar.FindSimilarActivity

/** A favourite no longer on sale, as a grid card: a long press hands it to [onRemove] (the screen asks whether to remove it). */
class GridInvaildProductViewHolder(itemView: View, private val onRemove: (ProductInfo) -> Unit) : RecyclerView.ViewHolder(itemView) {

    /** Told when the card's check box changes in selection mode (the screen keeps the picked ones). */
    var onCheckedChange: ((ProductInfo, Boolean) -> Unit)? = null

    companion object {
        /** The default heart callback (product id, favourite) before a screen sets one: nothing to do. */
        @JvmStatic
        fun onFavouriteChanged(pid: String?, favourite: Boolean?): Unit? = Unit

        /** The card of a product no longer on sale tapped: its similar products open instead. */
        @JvmStatic
        fun onItemClick(holder: GridInvaildProductViewHolder, entity: ProductItemEntity, view: View): Unit? {
            FindSimilarActivity.start(view.context, entity.productId, null)
            return Unit
        }

        @JvmStatic
        fun onProductCheckedChanged(holder: GridInvaildProductViewHolder, info: ProductInfo, button: CompoundButton, checked: Boolean) {
            holder.onCheckedChange?.invoke(info, checked)
        }

        // Defaults of the card's option slots before a screen sets them: nothing to do.
        @JvmStatic fun onAddCartClick(pid: String): Any = Unit
        @JvmStatic fun onDeleteClick(pid: String): Any = Unit
        @JvmStatic fun onFindSimilarClick(pid: String): Any = Unit

        @JvmStatic
        fun onProductLongClick(holder: GridInvaildProductViewHolder, info: ProductInfo, view: View): Boolean {
            holder.onRemove(info)
            return true
        }
    }
}
