package com.zalleren.android.business.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnedor.litbcore.glide.loadImage
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.cart.CartFunction2Dispatcher
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.model.ProductInfo

/**
 * The wish list as list rows: a tap opens the product, the row's cart icon hands it to
 * [onAddToCart] (its SKU sheet), a long press hands it to [onRemove]; a heart changed elsewhere goes
 * to [onFavouriteChange]. Each row's tap, exposure and removal is reported.
 */
class MyFavouriteAdapter : RecyclerView.Adapter<NormalProductViewHolder>() {

    val items = mutableListOf<ProductInfo>()
    var onRemove: (ProductInfo) -> Unit = { MineSwitchFunction1(5).invoke(it.item_id.orEmpty()) }
    var onAddToCart: (String) -> Unit = {}
    @Suppress("UNCHECKED_CAST")
    var onFavouriteChange = CartFunction2Dispatcher(19) as (String, Boolean) -> Any?

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NormalProductViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_mine_favourite, parent, false)
    ) { onRemove(it) }

    override fun onBindViewHolder(holder: NormalProductViewHolder, position: Int) {
        val info = items[position]
        val pid = info.item_id.orEmpty()
        holder.itemView.findViewById<ImageView>(R.id.ivProduct)
            .loadImage(holder.itemView.context, info.item_imgs_small?.firstOrNull()?.img_url)
        holder.itemView.findViewById<TextView>(R.id.tvName).text = info.item_name
        holder.itemView.setOnClickListener {
            MineSwitchFunction1(3).invoke(pid)
            NativeJumper.jumpProductDetail(it.context, pid)
        }
        holder.itemView.findViewById<View>(R.id.ivMore).setOnClickListener { SwitchingFunction2(this, position, 0).invoke(pid, it) }
        holder.itemView.setOnLongClickListener(ProductLongClickListener(holder, 3, info))
        MineSwitchFunction1(4).invoke(pid)
    }

    companion object {
        /** A row's cart icon: the product goes to the add-to-cart listener. */
        @JvmStatic
        fun addToCartClick(adapter: MyFavouriteAdapter, position: Int, pid: String, view: View): Unit? {
            adapter.onAddToCart(pid)
            return Unit
        }

        /** The default heart listener before the screen sets one: nothing to do. */
        @JvmStatic
        fun onFavouriteChanged(pid: String, favourite: Boolean): Unit? = Unit

        @JvmStatic
        fun trackItemClick(pid: String): Unit? = ReportUtils.sendReportEvent(CTRLogBean("favorite", "product", "list").apply { this.pid = pid }, ECtrLogAction.CLICK)

        @JvmStatic
        fun trackItemExposure(pid: String): Unit? = ReportUtils.sendReportEvent(CTRLogBean("favorite", "product", "list").apply { this.pid = pid }, ECtrLogAction.SHOW)

        @JvmStatic
        fun trackItemRemove(pid: String): Unit? = ReportUtils.sendReportEvent(CTRLogBean("favorite", "product", "remove").apply { this.pid = pid }, ECtrLogAction.CLICK)
    }
}
