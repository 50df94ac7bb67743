/*
 * Binds viewed products into cards of a load-more list, and ties each card to its one-based
 * position for report data. Binding runs from convert through bindProduct, which hands the card,
 * two report objects and two click callbacks to a shared card binder. The companion functions open
 * a product's detail page or forward a cart tap to fastAddToCart, and each traces the tapped view.
 * The page owns fastAddToCart and may leave it null.
 */
package com.zalleren.android.business.account

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.business.productitem.v2.NewProductItemLayout
import com.zalleren.android.business.productitem.v2.RecommendFeatureBCardBinder
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.entity.home.HomeProductEntity
import app.callbacks.CallbackDispatcher
import unnamed.DelegatingFunction2

class MineViewedOptAdapter :
    BaseQuickAdapter<HomeProductEntity, BaseViewHolder>(R.layout.layout_new_product_item),
    LoadMoreModule {

    /**
     * Set by the page and called with product id, tapped view and one-based position, in that
     * order; while it is null, onFastAddToCartClick only traces the view.
     */
    var fastAddToCart: ((String, View, String) -> Unit)? = null

    private fun bindProduct(holder: BaseViewHolder, item: HomeProductEntity) {
        val v = holder.itemView as NewProductItemLayout
        val productId = item.productId.orEmpty()
        // Positions are one-based for reports, so the first row gives "1".
        val number = (holder.absoluteAdapterPosition + 1).toString()
        holder.itemView.setBackgroundResource(R.color.white)
        RecommendFeatureBCardBinder.bindProduct(
            v,
            item,
            ReportUtils.createPersonalCenterViewed(number, productId),
            ReportUtils.createPersonalCenterViewed(number, "", productId),
            DelegatingFunction2(this, 1) as (View, String) -> Unit,
            CallbackDispatcher(this, number, 0) as (String, View) -> Unit,
        )
    }

    override fun convert(holder: BaseViewHolder, item: HomeProductEntity) {
        bindProduct(holder, item)
    }

    /**
     * Clears the find-similar flag on every item, but only when at least one item has it set; an
     * empty list or one with no flagged item is left alone and not redrawn.
     */
    fun hideAllSimilarMask() {
        if (this.data.isNotEmpty()) {
            for (productEntity in this.data) {
                if (productEntity.isShowFindSimilar) {
                    for (productData in data) {
                        productData.isShowFindSimilar = false
                    }
                    // The inner loop has already cleared all items, so one full refresh and a
                    // break end the work, however many items were flagged.
                    notifyDataSetChanged()
                    break
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            val flp: StaggeredGridLayoutManager.LayoutParams = lp
            // In a staggered grid a product card takes one column, while any other view spans the
            // full width.
            flp.isFullSpan = holder.itemView !is NewProductItemLayout
            flp.setMargins(0,0,0,0)
            holder.itemView.layoutParams = flp
        }
        if (holder.itemView is NewProductItemLayout) {
            val v = holder.itemView as NewProductItemLayout
            v.setBackgroundResource(R.color.white)
        }
    }

    companion object {
        /** A card tapped: its product opens. */
        @JvmStatic
        fun onProductClick(adapter: MineViewedOptAdapter, view: View, id: String): Any {
            NativeJumper.jumpProductDetail(adapter.context, id)
            TrackHooker.INSTANCE.traceRootParam(view)
            return Unit
        }

        /** A card's cart button: the page's fast add-to-cart with the card's one-based [number]. */
        @JvmStatic
        fun onFastAddToCartClick(adapter: MineViewedOptAdapter, number: String, id: String, view: View): Any {
            // A null callback skips the call; the parameters are reordered here to id, view,
            // number.
            adapter.fastAddToCart?.invoke(id, view, number)
            TrackHooker.INSTANCE.traceRootParam(view)
            return Unit
        }
    }
}
