/*
 * Shows one order product as an image with a quantity label, inflated from item_image_qty into
 * this FrameLayout. The view starts invisible, keeping its layout space, and becomes visible once
 * bindView supplies a product.
 */
package com.zalleren.android.business.checkout.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.telnedor.litbcore.glide.EzGlideApp
import com.zalleren.android.R
import com.velsatia.protoapi.order.OrderProduct

@StabilityInferred(parameters = 0)
class ImageQtyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        initView()
    }

    private fun initView() {
        // These are defaults for creation in code; a parent that adds this view with its own
        // layout params replaces them.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        View.inflate(context, R.layout.item_image_qty, this)

        isInvisible = true
    }

    fun bindView(orderProduct: OrderProduct) {
        isVisible = true
        EzGlideApp.with(context)
            .load(orderProduct.imageUrl)
            .into(findViewById<ImageView>(R.id.imageView))
        // Quantity 3 is shown as 'x3'.
        findViewById<AppCompatTextView>(R.id.tvQty)
            .text = "x${orderProduct.quantity}"
    }
}
