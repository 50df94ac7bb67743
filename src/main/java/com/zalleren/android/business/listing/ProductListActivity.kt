/*
 * Turns the extras that older callers send into the current list's ProductListParams and then
 * shows that list, and gives the page's dispatchers static handlers, most of which pass straight
 * on to same-named functions. onCreate must write the "params" extra before the parent's onCreate
 * runs, so the parent only ever sees the normalized form. Handlers share two pieces of
 * per-activity state: the filter ViewModel, which holds the filter groups, picked values and price
 * bounds, and the ProductListViewModelV2 page model, which loads the list. Loading handlers show
 * the loading dialog, and the error handlers hide it.
 */
package com.zalleren.android.business.listing

import com.zalleren.android.entity.listing.CategoryInfo
import com.zalleren.android.business.product.services.ProductDetailGetParams
import com.zalleren.android.business.product.services.SkuBottomFrom
import android.content.Context
import android.os.Bundle
import com.zalleren.android.business.listing.common.ProductListParams
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.model.NarrowCategory
import com.zalleren.android.model.ProductListData
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.http.Status
import com.zalleren.android.R
import com.zalleren.android.api.LitbError
import com.zalleren.android.business.listing.main.ProductListActivityFunction0
import com.zalleren.android.business.listing.main.ProductListActivityV2
import com.zalleren.android.business.listing.main.ProductListViewModelV2
import com.zalleren.android.entity.listing.FilterValue
import com.zalleren.android.entity.listing.ListFilter
import com.zalleren.android.entity.listing.RelatedSearchRespV2
import com.zalleren.android.entity.listing.SearchResp
import com.zalleren.android.entity.product.ProductAddCartEntity
import com.zalleren.android.ui.widget.LitbCommonLoadMoreView
import com.zalleren.android.util.ToastUtil
import com.zalleren.android.base.LITBDialog
import java.util.LinkedList

/**
 * The product list entry that older links and pages open (search results and category listings,
 * as "params" or as the older "data" extra with a preselected attribute). It reads those extras as
 * the current product list's params and shows that list.
 */
open class ProductListActivity : ProductListActivityV2() {

    /**
     * A "params" extra is returned as it is. Without one, the params are rebuilt from the "data"
     * extra. With neither extra, the result is a ProductListParams left at its defaults.
     */
    @JvmName("paramsOfIntent")
    fun getIntentParams(): ProductListParams {
        (intent?.getSerializableExtra("params") as? ProductListParams)?.let { return it }
        val params = ProductListParams()
        val data = intent?.getSerializableExtra("data") as? ProductListData ?: return params
        params.cid = data.mCId.orEmpty()
        // Without a query, a category page gets empty keywords and any other page uses its title.
        // For example, mQuery null, mFromType "category_type" and mTitle "Shoes" give "". The same
        // data with mFromType null gives "Shoes".
        params.keywords = data.mQuery ?: if (data.mFromType == "category_type") "" else data.mTitle.orEmpty()
        // This reads data.mFromType, not the fromType set on the previous line. So with mFromType
        // null and mCId "123", fromType becomes "category_type" while keywords still took the
        // title on the previous line.
        params.fromType = data.mFromType ?: if (params.cid.isNullOrEmpty()) "search" else "category_type"
        // A preselected attribute value ("AID") of group INTENTCATEGORY.group.
        val category = intent?.getSerializableExtra("INTENTCATEGORY") as? NarrowCategory
        val valueId = intent?.getStringExtra("AID")
        // The attribute applies only when all three values are present. Only the value id is
        // stored: the group name is just checked, not kept.
        if (category != null && !valueId.isNullOrEmpty() && !category.group.isNullOrEmpty()) {
            params.attributes = valueId
        }
        return params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // putExtra replaces any earlier "params". Because of that, a recreated activity takes the
        // first branch of getIntentParams and keeps the params that were normalized the first
        // time.
        intent.putExtra("params", getIntentParams())
        super.onCreate(savedInstanceState)
    }

