/*
 * A text span that opens the list of products from the shown product's third-party supplier when
 * tapped, drawn without the usual link underline.
 */
package com.zalleren.android.business.product.detail

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zalleren.android.business.listing.common.ProductListParams
import com.zalleren.android.business.product.services.ProductSkuTiledModel
import com.zalleren.android.common.router.NativeJumper

class SkuSupplierSpan(
    private val view: View,
    private val model: ProductSkuTiledModel
) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        NativeJumper.jumpSupplierProductList(
            view.context,
            ProductListParams().apply {
                fromType = "NARROW_SEARCH_TYPE"
                // This is null when the product has no third-party supplier info; the same info
                // object is also passed to the jump.
                manufacturersId = model.productEntity.thirdSupplierInfo?.manufacturersId
            },
            null,
            model.productEntity.thirdSupplierInfo
        )
    }
}
