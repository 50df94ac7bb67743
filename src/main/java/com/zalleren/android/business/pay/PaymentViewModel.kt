/*
 * Exposes payment screen data as LiveData: posting a value to one of the single-fire events makes
 * the matching switchMap resource call the repository with that value and emit whatever LiveData
 * the repository returns. Billing address and VIP rule data follow a different path, where lazily
 * created presenters deliver results through callbacks into lazily created MutableLiveData.
 * Callers post events or call the fetch methods, and observe the matching resource.
 */
package com.zalleren.android.business.pay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.business.address.v2.AddressPresenter
import com.zalleren.android.business.checkout.VipPresenter
import com.zalleren.android.business.pay.common.CashierType
import com.zalleren.android.business.pay.repository.PaymentRepository
import com.zalleren.android.business.pay.risk.RiskManager
import com.zalleren.android.entity.pay.PayWebResultEntity
import com.zalleren.android.entity.pay.PaymentParams
import com.zalleren.android.viewmodel.SingleLiveEvent
import com.velsatia.protoapi.address.GetBillingAddressDetailFakeResp
import com.velsatia.protoapi.cashdesk.OrderInfoDTO
import com.velsatia.protoapi.common.RequestTypeEnum
import com.velsatia.protoapi.vip.VipOuterClass

/**
 * A switchMap resource only subscribes to its event while the resource itself has an active
 * observer, so a screen must observe a resource for posting its event to reach the repository.
 */
class PaymentViewModel(private val repository: PaymentRepository) : ViewModel() {

    var cashierType: CashierType? = null

    // 获取支付方式EVENT
    val methodsEvent = SingleLiveEvent<Pair<Long, RequestTypeEnum>>()

    // 获取订单总金额EVENT
    val orderTotalAmountEvent = SingleLiveEvent<Pair<Long, String>>()

    // 发起订单支付EVENT
    val payEvent = SingleLiveEvent<PaymentParams>()

    val orderInfo =  MutableLiveData<OrderInfoDTO>()

    // 获取支付方式RESOURCE
    val methodsResource =
        methodsEvent.switchMap { (skuNumber, url) ->
            repository.fetchPaymentMethods(skuNumber, url)
        }

    // 获取订单总金额RESOURCE
    val orderTotalAmountResource =
        orderTotalAmountEvent.switchMap { (current, orderNo) ->
            repository.fetchOrderTotalAmount(current, orderNo)
        }

    // 发起订单支付RESOURCE
    val payResource =
        payEvent.switchMap { params ->
            LogUtils.d("发起支付")
            // Each new params value makes switchMap drop the LiveData from the previous pay call,
            // so only the latest request's result is emitted.
            repository.fetchPay(params)
        }

    // 支付结果RESOURCE
    val payConfirmEvent: SingleLiveEvent<PayWebResultEntity> = SingleLiveEvent()
    val payConfirmResource = payConfirmEvent.switchMap {
        repository.fetchPayConfirm(it)
    }

    // 查询支付结果RESOURCE
    val queryPayStatusEvent: SingleLiveEvent<Pair<String, Long>> = SingleLiveEvent()
    /**
     * The whole pair is passed to the repository without being unpacked, unlike the destructured
     * events above.
     */
    val queryPayStatusResource = queryPayStatusEvent.switchMap {
        repository.queryPayStatus(it)
    }

    // 支付成功页-您可能喜欢RESOURCE
    val homeRecommendProductsEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    val homeRecommendProductsResource = homeRecommendProductsEvent.switchMap {
        repository.fetchHomeRecommendProducts(it)
    }

    // 手机号验证EVENT
    val phoneCheckEvent = SingleLiveEvent<Pair<Boolean,PaymentParams>>()
    /**
     * The Boolean and params pair goes to checkPayPhone as a single value.
     */
    val phoneCheckResource = phoneCheckEvent.switchMap {
        repository.checkPayPhone(it)
    }

    // CC风控
    fun fetchRisk(){
        RiskManager.instance.fetchRisk()
    }


    // Presenters
    private val addressPresenter:AddressPresenter by lazy {
        AddressPresenter()
    }

    private val vipPresenter:VipPresenter by lazy {
        VipPresenter()
    }

    fun fetchBillingAddress(){
        // Assigning value must happen on the main thread, because MutableLiveData.setValue throws
        // elsewhere.
        addressPresenter.fetchBillingAddress { billingAddressResource.value = it }
    }

    // 成功时保存VIP规则，失败时清空
    fun fetchVipRuleInfo(){
        // The second lambda sets the value to null, so observers of vipRuleResource must handle a
        // null response.
        vipPresenter.getManageVipAmmount(
            { vipRuleResource.value = it },
            { vipRuleResource.value = null }
        )
    }

    // —————— Lazy Initializations ——————
    val billingAddressResource by lazy{
        // The property is created on first access, which may be the presenter callback writing
        // into it rather than an observer.
        MutableLiveData<GetBillingAddressDetailFakeResp>()
    }

    val vipRuleResource by lazy {
        MutableLiveData<VipOuterClass.GetManageVipAmountInfoResp>()
    }

}
