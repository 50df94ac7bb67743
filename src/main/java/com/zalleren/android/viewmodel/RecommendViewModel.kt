package com.zalleren.android.viewmodel

import androidx.lifecycle.ViewModel
import com.google.gson.annotations.SerializedName
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.api.LitbService
import com.zalleren.android.model.Message.NotificationType
import com.zalleren.android.model.RecommendParams
import com.zalleren.android.model.RecommendTabEntity

/**
 * Recommendations shown below the message list: the tabs of a scene and the products of one tab.
 */
class RecommendViewModel : ViewModel() {

    /** One recommended product as the recommendation service lists it. */
    data class RecommendProduct(
        var productId: String? = null,
        var title: Title? = null,
        @SerializedName("mainImageInfo") var img: Img? = null,
        var salePriceDesc: String? = null,
        var originalPriceDesc: String? = null,
        var salePrice: Double? = null,
        var originalPrice: Double? = null,
        var currency: String? = null,
        var reviewAvgRating: Float? = null,
    ) {
        /** The name as list entries carry it (title.textInfo.content). */
        data class Title(var textInfo: TextInfo? = null) {
            val text: String? get() = textInfo?.content
        }
        data class TextInfo(var content: String? = null)
        data class Img(var imgUrl: String? = null)
    }

    data class RecommendPage(var items: List<RecommendProduct>? = null, var total: Int = 0)

    fun getRecommendTabs(
        params: RecommendParams,
        success: (RecommendTabEntity) -> Unit,
        failure: () -> Unit
    ) {
        LitbService.with().path("/homepages/personalRecommend/tabList")
            .parameters(listOf("scene" to params.scene))
            .get<RecommendTabEntity>(success) { failure() }
    }

    /** Page [pageNo] (from 1) of the products of tab [tabKey]; [success] gets the page and the total. */
    fun getRecommendProducts(
        tabKey: String,
        pageNo: Int,
        pageSize: Int,
        success: (List<RecommendProduct>, Int) -> Unit,
        failure: () -> Unit
    ) {
        LitbService.with().path("/homepages/personalRecommend/items")
            .parameters(listOf("pageNo" to pageNo, "pageSize" to pageSize, "tabKey" to tabKey, "isRecommendRelated" to true))
            .get<RecommendPage>({ success(it.items ?: emptyList(), it.total) }) { failure() }
    }

    /** The placeholder row shown when there are no messages. */
    fun createNewEmpty(): MultiItemEntity = object : MultiItemEntity {
        override val itemType: Int get() = NotificationType.Empty.ordinal
    }
}
