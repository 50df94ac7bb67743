/*
 * Builds click-tracking (CTR) events and sends them. Most methods in the object are factories:
 * each returns a new CTRLogBean built from a page string, an entity string and an area string,
 * passed in the order the methods call mp, entity and area. Some of these are fixed and some come
 * from the caller, and the factory then fills optional ids, a position or a key. Factories send
 * nothing. The caller passes the returned bean to sendReportEvent with an action, which copies the
 * bean's fields into a new ConcurrentHashMap, logs it under CTR_LOG and hands it to CTRLogUtil.
 * The only shared state is that CTRLogUtil instance; three private helpers fill the bean's ids and
 * position for some factories.
 */
package com.zalleren.android.analytics

import android.text.TextUtils

import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.entity.home.HomeLayoutType
import com.zalleren.android.util.CTRLogUtil

import java.util.concurrent.ConcurrentHashMap
import unnamed.DelegatingFunction2

import kotlin.jvm.JvmOverloads

/**
 * A Kotlin object, so there is a single instance. It holds two constants and no mutable fields, so
 * calls to it do not affect each other through this object.
 */
object ReportUtils {
    /**
     * String action names for the String overload of sendReportEvent, which reports only when an
     * ECtrLogAction's getParam() equals the name passed.
     */
    const val CLICK = "click"
    const val SHOW = "show"

    /**
     * Turns a zero-based index string into a one-based one: "0" gives "1" and "4" gives "5". Text
     * that is not a plain integer, such as "", "abc" or " 3", is returned unchanged because
     * toIntOrNull does not trim. "2147483647" wraps to "-2147483648" through Int addition.
     */
    private fun offsetPosFromZeroToOne(pos: String): String {
        val idx = pos.toIntOrNull()
        return if (idx != null) (idx + 1).toString() else pos
    }

    /**
     * Copies one numeric item id into both pids and cpid as the same decimal string: 42L sets both
     * to "42". A null id leaves both fields as they were. The same bean is returned so calls can
     * be chained.
     */
    private fun CTRLogBean.withItemRefs(itemId: Long?): CTRLogBean {
        if (itemId != null) {
            val itemIdString = itemId.toString()
            pids = itemIdString
            cpid = itemIdString
        }
        return this
    }

    /**
     * Always assigns pid, so a null argument clears any pid already on the bean. Returns the same
     * instance for chaining.
     */
    private fun CTRLogBean.withPid(pid: String?): CTRLogBean {
        this.pid = pid
        return this
    }

    fun creatMineFavouriteEvent(
        pos: String? = null,
        entity: String?,
        pid: String? = null,
        pids: String? = null,
        cpid: String? = null
    ): CTRLogBean {
        // Every argument, nulls included, is copied onto the bean unchanged. The page is fixed to
        // myaccount and the area to myfavorite.
        val ctrLogBean = CTRLogBean(
            "myaccount",
            entity,
            "myfavorite"
        )
        ctrLogBean.pos = pos
        ctrLogBean.pid = pid
        ctrLogBean.cpid = cpid
        ctrLogBean.pids = pids
        return ctrLogBean
    }

    fun createAOQ(
        pos: String = "",
        pid: String,
        pids: String = "",
        cpid: String = ""
    ): CTRLogBean {
        // pid is required. The other ids default to empty strings rather than null.
        val ctrLogBean = CTRLogBean("product_info", "", "aoq_module")
        ctrLogBean.pos = pos
        ctrLogBean.pid = pid
        ctrLogBean.pids = pids
        ctrLogBean.cpid = cpid
        // Only this factory and onCreateSwitchAppIcon set the bean's type field.
        ctrLogBean.type = "public"
        return ctrLogBean
    }

    fun createAccountChainClickEvent(): CTRLogBean {
        // Fixed event with pos "1". It has the same entity, area and pos as
        // createHomeChainClickEvent; only the page differs.
        val ctrLogBean = CTRLogBean("myaccount", "checkin", "firstrow")
        ctrLogBean.pos = "1"
        return ctrLogBean
    }

    fun createAccountMember(type: String): CTRLogBean {
        // The caller's type becomes the entity, not the bean's type field.
        return CTRLogBean("myaccount", type, "goldmember")
    }

    fun createAccountSearch(area: String): CTRLogBean {
        // Entity is empty and only the area varies, so the area alone tells one account search
        // event from another.
        return CTRLogBean("myaccount", "", area)
    }

    fun createAdPopup(mp: String, id: String?): CTRLogBean {
        // The id becomes the entity and may be null; the area is always popup.
        return CTRLogBean(mp, id, "popup")
    }

    fun createAddCartIconEvent(mp: String): CTRLogBean {
        // The area is the literal "first row" with a space. It is a different string from the
        // "firstrow" used by the account and home first-row events.
        return CTRLogBean(mp, "cart", "first row")
    }

    fun createAddCollectEntry(pid: String? = null): CTRLogBean {
        // Entity is empty; only the optional pid is added.
        val ctrLogBean = CTRLogBean(
            "product_info",
            "",
            "shop_items"
        )
        ctrLogBean.pid = pid
        return ctrLogBean
    }

    fun createAddToCart(
        pos: String,
        pids: String = "",
        cpid: String = "",
        pid: String = ""
    ): CTRLogBean {
        // Same page and area as createBuyTogether, but the entity is fixed to add_cart and no key
        // is set.
        val ctrLogBean = CTRLogBean(
            "shopping_cart", "add_cart",
            "Buy_Together"
        )
        ctrLogBean.pos = pos
        ctrLogBean.pids = pids
        ctrLogBean.cpid = cpid
        ctrLogBean.pid = pid
        return ctrLogBean
    }

    fun createAggFlash(
        area: String? = null,
        entity: String? = null,
        pos: String = "",
        pids: String = "",
        cids: String = "",
        cpid: String = "",
        ccid: String? = ""
    ): CTRLogBean {
        // A null entity or area becomes "", so the constructor always gets non-null strings here.
        // ccid defaults to "" but an explicit null is stored as null.
        val ctrLogBean = CTRLogBean("index", entity ?: "", area ?: "")
        ctrLogBean.pos = pos
        ctrLogBean.cpid = cpid
        ctrLogBean.ccid = ccid
        ctrLogBean.pids = pids
        ctrLogBean.cids = cids
        return ctrLogBean
    }

    /**
     * 首页 aggs 点击统计事件
     */
    fun createAggsClickEvent(
        area: String, entity: String?,
        pos: String, cpid: String, ccid: String?
    ): CTRLogBean {
        // A null entity becomes ""; the area is taken as given. As in the other aggs click events,
        // only the clicked item's cpid and ccid are set, not lists.
        val ctrLogBean = CTRLogBean(
            "index",
            entity ?: "",
            area
        )
        ctrLogBean.pos = pos
        ctrLogBean.cpid = cpid
        ctrLogBean.ccid = ccid
        return ctrLogBean
    }

    /**
     * 首页大的瀑布流 aggs 点击统计事件
     */
    fun createAggsListClickEvent(
        entity: String?,
        pos: String,
        cpid: String,
        ccid: String?,
        area: String?
    ): CTRLogBean {
        // Same fields as createAggsClickEvent, but on the recommend_result page, and a null area
        // becomes "" instead of being required.
        val ctrLogBean = CTRLogBean(
            "recommend_result",
            entity ?: "",
            area ?: ""
        )
        ctrLogBean.pos = pos
        ctrLogBean.cpid = cpid
        ctrLogBean.ccid = ccid
        return ctrLogBean
    }

    /**
     * 首页大瀑布流 aggs  item 显示事件
     */
    fun createAggsListShowEvent(
        entity: String?,
        pos: String?, pids: String,
        cids: String?, area: String?
    ): CTRLogBean {
        // The show counterpart of createAggsListClickEvent. It sets the pids and cids lists where
        // the click event sets the single cpid and ccid.
        val ctrLogBean = CTRLogBean(
            "recommend_result",
            entity ?: "",
            area ?: ""
        )
        ctrLogBean.pids = pids
        ctrLogBean.cids = cids
        ctrLogBean.pos = pos
        return ctrLogBean
    }

    /**
     * 首页 aggs 显示事件
     */
    fun createAggsShowEvent(
        area: String, entity: String?,
        pids: String, cids: String?, pos: String?
    ): CTRLogBean {
        // The show counterpart of createAggsClickEvent: same index page, with pids, cids and pos
        // in place of cpid and ccid.
        val ctrLogBean = CTRLogBean("index", entity ?: "", area)
        ctrLogBean.pids = pids
        ctrLogBean.cids = cids
        ctrLogBean.pos = pos
        return ctrLogBean
    }

    fun createAlsoLikeEvent(
        pos: String,
        pid: String,
        pids: String = "",
        cpid: String = ""
    ): CTRLogBean {
        // Same shape as createHotEvent; only the area differs, you_might_also_like instead of
        // whats_hot.
        val ctrLogBean = CTRLogBean(
            "product_info", "product_list",
            "you_might_also_like"
        )
        ctrLogBean.pos = pos
        ctrLogBean.pid = pid
        ctrLogBean.pids = pids
        ctrLogBean.cpid = cpid
        return ctrLogBean
    }

    //===============bannerFlow================
    fun createBannerClickEvent(
        bannerType: Int,
        categoryName: String,
        tabPosition: Int,
        bannerPosition: String,
        templateSort: Int,
        templateId: Int,
        evenlyCount: Int,
        evenlyPos: Int
    ): CTRLogBean {
        // Entity and area are built from the numbers. For example, templateSort 3, templateId 12,
        // tabPosition 1, categoryName "Home" and bannerType 5 give entity "3_12" and area
        // "tab1_Home_floor_banner5".
        val ctrLogBean = CTRLogBean(
            "index",
            "$templateSort" + "_" + templateId,
            "tab" + tabPosition + "_" + categoryName + "_floor_banner" + bannerType
        )
        // pos joins the two ints with an underscore: evenlyCount 4 and evenlyPos 2 give "4_2".
        ctrLogBean.pos = evenlyCount.toString() + "_" + evenlyPos
        return ctrLogBean
    }

