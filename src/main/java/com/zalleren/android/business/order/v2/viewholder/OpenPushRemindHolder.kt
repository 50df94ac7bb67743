/*
 * A horizontal reminder row built in code: a text that fills the width, then a small "x". onBind
 * rebuilds both views and gives each a PushRemindClickListener with the holder, the screen name
 * and index 0 or 1. One companion handler opens the system notification settings page for this
 * app's package. The other calls the close callback stored by setOnCloseListener. Because the
 * callback is read only when tapped, setOnCloseListener may be called before or after onBind.
 */
package com.zalleren.android.business.order.v2.viewholder

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.order.click.PushRemindClickListener

/**
 * Asks the user to turn notifications on (for news of their deliveries): tapping the text opens
 * the app's notification settings, the "x" closes the reminder.
 */
class OpenPushRemindHolder(val layout: LinearLayout) : RecyclerView.ViewHolder(layout) {

    constructor(parent: ViewGroup) : this(LinearLayout(parent.context).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    /**
     * Kept across rebinds of this holder, and null until setOnCloseListener runs.
     */
    private var onClose: (() -> Unit)? = null

    /** screenName tells which screen shows the reminder (its settings page is the same). */
    fun onBind(@StringRes textId: Int, screenName: String) {
        val context = layout.context
        layout.removeAllViews()
        layout.addView(TextView(context).apply {
            setText(textId)
            setPadding(0, 8, 0, 8)
            setOnClickListener(PushRemindClickListener(this@OpenPushRemindHolder, screenName, 0))
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        layout.addView(TextView(context).apply {
            text = "x"
            // Wider side padding gives the one-letter "x" a larger tap area.
            setPadding(16, 8, 16, 8)
            setOnClickListener(PushRemindClickListener(this@OpenPushRemindHolder, screenName, 1))
        })
    }

    fun setOnCloseListener(listener: () -> Unit) {
        onClose = listener
    }

    companion object {
        @JvmStatic
        fun onPushRemindClick(holder: OpenPushRemindHolder, screenName: String, view: View) {
            val context = view.context
            // EXTRA_APP_PACKAGE points the settings screen at this app's own page; screenName
            // plays no part in where it goes.
            view.context.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName))
        }

        @JvmStatic
        fun onPushRemindSecondaryClick(holder: OpenPushRemindHolder, screenName: String, view: View) {
            // With no listener set, the tap does nothing and the reminder stays.
            holder.onClose?.invoke()
        }
    }
}
