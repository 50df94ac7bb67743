package com.zalleren.android.business.review.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zalleren.android.R
import com.zalleren.android.business.pay.widget.PayClickDispatcher
import com.zalleren.android.business.review.v2.layout.PhotoGridItem
import com.zalleren.android.databinding.FragmentReviewPicturePreviewBinding

/**
 * One page of the review picture preview: the picture (zoomable) or the video of a review's photo
 * grid item. "index" is the item's place in the caller's list, which the preview reports back when
 * the item is deleted.
 */
class PicturePreviewFragment : Fragment() {

    private val item: PhotoGridItem? by lazy { PicturePreviewFragmentSupplier(this, 0).invoke() as PhotoGridItem? }
    private val binding: FragmentReviewPicturePreviewBinding by lazy { PicturePreviewFragmentSupplier(this, 1).invoke() as FragmentReviewPicturePreviewBinding }
    private val index: Int by lazy { PicturePreviewFragmentSupplier(this, 2).invoke() as Int }
    private val videoPath: String? by lazy { PicturePreviewFragmentSupplier(this, 3).invoke() as String? }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val picture = item ?: return binding.root
        val video = videoPath
        binding.videoPlayer.visibility = if (video != null) View.VISIBLE else View.GONE
        binding.ivVoice.visibility = if (video != null) View.VISIBLE else View.GONE
        binding.ivPreview.visibility = if (video != null) View.GONE else View.VISIBLE
        if (video != null) {
            binding.videoPlayer.setUp(video)
        } else {
            Glide.with(this).load(picture.path).into(binding.ivPreview)
        }
        binding.ivVoice.setOnClickListener(PayClickDispatcher(this, 17))
        binding.root.tag = index
        return binding.root
    }

    /** Back to the whole picture (zoom undone) and a paused video, when the page is shown again. */
    fun resetView() {
        if (view == null) return
        binding.ivPreview.setImageDrawable(binding.ivPreview.drawable)
        if (videoPath != null) binding.videoPlayer.onVideoPause()
    }

    companion object {
        /** The sound button of a video: sound turned on or off, the button showing which. */
        @JvmStatic
        fun onViewClicked(fragment: PicturePreviewFragment, view: View?) {
            val mute = !GSYVideoManager.instance().isNeedMute
            GSYVideoManager.instance().isNeedMute = mute
            fragment.binding.ivVoice.setImageResource(if (mute) R.drawable.voice_off else R.drawable.voice_on)
        }

        fun newInstance(item: PhotoGridItem, index: Int): PicturePreviewFragment =
            PicturePreviewFragment().apply { arguments = bundleOf("item" to item, "index" to index) }

        @JvmStatic
        fun lazyInit0(fragment: PicturePreviewFragment): PhotoGridItem? =
            fragment.arguments?.getSerializable("item") as? PhotoGridItem

        @JvmStatic
        fun lazyInit1(fragment: PicturePreviewFragment): FragmentReviewPicturePreviewBinding =
            FragmentReviewPicturePreviewBinding.inflate(fragment.layoutInflater)

        @JvmStatic
        fun lazyInit2(fragment: PicturePreviewFragment): Int = fragment.arguments?.getInt("index") ?: 0

        @JvmStatic
        fun lazyInit3(fragment: PicturePreviewFragment): String? = fragment.item?.takeIf { it.isVideo }?.path
    }
}
