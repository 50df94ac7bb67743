/*
 * Feeds the checkout payment screen. Pay methods, amount due, payment, web-result confirmation,
 * pay status, phone check and recommended products are each a SingleLiveEvent that switchMap turns
 * into a repository LiveData of Resource, through a PaymentFunction1 built over this view model. A
 * caller posts input to an ...Event field and observes the matching ...Resource, and no request
 * starts until both have happened. Billing address and VIP rule data arrive instead through
 * presenter callbacks that write into lazily created MutableLiveData fields. The companion holds
 * the repository calls and callback bodies as static functions that take the view model as a
 * parameter, plus plain factories.
 */
package com.zalleren.android.business.pay.viewmodel

import unnamed.LazyFactoryFunction
import app.callbacks2.DispatchingFunction0
import app.callbacks2.PaymentFunction1
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.business.address.v2.AddressPresenter
import com.zalleren.android.business.checkout.VipPresenter
import com.zalleren.android.business.pay.common.CashierType
import com.zalleren.android.business.pay.model.PayResultProductModel
import com.zalleren.android.business.pay.repository.PaymentRepository
import com.zalleren.android.business.pay.risk.RiskManager
import com.zalleren.android.entity.pay.PayResponseEntity
import com.zalleren.android.entity.pay.PayWebResultEntity
import com.zalleren.android.entity.pay.PaymentParams
import com.zalleren.android.viewmodel.SingleLiveEvent
import com.velsatia.protoapi.address.GetBillingAddressDetailFakeResp
import com.velsatia.protoapi.cashdesk.GetPayAmountResp
import com.velsatia.protoapi.cashdesk.GetPayMethodFakeResp
import com.velsatia.protoapi.cashdesk.OrderInfoDTO
import com.velsatia.protoapi.cashdesk.PayConfirmResp
import com.velsatia.protoapi.cashdesk.QueryPayStatusResp
import com.velsatia.protoapi.common.RequestTypeEnum
import com.velsatia.protoapi.user.SaveVerifiedPhoneResultDTO
import com.velsatia.protoapi.vip.VipOuterClass

@Suppress("UNCHECKED_CAST")
class PaymentViewModel(private val repository: PaymentRepository) : ViewModel() {

    var cashierType: CashierType? = null

    val methodsEvent = SingleLiveEvent<Pair<Long, RequestTypeEnum>>()
    /**
     * switchMap runs its mapping once for each posted pair and stops forwarding the previous
     * repository LiveData, so results of an older request stop reaching observers once a newer
     * pair is posted; every switchMap resource below behaves the same way.
     */
    val methodsResource: LiveData<Resource<GetPayMethodFakeResp>> =
        methodsEvent.switchMap(PaymentFunction1(this, 7) as (Pair<Long, RequestTypeEnum>) -> LiveData<Resource<GetPayMethodFakeResp>>)

    val orderTotalAmountEvent = SingleLiveEvent<Pair<Long, String>>()
    val orderTotalAmountResource =
        orderTotalAmountEvent.switchMap(PaymentFunction1(this, 3) as (Pair<Long, String>) -> LiveData<Resource<GetPayAmountResp>>)

    val payEvent = SingleLiveEvent<PaymentParams>()
    val orderInfo = MutableLiveData<OrderInfoDTO>()
    /**
     * Each posted PaymentParams issues one pay request; the Resource wraps an (Int, String) pair
     * next to the PayResponseEntity, so observers get both from one emission.
     */
    val payResource = payEvent.switchMap(PaymentFunction1(this, 5) as (PaymentParams) -> LiveData<Resource<Pair<Pair<Int, String>, PayResponseEntity>>>)

    val payConfirmEvent = SingleLiveEvent<PayWebResultEntity>()
    val payConfirmResource = payConfirmEvent.switchMap(PaymentFunction1(this, 6) as (PayWebResultEntity) -> LiveData<Resource<Pair<Long, PayConfirmResp>>>)

    val queryPayStatusEvent = SingleLiveEvent<Pair<String, Long>>()
    val queryPayStatusResource = queryPayStatusEvent.switchMap(PaymentFunction1(this, 1) as (Pair<String, Long>) -> LiveData<Resource<QueryPayStatusResp>>)

    val homeRecommendProductsEvent = SingleLiveEvent<Int>()
    val homeRecommendProductsResource = homeRecommendProductsEvent.switchMap(PaymentFunction1(this, 8) as (Int) -> LiveData<Resource<Pair<Int, List<PayResultProductModel>>>>)

    /**
     * Only triggers the shared RiskManager instance; this view model keeps no risk data of its
     * own.
     */
    fun fetchRisk() {
        RiskManager.instance.fetchRisk()
    }

    val phoneCheckEvent = SingleLiveEvent<Pair<Boolean, PaymentParams>>()
    /**
     * The result type carries a (Boolean, PaymentParams) pair beside the
     * SaveVerifiedPhoneResultDTO, so an observer gets the params together with the check's
     * outcome.
     */
    val phoneCheckResource = phoneCheckEvent.switchMap(PaymentFunction1(this, 4) as (Pair<Boolean, PaymentParams>) -> LiveData<Resource<Pair<Pair<Boolean, PaymentParams>, SaveVerifiedPhoneResultDTO>>>)

