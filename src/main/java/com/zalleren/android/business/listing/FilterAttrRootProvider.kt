package com.zalleren.android.business.listing

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.zalleren.android.business.checkout.CheckoutDispatchClickListener
import com.zalleren.android.entity.listing.FilterType
import com.zalleren.android.entity.listing.ListFilter

/**
 * A group row of the node side filter: a switch group (the review score) shows a switch that applies
 * at once; any other group folds or unfolds its values on a tap.
 */
class FilterAttrRootProvider : BaseNodeProvider() {

    var onReviewScoreCheckedChange: ((ListFilter, Boolean) -> Unit)? = null
    /** Gets the row's item type and its group after it folded or unfolded. */
    var onExpandClick: ((Int, ListFilter) -> Unit)? = null

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_filter_attr_root_node

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as? FilterSideAttrRootNode ?: return
        helper.setText(R.id.tvAttrName, node.filter.name)
        val switch = helper.getView<CheckBox>(R.id.cbAttrSwitch)
        val isSwitch = node.filter.filterType == FilterType.XFilterTypeSwitch
        switch.visibility = if (isSwitch) View.VISIBLE else View.GONE
        helper.setGone(R.id.ivArrow, isSwitch)
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = node.filter.values.orEmpty().any { it.isChecked }
        switch.setOnCheckedChangeListener(CheckedChangeListener(this, node, 0))
        helper.setImageResource(R.id.ivArrow, if (node.isExpanded) R.drawable.icon_top else R.drawable.icon_below)
        helper.itemView.setOnClickListener(if (isSwitch) null else CheckoutDispatchClickListener(2, item, this, helper, node))
    }

    companion object {
        /** The default review-score and expand callbacks before the list sets its own: nothing to do. */
        @JvmStatic
        fun onReviewScoreChecked(filter: ListFilter?, checked: Boolean?): Unit? = Unit

        @JvmStatic
        fun onExpandClick(position: Int?, filter: ListFilter?): Unit? = Unit

        @JvmStatic
        fun onRootCheckedChanged(provider: FilterAttrRootProvider, node: FilterSideAttrRootNode, button: CompoundButton, checked: Boolean) {
            provider.onReviewScoreCheckedChange?.invoke(node.filter, checked)
        }

        /** Folds or unfolds the group's values. */
        @JvmStatic
        fun onRootNodeClick(item: BaseNode, provider: FilterAttrRootProvider, holder: BaseViewHolder, node: FilterSideAttrRootNode, view: View) {
            val adapter = provider.getAdapter() ?: return
            adapter.expandOrCollapse(adapter.getItemPosition(item), true)
            provider.onExpandClick?.invoke(provider.itemViewType, node.filter)
        }
    }
}
