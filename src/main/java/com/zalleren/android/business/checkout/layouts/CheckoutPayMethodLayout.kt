/*
 * Shows one checkout payment method: the view inflates its layout once when built, and bindData
 * fills the icon and name from a payment DTO, so one instance can be rebound.
 */
package com.zalleren.android.business.checkout.layouts

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.telnedor.litbcore.widget.RoundImageView
import com.zalleren.android.R
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.velsatia.protoapi.payment.PayNameBaseDTO

class CheckoutPayMethodLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        initView()
    }

    private fun initView() {
        // Inflating with this as root attaches the children here, which lets bindData find them by
        // id.
        inflate(context, R.layout.item_checkout_paymethod, this)
    }

    fun bindData(data: PayNameBaseDTO) {
        // The safe calls skip a view whose id is absent from the layout.
        this.findViewById<RoundImageView>(R.id.ivPayIcon)?.apply {
            loadBitmap(data.logoUrl, EImagePlaceholder.COLOR_PH)
        }
        this.findViewById<AppCompatTextView>(R.id.tvPayName)?.apply {
            text = data.promptText
        }
    }
}
