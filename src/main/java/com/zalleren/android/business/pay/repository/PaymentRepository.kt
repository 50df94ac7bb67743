package com.zalleren.android.business.pay.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnedor.litbcore.http.Resource
import com.velsatia.protoapi.cashdesk.CashdeskGrpc
import com.velsatia.protoapi.cashdesk.GetFrontPayMethodReq
import com.velsatia.protoapi.cashdesk.GetPayAmountFakeResp
import com.velsatia.protoapi.cashdesk.GetPayAmountReq
import com.velsatia.protoapi.cashdesk.GetPayAmountResp
import com.velsatia.protoapi.cashdesk.GetPayMethodFakeResp
import com.velsatia.protoapi.cashdesk.PayConfirmFakeResp
import com.velsatia.protoapi.cashdesk.PayConfirmReq
import com.velsatia.protoapi.cashdesk.PayConfirmResp
import com.velsatia.protoapi.cashdesk.PayReq
import com.velsatia.protoapi.cashdesk.PayReqFakeResp
import com.velsatia.protoapi.cashdesk.QueryPayStatusReq
import com.velsatia.protoapi.cashdesk.QueryPayStatusReqFakeResp
import com.velsatia.protoapi.cashdesk.QueryPayStatusResp
import com.velsatia.protoapi.common.RequestTypeEnum
import com.velsatia.protoapi.common.Result
import com.velsatia.protoapi.user.SaveVerifiedPhoneFakeResp
import com.velsatia.protoapi.user.SaveVerifiedPhoneReq
import com.velsatia.protoapi.user.SaveVerifiedPhoneResultDTO
import com.velsatia.protoapi.user.UserGrpc
import com.zalleren.android.business.home.HomeRequest
import com.zalleren.android.business.pay.model.PayResultProductModel
import com.zalleren.android.business.pay.risk.RiskManager
import com.zalleren.android.api.LitbService
import com.zalleren.android.config.grpcClient
import com.zalleren.android.entity.pay.PaySmsEntity
import com.zalleren.android.entity.pay.PayResponseEntity
import com.zalleren.android.entity.pay.PayWebResultEntity
import com.zalleren.android.entity.pay.PaymentParams
import com.zalleren.android.request.BaseRequest
import com.zalleren.android.util.FileUtil
import com.zalleren.grpc.observer.RpcStreamObserver

/**
 * The cashier's calls (cashdesk service): the pay methods, the amount due, paying, confirming a
 * payment a pay page returned from, the payment's status; plus the phone check some methods ask
 * for and the products the pay result recommends. Each answer arrives as a Resource: loading
 * first, then the service's data or its refusal as an error.
 */
class PaymentRepository {

    private fun <R, T> call(start: (RpcStreamObserver<R>) -> Unit, result: (R) -> Result, data: (R) -> T): LiveData<Resource<T>> {
        val live = MutableLiveData<Resource<T>>(Resource.loading())
        start(object : RpcStreamObserver<R>() {
            override fun onResponse(response: R) {
                val r = result(response)
                live.value = if (r.result) Resource.success(data(response)) else Resource.error(Exception(r.msg))
            }

            override fun onError(message: String?) {
                live.value = Resource.error(Exception(message))
            }
        })
        return live
    }

    fun fetchPaymentMethods(orderId: Long, requestType: RequestTypeEnum): LiveData<Resource<GetPayMethodFakeResp>> =
        call({ CashdeskGrpc.newStub(grpcClient).getFrontPayMethod(GetFrontPayMethodReq.newBuilder().setRequestType(requestType).build(), it) },
            GetPayMethodFakeResp::getResult) { it }

    fun fetchOrderTotalAmount(orderId: Long, currency: String): LiveData<Resource<GetPayAmountResp>> =
        call({ CashdeskGrpc.newStub(grpcClient).getPayAmount(GetPayAmountReq.newBuilder().setOrderId(orderId).setCurrency(currency).build(), it) },
            GetPayAmountFakeResp::getResult) { it.data }

