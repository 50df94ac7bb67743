package com.zalleren.android.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

/**
 * The app's plain dialog: no title and a transparent window, so the content layout draws its own
 * background and corners.
 */
open class LITBDialog @JvmOverloads constructor(context: Context, themeResId: Int = 0) :
    Dialog(context, themeResId) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** Shows the dialog unless its activity is already going away. */
    fun showSafely() {
        val activity = ownerActivity ?: (context as? android.app.Activity)
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return
        if (!isShowing) show()
    }

    companion object {
        /** A non-cancelable dialog holding only a spinner, used as the screens' loading view. */
        @JvmStatic
        fun loading(context: Context): LITBDialog {
            val dialog = LITBDialog(context)
            dialog.setContentView(android.widget.ProgressBar(context))
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            return dialog
        }
    }
}
