/*
 * Renders the category row of a filter side panel: a chain of chips built from the categories
 * selected so far, or a bold placeholder when none is selected, plus an arrow that follows the
 * node's expanded state. The selected categories live in a LinkedList that is shared with the tap
 * handlers. The companion functions change that list in place, rebuild the chips through
 * generateTitleLinkNode and then report the new state through onCategoryItemClick. Chips are
 * always rebuilt from the list, so the list must be changed before the rebuild.
 */
package com.zalleren.android.business.listing

import app.click.ClickRouter
import app.listeners.ActionClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.getDp
import com.zalleren.android.R
import com.zalleren.android.entity.listing.FilterValue
import java.util.LinkedList

/**
 * 筛选类目
 */
class FilterCategoryRootProvider : BaseNodeProvider() {

    /**
     * Receives the new deepest category id (null when nothing is left), the same shared LinkedList
     * instance and the tapped chip's index (-1 after a reset), so holding on to the list means
     * seeing later changes.
     */
    var onCategoryItemClick: ((id: String?, selectCategories: LinkedList<FilterValue>, index: Int) -> Unit)? = null

    /**
     * Must differ from the view types of the other providers in the same node adapter, or rows
     * would be bound by the wrong provider.
     */
    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.item_filter_category_root_node

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Items of any other node type are left unbound.
        val node = item as? FilterSideAttrCategoryRootNode ?: return
        val horizontalScrollView = helper.getView<HorizontalScrollView>(R.id.horizontalScrollView)
        generateTitleLinkNode(context, node.selectedCategories, horizontalScrollView)
        //锁定到屏幕最后不被覆盖
        horizontalScrollView.post(ScrollViewRunnable(horizontalScrollView, 3))
        // Tapping the title area is routed by the listener together with this provider and the
        // node; onNodeClick below is the handler that toggles expansion.
        helper.getView<ConstraintLayout>(R.id.clAttrTitle).setOnClickListener(ClickRouter(this, item, 25))

