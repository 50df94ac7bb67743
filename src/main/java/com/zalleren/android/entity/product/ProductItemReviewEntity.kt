/*
 * Models a product-review response for Gson and turns each review into the list model the review
 * screen draws. ProductItemReviewEntity holds the page of reviews and its totals, and nested types
 * describe each review, its replies, product snapshot and media. ItemReviewInfo.formatReviewInfo
 * builds a fresh ProductReviewsInfoModel.ReviewItemInfo on each call: it masks the reviewer name,
 * builds an HTML-tagged fit and body summary, puts videos and then images into one media list, and
 * reads the first reply as the service reply. getUserAvatar resolves relative photo paths against
 * the image host.
 */
package com.zalleren.android.entity.product

import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telnedor.litbcore.utils.LogUtils
import com.google.gson.annotations.SerializedName
import com.zalleren.android.R
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.business.review.itemview.ProductReviewsInfoModel
import com.zalleren.android.match.MatchInterfaceFactory
import com.zalleren.android.util.AppUtil
import java.io.Serializable

data class ProductItemReviewEntity(
    @SerializedName("reviews")
    var reviews: MutableList<ItemReviewInfo>? = ArrayList(),
    @SerializedName("total_results")
    var totalResults: Int? = null,
    var noContentCount: Int? = null,
    var sizeReviewStatistic: List<ReviewStatistic>? = null,
    var reviewAvgRating: Float = 0f,
    var isVipReview: Boolean = false,
) : Serializable {

    /**
     * One review. It implements MultiItemEntity so a multi-type list adapter can choose its layout
     * from itemType. The unannotated fields hasContent, hasBeenTranslated, isVipReview,
     * bodyDisplay and reviewVideos map by property name.
     */
    data class ItemReviewInfo(
        @SerializedName("approved")
        var approved: Int? = null,
        @SerializedName("customer_country_image_name")
        var customerCountryImageName: String? = null,
        @SerializedName("customer_id")
        var customerId: Int? = null,
        @SerializedName("customer_name")
        var customerName: String? = null,
        @SerializedName("dateAdded")
        var dateAdded: Int? = null,
        @SerializedName("dest_content")
        var destContent: String? = null,
        @SerializedName("feature")
        var feature: Int? = null,
        @SerializedName("formated_date")
        var formatedDate: String? = null,
        @SerializedName("fromOtherSite")
        var fromOtherSite: Boolean? = null,
        @SerializedName("has_imgs")
        var hasImgs: Boolean? = null,
        @SerializedName("inTranslateListIndex")
        var inTranslateListIndex: Int? = null,
        @SerializedName("is_insider")
        var isInsider: Boolean? = null,
        @SerializedName("is_like")
        var isLike: Boolean? = null,
        @SerializedName("is_recommend")
        var isRecommend: Boolean? = null,
        @SerializedName("item_id")
        var itemId: Int? = null,
        @SerializedName("language_id")
        var languageId: Int? = null,
        @SerializedName("order")
        var order: Int? = null,
        @SerializedName("photo_url")
        var photoUrl: String? = null,
        @SerializedName("productRetrenchedDto")
        var productRetrenchedDto: ProductRetrenchedDto? = ProductRetrenchedDto(),
        @SerializedName("products_imgurl")
        var productsImgurl: String? = null,
        @SerializedName("products_name")
        var productsName: String? = null,
        @SerializedName("reply_count")
        var replyCount: Int? = null,
        @SerializedName("review_id")
        var reviewId: Int? = null,
        @SerializedName("review_imgs")
        var reviewImgs: MutableList<ItemReviewImg>? = ArrayList(),
        @SerializedName("review_like")
        var reviewLike: Int? = null,
        @SerializedName("review_rating")
        var reviewRating: Float? = null,
        @SerializedName("review_replies")
        var reviewReplies: MutableList<ItemReviewReply>? = ArrayList(),
        @SerializedName("review_text")
        var reviewText: String? = null,
        @SerializedName("reviewType")
        var reviewType: Int? = null,
        @SerializedName("review_unlike")
        var reviewUnlike: Int? = null,
        @SerializedName("reviews_business_status")
        var reviewsBusinessStatus: Int? = null,
        @SerializedName("reviews_business_type")
        var reviewsBusinessType: Int? = null,
        @SerializedName("saveFacebookProfile")
        var saveFacebookProfile: Boolean? = null,
        @SerializedName("share")
        var share: Boolean? = null,
        @SerializedName("shareType")
        var shareType: Int? = null,
        @SerializedName("shareUrl")
        var shareUrl: String? = null,
        @SerializedName("customer_group")
        var customerGroup: List<Int>? = null,
        var hasContent: Boolean? = null,
        var hasBeenTranslated: Boolean = true,
        var isVipReview: Boolean = false,
        var bodyDisplay: List<String>? = null,
        var reviewVideos: MutableList<ItemReviewImg>? = ArrayList(),
    ) : Serializable, MultiItemEntity {
        // Returns NORMAL_REVIEW in every case, whatever the parsed reviewType holds.
        override val itemType: Int get() {
            return NORMAL_REVIEW
        }

        // Declared in the class body, not the constructor, so the data class equals, hashCode,
        // copy and toString leave it out. formatReviewInfo does not fill it; callers that want to
        // cache its result must set it themselves.
        var reviewUiInfo: ProductReviewsInfoModel.ReviewItemInfo? = null

        // Copies and defaults fields into a new UI model each time it runs. A null order or
        // likeCount becomes 0, a null rating 0f, and a null date or SKU text the empty string.
        fun formatReviewInfo(): ProductReviewsInfoModel.ReviewItemInfo {
            return ProductReviewsInfoModel.ReviewItemInfo().apply {
                val reviewerName = this@ItemReviewInfo.customerName
                // Null or blank names skip masking, so userName keeps whatever value
                // ReviewItemInfo starts with.
                if (!reviewerName.isNullOrBlank()) {
                    // Masks the name, keeping only its first and last character
                    val lastCharName = reviewerName.lastOrNull()
                    // "Maria" becomes "M***a". A one-character name "M" becomes "M***M", because
                    // the first and last characters are the same one.
                    userName = "${reviewerName.firstOrNull() ?: ""}***${lastCharName ?: ""}"
                }
                isVipReview = this@ItemReviewInfo.isVipReview
                customerGroup = this@ItemReviewInfo.customerGroup
                order = this@ItemReviewInfo.order ?: 0
                reviewId = this@ItemReviewInfo.reviewId
                reviewRating = this@ItemReviewInfo.reviewRating ?: 0f
                // Only an explicit true counts as valid; null and false both give false.
                isValidReview = this@ItemReviewInfo.hasContent == true
                skuInfo = this@ItemReviewInfo.productRetrenchedDto?.attributeDisplay ?: ""
                destContent = this@ItemReviewInfo.destContent
                hasBeenTranslated = this@ItemReviewInfo.hasBeenTranslated
                reviewText = this@ItemReviewInfo.reviewText
                commentTime = this@ItemReviewInfo.formatedDate ?: ""
                // Like state also needs an explicit true; a null isLike shows as not liked.
                isLike = this@ItemReviewInfo.isLike == true
                likeCount = this@ItemReviewInfo.reviewLike ?: 0
                languageId = this@ItemReviewInfo.languageId
                productId = this@ItemReviewInfo.itemId

                // The overall-fit text comes from the product snapshot; a missing snapshot or
                // field gives "" and skips the fit prefix below.
                val overallFitDisplay = this@ItemReviewInfo.productRetrenchedDto?.overallFitDisplay ?: ""
                if (!TextUtils.isEmpty(overallFitDisplay)) {
                    // Builds an HTML fragment such as "<strong>Overall Fit: </strong>True to
                    // size". The label is read from the resources of the application's current top
                    // activity.
                    sizeBodyDisplay = "<strong>${
                    BoxApplication.getInstance().topActivity.getString(R.string.overall_fit)
                    }: </strong>${overallFitDisplay}"

                    // The fit line goes into sizeBody ahead of any body measurements, so it is the
                    // first entry whenever it exists.
                    sizeBody.add(sizeBodyDisplay)
                }
                val bodyDisplay = this@ItemReviewInfo.bodyDisplay
                // Every bodyDisplay entry is added to sizeBody, but only the first two join the
                // one-line sizeBodyDisplay.
                if (!bodyDisplay.isNullOrEmpty()) {
                    if (bodyDisplay.size > 0) {
                        this.sizeBody.addAll(bodyDisplay)
                        val contentBuilder = SpannableStringBuilder(sizeBodyDisplay)
                        if (!TextUtils.isEmpty(sizeBodyDisplay)) {
                            // The separator goes in only when a fit prefix was built, so a review
                            // with body data but no fit text starts straight with its first entry.
                            contentBuilder.append("<span>,&nbsp;&nbsp;</span>")
                        }
                        contentBuilder.append(bodyDisplay[0])
                        // With fit "True to size" and body ["Height 170","Waist 70","Hips 90"],
                        // sizeBody gets 4 entries. The display reads "<strong>…</strong>True to
                        // size<span>,&nbsp;&nbsp;</span>Height 170<span>,&nbsp;&nbsp;</span>Waist
                        // 70", and "Hips 90" appears only in sizeBody.
                        if (bodyDisplay.size > 1) {
                            contentBuilder.append("<span>,&nbsp;&nbsp;</span>")
                            contentBuilder.append(bodyDisplay[1])
                        }
                        sizeBodyDisplay = contentBuilder.toString()
                    }
                }
                // Logs the whole sizeBody list at debug level.
                LogUtils.d("sizeBody = $sizeBody")

                // Videos are added before images, so in the merged imgList every video comes ahead
                // of every still image. Both kinds use ItemReviewImg.
                this@ItemReviewInfo.reviewVideos?.forEach {
                    (this.imgList as MutableList).add(it)
                }

                this@ItemReviewInfo.reviewImgs?.forEach {
                    (this.imgList as MutableList).add(it)
                }
                // Only the first reply is read as the service reply; any further replies are left
                // out of the UI model.
                val serviceReply = this@ItemReviewInfo.reviewReplies?.firstOrNull()
                hasServiceReply = serviceReply != null
                if (serviceReply != null) {
                    this.serviceName = serviceReply.customerName ?: ""
                    this.replyTime = serviceReply.formatedDate ?: ""
                    // Prefers the non-blank destContent, then replyText, then "". A reply with
                    // destContent "   " and replyText "Thanks" shows "Thanks".
                    this.replyContent = if (serviceReply.destContent.isNullOrBlank()) {
                        serviceReply.replyText ?: ""
                    } else serviceReply.destContent ?: ""
                }
            }
        }

        // Returns "" for an empty or null photoUrl. A value starting with "http", which includes
        // "https", is returned unchanged. Any other value gets the image host put in front, so
        // "/p/a.jpg" becomes imageHost + "/p/a.jpg" with no separator added.
        fun getUserAvatar(): String {
            if (!AppUtil.isEmptyString(photoUrl)) {
                val url = photoUrl
                if (url == null || !url.startsWith("http")) {
                    return "${MatchInterfaceFactory.getMatchInterface().imageHost}$photoUrl"
                }
                return url
            }
            return ""
        }
    }

    /**
     * A reply posted on a review. commentReplies holds the replies nested under it and defaults to
     * an empty list when the key is absent.
     */
    data class ItemReviewReply(
        @SerializedName("approved")
        var approved: String? = null,
        @SerializedName("canDelete")
        var canDelete: Boolean? = null,
        @SerializedName("comment_like")
        var commentLike: Int? = null,
        @SerializedName("comment_replies")
        var commentReplies: List<ItemReviewCommendReplyInfo>? = ArrayList(),
        @SerializedName("comment_unlike")
        var commentUnlike: Int? = null,
        @SerializedName("customer_id")
        var customerId: Int? = null,
        @SerializedName("customer_name")
        var customerName: String? = null,
        @SerializedName("customer_photo_url")
        var customerPhotoUrl: String? = null,
        @SerializedName("dest_content")
        var destContent: String? = null,
        @SerializedName("formated_date")
        var formatedDate: String? = null,
        @SerializedName("inTranslateListIndex")
        var inTranslateListIndex: Int? = null,
        @SerializedName("is_like")
        var isLike: Boolean? = null,
        @SerializedName("isReplied")
        var isReplied: Boolean? = null,
        @SerializedName("language_id")
        var languageId: Int? = null,
        @SerializedName("replier_is_admin")
        var replierIsAdmin: Boolean? = null,
        @SerializedName("reply_count")
        var replyCount: Int? = null,
        @SerializedName("reply_id")
        var replyId: Int? = null,
        @SerializedName("reply_text")
        var replyText: String? = null,
        @SerializedName("review_id")
        var reviewId: Int? = null,

        ) : Serializable

    /**
     * Snapshot of the reviewed product. formatReviewInfo reads only attributeDisplay, used as the
     * SKU text, and overallFitDisplay, used as the fit prefix.
     */
    data class ProductRetrenchedDto(
        @SerializedName("currency")
        var currency: String? = null,
        @SerializedName("display_id")
        var displayId: String? = null,
        @SerializedName("imageUrlDto")
        var imageUrlDto: ItemReviewImageUrlDto? = null,

        @SerializedName("item_id")
        var itemId: Int? = null,
        @SerializedName("item_images_info")
        var itemImagesInfo: ItemReviewImagesInfo? = null,
        @SerializedName("item_imgs_small")
        var itemImgsSmall: List<ItemReviewImgsSmall>? = ArrayList(),
        @SerializedName("item_name")
        var itemName: String? = null,
        @SerializedName("item_url")
        var itemUrl: String? = null,
        @SerializedName("item_url_pc")
        var itemUrlPc: String? = null,
        @SerializedName("sale_price")
        var salePrice: String? = null,
        @SerializedName("sale_price_usd")
        var salePriceUsd: Double? = null,
        @SerializedName("attributeDisplay")
        var attributeDisplay: String? = null,
        @SerializedName("main_img_url")
        var mainImageUrl: String? = null,
        @SerializedName("overallFitDisplay")
        var overallFitDisplay: String? = null,

        ) : Serializable

    /**
     * Media entry with several size variants of an image URL, plus video and wholeUrl. It fills
     * both reviewImgs and reviewVideos on ItemReviewInfo.
     */
    data class ItemReviewImg(
        @SerializedName("big_img_url")
        var bigImgUrl: String? = null,
        @SerializedName("img_id")
        var imgId: String? = null,
        @SerializedName("middle_image_url")
        var middleImageUrl: String? = null,
        @SerializedName("mobile_image_url")
        var mobileImageUrl: String? = null,
        @SerializedName("position")
        var position: Int? = null,
        @SerializedName("small_image_url")
        var smallImageUrl: String? = null,
        @SerializedName("status")
        var status: Int? = null,
        @SerializedName("video")
        var video: String? = null,
        @SerializedName("original_image_url")
        var originalImageUrl: String? = null,
        @SerializedName("wholeUrl")
        var wholeUrl: String? = null,
    ) : Serializable

    /**
     * Small product thumbnail entry held in ProductRetrenchedDto.itemImgsSmall.
     */
    data class ItemReviewImgsSmall(
        @SerializedName("image_id")
        var imageId: String? = null,
        @SerializedName("img_id")
        var imgId: String? = null,
        @SerializedName("img_url")
        var imgUrl: String? = null,
        @SerializedName("position")
        var position: Int? = null,

        ) : Serializable

    /**
     * Large and small product image URLs with a shape value, held in
     * ProductRetrenchedDto.imageUrlDto.
     */
    data class ItemReviewImageUrlDto(
        @SerializedName("bigImageUrl")
        var bigImageUrl: String? = null,
        @SerializedName("shape")
        var shape: String? = null,
        @SerializedName("smallImageUrl")
        var smallImageUrl: String? = null,

        ) : Serializable

    /**
     * Product image metadata whose height and width come as strings, not numbers.
     */
    data class ItemReviewImagesInfo(
        @SerializedName("height")
        var height: String? = null,
        @SerializedName("images_key")
        var imagesKey: String? = null,
        @SerializedName("images_url")
        var imagesUrl: String? = null,
        @SerializedName("images_url_pre")
        var imagesUrlPre: String? = null,
        @SerializedName("width")
        var width: String? = null,

        ) : Serializable

    /**
     * A reply nested under an ItemReviewReply. customerTo fields and replyToId/replyToType record
     * whom or what it answers.
     */
    data class ItemReviewCommendReplyInfo(
        @SerializedName("approved")
        var approved: String? = null,
        @SerializedName("canDelete")
        var canDelete: Boolean? = null,
        @SerializedName("canReply")
        var canReply: Boolean? = null,
        @SerializedName("comment_id")
        var commentId: Int? = null,
        @SerializedName("customer_id")
        var customerId: Int? = null,
        @SerializedName("customer_name")
        var customerName: String? = null,
        @SerializedName("customer_photo_url")
        var customerPhotoUrl: String? = null,
        @SerializedName("customer_to_id")
        var customerToId: Int? = null,
        @SerializedName("customer_to_name")
        var customerToName: String? = null,
        @SerializedName("formated_date")
        var formatedDate: String? = null,
        @SerializedName("is_commentator")
        var isCommentator: Boolean? = null,
        @SerializedName("is_reviewer")
        var isReviewer: Boolean? = null,
        @SerializedName("reply_id")
        var replyId: Int? = null,
        @SerializedName("reply_text")
        var replyText: String? = null,
        @SerializedName("reply_to_id")
        var replyToId: Int? = null,
        @SerializedName("reply_to_type")
        var replyToType: Int? = null,
        @SerializedName("review_id")
        var reviewId: Int? = null,

        ) : Serializable

    /**
     * Video entry with a status that defaults to 0 and a full URL.
     */
    data class ItemReviewVideo(
        @SerializedName("status")
        var status: Int? = 0,
        @SerializedName("wholeUrl")
        var wholeUrl: String? = null,
    ) : Serializable

    data class ReviewStatistic(
        var title: String? = "",
        var percent: Float? = 0f,
    ) : Serializable

    /**
     * Separate item-type ids for a multi-type review list. In this file only NORMAL_REVIEW is
     * returned, through ItemReviewInfo.itemType.
     */
    companion object {
        const val NORMAL_REVIEW = 273
        const val EXPAND_REVIEW = 546

        const val NO_MORE_FOOTER = 819
        const val REVIEW_TOP = 1092
    }
}
