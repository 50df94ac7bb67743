/*
 * Builds and sends the home screen's network requests: the tab list, a tab's front modules,
 * community recommendations, personal and popular recommended products, and the recommend tab
 * list. Each fetch builds a LitbRequestWrapper from LitbService with a path and parameter pairs,
 * attaches a result callback and a failure handler, then hands it to HttpManager to send with get.
 * The cancel flag and the stored "pref_country" value are shared through needRefresh, which
 * decides whether some failure handlers still report errors. Engine ids stored by saveEngineIds
 * are read back by getCurrentEngineId and sent with the community and personal recommend requests.
 */
package com.zalleren.android.business.home

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telnedor.litbcore.utils.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.HttpException
import com.zalleren.android.api.LitbError
import com.zalleren.android.api.LitbRequestWrapper
import com.zalleren.android.api.LitbResponse
import com.zalleren.android.api.LitbService
import com.zalleren.android.application.AppInfoManager
import com.zalleren.android.entity.home.AggEntity
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.entity.home.HomePersonalRecommendEntity
import com.zalleren.android.entity.home.HomeProductEntity
import com.zalleren.android.entity.home.HomeTabEntity
import com.zalleren.android.model.HomeRecommendTabEntity
import com.zalleren.android.request.HttpManager
import com.zalleren.android.request.RequestResultCallback
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil
import com.zalleren.util.GsonUtils
import org.json.JSONObject

class HomeRequest(private val lifecycle: LifecycleOwner?) {
    /**
     * Once cancelAllRequest sets this, nothing shown clears it, so needRefresh returns false for
     * the rest of this instance's life and the gated failure handlers stay silent.
     */
    private var cancel = false
    fun cancelAllRequest() {
        cancel = true
    }

    /**
     * Sent by the personal and popular product requests; exploreRequest takes its own pageSize
     * parameter, which hides this property inside it.
     */
    var pageSize = 10
    fun fetchHomeTabs(
        success: (List<HomeTabEntity>) -> Unit,
        failure: (LitbError) -> Unit,
    ) {
        // The country code is captured when the request starts so the failure handler can compare
        // it with the value stored when the answer arrives; the !! below throws if loadString gave
        // null.
        val countryCode = FileUtil.loadString("pref_country")
        val request = LitbService.with(lifecycle)
            .path("/homepages/tab/list")
            .parameters(recommendParams())
        // Success goes to HomeTabsResultCallback, which receives the request, this instance and
        // the captured country code along with the success lambda.
        request.setRequestResultListener(
            request.onSuccess,
            HomeTabsResultCallback(request, this, countryCode, success)
        )
        request.onFailure {
            if (needRefresh(countryCode!!)) {
                failure(it)
            }
        }

        HttpManager.getInstance().get(request)
    }

    /**
     * The spm pair feeds three keys: first becomes mediaSource, second.first campaignKey and
     * second.second campaignId; each call returns a new list, so callers may append to it.
     */
    private fun recommendParams(): List<Pair<String, Any>> {
        val spm = AppInfoManager.getInstance().getNewUserLitbFrom()
        val result = mutableListOf<Pair<String, Any>>()
        result.addAll(listOf(
            "v1156460" to "1",
            "campaignKey" to spm.second.first,
            "campaignId" to spm.second.second,
            "mediaSource" to spm.first,
        )
        )
        result.add("isRecommendRelated" to true)
        return result
    }


    /**
     * Does nothing when engineIds is null or empty; otherwise it restarts the index at 0 and
     * stores the list's text, which getCurrentEngineId later parses as a JSON integer array, so
     * that text must read as one.
     */
    fun saveEngineIds(item: HomePersonalRecommendEntity) {
        val engineIds = item.engineIds
        if (!engineIds.isNullOrEmpty()) {
            FileUtil.saveInt("pref_engineid_index", 0)
            FileUtil.saveString(
                "pref_engineid_array",
                item.engineIds?.toString()
            )
        }
    }

