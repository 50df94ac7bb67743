/*
 * Reports whether the currently active network carries VPN transport, and returns Err with a
 * permission error when network-state access is not granted.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.Manifest
import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat

class NetworkTransportCheck(
    private val holder: ConnectivityProbe
) : () -> Outcome {
    override fun invoke(): Outcome {
        if (ContextCompat.checkSelfPermission(holder.context, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
            return Err(ActiveNetworkPermissionError)
        }

        // A missing manager, a missing active network or missing capabilities throws a
        // NullPointerException out of invoke instead of yielding an Err.
        val network = holder.connectivityManager!!.activeNetwork!!
        val capabilities: NetworkCapabilities? = holder.connectivityManager.getNetworkCapabilities(network)
        return Ok(capabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
    }
}