    //============首页banner埋点===================
    fun createBannerEvent(
        layoutType: Int,
        tabName: String,
        tabPosition: Int,
        floorSort: String,
        rowIndex: Int,
        templateId: Int
    ): CTRLogBean {
        // The same entity and area as createBannerClickEvent, but pos is the caller's
        // floorSort string, passed through unchanged.
        val ctrLogBean =
            CTRLogBean(
                "index",
                "$rowIndex" + "_" + templateId,
                "tab" + tabPosition + "_" + tabName + "_floor_banner" + layoutType
            )
        ctrLogBean.pos = floorSort
        return ctrLogBean
    }

    fun createBuyTogether(
        pos: String,
        pids: String = "",
        cpid: String = "",
        pid: String = "",
        key: String? = null,
        entity: String? = null
    ): CTRLogBean {
        // A null entity becomes "". key is optional and is stored even when null.
        val ctrLogBean = CTRLogBean(
            "shopping_cart", entity ?: "",
            "Buy_Together"
        )
        ctrLogBean.pos = pos
        ctrLogBean.pids = pids
        ctrLogBean.cpid = cpid
        ctrLogBean.pid = pid
        ctrLogBean.key = key
        return ctrLogBean
    }

    fun createCancelOrderEvent(
        mp: String,
        area: String,
        entity: String? = ""
    ): CTRLogBean {
        // Entity defaults to "", but an explicit null is passed on to the constructor as null.
        // createCopEvent and createRoeEvent build the same bean from the same arguments.
        return CTRLogBean(
            mp,
            entity,
            area
        )
    }

    fun createCantFindOrder(entity: String? = ""): CTRLogBean {
        // Entity defaults to ""; page and area are fixed.
        return CTRLogBean(
            "order_list",
            entity,
            "self_find_order"
        )
    }

    fun createCartCouponsEvent(pids: String): CTRLogBean {
        // Only the pids list is set; entity stays empty.
        val ctrLogBean = CTRLogBean(
            "shopping_cart",
            "",
            "max_coupon"
        )
        ctrLogBean.pids = pids
        return ctrLogBean
    }

    fun createCartRightActionsEvent(entity: String): CTRLogBean {
        // The caller's entity names which top button was used; the area is fixed.
        return CTRLogBean(
            "shopping_cart", entity,
            "top_button"
        )
    }

    fun createCategoryEvent(
        area: String, entity: String?, pos: String?,
        cids: String?, cid: String?, ccid: String?
    ): CTRLogBean {
        // Unlike most factories here, a null entity is passed through rather than turned into "".
        val ctrLogBean = CTRLogBean(
            "tab_category", entity,
            area
        )
        ctrLogBean.pos = pos
        ctrLogBean.cids = cids
        ctrLogBean.cid = cid
        ctrLogBean.ccid = ccid
        return ctrLogBean
    }

    fun createCategoryGridFavoriteClickEvent(
        pos: String,
        cpid: String? = null,
        ccid: String? = null
    ): CTRLogBean {
        // The grid twin of createCategorylistFavoriteClickEvent; only the page and area strings
        // differ.
        val ctrLogBean = CTRLogBean(
            "category_grid", "",
            "category_grid_fav"
        )
        ctrLogBean.pos = pos
        ctrLogBean.cpid = cpid
        ctrLogBean.ccid = ccid
        return ctrLogBean
    }

    fun createCategorylistFavoriteClickEvent(
        pos: String,
        cpid: String? = null,
        ccid: String? = null
    ): CTRLogBean {
        // The list twin of createCategoryGridFavoriteClickEvent.
        val ctrLogBean = CTRLogBean(
            "category_list", "",
            "category_list_fav"
        )
        ctrLogBean.pos = pos
        ctrLogBean.cpid = cpid
        ctrLogBean.ccid = ccid
        return ctrLogBean
    }

    fun createChoosePhotoEvent(pos: Int): CTRLogBean {
        val ctrLogBean = CTRLogBean("write_review",
            "productreview_picture",
            "productreview"
        )
        // The int position is written as is, with no zero-to-one shift: 0 stays "0".
        ctrLogBean.pos = pos.toString()
        return ctrLogBean
    }

    fun createCollocation(
        pos: String,
        pid: String,
        pids: String? = null,
        cpid: String? = null
    ): CTRLogBean {
        // Entity is null here rather than "".
        val ctrLogBean = CTRLogBean("product_info", null, "match")
        ctrLogBean.pos = pos
        ctrLogBean.pid = pid
        // pids and cpid are written only when non-empty, so null or "" leaves whatever the new
        // bean starts with.
        if (!pids.isNullOrEmpty()) {
            ctrLogBean.pids = pids
        }
        if (!cpid.isNullOrEmpty()) {
            ctrLogBean.cpid = cpid
        }
        return ctrLogBean
    }

    /**
     * community点击/show统计
     */
    fun createCommunityEvent(
        entity: String,
        pos: String? = null,
        pids: String? = null,
        cids: String? = null,
        cpid: String? = null,
        ccid: String? = null
    ): CTRLogBean {
        // Any field left null by the caller is stored as null; only entity is required.
        val ctrLogBean = CTRLogBean("community", entity,
            "discover"
        )
        ctrLogBean.pos = pos
        ctrLogBean.pids = pids
        ctrLogBean.cids = cids
        ctrLogBean.cpid = cpid
        ctrLogBean.ccid = ccid
        return ctrLogBean
    }

    /**
     * community  编辑推荐点击更多统计
     */
    fun createCommunityExploreEvent(
        key: String = "",
        cidsAdv: String? = "",
        ccidsAdv: String? = ""
    ): CTRLogBean {
        // The key and both adv fields default to "" rather than null.
        val ctrLogBean =
            CTRLogBean("community_explore", "", "explore_order")
        ctrLogBean.key = key
        ctrLogBean.cids_adv = cidsAdv
        ctrLogBean.ccids_adv = ccidsAdv
        return ctrLogBean
    }

    fun createCommunityExploreFavoriteClickEvent(ccidsAdv: String? = null): CTRLogBean {
        val ctrLogBean = CTRLogBean(
            "community_explore",
            "product_review",
            "explore_order_fav"
        )
        // Only ccids_adv is filled; page, entity and area are fixed.
        ctrLogBean.ccids_adv = ccidsAdv
        return ctrLogBean
    }

    fun createCommunityInsider(
        pos: String?, pid: String?, pids: String?, cpid: String?
    ): CTRLogBean {
        // All four values are nullable and copied as given.
        val ctrLogBean = CTRLogBean("community", "", "insiders")
        ctrLogBean.pos = pos
        ctrLogBean.pids = pids
        ctrLogBean.pid = pid
        ctrLogBean.cpid = cpid
        return ctrLogBean
    }

    fun createCommunityInsiderPost(
        pos: String?,
        pid: String?,
        cpid: String?
    ): CTRLogBean {
        // Like createCommunityInsider without pids; area insiderspost.
        val ctrLogBean = CTRLogBean(
            "community",
            "", "insiderspost"
        )
        ctrLogBean.pos = pos
        ctrLogBean.pid = pid
        ctrLogBean.cpid = cpid
        return ctrLogBean
    }

    /**
     * community   编辑推荐 item点击事件
     */
    fun createCommunityRecommendContentEvent(
        key: String = "",
        pos: String,
        pids: String? = null,
        cpid: String? = null,
        cids: String? = null,
        ccid: String? = null,
        cidsAdv: String? = null,
        ccidsAdv: String? = null,
        groupType: String? = null
    ): CTRLogBean {
        // One of only two factories, with createTweetsRecommendEvent, that fill groupType. key
        // defaults to "" while the other optional values default to null.
        val ctrLogBean = CTRLogBean(
            "community_recommend",
            "product_review", "recommend_content"
        )
        ctrLogBean.pos = pos
        ctrLogBean.key = key
        ctrLogBean.pids = pids
        ctrLogBean.cpid = cpid
        ctrLogBean.cids = cids
        ctrLogBean.ccid = ccid
        ctrLogBean.cids_adv = cidsAdv
        ctrLogBean.ccids_adv = ccidsAdv
        ctrLogBean.groupType = groupType
        return ctrLogBean
    }

    /**
     * community  话题点击更多统计
     */
    fun createCommunityRecommendContentExploreEvent(
        key: String = "",
        cidsAdv: String? = "",
        ccidsAdv: String? = ""
    ): CTRLogBean {
        // Same fields as createCommunityExploreEvent, under the community_recommend page and
        // content_explore area.
        val ctrLogBean = CTRLogBean(
            "community_recommend", "",
            "content_explore"
        )
        ctrLogBean.key = key
        ctrLogBean.cids_adv = cidsAdv
        ctrLogBean.ccids_adv = ccidsAdv
        return ctrLogBean
    }

    /**
     * community item 收藏产品按钮statics
     */
    fun createCommunityRecommendFavoriteClickEvent(
        pos: String,
        cpid: String? = null,
        ccid: String? = null
    ): CTRLogBean {
        // Favorite click on a recommended item: pos is required, and the clicked ids cpid and ccid
        // are optional.
        val ctrLogBean = CTRLogBean("community_recommend",
            "product_review",
            "recommend_content_fav"
        )
        ctrLogBean.pos = pos
        ctrLogBean.cpid = cpid
        ctrLogBean.ccid = ccid
        return ctrLogBean
    }

