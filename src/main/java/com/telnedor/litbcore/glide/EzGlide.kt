/*
 * Each helper starts a request through EzGlideApp.with, adds size, crop, corner or placeholder
 * options, and loads into the receiver view.
 */
package com.telnedor.litbcore.glide

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * ImageView loading helpers over Glide.
 */
fun ImageView.loadImage(context: Context, url: String?, @DrawableRes placeholder: Int = 0) {
    val request = EzGlideApp.with(context).load(url)
    // A placeholder of 0 sets neither drawable; otherwise the same resource serves for loading and
    // failure.
    if (placeholder != 0) request.placeholder(placeholder).error(placeholder)
    request.into(this)
}

fun ImageView.loadImage(context: Context, @DrawableRes resId: Int) {
    EzGlideApp.with(context).load(resId).into(this)
}

fun loadImage(imageView: ImageView, context: Context, url: String?) = imageView.loadImage(context, url)

fun ImageView.loadImageCrop(context: Context, url: String?) {
    EzGlideApp.with(context).load(url).centerCrop().into(this)
}

fun ImageView.loadResizeXYImage(context: Context, url: String?, width: Int, height: Int, @DrawableRes placeholder: Int = 0) {
    // The image is sized to width by height, then center-cropped to fill it.
    val request = EzGlideApp.with(context).load(url).override(width, height).centerCrop()
    if (placeholder != 0) request.placeholder(placeholder).error(placeholder)
    request.into(this)
}

fun ImageView.loadRoundCornerImage(context: Context, url: String, radius: Int) {
    // A radius below 1 is raised to 1, and the crop runs before the corners are rounded.
    EzGlideApp.with(context).load(url).transform(CenterCrop(), RoundedCorners(radius.coerceAtLeast(1))).into(this)
}

fun ImageView.loadGif(@DrawableRes resId: Int) {
    EzGlideApp.with(context).asGif().load(resId).into(this)
}
