/*
 * Builds and drives a product-listing filter panel. The "filters" argument list becomes one
 * FilterItemLayout row per ListFilter in lin_filter_root, and non-search rows after the third sit
 * behind a view-more row. Tapping a row opens a detail fragment in a DrawerLayout. Its check
 * changes fill selectFilterValue (filterId to chosen values), while confirm collects each row's
 * applied value into realFilterData. Those two collections are the shared state: changes report
 * them to OnFilterChangerListener, the count listener gets their combined size, and filterRestar
 * re-marks them on a fresh list before rows are rebuilt.
 */
package com.zalleren.android.business.listing.filter

import app.callbacks.CallbackDispatcher
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.business.listing.common.ProductStyleManager
import com.zalleren.android.base.BaseLazyFragment
import com.zalleren.android.entity.listing.FilterType
import com.zalleren.android.entity.listing.FilterValue
import com.zalleren.android.entity.listing.ListFilter

class FilterFragment : BaseLazyFragment() {
    /**
     * List read from arguments in initData; changeFilter marks checked values in it and rebuilds
     * the rows from it.
     */
    var mListFilter = ArrayList<ListFilter>()
    private var lin_filter_root: LinearLayout? = null
    /**
     * Every row added through addToFilterView, the view-more row included; confirm, reset and
     * checkInitialState walk this list.
     */
    var valueViews = ArrayList<FilterItemLayout>()
    /**
     * Non-search rows past the third; the view-more row hides and shows them together.
     */
    var cacheViews = ArrayList<FilterItemLayout>()
    private var drawer_layout: DrawerLayout? = null
    private var rel_drawer: RelativeLayout? = null

    //选中的属性
    var selectAttribute: HashMap<String, HashSet<FilterValue>> = HashMap()

    //所有已选的筛选条件
    private val selectFilterValue = HashMap<String, HashSet<FilterValue>>()
    /**
     * Applied filters, rebuilt on confirm and patched per filterId by the view-type toggle; its
     * size is part of the count.
     */
    private var realFilterData = ArrayList<ListFilter>()
    private var text_cancel: TextView? = null
    private var text_confirm: TextView? = null
    private var ivBack: ImageView? = null
    /**
     * Outside listeners; each is called only when non-null, so events before a setter runs go
     * unreported.
     */
    private var onViewTypeClickListener: FilterItemLayout.OnViewTypeClickListener? = null
    private var onCloseListener: (() -> Unit)? = null
    private var onFilterChangerListener: OnFilterChangerListener? = null

    //selectFilterValue所有已选的筛选条件，filters为应用的条件筛选
    interface OnFilterChangerListener {
        /**
         * Only the two-argument overload is called in this file.
         */
        fun onFilterChangerListener(selectAttribute: HashMap<String, HashSet<FilterValue>>)
        fun onFilterChangerListener(selectAttribute: HashMap<String, HashSet<FilterValue>>, filters: ArrayList<ListFilter>)
    }

    //记录Category过滤状态，重刷商品过程会不断重新改变Category状态
    private var categoryCacheFilters: ArrayList<FilterValue> = ArrayList()

