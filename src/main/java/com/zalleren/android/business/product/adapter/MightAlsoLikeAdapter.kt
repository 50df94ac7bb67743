package com.zalleren.android.business.product.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.glide.loadImage
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.listing.DispatchRunnable
import com.zalleren.android.business.product.services.ProductDetailGetParams
import com.zalleren.android.business.product.services.SkuBottomFrom
import com.zalleren.android.business.cart.FourArgFunction
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.entity.product.MyAlsoLikeEntity
import com.zalleren.android.util.LocalFavorites
import com.zalleren.android.business.pay.widget.ModelValueSupplier

/**
 * "You might also like": a row of product cards. A tap opens the product; once the row is laid
 * out, the cards on screen are reported as shown (their ids and positions, once per row bind).
 */
class MightAlsoLikeAdapter : BaseQuickAdapter<MyAlsoLikeEntity.AlsoLikeItem, BaseViewHolder>(R.layout.item_product) {

    /** A card's width: two and a half cards fill the row. */
    @Suppress("UNCHECKED_CAST")
    val cardWidth: Int by lazy(ModelValueSupplier(this, 4) as () -> Int)

    /** A card's cart icon: the hosting page's quick add (nothing until it sets one). */
    @Suppress("UNCHECKED_CAST")
    var fastAddCartClick = FourArgFunction(4) as (String, String?, String?, ProductDetailGetParams) -> Any?

    override fun convert(holder: BaseViewHolder, item: MyAlsoLikeEntity.AlsoLikeItem) {
        holder.itemView.layoutParams?.width = cardWidth
        holder.getView<ImageView>(R.id.ivProduct).loadImage(context, item.thumbnailImgUrl)
        holder.setText(R.id.tvName, item.itemName)
        holder.setText(R.id.tvProductPrice, context.getString(R.string.pdp_price, item.currency.orEmpty(), item.salePrice ?: 0.0))
        holder.itemView.setOnClickListener { NativeJumper.jumpProductDetail(it.context, item.itemId?.toString()) }
        val id = item.itemId?.toString().orEmpty()
        holder.getView<com.zalleren.android.ui.widget.LitbIconView>(R.id.ivAddToCart).apply {
            setIcon(R.string.icon_favorite_add_cart)
            setOnClickListener { fastAddCartClick(id, null, null, ProductDetailGetParams(id, from = SkuBottomFrom.QuickCart)) }
        }
    }

    /** Reports the cards on screen once [list] is laid out. */
    fun reportShown(holder: BaseViewHolder, list: RecyclerView) {
        list.post(DispatchRunnable(holder, list, this, StringBuilder(), StringBuilder(), 1))
    }

    companion object {
        /** Collects the ids and positions of the cards on screen and reports them as shown. */
        @JvmStatic
        fun collectVisibleItems(holder: BaseViewHolder, list: RecyclerView, adapter: MightAlsoLikeAdapter, ids: StringBuilder, positions: StringBuilder) {
            val manager = list.layoutManager as? LinearLayoutManager ?: return
            val first = manager.findFirstVisibleItemPosition()
            val last = manager.findLastVisibleItemPosition()
            if (first < 0) return
            for (position in first..last) {
                val item = adapter.data.getOrNull(position) ?: continue
                if (ids.isNotEmpty()) { ids.append(','); positions.append(',') }
                ids.append(item.itemId)
                positions.append(position + 1)
            }
            if (ids.isEmpty()) return
            val bean = CTRLogBean("product", "you_may_also_like", "list")
            bean.pid = ids.toString()
            bean.pos = positions.toString()
            ReportUtils.sendReportEvent(bean, ECtrLogAction.SHOW)
        }

        /** The row scrolled to the card at [position]. */
        @JvmStatic
        fun onPositionSelected(adapter: MightAlsoLikeAdapter, list: RecyclerView, position: Int): Any {
            if (position in 0 until adapter.itemCount) list.smoothScrollToPosition(position)
            return Unit
        }

        @JvmStatic
        fun supplyValue(adapter: MightAlsoLikeAdapter): Any = (adapter.context.resources.displayMetrics.widthPixels / 2.5f).toInt()

        /** A heart toggled on a card: queued to be added to or removed from the favourites at the next upload. */
        @JvmStatic
        fun onFavouriteChanged(pid: String, favourite: Boolean): Any {
            if (favourite) LocalFavorites.getInstance().tmpAdd(pid) else LocalFavorites.getInstance().tmpRemove(pid)
            return Unit
        }

        /** Default quick-add slot of a card before a page sets one: nothing to open. */
        @JvmStatic
        fun openProductDetail(productId: String, sku: String, from: String, params: ProductDetailGetParams): Any = Unit
    }
}
