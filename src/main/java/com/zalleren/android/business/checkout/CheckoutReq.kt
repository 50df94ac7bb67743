/*
 * Collects checkout selections in mutable fields and turns them into two protobuf requests, one to
 * fetch checkout info and one to submit it. Callers set fields and then read
 * getCheckoutRequestBean or makeCheckoutRequestBean. Each read builds a new message from the
 * current values, so later changes need another read. Both share the same core fields and attach
 * the same form with its flag set to true. Only the submit request carries the payment amount and
 * SMS consent value.
 */
package com.zalleren.android.business.checkout

import com.velsatia.protoapi.order.CheckedProduct
import com.velsatia.protoapi.order.GetCheckoutInfoReq
import com.velsatia.protoapi.order.MakeCheckoutInfoReq
import com.velsatia.protoapi.order.OrderVeldeTroForm
import com.velsatia.protoapi.order.SelectedPackageInfo

class CheckoutReq {
    var referenceId: Long = 0L
    var referenceType:Int? = null

    var shippingAddressId: Long = 0L
    var snapshotId: Long = 0L
    var uniquePreOrderId:Long = 0L
    var vipSelected = false

    var payNameCode: String = ""
    var selectedPackageInfo = arrayListOf<SelectedPackageInfo>()
    /**
     * Insurance and sc selections both default to on unless a caller turns them off.
     */
    var shippingInsuranceSelected: Boolean = true
    var scSelected: Boolean = true
    var couponCode: String = ""
    var checkedItems = arrayListOf<CheckedProduct>()

    /**
     * Sent only with the submit request.
     */
    var paymentAmount: String = ""
    var agreeReceiveSms: Int = 1
    var thirdTranscationId: String = ""

    val getCheckoutRequestBean: GetCheckoutInfoReq?
        get() {
            val checkoutInfoRequest = GetCheckoutInfoReq.newBuilder().setPayNameCode(payNameCode)
                .addAllSelectedPackageInfo(selectedPackageInfo).setShippingAddressId(shippingAddressId)
                .setShippingInsuranceSelected(shippingInsuranceSelected).setScSelected(scSelected)
                .setCouponCode(couponCode).setSnapshotId(snapshotId).addAllCheckedItems(checkedItems)
                .setUniquePreOrderId(uniquePreOrderId).setOrderVeldeTroForm(OrderVeldeTroForm.newBuilder().setZeusCod202012(true).build())
                .setVipSelected(vipSelected)

            // Zero or negative ids stay off the request, and referenceType is copied only when not
            // null.
            if (referenceId > 0) {
                checkoutInfoRequest.referenceId = referenceId
            }
            referenceType?.let {
                checkoutInfoRequest.referenceTypeValue = it
            }
            return checkoutInfoRequest.build()
        }

    val makeCheckoutRequestBean: MakeCheckoutInfoReq?
        get() {
            val makeCheckoutInfoReq = MakeCheckoutInfoReq.newBuilder()
                .setPayNameCode(payNameCode).addAllSelectedPackageInfo(selectedPackageInfo)
                .setShippingAddressId(shippingAddressId).setShippingInsuranceSelected(shippingInsuranceSelected)
                .setScSelected(scSelected).setCouponCode(couponCode).setSnapshotId(snapshotId)
                .addAllCheckedItems(checkedItems)
                .setPaymentAmount(paymentAmount).setUniquePreOrderId(uniquePreOrderId).setAgreeReceiveSms(agreeReceiveSms)
                .setVipSelected(vipSelected)


            if (referenceId > 0) {
                makeCheckoutInfoReq.referenceId = referenceId
            }
            referenceType?.let {
                makeCheckoutInfoReq.referenceTypeValue = it
            }
            // The form is attached last here, with the same true flag as the fetch request.
            return makeCheckoutInfoReq.setOrderVeldeTroForm(OrderVeldeTroForm.newBuilder().setZeusCod202012(true).build()).build()
        }

}
