/*
 * Builds a collapsible comparison table inside a ConstraintLayout. bindData clears the container
 * and adds one vertical divider per column. For each row it then adds the cells, a bottom Barrier
 * and a horizontal divider, and stretches that row's cells down to the divider. Every generated
 * view id is stored in viewIdMap under keys such as "cell_r_c", "vertical_divider_i",
 * "horizontal_divider_i" and "barrier_i". Constraints find their anchors through those keys, so an
 * anchor must be created before the views that point at it. Tapping the label or the arrow shows
 * or hides the table, and the remind icon opens a popup with the model's desc.
 */
package com.zalleren.android.business.product.detail.modules.compare

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.content.ContextCompat
import androidx.core.widget.PopupWindowCompat

import com.bumptech.glide.Glide
import com.telnedor.litbcore.utils.dp
import com.zalleren.android.R
import com.zalleren.android.business.product.services.ProductBeyondCompareModel
import com.zalleren.android.databinding.CardProductBeyondCompareLayoutBinding

/**
 * Card view that inflates its own layout in init and is filled through bindData.
 */
class ProductBeyondCompareCard(ctx: Context, attrs: AttributeSet? = null) :
    FrameLayout(ctx, attrs) {

    companion object {
        private const val CELL_PREFIX = "cell"
        private const val VERTICAL_DIVIDER_PREFIX = "vertical_divider"
        private const val HORIZONTAL_DIVIDER_PREFIX = "horizontal_divider"
        private const val BARRIER_PREFIX = "barrier"
    }

    /**
     * Assigned once in init and used to reach the label, arrow, remind icon, scroll content and
     * the clContainer that holds the table.
     */
    private var viewBinding: CardProductBeyondCompareLayoutBinding

    /**
     * Kept only so that showRemindPopup can read desc after binding.
     */
    private var beyondCompareModel: ProductBeyondCompareModel? = null

    /**
     * Set by bindData. createHorizontalDivider reads rowSize to detect the last row.
     */
    private var rowSize = 0
    private var columnSize = 0
    /**
     * Maps string keys to generated view ids. Entries are overwritten on each bind, and lookups
     * that miss are skipped through ?.let, so that constraint is simply left unset.
     */
    private val viewIdMap = mutableMapOf<String, Int>()
    private val dividerColor by lazy { ContextCompat.getColor(context, R.color.color_f2f2f2) }
    private val textColor by lazy { ContextCompat.getColor(context, R.color.color_111111) }

    init {
        // attachToParent is true, so the inflated layout becomes this FrameLayout's child.
        viewBinding = CardProductBeyondCompareLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    /**
     * 创建单元格
     */
    private fun createCellView(
        rowIndex: Int,
        columnIndex: Int,
        cellInfo: ProductBeyondCompareModel.ItemCellInfo
    ): View {
        // Row 0 is the header, column 0 of the other rows holds the row titles, and the remaining
        // cells are text or an icon depending on cell type. Every cell sits between vertical
        // dividers columnIndex - 1 and columnIndex. Column 0 starts at the parent instead.
        val targetView: View
        if (rowIndex == 0) {
            val textView = TextView(context)
            textView.setBackgroundColor(
                formatHeaderBgColor(columnIndex)
            )
            textView.gravity = Gravity.CENTER
            textView.setPadding(7.dp, 0, 7.dp, 0)
            textView.textSize = 12f
            textView.setTextColor(textColor)
            textView.text = cellInfo.content
            targetView = textView
            targetView.layoutParams = ConstraintLayout.LayoutParams(
                MATCH_CONSTRAINT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The 50dp minimum matches the fixed 50dp top margin of horizontal divider 0.
                matchConstraintMinHeight = 50.dp
                topToTop = PARENT_ID
                if (columnIndex == 0) {
                    startToStart = PARENT_ID
                    viewIdMap["${VERTICAL_DIVIDER_PREFIX}_${columnIndex}"]?.let { endToStart = it }
                } else {
                    viewIdMap["${VERTICAL_DIVIDER_PREFIX}_${columnIndex - 1}"]?.let { startToEnd = it }
                    viewIdMap["${VERTICAL_DIVIDER_PREFIX}_$columnIndex"]?.let { endToStart = it }
                }
            }
        } else {
            if (columnIndex == 0) {
                val titleTextView = TextView(context)
                titleTextView.gravity = Gravity.CENTER_VERTICAL
                titleTextView.setTextColor(textColor)
                titleTextView.textSize = 12f
                titleTextView.setPadding(0, 12.dp, 6.dp, 12.dp)
                titleTextView.text = cellInfo.content
                targetView = titleTextView
                targetView.layoutParams = ConstraintLayout.LayoutParams(
                    MATCH_CONSTRAINT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    matchConstraintMinHeight = 38.dp
                    startToStart = PARENT_ID
                    // Hangs below the previous row's divider. That divider exists because rows are
                    // built in order.
                    viewIdMap["${HORIZONTAL_DIVIDER_PREFIX}_${rowIndex - 1}"]?.let { topToBottom = it }
                    viewIdMap["${VERTICAL_DIVIDER_PREFIX}_${columnIndex}"]?.let { endToStart = it }
                }
            } else {
                // Body cells are WRAP_CONTENT at first. bindData may later switch them to height 0
                // and attach them to the row's divider.
                when (cellInfo.type) {
                    ProductBeyondCompareModel.CellEnum.TEXT -> {
                        val contentTextView = TextView(context)
                        contentTextView.gravity = Gravity.CENTER
                        contentTextView.setTextColor(textColor)
                        contentTextView.textSize = 12f
                        contentTextView.setPadding(6.dp, 12.dp, 6.dp, 12.dp)
                        contentTextView.text = cellInfo.content
                        targetView = contentTextView
                        targetView.layoutParams = ConstraintLayout.LayoutParams(
                            MATCH_CONSTRAINT, ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            matchConstraintMinHeight = 38.dp
                            viewIdMap["${VERTICAL_DIVIDER_PREFIX}_${columnIndex - 1}"]?.let { startToEnd = it }
                            viewIdMap["${HORIZONTAL_DIVIDER_PREFIX}_${rowIndex - 1}"]?.let { topToBottom = it }
                            viewIdMap["${VERTICAL_DIVIDER_PREFIX}_${columnIndex}"]?.let { endToStart = it }
                        }
                    }

                    ProductBeyondCompareModel.CellEnum.ICON -> {
                        val imageView = ImageView(context)
                        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        // Glide loads cellInfo.content as the image source, so for ICON cells the
                        // content string is the image reference.
                        Glide.with(imageView).load(cellInfo.content).into(imageView)
                        targetView = imageView
                        targetView.layoutParams = ConstraintLayout.LayoutParams(
                            MATCH_CONSTRAINT, ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            matchConstraintMinHeight = 38.dp
                            viewIdMap["${VERTICAL_DIVIDER_PREFIX}_${columnIndex - 1}"]?.let { startToEnd = it }
                            viewIdMap["${HORIZONTAL_DIVIDER_PREFIX}_${rowIndex - 1}"]?.let { topToBottom = it }
                            viewIdMap["${VERTICAL_DIVIDER_PREFIX}_${columnIndex}"]?.let { endToStart = it }
                        }
                    }
                }
            }
        }

        // The tag and the id both use "cell_row_column", for example "cell_2_1" for row 2, column
        // 1.
        val tag = "${CELL_PREFIX}_${rowIndex}_${columnIndex}"
        val viewId = View.generateViewId()
        viewIdMap[tag] = viewId
        targetView.id = viewId
        targetView.tag = tag
        return targetView
    }

    /**
     * 创建水平线
     */
    private fun createHorizontalDivider(index: Int, rowCellViewIds: Set<Int>): View {
        val divider = View(context)
        divider.setBackgroundColor(dividerColor)
        val viewId = View.generateViewId()
        "${HORIZONTAL_DIVIDER_PREFIX}_$index".also {
            viewIdMap[it] = viewId
            divider.tag = it
        }
        divider.id = viewId

        // 水平分割线，水平两边 0
        divider.layoutParams = ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, 1.dp).apply {
            startToStart = PARENT_ID
            endToEnd = PARENT_ID
            // Row 0 has no Barrier. Its divider sits at a fixed 50dp from the top.
            if (index == 0) {
                // 如果是第一个水平线，需要贴着顶部，加一个 maigin
                topToTop = PARENT_ID
                topMargin = 50.dp
            } else {
                // 创建一个分组选中 Barrier
                val barrier = Barrier(context)
                val barrierViewID = View.generateViewId()
                "${BARRIER_PREFIX}_$index".also {
                    viewIdMap[it] = barrierViewID
                    barrier.tag = it
                }
                barrier.id = barrierViewID
                barrier.layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                barrier.type = Barrier.BOTTOM
                barrier.setReferencedIds(rowCellViewIds.toIntArray())
                // The barrier is added to the container here, before the divider itself, which
                // bindData adds.
                viewBinding.clContainer.addView(barrier)

                topToBottom = barrierViewID

                // This runs only when index > 0. With a single row, the vertical dividers keep
                // their parent bottom constraint and this divider is not tied to the parent
                // bottom.
                if (index == rowSize - 1) {
                    // 如果是最后一个水平线
                    // 1. 在这里让前面所有的竖线有高度
                    viewIdMap.forEach { (k, v) ->
                        if (k.startsWith(VERTICAL_DIVIDER_PREFIX)) {
                            // The vertical dividers were added before any row, so findViewById
                            // finds them in the container.
                            viewBinding.clContainer.findViewById<View>(v)?.layoutParams?.let {
                                if (it is ConstraintLayout.LayoutParams) {
                                    it.bottomToBottom = viewId
                                }
                            }
                        }
                    }

                    // Gives the container its height: the last divider plus 5dp of bottom space.
                    bottomToBottom = PARENT_ID
                    bottomMargin = 5.dp
                }
            }
        }
        return divider
    }

    /**
     * 创建垂直线
     * @param index 线的序号
     * @param isLineVisible 是否显示线
     */
    private fun createVerticalDivider(index: Int, isLineVisible: Boolean): View {
        val divider = View(context)
        // Without a background the divider is invisible but still takes 1dp and still anchors its
        // column's end.
        if (isLineVisible) {
            divider.setBackgroundColor(dividerColor)
        }
        val viewId = View.generateViewId()
        "${VERTICAL_DIVIDER_PREFIX}_$index".also {
            viewIdMap[it] = viewId
            divider.tag = it
        }
        divider.id = viewId
        divider.layoutParams = ConstraintLayout.LayoutParams(1.dp, MATCH_CONSTRAINT).apply {
            // 竖直分割线，竖直方向 0
            topToTop = PARENT_ID
            bottomToBottom = PARENT_ID
            // 水平贴着前后，需要找到前一个竖直分割线
            if (index == 0) {
                startToStart = PARENT_ID
            } else {
                // Dividers are created in index order, so the previous one is already in
                // viewIdMap.
                val pre = viewIdMap["${VERTICAL_DIVIDER_PREFIX}_${index - 1}"]
                if (pre != null) {
                    startToEnd = pre
                }
            }
            marginStart = if (index == 0) {
                100.dp
            } else {
                // 之后距离均一样
                88.dp
            }
        }
        return divider
    }

    /**
     * Header background: column 1 uses color_F3F3F3 and every other column uses color_2black.
     */
    private fun formatHeaderBgColor(columnIndex: Int) = when (columnIndex) {
        1 -> ContextCompat.getColor(context, R.color.color_F3F3F3)
        else -> ContextCompat.getColor(context, R.color.color_2black)
    }

    private fun initView() {
        viewBinding.apply {
            tvCompareLabel.setOnClickListener {
                refreshExpandStatus()
            }
            btnArrow.setOnClickListener {
                refreshExpandStatus()
            }
            // The arrow starts selected, which matches the expanded state of the content.
            btnArrow.isSelected = true
        }
    }

    private fun refreshExpandStatus() {
        viewBinding.btnArrow.apply {
            // Flipping isSelected drives both the arrow's look and the content state. Selected
            // means the table is shown with WRAP_CONTENT height, and unselected means GONE with
            // height 0.
            isSelected = !isSelected
            viewBinding.svCompareContent.visibility = if (isSelected) View.VISIBLE else View.GONE
            // layoutParams is reassigned after the height change so that the new height is
            // applied.
            viewBinding.svCompareContent.layoutParams = viewBinding.svCompareContent.layoutParams.apply {
                height = if (isSelected) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            }
        }
    }

    /**
     * A null root is passed when inflating because the view is handed to a PopupWindow and not to
     * a parent.
     */
    @SuppressLint("InflateParams")
    private fun showRemindPopup() {
        val popupView = LayoutInflater.from(context).inflate(
            R.layout.popup_beyond_compare_layout,
            null
        )

        popupView.findViewById<TextView>(R.id.tv_content)?.text = beyondCompareModel?.desc

        // A transparent background together with isOutsideTouchable lets a tap outside dismiss the
        // popup. isFocusable also lets back dismiss it.
        val popupWindow = PopupWindow(popupView).apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 设置透明背景
            isOutsideTouchable = true // 允许点击外部关闭
            isFocusable = true // 允许获取焦点
            animationStyle = R.anim.dialog_enter_anim
        }
        // The popup hangs below ivRemind, shifted 26dp left and 5dp up.
        PopupWindowCompat.showAsDropDown(
            popupWindow, viewBinding.ivRemind, (-26).dp, (-5).dp, Gravity.BOTTOM
        )
    }

    /**
     * Rebuilds the whole table from info. Call it on the main thread because it adds and removes
     * views.
     */
    fun bindData(info: ProductBeyondCompareModel) {
        beyondCompareModel = info
        viewBinding.clContainer.removeAllViews()
        viewBinding.tvCompareLabel.text = info.title
        viewBinding.ivRemind.apply {
            // The remind icon is shown only when desc has non-blank text.
            visibility = if (info.desc.isNotBlank()) View.VISIBLE else View.GONE
            setOnClickListener {
                showRemindPopup()
            }
        }
        rowSize = info.cellList.size
        // The column count comes from the first row only. Missing cells in shorter rows are
        // skipped below, and extra cells in longer rows are never placed.
        columnSize = info.cellList.firstOrNull()?.size ?: 0
        // With no rows or an empty first row, the container is left empty after removeAllViews.
        if (rowSize <= 0 || columnSize <= 0) {
            invalidate()
            return
        }
        // 先创建列分割线
        repeat(columnSize) { index ->
            viewBinding.clContainer.addView(
                // 如果是最后一个竖线，不需要绘制背景颜色
                createVerticalDivider(index, index != columnSize - 1)
            )
        }
        // 批量创建单元格和水平分割线
        repeat(rowSize) { rowIndex ->
            val rowCellViewIds = mutableSetOf<Int>()

            // Finds the longest TEXT cell in the row. It keeps its wrap height and sets the row
            // height. Because of the strict <, ties keep the first one. If there is no TEXT cell,
            // index 0 is used. For example, for ["Size", "Very long text", icon], index 1 is
            // chosen.
            var maxCell = ""
            var targetContentCellIndex = 0
            info.cellList.getOrNull(rowIndex)?.forEachIndexed { index, itemCellInfo ->
                // 只考虑 type 为 text 的内容
                if (itemCellInfo.type == ProductBeyondCompareModel.CellEnum.TEXT) {
                    if (maxCell.length < itemCellInfo.content.length) {
                        maxCell = itemCellInfo.content
                        targetContentCellIndex = index
                    }
                }
            }

            // 分割线中间创建
            repeat(columnSize) { columnIndex ->
                val itemCellInfo =
                    info.cellList.getOrNull(rowIndex)?.getOrNull(columnIndex) ?: return@repeat
                // The Set keeps insertion order, which is column order for the cells that were
                // created.
                val cellView = createCellView(rowIndex, columnIndex, itemCellInfo)
                rowCellViewIds.add(cellView.id)
                viewBinding.clContainer.addView(cellView)
            }

            // 每个列有款式数不一致，会导致分割线无法在一个水平高度上
            // 处理逻辑：以 cell 内容最长的为准，设置水平高度，其它为 wrap,
            // 这里做了一个间隔分割线，需要创建出来
            // 先创建好分割线，然后再把child的高度修改一下
            val horizontalDivider = createHorizontalDivider(rowIndex, rowCellViewIds)
            viewBinding.clContainer.addView(horizontalDivider)

            // Here, index is the position in the Set, which matches the column only when no cell
            // in the row was skipped.
            rowCellViewIds.forEachIndexed { index, viewId ->
                // 其它 cell 都需要贴着水平线
                if (index == targetContentCellIndex) return@forEachIndexed
                (viewBinding.clContainer.findViewById<View>(viewId)?.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    // A height of 0 with top and bottom constraints stretches the cell from the
                    // previous divider down to this row's divider, so every column in the row has
                    // the same height.
                    it.bottomToBottom = horizontalDivider.id
                    it.height = 0
                }
            }
        }

        // Requests a redraw once the whole table has been added.
        invalidate()
    }
}
