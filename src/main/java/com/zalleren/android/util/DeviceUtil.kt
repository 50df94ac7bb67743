/*
 * Reads the make, model and OS version from Build, with null fields read as empty; a model that
 * already starts with the maker's name, in any case, is returned on its own.
 */
package com.zalleren.android.util

import android.os.Build

/** The device's make, model and OS version. */
object DeviceUtil {
    @JvmStatic
    fun getDeviceName(): String {
        val model = Build.MODEL.orEmpty()
        val maker = Build.MANUFACTURER.orEmpty()
        return if (model.startsWith(maker, ignoreCase = true)) model else "$maker $model".trim()
    }

    @JvmStatic
    fun getosVersion(): String = Build.VERSION.RELEASE.orEmpty()
}
