/*
 * Shows product pictures as ViewPager pages; each page inflates its binding, loads the picture
 * with Glide behind a ratio-sized placeholder and, when VeldeTroValueManager.isVideoOpt() is true
 * and the item has a video, builds an inline GSY player over it. Playback state lives on the
 * adapter, not on each page: isPlay, isPause, isVoiceOn, currentVideoView and ivPlayControl are
 * read and overwritten by whichever page last touched them. seekPos applies once, to the first
 * video page built while it is above zero. Click and player-state listeners call back into the
 * companion handlers, and hosts drive the last started player through onCurrentVideoResume and
 * onCurrentVideoPause.
 */
package com.zalleren.android.business.product.quick.preview

import com.zalleren.android.ui.widget.ViewActionListener
import com.zalleren.android.business.flash.alias.ListenerDispatcher
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.telnedor.litbcore.utils.getScreenWidth
import com.telnedor.litbcore.utils.LogUtils
import com.github.chrisbanes.photoview.PhotoView
import com.zalleren.android.R
import com.zalleren.android.business.product.common.ProductPhotoHelper.PictureShapeEnum
import com.zalleren.android.business.product.video.VideoPlayerActivity
import com.zalleren.android.business.product.video.widget.CustomControlVideoPlayer
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.ImagePlaceholderHelper
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.databinding.ItemProductPicturePreviewLayoutBinding
import com.zalleren.android.entity.product.ProductItemEntity.ProductItemImage
import com.zalleren.android.veldeTro.VeldeTroValueManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.zalleren.android.business.checkout.CheckoutDispatchClickListener
import androidx.appcompat.widget.AppCompatImageView

/**
 * dataList is read by position and never changed here; seekPos is the start offset handed to
 * setSeekOnStart; isVoiceOn decides the mute state that onPrepared applies to the global
 * GSYVideoManager.
 */
