/*
 * Looks up the system connectivity service on each call, giving null instead of throwing when the
 * service is not a ConnectivityManager.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.net.ConnectivityManager

internal class ConnectivityManagerProvider(val context: Context): () -> ConnectivityManager? {
    override fun invoke(): ConnectivityManager? {
        return this.context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }
}
