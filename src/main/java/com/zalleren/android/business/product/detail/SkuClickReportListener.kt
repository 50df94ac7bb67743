/*
 * Handles a SKU click from the SKU dialog. The selection always goes to the activity, and a
 * combine-sale click report is sent when the conditions below hold.
 */
package com.zalleren.android.business.product.detail

import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.product.SkuDialogSkuClick
import com.zalleren.android.entity.product.ProductEntity
import com.zalleren.android.entity.product.SkuInfoValue

fun SkuClickReportListener(entity: ProductEntity, activity: ProductDetailActivity) =
    object : SkuDialogSkuClick(entity) {

        override fun onClick(skuInfoValue: SkuInfoValue) {
            // The selection is forwarded before any reporting, so the choice applies even when no
            // report is sent.
            activity.skuClick(null, skuInfoValue)
            // No report is sent when the product id is already listed in the activity's detail
            // report ids.
            if (!activity.detailReportIds.contains(skuInfoValue.pId?.toString())) {
                val mixInfo = activity.productInfo?.productItem?.mixInfo
                // The report is sent only for products that have mix info. A missing pId is
                // reported as an empty string.
                if (mixInfo != null) {
                    ReportUtils.sendReportEvent(ReportUtils.createMixProductEvent("combine_LSIN_sku", skuInfoValue.pId?.toString() ?: ""), ECtrLogAction.CLICK)
                }
            }
        }

    }
