package com.zalleren.android.business.pay

import com.telnedor.litbcore.utils.KeyboardUtils
import com.zalleren.android.business.listing.SoftInputChangeListener
import androidx.activity.result.ActivityResultCallback
import com.zalleren.android.business.account.view.ActivityResultRouter
import androidx.activity.result.ActivityResult
import com.zalleren.android.business.pay.widget.GeneralMethodLayout
import app.callbacks.CallbackDispatcher
import com.google.firebase.auth.PhoneAuthCredential
import com.zalleren.android.business.order.v2.returnorexchange.AppFactorySupplier
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.telnedor.litbcore.http.Status
import com.velsatia.protoapi.cashdesk.CashdeskGrpc
import com.velsatia.protoapi.cashdesk.GetFrontPayMethodReq
import com.velsatia.protoapi.cashdesk.GetPayAmountFakeResp
import com.velsatia.protoapi.cashdesk.GetPayAmountResp
import com.velsatia.protoapi.cashdesk.GetPayMethodDetailDTO
import com.velsatia.protoapi.cashdesk.QueryPayStatusResp
import com.velsatia.protoapi.address.GetBillingAddressDetailFakeResp
import com.velsatia.protoapi.vip.VipOuterClass
import com.telnedor.litbcore.http.Resource
import androidx.lifecycle.Observer
import com.zalleren.android.business.pay.repository.PaymentRepository
import com.zalleren.android.business.pay.viewmodel.PaymentViewModel
import com.zalleren.android.entity.pay.PayResponseEntity
import com.zalleren.android.entity.pay.PaymentParams
import com.velsatia.protoapi.cashdesk.GetPayAmountReq
import com.velsatia.protoapi.cashdesk.GetPayMethodFakeResp
import com.velsatia.protoapi.cashdesk.PayNameDTO
import com.velsatia.protoapi.cashdesk.CardInfo
import com.velsatia.protoapi.cashdesk.PayReqFakeResp
import com.velsatia.protoapi.common.PayNameEnum
import com.velsatia.protoapi.common.RequestTypeEnum
import com.zalleren.android.R
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.business.pay.repository.PayPalRepository
import com.zalleren.android.business.pay.viewmodel.PayPalViewModel
import com.zalleren.android.business.pay.widget.BillAddressLayout
import com.zalleren.android.business.pay.widget.PaymentLayout
import com.zalleren.android.business.address.v2.EditCardBillAddressActivity
import com.velsatia.protoapi.address.Address
import com.zalleren.android.config.grpcClient
import com.zalleren.grpc.observer.RpcStreamObserver
import java.io.Serializable
import payment.mapping.PaymentMappingFunction
import com.zalleren.android.business.pay.track.PaymentTrackHelper

/**
 * The cashier for one order: the amount due and the pay methods the cashier offers. Paying sends
 * the chosen method to the cashier and opens the result; methods that need a wallet SDK are
 * reported not available and are not sent.
 */
class PaymentActivity : BasePayActivity() {
    private var orderId = 0L
    private lateinit var tvOrder: TextView
    private lateinit var tvAmount: TextView
    private lateinit var rgPayMethods: RadioGroup
    private lateinit var paymentLayout: PaymentLayout
    private lateinit var tvMessage: TextView
    private lateinit var btnPay: Button
    private val methods = mutableMapOf<Int, PayNameDTO>()

    /** The pay method chosen now, or null. */
    var mPayInfo: PayNameDTO? = null
    private val payPalViewModel by viewModels<PayPalViewModel> {
        viewModelFactory { initializer { PaymentSupplier(this@PaymentActivity, 1).invoke() as PayPalViewModel } }
    }

    /** The cashier's model: pay methods, amount, pay, confirm, status, phone check, billing address, VIP amount. */
    private val paymentViewModel by viewModels<PaymentViewModel> {
        viewModelFactory { initializer { PaymentSupplier(this@PaymentActivity, 0).invoke() as PaymentViewModel } }
    }

    /** The VIP amount the cashier offers, once the model has it. */
    var vipAmountInfo: VipOuterClass.GetManageVipAmountInfoResp? = null
        private set