    /**
     * community  动态详情点击统计
     */
    fun createCommunityTweetDetailEvent(
        key: String = "",
        pos: String,
        pids: String? = null,
        cid: String? = null,
        cpid: String? = null,
        ccid: String? = null
    ): CTRLogBean {
        // key defaults to "" and the id fields to null; pos is required.
        val ctrLogBean = CTRLogBean(
            "community_recommend_tweets",
            "", "tweets_product_list"
        )
        ctrLogBean.pos = pos
        ctrLogBean.key = key
        ctrLogBean.pids = pids
        ctrLogBean.cid = cid
        ctrLogBean.cpid = cpid
        ctrLogBean.ccid = ccid
        return ctrLogBean
    }

    fun createCommunityTweetProductFavoriteEvent(
        pos: String,
        cpid: String? = null,
        ccid: String? = null
    ): CTRLogBean {
        // Shares its page with the tweet list events; only the area marks it as the favorite
        // action.
        val ctrLogBean = CTRLogBean(
            "community_recommend_tweets",
            "", "tweets_product_list_fav"
        )
        ctrLogBean.pos = pos
        ctrLogBean.cpid = cpid
        ctrLogBean.ccid = ccid
        return ctrLogBean
    }

    fun createCommunityTweetRecommendReviewFavoriteEvent(
        pos: String,
        cpid: String? = null,
        ccid: String? = null
    ): CTRLogBean {
        // Same fields as createCommunityTweetProductFavoriteEvent, but with entity product_review
        // and area recommend_list_fav.
        val ctrLogBean = CTRLogBean(
            "community_recommend_tweets",
            "product_review", "recommend_list_fav"
        )
        ctrLogBean.pos = pos
        ctrLogBean.cpid = cpid
        ctrLogBean.ccid = ccid
        return ctrLogBean
    }

    fun createCommunityUsers(
        pos: String?, pid: String?, pids: String?,
        cid: String?, cids: String?, cpid: String?
    ): CTRLogBean {
        // Sets both single (pid, cid) and list (pids, cids) ids, nulls included.
        val ctrLogBean = CTRLogBean("community", "", "users")
        ctrLogBean.pos = pos
        ctrLogBean.pids = pids
        ctrLogBean.cpid = cpid
        ctrLogBean.pid = pid
        ctrLogBean.cid = cid
        ctrLogBean.cids = cids
        return ctrLogBean
    }

    /**
     * community视频详情事件
     */
    fun createCommunityVideoDetailEvent(
        key: String = "",
        pos: String,
        orientation: String,
        cpid: String? = null,
        ccid: String? = null,
        pids: String? = null,
        cid: String? = null
    ): CTRLogBean {
        // The caller's orientation string becomes the entity.
        val ctrLogBean = CTRLogBean(
            "community_recommend_video",
            orientation, "video_product_list"
        )
        ctrLogBean.pos = pos
        ctrLogBean.key = key
        ctrLogBean.pids = pids
        ctrLogBean.ccid = ccid
        ctrLogBean.cpid = cpid
        ctrLogBean.cid = cid
        return ctrLogBean
    }

    fun createCommunityVideoDetailViewAllProductsClickEvent(ccid: String? = null): CTRLogBean {
        // Only ccid is set; the entity is empty.
        val ctrLogBean = CTRLogBean(
            "community_recommend_video",
            "", "view_all_products"
        )
        ctrLogBean.ccid = ccid
        return ctrLogBean
    }

    fun createCommunityVideoProductFavoriteEvent(
        pos: String,
        cpid: String? = null,
        ccid: String? = null
    ): CTRLogBean {
        // Favorite action in the video product list; same fields as the tweet product favorite
        // event.
        val ctrLogBean = CTRLogBean(
            "community_recommend_video",
            "", "video_product_list_fav"
        )
        ctrLogBean.pos = pos
        ctrLogBean.cpid = cpid
        ctrLogBean.ccid = ccid
        return ctrLogBean
    }

    fun createCookieManage(
        mp: String,
        entity: String,
        pid: String? = null
    ): CTRLogBean {
        // Built by withPid, so a null pid is stored as null.
        val ctrLogBean = CTRLogBean(mp, entity, "cookie_popup_second")
        return ctrLogBean.withPid(pid)
    }

    fun createCookiePopup(
        mp: String,
        entity: String?,
        pid: String? = null
    ): CTRLogBean {
        // A null entity becomes "" here, while createCookieManage requires a non-null entity.
        val ctrLogBean = CTRLogBean(mp, entity ?: "", "cookie_popup")
        return ctrLogBean.withPid(pid)
    }

    fun createCopEvent(mp: String, area: String, entity: String? = ""): CTRLogBean {
        // Builds the same bean as createCancelOrderEvent and createRoeEvent.
        return CTRLogBean(
            mp,
            entity,
            area
        )
    }

    fun createCountTimeEvent(mp: String, entity: String?): CTRLogBean {
        // Entity may be null; the area is fixed to pointstask.
        return CTRLogBean(mp, entity, "pointstask")
    }

    fun createCustomDesignEvent(
        entity: String,
        cpid: String? = null,
        pid: String? = null
    ): CTRLogBean {
        // Both ids are optional and copied even when null.
        val ctrLogBean = CTRLogBean(
            "product_info", entity,
            "customprint"
        )
        ctrLogBean.cpid = cpid
        ctrLogBean.pid = pid
        return ctrLogBean
    }

    fun createCustomDesignForFastCart(entity: String): CTRLogBean {
        // Fast-cart variant of createCustomDesignEvent with no ids.
        return CTRLogBean("fastcart", entity, "customprint")
    }

    /**
     * community -设计师推荐统计
     */
    fun createDesingerRecommendEvent(entity: String?, pids: String?): CTRLogBean {
        // Entity may be null; only pids is added.
        val ctrLogBean =
            CTRLogBean("community_recommend", entity, "recommend_product")
        ctrLogBean.pids = pids
        return ctrLogBean
    }

    fun createDetailImageAddCart(
        entity: String,
        pid: String
    ): CTRLogBean {
        // pid is required here, unlike most detail events.
        val ctrLogBean = CTRLogBean("product_info", entity,
            "view_original_picture"
        )
        ctrLogBean.pid = pid
        return ctrLogBean
    }

    fun createDetailScroll(pid: String): CTRLogBean {
        // Entity is empty and pid required.
        val ctrLogBean = CTRLogBean("product_info", "", "scroll")
        ctrLogBean.pid = pid
        return ctrLogBean
    }

    /**
     * community -解锁精彩推荐统计
     */
    fun createDiscoverRecommendEvent(
        entity: String?,
        pos: String? = null,
        cpid: String,
        pids: String? = null
    ): CTRLogBean {
        // cpid is required; pos and pids are optional.
        val ctrLogBean =
            CTRLogBean("community_recommend", entity, "recommend_content")
        ctrLogBean.pos = pos
        ctrLogBean.pids = pids
        ctrLogBean.cpid = cpid
        return ctrLogBean
    }

    fun createFastAddCartEvent(
        mp: String,
        area: String,
        entity: String,
        pids: String? = "",
        pid: String? = "",
        cid: String? = "",
        cpid: String? = null,
        ccid: String? = null,
        pos: String? = null
    ): CTRLogBean {
        // Page, entity and area all come from the caller. pids, pid and cid default to "" while
        // cpid, ccid and pos default to null.
        val ctrLogBean = CTRLogBean(mp, entity, area)
        ctrLogBean.pid = pid
        ctrLogBean.pids = pids
        ctrLogBean.cid = cid
        ctrLogBean.cpid = cpid
        ctrLogBean.ccid = ccid
        ctrLogBean.pos = pos
        return ctrLogBean
    }

    fun createFavoriteEvent(
        area: String,
        entity: String? = null,
        pos: String,
        pids: String? = null,
        cpid: String? = null
    ): CTRLogBean {
        // A null entity becomes ""; pos is required.
        val ctrLogBean = CTRLogBean("my_favorites", entity ?: "", area)
        ctrLogBean.pos = pos
        ctrLogBean.pids = pids
        ctrLogBean.cpid = cpid
        return ctrLogBean
    }

    fun createFindSimilarEvent(
        key: String,
        area: String,
        entity: String? = null,
        position: String? = null,
        pid: String? = null,
        pids: String? = null,
        cpid: String? = null
    ): CTRLogBean {
        // The position argument is stored as pos; key is required.
        val ctrLogBean = CTRLogBean("findsimilar", entity, area)
        ctrLogBean.key = key
        ctrLogBean.pos = position
        ctrLogBean.pids = pids
        ctrLogBean.pid = pid
        ctrLogBean.cpid = cpid
        return ctrLogBean
    }

    fun createFlashSaleEvent(
        categoryName: String,
        tabPosition: Int,
        templateSort: Int,
        templateId: Int,
        pids: String = "",
        pos: String = ""
    ): CTRLogBean {
        // For example, templateSort 2, templateId 7, tabPosition 1 and categoryName "Home" give
        // entity "2_7" and area "tab1_Home_flashsale".
        val ctrLogBean = CTRLogBean("index",
            "$templateSort" + "_" + templateId,
            "tab" + tabPosition + "_" + categoryName + "_flashsale"
        )
        ctrLogBean.pids = pids
        ctrLogBean.pos = pos
        return ctrLogBean
    }

