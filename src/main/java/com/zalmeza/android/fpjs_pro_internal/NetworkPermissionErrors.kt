package com.zalmeza.android.fpjs_pro_internal

/** The active network's check could not run: ACCESS_NETWORK_STATE is not granted. */
object ActiveNetworkPermissionError : SecurityException("ACCESS_NETWORK_STATE not granted for the active network")

/** The all-networks check could not run: ACCESS_NETWORK_STATE is not granted. */
object AllNetworksPermissionError : SecurityException("ACCESS_NETWORK_STATE not granted for all networks")
