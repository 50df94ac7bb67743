/*
 * Shows the order's products as a list inside a bottom sheet during checkout. bindProducts turns
 * protocol OrderProducts into OrderProductItemInfo rows, attaching a warning to each, and hands
 * them to a lazily created adapter. onCreateDialog puts a RecyclerView using that same adapter
 * into the sheet. Because the adapter holds the rows, bindProducts works whether it is called
 * before or after the dialog is created.
 */
package com.zalleren.android.business.checkout.layouts

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalleren.android.R
import com.zalleren.android.base.BaseBottomSheetFragment
import com.zalleren.android.veldeTro.VeldeTroValueManager
import com.velsatia.protoapi.order.OrderProduct
import com.velsatia.protoapi.order.WarnTip

class CheckoutProductListFragment : BaseBottomSheetFragment() {

    /**
     * Created on first use, so isCalLaw is read once then and kept for the fragment's life.
     */
    val adapter by lazy {
        CheckoutProductListAdapter(VeldeTroValueManager.isCalLaw())
    }

    class CheckoutProductListAdapter(
        val isCalLaw: Boolean,
    ) : RecyclerView.Adapter<ProductViewHolder>() {

        private val orderProducts = mutableListOf<OrderProductItemInfo>()

        /**
         * Replaces the rows, so binding the products again shows them once, as they are now.
         */
        fun modifyData(products: List<OrderProductItemInfo>) {
            orderProducts.clear()
            orderProducts.addAll(products)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = orderProducts.size

        override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
            val info = orderProducts[position]
            holder.bindView(info, isCalLaw)
        }

        /**
         * viewType is ignored, and each holder wraps a new OrderProductItemLayout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
            val context = parent.context
            val orderProductItemLayout = OrderProductItemLayout(context)
            return ProductViewHolder(orderProductItemLayout)
        }
    }


    class ProductViewHolder(
        val orderProductItemLayout: OrderProductItemLayout,
    ) : RecyclerView.ViewHolder(orderProductItemLayout) {

        /**
         * Passes the adapter's isCalLaw flag through so every row renders the same way.
         */
        fun bindView(orderProduct: OrderProductItemInfo, isCalLaw: Boolean) {
            orderProductItemLayout.bindView(orderProduct, isCalLaw)
        }
    }

    /**
     * Every product gets the same warnTitle, and isBottomDialog is always false here.
     */
    fun bindProducts(products: List<OrderProduct>, warnTitle: String, warnings: List<WarnTip>) {
        val items = products.map { product ->
            var warnMsg = ""
            var warnShortMsg = ""
            // Every warning is checked, and a later match overwrites an earlier one. Example: if a
            // product lists the ids of warnings A and B, in that order in the list, it gets B's
            // content and shortTip. With no match both strings stay empty.
            warnings.forEach {
                if (product.warnIdsList.contains(it.id)) {
                    warnMsg = "${it.content}"
                    warnShortMsg = "${it.shortTip}"
                }
            }
            OrderProductItemInfo(product.productKey,
                product.productId,
                product.productName,
                product.salePrice,
                product.quantity,
                product.displaySkusList,
                product.imageUrl,
                product.adjustQuantity,
                warnTitle = warnTitle,
                warnMsg = warnMsg,
                warnShortMsg = warnShortMsg,
                isBottomDialog = false)
        }
        // Replaces any rows from an earlier call.
        adapter.modifyData(items)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With no context attached, the sheet is returned without a list.
        context?.let { context ->
            val title = resources.getString(R.string.order_items)
            setTitle(title)
            val recyclerView = RecyclerView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutManager = LinearLayoutManager(context)
                // Qualified because inside apply, adapter would name the RecyclerView's own
                // property.
                adapter = this@CheckoutProductListFragment.adapter
            }
            addView(recyclerView)
        }
        return dialog
    }

}