    fun createFlashSalePageEvent(
        tabPosition: Int,
        categoryName: String,
        entity: String,
        pos: String? = null,
        pids: String? = null,
        cpid: String? = null,
        pid: String? = null
    ): CTRLogBean {
        // The area uses a hyphen, not an underscore: tabPosition 2 and "Dress" give "tab2-Dress".
        val area = "tab$tabPosition-$categoryName"
        val ctrLogBean = CTRLogBean("flash_sale", entity, area)
        if (pos != null) {
            ctrLogBean.pos = pos
        }
        // When given, pids is written to both pids and key.
        if (pids != null) {
            ctrLogBean.pids = pids
            ctrLogBean.key = pids
        }
        if (cpid != null) {
            ctrLogBean.cpid = cpid
        }
        if (pid != null) {
            ctrLogBean.pid = pid
        }
        return ctrLogBean
    }

    fun createForceUpdateEvent(area: String): CTRLogBean {
        // Entity is empty; the area names the popup action.
        return CTRLogBean("forced_updating_popup", "", area)
    }

    fun createGoldMeberEvent(
        mp: String,
        entity: String? = null,
        area: String
    ): CTRLogBean {
        // A plain pass-through of the three strings.
        return CTRLogBean(mp, entity, area)
    }

    fun createGoldMemberPay(entity: String? = ""): CTRLogBean {
        // Entity defaults to "", but an explicit null is passed on.
        return CTRLogBean(
            "Gold_member_payPage",
            entity,
            "payment_page"
        )
    }

    fun createGoogleOneTapEvent(mp: String, area: String): CTRLogBean {
        // Same bean shape as createGooglePlayReviewEvent: caller page and area, empty entity.
        return CTRLogBean(mp, "", area)
    }

    fun createGooglePlayReviewEvent(mp: String, area: String): CTRLogBean {
        // Identical construction to createGoogleOneTapEvent.
        return CTRLogBean(mp, "", area)
    }

    fun createHomeAddCart(
        tabId: String,
        entity: String,
        pos: String? = null,
        cpid: String?,
        tabPos: Int
    ): CTRLogBean {
        // The area is Just_For_You when tabPos is 1 or less. Above 1 it is built from tabId:
        // tabPos 3 and tabId "7" give "tab_7_recommend".
        var pidDesk = "Just_For_You"
        if (tabPos > 1) {
            pidDesk = "tab_" + tabId + "_recommend"
        }
        val ctrLogBean = CTRLogBean("index", entity, pidDesk)
        // TextUtils.isEmpty is true for null and "", so pos is written only when it has text.
        if (!TextUtils.isEmpty(pos)) {
            ctrLogBean.pos = pos
        }
        ctrLogBean.cpid = cpid
        return ctrLogBean
    }

    fun createHomeCategoryEvent(
        categoryType: Int,
        categoryName: String,
        tabPosition: Int,
        position: String = "",
        cids: String? = null,
        ccid: String? = null,
        templateSort: Int,
        templateId: Int
    ): CTRLogBean {
        // For example, templateSort 1 and templateId 4 give entity "1_4".
        val template = "$templateSort" + "_" + templateId
        var floor1 = ""
        // The layout type is compared with three HomeLayoutType values in turn. A type that
        // matches none leaves floor1 empty, so the area ends in "_", for example "tab1_Home_".
        if (categoryType == HomeLayoutType.CategoryOne.layoutType) {
            floor1 = "floor_category1"
        } else if (categoryType == HomeLayoutType.CategoryTwo.layoutType) {
            floor1 = "floor_category2"
        } else if (categoryType == HomeLayoutType.HotCategory.layoutType) {
            floor1 = "subCategory"
        }
        // With CategoryTwo, tabPosition 1 and "Home" the area is "tab1_Home_floor_category2".
        val ctrLogBean = CTRLogBean(
            "index",
            template,
            "tab" + tabPosition + "_" + categoryName + "_" + floor1
        )
        ctrLogBean.pos = position
        // cids and ccid are written only when non-null; position is always written.
        if (cids != null) {
            ctrLogBean.cids = cids
        }
        if (ccid != null) {
            ctrLogBean.ccid = ccid
        }
        return ctrLogBean
    }

    fun createHomeChainClickEvent(): CTRLogBean {
        // Fixed first-row event with pos "1"; the account-page twin is
        // createAccountChainClickEvent.
        val ctrLogBean = CTRLogBean("index", "checkin", "firstrow")
        ctrLogBean.pos = "1"
        return ctrLogBean
    }

    fun createHomeCommunityFloorEvent(
        key: String = "",
        cidsAdv: String? = "",
        ccidsAdv: String? = ""
    ): CTRLogBean {
        // The area is always empty for this event; only key and the two adv fields vary.
        val ctrLogBean = CTRLogBean("index", "recommend_explore", "")
        // Each of the three values is written only when non-empty, so defaults and nulls leave the
        // fields as the new bean starts.
        if (key.isNotEmpty()) {
            ctrLogBean.key = key
        }
        if (cidsAdv != null && !cidsAdv.isEmpty()) {
            ctrLogBean.cids_adv = cidsAdv
        }
        if (ccidsAdv != null && !ccidsAdv.isEmpty()) {
            ctrLogBean.ccids_adv = ccidsAdv
        }
        return ctrLogBean
    }

    fun createHomeFavEvent(): CTRLogBean {
        // Fixed values; no position or ids.
        val ctrLogBean = CTRLogBean("index", "favorite", "firstrow")
        return ctrLogBean
    }

    fun createHomeFloorTwClickEvent(): CTRLogBean {
        // Returns exactly the same values as createHomeFloorTwoEvent.
        val ctrLogBean = CTRLogBean(
            "index", "more",
            "tab1_Home_floor_category2"
        )
        return ctrLogBean
    }

    fun createHomeFloorTwoEvent(): CTRLogBean {
        // Returns exactly the same values as createHomeFloorTwClickEvent.
        val ctrLogBean = CTRLogBean(
            "index", "more",
            "tab1_Home_floor_category2"
        )
        return ctrLogBean
    }

    fun createHomeProductEvent(
        productType: Int,
        categoryName: String,
        tabPosition: Int,
        position: String,
        cpid: String? = null,
        pids: String? = null,
        cids: String? = null,
        templateSort: Int,
        templateId: Int
    ): CTRLogBean {
        // templateSort and templateId joined by "_" form the entity, as in the other home floor
        // events.
        val template = "$templateSort" + "_" + templateId
        // Only CollectionOne gives "1"; every other product type gives "2". For example, tab 1
        // "Home" with CollectionOne gives area "tab1_Home_floor_product1".
        val entity = if (productType == HomeLayoutType.CollectionOne.layoutType) "1" else "2"
        val ctrLogBean = CTRLogBean(
            "index", template,
            "tab" + tabPosition + "_" + categoryName + "_floor_product" + entity
        )
        ctrLogBean.pos = position
        // The three ids are written only when non-null.
        if (cpid != null) {
            ctrLogBean.cpid = cpid
        }
        if (pids != null) {
            ctrLogBean.pids = pids
        }
        if (cids != null) {
            ctrLogBean.cids = cids
        }
        return ctrLogBean
    }

    fun createHomeSearch(area: String): CTRLogBean {
        // Home-page twin of createAccountSearch.
        return CTRLogBean("index", "", area)
    }

    fun createHomeTabListEvent(
        tabId: Int?,
        tabKey: String?,
        entity: String? = null,
        pos: String? = null,
        cpid: String? = null,
        pids: String? = null
    ): CTRLogBean {
        // A null tabId or tab 1 keeps Just_For_You. Otherwise the area is built: tabId 3 and
        // tabKey "sale" give "personalflow_tab3_sale". A null tabKey is concatenated as the text
        // "null".
        var pidDesk = "Just_For_You"
        if (tabId != null && tabId != 1) {
            pidDesk = "personalflow_tab" + tabId + "_" + tabKey
        }
        val ctrLogBean = CTRLogBean("index", entity, pidDesk)
        // pos is written only when it has text; cpid and pids are always written.
        if (!TextUtils.isEmpty(pos)) {
            ctrLogBean.pos = pos
        }
        ctrLogBean.cpid = cpid
        ctrLogBean.pids = pids
        return ctrLogBean
    }

    fun createHotEvent(
        pos: String,
        pid: String,
        pids: String = "",
        cpid: String = ""
    ): CTRLogBean {
        // Same shape as createAlsoLikeEvent with area whats_hot.
        val ctrLogBean =
            CTRLogBean("product_info", "product_list", "whats_hot")
        ctrLogBean.pos = pos
        ctrLogBean.pid = pid
        ctrLogBean.pids = pids
        ctrLogBean.cpid = cpid
        return ctrLogBean
    }

    fun createHotSaleEvent(
        categoryName: String,
        tabPosition: Int,
        templateSort: Int,
        templateId: Int,
        pids: String = ""
    ): CTRLogBean {
        // Like createFlashSaleEvent with a _hotsale suffix and no pos.
        val ctrLogBean = CTRLogBean("index",
            "$templateSort" + "_" + templateId,
            "tab" + tabPosition + "_" + categoryName + "_hotsale"
        )
        ctrLogBean.pids = pids
        return ctrLogBean
    }

    fun createIconCartEvent(mp: String): CTRLogBean {
        // Entity and area are both cart; only the page varies.
        return CTRLogBean(mp, "cart", "cart")
    }

    fun createInviteCouponPopup(): CTRLogBean {
        // Fixed values with no ids.
        return CTRLogBean("index", "invite", "popup")
    }