    /**
     * Handlers take the fragment explicitly and run inside with(fragment), so they reach its
     * private state.
     */
    companion object {
        /** The detail drawer's done or reset for [filterId]: the row's text, the page's category or filters and the count follow. */
        @JvmStatic
        fun onFilterSelectionChanged(fragment: FilterFragment, filterView: FilterItemLayout, filterId: String, isReset: Boolean): Any = with(fragment) {
            // Reset drops the filter's selection; the row text goes back to "Any" only if there
            // was a selection to remove.
            if (isReset) {
                if (selectFilterValue.remove(filterId) != null) {
                    showFilterDes(filterView, null)
                }
                // Category changes go to onCategoryListener, with null meaning cleared, instead of
                // the change listener.
                if(filterId == "Category"){
                    onCategoryListener?.invoke(null)
                }else{
                    if(onFilterChangerListener!=null)
                        onFilterChangerListener!!.onFilterChangerListener(selectFilterValue,realFilterData)}
            } else if(filterId == "Category"){
                // For Category the first selected value is sent. An "Any" value with a blank id is
                // dropped from the selections so it does not count, but it is still passed on.
                val categoryValue = selectFilterValue[filterId]?.firstOrNull()
                if (categoryValue != null) {
                    if(categoryValue.label=="Any" && categoryValue.valueId.isBlank()){
                        selectFilterValue.remove(filterId)
                    }
                    onCategoryListener?.invoke(categoryValue)
                }
            }
            else {
                if(onFilterChangerListener!=null)
                    onFilterChangerListener!!.onFilterChangerListener(selectFilterValue,realFilterData)
            }
            // Example: two applied filters and one selected filterId give a count of 3.
            onFilterCountListener?.invoke(getFilterCount())
            // Returning Unit gives the Any-typed expression body the same value on every branch.
            Unit
        }

        // The list is stored as a Serializable under "filters"; initView and initData read it back
        // from there.
        fun getInstance(filters: ArrayList<ListFilter>): FilterFragment {
            val filterFragment = FilterFragment()
            val args = Bundle()
            args.putSerializable("filters", filters)
            filterFragment.arguments = args
            return filterFragment
        }

        @JvmStatic
        fun onConfirmClick(fragment: FilterFragment, view: View) = with(fragment) {
            // Applied filters are rebuilt from scratch, and rows whose getValueAndApply returns
            // null add nothing.
            realFilterData.clear()
            valueViews.forEach { itemView ->
                val filterValue = itemView.getValueAndApply()
                if (filterValue != null) {
                    realFilterData.add(filterValue)
                }
            }
            // An empty confirm sends no change event but still sends the count and closes.
            if(selectFilterValue.size>0 || realFilterData.isNotEmpty()){
                if(onFilterChangerListener!=null)
                    onFilterChangerListener!!.onFilterChangerListener(selectFilterValue,realFilterData)
            }
            onFilterCountListener?.invoke(getFilterCount())
            onCloseListener?.invoke()
        }

        @JvmStatic
        fun onResetClick(fragment: FilterFragment, view: View) = with(fragment) {
            // Clears both collections and resets the rows, the hidden cached ones too, then
            // reports the empty state. The count sent here is 0.
            realFilterData.clear()
            selectFilterValue.clear()
            valueViews.forEach { itemView -> itemView.reset() }

            cacheViews.forEach { itemView -> itemView.reset() }
            text_cancel?.isEnabled = false
            onResetListener?.invoke()
            onFilterCountListener?.invoke(getFilterCount())
            if(onFilterChangerListener!=null)
                onFilterChangerListener!!.onFilterChangerListener(selectFilterValue,realFilterData)
        }

        @JvmStatic
        fun onBackClick(fragment: FilterFragment, view: View) = with(fragment) {
            // Back only closes; no selection is changed.
            onCloseListener?.invoke()
        }
    }
    override fun getLayoutId(): Int = R.layout.fragment_product_filter