    /** Pays the order with the chosen method; the answer pairs (method code, payment serial number) with the payment's status. */
    fun fetchPay(params: PaymentParams): LiveData<Resource<Pair<Pair<Int, String>, PayResponseEntity>>> {
        val builder = PayReq.newBuilder().setOrderId(params.orderId).setPayNameCode(params.payNameCode)
            .setPayNameCodeStr(params.payNameCodeStr).setPayChannel(params.payChannel)
            .setRequestType(RequestTypeEnum.forNumber(params.requestType) ?: RequestTypeEnum.REQUEST_TYPE_CASHDESK)
            .setInterfaceMode(params.interfaceMode)
            .addAllRiskSessionList(RiskManager.instance.getRiskList())
        params.cardInfo?.let { builder.setCardInfo(it) }
        params.installmentInfo?.let { builder.setInstallmentInfo(it) }
        params.bankCode?.let { builder.setBankCode(it) }
        params.taxCodeOrIdCardTypeEnum?.let { builder.setTaxCodeOrIdCardTypeEnum(it) }
        params.taxCodeOrIdCard?.let { builder.setTaxCodeOrIdCard(it) }
        params.returnUrl?.let { builder.setReturnUrl(it) }
        params.cancelUrl?.let { builder.setCancelUrl(it) }
        params.authToken?.let { builder.setAuthToken(it) }
        params.riskSessionId?.let { builder.setRiskSessionId(it) }
        params.payNameReqData?.let { builder.setPayNameReqData(it) }
        return call({ CashdeskGrpc.newStub(grpcClient).pay(builder.build(), it) }, PayReqFakeResp::getResult) {
            Pair(Pair(it.data.payNameCodeValue, it.data.paymentSerialNo),
                PayResponseEntity(it.data.paymentStatus.name, null, it.result.msg))
        }
    }

    /** Confirms the payment a pay page came back from; the answer carries the order id. */
    fun fetchPayConfirm(entity: PayWebResultEntity): LiveData<Resource<Pair<Long, PayConfirmResp>>> {
        val req = PayConfirmReq.newBuilder().setOrderId(entity.orderId ?: 0L).setPayNameCode(entity.payNameCodeEnum)
            .setPayNameCodeStr(entity.payNameCodeStr).setPaymentSerialNo(entity.paymentSerialNo.orEmpty())
            .setThirdTranscationId(entity.thirdTranscationId.orEmpty()).setSessionId(entity.sessionId)
            .setInterfaceMode(entity.interfaceModeEnum)
            .setRequestType(RequestTypeEnum.forNumber(entity.requestType) ?: RequestTypeEnum.REQUEST_TYPE_CASHDESK).build()
        return call({ CashdeskGrpc.newStub(grpcClient).payConfirm(req, it) }, PayConfirmFakeResp::getResult) {
            Pair(entity.orderId ?: 0L, it.data)
        }
    }

    /** The status of one payment: (payment number, order id). */
    fun queryPayStatus(pair: Pair<String, Long>): LiveData<Resource<QueryPayStatusResp>> =
        call({ CashdeskGrpc.newStub(grpcClient).queryPayStatus(QueryPayStatusReq.newBuilder().setPayNo(pair.first).setOrderId(pair.second).build(), it) },
            QueryPayStatusReqFakeResp::getResult) { it.data }

    /** Saves the phone the buyer verified for the payment; the answer carries the asked pair back. */
    fun checkPayPhone(pair: Pair<Boolean, PaymentParams>): LiveData<Resource<Pair<Pair<Boolean, PaymentParams>, SaveVerifiedPhoneResultDTO>>> {
        val phone = pair.second.phoneCode
        val req = SaveVerifiedPhoneReq.newBuilder().setPhone(phone?.phone.orEmpty()).setVerifyCode(phone?.smsCode.orEmpty())
            .setCountryCode(FileUtil.loadString(COUNTRY_KEY).orEmpty()).build()
        return call({ UserGrpc.newStub(grpcClient).saveVerifiedPhone(req, it) }, SaveVerifiedPhoneFakeResp::getResult) { Pair(pair, it.data) }
    }

    /** One page of recommended products, as rows of the pay result: (next page, rows). */
    fun fetchHomeRecommendProducts(page: Int): LiveData<Resource<Pair<Int, List<PayResultProductModel>>>> {
        val live = MutableLiveData<Resource<Pair<Int, List<PayResultProductModel>>>>(Resource.loading())
        HomeRequest(null).fetchHomeRecommendProducts("", page, FileUtil.loadString(COUNTRY_KEY).orEmpty(), { result ->
            live.value = Resource.success(Pair(result.first, result.second.mapIndexed { i, p -> PayResultProductModel(p, i) }))
        }, { live.value = Resource.error(Exception(it.message)) }, {}, null)
        return live
    }

    /**
     * Asks the shop to send a verification code by SMS to the phone ("+" country code and number);
     * the answer (PaySmsEntity) says whether it went out. saveVerifiedPhone then checks the code.
     */
    fun verificationCode(phone: String, success: () -> Unit, failure: (String) -> Unit) {
        LitbService.with().path("/payment/sendSmsCode").parameters(listOf("phone" to phone, BaseRequest().sessionKeyLoad()))
            .post<PaySmsEntity>({ if (it.result == true) success() else failure(it.msg.orEmpty()) }) { failure(it.message) }
    }

    companion object {
        private const val COUNTRY_KEY = "pref_country_iso_code_2"
        private val instance by lazy { PaymentRepository() }

        @JvmStatic
        fun provideValue(): PaymentRepository = instance
    }
}
