package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.net.ConnectivityManager

/** The context and connectivity manager the VPN checks read; the manager is null where none was had. */
class ConnectivityProbe(val context: Context, val connectivityManager: ConnectivityManager?)
