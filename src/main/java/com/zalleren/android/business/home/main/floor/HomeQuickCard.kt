/*
 * Lays out a floor's quick-entry icons in a horizontal grid with a scroll indicator under it.
 * bindQuickArea flattens one or two rows of blocks into a single list, hands it to a
 * HomeQuickAreaAdapter, and gives the list a horizontal GridLayoutManager with one span per row.
 * Two Ref.FloatRef holders, the indicator's start x and its travel range, are shared between the
 * scroll listener and a runnable posted to the list. setupScrollListener takes the same holders
 * and fills them from the list and screen widths. Until they are filled both stay 0, so scrolling
 * keeps the indicator at x 0.
 */
package com.zalleren.android.business.home.main.floor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.quick.HomeQuickRunnable
import com.telnedor.litbcore.utils.getDp
import com.zalleren.android.R
import com.zalleren.android.analytics.OnReportViewScrollListener
import com.zalleren.android.business.home.adapter.HomeQuickAreaAdapter
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.entity.home.LayoutModule
import com.zalleren.android.ui.view.CommonIndicatorView
import com.zalleren.android.util.AppUtil
import kotlin.jvm.internal.Ref

class HomeQuickCard(context: Context, val attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_quick_area, this, true)
    }

    fun bindQuickArea(item: HomeFloorEntity, categoryName: String, tabPosition: Int) {
        val quickList = findViewById<RecyclerView>(R.id.recycler_view)
        val indicator = findViewById<CommonIndicatorView>(R.id.civ)
        // 2 rows
        val lineCount = 2
        // 5 columns
        val columns = 5
        item.layout?.let {
            // The span count follows the outer block count, with a minimum of 1 so that a null or
            // empty list still makes a valid grid. Only counts of 1 and 2 fill layoutList; any
            // other count leaves it empty.
            val rows = (it.blocks?.size ?: 0).coerceAtLeast(1)
            val layoutList = arrayListOf<LayoutModule>()
            // With one row, its inner blocks are copied in order.
            if ((it.blocks?.size ?: 0) == 1) {
                layoutList.addAll(it.blocks?.get(0)?.blocks ?: arrayListOf())
            } else if ((it.blocks?.size ?: 0) == 2) {
                // interleave the two rows so the horizontal grid shows them column by column
                it.blocks?.get(0)?.blocks?.forEachIndexed { index, layoutModule ->
                    layoutList.add(layoutList.size, layoutModule)
                    val secondSize = it.blocks?.get(1)?.blocks?.size ?: 0
                    // For example, rows [A,B,C] and [D,E] give A,D,B,E,C. Items of the second row
                    // beyond the first row's length are dropped.
                    if (secondSize > index) {
                        it.blocks?.get(1)?.blocks?.get(index)?.let { secondItem ->
                            layoutList.add(layoutList.size, secondItem)
                        }
                    }
                }
            }
            // indicator x when the list is at its start
            val indicatorStartX = Ref.FloatRef()
            // distance the indicator can travel
            val indicatorScrollRange = Ref.FloatRef()
            val scrollListener = object : OnReportViewScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val offset = recyclerView.computeHorizontalScrollOffset()
                    val scrollX = recyclerView.computeHorizontalScrollExtent()
                    // The proportion is offset over the scrollable width; for example, offset 150
                    // with range 1000 and extent 400 gives 150/600 = 0.25.
                    val proportion = offset.toFloat() / (recyclerView.computeHorizontalScrollRange() - scrollX)
                    // With start x 20 and travel 30, a proportion of 0.25 places the indicator at
                    // 27.5.
                    val currentIndicatorX = indicatorStartX.element + proportion * indicatorScrollRange.element
                    indicator.scroll(currentIndicatorX)
                }
            }
            // The runnable is posted to the list's queue, so it runs after this bind returns; it
            // receives the flattened list, the list, both holders, the indicator and the listener.
            quickList.post(HomeQuickRunnable(layoutList, quickList, indicatorScrollRange, indicator, scrollListener, indicatorStartX, 2))
            // The adapter carries the category, template and tab fields for reporting, along with
            // the flattened items.
            val adapter = HomeQuickAreaAdapter().apply {
                this.categoryName = categoryName
                templateId = item.templateId
                templateSort = item.templateSort
                this.tabPosition = tabPosition
                data.addAll(layoutList)
            }
            quickList.adapter = adapter
            // The indicator is hidden for 5 or fewer items or exactly 10 (2 × 5). For example, 7
            // items show it, 10 hide it and 12 show it.
            if (layoutList.size <= 5 || layoutList.size == (lineCount * columns)) {
                indicator.visibility = View.GONE
            } else {
                indicator.visibility = View.VISIBLE
            }
            // In a horizontal grid, items fill each column top to bottom, so two spans show the
            // interleaved pairs as columns.
            quickList.layoutManager = GridLayoutManager(context, rows, GridLayoutManager.HORIZONTAL, false)
            quickList.addOnScrollListener(scrollListener)
        }
    }

    companion object {
        /** Sizes the indicator once [quickList] is laid out, then runs the idle scroll handling once. */
        @JvmStatic
        fun setupScrollListener(
            layoutList: ArrayList<*>,
            quickList: RecyclerView,
            indicatorScrollRange: Ref.FloatRef,
            indicator: CommonIndicatorView,
            scrollListener: RecyclerView.OnScrollListener,
            indicatorStartX: Ref.FloatRef
        ) {
                // The column count rounds up over two rows; for example, 7 items give 3 + 1 = 4
                // columns.
                val itemCols = layoutList.size / 2 + layoutList.size % 2
                val spanCount = 5
                val screenWidth = AppUtil.getScreenWidth()
                val recyclerWidth = quickList.width
                // The item width is a fifth of the screen. With a 1080 px screen each item is 216
                // px, and 4 columns span 864 px.
                val itemWidth = screenWidth / spanCount
                val maxScrollDx = itemCols * itemWidth
                // x is the hidden share of the content; a 540 px list over 864 px gives 1 - 0.625
                // = 0.375, so the travel range is 0.375 × 24dp. Content narrower than the list
                // makes x negative.
                val x = 1 - recyclerWidth.toFloat() / maxScrollDx
                val maxIndicatorWidth = (x * getDp(24))
                indicatorScrollRange.element = maxIndicatorWidth
                // Inside the post, the indicator's width becomes the visible share of 24dp (0.625
                // × 24 = 15dp with the numbers above). Its start x is read only then, using the
                // list width captured before the post.
                indicator.post {
                    val proportion = recyclerWidth.toFloat() / (itemCols * itemWidth)
                    indicator.setIndicatorWidth((proportion * getDp(24)).toInt())
                    indicatorStartX.element = indicator.x
                }
                // State 0 is RecyclerView.SCROLL_STATE_IDLE; the listener receives it once without
                // any scroll having taken place.
                scrollListener.onScrollStateChanged(quickList, 0)
            }
    }
}