    fun fetchHomeFrontModules(
        tabPosition: Int,
        tabId: String,
        countryCode: String,
        success: (List<HomeFloorEntity>) -> Unit,
        failure: (LitbError) -> Unit,
    ) {

        // The tab-specific pairs go first and the shared recommend pairs are appended after them.
        val parameters = mutableListOf<Pair<String, Any>>(
            "tabId" to tabId,
            "second" to "ll"
        )
        parameters.addAll(recommendParams())

        val request =
            LitbService.with(lifecycle)
                .path("/homepages/tab/get")
                .parameters(parameters)
        request.setRequestResultListener(
            request.onSuccess,
            FrontModulesResultCallback(request, this, countryCode, success)
        )
        request.onFailure {
            if (needRefresh(countryCode)) {
                failure(it)
            }
        }
        HttpManager.getInstance().get(request)
    }

    /**
     * True only while not cancelled and the stored country still equals the given one; for
     * example, a request started with "US" whose user then switched country gets false, so its
     * stale error is dropped.
     */
    fun needRefresh(countryCode: String): Boolean {
        val current = FileUtil.loadString("pref_country")
        LogUtils.d("needRefresh  current== ${FileUtil.loadString("pref_country")}  ,  isCancel = ${cancel}" +
                " ,  currentCountryCode == countryCode ${current == countryCode}")
        return !cancel && current == countryCode
    }

    fun fetchCommunityData(
        onSuccess: (HomeFloorEntity?)->Unit,
        onFailure: (String)->Unit,
        tabPosition: Int
    ) {
        if (tabPosition == 1) {//由配置开关控制，默认为关闭
            if (FileUtil.loadString("LITB.APPHOME.CUSTOMERSPICKS.APP") == "1") {
                // Always asks for the first page with 20 items; the two failure paths above and
                // below report synchronously with a plain message instead of sending anything.
                exploreRequest(1, 20).apply {
                    setRequestResultListener(this.onSuccess, CommunityDataResultCallback(this, onSuccess, onFailure))
                    this.onFailure(CommunityDataErrorHandler(onFailure))
                    HttpManager.getInstance().get(this)
                }
            } else {
                onFailure("NameSpace is close")
            }
        }else{
            onFailure("not first tab")
        }
    }

    /**
     * Unlike the other requests, this wrapper is built with no lifecycle owner.
     */
    private fun exploreRequest(pageNum:Int,pageSize:Int): LitbRequestWrapper {
        val uuid = FileUtil.loadString("appsflyer_uid")
        // The capacity argument only presizes the builder; the loop then joins every field with
        // commas, e.g. "item_id,masterCategoryId,...", and it needs fields to hold at least one
        // entry.
        val fieldsSb = StringBuilder(fields.size)
            .append(fields[0])
        fields.drop(1).forEach {
            fieldsSb.append(",").append(it)
        }
        val birth = FileUtil.loadString("pref_birthday")
        val gender = FileUtil.loadString("pref_gender")
        // The list mixes fixed flags with stored values: sid, uuid, the current engine id, and
        // either a session key or a device id from sessionKeyLoad.
        val params = mutableListOf(
            "page_no" to pageNum,
            "page_size" to pageSize,
            setSid(),
            "useShippingDecouple" to false,
            "catid_1" to "0",
            "isModule" to false,
            "is_groupbuy" to true,
            "uuid" to uuid,
            "fields" to fieldsSb.toString(),
            "engineId" to getCurrentEngineId(),
            sessionKeyLoad()
        )

        params.add("isRecommendRelated" to true)


        // Birth and gender are sent only when non-empty, and the !! assumes loadString returned
        // non-null text.
        if (birth!!.isNotEmpty()) {
            params.add("birth" to birth)
        }

        if (gender!!.isNotEmpty()) {
            params.add("gender" to gender)
        }

        return LitbService.with()
            .parameters(params)
            .path("/bi/recommend/recommendOrders")
    }

