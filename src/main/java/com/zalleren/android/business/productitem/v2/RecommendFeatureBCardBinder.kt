/*
 * Binds a product from either of two entity types into a NewProductItemLayout card and wires its
 * taps. Both bindProduct overloads fill the card with bindData, derive a product ID string that is
 * empty when missing, and hand off to bindActions. bindActions stores the optional show and click
 * event objects as view tags and sets a reporting click listener that calls the product callback.
 * It also installs a fast-cart handler built from LoginMultiFunction.
 */
package com.zalleren.android.business.productitem.v2

import android.view.View
import com.zalleren.android.R
import com.zalleren.android.analytics.OnReportClickListener
import com.zalleren.android.business.productitem.ProductItemEntity
import com.zalleren.android.business.signin.LoginMultiFunction
import com.zalleren.android.entity.product.ProductRecommendEntity

object RecommendFeatureBCardBinder {

    fun bindProduct(
        itemView: NewProductItemLayout,
        item: ProductItemEntity,
        showEvent: Any? = null,
        clickEvent: Any? = null,
        onProductClick: (View, String) -> Unit,
        onFastCartClick: (String, View) -> Unit
    ) {
        itemView.bindData(item)
        bindActions(
            itemView = itemView,
            productId = item.productId.orEmpty(),
            showEvent = showEvent,
            clickEvent = clickEvent,
            onProductClick = onProductClick,
            onFastCartClick = onFastCartClick
        )
    }

    fun bindProduct(
        itemView: NewProductItemLayout,
        item: ProductRecommendEntity.RecommendItem,
        showEvent: Any? = null,
        clickEvent: Any? = null,
        onProductClick: (View, String) -> Unit,
        onFastCartClick: (String, View) -> Unit
    ) {
        itemView.bindData(item)
        bindActions(
            itemView = itemView,
            productId = item.itemId?.toString().orEmpty(),
            showEvent = showEvent,
            clickEvent = clickEvent,
            onProductClick = onProductClick,
            onFastCartClick = onFastCartClick
        )
    }

    private fun bindActions(
        itemView: NewProductItemLayout,
        productId: String,
        showEvent: Any?,
        clickEvent: Any?,
        onProductClick: (View, String) -> Unit,
        onFastCartClick: (String, View) -> Unit
    ) {
        // Only non-null events are stored, so a null event keeps any tag left from an earlier bind
        // of this recycled view.
        showEvent?.let { itemView.setTag(R.id.eventTag, it) }
        clickEvent?.let { itemView.setTag(R.id.clickTag, it) }
        itemView.setOnClickListener(object : OnReportClickListener() {
            override fun onClick(view: View?) {
                // The superclass handling runs before the caller's callback.
                super.onClick(view)
                // If the listener is handed a null view, the card itself is passed instead.
                onProductClick(view ?: itemView, productId)
            }
        })
        // The unchecked cast lets the LoginMultiFunction instance serve as the card's fast-cart
        // property, which takes the card's item data and returns nothing.
        @Suppress("UNCHECKED_CAST")
        itemView.onFastCartClick = LoginMultiFunction(onFastCartClick, 9, productId, itemView) as (NewProductItemLayout.ProductItemData) -> Unit
    }

    /** A card's fast-cart tap: the caller's fast-cart action with the card's product. */
    @JvmStatic
    fun handleProductItem(onFastCartClick: (String, View) -> Unit, productId: String, itemView: NewProductItemLayout,
                          data: NewProductItemLayout.ProductItemData): Unit? = onFastCartClick(productId, itemView.ivFastCart)
}
