/*
 * Shows a filter value as its picture and label, with a mask over the picture while checked. bind
 * fills the view and keeps the value as its tag; a tap flips isChecked and passes the new state
 * on.
 */
package com.zalleren.android.business.listing.filter

import app.click.ClickRouter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telnedor.litbcore.glide.loadImage
import com.zalleren.android.databinding.ItemFilterMenuImageCoverBinding
import com.zalleren.android.entity.listing.FilterValue

/**
 * A filter value shown as its picture with its name. A tap toggles it; the callback hears the new
 * checked state.
 */
class ImageFilterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding = ItemFilterMenuImageCoverBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Setting this only changes the checkbox and the mask; no callback runs, so code that unchecks
     * a picture must report it itself.
     */
    var isChecked: Boolean
        get() = binding.checkBoxImage.isChecked
        set(value) {
            binding.checkBoxImage.isChecked = value
            binding.maskView.visibility = if (value) View.VISIBLE else View.GONE
        }

    fun bind(value: FilterValue, onChecked: (Boolean) -> Unit) {
        binding.ivFilterCover.loadImage(context, value.imageUrl)
        binding.tvAttrText.text = value.label
        isChecked = value.checked
        // The tag lets the detail layout get the FilterValue back from this view.
        tag = value
        setOnClickListener(ClickRouter(this, onChecked, 28))
    }

    companion object {
        @JvmStatic
        fun onImageFilterClick(layout: ImageFilterLayout, onChecked: Function1<Boolean, Any?>, view: View) {
            // Flip first, so the callback hears the new state: an unchecked picture reports true.
            layout.isChecked = !layout.isChecked
            onChecked.invoke(layout.isChecked)
        }
    }
}
