/*
 * Maps a screen's class name, plus an optional intent string, to a page identifier string used in
 * reports. The constants hold the identifier strings. getPage tests pageName by substring in a
 * fixed order and returns the first match. Web view and deep link screens are further split by
 * intentKey, and the root screen is split by the static RootActivity.mCurrentPage. Any name that
 * nothing matches gives "othercookieloadingpage".
 */
package com.zalleren.android.analytics.ctr

import com.zalleren.android.ui.activity.RootActivity
import kotlin.text.Regex

object CtrPageEnum {
    const val PRODUCT_DETAIL = "product_info"
    const val CATEGORY_LIST = "category_list"
    const val CATEGORY_PRODUCTS = "products_category"
    const val SEARCH_RESULT = "advanced_search_result"
    const val FIND_SIMILAR = "findsimilar"
    const val MY_FAVORITE = "my_favorites"
    const val COMMUNITY = "community"
    const val CART = "shopping_cart"
    /**
     * Has the same value as APP_INBOX, so a report cannot tell these two constants apart.
     */
    const val NOTIFICATION = "app_inbox"
    const val ACCOUNT_ZONE = "myaccount"
    const val YOU_MAY_ALSO_LIKE = "youmayalsolike"
    /**
     * Differs from PRODUCT_DETAIL ("product_info"), and getPage returns only PRODUCT_DETAIL for
     * product screens.
     */
    const val PRODUCT_DETAIL2 = "product_detail"
    const val SETTING = "setting"
    const val PUSH_TURN_ON = "turnon_push"
    const val APP_ICON = "appicon"
    const val HOME_PAGE_PARAM = "index"
    const val LOGIN = "login"
    const val PAY_SUCCESS = "paysuccess"
    const val FORCE_UPDATE = "forced_updating_popup"
    const val PURCHASE_POPUP = "repurchase_popup"
    const val REPURCHASE_UNAVAILABLE_POP = "repurchase_unavailable_popup"
    const val PLACE_HOLDER = "place_order"
    const val WRITE_REVIEW = "write_review"
    const val RECOMMEND_RESULT = "recommend_result"
    const val FLASH_SALE_2 = "flash_sale"
    const val CHANGE_ADDRESS = "change_address"
    const val CATEGORY_GRID = "category_grid"
    const val NORROW_SEARCH = "narrow_search"
    const val REVIEW_SUCCESS = "reviewsuccess"
    const val FAST_CART = "fastcart"
    const val MY_ACCOUNT = "my_account"
    const val TAB_CATEGORY = "tab_category"
    const val COMMUNITY_RECOMMEND = "community_recommend"
    const val COMMUNITY_EXPLORE = "community_explore"
    const val REVIEW_LIST = "review_list"
    const val ORDER_TRACK = "order_track"
    const val NEW_INVITE = "newinvite"
    const val GOLD_MEMBER_PAGE = "Gold_member_payPage"
    const val COMMUNITY_RCMD_VIDEO = "community_recommend_video"
    const val COMMUNITY_RCMD_TWEETS = "community_recommend_tweets"
    const val SHOPPING_SURVEY = "shoppingsurvey"
    const val APP_INBOX = "app_inbox"
    const val ORDER_LIST = "order_list"
    const val ORDER_DETAIL = "order_detail"
    const val REVIEW_PICTURE = "review_picture_mode"
    const val PLACEORDER_DRAW = "placeorder_draw"
    /**
     * Uses contains, so a fully qualified name such as "com.x.SearchListActivity" also matches.
     * The first branch that matches wins, so any name containing one of the earlier fragments
     * never reaches a later branch.
     */
    fun getPage(pageName: String, intentKey: String? = null): String = when {
        pageName.contains("ProductListActivity") -> CATEGORY_PRODUCTS
        pageName.contains("SearchListActivity") -> SEARCH_RESULT
        pageName.contains("ProductActivity") -> PRODUCT_DETAIL
        pageName.contains("ProductDetailActivity") -> PRODUCT_DETAIL
        pageName.contains("LitbWebViewActivity") -> {
            if (intentKey?.contains("gate") == true) {
                "gatepage"
            } else if (intentKey?.matches(Regex(".*\\/active\\/.*\\/.*.html.*")) == true
                || intentKey?.matches(Regex(".*\\/promotions\\/.*.html.*")) == true
            ) {
                "tights"
            } else {
                "othercookieloadingpage"
            }
        }
        // Same three-way split on intentKey as the web view branch above.
        pageName.contains("ParseDeepLinkActivity") -> {
            if (intentKey?.contains("gate") == true) {
                "gatepage"
            } else if (intentKey?.matches(Regex(".*\\/active\\/.*\\/.*.html.*")) == true
                || intentKey?.matches(Regex(".*\\/promotions\\/.*.html.*")) == true
            ) {
                "tights"
            } else {
                "othercookieloadingpage"
            }
        }
        // Same three-way split again, with the same precedence of "gate" over the two html
        // patterns.
        pageName.contains("CategoryWebViewActivity") -> {
            if (intentKey?.contains("gate") == true) {
                "gatepage"
            } else if (intentKey?.matches(Regex(".*\\/active\\/.*\\/.*.html.*")) == true
                || intentKey?.matches(Regex(".*\\/promotions\\/.*.html.*")) == true
            ) {
                "tights"
            } else {
                "othercookieloadingpage"
            }
        }
        pageName.contains("SettingsActivity") -> SETTING
        pageName.contains("CartActivityV2") -> CART
        // Reads the static tab index at call time, so the result reflects whichever tab is showing
        // when getPage runs.
        pageName.contains("RootActivity") -> {
            // Tab index of the root page: 0 home, 3 cart, 4 account
            when (RootActivity.mCurrentPage) {
                0 -> HOME_PAGE_PARAM
                4 -> ACCOUNT_ZONE
                3 -> CART
                else -> "othercookieloadingpage"
            }
        }
        else -> "othercookieloadingpage"
    }
}
