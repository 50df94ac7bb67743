package com.zalleren.android.business.cart

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.zalleren.android.business.cart.vm.CartLimitItemModel
import com.zalleren.android.business.cart.widget.QuantityLayout
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.model.CartEntity

/**
 * A line of the purchase-limit sheet: cover, title, skus, the over-limit tip, a check box and a
 * quantity. Checking the line or changing its quantity changes the line and tells the sheet.
 */
class CartLimitItemViewHolder(view: View) : BaseViewHolder(view) {
    var onSelectItem: (Int, CartLimitItemModel, Boolean) -> Unit = { _, _, _ -> }
    @Suppress("UNCHECKED_CAST")
    var onQtyChange: (Int, CartLimitItemModel) -> Unit = CartFunction2Dispatcher(1) as (Int, CartLimitItemModel) -> Unit

    fun bind(model: CartLimitItemModel) {
        val line = model.item
        getView<ImageView>(R.id.ivCover).loadBitmap(line.imageUrl, EImagePlaceholder.SMALL_LOGO_PH, ImageView.ScaleType.CENTER_CROP)
        setText(R.id.tvTitle, line.itemTitle)
        setText(R.id.tvSku, line.displaySkus?.joinToString("; ").orEmpty())
        val max = line.qtyOrderMax ?: 1
        val over = (line.itemQty ?: 1) > max
        getView<TextView>(R.id.tvErrorTips).apply {
            text = context.getString(R.string.purchase_limit_max, max)
            visibility = if (over) View.VISIBLE else View.GONE
        }
        val check = getView<AppCompatCheckBox>(R.id.cbSelect)
        check.setOnCheckedChangeListener(null)
        check.isChecked = line.checked == true
        check.setOnCheckedChangeListener(CheckedChangeDispatcher(line, 0, this, model))
        val qty = getView<QuantityLayout>(R.id.qtyView)
        qty.setQuantity(line.itemQty ?: 1, 1, 0)
        qty.isEnabled = model.qtyEnable
        qty.addOnQuantityChanged(object : QuantityLayout.OnQuantityChanged {
            override fun onQuantityChangedListener(quantity: Int, delete: Boolean) {
                if (delete || !model.qtyEnable) return
                line.itemQty = quantity
                onQtyChange(bindingAdapterPosition, model)
            }
        })
    }

    companion object {
        @JvmStatic
        fun onItemCheckedChange(line: CartEntity.CartItem, holder: CartLimitItemViewHolder, model: CartLimitItemModel,
                                button: CompoundButton, checked: Boolean) {
            line.checked = checked
            holder.onSelectItem(holder.bindingAdapterPosition, model, checked)
        }

        /** The row's quantity listener while the sheet sets none: the line keeps its new quantity only. */
        @JvmStatic
        fun onLimitItemClick(position: Int, model: CartLimitItemModel): Unit? = Unit
    }
}
