package com.zalleren.android.application

/**
 * The screen size of this device in pixels and the size of one dp, read from the application's
 * display metrics when first asked for.
 */
class PhoneInfoManager private constructor() {

    val width: Int
        get() = BoxApplication.getInstance().resources.displayMetrics.widthPixels

    val height: Int
        get() = BoxApplication.getInstance().resources.displayMetrics.heightPixels

    /** One dp in whole pixels, at least 1. */
    val oneDP: Int
        get() = maxOf(1, (BoxApplication.getInstance().resources.displayMetrics.density + 0.5f).toInt())

    companion object {
        @get:JvmName("instanceValue")
        val instance: PhoneInfoManager by lazy { PhoneInfoManager() }

        @get:JvmName("infoValue")
        val info: PhoneInfoManager
            get() = instance

        fun getInstance(): PhoneInfoManager = instance
    }
}
