/*
 * Builds a size chart in which each list item is one horizontal row of bordered, centered text
 * cells, one cell per pair. The row's LinearLayout is cleared and refilled on every bind. Each
 * cell shows the pair's second value. Cells share the row width evenly when there are four or
 * fewer, and otherwise take a fixed 90dp each. Cell width and padding are computed lazily once per
 * adapter, then reused for every row.
 */
package com.zalleren.android.business.product.adapter

import com.zalleren.android.business.order.v2.returnorexchange.AppFactorySupplier
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.dp
import com.zalleren.android.R
import com.zalleren.android.business.pay.widget.ModelValueSupplier

class ProductSizeChartAdapter(private val screeWidth: Int) :
    BaseQuickAdapter<List<Pair<String, String>>?, BaseViewHolder>(
        R.layout.item_product_detail_size_chart,
        null
    ) {

    /**
     * Resolved once on first use and cast to a function returning the row's total width in pixels,
     * shared by every bound row.
     */
    @Suppress("UNCHECKED_CAST")
    private val layoutWidth by lazy(ModelValueSupplier(this, 5) as () -> Int)


    private val textPadding by lazy { AppFactorySupplier(20).invoke() as Int }
    /**
     * A null row adds no cells, and neither does an empty one, so the width division below never
     * runs with a zero size.
     */
    override fun convert(holder: BaseViewHolder, sizeData: List<Pair<String, String>>?) {
        val sizeLayout = holder.getView<LinearLayout>(R.id.llSizeChart)
        // Views are recycled, so the previous row's cells must be removed or the new cells would
        // be appended after them.
        sizeLayout.removeAllViews()
        sizeData?.forEach { size ->
            val text = AppCompatTextView(sizeLayout.context)
            text.textSize = 13f
            text.setTextColor(ContextCompat.getColor(sizeLayout.context, R.color.color_333333))
            text.gravity = Gravity.CENTER
            text.setPadding(textPadding, textPadding, textPadding, textPadding)
            val bg =
                ContextCompat.getDrawable(sizeLayout.context, R.drawable.shape_rect_color_dedede)
            text.background = bg
            // Only the pair's second value is displayed; its first value is not used here.
            text.text = size.second
            val lp =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            // With a 300px layout width and 3 pairs, each cell is 100px wide; 5 or more pairs get
            // 90dp each, which can exceed the row width.
            lp.width = if (sizeData.size <= 4) {
                layoutWidth / sizeData.size
            } else {
                90.dp
            }
            text.layoutParams = lp
            sizeLayout.addView(text)
        }
    }

    companion object {
        /** The padding around each cell's text: 10dp. */
        @JvmStatic fun provideValue(): Int = 10.dp

        /** Screen width minus 24dp: the row's width, shared by its cells. */
        @JvmStatic
        fun layoutWidthFor(adapter: ProductSizeChartAdapter): Int = adapter.screeWidth - 24.dp
    }
}
