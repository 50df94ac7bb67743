package com.zalleren.android.business.checkout

import androidx.lifecycle.MutableLiveData
import com.telnedor.litbcore.http.Resource
import com.velsatia.protoapi.order.CheckoutGrpc
import com.velsatia.protoapi.order.GetCheckoutFakeResp
import com.zalleren.android.config.grpcClient
import com.zalleren.grpc.observer.RpcStreamObserver
import androidx.lifecycle.ViewModel
import com.velsatia.protoapi.order.CheckoutData
import com.zalleren.android.business.checkout.layouts.OrderProductItemInfo

/**
 * The checkout screen's state its dialogs share: the lines of each shipping package, in package order;
 * and the order priced by the checkout service, without a coupon code ([checkoutResource]) or with one
 * ([couponResource]), a refusal as an error with the service's message.
 */
class CheckoutViewModel : ViewModel() {
    val productListResource = MutableLiveData<List<MutableList<OrderProductItemInfo>>?>()
    val checkoutResource = MutableLiveData<Resource<GetCheckoutFakeResp>>()
    val couponResource = MutableLiveData<Resource<GetCheckoutFakeResp>>()

    /** Prices the order [req] asks for. */
    fun price(req: CheckoutReq) {
        val live = if (req.couponCode.isEmpty()) checkoutResource else couponResource
        live.value = Resource.loading()
        CheckoutGrpc.newStub(grpcClient).getCheckoutInfo(req.getCheckoutRequestBean, object : RpcStreamObserver<GetCheckoutFakeResp>() {
            override fun onResponse(response: GetCheckoutFakeResp) {
                live.value = if (response.hasResult() && response.result.result) Resource.success(response)
                else Resource.error(Exception(response.result.msg))
            }

            override fun onError(message: String?) {
                live.value = Resource.error(Exception(message))
            }
        })
    }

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
