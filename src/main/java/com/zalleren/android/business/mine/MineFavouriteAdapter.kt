package com.zalleren.android.business.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.zalleren.android.business.listing.CheckedChangeListener
import com.zalleren.android.extensions.textSymbolLeftPrice
import androidx.recyclerview.widget.RecyclerView
import com.telnedor.litbcore.glide.loadImage
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.model.ProductInfo

/**
 * The wish list's favourites, one card a row: tapping a card opens the product, its "more" button
 * hands the product to [onMore] (the screen offers removal), and in selection mode a tap toggles it
 * in [selected] instead. Each card's tap and exposure is reported.
 */
class MineFavouriteAdapter : RecyclerView.Adapter<GridProductViewHolder>() {

    val items = mutableListOf<ProductInfo>()
    val selected = linkedSetOf<String>()
    var selecting = false
    var onMore: ((String) -> Unit)? = null
    /** A card's add to cart (its SKU sheet). */
    var onAddCart: (String) -> Any? = { GridProductViewHolder.onAddCartClick(it) }
    var onRemove: (ProductInfo) -> Unit = {}

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GridProductViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_mine_favourite, parent, false)
    ) { onRemove(it) }

    override fun onBindViewHolder(holder: GridProductViewHolder, position: Int) {
        val info = items[position]
        val pid = info.item_id.orEmpty()
        holder.itemView.findViewById<ImageView>(R.id.ivProduct)
            .loadImage(holder.itemView.context, info.item_imgs_small?.firstOrNull()?.img_url)
        holder.itemView.findViewById<TextView>(R.id.tvName).text = info.item_name
        holder.itemView.findViewById<TextView>(R.id.tvPrice).text = info.sale_price.textSymbolLeftPrice(info.currency)
        holder.itemView.isSelected = selected.contains(pid)
        holder.itemView.findViewById<CheckBox>(R.id.cbSelect).apply {
            setOnCheckedChangeListener(null)
            visibility = if (selecting) View.VISIBLE else View.GONE
            isChecked = selected.contains(pid)
            setOnCheckedChangeListener(CheckedChangeListener(holder, info, 2))
        }
        holder.itemView.setOnClickListener { MineFavouriteAdapterFunction2(this, position, 0).invoke(pid, it) }
        // The card's arrow folds its options strip open; the shade over the picture folds it shut.
        val options = holder.itemView.findViewById<LinearLayout>(R.id.llOptions)
        val arrow = holder.itemView.findViewById<AppCompatImageView>(R.id.ivMore)
        val shade = holder.itemView.findViewById<View>(R.id.vCollapse)
        LayoutImageClickListener(options, arrow, shade, 1).onClick(shade)
        arrow.setOnClickListener(LayoutImageClickListener(options, arrow, shade, 0))
        shade.setOnClickListener(LayoutImageClickListener(options, arrow, shade, 1))
        holder.itemView.findViewById<View>(R.id.tvAddCart).setOnClickListener { onAddCart(pid) }
        holder.itemView.findViewById<View>(R.id.tvDelete).setOnClickListener { MineFavouriteAdapterFunction2(this, position, 1).invoke(pid, it) }
        holder.itemView.setOnLongClickListener(ProductLongClickListener(holder, 1, info))
        MineSwitchFunction1(1).invoke(pid)
    }

    companion object {
        /** The default heart callback (product id, favourite) before a screen sets one: nothing to do. */
        @JvmStatic
        fun onFavouriteChanged(pid: String?, favourite: Boolean?): Unit? = Unit

        /** Default "more" slot before the screen sets one: nothing to offer. */
        @JvmStatic
        fun onItemAction(pid: String): Any = Unit

        @JvmStatic
        fun createAdapter() = MineFavouriteAdapter()

        @JvmStatic
        fun onItemClick(adapter: MineFavouriteAdapter, position: Int, pid: String, view: View): Unit? {
            if (adapter.selecting) {
                MineRouteFunction1(adapter, 0).invoke(pid)
            } else {
                MineSwitchFunction1(0).invoke(pid)
                NativeJumper.jumpProductDetail(view.context, pid)
            }
            return Unit
        }

        @JvmStatic
        fun onMoreClick(adapter: MineFavouriteAdapter, position: Int, pid: String, view: View): Unit? = adapter.onMore?.invoke(pid)

        /** Toggles a product in the selection. */
        @JvmStatic
        fun onItemSelected(adapter: MineFavouriteAdapter, pid: String): Unit? {
            if (!adapter.selected.remove(pid)) adapter.selected.add(pid)
            adapter.notifyItemChanged(adapter.items.indexOfFirst { it.item_id == pid })
            return Unit
        }

        @JvmStatic
        fun trackItemClick(pid: String): Unit? = ReportUtils.sendReportEvent(CTRLogBean("favorite", "product", "list").apply { this.pid = pid }, ECtrLogAction.CLICK)

        @JvmStatic
        fun trackItemExposure(pid: String): Unit? = ReportUtils.sendReportEvent(CTRLogBean("favorite", "product", "list").apply { this.pid = pid }, ECtrLogAction.SHOW)
    }
}
