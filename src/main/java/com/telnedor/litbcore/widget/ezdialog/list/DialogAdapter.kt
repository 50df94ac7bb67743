package com.telnedor.litbcore.widget.ezdialog.list

/** The list of a list dialog: told when the positive button is clicked, and given new items. */
interface DialogAdapter {
    fun positiveButtonClicked()

    fun replaceItems(items: List<*>, listener: Any? = null)
}
