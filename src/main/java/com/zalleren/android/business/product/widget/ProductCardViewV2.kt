package com.zalleren.android.business.product.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The product card of the new list layout (item_product_card_layout_v2); it binds a product the
 * way ProductCardView does.
 */
class ProductCardViewV2(ctx: Context, attrs: AttributeSet? = null) : ProductCardView(ctx, attrs)