    /** PayPal's page answers RESULT_OK once PayPal approved the payment; anything else leaves the order unpaid. */
    @Suppress("UNCHECKED_CAST")
    private val payPalPage = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultRouter(this, 3) as ActivityResultCallback<ActivityResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_cashier)
        setTitle(R.string.payment_title)
        orderId = PaymentSupplier(this, 2).invoke() as Long
        tvOrder = PaymentSupplier(this, 3).invoke() as TextView
        tvAmount = PaymentSupplier(this, 4).invoke() as TextView
        rgPayMethods = PaymentSupplier(this, 5).invoke() as RadioGroup
        paymentLayout = PaymentSupplier(this, 6).invoke() as PaymentLayout
        tvMessage = PaymentSupplier(this, 7).invoke() as TextView
        btnPay = PaymentSupplier(this, 8).invoke() as Button
        tvOrder.text = getString(R.string.payment_order, orderId.toString())
        rgPayMethods.setOnCheckedChangeListener { group, checkedId -> group.post(PaymentDelayedRunnable(checkedId, this)) }
        btnPay.setOnClickListener { PaymentRunnable(this, 1).run() }
        KeyboardUtils.registerSoftInputChangedListener(this, SoftInputChangeListener(this, 2))
        fun on(case: Int) = Observer<Any?> { PaymentCallback(this, case).invoke(it) }
        paymentViewModel.methodsResource.observe(this, on(0))
        paymentViewModel.orderTotalAmountResource.observe(this, on(1))
        paymentViewModel.billingAddressResource.observe(this, on(3))
        paymentViewModel.vipRuleResource.observe(this, on(4))
        paymentViewModel.payResource.observe(this, on(5))
        paymentViewModel.payConfirmResource.observe(this, on(6))
        paymentViewModel.queryPayStatusResource.observe(this, on(7))
        paymentViewModel.homeRecommendProductsResource.observe(this, on(8))
        paymentViewModel.phoneCheckResource.observe(this, on(9))
        payPalViewModel.paypalStantStartResource.observe(this) {
            if (it.status == Status.LOADING) return@observe
            hideLoadingDialog()
            btnPay.isEnabled = true
            val start = it.data
            if (it.status == Status.SUCCESS && start != null) {
                payPalPage.launch(Intent(this, PaymentWebActivity::class.java).putExtra("url", start.approveUrl)
                    .putExtra("title", method(PayNameEnum.PAYPAL)?.name ?: "").putExtra("pay_pal_ec_token", start.token)
                    .putExtra("pay_order_id", orderId.toString()).putExtra("payname_code", PayNameEnum.PAYPAL.name))
            } else {
                showMessage(it.throwable?.message)
            }
        }
        PaymentRunnable(this, 0).run()
    }

    private fun load() {
        val stub = (AppFactorySupplier(5).invoke() as CashdeskGrpc.CashdeskStub)
        stub.getPayAmount(GetPayAmountReq.newBuilder().setOrderId(orderId).build(),
            object : RpcStreamObserver<GetPayAmountFakeResp>() {
                override fun onResponse(response: GetPayAmountFakeResp) {
                    if (response.result.result) tvAmount.text = getString(R.string.payment_amount, response.data.payDisplayAmount)
                    else showMessage(response.result.msg)
                }

                override fun onError(message: String?) = showMessage(message)
            })
        showLoadingDialog()
        stub.getFrontPayMethod(GetFrontPayMethodReq.newBuilder().setRequestType(RequestTypeEnum.REQUEST_TYPE_CASHDESK).build(),
            object : RpcStreamObserver<GetPayMethodFakeResp>() {
                override fun onResponse(response: GetPayMethodFakeResp) {
                    hideLoadingDialog()
                    if (!response.result.result) {
                        showMessage(response.result.msg)
                        return
                    }
                    showMethods(response.data)
                }

                override fun onError(message: String?) {
                    hideLoadingDialog()
                    showMessage(message)
                }
            })
    }

    /** Lists the cashier's pay methods, one radio button each; a disabled one can't be chosen. */
    private fun showMethods(data: GetPayMethodDetailDTO) {
                    rgPayMethods.removeAllViews()
                    methods.clear()
                    data.payNameListList.forEach { m ->
                        val button = RadioButton(this@PaymentActivity).apply {
                            id = View.generateViewId()
                            text = if (m.promptText.isNullOrEmpty()) m.name else m.name + "\n" + m.promptText
                            isEnabled = !m.disabled
                        }
                        methods[button.id] = m
                        rgPayMethods.addView(button)
                    }
                    // The method chosen before (a retry of the same order) is chosen again once the list is drawn.
                    methods.entries.firstOrNull { it.value.payNameCode == mPayInfo?.payNameCode && !it.value.disabled }
                        ?.let { rgPayMethods.post(PaymentDelayedRunnable(this, it.key)) }
    }

    private fun showMessage(message: String?) {
        tvMessage.visibility = View.VISIBLE
        tvMessage.text = if (message.isNullOrEmpty()) getString(R.string.server_busy_pls_retry) else message
    }

    private fun pay() {
        val method = methods[rgPayMethods.checkedRadioButtonId] ?: return
        // Klarna, by its code or through Stripe's Klarna channel, and Stripe's Affirm and bank pages need their SDK too.
        if (PayFlow.isSdkMethod(method.payNameCode) || PaymentMappingFunction(1).invoke(method) == true
            || isStripeAffirmChannel() || isStripeBankChannel() || isStripeKlarnaChannel()) {
            showMessage(getString(R.string.payment_not_available, method.name))
            return
        }
        // The chosen method's own form (bank, id number, phone) must be filled in first.
        if (!paymentLayout.checkPayValidate()) return
        val info = paymentLayout.payResultInfo()
        showLoadingDialog()
        btnPay.isEnabled = false
        if (method.payNameCode == PayNameEnum.PAYPAL) {
            // PayPal is paid on PayPal's own page, in a web view.
            payPalViewModel.paypalStantStartEvent.value = orderId
            return
        }
        // The card typed (if any), the form's choices and the risk sessions go with the payment (PaymentRepository.fetchPay).
        val params = PaymentParams(orderId, method.payNameCode, method.payNameCodeStr, payChannel = method.payChannel,
            requestType = RequestTypeEnum.REQUEST_TYPE_CASHDESK_VALUE)
        if (info != null) {
            params.bankCode = info.bankCode
            params.taxCodeOrIdCard = info.taxCodeOrIdCard
            params.taxCodeOrIdCardTypeEnum = info.taxCodeOrIdCardTypeEnum
            params.interfaceMode = info.interfaceMode
            params.installmentInfo = info.installmentInfo
            if (info.cardNo.isNotEmpty() || info.cardTokenId > 0) params.cardInfo = CardInfo.newBuilder().setCardTypeId(info.cardTypeId)
                .setCardTypeCode(info.cardTypeCode).setCardNo(info.cardNo).setExpiredDate(info.expiredDate)
                .setSecurityCode(info.securityCode).setName(info.name).setPreferredScheme(info.preferredScheme)
                .setCardTokenId(info.cardTokenId).setNeedSaveCard(info.saveCard).build()
        }
        paymentViewModel.payEvent.value = params
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val bytes = data?.getByteArrayExtra("ADDRESSINFO")
        if (requestCode == BillAddressLayout.REQUEST_EDIT && resultCode == EditCardBillAddressActivity.RESULT_CODE_SUCCESS && bytes != null) {
            paymentLayout.selectPayLayout?.refreshBillingAddress(Address.parseFrom(bytes))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        PaymentTrackHelper.onDispose()
    }

    /** The pay method of that radio button, or null. */
    fun methodOf(checkedId: Int): PayNameDTO? = methods[checkedId]

    private fun method(code: PayNameEnum): PayNameDTO? = methods.values.firstOrNull { it.payNameCode == code }

    companion object {
        /** PayPal's page answered (payPalPage): RESULT_OK opens the pay result, anything else says the order is unpaid. */
        @JvmStatic
        fun onActivityResultReceived(a: PaymentActivity, result: ActivityResult) {
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                PayResultActivity.openActivity(a, a.orderId, "")
                a.finish()
            } else {
                a.showMessage(a.getString(R.string.payment_paypal_not_paid))
            }
        }

        /** A pay method named by its code ([code], e.g. from the form of another) becomes the chosen one, if the cashier offers it. */
        @JvmStatic
        fun onPayMethodSelected(activity: PaymentActivity, layout: PaymentLayout, code: String): Unit? {
            val method = activity.methods.values.firstOrNull { it.payNameCode.name == code } ?: return Unit
            onPayMethodSelected(activity, method)
            return Unit
        }
        /** The cashier service's stub: pay methods and paying. */
        @JvmStatic fun provideValue(): CashdeskGrpc.CashdeskStub = CashdeskGrpc.newStub(grpcClient)

        const val EXTRA_ORDER_ID = "order_id"
        const val EXTRA_RESULT = "pay_result"

        @JvmStatic
        @JvmOverloads
        fun openPaymentActivity(context: Context, orderId: Long, resultEntity: Serializable? = null) {
            val intent = Intent(context, PaymentActivity::class.java).putExtra(EXTRA_ORDER_ID, orderId)
            if (resultEntity != null) intent.putExtra(EXTRA_RESULT, resultEntity)
            context.startActivity(intent)
        }

        // The cashier's values (PaymentSupplier).
        /** The phone's SMS code was read by itself: the credential is verified and the phone goes with the payment request. */
        @JvmStatic fun onPhoneAuthCompleted(layout: PaymentLayout, a: PaymentActivity, phone: String, credential: PhoneAuthCredential): Any {
            val method = a.methods[a.rgPayMethods.checkedRadioButtonId]
            val request = PaymentParams(a.orderId, method?.payNameCode ?: PayNameEnum.PAY_NAME_UNKNOWN, bankCode = layout.payResultInfo()?.bankCode)
            PayPhoneVerificationHelper.verifyCredential(a, a.paymentViewModel, PaymentParams.PhoneCodeParams(phone = phone), request,
                credential, true, { a.showLoadingDialog() }, { a.hideLoadingDialog() })
            return Unit
        }
        @JvmStatic fun provideFirstValue(a: PaymentActivity): Any = PaymentViewModel(AppFactorySupplier(7).invoke() as PaymentRepository)
        @JvmStatic fun provideSecondValue(a: PaymentActivity): Any = PayPalViewModel(AppFactorySupplier(6).invoke() as PayPalRepository)
        @JvmStatic fun provideThirdValue(a: PaymentActivity): Any = a.intent.getLongExtra(EXTRA_ORDER_ID, 0L)
        @JvmStatic fun provideFourthValue(a: PaymentActivity): Any = a.findViewById<TextView>(R.id.tvOrder)
        @JvmStatic fun provideFifthValue(a: PaymentActivity): Any = a.findViewById<TextView>(R.id.tvAmount)
        @JvmStatic fun provideSixthValue(a: PaymentActivity): Any = a.findViewById<RadioGroup>(R.id.rgPayMethods)
        @JvmStatic fun provideSeventhValue(a: PaymentActivity): Any = a.findViewById<PaymentLayout>(R.id.paymentLayout)
        @JvmStatic fun provideEighthValue(a: PaymentActivity): Any = a.findViewById<TextView>(R.id.tvMessage)
        @JvmStatic fun provideNinthValue(a: PaymentActivity): Any = a.findViewById<Button>(R.id.btnPay)
        /** The result the cashier was opened with (a payment to finish), if any. */
        @JvmStatic fun provideTenthValue(a: PaymentActivity): Any? = a.intent.getSerializableExtra(EXTRA_RESULT)

        // The cashier's tasks (PaymentRunnable, PaymentDelayedRunnable).
        @JvmStatic fun runFirstTask(a: PaymentActivity) = a.load()
        @JvmStatic fun runSecondTask(a: PaymentActivity) = a.pay()
        /** Chooses the pay method of that radio button. */
        @JvmStatic fun runTaskWithValue(checkedId: Int, a: PaymentActivity) = a.rgPayMethods.check(checkedId)

        /** A resource's progress on the screen: loading shows the dialog, an error the message; its data once it succeeded. */
        private fun <T> PaymentActivity.dataOf(resource: Resource<*>?): T? {
            if (resource?.status == Status.LOADING) showLoadingDialog() else hideLoadingDialog()
            if (resource?.status == Status.ERROR) showMessage(resource.throwable?.message)
            @Suppress("UNCHECKED_CAST")
            return if (resource?.status == Status.SUCCESS) resource.data as T? else null
        }

        /** A resource's progress alone: the loading dialog while it loads, the message if it failed. */
        @JvmStatic fun handlePaymentResource(a: PaymentActivity, resource: Resource<*>?) { a.dataOf<Any>(resource) }

        // The model's answers (PaymentCallback).
        @JvmStatic fun onFirstResource(a: PaymentActivity, resource: Resource<*>?): Any =
            a.dataOf<GetPayMethodFakeResp>(resource)?.let { if (it.result.result) a.showMethods(it.data) else a.showMessage(it.result.msg) } ?: Unit
        @JvmStatic fun onSecondResource(a: PaymentActivity, resource: Resource<*>?): Any =
            a.dataOf<GetPayAmountResp>(resource)?.let { a.tvAmount.text = a.getString(R.string.payment_amount, it.payDisplayAmount) } ?: Unit
        /** Another page of the products offered under the cashier. */
        @JvmStatic fun onIntegerChanged(page: Int?, a: PaymentActivity): Any { a.paymentViewModel.homeRecommendProductsEvent.value = page ?: 1; return Unit }
        @JvmStatic fun onBillingAddressDetail(a: PaymentActivity, resp: GetBillingAddressDetailFakeResp?): Any {
            if (resp?.result?.result == true && resp.hasData()) a.paymentLayout.selectPayLayout?.refreshBillingAddress(resp.data)
            return Unit
        }
        @JvmStatic fun onManageVipAmountInfo(a: PaymentActivity, resp: VipOuterClass.GetManageVipAmountInfoResp?): Any { a.vipAmountInfo = resp; return Unit }
        /**
         * The cashier's answer to a pay through the model: a page to finish on, or the result. A refused
         * payment is a result too: the result screen asks the cashier how the order stands and offers to pay again.
         */
        @JvmStatic fun onThirdResource(a: PaymentActivity, resource: Resource<*>?): Any {
            if (resource == null || resource.status == Status.LOADING) return Unit
            a.hideLoadingDialog()
            a.btnPay.isEnabled = true
            @Suppress("UNCHECKED_CAST")
            val answer = (resource.data as? Pair<Pair<*, String>, PayResponseEntity>)?.takeIf { resource.status == Status.SUCCESS }
            val url = answer?.second?.redirectUrl
            if (!url.isNullOrEmpty()) {
                a.startActivity(Intent(a, PaymentWebActivity::class.java).putExtra("url", url).putExtra("pay_order_id", a.orderId.toString()))
                return Unit
            }
            PayResultActivity.openActivity(a, a.orderId, answer?.first?.second ?: "")
            a.finish()
            return Unit
        }
        /** A payment confirmed after its web page: the result of that order. */
        @JvmStatic fun onFourthResource(a: PaymentActivity, resource: Resource<*>?): Any {
            val confirmed = a.dataOf<Pair<Long, *>>(resource) ?: return Unit
            PayResultActivity.openActivity(a, confirmed.first, "")
            return a.finish()
        }
        @JvmStatic fun onFifthResource(a: PaymentActivity, resource: Resource<*>?): Any {
            val status = a.dataOf<QueryPayStatusResp>(resource) ?: return Unit
            return a.showMessage(PayResultActivity.statusTitle(a, status))
        }
        @JvmStatic fun onSixthResource(a: PaymentActivity, resource: Resource<*>?): Any = a.dataOf<Any>(resource) ?: Unit
        /** The phone check passed: the payment it held goes to the cashier. */
        @JvmStatic fun onSeventhResource(a: PaymentActivity, resource: Resource<*>?): Any {
            val checked = a.dataOf<Pair<Pair<*, PaymentParams>, *>>(resource) ?: return Unit
            return onPaymentParams(a, checked.first.second)
        }
        @JvmStatic fun onPaymentParams(a: PaymentActivity, params: PaymentParams?): Any {
            params?.let { a.paymentViewModel.payEvent.value = it }
            return Unit
        }

        @JvmStatic
        fun onPayMethodSelected(activity: PaymentActivity, method: PayNameDTO?) {
            activity.mPayInfo = method
            val form = activity.paymentLayout.select(method, activity.orderId, null)
            PaymentTrackHelper.trackPayMethodSelect(true, activity.orderId, method, form != null)
            (form as? GeneralMethodLayout)
                ?.setCodAutoComplete(CallbackDispatcher(activity.paymentLayout, activity, 9) as (String, PhoneAuthCredential?) -> Unit)
            activity.btnPay.isEnabled = method != null && !method.disabled
            activity.tvMessage.visibility = View.GONE
        }

        /** With the soft keyboard up ([height] > 0) the pay button is scrolled into view above it. */
        @JvmStatic
        fun onKeyboardHeightChanged(height: Int, activity: PaymentActivity) {
            if (height > 0) activity.btnPay.requestRectangleOnScreen(android.graphics.Rect(0, 0, activity.btnPay.width, activity.btnPay.height))
        }
    }
}