    /**
     * 根据列表条件加载具体条件视图
     */
    private fun addToFilterView(filterView: FilterItemLayout, filterPos: Int) {
        // -1 appends the row; any other position inserts at that child index.
        if (filterPos != -1) {
            lin_filter_root?.addView(filterView, filterPos)
        } else {
            lin_filter_root?.addView(filterView)
        }
        valueViews.add(filterView)
    }
    private fun createFilterView(filterData: ListFilter): FilterItemLayout {
        // One row per filter, and tapping it opens that filter's detail drawer.
        val layout = FilterItemLayout(requireContext())
        layout.bindView(filterData)
        layout.setOnClickListener { toFilterDetailFragment(filterData, layout) }
        when (filterData.filterType) {
            FilterType.XFilterTypeSwitch, FilterType.XFilterTypePrice -> {
                // Switch and price rows recheck the cancel button after a change, but only once
                // text_cancel exists.
                layout.checkRestBtnState = {
                    text_cancel?.let {
                        LogUtils.i("LITB_CHECKINITIAL", "setcheckrestbtn")
                        checkInitialState()
                    }
                }
            }
            FilterType.XFilterTypeViewType -> {
                // Each toggle unchecks the existing values and appends a new value ("✔"/"1" when
                // checked, "Any"/"" otherwise). It then replaces the row's applied filter in
                // realFilterData with the resulting one.
                layout.setOnViewTypeClickListener(FilterItemLayout.OnViewTypeClickListener { filterView, viewType ->
                    onViewTypeClickListener?.onViewTypeClick(filterView, viewType)
                    // The LIST style counts as checked.
                    val isChecked = viewType == ProductStyleManager.StyleEnum.LIST
                    val checkedFilterValue = FilterValue()
                    checkedFilterValue.label=(if(isChecked)"✔" else "Any")
                    checkedFilterValue.valueId=(if(isChecked)"1" else "")
                    checkedFilterValue.isMultiSelect=true
                    filterData.values?.forEach { filterValue->
                        filterValue.checked = false
                    }
                    filterData.values?.add(checkedFilterValue)
                    filterView.mValue = filterData
                    val realFilterValue1 = filterData.getRealValueAndApply()
                    // Removing the old entry before adding keeps one applied entry per filterId
                    // from this toggle.
                    realFilterData.removeAll { it.filterId == filterData.filterId }
                    if (realFilterValue1 != null) {
                        realFilterData.add(realFilterValue1)
                    }
                    // This mirrors onFilterSelectionChanged: a checked toggle takes the reset path
                    // and an unchecked one takes the done path.
                    if (isChecked) {
                        if (selectFilterValue.remove(filterData.filterId) != null) {
                            showFilterDes(filterView, null)
                        }
                        if(filterData.filterId == "Category"){
                            onCategoryListener?.invoke(null)
                        }else{
                            if(onFilterChangerListener!=null)
                                onFilterChangerListener!!.onFilterChangerListener(selectFilterValue,realFilterData)}
                    } else if(filterData.filterId == "Category"){
                        val categoryValue = selectFilterValue[filterData.filterId]?.firstOrNull()
                        if (categoryValue != null) {
                            if(categoryValue.label=="Any" && categoryValue.valueId.isBlank()){
                                selectFilterValue.remove(filterData.filterId)
                            }
                            onCategoryListener?.invoke(categoryValue)
                        }
                    }
                    else {
                        if(onFilterChangerListener!=null)
                            onFilterChangerListener!!.onFilterChangerListener(selectFilterValue,realFilterData)
                    }
                    onFilterCountListener?.invoke(getFilterCount())
                })
            }
            else -> {
            }
        }
        // Rebuilt rows show the text of any selection that survived in selectFilterValue.
        val filterValue = selectFilterValue[filterData.filterId]
        if (filterValue != null && filterValue.isNotEmpty())
            showFilterDes(layout, filterValue)
        return layout
    }

    /**
     * 检查是否恢复初始状态，控制UI展示
     */

    fun checkInitialState(){
        // True when any row has left its initial state, which enables cancel; otherwise cancel is
        // disabled.
        val isInitial = valueViews.any { it.isInitialState() == false }
        if (isInitial) {
            text_cancel?.isEnabled = true
            LogUtils.i("LITB_CHECKINITIAL","enable true")
        } else {
            LogUtils.i("LITB_CHECKINITIAL","enable false")
            text_cancel?.isEnabled = false
        }
    }
    /**
     * 创建视图中的查看更多条件视图
     */
    private fun createViewMoreView(): FilterItemLayout {
        // The view-more row is an empty ListFilter typed XFilterViewMoreType, so bindView draws it
        // differently from a real filter.
        val filterData = ListFilter()
        filterData.filterType = FilterType.XFilterViewMoreType
        val layout = FilterItemLayout(requireContext())
        layout.bindView(filterData)
        layout.setOnViewMoreClickListener(object : FilterItemLayout.OnViewMoreClickListener {
            override fun onViewMoreClick(view: FilterItemLayout, isExpanded: Boolean) {
                // An isExpanded of true hides the cached rows and false shows them.
                if (isExpanded) {
                    cacheViews.map {
                        it.visibility = View.GONE
                    }
                } else
                    cacheViews.map {
                        it.visibility = View.VISIBLE
                    }
            }
        })
        return layout
    }

