/*
 * Handles a SKU choice in the SKU dialog: it may send two mix-product report events, then always
 * passes the item to the activity's skuClick with a null first argument.
 */
package com.zalleren.android.business.product.detail

import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.product.SkuDialogSkuClick
import com.zalleren.android.entity.product.ProductEntity
import com.zalleren.android.entity.product.SkuInfoValue

class ProductDetailActivitySkuDialogListener(
    skuProductEntity: ProductEntity,
    private val activity: ProductDetailActivity,
    private val productEntity: ProductEntity
) : SkuDialogSkuClick(skuProductEntity) {
    /**
     * Sku 点击事件
     */
    override fun onClick(item: SkuInfoValue) {
        // Reports only when the item's pId, as a string, is absent from detailReportIds; with a
        // null pId the check looks for null.
        if (!activity.detailReportIds.contains(item.pId?.toString())) {
            // Gated on the mixInfo of the constructor's productEntity, not the entity given to the
            // superclass.
            productEntity.productItem?.mixInfo?.let {
                val productEventClick =
                    ReportUtils.createMixProductEvent("combine_LSIN_popup", item.pId?.toString() ?: "")
                ReportUtils.sendReportEvent(productEventClick, ECtrLogAction.CLICK)

                val productEventShow =
                    ReportUtils.createMixProductEvent("combine_LSIN_popup", item.pId?.toString() ?: "")
                ReportUtils.sendReportEvent(productEventShow, ECtrLogAction.SHOW)
            }
        }
        activity.skuClick(null, item)
    }
}
