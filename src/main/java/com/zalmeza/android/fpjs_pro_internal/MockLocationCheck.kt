/*
 * Reports whether a location came from a mock provider, using isMock from Android 12 (S) and
 * isFromMockProvider on older releases.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import android.os.Build

internal class MockLocationCheck(private val location: Location) : (() -> Boolean) {
    override fun invoke(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            location.isFromMockProvider
        } else {
            location.isMock
        }
    }
}
