package com.zalleren.android.business.listing

import com.zalleren.android.business.communityv2.StaticFactoryFunction0
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalleren.android.R
import com.zalleren.android.databinding.FragmentProductListSideFilterBinding
import com.zalleren.android.entity.listing.FilterType
import com.zalleren.android.entity.listing.FilterValue
import com.zalleren.android.entity.listing.ListFilter
import java.util.LinkedList

/**
 * The side filter of a product list: every attribute with its values, the price range and the
 * switches (review score, ...). Attribute picks and the price range are applied with Done; a
 * switch applies at once. Reset drops every pick.
 */
class ProductListSideFilterFragment : Fragment() {

    private val viewModel by activityViewModels<ProductListViewModel>()
    private var binding: FragmentProductListSideFilterBinding? = null
    @Suppress("UNCHECKED_CAST")
    private val groups = StaticFactoryFunction0(28).invoke() as ArrayList<ListFilter>
    /* Values picked in the drawer and not yet applied, per attribute key. */
    @Suppress("UNCHECKED_CAST")
    private val pending = StaticFactoryFunction0(23).invoke() as HashMap<String, HashSet<FilterValue>>
    private var drawerOpened = false
    /* The rows of the groups: a category row, a row per attribute, price range or switch. */
    private var nodes: List<BaseNode> = emptyList()
    @Suppress("UNCHECKED_CAST")
    private val adapter by lazy(StaticFactoryFunction0(27) as () -> ProductListSideFilterAdapter)

    private var onCloseClick: (() -> Unit)? = null
    private var onReviewScoreCheckedChange: ((ListFilter, Boolean) -> Unit)? = null
    private var onInitDataComplete: (() -> Unit)? = null

    fun setOnCloseClick(block: () -> Unit) { onCloseClick = block }
    fun setOnReviewScoreCheckedChange(block: (ListFilter, Boolean) -> Unit) { onReviewScoreCheckedChange = block }
    fun setOnInitDataComplete(block: () -> Unit) { onInitDataComplete = block }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentProductListSideFilterBinding.inflate(inflater, container, false)
        binding = b
        b.tvTitle.setText(R.string.filter_tab_filter)
        b.rvSideFilter.layoutManager = LinearLayoutManager(requireContext())
        b.rvSideFilter.adapter = FilterFragmentSupplier(this, 0).invoke() as ProductListSideFilterAdapter
        b.ivCloseFilter.setOnClickListener(FilterFragmentClickListener(this, 2))
        b.tvDone.setOnClickListener(FilterFragmentClickListener(this, 1))
        b.tvReset.setOnClickListener(FilterFragmentClickListener(this, 0))
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateAllFilterData()
        onInitDataComplete?.invoke()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The page's filter groups changed (a new reply): shows them again. */
    fun updateAllFilterData() {
        groups.clear()
        val rows = ArrayList<BaseNode>()
        viewModel.filterSourceDataList.forEach { group ->
            if (group.first == "Sort") return@forEach
            // A category group shows the subcategories when it has them, under the path picked so far.
            if (group.first == "Category") {
                val path = LinkedList(viewModel.currentSelectedCategoryInfoLiveData.value?.second.orEmpty())
                groups.add(group.second.last())
                rows.add(FilterSideAttrCategoryRootNode(path, arrayListOf(FilterSideAttrChildNode(group.second.last()))))
            } else group.second.forEach { filter ->
                groups.add(filter)
                rows.add(if (filter.filterType == FilterType.XFilterTypeSwitch) FilterSideAttrRootNode(filter, null) else FilterSideAttrRootNode(filter))
            }
        }
        nodes = rows
        notifyDefaultSelect(viewModel.currentSelectAttrMap)
    }

    /** Marks the values picked on the page (drop menus included). */
    fun notifyDefaultSelect(selected: Map<String, Set<FilterValue>>?) {
        pending.clear()
        selected?.forEach { (key, values) -> pending[key] = HashSet(values) }
        // The rows show the picks, the typed prices and the switches on.
        groups.forEach { filter ->
            when (filter.filterType) {
                FilterType.XFilterTypeSwitch -> if (viewModel.currentSelectFilters.any { it.filterId == filter.filterId })
                    filter.values = arrayListOf(FilterValue().apply { isChecked = true })
                FilterType.XFilterTypePrice -> if (viewModel.minPrice.isNotEmpty() || viewModel.maxPrice.isNotEmpty())
                    filter.values = arrayListOf(FilterValue().apply { num1 = viewModel.minPrice; num2 = viewModel.maxPrice })
                else -> filter.values?.forEach { it.isChecked = pending[filter.filterId]?.contains(it) == true }
            }
        }
        adapter.setList(nodes)
        setResetEnabled()
    }

