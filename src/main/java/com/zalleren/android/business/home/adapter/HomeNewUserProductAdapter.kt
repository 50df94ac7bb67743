package com.zalleren.android.business.home.adapter

import android.view.Gravity
import home.adapter.bindings.NewUserProductClickListener
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.dip2px
import com.zalleren.android.R
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.entity.home.LayoutModule

/**
 * Products of the new-user floor in a horizontal list: image and new-user price. A tap on the
 * card goes to the floor's callback; a tap on the image goes to the image callback (the floor
 * opens the SKU picker there).
 */
class HomeNewUserProductAdapter(
    blocks: List<LayoutModule>,
    private val productClick: (view: View, data: LayoutModule) -> Unit
) : BaseQuickAdapter<LayoutModule, BaseViewHolder>(0, blocks.toMutableList()) {
    private var onItemConvert: (data: LayoutModule, position: Int) -> Unit = { _, _ -> }
    private var imageCallback: (data: LayoutModule, view: View) -> Unit = { _, _ -> }

    /** Called for each bound product with its 1-based position. */
    fun setOnItemConvert(convert: (data: LayoutModule, position: Int) -> Unit) {
        onItemConvert = convert
    }

    fun setImageCallback(callback: (data: LayoutModule, view: View) -> Unit) {
        imageCallback = callback
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(homeProductCard(parent))
    }

    override fun convert(holder: BaseViewHolder, item: LayoutModule) {
        val image = holder.getView<AppCompatImageView>(R.id.ivProduct)
        image.loadBitmap(item.imgUrl, EImagePlaceholder.SMALL_LOGO_PH, ImageView.ScaleType.CENTER_CROP)
        holder.setText(R.id.tv_price, item.salePriceDesc ?: "")
        holder.itemView.setOnClickListener(NewUserProductClickListener(this, item, 0))
        image.setOnClickListener(NewUserProductClickListener(this, item, 1))
        onItemConvert(item, holder.layoutPosition + 1)
    }

    companion object {
        @JvmStatic
        fun onProductClick(adapter: HomeNewUserProductAdapter, module: LayoutModule, view: View) {
            adapter.productClick(view, module)
        }

        @JvmStatic
        fun onMoreClick(adapter: HomeNewUserProductAdapter, module: LayoutModule, view: View) {
            adapter.imageCallback(module, view)
        }
    }
}
