package com.zalleren.android.business.listing

import com.zalleren.android.business.communityv2.StaticFactoryFunction0
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
    /* The groups shown folded (their values hidden), by filter id. */
    private val collapsed = HashSet<String>()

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
        b.rvSideFilter.adapter = FilterFragmentSupplier(this, 0).invoke() as GroupAdapter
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
        viewModel.filterSourceDataList.forEach { group ->
            if (group.first == "Sort") return@forEach
            // A category group shows the subcategories when it has them.
            if (group.first == "Category") groups.add(group.second.last()) else groups.addAll(group.second)
        }
        notifyDefaultSelect(viewModel.currentSelectAttrMap)
    }

    /** Marks the values picked on the page (drop menus included). */
    fun notifyDefaultSelect(selected: Map<String, Set<FilterValue>>?) {
        pending.clear()
        selected?.forEach { (key, values) -> pending[key] = HashSet(values) }
        binding?.rvSideFilter?.adapter?.notifyDataSetChanged()
        setResetEnabled()
    }

    fun setResetEnabled() {
        val any = pending.values.any { it.isNotEmpty() } || viewModel.currentSelectFilters.isNotEmpty() ||
                viewModel.minPrice.isNotEmpty() || viewModel.maxPrice.isNotEmpty()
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
        viewModel.selectAttrMapEvent.value = viewModel.currentSelectAttrMap
        binding?.rvSideFilter?.adapter?.notifyDataSetChanged()
    }

    private inner class GroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = groups.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LinearLayout(parent.context)
            row.orientation = LinearLayout.VERTICAL
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val pad = (12 * parent.resources.displayMetrics.density).toInt()
            row.setPadding(pad, pad, pad, 0)
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as LinearLayout
            row.removeAllViews()
            val filter = groups[position]
            val context = row.context
            if (filter.filterType == FilterType.XFilterTypeSwitch) {
                val box = CheckBox(context)
                box.text = filter.name
                box.isChecked = viewModel.currentSelectFilters.any { it.filterId == filter.filterId }
                box.setOnCheckedChangeListener { _, checked -> onReviewScoreCheckedChange?.invoke(filter, checked) }
                row.addView(box)
                return
            }
            // The group's title folds or unfolds it.
            row.addView(TextView(context).apply {
                text = filter.name
                setOnClickListener { FilterFragmentFunction2(this@ProductListSideFilterFragment, 1).invoke(filter, filter.filterId in collapsed) }
            })
            if (filter.filterId in collapsed) return
            if (filter.filterType == FilterType.XFilterTypePrice) {
                row.addView(priceBox(filter, true))
                row.addView(priceBox(filter, false))
                return
            }
            val key = filter.filterId
            filter.values.orEmpty().forEach { value ->
                val box = CheckBox(context)
                box.text = value.label
                box.isChecked = pending[key]?.contains(value) == true
                box.setOnCheckedChangeListener { _, _ -> FilterFragmentFunction2(this@ProductListSideFilterFragment, 0).invoke(value, holder.bindingAdapterPosition) }
                row.addView(box)
            }
        }

        private fun priceBox(filter: ListFilter, min: Boolean): EditText {
            val edit = EditText(requireContext())
            edit.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            edit.setHint(if (min) R.string.filter_price_min else R.string.filter_price_max)
            edit.setText(if (min) viewModel.minPrice else viewModel.maxPrice)
            edit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    FilterFragmentFunction2(this@ProductListSideFilterFragment, if (min) 2 else 3).invoke(s?.toString().orEmpty(), filter)
                }
            })
            return edit
        }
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

        @JvmStatic
        fun provideFilterAdapter(fragment: ProductListSideFilterFragment): RecyclerView.Adapter<RecyclerView.ViewHolder> = fragment.GroupAdapter()

        @JvmStatic
        fun provideFilterViewModel(fragment: ProductListSideFilterFragment): ProductListViewModel = fragment.viewModel

        @JvmStatic
        fun provideFilterList(fragment: ProductListSideFilterFragment): ArrayList<ListFilter> = fragment.groups

        /** The values [values] picked in attribute [attrKey] (group [position]) replace its pending picks. */
        @JvmStatic
        fun onFilterValuesChanged(fragment: ProductListSideFilterFragment, values: List<FilterValue>, attrKey: String?, position: Int): Unit? {
            if (attrKey.isNullOrEmpty()) return Unit
            fragment.pending[attrKey] = HashSet(values)
            fragment.binding?.rvSideFilter?.adapter?.notifyItemChanged(position)
            fragment.setResetEnabled()
            return Unit
        }

        /** A category of the path [path] picked: the list narrows to it at once. */
        @JvmStatic
        fun onCategoryPathClick(fragment: ProductListSideFilterFragment, categoryId: String?, path: LinkedList<FilterValue>, position: Int): Unit? {
            fragment.viewModel.currentSelectedCategoryInfoLiveData.value = Pair(categoryId.orEmpty(), path)
            return Unit
        }

        /** A tap on [value] of group [position] picks or drops it; a single-select group keeps one value. */
        @JvmStatic
        fun onFilterValueClick(fragment: ProductListSideFilterFragment, value: FilterValue, position: Int): Unit? {
            val key = fragment.groups.getOrNull(position)?.filterId ?: value.filterId ?: return Unit
            val set = fragment.pending.getOrPut(key) { HashSet() }
            if (!set.remove(value)) {
                if (!value.multiSelect) set.clear()
                set.add(value)
            }
            fragment.binding?.rvSideFilter?.adapter?.notifyItemChanged(position)
            fragment.setResetEnabled()
            return Unit
        }

        /** A group unfolded ([expanded]) or folded. */
        @JvmStatic
        fun onFilterExpandChanged(fragment: ProductListSideFilterFragment, filter: ListFilter, expanded: Boolean): Unit? {
            if (expanded) fragment.collapsed.remove(filter.filterId) else fragment.collapsed.add(filter.filterId)
            fragment.binding?.rvSideFilter?.adapter?.notifyItemChanged(fragment.groups.indexOf(filter))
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

        /** A group's values' list. */
        @JvmStatic
        fun createSideFilterAdapter(): FilterChildNodeAttrAdapter = FilterChildNodeAttrAdapter()

        /** The drawer's filter groups, none before the page's filters load. */
        @JvmStatic
        fun createSideFilterModel(): ArrayList<ListFilter> = ArrayList()
    }
}
