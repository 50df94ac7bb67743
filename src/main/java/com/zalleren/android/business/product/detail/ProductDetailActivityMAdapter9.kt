/*
 * Two-argument callback that passes the ecology and supplier company records, in the same order,
 * to the activity's showEcologyInfoDialog; either may be null.
 */
package com.zalleren.android.business.product.detail

import com.zalleren.android.entity.product.EcologyInfoDto
import com.zalleren.android.entity.product.SupplierCompanyInfoDto

class ProductDetailActivityMAdapter9(private val activity: ProductDetailActivity) :
    Function2<EcologyInfoDto?, SupplierCompanyInfoDto?, Unit> {
    override fun invoke(requestBody: EcologyInfoDto?, response: SupplierCompanyInfoDto?) {
        activity.showEcologyInfoDialog(requestBody, response)
    }
}
