package com.zalleren.android.business.pay.adapter

import com.zalleren.android.business.order.v2.OrderDetailActivityV2
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.pay.click.PayResultClickListener
import app.pay.click.PaymentSpannedClickListener
import app.pay.click.PaymentStringInvoker
import app.pay.click.PaymentCouponInvoker
import com.zalleren.android.R
import com.zalleren.android.business.pay.PaymentActivity
import com.zalleren.android.business.pay.model.PayResultInfoModel
import com.zalleren.android.business.pay.model.PayResultMultiModel
import com.zalleren.android.business.pay.model.PayResultProductModel
import com.zalleren.android.business.pay.model.PayResultCouponModel
import com.zalleren.android.business.pay.model.PayResultAlsoLikeModel
import com.zalleren.android.business.product.detail.ProductDetailActivity
import com.zalleren.android.entity.home.HomeProductEntity
import com.zalleren.android.ui.activity.RootActivity
import com.zalleren.android.ui.view.coupon.HomeCouponView
import com.zalleren.android.util.ToastUtil

/**
 * The pay result's list: the payment's row (its details, its ticket or tips, and paying again
 * while it is not settled) and the products offered after paying.
 */
class PaymentResultAdapter(private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data = mutableListOf<PayResultMultiModel>()

    /** Whether the payment's row offers the cashier again. */
    var canRetry = false

    override fun getItemViewType(position: Int) = data[position].itemType

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        row.removeAllViews()
        when (val model = data[position]) {
            is PayResultInfoModel -> {
                model.payInfos.forEach { line(row, if (it.itemKey.isEmpty()) it.itemValue else "${it.itemKey}: ${it.itemValue}") }
                if (model.tips.isNotEmpty()) {
                    val tips = HtmlCompat.fromHtml(model.tips, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    line(row, tips).setOnClickListener(PaymentSpannedClickListener(this, tips, if (model.ticketUrl.isEmpty()) 1 else 0))
                }
                if (canRetry) line(row, activity.getString(R.string.pay_result_retry)).setOnClickListener(PayResultClickListener(this, model, 0))
            }
            // The coupons offered after paying: the row shows while there are some (PaymentCouponInvoker 0), else folds away (1).
            is PayResultCouponModel -> {
                val coupons = HomeCouponView(row.context)
                row.addView(coupons)
                @Suppress("UNCHECKED_CAST")
                coupons.fetchCouponData(false, PaymentCouponInvoker(this, coupons, 0) as () -> Unit, PaymentCouponInvoker(this, coupons, 1) as () -> Unit)
            }
            is PayResultAlsoLikeModel -> line(row, activity.getString(R.string.pay_result_also_like)).setTypeface(null, android.graphics.Typeface.BOLD)
            is PayResultProductModel -> {
                val product = model.product ?: return
                val name = product.title?.textInfo?.content ?: product.productId.orEmpty()
                line(row, name).setOnClickListener { PaymentStringInvoker(this, product.productId, product, 0).invoke(it, name) }
            }
        }
    }

    private fun line(row: LinearLayout, text: CharSequence) = TextView(row.context).apply {
        setPadding(24, 12, 24, 12)
        this.text = text
    }.also { row.addView(it) }

    private fun info(): PayResultInfoModel? = data.firstOrNull { it is PayResultInfoModel } as? PayResultInfoModel

    companion object {
        /** The result's order line tapped: the order's details open. */
        @JvmStatic
        fun onResultClick(model: PayResultInfoModel, view: View) {
            if (model.orderId > 0) OrderDetailActivityV2.openActivity(view.context, OrderDetailActivityV2.OrderDetailParams(model.orderId))
        }

        /** Pays the order again: the cashier opens in place of the result. */
        @JvmStatic
        fun onPayResultClick(adapter: PaymentResultAdapter, model: PayResultInfoModel, view: View?) {
            PaymentActivity.openPaymentActivity(adapter.activity, model.orderId)
            adapter.activity.finish()
        }

        /** Goes on shopping: back to the root screen. */
        @JvmStatic
        fun onPayResultSecondaryClick(adapter: PaymentResultAdapter, model: PayResultInfoModel, view: View?) {
            adapter.activity.startActivity(Intent(adapter.activity, RootActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            adapter.activity.finish()
        }

        /** The offered coupons showed: the coupon row stays. */
        @JvmStatic
        fun onCouponAction(adapter: PaymentResultAdapter, view: HomeCouponView): Any {
            view.visibility = View.VISIBLE
            return Unit
        }

        /** The coupons were taken or there are none: the coupon row folds away. */
        @JvmStatic
        fun onCouponSecondaryAction(adapter: PaymentResultAdapter, view: HomeCouponView): Any {
            view.visibility = View.GONE
            return Unit
        }

        /** The payment's ticket (a voucher to pay at a shop or bank): opens it. */
        @JvmStatic
        fun onSpannedTextClick(text: Spanned, adapter: PaymentResultAdapter, view: View?) {
            val url = adapter.info()?.ticketUrl?.takeIf { it.isNotEmpty() } ?: return
            runCatching { adapter.activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        }

        /** The tips (a code to pay with): copied. */
        @JvmStatic
        fun onSpannedTextSecondaryClick(text: Spanned, adapter: PaymentResultAdapter, view: View?) {
            val clipboard = adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
            clipboard.setPrimaryClip(ClipData.newPlainText("pay", text.toString()))
            ToastUtil.showMessage(adapter.activity, text.toString())
        }

        @JvmStatic
        fun onSpannedTextTertiaryClick(text: Spanned, adapter: PaymentResultAdapter, view: View?) =
            ToastUtil.showMessage(adapter.activity, text.toString())

        /** An offered product tapped: its detail. */
        @JvmStatic
        fun onProductViewAction(adapter: PaymentResultAdapter, productId: String?, product: HomeProductEntity?, view: View?, name: String?): Any =
            productId?.takeIf { it.isNotBlank() }?.let { ProductDetailActivity.start(adapter.activity, it) } ?: Unit

        /** An offered product's SKU values picked: its detail with them chosen. */
        @JvmStatic
        fun onProductViewSecondaryAction(adapter: PaymentResultAdapter, productId: String?, product: HomeProductEntity?, view: View?, valueIds: String?): Any =
            productId?.takeIf { it.isNotBlank() }?.let { ProductDetailActivity.start(adapter.activity, it, null, valueIds) } ?: Unit
    }
}
