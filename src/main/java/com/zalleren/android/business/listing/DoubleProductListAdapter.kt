/*
 * Backs a product listing RecyclerView whose rows run in a fixed order: an optional category bar,
 * an optional empty-result page, the products (two per row in grid mode, one per row in list
 * mode), a recommendation title with its two-item rows, and a bottom status row. Callers feed it
 * through addProductData, showRecommendProduct, setCategories and the show/remove methods. Each of
 * these changes data, doubleData, recommendData or the viewTypes set, then calls modifyCount,
 * which recomputes totalCount and the index ranges that getItemViewType and getRealIndexByViewType
 * read. Related-word entries from relatedWordConfig are spliced into the product stream, and
 * binding attaches analytics tags chosen by pageType. Only showTheEnd and showRecommendProduct
 * notify the RecyclerView themselves.
 */
package com.zalleren.android.business.listing

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnedor.litbcore.utils.dp
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.setCtrClickEvent
import com.zalleren.android.analytics.setCtrShowEvent
import com.zalleren.android.business.listing.common.ProductStyleManager
import com.zalleren.android.business.listing.filter.FilterFragment
import com.zalleren.android.business.listing.viewholder.BottomViewHolder
import com.zalleren.android.business.listing.viewholder.BottomViewHolderV2
import com.zalleren.android.business.listing.viewholder.HomeNavViewHolder
import com.zalleren.android.business.listing.viewholder.SearchEmptyViewHolder
import com.zalleren.android.business.listing.viewholder.SimilarTitleViewHolder
import com.zalleren.android.business.listing.viewholder.SingleProductItemHolder
import com.zalleren.android.business.productitem.DoubleProductItemLayout
import com.zalleren.android.business.productitem.ProductItemEntity
import com.zalleren.android.business.productitem.RelatedSearchWordsEntity
import com.zalleren.android.business.productitem.SearchProductItemParams
import com.zalleren.android.business.productitem.SingleProductItemLayout
import com.zalleren.android.common.util.createRectShape
import com.zalleren.android.entity.listing.CategoryInfo
import com.zalleren.android.entity.listing.DoubleProductInfo
import com.zalleren.android.entity.listing.RelatedSearchRespV2
import com.zalleren.android.util.ToastUtil
import kotlin.math.ceil
import com.zalleren.android.business.cart.FourArgFunction

/**
 * Keeps two views of the same products: data, with one entry per item, and doubleData, with one
 * entry per grid row. productViewType decides which of the two sets the row count and the binding.
 */
class DoubleProductListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var categoryRang: IntRange?=null //目录的索引范围
    private var emptyRang: IntRange?=null //空页面的索引范围
    /**
     * Adapter positions taken by product rows. It is null unless both data and doubleData hold
     * something.
     */
    private var productRang: IntRange?=null
    private var similarTitleRang: IntRange?=null //相似商品标题的索引范围
    /**
     * Adapter positions taken by recommendation rows, one position per recommendData entry.
     */
    private var similarRang: IntRange?=null
    /**
     * Position of the bottom status row, which is always placed after every other section.
     */
    private var bottomRang: IntRange?=null
    /**
     * Cached result of modifyCount. Any change to the lists or to viewTypes must be followed by
     * modifyCount, or getItemCount goes stale.
     */
    private var totalCount = 0
    /**
     * Fallback used for absent sections. The range -1..-1 never contains a real adapter position,
     * so a missing section never claims a row.
     */
    private var nullRang = IntRange(-1,-1)

    /**
     * Passed as the filter field to every ReportUtils tag built for product rows.
     */
    var trackFilter: String? = ""
    var mCtrEntity : String = ""
    /**
     * The grid layout's first favorite listener routes here through DoubleProductFunction3 with
     * index 0, and the single-column layout's with index 2. The default does nothing until the
     * host replaces it.
     */
    var onFavoriteClick: (String, Boolean?,Int) -> Unit = { _, _, _ ->}
    /**
     * The grid layout's second favorite listener routes here, built in getProductHolder with index
     * 1.
     */
    var onFavoriteClick2: (String, Boolean?,Int) -> Unit = { _, _, _ ->}
    /**
     * Called by the grid layout's add-to-cart listener with all four arguments passed straight
     * through.
     */
    @Suppress("UNCHECKED_CAST")
    var onAddCartClick: (String, Map<String, String>?, Pair<Int, Boolean>,Int?) -> Unit = FourArgFunction(2) as (String, Map<String, String>?, Pair<Int, Boolean>, Int?) -> Unit
    /**
     * Kept privately and handed to each product and recommendation holder at bind time. It is set
     * through onItemClick.
     */
    private var productItemClick : ((SearchProductItemParams) -> Unit)? = null
    var onFliterChangeListener: FilterFragment.OnFilterChangerListener? = null
    /**
     * Passed to SearchEmptyViewHolder when the empty page is bound.
     */
    var noneDisplayRelatedWords:List<String> = arrayListOf()

    /**
     * Starts true and is set false only by showTheEnd. While true, the bottom row in the
     * ProductListActivity variant shows neither the spinner nor the reload text.
     */
    private var isBottomLoadingState = true
    /**
     * Stays true when showTheEnd reports an error and is cleared on a normal end. It selects
     * between the retry UI and the "no more products" text.
     */
    private var isBottomNoMoreTip = true
    /**
     * The values "category_type" and "agg" choose which analytics builder tags the product rows.
     * Any other value uses the search-result builder.
     */
    var pageType: String? = ""
    var cid: String? = ""
    var mKeywords: String? = ""
    var ctrArea:String?=null
    /**
     * When true, category pages tag rows with createNarrowSearch, and search pages use the
     * "ns_product_list" label instead of "product_list".
     */
    var hasSelectSearchAttrs = false

    /**
     * Maps a target index in data to the words that fillData should insert there. An entry stays
     * until data grows long enough to reach its index.
     */
    private val relatedWordsSplit = mutableMapOf<Int,MutableList<String>>()
    /**
     * Set once few-count mode has inserted its word block, so later pages in that mode are
     * appended without words.
     */
    private var isAddFewCount = false

    // 按批次切分相关搜索词，并记录每批要插入的位置
    var relatedWordConfig :RelatedSearchRespV2? = null
        get() = field
        set(value) {
            // The batch loop below adds to relatedWordsSplit and never clears it, so keys from an
            // earlier config stay unless the same key is overwritten or fillData uses them.
            field = value
            val batch = value?.config?.batch ?: 0
            val step = value?.config?.step ?: 0
            val batchMin = value?.config?.batchMin ?: 0
            val start = value?.config?.start ?: 0
            var sourceData = value?.relatedKeywords ?: emptyList()
            // A batch of zero would make the division meaningless, so no batches are produced in
            // that case. Example: 7 keywords with batch 3 give ceil(7/3) = 3 batches.
            val num = if (batch!=0) {
                ceil((value?.relatedKeywords?.size?:0)/batch.toFloat()).toInt()
            } else {
                0
            }
            // Example with start 4, step 10 and batchMin 2 on those 7 keywords: k0..k2 go to index
            // 4, k3..k5 go to index 14, and the single word k6 is dropped because 1 is less than
            // 2.
            for (index in 0 until num){
                var cacheList = sourceData.take(batch)
                sourceData = sourceData.drop(batch).toMutableList()
                // For index 0 this gives the same value as the general formula, start + 0*step.
                val realIndex = if (index == 0) start else start + index*step
                if (cacheList.size >= batchMin){
                    relatedWordsSplit[realIndex] = cacheList.toMutableList()
                }
            }
        }

    /**
     * Appends a page in the normal mode, that is, when the config is not in few-count mode.
     * Products go into data, pending word batches are spliced in, and the new tail is paired into
     * grid rows.
     */
    private fun fillData(list : ArrayList<ProductItemEntity>){
        val oldCount = data.size
        data.addAll(list)

        //插入词云
        val iterator = relatedWordsSplit.iterator()
        // Walks the map in its insertion order, which for a positive step is ascending index
        // order. Each insertion shifts later items, so the keys count earlier word entries as
        // positions. Example: with 20 products, key 4 is inserted (size becomes 21), then key 14
        // (size becomes 22). A key of 30 waits for a later page.
        while (iterator.hasNext()){
            val entry = iterator.next()
            // The check uses <= because inserting at index size is a valid append at the end.
            if (entry.key <= data.size){
                data.add(entry.key,RelatedSearchWordsEntity(entry.value))
                iterator.remove()
            }
        }

        //双列数据填充
        val cacheList = data.subList(oldCount,data.size)
            .toMutableList()

        // If the last grid row still has room, the new items are first offered to its fill, and
        // only the list fill returns is paired into new rows. This keeps a page boundary from
        // leaving a half-empty row in the middle of the grid.
        if (doubleData.isNotEmpty()&&!doubleData.last().isFull()){
            val lastItem = doubleData.last()
            val list = lastItem.fill(cacheList as ArrayList<ProductItemEntity>)
            doubleData.addAll(modifyProductItems(list))
        } else {
            doubleData.addAll(modifyProductItems(cacheList as ArrayList<ProductItemEntity>))
        }
    }

    /**
     * Used only when the row's context is a ProductListActivity. Its three branches follow the two
     * flags that showTheEnd sets.
     */
    private fun bindBottomHolder(holder: RecyclerView.ViewHolder){
        val pbLoading = holder.itemView.findViewById<ProgressBar>(R.id.pbLoading)
        val tvReload = holder.itemView.findViewById<TextView>(R.id.tvRelod)
        if (isBottomLoadingState){
            pbLoading.visibility = View.GONE
            tvReload.visibility = View.GONE
        } else if (isBottomLoadingState.not() && isBottomNoMoreTip){
            pbLoading.visibility = View.VISIBLE
            pbLoading.postDelayed({
                val toastMsg = holder.itemView.context.getString(R.string.common_network_error)
                pbLoading.visibility = View.GONE
                ToastUtil.showToast(toastMsg)
                tvReload.visibility = View.VISIBLE

                val tvBackground = createRectShape(holder.itemView.context,
                    R.color.white,
                    2,
                    0,
                    1.dp,
                    R.color.color_999999)
                tvReload.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.cor_333333))
                tvReload.background = tvBackground
                // Tapping reload puts the spinner back and calls onReloadClick. The host is
                // expected to retry and then call showTheEnd or add data again.
                tvReload.setOnClickListener {
                    tvReload.visibility = View.GONE
                    pbLoading.visibility = View.VISIBLE
                    onReloadClick.invoke()
                }
            },5000)
        } else if (isBottomLoadingState.not() && isBottomNoMoreTip.not()){
            pbLoading.visibility = View.GONE
            tvReload.visibility = View.VISIBLE
            tvReload.text = holder.itemView.context.getText(R.string.No_more_products)
            tvReload.background = null
            tvReload.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.cor_b3b3b3))
        }
    }

    /**
     * relPos is the index into doubleData. An out-of-range relPos binds nothing, so the holder
     * keeps whatever it showed before.
     */
    private fun bindDoubleProduct(relPos: Int, holder: RecyclerView.ViewHolder){
        if (relPos in doubleData.indices){
            val doubleEntity = doubleData[relPos]
            (holder as DoubleProductItemHolder).apply {
                productItemClick?.let { onItemClick(it) }
                // Passes the latest favData from notifyFav, so a favorite change shows up the next
                // time this row is bound.
                setClickFavData(favData)
                onBind(relPos,doubleEntity,showFav)
            }

            // Rows that carry related words get no product tags at all. This covers both full-span
            // word rows and product rows with attached words.
            if (doubleEntity.relatedWords.isEmpty()){
                //上报tag
                if(pageType=="category_type"){
                    if(hasSelectSearchAttrs.not()){
                        // The click tag puts the product id in the later id argument and the event
                        // tag puts it in the earlier one, with "" in the other. The narrow-search
                        // and search-result tags below follow the same pattern.
                        holder.itemView.findViewById<View>(R.id.layoutProductItem1).let{it.setTag(R.id.clickTag, ReportUtils.createProductsCategory((relPos*2+1).toString(),"",cid,doubleEntity.item1?.productId,null,trackFilter))}
                        holder.itemView.findViewById<View>(R.id.layoutProductItem1).let{it.setTag(R.id.eventTag, ReportUtils.createProductsCategory((relPos*2+1).toString(),doubleEntity.item1?.productId,cid,"",null,trackFilter))}
                        holder.itemView.findViewById<View>(R.id.layoutProductItem2).let{it.setTag(R.id.clickTag, ReportUtils.createProductsCategory((relPos*2+2).toString(),"",cid,doubleEntity.item2?.productId,null,trackFilter))}
                        holder.itemView.findViewById<View>(R.id.layoutProductItem2).let{it.setTag(R.id.eventTag, ReportUtils.createProductsCategory((relPos*2+2).toString(),doubleEntity.item2?.productId,cid,"",null,trackFilter))}
                    }else{
                        holder.itemView.findViewById<View>(R.id.layoutProductItem1).let{it.setTag(R.id.clickTag, ReportUtils.createNarrowSearch((relPos*2+1).toString(),"",cid,doubleEntity.item1?.productId,trackFilter))}
                        holder.itemView.findViewById<View>(R.id.layoutProductItem1).let{it.setTag(R.id.eventTag, ReportUtils.createNarrowSearch((relPos*2+1).toString(),doubleEntity.item1?.productId,cid,"",trackFilter))}
                        holder.itemView.findViewById<View>(R.id.layoutProductItem2).let{it.setTag(R.id.clickTag, ReportUtils.createNarrowSearch((relPos*2+2).toString(),"",cid,doubleEntity.item2?.productId,trackFilter))}
                        holder.itemView.findViewById<View>(R.id.layoutProductItem2).let{it.setTag(R.id.eventTag, ReportUtils.createNarrowSearch((relPos*2+2).toString(),doubleEntity.item2?.productId,cid,"",trackFilter))}
                    }
                }else if(pageType == "agg"){
                    // Aggregation pages attach CTR click and show events through the view
                    // extensions instead of the raw clickTag and eventTag keys. mCtrEntity and
                    // ctrArea are passed through as given.
                    holder.itemView.findViewById<View>(R.id.layoutProductItem1).apply {
                        setCtrClickEvent(ReportUtils.createAggsListClickEvent(mCtrEntity,(relPos*2+1).toString(),
                            "${doubleEntity.item1?.productId}",
                            cid, ctrArea
                        ))
                    }
                    holder.itemView.findViewById<View>(R.id.layoutProductItem1).apply {
                        setCtrShowEvent(ReportUtils.createAggsListShowEvent(mCtrEntity,(relPos*2+1).toString(),
                            "${doubleEntity.item1?.productId}",
                            cid, ctrArea
                        ))
                    }
                    holder.itemView.findViewById<View>(R.id.layoutProductItem2).apply {
                        setCtrClickEvent(ReportUtils.createAggsListClickEvent(mCtrEntity,(relPos*2+2).toString(),
                            "${doubleEntity.item2?.productId}",
                            cid, ctrArea
                        ))
                    }
                    holder.itemView.findViewById<View>(R.id.layoutProductItem2).apply {
                        setCtrShowEvent(ReportUtils.createAggsListShowEvent(mCtrEntity,(relPos*2+2).toString(),
                            "${doubleEntity.item2?.productId}",
                            cid, ctrArea
                        ))
                    }
                }else{
                    val hasFilter = if(hasSelectSearchAttrs) "ns_product_list" else "product_list"
                    holder.itemView.findViewById<View>(R.id.layoutProductItem1).let{it.setTag(R.id.clickTag, ReportUtils.createSearchResult((relPos*2+1).toString(),"",doubleEntity.item1?.productId,trackFilter, mKeywords,hasFilter,trackFilter))}
                    holder.itemView.findViewById<View>(R.id.layoutProductItem1).let{it.setTag(R.id.eventTag, ReportUtils.createSearchResult((relPos*2+1).toString(), doubleEntity.item1?.productId,"",trackFilter, mKeywords,hasFilter,trackFilter))}
                    holder.itemView.findViewById<View>(R.id.layoutProductItem2).let{it.setTag(R.id.clickTag, ReportUtils.createSearchResult((relPos*2+2).toString(),"",doubleEntity.item2?.productId,trackFilter, mKeywords,hasFilter,trackFilter))}
                    holder.itemView.findViewById<View>(R.id.layoutProductItem2).let{it.setTag(R.id.eventTag, ReportUtils.createSearchResult((relPos*2+2).toString(), doubleEntity.item2?.productId,"",trackFilter, mKeywords,hasFilter,trackFilter))}
                }
            }
            (holder as DoubleProductItemHolder).showTopMargin()
        }
    }

    /**
     * relPos is the index into data. Related-word entries are bound like products but get no
     * analytics tags.
     */
    private fun bindSingleProduct(relPos: Int, holder: RecyclerView.ViewHolder) {
        if (relPos in data.indices) {
            val singleEntity = data[relPos]
            (holder as SingleProductItemHolder).apply {
                productItemClick?.let { onItemClick(it) }
                setClickFavData(favData)
                // Re-reads data[relPos], which is the same value already held in singleEntity.
                onBind(relPos, data[relPos])
            }

            if (singleEntity is RelatedSearchWordsEntity) return
            if (pageType == "category_type") {
                if (hasSelectSearchAttrs.not()) {
                    // The single-column layout numbers positions one-based by data index (relPos +
                    // 1). It has no "agg" branch, so aggregation pages fall through to the
                    // search-result tags.
                    holder.itemView.setTag(R.id.clickTag,
                        ReportUtils.createProductsCategory((relPos + 1).toString(),
                            "",
                            cid,
                            data[relPos].productId,
                            null,
                            trackFilter)
                    )
                    holder.itemView.setTag(R.id.eventTag,
                        ReportUtils.createProductsCategory((relPos + 1).toString(),
                            data[relPos].productId,
                            cid,
                            "",
                            null,
                            trackFilter)
                    )
                } else {
                    holder.itemView.setTag(R.id.clickTag,
                        ReportUtils.createNarrowSearch((relPos + 1).toString(),
                            "",
                            cid,
                            data[relPos].productId,
                            trackFilter)
                    )
                    holder.itemView.setTag(R.id.eventTag,
                        ReportUtils.createNarrowSearch((relPos + 1).toString(),
                            data[relPos].productId,
                            cid,
                            "",
                            trackFilter)
                    )
                }
            } else {
                val hasFilter = if (hasSelectSearchAttrs) "ns_product_list" else "product_list"
                holder.itemView.setTag(R.id.clickTag,
                    ReportUtils.createSearchResult((relPos + 1).toString(),
                        "",
                        data[relPos].productId,
                        trackFilter,
                        mKeywords,
                        hasFilter,
                        trackFilter)
                )
                holder.itemView.setTag(R.id.eventTag,
                    ReportUtils.createSearchResult((relPos + 1).toString(),
                        data[relPos].productId,
                        "",
                        trackFilter,
                        mKeywords,
                        hasFilter,
                        trackFilter)
                )
            }

            // The first row gets a 9dp top gap. The explicit reset to 0 is needed because recycled
            // holders carry over padding from an earlier position.
            if (relPos == 0) {
                (holder as SingleProductItemHolder).setPaddingTop(9.dp)
            } else {
                (holder as SingleProductItemHolder).setPaddingTop(0)
            }
        } else {
            (holder as SingleProductItemHolder).apply {
                productItemClick?.let { onItemClick(it) }
                onBind(relPos, null)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getProductHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The holder class is fixed when the holder is created and follows productViewType at that
        // moment. Both modes share the PRODUCT view type code.
        if (productViewType == ProductStyleManager.StyleEnum.GRID) {
            return DoubleProductItemHolder(DoubleProductItemLayout(parent, pageType).apply {
                setOnFavoriteClick(DoubleProductFunction3(this@DoubleProductListAdapter, 0) as (String, Boolean?, Int) -> Unit)
                setOnFavoriteClick2(DoubleProductFunction3(this@DoubleProductListAdapter, 1) as (String, Boolean?, Int) -> Unit)
                // Forwards through the property at call time, so a later reassignment of
                // onAddCartClick still takes effect for holders already created.
                setOnAddCartClick { pid, bi, pai, it ->
                    this@DoubleProductListAdapter.onAddCartClick(
                        pid,
                        bi,
                        pai,
                        it
                    )
                }
            })
        } else {
            return SingleProductItemHolder(SingleProductItemLayout(parent, pageType).apply {
                setOnFavoriteClick(DoubleProductFunction3(this@DoubleProductListAdapter, 2) as (String, Boolean?, Int) -> Unit)
                setOnAddCartClick(DoubleProductFunction3(this@DoubleProductListAdapter, 3) as (String, Map<String, String>?, Pair<Int, Boolean>) -> Unit)
            })
        }
    }

    /**
     * One entry per product or related-word item, in display order for list mode. Grid rows in
     * doubleData are built from it.
     */
    var data = arrayListOf<ProductItemEntity>()
    var doubleData = arrayListOf<DoubleProductInfo>()
    /**
     * Rows of the recommendation section. They are never cleared by clearViewTypes.
     */
    var recommendData = arrayListOf<DoubleProductInfo>()
    private var categories = arrayListOf<CategoryInfo>()
    /**
     * Marks which extra rows exist: CATEGORY, NULL_PAGE, SIMILAR_TITLE and BOTTOM. Each marker
     * adds one to totalCount. PRODUCT and SIMILAR_PRODUCT are never added here.
     */
    private val viewTypes = HashSet<ListViewType>(4)
    var productViewType = ProductStyleManager.StyleEnum.GRID

    companion object{
        /** The default add-to-cart callback (item id, params, position/flag, index): nothing listens, nothing happens. */
        @JvmStatic
        fun onProductItemEvent(itemId: String?, params: Map<*, *>?, position: Pair<*, *>?, index: Int?): Unit? = Unit

        /** Default product slot of a row no page listens to: a tap there opens nothing. */
        @JvmStatic
        fun onProductItemClick(item: ProductItemEntity): Any = Unit

        /**
         * The constructor argument is not stored, so the view type codes are the ordinals: PRODUCT
         * 0, SIMILAR_TITLE 1, SIMILAR_PRODUCT 2, CATEGORY 3, BOTTOM 4, NULL_PAGE 5. Reordering the
         * constants changes these codes.
         */
        enum class ListViewType(type: Int){
            PRODUCT(1),SIMILAR_TITLE(2),SIMILAR_PRODUCT(3),CATEGORY(4),BOTTOM(5),NULL_PAGE(6)
        }
        // Listener bodies of getProductHolder, as called by DoubleProductFunction3.
        @JvmStatic fun onProductClick(adapter: DoubleProductListAdapter, pid: String, fav: Boolean?, index: Int): Any = adapter.onFavoriteClick(pid, fav, index)
        @JvmStatic fun onProductExposure(adapter: DoubleProductListAdapter, pid: String, fav: Boolean?, index: Int): Any = adapter.onFavoriteClick2(pid, fav, index)
        @JvmStatic fun onAddToCartClick(adapter: DoubleProductListAdapter, pid: String, fav: Boolean?, index: Int): Any = adapter.onFavoriteClick(pid, fav, index)
        /**
         * The add-to-cart index is always passed as 1 on this route.
         */
        @JvmStatic fun onSkuSelected(adapter: DoubleProductListAdapter, pid: String, sku: Map<String, String>?, pai: Pair<Int, Boolean>): Any = adapter.onAddCartClick(pid, sku, pai, 1)

        @JvmStatic
        fun createInstance(): DoubleProductListAdapter = DoubleProductListAdapter()
    }

    override fun getItemCount(): Int {
        // Only modifyCount updates this value. A mutator that skips modifyCount leaves the count
        // and the ranges out of step with the lists.
        return totalCount
    }

    fun getProductIds():String {
        // Joins with the default ", " separator. Items without an id add empty slots. Example: ids
        // A, none and B give "A, , B".
        return data.joinToString(transform = {
            if(!it.productId.isNullOrEmpty()){
                "${it.productId}"
            }else{
                ""
            }
        })
    }

    fun similarProductLoaded():Boolean{
        // Becomes true once showRecommendProduct has run, and clearViewTypes keeps it true.
        return viewTypes.contains(ListViewType.SIMILAR_TITLE)
    }

    /** 是否存在分类 */
    fun category():Boolean{
        return viewTypes.contains(ListViewType.CATEGORY)
    }

    /** 显示底部 */
    fun checkBottomView(){
        // viewTypes is a set, so adding BOTTOM twice would not change it. This call only
        // guarantees that the marker exists.
        if (viewTypes.contains(ListViewType.BOTTOM)) return
        viewTypes.add(ListViewType.BOTTOM)
    }

    /**
     * Resets the product section for a new query. It keeps the recommendation title,
     * recommendData, categories, any pending related-word batches and isAddFewCount. The
     * RecyclerView is not notified here.
     */
    fun clearViewTypes(){
        val isSimilarLoaded = viewTypes.contains(ListViewType.SIMILAR_TITLE)
        viewTypes.clear()
        if (isSimilarLoaded){ viewTypes.add(ListViewType.SIMILAR_TITLE) }
        data.clear()
        doubleData.clear()
        modifyCount()
    }

    /**
     * Turns an adapter position into an index into that section's own list. The offsets must match
     * the order used in updateViewRang, or binds read the wrong entries.
     */
    private fun getRealIndexByViewType(viewType:Int, position: Int):Int{
        return when(viewType){
            ListViewType.PRODUCT.ordinal->{
                var addIndex = 0
                if (viewTypes.contains(ListViewType.CATEGORY)) ++addIndex
                if (viewTypes.contains(ListViewType.NULL_PAGE)) ++addIndex
                // Example: with both the category bar and the empty page present, position 5 maps
                // to product row 3.
                position - addIndex
            }
            ListViewType.SIMILAR_PRODUCT.ordinal->{
                var addIndex = 0
                if (viewTypes.contains(ListViewType.CATEGORY)) ++addIndex
                if (viewTypes.contains(ListViewType.NULL_PAGE)) ++addIndex
                //商品列表数据
                if (data.isNotEmpty() && doubleData.isNotEmpty()){ addIndex += if (productViewType == ProductStyleManager.StyleEnum.GRID) doubleData.size else data.size }
                if (viewTypes.contains(ListViewType.SIMILAR_TITLE)) ++addIndex
                position - addIndex
            }
            else -> {
                position
            }
        }
    }

    /**
     * Checks the ranges in display order and returns the first one that contains the position.
     */
    override fun getItemViewType(position: Int): Int {
        (categoryRang ?: nullRang).let {
            if(position in it.first..it.last){
                return ListViewType.CATEGORY.ordinal
            }
        }

        (emptyRang ?: nullRang).let {
            if(position in it.first..it.last){
                return ListViewType.NULL_PAGE.ordinal
            }
        }

        (productRang ?: nullRang).let {
            if(position in it.first..it.last){
                return ListViewType.PRODUCT.ordinal
            }
        }

        (similarTitleRang ?: nullRang).let{
            if(position in it.first..it.last){
                return ListViewType.SIMILAR_TITLE.ordinal
            }
        }

        (similarRang ?: nullRang).apply {
            if(position in this.first..this.last){
                return ListViewType.SIMILAR_PRODUCT.ordinal
            }
        }
        (bottomRang ?: nullRang).let {
            if(position in it.first..it.last){
                return ListViewType.BOTTOM.ordinal
            }
        }
        // Positions outside every range are treated as the bottom row.
        return ListViewType.BOTTOM.ordinal
    }

    /**
     * Every call adds the bottom marker. An empty or null page returns before modifyCount, so that
     * marker does not reach totalCount until a later change recomputes it.
     */
    fun addProductData(data : ArrayList<ProductItemEntity>?){
        // 添加到底部
        checkBottomView()
        if(data.isNullOrEmpty()) return
        // Few-count mode does not use fillData. Pending batches in relatedWordsSplit stay unused,
        // and new products are paired into fresh rows without topping up a half-filled last row.
        if (relatedWordConfig?.isFewCount == true){
            val batchNum = relatedWordConfig?.config?.batch ?: 0
            val nintyRoadCircuitMiniSum = relatedWordConfig?.config?.batchMin ?: 0

            // Only the first batch of keywords is used, and only if the list holds at least one
            // full batch. Example: batch 4 with 10 keywords gives the first 4 words, while batch
            // 12 gives none.
            val relatedWords = if (batchNum > 0 && batchNum <= (relatedWordConfig?.relatedKeywords?.size ?: 0)) {
                relatedWordConfig?.relatedKeywords?.subList(0, batchNum) ?: arrayListOf()
            } else {
                arrayListOf<String>()
            }

            // A first batch smaller than batchMin is dropped. In that case modes 1 and 2 add the
            // products without words.
            val nintyRoadCircuitWordList = if (relatedWords.size < nintyRoadCircuitMiniSum) {
                arrayListOf<String>()
            } else {
                relatedWords
            }
            if (!isAddFewCount){
                when(relatedWordConfig?.config?.fewDisplay){
                    // Mode 1 puts a full-span word row right before this page's products, in both
                    // data and doubleData.
                    1 -> {
                        if(nintyRoadCircuitWordList.isNotEmpty()){
                            this.data.add(RelatedSearchWordsEntity(nintyRoadCircuitWordList))
                            doubleData.add(DoubleProductInfo().apply {
                                isRelatedWordsFullSpan = true
                                this.relatedWords = nintyRoadCircuitWordList
                            })
                        }
                        this.data.addAll(data)
                        doubleData.addAll(modifyProductItems(data))
                        isAddFewCount = true
                    }
                    2 -> {
                        // Mode 2 appends the words to the caller's list after its products.
                        // Pairing then either attaches them to the last product's row, if they
                        // land at an odd index, or gives them their own full-span row.
                        if(nintyRoadCircuitWordList.isNotEmpty()){
                            data.add(RelatedSearchWordsEntity(nintyRoadCircuitWordList))
                        }
                        this.data.addAll(data)
                        doubleData.addAll(modifyProductItems(data))
                        isAddFewCount = true
                    } else -> {
                        this.data.addAll(data)
                        doubleData.addAll(modifyProductItems(data))
                    }
                }
            } else {
                this.data.addAll(data)
                doubleData.addAll(modifyProductItems(data))
            }
        } else {
            fillData(data)
        }
        modifyCount()
    }

    /** 双数据模型转换方法 */
    private fun modifyProductItems(datas:ArrayList<ProductItemEntity>): ArrayList<DoubleProductInfo> {
        val result = arrayListOf<DoubleProductInfo>()
        for(i in datas.indices step 2){
            val da1 = DoubleProductInfo()
            val item1 = if (datas.size>i){ datas[i] } else null
            // When a step starts with words, the word row takes the whole step, and any partner
            // item moves into the extra row da2.
            if (item1 is RelatedSearchWordsEntity) {
                da1.relatedWords = item1.words
                da1.isRelatedWordsFullSpan = true
            } else if (result.isNotEmpty() && !result.last().isFull()) {
                result.last().item2 = item1
            } else {
                da1.item1 = datas[i]
            }

            var da2: DoubleProductInfo? = null
            if (datas.size > i + 1) {
                val item2 = datas[i + 1]
                if (item1 is RelatedSearchWordsEntity) {
                    da2 = DoubleProductInfo()
                    da2.item1 = item2
                } else if (item2 is RelatedSearchWordsEntity) {
                    da1.relatedWords = item2.words
                    da1.isRelatedWordsFullSpan = false
                } else if (da1.item1 == null) {
                    da1.item1 = item2
                } else if (da1.item2 == null) {
                    da1.item2 = item2
                }
            }

            // Empty rows are skipped. A row that only had words attached, with
            // isRelatedWordsFullSpan set to false, still counts as non-empty here.
            if (da1.item1 != null
                || da1.item2 != null
                || da1.isRelatedWordsFullSpan != null) {
                result.add(da1)
            }

            if (da2 != null) {
                result.add(da2)
            }
        }
        return result
    }

    /** 显示底部无更多内容 */
    fun showTheEnd(isError: Boolean){
        isBottomLoadingState = false
        if (isError.not()){ isBottomNoMoreTip = false }
        notifyDataSetChanged()
    }

    /** 填充完成，计算数量 */
    private fun modifyCount(){
        // The product section counts grid rows or single items, whichever matches the current
        // layout mode.
        val dataCount = if (productViewType == ProductStyleManager.StyleEnum.GRID){
            doubleData.size
        } else {
            data.size
        }
        val recommendCount = recommendData.size
        // Example: a category bar, 10 grid rows, the recommendation title, 3 recommendation rows
        // and the bottom row give 10 + 3 + 3 = 16.
        totalCount = dataCount + recommendCount + viewTypes.size
        updateViewRang()
    }

    /**
     * Lays out the sections one after another starting at position 0. For the example in
     * modifyCount: category 0, products 1..10, title 11, recommendations 12..14 and bottom 15.
     */
    private fun updateViewRang(){
        var currentIndex = -1
        categoryRang = if (viewTypes.contains(ListViewType.CATEGORY)){
            currentIndex += 1
            IntRange(currentIndex,currentIndex)
        } else { null }

        emptyRang = if (viewTypes.contains(ListViewType.NULL_PAGE)){
            currentIndex += 1
            IntRange(currentIndex,currentIndex)
        } else { null }

        productRang = if(doubleData.isNotEmpty() && data.isNotEmpty()){
            val step = if(productViewType == ProductStyleManager.StyleEnum.GRID) doubleData.size else data.size
            val old = currentIndex+1
            currentIndex+=step
            IntRange(old,currentIndex)
        } else { null }

        similarTitleRang = if (viewTypes.contains(ListViewType.SIMILAR_TITLE)){
            currentIndex += 1
            IntRange(currentIndex,currentIndex)
        } else { null }

        similarRang = if (recommendData.isNotEmpty()){
            val start = currentIndex+1
            currentIndex += recommendData.size
            IntRange(start,currentIndex)
        } else { null }

        bottomRang = if (viewTypes.contains(ListViewType.BOTTOM)){
            currentIndex += 1
            IntRange(currentIndex,currentIndex)
        } else { null }
    }

    /** 显示分类，true 显示 false 隐藏 */
    fun showCategory(show:Boolean){
        checkBottomView()
        if (show) {
            if (viewTypes.contains(ListViewType.CATEGORY)){ return }
            viewTypes.add(ListViewType.CATEGORY)
            modifyCount()
        }
        else {
            viewTypes.remove(ListViewType.CATEGORY)
            modifyCount()
        }
    }

    /** 设置分类数据 */
    fun setCategories(data:ArrayList<CategoryInfo>){
        this.categories = data
        // data cannot be null here, so the check only tests for an empty list. An empty list hides
        // the bar.
        showCategory(data.isNullOrEmpty().not())
    }

    /** 显示商品空页面 */
    fun showEmptyPage(){
        checkBottomView()
        if (viewTypes.contains(ListViewType.NULL_PAGE)){ return }
        viewTypes.add(ListViewType.NULL_PAGE)
        modifyCount()
    }

    /** 移除空页面 */
    fun removeEmptyPage(){
        // The counts are recomputed but the RecyclerView is not notified.
        viewTypes.remove(ListViewType.NULL_PAGE)
        modifyCount()
    }

    /** 添加猜你喜欢数据 */
    fun showRecommendProduct(data:ArrayList<ProductItemEntity>){
        checkBottomView()
        if (viewTypes.contains(ListViewType.SIMILAR_TITLE).not()) viewTypes.add(ListViewType.SIMILAR_TITLE)

        // Works like fillData: if the last recommendation row still has room, the page is first
        // offered to its fill, and only the list fill returns is paired into new rows.
        if (recommendData.isNullOrEmpty() || recommendData.last().isFull()) {
            recommendData.addAll(modifyProductItems(data))
        } else {
            val lastItem = recommendData.last()
            val list = lastItem.fill(data)
            recommendData.addAll(modifyProductItems(list))
        }

        modifyCount()
        notifyDataSetChanged()
    }

    var showFav = true
    var favData:Pair<Int,Pair<Int,Boolean>>?=null

    /** 修改收藏数据 */
    fun notifyFav(data:Pair<Int,Pair<Int,Boolean>>){
        // Only stores the value. Visible rows pick it up the next time they are bound.
        favData = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Recommendation rows use the grid layout in its third-argument mode and get no favorite
        // or cart listeners.
        if(viewType == ListViewType.SIMILAR_PRODUCT.ordinal){
            //猜你喜欢使用自定义的双列商品布局
            return DoubleProductItemHolder(DoubleProductItemLayout(parent,pageType, true))
        }else if (viewType == ListViewType.PRODUCT.ordinal){
            //商品
            return getProductHolder(parent)
        }else if (viewType == ListViewType.SIMILAR_TITLE.ordinal){
            return SimilarTitleViewHolder(parent)
        } else if (viewType == ListViewType.CATEGORY.ordinal){
            return HomeNavViewHolder(parent)
        } else if (viewType == ListViewType.NULL_PAGE.ordinal){
            return SearchEmptyViewHolder(parent)
        }
        //Bottom
        return if (parent.context is ProductListActivity) {
            BottomViewHolderV2(parent)
        } else {
            BottomViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Re-derives the view type from the position, so the ranges must be current when the bind
        // runs.
        when(getItemViewType(position)){
            ListViewType.CATEGORY.ordinal->{
                (holder as HomeNavViewHolder).bind(categories, onFliterChangeListener)
            }
            ListViewType.NULL_PAGE.ordinal->{
                (holder as SearchEmptyViewHolder).onBind(noneDisplayRelatedWords,relatedWordConfig?.config?.noneDisplay?: 0)
            }
            ListViewType.PRODUCT.ordinal->{
                val relPos = getRealIndexByViewType(ListViewType.PRODUCT.ordinal,position)
                if (productViewType == ProductStyleManager.StyleEnum.LIST){
                    // 商品-单列
                    bindSingleProduct(relPos,holder)
                } else {
                    //双列
                    bindDoubleProduct(relPos,holder)
                }
            }
            //猜你喜欢
            ListViewType.SIMILAR_PRODUCT.ordinal->{
                val relPos = getRealIndexByViewType(ListViewType.SIMILAR_PRODUCT.ordinal,position)
                // Recommendation positions are numbered as in the grid, relPos*2+1 and relPos*2+2.
                // They are tagged on every bind without regard to pageType.
                if (relPos in recommendData.indices) {
                    (holder as DoubleProductItemHolder).apply {
                        productItemClick?.let { onItemClick(it) }
                        onBind(relPos,recommendData[relPos],false)
                        showTopMargin()
                    }
                    //上报
                    holder.itemView.findViewById<View>(R.id.layoutProductItem1).let{it.setTag(R.id.clickTag, ReportUtils.createSearchRecommendEvent(recommendData[relPos].item1?.productId?:"",(relPos*2+1).toString(),null,recommendData[relPos].item1?.productId,null))}
                    holder.itemView.findViewById<View>(R.id.layoutProductItem1).let{it.setTag(R.id.eventTag, ReportUtils.createSearchRecommendEvent(recommendData[relPos].item1?.productId?:"",(relPos*2+1).toString(),recommendData[relPos].item1?.productId,null,null))}

                    holder.itemView.findViewById<View>(R.id.layoutProductItem2).let{it.setTag(R.id.clickTag, ReportUtils.createSearchRecommendEvent(recommendData[relPos].item2?.productId?:"",(relPos*2+2).toString(),null,recommendData[relPos].item2?.productId,null))}
                    holder.itemView.findViewById<View>(R.id.layoutProductItem2).let{it.setTag(R.id.eventTag, ReportUtils.createSearchRecommendEvent(recommendData[relPos].item2?.productId?:"",(relPos*2+2).toString(),recommendData[relPos].item2?.productId,null,null))}
                }
            }
            ListViewType.BOTTOM.ordinal->{
                if (holder.itemView.context is ProductListActivity){
                    bindBottomHolder(holder)
                } else {
                    (holder as? BottomViewHolder)?.onBind(isBottomLoadingState)
                }
            }
        }
    }
    /**
     * Only recomputes the counts and the ranges. The caller must refresh the list, and existing
     * holders keep the class they were created with.
     */
    fun changeProductType(type:ProductStyleManager.StyleEnum):Boolean{
        if (type != productViewType){
            productViewType = type
            modifyCount()
            return true
        }
        return false
    }

    /**
     * Called when the retry button in the bottom row is tapped.
     */
    var onReloadClick:()->Unit = ({})

    /**
     * Stores the callback that later binds hand to each holder.
     */
    fun onItemClick(itemClick: (SearchProductItemParams) -> Unit) {
        productItemClick = itemClick
    }
}