    /**
     * Null aggType, objId, productId or tabKey are sent as empty strings, and the engine id comes
     * from getCurrentEngineId at call time.
     */
    fun fetchHomePersonalRecommendProducts(
        pageNo: Int,
        success: (Pair<Int, List<HomeProductEntity>>) -> Unit,
        failure: (LitbError) -> Unit,
        loadAggProducts: (Pair<Int, List<MultiItemEntity>>) -> Unit,
        aggType: String? = "",
        objId: String? = "",
        productId: String? = "",
        fromHome: Boolean = true,
        tabKey: String? = "",
        onAggSuccess: ((AggEntity) -> Unit)? = null
    ) {
        val params = arrayListOf<Pair<String, Any>>()
        params.add("pageNo" to pageNo)
        params.add("pageSize" to pageSize)
        params.add("catId" to "0")
        params.add("engineID" to getCurrentEngineId())
        params.add("aggType" to (aggType ?: ""))
        params.add("objId" to (objId ?: ""))
        params.add("productId" to (productId ?: ""))
        params.add("isRecommendRelated" to true)
        params.add("tabKey" to (tabKey ?: ""))

        // PersonalRecommendResultCallback receives the aggregation callbacks, the fromHome flag,
        // the success lambda and this instance.
        LitbService.with(lifecycle).path("/homepages/personalRecommend/items")
            .parameters(params)
            .also { wrapper ->
                wrapper.setRequestResultListener(
                    wrapper.onSuccess, PersonalRecommendResultCallback(
                        wrapper,
                        onAggSuccess,
                        fromHome,
                        loadAggProducts,
                        success,
                        this
                    )
                )
                // Failures here are forwarded without the needRefresh check, so they arrive even
                // after cancelAllRequest.
                wrapper.onFailure { failure(it) }
                HttpManager.getInstance().get(wrapper)
            }

    }

