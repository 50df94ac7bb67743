/*
 * Reads the active network's capabilities from ConnectivityManager and maps its transport to a
 * NetworkType. It gives NONE when the service or an active network is missing.
 */
package com.zalleren.android.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** The kind of network the device is on. */
object NetworkUtil {
    /**
     * intro is the lowercase label of each type.
     */
    enum class NetworkType(val intro: String) {
        NONE("none"),
        WIFI("wifi"),
        MOBILE("mobile"),
        ETHERNET("ethernet"),
        OTHER("other")
    }

    @JvmStatic
    fun getNetworkType(context: Context): NetworkType {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return NetworkType.NONE
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return NetworkType.NONE
        // The checks run in order, so a network that reports both Wi-Fi and cellular transports
        // counts as WIFI.
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.MOBILE
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
            else -> NetworkType.OTHER
        }
    }
}
