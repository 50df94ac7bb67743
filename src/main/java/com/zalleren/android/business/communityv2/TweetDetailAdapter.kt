/*
 * Drives a staggered-grid list for one tweet's detail screen: a header of banner, tweet info with
 * its product list and a recommendation title, followed by product-review, video, tweet and topic
 * cards. convert dispatches on itemType to one bind method per kind, and the three header kinds
 * are stretched across all columns. Each card stores an impression event under R.id.eventTag, and
 * a tap sends a click event and opens a product page, web page, tweet or video detail. Favorite
 * taps go out through onFavoriteClick, and the host answers with updateFavorite, which edits the
 * stored item and rebinds its row. reportProductList only has an effect after the tweet info row
 * has been bound once, because that bind creates the tracker it starts.
 */
package com.zalleren.android.business.communityv2

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.glide.EzGlideApp
import com.telnedor.litbcore.glide.loadImage
import com.telnedor.litbcore.glide.loadResizeXYImage
import com.telnedor.litbcore.utils.dip2px
import com.telnedor.litbcore.utils.dp
import com.telnedor.litbcore.utils.getScreenWidth
import com.telnedor.litbcore.utils.width
import com.telnedor.litbcore.widget.banner.EzBannerView
import com.telnedor.litbcore.widget.banner.with
import com.zalleren.android.R
import com.zalleren.android.analytics.DeduplicationReport
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.communityv2.CommunityRecommendData.ReviewDto
import com.zalleren.android.business.product.ProductActivity
import com.zalleren.android.business.web.WebViewCookiesActivity
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.util.createRectShape
import com.zalleren.android.extensions.textSymbolLeftPrice
import com.zalleren.android.ui.widget.CommonItemVideoPlayer
import com.zalleren.android.ui.widget.LitbIconView
import com.zalleren.android.ui.widget.xlistview.LightningCountingView
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.ProductReferenceManager
import com.zalleren.android.util.ToastUtil
import com.zalleren.android.util.VerticalImageSpan
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

/**
 * Left open so it can be subclassed; LoadMoreModule adds the list library's load-more support to
 * this adapter.
 */
