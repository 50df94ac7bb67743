package com.zalleren.android.business.listing

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.zalleren.android.entity.listing.FilterType
import com.zalleren.android.entity.listing.FilterValue
import com.zalleren.android.entity.listing.ListFilter
import app.callbacks.CallbackDispatcher
import unnamed.DelegatingFunction2

/**
 * The values row of a group of the node side filter: the values as chips (a pick goes to
 * [onFilterItemClick], a category pick to [onCategoryItemClick]) or, for a price group, the lowest
 * and highest price boxes.
 */
class FilterAttrChildProvider : BaseNodeProvider() {

    var query: String? = null
    var onFilterItemClick: ((List<FilterValue>, String, Int) -> Unit)? = null
    var onCategoryItemClick: ((FilterValue, Int) -> Unit)? = null
    var minPriceCallback: ((String, ListFilter) -> Unit)? = null
    var maxPriceCallback: ((String, ListFilter) -> Unit)? = null

    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_filter_attr_child_node

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as? FilterSideAttrChildNode ?: return
        val filter = node.filter
        val isPrice = filter.filterType == FilterType.XFilterTypePrice
        helper.setGone(R.id.llPriceRange, !isPrice)
        helper.setGone(R.id.rvAttrValues, isPrice)
        if (isPrice) {
            priceBox(helper.getView(R.id.etMinPrice), filter, filter.values?.firstOrNull()?.num1) { text -> minPriceCallback?.invoke(text, filter) }
            priceBox(helper.getView(R.id.etMaxPrice), filter, filter.values?.firstOrNull()?.num2) { text -> maxPriceCallback?.invoke(text, filter) }
            return
        }
        val list = helper.getView<RecyclerView>(R.id.rvAttrValues)
        list.layoutManager = GridLayoutManager(context, 3)
        list.adapter = ListingSupplierFunction0(0, filter, node, this, helper).invoke() as FilterChildNodeAttrAdapter
    }

    private fun priceBox(edit: EditText, filter: ListFilter, text: String?, onText: (String) -> Unit) {
        (edit.tag as? TextWatcher)?.let { edit.removeTextChangedListener(it) }
        edit.setText(text.orEmpty())
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = onText(s?.toString().orEmpty())
        }
        edit.addTextChangedListener(watcher)
        edit.tag = watcher
    }

    companion object {
        /** The default price callbacks (text typed, filter) before the list sets its own: nothing to do. */
        @JvmStatic
        fun onMinPriceChange(text: String?, filter: ListFilter?): Unit? = Unit

        @JvmStatic
        fun onMaxPriceChange(text: String?, filter: ListFilter?): Unit? = Unit

        /** Default chip tap of a row nothing listens to: nothing to pick. */
        @JvmStatic
        fun onFilterValueClick(value: FilterValue): Any = Unit

        /** Default position slot of a row nothing listens to. */
        @JvmStatic
        fun onPositionClick(position: Int): Any = Unit

        /** A category chip tapped: handed to the page with the row's position. */
        @JvmStatic
        fun onFilterValueClick(provider: FilterAttrChildProvider, value: FilterValue, position: Int): Any? =
            provider.onCategoryItemClick?.invoke(value, position)

        /** The picked chips of [filter] changed: a category pick goes to the page alone, other picks with the group's id. */
        @JvmStatic
        fun onChildFiltersSelected(provider: FilterAttrChildProvider, filter: ListFilter, picks: List<*>, type: Int): Any? {
            val values = picks.filterIsInstance<FilterValue>()
            return if (filter.filterId == "Category") {
                values.lastOrNull()?.let { DelegatingFunction2(provider, 13).invoke(it, type) }
            } else {
                provider.onFilterItemClick?.invoke(values, filter.filterId, type)
            }
        }

        /** The chips of [filter]'s values, the checked ones picked; a pick is reported with this row's item type. */
        @JvmStatic
        fun onChildNodeSelected(filter: ListFilter, node: FilterSideAttrChildNode, provider: FilterAttrChildProvider, holder: BaseViewHolder): FilterChildNodeAttrAdapter {
            val adapter = FilterChildNodeAttrAdapter()
            adapter.selected.addAll(filter.values.orEmpty().filter { it.isChecked })
            val changed = CallbackDispatcher(provider, filter, 6)
            adapter.onSelectionChanged = { picks -> changed.invoke(picks, provider.itemViewType) }
            adapter.setList(filter.values)
            return adapter
        }
    }
}
