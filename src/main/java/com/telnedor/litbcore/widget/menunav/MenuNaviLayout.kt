/*
 * Shows a horizontally scrolling grid of menu cells with a separate scroll bar under it.
 * Construction reads styled attributes into the fields, then builds a vertical LinearLayout
 * holding a RecyclerView, laid out by a horizontal GridLayoutManager with lines rows, and a
 * RecyclerViewScrollBar sized and colored from those fields. setAdapter gives the adapter its span
 * count and data, optionally reordered by rearrange so each page reads row by row with null gaps,
 * then attaches the scroll bar and returns to the start. The adapter hides null cells and makes
 * every cell screenWidth divided by spanCount wide.
 */
package com.telnedor.litbcore.widget.menunav

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedor.litbcore.R
import com.telnedor.litbcore.utils.getScreenWidth

class MenuNaviLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Fallbacks used only when an attribute is present but cannot be resolved; the two sizes are
     * in dp and go through dp2px.
     */
    private val DEFAULT_TRACK_COLOR = Color.parseColor("#f0f0f0")
    private val DEFAULT_THUMB_COLOR = Color.parseColor("#ffc107")
    private val DEFAULT_SCROLL_BAR_WIDTH = 48f
    private val DEFAULT_SCROLL_BAR_HEIGHT = 2f
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mScrollBar: RecyclerViewScrollBar
    /**
     * Rows of the grid and columns per page; both feed rearrange, and spanCount also sets cell
     * width in the adapter.
     */
    private var lines = 2
    private var spanCount = 5
    private var scrollBarRadius = 0
    private var scrollBarTrackColor = 0
    private var scrollBarThumbColor = 0
    private var scrollBarTopMargin = 0
    private var scrollBarWidth = 0
    private var scrollBarHeight = 0
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Rounds to the nearest pixel, e.g. density 2.75 and 2 dp give 5.5 + 0.5 = 6 px.
     */
    private fun dp2px(dp: Float): Int {
        return (context.resources.displayMetrics.density * dp + 0.5f).toInt()
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttr(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.MenuNaviLayout,
            defStyleAttr, 0
        )
        // Only attributes set in XML or a style are visited, so unset ones keep the field's initial
        // value rather than these fallbacks.
        for (i in 0 until typedArray.indexCount) {
            when (val attr = typedArray.getIndex(i)) {
                R.styleable.MenuNaviLayout_telnedorMenuNavLines -> {
                    lines = typedArray.getInt(attr, 2)
                }
                R.styleable.MenuNaviLayout_telnedorMenuNavSpanCount -> {
                    spanCount = typedArray.getInt(attr, 5)
                }
                R.styleable.MenuNaviLayout_telnedorScrollbarRadius -> {
                    scrollBarRadius = typedArray.getDimensionPixelSize(attr, 0)
                }
                R.styleable.MenuNaviLayout_telnedorScrollbarTrackColor -> {
                    scrollBarTrackColor = typedArray.getColor(attr, DEFAULT_TRACK_COLOR)
                }
                R.styleable.MenuNaviLayout_telnedorScrollbarThumbColor -> {
                    scrollBarThumbColor = typedArray.getColor(attr, DEFAULT_THUMB_COLOR)
                }

                R.styleable.MenuNaviLayout_telnedorScrollbarMarginTop -> {
                    scrollBarTopMargin = typedArray.getDimensionPixelSize(attr, 0)
                }
                R.styleable.MenuNaviLayout_telnedorScrollbarWidth -> {
                    scrollBarWidth = typedArray.getDimensionPixelSize(attr, dp2px(DEFAULT_SCROLL_BAR_WIDTH))
                }
                R.styleable.MenuNaviLayout_telnedorScrollbarHeight -> {
                    scrollBarHeight = typedArray.getDimensionPixelSize(attr, dp2px(DEFAULT_SCROLL_BAR_HEIGHT))
                }
            }
        }
        // Recycling returns the array to the framework, so it must not be read after this.
        typedArray.recycle()
    }

    private fun initData(context: Context) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams = lp

        mRecyclerView = RecyclerView(context)
        val rcvParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        mRecyclerView.layoutParams = rcvParams
        mRecyclerView.setHasFixedSize(true)
        // A horizontal grid fills each column top to bottom before moving right, which is why
        // rearrange exists.
        mRecyclerView.layoutManager =
            GridLayoutManager(context, lines, GridLayoutManager.HORIZONTAL, false)

        mScrollBar = RecyclerViewScrollBar(context)
        // setupScrollBar reads fields that initAttr filled in, and gives the bar its layout params
        // before it is added.
        setupScrollBar()
        addView(mRecyclerView)
        addView(mScrollBar)
    }

    private fun <T> rearrange(data: List<T>): List<T?> {
        val retList: MutableList<T?> = ArrayList()
        // With one row or no data the list is returned unchanged.
        if (lines <= 1 || data.isEmpty()) {
            return data
        }

        val maxSize = spanCount * lines

        // A single item needs no reordering and is returned as it is.
        if (data.size <= 1) {
            retList.addAll(data)
            return retList
        }

        // startSize is the padded length: fewer items than spanCount keep only the needed columns
        // (3 items and 2 lines give 6); otherwise pages are filled out, but a trailing partial
        // page shorter than spanCount is cut to its columns, e.g. 13 items with 5 by 2 give 10 + 3
        // * 2 = 16.
        val startSize: Int
        if (data.size < maxSize) {
            startSize = if (data.size < spanCount) {
                lines * data.size
            } else {
                maxSize
            }
        } else {
            val remainder = data.size % maxSize
            startSize = if (remainder == 0)
                data.size
            else if (remainder < spanCount)
                data.size / maxSize * maxSize + remainder * lines
            else
                (data.size / maxSize + 1) * maxSize
        }
        for (i in 0 until startSize) {
            // Start offset of the page holding position i.
            val currPageIndex = i / maxSize * maxSize
            val remain = i - currPageIndex
            //当前第几列
            val column = remain / lines
            //当前第几行
            val lineIndex = remain % lines
            val index = lineIndex * spanCount + column + currPageIndex
            // Cells past the end of the data become null placeholders.
            if (index in 0 until data.size) {
                retList.add(data[index])
            } else {
                retList.add(null)
            }
        }
        return retList
    }

    private fun setupScrollBar() {
        val params = LayoutParams(scrollBarWidth, scrollBarHeight)
        params.topMargin = scrollBarTopMargin
        mScrollBar.layoutParams = params
        mScrollBar.setTrackColor(scrollBarTrackColor)
            .setThumbColor(scrollBarThumbColor)
            .setRadius(scrollBarRadius)
            .applyChange()
    }

    fun getRecyclerView(): RecyclerView {
        return mRecyclerView
    }

    /**
     * mode 0 rearranges the data, 1 keeps it, and any other value yields an empty list, which
     * setData ignores, so the adapter keeps its previous contents. Empty input returns before the
     * adapter is touched.
     */
    fun <T> setAdapter(adapter: AbsMenuNaviAdapter<T>, data: List<T>, mode: Int) {
        if (data.isEmpty()) {
            return
        }
        val mData: List<T?> = data.let {
            when (mode) {
                0 -> rearrange(it)
                1 -> it
                else -> return@let mutableListOf()
            }
        }
        // The span count must reach the adapter before it is attached, since onCreateViewHolder
        // divides by it.
        adapter.setSpanCount(spanCount)
        adapter.setData(mData)
        mRecyclerView.adapter = adapter
        // The scroll bar is attached only if it is visible at this moment.
        if (mScrollBar.visibility == VISIBLE) {
            mScrollBar.attachRecyclerView(mRecyclerView)
        }
        scrollToStart()
    }

    private fun scrollToStart() {
        scrollToStart(true)
    }

    /**
     * Data already in the adapter keeps its earlier order until setAdapter is called again.
     */
    fun setLines(line: Int) {
        // The lines field is updated too, so rearrange uses the new count.
        lines = line
        mRecyclerView.layoutManager =
            GridLayoutManager(mRecyclerView.context, line, GridLayoutManager.HORIZONTAL, false)
    }

    fun setScrollListener(listener: RecyclerView.OnScrollListener?) {
        // The previous listener is removed before the new one is added.
        scrollListener?.let {
            mRecyclerView.removeOnScrollListener(it)
        }
        this.scrollListener = listener
        // A null listener only clears the previous one.
        listener?.let {
            mRecyclerView.addOnScrollListener(it)
        }
    }

    private fun scrollToStart(smooth: Boolean) {
        // The scroll bar is told before scrolling; the list scrolls only when it is not already at
        // offset zero.
        mScrollBar.setScrollBySelf(true)
        if (mRecyclerView.computeHorizontalScrollOffset() > 0) {
            if (smooth) {
                mRecyclerView.smoothScrollToPosition(0)
            } else {
                mRecyclerView.scrollToPosition(0)
            }
        }
    }

    class AbsMenuNaviViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    abstract class AbsMenuNaviAdapter<T>(val context: Context) :
        RecyclerView.Adapter<AbsMenuNaviViewHolder>() {

        private var spanCount = 5
        val mData: MutableList<T?> = mutableListOf()
        abstract fun getLayoutId(): Int
        /**
         * Cell width is computed from this as each holder is created, so setScreenWidth affects
         * only holders created afterward.
         */
        private var screenWidth: Int = getScreenWidth(context)
        override fun getItemCount(): Int = mData.size

        @SuppressLint("NotifyDataSetChanged")
        fun setData(data: List<T?>) {
            // Empty lists are ignored, leaving the current data in place.
            if (data.isNotEmpty()) {
                mData.clear()
                mData.addAll(data)
                notifyDataSetChanged()
            }
        }

        fun setScreenWidth(width: Int) {
            screenWidth = width
        }

        fun setSpanCount(spanCount: Int) {
            this.spanCount = spanCount
        }

        override fun onBindViewHolder(holder: AbsMenuNaviViewHolder, position: Int) {
            // Null placeholders use INVISIBLE rather than GONE, so they still occupy their grid
            // slot.
            if (mData[position] == null) {
                holder.view.visibility = View.INVISIBLE
            } else {
                holder.view.visibility = View.VISIBLE
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsMenuNaviViewHolder {
            val root = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
            // Inflating with the parent but not attaching supplies RecyclerView layout params,
            // which the cast depends on; with a 1080 px width and 5 spans each cell is 216 px.
            val lp = root.layoutParams as RecyclerView.LayoutParams
            lp.width = screenWidth / spanCount
            return AbsMenuNaviViewHolder(root)
        }
    }

    /**
     * Runs after the property initializers above it, so the defaults and fields already hold
     * values; initAttr must precede initData, which reads the fields.
     */
    init {
        initAttr(context, attributeSet, defStyleAttr)
        initData(context)
    }
}
