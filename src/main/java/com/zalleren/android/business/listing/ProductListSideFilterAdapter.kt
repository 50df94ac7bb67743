/*
 * Drives the side filter list as a node tree rendered by three providers: attribute roots,
 * attribute children and category roots. The init block builds each provider and wires its
 * callbacks to SideFilterAdapterFunction2 or SideFilterAdapterFunction3 wrappers bound to this
 * adapter. The companion forwarders read the adapter's callback properties each time they run, so
 * a screen can assign its callbacks after construction and still receive row events. getItemType
 * maps each node class to the view type of its provider.
 */
package com.zalleren.android.business.listing

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.zalleren.android.entity.listing.FilterValue
import com.zalleren.android.entity.listing.ListFilter
import java.util.LinkedList
import com.zalleren.android.business.cart.CartFunction2Dispatcher

class ProductListSideFilterAdapter : BaseNodeAdapter() {

    /**
     * Nullable, so its forwarder uses a safe call and a click does nothing until a screen sets it.
     */
    var onCategoryItemClick: ((FilterValue, Int) -> Unit)? = null
    var onTitleCategoryItemClick: ((String?, LinkedList<FilterValue>, Int) -> Unit)? = null
    /**
     * Defaults to an empty lambda, so calls are harmless before a screen assigns it.
     */
    var onFilterItemClick: ((List<FilterValue>, String, Int) -> Unit) = { _, _, _ -> }
    /**
     * The cast to a function type does not check parameter types, so a mismatched dispatcher fails
     * only when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    var onReviewScoreCheckedChange: ((ListFilter, Boolean) -> Unit) = CartFunction2Dispatcher(10) as (ListFilter, Boolean) -> Unit
    @Suppress("UNCHECKED_CAST")
    var minPriceCallback: ((String, ListFilter) -> Unit) = CartFunction2Dispatcher(11) as (String, ListFilter) -> Unit
    @Suppress("UNCHECKED_CAST")
    var maxPriceCallback: ((String, ListFilter) -> Unit) = CartFunction2Dispatcher(12) as (String, ListFilter) -> Unit
    @Suppress("UNCHECKED_CAST")
    var onExpandClick: ((Int, ListFilter) -> Unit) = CartFunction2Dispatcher(13) as (Int, ListFilter) -> Unit
    var query: String? = null


    /**
     * Each provider is added with a full span, so its rows fill the whole width even in a grid
     * layout.
     */
    init {
        val provider1 = FilterAttrRootProvider()
        provider1.onReviewScoreCheckedChange = SideFilterAdapterFunction2(this, 3) as (ListFilter, Boolean) -> Unit
        provider1.onExpandClick = SideFilterAdapterFunction2(this, 4) as (Int, ListFilter) -> Unit
        addFullSpanNodeProvider(provider1)

        val provider2 = FilterAttrChildProvider()
        // Copies the provider's value once at init; later assignments to either property are not
        // seen by the other.
        query = provider2.query
        provider2.onFilterItemClick = SideFilterAdapterFunction3(this, 1) as (List<FilterValue>, String, Int) -> Unit
        provider2.onCategoryItemClick = SideFilterAdapterFunction2(this, 0) as (FilterValue, Int) -> Unit
        provider2.minPriceCallback = SideFilterAdapterFunction2(this, 1) as (String, ListFilter) -> Unit
        provider2.maxPriceCallback = SideFilterAdapterFunction2(this, 2) as (String, ListFilter) -> Unit
        addFullSpanNodeProvider(provider2)

        val provider3 = FilterCategoryRootProvider()
        // This wrapper feeds the category path click, which reaches onTitleCategoryItemClick and
        // is dropped while that property is null.
        provider3.onCategoryItemClick = SideFilterAdapterFunction3(this, 0) as (String?, LinkedList<FilterValue>, Int) -> Unit
        addFullSpanNodeProvider(provider3)
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when {
            // Category roots are checked first, so a node that is also a FilterSideAttrRootNode
            // still gets 3; nodes of any other class get -1.
            node is FilterSideAttrCategoryRootNode -> 3
            node is FilterSideAttrRootNode -> 1
            node is FilterSideAttrChildNode -> 2
            else -> -1
        }
    }
    companion object {
        /** The defaults of the four callbacks above before the screen sets its own: nothing to do. */
        @JvmStatic
        fun ignoreReviewScoreChecked(filter: ListFilter?, checked: Boolean?): Unit? = Unit

        @JvmStatic
        fun ignoreMinPriceChange(text: String?, filter: ListFilter?): Unit? = Unit

        @JvmStatic
        fun ignoreMaxPriceChange(text: String?, filter: ListFilter?): Unit? = Unit

        @JvmStatic
        fun ignoreExpandClick(position: Int?, filter: ListFilter?): Unit? = Unit

        // The row callbacks as SideFilterAdapterFunction2/3 route them.
        @JvmStatic
        fun onFilterValueClick(adapter: ProductListSideFilterAdapter, value: FilterValue, type: Int): Unit? = adapter.onCategoryItemClick?.invoke(value, type)

        /**
         * Forwards to minPriceCallback despite its name.
         */
        @JvmStatic
        fun onFilterTextChanged(adapter: ProductListSideFilterAdapter, text: String, filter: ListFilter): Unit? = adapter.minPriceCallback(text, filter)

        /**
         * Forwards to maxPriceCallback despite its name.
         */
        @JvmStatic
        fun onFilterTextConfirmed(adapter: ProductListSideFilterAdapter, text: String, filter: ListFilter): Unit? = adapter.maxPriceCallback(text, filter)

        /**
         * Forwards to onReviewScoreCheckedChange despite its name.
         */
        @JvmStatic
        fun onFilterExpandChanged(adapter: ProductListSideFilterAdapter, filter: ListFilter, checked: Boolean): Unit? =
            adapter.onReviewScoreCheckedChange(filter, checked)

        /**
         * Forwards to onExpandClick, passing type as the position argument.
         */
        @JvmStatic
        fun onFilterItemClick(adapter: ProductListSideFilterAdapter, type: Int, filter: ListFilter): Unit? = adapter.onExpandClick(type, filter)

        @JvmStatic
        fun onCategoryPathClick(adapter: ProductListSideFilterAdapter, id: String?, path: LinkedList<FilterValue>, index: Int): Unit? =
            adapter.onTitleCategoryItemClick?.invoke(id, path, index)

        @JvmStatic
        fun onFilterValuesChanged(adapter: ProductListSideFilterAdapter, values: List<FilterValue>, key: String, type: Int): Unit? =
            adapter.onFilterItemClick(values, key, type)
    }
}
