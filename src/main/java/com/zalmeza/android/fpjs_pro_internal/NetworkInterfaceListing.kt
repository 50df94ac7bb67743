package com.zalmeza.android.fpjs_pro_internal

import java.net.NetworkInterface
import java.util.Collections

/**
 * Builds one entry per interface from its name and up state; entries whose outcome.valueOr(null)
 * yields null are dropped.
 */
internal class NetworkInterfaceListing(owner: NetworkInterfaceListingOwner) : () -> Any? {
    override fun invoke(): Any? {
        return Collections
            .list(NetworkInterface.getNetworkInterfaces()!!)
            .filterNotNull()
            .mapNotNull {
                val outcome = try {
                    Success(NetworkInterfaceState(it.name!!, it.isUp))
                } catch (e: Throwable) {
                    Err(e)
                }
                outcome.valueOr(null)
            }
    }
}
