package com.zalleren.android.business.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.Ref
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedList
import com.zalleren.android.R
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalleren.android.entity.listing.FilterValue

/**
 * The filter bar of a product list: one tab per drop menu (sort, category, each attribute) and a
 * last tab that opens the side filter. The tabs are made from the filter groups the page's
 * [ProductListViewModel] holds.
 */
class ProductListFilterOptFragment : Fragment() {

    @Suppress("UNCHECKED_CAST")
    private val viewModel by lazy(FilterOptFragmentSupplier(this, 2) as () -> ProductListViewModel)

    private var tabContainer: LinearLayout? = null
    private var onTabAddComplete: ((Int, Sequence<View>) -> Unit)? = null
    private var onInitBottomLineLocation: ((Int) -> Unit)? = null
    /* (tab count, tab position, tab name) */
    private var onTabClick: ((Int, Int, String?) -> Unit)? = null
    private var onFilterClick: (() -> Unit)? = null

    fun setOnTabAddComplete(block: (Int, Sequence<View>) -> Unit) { onTabAddComplete = block }
    fun setOnInitBottomLineLocation(block: (Int) -> Unit) { onInitBottomLineLocation = block }
    fun setOnTabClick(block: (Int, Int, String?) -> Unit) { onTabClick = block }
    fun setOnFilterClick(block: () -> Unit) { onFilterClick = block }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_product_list_filter_opt, container, false)
        tabContainer = root.findViewById(R.id.llFilterTabs)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTab()
        view.post(DispatchRunnable(this, view, tabContainer ?: view, view, Ref.ObjectRef<View>(), 0))
    }

    /** (Re)builds the tabs from the page's current filter groups. */
    fun initTab() {
        val container = tabContainer ?: return
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        val groups = menuGroups()
        groups.forEachIndexed { index, group ->
            val filter = if (group.second.size > 1) group.second[1] else group.second.first()
            val name = if (group.first == "Sort") {
                filter.values?.firstOrNull { it.value == viewModel.currentSortAttrValue }?.label
                    ?: filter.values?.firstOrNull()?.label ?: getString(R.string.filter_tab_sort)
            } else {
                filter.name ?: group.first
            }
            val tab = addTab(inflater, container, name)
            // Attribute tabs carry their attribute key.
            if (index > 1) tab.tag = group.first
            tab.setOnClickListener { onTabClick?.invoke(groups.size, index, name) }
        }
        val filterTab = addTab(inflater, container, getString(R.string.filter_tab_filter))
        filterTab.findViewById<ImageView>(R.id.ivArrow)?.visibility = View.GONE
        filterTab.setOnClickListener { onFilterClick?.invoke() }
        onTabAddComplete?.invoke(groups.size, container.children)
    }

    /** The groups that get a tab and a drop menu (the search filters live in the side filter only). */
    private fun menuGroups() = viewModel.filterSourceDataList.filter { group -> group.second.any { !it.isSearchFilter } }

    /** Closes the open menu [index] as a second tap on its tab does. */
    fun closeMenu(index: Int) {
        tabContainer?.getChildAt(index)?.performClick()
    }

    private fun addTab(inflater: LayoutInflater, container: LinearLayout, name: String): View {
        val tab = inflater.inflate(R.layout.item_filter_opt_tab, container, false)
        tab.findViewById<TextView>(R.id.tvAttrName).text = name
        tab.findViewById<TextView>(R.id.tvFilterCount).visibility = View.INVISIBLE
        container.addView(tab)
        return tab
    }

    companion object {
        /**
         * After layout: the bar's bottom edge on screen goes to the page (the drop menus open below
         * it); [current] holds the tab shown as opened, if any, and [tabs] shows it.
         */
        @JvmStatic
        fun updateFilterViews(fragment: ProductListFilterOptFragment, bar: View, tabs: View, anchor: View, current: Ref.ObjectRef<*>) {
            val location = IntArray(2)
            bar.getLocationOnScreen(location)
            fragment.onInitBottomLineLocation?.invoke(location[1] + anchor.height)
            (current.element as? View)?.let { tab -> (tabs.parent as? android.widget.HorizontalScrollView)?.smoothScrollTo(tab.left, 0) }
        }

        @JvmStatic
        fun createFilterAdapter(fragment: ProductListFilterOptFragment) = FilterMenuAttrAdapter(R.layout.item_filter_menu_text, 1)

        @JvmStatic
        fun createPriceAdapter(fragment: ProductListFilterOptFragment) = FilterMenuAttrAdapter(R.layout.item_filter_menu_text, 1)

        /** The drop menus of the filter bar's groups. */
        @JvmStatic
        fun createMenuAdapter(fragment: ProductListFilterOptFragment) = CategoryMenuAdapter(
            ArrayList(fragment.menuGroups().map { it.second.last() }), fragment.viewModel.currentSortAttrValue)

        /** The page's filter state, shared with the page and its side filter. */
        @JvmStatic
        fun createViewModel(fragment: ProductListFilterOptFragment): ProductListViewModel =
            ViewModelProvider(fragment.requireActivity())[ProductListViewModel::class.java]

        /** The sort menu's list: one option a row. */
        @JvmStatic
        fun createLayoutManager(fragment: ProductListFilterOptFragment): RecyclerView.LayoutManager =
            LinearLayoutManager(fragment.requireContext())

        @JvmStatic
        fun createChildAdapter(fragment: ProductListFilterOptFragment) = CategoryMenuAttrAdapter()

        /** Reset of the category menu: the picked category dropped, the list asked again without it. */
        @JvmStatic
        fun onResetClick(fragment: ProductListFilterOptFragment, view: View) {
            fragment.viewModel.currentSelectedCategoryInfoLiveData.value = Pair("", LinkedList())
        }

        /** Done of the category menu: it closes (a category applies when tapped). */
        @JvmStatic
        fun onConfirmClick(fragment: ProductListFilterOptFragment, view: View) {
            fragment.closeMenu(fragment.menuGroups().indexOfFirst { it.first == "Category" })
        }

        /** Reset of one attribute menu: its values [values] dropped from the picks, the list asked again. */
        @JvmStatic
        fun onListResetClick(fragment: ProductListFilterOptFragment, values: ArrayList<FilterValue>, view: View) {
            values.forEach { it.isChecked = false }
            fragment.viewModel.currentSelectAttrMap.values.forEach { it.removeAll(values.toSet()) }
            fragment.viewModel.selectAttrMapEvent.value = fragment.viewModel.currentSelectAttrMap
        }

        /** Done of one attribute menu: it closes (its values apply when tapped). */
        @JvmStatic
        fun onListConfirmClick(fragment: ProductListFilterOptFragment, values: ArrayList<FilterValue>, view: View) {
            fragment.closeMenu(fragment.menuGroups().indexOfFirst { group ->
                group.second.any { filter -> filter.values.orEmpty().any { value -> values.any { it === value } } }
            })
        }

        /** Option [position] of the bar's menu [groupIndex] picked: the menu's tab shows its name. */
        @JvmStatic
        fun onOptionSelected(fragment: ProductListFilterOptFragment, groupIndex: Int, position: Int): Any {
            val group = fragment.menuGroups().getOrNull(groupIndex) ?: return Unit
            val value = group.second.last().values?.getOrNull(position) ?: return Unit
            fragment.tabContainer?.getChildAt(groupIndex)?.findViewById<TextView>(R.id.tvAttrName)?.text = value.label
            return Unit
        }

        fun newInstance(fromType: String?, keywords: String?): ProductListFilterOptFragment =
            ProductListFilterOptFragment().apply {
                arguments = Bundle().apply {
                    putString("fromType", fromType)
                    putString("keywords", keywords)
                }
            }

        @JvmStatic
        fun createFilterOptAdapter(): FilterMenuAttrAdapter = FilterMenuAttrAdapter(R.layout.item_filter_menu_text, 1)
    }
}
