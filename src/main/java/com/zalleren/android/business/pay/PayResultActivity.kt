package com.zalleren.android.business.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velsatia.protoapi.cashdesk.CashdeskGrpc
import com.velsatia.protoapi.cashdesk.QueryPayStatusReq
import com.velsatia.protoapi.cashdesk.QueryPayStatusReqFakeResp
import com.velsatia.protoapi.cashdesk.QueryPayStatusResp
import com.velsatia.protoapi.common.PayNameEnum
import com.zalleren.android.R
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.config.grpcClient
import com.zalleren.android.databinding.ActivityPayResultBinding
import com.zalleren.grpc.observer.RpcStreamObserver

/**
 * The result of paying an order, as the cashier reports it: paid, to pay on delivery, pending or
 * not completed, with the order, amount and method. A payment not completed offers the cashier
 * again.
 */
class PayResultActivity : BaseActivityV2() {
    private lateinit var binding: ActivityPayResultBinding
    private var orderId = 0L
    private val lines = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.pay_result_title)
        orderId = intent.getLongExtra(EXTRA_ORDER_ID, 0L)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 12, 24, 12) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = lines[position]
                holder.itemView.setOnClickListener(if (position == lines.size - 1 && retry) View.OnClickListener {
                    PaymentActivity.openPaymentActivity(this@PayResultActivity, orderId)
                    finish()
                } else null)
            }

            override fun getItemCount() = lines.size
        }
        queryStatus()
    }

    private var retry = false

    private fun queryStatus() {
        showLoadingDialog()
        val request = QueryPayStatusReq.newBuilder().setOrderId(orderId)
            .setPayNo(intent.getStringExtra(EXTRA_SERIAL_NO) ?: "").build()
        CashdeskGrpc.newStub(grpcClient).queryPayStatus(request, object : RpcStreamObserver<QueryPayStatusReqFakeResp>() {
            override fun onResponse(response: QueryPayStatusReqFakeResp) {
                hideLoadingDialog()
                if (response.result.result) onFirstResource(this@PayResultActivity, response.data)
                else show(getString(R.string.pay_result_unpaid), listOf(response.result.msg), true)
            }

            override fun onError(message: String?) {
                hideLoadingDialog()
                show(getString(R.string.pay_result_unpaid), listOf(message ?: getString(R.string.server_busy_pls_retry)), true)
            }
        })
    }

    private fun show(title: String, details: List<String>, canRetry: Boolean) {
        binding.tvTitle.text = title
        retry = canRetry
        lines.clear()
        lines.addAll(details)
        if (canRetry) lines.add(getString(R.string.pay_result_retry))
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    companion object {
        const val EXTRA_ORDER_ID = "order_id"
        const val EXTRA_SERIAL_NO = "payment_serial_no"

        @JvmStatic
        @JvmOverloads
        fun openActivity(context: Context, orderId: Long, paymentSerialNo: String, requestCode: Int = 0) {
            context.startActivity(Intent(context, PayResultActivity::class.java)
                .putExtra(EXTRA_ORDER_ID, orderId).putExtra(EXTRA_SERIAL_NO, paymentSerialNo)
                .putExtra("request_code", requestCode))
        }

        /** The title a payment status reads as; cash on delivery is settled by the shop, not now. */
        @JvmStatic
        fun statusTitle(context: Context, status: QueryPayStatusResp): String = when {
            PayFlow.isPaid(status.paymentStatus) -> context.getString(R.string.pay_result_paid)
            status.payNameCode == PayNameEnum.COD -> context.getString(R.string.pay_result_cod)
            PayFlow.isPending(status.paymentStatus) -> context.getString(R.string.pay_result_pending)
            else -> context.getString(R.string.pay_result_unpaid)
        }

        @JvmStatic
        fun onFirstResource(activity: PayResultActivity, status: QueryPayStatusResp) {
            val details = mutableListOf(
                activity.getString(R.string.pay_result_order, status.orderInfo.orderNo),
                activity.getString(R.string.pay_result_amount, status.orderInfo.paymentAmount),
                activity.getString(R.string.pay_result_method, status.payNameCode.name),
            )
            if (!status.rtnMsg.isNullOrEmpty()) details.add(status.rtnMsg)
            val settled = PayFlow.isPaid(status.paymentStatus) || PayFlow.isSettledByShop(status.payNameCode)
            activity.show(statusTitle(activity, status), details, !settled)
        }
    }
}
