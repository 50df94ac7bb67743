/*
 * Configures the shared product list page for CRM items: requests go through the CRM delegate, and
 * the bottom cart, load-over footer and review layer are hidden.
 */
package com.zalleren.android.business.listing.main

/**
 * CRM商品列表页
 */
class CRMProductListActivity: ProductListActivityV2() {

    override fun pageConfig(): ProductListPageConfig {
        return ProductListPageConfig(
            requestDelegate = CRMProductListRequestDelegate(),
            moduleConfig = ProductListModuleConfig(
                showBottomCart = false,
                showBottomLoadOver = false,
                showReviewFloatingLayer = false,
                titleStyle = ProductListTitleStyle.APP_LOGO
            )
        )
    }
}
