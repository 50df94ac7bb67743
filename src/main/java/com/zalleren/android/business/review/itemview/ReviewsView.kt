package com.zalleren.android.business.review.itemview

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.telnedor.litbcore.glide.loadImage
import com.telnedor.litbcore.utils.getDp
import com.zalleren.android.R
import com.zalleren.android.api.WebUrlManager
import com.zalleren.android.business.pay.widget.PayClickDispatcher
import com.zalleren.android.entity.product.ProductItemReviewEntity
import com.zalleren.android.model.ProductPhotoItem
import com.zalleren.android.ui.activity.BabyDetailImageGalleryActivity
import com.zalleren.android.util.TranslateUtil

/**
 * One review in a list: author and date, stars, SKU, the text (or its translation), the size
 * details (folded, tap to unfold), the pictures, the shop's reply and the like count. A tap on the
 * like sends the review to the like callback; on a picture, to the picture callback; on the
 * text's "Translate" link, the text is translated and handed to the translate callback.
 */
class ReviewsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val tvUser = TextView(context)
    private val ratingBar = RatingBar(context, null, android.R.attr.ratingBarStyleSmall)
    private val tvSku = TextView(context)
    private val tvContent = TextView(context)
    private val sizeView = ReviewSizeView(context)
    private val images = LinearLayout(context)
    private val tvReply = TextView(context)
    private val tvLike = TextView(context)
    private var info: ProductReviewsInfoModel.ReviewItemInfo? = null
    private var onTranClick: (Boolean, String) -> Unit = { _, _ -> }
    private var onReviewImageClick: (Int, List<ProductItemReviewEntity.ItemReviewImg>) -> Unit = { _, _ -> }
    private var onExpandClick: (Int, StatusType) -> Unit = { _, _ -> }

    init {
        orientation = VERTICAL
        val pad = 12.getDp()
        setPadding(pad, pad, pad, pad)
        ratingBar.numStars = 5
        ratingBar.setIsIndicator(true)
        addView(tvUser)
        addView(ratingBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(tvSku)
        addView(tvContent)
        addView(sizeView)
        addView(HorizontalScrollView(context).apply { addView(images) })
        addView(tvReply)
        addView(tvLike)
    }

    fun bindData(
        info: ProductReviewsInfoModel.ReviewItemInfo?,
        isFromThumbnailList: Boolean = false,
        onLikeClick: (ProductReviewsInfoModel.ReviewItemInfo) -> Unit = {}
    ) {
        this.info = info ?: return
        tvUser.text = if (info.commentTime.isEmpty()) info.userName else "${info.userName} · ${info.commentTime}"
        // a VIP member's review: the name leads to the VIP (gold) page
        if (info.isVipReview) tvUser.text = "${tvUser.text} · VIP"
        tvUser.setOnClickListener(if (info.isVipReview) PayClickDispatcher(info, 16) else null)
        ratingBar.rating = info.reviewRating
        tvSku.text = info.skuInfo
        tvSku.visibility = if (info.skuInfo.isEmpty()) GONE else VISIBLE
        this.isFromThumbnailList = isFromThumbnailList
        showContent(info)
        sizeView.visibility = if (info.sizeBodyDisplay.isEmpty()) GONE else VISIBLE
        showSize(info, false)
        sizeView.setOnClickListener(ReviewItemClickListener(this, info, 0))
        images.removeAllViews()
        info.imgList.forEachIndexed { index, img ->
            val size = 72.getDp()
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            image.loadImage(context, img.middleImageUrl ?: img.bigImgUrl)
            image.setOnClickListener { onReviewImageClick(index, info.imgList) }
            images.addView(image, LayoutParams(size, size).apply { marginEnd = 4.getDp() })
        }
        tvReply.visibility = if (info.hasServiceReply) VISIBLE else GONE
        tvReply.text = "${info.serviceName}: ${info.replyContent}"
        tvReply.maxLines = if (info.expandReplyContent) Int.MAX_VALUE else 2
        tvReply.setOnClickListener {
            info.expandReplyContent = !info.expandReplyContent
            tvReply.maxLines = if (info.expandReplyContent) Int.MAX_VALUE else 2
            info.reviewId?.let { id ->
                onExpandClick(id, if (info.expandReplyContent) StatusType.STATUS_EXPAND else StatusType.STATUS_CONTRACT)
            }
        }
        tvLike.text = "${if (info.isLike) "\u2665" else "\u2661"} ${info.likeCount}"
        tvLike.setOnClickListener(ReviewItemActionListener(onLikeClick, info, 0))
    }

    private var isFromThumbnailList = false
    private var sizeExpanded = false

    /** The text, then the inline link ([CenteredImageSpan] icon and words) that translates it or shows the original again. */
    private fun showContent(info: ProductReviewsInfoModel.ReviewItemInfo) {
        val text = SpannableStringBuilder(if (info.hasBeenTranslated && !info.destContent.isNullOrEmpty()) info.destContent else info.reviewText ?: "")
        if (!isFromThumbnailList && !info.reviewText.isNullOrEmpty()) {
            val link = ReviewItemClickListener(this, info, if (info.hasBeenTranslated) 1 else 2)
            text.append("  ")
            val start = text.length
            text.append(" ").append(context.getString(if (info.hasBeenTranslated) R.string.show_original else R.string.translate))
            text.setSpan(CenteredImageSpan(context, R.drawable.review_translate_icon), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(object : NoUnderlineClickableSpan() {
                override fun onClick(view: View) = link.onClick(view)
            }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvContent.movementMethod = LinkMovementMethod.getInstance()
        }
        tvContent.text = text
    }

    /** The size details: folded, the display line; unfolded, the overall fit and every body line. */
    private fun showSize(info: ProductReviewsInfoModel.ReviewItemInfo, expanded: Boolean) {
        sizeExpanded = expanded
        if (expanded && info.sizeBody.isNotEmpty()) {
            sizeView.bindSize(info.sizeBody.first(), info.sizeBody.drop(1).joinToString("<br>").ifEmpty { null })
        } else {
            sizeView.bindSize(info.sizeBodyDisplay, null)
        }
        sizeView.tvSize2?.visibility = if (sizeView.tvSize2?.text.isNullOrEmpty()) GONE else VISIBLE
    }

    /** Tells the list whether the text is now translated, with the translation (empty: keep the last one). */
    fun setOnTranClick(callback: (Boolean, String) -> Unit) {
        onTranClick = callback
    }

    /** A picture of the review tapped: its index and the review's pictures. */
    fun setOnReviewImageClick(callback: (Int, List<ProductItemReviewEntity.ItemReviewImg>) -> Unit) {
        onReviewImageClick = callback
    }

    /** The shop's reply unfolded or folded: the review id and the new state. */
    fun setOnExpandClick(callback: (Int, StatusType) -> Unit) {
        onExpandClick = callback
    }

    /** Opens the review's pictures full screen at [position]. */
    fun doReviewImageClick(
        context: Context,
        position: Int,
        imgs: List<ProductItemReviewEntity.ItemReviewImg>,
        reviews: MutableList<ProductItemReviewEntity.ItemReviewInfo>,
        productId: String,
        isFromThumbnailList: Boolean
    ) {
        val photos = ArrayList<ProductPhotoItem>()
        for (img in imgs) {
            val photo = ProductPhotoItem()
            photo.reviewImg.bigimage = img.bigImgUrl
            photo.reviewImg.middleimage = img.middleImageUrl
            photo.reviewImg.smallimage = img.smallImageUrl
            photo.reviewImg.imgId = img.imgId
            photo.reviewId = info?.reviewId?.toString()
            photo.customerName = info?.userName
            photo.isUserReviewPhoto = true
            photos.add(photo)
        }
        if (photos.isEmpty()) return
        context.startActivity(Intent(context, BabyDetailImageGalleryActivity::class.java)
            .putExtra("product_photo_list", photos)
            .putExtra("product_photo_list_index", position.coerceIn(0, photos.size - 1)))
    }

    companion object {
        /** The VIP mark of a review tapped: the VIP (gold) page opens. */
        @JvmStatic
        fun openGoldPage(info: ProductReviewsInfoModel.ReviewItemInfo, view: View) {
            WebUrlManager.open(view.context, WebUrlManager.getGoldPageUrl())
        }

        @JvmStatic
        fun onLikeTapped(callback: Function1<ProductReviewsInfoModel.ReviewItemInfo, Unit>,
                         info: ProductReviewsInfoModel.ReviewItemInfo, view: View) {
            callback.invoke(info)
        }

        @JvmStatic
        fun onLikeClick(callback: Function1<ProductReviewsInfoModel.ReviewItemInfo, Unit>,
                        info: ProductReviewsInfoModel.ReviewItemInfo, view: View) {
            callback.invoke(info)
        }

        /** Unfolds or folds the size details. */
        @JvmStatic
        fun onSizeExpandClick(view: ReviewsView, info: ProductReviewsInfoModel.ReviewItemInfo, clicked: View) {
            view.showSize(info, !view.sizeExpanded)
        }

        /** Shows the original again, or translates the text. */
        @JvmStatic
        fun onTranslateButtonClick(view: ReviewsView, info: ProductReviewsInfoModel.ReviewItemInfo, clicked: View) {
            if (info.hasBeenTranslated) {
                info.hasBeenTranslated = false
                view.showContent(info)
                view.onTranClick(false, "")
            } else {
                onTranslateLinkClick(view, info, clicked)
            }
        }

        @JvmStatic
        fun onTranslateLinkClick(view: ReviewsView, info: ProductReviewsInfoModel.ReviewItemInfo, clicked: View) {
            val text = info.reviewText
            if (text.isNullOrEmpty()) return
            TranslateUtil.loadTranslate(text) { translated, _ -> onTranslateLoaded(view, text, translated) }
        }

        /** A translation came back for [origin]; an empty one changes nothing. */
        @JvmStatic
        fun onTranslateLoaded(view: ReviewsView, origin: String?, translated: String?) {
            val info = view.info ?: return
            if (translated.isNullOrEmpty() || origin != info.reviewText) return
            info.hasBeenTranslated = true
            info.destContent = translated
            view.showContent(info)
            view.onTranClick(true, translated)
        }
    }
}