    fun createJust4You(
        pos: String,
        pids: String? = "",
        cpid: String? = "",
        entity: String? = null
    ): CTRLogBean {
        // The bean starts with an empty entity, and a non-null argument then replaces it, so a
        // null entity leaves "".
        val ctrLogBean = CTRLogBean("index", "", "Just_For_You")
        if (entity != null) {
            ctrLogBean.entity = entity
        }
        ctrLogBean.pos = pos
        ctrLogBean.pids = pids
        ctrLogBean.cpid = cpid
        return ctrLogBean
    }

    fun createMediaEvent(entity: String): CTRLogBean {
        // Only the entity varies; page and area are fixed.
        return CTRLogBean(
            "newinvite", entity, "media"
        )
    }

    fun createMember(area: String, entity: String? = ""): CTRLogBean {
        // Entity defaults to "" but passes null through when given null.
        return CTRLogBean("place_order", entity, area)
    }

    fun createMineCenterEvent(
        entity: String? = null,
        area: String,
        pos: String?
    ): CTRLogBean {
        // Entity may be null; pos is copied as given.
        val ctrLogBean = CTRLogBean("myaccount", entity, area)
        ctrLogBean.pos = pos
        return ctrLogBean
    }

    fun createMineFavAddCart(
        entity: String,
        pos: String? = null,
        cpid: String?
    ): CTRLogBean {
        // Same rule as createMineViewedAddCart: pos is written only when non-empty, and cpid is
        // always written.
        val ctrLogBean = CTRLogBean("myaccount", entity, "myfavorite")
        if (!TextUtils.isEmpty(pos)) {
            ctrLogBean.pos = pos
        }
        ctrLogBean.cpid = cpid
        return ctrLogBean
    }

    fun createMineViewedAddCart(
        entity: String,
        pos: String? = null,
        cpid: String?
    ): CTRLogBean {
        // The viewed-list twin of createMineFavAddCart.
        val ctrLogBean = CTRLogBean("myaccount", entity, "viewed")
        if (!TextUtils.isEmpty(pos)) {
            ctrLogBean.pos = pos
        }
        ctrLogBean.cpid = cpid
        return ctrLogBean
    }

    fun createMineViewedEvent(
        key: String? = null,
        entity: String? = null,
        position: String? = null,
        pid: String? = null,
        pids: String? = null,
        cpid: String? = null
    ): CTRLogBean {
        // Every argument is optional and copied as given; position is stored as pos.
        val ctrLogBean = CTRLogBean("myaccount", entity, "viewed")
        ctrLogBean.key = key
        ctrLogBean.pos = position
        ctrLogBean.pids = pids
        ctrLogBean.pid = pid
        ctrLogBean.cpid = cpid
        return ctrLogBean
    }

    fun createMixProductEvent(area: String, pid: String): CTRLogBean {
        // Entity is null; the caller picks the area.
        val ctrLogBean = CTRLogBean("product_info", null, area)
        ctrLogBean.pid = pid
        return ctrLogBean
    }

    fun createModifyAddressEvent(area: String): CTRLogBean {
        // Only the area varies.
        return CTRLogBean("change_address", "", area)
    }

    fun createMostPopular(
        pos: String, pids: String? = "",
        cpid: String? = "", cid: String?, entity: String
    ): CTRLogBean {
        // cid is required but nullable; entity is required non-null.
        val ctrLogBean =
            CTRLogBean("index", entity, "Most_Popular")
        ctrLogBean.pos = pos
        ctrLogBean.pids = pids
        ctrLogBean.cpid = cpid
        ctrLogBean.cid = cid
        return ctrLogBean
    }

    fun createMyAccount2Event(area: String): CTRLogBean {
        // The page string is "my_account" with an underscore, a different value from the
        // "myaccount" used by the other account events.
        return CTRLogBean("my_account", "", area)
    }

    fun createMyAccountEvent(entity: String?): CTRLogBean {
        // The area is empty; only the entity identifies the action.
        val ctrLogBean = CTRLogBean("myaccount", entity, "")
        return ctrLogBean
    }

    fun createNarrowSearch(
        pos: String,
        pids: String? = "",
        cid: String? = "",
        cpid: String? = "",
        ccid: String? = ""
    ): CTRLogBean {
        // Entity is null; all id fields default to "".
        val ctrLogBean = CTRLogBean("narrow_search", null, "product_list")
        ctrLogBean.pos = pos
        ctrLogBean.pids = pids
        ctrLogBean.cid = cid
        ctrLogBean.cpid = cpid
        ctrLogBean.ccid = ccid
        return ctrLogBean
    }

    fun createNewProductEvent(
        categoryName: String,
        tabPosition: Int,
        templateSort: Int,
        templateId: Int,
        pids: String = ""
    ): CTRLogBean {
        // Like createHotSaleEvent with a _newproduct suffix.
        val ctrLogBean = CTRLogBean("index",
            "$templateSort" + "_" + templateId,
            "tab" + tabPosition + "_" + categoryName + "_newproduct"
        )
        ctrLogBean.pids = pids
        return ctrLogBean
    }

    fun createNewUserBannerEvent(
        categoryName: String,
        tabPosition: Int,
        templateSort: Int,
        templateId: Int,
        tabFloorItemId: Int
    ): CTRLogBean {
        // This entity has three parts: templateSort 2, templateId 9 and tabFloorItemId 15 give
        // "2_9_15".
        val template = "$templateSort" + "_" + templateId + "_" + tabFloorItemId
        val ctrLogBean = CTRLogBean(
            "index", template,
            "tab" + tabPosition + "_" + categoryName + "_newuserbanner"
        )
        return ctrLogBean
    }

    fun createNewUserCouponEvent(
        categoryName: String,
        tabPosition: Int,
        templateSort: Int,
        templateId: Int
    ): CTRLogBean {
        val template = "$templateSort" + "_" + templateId
        // No ids or position are set; the entity and area identify the floor.
        val ctrLogBean = CTRLogBean(
            "index", template,
            "tab" + tabPosition + "_" + categoryName + "_newusercoupon"
        )
        return ctrLogBean
    }

    fun createNewUserPriceEvent(
        area: String,
        pid: String? = null,
        cpid: String? = null
    ): CTRLogBean {
        // The caller picks the area on the product_info page; both ids are optional.
        val ctrLogBean = CTRLogBean(
            "product_info", "",
            area
        )
        ctrLogBean.pid = pid
        ctrLogBean.cpid = cpid
        return ctrLogBean
    }

    fun createNewUserProductEvent(
        categoryName: String,
        tabPosition: Int,
        templateSort: Int,
        templateId: Int,
        pid: String = ""
    ): CTRLogBean {
        val template = "$templateSort" + "_" + templateId
        // The area suffix is _newuserproductfloor.
        val ctrLogBean = CTRLogBean(
            "index", template,
            "tab" + tabPosition + "_" + categoryName + "_newuserproductfloor"
        )
        // The single pid argument is stored in pids, not pid.
        ctrLogBean.pids = pid
        return ctrLogBean
    }

    fun createNoTab1Event(
        entity: String,
        pos: String? = null,
        cpid: String?,
        cid: String?,
        area: String
    ): CTRLogBean {
        // The caller picks the area on the index page.
        val ctrLogBean = CTRLogBean(
            "index", entity, area
        )
        // pos is written only when non-empty; cid and cpid are always written, nulls included.
        if (!TextUtils.isEmpty(pos)) {
            ctrLogBean.pos = pos
        }
        ctrLogBean.cid = cid
        ctrLogBean.cpid = cpid
        return ctrLogBean
    }

    fun createNotificationAddCartDialogEvent(
        area: String,
        pids: String? = null,
        cpid: String? = null,
        pos: String? = null
    ): CTRLogBean {
        // Entity is fixed to cartpopup_addtocart. The three optional values are written only when
        // non-null.
        val ctrLogBean = CTRLogBean(
            "app_inbox", "cartpopup_addtocart",
            area
        )
        if (pids != null) {
            ctrLogBean.pids = pids
        }
        if (cpid != null) {
            ctrLogBean.cpid = cpid
        }
        if (pos != null) {
            ctrLogBean.pos = pos
        }
        return ctrLogBean
    }

    fun createNotificationRecommend(
        entity: String?,
        area: String,
        pos: String? = null,
        pids: String? = null,
        cpid: String? = null,
        pid: String? = null
    ): CTRLogBean {
        val ctrLogBean = CTRLogBean(
            "app_inbox",
            entity,
            area
        )
        // Each optional value is written only when non-null, so omitted arguments leave the new
        // bean's defaults.
        if (pos != null) {
            ctrLogBean.pos = pos
        }
        if (pids != null) {
            ctrLogBean.pids = pids
        }
        if (cpid != null) {
            ctrLogBean.cpid = cpid
        }
        if (pid != null) {
            ctrLogBean.pid = pid
        }
        return ctrLogBean
    }

    fun createNotificationTypeEvent(entity: String): CTRLogBean {
        // Only the entity varies, naming the message type.
        val ctrLogBean = CTRLogBean("app_inbox", entity, "message")
        return ctrLogBean
    }

    fun createNotificationWidget(
        entity: String,
        area: String
    ): CTRLogBean {
        // Both entity and area come from the caller.
        return CTRLogBean("app_inbox", entity, area)
    }

    fun createNotivicationEvent(): CTRLogBean {
        // Fixed account event with pos "2".
        val ctrLogBean =
            CTRLogBean("myaccount", "notification", "firstrow")
        ctrLogBean.pos = "2"
        return ctrLogBean
    }

    fun createNpsOptEvent(mp: String): CTRLogBean {
        // The area is always submit; only the page varies.
        return CTRLogBean(mp, "", "submit")
    }