open class TweetDetailAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(),
    LoadMoreModule {

    /**
     * Created on the first bind of the tweet info row, using that row's product container and the
     * host activity's lifecycle, which is null when the context isn't a FragmentActivity. Later
     * binds reuse it and never replace it.
     */
    private var productListTrack: DeduplicationReport? = null

    /**
     * Each number is tied to its layout here; convert and onCreateDefViewHolder branch on the same
     * numbers, so a new kind needs a matching entry in each place.
     */
    init {
        addItemType(296, R.layout.item_product_banner)
        addItemType(294, R.layout.item_tweet_detail_view)
        addItemType(295, R.layout.item_product_title)
        addItemType(1, R.layout.item_community_recommend)
        addItemType(3, R.layout.item_community_video_view)
        addItemType(4, R.layout.item_community_tweet_view)
        addItemType(5, R.layout.item_community_topic_view)
    }

    /**
     * Receives the product id, the row's adapter position, the product's index in the tweet info
     * list (or -1 from a review card), and the current favorite flag, which may be null. By
     * default it does nothing.
     */
    public var onFavoriteClick: (productId: String, position: Int, recommendId: Int, isFavorite: Boolean?) -> Unit =
        { _, _, _, _ -> }

    /**
     * Receives the product id when the cart button on a review card is tapped; by default it does
     * nothing.
     */
    public var onFastCart: (productId: String) -> Unit = {}

    /**
     * Column width in pixels: half the screen width minus 16.5dp. On a 1080px screen at density 3
     * this is 540 minus about 50, so about 490. It is lazy so that context is first read once the
     * adapter is attached.
     */
    private val productItemWidth by lazy {
        (context.getScreenWidth() / 2) - context.dip2px(16.5f)
    }

    /**
     * The item is cast to the class expected for its type, so an item whose class doesn't match
     * its itemType throws ClassCastException. A type that isn't listed leaves the row unbound.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            294 -> {
                // The cast requires a StaggeredGridLayoutManager; under any other layout manager,
                // header rows throw here.
                val layoutParams =
                    holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                bindTweetDetailInfo(holder, item as TweetDetailInfo)
            }
            295 -> {
                val layoutParams =
                    holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                val data = item as TweetRecommendTitle
                // Title row spacing: 12dp start padding on the container, and 24dp above and 12dp
                // below the label, with the divider hidden.
                holder.getView<LinearLayout>(R.id.llTitleInfo).setPadding(12.dp, 0, 0, 0)
                holder.getView<TextView>(R.id.tvTitleLabel).setPadding(0, 24.dp, 0, 12.dp)
                holder.setGone(R.id.titleLine, true)
                holder.setText(R.id.tvTitleLabel, data.title)
            }
            296 -> {
                val layoutParams =
                    holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                bindTweetBanner(holder, item as TweetDetailBanner)
            }
            // Card kinds keep their default single-column span.
            3 -> bindCommunityVideo(holder, item as ReviewDto)
            4 -> bindCommunityTweet(holder, item as ReviewDto)
            5 -> bindCommunityTopic(holder, item as ReviewDto)
            1 -> bindCommunityRecommend(holder, item as ReviewDto)
        }
    }

    /**
     * Binds a product review card: a cover sized to the column, a flash-sale countdown, price and
     * rating, a cart button, favorite icons, a masked reviewer name and the first reply.
     */
    private fun bindCommunityRecommend(holder: BaseViewHolder, item: ReviewDto) {
        // The impression event reports the adapter position minus 2. For example, adapter position
        // 5 reports "3", with cidsAdv "reviewId|3".
        holder.itemView.setTag(
            R.id.eventTag,
            ReportUtils.createTweetsRecommendEvent(
                item.productId.toString(),
                (holder.absoluteAdapterPosition - 2).toString(),
                item.productId.toString(),
                cidsAdv = "${item.reviewId}|${holder.absoluteAdapterPosition - 2}",
                ccidsAdv = "product_review|1:"
            )
        )
        // The position is read when the tap happens rather than at bind time, so a row that has
        // moved reports where it is now. The same offset position feeds pagePrmCode and the
        // product page.
        holder.itemView.setOnClickListener {
            val pagePrmCode = ProductReferenceManager.getInstance()
                .getPagePrmCode("-3.801.815.", holder.absoluteAdapterPosition - 2)
            ProductActivity.openActivity(
                context,
                item.productId.toString(),
                "",
                pagePrmCode,
                holder.absoluteAdapterPosition - 2
            )
            ReportUtils.sendReportEvent(
                ReportUtils.createTweetsRecommendEvent(
                    pos = (holder.absoluteAdapterPosition - 2).toString(),
                    cpid = item.productId.toString(),
                    ccidsAdv = "product_review|1:${item.reviewId}|${holder.absoluteAdapterPosition - 2}"
                ),
                ECtrLogAction.CLICK
            )
        }
        val holderImg = holder.getView<ImageView>(R.id.ivProductCover)
        // With no size, or a zero width or height, the image loads at its natural size. Otherwise
        // the height follows the aspect ratio in integer pixels. For example, a 490px column and
        // an 800x1200 image give 490 * 1200 / 800 = 735.
        if (item.imageDto == null || item.imageDto!!.h == 0 || item.imageDto!!.w == 0) {
            holderImg.loadImage(holderImg.context, item.imageDto?.url)
            // In ConstraintLayout a height of 0 means match-constraint, so the cover follows its
            // constraints instead of a fixed size.
            holder.getView<View>(R.id.cover).updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = 0
            }
        } else {
            val height = productItemWidth * item.imageDto!!.h / (item.imageDto!!.w)
            holderImg.loadResizeXYImage(holderImg.context, item.imageDto?.url ?: "", productItemWidth, height)
            holder.getView<View>(R.id.cover).updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.height = height
            }

        }
        // Both favorite icons follow the same flag; a null flag counts as not favorite.
        holder.setImageResource(
            R.id.ivCollectGoods,
            if (item.favourite == true) R.drawable.card_like_ic_pressed
            else R.drawable.card_like_ic_normal
        )
        holder.setImageResource(
            R.id.ivFavoriteBottom,
            if (item.favourite == true) R.drawable.product_ic_favorite_selected
            else R.drawable.vector_community_favorite_unselected
        )
        val llTimeDown = holder.getView<LinearLayout>(R.id.llTimeDown)
        val countDownView = llTimeDown.findViewById<LightningCountingView>(R.id.tvCountDown)
        // endTime is 0 when any link of the flash-sale chain is missing. In that case both the
        // countdown row and the flash styling stay off for this bind.
        val endTime = item.productRetrenchedInfoDto?.newFlashSaleInfoRef?.endToTime ?: 0L
        var isEnough = endTime > 0
        countDownView.setProductFlashInfo(item.productRetrenchedInfoDto?.newFlashSaleInfoRef)
        llTimeDown.isVisible = endTime > 0
        if (endTime > 0) {
            // When the callback reports false, the countdown hides itself and the price returns to
            // the plain colour with its drawables removed, without waiting for a rebind.
            countDownView.setCountingSeconds(
                "0",
                endTime.toString(),
                llTimeDown.resources.getString(R.string.flash_ending_in)
            ) {
                if (!it) {
                    countDownView.visibility = View.GONE
                    holder.getView<TextView>(R.id.tvProductPrice).apply {
                        setTextColor(this.resources.getColor(R.color.color_333333))
                        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
            }
        }
        // The flash icon is first shown here and then hidden again below when there is no flash
        // sale.
        holder.setGone(R.id.clPriceRating, false)
        holder.setGone(R.id.ivBottomFlash, false)
        val llRating = holder.getView<LinearLayout>(R.id.llRating)
        val ratingBar = llRating.findViewById<RatingBar>(R.id.rbReview)
        // A missing average rating shows as zero stars.
        ratingBar.rating = item.productRetrenchedInfoDto?.reviewAvgRating ?: 0f
        val tvReviewCount = llRating.findViewById<TextView>(R.id.tvReviewCount)
        tvReviewCount.setText(item.productRetrenchedInfoDto?.reviewAvgRating.toString())
        val tvPrice = holder.getView<TextView>(R.id.tvProductPrice)
        // Rows are recycled, so both colours are set explicitly: primary during a flash sale, grey
        // otherwise.
        if (isEnough) {
            tvPrice.apply {
                setTextColor(this.resources.getColor(R.color.colorPrimary))
            }
        } else {
            tvPrice.apply {
                setTextColor(this.resources.getColor(R.color.color_333333))
            }
        }
        holder.setGone(R.id.ivBottomFlash, !isEnough)
        // The price text is null, and so shows empty, when salePrice is missing.
        tvPrice?.text =
            item.productRetrenchedInfoDto?.salePrice?.textSymbolLeftPrice(item.productRetrenchedInfoDto.currency)
        // Show a single star when price and rating no longer fit side by side
        tvPrice?.width { priceWidth ->
            holder.getView<LinearLayout>(R.id.llRating).width { ratingWidth ->
                val ratingBar =
                    holder.getView<LinearLayout>(R.id.llRating).findViewById<RatingBar>(R.id.rbReview)
                // Both widths come from measurement callbacks. For example, with a 490px column at
                // density 3 the limit is 490 - 48 = 442, so a 200px price and a 250px rating (450
                // in total) get one star.
                if (priceWidth + ratingWidth >= productItemWidth - 16.dp) {
                    ratingBar.numStars = 1
                } else {
                    ratingBar.numStars = 5
                }
            }
        }
        // The date text is still set further down, but it stays hidden on this card.
        holder.getView<View>(R.id.tvDescTime).isVisible = false
        // A white rounded shape with a 1dp grey stroke, used as the cart button's background.
        val dp1 =
            context.createRectShape(R.color.white, 12, strokePixel = 1.dp, strokeColor = R.color.color_999999)
        val ivFastCart = holder.getView<LitbIconView>(R.id.ivFastCart)
        // Keeps the cart button drawn above any sibling views that overlap it.
        ivFastCart.bringToFront()
        ivFastCart.visibility = View.VISIBLE
        ivFastCart.background = dp1
        ivFastCart.setIcon(R.string.icon_cart_new_fat)
        ivFastCart.setIconSize(22f)
        ivFastCart.setIconColor(ContextCompat.getColor(ivFastCart.context, R.color.color_333333))
        ivFastCart.gravity = Gravity.CENTER
        // Unlike the other events on this card, the cart event reports the raw adapter position,
        // without the offset of 2.
        ivFastCart.setOnClickListener {
            onFastCart(item.productId.toString())
            ReportUtils.sendReportEvent(
                ReportUtils.createRecommendTweetes(
                    "product_addtocart",
                    item.productId.toString(),
                    holder.absoluteAdapterPosition.toString(),
                    item.productId.toString()
                ),
                ECtrLogAction.CLICK
            )
        }
        // The favorite container is hidden here. Its listener reports -1 instead of a product
        // index, which separates review-card taps from taps in the tweet info list.
        holder.getView<LinearLayout>(R.id.llCollectGoods).visibility = View.GONE
        holder.getView<LinearLayout>(R.id.llCollectGoods)
            .setOnClickListener {
                onFavoriteClick(
                    item.productId.toString(),
                    holder.absoluteAdapterPosition,
                    -1,
                    item.favourite
                )
                ReportUtils.sendReportEvent(
                    ReportUtils.createCommunityTweetRecommendReviewFavoriteEvent(
                        (holder.absoluteAdapterPosition - 2).toString(),
                        item.productId.toString(),
                        item.reviewId.toString()
                    ),
                    ECtrLogAction.CLICK
                )
            }
        // The description is hidden when the review text is null or empty.
        holder.setGone(R.id.tvProductDesc, item.reviewText.isNullOrEmpty())
        holder.setText(R.id.tvProductDesc, item.reviewText)
        // Keeps only the first and last characters. For example, "Alice" becomes "A***e", and a
        // single "B" becomes "B***B".
        holder.getView<TextView>(R.id.tvName).setText(
            "${item.customerName?.first()}***${item.customerName?.last()}"
        )
        // The badge is set at the end of the name; the else branch clears it so a recycled row
        // doesn't keep it.
        if (item.order > 0) {
            holder.getView<TextView>(R.id.tvName)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.insider_pick_buyer, 0)
        } else {
            holder.getView<TextView>(R.id.tvName)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        holder.setText(R.id.tvDescTime, AppUtil.getDate(item.dateAdded.toString()))
        val tvReplyDesc = holder.getView<TextView>(R.id.tvReplyDesc)
        // Only the first reply is ever shown; the view is hidden when the list is null or empty.
        tvReplyDesc.isVisible = (item.replyList?.size ?: 0) > 0
        // The reply this row shows: an official icon that arrives after the row has been bound to
        // another reply writes nothing.
        tvReplyDesc.tag = item.replyList?.firstOrNull()
        // replyContent always ends in a newline. empty is the official words followed by three
        // spaces, so it is never empty, and the styled path depends only on the icon URL being
        // present.
        if ((item.replyList?.size ?: 0) > 0) {
            val reply = item.replyList?.get(0)
            val replyDateAdded = AppUtil.getDate(reply?.dateAdded.toString())
            val replyContent =
                "${reply?.replyText ?: ""}\n"
            val empty =
                "${(reply?.communityOfficialEntity?.words ?: "")}   "
            if (!reply?.communityOfficialEntity?.iconUrl.isNullOrEmpty() && empty.isNotEmpty()) {
                // The plain reply shows until the icon has loaded, and stays if it fails to load.
                tvReplyDesc.text = "$replyContent${replyDateAdded}"
                // Glide delivers the icon as a Drawable to a CustomTarget that isn't bound to any
                // view, so the request outlives recycling, and the tag check below guards the
                // write.
                EzGlideApp.with(tvReplyDesc.context)
                    .asDrawable()
                    .load(reply?.communityOfficialEntity?.iconUrl).into(object :
                            CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // Uses an identity comparison, so only the exact reply object
                                // bound last to this view is accepted.
                                if (tvReplyDesc.tag !== reply) return
                                val empty_user_icon =
                                    tvReplyDesc.context.resources.getDrawable(R.drawable.transparent_drawable)
                                // A transparent 25dp square acts as a spacer after the 14dp icon.
                                empty_user_icon.setBounds(0, 0, 25.dp, 25.dp)
                                resource.setBounds(0, 0, 14.dp, 14.dp)
                                // Text layout: reply, then the words and three spaces, then two
                                // spaces, a newline and the date. With "Thanks\n" (7) and "Team
                                // " (7), the icon covers 12..13, the spacer 13..14, the words are
                                // bold at 1.1x over 7..14, and the grey span runs from 15 to the
                                // end.
                                val spannableStringBuilder =
                                    SpannableStringBuilder("${replyContent}${empty}")
                                spannableStringBuilder.append(
                                    "${"  \n"}${replyDateAdded}"
                                )
                                // The icon and the spacer replace the last two of the three
                                // trailing spaces, so the first space still separates them from
                                // the words.
                                spannableStringBuilder.setSpan(
                                    VerticalImageSpan(resource),
                                    (replyContent + empty).length - 2,
                                    (replyContent + empty).length - 1,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                spannableStringBuilder.setSpan(
                                    VerticalImageSpan(empty_user_icon),
                                    (replyContent + empty).length - 1,
                                    (replyContent + empty).length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                spannableStringBuilder.setSpan(
                                    RelativeSizeSpan(1.1f),
                                    replyContent.length,
                                    (replyContent + empty).length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                spannableStringBuilder.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    replyContent.length,
                                    (replyContent + empty).length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                spannableStringBuilder.setSpan(
                                    object : ClickableSpan() {
                                        // The link colour is set before super because super copies
                                        // linkColor into the paint colour. Underline is turned off
                                        // after super because super turns it on.
                                        override fun updateDrawState(ds: TextPaint) {
                                            ds.linkColor =
                                                tvReplyDesc.context.resources.getColor(R.color.color_999999)
                                            super.updateDrawState(ds)
                                            ds.isUnderlineText = false
                                        }

                                        // A click on the date area does nothing; the span exists
                                        // only for its colour and styling.
                                        override fun onClick(widget: View) {}
                                    },
                                    (replyContent + empty).length + 1,
                                    spannableStringBuilder.length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                // The styled text is set here, once the icon has loaded
                                // asynchronously; neither onLoadFailed nor onLoadCleared writes
                                // tvReplyDesc, which keeps the plain reply then.
                                tvReplyDesc.text = spannableStringBuilder
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }
                        })
            } else {
                tvReplyDesc.text = "$replyContent${replyDateAdded}"
            }
        }
        // Without this movement method, the ClickableSpan gets no touch events.
        tvReplyDesc.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Binds a topic card. The whole item view is the image, so when the layout root isn't an
     * ImageView nothing is bound or made clickable.
     */
    private fun bindCommunityTopic(
        holder: BaseViewHolder,
        reviewDto: ReviewDto
    ) {
        val ivProductCover = holder.itemView as? ImageView
        if (ivProductCover != null) {
            ivProductCover.setTag(
                R.id.eventTag, ReportUtils.createTweetsRecommendEvent(
                    reviewDto.topicId.toString(),
                    (holder.absoluteAdapterPosition - 2).toString(),
                    cidsAdv = "${reviewDto.topicId}|${holder.absoluteAdapterPosition - 2}",
                    ccidsAdv = "product_project|1:",
                )
            )
            // The computed height only sizes the image request here; unlike the review card, no
            // layout parameters are changed.
            val imageDto = reviewDto.topicImage
            if (imageDto == null || imageDto.h == 0 || imageDto.w == 0) {
                ivProductCover.loadImage(ivProductCover.context, imageDto?.url)
            } else {
                val height = productItemWidth * imageDto.h / (imageDto.w)
                ivProductCover.loadResizeXYImage(
                    ivProductCover.context,
                    imageDto.url ?: "",
                    productItemWidth,
                    height
                )
            }
            ivProductCover.setOnClickListener {
                ReportUtils.sendReportEvent(
                    ReportUtils.createTweetsRecommendEvent(
                        "",
                        (holder.absoluteAdapterPosition - 2).toString(),
                        cpid = reviewDto.topicId.toString(),
                        ccidsAdv = "product_project|1:${reviewDto.topicId}|${holder.absoluteAdapterPosition - 2}"
                    ),
                    ECtrLogAction.CLICK
                )
                // The forward link goes to the web page under the "url" extra; a null link still
                // starts the activity.
                val intent = Intent(ivProductCover.context, WebViewCookiesActivity::class.java)
                intent.putExtra("url", reviewDto.forwardLink)
                ivProductCover.context.startActivity(intent)
            }
        }
    }

    /**
     * Binds a tweet card. A tap opens the tweet detail with the whole ReviewDto under "params" and
     * then sends the click event.
     */
    private fun bindCommunityTweet(
        holder: BaseViewHolder,
        reviewDto: ReviewDto
    ) {
        holder.itemView.setTag(
            R.id.eventTag,
            ReportUtils.createTweetsRecommendEvent(
                reviewDto.tweetId.toString(),
                (holder.absoluteAdapterPosition - 2).toString(),
                cidsAdv = "${reviewDto.tweetId}|${(holder.absoluteAdapterPosition - 2)}",
                ccidsAdv = "product_tweets|1:"
            ))
        holder.itemView.setOnClickListener {
            val intent = Intent(context, TweetDetailActivity::class.java)
            intent.putExtra("params", reviewDto)
            context.startActivity(intent)
            ReportUtils.sendReportEvent(
                ReportUtils.createTweetsRecommendEvent(
                    "",
                    (holder.absoluteAdapterPosition - 2).toString(),
                    cpid = reviewDto.tweetId.toString(),
                    ccidsAdv = "product_tweets|1:${reviewDto.tweetId}|${holder.absoluteAdapterPosition - 2}"
                ),
                ECtrLogAction.CLICK
            )
        }
        holder.setGone(R.id.ivDiscover, false)
        val ivProductCover = holder.getView<ImageView>(R.id.ivProductCover)
        // Only the first tweet image is used. An empty list loads a null URL at natural size.
        val item = reviewDto.tweetImages.firstOrNull()
        if (item == null || item.h == 0 || item.w == 0) {
            ivProductCover.loadImage(ivProductCover.context, item?.url)
        } else {
            val height = productItemWidth * item.h / (item.w)
            ivProductCover.loadResizeXYImage(ivProductCover.context, item.url, productItemWidth, height)
        }
        holder.setText(R.id.tvTweetDesc, reviewDto.tweetText)
        // The name is hidden when it is null or empty; its text is only replaced when it is
        // non-null.
        holder.setGone(R.id.tvName, reviewDto.customerName.isNullOrEmpty())
        reviewDto.customerName?.run {
            holder.setText(R.id.tvName, this)
        }
        holder.setText(R.id.tvDescTime, AppUtil.getDate(reviewDto.showTime.toString()))
    }


    /**
     * Binds a muted, looping video preview. It depends on onCreateDefViewHolder creating a
     * CommunityVideoHolder for type 3 whose root view is a CommonItemVideoPlayer; otherwise the
     * casts throw.
     */
    private fun bindCommunityVideo(
        holder: BaseViewHolder,
        item: ReviewDto
    ) {
        val videoHolder = holder as CommunityVideoHolder
        val videoThumbView = videoHolder.itemView as CommonItemVideoPlayer
        // When offline, the row is hidden and a toast is shown on every such bind, and nothing
        // else is bound. A later bind with network reaches the visibility line below and can show
        // the row again.
        var isOpen = AppUtil.isNetworkAvailable(videoThumbView.context)
        if (!isOpen) {
            videoThumbView.visibility = View.GONE
            ToastUtil.showToast(videoThumbView.context.getString(R.string.video_loading_failed))
            return
        }
        videoThumbView.setTag(
            R.id.eventTag, ReportUtils.createTweetsRecommendEvent(
                item.videoId.toString(),
                (videoHolder.absoluteAdapterPosition - 2).toString(),
                cidsAdv = "${item.videoId}|${(videoHolder.absoluteAdapterPosition - 2)}",
                ccidsAdv = "product_video|1:"
            )
        )
        // Visibility depends on the URL being non-empty, while the binding below runs whenever the
        // URL is non-null.
        videoThumbView.isVisible = !item.video?.url.isNullOrEmpty()
        item.video?.url?.let { url ->
            videoHolder.onBind(url, videoHolder.absoluteAdapterPosition)
            videoThumbView.bindData(item)
            // A tap on the thumbnail and a tap on the player's blank area both send the same event
            // and open the video detail with the item under "params".
            videoThumbView.thumbLayout.setOnClickListener {
                ReportUtils.sendReportEvent(
                    ReportUtils.createTweetsRecommendEvent(
                        "",
                        (videoHolder.absoluteAdapterPosition - 2).toString(),
                        cpid = item.videoId.toString(),
                        ccidsAdv = "product_video|1:${item.videoId}|${(videoHolder.absoluteAdapterPosition - 2)}"
                    ),
                    ECtrLogAction.CLICK
                )
                val context = videoThumbView.context
                val intent = Intent(context, CommunityVideoDetailActivity::class.java)
                intent.putExtra("params", item)
                context.startActivity(intent)
            }
            // Loop the preview: restart from the beginning once it reaches the third second
            videoThumbView.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                if (currentPosition / 1000 == 3L) {
                    videoThumbView.setSeekOnStart(0)
                    videoThumbView.startPlayLogic()
                }
            }
            videoThumbView.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    // Muting goes through the global GSYVideoManager instance, not this one view,
                    // once the preview is prepared.
                    GSYVideoManager.instance().setNeedMute(true)
                }

                override fun onClickBlank(url: String?, vararg objects: Any?) {

                    ReportUtils.sendReportEvent(
                        ReportUtils.createTweetsRecommendEvent(
                            "",
                            (videoHolder.absoluteAdapterPosition - 2).toString(),
                            cpid = item.videoId.toString(),
                            ccidsAdv = "product_video|1:${item.videoId}|${(videoHolder.absoluteAdapterPosition - 2)}"
                        ),
                        ECtrLogAction.CLICK
                    )
                    val intent = Intent(videoThumbView.context, CommunityVideoDetailActivity::class.java)
                    intent.putExtra("params", item)
                    videoThumbView.context.startActivity(intent)
                }

            })
        }
    }

    /**
     * Shows only the first tweet image, sized to the full screen width, with auto-switching
     * stopped. An empty or null list hides the banner.
     */
    private fun bindTweetBanner(holder: BaseViewHolder, item: TweetDetailBanner) {
        val productBanner = holder.getView<EzBannerView>(R.id.productBanner)
        val tweetImages = item.tweetImages
        if (!tweetImages.isNullOrEmpty()) {
            productBanner.visibility = View.VISIBLE
            productBanner.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Clearing dimensionRatio lets the explicit height below take effect instead of a
                // ratio from the layout.
                dimensionRatio = ""
                val screenWidth = context.getScreenWidth()
                // An image without a size (w 0) leaves the layout's wrap_content. For example, on a
                // 1080px screen a 1000x1500 image gives 1080 * 1500 / 1000 = 1620px.
                height = if (tweetImages[0].w == 0) ViewGroup.LayoutParams.WRAP_CONTENT
                else tweetImages[0].h * screenWidth / tweetImages[0].w
            }
            productBanner.with {
                singleImage { imageView ->
                    if (tweetImages.size >= 1) {
                        val info = tweetImages[0]
                        imageView?.loadBitmap(
                            info.url,
                            EImagePlaceholder.SMALL_LOGO_PH,
                            ImageView.ScaleType.CENTER_CROP
                        )
                    }
                }
            }
            productBanner.stopAutoSwitch()
        } else {
            productBanner.visibility = View.GONE
        }
    }

    /**
     * Binds the tweet header: author, date and text, followed by one inflated view per product.
     * Each product view has its own favorite button, open action and impression event.
     */
    private fun bindTweetDetailInfo(
        holder: BaseViewHolder,
        item: TweetDetailInfo
    ) {
        holder.setText(R.id.tvName, item.nickName)
        holder.setGone(R.id.ivDiscover,false)
        holder.setText(R.id.tvDate, AppUtil.getDate(item.dateAdded.toString()))
        holder.setText(R.id.tvTweetDesc, item.tweetText)
        val llProductRoot = holder.getView<LinearLayout>(R.id.llProductRoot)
        // Product views are rebuilt on every bind; without clearing, a rebind would append a
        // second copy of the list.
        llProductRoot.removeAllViews()
        item.productRetrenchedInfoDtoList.forEachIndexed { index, data ->
            val inflate =
                LayoutInflater.from(llProductRoot.context).inflate(R.layout.item_community_detail_products, null, false)
            // A null product entry still gets a view: null texts, a price of 0.0 and a null image
            // URL.
            inflate.findViewById<TextView>(R.id.tvProductDesc).text = data?.displayText
            inflate.findViewById<TextView>(R.id.tvPrice).text =
                (data?.salePrice ?: 0.0).textSymbolLeftPrice(data?.currency)
            inflate.findViewById<ImageView>(R.id.ivCover).loadImage(llProductRoot.context, data?.mainImgUrl)
            inflate.findViewById<ImageView>(R.id.ivCollectGoods).apply {
                setImageResource(
                    if (data?.isFavorite == true) R.drawable.card_like_ic_pressed
                    else R.drawable.card_like_ic_normal
                )
                setOnClickListener {
                    // Passes the product's index within the list, which updateFavorite doesn't
                    // take; that method finds the product by id instead.
                    onFavoriteClick(
                        data?.itemId.toString(),
                        holder.absoluteAdapterPosition,
                        index,
                        data?.isFavorite
                    )
                    ReportUtils.sendReportEvent(
                        ReportUtils.createCommunityTweetProductFavoriteEvent(
                            (index + 1).toString(),
                            data?.itemId.toString(),
                            item.tweetId
                        ),
                        ECtrLogAction.CLICK
                    )
                }
            }
            inflate.setOnClickListener {
                // Positions here are 1-based: the first product (index 0) reports and opens at
                // position 1.
                val position = index + 1
                val pagePrmCode = ProductReferenceManager.getInstance().getPagePrmCode("-3.801.811.", position)
                ProductActivity.openActivity(
                    llProductRoot.context,
                    data?.itemId.toString(),
                    "",
                    pagePrmCode,
                    position
                )
                ReportUtils.sendReportEvent(
                    ReportUtils.createCommunityTweetDetailEvent(
                        "",
                        position.toString(),
                        cpid = item.tweetId,
                        pids = data?.itemId.toString()
                    ),
                    ECtrLogAction.CLICK
                )
            }
            // Each product view carries its own impression event under R.id.eventTag, holding the
            // item id, its 1-based position and the tweet id.
            inflate.setTag(
                R.id.eventTag,
                ReportUtils.createCommunityTweetDetailEvent(
                    data?.itemId.toString(),
                    (index + 1).toString(),
                    data?.itemId.toString(),
                    item.tweetId
                )
            )
            llProductRoot.addView(inflate)
        }

        // Only the first bound info row's container gets a tracker.
        if (productListTrack == null) {
            productListTrack =
                DeduplicationReport(llProductRoot, (llProductRoot.context as? FragmentActivity)?.lifecycle)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Type 3 gets a CommunityVideoHolder over the video layout, which bindCommunityVideo casts
        // back to. Every other type uses the library's default holder.
        val holder = if (viewType == 3) {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_community_video_view, parent, false)
            CommunityVideoHolder(itemView)
        } else {
            super.onCreateDefViewHolder(parent, viewType)
        }
        return holder
    }

    /**
     * Does nothing until the tweet info row has been bound and the tracker exists.
     */
    public fun reportProductList() {
        productListTrack?.startTrack()
    }

    /**
     * index is an index into data. An index out of range, or an item of any other kind, changes
     * nothing. For the info row, the first product whose itemId string matches is updated; if none
     * matches, the row is still refreshed.
     */
    public fun updateFavorite(favoriteProductId: String, index: Int, isFavorite: Boolean) {
        val entity = data.getOrNull(index)
        if (entity is TweetDetailInfo) {
            val product =
                entity.productRetrenchedInfoDtoList.find {
                    favoriteProductId == it?.itemId.toString()
                }
            product?.isFavorite = isFavorite
            notifyItemChanged(index)
        }else if (entity is ReviewDto){
            // The favorite count moves by one in the chosen direction. For example, 10 becomes 11
            // on favorite and 9 on unfavorite, while a null count stays null.
            entity.favourite = isFavorite
            entity.productRetrenchedInfoDto?.apply {
                favoriteTimes =
                    if (isFavorite) entity.productRetrenchedInfoDto?.favoriteTimes?.plus(1L) else entity.productRetrenchedInfoDto?.favoriteTimes?.minus(1L)
            }
            notifyItemChanged(index)
        }
    }
}
