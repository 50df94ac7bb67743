/*
 * Lays out RecyclerView items left to right in rows, starting a new row whenever the next item
 * would pass the layout width, and can cap the number of rows with maxLines. When the cap is
 * exceeded, a fold button is placed right-aligned on the last allowed row; it is looked up as the
 * last adapter position and recognised by mFoldBtnViewType. onLayoutChildren collects the views of
 * that row in viewStack, and calculate pops them from the right end, hiding as many as needed to
 * free room for the button. Each layout pass rebuilds viewStack from scratch.
 */
package com.zalleren.android.business.product.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Stack

class TiledSkuFlexboxLayoutManager @JvmOverloads constructor(private var mContext: Context? = null) :
    RecyclerView.LayoutManager() {

    /**
     * -1 means no row limit; any other value is the highest row number that gets laid out,
     * counting rows from 1.
     */
    var maxLines = -1
    var mFoldBtnViewType: Int = 0
    /**
     * Holds the views placed on row maxLines in left-to-right order, so popping yields the
     * rightmost first; filled by onLayoutChildren and drained by calculate.
     */
    private val viewStack = Stack<View>()

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Every pass detaches all current children and re-adds them from position 0, which is why
        // viewStack, holding views of the previous pass, is cleared too.
        recycler?.also { detachAndScrapAttachedViews(it) }
        viewStack.clear()
        val flexBoxWidth = width
        var offsetX = 0
        var offsetY = 0
        // Tallest decorated height plus top margin on the current row; added to offsetY when the
        // next row starts.
        var maxY = 0
        // Shadows the property of the same name: it records the width used so far on row maxLines,
        // not a count of items.
        var itemCount = 0
        var currDisplayLine = 1

        for (i in 0 until this.itemCount) {
            val child: View? = recycler?.getViewForPosition(i) ?: continue
            // Without a line limit the fold button is not laid out
            if (maxLines == -1 && getItemViewType(child!!) == mFoldBtnViewType) {
                continue
            }
            child!!.visibility = View.VISIBLE
            addView(child)

            measureChildWithMargins(child, 0, 0)
            val currItemWidth = getDecoratedMeasuredWidth(child)
            val currItemHeight = getDecoratedMeasuredHeight(child)

            val lp = child.layoutParams as RecyclerView.LayoutParams
            var itemTopMargin = 0
            if (lp.topMargin > 0) {
                itemTopMargin = lp.topMargin
            }
            val childWidthWithDecoration = currItemWidth
            val childHeightWithDecoration = currItemHeight

            offsetX += childWidthWithDecoration

            // The item fits on the current row; with a limit set, it is placed only while that row
            // is within maxLines.
            if (offsetX <= flexBoxWidth) {
                if (currDisplayLine <= maxLines || maxLines == -1) {
                    layoutDecorated(
                        child,
                        offsetX - childWidthWithDecoration, offsetY + itemTopMargin,
                        offsetX, offsetY + itemTopMargin + childHeightWithDecoration
                    )
                    maxY = maxY.coerceAtLeast(itemTopMargin + childHeightWithDecoration)
                }
            } else {
                if (maxLines != -1) {
                    // Counts the new row; when the row being left is already maxLines or later,
                    // the item is skipped without layout, but offsetX still moves on. Example:
                    // with maxLines 2, leaving row 2 sets currDisplayLine to 3 and skips the item.
                    if (currDisplayLine++ > maxLines - 1) {
                        offsetX = childWidthWithDecoration
                        continue
                    }
                }
                // The next row starts below the tallest item of the previous row plus this item's
                // bottom margin.
                offsetY += maxY + lp.bottomMargin
                offsetX = childWidthWithDecoration
                layoutDecorated(
                    child,
                    0, offsetY + itemTopMargin,
                    offsetX,
                    offsetY + itemTopMargin + childHeightWithDecoration
                )
                maxY = itemTopMargin + childHeightWithDecoration
            }

            if (currDisplayLine == maxLines) {
                viewStack.push(child)
                itemCount = offsetX
            }
        }

        val btn = findViewByPosition(this.itemCount - 1)

        // currDisplayLine passes maxLines only after an item wrapped beyond the limit, so this
        // branch means every row fit and the button is removed.
        if (maxLines == -1 || currDisplayLine <= maxLines) {
            if (btn != null && getItemViewType(btn) == mFoldBtnViewType) {
                btn.visibility = View.GONE
                removeView(btn)
            }
        } else {

            val prePopView = if (viewStack.empty()) null else viewStack.pop()

            if (btn != null && getItemViewType(btn) == mFoldBtnViewType) {

                val lp = btn.layoutParams as RecyclerView.LayoutParams
                val currItemWidth = getDecoratedMeasuredWidth(btn)
                val currItemHeight = getDecoratedMeasuredHeight(btn)

                val popViewWidth = if (prePopView == null) 0 else getDecoratedMeasuredWidth(prePopView)
                // Example: width 1000, row used 850, button 120 gives 970, which fits, so no view
                // is hidden.
                if (itemCount + currItemWidth<= flexBoxWidth){
                    btn.visibility = View.VISIBLE
                }else if (prePopView != null) {
                    calculate(currItemWidth, flexBoxWidth, itemCount, popViewWidth, btn, prePopView)
                }

                // The button is pinned to the right edge on the last laid-out row, whichever views
                // were hidden before it.
                layoutDecorated(
                    btn,
                    flexBoxWidth - currItemWidth,
                    offsetY + lp.topMargin,
                    flexBoxWidth,
                    offsetY + currItemHeight
                )
            }
        }
    }

    /**
     * Hides views from the right end of the limit row until the free space plus their widths
     * reaches btnWidth, then shows the button. Example: width 1000, row used 950, button 120,
     * rightmost view 60: 50 + 60 = 110 < 120, so that view is hidden and the next, 80 wide,
     * popped; 50 + 140 = 190 ≥ 120, so it is hidden too and the button shown.
     */
    fun calculate(
        btnWidth: Int,
        sumWidth: Int,
        currLineWidth: Int,
        popViewWidth: Int,
        lastView: View,
        prePopView: View
    ) {
        if (!viewStack.empty() && (sumWidth - currLineWidth + popViewWidth) < btnWidth) {
            val visiblePrePopView = viewStack.pop()

            prePopView.visibility = View.GONE
            calculate(
                btnWidth,
                sumWidth,
                currLineWidth,
                getDecoratedMeasuredWidth(visiblePrePopView) + popViewWidth,
                lastView,
                visiblePrePopView
            )
        } else {
            prePopView.visibility = View.GONE
            lastView.visibility = View.VISIBLE
        }
    }

    /**
     * Lets RecyclerView size itself from this layout pass, so a wrap_content height follows the
     * rows laid out.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }
}