    fun setResetEnabled() {
        val any = pending.values.any { it.isNotEmpty() } || viewModel.currentSelectFilters.isNotEmpty() ||
                viewModel.minPrice.isNotEmpty() || viewModel.maxPrice.isNotEmpty() ||
                !viewModel.currentSelectedCategoryInfoLiveData.value?.second.isNullOrEmpty()
        binding?.tvReset?.isEnabled = any
        binding?.tvReset?.alpha = if (any) 1f else 0.4f
    }

    fun setDrawerOpened(opened: Boolean) {
        drawerOpened = opened
    }

    fun onDrawerOpened() {
        notifyDefaultSelect(viewModel.currentSelectAttrMap)
    }

    private fun applyPicks() {
        viewModel.currentSelectAttrMap.clear()
        pending.forEach { (key, values) -> if (values.isNotEmpty()) viewModel.currentSelectAttrMap[key] = HashSet(values) }
        viewModel.inputPriceFilter?.let { price ->
            viewModel.currentSelectFilters.removeAll { it.filterId == price.filterId }
            if (viewModel.minPrice.isNotEmpty() || viewModel.maxPrice.isNotEmpty()) {
                val value = FilterValue()
                value.num1 = viewModel.minPrice
                value.num2 = viewModel.maxPrice
                price.values = arrayListOf(value)
                viewModel.currentSelectFilters.add(price)
            }
        }
        viewModel.selectAttrMapEvent.value = viewModel.currentSelectAttrMap
    }

    private fun reset() {
        pending.clear()
        viewModel.currentSelectFilters.clear()
        viewModel.minPrice = ""
        viewModel.maxPrice = ""
        viewModel.inputPriceFilter = null
        viewModel.isCheckReviewScoreFilter = false
        viewModel.currentSelectAttrMap.clear()
        viewModel.currentSelectedCategoryInfoLiveData.value = null
        viewModel.selectAttrMapEvent.value = viewModel.currentSelectAttrMap
    }