    fun createOrderDetailEvent(
        pos: String,
        pid: String = "",
        pids: String = "",
        cpid: String = ""
    ): CTRLogBean {
        // Fixed strings; the position is shifted to one-based below.
        val ctrLogBean = CTRLogBean(
            "order_detail", "product_addtocart",
            "youmayalsolike"
        )
        ctrLogBean.pid = pid
        // A zero-based "0" is reported as "1"; non-numeric text passes unchanged.
        ctrLogBean.pos = offsetPosFromZeroToOne(pos)
        ctrLogBean.pids = pids
        ctrLogBean.cpid = cpid
        return ctrLogBean
    }

    fun createOrderEditEvent(entity: String? = null): CTRLogBean {
        // Entity defaults to null here.
        return CTRLogBean(
            "order_detail", entity,
            "edit_address"
        )
    }

    fun createOrderListEvent(
        pos: String,
        pids: String = "",
        cpid: String = ""
    ): CTRLogBean {
        // The order list twin of createOrderDetailEvent, without a pid.
        val ctrLogBean =
            CTRLogBean("order_list", "product_addtocart", "youmayalsolike")
        // The same zero-to-one shift as the order detail and track events.
        ctrLogBean.pos = offsetPosFromZeroToOne(pos)
        ctrLogBean.pids = pids
        ctrLogBean.cpid = cpid
        return ctrLogBean
    }

    fun createOrderListGuide(entity: String): CTRLogBean {
        // Only the entity varies.
        return CTRLogBean("order_list", entity, "guide_new_customer")
    }

    fun createOrderListViewDetail(
        entity: String,
        orderId: String? = null,
        pid: String? = null
    ): CTRLogBean {
        val ctrLogBean = CTRLogBean(
            "order_list", entity,
            "order_detail"
        )
        // The order id, when given, is stored in pids; pid is written only when non-null.
        if (orderId != null) {
            ctrLogBean.pids = orderId
        }
        if (pid != null) {
            ctrLogBean.pid = pid
        }
        return ctrLogBean
    }

    fun createPayResultEvent(
        entity: String?,
        pos: String,
        pid: String? = "",
        cpid: String? = "",
        pids: String? = ""
    ): CTRLogBean {
        // Entity may be null; pos is required and the ids default to "".
        val ctrLogBean = CTRLogBean("paysuccess", entity, "recommendation")
        ctrLogBean.pos = pos
        ctrLogBean.pid = pid
        ctrLogBean.cpid = cpid
        ctrLogBean.pids = pids
        return ctrLogBean
    }

    fun createPersonalBannerEvent(
        id: String? = null,
        pos: String? = null
    ): CTRLogBean {
        // A null id becomes an empty entity.
        val ctrLogBean = CTRLogBean("myaccount", id ?: "", "newsbanner")
        ctrLogBean.pos = pos
        return ctrLogBean
    }

    fun createPersonalCenterRecommended(
        pos: String,
        pids: String = "",
        cpid: String = ""
    ): CTRLogBean {
        val ctrLogBean = CTRLogBean("myaccount", "", "recommendation")
        // Same shape as createPersonalCenterViewed with area recommendation.
        ctrLogBean.pos = pos
        ctrLogBean.pids = pids
        ctrLogBean.cpid = cpid
        return ctrLogBean
    }

    fun createPersonalCenterViewed(
        pos: String,
        pids: String = "",
        cpid: String = ""
    ): CTRLogBean {
        // Same shape as createPersonalCenterRecommended with area viewed.
        val ctrLogBean = CTRLogBean("myaccount", "", "viewed")
        ctrLogBean.pos = pos
        ctrLogBean.pids = pids
        ctrLogBean.cpid = cpid
        return ctrLogBean
    }

    fun createPersonalNotificationEvent(id: String? = null): CTRLogBean {
        // A null id becomes an empty entity, as in createPersonalBannerEvent.
        return CTRLogBean("myaccount", id ?: "", "newsarea")
    }

    fun createPopupLogin(area: String, entity: String): CTRLogBean {
        // Both entity and area come from the caller.
        return CTRLogBean("login", entity, area)
    }

    fun createPreSaleEvent(
        categoryName: String,
        tabPosition: Int,
        templateSort: Int,
        templateId: Int,
        pids: String = ""
    ): CTRLogBean {
        // Like createNewProductEvent with a _presale suffix.
        val ctrLogBean = CTRLogBean(
            "index", "$templateSort" + "_" + templateId,
            "tab" + tabPosition + "_" + categoryName + "_presale"
        )
        ctrLogBean.pids = pids
        return ctrLogBean
    }

    fun createProcessEvent(): CTRLogBean {
        // Fixed order-state event with pos "2".
        val ctrLogBean = CTRLogBean("myaccount", "processing", "myorder")
        ctrLogBean.pos = "2"
        return ctrLogBean
    }

    fun createProductAtmosphereEvent(
        entity: String?, cpid: String? = ""
    ): CTRLogBean {
        val ctrLogBean = CTRLogBean(
            "product_info", entity,
            "atmosphere"
        )
        // cpid is written only when non-null and non-empty.
        if (cpid != null && cpid.isNotEmpty()) {
            ctrLogBean.cpid = cpid
        }
        return ctrLogBean
    }

    fun createProductCombineEvent(
        position: String, pid: String? = null, cpid: String = "",
        entity: String, pids: String? = null, cids: String? = null,
        tab: String? = null
    ): CTRLogBean {
        // The tab is put into the area by a string template, so tab "outfit" gives
        // "complete_the_look_outfit" and a null tab gives "complete_the_look_null".
        val area = "complete_the_look_$tab"
        val ctrLogBean = CTRLogBean(
            "product_detail", entity,
            area
        )
        // Note the page here is product_detail, not the product_info used by most detail events.
        ctrLogBean.pos = position
        ctrLogBean.cpid = cpid
        ctrLogBean.pid = pid
        ctrLogBean.pids = pids
        ctrLogBean.cids = cids
        return ctrLogBean
    }

    fun createProductDetailAreaEvent(
        entity: String? = null,
        area: String,
        pid: String? = null
    ): CTRLogBean {
        val ctrLogBean = CTRLogBean(
            "product_info", entity,
            area
        )
        // withPid stores the pid even when null.
        return ctrLogBean.withPid(pid)
    }

    fun createProductDetailRecommendEvent(
        tabPosition: Int, tabId: String,
        position: String?, cid: String? = "", uuid: String? = "",
        cpid: String? = "", pidsAdv: String? = "",
        pid: String = "", pids: String? = ""
    ): CTRLogBean {
        // tabPosition 2 gives area "recommends_down_tab2"; the tabId string becomes the entity.
        val area = "recommends_down_tab$tabPosition"
        val ctrLogBean = CTRLogBean("product_info", tabId, area)
        // Most values default to "" rather than null; this is the only factory that sets uuid and
        // pids_adv.
        ctrLogBean.pos = position
        ctrLogBean.cid = cid
        ctrLogBean.uuid = uuid
        ctrLogBean.cpid = cpid
        ctrLogBean.pids_adv = pidsAdv
        ctrLogBean.pid = pid
        ctrLogBean.pids = pids
        return ctrLogBean
    }

    fun createProductInfoRecommendEvent(
        tabPosition: Int,
        entity: String? = null, pid: String = "",
        pids: String? = "", cpid: String? = ""
    ): CTRLogBean {
        // Same area rule as createProductDetailRecommendEvent, with fewer fields.
        val area = "recommends_down_tab$tabPosition"
        val ctrLogBean = CTRLogBean("product_info", entity, area)
        ctrLogBean.cpid = cpid
        ctrLogBean.pid = pid
        ctrLogBean.pids = pids
        return ctrLogBean
    }

    fun createProductReviewEvent(
        entity: String?,
        pid: String? = null,
        cpid: String? = null
    ): CTRLogBean {
        // A null entity becomes "".
        val ctrLogBean = CTRLogBean(
            "product_info", entity ?: "",
            "product_review"
        )
        ctrLogBean.pid = pid
        ctrLogBean.cpid = cpid
        return ctrLogBean
    }

    fun createProductShareEvent(): CTRLogBean {
        // Fixed values with no ids.
        return CTRLogBean("product_info", "", "share")
    }

    fun createProductVipExposureEvent(
        area: String,
        entity: String,
        pid: String? = null
    ): CTRLogBean {
        val ctrLogBean =
            CTRLogBean("product_info", entity, area)
        // Same construction as createProductDetailAreaEvent with a required entity.
        return ctrLogBean.withPid(pid)
    }

    fun createProductsCategory(
        pos: String,
        pids: String? = "",
        cid: String? = "",
        cpid: String? = "",
        entity: String? = "",
        ccid: String? = null
    ): CTRLogBean {
        // A null entity becomes ""; entity defaults to "" anyway.
        val ctrLogBean =
            CTRLogBean("products_category", entity ?: "", "product_list")
        ctrLogBean.pos = pos
        ctrLogBean.pids = pids
        ctrLogBean.cid = cid
        ctrLogBean.cpid = cpid
        ctrLogBean.ccid = ccid
        return ctrLogBean
    }

    fun createPropertyFilterEvent(
        entity: String?,
        cid: String?,
        key: String = ""
    ): CTRLogBean {
        // A null entity becomes ""; key defaults to "".
        val ctrLogBean =
            CTRLogBean("category_list", entity ?: "", "property_tab")
        ctrLogBean.cid = cid
        ctrLogBean.key = key
        return ctrLogBean
    }

    fun createQualityRecommend(
        mp: String,
        area: String,
        entity: String,
        cid: String? = null,
        query: String? = null
    ): CTRLogBean {
        val ctrLogBean = CTRLogBean(mp, entity, area)
        // cid and query are written only when they have text.
        if (!TextUtils.isEmpty(cid)) {
            ctrLogBean.cid = cid
        }
        if (!TextUtils.isEmpty(query)) {
            ctrLogBean.query = query
        }
        return ctrLogBean
    }

