/*
 * Shows a product card like its parent, but after every bind hides the rating row, the title and
 * the label under the name, so only the remaining parts show.
 */
package com.zalleren.android.business.productitem.v2

import android.content.Context
import android.util.AttributeSet
import android.view.View

class EliteProductLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NewProductItemLayout(context, attrs) {

    override fun bindData(data: NewProductItemLayout.ProductItemData) {
        super.bindData(data)
        llRating.visibility = View.GONE
        tvProductTitle.visibility = View.GONE
        ivBottomOfNameLabel.visibility = View.GONE
    }
}