    fun fetchHomeRecommendProducts(
        categoryIds: String,
        pageNo: Int,
        currentCountryCode: String,
        success: (Pair<Int, List<HomeProductEntity>>) -> Unit,
        failure: (LitbError) -> Unit,
        loadAggProducts: (Pair<Int, List<MultiItemEntity>>) -> Unit,
        tabKey: String?
    ) {
        // TextUtils.isEmpty treats null and "" alike; either one falls through to the personal
        // recommend request with default aggregation arguments and fromHome true, whose failures
        // are not gated by country.
        if (!TextUtils.isEmpty(categoryIds)) {
            val params = ArrayList<Pair<String, Any>>()
            params.add("categoryIds" to categoryIds)
            params.add("pageNo" to pageNo)
            params.add("pageSize" to pageSize)
            params.add("isRecommendRelated" to true)
            LitbService.with(lifecycle).path("/items/popular/list")
                .parameters(params)
                .also { wrapper ->
                    wrapper.setRequestResultListener(
                        wrapper.onSuccess, RecommendResultCallback(
                            wrapper,
                            this,
                            currentCountryCode,
                            loadAggProducts,
                            success
                        )
                    )
                    // Popular-list errors are dropped once cancelled or after the country changes.
                    wrapper.onFailure {
                        if (needRefresh(currentCountryCode)) {
                            failure(it)
                        }
                    }
                    HttpManager.getInstance().get(wrapper)
                }
        } else {
            fetchHomePersonalRecommendProducts(pageNo, success, failure, loadAggProducts,tabKey = tabKey)
        }

    }
    fun featchRecommendTabList(
        success: (HomeRecommendTabEntity) -> Unit,
        failure: (LitbError) -> Unit,
    ) {
        val request = LitbService.with(lifecycle)
            .path("/homepages/personalRecommend/tabList")
        request.setRequestResultListener(request.onSuccess, object : RequestResultCallback {
            override fun onResponse(responseObject: JSONObject?) {
                // A destroyed request returns before parsing, so neither success nor failure is
                // called.
                if (request.isDestroy) return
                if (responseObject != null) {
                    // The try also encloses the success call, so a null info hitting !! or an
                    // exception thrown inside success is caught and reported through
                    // request.failure.
                    try {
                        val jsonResult = GsonUtils.getGsonInstance().fromJson<BaseResultEntity<HomeRecommendTabEntity>>(
                            responseObject.toString(),
                            object : TypeToken<BaseResultEntity<HomeRecommendTabEntity>>() {}.type
                        )
                        request.chuckHttpLog(jsonResult)
                        if (TextUtils.equals(jsonResult.result, "success")) {
                            success(jsonResult.info!!)
                        } else {
                            // A non-"success" result falls back to code -1 and a generic message
                            // when the server omits them.
                            val code = jsonResult.code ?: -1
                            val msg = jsonResult.errorMsg ?: "An unknown error"
                            val exception = HttpException(code, msg)
                            LogUtils.printException(exception)
                            request.failure(LitbError.wrap(exception, LitbResponse.error()))
                        }
                    } catch (e: Exception) {
                        request.failure(LitbError.wrap(e, LitbResponse.error()))
                    }
                } else {
                    request.failure(
                        LitbError.wrap(
                            HttpException(
                                -1,
                                "An unknown error"
                            ), LitbResponse.error()
                        )
                    )
                }
            }
        })
        // Reports every failure, including those raised by the parsing callback above, with no
        // cancel or country check.
        request.onFailure{
            failure(it)
        }
        HttpManager.getInstance().get(request)
    }
    /**
     * An override stored in "pref_recommend_pr_type" wins when it is 0 or more; otherwise the
     * stored index picks from the stored array, e.g. index 1 with "[3,7]" gives 7, while index 2,
     * a missing array or any parse exception gives -1.
     */
    fun getCurrentEngineId(): Int {
        val recommendPrType = FileUtil.loadInt("pref_recommend_pr_type")
        if (recommendPrType > -1) {
            return recommendPrType
        }
        //多个引擎id
        var engineIdsIndex = FileUtil.loadInt("pref_engineid_index")

        if (engineIdsIndex >= 0) {
            val arrayjson = FileUtil.loadString("pref_engineid_array")
            try {
                val engineArr = Gson().fromJson<List<Int>>(
                    arrayjson,
                    object : TypeToken<List<Int>>() {
                    }.type
                )
                if (engineIdsIndex < engineArr.size) {
                    return engineArr.get(engineIdsIndex)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        return  -1

    }


    /**
     * Prefers a non-empty session key from AppUtil; otherwise identifies the caller by the stored
     * appsflyer uid under the "device" key.
     */
    private fun sessionKeyLoad(): Pair<String, Any> {
        val sessionkey = AppUtil.handleSessionKey(null, 0, "")
        if (!TextUtils.isEmpty(sessionkey)) {
            return "sessionkey" to sessionkey
        }
        return "device" to FileUtil.loadString("appsflyer_uid")
    }

    private fun setSid(): Pair<String, String> {
        return "sid" to FileUtil.loadString("pref_sid")
    }


    /**
     * Initialised when the instance is constructed, so it is ready before any request builds; the
     * order here is the order of the comma-joined "fields" parameter.
     */
    private val fields = arrayOf("item_id",
        "masterCategoryId",
        "cate_show_imgs",
        "item_img_shape",
        "item_status",
        "currency",
        "sale_price",
        "original_price",
        "discount",
        "is_discount",
        "favorite_times",
        "is_freeshipping",
        "has_freegifts",
        "is_cash_on_delivery",
        "specialPromotionIcons",
        "display_text",
        "item_name",
        "is_show_name",
        "super_sale",
        "specialPromotionIconsUrl",
        "review_rating",
        "salesCountFake")

}
