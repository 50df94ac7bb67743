package com.zalleren.android.business.product.quick

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalleren.android.business.product.SkuDialogSkuClick
import com.zalleren.android.business.product.services.ProductAddCartParams
import com.zalleren.android.business.product.services.ProductSkuModel
import com.zalleren.android.entity.product.SkuCustomSelectInfo

/**
 * The bottom sheet that picks a product's SKU and quantity and adds it to the cart. The host
 * pushes price, stock and SKU changes in through these calls; a fast (quick) add hands the chosen
 * parameters to the listener given in skuFastToCartListener.
 */
abstract class AbsQuickAddCartDialogFragment : BottomSheetDialogFragment() {

    /** Disables (true) or enables the add-to-cart button. */
    abstract fun changeSubmitViewStatus(disable: Boolean)

    abstract fun refreshSkuPrice(currency: String?, salePrice: Double?, originPrice: Double?)

    abstract fun refreshData(skuModel: ProductSkuModel? = null)

    abstract fun refreshCustomSku(selectCustomInfo: SkuCustomSelectInfo)

    abstract fun skuFastToCartListener(listener: (ProductAddCartParams) -> Unit)

    abstract fun setSkuAttrClickListener(listener: SkuDialogSkuClick)
}
