/*
 * Shows a product's pictures and videos in an endlessly looping pager, with a page index, colour
 * name, rotating messages and a voice toggle. bindData must run first: it stores the model, sizes
 * the pager to a square or rectangular ratio, fills the pager and schedules the message flipper.
 * Pager positions are virtual, and getRelPosition maps each one to an index into imageList, while
 * bannerInfo.selectPosition holds the real selected index. A page tap opens a preview or, with the
 * video option, switches the card into a full-height detail style. Video pages share one current
 * player, and sound goes through the global GSYVideoManager.
 */
package com.zalleren.android.business.product.detail.modules.banner

import com.zalleren.android.business.order.v2.returnorexchange.AppFactorySupplier
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.product.common.ProductPhotoHelper
import com.zalleren.android.business.product.detail.ProductDetailActivity
import com.zalleren.android.business.product.detail.common.bean.ProductCommonInfo
import com.zalleren.android.business.product.quick.preview.ProductPreviewMediator
import com.zalleren.android.business.product.services.ProductBannerModel
import com.zalleren.android.business.product.video.PlayingClickListener
import com.zalleren.android.business.product.video.videoView.TelnedorVideoView
import com.zalleren.android.business.product.video.widget.CustomControlVideoPlayer
import com.zalleren.android.business.productitem.FlipMsg
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.ImagePlaceholderHelper
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.databinding.CardProductBannerLayoutBinding
import com.zalleren.android.entity.product.ProductItemEntity
import com.zalleren.android.veldeTro.VeldeTroValueManager
import com.zalleren.android.ui.view.BannerPhotoView
import com.zalleren.android.util.AppUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.zalleren.android.business.pay.widget.ModelValueSupplier