    /**
     * Created on the first fetchBillingAddress call, not at construction; the cast fails at that
     * point if the factory yields another type.
     */
    private val addressPresenter: AddressPresenter by lazy {
        LazyFactoryFunction(6).invoke() as AddressPresenter
    }

    fun fetchBillingAddress() {
        // Nothing is returned here; the presenter reports back through a callback built over this
        // view model.
        addressPresenter.fetchBillingAddress(PaymentFunction1(this, 0) as (GetBillingAddressDetailFakeResp?) -> Unit)
    }

    private val vipPresenter: VipPresenter by lazy {
        LazyFactoryFunction(7).invoke() as VipPresenter
    }

    @Suppress("UNCHECKED_CAST")
    val billingAddressResource: MutableLiveData<GetBillingAddressDetailFakeResp> by lazy {
        // Created on first access, either by an observer or by a callback storing a response;
        // later accesses reuse the same instance, so observers attached early still see values set
        // later.
        LazyFactoryFunction(8).invoke() as MutableLiveData<GetBillingAddressDetailFakeResp>
    }

    @Suppress("UNCHECKED_CAST")
    val vipRuleResource: MutableLiveData<VipOuterClass.GetManageVipAmountInfoResp> by lazy {
        LazyFactoryFunction(9).invoke() as MutableLiveData<VipOuterClass.GetManageVipAmountInfoResp>
    }

    fun fetchVipRuleInfo() {
        // vipPresenter is built on the first call here and gets a one-argument callback for the
        // response plus a no-argument callback, both bound to this view model.
        vipPresenter.getManageVipAmmount(
            PaymentFunction1(this, 2) as (VipOuterClass.GetManageVipAmountInfoResp) -> Unit,
            DispatchingFunction0(this, 0) as () -> Unit
        )
    }

    /** The view model's mappers as plain functions (app.callbacks2.PaymentFunction1 dispatches to them). */
    companion object {
        /**
         * Each call returns a new instance with no shared state; this class does not call these
         * factories itself.
         */
        @JvmStatic
        fun createAddressPresenter() = AddressPresenter()

        @JvmStatic
        fun createVipPresenter() = VipPresenter()

        @JvmStatic
        fun createBillingAddressResource() = MutableLiveData<GetBillingAddressDetailFakeResp>()

        @JvmStatic
        fun createVipRuleResource() = MutableLiveData<VipOuterClass.GetManageVipAmountInfoResp>()

        /** The VIP rule could not be read: observers get null. */
        @JvmStatic
        fun onVipRuleInfoCleared(vm: PaymentViewModel): Any {
            // LiveData.setValue throws when called off the main thread, so this and the other
            // callbacks below that set a value must run on the main thread.
            vm.vipRuleResource.value = null
            return Unit
        }

        /**
         * Stores the response as given, null included, then returns it unchanged through also.
         */
        @JvmStatic
        fun onBillingAddressFetched(vm: PaymentViewModel, resp: GetBillingAddressDetailFakeResp?) =
            resp.also { vm.billingAddressResource.value = it }

        /**
         * Same pattern for the VIP rule: a null response clears the value observers see.
         */
        @JvmStatic
        fun mapGetManageVipInfoEvent(vm: PaymentViewModel, resp: VipOuterClass.GetManageVipAmountInfoResp?) =
            resp.also { vm.vipRuleResource.value = it }

        /** The pay methods of an order for a request type. */
        @JvmStatic
        fun mapLoadingState(vm: PaymentViewModel, pair: Pair<Long, RequestTypeEnum>) =
            vm.repository.fetchPaymentMethods(pair.first, pair.second)

        /** The amount due of an order in a currency. */
        @JvmStatic
        fun mapParseOrder(vm: PaymentViewModel, pair: Pair<Long, String>) =
            vm.repository.fetchOrderTotalAmount(pair.first, pair.second)

        /** The pay status of a payment serial number of an order. */
        @JvmStatic
        fun mapProductAttr(vm: PaymentViewModel, pair: Pair<String, Long>) = vm.repository.queryPayStatus(pair)

        /**
         * The whole (Boolean, PaymentParams) pair goes to the repository, not its parts.
         */
        @JvmStatic
        fun mapPhoneCheck(vm: PaymentViewModel, pair: Pair<Boolean, PaymentParams>) = vm.repository.checkPayPhone(pair)

        @JvmStatic
        fun mapLoadOrderPayMethod(vm: PaymentViewModel, params: PaymentParams): LiveData<Resource<Pair<Pair<Int, String>, PayResponseEntity>>> {
            // Debug log (Chinese for "initiate payment") written before the repository request is
            // built.
            LogUtils.d("发起支付")
            return vm.repository.fetchPay(params)
        }

        /**
         * Forwards the web result entity unchanged to fetchPayConfirm.
         */
        @JvmStatic
        fun onPayWebResult(vm: PaymentViewModel, entity: PayWebResultEntity) = vm.repository.fetchPayConfirm(entity)

        /** A page of the products recommended under the result. */
        @JvmStatic
        fun mapOrderTotalAmount(vm: PaymentViewModel, page: Int?) = vm.repository.fetchHomeRecommendProducts(page ?: 1)
    }
}
