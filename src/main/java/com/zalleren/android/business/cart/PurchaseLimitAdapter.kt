package com.zalleren.android.business.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.zalleren.android.business.cart.vm.CartLimitItemModel
import com.zalleren.android.business.cart.vm.CartLimitTitleModel

/**
 * The rows of the purchase-limit sheet: each group's title, then its lines with a check box and a
 * quantity. Checking a line or changing its quantity changes the line and tells the sheet.
 */
class PurchaseLimitAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    private var onSelectItem: ((Int, CartLimitItemModel, Boolean) -> Unit)? = null
    @Suppress("UNCHECKED_CAST")
    private var onQtyChange: (Int, CartLimitItemModel) -> Unit = CartFunction2Dispatcher(2) as (Int, CartLimitItemModel) -> Unit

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

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        if (viewType == CartLimitItemModel.TYPE) CartLimitItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_purchase_limit_product, parent, false))
        else super.onCreateDefViewHolder(parent, viewType)

    private fun bindItem(holder: BaseViewHolder, model: CartLimitItemModel) {
        val row = holder as? CartLimitItemViewHolder ?: return
        row.onSelectItem = { position, item, checked -> onSelectItem?.invoke(position, item, checked) }
        row.onQtyChange = onQtyChange
        row.bind(model)
    }

    companion object {
        /** The quantity listener while the sheet sets none: the line keeps its new quantity only. */
        @JvmStatic
        fun onLimitItemClick(position: Int, model: CartLimitItemModel): Unit? = Unit
    }
}
