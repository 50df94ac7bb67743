/*
 * Reacts to each loading, success or error state of a combine-sale product request on the detail
 * screen. Loading shows the activity's loading dialog, and success or error hides it. On success
 * the product becomes a SKU info model, which opens a bottom sheet where the user picks a SKU. The
 * new sheet is stored on the activity in place of the previous one.
 */
package com.zalleren.android.business.product.detail

import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.http.Status
import com.telnedor.litbcore.utils.showDialog
import com.zalleren.android.business.product.CombineSaleSkuBottomDialogFragment
import com.zalleren.android.business.product.itemType
import com.zalleren.android.business.product.services.ProductSkuModel
import com.zalleren.android.entity.product.CombineSaleProductEntity
import com.zalleren.android.entity.product.ProductItemEntity
import com.zalleren.android.entity.product.SkuInfoModel
import com.zalleren.android.util.ToastUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

fun CombineItemClickCollector(scope: CoroutineScope, activity: ProductDetailActivity, position: Int, tab: String) = FlowCollector<Resource<CombineSaleProductEntity>> {
    // Every status branch controls the loading dialog, so a request always ends with the dialog
    // hidden.
    when (it.status) {
        Status.SUCCESS -> {
            activity.hideLoadingDialog()
            // A missing payload or product entity only hides the dialog, and no sheet opens.
            it.data?.productEntity?.let { product ->
                val skuInfoValue = SkuInfoModel(
                    product.imageList.getOrNull(0)?.imgUrl ?: "",
                    product.salePrice,
                    product.originPrice,
                    product.skuModel?.skuMap,
                    product.unavailableSkus,
                    product.skuModel?.charts,
                    product.qtyOrder,
                    product.shipProcessTime,
                    product.skuModel?.processTimeType ?: ProductSkuModel.ProcessTimeType.DEFAULT,
                    product.currency,
                    product.skuModel?.shippingInfo,
                    product.skuModel?.itemStatusType ?: ProductItemEntity.ProductItemStatusType.NONE,
                    product.skuModel?.shippingMethodTitle,
                    product.isPromotions,
                    product.isThirdProduct,
                    product.pId,
                    product.isReachable,
                    it.data?.skus ?: arrayListOf(),
                    product.skuModel?.processTimeInfo,
                    product)
                // The position and tab values from the click go into the new sheet.
                activity.combineSkuFragment = CombineSaleSkuBottomDialogFragment.newInstance(
                    activity.productId, product.pId, activity.edmKey, skuInfoValue, activity.productId,
                    false, position, tab, product.itemType()?.cartItemType, product.salePriceUsd, product.selectedSkuCode
                )
                // The listener must be set before the sheet is shown, so it is in place for the
                // first SKU tap.
                activity.combineSkuFragment?.setSkuAttrClickListener(ProductDetailActivitySkuDialogListener(product, activity, product))
                activity.combineSkuFragment?.showDialog(activity.supportFragmentManager)
            }
        }
        Status.ERROR -> {
            activity.hideLoadingDialog()
            // An error without a message closes the dialog and shows no toast.
            it.throwable?.message?.let { msg ->
                ToastUtil.showToast(msg)
            }
        }
        Status.LOADING -> {
            activity.showLoadingDialog()
        }
    }
}