    private fun openDrawer(fm: FragmentManager, filterData: ListFilter, filterView: FilterItemLayout) {
        // The detail fragment is placed into rel_drawer before the drawer opens, so the drawer
        // never opens empty.
        addToView(fm, filterData, filterView)
        rel_drawer?.let { drawer_layout?.openDrawer(it) }
    }

    /**
     * 主界面添加筛选项细节界面
     */
    private fun addToView(fm: FragmentManager, filterData: ListFilter, filterView: FilterItemLayout) {
        // A new detail fragment is made on each open. Its done/reset callback is a
        // CallbackDispatcher for this row, cast to (String, Boolean) -> Unit.
        val fragment = FilterItemDetailFragment.getInstance(filterData)
        fragment.setOnCloseListener {
            closeDrawer()
        }
        fragment.setOnDoneAndResetListener(CallbackDispatcher(this, filterView, 7) as (String, Boolean) -> Unit)
        fragment.setOnSelectChangeListener(object : FilterItemDetailLayout.OnFilterItemCheckedChangeListener {
            override fun onCheckedChanged(view: View, isChecked: Boolean, filterValue: FilterValue) {
                // Uses the existing set, or a new one stored below. Unchecking matches by valueId,
                // so an equal-id value from another instance is still removed.
                val selectedValues = selectFilterValue[filterData.filterId] ?: HashSet()
                if (!isChecked) {
                    selectedValues.find { it.valueId == filterValue.valueId }?.let {
                        selectedValues.remove(it)
                    }
                } else {
                    // Single-select values clear the set first, so that filter keeps at most one
                    // value.
                    if (!filterValue.isMultiSelect) selectedValues.clear()
                    selectedValues.add(filterValue)
                }
                // An emptied set removes its key, so empty entries never inflate the count or
                // restore blank rows.
                if (selectedValues.size == 0)
                    selectFilterValue.remove(filterData.filterId)
                else
                    selectFilterValue[filterData.filterId] = selectedValues
                showFilterDes(filterView, selectedValues)
                checkInitialState()
            }
        })
        fragment.addToView(fm, R.id.rel_drawer)
    }

    private fun closeDrawer() {
        rel_drawer?.let { drawer_layout?.closeDrawer(it) }
    }

    private fun showFilterDes(filterView: FilterItemLayout, selectedValues: HashSet<FilterValue>?) {
        // Example: labels Red and Blue fold to "Red,Blue," and lose the trailing comma to give
        // "Red,Blue", in HashSet iteration order. A null or empty set gives "Any".
        val valuesDesc = selectedValues?.fold("") { acc, filterValue -> "$acc${filterValue.label}," }
        val realValuesDesc = if (valuesDesc.isNullOrBlank()) "Any" else if (valuesDesc.endsWith(",")) valuesDesc.dropLast(1) else valuesDesc
        LogUtils.d("LITB_LISTING：  setOnSelectChangeListener： $realValuesDesc")
        filterView.setValuesDesc(realValuesDesc)
    }

    private var onCategoryListener: ((FilterValue?) -> Unit)? = null
    private var onResetListener:(() -> Unit)? = null
    private var onFilterCountListener:((count: Int) -> Unit)? = null