class ProductPicturePreviewRvAdapter(
    val dataList: List<ProductItemImage>,
    var seekPos:Int,
    var isVoiceOn:Boolean = false) : PagerAdapter() {

    /**
     * The player last started through playVideo; onCurrentVideoResume, onCurrentVideoPause and
     * destroyItem act only on it, and it stays null until a video is played.
     */
    private var currentVideoView: CustomControlVideoPlayer? = null
    /**
     * Control icon of the most recently set up or played page, reassigned by initPlayer,
     * doControlBtnClick and playVideo; selected means playing.
     */
    private var ivPlayControl: ImageView? = null
    var onVoiceClick: ((Boolean) -> Unit)? = null
    /**
     * Shared by all pages; set true in onPrepared, and doControlBtnClick ignores taps until then.
     */
    private var isPlay = false
    private var isPause = false
    /**
     * Read when a page is bound and again on every zoom change, so setting it stops later tvColor
     * updates on pages already built.
     */
    var isHideColorName=false
    override fun getCount() = dataList.size

    /**
     * instantiateItem returns the page root itself as the key object, so identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        LogUtils.d( "instantiateItem ---- position = $position")
        val binding =
            ItemProductPicturePreviewLayoutBinding.inflate(LayoutInflater.from(container.context),
                container, false)
        val view = binding.root
        // A position outside dataList still gets an empty inflated page added to the container.
        val currentItem = dataList.getOrNull(position)
        if (currentItem != null) {
            initItemView(binding, currentItem)
        }
        container.addView(view)
        return view
    }

    private fun initItemView(viewBinding: ItemProductPicturePreviewLayoutBinding, info: ProductItemImage) {
        // Only a scale of exactly 1.0 gives a square; any other value, e.g. 0.75, gives a
        // rectangle, and the placeholder takes that ratio so the page has its height before the
        // picture arrives.
        val shape = if (info.getImageScale() == 1.0) PictureShapeEnum.SQUARE else PictureShapeEnum.RECTANGLE
        val placeholder = viewBinding.ivPlaceholder
        ImagePlaceholderHelper.updateImageRatio(placeholder, shape.ratio)
        val preview = viewBinding.ivPreview

        // Fires on each zoom or pan with the displayed rectangle, letting the color name hide
        // while zoomed in.
        preview.setOnMatrixChangeListener { dst ->
            if (!isHideColorName) updateColorVisibility(info, preview, viewBinding, dst)
        }
        viewBinding.ivPlay.isVisible = info.hasVideo
        viewBinding.ivPlay.setOnClickListener(CheckoutDispatchClickListener(13, this, viewBinding, info, viewBinding.ivPlay))

        // Glide drives the placeholder: start, failure and clear all show it and empty the
        // preview, while a ready drawable hides it and fills the preview.
        Glide.with(preview).load(info.imgUrl).dontAnimate().into(object : CustomTarget<Drawable>() {
            override fun onLoadCleared(placeholderDrawable: Drawable?) {
                resetItemView(placeholder, preview)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                resetItemView(placeholder, preview)
            }

            override fun onLoadStarted(placeholderDrawable: Drawable?) {
                resetItemView(placeholder, preview)
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                showLoadedImage(placeholder, preview, resource)
            }
        })

        // Without both conditions no inline player is built, and a play tap opens
        // VideoPlayerActivity instead through jumpVideoPlayer.
        if (VeldeTroValueManager.isVideoOpt() && info.hasVideo) {
            initPlayer(viewBinding, info)
        }
        //颜色提示相关
        viewBinding.tvColor.text=info.skuInfo?.name
        // Hidden when the sku name is null or empty, or when isHideColorName is set.
        viewBinding.tvColor.isVisible=!info.skuInfo?.name.isNullOrEmpty() && !isHideColorName
    }

    private fun initPlayer(viewBinding: ItemProductPicturePreviewLayoutBinding, info: ProductItemImage) {
        // Overwrites the shared control reference with this page's, so after several pages are set
        // up it points to the last one.
        ivPlayControl = viewBinding.videoPlayer.findViewById<ImageView>(R.id.iv_control)?.apply {
            setOnClickListener(ViewActionListener(this@ProductPicturePreviewRvAdapter, viewBinding, 9))
        }
        val thumbImageView = LayoutInflater.from(viewBinding.root.context).inflate(R.layout.item_video_plyer_thumb_layout, null, false)
        val ivVoice = viewBinding.videoPlayer.findViewById<ImageView>(R.id.ivVoice)
        // The icon shows the shared isVoiceOn at bind time; the actual mute is applied when the
        // video is prepared.
        if (isVoiceOn) ivVoice.setImageResource(R.drawable.voice_on)
        else  ivVoice.setImageResource(R.drawable.voice_off)
        ivVoice.isVisible = true
        ivVoice.setOnClickListener(ViewActionListener(this, ivVoice, 10))

        val url = info.videoUrl
        val imgUrl=info.imgUrl
        // A blank video URL builds no player, though the voice button above is already shown.
        if (url.isNotBlank()) {
            // GSYVideoType holds the show type globally, so this applies to every player.
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
            GSYVideoOptionBuilder()
                .setThumbImageView(thumbImageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(true)
                .setNeedOrientationUtils(false)
                .setSeekOnStart(seekPos.toLong())
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        isPlay = true
                        isPause = false
                        ivPlayControl?.isSelected = true
                        viewBinding.videoPlayer.isVisible = true
                        // The preview stays visible for 100 ms after the player is shown, so
                        // picture and video briefly overlap.
                        viewBinding.ivPreview.postDelayed({
                            viewBinding.ivPreview.isVisible = false
                        }, 100)
                        viewBinding.ivPlay.isVisible = false
                        // The GSY manager is a single global instance, so muting here affects
                        // whatever is playing.
                        GSYVideoManager.instance().setNeedMute(!isVoiceOn)
                    }

                    // Both completion callbacks bring back the play button so the video can be
                    // started again.
                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        viewBinding.ivPlay.isVisible = true
                    }

                    override fun onComplete(url: String?, vararg objects: Any?) {
                        super.onComplete(url, *objects)
                        viewBinding.ivPlay.isVisible = true
                    }

                })
                .setGSYStateUiListener(ListenerDispatcher(this, 23))
                .build(viewBinding.videoPlayer)
            //　加载当前的缩略图
            thumbImageView.findViewById<ImageView>(R.id.ivThumb).loadBitmap(
                imgUrl,
                EImagePlaceholder.BIG_LOGO_PH)
            // With seekPos 5000 the first video page built starts at 5000 and seekPos drops to 0,
            // so pages built later start from the beginning without autoplay.
            if (seekPos > 0) {
                playVideo(viewBinding)
                // the start position is applied only once
                seekPos = 0
            }
        }

    }

    /**
     * Flips the shared flag, notifies onVoiceClick and sets the global mute; only the tapped icon
     * changes, and other pages pick up the new state when initPlayer runs for them.
     */
    private fun onVoiceToggleClick(ivVoice: ImageView) {
        isVoiceOn = !isVoiceOn
        onVoiceClick?.invoke(isVoiceOn)
        if (isVoiceOn) {
            GSYVideoManager.instance().isNeedMute = false
            ivVoice.setImageResource(R.drawable.voice_on)
        } else {
            GSYVideoManager.instance().isNeedMute = true
            ivVoice.setImageResource(R.drawable.voice_off)
        }
    }

    private fun doControlBtnClick(viewBinding: ItemProductPicturePreviewLayoutBinding) {
        if (!isPlay) return
        val currentState = viewBinding.videoPlayer.currentState
        // Playing: pause and isPause becomes true. Paused after auto-completion (flagged by
        // onPlayerStateChanged): restart through playVideo. Otherwise paused: resume.
        if (isPause) {
            if (currentState == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
                playVideo(viewBinding)
            } else {
                viewBinding.videoPlayer.currentPlayer.onVideoResume(false)
            }
        } else {
            viewBinding.videoPlayer.currentPlayer.onVideoPause()
        }
        isPause = !isPause
        // Looked up again so the shared reference follows the page that was tapped.
        ivPlayControl = viewBinding.videoPlayer.findViewById<ImageView>(R.id.iv_control)
        ivPlayControl?.isSelected = isPause.not()
    }

    private fun jumpVideoPlayer(
        viewBinding: ItemProductPicturePreviewLayoutBinding,
        info: ProductItemImage,
        ctx: Context
    ) {
        // Items without a video ignore the tap.
        if (info.hasVideo) {
            if (VeldeTroValueManager.isVideoOpt()) {
                playVideo(viewBinding)
            } else {
                // The player screen receives the video and image URLs under the keys videoUrl and
                // imageUrl.
                val intent = Intent(ctx, VideoPlayerActivity::class.java)
                intent.putExtra("videoUrl", info.videoUrl)
                intent.putExtra("imageUrl", info.imgUrl)
                ctx.startActivity(intent)
            }
        }
    }

    private fun playVideo(viewBinding: ItemProductPicturePreviewLayoutBinding) {
        viewBinding.videoPlayer.apply {
            // Recording the player here is what lets lifecycle calls and destroyItem reach it
            // later.
            currentVideoView = this
            ivPlayControl = findViewById<ImageView>(R.id.iv_control)
            play()
        }
    }


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
        val currentItem = dataList.getOrNull(position)
        if (VeldeTroValueManager.isVideoOpt() && currentItem != null && currentItem.hasVideo) {
            // Pauses the last started player only when it belongs to the destroyed page. A
            // position outside dataList skips the pause.
            val destroyedPlayer = ItemProductPicturePreviewLayoutBinding.bind(`object` as View).videoPlayer
            if (currentVideoView === destroyedPlayer) currentVideoView?.onVideoPause()
        }
        LogUtils.d( "destroyItem ---- position = $position")
    }

    companion object{
        /** The video's play/pause control of a page. */
        @JvmStatic
        fun onControlBtnClick(adapter: ProductPicturePreviewRvAdapter, binding: ItemProductPicturePreviewLayoutBinding, view: View) =
            adapter.doControlBtnClick(binding)

        /** The sound button: sound on or off for every page. */
        @JvmStatic
        fun onVoiceToggleClick(adapter: ProductPicturePreviewRvAdapter, ivVoice: ImageView, view: View) = adapter.onVoiceToggleClick(ivVoice)
        /** The play button of a picture with a video: the video plays (inline or in the player screen). */
        @JvmStatic
        fun onItemViewClick(adapter: ProductPicturePreviewRvAdapter, binding: ItemProductPicturePreviewLayoutBinding, info: ProductItemImage,
                            play: AppCompatImageView, view: View) = adapter.jumpVideoPlayer(binding, info, view.context)
        /** The video's state changed: a finished one counts as paused. */
        @JvmStatic
        fun onPlayerStateChanged(adapter: ProductPicturePreviewRvAdapter, state: Int) {
            // Only auto-completion is handled; marking it paused makes the next control tap
            // restart the video through playVideo instead of resuming.
            if (state == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
                adapter.isPause = true
                adapter.ivPlayControl?.isSelected = false
            }
        }

        // shows the color name only while the image is not zoomed in beyond the screen width
        private fun updateColorVisibility(item : ProductItemImage , imgView:PhotoView, viewBinding: ItemProductPicturePreviewLayoutBinding, dst: RectF) {
            // A null or empty sku name leaves tvColor as it is.
            if (!item.skuInfo?.name.isNullOrEmpty()) {
                // With a 1080 px screen the limit is 1134 px: a fitted picture 1080 wide shows the
                // name, and a 2x zoom at 2160 hides it.
                viewBinding.tvColor.isVisible =
                    dst.width() < imgView.getScreenWidth().toFloat() * 1.05F
            }
        }

        private fun resetItemView(
            placeholder: ImageView,
            imgView: PhotoView
        ) {
            placeholder.isVisible = true
            imgView.setImageDrawable(null)
        }

        private fun showLoadedImage(
            placeholder: ImageView,
            imgView: PhotoView,
            drawable: Drawable
        ) {
            // Invisible rather than gone, so the placeholder keeps its ratio-sized space under the
            // picture.
            placeholder.isInvisible = true
            imgView.setImageDrawable(drawable)
        }
    }

    /**
     * Does nothing until some page has played through playVideo.
     */
    fun onCurrentVideoResume() {
        currentVideoView?.onVideoResume()
    }
    fun onCurrentVideoPause() {
        currentVideoView?.onVideoPause()
    }

}
