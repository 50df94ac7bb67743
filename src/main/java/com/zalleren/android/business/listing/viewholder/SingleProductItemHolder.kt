/*
 * A RecyclerView holder that passes binds and clicks to its SingleProductItemLayout. A favourite
 * change stored through setClickFavData is applied to the item before the layout binds, but only
 * when the bound position matches, so a re-bind after a heart tap shows the new state.
 */
package com.zalleren.android.business.listing.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.business.productitem.ProductItemEntity
import com.zalleren.android.business.productitem.RelatedSearchWordsEntity
import com.zalleren.android.business.productitem.SearchProductItemParams
import com.zalleren.android.business.productitem.SingleProductItemLayout

/** Holder of one list-style listing row ([SingleProductItemLayout]). */
class SingleProductItemHolder(val layout: SingleProductItemLayout) : RecyclerView.ViewHolder(layout) {

    /**
     * onBind reads only the position and the favourite flag from this pair.
     */
    private var favData: Pair<Int, Pair<Int, Boolean>>? = null

    fun onItemClick(click: (SearchProductItemParams) -> Unit) { layout.onItemClick = click }

    /** A favourite change to show: (position, (slot, favourite)). */
    fun setClickFavData(data: Pair<Int, Pair<Int, Boolean>>?) { favData = data }

    /** Shows [item]; no item (or a words entry) hides the row. */
    fun onBind(position: Int, item: ProductItemEntity?) {
        if (item == null || item is RelatedSearchWordsEntity) {
            layout.visibility = View.GONE
            return
        }
        layout.visibility = View.VISIBLE
        val fav = favData
        // The stored change is not cleared after use. For example, data (3, (0, true)) marks every
        // item bound at position 3 as a favourite until other data replaces it.
        if (fav != null && fav.first == position) item.isFavorite = fav.second.second
        layout.bind(position, item)
    }

    fun setPaddingTop(top: Int) {
        // Only the top padding changes; the other three sides are read back from the layout.
        layout.setPadding(layout.paddingLeft, top, layout.paddingRight, layout.paddingBottom)
    }
}
