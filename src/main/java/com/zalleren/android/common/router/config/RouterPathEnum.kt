/*
 * Names route path strings, each paired with a flag saying whether the destination needs a
 * signed-in user. Constants with a numbered suffix, such as REWARDS_2 to REWARDS_4, hold other
 * path strings under the same base name. Each path string is kept exactly as written. The strings
 * mix underscores, hyphens and camel case, as in "my_QA", "recently-viewed" and "packageTrack".
 */
package com.zalleren.android.common.router.config

/**
 * needLogin defaults to false, so a constant with no second argument, such as CART or SETTINGS,
 * carries false.
 */
enum class RouterPathEnum(val path: String, val needLogin: Boolean = false) {

    //登录注册
    LOGIN("login"),
    REGISTER("register"),

    //首页，社区帖子
    HOME("homepage"),
    COMMUNITY("community"),

    //web相关
    WEB("web"),
    CATEGORY_RESULT("category"),
    NARROW("narrow"),
    SEARCH_RESULT("search"),
    PRODUCT("product"),
    PRODUCT_DETAIL("productDetail"),
    CART("cart"),
    SHOPPING_CART("shopping_cart"),
    FLASH_SALE("newFlash"),
    FLASH_SALE_2("sales"),
    ACCOUNT("account"),
    ACCOUNT_2("my_litb"),
    CATEGORIES("categories"),
    COUPONS("coupons", true),
    COUPONS_2("my_coupon", true),
    COUPONS_3("coupon_list", true),
    REWARDS("reward", true),
    REWARDS_2("my_rewards", true),
    REWARDS_3("store_credit", true),
    REWARDS_4("rewards", true),
    MY_TICKET("ticket", true),
    MY_TICKET_2("my_tickets", true),
    TICKET_DETAIL("ticket_detail", true),
    MY_QA("my_QA", true),
    MY_QA_2("manage_qas", true),
    SETTINGS("settings"),
    REVIEWS("product_reviews"),
    PACKAGE_REVIEW("packagereview", true),
    NOTIFICATION("notification"),
    NOTIFICATION_2("notifications"),
    CHECK_IN("checkin", true),
    HISTORY("history"),
    HISTORY_2("mobile_recent_views"),
    HISTORY_3("recently-viewed"),
    ADDRESS("address", true),
    FAVORITES("favorites"),
    FAVORITES_2("wish_list"),
    PAY("pay", true),
    ORDERS("orders", true),
    ORDERS_2("my_orders", true),
    ORDERS_3("mobile_order_list", true),
    ORDER_DETAIL("order", true),
    ORDER_DETAIL_2("preorder", true),
    PACKAGE_TRACK("packageTrack", true),
    SIMILAR("similar"),
    INVITE("inviteFriend"),
    SHARE("share"),
    QUICK_ADD_CART("quickaddcart"),
    QUICK_SELECT_SKU("quickselectsku"),
    CASHIER("cashier", true),

    /**
     * SIGNIN and AUTOLOGIN leave needLogin false. CHECKOUT, just below them, sets it to true.
     */
    SIGNIN("signin"),
    AUTOLOGIN("autologin"),
    SEARCHPAGE("searchpage"),
    CHECKOUT("checkout", true),

    AGGREGATE("aggregate"),

    COOKIE_MANAGE("cookiemanage");
}
