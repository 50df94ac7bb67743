package com.zalleren.android.business.cart

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.zalleren.android.business.cart.vm.CartLimitItemModel
import com.zalleren.android.business.cart.vm.CartLimitTitleModel
import com.zalleren.android.business.cart.widget.QuantityLayout
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap

/**
 * The rows of the purchase-limit sheet: each group's title, then its lines with a check box and a
 * quantity. Checking a line or changing its quantity changes the line and tells the sheet.
 */
class PurchaseLimitAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    private var onSelectItem: ((Int, CartLimitItemModel, Boolean) -> Unit)? = null
    private var onQtyChange: ((Int, CartLimitItemModel) -> Unit)? = null

    init {
        addItemType(CartLimitTitleModel.TYPE, R.layout.item_purchase_limit_title)
        addItemType(CartLimitItemModel.TYPE, R.layout.item_purchase_limit_product)
    }

    fun setOnSelectItem(listener: (Int, CartLimitItemModel, Boolean) -> Unit) {
        onSelectItem = listener
    }

    fun setOnQtyChange(listener: (Int, CartLimitItemModel) -> Unit) {
        onQtyChange = listener
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item) {
            is CartLimitTitleModel -> holder.setText(R.id.tvLimitTitle, if (item.enable) item.normalTitle else item.abnormalTitle)
            is CartLimitItemModel -> bindItem(holder, item)
        }
    }

    private fun bindItem(holder: BaseViewHolder, model: CartLimitItemModel) {
        val line = model.item
        holder.getView<ImageView>(R.id.ivCover).loadBitmap(line.imageUrl, EImagePlaceholder.SMALL_LOGO_PH, ImageView.ScaleType.CENTER_CROP)
        holder.setText(R.id.tvTitle, line.itemTitle)
        holder.setText(R.id.tvSku, line.displaySkus?.joinToString("; ").orEmpty())
        val max = line.qtyOrderMax ?: 1
        val over = (line.itemQty ?: 1) > max
        holder.getView<TextView>(R.id.tvErrorTips).apply {
            text = context.getString(R.string.purchase_limit_max, max)
            visibility = if (over) android.view.View.VISIBLE else android.view.View.GONE
        }
        val check = holder.getView<AppCompatCheckBox>(R.id.cbSelect)
        check.setOnCheckedChangeListener(null)
        check.isChecked = line.checked == true
        check.setOnCheckedChangeListener { _, checked ->
            line.checked = checked
            onSelectItem?.invoke(holder.bindingAdapterPosition, model, checked)
        }
        val qty = holder.getView<QuantityLayout>(R.id.qtyView)
        qty.setQuantity(line.itemQty ?: 1, 1, 0)
        qty.isEnabled = model.qtyEnable
        qty.addOnQuantityChanged(object : QuantityLayout.OnQuantityChanged {
            override fun onQuantityChangedListener(quantity: Int, delete: Boolean) {
                if (delete || !model.qtyEnable) return
                line.itemQty = quantity
                onQtyChange?.invoke(holder.bindingAdapterPosition, model)
            }
        })
    }
}
