package com.zalleren.android.business.checkout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velsatia.protoapi.order.CheckoutData
import com.zalleren.android.business.checkout.layouts.OrderProductItemInfo

/** The checkout screen's state its dialogs share: the lines of each shipping package, in package order. */
class CheckoutViewModel : ViewModel() {
    val productListResource = MutableLiveData<List<MutableList<OrderProductItemInfo>>?>()

    /** Takes the lines of each package of a priced checkout. */
    fun updateCheckout(data: CheckoutData) {
        productListResource.value = data.shippingPackagesList.map { pkg ->
            pkg.packageProductsList.map { p ->
                OrderProductItemInfo(p.productKey, p.productId, p.productName, p.salePrice, p.quantity,
                    p.displaySkusList.toMutableList(), p.imageUrl, p.adjustQuantity, isNewUserPrice = p.isNewUserPrice,
                    productDiscounts = p.productDiscountsList, originPrice = p.originPrice, newFreeGift = p.newFreeGift,
                    tags = p.tagsList.toMutableList())
            }.toMutableList()
        }
    }
}