    companion object {
        /** Taps on a view that only blocks clicks (IndexedClickRouter 6) stop there. */
        @JvmStatic
        fun onEmptyClick(view: View) = Unit
        /** A category chip tapped: its routed page opens, else a list of that category. */
        @JvmStatic
        fun onCategoryClick(info: CategoryInfo, activity: ProductListActivity, view: View) {
            openCategoryChip(info, activity)
        }

        @JvmStatic
        fun onSearchTabViewsReady(activity: ProductListActivity, tabCount: Int, tabViews: Sequence<View>) =
            onIndexedSequence(activity, tabCount, tabViews)

        @JvmStatic
        fun handleAddCartEntity(activity: ProductListActivity, entity: ProductAddCartEntity?) = onAddCart(activity, entity)

        // The handlers of the page's dispatchers (ProductListActivityClickListener, -Function1..3,
        // -Supplier, -TouchListener, -CheckItemFunction, SoftInputChangeListener); those of the
        // same name on ProductListActivityV2 (onBackClick, onCartClick, createViewModel, ...) apply as they are.
        private fun listViewModel(activity: ProductListActivity) = ProductListActivityFunction0(activity, 5).invoke() as ProductListViewModel

        /**
         * ViewModelProvider scoped to the activity returns the same instance on every call, so
         * each handler that uses it reaches one shared ProductListViewModelV2.
         */
        private fun pageViewModel(activity: ProductListActivity) = ViewModelProvider(activity)[ProductListViewModelV2::class.java]

        @JvmStatic
        fun onSearchClick(activity: ProductListActivity, view: View) = openSearchWords(activity, view)

        @JvmStatic
        fun onFilterClick(activity: ProductListActivity, view: View) {
            // Position -1 is also what onLabelStateChanged passes for a closed tab, so the bar is
            // set with no tab open before the drawer opens.
            onFilterTabSelected(activity, -1, 0, null)
            activity.viewBinding.drawerLayout.openDrawer(activity.viewBinding.relDrawer)
        }

        @JvmStatic
        fun onSortClick(activity: ProductListActivity, view: View) = onFilterTabSelected(activity, 0, 0, "Sort")

        @JvmStatic
        fun onTopClick(activity: ProductListActivity, view: View) = onBackToTopClick(activity, view)

        @JvmStatic
        fun onLayoutSwitchClick(activity: ProductListActivity, view: View) = onDisplayStyleToggle(activity, view)

        @JvmStatic
        fun onRetryClick(activity: ProductListActivity, view: View) {
            // The dialog is shown first. onRequestError and onLoadError hide it when the retried
            // request fails.
            activity.showLoadingDialog()
            pageViewModel(activity).fetchNetData(true)
        }

        @JvmStatic
        fun onCheckItemInfo(activity: ProductListActivity, taskId: Int, info: CheckitemInfo?) = onCheckTaskLoaded(activity, taskId, info)

        /** The check-in task [taskId] was recorded as done: its progress bar goes. */
        @JvmStatic
        fun onCheckItemChecked(activity: ProductListActivity, taskId: Int, done: Boolean?): Unit? {
            // Only a definite true hides the bar. A null or false result leaves the progress bar
            // as it was.
            if (done == true) activity.viewBinding.task.clProgress.visibility = View.GONE
            return Unit
        }

        /** A touch on the list or the content closes an open drop menu and lets the touch go on. */
        @JvmStatic
        fun onListTouched(activity: ProductListActivity, view: View, event: MotionEvent): Boolean {
            // The drop menu is closed through the same handler as a tap on its mask.
            if (activity.viewBinding.dropMenu.isVisible) onFilterMaskClick(activity, view)
            // Returning false leaves the touch unconsumed, so the list still scrolls or clicks
            // after the menu closes.
            return false
        }

        @JvmStatic
        fun onContentTouched(activity: ProductListActivity, view: View, event: MotionEvent): Boolean = onListTouched(activity, view, event)

        @JvmStatic
        fun onKeyboardHeightChanged(activity: ProductListActivity, height: Int) = onPriceFilterChanged(activity, height)

        @JvmStatic
        fun onFilterKeyboardHeightChanged(activity: ProductListActivity, height: Int) = onPriceFilterSelected(activity, height)

        @JvmStatic
        fun onTimestamp(activity: ProductListActivity, remaining: Long) = setRemainingTime(activity, remaining)

        @JvmStatic
        fun onAddCart(activity: ProductListActivity, entity: ProductAddCartEntity?) = onQuickCartSuccess(activity, entity)

        /** A two-column card's add-to-cart: the product's quick add-to-cart sheet, the card's SKU chosen. */
        @JvmStatic
        fun onItemEvent(activity: ProductListActivity, adapter: DoubleProductListAdapter, pid: String, sku: Map<String, String>?,
                        pair: Pair<Int, Boolean>?, index: Int?): Unit? {
            // The sheet's success callback goes through onAddCart, which is the same path that
            // handleAddCartEntity takes.
            QuickAddCartWrapper(activity).openQuickAddCartFragment(
                ProductDetailGetParams(pid, skuInfoList = sku, from = SkuBottomFrom.QuickCart)
            ) { setOnAddCartSuccessCallBack { onAddCart(activity, it) } }
            return Unit
        }

        @JvmStatic
        fun onParamsReady(activity: ProductListActivity, attrs: HashMap<String, HashSet<FilterValue>>) = onFilterAttrsChanged(activity, attrs)

        @JvmStatic
        fun onParamsUpdated(activity: ProductListActivity, attrs: HashMap<String, HashSet<FilterValue>>) = onSearchAttrsChanged(activity, attrs)

        @JvmStatic
        fun onPairSelected(activity: ProductListActivity, selection: Pair<String, LinkedList<FilterValue>>) =
            onCategorySelectionChanged(activity, selection)

        @JvmStatic
        fun onPositionSelected(activity: ProductListActivity, position: Int) = onFilterTabSelected(activity, position, 0, null)

        @JvmStatic
        fun onRequestError(activity: ProductListActivity, error: LitbError): Unit? {
            activity.hideLoadingDialog()
            // The error's own message is shown. This differs from onLoadError, which leaves the
            // reporting to onProductListFailed.
            ToastUtil.showToast(error.message)
            return Unit
        }

        @JvmStatic
        fun onLoadError(activity: ProductListActivity, error: LitbError): Unit? {
            activity.hideLoadingDialog()
            // The return value is whatever onProductListFailed returns.
            return ProductListViewModelV2.onProductListFailed(pageViewModel(activity), error)
        }

        /** Typed words start a new search. */
        @JvmStatic
        fun onTextSubmitted(activity: ProductListActivity, keywords: String?): Unit? {
            // Null or blank input starts nothing. Other input is trimmed first, so "  dress "
            // searches "dress".
            if (!keywords.isNullOrBlank()) NativeJumper.jumpSearch(activity, keywords.trim())
            return Unit
        }

        @JvmStatic
        fun onFilterValueSelected(activity: ProductListActivity, value: FilterValue) = onSortSelected(activity, value)

        @JvmStatic
        fun onFilterValueClicked(activity: ProductListActivity, value: FilterValue) = onSearchSortSelected(activity, value)

        /** A chosen value dropped (its chip's close): the list again without it. */
        @JvmStatic
        fun onFilterValueRemoved(activity: ProductListActivity, value: FilterValue): Unit? {
            val viewModel = listViewModel(activity)
            // The value is removed from every attribute group's set, whichever key held it.
            // Matching uses FilterValue's equals and hashCode, because the sets are HashSets.
            viewModel.currentSelectAttrMap.values.forEach { it.remove(value) }
            // Setting the event to the same map again is how the change is announced. The removal
            // on the line above changes only the map itself.
            viewModel.selectAttrMapEvent.value = viewModel.currentSelectAttrMap
            return Unit
        }

        /** The favourite request's outcome: a failure is told. */
        @JvmStatic
        fun onResource(activity: ProductListActivity, resource: Resource<*>): Unit? {
            // Only Status.ERROR is handled. The message falls back from the throwable's message to
            // the common network-error string.
            if (resource.status == Status.ERROR) ToastUtil.showToast(resource.throwable?.message ?: activity.getString(R.string.common_network_error))
            return Unit
        }

        @JvmStatic
        fun onCountChanged(activity: ProductListActivity, count: Int) = updateCartCount(activity, count, true)

        @JvmStatic
        fun onRelatedSearch(activity: ProductListActivity, resp: RelatedSearchRespV2) =
            ProductListViewModelV2.onRelatedSearchLoaded(pageViewModel(activity), resp)

        /**
         * The filtered flag chooses between the filter-result and first-load handlers.
         */
        @JvmStatic
        fun onSearchResp(activity: ProductListActivity, resp: SearchResp?, filtered: Boolean) =
            if (filtered) onSearchFilterResult(activity, resp) else onSearchResultLoaded(activity, resp)

        /**
         * This is the same choice as onSearchResp, except that filtered replies go to
         * onRefreshSearchDone.
         */
        @JvmStatic
        fun onSearchRespLoaded(activity: ProductListActivity, resp: SearchResp?, filtered: Boolean) =
            if (filtered) onRefreshSearchDone(activity, resp) else onSearchResultLoaded(activity, resp)

        @JvmStatic
        fun onIndexedSequence(activity: ProductListActivity, tabCount: Int, tabViews: Sequence<View>) =
            onSearchTabViewsBound(activity, tabCount, tabViews)

        @JvmStatic
        fun onIndexedSequenceUpdated(activity: ProductListActivity, tabCount: Int, tabViews: Sequence<View>) =
            onFilterTabViewsReady(activity, tabCount, tabViews)

        @JvmStatic
        fun onListFilterChanged(activity: ProductListActivity, filter: ListFilter, checked: Boolean) =
            onSearchReviewScoreChanged(activity, filter, checked)

        @JvmStatic
        fun onListFilterApplied(activity: ProductListActivity, filter: ListFilter, checked: Boolean) =
            onReviewScoreChanged(activity, filter, checked)

        @JvmStatic
        fun onTextWithList(activity: ProductListActivity, categoryId: String?, categories: LinkedList<FilterValue>) =
            onCategoryTabChanged(activity, categoryId, categories)

        /** The tab [name] at [position] shown open ([open]) or closed. */
        @JvmStatic
        fun onLabelStateChanged(activity: ProductListActivity, name: String?, open: Boolean, position: Int) =
            onFilterTabSelected(activity, if (open) position else -1, 0, name)

        /**
         * A closed tab is passed as position -1, as in onLabelStateChanged, but to the category
         * tab handler.
         */
        @JvmStatic
        fun onLabelStateSelected(activity: ProductListActivity, name: String?, open: Boolean, position: Int) =
            onCategoryTabSelected(activity, if (open) position else -1, 0, name)

        /** Typed price bound: [field] 0 is the lowest price, otherwise the highest. */
        @JvmStatic
        fun onRangeText(activity: ProductListActivity, position: Int, field: Int, text: String?): Unit? {
            val viewModel = listViewModel(activity)
            // Field 0 sets the minimum and any other value sets the maximum. The text is trimmed
            // and null becomes "", so field 1 with " 25 " stores maxPrice "25". Nothing is
            // reloaded here.
            if (field == 0) viewModel.minPrice = text.orEmpty().trim() else viewModel.maxPrice = text.orEmpty().trim()
            return Unit
        }

        @JvmStatic
        fun onRangeTextChanged(activity: ProductListActivity, position: Int, field: Int, text: String?) = onRangeText(activity, position, field, text)

        @JvmStatic
        fun onListItemText(activity: ProductListActivity, position: Int, values: List<FilterValue>, attrKey: String?) =
            onFilterAttrSelected(activity, position, values, attrKey)

        @JvmStatic
        fun onListItemTextChanged(activity: ProductListActivity, position: Int, values: List<FilterValue>, attrKey: String?) =
            onFilterValueSelected(activity, position, values, attrKey)

        @JvmStatic
        fun createPresenter(activity: ProductListActivity) = ProductListPresenter(ProductListViewModelV2.buildRequest(activity.intentParams))

        /** The drop menus of the filter bar, made from the page's filter groups. */
        @JvmStatic
        fun createFilterAdapter(activity: ProductListActivity): CategoryMenuAdapter {
            val viewModel = listViewModel(activity)
            // Each group gives one menu built from the last ListFilter in its list. Search filters
            // are included here, and the adapter starts with the current sort value.
            return CategoryMenuAdapter(ArrayList(viewModel.filterSourceDataList.map { it.second.last() }), viewModel.currentSortAttrValue)
        }

        /** The related words of the search; a tap searches that word. */
        @JvmStatic
        fun createRelatedSearchAdapter(activity: ProductListActivity) =
            object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_filter_menu_text) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.setText(R.id.tvAttrText, item)
                    // The tapped word is searched exactly as listed, without the trim that
                    // onTextSubmitted applies.
                    holder.itemView.setOnClickListener { NativeJumper.jumpSearch(activity, item) }
                }
            }

        /** The sort options as a pop-up menu on the filter bar; a pick sorts the list. */
        @JvmStatic
        fun createSortPopup(activity: ProductListActivity): PopupMenu {
            val popup = PopupMenu(activity, activity.viewBinding.searchFragment)
            // The options come from the first ListFilter of the group keyed "Sort". Without such a
            // group, or without values, the menu is empty.
            val values = listViewModel(activity).filterSourceDataList.firstOrNull { it.first == "Sort" }?.second?.firstOrNull()?.values.orEmpty()
            // Each item's id is its index, which lets the click listener map the item back to its
            // FilterValue.
            values.forEachIndexed { index, value -> popup.menu.add(0, index, index, value.label) }
            popup.setOnMenuItemClickListener { item ->
                values.getOrNull(item.itemId)?.let { onSortSelected(activity, it) }
                // Returning true marks the click as handled.
                true
            }
            return popup
        }

        /**
         * The fragment gets the count of all filter groups, search filters included, along with
         * the params' keywords.
         */
        @JvmStatic
        fun createFilterFragment(activity: ProductListActivity) =
            ProductListSideFilterFragment.newInstance(listViewModel(activity).filterSourceDataList.size, activity.intentParams.keywords)

        @JvmStatic
        fun createLoadingDialog(activity: ProductListActivity) = LITBDialog.loading(activity)

        @JvmStatic
        fun createEmptyView(activity: ProductListActivity): View =
            LayoutInflater.from(activity).inflate(R.layout.item_product_search_empty_layout, activity.viewBinding.recyclerView, false)

        @JvmStatic
        fun createFooterView(activity: ProductListActivity) = LitbCommonLoadMoreView()

        /** The search results for [keyword]. */
        @JvmStatic
        fun openActivity(keyword: String?, context: Context?) {
            // A null or blank keyword opens nothing.
            if (keyword.isNullOrBlank()) return
            NativeJumper.jumpSearch(context, keyword)
        }

        /** The product list of category [cid]; [title] is shown until the list names it. */
        @JvmStatic
        fun openCategoryActivity(cid: String?, context: Context?, title: String?) {
            if (cid.isNullOrBlank()) return
            // These params have the same shape getIntentParams builds for a category link:
            // fromType "category_type", the cid, and the title carried as keywords, with null
            // giving "".
            NativeJumper.jumpProductList(context, ProductListParams().apply {
                fromType = "category_type"
                this.cid = cid
                keywords = title.orEmpty()
            })
        }

        /** The page's filter state before the page's filters load. */
        @JvmStatic
        fun createViewModel(): ProductListViewModel = ProductListViewModel()

        /** The values picked per attribute key. */
        @JvmStatic
        fun createProductFilter(): HashMap<String, HashSet<FilterValue>> = HashMap()

        /** The sort options' list. */
        @JvmStatic
        fun createSortAdapter(): FilterChildNodeAttrAdapter = FilterChildNodeAttrAdapter()
    }
}
