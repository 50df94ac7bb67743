package com.zalleren.android.business.mine

import android.widget.CompoundButton
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.model.ProductInfo
import com.zalleren.android.business.productitem.ProductItemEntity

/**
 * A favourite still on sale, as a wish-list card: a long press hands it to [onRemove] (the screen
 * asks whether to remove it); its options strip folds open (arrow turned up) and shut.
 */
class GridProductViewHolder(itemView: View, private val onRemove: (ProductInfo) -> Unit) : RecyclerView.ViewHolder(itemView) {

    /** Told when the card's check box changes in selection mode (the screen keeps the picked ones). */
    var onCheckedChange: ((ProductInfo, Boolean) -> Unit)? = null

    companion object {
        /** The default heart callback (product id, favourite) before a screen sets one: nothing to do. */
        @JvmStatic
        fun onFavouriteChanged(pid: String?, favourite: Boolean?): Unit? = Unit

        /** The card tapped: [onClick] hears the card's list entity (the product to open). */
        @JvmStatic
        fun onItemClick(onClick: (ProductItemEntity) -> Any?, entity: ProductItemEntity, holder: GridProductViewHolder, info: ProductInfo, view: View) {
            onClick(entity)
        }

        /** The card's product tapped: its page opens. */
        @JvmStatic
        fun onProductClick(holder: GridProductViewHolder, entity: ProductItemEntity, view: View) {
            com.zalleren.android.business.product.ProductActivity.openActivity(view.context, entity.productId ?: "", "", "", holder.bindingAdapterPosition)
        }

        @JvmStatic
        fun onProductCheckedChanged(holder: GridProductViewHolder, info: ProductInfo, button: CompoundButton, checked: Boolean) {
            holder.onCheckedChange?.invoke(info, checked)
        }

        // Defaults of the card's option slots before a screen sets them: nothing to do.
        @JvmStatic fun onAddCartClick(pid: String): Any = Unit
        @JvmStatic fun onDeleteClick(pid: String): Any = Unit

        @JvmStatic
        fun onExpandClick(options: LinearLayout, arrow: AppCompatImageView, collapse: View, view: View) {
            options.visibility = View.VISIBLE
            arrow.rotation = 180f
            collapse.visibility = View.VISIBLE
        }

        @JvmStatic
        fun onCollapseClick(options: LinearLayout, arrow: AppCompatImageView, collapse: View, view: View) {
            options.visibility = View.GONE
            arrow.rotation = 0f
            collapse.visibility = View.GONE
        }

        @JvmStatic
        fun onProductLongClick(holder: GridProductViewHolder, info: ProductInfo, view: View): Boolean {
            holder.onRemove(info)
            return true
        }
    }
}
