/*
 * Feeds a RecyclerView with a top info row, a recommendation title, recommended product cards and
 * a bottom row, each picked by the entity's itemType. onCreateViewHolder and onBindViewHolder
 * compare that type with the ordinals of AddedModuleType and PayResultType, so both enums share
 * one id space. Callers fill mData and pids and set the two callbacks. pids is passed to the top
 * row and to every recommendation report. onViewAttachedToWindow makes every row except product
 * cards span the whole staggered grid, and the companion functions handle card taps and quick
 * adds.
 */
package com.zalleren.android.business.order.v2.adapter

import android.view.LayoutInflater
import com.zalleren.android.business.account.view.RoutedFunction2
import android.view.View
import app.callbacks.CallbackDispatcher
import com.zalleren.android.entity.home.HomeProductEntity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.analytics.setCtrShowEvent
import com.zalleren.android.business.order.bean.AddedModuleType
import com.zalleren.android.business.order.bean.AddedTopInfo
import com.zalleren.android.business.order.v2.viewholder.AddedTopInfoViewHolder
import com.zalleren.android.business.pay.model.PayResultProductModel
import com.zalleren.android.business.productitem.v2.NewProductItemLayout
import com.zalleren.android.business.productitem.v2.RecommendFeatureBCardBinder
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.entity.pay.PayResultType

class AddedSuccessfulAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows in display order. A product row is bound only if it is a PayResultProductModel with a
     * non-null product.
     */
    var mData = mutableListOf<MultiItemEntity>()
    /**
     * onProductClick calls this with the product id when a card's quick add is used. Nothing
     * happens while it is null.
     */
    var fastAddCart: ((pid: String) -> Unit)? = null
    var goToCartClick: (() -> Unit)? = null
    /**
     * Product ids string given to the top row and put into every recommendation report. It stays
     * empty until the caller sets it.
     */
    var pids = ""
    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getItemViewType(position: Int): Int {
        // The entity's own itemType becomes the view type, so it must equal one of the enum
        // ordinals checked in onCreateViewHolder.
        return mData[position].itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == AddedModuleType.TOP_INFO.ordinal) {
            val model = mData[position]
            if (model is AddedTopInfo) {
                (holder as AddedTopInfoViewHolder)
                    .onBind(model.img.orEmpty(), pids)
                // The cart button listener is set again on each bind, replacing any earlier one on
                // this holder.
                holder.itemView.findViewById<TextView>(R.id.btnToCart)
                    .setOnClickListener {
                        goToCartClick?.invoke()
                    }
            }
        } else if (holder.itemViewType == PayResultType.RECOMMEND_PRODUCT.ordinal) {
            // A card is bound only when the view is a NewProductItemLayout and the row carries a
            // product. Otherwise the view keeps whatever it showed before.
            if (holder.itemView is NewProductItemLayout && (mData[position] as? PayResultProductModel)?.product != null) {
                val productItemLayout = holder.itemView as NewProductItemLayout
                val product =
                    (mData[position] as PayResultProductModel).product ?: return
                // The position is shifted down by one, so the card at adapter position 1 reports
                // sort mark "0" and position 3 reports "2".
                val recomItemIndex = position - 1
                val flag = "also_added"
                val sortMark = recomItemIndex.toString()
                RecommendFeatureBCardBinder.bindProduct(
                    productItemLayout,
                    item = product,
                    onProductClick = CallbackDispatcher(product, sortMark, 8) as (View, String) -> Unit,
                    onFastCartClick = @Suppress("UNCHECKED_CAST") (RoutedFunction2(this, 1, sortMark, product) as (String, View) -> Unit)
                )
                // Attaches an impression report for this card, tagged "product_list", with its
                // sort mark, the pids string and the product id (empty when null).
                holder.itemView.setCtrShowEvent(
                    ReportUtils.createRepurchaseSuccessRecomm(
                        flag,
                        "product_list",
                        sortMark,
                        pids,
                        product.productId.orEmpty()
                    )
                )
            }
        } else {
            if (holder.itemViewType == AddedModuleType.RECOMM_TITLE.ordinal) {
                holder.itemView.findViewById<TextView>(R.id.tvProductTitleLabel)
                    .setText(holder.itemView.context.getString(R.string.recommendation))
            } else if (holder.itemViewType == AddedModuleType.RECOMM_BOTTOM.ordinal) {
                // The bottom row is the plain TextView made in onCreateViewHolder and shows the
                // fixed text "end".
                if (holder.itemView is TextView) {
                    (holder.itemView as TextView).text = "end"
                }
            }
        }
    }

    /**
     * The checks run in a fixed order, so if ordinals of the two enums coincide, the earlier
     * branch wins. An unmatched type gets an empty TextView row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == AddedModuleType.TOP_INFO.ordinal) {
            return AddedTopInfoViewHolder(parent)
        }
        if (viewType == PayResultType.RECOMMEND_PRODUCT.ordinal) {
            return object : RecyclerView.ViewHolder(NewProductItemLayout(parent.context)) {}
        }
        if (viewType == AddedModuleType.RECOMM_TITLE.ordinal) {
            return object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.pay_you_may_like, parent, false)
            ) {}
        }
        if (viewType == AddedModuleType.RECOMM_BOTTOM.ordinal) {
            return object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        }
        return object : RecyclerView.ViewHolder(TextView(parent.context)) {}
    }


    /**
     * Header, title and bottom rows take the full grid width. Product cards take one column with
     * zero margins. Params of any other layout kind are left unchanged.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.itemViewType != PayResultType.RECOMMEND_PRODUCT.ordinal) {
            val layoutParmas = holder.itemView.layoutParams
            if (layoutParmas is StaggeredGridLayoutManager.LayoutParams) {
                layoutParmas.isFullSpan = true
                // The params are set back on the view so the span change takes effect.
                holder.itemView.layoutParams = layoutParmas
            }
        } else {
            (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.apply {
                isFullSpan = false
                setMargins(0, 0, 0, 0)
                holder.itemView.layoutParams = this
            }
        }
    }

    companion object {
        /** A recommended product's quick add (RoutedFunction2 1): the add-to-cart callback gets it and the tap is reported with its [sortMark]. */
        @JvmStatic
        fun onProductClick(adapter: AddedSuccessfulAdapter, sortMark: String, product: HomeProductEntity, pId: String, view: View): Unit? {
            // The add-to-cart callback runs before the click is reported and is skipped when
            // unset.
            adapter.fastAddCart?.invoke(pId)
            ReportUtils.sendReportEvent(
                ReportUtils.createRepurchaseSuccessRecomm(
                    "also_added",
                    "quick_add",
                    sortMark,
                    pids = adapter.pids,
                    pid = product.productId
                ), ECtrLogAction.CLICK
            )
            return Unit
        }

        /** A recommended product tapped: the click is reported with its [sortMark] and the product opens. */
        @JvmStatic
        fun onRecommendProductClick(sortMark: String, product: HomeProductEntity, view: View, productId: String): Any {
            ReportUtils.sendReportEvent(
                ReportUtils.createRepurchaseSuccessRecomm("also_added", "product_list", sortMark, pid = product.productId),
                ECtrLogAction.CLICK
            )
            // Detail is opened with the productId argument, while the report above uses
            // product.productId.
            NativeJumper.jumpProductDetail(view.context, productId)
            return Unit
        }
    }
}
