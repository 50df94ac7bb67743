package com.zalleren.android.viewmodel.repository

import android.content.Context
import com.zalleren.android.api.LitbService
import com.zalleren.android.business.communityv2.CommunityExploreData
import com.zalleren.android.business.communityv2.CommunityRecommendData
import com.zalleren.android.request.NameSpace
import com.zalleren.android.request.NameSpaceAttrName
import com.zalleren.android.request.NameSpaceGetInfoRequestV3
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.category.CategoryTreeRequest
import com.zalleren.android.request.category.HomepageCategoriesRequest
import com.zalleren.android.request.index.NewArrivalRequest
import com.zalleren.android.request.msgCenter.MsgListRequest
import com.zalleren.android.request.msgCenter.MsgStatusRequest
import com.zalleren.android.request.system.PhoneCodesRequest
import com.zalleren.android.request.user.ContinuousLoginRequest
import com.zalleren.android.request.user.LogoutRequest
import com.zalleren.android.request.user.UserProfileGetRequest
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil

/**
 * The view models' data sources: each runs the app's own requests for its data and answers
 * [done] with the parsed reply, or null when the request failed.
 */
private fun answer(done: (Any?) -> Unit) = object : RequestResultListener {
    override fun onSuccess(requestType: RequestType?, result: Any?) = done(result)
    override fun onFailure(requestType: RequestType?, result: Any?) = done(null)
}

/** The home page's categories (the horizontal bar's when [horizontalBar]). */
class HomeRepository {
    fun getHomeCategories(from: String, horizontalBar: Boolean, done: (Any?) -> Unit) =
        HomepageCategoriesRequest(answer(done)).get(from, if (horizontalBar) 1 else 0)
}

/** The category tree under [cid], [depth] levels deep. */
class CategoryRepository {
    fun getCategoryTree(cid: String, depth: Int, done: (Any?) -> Unit) = CategoryTreeRequest(answer(done)).get(cid, depth)
}

/** The message centre: a page of messages, and whether any is unread. */
class NotificationRepository {
    fun getMessages(page: Int, pageSize: Int, done: (Any?) -> Unit) = MsgListRequest(answer(done)).get(page, pageSize)
    fun getMessageStatus(done: (Any?) -> Unit) = MsgStatusRequest(answer(done)).get()
}

/** The countries' phone codes. */
class PhoneCodeRepository {
    fun getPhoneCodes(done: (Any?) -> Unit) = PhoneCodesRequest(answer(done)).get()
}

/** The push token: kept, then this device is registered with it. */
class PushRepository {
    fun registerToken(context: Context, token: String) {
        FileUtil.saveString(context, "registration_id", token)
        AppUtil.registerDevice(context)
    }
}

/** The home page's new arrivals of a category, a page at a time. */
class NetHomeRepository {
    fun getNewArrivals(categoryId: String, page: Int, size: Int, fields: String, done: (Any?) -> Unit) =
        NewArrivalRequest(answer(done)).get(categoryId, page, size, fields)
}

/** Whether the live chat is open in the shop's country. */
class ChatRepository {
    fun getLiveChatConfig(done: (Any?) -> Unit) =
        NameSpaceGetInfoRequestV3(answer(done)).getByCountry(NameSpace.LITB_APP, NameSpaceAttrName.OPEN_LIVECHAT)
}

/** The choices kept on the device: language, country and currency. */
class LocalRepository {
    fun getLanguage(): String? = FileUtil.loadString("pref_language")
    fun getCountry(): String? = FileUtil.loadString("pref_country")
    fun getCurrency(): String? = FileUtil.loadString("pref_currency")
}

/** The session: kept alive on start, ended on sign-out. */
class LoginRepository {
    fun continueLogin() = ContinuousLoginRequest().get()
    fun logout(done: (Any?) -> Unit) = LogoutRequest(answer(done)).get()
}

/** The signed-in user's profile. */
class UserRepository {
    fun getUserProfile(done: (Any?) -> Unit) = UserProfileGetRequest(answer(done)).get()
}

/** The community's recommended posts, a page at a time. */
class FeedsRepository {
    fun getFeeds(page: Int, pageSize: Int, done: (CommunityRecommendData?) -> Unit) {
        LitbService.with().path("/community/recommend/reviews").parameters(listOf("page_no" to page, "page_size" to pageSize))
            .get<CommunityRecommendData>({ done(it) }, { done(null) })
    }
}

/** The community feed of what other buyers ordered, a page at a time. */
class WapFeedsRepository {
    fun getOrderFeeds(page: Int, pageSize: Int, done: (CommunityExploreData?) -> Unit) {
        LitbService.with().path("/bi/recommend/recommendOrders").parameters(listOf("page_no" to page, "page_size" to pageSize))
            .get<CommunityExploreData>({ done(it) }, { done(null) })
    }
}
