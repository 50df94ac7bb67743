/*
 * Binds recently viewed products into the single-product layout of a list that supports load more.
 * It follows the same steps as the recommended list, but builds its report tags with the
 * viewed-page event factory. A click opens the product detail page and records no extra tracking.
 */
package com.zalleren.android.business.account

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.zalleren.android.analytics.OnReportClickListener
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.business.productitem.ProductItemView
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.entity.home.HomeProductEntity
import com.zalleren.android.model.ProductInfo
import p.ReportHelper

class MineViewedAdapter :
    BaseQuickAdapter<HomeProductEntity, BaseViewHolder>(R.layout.item_single_product),
    LoadMoreModule {

    /**
     * This is read when each row binds and is passed to the view unchanged, even when it is null.
     */
    var favCheckedCallback: ((Boolean, String, ProductInfo) -> Unit)? = null

    private fun bindProduct(holder: BaseViewHolder, item: HomeProductEntity) {
        // The `as` cast throws ClassCastException if the layout root is not a ProductItemView.
        val productItemView = holder.itemView as ProductItemView
        productItemView.setTag(
            R.id.clickTag, ReportUtils.createPersonalCenterViewed(
                ReportHelper.sourceOf(holder, 1),
                pids = item.productId.toString()
            )
        )
        productItemView.setTag(
            R.id.eventTag, ReportUtils.createPersonalCenterViewed(
                (holder.absoluteAdapterPosition + 1).toString(),
                item.productId.toString()
            )
        )
        productItemView.bindProduct(
            item,
            aspectRatio = 1f,
            favCheckedCallback = favCheckedCallback
        )
        val pid = item.productId

         productItemView.setOnClickListener( object: OnReportClickListener() {
            override fun onClick(v: View?) {
                super.onClick(v)
                // A null product id navigates with an empty string instead.
                NativeJumper.jumpProductDetail(context, pid?: "")
            }

        })

    }

    /**
     * BaseQuickAdapter calls this once for each row it binds.
     */
    override fun convert(holder: BaseViewHolder, item: HomeProductEntity) {
        bindProduct(holder, item)
    }
}