class ProductBannerCard(ctx: Context, attrs: AttributeSet? = null) : FrameLayout(ctx, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's root becomes this FrameLayout's child as
     * soon as the card is constructed.
     */
    private val viewBinding =
        CardProductBannerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    // banner 图片形状
    private var currentBannerShape = ProductPhotoHelper.PictureShapeEnum.SQUARE

    /**
     * lazy: the Wi-Fi state is read on first access and kept for this card's lifetime, so a later
     * network change does not alter the page limit or auto-play decisions.
     */
    @Suppress("UNCHECKED_CAST")
    val isWifiConnected by lazy(ModelValueSupplier(this, 6) as () -> Boolean)
    /**
     * Set on each bindData; it decides whether the page-change callback is registered and whether
     * the first bound video page may start playing by itself.
     */
    private var isFirstAutoPlay = true

    /**
     * lateinit: set by bindData, so the page callback, setCurrentItem and the index views must not
     * run before bindData.
     */
    private lateinit var bannerInfo: ProductBannerModel

    /**
     * Same list the adapter shows; its size is the modulus getRelPosition divides by, so it must
     * match the adapter's dataList.
     */
    var imageList: List<ProductItemEntity.ProductItemImage> = ArrayList()

    /**
     * The one player this card treats as current; startPlayVideo releases the previous one before
     * switching.
     */
    private var currVideoPlayer: CustomControlVideoPlayer? = null

    // 暂停  视频 位置
    var currentPausePosition: Int = -1


    /**
     * 开启/关闭声音
     */
    var isVoiceOn = false

    /**
     * 上一次选中的页面位置
     */
    var beforePosition = -1

    /**
     * 是否具备视频播放功能
     */
    val isVideoOpt by lazy { StaticFactoryInvoker(0).invoke() as Boolean }

    /**
     * lateinit, filled by bindData; imageGallery reads the product id, cId and edmKey from it.
     */
    private lateinit var commonInfo: ProductCommonInfo

    /**
     * 是否是详情UI
     */
    private var isDetailStyleType = false

    /**
     * Keeps bannerInfo.selectPosition and the index views in step with the pager, notifies
     * onBannerChangeListener, and pauses or resumes video as the user moves between video and
     * non-video pages.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
        }

        override fun onPageSelected(position: Int) {
            // Guards the modulo in getRelPosition, which would divide by zero on an empty list.
            if (imageList.size == 0) {
                return
            }

            val realPosition = getRelPosition(position)
            // Read before being overwritten, so the listener fires only when the real index
            // changes, not on every virtual move to the same picture.
            val realOldPosition = bannerInfo.selectPosition
            bannerInfo.selectPosition = realPosition
            updateSkuAndIndexView()

            val bannerImage = imageList.getOrNull(realPosition)
            if (bannerImage != null && realOldPosition != realPosition) {
                onBannerChangeListener?.invoke(bannerImage, isDetailStyleType)
            }

            if (isVideoOpt) {
                val isShowVoice = bannerImage?.hasVideo ?: false
                viewBinding.ivVoice.isVisible = isShowVoice
                if (isShowVoice) {
                    // Resumes only when the user comes back to the exact virtual page that was
                    // paused. Example: the video at 5000 is paused when moving to image 5001, then
                    // resumed on returning to 5000.
                    if (currentPausePosition == position) {
                        onCurrentVideoResume()
                    }
                } else {
                    // 如果从有声音-->无声音不播放音频, 暂停播放
                    if (GSYVideoManager.instance().isPlaying) {
                        // Leaving a video for a picture pauses the shared player and remembers the
                        // page just left, so the branch above can resume it later.
                        onCurrentVideoPause()
                        currentPausePosition = beforePosition
                    }
                }
            }
            beforePosition = position
        }
    }

    /**
     * Root views of currently bound pages, used by updateStyleType to restyle them all. Each bind
     * adds an entry and each recycle removes one.
     */
    private val itemViews = ArrayList<View>()

    private var onStyleChangeListener: OnStyleChangeListener? = null

    /** Told each picture the pager moves to (the product page's onProductBannerChangeListener). */
    var onBannerChangeListener: ((ProductItemEntity.ProductItemImage, Boolean) -> Unit)? = null

    fun setOnStyleChangeListener(listener: OnStyleChangeListener?) {
        onStyleChangeListener = listener
    }

    /**
     * Entry point that must precede any other use. The order matters: initBannerView sets
     * imageList and the pager, which initOtherViews then reads through getRelPosition.
     */
    fun bindData(info: ProductBannerModel, commonInfo: ProductCommonInfo, isFirstAutoPlay: Boolean) {
        this.isFirstAutoPlay = isFirstAutoPlay
        this.bannerInfo = info
        this.commonInfo = commonInfo
        initBannerView(info)
        initFlipView(commonInfo.productInfo?.pId ?: "", info)
        initOtherViews(info)
    }

    private fun initBannerView(bannerInfo: ProductBannerModel) {
        viewBinding.apply {
            // Ratio is set before the pager is filled, because onBindViewHolder reads
            // currentBannerShape to pick the frame image and placeholder ratio.
            updateBannerRatio(bannerInfo)

            updateSkuAndIndexView()

            initViewPager()

            initDetailsPageView()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateSkuAndIndexView() {
        // Example: selectPosition 2 with 5 images gives "3/5", shown both in the banner and the
        // detail bar.
        val currPos = bannerInfo.selectPosition
        val size = bannerInfo.itemImgs?.size ?: 0
        val indexText = "${currPos + 1}/$size"
        viewBinding.tvIndex.text = indexText
        viewBinding.tvPos.text = indexText
        viewBinding.tvSku.isVisible = false
        viewBinding.vDivider.isVisible = false

        // The colour label and its divider stay hidden when the model hides colour names or the
        // current picture has no non-blank sku name.
        if (bannerInfo.isGoneColorName) {
            return
        }

        val colorName: String? = bannerInfo.itemImgs?.getOrNull(currPos)?.skuInfo?.name
        if (colorName.isNullOrBlank()) {
            return
        }

        viewBinding.tvSku.isVisible = true
        viewBinding.vDivider.isVisible = true
        viewBinding.tvSku.text = colorName
    }

    private fun initDetailsPageView() {
        // The same click-listener class serves the close button with tag 0 here and the voice icon
        // with tag 1 in initOtherViews.
        viewBinding.btnClose.setOnClickListener(ProductBannerCardClickListener(this, 0))
    }

    private fun initOtherViews(info: ProductBannerModel) {
        if (isVideoOpt) {
            try {
                // This local list shadows the imageList field, but both come from info.itemImgs.
                val imageList = info.itemImgs

                val currentItem =
                    getRelPosition(viewBinding.vpBanner.currentItem)

                // Any exception from this lookup, such as an out-of-range index or the modulo on
                // an empty list, is printed and leaves the icon's visibility unchanged.
                viewBinding.ivVoice.isVisible = imageList?.get(currentItem)?.hasVideo ?: false
            } catch (e: Exception) {
                e.printStackTrace()
            }

            viewBinding.ivVoice.setOnClickListener(ProductBannerCardClickListener(this, 1))
        }
    }

    private fun initFlipView(productId: String, productDetailsInfo: ProductBannerModel) {
        // Messages rotate only when there are at least two. The SHOW report is sent once per bind,
        // before flipping starts.
        if (!productDetailsInfo.flipMsgs.isNullOrEmpty() && (productDetailsInfo.flipMsgs?.size ?: 0) >= 2) {
            ReportUtils.sendReportEvent(
                ReportUtils.createDetailScroll(
                    productId
                ),
                ECtrLogAction.SHOW
            )

            viewBinding.vfMsg.clearAnimation() // 动画对象的清除
            val scaleAnimation =
                ScaleAnimation(1f, 1f, 1f, 1f)
            scaleAnimation.duration = 4000
            scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    val curView = viewBinding.vfMsg.currentView
                    curView?.alpha = 0f
                }

                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationStart(animation: Animation) {
                    val curView = viewBinding.vfMsg.currentView
                    curView?.alpha = 1f
                }
            })
            // A runnable built from this card, the model and the animation is posted on the
            // flipper with a 6000 ms delay, so messages are added only after that delay.
            viewBinding.vfMsg.postDelayed(androidx.webkit.CapturedTripleRunnableDispatcher(this, 10, productDetailsInfo, scaleAnimation), 6000L)
        }
    }

    fun updatePagerMargin(margin: Int) {
        val layoutParams = viewBinding.vpBanner.layoutParams
        // Only the top and right margins change, and only under ConstraintLayout params. Assigning
        // layoutParams back makes the pager re-lay out.
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.topMargin = margin
            layoutParams.rightMargin = margin
            viewBinding.vpBanner.layoutParams = layoutParams
        }
    }

    private fun updateBannerRatio(info: ProductBannerModel) {
        // Exact double comparison: only a scale of exactly 1.35 gives the rectangle shape, and
        // every other value, including 1.3 or 1.4, falls back to square.
        currentBannerShape = if (info.imageScale == 1.35) {
            ProductPhotoHelper.PictureShapeEnum.RECTANGLE
        } else {
            ProductPhotoHelper.PictureShapeEnum.SQUARE
        }

        updateViewRatio(viewBinding.vpBanner, currentBannerShape.ratio)
        updateViewRatio(viewBinding.clContainer, currentBannerShape.ratio)
    }

    /**
     * Mutates the params in place without requesting layout, so the new ratio takes effect on the
     * next layout pass. Views under other params are left unchanged.
     */
    private fun updateViewRatio(view: View, dimensionRatio: String) {
        val layoutParams = view.layoutParams
        if (layoutParams != null && layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.dimensionRatio = dimensionRatio
        }
    }

    private fun imageGallery(position: Int) {
        // With the video option the tap enters detail style once, and later taps return early. The
        // position is used only by the preview branch.
        if (isVideoOpt) {
            if (isDetailStyleType) {
                return
            }
            isDetailStyleType = true
            updateStyleType()
        } else {
            ProductPreviewMediator.launchPreview(
                context,
                commonInfo.productInfo?.pId,
                bannerInfo.itemImgs ?: arrayListOf(),
                position,
                cId = commonInfo.productInfo?.cId ?: "",
                edmKey = commonInfo.edmKey,
                productInfo = commonInfo.productInfo,
                sourceType = true
            )
        }
    }

    fun setCurrentItem(item: Int) {
        // The real index is stored first so the index views read it. The pager is moved only if it
        // shows a different real index.
        bannerInfo.selectPosition = item
        val realPosition =
            getRelPosition(viewBinding.vpBanner.currentItem)
        if (item == realPosition) {
            return
        }
        // Jumps without animation into the 1000th block of virtual positions. Example: item 3 with
        // 5 images gives 5003, and 5003 % 5 = 3.
        viewBinding.vpBanner.setCurrentItem(bannerInfo.selectPosition + imageList.size * 1000, false)
    }

    private fun addFlipperViews(flipMsgs: List<FlipMsg>?) {
        viewBinding.vfMsg.run {
            // Old children are dropped so repeated binds do not stack message lists.
            removeAllViews()
            flipMsgs?.forEach {
                val childView =
                    LayoutInflater.from(context)
                        .inflate(R.layout.textview_flip_msg_b, this, false) as? TextView
                // The message content is used as a format string with the user name as its
                // argument.
                childView?.text = String.format(it.content, it.userName)
                childView?.visibility = View.VISIBLE
                // A message with an empty user name keeps its slot in the rotation but is drawn
                // transparent.
                if (it.userName.isEmpty()) {
                    childView?.alpha = 0f
                } else {
                    childView?.alpha = 1f
                }
                addView(childView)
            }
        }
    }

    private fun initViewPager() {
        // Reset before the early return, so a stale paused position never survives a rebind.
        currentPausePosition = -1
        viewBinding.vpBanner.run {
            val imgList = bannerInfo.itemImgs
            // With no images, the previous adapter and imageList are left in place.
            if (imgList.isNullOrEmpty()) {
                return
            }
            imageList = imgList
            adapter = InnerRvAdapter(imgList, isFirstAutoPlay)
            // On Wi-Fi, three pages are kept alive on each side; otherwise only one, which limits
            // video and image loading on mobile data.
            offscreenPageLimit = if (isWifiConnected) 3 else 1
            // dataList 伪循环
            setCurrentItem(bannerInfo.selectPosition + imgList.size * 1000, false)
            // Recorded so the first onPageSelected has a previous page to compare against.
            beforePosition = currentItem
            // The callback is registered only when first auto-play is on. Binding again with that
            // flag registers the same callback instance again.
            if (imgList.size > 0 && isFirstAutoPlay) {
                // 页面切换监听
                LogUtils.d("initViewPager 页面切换监听")
                registerOnPageChangeCallback(onPageChangeCallback)
            }
        }
    }

    /**
     * Serves virtual positions by folding each one into dataList with getRelPosition. Video and
     * image pages use different layouts, selected by the view type.
     */
    inner class InnerRvAdapter(
        var dataList: List<ProductItemEntity.ProductItemImage>,
        val isFirstAutoPlay: Boolean
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Copied so that only the first video page bound on Wi-Fi auto-plays; later binds see
         * false.
         */
        var mIsFirstAutoPlay = isFirstAutoPlay
        val VIEW_TYPE_IMAGE = 1
        val VIEW_TYPE_VIDEO = 2

        override fun getItemViewType(position: Int): Int {
            val realPosition = getRelPosition(position)
            val videoItem = dataList.getOrNull(realPosition)
            // Decided per real index, so every virtual copy of a video picture uses the video
            // layout that contains video_player and ivVideo.
            if (videoItem?.hasVideo == true) {
                return VIEW_TYPE_VIDEO
            }
            return VIEW_TYPE_IMAGE
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Added on every bind, so a view that is rebound without being recycled appears more
            // than once; updateStyleType then simply styles it again.
            itemViews.add(holder.itemView)
            val realPosition = getRelPosition(position)

            val item = dataList.getOrNull(realPosition) ?: return
            // The tag lets onViewRecycled tell whether this page holds a video.
            holder.itemView.tag = item

            val tvColor: TextView = holder.itemView.findViewById<TextView>(R.id.tv_color)
            tvColor.text = item.skuInfo?.name
            // Shown only when the sku name is non-empty and the model does not hide colour names.
            // The computed flag is kept in the tag, so updateItemStyle can restore it after detail
            // style.
            tvColor.isGone = !(!item.skuInfo?.name.isNullOrEmpty() && !bannerInfo.isGoneColorName)
            tvColor.tag = tvColor.isGone

            val ivFrame = holder.itemView.findViewById<ImageView?>(R.id.iv_frame)
            ivFrame?.let {
                it.isVisible = false
                // The atmosphere frame follows the banner shape; a blank URL leaves the frame
                // hidden.
                val frameUrl = if (currentBannerShape == ProductPhotoHelper.PictureShapeEnum.RECTANGLE) {
                    item.atmosphereBox?.rectangle
                } else {
                    item.atmosphereBox?.square
                }
                if (!frameUrl.isNullOrBlank()) {
                    it.isVisible = true
                    it.loadBitmap(
                        frameUrl, EImagePlaceholder.NOTHING,
                        ImageView.ScaleType.CENTER_CROP
                    )
                }
            }

            val ivBanner = holder.itemView.findViewById<BannerPhotoView>(R.id.ivBanner)
            // 加载占位图
            val placeholderView = holder.itemView.findViewById<View>(R.id.iv_placeholder)
            ImagePlaceholderHelper.updateImageRatio(placeholderView, currentBannerShape.ratio)
            // Built from the placeholder and banner views, and invoked when Glide clears or fails
            // the request.
            val clearPlaceholder = InnerRvAdapterInvoker(placeholderView, ivBanner)
            Glide.with(ivBanner)
                .load(item.imgUrl)
                .into(object : CustomViewTarget<BannerPhotoView, Drawable>(ivBanner) {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        placeholderView?.isVisible = false
                        // The scale type is read when the image arrives, so it follows whichever
                        // style the card is in at that moment.
                        ivBanner?.scaleType = getScaleType()
                        ivBanner?.setImageDrawable(resource)
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                        clearPlaceholder()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        clearPlaceholder()
                    }
                })

            if (item.hasVideo) {
                val videoPlayer: CustomControlVideoPlayer =
                    holder.itemView.findViewById(R.id.video_player)
                // Video pages start with the player hidden and the play icon shown; initPlayer
                // reveals the player.
                videoPlayer.hideBottomProgress(true)
                val ivVideo = holder.itemView.findViewById<View>(R.id.ivVideo)
                ivVideo.isVisible = true
                videoPlayer.isVisible = false
                LogUtils.d("ivVideo    ivVideo.isVisible = true")
                // Without the video option, a video page behaves like a picture: a tap opens the
                // preview.
                if (isVideoOpt) {
                    setVideoPlayerClick(videoPlayer, realPosition)
                    ivVideo.setOnClickListener {
                        LogUtils.d("ivVideo setOnClickListener")
                        initPlayer(videoPlayer, item, ivVideo)
                    }
                    /**
                     * 只在WIFI 情况下自动开启视频
                     */
                    if (isWifiConnected) {
                        if (mIsFirstAutoPlay) {
                            mIsFirstAutoPlay = false
                            initPlayer(videoPlayer, item, ivVideo)
                        }
                    }
                } else {
                    clickBannerImage(realPosition, ivBanner, holder)
                }
            } else {
                clickBannerImage(realPosition, ivBanner, holder)
            }
            updateItemStyle(holder.itemView)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)
            val tag = holder.itemView.tag
            if (tag is ProductItemEntity.ProductItemImage && tag.hasVideo) {
                // Recycling a video page releases its player and forgets the paused position, so a
                // later page selection does not try to resume a released player.
                currentPausePosition = -1
                holder.itemView.findViewById<TelnedorVideoView?>(R.id.video_player)?.release()
                LogUtils.d("onViewRecycled ---- ")
            }
            itemViews.remove(holder.itemView)
        }

        private fun clickBannerImage(
            realPosition: Int,
            ivBanner: BannerPhotoView,
            holder: RecyclerView.ViewHolder
        ) {
            val clickListener = View.OnClickListener { imageGallery(realPosition) }
            holder.itemView.setOnClickListener(clickListener)
            ivBanner.setOnClickListener(clickListener)
        }

        private fun initPlayer(
            videoPlayer: CustomControlVideoPlayer,
            item: ProductItemEntity.ProductItemImage,
            ivVideo: View
        ) {
            val videoUrl: String = item.videoUrl
            // The player is made visible even when the URL is blank, in which case nothing more is
            // set up.
            videoPlayer.isVisible = true
            if (videoUrl.isBlank()) {
                return
            }
            // The show type is a global GSY setting, so it affects every player in the process.
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
            GSYVideoOptionBuilder()
                .setThumbImageView(getThumbView(item.imgUrl))
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setReleaseWhenLossAudio(true)
                .setCacheWithPlay(true)
                .setNeedOrientationUtils(false)
                .setShowPauseCover(true)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        // Mute is applied on each prepare from the card's current isVoiceOn, so a
                        // new video follows the current voice setting.
                        GSYVideoManager.instance().isNeedMute = !isVoiceOn
                    }
                })
                .setGSYStateUiListener { state ->
                    when (state) {
                        GSYVideoView.CURRENT_STATE_PLAYING -> {
                            ivVideo.isVisible = false
                            LogUtils.d("initPlayer videoPlayer ${videoPlayer.hashCode()} --- videoUrl = $videoUrl")
                        }

                        GSYVideoView.CURRENT_STATE_PAUSE -> {
                            LogUtils.d("GSYVideoManager 暂停 ")
                        }
                        // On error the play icon returns and every GSY video is released, not only
                        // this page's player.
                        GSYVideoView.CURRENT_STATE_ERROR -> {
                            LogUtils.d("GSYVideoManager  //错误状态")
                            ivVideo.isVisible = true
                            releaseVideo()
                        }
                        GSYVideoView.CURRENT_STATE_AUTO_COMPLETE -> {
                            LogUtils.d("自动播放结束 videoPlayer ${videoPlayer.hashCode()} --- videoUrl = $videoUrl")
                            ivVideo.isVisible = true
                            // When playback ends, the play icon is shown again so the user can
                            // restart the video.
                            videoPlayer.hideStartView()
                        }
                        GSYVideoView.CURRENT_STATE_NORMAL -> {
                            LogUtils.d("GSYVideoManager 正常")
                        }
                        GSYVideoView.CURRENT_STATE_PREPAREING, GSYVideoView.CURRENT_STATE_PLAYING_BUFFERING_START -> {
                            LogUtils.d("GSYVideoManager  缓冲中  ")
                            ivVideo.isVisible = false
                        }
                        else -> {
                            LogUtils.d("GSYVideoManager  错误  $state ")
                        }
                    }
                }
                .build(videoPlayer)

            // Called on the outer card, so that this player becomes the card-wide current player.
            this@ProductBannerCard.startPlayVideo(videoPlayer)
        }

        override fun getItemCount(): Int {
            // Int.MAX_VALUE items together with the modulo in getRelPosition give an endless loop
            // with no edge in practice.
            return Int.MAX_VALUE
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = if (viewType == VIEW_TYPE_VIDEO) {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_product_top_banner, parent, false)
            } else {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_product_top_banner_image, parent, false)
            }
            return object : RecyclerView.ViewHolder(itemView) {}
        }
    }

    private fun getThumbView(imageUrl: String?): View {
        val screenWidth = AppUtil.getScreenWidth()

        return ImageView(context).also {
            // LayoutParams here is FrameLayout's, so the thumbnail is a square of screen width by
            // screen width.
            val layoutParams = LayoutParams(screenWidth, screenWidth)
            it.layoutParams = layoutParams
            it.loadBitmap(imageUrl, EImagePlaceholder.BIG_LOGO_PH, getScaleType())
        }
    }

    private fun setVideoPlayerClick(videoPlayer: CustomControlVideoPlayer, realPosition: Int) {
        // In detail style a tap on the playing video does nothing; in banner style it calls
        // imageGallery, which enters detail style.
        if (isDetailStyleType) {
            videoPlayer.setPlayingClickListener(null)
            return
        }
        videoPlayer.setPlayingClickListener(object : PlayingClickListener {
            override fun onClickScreen(position: Long) {
                imageGallery(realPosition)
            }
        })
    }

    private fun updateItemStyle(view: View) {
        val bannerView = view.findViewById<BannerPhotoView>(R.id.ivBanner)
        val videoPlayer: CustomControlVideoPlayer? = view.findViewById(R.id.video_player)
        val bottomContainer = videoPlayer?.findViewById<View>(R.id.layout_bottom)
        val tvColor = view.findViewById<TextView>(R.id.tv_color)
        bannerView.scaleType = getScaleType()
        videoPlayer?.let {
            // Position 0 is passed because setVideoPlayerClick is reached only with the video
            // option on, and that branch of imageGallery ignores the position.
            setVideoPlayerClick(it, 0)
        }
        // Detail style shows the player's bottom controls and restores the colour label from its
        // tag; banner style hides both.
        if (isDetailStyleType) {
            bannerView.setAllowParentInterceptOnEdge(true)
            bottomContainer?.isVisible = true
            val isGone = tvColor?.tag
            if (isGone is Boolean) {
                tvColor.isVisible = !isGone
            }
        } else {
            bannerView.setAllowParentInterceptOnEdge(false)
            bottomContainer?.isVisible = false
            tvColor.isVisible = false
        }
    }

    private fun startPlayVideo(videoPlayer: CustomControlVideoPlayer?) {
        // Switching to another player releases the old one first. A null argument keeps the
        // current player.
        if (videoPlayer != null && videoPlayer != currVideoPlayer) {
            currVideoPlayer?.release()
            currVideoPlayer = videoPlayer
        }
        LogUtils.d("startPlayVideo ------ ")

        val player = currVideoPlayer
        // play() is skipped when the current player is already playing, so repeated calls do not
        // restart it.
        if (player != null && !player.isPlaying) {
            currVideoPlayer?.play()
            LogUtils.d("startPlayVideo ----currVideoPlayer = ${currVideoPlayer.hashCode()}-- ")
        }
    }

    private fun releaseVideo(): Unit {
        // Global: releases every video held by GSYVideoManager, not only this card's.
        GSYVideoManager.releaseAllVideos()
        LogUtils.d("GSYVideoManager releaseVideo ${GSYVideoManager.instance().curPlayerManager::class.java.name}")
    }

    fun onCurrentVideoResume() {
        currVideoPlayer?.onVideoResume()
    }

    fun onCurrentVideoPause() {
        currVideoPlayer?.onVideoPause()
        LogUtils.d("onCurrentVideoPause currVideoPlayer == ${currVideoPlayer.hashCode()}")
    }

    private fun updateBannerStyle() {
        val realPosition = getRelPosition(viewBinding.vpBanner.currentItem)
        // Indexing with the current real position means imageList must not be empty when the style
        // changes.
        onStyleChangeListener?.onStyleChange(imageList[realPosition], false)

        viewBinding.rlDetail.isVisible = false
        viewBinding.vfMsg.isVisible = true
        viewBinding.llAttr.isVisible = true

        ConstraintSet().run {
            clone(viewBinding.clRoot)
            // The voice icon moves to the bottom edge in banner style and to 90% height in detail
            // style.
            setVerticalBias(viewBinding.ivVoice.id, 1F)
            applyTo(viewBinding.clRoot)
        }

        viewBinding.clRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5f5f5))
        layoutParams.height = LayoutParams.WRAP_CONTENT
        viewBinding.clRoot.layoutParams.height = LayoutParams.WRAP_CONTENT
        (viewBinding.clContainer.layoutParams)?.run {
            // A height of 0 under ConstraintLayout lets the container follow its dimension ratio
            // again after detail style set it to match parent.
            height = 0
        }

        requestLayout()
    }

    /**
     * Maps a virtual pager position to a real index. Example: 5003 with 5 images gives 3. The list
     * must be non-empty.
     */
    fun getRelPosition(position: Int): Int {
        return position % imageList.size
    }

    private fun updateDetailStyle() {
        val realPosition = getRelPosition(viewBinding.vpBanner.currentItem)
        onStyleChangeListener?.onStyleChange(imageList[realPosition], true)
        viewBinding.rlDetail.isVisible = true
        viewBinding.vfMsg.isVisible = false
        viewBinding.llAttr.isVisible = false
        ConstraintSet().run {
            clone(viewBinding.clRoot)
            setVerticalBias(viewBinding.ivVoice.id, .9F)
            applyTo(viewBinding.clRoot)
        }
        viewBinding.clRoot.setBackgroundColor(Color.parseColor("#FF000000"))
        layoutParams.height = LayoutParams.MATCH_PARENT
        viewBinding.clContainer.layoutParams.height = LayoutParams.MATCH_PARENT
        viewBinding.clRoot.layoutParams.height = LayoutParams.MATCH_PARENT
        requestLayout()
    }

    private fun updateStyleType() {
        // Each tracked page is restyled before the card-level layout changes, so scale type and
        // controls match the new mode.
        for (item in itemViews) {
            updateItemStyle(item)
        }

        if (isDetailStyleType) {
            updateDetailStyle()
        } else {
            updateBannerStyle()
        }
    }

    fun getScaleType(): ImageView.ScaleType {
        return if (isDetailStyleType) {
            ImageView.ScaleType.FIT_CENTER
        } else {
            ImageView.ScaleType.CENTER_CROP
        }
    }

    fun closeDetailStyle(): Boolean {
        // Returns false when it has just left detail style, and true when the card was already in
        // banner style and nothing changed.
        if (isDetailStyleType) {
            isDetailStyleType = false
            updateStyleType()
            return false
        }
        return true
    }

    fun updatePlayStatus(margin: Int) {
    }

    fun updatePlayPosition(playPosition: Long) {
    }

    fun updateBannerPlayStatus(needPlay: Boolean) {
    }

    fun updateVoice(voiceOn: Boolean) {
        // Only the flag and the icon change here. The player's mute is set from isVoiceOn in
        // onPrepared or by the voice icon click.
        this.isVoiceOn = voiceOn
        if (voiceOn) {
            viewBinding.ivVoice.setImageResource(R.drawable.voice_on)
        } else {
            viewBinding.ivVoice.setImageResource(R.drawable.voice_off)
        }
    }

    companion object {
        /** Whether the device is on Wi-Fi now (read once per card by isWifiConnected). */
        @JvmStatic
        fun queryWifiConnected(card: ProductBannerCard): Boolean {
            val manager = card.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            // True only when Wi-Fi network info exists and reports connected; no Wi-Fi info counts
            // as not connected.
            val isWifiConnect = wifiInfo != null && wifiInfo.isConnected
            return isWifiConnect
        }
        /** Whether the banner may play the product's videos (the shop's video option). */
        @JvmStatic
        fun queryVideoOpt(): Boolean = AppFactorySupplier(19).invoke() as Boolean

        /** The first flip, 6000 ms after binding: the messages are added and start flipping. */
        @JvmStatic
        fun showFlipViews(card: ProductBannerCard, model: ProductBannerModel, inAnimation: ScaleAnimation) {
            card.addFlipperViews(model.flipMsgs)
            // The timer animation becomes the flipper's in-animation, so each incoming message is
            // made opaque and, 4000 ms later, transparent.
            card.viewBinding.vfMsg.inAnimation = inAnimation
            card.viewBinding.vfMsg.startFlipping()
            // showNext moves straight past the first message instead of waiting a full flip
            // interval.
            card.viewBinding.vfMsg.showNext()
        }

        /** A banner page's picture cleared or failed: its placeholder shows instead (InnerRvAdapter's clearPlaceholder). */
        @JvmStatic
        fun clearPlaceholder(placeholderView: View?, ivBanner: BannerPhotoView?): Any {
            // Reverses onResourceReady: the placeholder comes back and the banner image is
            // cleared. Unit is returned typed as Any.
            placeholderView?.isVisible = true
            ivBanner?.setImageDrawable(null)
            return Unit
        }

        /** The detail style's close button: back to the plain banner. */
        @JvmStatic
        fun onDetailCloseClick(card: ProductBannerCard, view: View) = with(card) {
            viewBinding.rlDetail.isVisible = false
            // Clearing the flag before updateStyleType makes it take the banner branch, which also
            // restores the flipper and attributes.
            isDetailStyleType = false
            updateStyleType()
        }

        /** The voice icon: toggles the videos' sound (the mute flag is the player manager's, global). */
        @JvmStatic
        fun onVoiceToggleClick(card: ProductBannerCard, view: View) = with(card) {
            isVoiceOn = !isVoiceOn
            // Unlike updateVoice, this applies mute to the global manager at once, so a video that
            // is already playing changes sound immediately.
            GSYVideoManager.instance().isNeedMute = !isVoiceOn
            viewBinding.ivVoice.setImageResource(if (isVoiceOn) R.drawable.voice_on else R.drawable.voice_off)
        }
    }

    /**
     * A fun interface, so a lambda can be passed. It receives the current picture and whether the
     * card has just entered detail style.
     */
    fun interface OnStyleChangeListener {
        fun onStyleChange(bannerImage: ProductItemEntity.ProductItemImage?, isDetailStyle: Boolean)
    }
}
