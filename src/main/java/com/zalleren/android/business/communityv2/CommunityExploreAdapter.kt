package com.zalleren.android.business.communityv2

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.compose.runtime.ProductEventFunction2Dispatcher
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.communityv2.CommunityExploreData.OrderProductDto
import com.zalleren.android.business.communityv2.CommunityExploreData.OrderProductDto.ProductDto
import com.zalleren.android.business.product.detail.ProductDetailActivity
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.extensions.textSymbolLeftPrice

/**
 * What other buyers bought: one row per order (masked buyer name, bought count, VIP badge) with the
 * order's products side by side. A product opens its page; its icon button toggles the product's
 * favourite, handed to [onFavoriteChanged] as (product id, row position, favourite before the tap).
 */
class CommunityExploreAdapter(
    var onFavoriteChanged: ((String, Int, Boolean) -> Unit)? = null
) : BaseQuickAdapter<OrderProductDto, BaseViewHolder>(R.layout.item_community_recommend_header) {

    override fun convert(holder: BaseViewHolder, item: OrderProductDto) {
        val name = item.nickName
        holder.setText(R.id.tvUserName, if (name.isNullOrEmpty()) "" else "${name.first()}***${name.last()}")
        holder.setText(R.id.tvBoughtItems, context.getString(R.string.bought_items).format(item.list.size.toString()))
        holder.setImageResource(R.id.ivUserType, if (item.isVipOrder) R.drawable.icon_isvip_normal else R.drawable.insider_pick_buyer)
        val covers = holder.getView<LinearLayout>(R.id.llProductCovers)
        val list = covers.getChildAt(0) as? RecyclerView ?: RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            covers.addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        val itemAdapter = CommunityExploreItemAdapter(item)
        itemAdapter.onFavoriteChanged = SwitchingFunction3Invoker(this, item, itemAdapter, holder.absoluteAdapterPosition, 0)
            as (Boolean, Int, Int?) -> Unit
        itemAdapter.onProductClick = ProductEventFunction2Dispatcher(item, this, holder.absoluteAdapterPosition, 5) as (Int, String) -> Unit
        list.adapter = itemAdapter
        holder.itemView.setOnClickListener { onOrderProductClick(itemAdapter, item, this, holder, it) }
        holder.itemView.setTag(
            R.id.eventTag,
            ReportUtils.createHomeCommunityFloorEvent(
                item.orderId.toString(),
                "${item.orderId}|${holder.absoluteAdapterPosition + 1}:${item.list.joinToString(transform = OrderProductFunction1(item, 0) as (ProductDto) -> CharSequence)}"
            )
        )
    }

    /** The products of one order; a tap opens the product, the icon button toggles its favourite. */
    class CommunityExploreItemAdapter(val order: OrderProductDto) :
        BaseQuickAdapter<ProductDto, BaseViewHolder>(R.layout.item_community_recommend_product, order.list.toMutableList()) {
        /** (favourite now, position in the order, product id) after the icon button is tapped. */
        var onFavoriteChanged: ((Boolean, Int, Int?) -> Unit)? = null

        /** (position in the order, product id) after a product is tapped. */
        var onProductClick: ((Int, String) -> Unit)? = null

        override fun convert(holder: BaseViewHolder, item: ProductDto) {
            val product = item.productRetrenchedInfoDto
            holder.setText(R.id.tvProductTitle, product?.itemName ?: "")
            holder.setText(R.id.tvProductPrice, product?.salePrice?.textSymbolLeftPrice(product.currency) ?: "")
            holder.getView<ImageView>(R.id.ivProductCover).loadBitmap(product?.cateShowImgs?.grid?.square, EImagePlaceholder.BOX_LOGO_PH)
            holder.getView<View>(R.id.ivFastCart).isSelected = item.favourite == true
            holder.itemView.setOnClickListener(ProductItemClickListener(this, holder, item))
            holder.getView<View>(R.id.ivFastCart).setOnClickListener(ProductItemClickListener(this, item, holder))
        }

        companion object {
            /** A product tapped: the row's click callback gets its position and id. */
            @JvmStatic
            fun onItemClick(adapter: CommunityExploreItemAdapter, holder: BaseViewHolder, product: ProductDto, view: View) {
                val productId = product.productRetrenchedInfoDto?.itemId?.toString() ?: return
                adapter.onProductClick?.invoke(holder.absoluteAdapterPosition, productId)
            }

            /** The product's icon button: its favourite flips and the change is reported with the product id. */
            @JvmStatic
            fun onItemChildClick(adapter: CommunityExploreItemAdapter, holder: BaseViewHolder, product: ProductDto, view: View) {
                val position = holder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                val favourite = product.favourite != true
                product.favourite = favourite
                adapter.notifyItemChanged(position)
                adapter.onFavoriteChanged?.invoke(favourite, position, product.productRetrenchedInfoDto?.itemId)
            }

            /** The click report of a product at position (0-based). */
            @JvmStatic
            fun onItemClick(position: Int?, productId: String?): Any {
                if (productId.isNullOrEmpty()) return Unit
                ReportUtils.sendReportEvent(
                    ReportUtils.createHomeCommunityFloorEvent(productId, "$productId|${(position ?: 0) + 1}"), ECtrLogAction.CLICK
                )
                return Unit
            }
        }
    }

    companion object {
        /** "itemId|place" of a product in its order, places counting from 1. */
        @JvmStatic
        fun buildProductDescription(order: OrderProductDto, product: ProductDto): CharSequence =
            "${product.productRetrenchedInfoDto?.itemId}|${order.list.indexOf(product) + 1}"

        /**
         * A product's favourite flipped in row position: the order's product takes the new state and
         * the adapter's listener gets (product id, row position, state before the tap).
         */
        @JvmStatic
        fun onItemTpdChanged(adapter: CommunityExploreAdapter, order: OrderProductDto, itemAdapter: CommunityExploreItemAdapter,
                             position: Int, favourite: Boolean?, productPosition: Int, itemId: Int?): Any {
            onExploreItemChanged(favourite, position, productPosition, itemId, itemAdapter)
            order.list.getOrNull(productPosition)?.favourite = favourite
            if (itemId != null) adapter.onFavoriteChanged?.invoke(itemId.toString(), position, favourite != true)
            return Unit
        }

        /** Puts a product's favourite state into the products of an order row (e.g. when the request failed). */
        @JvmStatic
        fun onExploreItemChanged(favourite: Boolean?, position: Int?, productPosition: Int?, itemId: Int?,
                                 itemAdapter: CommunityExploreItemAdapter): Any {
            val index = productPosition ?: itemAdapter.data.indexOfFirst { it.productRetrenchedInfoDto?.itemId == itemId }
            val product = itemAdapter.data.getOrNull(index) ?: return Unit
            if (product.favourite != favourite) {
                product.favourite = favourite
                itemAdapter.notifyItemChanged(index)
            }
            return Unit
        }

        /** A product of the order in row (its place given) tapped: reported with its order and place, then its page opens. */
        @JvmStatic
        fun handleOrderProductEvent(order: OrderProductDto, row: Int, adapter: CommunityExploreAdapter, position: Int, productId: String): Any {
            ReportUtils.sendReportEvent(
                ReportUtils.createHomeCommunityFloorEvent(order.orderId.toString(), "${order.orderId}|${row + 1}:$productId|${position + 1}"),
                ECtrLogAction.CLICK
            )
            ProductDetailActivity.start(adapter.context, productId)
            return Unit
        }

        /** A tap on an order row outside its products opens the order's first product. */
        @JvmStatic
        fun onOrderProductClick(itemAdapter: CommunityExploreItemAdapter, order: OrderProductDto, adapter: CommunityExploreAdapter,
                                holder: BaseViewHolder, view: View) {
            val first = itemAdapter.data.firstOrNull()?.productRetrenchedInfoDto?.itemId ?: return
            handleOrderProductEvent(order, holder.absoluteAdapterPosition, adapter, 0, first.toString())
        }

        /** A tap on the empty view is taken so it does not reach the list below. */
        @JvmStatic
        fun onEmptyClick(view: View) {
        }
    }
}
