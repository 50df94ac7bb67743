package com.zalleren.android.business.listing

import android.view.View
import android.view.ViewGroup

/** The menus of a [DropMenuContainer]: how many there are and the view of each. */
abstract class BaseMenuAdapter {

    abstract val itemCount: Int

    /** The view of menu [position], or null for a tab without a menu. */
    abstract fun getItemView(position: Int, parent: ViewGroup): View?
}
