/*
 * Shows a product's reviews in a RecyclerView with three row kinds: review rows, one "view all"
 * row for low-rated reviews that are held back, and an end-of-list footer. Review rows are bound
 * through ReviewsView, and its callbacks are objects that carry this adapter into the companion
 * functions, which change the matching data item and rebind its row. Two kinds of state live
 * across binds: the set of review ids whose service reply is expanded, and the view-all flags
 * (isExpandAll, rlViewAllReviewsVisibility). Once the view-all row is tapped,
 * remainingUnavailableReviewList is appended and the row stays collapsed.
 */
package com.zalleren.android.business.review

import android.util.SparseArray
import com.zalleren.android.business.account.view.RoutedFunction2
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.dp
import com.zalleren.android.R
import com.zalleren.android.business.review.itemview.ProductReviewsInfoModel
import com.zalleren.android.business.review.itemview.ReviewsView
import com.zalleren.android.entity.product.ProductItemReviewEntity
import com.zalleren.android.entity.product.ReviewExpandAllItem
import com.zalleren.android.ui.view.ExpandableTextView
import java.util.HashSet
import app.callbacks.CallbackDispatcher
import unnamed.DelegatingFunction2
import com.zalleren.android.business.pay.widget.PayValueHandler

/**
 * Description:全部评论 列表adapter
 */
