/*
 * Fills the services sheet of a product: bindData writes the title, joins every service into one
 * text block, and routes the close mark and the button to the same onClose callback; supplyValue
 * inflates the binding's layout into this FrameLayout.
 */
package com.zalleren.android.business.product.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalleren.android.business.pay.widget.ModelValueSupplier
import com.zalleren.android.databinding.ItemCommonServiceListBinding
import com.zalleren.android.entity.product.ProductItemEntity

/**
 * The services sheet of a product: a title over each service's name and description; the close
 * mark and the button both call [onClose].
 */
class SkuServiceLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    @Suppress("UNCHECKED_CAST")
    val binding by lazy(ModelValueSupplier(this, 10) as () -> ItemCommonServiceListBinding)

    fun bindData(title: CharSequence, services: List<ProductItemEntity.SkuServiceInfo>, onClose: () -> Unit) {
        binding.tvLabel.text = title
        // Each service becomes its name, a newline and its description, with a blank line between
        // services; a null part shows as empty, so services A/x and B/y give "A\nx\n\nB\ny".
        binding.tvContent.text = services.joinToString("\n\n") { "${it.name.orEmpty()}\n${it.desc.orEmpty()}" }
        binding.ivClose.setOnClickListener { onClose() }
        binding.btnSubmit.setOnClickListener { onClose() }
    }

    companion object {
        @JvmStatic
        fun supplyValue(layout: SkuServiceLayout): ItemCommonServiceListBinding =
            ItemCommonServiceListBinding.inflate(LayoutInflater.from(layout.context), layout, true)
    }
}
