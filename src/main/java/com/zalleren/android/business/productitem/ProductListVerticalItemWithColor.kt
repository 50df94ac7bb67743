package com.zalleren.android.business.productitem

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zalleren.android.business.product.adapter.ProductFunction2Dispatcher

/**
 * The list-style (one per row) form of [ProductListGridItemWithColor]: the product's colours are
 * listed one under another instead of side by side.
 */
class ProductListVerticalItemWithColor @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ProductListGridItemWithColor(context, attrs, defStyle) {

    override fun initViewLayout() {
        super.initViewLayout()
        colorStrip.orientation = LinearLayout.VERTICAL
    }

    override fun itemClickListener(item: ProductItemEntity): OnClickListener = ProductVerticalColorClickListener(this, item)

    override fun colorClickListener(item: ProductItemEntity): OnClickListener = ProductVerticalColorClickListener(item, this)

    @Suppress("UNCHECKED_CAST")
    override fun colorStateDefault(): (String, Boolean) -> Any? = ProductFunction2Dispatcher(7) as (String, Boolean) -> Any?

    companion object {
        /** The colour listener until the list sets one: the card itself already shows the choice. */
        @JvmStatic
        fun updateColorState(valueId: String, chosen: Boolean): Any = Unit
    }
}
