package com.telnedor.litbcore.widget.ezdialog

import android.app.Dialog
import android.view.View

/** Told which view of which dialog was clicked. */
fun interface OnDialogClickListener {
    fun onDialogClick(dialog: Dialog, view: View)
}