    private fun getFilterCount(): Int{
        LogUtils.d("LITB_FILTERCOUNT","realFilterData:${realFilterData.size} selectFilterValue:${selectFilterValue.size}")
        // Counts filterIds, not values: three colours ticked under one filter add 1.
        return realFilterData.size+selectFilterValue.size
    }

    private fun filterRestar(list: ArrayList<ListFilter>): ArrayList<ListFilter>{
        // The count is reported from the state as it stands, before the list is touched.
        onFilterCountListener?.invoke(getFilterCount())
        val category = list.find { it.filterId == "Category" }
        if(category != null){
            // The first list with a Category caches its values. Later lists get that cached list
            // back with every value unchecked, so Category options stay as first seen.
            if (categoryCacheFilters.isNotEmpty()){
                categoryCacheFilters.map {
                    it.checked = false
                }
                LogUtils.i("LITB_FILTER_COTEGORY", "使用缓存的Category筛选：${categoryCacheFilters.size} $categoryCacheFilters")
                category.values = categoryCacheFilters
            }else{
                categoryCacheFilters = category.values ?: ArrayList()
                LogUtils.i("LITB_FILTER_COTEGORY", "缓存Category筛选：${categoryCacheFilters.size} $categoryCacheFilters")
            }
        }
        // Selections are re-checked on the new list by valueId. A selected value missing from the
        // new list is skipped.
        if(!selectFilterValue.isNullOrEmpty()){
            selectFilterValue.forEach { entry ->
                val fil = list.find { entry.key == it.filterId }
                if(fil != null && entry.value.isNotEmpty()){
                    entry.value.forEach {
                        LogUtils.i("LITB_FILTER_COTEGORY", "属性筛选${fil.filterId} 恢复")
                        fil.values?.find { filV -> it.valueId == filV.valueId }?.checked = true
                    }
                }
            }
        }
        // Applied filters replace the matching filter's whole values list rather than merging.
        if(!realFilterData.isNullOrEmpty()){
            realFilterData.forEach {
                val fil = list.find { f -> f.filterId == it.filterId }
                if(fil != null){
                    LogUtils.i("LITB_FILTER_COTEGORY", "条件筛选${fil.filterId} 恢复")
                    fil.values = it.values
                }
            }
        }
        return list
    }

    /**
     * Runs filterRestar, then clears the rows and both row lists. It returns before building rows
     * when the fragment has no context.
     */
    fun createFilterList(filterDatas: ArrayList<ListFilter>) {
        var filterData: ListFilter
        var filterView: FilterItemLayout
        val realList = filterRestar(filterDatas)
        lin_filter_root?.removeAllViews()
        valueViews.clear()
        cacheViews.clear()
        var viewMorePos = -1
        var viewDefaultCount = 0
        if(context == null){
            return
        }
        for ((pos, l) in realList.withIndex()) {
            filterData = l
            filterView = createFilterView(filterData)
            // Search filters never count toward the three visible rows.
            if (!filterData.isSearchFilter) {
                viewDefaultCount++
                if (viewDefaultCount > 3) {
                    cacheViews.add(filterView)
                    // Example: with six non-search rows, rows 3 to 5 are cached. Row 5 gives
                    // min(6, 5) = 5, so the view-more row lands at index 5, just before the last
                    // row.
                    viewMorePos = if ((pos + 1) >= realList.size) realList.size - 1 else pos + 1
                }
            }
            // The last filter row hides its divider line.
            if (pos == realList.size - 1) {
                filterView.hideDivideLine(true)
            }
            addToFilterView(filterView, -1)
        }
        // A view-more row is added only if some row was cached, and the cached rows start hidden.
        if (viewMorePos >= 0 && viewMorePos <= (lin_filter_root?.childCount ?: 0)) {
            addToFilterView(createViewMoreView(), viewMorePos)
            cacheViews.map {
                it.visibility = View.GONE
            }
        }
    }