        // The arrow is reset on every bind because holders are recycled between expanded and
        // collapsed rows.
        val ivArrow = helper.getView<ImageView>(R.id.ivArrow)
        if (node.isExpanded) {
            ivArrow.setImageResource(R.drawable.icon_top)
        } else {
            ivArrow.setImageResource(R.drawable.icon_below)
        }
    }

    /**
     * Rebuilds every chip in the scroll view's LinearLayout from the list. If the scroll view or
     * its llScrollRoot child is null, the views are still created but none are shown.
     */
    @SuppressLint("InflateParams")
    private fun generateTitleLinkNode(context: Context,
        selectCategories: LinkedList<FilterValue>,
        horizonScrollView: HorizontalScrollView?) {
        val viewGroup = horizonScrollView?.findViewById<LinearLayout>(R.id.llScrollRoot)
        val categoryTitleViews = mutableListOf<View>()
        // No selection: a single bold "Category" label with 13dp top and 5dp bottom padding takes
        // the place of the chips.
        if (selectCategories.isEmpty()) {
            val textView = TextView(context)
            textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            textView.text = context.getString(R.string.Category)
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            textView.textSize = 14F
            textView.typeface = Typeface.DEFAULT_BOLD
            textView.setPadding(0, 13.getDp(), 0, 5.getDp())
            categoryTitleViews.add(textView)
        } else {
            // One chip per selected category, in list order. Each chip gets its index and the
            // shared list, so a tap can trim the list to that depth.
            selectCategories.forEachIndexed { index, filterValue ->
                val contentView =
                    LayoutInflater.from(context).inflate(R.layout.item_category_title_link, null, false)
                val ivArrow = contentView.findViewById<TextView>(R.id.tvArrow)
                val itemViewBg = contentView.findViewById<FrameLayout>(R.id.itemView)
                val titleView = itemViewBg.findViewById<TextView>(R.id.tvAttrText)
                titleView.text = filterValue?.label
                titleView.textSize = 14F
                titleView.typeface = Typeface.DEFAULT_BOLD
                titleView.setTextColor(ContextCompat.getColor(context, R.color.color_333333))

                // The last chip is the current depth. It gets an outlined, closable look only when
                // that category still has subcategories to pick from; otherwise it is plain text
                // with no arrow.
                if (index == selectCategories.size - 1) {
                    val categoryList = filterValue?.subCategories
                    if (!categoryList.isNullOrEmpty()) {
                        itemViewBg.background =
                            ContextCompat.getDrawable(context, R.drawable.stroke_color_primary_1dp)
                        titleView.typeface = Typeface.DEFAULT
                        contentView.findViewById<View>(R.id.ivClose).visibility = View.VISIBLE
                        ivArrow.visibility = View.GONE
                        titleView.setPadding(9.getDp(), 6.getDp(), 9.getDp(), 6.getDp())
                    } else {
                        titleView.setPadding(0, 6.getDp(), 0, 6.getDp())
                        itemViewBg.background = null
                        contentView.findViewById<View>(R.id.ivClose).visibility = View.GONE
                        ivArrow.visibility = View.GONE
                    }

                } else {
                    titleView.setPadding(0, 6.getDp(), 0, 6.getDp())
                    itemViewBg.background = null
                    contentView.findViewById<View>(R.id.ivClose).visibility = View.GONE
                    ivArrow.visibility = View.VISIBLE
                }

                itemViewBg.setOnClickListener(CategoryTitleClickListener(index, selectCategories, this, context, horizonScrollView, filterValue))
                categoryTitleViews.add(contentView)
            }

            //在最前面添加“全部”标题
            val contentView =
                LayoutInflater.from(context).inflate(R.layout.item_category_title_link, null, false)
            val ivArrow = contentView.findViewById<TextView>(R.id.tvArrow)
            val itemViewBg = contentView.findViewById<FrameLayout>(R.id.itemView)
            val titleView = itemViewBg.findViewById<TextView>(R.id.tvAttrText)
            titleView.text = context.getString(R.string.All)
            titleView.textSize = 14F
            titleView.typeface = Typeface.DEFAULT_BOLD
            titleView.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            titleView.background = null
            ivArrow.visibility = View.VISIBLE
            titleView.setPadding(0, 6.getDp(), 0, 6.getDp())

            itemViewBg.setOnClickListener(ActionClickListener(selectCategories, viewGroup, this, context, horizonScrollView, 2))
            categoryTitleViews.add(0, contentView)
        }

        // Views are removed before they are added, so rebuilding after a tap replaces the old
        // chips instead of adding to them.
        viewGroup?.removeAllViews()
        categoryTitleViews.forEach {
            viewGroup?.addView(it)
        }

        //锁定到屏幕最后不被覆盖
        horizonScrollView?.let { it.post(ScrollViewRunnable(it, 2)) }
    }

    companion object {
        /** The category title row tapped: the category node expands or collapses. */
        @JvmStatic
        fun onNodeClick(provider: FilterCategoryRootProvider, item: BaseNode, view: View) = expandOrCollapseNode(provider, item, view)

        @JvmStatic
        fun scrollToEndOnReset(view: HorizontalScrollView) = scrollToEnd(view)

        @JvmStatic
        fun adjustCategoryScroll(view: HorizontalScrollView) = scrollToEnd(view)

        private fun scrollToEnd(horizontalScrollView: HorizontalScrollView) {
            horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT)
        }

        /**
         * The position is looked up from the node each time, so it stays correct after other nodes
         * expand or collapse and shift the rows.
         */
        private fun expandOrCollapseNode(provider: FilterCategoryRootProvider,
            item: BaseNode,
            holder: View) {
            provider.getAdapter()?.expandOrCollapse(provider.getAdapter()?.getItemPosition(item) ?: 0, true)
        }

        /**
         * Tapping the last chip removes it, going up one level; tapping an earlier chip keeps
         * everything up to and including it. For [A, B, C], tapping index 2 leaves [A, B] and
         * reports B's id with index 2, while tapping index 0 leaves [A] and reports A's id with
         * index 0.
         */
        @JvmStatic
        fun onTitleItemClick(index: Int,
            selectCategories: LinkedList<FilterValue>,
            provider: FilterCategoryRootProvider,
            context: Context,
            horizonScrollView: HorizontalScrollView?,
            filterValue: FilterValue?,
            holder: View) {
            if (index == selectCategories.size - 1) {
                // If the list becomes empty here, lastOrNull gives null and the callback gets a
                // null id.
                selectCategories.removeLastOrNull()
                provider.generateTitleLinkNode(context, selectCategories, horizonScrollView)
                val value = selectCategories.lastOrNull()
                provider.onCategoryItemClick?.invoke(value?.valueId, selectCategories, index)
            } else {
                // take returns a new list, so the prefix survives the clear on the next line.
                val categoryList = selectCategories.take(index + 1)
                selectCategories.clear()
                selectCategories.addAll(categoryList)
                provider.generateTitleLinkNode(context, selectCategories, horizonScrollView)
                provider.onCategoryItemClick?.invoke(filterValue?.valueId, selectCategories, index)
            }
        }

        /**
         * Empties the shared list and rebuilds the row, which then shows the "Category"
         * placeholder. The callback gets a new empty list and index -1 instead of the shared list.
         */
        @JvmStatic
        fun resetCategoryTitles(selectCategories: LinkedList<FilterValue>,
            viewGroup: LinearLayout?,
            provider: FilterCategoryRootProvider,
            context: Context,
            horizonScrollView: HorizontalScrollView?,
            it: View) {
            selectCategories.clear()
            viewGroup?.removeAllViews()
            provider.generateTitleLinkNode(context, selectCategories, horizonScrollView)
            provider.onCategoryItemClick?.invoke(null, LinkedList(), -1)
        }
    }
}
