/*
 * Fetches the app-ops system service from the context on every call; a missing or mismatched
 * service gives null.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.AppOpsManager
import android.content.Context

class AppOpsManagerProvider(private val context: Context) : () -> AppOpsManager? {
    override fun invoke(): AppOpsManager? = context.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager
}
