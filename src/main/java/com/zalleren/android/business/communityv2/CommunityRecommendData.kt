/*
 * Holds the community recommendation feed as Gson-mapped data classes, with every class
 * Serializable. Each ReviewDto in the list is one feed entry: a review, a dynamic tweet or an ad,
 * told apart by its type field. The adapter reads that choice through itemType. Replies hang off
 * each entry as CommentDto, and images and videos are described by ResourceItemInfo.
 */
package com.zalleren.android.business.communityv2

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.zalleren.android.business.product.beans.ProductFrameBean
import com.zalleren.android.entity.product.ProductRecommendEntity
import java.io.Serializable

/**
 * @Description   社区推荐数据
 */
data class CommunityRecommendData(
    val communityRecommendReviewList: MutableList<ReviewDto> = mutableListOf<ReviewDto>(),
): Serializable {
    /**
     * Fields without a SerializedName are matched by their Kotlin property name. favourite,
     * orderProductDto, isVipReview and atmosphereBox are var, so they can be updated after
     * parsing.
     */
    data class ReviewDto(
        @SerializedName("review_id")
        val reviewId: Int? = 0,
        @SerializedName("item_id")
        val productId: Long? = 0,
        @SerializedName("customer_name")
        val customerName: String? = "",
        @SerializedName("customer_id")
        val customerId: String? = "",
        @SerializedName("order_id")
        val orderId: Int? = null,
        @SerializedName("dest_content")
        val reviewText: String? = "",
        @SerializedName("customer_group")
        val customerGroup: MutableList<Int>? = null,
        @SerializedName("favourited")
        var favourite: Boolean? = false, // 是否已点赞
        val dateAdded: Long? = 0,
        @SerializedName("review_replies")
        val replyList: MutableList<CommentDto>? = null,
        val order: Int = 0,
        val imageDto: ResourceItemInfo? = null,

        /**
         * 视频资源id
         */
        val videoId: String? = null,
        /**
         * 视频相关信息
         */
        val video: ResourceItemInfo? = null,

        /**
         * 评论引用的商品的信息
         */
        val productRetrenchedInfoDtoList: MutableList<ProductRecommendEntity.RecommendItem> = mutableListOf(),
        /**
         * 动态推文ID
         */
        val tweetId: String? = null,

        /**
         * 动态推文内容
         */
        val tweetText: String? = null,

        /**
         * 动态推文图片
         */
        val tweetImages: MutableList<ResourceItemInfo>  = mutableListOf(),

        /**
         * 话题ID
         */
        val topicId: String? = null,

        /**
         * 话题图片
         */
        val topicImage: ResourceItemInfo? = null,
        
        /**
         * 转发推文地址
         */
        val forwardLink :String? = null,

        /**
         * 推文类型（1-评论；2-动态推文； 3.广告推文）
         */
        val type: Int? = null,
        /**
         * 广告的展示时间
         */
        val showTime: Long? = null,


        /**
         * 广告类型的数据
         */
        val productRetrenchedInfoDto: ProductRecommendEntity.RecommendItem? = null,
        @SerializedName("recommendOrderDto")
        var orderProductDto: CommunityExploreData .OrderProductDto? = null,
        
        var isVipReview: Boolean = false,
        var atmosphereBox: ProductFrameBean? = null
    ) : MultiItemEntity, Serializable {
        // A single reply under a review, parsed from the review_replies array.
        data class CommentDto(
            @SerializedName("reply_id")
            val replyId: Int? = 0,
            @SerializedName("review_id")
            val reviewId: Int? = 0,
            @SerializedName("customer_name")
            val nickName: String? = "",
            @SerializedName("dest_content")
            val replyText: String? = "",
            val dateAdded: Long? = 0,
            // 回复人的信息
            val communityOfficialEntity: CommunityOfficialEntity? = null
        ) : Serializable {
            /**
             * Identity shown for the replier; words falls back to "Storefront" when the field is
             * absent.
             */
            data class CommunityOfficialEntity(
                val iconUrl: String? = null,
                val words: String? = "Storefront"
            ) : Serializable
        }

        // Width and height may be missing, so w and h replace a missing or non-positive side with
        // the other side.
        data class ResourceItemInfo(
            @SerializedName("imgUrl")
            val url: String? = "", val width: Int? = null, val height: Int? = null
        ) : Serializable {
            /**
             * Uses width unless width is non-positive while height is positive. Example: width
             * null and height 300 give w = 300, and width 0 with height 0 gives 0.
             */
            val w get() = if ((width ?: 0) > 0 || (height ?: 0) <= 0) width ?: 0 else height ?: 0
            /**
             * Mirrors w. Example: width 200 and height null give h = 200, so an image with one
             * known side is treated as square.
             */
            val h get() = if ((height ?: 0) > 0 || (width ?: 0) <= 0) height ?: 0 else width ?: 0
        }

        // A null type maps to 1, which the type field documents as a review, so entries with no
        // type use the review layout.
        override val itemType: Int get() = type ?: 1
    }
}
