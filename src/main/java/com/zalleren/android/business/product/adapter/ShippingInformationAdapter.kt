/*
 * Binds shipping fee rows, each showing the total fee and the per-item fee text. Below the texts,
 * a strip of 24dp sample icons is drawn, one per unit of quantity. The strip is rebuilt on every
 * bind, and each row's top divider is hidden.
 */
package com.zalleren.android.business.product.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.dp
import com.zalleren.android.R
import com.zalleren.android.entity.product.ProductItemEntity

class ShippingInformationAdapter :
    BaseQuickAdapter<ProductItemEntity.ShipTipInfo.ShippingFee, BaseViewHolder>(R.layout.item_shipping_fee_information) {
    override fun convert(holder: BaseViewHolder, item: ProductItemEntity.ShipTipInfo.ShippingFee) {
        holder.setText(R.id.tvShippingFee, item.totalShippingFeeText)
            .setText(R.id.tvShippingFeePerItem, item.perItemShippingFeeText)
        val llFlag = holder.getView<LinearLayout>(R.id.llProductDemo)
        // Clearing first keeps a recycled row from adding its icons after those left from an
        // earlier bind.
        llFlag.removeAllViews()
        // A null quantity counts as zero, leaving the strip empty.
        for (i in 0 until (item.qty ?: 0)) {
            val imageView = ImageView(context)
            imageView.layoutParams = LinearLayout.LayoutParams(24.dp, 24.dp)
            // Indices 0 to 4 each get their own picture; any later index is added with no image
            // set.
            when (i) {
                0 -> imageView.setImageResource(R.drawable.icon_shipping_fee_demo_picture_1)
                1 -> imageView.setImageResource(R.drawable.icon_shipping_fee_demo_picture_2)
                2 -> imageView.setImageResource(R.drawable.icon_shipping_fee_demo_picture_3)
                3 -> imageView.setImageResource(R.drawable.icon_shipping_fee_demo_picture_4)
                4 -> imageView.setImageResource(R.drawable.icon_shipping_fee_demo_picture_5)
            }
            llFlag.addView(imageView)
            val layoutParams = imageView.layoutParams as LinearLayout.LayoutParams
            // Only the first icon has no left margin. For a quantity of 3, the strip is
            // 24+3+24+3+24 = 78dp wide.
            layoutParams.setMargins(if (i == 0) 0 else 3.dp, 0, 0, 0)
            imageView.layoutParams = layoutParams
        }

        // Hidden for every row, whatever its position.
        holder.getView<View>(R.id.topLine).visibility = View.GONE
    }
}
