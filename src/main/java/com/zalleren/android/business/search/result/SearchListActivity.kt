package com.zalleren.android.business.search.result

import com.zalleren.android.business.listing.ProductListActivity

/**
 *
 * Description: Search list Product list page
 *
 */
class SearchListActivity : ProductListActivity()
