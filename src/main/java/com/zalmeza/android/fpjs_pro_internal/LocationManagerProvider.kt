/*
 * Fetches the location system service from the context on every call; null when the lookup yields
 * no LocationManager.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.location.LocationManager

class LocationManagerProvider(private val context: Context) : () -> LocationManager? {
    override fun invoke(): LocationManager? = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
}
