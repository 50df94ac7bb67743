package com.zalleren.android.business.listing

import app.callbacks2.SwitchFunction1
import unnamed.DelegatingFunction2
import com.zalleren.android.business.home.HomeDispatchFunction
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.R
import com.zalleren.android.entity.listing.FilterValue
import com.zalleren.android.entity.listing.ListFilter
import java.util.LinkedList

/**
 * The drop menus under the filter bar of a product list: the sort options, the subcategories and
 * one menu per attribute (its values, several may be picked). A pick is handed to the page, which
 * asks for the list again.
 */
class CategoryMenuAdapter(
    private var menuFilters: ArrayList<ListFilter>,
    private var sortedBy: String?,
) : BaseMenuAdapter() {

    var cid: String = ""
    var query: String? = null
    /** The filter bar the menus belong to: it makes each menu's list and answers its Reset and Done. */
    var filterOpt: ProductListFilterOptFragment? = null

    private var onSortItemClick: ((FilterValue) -> Unit)? = HomeDispatchFunction(3) as (FilterValue) -> Unit
    private var onCategoryItemClick: ((String?, LinkedList<FilterValue>) -> Unit)? = null
    private var onFilterMenuItemClick: ((Int, List<FilterValue>, String) -> Unit)? = null
    private var onDoneBtnClick: (() -> Unit)? = null

    private var selectedCategoryId: String? = null
    private var selectedCategories: LinkedList<FilterValue> = LinkedList()
    private var selectAttrMap: Map<String, Set<FilterValue>> = emptyMap()
    private val menuViews = HashMap<Int, View>()

    fun setOnSortItemClick(block: (FilterValue) -> Unit) { onSortItemClick = block }
    fun setOnCategoryItemClick(block: (String?, LinkedList<FilterValue>) -> Unit) { onCategoryItemClick = block }
    fun setOnFilterMenuItemClick(block: (Int, List<FilterValue>, String) -> Unit) { onFilterMenuItemClick = block }
    fun setOnDoneBtnClick(block: () -> Unit) { onDoneBtnClick = block }

    override val itemCount: Int
        get() = menuFilters.size

    override fun getItemView(position: Int, parent: ViewGroup): View? {
        val filter = menuFilters.getOrNull(position) ?: return null
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_filter_drop_menu, parent, false)
        // The sort menu applies a pick at once and has no Reset or Done.
        view.findViewById<View>(R.id.llMenuButtons).visibility = if (isSort(filter)) View.GONE else View.VISIBLE
        menuViews[position] = view
        bind(view.findViewById(R.id.rvAttrMenu), filter)
        return view
    }

    /** New menu data after a reply; the menu at [position] stays open. */
    fun updateData(
        position: Int,
        menuFilters: ArrayList<ListFilter>,
        categoryId: String?,
        categories: LinkedList<FilterValue>,
        selectAttrMap: Map<String, Set<FilterValue>>?,
    ) {
        this.menuFilters = menuFilters
        selectedCategoryId = categoryId?.takeIf { it.isNotEmpty() }
        selectedCategories = categories
        selectAttrMap?.let { this.selectAttrMap = it }
        menuViews.forEach { (index, view) ->
            menuFilters.getOrNull(index)?.let { bind(view.findViewById(R.id.rvAttrMenu), it) }
        }
        menuViews[position]?.visibility = View.VISIBLE
    }

    /** Marks the values picked elsewhere (the side filter) in the attribute menus too. */
    fun notifyDefaultSelect(selectAttrMap: Map<String, Set<FilterValue>>?) {
        this.selectAttrMap = selectAttrMap ?: emptyMap()
        menuViews.forEach { (index, view) ->
            val filter = menuFilters.getOrNull(index) ?: return@forEach
            if (!isSort(filter) && !isCategory(filter)) bind(view.findViewById(R.id.rvAttrMenu), filter)
        }
    }

    companion object {
        /** A sort option chosen: the menu marks it and the list is sorted by it. */
        @JvmStatic
        fun onFilterValueSelected(adapter: CategoryMenuAdapter, value: FilterValue): Any {
            adapter.sortedBy = value.value
            adapter.onSortItemClick?.invoke(value)
            return Unit
        }

        /** An attribute menu's picks changed: the menu shows them and the page narrows the list to them. */
        @JvmStatic
        fun onAttrListChanged(adapter: CategoryMenuAdapter, done: TextView, list: RecyclerView, attrAdapter: FilterMenuAttrAdapter, picked: List<*>, position: Int): Any {
            attrAdapter.notifyDataSetChanged()
            val filter = adapter.menuFilters.firstOrNull { it.filterId == attrAdapter.filterMenuKey } ?: return Unit
            adapter.onFilterMenuItemClick?.invoke(adapter.menuFilters.indexOf(filter), picked.filterIsInstance<FilterValue>(), filter.filterId)
            return Unit
        }

        /** Done of the attribute menu at [menuPosition]: its picks become the page's picks of that attribute, then the menu closes. */
        @JvmStatic
        fun onAttrItemClick(adapter: CategoryMenuAdapter, list: RecyclerView, done: TextView, menuPosition: Int, attrAdapter: FilterMenuAttrAdapter, view: View) {
            adapter.selectAttrMap = adapter.selectAttrMap + (attrAdapter.filterMenuKey to attrAdapter.selectAttrValue.toSet())
            // The page closes its menus (its Done callback), so the next tap on the tab opens it again.
            adapter.onDoneBtnClick?.invoke()
        }

        /** A sort option tapped (the row at [position]): the list is sorted by it. */
        @JvmStatic
        fun onFilterValueClick(position: Int, adapter: CategoryMenuAdapter, value: FilterValue, view: View) {
            adapter.sortedBy = value.value
            adapter.onSortItemClick?.invoke(value)
        }

        /** Default sort pick of a menu the page does not listen to: nothing to ask again. */
        @JvmStatic
        fun onFilterValueClick(value: FilterValue): Any = Unit

        /** Done of an attribute menu: its picks apply. */
        @JvmStatic
        fun onFilterClick(filter: ListFilter, adapter: CategoryMenuAdapter, view: View) {
            adapter.onDoneBtnClick?.invoke()
        }

        /** Reset of an attribute menu: its picks dropped and the list asked again without them. */
        @JvmStatic
        fun onFilterResetClick(filter: ListFilter, adapter: CategoryMenuAdapter, view: View) {
            adapter.selectAttrMap = adapter.selectAttrMap - filter.filterId
            adapter.notifyDefaultSelect(adapter.selectAttrMap)
            adapter.onFilterMenuItemClick?.invoke(adapter.menuFilters.indexOf(filter), emptyList(), filter.filterId)
        }

        /** A category of the category menu tapped: picked, or dropped when it was the picked one; the list narrows to it. */
        @JvmStatic
        fun onCategoryValueChecked(adapter: CategoryMenuAdapter, doneView: TextView?, list: RecyclerView, attrAdapter: CategoryMenuAttrAdapter,
                                   selected: Boolean, item: FilterValue, position: Int): Unit? {
            with(adapter) {
                // Tapping the picked category again drops it.
                if (selected) {
                    selectedCategoryId = null
                    selectedCategories = LinkedList()
                } else {
                    selectedCategoryId = item.valueId
                    selectedCategories = LinkedList(listOf(item))
                }
                attrAdapter.currentSelectCategory = selectedCategoryId
                attrAdapter.notifyDataSetChanged()
                onCategoryItemClick?.invoke(selectedCategoryId ?: cid, selectedCategories)
            }
            return Unit
        }

        /** Scrolls the menu's tab strip so the selected tab shows. */
        @JvmStatic
        fun adjustMenuScroll(view: HorizontalScrollView) {
            val strip = view.getChildAt(0) as? ViewGroup ?: return
            val selected = (0 until strip.childCount).map { strip.getChildAt(it) }.firstOrNull { it.isSelected } ?: return
            view.smoothScrollTo(selected.left, 0)
        }

        @JvmStatic
        fun restoreMenuScroll(view: HorizontalScrollView) = view.scrollTo(0, 0)

        /** The bar's filter groups, none before the page's filters load. */
        @JvmStatic
        fun createMenuItems(): ArrayList<ListFilter> = ArrayList()
    }

    private fun isSort(filter: ListFilter) = filter.filterId == "Sort"

    private fun isCategory(filter: ListFilter) = filter.filterId == "Category"

    private fun bind(list: RecyclerView, filter: ListFilter) {
        val values = filter.values.orEmpty()
        when {
            isSort(filter) -> {
                val bar = filterOpt!!
                list.layoutManager = FilterOptFragmentSupplier(bar, 4).invoke() as RecyclerView.LayoutManager
                val adapter = FilterOptFragmentSupplier(bar, 5).invoke() as CategoryMenuAttrAdapter
                adapter.query = query
                adapter.currentSelectCategory = values.firstOrNull { it.value == sortedBy }?.valueId
                @Suppress("UNCHECKED_CAST")
                val onOptionSelected = DelegatingFunction2(bar, 14) as (Int, Int) -> Any
                adapter.onItemClick = { _, item, position ->
                    adapter.currentSelectCategory = item.valueId
                    adapter.notifyDataSetChanged()
                    onOptionSelected(menuFilters.indexOf(filter), position)
                    SwitchFunction1(this, 22).invoke(item)
                }
                adapter.setList(values)
                list.adapter = adapter
            }
            isCategory(filter) -> {
                list.layoutManager = GridLayoutManager(list.context, 2)
                val adapter = FilterOptFragmentSupplier(filterOpt!!, 5).invoke() as CategoryMenuAttrAdapter
                val buttons = list.parent as View
                buttons.findViewById<View>(R.id.tvMenuReset).setOnClickListener(FilterOptFragmentClickListener(filterOpt!!, 0))
                buttons.findViewById<View>(R.id.tvMenuDone).setOnClickListener(FilterOptFragmentClickListener(filterOpt!!, 1))
                adapter.query = query
                adapter.currentSelectCategory = selectedCategoryId
                @Suppress("UNCHECKED_CAST")
                adapter.onItemClick = ListingFunction3(this, (list.parent as View).findViewById(R.id.tvMenuDone), list, adapter, 0) as (Boolean, FilterValue, Int) -> Unit
                adapter.setList(values)
                list.adapter = adapter
            }
            else -> {
                list.layoutManager = GridLayoutManager(list.context, 3)
                val adapter = FilterOptFragmentSupplier(filterOpt!!, 0).invoke() as FilterMenuAttrAdapter
                adapter.query = query
                adapter.filterMenuKey = filter.filterId
                adapter.selectAttrValue = selectAttrMap[filter.filterId].orEmpty().toMutableList()
                val done = (list.parent as View).findViewById<TextView>(R.id.tvMenuDone)
                @Suppress("UNCHECKED_CAST")
                adapter.onItemClick = ListingDispatchFunction2(0, this, done, list, adapter) as (MutableList<FilterValue>, Int) -> Unit
                // Reset of the group's values: the filter bar drops its picks; Done keeps them and closes the menu.
                (list.parent as View).findViewById<View>(R.id.tvMenuReset).setOnClickListener(FilterOptFragmentListClickListener(filterOpt!!, ArrayList(values), 0))
                done.setOnClickListener(MultiTargetClickListener(this, list, done, menuFilters.indexOf(filter), adapter))
                adapter.setList(values)
                list.adapter = adapter
            }
        }
    }
}
