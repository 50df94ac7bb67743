package com.zalleren.android.common.image

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads [url] into the view through Glide. The placeholder shows (with the view's scale type)
 * while loading and after a failure; the loaded image is shown with [scaleType] when given.
 */
@JvmOverloads
fun ImageView?.loadBitmap(
    url: String?,
    placeholder: EImagePlaceholder = EImagePlaceholder.SMALL_LOGO_PH,
    scaleType: ImageView.ScaleType? = null,
    placeholderShapeType: PlaceholderShapeType = PlaceholderShapeType.RECT,
) {
    val view = this ?: return
    val ph = placeholderDrawable(view, placeholder, placeholderShapeType)
    if (url.isNullOrBlank()) {
        Glide.with(view).clear(view)
        view.setImageDrawable(ph)
        return
    }
    Glide.with(view).load(url).placeholder(ph).error(ph)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean =
                false

            override fun onResourceReady(
                resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean,
            ): Boolean {
                if (scaleType != null) view.scaleType = scaleType
                return false
            }
        })
        .into(view)
}

/** As [loadBitmap], with a placeholder of the given [shapeType]. */
@JvmName("loadBitmapWithShape")
fun ImageView?.loadBitmap(
    url: String?,
    placeholder: EImagePlaceholder = EImagePlaceholder.SMALL_LOGO_PH,
    shapeType: PlaceholderShapeType,
) = loadBitmap(url, placeholder, null, shapeType)

/** As [loadBitmap]: [centerThumbScaleType] is the scale type of the loaded image. */
@JvmName("loadBitmapCenterThumb")
fun ImageView?.loadBitmap(
    url: String?,
    placeholder: EImagePlaceholder,
    centerThumbScaleType: ImageView.ScaleType?,
) = loadBitmap(url, placeholder, centerThumbScaleType, PlaceholderShapeType.RECT)

/** As [loadBitmap], for a file path or URL given as [path]. */
@JvmName("loadBitmapPath")
fun ImageView?.loadBitmap(
    path: CharSequence?,
    placeholder: EImagePlaceholder = EImagePlaceholder.SMALL_LOGO_PH,
    scaleType: ImageView.ScaleType? = null,
) = loadBitmap(path?.toString(), placeholder, scaleType, PlaceholderShapeType.RECT)

private fun placeholderDrawable(view: ImageView, placeholder: EImagePlaceholder, shape: PlaceholderShapeType): Drawable? {
    if (placeholder == EImagePlaceholder.NOTHING || shape == PlaceholderShapeType.TRANSPARENT) {
        return ColorDrawable(Color.TRANSPARENT)
    }
    val color = ContextCompat.getColor(view.context, placeholder.drawResId)
    return if (shape == PlaceholderShapeType.CIRCLE) {
        ShapeDrawable(OvalShape()).apply { paint.color = color }
    } else {
        ColorDrawable(color)
    }
}
