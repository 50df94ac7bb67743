package com.zalleren.android.business.listing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telnedor.litbcore.utils.dp
import com.zalleren.android.business.productitem.DoubleProductItemLayout
import com.zalleren.android.business.productitem.SearchProductItemParams
import com.zalleren.android.entity.listing.DoubleProductInfo

/** Holder of one two-column listing row ([DoubleProductItemLayout]). */
class DoubleProductItemHolder(val layout: DoubleProductItemLayout) : RecyclerView.ViewHolder(layout) {

    private var favData: Pair<Int, Pair<Int, Boolean>>? = null

    fun onItemClick(click: (SearchProductItemParams) -> Unit) { layout.onItemClick = click }

    /** A favourite change to show: (row position, (slot, favourite)). */
    fun setClickFavData(data: Pair<Int, Pair<Int, Boolean>>?) { favData = data }

    fun onBind(position: Int, info: DoubleProductInfo, showFav: Boolean) {
        val fav = favData
        if (fav != null && fav.first == position) {
            (if (fav.second.first == 0) info.item1 else info.item2)?.isFavorite = fav.second.second
        }
        layout.bind(position, info, showFav)
    }

    companion object {
        /** The row's words (its products' names) become what accessibility reads for it. */
        @JvmStatic
        fun applyText(holder: DoubleProductItemHolder, text: String): Any {
            holder.layout.contentDescription = text
            return Unit
        }

        /** Default text slot of a row (its words) before the page sets one: nothing to do. */
        @JvmStatic
        fun onTextClick(text: String): Any = Unit
    }

    /** The gap above the row, between it and the row before. */
    fun showTopMargin() {
        layout.setPadding(layout.paddingLeft, 9.dp, layout.paddingRight, layout.paddingBottom)
        layout.visibility = View.VISIBLE
    }
}