    override fun initView(view: View) {
        text_cancel = findViewById(R.id.text_cancel)
        text_confirm = findViewById(R.id.text_confirm)
        ivBack = findViewById(R.id.ivBack)
        drawer_layout = findViewById(R.id.drawer_layout)
        lin_filter_root = findViewById(R.id.lin_filter_root)
        rel_drawer = findViewById(R.id.rel_drawer)
        // Confirm, cancel and back each get a click listener built from this fragment and an
        // index.
        text_confirm?.setOnClickListener(FilterFragmentClickListener(this, 0))
        text_cancel?.setOnClickListener(FilterFragmentClickListener(this, 1))
        ivBack?.setOnClickListener(FilterFragmentClickListener(this, 2))
        // Rows are built from the arguments list as soon as the views are found.
        val list = arguments?.getSerializable("filters") as ArrayList<ListFilter>
        createFilterList(list)
    }

    override fun initData() {
        // Selections preset from outside through selectAttribute are restored through
        // changeFilter; otherwise the rows are built plainly.
        mListFilter = arguments?.getSerializable("filters") as ArrayList<ListFilter>
        if(selectAttribute.size>0){
            changeFilter(selectAttribute)
        }else{
            createFilterList(mListFilter)
        }
    }

    /**
     * Keeps only selections whose valueId exists on the matching mListFilter filter, marks those
     * values checked and stores them. Example: Color with ids a and z, where only a exists,
     * becomes Color:{a}; a key with no matching filter is dropped.
     */
    fun changeFilter(selectAttribute:HashMap<String,HashSet<FilterValue>>){
        val newSelect = HashMap<String,HashSet<FilterValue>>()
        selectAttribute.forEach { (key, value) ->
            selectFilterValue[key] = value
            for (filter in mListFilter){
                if (filter.filterId == key){
                    val filterValueSet = HashSet<FilterValue>()
                    filter.values?.forEach {filterValue->
                        selectFilterValue[key]?.forEach {
                            if (it.valueId == filterValue.valueId){
                                filterValue.checked = true
                                filterValueSet.add(filterValue)
                            }
                        }
                    }
                    if (filterValueSet.size>0)
                        newSelect[key] = filterValueSet
                }
            }
        }
        selectFilterValue.clear()
        selectFilterValue.putAll(newSelect)
        // Reports the restored selections before the rows are rebuilt.
        if(onFilterChangerListener!=null)
            onFilterChangerListener!!.onFilterChangerListener(selectFilterValue,realFilterData)
        createFilterList(mListFilter)
    }

    fun replaceToView(supportFragmentManager: FragmentManager, @IdRes id: Int) {
        // commitAllowingStateLoss lets the replace go ahead after state is saved, but the change
        // can be lost if the activity is then recreated.
        supportFragmentManager.beginTransaction()
            .replace(id, this, FilterItemDetailFragment::class.java.name)
            .commitAllowingStateLoss()
    }

    /**
     * Each setter replaces the previous listener; a later call wins.
     */
    fun setCategoryListener(listener: ((FilterValue?) -> Unit)?) {
        onCategoryListener = listener
    }

    fun setCloseListener(listener: () -> Unit) {
        onCloseListener = listener
    }

    fun setOnFilterChangerListener(listener: OnFilterChangerListener) {
        onFilterChangerListener = listener
    }

    fun setOnFilterCountListener(listener: (Int) -> Unit) {
        onFilterCountListener = listener
    }

    fun setOnViewTypeClickListener(listener: FilterItemLayout.OnViewTypeClickListener) {
        onViewTypeClickListener = listener
    }

    fun setResetListener(listener: (() -> Unit)?) {
        onResetListener = listener
    }

    private fun toFilterDetailFragment(filterData: ListFilter, filterView: FilterItemLayout) {
        // Does nothing while detached from an activity; the drawer uses the activity's
        // supportFragmentManager.
        val activity = activity ?: return
        LogUtils.d("toFilterDetailFragment $filterData")
        openDrawer(activity.supportFragmentManager, filterData, filterView)
    }

}
