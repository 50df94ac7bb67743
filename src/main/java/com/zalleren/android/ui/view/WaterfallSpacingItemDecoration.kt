package com.zalleren.android.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * [spacingForItem] receives the adapter position and the view type; a null result marks
 * an item that is not part of the waterfall.
 */
class WaterfallSpacingItemDecoration(
    private val spacingForItem: (Int, Int) -> WaterfallItemSpacing?,
) : RecyclerView.ItemDecoration() {

    /**
     * For spacing that depends only on the view type, not on the position.
     */
    constructor(spacingForViewType: (Int) -> WaterfallItemSpacing?) :
        this({ _, viewType -> spacingForViewType(viewType) })

    private fun applyPadding(view: View, spacing: WaterfallItemSpacing, isLeftColumn: Boolean) {
        val left = if (isLeftColumn) spacing.outerHorizontal else spacing.innerHorizontal
        val right = if (isLeftColumn) spacing.innerHorizontal else spacing.outerHorizontal
        // Skips setPadding when nothing changed, because changing padding requests a layout and
        // this runs on every layout pass.
        if (
            view.paddingLeft != left ||
            view.paddingTop != spacing.top ||
            view.paddingRight != right ||
            view.paddingBottom != spacing.bottom
        ) {
            view.setPadding(left, spacing.top, right, spacing.bottom)
        }
    }

    // After layout, pick the column from where the item actually sits relative to the list's center.
    private fun applyPaddingByLaidOutPosition(view: View, recyclerView: RecyclerView) {
        // Posted so that left and width are settled. Index parity can guess wrong when columns
        // differ in height: if item 0 is tall, items 1 and 2 may both sit right.
        view.post(androidx.webkit.CapturedTripleRunnableDispatcher(recyclerView, 11, view, this))
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        val spacing = spacingForItem(position, adapter.getItemViewType(position))
        if (spacing == null) {
            outRect.set(0, 0, 0, 0)
            return
        }

        // Spacing goes into the view's padding, not into decoration offsets.
        outRect.set(0, 0, 0, 0)
        // Non-waterfall items are not counted, so a header at position 0 gives positions 1, 2, 3
        // the indices 0, 1, 2.
        // Index parity is only a first guess before the item has been laid out; afterwards the
        // padding follows the column the item actually sits in.
        if (!view.isLaidOut) {
            val waterfallItemIndex = getWaterfallItemIndex(adapter, position)
            applyPadding(
                view = view,
                spacing = spacing,
                isLeftColumn = waterfallItemIndex % 2 == 0,
            )
        }
        applyPaddingByLaidOutPosition(view, parent)
    }

    // Counts the waterfall items that come before the given position.
    private fun getWaterfallItemIndex(adapter: RecyclerView.Adapter<*>, position: Int): Int {
        var index = 0
        // Linear in the position, and it runs for every item on each layout pass.
        for (i in 0 until position) {
            if (spacingForItem(i, adapter.getItemViewType(i)) != null) {
                index++
            }
        }
        return index
    }

    companion object {
        /** Once the item is laid out: its padding follows the column it actually sits in. */
        @JvmStatic
        fun applyLaidOutPadding(recyclerView: RecyclerView, view: View, decoration: WaterfallSpacingItemDecoration) {
            val adapter = recyclerView.adapter ?: return
            val position = recyclerView.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            val spacing = decoration.spacingForItem(position, adapter.getItemViewType(position)) ?: return
            val centerX = recyclerView.paddingLeft +
                (recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight) / 2
            val itemCenterX = view.left + view.width / 2
            decoration.applyPadding(view, spacing, isLeftColumn = itemCenterX < centerX)
        }
    }
}
