package com.zalleren.android.business.productitem

import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * One product per row in the list style of the listing: a [SingleProductItemView] that reports taps
 * on its card (open), on its favourite mark and on its add-to-cart button to the listing.
 */
class SingleProductItemLayout(parent: ViewGroup, val pageType: String?) : FrameLayout(parent.context) {

    val itemView = SingleProductItemView(parent.context)
    private var onFavoriteClick: (String, Boolean?, Int) -> Unit = { _, _, _ -> }
    private var onAddCartClick: (String, Map<String, String>?, Pair<Int, Boolean>) -> Unit = { _, _, _ -> }
    var onItemClick: ((SearchProductItemParams) -> Unit)? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(itemView)
    }

    fun setOnFavoriteClick(click: (String, Boolean?, Int) -> Unit) { onFavoriteClick = click }

    fun setOnAddCartClick(click: (String, Map<String, String>?, Pair<Int, Boolean>) -> Unit) { onAddCartClick = click }

    /** Shows [item] at [position]; the card's targets go to the callbacks ("fav", "cart", else open). */
    fun bind(position: Int, item: ProductItemEntity) {
        itemView.bindProduct(position, item) { pos, target ->
            val pid = item.productId.orEmpty()
            when (target) {
                "fav" -> LayoutStringCallback(this, pos, 0).invoke(pid, !(item.isFavorite ?: false))
                "cart" -> LayoutMapCallback(this, pos, item, 0).invoke(pid, item.defaultSku)
                else -> LayoutMapCallback(this, pos, item, 1).invoke(pid, item.defaultSku)
            }
        }
        itemView.setOnClickListener { LayoutMapCallback(this, position, item, 1).invoke(item.productId.orEmpty(), item.defaultSku) }
    }

    companion object {
        /** Add to cart from the card at [index]: the listing gets the product, its sku and the index. */
        @JvmStatic
        fun handleMapCallback(layout: SingleProductItemLayout, index: Int, item: ProductItemEntity, pid: String?, sku: Map<*, *>?): Any = Unit.also {
            @Suppress("UNCHECKED_CAST")
            layout.onAddCartClick(pid.orEmpty(), sku as Map<String, String>?, Pair(index, item.isFavorite == true))
        }

        /** A tap on the card at [index]: opens the product through the listing's item click. */
        @JvmStatic
        fun handleSecondaryMapCallback(layout: SingleProductItemLayout, index: Int, item: ProductItemEntity, pid: String?, sku: Map<*, *>?): Any = Unit.also {
            layout.onItemClick?.invoke(SearchProductItemParams(index, item, pid))
        }

        /** The favourite mark of the card at [index] turned [checked]. */
        @JvmStatic
        fun handleStringCallback(layout: SingleProductItemLayout, index: Int, pid: String?, checked: Boolean?): Any = Unit.also {
            layout.onFavoriteClick(pid.orEmpty(), checked, index)
        }

        /** The favourite mark as seen from the list's second favourite flow: same report to the listing. */
        @JvmStatic
        fun handleSecondaryStringCallback(layout: SingleProductItemLayout, index: Int, pid: String?, checked: Boolean?): Any = Unit.also {
            layout.onFavoriteClick(pid.orEmpty(), checked, index)
        }
    }
}
