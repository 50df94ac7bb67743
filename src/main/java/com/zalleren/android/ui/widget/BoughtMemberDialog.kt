/*
 * Builds its content in code in onCreate: a padded vertical column holding the message and then an
 * OK button. The button's click listener is built from this dialog and the number 28. The
 * companion's onViewClicked is a static entry that dismisses a given dialog.
 */
package com.zalleren.android.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.zalleren.android.business.pay.widget.PayClickDispatcher

/** Tells a buyer that [message] (the membership is already bought); its button closes it. */
class BoughtMemberDialog(context: Context, private val message: CharSequence) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Converts 16dp to pixels and truncates the result. At density 2.0 this gives 32 px on
        // each side.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply { text = message })
            addView(Button(context).apply {
                // Uses the platform's own OK string, so the label follows the system language.
                setText(android.R.string.ok)
                setOnClickListener(PayClickDispatcher(this@BoughtMemberDialog, 28))
            })
        })
    }

    companion object {
        @JvmStatic
        fun onViewClicked(dialog: BoughtMemberDialog, view: View?) = dialog.dismiss()
    }
}