    fun createQuickArea(
        categoryName: String,
        tabPosition: Int,
        position: String = "",
        templateSort: Int,
        templateId: Int
    ): CTRLogBean {
        // Like the other home floors with suffix _floor_category3, plus the position.
        val ctrLogBean = CTRLogBean("index",
            "$templateSort" + "_" + templateId,
            "tab" + tabPosition + "_" + categoryName + "_floor_category3"
        )
        ctrLogBean.pos = position
        return ctrLogBean
    }

    /**
     * community 动态列表点击事件
     */
    fun createRecommendTweetes(
        entity: String?,
        pids: String?,
        pos: String?,
        cpid: String?
    ): CTRLogBean {
        // Entity may be null; all three values are copied as given.
        val ctrLogBean = CTRLogBean(
            "community_recommend_tweets",
            entity, "recommend_list"
        )
        ctrLogBean.pids = pids
        ctrLogBean.pos = pos
        ctrLogBean.cpid = cpid
        return ctrLogBean
    }

    fun createRelatedSearchWordEvent(
        pos: String,
        cids: String? = null,
        ccid: String? = null,
        query: String? = null
    ): CTRLogBean {
        // pos is required; the other values are optional and copied even when null.
        val ctrLogBean = CTRLogBean(
            "advanced_search_result", "",
            "related_search"
        )
        ctrLogBean.pos = pos
        ctrLogBean.cids = cids
        ctrLogBean.ccid = ccid
        ctrLogBean.query = query
        return ctrLogBean
    }

    fun createRemindOffTOON(area: String): CTRLogBean {
        // Only the area varies.
        return CTRLogBean("flash_sale", "", area)
    }

    fun createRemoveSoldV2(
        mp: String, area: String,
        entity: String?, cpid: String = "", pids: String = ""
    ): CTRLogBean {
        // cpid and pids default to "".
        val ctrLogBean = CTRLogBean(mp, entity, area)
        ctrLogBean.cpid = cpid
        ctrLogBean.pids = pids
        return ctrLogBean
    }

    /**
     * repurchase 的点击统计
     */
    fun createRepurchase(
        mp: String, area: String, pids: String?
    ): CTRLogBean {
        // Entity is null; only pids is added, nulls included.
        val ctrLogBean = CTRLogBean(mp, null, area)
        ctrLogBean.pids = pids
        return ctrLogBean
    }

    /**
     * repurchase  购买成功页面现实统计
     */
    fun createRepurchaseSuccessPage(area: String, pid: String): CTRLogBean {
        // pid is required.
        val ctrLogBean = CTRLogBean("repurchase_popup",
            null, area
        )
        ctrLogBean.pid = pid
        return ctrLogBean
    }

    /**
     * repurchase 购买成功页面推荐点击
     */
    fun createRepurchaseSuccessRecomm(
        area: String, entity: String,
        pos: String, pid: String? = null,
        pids: String? = null,
        cpid: String? = null
    ): CTRLogBean {
        val ctrLogBean = CTRLogBean("repurchase_popup", entity, area)
        // pid, pids and cpid are written only when they have text; pos is always written.
        if (!TextUtils.isEmpty(pid)) {
            ctrLogBean.pid = pid
        }
        if (!TextUtils.isEmpty(pids)) {
            ctrLogBean.pids = pids
        }
        ctrLogBean.pos = pos
        if (!TextUtils.isEmpty(cpid)) {
            ctrLogBean.cpid = cpid
        }
        return ctrLogBean
    }

    /**
     * review 点击统计
     */
    fun createReviewClickEvent(fromProduct: Boolean, pid: String? = null): CTRLogBean {
        // The flag picks the page: true gives product_info, false gives review_list.
        val mp = if (fromProduct) "product_info" else "review_list"
        // Both pages share the review_picture area and an empty entity.
        return CTRLogBean(mp, "", "review_picture").withPid(pid)
    }

    /**
     * review   list页面 统计
     */
    fun createReviewListEvent(): CTRLogBean {
        // This no-argument overload differs from createReviewListEvent(area, ...): its area is
        // always review_picture.
        return CTRLogBean("review_list", "", "review_picture")
    }

    /**
     * When called with no arguments, Kotlin picks this overload over the one with a default pid.
     * It calls that one with an explicit null, so the result has product_info, review_picture and
     * a null pid.
     */
    fun createReviewPictureEvent(): CTRLogBean {
        return createReviewPictureEvent(null)
    }

    /**
     * review 图片显示模式切换统计
     */
    fun createReviewPictureMode(area: String): CTRLogBean {
        // Only the area varies.
        return CTRLogBean("review_picture_mode", "", area)
    }

    /**
     * reviewSuccess 推荐商品条目点击统计
     */
    fun createReviewSuccessRecommendEvent(
        key: String = "",
        entity: String = "",
        pos: String,
        cpid: String? = null,
        pids: String? = null,
        pid: String? = null
    ): CTRLogBean {
        // key and entity default to ""; the ids default to null.
        val ctrLogBean = CTRLogBean(
            "reviewsuccess",
            entity, "recommend_goods"
        )
        ctrLogBean.key = key
        ctrLogBean.pos = pos
        ctrLogBean.pids = pids
        ctrLogBean.cpid = cpid
        ctrLogBean.pid = pid
        return ctrLogBean
    }

    fun createRoeEvent(mp: String, area: String, entity: String? = ""): CTRLogBean {
        // Same construction as createCancelOrderEvent and createCopEvent.
        return CTRLogBean(
            mp, entity,
            area
        )
    }

    fun createSearchAttributesEvent(
        area: String, position: String,
        cids: String? = null,
        ccid: String? = null,
        query: String?
    ): CTRLogBean {
        // The attribute twin of createSearchAttributesValueEvent; the entity is attributes.
        val ctrLogBean = CTRLogBean(
            "advanced_search_result", "attributes",
            area
        )
        ctrLogBean.pos = position
        ctrLogBean.cids = cids
        ctrLogBean.ccid = ccid
        ctrLogBean.query = query
        return ctrLogBean
    }

    fun createSearchAttributesValueEvent(
        area: String, position: String,
        cids: String? = null,
        ccid: String? = null,
        query: String?
    ): CTRLogBean {
        // Same fields as createSearchAttributesEvent with entity attributes_value.
        val ctrLogBean = CTRLogBean(
            "advanced_search_result", "attributes_value",
            area
        )
        ctrLogBean.pos = position
        ctrLogBean.cids = cids
        ctrLogBean.ccid = ccid
        ctrLogBean.query = query
        return ctrLogBean
    }

    fun createSearchKeyWordEvent(entity: String? = "", pos: String? = ""): CTRLogBean {
        // A null entity becomes ""; pos is copied as given.
        val ctrLogBean = CTRLogBean("narrow_search", entity ?: "", "search_recommend")
        ctrLogBean.pos = pos
        return ctrLogBean
    }

    fun createSearchRecommendEvent(
        key: String, pos: String,
        pids: String? = null,
        cpid: String? = null,
        query: String? = null
    ): CTRLogBean {
        // The key and pos arguments are required.
        val ctrLogBean = CTRLogBean(
            "advanced_search_result",
            "", "related_product"
        )
        ctrLogBean.key = key
        ctrLogBean.pos = pos
        ctrLogBean.pids = pids
        ctrLogBean.cpid = cpid
        ctrLogBean.query = query
        return ctrLogBean
    }

    /**
     * JvmOverloads gives Java callers overloads that drop trailing defaulted parameters from the
     * end, so a Java call must still supply everything before the last value it needs.
     */
    @JvmOverloads
    fun createSearchResult(
        pos: String,
        pids: String? = "",
        cpid: String? = "",
        entity: String? = "",
        query: String? = "",
        area: String = "product_list",
        ccid: String? = ""
    ): CTRLogBean {
        // The page is fixed and the entity is always empty; the area defaults to product_list.
        val ctrLogBean = CTRLogBean("advanced_search_result", "", area)
        ctrLogBean.pos = pos
        ctrLogBean.pids = pids
        ctrLogBean.cpid = cpid
        ctrLogBean.query = query
        ctrLogBean.ccid = ccid
        return ctrLogBean
    }

    fun createServiceEvent(entity: String?, area: String?): CTRLogBean {
        // A null area becomes "".
        return CTRLogBean("order_detail", entity, area ?: "")
    }

    fun createSettingCookie(): CTRLogBean {
        // Entity is null.
        return CTRLogBean("setting", null, "cookie_manage")
    }

    @JvmOverloads
    fun createSettingEvent(type: String, entity: String = ""): CTRLogBean {
        // The type argument becomes the area; entity defaults to "".
        return CTRLogBean(
            "setting", entity, type
        )
    }

    fun createShippedEvent(): CTRLogBean {
        // Fixed order-state event with pos "3".
        val ctrLogBean = CTRLogBean("myaccount", "shipped", "myorder")
        ctrLogBean.pos = "3"
        return ctrLogBean
    }

    fun createSizeChartEvent(): CTRLogBean {
        // Fixed strings; no ids or position.
        val ctrLogBean = CTRLogBean("详情页size_guide链接", "", "size_guide_link")
        return ctrLogBean
    }

    fun createSwitchAccount(entity: String?): CTRLogBean {
        // Entity may be null.
        val ctrLogBean = CTRLogBean(
            "order_list", entity,
            "change_account_pop"
        )
        return ctrLogBean
    }

