/*
 * Reports whether any known network, not only the active one, has VPN transport; without
 * network-state permission it returns Err instead.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.Manifest
import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat

class NetworkTransportCheckAll(
    private val holder: ConnectivityProbe
) : () -> Outcome {
    override fun invoke(): Outcome {
        if (ContextCompat.checkSelfPermission(holder.context, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
            return Err(AllNetworksPermissionError)
        }

        val networks = holder.connectivityManager!!.allNetworks.filterNotNull()
        // Null networks and networks without capabilities are skipped, so an empty list yields
        // Ok(false).
        val networkCapabilities = networks.mapNotNull { holder.connectivityManager.getNetworkCapabilities(it) }
        return Ok(networkCapabilities.any { it.hasTransport(NetworkCapabilities.TRANSPORT_VPN) })
    }
}
