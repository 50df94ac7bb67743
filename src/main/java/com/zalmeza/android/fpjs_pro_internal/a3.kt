package com.zalmeza.android.fpjs_pro_internal

import java.net.NetworkInterface
import java.util.Collections

/**
 * Builds one entry per interface from its name and up state; entries whose outcome.a(null) yields
 * null are dropped.
 */
internal class a3(owner: b3) : () -> Any? {
    override fun invoke(): Any? {
        return Collections
            .list(NetworkInterface.getNetworkInterfaces()!!)
            .filterNotNull()
            .mapNotNull {
                val outcome = try {
                    t7(z2_2(it.name!!, it.isUp))
                } catch (e: Throwable) {
                    i0_2(e)
                }
                outcome.a(null)
            }
    }
}
