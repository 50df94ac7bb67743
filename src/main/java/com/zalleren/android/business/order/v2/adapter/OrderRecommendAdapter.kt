/*
 * Shows suggested products as plain padded text rows: setProducts replaces the whole list and
 * redraws every row, and tapping a row opens that product's detail page.
 */
package com.zalleren.android.business.order.v2.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.business.product.detail.ProductDetailActivity
import com.zalleren.android.entity.home.HomeProductEntity

/** Products suggested on the order screens: each row the product's title, opening the product. */
class OrderRecommendAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<HomeProductEntity>()

    /**
     * Replaces rather than appends, so an empty list clears every row.
     */
    fun setProducts(products: List<HomeProductEntity>) {
        items.clear()
        items.addAll(products)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * There is one view type, and each row is a bare TextView that onBindViewHolder casts back.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(16, 16, 16, 16) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = items[position]
        (holder.itemView as TextView).text = product.title?.textInfo?.content
        // A null productId is passed on as an empty string.
        holder.itemView.setOnClickListener { ProductDetailActivity.start(it.context, product.productId.orEmpty()) }
    }
}
