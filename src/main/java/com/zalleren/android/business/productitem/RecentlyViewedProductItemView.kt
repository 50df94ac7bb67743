package com.zalleren.android.business.productitem

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A card of the recently viewed products: the product card whose tap opens the product and whose
 * cart button runs the list's action on it; in the list's edit mode a tap selects or unselects it.
 */
class RecentlyViewedProductItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ProductItemView(context, attrs, defStyle) {

    /** Shows [item]; [onOpen] gets it on a tap, [onAction] on its cart button. */
    fun bindRecentlyViewed(item: ProductItemEntity, onOpen: (ProductItemEntity) -> Unit, onAction: (ProductItemEntity) -> Unit) {
        bindProduct(item)
        setOnClickListener(RecentlyViewedClickListener(item, onOpen, 0))
        val cart = createExtraContent(this)
        cart.visibility = View.VISIBLE
        cart.setOnClickListener(RecentlyViewedClickListener(item, onAction, 1))
    }

    companion object {
        @JvmStatic
        fun onItemClick(callback: Function1<ProductItemEntity, Unit>, entity: ProductItemEntity, view: View) = callback(entity)

        @JvmStatic
        fun onItemActionClick(callback: Function1<ProductItemEntity, Unit>, entity: ProductItemEntity, view: View) = callback(entity)

        /** Edit mode: a tap flips the card's selection; [callback] gets the product and whether it is selected now. */
        @JvmStatic
        fun onItemSelectClick(callback: Function2<ProductItemEntity, Boolean, Unit>, entity: ProductItemEntity, itemView: RecentlyViewedProductItemView, view: View) {
            itemView.isSelected = !itemView.isSelected
            callback(entity, itemView.isSelected)
        }
    }
}
