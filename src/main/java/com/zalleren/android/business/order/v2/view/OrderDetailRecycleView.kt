/*
 * Wraps a two-column staggered list and a back-to-top button, both from one binding, inside a
 * RelativeLayout. Each scroll event adds dy to a running offset and shows or hides the button
 * against the threshold from setBackVisibleHeight. On a downward scroll near the end it calls
 * loadMoreListener, and it then forwards the callbacks to onScrollListener. setStickHeight passes
 * a pixel height, by default the action bar plus status bar height, to the inner list. The
 * companion click handler resets the offset, scrolls to position 0 and hides the button.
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
import com.zalleren.android.business.order.bean.DetailViewType
import com.zalleren.android.common.widget.LITBStaggeredGridLayoutManager
import com.zalleren.android.databinding.OrderDetailRecycleViewBinding
import com.zalleren.android.extensions.statusBarHeight
import com.zalleren.android.ui.view.WaterfallItemSpacing
import com.zalleren.android.ui.view.WaterfallSpacingItemDecoration

class OrderDetailRecycleView (
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ): RelativeLayout(context,attrs,defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Gets each scroll callback of the inner list after this view has updated the button and
     * checked for load-more on that event.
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
     * Pixel sum of all dy values since creation or the last back-to-top click; scrolling up lowers
     * it.
     */
    private var mTotalScrolled = 0
    /**
     * Threshold in pixels; 0 or below keeps the button hidden, since 1..mTotalScrolled can never
     * contain it.
     */
    private var mVisibleHeight = 0

    lateinit var binding: OrderDetailRecycleViewBinding

    var onScrollListener: OnScrollListener? = null
    var backToTopListener: OnBackUpListener? = null
    var loadMoreListener: OnLoadMoreListener? = null
    private var firstVisibleItem = 0
    private var totalItemCount = 0
    init {
        init()
    }

    /**
     * Called from the init block, so binding exists before any member uses it; calling it again
     * would inflate a second copy and add a second decoration and scroll listener.
     */
    fun init() {
        binding = OrderDetailRecycleViewBinding.inflate(LayoutInflater.from(context),this,true)
        binding.recyclerview.run {
            layoutManager = LITBStaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            // Recommended-product items get the dp spacing; every other view type gets null from
            // the lambda.
            addItemDecoration(
                WaterfallSpacingItemDecoration(
                    { itemType ->
                        if (itemType == DetailViewType.RECOMM_PRODUCT.type) {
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
                    this@OrderDetailRecycleView.mTotalScrolled += dy
                    // Example: threshold 800, total 820 shows the button; scrolling back up 30 px
                    // leaves 790, which hides it.
                    if (mVisibleHeight in 1..mTotalScrolled) {
                        binding.backtotop.visibility = View.VISIBLE
                        // 恢复显示
                    } else {
                        // 已经显示的要隐藏，没有显示的不管
                        if (binding.backtotop.visibility != View.GONE) {
                            binding.backtotop.visibility = View.GONE
                        }
                    }

                    if (binding.recyclerview.layoutManager is StaggeredGridLayoutManager) {
                        // 获取显示的第一个的item
                        firstVisibleItem = (binding.recyclerview.layoutManager as StaggeredGridLayoutManager)
                            .findFirstVisibleItemPositions(null).minOrNull() ?: 0

                        // 总共有多少个item
                        totalItemCount = (binding.recyclerview.layoutManager as StaggeredGridLayoutManager).itemCount
                        // 目前第一个可见的和直接显示的item数量小于总数说明item没滑动到最底下
                        val childCount = binding.recyclerview.childCount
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
        binding.backtotop.setOnClickListener(DispatchClickListener(this, 20))
    }


    fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        binding.recyclerview.adapter = adapter
    }

    /**
     * Stored only; the button's visibility changes on the next scroll event.
     */
    fun setBackVisibleHeight(height: Int) {
        mVisibleHeight = height
    }


    /**
     * The default is computed at call time: e.g. an action bar of 168.0 px plus a 72 px status bar
     * gives 240 after truncation to Int.
     */
    fun setStickHeight(height: Int = (actionBarSize + statusBarHeight()).toInt()) {
        binding.recyclerview.setStickyHeight(height)
    }

    /**
     * Read from the current theme on every access; 0f when the theme has no actionBarSize, and
     * recycle comes after getDimension because a recycled TypedArray can no longer be read.
     */
    private val actionBarSize: Float
        get() {
            val tv = context.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
            val actionBarSize = tv.getDimension(0, 0f)
            tv.recycle()
            return actionBarSize
        }

    companion object {
        /** Back to top: the scrolled total clears, the list jumps to its start, the button hides and the listener is told. */
        @JvmStatic
        fun onBackToTopClick(view: OrderDetailRecycleView, clicked: View) {
            // Cleared before the jump so the running total starts again from the top that
            // scrollToPosition(0) brings into view.
            view.mTotalScrolled = 0
            view.binding.recyclerview.scrollToPosition(0)
            view.binding.backtotop.visibility = View.GONE
            view.backToTopListener?.backToTop()
        }
    }
}
