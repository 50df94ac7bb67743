/*
 * Binds recommended products, one per row, into the single-product layout of a list that supports
 * load more. On each convert call the row view is cast to ProductItemView and given two report
 * tags. The view then gets the entity and the shared favourite callback. Last, a click listener is
 * installed that opens the product detail page and then records tracking, chosen by whether the
 * clicked view's context is RootActivity.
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
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.entity.home.HomeProductEntity
import com.zalleren.android.model.ProductInfo
import com.zalleren.android.ui.activity.RootActivity
import p.ReportHelper

class MineRecommendAdapter :
    BaseQuickAdapter<HomeProductEntity, BaseViewHolder>(R.layout.item_single_product),
    LoadMoreModule {

    /**
     * This is read on every bind, so a value assigned later reaches only rows bound after that.
     */
    var favCheckedCallback: ((Boolean, String, ProductInfo) -> Unit)? = null

    private fun bindProduct(holder: BaseViewHolder, item: HomeProductEntity) {
        // The `as` cast throws ClassCastException if the layout root is not a ProductItemView.
        val productItemView = holder.itemView as ProductItemView
        productItemView.setTag(
            R.id.clickTag, ReportUtils.createPersonalCenterRecommended(
                ReportHelper.sourceOf(holder, 1),
                pids = item.productId.toString()
            )
        )
        productItemView.setTag(
            R.id.eventTag, ReportUtils.createPersonalCenterRecommended(
                (holder.absoluteAdapterPosition + 1).toString(),
                item.productId.toString()
            )
        )
        productItemView.bindProduct(
            item,
            aspectRatio = 1f,
            favCheckedCallback = favCheckedCallback
        )
        // The id is captured on each bind, and setOnClickListener replaces the listener of a
        // recycled view.
        val pid = item.productId

        productItemView.setOnClickListener(object : OnReportClickListener() {
            override fun onClick(v: View?) {
                super.onClick(v)
                NativeJumper.jumpProductDetail(context, pid.toString())

                // A null view gives a null context, which falls to the else branch.
                when (v?.context) {
                    is RootActivity -> TrackHooker.INSTANCE.traceRootParam(v)
                    else -> TrackHooker.INSTANCE.traceRcmdParamWithEmptyId(v?.context)
                }
            }
        })
    }

    override fun convert(holder: BaseViewHolder, item: HomeProductEntity) {
        bindProduct(holder, item)
    }
}
