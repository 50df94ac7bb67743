/*
 * Wraps a two-column staggered RecyclerView and a back-to-top button, both inflated from one
 * binding, inside a RelativeLayout. One scroll listener does three jobs on each scroll event. It
 * keeps a running vertical offset that decides the button's visibility against the threshold from
 * setBackVisibleHeight. It asks loadMoreListener for more when a downward scroll nears the end of
 * the list. It then forwards both callbacks to onScrollListener. The companion click handler
 * resets the offset, jumps to the top and hides the button.
 */
package com.zalleren.android.business.order.v2.view

import com.zalleren.android.ui.widget.xlistview.DispatchClickListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telnedor.litbcore.utils.getDp
import com.zalleren.android.business.order.bean.OrderItemType
import com.zalleren.android.common.widget.LITBStaggeredGridLayoutManager
import com.zalleren.android.databinding.CommonBackUpRecyvlerViewBinding
import com.zalleren.android.ui.view.WaterfallItemSpacing
import com.zalleren.android.ui.view.WaterfallSpacingItemDecoration

class BackUpRecyclerView (
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ): RelativeLayout(context,attrs,defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Receives the inner list's scroll callbacks; onScrolled reaches it only after the button and
     * load-more checks for that same event have run.
     */
    interface OnScrollListener {
        fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
        fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
    }

    interface OnBackUpListener {
        fun backToTop()
    }

    interface OnLoadMoreListener {
        fun loadMore()
    }

    /**
     * Sum of every dy in pixels since creation or the last back-to-top click; upward scrolls
     * subtract from it.
     */
    private var mTotalScrolled = 0
    /**
     * Pixel threshold for showing the button; while it is 0 or negative it is never inside
     * 1..mTotalScrolled, so the button stays hidden.
     */
    private var mVisibleHeight = 0

    lateinit var binding: CommonBackUpRecyvlerViewBinding

    var onScrollListener: OnScrollListener? = null
    var backToTopListener: OnBackUpListener? = null
    var loadMoreListener: OnLoadMoreListener? = null
    private var firstVisibleItem = 0
    private var totalItemCount = 0

    init {
        init()
    }

    /**
     * Runs from the init block, so binding is set before any other member reads it; a second call
     * would inflate another copy into this layout and stack another decoration and scroll
     * listener.
     */
    fun init() {
        binding = CommonBackUpRecyvlerViewBinding.inflate(LayoutInflater.from(context),this,true)
        binding.rvRoot.run {
            layoutManager = LITBStaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            // Only items whose view type equals the recommended-product type get waterfall spacing
            // in dp; the lambda returns null for every other type.
            addItemDecoration(
                WaterfallSpacingItemDecoration(
                    { itemType ->
                        if (itemType == OrderItemType.RECOMM_PRODUCT.itemType) {
                            WaterfallItemSpacing(12.getDp(), 4.5.getDp(), 0, 9.getDp())
                        } else {
                            null
                        }
                    }
                )
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    onScrollListener?.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                    // to top
                    this@BackUpRecyclerView.mTotalScrolled += dy
                    // Example: with a threshold of 600 the button shows once the total reaches 600
                    // and hides again when scrolling back up to 599.
                    if (mVisibleHeight in 1..mTotalScrolled) {
                        binding.backToTop.visibility = View.VISIBLE
                        // 恢复显示
                    } else {
                        // 已经显示的要隐藏，没有显示的不管
                        if (binding.backToTop.visibility != View.GONE) {
                            binding.backToTop.visibility = View.GONE
                        }
                    }

                    if (binding.rvRoot.layoutManager is StaggeredGridLayoutManager) {
                        // 获取显示的第一个的item
                        firstVisibleItem = (binding.rvRoot.layoutManager as StaggeredGridLayoutManager)
                            .findFirstVisibleItemPositions(null).minOrNull() ?: 0

                        // 总共有多少个item
                        totalItemCount = (binding.rvRoot.layoutManager as StaggeredGridLayoutManager).itemCount
                        // 目前第一个可见的和直接显示的item数量小于总数说明item没滑动到最底下
                        val childCount = binding.rvRoot.childCount
                        // 滑动到距离末尾4个以内时获取下一页
                        if (dy > 0 && firstVisibleItem + childCount >= totalItemCount - 4) {
                            loadMoreListener?.loadMore()
                        }
                    }

                    onScrollListener?.onScrolled(recyclerView, dx, dy)
                }
            }
            )
        }
        binding.backToTop.setOnClickListener(DispatchClickListener(this, 19))
    }


    fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        binding.rvRoot.adapter = adapter
    }

    /**
     * Only stores the threshold; the button is re-evaluated on the next scroll event, not here.
     */
    fun setBackVisibleHeight(height: Int) {
        mVisibleHeight = height
    }

    companion object {
        /**
         * Back to top: the list jumps to its start. The jump does not subtract from the running total,
         * so the total is cleared here by hand; the button hides and the listener is told.
         */
        @JvmStatic
        fun onBackToTopClick(view: BackUpRecyclerView, clicked: View) {
            view.mTotalScrolled = 0
            view.binding.rvRoot.scrollToPosition(0)
            view.binding.backToTop.visibility = View.GONE
            view.backToTopListener?.backToTop()
        }
    }
}