    fun createTabListAggsShowEvent(
        area: String, entity: String?,
        pids: String? = null,
        cids: String? = null,
        pos: String? = null,
        ccid: String? = null,
        cpid: String? = null
    ): CTRLogBean {
        // A null entity becomes ""; every optional value is copied as given.
        val ctrLogBean = CTRLogBean("index", entity ?: "", area)
        ctrLogBean.pids = pids
        ctrLogBean.cids = cids
        ctrLogBean.pos = pos
        ctrLogBean.cpid = cpid
        ctrLogBean.ccid = ccid
        return ctrLogBean
    }

    fun createTopSearchEvent(entity: String? = "", pos: String? = ""): CTRLogBean {
        // Same as createSearchKeyWordEvent with area search_recommend_list.
        val ctrLogBean = CTRLogBean("narrow_search", entity ?: "", "search_recommend_list")
        ctrLogBean.pos = pos
        return ctrLogBean
    }

    fun createTopayEvent(): CTRLogBean {
        // Fixed order-state event with pos "5"; the entity contains a space.
        val ctrLogBean = CTRLogBean("myaccount", "to pay", "myorder")
        ctrLogBean.pos = "5"
        return ctrLogBean
    }

    fun createTrackDetailEvent(
        pos: String,
        pid: String = "",
        pids: String = "",
        cpid: String = ""
    ): CTRLogBean {
        // Order tracking twin of createOrderDetailEvent; pos is shifted the same way.
        val ctrLogBean = CTRLogBean(
            "order_track", "product_addtocart",
            "youmayalsolike"
        )
        ctrLogBean.pid = pid
        ctrLogBean.pos = offsetPosFromZeroToOne(pos)
        ctrLogBean.pids = pids
        ctrLogBean.cpid = cpid
        return ctrLogBean
    }

    fun createTrackingLink(
        link: String?,
        area: String
    ): CTRLogBean {
        // The link string, possibly null, becomes the entity.
        return CTRLogBean("order_track", link, area)
    }

    fun createTweetsRecommendEvent(
        key: String = "",
        pos: String,
        pids: String? = null,
        cpid: String? = null,
        cidsAdv: String? = null,
        ccidsAdv: String? = null,
        groupType: String? = null
    ): CTRLogBean {
        // Fields match createCommunityRecommendContentEvent except cids and ccid.
        val ctrLogBean = CTRLogBean(
            "community_recommend_tweets",
            "product_review", "recommend_list"
        )
        ctrLogBean.pos = pos
        ctrLogBean.key = key
        ctrLogBean.pids = pids
        ctrLogBean.cpid = cpid
        ctrLogBean.cids_adv = cidsAdv
        ctrLogBean.ccids_adv = ccidsAdv
        ctrLogBean.groupType = groupType
        return ctrLogBean
    }

    fun createUnavailablePop(area: String, pid: String): CTRLogBean {
        // pid is required; entity is null.
        val ctrLogBean =
            CTRLogBean("repurchase_unavailable_popup", null, area)
        ctrLogBean.pid = pid
        return ctrLogBean
    }

    fun createUserLikesEvent(area: String): CTRLogBean {
        // Fixed pos "1"; only the area varies.
        val ctrLogBean = CTRLogBean("shoppingsurvey", "", area)
        ctrLogBean.pos = "1"
        return ctrLogBean
    }

    fun createXItemYDiscount(
        mp: String, discountRuleId: String?,
        itemID: String? = null,
        pid: String? = null
    ): CTRLogBean {
        // The rule id is placed into the area by a template, so id "88" gives "X item Y
        // discount-88" and null gives "X item Y discount-null".
        val ctrLogBean = CTRLogBean(mp, "", "X item Y discount-$discountRuleId")
        // A non-null item id is copied into both pids and cpid. A null id leaves both unset.
        itemID?.let {
            ctrLogBean.apply {
                pids = itemID.toString()
                cpid = itemID.toString()
            }
        }
        // pid is written only when non-null.
        pid?.let { ctrLogBean.pid = it.toString() }
        return ctrLogBean
    }

    fun createXItemYDiscountIcon(
        mp: String, discountRuleId: String?,
        itemID: String? = null,
        pid: String? = null
    ): CTRLogBean {
        // Same rules as createXItemYDiscount with "icon" in the area.
        val ctrLogBean = CTRLogBean(mp, "", "X item Y discount icon-$discountRuleId")
        itemID?.let {
            ctrLogBean.apply {
                pids = itemID.toString()
                cpid = itemID.toString()
            }
        }
        pid?.let { ctrLogBean.pid = it.toString() }
        return ctrLogBean
    }

    fun createXOffYDiscount(
        discountRuleId: String? = null,
        itemID: Long? = null,
        pid: String? = null
    ): CTRLogBean {
        // The page is fixed to product_info and the rule id is templated into the area as in the
        // item-Y variants.
        val ctrLogBean = CTRLogBean("product_info", "", "X off for Y discount-$discountRuleId")
        // itemID 1001L sets pids and cpid to "1001". withPid then always writes pid, null
        // included.
        return ctrLogBean.withItemRefs(itemID).withPid(pid)
    }

    fun createXOffYDiscountIcon(
        discountRuleId: String? = null,
        itemID: Long? = null,
        pid: String? = null
    ): CTRLogBean {
        // Icon variant of createXOffYDiscount; same chaining.
        val ctrLogBean =
            CTRLogBean("product_info", "", "X off for Y discount icon-$discountRuleId")
        return ctrLogBean.withItemRefs(itemID).withPid(pid)
    }

    fun createunpaidEvent(): CTRLogBean {
        // Fixed order-state event with pos "1".
        val ctrLogBean = CTRLogBean("myaccount", "unpaid", "myorder")
        ctrLogBean.pos = "1"
        return ctrLogBean
    }

    fun onCreateSwitchAppIcon(
        mp: String, area: String, entity: String? = null,
        type: String? = null
    ): CTRLogBean {
        // type is assigned even when null, after construction.
        return CTRLogBean(mp, entity, area).apply {
            this.type = type
        }
    }

    /** Reports with the action named as on the wire ("click" or "show"); another name reports nothing. */
    fun sendReportEvent(logBean: CTRLogBean, action: String) {
        // The first enum constant whose getParam() equals the name is used. With no match the call
        // returns silently without sending.
        ECtrLogAction.values().firstOrNull { it.getParam() == action }?.let { sendReportEvent(logBean, it) }
    }

    /** When an NPS rating was given from the feedback entry: the local date and time. */
    fun getNPSTime(view: android.view.View?): String =
        java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(java.util.Date())

    /** Puts [value] under [key] only when it is non-empty (the map takes no nulls). */
    @JvmStatic
    fun putNonEmpty(params: ConcurrentHashMap<String, Any>, key: String, value: String?): Any {
        // A null or empty value leaves any existing entry under the key untouched.
        if (value != null && value.isNotEmpty()) params[key] = value
        // The result is always Unit, so callers cannot tell whether the key was written.
        return Unit
    }

    fun sendReportEvent(logBean: CTRLogBean, action: ECtrLogAction) {
        // A new map is built for every call, so events never share parameters.
        val params = ConcurrentHashMap<String, Any>()
        // action, mp and area are put unconditionally, so they must be non-null here:
        // ConcurrentHashMap rejects null values with a NullPointerException.
        params["action"] = action.getParam()
        params["mp"] = logBean.mp
        params["area"] = logBean.area
        // only non-empty values are reported
        val putNonEmpty = DelegatingFunction2(params, 6) as (String, String?) -> Unit
        // Sixteen optional fields follow. Each key string is the reported name, so changing a key
        // here changes what is sent, whatever the bean property is called.
        putNonEmpty("entity", logBean.entity)
        putNonEmpty("pid", logBean.pid)
        putNonEmpty("pids", logBean.pids)
        putNonEmpty("cid", logBean.cid)
        putNonEmpty("cids", logBean.cids)
        putNonEmpty("pos", logBean.pos)
        putNonEmpty("query", logBean.query)
        putNonEmpty("cpid", logBean.cpid)
        putNonEmpty("ccid", logBean.ccid)
        putNonEmpty("key", logBean.key)
        putNonEmpty("ccids_adv", logBean.ccids_adv)
        putNonEmpty("cids_adv", logBean.cids_adv)
        putNonEmpty("pids_adv", logBean.pids_adv)
        putNonEmpty("uuid", logBean.uuid)
        putNonEmpty("groupType", logBean.groupType)
        putNonEmpty("type", logBean.type)
        // ConcurrentHashMap has no insertion order, so the logged text may list keys in any order.
        LogUtils.d(
            "CTR_LOG",
            params.toString()
        )
        // Sends only after the debug log, through the shared CTRLogUtil instance.
        CTRLogUtil.getInstance().sendCTRLog(params)
    }

    /**
     * review list  加购物车
     */
    fun createReviewListEvent(
        area: String,
        pid: String? = null,
        cpid: String? = null
    ): CTRLogBean {
        // The area varies, the entity stays empty, and both ids are copied even when null.
        val ctrLogBean =
            CTRLogBean("review_list", "", area)
        ctrLogBean.pid = pid
        ctrLogBean.cpid = cpid
        return ctrLogBean
    }

    /**
     * review  列表统计
     * 没有些entity
     */
    fun createReviewPictureEvent(pid: String? = null): CTRLogBean {
        // withPid stores pid even when null; the page is product_info, not review_list.
        return CTRLogBean("product_info", "", "review_picture").withPid(pid)
    }

    /**
     * Flash sale 页预览统计
     */
    fun createFlashSalePageEvent(): CTRLogBean {
        // This no-argument overload ignores the tab and ids of the full createFlashSalePageEvent;
        // entity and area are both cart.
        return CTRLogBean("flash_sale", "cart", "cart")
    }
}
