package com.zalleren.android.business.checkout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import com.velsatia.protoapi.cashdesk.OrderInfoDTO
import com.velsatia.protoapi.order.CheckedProduct
import com.velsatia.protoapi.order.CheckoutData
import com.velsatia.protoapi.order.CheckoutGrpc
import com.velsatia.protoapi.order.GetCheckoutFakeResp
import com.velsatia.protoapi.order.MakeCheckoutInfoFakeResp
import com.zalleren.android.R
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.business.checkout.product.CheckoutProductItemsDialog
import com.zalleren.android.business.pay.PaymentActivity
import com.zalleren.android.config.grpcClient
import com.zalleren.android.util.ToastUtil
import com.zalleren.grpc.observer.RpcStreamObserver

/**
 * The order summary: the lines to buy, where they ship, the shipping method, the coupons the
 * order can use, the totals and the amount to pay, all priced by the checkout service for the
 * current choices. Choosing a coupon prices it again; placing the order makes it and opens the
 * cashier for it.
 */
class CheckoutActivity : BaseActivityV2() {
    private val req = CheckoutReq()
    private lateinit var params: CheckoutParams
    private lateinit var tvAddress: TextView
    private lateinit var llProducts: LinearLayout
    private lateinit var tvShipping: TextView
    private lateinit var rgCoupons: RadioGroup
    private lateinit var llSummary: LinearLayout
    private lateinit var tvPayMethod: TextView
    private lateinit var tvError: TextView
    private lateinit var tvPayAmount: TextView
    private lateinit var btnPlaceOrder: Button
    private var data: CheckoutData? = null
    private var bindingCoupons = false
    private val checkoutViewModel by viewModels<CheckoutViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkout_summary)
        setTitle(R.string.checkout_title)
        params = intent.getSerializableExtra(EXTRA_PARAMS) as? CheckoutParams ?: CheckoutParams()
        tvAddress = findViewById(R.id.tvAddress)
        llProducts = findViewById(R.id.llProducts)
        tvShipping = findViewById(R.id.tvShipping)
        rgCoupons = findViewById(R.id.rgCoupons)
        llSummary = findViewById(R.id.llSummary)
        tvPayMethod = findViewById(R.id.tvPayMethod)
        tvError = findViewById(R.id.tvError)
        tvPayAmount = findViewById(R.id.tvPayAmount)
        btnPlaceOrder = findViewById(R.id.btnPlaceOrder)
        req.uniquePreOrderId = params.uniquePreorderId
        req.shippingAddressId = params.addressId
        req.couponCode = params.couponCode
        req.payNameCode = params.payNameCode?.name ?: ""
        req.checkedItems = checkedProducts(params)
        rgCoupons.setOnCheckedChangeListener { group, checkedId ->
            if (bindingCoupons) return@setOnCheckedChangeListener
            val code = group.findViewById<RadioButton>(checkedId)?.tag as? String ?: ""
            onCouponCodeApplied(this, code)
        }
        btnPlaceOrder.setOnClickListener { onPlaceOrderClick(this, it) }
        loadCheckout()
    }

    private fun loadCheckout() {
        showLoadingDialog()
        CheckoutGrpc.newStub(grpcClient).getCheckoutInfo(req.getCheckoutRequestBean,
            object : RpcStreamObserver<GetCheckoutFakeResp>() {
                override fun onResponse(response: GetCheckoutFakeResp) {
                    hideLoadingDialog()
                    if (response.hasResult() && response.result.result) {
                        onCheckoutUpdated(this@CheckoutActivity, response.data)
                    } else {
                        showError(response.result.msg)
                    }
                }

                override fun onError(message: String?) {
                    hideLoadingDialog()
                    showError(message)
                }
            })
    }

    private fun showError(message: String?) {
        tvError.visibility = View.VISIBLE
        tvError.text = if (message.isNullOrEmpty()) getString(R.string.server_busy_pls_retry) else message
        btnPlaceOrder.isEnabled = data != null
    }

    private fun bind(data: CheckoutData) {
        this.data = data
        tvError.visibility = View.GONE
        tvAddress.text = if (req.shippingAddressId > 0) getString(R.string.checkout_ship_to, req.shippingAddressId.toString())
        else getString(R.string.checkout_ship_to_default)
        llProducts.removeAllViews()
        checkoutViewModel.updateCheckout(data)
        val shipping = StringBuilder()
        data.shippingPackagesList.forEachIndexed { index, pkg ->
            pkg.packageProductsList.forEach { p ->
                val line = getString(R.string.checkout_product_line, p.productName, p.quantity, p.salePrice)
                val skus = if (p.displaySkusCount > 0) "\n" + p.displaySkusList.joinToString(", ") else ""
                // A line opens its package's items in full.
                llProducts.addView(line(line + skus).apply { setOnClickListener { showPackageItems(index) } })
            }
            pkg.shippingMethodsList.firstOrNull { it.selected }?.let {
                if (shipping.isNotEmpty()) shipping.append('\n')
                shipping.append(getString(R.string.checkout_shipping_method, it.name, it.shippingFee, it.deliveryTime))
            }
        }
        tvShipping.text = shipping
        bindingCoupons = true
        rgCoupons.removeAllViews()
        rgCoupons.addView(coupon(getString(R.string.checkout_no_coupon), "", true, req.couponCode.isEmpty()))
        data.couponsList.forEach { c ->
            val text = if (c.valid) c.title else c.title + " - " + c.invalidMsg
            rgCoupons.addView(coupon(text, c.couponCode, c.valid, c.selected))
        }
        bindingCoupons = false
        llSummary.removeAllViews()
        data.orderSummaryDetailsList.forEach { llSummary.addView(line(it.name + "  " + it.value)) }
        tvPayMethod.text = getString(R.string.checkout_pay_with, data.paymentMethod.payNameDesc)
        tvPayAmount.text = data.paymentAmount.value
        btnPlaceOrder.isEnabled = true
    }

    private fun showPackageItems(index: Int) {
        CheckoutProductItemsDialog().apply { arguments = Bundle().apply { putInt(CheckoutProductItemsDialog.INDEX, index) } }
            .show(supportFragmentManager, "checkout_items")
    }

    private fun line(text: CharSequence) = TextView(this).apply {
        this.text = text
        setPadding(0, 6, 0, 6)
    }

    private fun coupon(text: String, code: String, enabled: Boolean, checked: Boolean) = RadioButton(this).apply {
        id = View.generateViewId()
        this.text = text
        tag = code
        isEnabled = enabled
        isChecked = checked
    }

    private fun placeOrder() {
        val data = data ?: return
        req.paymentAmount = data.paymentAmount.value
        showLoadingDialog()
        btnPlaceOrder.isEnabled = false
        CheckoutGrpc.newStub(grpcClient).makeCheckoutInfo(req.makeCheckoutRequestBean,
            object : RpcStreamObserver<MakeCheckoutInfoFakeResp>() {
                override fun onResponse(response: MakeCheckoutInfoFakeResp) {
                    hideLoadingDialog()
                    if (response.hasResult() && response.result.result) {
                        onPlaceOrderResult(this@CheckoutActivity, response.data)
                    } else {
                        showError(response.result.msg)
                    }
                }

                override fun onError(message: String?) {
                    hideLoadingDialog()
                    showError(message)
                }
            })
    }

    companion object {
        const val EXTRA_PARAMS = "checkout_params"

        @JvmStatic
        fun openActivity(activity: Activity?, params: CheckoutParams) {
            activity ?: return
            activity.startActivity(Intent(activity, CheckoutActivity::class.java).putExtra(EXTRA_PARAMS, params))
        }

        /** The lines a checkout names, for the checkout service. */
        @JvmStatic
        fun checkedProducts(params: CheckoutParams): ArrayList<CheckedProduct> {
            val result = arrayListOf<CheckedProduct>()
            params.productKeys.forEachIndexed { i, key ->
                result.add(CheckedProduct.newBuilder().setProductKey(key)
                    .setProductId(params.productIds.getOrElse(i) { 0L })
                    .setQuantity(params.quantities.getOrElse(i) { 1 }).build())
            }
            return result
        }

        @JvmStatic
        fun onCheckoutUpdated(activity: CheckoutActivity, data: CheckoutData) = activity.bind(data)

        @JvmStatic
        fun onCouponCodeApplied(activity: CheckoutActivity, code: String) {
            activity.req.couponCode = code
            activity.loadCheckout()
        }

        @JvmStatic
        fun onPlaceOrderClick(activity: CheckoutActivity, view: View) = activity.placeOrder()

        /** The order is made: the cart lines are gone, and the cashier takes the payment. */
        @JvmStatic
        fun onPlaceOrderResult(activity: CheckoutActivity, order: OrderInfoDTO) {
            ToastUtil.showMessage(activity as Context, activity.getString(R.string.payment_order, order.orderNo))
            PaymentActivity.openPaymentActivity(activity, order.orderId)
            activity.finish()
        }
    }
}
