package com.zalleren.android.business.order.v2.viewholder

import com.zalleren.android.common.router.NativeJumper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import com.zalleren.android.business.order.v2.OrderDetailActivityV2
import com.zalleren.android.business.order.v2.OrderDetailFunction3
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.order.click.ClickDispatcher
import app.order.click.ProductInfoClickListener
import app.order.click.ProductInfoInvoker
import com.velsatia.protoapi.order.OrderItem
import com.zalleren.android.R
import com.zalleren.android.business.order.OrderViewModel
import com.zalleren.android.business.order.bean.ProductInfo
import com.zalleren.android.business.order.ui.AddedSuccessfuActivity
import com.zalleren.android.business.order.v2.AllOrderFragment
import com.zalleren.android.business.order.v2.LogisticsActivity
import com.zalleren.android.business.order.v2.LogisticsParams
import com.zalleren.android.business.product.detail.ProductDetailActivity
import com.zalleren.android.util.ToastUtil
import kotlinx.coroutines.launch

/**
 * A package of the order detail: its title (tapping it shows the package's tracking), then each
 * product (tapping it opens the product, a long press buys it again), then "buy again" for the
 * whole package.
 */
class DetailProductInfoViewHolder(val layout: LinearLayout) : RecyclerView.ViewHolder(layout) {

    constructor(parent: ViewGroup) : this(LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    var orderId: Long = 0L

    fun onBind(info: ProductInfo, orderId: Long) {
        this.orderId = orderId
        val context = layout.context
        val p = info.pkg
        layout.removeAllViews()
        layout.addView(TextView(context).apply {
            text = context.getString(R.string.order_package_format, p.packageNo, p.statusDesc.ifEmpty { AllOrderFragment.statusText(context, p.packageStatus) })
            setTypeface(typeface, android.graphics.Typeface.BOLD)
            setPadding(0, 8, 0, 8)
            setOnClickListener(ProductInfoClickListener(info, this@DetailProductInfoViewHolder))
        })
        p.itemsList.forEachIndexed { index, item ->
            val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            // The box picks the product for "buy again" (OrderDetailFunction3 1 keeps the detail's selection).
            (context as? OrderDetailActivityV2)?.let { detail ->
                row.addView(CheckBox(context).apply {
                    setText(R.string.order_buy_again_pick)
                    isChecked = OrderDetailActivityV2.isSelected(detail, item.itemId.toString())
                    setOnCheckedChangeListener { _, checked -> OrderDetailFunction3(detail, 1).invoke(item.itemId.toString(), checked, index) }
                })
            }
            row.addView(TextView(context).apply {
                text = item.productName + "  x" + item.qty + "  " + item.price
                tag = item
                // beside the box, the product text takes the rest of the row's width and wraps there
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                setPadding(16, 8, 0, 8)
                setOnClickListener(ClickDispatcher(item, this@DetailProductInfoViewHolder, 1))
                setOnLongClickListener { ProductInfoInvoker(this@DetailProductInfoViewHolder, info, 0).invoke(it); true }
            })
            layout.addView(row)
        }
        if (p.itemsCount > 0) layout.addView(TextView(context).apply {
            setText(R.string.buy_again)
            setPadding(0, 8, 0, 8)
            setOnClickListener { ProductInfoInvoker(this@DetailProductInfoViewHolder, info, 1).invoke(it) }
        })
    }

    companion object {
        /** A product line of the package tapped: its product page opens. */
        @JvmStatic
        fun onOrderItemClick(item: OrderItem, view: View) {
            NativeJumper.jumpProductDetail(view.context, item.productId)
        }

        /** The package's title: its tracking. */
        @JvmStatic
        fun onProductInfoClick(info: ProductInfo, holder: DetailProductInfoViewHolder, view: View) =
            LogisticsActivity.openActivity(view.context, LogisticsParams(orderId = holder.orderId, packageNo = info.pkg.packageNo))

        /** A product row: the product's page. */
        @JvmStatic
        fun onProductInfoClick(item: OrderItem, holder: DetailProductInfoViewHolder, view: View) =
            ProductDetailActivity.start(view.context, item.productId)

        /** A product row of the package: the product's page. */
        @JvmStatic
        fun handleProductClick(holder: DetailProductInfoViewHolder, info: ProductInfo, item: OrderItem, view: View): Unit? {
            onProductInfoClick(item, holder, view)
            return Unit
        }

        /** A product row (its OrderItem in the tag): the product's page. */
        @JvmStatic
        fun onProductInfoSecondaryClick(info: ProductInfo, holder: DetailProductInfoViewHolder, view: View) {
            val item = view.tag as? OrderItem ?: return
            ProductDetailActivity.start(view.context, item.productId)
        }

        /** Buys one product of the package again (the product of the row, from its tag). */
        @JvmStatic
        fun onProductInfoViewAction(info: ProductInfo, holder: DetailProductInfoViewHolder, view: View): Unit? {
            val item = view.tag as? OrderItem ?: return null
            return buyAgain(view, listOf(item))
        }

        /** Buys the package's ticked products again (every product when none is ticked). */
        @JvmStatic
        fun onProductInfoViewSecondaryAction(info: ProductInfo, holder: DetailProductInfoViewHolder, view: View): Unit? {
            val detail = view.context as? OrderDetailActivityV2
            val ticked = info.pkg.itemsList.filter { detail != null && OrderDetailActivityV2.isSelected(detail, it.itemId.toString()) }
            return buyAgain(view, ticked.ifEmpty { info.pkg.itemsList })
        }

        private fun buyAgain(view: View, items: List<OrderItem>): Unit? {
            val activity = view.context as? ComponentActivity ?: return null
            val viewModel = ViewModelProvider(activity)[OrderViewModel::class.java]
            val form = viewModel.mapItem(items.first())
            items.drop(1).forEach { form.items?.addAll(viewModel.mapItem(it).items.orEmpty()) }
            activity.lifecycleScope.launch {
                viewModel.addCartAgain(form).collect { resp ->
                    val refused = resp?.invalidProducts?.isNotEmpty() == true || resp == null
                    ToastUtil.showToast(resp?.messages?.firstOrNull()?.text?.takeIf { refused }
                        ?: activity.getString(if (refused) R.string.network_error_clik_to_reload else R.string.added_to_cart))
                    // Added: the added-to-cart page shows the first product and what else to add.
                    if (!refused) activity.startActivity(Intent(activity, AddedSuccessfuActivity::class.java)
                        .putExtra("img", items.first().productImage).putExtra("pids", items.joinToString(",") { it.productId }))
                }
            }
            return Unit
        }
    }
}
