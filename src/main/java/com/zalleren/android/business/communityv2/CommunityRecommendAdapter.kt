package com.zalleren.android.business.communityv2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.callbacks2.DispatchingFunction0
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.zalleren.android.business.product.detail.ProductDetailActivity
import com.zalleren.android.business.productitem.v2.NewProductItemLayout

/**
 * The community's recommended posts in the cards of [TweetDetailAdapter]: reviews (type 1), videos
 * (3, in a [CommunityVideoHolder]), tweets (4) and topics (5). A tap on a review hands it to
 * [onReviewClick]; the first fully shown video plays as the list scrolls ([itemHelper]).
 */
class CommunityRecommendAdapter(
    private val onReviewClick: (CommunityRecommendData.ReviewDto) -> Unit
) : TweetDetailAdapter() {

    /** Plays the first fully shown post video of the list and follows the page's lifecycle. */
    @Suppress("UNCHECKED_CAST")
    val itemHelper by lazy(DispatchingFunction0(this, 19) as () -> ScrollCalculatorHelper)

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        super.convert(holder, item)
        if (item.itemType == 1) {
            @Suppress("UNCHECKED_CAST")
            val click = androidx.compose.runtime.CapturedPairFunction1Dispatcher(holder, this, 27) as (Int) -> Any?
            holder.itemView.setOnClickListener { click(holder.bindingAdapterPosition) }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.context as? LifecycleOwner)?.lifecycle?.addObserver(itemHelper)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(list: RecyclerView, dx: Int, dy: Int) {
                val manager = list.layoutManager as? StaggeredGridLayoutManager ?: return
                val first = manager.findFirstVisibleItemPositions(null).minOrNull() ?: return
                val last = manager.findLastVisibleItemPositions(null).maxOrNull() ?: return
                itemHelper.onScroll(first, last, last - first + 1)
            }

            override fun onScrollStateChanged(list: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) itemHelper.onScrollStateChanged()
            }
        })
    }

    companion object {
        /** Plays the first fully shown post video of the list (the cards' videoView players) and follows the page's lifecycle. */
        @JvmStatic
        fun createItemHelper(adapter: CommunityRecommendAdapter): ScrollCalculatorHelper =
            ScrollCalculatorHelper(R.id.videoView, adapter.recyclerViewOrNull)

        /** The post at position tapped: it opens through the adapter's listener. */
        @JvmStatic
        fun onPositionClick(holder: BaseViewHolder, adapter: CommunityRecommendAdapter, position: Int): Any {
            (adapter.data.getOrNull(position) as? CommunityRecommendData.ReviewDto)?.let(adapter.onReviewClick)
            return Unit
        }

        /** The post of holder tapped (its index given when known): it opens through the adapter's listener. */
        @JvmStatic
        fun handleItemIndex(source: Any?, adapter: CommunityRecommendAdapter, holder: BaseViewHolder, index: Int?): Any =
            onPositionClick(holder, adapter, index ?: holder.bindingAdapterPosition)

        /** The post's product tapped: the product page opens. */
        @JvmStatic
        fun bindReviewProductItem(review: CommunityRecommendData.ReviewDto, holder: BaseViewHolder, adapter: CommunityRecommendAdapter,
                                  layout: NewProductItemLayout, data: NewProductItemLayout.ProductItemData): Any {
            if (data.productId.isNotEmpty()) ProductDetailActivity.start(layout.context, data.productId)
            return Unit
        }

        /** The product's cart button: the product page opens to pick its options. */
        @JvmStatic
        fun onReviewProductClick(adapter: CommunityRecommendAdapter, review: CommunityRecommendData.ReviewDto,
                                 data: NewProductItemLayout.ProductItemData): Any {
            val id = data.productId.ifEmpty { review.productId?.toString().orEmpty() }
            val context = adapter.recyclerViewOrNull?.context ?: return Unit
            if (id.isNotEmpty()) ProductDetailActivity.start(context, id)
            return Unit
        }

        /** A tap on the empty view is taken so it does not reach the list below. */
        @JvmStatic
        fun onEmptyClick(view: View) {
        }
    }
}
