/*
 * Handles a tap on a recommended product. It looks up a page reference code for the tapped row,
 * opens that product's detail page with the code, and then records the tap under the
 * recommendation area with the given area name.
 */
package com.zalleren.android.business.product.detail

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.analytics.OnReportClickListener
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.common.track.ProductAreaEnum
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.entity.product.ProductRecommendEntity
import com.zalleren.android.util.ProductReferenceManager

class HotProductClickListener(
    private val holder: BaseViewHolder,
    private val adapter: ProductDetailAdapter,
    private val item: ProductRecommendEntity.RecommendItem,
    private val productArea: String
) : OnReportClickListener() {

    override fun onClick(view: View?) {
        super.onClick(view)
        // The code is built from the fixed prefix and the holder's adapter position, which is read
        // when the tap happens.
        val linkCode =
            ProductReferenceManager.getInstance()
                .getPagePrmCode("-3.3.734.", holder.adapterPosition)
        NativeJumper.jumpProductDetail(
            adapter.context,
            item.itemId?.toString() ?: "",
            null,
            null,
            null,
            null,
            linkCode!!,
        )
        TrackHooker.INSTANCE.traceProductArea(ProductAreaEnum.RECOMMENDATION, productArea)
    }
}
