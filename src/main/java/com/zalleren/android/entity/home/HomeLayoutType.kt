/*
 * Pairs each home layout with a numeric view type and a string param, and can look up the param
 * from the number.
 */
package com.zalleren.android.entity.home

/**
 * Entries that give no `param` get "recommendation" by default. For example, `NewCoupon` and
 * `JustForYou` both get "recommendation".
 */
enum class HomeLayoutType(val layoutType: Int, val param: String = "recommendation") {
    Other(0, "other"),

    //首页 banner item
    BannerOne(1, "banner1"),
    BannerTwo(2, "banner2"),
    BannerThree(3, "banner3"),
    BannerFour(4, "banner4"),

    //商品组合type
    CollectionOne(5, "productfloor1"),
    CollectionTwo(6, "productfloor2"),

    //品类
    CategoryOne(7, "categoryfloor1"),
    CategoryTwo(8, "categoryfloor2"),

    NewCoupon(9),

    //Flash Deal
    FlashDeal(10, "flashsale"),
    AdvanceSale(11),
    HotProducts(12),
    NewProducts(13),
    HotCategory(14, "categoryfloorsystem"),
    MostPopular(15),

    //新人专享
    //banner
    NewUserBanner(16, "newuserzonebanner"),

    NewUser(17, "newuserzoneproduct"),
    COMMUNITY_SECOND_TAB(18),

    //products
    Product(1000, "recommendation"),
    JustForYou(1001),

    //品类
    Category4(1002),
    Product4(1003),
    Product1And3(1004),
    Product1And2(1005),
    TopList(1006),

    EvenlyBanner(19, "banner6"), //平均分配banner
    Quick(20,"circle"), //quick entry

    AutoPlayRatioBanner(21, "banner7"),

    // 首页专属flash列表
    FlashP3(1007, "recommendation"),
    FlashP1And2(1008, "recommendation"),
    // 精选推荐
    QualityRecommend(1009,"QualityRecommend"),
    ;


    companion object {
        /**
         * Returns the param of the first constant whose `layoutType` equals the argument. Every
         * number is unique, so 21 gives "banner7", 1005 gives "recommendation", and an unknown
         * number such as 999 gives "".
         */
        fun findParamByType(layoutType: Int): String {
            return values().firstOrNull {
                it.layoutType == layoutType
            }?.param ?: ""
        }
    }
}
