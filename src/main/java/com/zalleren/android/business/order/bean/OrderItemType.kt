package com.zalleren.android.business.order.bean

/**
 * itemType codes must stay unique. They do not follow declaration order, since ACCOUNT_INFO is 10
 * after 1000 and 1001.
 */
enum class OrderItemType(val itemType : Int){
    EMPTY(0),
    ITEM(1),
    BANNER(2),
    RECOMM_TITLE(3),            //推荐标题
    RECOMM_PRODUCT(4),          //推荐商品
    RECOMM_BOTTOM(5),           //推荐底部
    TICKETS(6),                 //订单中的提示语
    TRACK_ITEM(7),              //track item
    TRACK_INFO(8),              //track info
    TRACK_EXPAND(9),            //最近轨迹
    LOADING(1000),              //loading
    OPEN_PUSH_REMIND(1001),     //打开系统推送的提示
    ACCOUNT_INFO(10)            //USER注册信息
}
