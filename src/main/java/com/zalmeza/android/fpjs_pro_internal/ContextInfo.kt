package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.content.pm.PackageManager

/** Answers what the app itself has been granted on this device. */
class ContextInfo(val context: Context) {
    fun hasPermission(permission: String): Boolean =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}

/** The app holds precise location access. */
data object FineLocationPermission

/** The app holds approximate location access. */
data object CoarseLocationPermission
