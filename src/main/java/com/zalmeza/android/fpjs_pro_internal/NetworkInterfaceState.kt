package com.zalmeza.android.fpjs_pro_internal

/** One network interface as NetworkInterfaceListing lists it: its name and whether it is up. */
internal data class NetworkInterfaceState(val name: String, val isUp: Boolean)

/** The owner of the NetworkInterfaceListing. */
internal class NetworkInterfaceListingOwner
