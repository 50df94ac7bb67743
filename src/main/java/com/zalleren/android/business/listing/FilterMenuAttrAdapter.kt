/*
 * Binds filter attribute values in one of three layouts (small image, image with cover and check
 * box, or plain text), chosen by the layout id given to the constructor. Whether a value counts as
 * selected is decided by matching its valueId against selectAttrValue on every bind. Taps go
 * through listener objects to the companion toggle functions, which add or remove the value in
 * selectAttrValue and pass that same list, with the row position, to onItemClick. Every bind also
 * attaches an exposure event with a 1-based position and the current query.
 */
package com.zalleren.android.business.listing

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.glide.loadImage
import com.telnedor.litbcore.utils.getDp
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.setCtrShowEvent
import com.zalleren.android.entity.listing.FilterValue
import com.zalleren.android.business.checkout.CheckoutDispatchClickListener

class FilterMenuAttrAdapter(
    @LayoutRes private val layoutId: Int,
    private val showAttrType: Int
) : BaseQuickAdapter<FilterValue, BaseViewHolder>(layoutId) {

    /**
     * Selected values; the same instance is handed to onItemClick, so changes made there or here
     * are seen by both.
     */
    var selectAttrValue = mutableListOf<FilterValue>()
    var filterMenuKey = ""
    /**
     * Passed into each exposure event so events can be tied to the search that produced them.
     */
    var query: String? = null

    override fun convert(holder: BaseViewHolder, item: FilterValue) {
        // A layout id other than these three leaves the row unbound.
        when (layoutId) {
            R.layout.item_filter_menu_small_image -> bindColorHolder(holder, item)
            R.layout.item_filter_menu_image_cover -> bindCoverHolder(holder, item)
            R.layout.item_filter_menu_text -> bindTextHolder(holder, item)
        }
    }

    private fun bindColorHolder(holder: BaseViewHolder, item: FilterValue) {

        //属性值曝光埋点
        holder.itemView.setCtrShowEvent(ReportUtils.createSearchAttributesValueEvent("ns_outside",
            (holder.absoluteAdapterPosition + 1).toString(),
            item.valueId,
            query = query))
        val ivAttrColor = holder.getView<ImageView>(R.id.ivAttrColor)
        ivAttrColor.loadImage(context = ivAttrColor.context, url = item.imageUrl)

        // A match on valueId is enough, so an equal id from another FilterValue object still shows
        // the row as selected.
        holder.itemView.isSelected = selectAttrValue.find { it.valueId == item.valueId } != null
        holder.getView<View>(R.id.ivClose).visibility =
            if (!holder.itemView.isSelected) View.GONE else View.VISIBLE

        holder.itemView.setOnClickListener(FilterMenuAttrClickListener(this, item, holder, 0))
    }

    private fun bindCoverHolder(holder: BaseViewHolder, item: FilterValue) {

        //属性值曝光埋点
        holder.itemView.setCtrShowEvent(ReportUtils.createSearchAttributesValueEvent("ns_outside",
            (holder.absoluteAdapterPosition + 1).toString(),
            item.valueId,
            query = query))

        val ivAttrColor = holder.getView<ImageView>(R.id.ivFilterCover)
        ivAttrColor.loadImage(context = ivAttrColor.context, url = item.imageUrl)
        holder.setText(R.id.tvAttrText, item.label)

        val checkBox = holder.getView<CheckBox>(R.id.checkBoxImage)
        // The check box holds the selection state for this layout; toggleCoverSelection reads it
        // when the row is tapped.
        checkBox.isChecked = selectAttrValue.find { it.valueId == item.valueId } != null
        holder.itemView.setOnClickListener(CheckoutDispatchClickListener(4, checkBox, this, item, holder))
    }

    private fun bindTextHolder(holder: BaseViewHolder, item: FilterValue) {

        //属性值曝光埋点
        holder.itemView.setCtrShowEvent(ReportUtils.createSearchAttributesValueEvent("ns_outside",
            (holder.absoluteAdapterPosition + 1).toString(),
            item.valueId,
            query = query))

        // This reads the attached RecyclerView, so it needs the adapter to be attached. The text
        // view's layout params must be FrameLayout.LayoutParams, or the cast fails.
        if (recyclerView.layoutManager is GridLayoutManager) {
            val spanCount = ((recyclerView.layoutManager) as GridLayoutManager).spanCount
            val textView = holder.getView<View>(R.id.tvAttrText)
            val layoutParams = textView.layoutParams as FrameLayout.LayoutParams
            // A fixed 109dp width is used only when showAttrType is 1 in a 3-column grid; every
            // other grid fills its cell.
            layoutParams.width =
                if (showAttrType == 1 && spanCount == 3) 109.getDp() else FrameLayout.LayoutParams.MATCH_PARENT
            textView.layoutParams = layoutParams
        } else {
            val textView = holder.getView<View>(R.id.tvAttrText)
            val layoutParams = textView.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
            textView.layoutParams = layoutParams
        }

        holder.setText(R.id.tvAttrText, item.label)

        holder.itemView.isSelected = selectAttrValue.find { it.valueId == item.valueId } != null
        holder.getView<View>(R.id.ivClose).visibility =
            if (!holder.itemView.isSelected) View.GONE else View.VISIBLE

        holder.itemView.setOnClickListener(FilterMenuAttrClickListener(this, item, holder, 1))
    }

    /**
     * Called after every toggle with the selection list and the tapped row's adapter position.
     */
    var onItemClick: ((MutableList<FilterValue>, position: Int) -> Unit)? = null


    companion object {
        /** A cover value tapped: decided by its check box rather than by the row's selected state. */
        @JvmStatic
        fun toggleCoverSelection(checkBox: CheckBox, adapter: FilterMenuAttrAdapter, item: FilterValue, holder: BaseViewHolder, view: View) {
            // A checked box means the value was selected, so the tap removes it; otherwise the tap
            // adds it.
            if (checkBox.isChecked) adapter.selectAttrValue.remove(item) else adapter.selectAttrValue.add(item)
            adapter.onItemClick?.invoke(adapter.selectAttrValue, holder.absoluteAdapterPosition)
        }

        /**
         * The row's selected flag, set at bind time from selectAttrValue, decides whether the tap
         * adds or removes the value. Nothing here rebinds the row, so its look changes only when
         * it is bound again.
         */
        @JvmStatic
        fun toggleColorSelection(adapter: FilterMenuAttrAdapter, item: FilterValue, holder: BaseViewHolder, holderView: View) {
        with(adapter) {
            if (holderView.isSelected) {
                selectAttrValue.remove(item)
            } else {
                selectAttrValue.add(item)
            }
            onItemClick?.invoke(selectAttrValue, holder.absoluteAdapterPosition)
        
        }
        }

        /**
         * Same toggle as for color rows, applied to text rows; the close icon updates only when
         * the row is bound again.
         */
        @JvmStatic
        fun toggleTextSelection(adapter: FilterMenuAttrAdapter, item: FilterValue, holder: BaseViewHolder, holderView: View) {
        with(adapter) {
            if (holderView.isSelected) {
                selectAttrValue.remove(item)
            } else {
                selectAttrValue.add(item)
            }
            onItemClick?.invoke(selectAttrValue, holder.absoluteAdapterPosition)
        
        }
        }
    }
}
