package com.zalleren.android.base.impl

/** A favourite added or removed for the product [pid]. */
data class FavActionEvent(val type: FavActionType, val pid: String?)
