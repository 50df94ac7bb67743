package com.telnedor.litbcore.widget.pulllayout

import android.view.View

/** Called when a RightMoreListView is pulled past its end far enough to open "more". */
fun interface RightMoreListCallback {
    fun more(view: View)
}
