/*
 * Maps URL path regular expressions to page kinds, each with a needLogin flag that defaults to
 * false when a constant gives no second argument.
 */
package com.zalleren.android.common.router.config

enum class LitbUrlPatternEnum(val pattern: String, val needLogin: Boolean = false) {


    CATEGORIES(".*\\/categories.*"),
    ACCOUNT(".*\\/account.*"),
    PRODUCT(".*\\/p\\/.*"),
    CATEGORY(".*\\/c\\/.*"),
    ORDER_LIST(".*\\/orders.*", true),
    ORDER(".*\\/order\\/.*", true),
    SEARCH_RESULT(".*\\/search.*"),
    NARROW(".*\\/narrow\\/.*"),
    LOGIN(".*\\/signin.*"),
    CART(".*\\/cart.*"),
    FAVORITES(".*\\/favorites.*"),


    /**
     * This pattern ends in "$" rather than ".*", so it fits "/account/rewards" but not
     * "/rewards/history" or "/rewards?tab=1".
     */
    REWARDS(".*\\/rewards$", true),
    COUPONS(".*\\/coupons\\/.*",true),
    ADDRESS(".*\\/address.*", true),
    ADDRESS_2(".*\\/new_address.*",true),

    PRODUCT_REVIEW(".*\\/reviews\\/.*_p.*"),
    PRODUCT_2(".*\\/_p.*"),
    CRM_ITEMS(".*\\/e\\/crmitems\\/.*"),
}
