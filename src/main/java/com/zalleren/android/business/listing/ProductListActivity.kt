package com.zalleren.android.business.listing

import android.content.Context
import android.os.Bundle
import com.zalleren.android.business.listing.common.ProductListParams
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.model.NarrowCategory
import com.zalleren.android.model.ProductListData
import com.zalleren.android.ui.activity.BaseActivity

/**
 * The product list entry that older links and pages open (search results and category listings,
 * as "params" or as the older "data" extra with a preselected attribute). It hands the same list
 * to the current product list screen and closes.
 */
open class ProductListActivity : BaseActivity() {

    fun getIntentParams(): ProductListParams {
        (intent?.getSerializableExtra("params") as? ProductListParams)?.let { return it }
        val params = ProductListParams()
        val data = intent?.getSerializableExtra("data") as? ProductListData ?: return params
        params.cid = data.mCId.orEmpty()
        params.keywords = data.mQuery ?: if (data.mFromType == "category_type") "" else data.mTitle.orEmpty()
        params.fromType = data.mFromType ?: if (params.cid.isNullOrEmpty()) "search" else "category_type"
        // A preselected attribute value ("AID") of group INTENTCATEGORY.group.
        val category = intent?.getSerializableExtra("INTENTCATEGORY") as? NarrowCategory
        val valueId = intent?.getStringExtra("AID")
        if (category != null && !valueId.isNullOrEmpty() && !category.group.isNullOrEmpty()) {
            params.attributes = valueId
        }
        return params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NativeJumper.jumpProductList(this, getIntentParams())
        finish()
    }

    companion object {
        /** The search results for [keyword]. */
        @JvmStatic
        fun openActivity(keyword: String?, context: Context?) {
            if (keyword.isNullOrBlank()) return
            NativeJumper.jumpSearch(context, keyword)
        }

        /** The product list of category [cid]; [title] is shown until the list names it. */
        @JvmStatic
        fun openCategoryActivity(cid: String?, context: Context?, title: String?) {
            if (cid.isNullOrBlank()) return
            NativeJumper.jumpProductList(context, ProductListParams().apply {
                fromType = "category_type"
                this.cid = cid
                keywords = title.orEmpty()
            })
        }
    }
}
