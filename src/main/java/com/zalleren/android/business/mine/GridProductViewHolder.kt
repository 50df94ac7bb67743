package com.zalleren.android.business.mine

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.model.ProductInfo

/**
 * A favourite still on sale, as a wish-list card: a long press hands it to [onRemove] (the screen
 * asks whether to remove it); its options strip folds open (arrow turned up) and shut.
 */
class GridProductViewHolder(itemView: View, private val onRemove: (ProductInfo) -> Unit) : RecyclerView.ViewHolder(itemView) {

    companion object {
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
