/*
 * Builds a popup entirely in code: a FrameLayout holds the picture at full width, with a close
 * mark laid over its top end corner. The window background is cleared so only these views show.
 * Both clicks go through DialogClickListener with this dialog and a number: 1 for the picture and
 * 0 for the close mark.
 */
package com.zalleren.android.business.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import app.listeners.DialogClickListener
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.telnedor.litbcore.glide.loadImage

/**
 * The activity popup of a page: the ad's picture, a close mark in its corner; a tap on the picture
 * runs onImageClick and closes the dialog.
 */
class ActivityDialog(context: Context, imageUrl: String?, val onImageClick: () -> Unit) : Dialog(context) {

    init {
        val root = FrameLayout(context)
        val image = ImageView(context).apply {
            // Keeps the picture's aspect ratio, so its WRAP_CONTENT height follows the loaded
            // image.
            adjustViewBounds = true
            contentDescription = "activity"
            loadImage(context, imageUrl)
            setOnClickListener(DialogClickListener(this@ActivityDialog, 1))
        }
        root.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val close = TextView(context).apply {
            text = "\u00D7"
            textSize = 24f
            setTextColor(Color.WHITE)
            setPadding(24, 8, 24, 8)
            setOnClickListener(DialogClickListener(this@ActivityDialog, 0))
        }
        // Gravity.END without vertical gravity puts the mark at the top end; added second, it
        // draws above the picture.
        root.addView(close, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.END))
        setContentView(root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A touch outside the views also cancels the dialog, besides the close mark.
        setCanceledOnTouchOutside(true)
    }

    companion object {
        /** The close mark's click. */
        @JvmStatic
        fun onViewClick(dialog: ActivityDialog, view: View) = dialog.dismiss()
    }
}
