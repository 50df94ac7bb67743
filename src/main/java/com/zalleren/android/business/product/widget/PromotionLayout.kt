/*
 * Fills the promotions sheet of a product: bindData sets the title, routes both the close mark and
 * the button to one onClose callback, and lists each promotion label as a plain TextView row in a
 * RecyclerView. supplyValue inflates the binding's layout directly into this FrameLayout.
 */
package com.zalleren.android.business.product.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.business.pay.widget.ModelValueSupplier
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.databinding.ItemPromotionListBinding
import com.zalleren.android.entity.product.ProductItemEntity

/**
 * The promotions sheet of a product: a title over the running promotions (name and text; one with
 * a page opens it when tapped); the close mark and the button both call [onClose].
 */
class PromotionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Built on first access; the cast is unchecked, so a supplier of another type fails only when
     * a binding member is read.
     */
    @Suppress("UNCHECKED_CAST")
    val binding by lazy(ModelValueSupplier(this, 9) as () -> ItemPromotionListBinding)

    fun bindData(title: CharSequence, labels: List<ProductItemEntity.PromotionLabel>, onClose: () -> Unit) {
        binding.tvLabel.text = title
        binding.ivClose.setOnClickListener { onClose() }
        binding.btnSubmit.setOnClickListener { onClose() }
        // Each call installs a fresh layout manager and adapter, so binding again replaces the
        // previous list as a whole.
        binding.promotionListView.layoutManager = LinearLayoutManager(context)
        binding.promotionListView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = labels.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val label = labels[position]
                (holder.itemView as TextView).text = "${label.name}  ${label.desc}"
                // Setting null rather than skipping clears a listener left on a recycled row; a
                // label whose link is blank or only whitespace gets no tap action.
                holder.itemView.setOnClickListener(if (label.link.isBlank()) null else OnClickListener { LitbRouter.navigation(label.link) })
            }
        }
    }

    companion object {
        @JvmStatic
        fun supplyValue(layout: PromotionLayout): ItemPromotionListBinding =
            ItemPromotionListBinding.inflate(LayoutInflater.from(layout.context), layout, true)
    }
}