@StabilityInferred(parameters = 0)
class ReviewTogetherAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(), LoadMoreModule,
    ExpandableTextView.OnExpandListener {

    /**
     * Types are registered before any binding, so convert only ever sees these three itemType
     * values.
     */
    init {
        // 273: review, 546: "view all" unavailable reviews, 819: load-more end footer
        addItemType(273, R.layout.item_review_together)
        addItemType(546, R.layout.item_view_all_unavailable_reviews)
        addItemType(819, R.layout.item_no_complete_view_load_more)
    }

    /**是否展开2星、1星评论*/
    var isExpandAll = false

    /**
     * Maps the Int tag of an ExpandableTextView to its expandState, written on each expand and
     * each shrink.
     */
    private val positionsAndStates = SparseArray<Int>()

    /**
     * Ids of reviews whose service reply is expanded. Keying by review id rather than by position
     * keeps the state right after rows are recycled or appended.
     */
    private val reviewsIdAndStates = HashSet<Int>()

    /**
     * Visibility applied to rlViewAllReviews on every bind. Once set to GONE it is never reset, so
     * a rebound view-all row stays hidden.
     */
    private var rlViewAllReviewsVisibility = View.VISIBLE

    /** 点赞更新 */
    var onLikeClick: ((ProductReviewsInfoModel.ReviewItemInfo) -> Unit)? = null

    //点击展开所有的监听器
    var onExpandAllClick: ((viewedCount: Int) -> Unit)? = null

    var totalRating = 0f //评价总星级
    /**
     * Appended to data in one addData call when the view-all row is tapped; the list itself is not
     * cleared afterwards.
     */
    var remainingUnavailableReviewList: List<MultiItemEntity> = mutableListOf() //剩余的1星、2星评论

    var totalResults: Int? = 0

    var onApproveChange: (String, Int, Int) -> Unit = { _, _, _ -> }

    /**
     * Dispatches on itemType. A 273 item that is not an ItemReviewInfo, or a holder without
     * reviewsView, is left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            273 -> {
                val info = item as? ProductItemReviewEntity.ItemReviewInfo
                info?.let {
                    val reviewsView = holder.getViewOrNull<ReviewsView>(R.id.reviewsView)
                    reviewsView?.apply {
                        var uiInfo = it.reviewUiInfo
                        uiInfo?.let { info ->
                            if (info.hasServiceReply) {
                                // Refreshed on every bind because the info object persists while
                                // holders are reused; reviews without a service reply keep their
                                // value.
                                info.expandReplyContent = reviewsIdAndStates.contains(it.reviewId)
                            }
                        }
                        bindData(
                            uiInfo,
                            isFromThumbnailList = false,
                            onLikeClick = @Suppress("UNCHECKED_CAST") (PayValueHandler(this@ReviewTogetherAdapter, 10)
                                as (ProductReviewsInfoModel.ReviewItemInfo) -> Unit)
                        )

                        // Callbacks are set again on each bind, so a recycled holder reports for
                        // the item it now shows and not for its previous one.
                        setOnTranClick(CallbackDispatcher(this@ReviewTogetherAdapter, item, 10) as (Boolean, String) -> Unit)

                        @Suppress("UNCHECKED_CAST")
                        setOnReviewImageClick(RoutedFunction2(this@ReviewTogetherAdapter, 4, this, it)
                            as (Int, List<ProductItemReviewEntity.ItemReviewImg>) -> Unit)

                        setOnExpandClick(DelegatingFunction2(this@ReviewTogetherAdapter, 19) as (Int, StatusType) -> Unit)
                    }
                }
            }

            546 -> {
                // This cast is unchecked: a 546 item that is not a ReviewExpandAllItem throws
                // here.
                bindExpandAllItem(holder, item as ReviewExpandAllItem)
            }

            819 -> {
                // The footer always shows only the end view and hides the other three load-more
                // states.
                holder.getView<View>(R.id.load_more_load_fail_view).visibility = View.GONE
                holder.getView<View>(R.id.load_more_load_end_view).visibility = View.VISIBLE
                holder.getView<View>(R.id.load_more_load_complete_view).visibility = View.GONE
                holder.getView<View>(R.id.load_more_loading_view).visibility = View.GONE
            }

        }
    }

    private fun bindExpandAllItem(holder: BaseViewHolder, item: ReviewExpandAllItem) {
        //删除已经显示的低分内容
        val tv: TextView = holder.getView(R.id.tvViewAllReviews)
        val rl: View = holder.getView(R.id.rlViewAllReviews)
        // The remembered visibility is applied first, so a holder rebound after expansion starts
        // hidden.
        rl.visibility = rlViewAllReviewsVisibility
        if (isExpandAll) {


            // In the expanded state the row is cleared and shrunk to zero height rather than
            // removed, so it keeps its position in data and the listener cannot append the reviews
            // a second time.
            tv.setOnClickListener(null)
            rl.visibility = View.GONE
            tv.visibility = View.GONE
            rlViewAllReviewsVisibility = View.GONE
            tv.visibility = View.GONE

            val params = (holder.itemView.layoutParams as RecyclerView.LayoutParams)
            params.height = 0 //这里设置高度为0，该条目将会看不见
            holder.itemView.layoutParams = params
        } else {
            // The row count text fills noContentCount into the string, e.g. 5 held-back reviews
            // gives that 5 in the label.
            tv.text = String.format(
                tv.context.getString(R.string.comments_with_no_content_view_all),
                item.noContentCount
            )
            tv.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.drawable.icon_expand_small_666, 0
            )
            tv.compoundDrawablePadding = 3.dp
            tv.setOnClickListener {
                rl.visibility = View.GONE
                tv.visibility = View.GONE
                rlViewAllReviewsVisibility = View.GONE
                isExpandAll = true
                tv.text = String.format(
                    tv.context.getString(R.string.comments_with_no_content),
                    item.noContentCount
                )
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                // Example: 10 items in data and 7 remaining reviews gives viewedCount 10 + min(7,
                // 3) = 13; with 2 remaining it would be 12.
                val beforeRemoveItemCount = data.size
                // addData appends at the end of data, after every row present so far.
                addData(remainingUnavailableReviewList)
                //显示的item个数 是 1星、2星 评论个数 最多三个 需要在这之前的全部评论数，然后才能算出展开后的评论总个数
                val viewedCount =
                    beforeRemoveItemCount + minOf(remainingUnavailableReviewList.size, 3)
                onExpandAllClick?.invoke(viewedCount)
                it.setOnClickListener(null)
                tv.visibility = View.GONE


                val params = (holder.itemView.layoutParams as RecyclerView.LayoutParams)
                params.height = 0 //这里设置高度为0，该条目将会看不见
                holder.itemView.layoutParams = params
                val itemPosition = getItemPosition(item)
                // Rebinds this row, and since isExpandAll is now true the bind takes the collapsed
                // branch.
                notifyItemChanged(itemPosition)
                if (itemCount >= itemPosition + 1) {
                    // Scrolls to the row just after the collapsed one.
                    this@ReviewTogetherAdapter.recyclerView.smoothScrollToPosition(itemPosition + 1)
                }
            }
        }
    }


    /**
     * An index outside data is ignored. For an in-range row that is not a review, approved is left
     * alone but the row is still rebound.
     */
    fun updateEditReview(
        approved: Int,
        index: Int
    ) {
        if (index >= 0 && index < data.size) {
            (data[index] as? ProductItemReviewEntity.ItemReviewInfo)?.run {
                this.approved = approved
            }
            notifyItemChanged(index)
        }
    }

    fun updateReviewLike(isLike: Boolean, index: Int) {
        // An index of -1, as handleLikeClick produces when no review matches, is stopped by this
        // range check.
        if (index >= 0 && index < data.size) {
            val itemInfos = if (data[index] is ProductItemReviewEntity.ItemReviewInfo) {
                data[index] as ProductItemReviewEntity.ItemReviewInfo
            } else null
            itemInfos?.let {
                it.isLike = isLike
                if (isLike) {
                    // A null reviewLike stays null; otherwise it moves by one, e.g. 4 becomes 5 on
                    // a like and 3 on an unlike.
                    it.reviewLike = it.reviewLike?.plus(1)
                } else {
                    it.reviewLike = it.reviewLike?.minus(1)
                }
                LogUtils.d("bindData  updateReviewLike ${it.itemId} ，index = $index")
                // reviewUiInfo is rebuilt because the bound view reads that object, not the raw
                // fields.
                it.reviewUiInfo = it.formatReviewInfo()
            }
            LogUtils.d("bindData  updateReviewLike ${data[index]} ")
            notifyItemChanged(index)

        }
    }

    /**
     * Views whose tag is not an Int are ignored; otherwise the current expandState is recorded
     * under that position.
     */
    override fun onExpand(textView: ExpandableTextView?) {
        if (textView?.tag is Int) {
            val position = textView?.tag as Int
            textView?.let {
                positionsAndStates.put(position, it.expandState)
            }
        }
    }

    override fun onShrink(textView: ExpandableTextView?) {
        if (textView?.tag is Int) {
            val position = textView?.tag as Int
            textView?.let {
                positionsAndStates.put(position, it.expandState)
            }
        }
    }

    /**
     * Handlers are static and take the adapter explicitly; each ends by returning Unit.
     */
    companion object {
        /** A review picture tapped (RoutedFunction2 4): the pictures open at it, with the list's reviews. */
        @JvmStatic
        fun openReviewImages(adapter: ReviewTogetherAdapter, reviewsView: ReviewsView, item: ProductItemReviewEntity.ItemReviewInfo,
                             position: Int, imgs: List<ProductItemReviewEntity.ItemReviewImg>): Unit? {
            // Only review entries are passed (other row kinds are filtered out), so the viewer
            // gets every review now in data; a null itemId is sent as "0".
            reviewsView.doReviewImageClick(
                reviewsView.context,
                position,
                imgs,
                adapter.data.filterIsInstance<ProductItemReviewEntity.ItemReviewInfo>().toMutableList(),
                (item.itemId ?: 0).toString(),
                false
            )
            return Unit
        }

        /** A review's translate switch answered: the review (found by id) shows [tranMsg] or its own text again. */
        @JvmStatic
        fun applyTranslation(adapter: ReviewTogetherAdapter, item: MultiItemEntity, hasTranslate: Boolean, tranMsg: String): Any {
            // The review is looked up again by reviewId, since its position may have shifted after
            // addData. If the item is not a review or no match is found, nothing changes.
            val reviewId = (item as? ProductItemReviewEntity.ItemReviewInfo)?.reviewId ?: return Unit
            val index = adapter.data.indexOfFirst { it is ProductItemReviewEntity.ItemReviewInfo && it.reviewId == reviewId }
            val itemInfo = adapter.data.getOrNull(index) as? ProductItemReviewEntity.ItemReviewInfo ?: return Unit
            itemInfo.hasBeenTranslated = hasTranslate
            // An empty tranMsg keeps the previous destContent while the translated flag is still
            // updated.
            if (tranMsg.isNotEmpty()) itemInfo.destContent = tranMsg
            itemInfo.reviewUiInfo = itemInfo.formatReviewInfo()
            adapter.notifyItemChanged(index)
            return Unit
        }

        /** A review's service reply expanded or shrunk: kept by review id, so recycled holders show it right. */
        @JvmStatic
        fun updateExpandState(adapter: ReviewTogetherAdapter, reviewId: Int, type: StatusType): Any {
            // STATUS_EXPAND adds the id and any other status removes it; being a set, repeated
            // expands keep one entry.
            if (type == StatusType.STATUS_EXPAND) adapter.reviewsIdAndStates.add(reviewId) else adapter.reviewsIdAndStates.remove(reviewId)
            return Unit
        }

        /** A review's like tapped: the page hears it, and the review's like flips. */
        @JvmStatic
        fun handleLikeClick(adapter: ReviewTogetherAdapter, reviewInfo: ProductReviewsInfoModel.ReviewItemInfo): Any {
            // The listener gets the state before the toggle, and the row is then set to the
            // opposite: isLike false leads to updateReviewLike(true), adding one like.
            adapter.onLikeClick?.invoke(reviewInfo)
            val index = adapter.data.indexOfFirst { entity ->
                entity is ProductItemReviewEntity.ItemReviewInfo && entity.reviewId == reviewInfo.reviewId
            }
            adapter.updateReviewLike(!reviewInfo.isLike, index)
            return Unit
        }
    }
}
