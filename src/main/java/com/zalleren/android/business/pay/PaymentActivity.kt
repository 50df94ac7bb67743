package com.zalleren.android.business.pay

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
import com.velsatia.protoapi.cashdesk.GetPayAmountReq
import com.velsatia.protoapi.cashdesk.GetPayMethodFakeResp
import com.velsatia.protoapi.cashdesk.PayNameDTO
import com.velsatia.protoapi.cashdesk.PayReq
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

/**
 * The cashier for one order: the amount due and the pay methods the cashier offers. Paying sends
 * the chosen method to the cashier and opens the result; methods that need a wallet SDK are
 * reported not available and are not sent.
 */
class PaymentActivity : BaseActivityV2() {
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
        viewModelFactory { initializer { PayPalViewModel(PayPalRepository.provideValue()) } }
    }

    /** PayPal's page answers RESULT_OK once PayPal approved the payment; anything else leaves the order unpaid. */
    private val payPalPage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            PayResultActivity.openActivity(this, orderId, "")
            finish()
        } else {
            showMessage(getString(R.string.payment_paypal_not_paid))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_cashier)
        setTitle(R.string.payment_title)
        orderId = intent.getLongExtra(EXTRA_ORDER_ID, 0L)
        tvOrder = findViewById(R.id.tvOrder)
        tvAmount = findViewById(R.id.tvAmount)
        rgPayMethods = findViewById(R.id.rgPayMethods)
        paymentLayout = findViewById(R.id.paymentLayout)
        tvMessage = findViewById(R.id.tvMessage)
        btnPay = findViewById(R.id.btnPay)
        tvOrder.text = getString(R.string.payment_order, orderId.toString())
        rgPayMethods.setOnCheckedChangeListener { _, checkedId -> onPayMethodSelected(this, methods[checkedId]) }
        btnPay.setOnClickListener { pay() }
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
        load()
    }

    private fun load() {
        val stub = CashdeskGrpc.newStub(grpcClient)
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
                    rgPayMethods.removeAllViews()
                    methods.clear()
                    response.data.payNameListList.forEach { m ->
                        val button = RadioButton(this@PaymentActivity).apply {
                            id = View.generateViewId()
                            text = if (m.promptText.isNullOrEmpty()) m.name else m.name + "\n" + m.promptText
                            isEnabled = !m.disabled
                        }
                        methods[button.id] = m
                        rgPayMethods.addView(button)
                    }
                }

                override fun onError(message: String?) {
                    hideLoadingDialog()
                    showMessage(message)
                }
            })
    }

    private fun showMessage(message: String?) {
        tvMessage.visibility = View.VISIBLE
        tvMessage.text = if (message.isNullOrEmpty()) getString(R.string.server_busy_pls_retry) else message
    }

    private fun pay() {
        val method = methods[rgPayMethods.checkedRadioButtonId] ?: return
        if (PayFlow.isSdkMethod(method.payNameCode)) {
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
        val request = PayReq.newBuilder().setOrderId(orderId).setPayNameCode(method.payNameCode)
            .setPayNameCodeStr(method.payNameCodeStr).setPayChannel(method.payChannel)
            .setRequestType(RequestTypeEnum.REQUEST_TYPE_CASHDESK).apply {
                if (info != null) setBankCode(info.bankCode).setTaxCodeOrIdCard(info.taxCodeOrIdCard)
                    .setTaxCodeOrIdCardTypeEnum(info.taxCodeOrIdCardTypeEnum).setInterfaceMode(info.interfaceMode)
            }.build()
        CashdeskGrpc.newStub(grpcClient).pay(request, object : RpcStreamObserver<PayReqFakeResp>() {
            override fun onResponse(response: PayReqFakeResp) {
                hideLoadingDialog()
                btnPay.isEnabled = true
                // A refused payment is a result too: the result screen asks the cashier how the
                // order stands and offers to pay again.
                PayResultActivity.openActivity(this@PaymentActivity, orderId,
                    if (response.result.result) response.data.paymentSerialNo else "")
                finish()
            }

            override fun onError(message: String?) {
                hideLoadingDialog()
                btnPay.isEnabled = true
                showMessage(message)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val bytes = data?.getByteArrayExtra("ADDRESSINFO")
        if (requestCode == BillAddressLayout.REQUEST_EDIT && resultCode == EditCardBillAddressActivity.RESULT_CODE_SUCCESS && bytes != null) {
            paymentLayout.selectPayLayout?.refreshBillingAddress(Address.parseFrom(bytes))
        }
    }

    private fun method(code: PayNameEnum): PayNameDTO? = methods.values.firstOrNull { it.payNameCode == code }

    companion object {
        const val EXTRA_ORDER_ID = "order_id"
        const val EXTRA_RESULT = "pay_result"

        @JvmStatic
        @JvmOverloads
        fun openPaymentActivity(context: Context, orderId: Long, resultEntity: Serializable? = null) {
            val intent = Intent(context, PaymentActivity::class.java).putExtra(EXTRA_ORDER_ID, orderId)
            if (resultEntity != null) intent.putExtra(EXTRA_RESULT, resultEntity)
            context.startActivity(intent)
        }

        @JvmStatic
        fun onPayMethodSelected(activity: PaymentActivity, method: PayNameDTO?) {
            activity.mPayInfo = method
            activity.paymentLayout.select(method, activity.orderId, null)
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
