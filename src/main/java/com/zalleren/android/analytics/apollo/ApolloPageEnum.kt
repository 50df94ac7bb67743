/*
 * Lists the screens reported in Apollo ACCESS events, each with the page name sent to the server.
 * Some entries are also tied to the Activity class showing that screen. ApolloReportService
 * matches activities against the entries that have a class, and picks the others from a root tab
 * index or a web view URL.
 */
package com.zalleren.android.analytics.apollo

import android.app.Activity
import com.zalleren.android.business.address.v2.AddressActivity
import com.zalleren.android.business.cart.CartActivityV2
import com.zalleren.android.business.checkout.CheckoutActivity
import com.zalleren.android.business.order.v2.LogisticsActivity
import com.zalleren.android.business.order.v2.OrderDetailActivityV2
import com.zalleren.android.business.order.v2.OrderListActivityV2
import com.zalleren.android.business.order.v2.returnorexchange.ReturnOrExchangeApplyActivity
import com.zalleren.android.business.pay.PaymentActivity
import com.zalleren.android.business.product.ProductActivity
import com.zalleren.android.business.product.detail.ProductDetailActivity

/**
 * A null clazz means the page is never found by the class lookup. Where clazz is set it is
 * compared with ==, so a subclass of that Activity does not match.
 */
enum class ApolloPageEnum(val pageName: String, val clazz: Class<out Activity>? = null) {
    HOME("home"),
    CATEGORY_LIST("categorylisting"),
    SEARCH_LIST("searchlisting"),
    FC("fc"),
    TIGHTS("tights"),//活动页
    PRODUCT("productinfo", ProductActivity::class.java),//商品详情
    /**
     * Same page name as PRODUCT, so both product screens report as one page.
     */
    PRODUCT_B("productinfo", ProductDetailActivity::class.java),//商品详情
    CART("shoppingcart", CartActivityV2::class.java),//购物车
    ADDRESS_EDIT("manageaddress", AddressActivity::class.java),//填写地址页
    CHECKOUT("summary", CheckoutActivity::class.java),//订单汇总
    ACCOUNT("myaccount"),//我的账户
    PAYMENT("checkoutcounter", PaymentActivity::class.java),//支付页
    ORDER_LIST("orderlist", OrderListActivityV2::class.java),//订单列表
    ORDER_DETAIL("orderdetail", OrderDetailActivityV2::class.java),//订单详情
    TRACK("trackingpage", LogisticsActivity::class.java),//查看物流页
    SUPPORT("support"),//帮助中心
    CREATE_TICKET("createticket"),//创建ticket
    VIP_RIGHTS("membershippage"),//vip权益
    /**
     * Same page name as CREATE_TICKET. This entry is reached through its Activity class, while
     * CREATE_TICKET is reached through a web path.
     */
    CREATE_ROE_TICKET("createticket", ReturnOrExchangeApplyActivity::class.java),//创建RoE ticket
    COUPON("mycoupon"),//优惠券
    REWARDS_OR_CREDIT("my rewards&credits"),//礼币礼券页
}
