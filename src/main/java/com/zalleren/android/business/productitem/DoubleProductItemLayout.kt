package com.zalleren.android.business.productitem

import android.util.Log
import com.zalleren.android.business.product.widget.StaticCallRouter
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zalleren.android.R
import com.zalleren.android.entity.listing.DoubleProductInfo
import com.zalleren.android.business.cart.FourArgFunction

/**
 * One row of the two-column listing: two product cards side by side ([R.id.layoutProductItem1] and
 * [R.id.layoutProductItem2]). Taps on a card open it, its favourite mark and its add-to-cart button
 * go to the listing's callbacks with the row position. [isRecommend] rows (the "you may also like"
 * block) report favourites through the second favourite callback.
 */
class DoubleProductItemLayout @JvmOverloads constructor(
    parent: ViewGroup, val pageType: String?, val isRecommend: Boolean = false
) : LinearLayout(parent.context) {

    val card1 = ProductItemView(parent.context).apply { id = R.id.layoutProductItem1 }
    val card2 = ProductItemView(parent.context).apply { id = R.id.layoutProductItem2 }
    private var onFavoriteClick: (String, Boolean?, Int) -> Unit = { _, _, _ -> }
    private var onFavoriteClick2: (String, Boolean?, Int) -> Unit = { _, _, _ -> }
    @Suppress("UNCHECKED_CAST")
    private var onAddCartClick: (String, Map<String, String>?, Pair<Int, Boolean>, Int?) -> Unit = FourArgFunction(9) as (String, Map<String, String>?, Pair<Int, Boolean>, Int?) -> Unit
    var onItemClick: ((SearchProductItemParams) -> Unit)? = null

    /** Told the id of each product the row shows; nothing by default. */
    @Suppress("UNCHECKED_CAST")
    var onProductShown = StaticCallRouter(5) as (String) -> Any?
    private var row: DoubleProductInfo? = null
    private var position = 0

    init {
        orientation = HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(card1, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(card2, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setOnFavoriteClick(click: (String, Boolean?, Int) -> Unit) { onFavoriteClick = click }

    fun setOnFavoriteClick2(click: (String, Boolean?, Int) -> Unit) { onFavoriteClick2 = click }

    fun setOnAddCartClick(click: (String, Map<String, String>?, Pair<Int, Boolean>, Int?) -> Unit) { onAddCartClick = click }

    /** Shows [info] as row [position]; a missing second product leaves its half empty. */
    fun bind(position: Int, info: DoubleProductInfo, showFav: Boolean) {
        this.row = info
        this.position = position
        bindCard(card1, info.item1, 0, showFav)
        bindCard(card2, info.item2, 1, showFav)
    }

    private fun bindCard(card: ProductItemView, item: ProductItemEntity?, slot: Int, showFav: Boolean) {
        if (item == null) {
            card.visibility = View.INVISIBLE
            return
        }
        card.visibility = View.VISIBLE
        onProductShown(item.productId.orEmpty())
        val favType = if (isRecommend) slot + 2 else slot
        card.bindProductWithQuickCart(item) { pid, _ -> DoubleProductItemEntityFunction(this, position, item, slot).invoke(pid, item.defaultSku) }
        card.findViewById<View>(R.id.ivProductItemFavorite).apply {
            visibility = if (showFav) View.VISIBLE else View.GONE
            setOnClickListener {
                isSelected = !isSelected
                item.isFavorite = isSelected
                if (!isSelected) item.favourite = false
                DoubleProductItemStringFunction(this@DoubleProductItemLayout, position, favType).invoke(item.productId.orEmpty(), isSelected)
            }
        }
        card.setOnClickListener { DoubleProductItemStringRouter(this, slot).invoke(item.productId) }
    }

    private fun itemOf(slot: Int): ProductItemEntity? = if (slot == 0) row?.item1 else row?.item2

    private fun addCart(index: Int, item: ProductItemEntity, pid: String, sku: Map<*, *>?, slot: Int) {
        @Suppress("UNCHECKED_CAST")
        onAddCartClick(pid.orEmpty(), sku as Map<String, String>?, Pair(index, slot == 0), index * 2 + slot)
    }

    private fun open(slot: Int, pid: String?) {
        onItemClick?.invoke(SearchProductItemParams(position, itemOf(slot), pid))
    }

    companion object {
        /** The default add-to-cart callback (item id, params, position/flag, index): nothing listens, nothing happens. */
        @JvmStatic
        fun onProductItemEvent(itemId: String?, params: Map<*, *>?, position: Pair<*, *>?, index: Int?): Unit? = Unit
        /** The shown-product listener until one is set: nothing to tell. */
        @JvmStatic
        fun mapText(productId: String?): Any = Unit

        private const val TAG = "DoubleProductItemLayout"

        /** Add to cart from the left card of row [index]. */
        @JvmStatic
        fun handleItemEvent(layout: DoubleProductItemLayout, index: Int, item: ProductItemEntity, pid: String?, sku: Map<*, *>?): Any = Unit.also {
            layout.addCart(index, item, pid.orEmpty(), sku, 0)
        }

        /** Add to cart from the right card of row [index]. */
        @JvmStatic
        fun applyItemEvent(layout: DoubleProductItemLayout, index: Int, item: ProductItemEntity, pid: String?, sku: Map<*, *>?): Any = Unit.also {
            layout.addCart(index, item, pid.orEmpty(), sku, 1)
        }

        /** Opens the left card's product (sku chosen elsewhere is not needed to open it). */
        @JvmStatic
        fun updateItemEvent(layout: DoubleProductItemLayout, index: Int, item: ProductItemEntity, pid: String?, sku: Map<*, *>?): Any = Unit.also {
            layout.onItemClick?.invoke(SearchProductItemParams(index, item, pid))
        }

        /** Opens the right card's product. */
        @JvmStatic
        fun dispatchItemEvent(layout: DoubleProductItemLayout, index: Int, item: ProductItemEntity, pid: String?, sku: Map<*, *>?): Any = Unit.also {
            layout.onItemClick?.invoke(SearchProductItemParams(index, item, pid))
        }

        /** Notes an add-to-cart that had no sku chosen. */
        @JvmStatic
        fun reportItemEvent(layout: DoubleProductItemLayout, index: Int, item: ProductItemEntity, pid: String?, sku: Map<*, *>?): Any = Unit.also {
            Log.d(TAG, "row $index product $pid sku ${sku ?: "none"}")
        }

        @JvmStatic
        fun logItemEvent(layout: DoubleProductItemLayout, index: Int, item: ProductItemEntity, pid: String?, sku: Map<*, *>?): Any = Unit.also {
            Log.d(TAG, "row $index product $pid event")
        }

        /** Favourite mark of the left card of row [index] turned [checked]. */
        @JvmStatic
        fun handleTextFlag(layout: DoubleProductItemLayout, index: Int, pid: String?, checked: Boolean?): Any = Unit.also {
            layout.onFavoriteClick(pid.orEmpty(), checked, index * 2)
        }

        /** Favourite mark of the right card of row [index]. */
        @JvmStatic
        fun applyTextFlag(layout: DoubleProductItemLayout, index: Int, pid: String?, checked: Boolean?): Any = Unit.also {
            layout.onFavoriteClick(pid.orEmpty(), checked, index * 2 + 1)
        }

        /** Favourite mark of the left card of a recommended row. */
        @JvmStatic
        fun updateTextFlag(layout: DoubleProductItemLayout, index: Int, pid: String?, checked: Boolean?): Any = Unit.also {
            layout.onFavoriteClick2(pid.orEmpty(), checked, index * 2)
        }

        /** Favourite mark of the right card of a recommended row. */
        @JvmStatic
        fun dispatchTextFlag(layout: DoubleProductItemLayout, index: Int, pid: String?, checked: Boolean?): Any = Unit.also {
            layout.onFavoriteClick2(pid.orEmpty(), checked, index * 2 + 1)
        }

        @JvmStatic
        fun reportTextFlag(layout: DoubleProductItemLayout, index: Int, pid: String?, checked: Boolean?): Any = Unit.also {
            Log.d(TAG, "row $index favourite $pid $checked")
        }

        @JvmStatic
        fun logTextFlag(layout: DoubleProductItemLayout, index: Int, pid: String?, checked: Boolean?): Any = Unit.also {
            Log.d(TAG, "row $index favourite $pid $checked")
        }

        /** A tap on the left card: opens its product. */
        @JvmStatic
        fun handleText(layout: DoubleProductItemLayout, pid: String?): Any = Unit.also { layout.open(0, pid) }

        /** A tap on the right card: opens its product. */
        @JvmStatic
        fun applyText(layout: DoubleProductItemLayout, pid: String?): Any = Unit.also { layout.open(1, pid) }

        /** Opens whichever card of the row holds [pid]. */
        @JvmStatic
        fun updateText(layout: DoubleProductItemLayout, pid: String?): Any = Unit.also {
            layout.open(if (layout.row?.item2?.productId == pid) 1 else 0, pid)
        }

        @JvmStatic
        fun dispatchText(layout: DoubleProductItemLayout, pid: String?): Any = Unit.also {
            layout.open(if (layout.row?.item2?.productId == pid) 1 else 0, pid)
        }

        @JvmStatic
        fun reportText(layout: DoubleProductItemLayout, pid: String?): Any = Unit.also {
            Log.d(TAG, "open $pid")
        }
    }
}
