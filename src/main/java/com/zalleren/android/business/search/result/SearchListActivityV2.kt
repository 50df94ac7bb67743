package com.zalleren.android.business.search.result

import com.zalleren.android.business.listing.main.ProductListActivityV2

/**
 *
 * Description: Search list Product list page
 *
 */
class SearchListActivityV2 : ProductListActivityV2()