    companion object {
        /** The default review-score callback before the screen sets one: nothing to do. */
        @JvmStatic
        fun onReviewScoreChecked(filter: ListFilter?, checked: Boolean?): Unit? = Unit

        // Defaults of the drawer's adapter slots the page leaves unset: nothing follows them.
        @JvmStatic fun onSelectedCountChanged(count: Int): Any = Unit
        @JvmStatic fun onFilterValueClick(value: FilterValue): Any = Unit
        @JvmStatic fun onSelectedSetChanged(values: HashSet<*>): Any = Unit
        @JvmStatic fun onFilterValueChecked(value: FilterValue): Any = Unit
        @JvmStatic fun onPositionClick(position: Int): Any = Unit
        @JvmStatic fun onGroupExpand(position: Int): Any = Unit
        @JvmStatic fun onNodeExpand(node: BaseExpandNode): Any = Unit
        @JvmStatic fun onFilterValueRemoved(value: FilterValue): Any = Unit

        /** Reset: drops every pick. */
        @JvmStatic
        fun onResetClick(fragment: ProductListSideFilterFragment, view: View) = fragment.reset()

        /** Done: applies the picks and closes the drawer. */
        @JvmStatic
        fun onConfirmClick(fragment: ProductListSideFilterFragment, view: View) {
            fragment.applyPicks()
            fragment.onCloseClick?.invoke()
        }

        @JvmStatic
        fun onCloseClick(fragment: ProductListSideFilterFragment, view: View) {
            fragment.onCloseClick?.invoke()
        }

        /** A group of the node side filter folded or unfolded: the rows from it on are drawn again. */
        @JvmStatic
        fun onAdapterFilterItemClick(adapter: ProductListSideFilterAdapter, type: Int, filter: ListFilter): Unit? {
            val position = adapter.data.indexOfFirst { it is FilterSideAttrRootNode && it.filter.filterId == filter.filterId }
            if (position >= 0) adapter.notifyItemRangeChanged(position, adapter.itemCount - position)
            return Unit
        }

        /** The groups' rows: picks of attribute values wait for Done; a category, a price or a switch goes to the page. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun provideFilterAdapter(fragment: ProductListSideFilterFragment) = fragment.adapter.apply {
            query = fragment.arguments?.getString("keywords")
            onFilterItemClick = FragmentFunction3(fragment, 0) as (List<FilterValue>, String, Int) -> Unit
            onTitleCategoryItemClick = FragmentFunction3(fragment, 1) as (String?, LinkedList<FilterValue>, Int) -> Unit
            onCategoryItemClick = FilterFragmentFunction2(fragment, 0) as (FilterValue, Int) -> Unit
            onReviewScoreCheckedChange = FilterFragmentFunction2(fragment, 1) as (ListFilter, Boolean) -> Unit
            minPriceCallback = FilterFragmentFunction2(fragment, 2) as (String, ListFilter) -> Unit
            maxPriceCallback = FilterFragmentFunction2(fragment, 3) as (String, ListFilter) -> Unit
            onExpandClick = SideFilterAdapterFunction2(this, 5) as (Int, ListFilter) -> Unit
        }

        @JvmStatic
        fun provideFilterViewModel(fragment: ProductListSideFilterFragment): ProductListViewModel = fragment.viewModel

        @JvmStatic
        fun provideFilterList(fragment: ProductListSideFilterFragment): ArrayList<ListFilter> = fragment.groups

        /** The values [values] picked in attribute [attrKey] (from a row of item type [type]) replace its pending picks. */
        @JvmStatic
        fun onFilterValuesChanged(fragment: ProductListSideFilterFragment, values: List<FilterValue>, attrKey: String?, type: Int): Unit? {
            if (attrKey.isNullOrEmpty()) return Unit
            fragment.pending[attrKey] = HashSet(values)
            fragment.setResetEnabled()
            return Unit
        }

        /** A category of the path [path] picked: the list narrows to it at once. */
        @JvmStatic
        fun onCategoryPathClick(fragment: ProductListSideFilterFragment, categoryId: String?, path: LinkedList<FilterValue>, position: Int): Unit? {
            fragment.viewModel.currentSelectedCategoryInfoLiveData.value = Pair(categoryId.orEmpty(), path)
            return Unit
        }

        /** A category [value] picked: it ends the category path, and the list narrows to it at once. */
        @JvmStatic
        fun onFilterValueClick(fragment: ProductListSideFilterFragment, value: FilterValue, type: Int): Unit? {
            val path = LinkedList(fragment.viewModel.currentSelectedCategoryInfoLiveData.value?.second.orEmpty())
            path.add(value)
            return onCategoryPathClick(fragment, value.valueId, path, path.size - 1)
        }

        /** The review-score switch turned on ([checked]) or off: the page applies it at once. */
        @JvmStatic
        fun onFilterExpandChanged(fragment: ProductListSideFilterFragment, filter: ListFilter, checked: Boolean): Unit? {
            fragment.onReviewScoreCheckedChange?.invoke(filter, checked)
            return Unit
        }

        /** The lowest price typed for the price group [filter]. */
        @JvmStatic
        fun onFilterTextChanged(fragment: ProductListSideFilterFragment, text: String?, filter: ListFilter): Unit? {
            fragment.viewModel.minPrice = text.orEmpty()
            fragment.viewModel.inputPriceFilter = filter
            fragment.setResetEnabled()
            return Unit
        }

        /** The highest price typed for the price group [filter]. */
        @JvmStatic
        fun onFilterTextConfirmed(fragment: ProductListSideFilterFragment, text: String?, filter: ListFilter): Unit? {
            fragment.viewModel.maxPrice = text.orEmpty()
            fragment.viewModel.inputPriceFilter = filter
            fragment.setResetEnabled()
            return Unit
        }

        /** [attrTabCount] attribute menus are also on the filter bar; [keywords] is the search. */
        fun newInstance(attrTabCount: Int, keywords: String?): ProductListSideFilterFragment =
            ProductListSideFilterFragment().apply {
                arguments = Bundle().apply {
                    putInt("attrTabCount", attrTabCount)
                    putString("keywords", keywords)
                }
            }

        /** The drawer's rows' adapter. */
        @JvmStatic
        fun createSideFilterAdapter() = ProductListSideFilterAdapter()

        /** The drawer's filter groups, none before the page's filters load. */
        @JvmStatic
        fun createSideFilterModel(): ArrayList<ListFilter> = ArrayList()
    }
}
